package com.ab.db.orm.dao;

import java.util.List;

/* Stand-in for AndBase's AbDBDao (the library is not served): the DAO contract AbSqliteStorage uses. */
public interface AbDBDao<T> {

	/** Returns the new row id, -1 on failure. */
	long insert(T entity);

	/** Rows matching the selection, ordered by _id ascending. */
	List<T> queryList(String selection, String[] selectionArgs);

	/** Updates by the entity's _id; returns rows changed. */
	long update(T entity);

	/** Returns rows deleted. */
	long delete(String selection, String[] selectionArgs);
}
