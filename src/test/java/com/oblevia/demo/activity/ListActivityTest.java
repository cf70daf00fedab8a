/*
 * Starts BlogListActivity and WeiboListActivity on their own with a url and a type, and checks
 * failure and retry, paging by offsets, pull-down refresh, mixed-in ads, Baidu header rows,
 * subscribing a channel, and where UIHelper.showBlogListMain sends an entry. Screens are built
 * with the intent extras the list activities are given elsewhere. Rows are read back through
 * ChannelListTest's helpers.
 */
package com.oblevia.demo.activity;

import static com.oblevia.demo.activity.ChannelListTest.assertKeys;
import static com.oblevia.demo.activity.ChannelListTest.json;
import static com.oblevia.demo.activity.ChannelListTest.keys;
import static com.oblevia.demo.activity.ChannelListTest.loadMore;
import static com.oblevia.demo.activity.ChannelListTest.pullDown;
import static com.oblevia.demo.activity.ChannelListTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.pullview.AbListViewFooter;
import com.ab.view.pullview.AbPullListView;
import com.baidu.mobads.AdView;
import com.mala.abdcom.R;
import com.oblevia.AppTestBase;
import com.oblevia.app.MyConfig;
import com.oblevia.app.UIHelper;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.ChannelItem;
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
public class ListActivityTest extends AppTestBase {

	/**
	 * Builds the intent a list screen is opened with. The name extra "我的" later shows up as the
	 * title of the subscribed channel's tab, and random is fixed at 0.
	 */
	private <T extends Activity> T start(Class<T> screen, String url, int type) {
		Intent intent = new Intent(app(), screen).putExtra("name", "我的").putExtra("url", url)
				.putExtra("type", type).putExtra("random", 0);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static ListView list(Activity activity) {
		return activity.findViewById(R.id.mListView);
	}

	private static Intent open(Activity from, int point, Blog blog) {
		// getNextStartedActivity returns null when the call started nothing; the last test relies
		// on that.
		UIHelper.showBlogListMain(from, point, blog);
		return shadowOf(from).getNextStartedActivity();
	}

	private static Blog blog(String url, String type) {
		Blog blog = new Blog();
		blog.setBlogTitle("t");
		blog.setBlogUrl(url);
		blog.setBlogType(type);
		return blog;
	}

	/**
	 * A screen shorter than the class default, so three rows fill the list and the drag to the end
	 * can reach the footer.
	 */
	@Test
	@Config(qualifiers = "h400dp")
	public void blogListShowsRetryOnFailureThenLoadsAndLoadsMore() {
		// Nothing is stubbed for /mala yet, so the first load fails and shows the image and the
		// retry button.
		BlogListActivity activity = start(BlogListActivity.class, url("/mala"), 18);
		View img = activity.findViewById(R.id.img);
		View retry = activity.findViewById(R.id.loginBtn);
		waitFor(() -> retry.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, img.getVisibility());

		pages.put("/mala/page/1", pinPage("m1", "m2"));
		pages.put("/mala/page/2", pinPage("m3"));
		retry.performClick();
		assertKeys(list(activity), "m1", "m2");
		assertEquals(View.GONE, img.getVisibility());
		assertEquals(View.GONE, retry.getVisibility());
		loadMore(list(activity));
		assertKeys(list(activity), "m1", "m2", "m3");
		// scrolled to its end, the list asks the missing page/3 once and then nothing by itself
		AbPullListView list = (AbPullListView) list(activity);
		// Reaching the end asks page/3 once. The 500 ms wait then shows that the list makes no
		// further request on its own, so page/4 stays at zero.
		scrollToEnd(list);
		waitFor(() -> list.getFooterView().getState() == AbListViewFooter.STATE_NO_MORE);
		long until = System.currentTimeMillis() + 500;
		waitFor(() -> System.currentTimeMillis() > until);
		assertEquals(Arrays.asList(1, 0), Arrays.asList(hits("/mala/page/3"), hits("/mala/page/4")));
		// a pull-down that refreshes asks page/1 alone and shows its rows
		int page1 = hits("/mala/page/1");
		// The page/1 count is taken before the pull. The later check then shows that the refresh
		// added exactly one page/1 request and none for pages 2 to 4.
		pullDown(list);
		waitFor(() -> hits("/mala/page/1") > page1 && !list.getHeaderView().isRefreshing());
		assertKeys(list, "m1", "m2");
		assertEquals(Arrays.asList(page1 + 1, 1, 1, 0), Arrays.asList(hits("/mala/page/1"),
				hits("/mala/page/2"), hits("/mala/page/3"), hits("/mala/page/4")));
	}

	@Test
	public void newsListLoadsMoreByOffsetsOfTwenty() {
		// Type 19 takes a channel id rather than a url, and the request path is built from it with
		// offset-size pairs of twenty.
		pages.put("/nc/article/list/T2/0-20.html", json("T2", "n1"));
		pages.put("/nc/article/list/T2/20-20.html", json("T2", "n2"));
		BlogListActivity activity = start(BlogListActivity.class, "T2", 19);
		assertKeys(list(activity), "n1");
		loadMore(list(activity));
		assertKeys(list(activity), "n1", "n2");
	}

	@Test
	public void weiboListRetriesAfterFailureAndMixesOwnAdsIntoVideoPages() {
		// Ads are enabled before the screen starts, so the first page after the retry already
		// mixes one in.
		Blog ad = blog("ad", "30");
		MyApplication.ads_list = Arrays.asList(ad);
		MyConfig.ads_type = 1;
		WeiboListActivity activity = start(WeiboListActivity.class, "V2", 21);
		View retry = activity.findViewById(R.id.loginBtn);
		waitFor(() -> retry.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.img).getVisibility());
		// Nothing is stubbed for V2 yet, so the failure toast and the retry button appear.
		assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());

		pages.put("/nc/video/list/V2/y/0-10.html", json("V2", "v1"));
		pages.put("/nc/video/list/V2/y/10-10.html", json("V2", "v2"));
		retry.performClick();
		ListView list = list(activity);
		waitFor(() -> keys(list).containsAll(Arrays.asList("ad", "v1")));
		loadMore(list);
		waitFor(() -> keys(list).contains("v2"));
		// One ad per loaded page: v1's page and v2's page.
		assertEquals(2, Collections.frequency(keys(list), "ad"));
		loadMore(list); // 20-10 missing: the next try asks 20-10 again
		waitFor(() -> ((AbPullListView) list).getFooterView().getState() == AbListViewFooter.STATE_NO_MORE);
		pages.put("/nc/video/list/V2/y/20-10.html", json("V2", "v3"));
		loadMore(list);
		waitFor(() -> keys(list).contains("v3"));
	}

	@Test
	public void baiduHeaderIsRowOneAndRowNOpensEntryN() {
		// Ads type 3 puts a Baidu AdView in as a second header, so entries start at position 2 and
		// position 3 is the second entry.
		MyConfig.ads_type = 3;
		pages.put("/mala/page/1", pinPage("m1", "m2"));
		pages.put("/duanzi", json("段子", "d1", "d2"));
		BlogListActivity blogs = start(BlogListActivity.class, url("/mala"), 18);
		WeiboListActivity weibo = start(WeiboListActivity.class, url("/duanzi"), 20);
		assertKeys(list(blogs), "m1", "m2");
		waitFor(() -> keys(list(weibo)).size() >= 2);
		// Only the first two keys are compared, since the weibo list may hold more rows after
		// them.
		assertEquals(Arrays.asList("d1", "d2"), keys(list(weibo)).subList(0, 2));

		List<Intent> opened = new ArrayList<Intent>();
		for (Activity screen : new Activity[] { blogs, weibo }) {
			ListView list = list(screen);
			View header = list.getAdapter().getView(1, null, list);
			assertEquals(2, list.getHeaderViewsCount());
			assertTrue(header instanceof AdView);
			assertEquals(View.VISIBLE, header.getVisibility());
			list.performItemClick(null, 3, 0);
			opened.add(shadowOf(screen).getNextStartedActivity());
		}
		assertEquals("url", opened.get(0).getStringExtra("type"));
		assertEquals(url("/post/m2"), opened.get(0).getStringExtra("url"));
		// A blog entry opens in url mode, with its list type 18 carried as the cat extra.
		assertEquals(18, opened.get(0).getIntExtra("cat", 0));
		assertEquals("d2", opened.get(1).getStringExtra("title"));
		assertEquals("d2 text", opened.get(1).getStringExtra("text"));
	}

	@Test
	public void subscribedChannelIsStoredAndATabAfterRestart() {
		// Starting MainActivity seeds the stored user channels (eight), so one subscription makes
		// nine.
		Robolectric.buildActivity(MainActivity.class).setup();
		TextView button = start(BlogListActivity.class, url("/mine"), 18).getTitleBar()
				.getRightLayout().findViewById(R.id.appBtn);
		assertEquals("订阅", button.getText().toString());
		button.performClick();
		assertEquals("取消", button.getText().toString());
		// The button toggles: subscribing adds the channel, cancelling removes it, and subscribing
		// again appends it as the last stored row.
		assertEquals(9, app().getUserChannel().size());
		button.performClick();
		assertEquals("订阅", button.getText().toString());
		assertEquals(8, app().getUserChannel().size());
		button.performClick();
		List<ChannelItem> rows = app().getUserChannel();
		assertEquals(url("/mine"), last(rows).getURL());

		// Clearing the in-memory list makes the restarted MainActivity read the channels from
		// storage. The ninth tab then carries the name extra "我的".
		app().getUserChannelMain().clear();
		MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
		LinearLayout tabs = restarted.findViewById(R.id.tabs);
		assertEquals(9, tabs.getChildCount());
		assertEquals("我的", ((TextView) tabs.getChildAt(8)).getText().toString());
		// The same url opened as type 17 in the weibo screen already shows cancel, so the
		// subscribed state is found by url.
		TextView weibo = start(WeiboListActivity.class, url("/mine"), 17).getTitleBar()
				.getRightLayout().findViewById(R.id.appBtn);
		assertEquals("取消", weibo.getText().toString());
	}

	@Test
	public void entryOpensDetailChannelListOrBrowserUnlessTooCostly() {
		// Every call passes 20 as the point available.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// Type "30" with a detail opens the detail screen in text mode with that detail; type "18"
		// opens it in url mode instead.
		Blog post = blog(url("/p"), "30");
		post.setBlogDetail("<p>x</p>");
		Intent intent = open(from, 20, post);
		assertEquals(BlogDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("text", intent.getStringExtra("type"));
		assertEquals("<p>x</p>", intent.getStringExtra("text"));
		intent = open(from, 20, blog(url("/p"), "18"));
		assertEquals("url", intent.getStringExtra("type"));
		assertEquals(url("/p"), intent.getStringExtra("url"));
		assertEquals(18, intent.getIntExtra("cat", 0));

		// Type "20" goes to a list screen chosen by the weibo type: 20 gives WeiboListActivity, 18
		// BlogListActivity. The random text "3" arrives as int 3.
		Blog channel = blog(url("/c"), "20");
		channel.setRandom("3");
		channel.setBlogWeiboType(20);
		intent = open(from, 20, channel);
		assertEquals(WeiboListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(20, intent.getIntExtra("type", 0));
		assertEquals(url("/c"), intent.getStringExtra("url"));
		assertEquals(3, intent.getIntExtra("random", 0));
		channel.setBlogWeiboType(18);
		assertEquals(BlogListActivity.class.getName(),
				open(from, 20, channel).getComponent().getClassName());

		// Type "5" opens the url with a plain view intent.
		intent = open(from, 20, blog(url("/app"), "5"));
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(url("/app")), intent.getData());

		// An entry whose point (30) is above the 20 passed starts nothing, and the toast names its
		// cost.
		channel.setBlogPoint(30);
		assertNull(open(from, 20, channel));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("30"));
	}
}
