/*
 * Stand-in for Umeng's online parameters (the service can't be had): key=value pairs, UTF-8,
 * from the file named by the system property online.params. No file or no key gives "".
 */
package com.umeng.analytics;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

public class MobclickAgent {

	public static String getConfigParams(Context context, String key) {
		String file = System.getProperty("online.params");
		if (file == null) {
			return "";
		}
		Properties params = new Properties();
		try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			params.load(in);
		} catch (IOException e) {
			return "";
		}
		return params.getProperty(key, "");
	}
}
