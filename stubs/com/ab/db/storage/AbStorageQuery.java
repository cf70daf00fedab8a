package com.ab.db.storage;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for AndBase's AbStorageQuery (the library is not served): "column = ?" conditions joined with AND. */
public class AbStorageQuery {

	private final StringBuilder selection = new StringBuilder();
	private final List<String> args = new ArrayList<String>();

	public AbStorageQuery equals(String column, Object value) {
		if (selection.length() > 0) {
			selection.append(" AND ");
		}
		selection.append(column).append(" = ?");
		args.add(String.valueOf(value));
		return this;
	}

	public String getSelection() {
		return selection.length() == 0 ? null : selection.toString();
	}

	public String[] getSelectionArgs() {
		return args.isEmpty() ? null : args.toArray(new String[args.size()]);
	}
}
