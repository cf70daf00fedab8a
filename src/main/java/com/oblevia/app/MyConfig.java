package com.oblevia.app;

/**
 * Ad and display switches, set from the online parameters (MyApplication.loadUmengData).
 */
public class MyConfig {
	/** 0 no ads, 3 the Baidu SDK banner as a list header, any other value the app's own ads. */
	public static int ads_type = 1;
	/** Banner kind for BaseActivity.initAllAd on the main, detail and other screens. */
	public static int main_ads = 0;
	public static int detail_ads = 0;
	public static int other_ads = 0;
	/** 1 or 3 hide the category entries flagged hide (HtmlTool.getCategory). */
	public static int hide = 0;
}
