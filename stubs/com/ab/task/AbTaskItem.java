package com.ab.task;

/* Stand-in for AndBase's AbTaskItem (the library is not served): one task, i.e. its listener. */
public class AbTaskItem {

	public AbTaskListener listener;

	public AbTaskItem() {
	}
}
