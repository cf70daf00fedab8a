package com.oblevia.debug;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class AppLogger {

	private static final String TAG = "abdcom";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
