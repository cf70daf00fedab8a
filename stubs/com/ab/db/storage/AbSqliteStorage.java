package com.ab.db.storage;

import java.util.List;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDao;
import com.ab.db.storage.AbSqliteStorageListener.AbDataInfoListener;
import com.ab.db.storage.AbSqliteStorageListener.AbDataInsertListener;
import com.ab.db.storage.AbSqliteStorageListener.AbDataOperationListener;

/* Stand-in for AndBase's AbSqliteStorage (the library is not served): runs the DAO call synchronously
 * and calls the listener back on the calling thread. */
public class AbSqliteStorage {

	/** errorCode passed to every onFailure. */
	public static final int ERROR_CODE = 100;

	private static AbSqliteStorage instance;

	private AbSqliteStorage() {
	}

	public static synchronized AbSqliteStorage getInstance(Context context) {
		if (instance == null) {
			instance = new AbSqliteStorage();
		}
		return instance;
	}

	public <T> void insertData(T entity, AbDBDao<T> dao, AbDataInsertListener l) {
		long id;
		try {
			id = dao.insert(entity);
		} catch (RuntimeException e) {
			l.onFailure(ERROR_CODE, e.getMessage());
			return;
		}
		if (id >= 0) {
			l.onSuccess(id);
		} else {
			l.onFailure(ERROR_CODE, "insert failed");
		}
	}

	public <T> void findData(AbStorageQuery q, AbDBDao<T> dao, AbDataInfoListener l) {
		List<T> list;
		try {
			list = q == null ? dao.queryList(null, null) : dao.queryList(q.getSelection(), q.getSelectionArgs());
		} catch (RuntimeException e) {
			l.onFailure(ERROR_CODE, e.getMessage());
			return;
		}
		if (list != null && !list.isEmpty()) {
			l.onSuccess(list);
		} else {
			l.onFailure(ERROR_CODE, "no data");
		}
	}

	public <T> void updateData(T entity, AbDBDao<T> dao, AbDataOperationListener l) {
		long rows;
		try {
			rows = dao.update(entity);
		} catch (RuntimeException e) {
			l.onFailure(ERROR_CODE, e.getMessage());
			return;
		}
		if (rows > 0) {
			l.onSuccess(rows);
		} else {
			l.onFailure(ERROR_CODE, "no row updated");
		}
	}

	public <T> void deleteData(AbStorageQuery q, AbDBDao<T> dao, AbDataOperationListener l) {
		long rows;
		try {
			rows = q == null ? dao.delete(null, null) : dao.delete(q.getSelection(), q.getSelectionArgs());
		} catch (RuntimeException e) {
			l.onFailure(ERROR_CODE, e.getMessage());
			return;
		}
		l.onSuccess(rows);
	}
}
