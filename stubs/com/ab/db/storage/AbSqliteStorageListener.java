package com.ab.db.storage;

import java.util.List;

/* Stand-in for AndBase's AbSqliteStorageListener (the library is not served): callback interfaces of AbSqliteStorage. */
public class AbSqliteStorageListener {

	public interface AbDataInsertListener {
		void onSuccess(long id);

		void onFailure(int errorCode, String errorMessage);
	}

	public interface AbDataInfoListener {
		void onSuccess(List<?> rows);

		void onFailure(int errorCode, String errorMessage);
	}

	public interface AbDataOperationListener {
		void onSuccess(long rowCount);

		void onFailure(int errorCode, String errorMessage);
	}
}
