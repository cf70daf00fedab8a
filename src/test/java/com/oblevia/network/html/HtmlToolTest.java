/*
 * Feeds stubbed pages to HtmlTool's static parsers and checks the Blog and BlogDetail fields they
 * fill. getNewsList picks both the request form (plain url, /page/N, a paged query or a stored
 * next link) and the selectors from the type number. The comment, detail and content readers are
 * checked on the same kind of pages. Failed fetches are checked at the end.
 */
package com.oblevia.network.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblevia.AppTestBase;
import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.BlogDetail;

import java.util.List;

import org.junit.Test;

public class HtmlToolTest extends AppTestBase {

	/** Two comments of the comment-body kind: with an avatar, and without an author block. */
	private static final String COMMENTS = "<div class=\"comment-body clx\"><div class=\"comment-author\">"
			+ "<img src=\"face.png\"></div><span class=\"comment-name\">Ann</span>"
			+ "<span class=\"comment-date\">\u22122 days</span><div class=\"comment-entry\">nice</div></div>"
			+ "<div class=\"comment-body clx\"><span class=\"comment-name\">Bob</span>"
			+ "<span class=\"comment-date\">1 day</span><div class=\"comment-entry\">ok</div></div>";

	/**
	 * getNewsList(type, full url, page); page numbers start at 1.
	 */
	private static List<Blog> news(int type, String path, int page) {
		return HtmlTool.getNewsList(type, url(path), page);
	}

	@Test
	public void myBlogListsUsePagePathsOrThePlainUrl() {
		// One post has an image and one has only an excerpt.
		String page = "<div class=\"post_list\"><h2><a href=\"/u1\">T1</a></h2><img src=\"i1.png\"></div>"
				+ "<div class=\"post_list\"><h2><a href=\"/u2\">T2</a></h2><p class=\"excerpt\">E2</p></div>";
		pages.put("/blog/page/2", page);
		pages.put("/blog", page);

		// Both request forms are stubbed with the same body, so type 0 on page 2 passes either
		// way; type 3 on page 5 can only be served by the plain url.
		for (List<Blog> weibo : List.of(news(0, "/blog", 2), news(3, "/blog", 5))) {
			assertEquals("T1", weibo.get(0).getBlogTitle());
			assertEquals("i1.png", weibo.get(0).getBlogImg());
			assertEquals("/u1", weibo.get(0).getBlogUrl());
			// The weibo form of this list marks entries with type "12".
			assertEquals("12", weibo.get(0).getBlogType());
			// no image: the excerpt element's text stands in for the heading
			assertEquals("1122", weibo.get(1).getBlogImg());
			assertEquals("E2", weibo.get(1).getBlogTitle());
			assertEquals("E2", weibo.get(1).getBlogExcept());
		}
		// Types 9 and 99 read the same blocks in blog form, and the excerpt is
		// AppConfig.blog_source.
		for (List<Blog> blog : List.of(news(9, "/blog", 2), news(99, "/blog", 3))) {
			assertEquals(2, blog.size());
			assertEquals("T2", blog.get(1).getBlogTitle());
			assertEquals("/u2", blog.get(1).getBlogUrl());
			assertEquals("1122", blog.get(1).getBlogImg());
			assertEquals(AppConfig.blog_source, blog.get(1).getBlogExcept());
		}
	}

	@Test
	public void pinCoatListsUsePagedQueryOrPagePath() {
		// Type 1 adds &paged=N to a url that already has a query, while types 18 and 19 add
		// /page/N.
		pages.put("/love?c=1&paged=2", pinPage("a", "b"));
		pages.put("/mala/page/3", pinPage("a"));
		pages.put("/163/page/4", pinPage("a"));

		Blog love = news(1, "/love?c=1", 2).get(0);
		Blog mala = news(18, "/mala", 3).get(0);
		Blog wy = news(19, "/163", 4).get(0);
		for (Blog b : new Blog[] { love, mala, wy }) {
			assertEquals("a", b.getBlogTitle());
			assertEquals(url("/post/a"), b.getBlogUrl());
			assertEquals(url("/img.png"), b.getBlogImg());
			// The link and image come back as absolute urls, and the excerpt is blog_source after
			// a fixed prefix.
			assertEquals("来自：" + AppConfig.blog_source, b.getBlogExcept());
		}
		assertEquals("16", love.getBlogType());
		assertEquals("a text", love.getBlogDetail());
		assertEquals("18", mala.getBlogType());
		// Type 18 leaves the detail empty, while types 1 and 19 keep the entry text.
		assertEquals("", mala.getBlogDetail());
		assertEquals("16", wy.getBlogType());
		assertEquals("a text", wy.getBlogDetail());
	}

	@Test
	public void pinCoatWeiboListCleansTextAndReadsVideo() {
		String page = "<div class=\"pin-coat\"><div class=\"textTitle\"><a href=\"/p/a\">A</a></div>"
				+ "<img src=\"a.png\"><div class=\"text\">豆瓣 #热门笑话榜# \n 豆油"
				+ "<span class=\"pin-data clx\">9 likes</span></div>"
				+ "<video><source src=\"a.mp4\"></video></div>"
				+ "<div class=\"pin-coat\"><div class=\"textTitle\"><a href=\"/p/b\">B</a></div>"
				+ "<div class=\"text\">only text</div></div>";
		pages.put("/w?c=2&paged=2", page);
		pages.put("/w/page/3", page);

		// Type 15 uses the paged query and type 17 the page path; both read the same two pin-coat
		// blocks.
		assertEquals(2, news(15, "/w?c=2", 2).size());
		List<Blog> list = news(17, "/w", 3);
		Blog a = list.get(0);
		assertEquals("A", a.getBlogTitle());
		assertEquals("a.png", a.getBlogImg());
		assertEquals("/p/a", a.getBlogUrl());
		// The listed words are rewritten and the hashtag and line break go, so the excerpt becomes
		// "麻辣笑话 留言".
		assertEquals("麻辣笑话 留言", a.getBlogExcept());
		// The pin-data span is dropped from the detail.
		assertFalse(a.getBlogDetail().contains("likes"));
		assertEquals("a.mp4", a.getMp4Url());
		assertEquals("17", a.getBlogType());
		// a text-only entry has no title and no image
		Blog b = list.get(1);
		// With no textTitle link the title is empty, and the image field is "1122".
		assertEquals("", b.getBlogTitle());
		assertEquals("1122", b.getBlogImg());
		assertEquals("only text", b.getBlogExcept());
		assertEquals("", b.getMp4Url());
	}

	@Test
	public void jianDanFirstPageThenTheStoredNextLink() {
		pages.put("/jd", "<div class=\"comments\"><img src=\"j1.jpg\"><img src=\"j2.jpg\"></div>"
				+ "<img src=\"logo.png\"><div class=\"wp-pagenavi\"><a class=\"previous-comment-page\" href=\""
				+ url("/jd/next") + "\">older</a></div>");
		// no list container: every img of the page is taken
		pages.put("/jd/next", "<p><img src=\"j3.jpg\"></p>");

		// On page 1 only the images inside the comments block are taken, so the logo is left out.
		// The previous-page link is stored in AppConfig.jiandan_next_url.
		List<Blog> first = news(6, "/jd", 1);
		assertEquals(2, first.size());
		assertEquals("j1.jpg", first.get(0).getBlogImg());
		// Every entry links to AppConfig.my_web_link rather than to the page.
		assertEquals(AppConfig.my_web_link, first.get(0).getBlogUrl());
		assertEquals(url("/jd/next"), AppConfig.jiandan_next_url);

		// Any later page fetches the stored link instead of the given url, so page 7 asks /jd/next
		// exactly once.
		List<Blog> next = news(6, "/jd", 7);
		assertEquals(1, next.size());
		assertEquals("j3.jpg", next.get(0).getBlogImg());
		assertEquals(1, hits("/jd/next"));
		assertEquals(url("/jd/next"), AppConfig.jiandan_next_url);
	}

	@Test
	public void type30PicksTheSelectorSetByUrlMarker() {
		pages.put("/budejie/2", "<div class=\"item-list-c\"><div class=\"ui-row-flex\">"
				+ "<span class=\"ui-avatar item-user\">user</span>fun</div>"
				+ "<div class=\"j-imglazyload\"><img data-url=\"b.jpg\"></div>"
				+ "<video poster=\"poster.jpg\"><source src=\"b.mp4\"></video>"
				+ "<div class=\"tool-comments\"><a href=\"/detail/2\">c</a></div></div>");
		pages.put("/hao123/1", "<div selector=\"item\"><div class=\"gx-hd clearfix\"><a href=\"/h/1\">H</a>"
				+ "<span class=\"from\">site</span></div><div class=\"gx-img-wrp\"><img img-src=\"h.jpg\"></div>"
				+ "<div class=\"gx-ft clearfix\">footer</div></div>");
		pages.put("/qiushibaike/1", "<div class=\"o-h mb10 b-w mb2\"><div class=\"textTitle\">"
				+ "<a href=\"/article/1\">Q</a></div><div class=\"fs-l mlr mt10\">joke"
				+ "<span class=\"info mt-l\">99 votes</span></div><div class=\"mt10\"><img src=\"q.jpg\"></div></div>");

		// budejie: no title block, the link comes from the url block; the poster replaces the image
		Blog b = news(30, "/budejie/", 2).get(0);
		// The url's marker picks the selector set: /budejie/, /hao123/ or /qiushibaike/. The page
		// number is appended straight after it.
		assertNull(b.getBlogTitle());
		// Links are made absolute with a host fixed per site.
		assertEquals("http://m.budejie.com/detail/2", b.getBlogUrl());
		assertEquals("fun", b.getBlogExcept());
		assertEquals("poster.jpg", b.getBlogImg());
		assertEquals("b.mp4", b.getMp4Url());
		assertEquals("30", b.getBlogType());

		Blog h = news(30, "/hao123/", 1).get(0);
		assertEquals("H", h.getBlogTitle());
		assertEquals("http://www.hao123.com/h/1", h.getBlogUrl());
		assertEquals("h.jpg", h.getBlogImg());
		assertEquals("H", h.getBlogExcept());
		// The hao123 detail drops the source span.
		assertFalse(h.getBlogDetail().contains("site"));

		Blog q = news(30, "/qiushibaike/", 1).get(0);
		assertEquals("Q", q.getBlogTitle());
		assertEquals("http://m.qiushibaike.com/article/1", q.getBlogUrl());
		assertEquals("q.jpg", q.getBlogImg());
		assertEquals("joke", q.getBlogExcept());
		// The qiushibaike detail starts with the text block; the vote span is not part of the
		// excerpt.
		assertTrue(q.getBlogDetail().startsWith("<div class=\"fs-l mlr mt10\">joke"));
		assertEquals("", q.getMp4Url());
	}

	@Test
	public void categoryHidesFlaggedItemsOnlyForHide1Or3AndAppDownloadReadsItems() {
		// App blocks may carry hide, point, random and weibo type fields; the third block has only
		// a title.
		String item = "<div class=\"app\"><div class=\"img\">%s.png</div><div class=\"title\">%s</div>"
				+ "<div class=\"text\">about</div><div class=\"url\">%s.htm</div><div class=\"type\">17</div>"
				+ "<div class=\"blog_weibo_type\">18</div><div class=\"random\">1</div>"
				+ "<div class=\"hide\">%d</div><div class=\"point\">30</div></div>";
		pages.put("/cat", String.format(item, "a", "A", "a", 0) + String.format(item, "b", "B", "b", 1)
				+ "<div class=\"app\"><div class=\"title\">C</div></div>");
		pages.put("/apps", "<div class=\"app\"><div class=\"img\">x.png</div><div class=\"title\">X</div>"
				+ "<div class=\"text\">get it</div><div class=\"url\">x.apk</div></div>");

		MyConfig.hide = 2;
		List<Blog> all = news(4, "/cat", 1);
		assertEquals(3, all.size());
		assertEquals(0, all.get(2).getBlogPoint()); // no hide, point or weibo type: 0
		Blog a = all.get(0);
		assertEquals("A", a.getBlogTitle());
		assertEquals("a.png", a.getBlogImg());
		assertEquals("about", a.getBlogExcept());
		assertEquals("a.htm", a.getBlogUrl());
		assertEquals("17", a.getBlogType());
		assertEquals(18, a.getBlogWeiboType());
		assertEquals("1", a.getRandom());
		assertEquals(30, a.getBlogPoint());
		// Hide settings 1 and 3 drop the block marked hide 1, so only A and C remain.
		for (int hide : new int[] { 1, 3 }) {
			MyConfig.hide = hide;
			List<Blog> shown = news(4, "/cat", 1);
			assertEquals(2, shown.size());
			assertEquals("A", shown.get(0).getBlogTitle());
		}

		// Type 5 reads /apps whatever the page number, and gives entries type "5".
		Blog app = news(5, "/apps", 2).get(0);
		assertEquals("X", app.getBlogTitle());
		assertEquals("x.png", app.getBlogImg());
		assertEquals("get it", app.getBlogExcept());
		assertEquals("x.apk", app.getBlogUrl());
		assertEquals("5", app.getBlogType());
	}

	@Test
	public void commentPagesKeepRepliesForTheIdLookup() {
		// Comment c1 has one reply (c2) in a children list, and c3 has none.
		String page = "<input id=\"comment_post_ID\" value=\"7\"><ol class=\"comment_list\">"
				+ "<li id=\"c1\"><div class=\"comment\"><p>top one</p></div><cite>Ann</cite>"
				+ "<ul class=\"children\"><li id=\"c2\"><div class=\"comment\"><p>reply</p></div>"
				+ "<cite>Bob</cite></li></ul></li>"
				+ "<li id=\"c3\"><div class=\"comment\"><p>top two</p></div><cite>Cy</cite></li></ol>";
		pages.put("/c", page);
		pages.put("/c/more", page.replace("top one", "older"));

		// Type 11 keeps only the top-level comments, each with its li id as the comment id.
		List<Blog> top = news(11, "/c", 1);
		assertEquals(2, top.size());
		assertEquals("top one", top.get(0).getBlogTitle());
		assertEquals("Ann", top.get(0).getBlogUserName());
		assertEquals("c1", top.get(0).getCommentId());
		assertEquals("11", top.get(0).getBlogType());
		assertEquals("top two", top.get(1).getBlogTitle());

		// Replies are looked up by comment id: c2 under c1, nothing for an unknown id or for c3.
		List<Blog> replies = HtmlTool.getMyBlogCommentListById(url("/c"), top.get(0).getCommentId());
		assertEquals(1, replies.size());
		assertEquals("reply", replies.get(0).getBlogTitle());
		assertTrue(HtmlTool.getMyBlogCommentListById(url("/c"), "c9").isEmpty());
		assertTrue(HtmlTool.getMyBlogCommentListById(url("/c"), "c3").isEmpty());

		// the plain comment list keeps the replies among the entries
		List<Blog> flat = news(10, "/c", 1);
		assertEquals("reply", flat.get(1).getBlogTitle());
		assertEquals(3, flat.size());

		// after page 1 the comment list loads AppConfig.my_comment_url
		AppConfig.my_comment_url = url("/c/more");
		// For page 2 the comment list fetches AppConfig.my_comment_url rather than the given url.
		assertEquals("older", HtmlTool.getCommentList(11, url("/c"), 2).get(0).getBlogTitle());

		// The post id is the value of the comment_post_ID input.
		assertEquals("7", HtmlTool.getMyBlogMainCommentPostId(url("/c")));
	}

	@Test
	public void lovePhotoDetailRewritesLazyImagesWordsExcerptAndComments() {
		// A body text of 100 characters; the excerpt is the title, a space, the first 90
		// characters and "...".
		String text = "0123456789".repeat(10);
		pages.put("/d", "<input id=\"comment_post_ID\" value=\"42\"><h1 class=\"main-title\">Title</h1>"
				+ "<div class=\"main-meta clx\">2015-01-01</div><span class=\"post-category post-span\">Fun</span>"
				+ "<div class=\"main-body\"><p>" + text + "</p>"
				+ "<img src=\"lazy.gif\" data-original=\"real.jpg\" alt=\"豆瓣豆油豆邮\"></div>" + COMMENTS);
		pages.put("/d/comments", COMMENTS);

		BlogDetail d = HtmlTool.getLovePhotoDetailCommentList(url("/d"));
		assertEquals("42", d.getCommentId());
		assertEquals("Title", d.getBlogTitle());
		assertEquals("2015-01-01", d.getBlogTime());
		assertEquals("Fun", d.getBlogCat());
		assertEquals(url("/d"), d.getBlogUrl());
		// The data-original image replaces the lazy src, and it becomes the first image.
		assertEquals("real.jpg", d.getBlogFirstImg());
		assertTrue(d.getBlogDetail().contains("src=\"real.jpg\""));
		assertFalse(d.getBlogDetail().contains("lazy.gif"));
		// The alt text goes through the same word rewriting as the pin-coat text: "豆瓣豆油豆邮" becomes
		// "麻辣笑话留言留言".
		assertTrue(d.getBlogDetail().contains("alt=\"麻辣笑话留言留言\""));
		assertEquals("Title " + text.substring(0, 90) + "...", d.getBlogExcept());

		// the same comments through getCommentList type 15 (getLovePhotoCommentList)
		for (List<Blog> comments : List.of(d.getComment(), HtmlTool.getCommentList(15, url("/d/comments"), 3))) {
			assertEquals(2, comments.size());
			Blog ann = comments.get(0);
			assertEquals("nice", ann.getBlogTitle());
			assertEquals("Ann:", ann.getBlogUserName());
			assertEquals("face.png", ann.getBlogUserFace());
			// The date loses its leading minus sign, and the name gets a trailing colon.
			assertEquals("2 days", ann.getBlogTime());
			assertEquals("15", ann.getBlogType());
			// A comment without an author block has no face.
			assertNull(comments.get(1).getBlogUserFace());
		}
	}

	@Test
	public void commonDetailKeepsTheBodyWithoutTheConfiguredParts() {
		// Besides these configured parts, fixed classes and the guanggai id are removed. Text
		// outside the o-h pt-m block never enters the body.
		AppConfig.blog_detail_remove_value5 = "r5";
		AppConfig.blog_detail_remove_id2 = "ad2";
		AppConfig.blog_detail_remove_tag1 = "script";
		AppConfig.blog_detail_remove_tag2 = "iframe";
		pages.put("/q/1", "<div class=\"o-h pt-m b-w mb2\"><p>keep</p><div class=\"mb-m mlr\">x1</div>"
				+ "<div class=\"info mlr mt-l\">x2</div><div class=\"sponsor clearfix\">x3</div>"
				+ "<div class=\"o-h b-ly\">x4</div><div class=\"r5\">x5</div><div id=\"guanggai\">x6</div>"
				+ "<div id=\"ad2\">x7</div><script>x8</script><iframe>x9</iframe></div><p>outside</p>");

		String body = HtmlTool.getCommonDetailList(url("/q/1")).getBlogDetail();
		assertTrue(body.contains("<p>keep</p>"));
		assertFalse(body.matches("(?s).*(x\\d|outside).*"));

		// a removal left empty by the config page is skipped
		AppConfig.blog_detail_remove_type1 = "";
		// Emptying these three config values keeps x1, x6 and x8. The other removals still apply,
		// so x2 to x5, x7 and x9 stay out.
		AppConfig.blog_detail_remove_id1 = "";
		AppConfig.blog_detail_remove_tag1 = "";
		body = HtmlTool.getCommonDetailList(url("/q/1")).getBlogDetail();
		assertTrue(body.contains("x1") && body.contains("x6") && body.contains("x8"));
		assertFalse(body.matches("(?s).*(x[2345779]|outside).*"));
	}

	@Test
	public void contentJoinsEveryMatchingBlock() {
		pages.put("/post", "<div class=\"main-body\"><p>A</p></div><div class=\"main-body\"><p>B</p></div>"
				+ "<div class=\"text\"><b>T</b></div>");

		// Every main-body block is kept, joined with a newline; getMyBlogContent reads the text
		// block instead.
		assertEquals("<p>A</p>\n<p>B</p>", HtmlTool.getNewsContent(15, url("/post")));
		assertEquals("<b>T</b>", HtmlTool.getMyBlogContent(url("/post")));
	}

	@Test
	public void failedFetchesGiveNullOrAnEmptyPostId() {
		// Nothing is stubbed here. Each reader returns null, except the post id reader, which
		// returns an empty string.
		String none = url("/none");
		assertNull(HtmlTool.getNewsList(0, none, 1));
		assertNull(HtmlTool.getCommentList(15, none, 1));
		assertNull(HtmlTool.getNewsContent(1, none));
		assertNull(HtmlTool.getMyBlogContent(none));
		assertNull(HtmlTool.getLovePhotoDetailCommentList(none));
		assertNull(HtmlTool.getMyBlogCommentListById(none, "c1"));
		assertNull(HtmlTool.getCommonDetailList(none));
		assertEquals("", HtmlTool.getMyBlogMainCommentPostId(none));
	}
}
