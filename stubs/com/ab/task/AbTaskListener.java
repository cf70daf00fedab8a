package com.ab.task;

/* Stand-in for AndBase's AbTaskListener (the library is not served): get() runs on a worker thread, update() afterwards on the main thread. */
public abstract class AbTaskListener {

	public void get() {
	}

	public void update() {
	}
}
