/*
 * Robolectric tests of behavior shared by the activities and list fragments: points from a header
 * ad, the bottom banner chosen by MyConfig.detail_ads, the app download button and a banner added
 * as list header. Further tests cover the offline warning and the list cache kept in
 * BlogInsideDao. startMain points tab grid 30 at a local list page with one pin-coat entry before
 * starting MainActivity. startList opens BlogListActivity with a name, url and type in its intent.
 */
package com.oblevia.demo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.mobads.AdView;
import com.mala.abdcom.R;
import com.oblevia.AppTestBase;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.demo.dao.BlogInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.main.MainActivity;
import com.oblevia.util.SharePreferenceUtil;
import com.qq.e.ads.banner.BannerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BaseActivityTest extends AppTestBase {

	private MainActivity startMain(int type) {
		// The list reads its first page at /list/page/1 under this url, so only that page is
		// served.
		AppConfig.grid_type_30 = type;
		AppConfig.grid_url_30 = url("/list");
		pages.put("/list/page/1", pinPage("one"));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private BlogListActivity startList(String url, int type) {
		Intent intent = new Intent(app(), BlogListActivity.class).putExtra("name", "n")
				.putExtra("url", url).putExtra("type", type);
		return Robolectric.buildActivity(BlogListActivity.class, intent).setup().get();
	}

	private static View bottomBanner(BaseActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is looked for as the content view's last child.
		return content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void clickOnTheHeaderAdInAMainTabEarnsStoredPoints() {
		// With ads_type 3, position 1 of the list is an AdView. Clicking it raises the points from
		// 20 to 50, and the new value reaches AppConfig.point and the stored score.
		MyConfig.ads_type = 3;
		MainActivity activity = startMain(17);
		assertEquals(20, activity.get_point());
		ListView list = activity.findViewById(R.id.mListView);
		// Position 1 comes right after the pull list's own header.
		View ad = list.getAdapter().getView(1, null, list);
		assertTrue(ad instanceof AdView);
		ad.performClick();
		assertEquals(50, activity.get_point());
		assertEquals(50, AppConfig.point);
		assertEquals(50, new SharePreferenceUtil(app(), "malaxiaohua").getScore());
	}

	@Test
	public void bottomBannerFollowsTheAdKind() throws Exception {
		MyConfig.detail_ads = 1;
		assertTrue(bottomBanner(startList(url("/a"), 17)) instanceof AdView);
		MyConfig.detail_ads = 2;
		assertTrue(bottomBanner(startList(url("/a"), 17)) instanceof BannerView);
		MyConfig.detail_ads = 0;
		// Clearing ShareSDK's initialized flag by reflection lets the test check that opening a
		// list with no banner initializes sharing again.
		Field shared = ShareSDK.class.getDeclaredField("initialized");
		shared.setAccessible(true);
		shared.set(null, false);
		BlogListActivity plain = startList(url("/a"), 17);
		assertFalse(bottomBanner(plain) instanceof AdView || bottomBanner(plain) instanceof BannerView);
		assertTrue(ShareSDK.isInitialized());
	}

	@Test
	public void recommendButtonShowsOnlyWhenAppDownloadsAreOn() {
		AppConfig.show_app_down = false;
		// Type 5 with the app download address makes the recommend list; only show_app_down
		// changes between the two opens.
		View button = startList(AppConfig.AppDown_URL, 5).findViewById(R.id.appBtn);
		assertEquals(View.GONE, button.getVisibility());
		AppConfig.show_app_down = true;
		button = startList(AppConfig.AppDown_URL, 5).findViewById(R.id.appBtn);
		assertEquals(View.VISIBLE, button.getVisibility());
	}

	@Test
	public void gdtBannerBecomesAListHeader() {
		MainActivity activity = startMain(17);
		FragmentWeiboList fragment = (FragmentWeiboList) activity.getFragmentManager()
				.findFragmentById(R.id.content);
		ListView list = activity.findViewById(R.id.mListView);
		int headers = list.getHeaderViewsCount();
		// initQQBottomAd adds its banner as a list header, so the header count grows by exactly
		// one.
		fragment.initQQBottomAd((com.ab.view.pullview.AbPullListView) list);
		assertEquals(headers + 1, list.getHeaderViewsCount());
	}

	@Test
	public void offlineStartWarns() {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, isNetworkConnected is false, and setup alone must show the
		// warning toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		Intent intent = new Intent(app(), WeiboListActivity.class).putExtra("url", url("/w"))
				.putExtra("type", 17);
		Robolectric.buildActivity(WeiboListActivity.class, intent).setup();
		assertFalse(app().isNetworkConnected());
		assertTrue(ShadowToast.showedToast("网络不可用，请检查网络"));
	}

	@Test
	public void fragmentCacheKeepsOneRowPerUrlAndShowsTheLastTen() {
		MainActivity activity = startMain(18);
		FragmentBlog fragment = (FragmentBlog) activity.getFragmentManager()
				.findFragmentById(R.id.content);
		ListView list = activity.findViewById(R.id.mListView);
		// Three adapter items are the one served entry plus the list's header and footer.
		waitFor(() -> list.getAdapter().getCount() == 3);
		List<Blog> blogs = new ArrayList<Blog>();
		for (int i = 0; i < 12; i++) {
			Blog blog = new Blog();
			blog.setBlogUrl("u" + i);
			blog.setBlogTitle("t" + i);
			blogs.add(blog);
		}
		// Thirteen blogs with the first repeated are saved as 12 rows, so a url keeps a single
		// row.
		blogs.add(blogs.get(0));
		fragment.saveDataList(blogs);
		BlogInsideDao dao = new BlogInsideDao(app());
		List<Blog> rows = dao.queryList("blog_cat = ?", new String[] { "1" });
		assertEquals(12, rows.size());

		// queryData(false) fills the list from the cache. Of 12 rows it shows the last 10 (t2 to
		// t11), so position 1, after the header, holds t2.
		fragment.queryData(false);
		assertEquals(10 + 2, list.getAdapter().getCount());
		assertEquals("t2", ((Blog) list.getAdapter().getItem(1)).getBlogTitle());

		Blog first = rows.get(0);
		first.setBlogDetail("saved");
		fragment.updateData(first);
		// updateData rewrites the first row's detail, and delData removes the second row by its
		// id, leaving 11 rows.
		fragment.delData(rows.get(1).getId());
		rows = dao.queryList("blog_cat = ?", new String[] { "1" });
		assertEquals(11, rows.size());
		assertEquals("saved", rows.get(0).getBlogDetail());
	}
}
