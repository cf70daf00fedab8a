package com.ab.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/* Stand-in for AndBase's AbTaskQueue (the library is not served): one daemon worker runs items in order;
 * listener.get() on the worker, then listener.update() posted to the main looper. */
public class AbTaskQueue {

	private static final String TAG = "AbTaskQueue";
	private static AbTaskQueue instance;
	private final ExecutorService executor;

	protected AbTaskQueue(final String name, int threads) {
		ThreadFactory factory = new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, name);
				t.setDaemon(true);
				return t;
			}
		};
		executor = Executors.newFixedThreadPool(threads, factory);
	}

	public static synchronized AbTaskQueue getInstance() {
		if (instance == null) {
			instance = new AbTaskQueue(TAG, 1);
		}
		return instance;
	}

	public void execute(final AbTaskItem item) {
		if (item == null || item.listener == null) {
			Log.w(TAG, "execute: item without listener ignored");
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final AbTaskListener listener = item.listener;
				try {
					listener.get();
				} catch (Throwable e) {
					Log.e(TAG, "task get() failed", e);
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.update();
					}
				});
			}
		});
	}
}
