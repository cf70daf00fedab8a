/*
 * Builds Intents for the app's screens and starts them from the given Context. List screens get
 * name, type, url and random extras through showList, and the detail screen gets a title plus
 * either text or url and cat. showBlogListMain checks each entry in a fixed order: refuse it, open
 * the browser, open a channel list, or open the detail. Numeric strings from a Blog pass through
 * toInt, so a null or non-numeric type falls back to a default instead of throwing.
 */
package com.oblevia.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.oblevia.demo.activity.BlogCommentListNoAdsActivity;
import com.oblevia.demo.activity.BlogDetailActivity;
import com.oblevia.demo.activity.BlogListActivity;
import com.oblevia.demo.activity.TaoMainGridViewActivity;
import com.oblevia.demo.activity.WeiboListActivity;
import com.oblevia.demo.activity.WeiboLoginActivity;
import com.oblevia.demo.model.Blog;

/**
 * Opens the app's screens.
 */
public class UIHelper {

	/**
	 * Sends the same extras as a channel opened from showBlogListMain, but always to
	 * BlogListActivity.
	 */
	public static void showBlogListActivity(Context context, String name, int type, String url,
			int random) {
		showList(context, BlogListActivity.class, name, type, url, random);
	}

	/**
	 * Opens a list entry: refused when it costs more points than point; an app entry (type 5)
	 * opens in the browser, an entry that names a channel (blog_weibo_type) opens its list, and a
	 * post opens its detail.
	 */
	public static void showBlogListMain(Context context, int point, Blog blog) {
		// The point check runs first, so an entry that costs too much is refused even when it is
		// an app or a channel. Equal points pass: a cost of 10 with point 10 opens.
		if (blog.getBlogPoint() > point) {
			Toast.makeText(context, "积分不足，需要" + blog.getBlogPoint() + "积分", Toast.LENGTH_SHORT)
					.show();
		} else if ("5".equals(blog.getBlogType())) {
			openUrlByBrowse(context, blog.getBlogUrl());
		} else if (blog.getBlogWeiboType() != 0) {
			// A channel entry opens in the weibo list for the four weibo-style layouts of
			// AppConfig, and in the blog list for any other nonzero layout. Its type and random
			// strings become ints, with 0 when they cannot be parsed.
			int layout = blog.getBlogWeiboType();
			boolean weibo = layout == AppConfig.Wordpress_weibo_id || layout == AppConfig.WangYi_weibo_id
					|| layout == AppConfig.WangYi_video_id || layout == AppConfig.Common_weibo_id;
			showList(context, weibo ? WeiboListActivity.class : BlogListActivity.class,
					blog.getBlogTitle(), toInt(blog.getBlogType(), 0), blog.getBlogUrl(),
					toInt(blog.getRandom(), 0));
		} else {
			showBlogDetailMain(context, blog);
		}
	}

	/** "text" mode when the post carries its html, else "url" mode with cat = its type. */
	public static void showBlogDetailMain(Context context, Blog blog) {
		Intent intent = new Intent(context, BlogDetailActivity.class);
		intent.putExtra("title", blog.getBlogTitle());
		// An empty detail counts as absent, so the screen loads the url instead.
		if (blog.getBlogDetail() != null && !blog.getBlogDetail().equals("")) {
			intent.putExtra("type", "text");
			intent.putExtra("text", blog.getBlogDetail());
		} else {
			intent.putExtra("type", "url");
			intent.putExtra("url", blog.getBlogUrl());
			// cat falls back to 3 when the type is null or not a number; for example, type "abc"
			// gives cat 3.
			intent.putExtra("cat", toInt(blog.getBlogType(), 3));
		}
		context.startActivity(intent);
	}

	public static void showWeiboLoginActivity(Context context) {
		context.startActivity(new Intent(context, WeiboLoginActivity.class));
	}

	public static void showBlogCommentListNoAdsActivity(Context context, int type, String url) {
		Intent intent = new Intent(context, BlogCommentListNoAdsActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	public static void showTaoMainGridViewActivity(Context context, String title) {
		Intent intent = new Intent(context, TaoMainGridViewActivity.class);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}

	public static void openUrlByBrowse(Context context, String url) {
		// Uri.parse accepts any string; whatever installed app handles ACTION_VIEW for that uri
		// decides what opens.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Both list screens go through this method, so BlogListActivity and WeiboListActivity read the
	 * same four extras.
	 */
	private static void showList(Context context, Class<?> activity, String name, int type,
			String url, int random) {
		Intent intent = new Intent(context, activity);
		intent.putExtra("name", name);
		intent.putExtra("type", type);
		intent.putExtra("url", url);
		intent.putExtra("random", random);
		context.startActivity(intent);
	}

	/**
	 * Parses a decimal int. Null, empty, non-numeric or out-of-range text all return fallback; for
	 * example, "7" gives 7 and "7a" gives fallback.
	 */
	private static int toInt(String text, int fallback) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
