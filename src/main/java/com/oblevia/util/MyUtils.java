package com.oblevia.util;

/**
 * NetEase list addresses.
 */
public class MyUtils {

	/** News list of channel id, 20 entries from offset page. */
	public static String getCommonUrl(String page, String id) {
		return "http://c.m.163.com/nc/article/list/" + id + "/" + page + "-20.html";
	}

	/** Video list of channel id, 10 entries from offset page. */
	public static String getVideoUrl(String page, String id) {
		return "http://c.m.163.com/nc/video/list/" + id + "/y/" + page + "-10.html";
	}
}
