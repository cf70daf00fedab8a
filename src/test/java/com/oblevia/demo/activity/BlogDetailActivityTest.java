/*
 * Robolectric tests of the article screen and its comment list, each opened as the lists do it,
 * through UIHelper. Three detail modes are covered. A type 3 blog shows html it carries, or
 * fetches its url, cuts the page to the main-body div and stores it in BlogInsideDao for later
 * opens. Types 19 and 20 read a json article by docid. Failed loads must show the error image and
 * retry button, and retry must load again. Comment tests cover sign-in before commenting and the
 * list's load, retry and refresh.
 */
package com.oblevia.demo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.mala.abdcom.R;
import com.oblevia.AppTestBase;
import com.oblevia.app.AppConfig;
import com.oblevia.app.UIHelper;
import com.oblevia.demo.dao.BlogInsideDao;
import com.oblevia.demo.model.Blog;
import com.oblevia.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BlogDetailActivityTest extends AppTestBase {

	/**
	 * Only the main-body div should reach the screen; the aside div shows whether the rest of the
	 * page was dropped.
	 */
	private static final String POST = "<html><body><div class=\"main-body\"><p>hello</p></div>"
			+ "<div>aside</div></body></html>";

	private Blog blog(String url, String type, String detail) {
		Blog blog = new Blog();
		blog.setBlogTitle("Post");
		blog.setBlogUrl(url);
		blog.setBlogType(type);
		blog.setBlogDetail(detail);
		return blog;
	}

	/** Opens the detail as the lists do, through UIHelper.showBlogDetailMain. */
	private BlogDetailActivity open(Blog blog) {
		UIHelper.showBlogDetailMain(app(), blog);
		// The intent that showBlogDetailMain started is taken back and used to build the activity,
		// so it gets the same extras a list would pass.
		Intent intent = shadowOf(app()).getNextStartedActivity();
		return Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
	}

	private static WebView web(Activity a) {
		return a.findViewById(R.id.blog_detail_webview);
	}

	private static String shown(Activity a) {
		// Empty until the web view has been given data, so waitFor can poll it before any load.
		return shadowOf(web(a)).getLastLoadDataWithBaseURL() == null ? ""
				: shadowOf(web(a)).getLastLoadDataWithBaseURL().data;
	}

	private static boolean failShown(Activity a) {
		// The error state is the image and the retry button both showing.
		return a.findViewById(R.id.img).getVisibility() == View.VISIBLE
				&& a.findViewById(R.id.loginBtn).getVisibility() == View.VISIBLE;
	}

	private String stored(String url) {
		// get(0) needs the row to exist, so each test that calls this inserts the row before
		// opening.
		return new BlogInsideDao(app()).queryList("blog_url=?", new String[] { url }).get(0)
				.getBlogDetail();
	}

	@Test
	public void textModeShowsTheHtmlAndLinksOpenTheBrowser() {
		BlogDetailActivity a = open(blog(url("/post/t"), "3", "<p>inline body</p>"));

		assertTrue(shown(a).contains("Post</strong>"));
		assertTrue(shown(a).contains("<p>inline body</p>"));
		assertFalse(web(a).getSettings().getJavaScriptEnabled());
		// A true result means the web view does not load the link itself; instead the next started
		// activity is a view intent with that address.
		assertTrue(shadowOf(web(a)).getWebViewClient().shouldOverrideUrlLoading(web(a), "http://x.org/"));
		Intent browse = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://x.org/", browse.getDataString());
	}

	@Test
	public void urlModeFetchesStoresAndNextOpenReadsTheStoredCopy() {
		String url = url("/post/a");
		pages.put("/post/a", POST);
		// The stored detail starts empty, so the first open has to fetch the page.
		new BlogInsideDao(app()).insert(blog(url, "3", ""));

		BlogDetailActivity first = open(blog(url, "3", ""));
		waitFor(() -> shown(first).contains("<p>hello</p>"));
		assertTrue(shown(first).contains("Post</strong>"));
		assertFalse(shown(first).contains("aside"));
		assertTrue(stored(url).contains("<p>hello</p>"));

		// With the page gone, the server answers 404, so the second open can only show the stored
		// copy. A single hit in all proves no second fetch.
		pages.remove("/post/a"); // offline
		BlogDetailActivity again = open(blog(url, "3", ""));
		waitFor(() -> shown(again).contains("<p>hello</p>"));
		assertEquals(1, hits("/post/a"));
	}

	@Test
	public void urlModeFailedFetchShowsRetryAndStoresNothing() {
		String url = url("/post/late");
		new BlogInsideDao(app()).insert(blog(url, "3", ""));

		BlogDetailActivity a = open(blog(url, "3", ""));
		// Waits for either outcome, so a wrong one fails the assertion below instead of timing
		// out.
		waitFor(() -> failShown(a) || !shown(a).isEmpty());
		assertEquals("", stored(url));
		assertTrue("shown instead: " + shown(a), failShown(a));

		pages.put("/post/late", POST);
		// Retry fetches again and, on success, stores the body just as a first load would.
		a.findViewById(R.id.loginBtn).performClick();
		waitFor(() -> shown(a).contains("<p>hello</p>"));
		assertTrue(stored(url).contains("<p>hello</p>"));
	}

	private static final String ARTICLE = "{\"D1\":{\"title\":\"Big news\",\"ptime\":\"2015-01-02 10:00\","
			+ "\"source\":\"NetEase\",\"body\":\"<p>first</p><!--IMG#0--><p>end</p>\","
			+ "\"img\":[{\"ref\":\"<!--IMG#0-->\",\"src\":\"http://img.x/0.jpg\"}]}}";

	@Test
	public void netEaseArticleShowsTitleSourceImageBodyAndAds() {
		AppConfig.ads_text = "<p>ad line</p>";
		// The article is asked for by docid at this path on the list host; the proxy setting in
		// AppTestBase sends that request here.
		pages.put("/nc/article/D1/full.html", ARTICLE);

		// Type 19 makes the blog url a docid rather than a web address.
		BlogDetailActivity a = open(blog("D1", "19", ""));
		waitFor(() -> shown(a).contains("<p>end</p>"));
		String html = shown(a);
		assertTrue(html.contains("Big news</strong>"));
		assertTrue(html.contains("NetEase 2015-01-02 10:00"));
		assertTrue(html.contains("<p>first</p><img src=\"http://img.x/0.jpg\"/><p>end</p>"));
		// The image is also shown above the body, so its address appears before the first
		// paragraph as well as inside the body.
		assertTrue(html.indexOf("http://img.x/0.jpg") < html.indexOf("<p>first</p>"));
		assertTrue(html.contains("<p>ad line</p>"));
	}

	@Test
	public void netEaseFailedLoadShowsErrorAndRetryLoadsTheArticle() {
		// Type 20 uses the same docid fetch; the article is not served yet, so the first load
		// fails.
		BlogDetailActivity a = open(blog("D1", "20", ""));
		waitFor(() -> failShown(a) || !shown(a).isEmpty());
		assertTrue("shown instead: " + shown(a), failShown(a));

		pages.put("/nc/article/D1/full.html", ARTICLE);
		a.findViewById(R.id.loginBtn).performClick();
		waitFor(() -> failShown(a) || shown(a).contains("<p>end</p>"));
		assertTrue("retry did not load the article", shown(a).contains("Big news</strong>"));
	}

	@Test
	public void commentButtonAsksForSignInThenOpensTheComments() {
		String url = url("/post/c");
		// A user whose uid is empty counts as signed out, as does the null user further down.
		app().mUser = new User();
		app().mUser.setuId("");
		BlogDetailActivity a = open(blog(url, "3", ""));
		View comment = a.getTitleBar().getRightLayout().findViewById(R.id.appBtn);

		comment.performClick();
		Intent signIn = shadowOf(a).getNextStartedActivity();
		assertEquals(WeiboLoginActivity.class.getName(), signIn.getComponent().getClassName());
		WeiboLoginActivity login = Robolectric.buildActivity(WeiboLoginActivity.class, signIn)
				.setup().get();
		// An empty nick is refused with a toast and leaves the uid empty. A given nick signs in,
		// closes the login screen and stores both nick and user id in preferences.
		login.loginBtn.performClick();
		assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
		assertEquals("", app().mUser.getuId());
		login.nickText.setText("bob");
		login.loginBtn.performClick();
		assertTrue(login.isFinishing());
		assertEquals("bob", app().mUser.getNickName());
		assertEquals("bob", app().getSpUtil().getNick());
		assertEquals(app().mUser.getuId(), app().getSpUtil().getUserId());

		// Once signed in, the same button opens the comment list with type 15 and the post url.
		comment.performClick();
		Intent list = shadowOf(a).getNextStartedActivity();
		assertEquals(BlogCommentListNoAdsActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(15, list.getIntExtra("type", 0));
		assertEquals(url, list.getStringExtra("url"));

		app().mUser = null;
		comment.performClick();
		assertEquals(WeiboLoginActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	private static String comment(String name, String text, String face) {
		// Builds one comment entry with the class names the comment list reads: author face block,
		// name, date and text.
		return "<div class=\"comment-body clx\"><div class=\"comment-author\">" + face
				+ "</div><span class=\"comment-name\">" + name + "</span><span class=\"comment-date\">"
				+ "2015-03-04</span><div class=\"comment-entry\">" + text + "</div></div>";
	}

	private static String text(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText()
				.toString();
	}

	@Test
	public void commentListLoadsRetriesAndRefreshesWithoutLoadMore() {
		UIHelper.showBlogCommentListNoAdsActivity(app(), 15, url("/post/c"));
		Intent intent = shadowOf(app()).getNextStartedActivity();
		BlogCommentListNoAdsActivity a = Robolectric.buildActivity(BlogCommentListNoAdsActivity.class,
				intent).setup().get();
		ListView list = a.findViewById(R.id.mListView);
		// No page is served yet, so the first load ends in the error state.
		waitFor(() -> failShown(a)); // page missing

		pages.put("/post/c", "<html><body>" + comment("ann", "nice", "<img src=\"" + url("/ann.png")
				+ "\"/>") + comment("ben", "meh", "") + "</body></html>");
		a.findViewById(R.id.loginBtn).performClick();
		// Two comments plus the list's header and footer make four adapter items.
		waitFor(() -> list.getAdapter().getCount() == 2 + 2);
		assertFalse(failShown(a));
		assertEquals("ann:", text(list, 1, R.id.name));
		assertEquals("2015-03-04", text(list, 1, R.id.time));
		assertEquals("nice", text(list, 1, R.id.text));
		// ann's author block holds an img, so her face view shows; ben's block is empty, so his is
		// hidden.
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.face)
				.getVisibility());
		assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.face)
				.getVisibility());

		pages.put("/post/c", "<html><body>" + comment("cy", "new", "") + "</body></html>");
		((AbPullListView) list).startRefresh();
		// A refresh replaces the rows instead of adding to them: one comment gives three items.
		waitFor(() -> list.getAdapter().getCount() == 1 + 2);
		assertEquals("cy:", text(list, 1, R.id.name));

		// type 15 reads one address whatever the page: no load more
		assertEquals(View.GONE, ((AbPullListView) list).getFooterView().getVisibility());
	}
}
