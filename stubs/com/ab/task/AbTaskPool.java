package com.ab.task;

/* Stand-in for AndBase's AbTaskPool (the library is not served): same contract as AbTaskQueue,
 * but three daemon workers, so items may run concurrently. */
public class AbTaskPool extends AbTaskQueue {

	private static AbTaskPool instance;

	private AbTaskPool() {
		super("AbTaskPool", 3);
	}

	public static synchronized AbTaskPool getInstance() {
		if (instance == null) {
			instance = new AbTaskPool();
		}
		return instance;
	}
}
