/*
 * Reads and writes named keys in one private SharedPreferences file chosen by the caller. Every
 * getter passes a fallback, and every setter commits with apply, so the new value is seen at once
 * in this process while the disk write finishes later. Profile fields fall back to an empty
 * string. Config fallbacks are read at call time, so changing an AppConfig or MyConfig field
 * changes what a key that was never stored returns.
 */
package com.oblevia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;

/**
 * The app's stored settings and remembered user, over one SharedPreferences file. A setting's
 * default is its current AppConfig or MyConfig value, so a first start keeps the built-in ones.
 */
public class SharePreferenceUtil {

	/**
	 * Bound once in the constructor; every accessor reads and edits this same file.
	 */
	private SharedPreferences sp;

	public SharePreferenceUtil(Context context, String file) {
		// MODE_PRIVATE keeps the file to this app. The tests open it under the name malaxiaohua to
		// read the score the app stores.
		sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public String getUserId() {
		return sp.getString("user_id", "");
	}

	public void setUserId(String value) {
		// apply returns before the disk write ends, but getUserId right after already returns the
		// new id.
		sp.edit().putString("user_id", value).apply();
	}

	public String getPassword() {
		return sp.getString("password", "");
	}

	public String getEmail() {
		return sp.getString("email", "");
	}

	public String getBlogUrl() {
		return sp.getString("blog_url", "");
	}

	public String getNick() {
		return sp.getString("nick", "");
	}

	public void setNick(String value) {
		sp.edit().putString("nick", value).apply();
	}

	public String getHeadIcon() {
		return sp.getString("head_icon", "");
	}

	public String getSex() {
		return sp.getString("sex", "");
	}

	public int getScore() {
		// Until setScore has run, this returns whatever AppConfig.point holds at the moment of the
		// call.
		return sp.getInt("score", AppConfig.point);
	}

	public void setScore(int value) {
		sp.edit().putInt("score", value).apply();
	}

	public boolean get_weibo_share() {
		return sp.getBoolean("weibo_share", AppConfig.weibo_share);
	}

	public void set_weibo_share(boolean value) {
		sp.edit().putBoolean("weibo_share", value).apply();
	}

	public boolean get_weibo_follow() {
		return sp.getBoolean("weibo_follow", AppConfig.weibo_follow);
	}

	public void set_weibo_follow(boolean value) {
		sp.edit().putBoolean("weibo_follow", value).apply();
	}

	public boolean get_show_app_down() {
		return sp.getBoolean("show_app_down", AppConfig.show_app_down);
	}

	public void set_show_app_down(boolean value) {
		sp.edit().putBoolean("show_app_down", value).apply();
	}

	public String get_setting_text() {
		return sp.getString("setting_text", AppConfig.setting_text);
	}

	public void set_setting_text(String value) {
		sp.edit().putString("setting_text", value).apply();
	}

	public String get_ads_text() {
		return sp.getString("ads_text", AppConfig.ads_text);
	}

	public void set_ads_text(String value) {
		sp.edit().putString("ads_text", value).apply();
	}

	public String getAPPText() {
		return sp.getString("APPText", AppConfig.APPText);
	}

	public void setAPPText(String value) {
		sp.edit().putString("APPText", value).apply();
	}

	public String getAPPImg() {
		return sp.getString("APPImg", AppConfig.APPImg);
	}

	public void setAPPImg(String value) {
		sp.edit().putString("APPImg", value).apply();
	}

	public String getAPPURL() {
		return sp.getString("APPURL", AppConfig.APPURL);
	}

	public void setAPPURL(String value) {
		sp.edit().putString("APPURL", value).apply();
	}

	public int get_grid_num() {
		return sp.getInt("grid_num", AppConfig.grid_num);
	}

	public void set_grid_num(int value) {
		sp.edit().putInt("grid_num", value).apply();
	}

	public int get_tab_num() {
		return sp.getInt("tab_num", AppConfig.tab_num);
	}

	public void set_tab_num(int value) {
		sp.edit().putInt("tab_num", value).apply();
	}

	/**
	 * This and the ad and hide settings below fall back to MyConfig, not AppConfig.
	 */
	public int get_ads_type() {
		return sp.getInt("ads_type", MyConfig.ads_type);
	}

	public void set_ads_type(int value) {
		sp.edit().putInt("ads_type", value).apply();
	}

	public int get_main_ads() {
		return sp.getInt("main_ads", MyConfig.main_ads);
	}

	public void set_main_ads(int value) {
		sp.edit().putInt("main_ads", value).apply();
	}

	public int get_detail_ads() {
		return sp.getInt("detail_ads", MyConfig.detail_ads);
	}

	public void set_detail_ads(int value) {
		sp.edit().putInt("detail_ads", value).apply();
	}

	public int get_other_ads() {
		return sp.getInt("other_ads", MyConfig.other_ads);
	}

	public void set_other_ads(int value) {
		sp.edit().putInt("other_ads", value).apply();
	}

	public int get_hide() {
		return sp.getInt("hide", MyConfig.hide);
	}

	public void set_hide(int value) {
		sp.edit().putInt("hide", value).apply();
	}
}
