/*
 * Runs MainActivity under Robolectric against pages stubbed in the base class's pages map, and
 * checks what each channel tab loads, refreshes, pages and opens. The static helpers build list
 * bodies in the HTML and JSON shapes the parsers read, with every entry's link ending in its key.
 * They also open a tab by clicking its button, drive the list with clicks and synthetic drags, and
 * read the shown rows back as keys. ListActivityTest reuses them through static imports.
 */
package com.oblevia.demo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskListener;
import com.ab.task.AbTaskQueue;
import com.ab.view.pullview.AbListViewFooter;
import com.ab.view.pullview.AbPullListView;
import com.mala.abdcom.R;
import com.oblevia.AppTestBase;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.demo.model.Blog;
import com.oblevia.global.MyApplication;
import com.oblevia.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that no list reaches its load-more footer by itself. */
@Config(qualifiers = "h2000dp")
public class ChannelListTest extends AppTestBase {

	/** A budejie-shaped list page (type 30). */
	static String budejie(String... keys) {
		// Each key gives one item-list-c block: link "/key", title "key", text "key text". Because
		// the link ends in the key, keys(...) reads the key back.
		StringBuilder s = new StringBuilder();
		for (String k : keys) {
			s.append("<div class=\"item-list-c\"><div class=\"textTitle\"><a href=\"/").append(k)
					.append("\">").append(k).append("</a></div><div class=\"ui-row-flex\">")
					.append(k).append(" text</div></div>");
		}
		return s.toString();
	}

	/** NetEase JSON under key; each entry carries the fields of the news, duanzi and video formats. */
	static String json(String key, String... keys) {
		StringBuilder s = new StringBuilder("{\"" + key + "\":[");
		for (String k : keys) {
			// A comma goes in front only when the last character is not the opening '[', so the
			// first entry has none. For example, json("V1", "v1", "v2") gives
			// {"V1":[{..v1..},{..v2..}]}.
			s.append(s.charAt(s.length() - 1) == '[' ? "" : ",").append("{\"docid\":\"").append(k)
					.append("\",\"title\":\"").append(k).append("\",\"digest\":\"").append(k)
					.append(" text\",\"description\":\"").append(k).append(" text\",\"mp4_url\":\"")
					.append(k).append("\",\"ptime\":\"t\",\"replyCount\":1}");
		}
		return s.append("]}").toString();
	}

	/** The shown entries, each by the last part of its url. */
	static List<String> keys(ListView list) {
		List<String> keys = new ArrayList<String>();
		// Starts after the header views and stops before the footer views, so only entry rows are
		// read; each one is cast to Blog.
		for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
			String url = ((Blog) list.getItemAtPosition(i)).getBlogUrl();
			// Keeps the text after the last '/'. A url with no '/' gives lastIndexOf -1 and is
			// kept whole, so the ad with url "ad" reads as "ad".
			keys.add(url.substring(url.lastIndexOf('/') + 1));
		}
		return keys;
	}

	/**
	 * Idling the main looper lets the tab's fragment transaction run. The list is then taken from
	 * the last fragment in the manager, which is expected to be the tab just clicked.
	 */
	static ListView tab(MainActivity activity, int index) {
		((LinearLayout) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return last(activity.getFragmentManager().getFragments()).getView().findViewById(R.id.mListView);
	}

	static void loadMore(ListView list) {
		// Clicks the last adapter position, which is the footer whenever the list has one; that is
		// what asks for the next page.
		list.performItemClick(null, list.getCount() - 1, 0);
	}

	/** A slow finger drag from the list's bottom to its top, ending still (no fling). */
	static void scrollToEnd(ListView list) {
		drag(list, list.getHeight() - 1, 0);
	}

	static void pullDown(ListView list) {
		drag(list, 1, list.getHeight() - 1);
	}

	/** One touch drag from y = from to y = to; the list's scroll state goes to idle when the looper runs. */
	private static void drag(ListView list, float from, float to) {
		// Every event shares the down time t, and the ten moves each cover a tenth of the
		// distance, 50 ms apart. For a 1000 px list, scrollToEnd moves from 999 to 899.1 first,
		// then on down to 0.
		long t = SystemClock.uptimeMillis();
		float x = list.getWidth() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
		}
		// The up comes 1500 ms after the last move (t + 500), so the finger has rested and the
		// list does not fling.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, to, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void assertKeys(ListView list, String... keys) {
		// Loading runs off the main thread, so the size is awaited first. The ordered comparison
		// then reports wrong or misordered keys as a plain list difference.
		waitFor(() -> keys(list).size() == keys.length);
		assertEquals(Arrays.asList(keys), keys(list));
	}

	/**
	 * Tab 0 is type 30 on budejie pages, tab 1 type 17, tab 2 type 20 (duanzi JSON), and tab 3
	 * type 21 with a channel id instead of a url. Tab 4 is type 17 on a path with no page stubbed.
	 */
	@Test
	public void weiboTabsLoadEachSourceRefreshLoadMoreAndMixInOwnAds() {
		AppConfig.grid_type_30 = 30;
		AppConfig.grid_url_30 = url("/budejie/");
		AppConfig.grid_type_31 = 17;
		AppConfig.grid_url_31 = url("/pin");
		AppConfig.grid_type_32 = 20;
		AppConfig.grid_url_32 = url("/duanzi");
		AppConfig.grid_type_33 = 21;
		AppConfig.grid_url_33 = "V1";
		AppConfig.grid_type_34 = 17;
		AppConfig.grid_url_34 = url("/none");
		// The stubbed paths show how each type forms its request. Type 30 appends the page number,
		// type 17 adds /page/N, type 20 uses the bare url, and type 21 asks offset-size pairs
		// 0-10, then 10-10.
		pages.put("/budejie/1", budejie("b1", "b2"));
		pages.put("/budejie/2", budejie("b3"));
		pages.put("/pin/page/1", pinPage("p1"));
		pages.put("/duanzi", json("段子", "d1"));
		pages.put("/nc/video/list/V1/y/0-10.html", json("V1", "v1"));
		pages.put("/nc/video/list/V1/y/10-10.html", json("V1", "v2"));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ListView budejie = tab(activity, 0);
		assertKeys(budejie, "b1", "b2");
		// One header view sits in front of the entries, so position 2 is b2, and it opens the
		// detail screen in text mode.
		budejie.performItemClick(null, 2, 0);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(BlogDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("b2", open.getStringExtra("title"));
		assertEquals("text", open.getStringExtra("type"));

		// own ads, once the start's remote config task (which resets ads_list) is done
		boolean[] drained = { false };
		// The ads must be set after the remote config task started with the activity has run, or
		// that task resets ads_list. This marker item relies on the queue handing items over in
		// order: once its update runs, the earlier task is done.
		AbTaskItem item = new AbTaskItem();
		item.listener = new AbTaskListener() {
			@Override
			public void update() {
				drained[0] = true;
			}
		};
		AbTaskQueue.getInstance().execute(item);
		waitFor(() -> drained[0]);
		Blog ad = new Blog();
		ad.setBlogUrl("ad");
		MyApplication.ads_list = Arrays.asList(ad);
		MyConfig.ads_type = 1;

		// Page 1 is replaced so the refresh shows up as a change: b9 appears and b1 is gone.
		pages.put("/budejie/1", budejie("b9"));
		((AbPullListView) budejie).startRefresh();
		waitFor(() -> keys(budejie).containsAll(Arrays.asList("ad", "b9")));
		assertFalse(keys(budejie).contains("b1"));
		loadMore(budejie);
		waitFor(() -> keys(budejie).contains("b3"));
		// One ad is expected per loaded page, b9's page and b3's page, giving two.
		assertEquals(2, Collections.frequency(keys(budejie), "ad"));
		// Each pair is a tab index and the key its first page shows next to the ad.
		for (String[] shown : new String[][] { { "1", "p1" }, { "2", "d1" }, { "3", "v1" } }) {
			ListView list = tab(activity, Integer.parseInt(shown[0]));
			waitFor(() -> keys(list).containsAll(Arrays.asList("ad", shown[1])));
		}
		ListView video = tab(activity, 3);
		loadMore(video);
		waitFor(() -> keys(video).contains("v2"));

		// Nothing is stubbed under /none, so the load fails and the network error toast is shown.
		tab(activity, 4);
		waitFor(() -> "亲，网络异常了！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void blogTabsLoadPagesNewsJsonAndUnpagedAppList() {
		// Tab 0 is a type 18 paged blog list, tab 1 type 19 news by channel id "T1", and tab 2
		// type 5, an app list on one page.
		AppConfig.grid_type_30 = 18;
		AppConfig.grid_url_30 = url("/mala");
		AppConfig.grid_type_31 = 19;
		AppConfig.grid_url_31 = "T1";
		AppConfig.grid_type_32 = 5;
		AppConfig.grid_url_32 = url("/apps");
		pages.put("/mala/page/1", pinPage("m1", "m2"));
		pages.put("/mala/page/2", pinPage("m3"));
		pages.put("/nc/article/list/T1/0-20.html", json("T1", "n1", "n2"));
		pages.put("/apps", "<div class=\"app\"><p class=\"title\">a1</p><p class=\"url\">"
				+ url("/a1") + "</p></div>");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ListView mala = tab(activity, 0);
		assertKeys(mala, "m1", "m2");
		pages.put("/mala/page/1", pinPage("m9"));
		((AbPullListView) mala).startRefresh();
		assertKeys(mala, "m9");
		loadMore(mala);
		assertKeys(mala, "m9", "m3");
		ListView news = tab(activity, 1);
		assertKeys(news, "n1", "n2");
		// News pages go by offsets of twenty, so the second request is 20-20. It is stubbed only
		// after the first page has shown.
		pages.put("/nc/article/list/T1/20-20.html", json("T1", "n3"));
		loadMore(news);
		assertKeys(news, "n1", "n2", "n3");

		AbPullListView apps = (AbPullListView) tab(activity, 2);
		assertKeys(apps, "a1");
		// Row 1 is the first entry after the header; its icon width must equal 48 dp converted to
		// pixels with the screen density.
		int width = apps.getAdapter().getView(1, null, apps).findViewById(R.id.itemsIcon)
				.getLayoutParams().width;
		assertEquals((int) (48 * activity.getResources().getDisplayMetrics().density), width);
		// The app list has a single page, so load-more ends in the no-more footer without fetching
		// /apps again.
		loadMore(apps);
		waitFor(() -> apps.getFooterView().getState() == AbListViewFooter.STATE_NO_MORE);
		assertEquals(1, hits("/apps"));
		assertKeys(apps, "a1");
	}
}
