/*
 * Calls MyApplication directly to check how online parameters, the remote config page and stored
 * settings end up in AppConfig, MyConfig and the shared preferences. It also covers how channel
 * rows are seeded, read, added and deleted through ChannelItemInsideDao, and how ads are handed
 * out. Remote data comes from pages stubbed in the base class and from onlineParams.
 */
package com.oblevia.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.oblevia.AppTestBase;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.demo.dao.ChannelItemInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.ChannelItem;
import com.oblevia.network.html.HtmlTool;
import com.oblevia.network.xmlrpc.android.ApiHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MyApplicationTest extends AppTestBase {

	/**
	 * One complete app block, with the title filled in by String.format; the remote config test
	 * joins two of these with a block that has only a title.
	 */
	private static final String AD = "<div class=\"app\"><p class=\"img\">i</p><p class=\"title\">%s</p>"
			+ "<p class=\"text\">t</p><p class=\"url\">u</p><p class=\"type\">17</p>"
			+ "<p class=\"blog_weibo_type\">17</p><p class=\"random\">0</p><p class=\"point\">0</p></div>";

	/**
	 * Stored rows by cat: the tests find the eight user channels under 0 and the other channels
	 * under 1.
	 */
	private List<ChannelItem> stored(int cat) {
		return new ChannelItemInsideDao(app()).queryList("cat = ?", new String[] { "" + cat });
	}

	@Test
	public void onlineParametersLandInTheSettingsOnce() throws Exception {
		// The slot 30 keys become the first stored user channel, with its name, type and random.
		onlineParams("need_load=true\ngrid_num=5\ntab_num=4\nads_type=2\nmain_ads=1\ndetail_ads=2\n"
				+ "other_ads=1\nhide=3\ngrid_name_30=远程\ngrid_type_30=18\ngrid_url_30=http://x/list\n"
				+ "grid_random_30=7\n");
		app().loadUmengData(app());

		assertEquals(5, AppConfig.grid_num);
		assertEquals(4, AppConfig.tab_num);
		assertEquals(2, MyConfig.ads_type);
		assertEquals(1, MyConfig.main_ads);
		assertEquals(2, MyConfig.detail_ads);
		assertEquals(3, MyConfig.hide);
		assertEquals(3, app().getSpUtil().get_hide());
		ChannelItem first = stored(0).get(0);
		assertEquals("远程", first.getName());
		assertEquals(18, first.getType());
		assertEquals(7, first.getRandom());
		assertEquals(8, stored(0).size());

		// A second load that sets tab_num to 9 leaves it at 4, so the parameters are applied only
		// once.
		onlineParams("tab_num=9\n");
		app().loadUmengData(app());
		assertEquals(4, AppConfig.tab_num);
	}

	@Test
	public void settingsAreStoredAndReadBack() {
		// Reading before anything is written gives point 20 and show_app_down false.
		app().getApplicationConfig();
		assertEquals(20, AppConfig.point);
		assertFalse(AppConfig.show_app_down);

		// The values are written, overwritten in memory, then read back, so the asserts prove they
		// came from storage.
		AppConfig.show_app_down = true;
		AppConfig.ads_text = "<b>ad</b>";
		app().setApplicationConfig();
		AppConfig.show_app_down = false;
		AppConfig.ads_text = "";
		app().getApplicationConfig();
		assertTrue(AppConfig.show_app_down);
		assertEquals("<b>ad</b>", AppConfig.ads_text);
	}

	@Test
	public void remoteConfigSetsValuesAndTheTaskKeepsItsAds() {
		// qiubai_enable is 0, so its list value is ignored and the default selector stays. The
		// third block has only a title, and its point reads as 0.
		pages.put("/newappconfig.htm", "<p class=\"show_app_down\">true</p><p class=\"grid_num\">6</p>"
				+ "<div class=\"ads_text\"><b>AD</b></div><p class=\"budejie_enable\">1</p>"
				+ "<p class=\"blog_list_value_budejie\">new-list</p><p class=\"qiubai_enable\">0</p>"
				+ "<p class=\"blog_list_value_qiubai\">ignored</p>" + String.format(AD, "a1")
				+ String.format(AD, "a2") + "<div class=\"app\"><p class=\"title\">a3</p></div>");
		app().initData();
		// getDataItem runs on the app's queue, so the test waits for both the ads and the stored
		// other channels.
		app().appTaskQueue.execute(app().getDataItem);
		waitFor(() -> MyApplication.ads_list != null && stored(1).size() > 0);

		assertTrue(AppConfig.show_app_down);
		assertEquals(6, AppConfig.grid_num);
		assertEquals("<b>AD</b>", AppConfig.ads_text);
		assertEquals("new-list", AppConfig.blog_list_value_budejie);
		assertEquals("o-h mb10 b-w mb2", AppConfig.blog_list_value_qiubai);
		assertEquals(3, MyApplication.ads_list.size());
		assertEquals(17, MyApplication.ads_list.get(0).getBlogWeiboType());
		assertEquals(0, MyApplication.ads_list.get(2).getBlogPoint());
		assertEquals(29, stored(1).size());
		assertTrue(app().getSpUtil().get_show_app_down());
		// A missing page gives null from getMyAPP.
		assertNull(HtmlTool.getMyAPP(url("/missing")));
	}

	@Test
	public void adsAreHandedOutInTurnOnlyWhenEnabled() {
		// getAdsBlog gives null while ads_type is 0 or while no ads_list is set; otherwise it
		// hands out the list's entries in turn, wrapping from b back to a.
		Blog a = new Blog();
		Blog b = new Blog();
		assertNull(app().getAdsBlog());
		MyConfig.ads_type = 1;
		assertNull(app().getAdsBlog());
		MyApplication.ads_list = Arrays.asList(a, b);
		assertSame(a, app().getAdsBlog());
		assertSame(b, app().getAdsBlog());
		assertSame(a, app().getAdsBlog());
		MyConfig.ads_type = 0;
		assertNull(app().getAdsBlog());
	}

	@Test
	public void storedChannelsAreReadOrSeeded() {
		// Before seeding, the in-memory other list holds 18; after getOtherChannel it holds 29.
		assertEquals(18, app().getOtherChannelMain().size());
		app().getUserChannel();
		assertEquals(8, stored(0).size());
		assertEquals(8, app().getUserChannelMain().size());
		List<ChannelItem> user = app().getUserChannel();
		assertEquals(8, user.size());
		assertEquals(AppConfig.grid_url_30, user.get(0).getURL());
		assertEquals(8, app().getUserChannelMain().size());

		app().getOtherChannel();
		assertEquals(29, stored(1).size());
		assertEquals(29, app().getOtherChannel().size());
		assertEquals(29, app().getOtherChannelMain().size());

		app().deleteUserChannel(AppConfig.grid_url_3);
		assertEquals(27, stored(1).size()); // slots 3 and 26 share the url
		// Deleting the other channels and reading again brings storage and memory back to 29.
		app().deleteOtherChannel();
		assertEquals(29, stored(1).size());
		assertEquals(29, app().getOtherChannelMain().size());
	}

	@Test
	public void subscribedChannelIsStoredAndRemoved() {
		app().getUserChannel();
		// A new user channel of type 17. Adding it stores it under cat 0 as the ninth row, and
		// deleting by url removes it again.
		ChannelItem item = new ChannelItem("新", "p", url("/new"), 17, 0);
		assertFalse(app().getUserChannelMain(url("/new")));
		app().addUserChannelMain(item);
		assertTrue(app().getUserChannelMain(url("/new")));
		assertEquals(9, stored(0).size());
		assertEquals(0, last(stored(0)).getCat());

		app().delUserChannelMain(url("/new"));
		assertFalse(app().getUserChannelMain(url("/new")));
		assertEquals(8, stored(0).size());
	}

	@Test
	public void rememberedUserIsRestoredAndCleared() {
		// onCreate rebuilds mUser from the stored user id, and clearLoginParams sets it back to
		// null.
		assertNull(app().mUser);
		app().getSpUtil().setUserId("u1");
		app().getSpUtil().setNick("nick");
		app().onCreate();
		assertEquals("u1", app().mUser.getuId());
		app().clearLoginParams();
		assertNull(app().mUser);
	}

	@Test
	public void versionNetworkAndAddresses() {
		// Update version "1" reports no new version and "2" reports one; the two addresses must
		// equal the ApiHelper constants.
		AppConfig.update_version = "1";
		assertFalse(app().checkNewVersion(app()));
		AppConfig.update_version = "2";
		assertTrue(app().checkNewVersion(app()));
		assertTrue(app().isNetworkConnected());
		assertEquals(ApiHelper.MimiXmlRpc, app().getMimiURI().toString());
		assertEquals(ApiHelper.MalaXmlRpc, app().getMalaURI().toString());
	}
}
