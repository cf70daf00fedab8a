/* Stand-in for ShareSDK (not served): initSDK only records that sharing was set up. */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	private static boolean initialized = false;

	public static void initSDK(Context context) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
