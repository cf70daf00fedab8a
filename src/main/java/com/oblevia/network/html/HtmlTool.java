/*
 * Downloads pages with jsoup and turns their HTML into Blog list items, BlogDetail records or HTML
 * strings. getNewsList, getCommentList and getNewsContent map a numeric type to one parser and
 * build the page address from a base URL and a page number. The parsers take their selectors from
 * static AppConfig fields. getMyAPP reads a settings page that overwrites many of those fields,
 * and setJsoupHtml copies one stored profile into the blog_* fields that getCommonWeiboList and
 * getCommonDetailList read, so that copy has to come first. getJianDan stores the next-page link
 * in AppConfig for the following call.
 */
package com.oblevia.network.html;

import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.debug.AppLogger;
import com.oblevia.demo.model.Blog;
import com.oblevia.demo.model.BlogDetail;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds only static methods and keeps no fields of its own. Everything shared between calls lives
 * in static fields of AppConfig and MyConfig, so two lists loaded at the same time read and
 * overwrite the same selectors and page links.
 */
public class HtmlTool {

	public static List<Blog> getNewsList(int type, String urlString, int currentPage) {
		List<Blog> list;
		AppLogger.e("getNewsList type = "+type+" urlString = "+urlString+" currentPage = "+currentPage);
		switch (type) {
		case 0:
			// Type 0 uses path-style paging, so the base URL must not end in a slash; otherwise
			// the address gets a double slash before "page".
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
			
		case 1:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
			
		case 2:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
			
		case 3:
			// Type 3 ignores currentPage, so every page request returns the same single page of
			// items.
			list = getMyBlogWeiboList(urlString);
			break;
			
		case 4:
			// Types 4 and 5 also ignore currentPage; both read the whole list from the one page at
			// urlString.
			list = getCategory(urlString);
			break;
			
		case 5:
			list = getAppDownload(urlString);
			break;
			
		case 6:
			// Only the first page uses the caller's URL. Later pages use the next-page link that
			// the previous getJianDan call stored, so page 3 is right only if page 2 was loaded
			// just before it through this same source.
			if(currentPage == 1){
				list = getJianDan(urlString);
			}else{
				list = getJianDan(AppConfig.jiandan_next_url);
			}
			break;
			
		case 7:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
		case 8:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
			
		case 9:
			if(currentPage == 1){
				list = getMyBlogList(urlString);
			}else{
				list = getMyBlogList(urlString+"/page/"+currentPage);
			}
			break;
			
		case 10:
			list = getMyBlogCommentList(urlString);
			break;
			
		case 11:
			// After the first page, the address comes from AppConfig.my_comment_url, which no
			// method in this class writes; whatever value it holds at that moment decides the
			// page.
			if(currentPage == 1){
				list = getMyBlogMainCommentList(urlString);
			}else{
				list = getMyBlogMainCommentList(AppConfig.my_comment_url);
			}
			break;
			
		case 12:
			list = getMyBlogCommentList(urlString);
			break;
			
		case 13:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
		case 14:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
		case 15:
			// Type 15 is the only type here that reaches getLovePhotoWeiboList with query-style
			// paging; type 17 reaches the same parser with path-style paging.
			list = getLovePhotoWeiboList(urlString+"&paged="+currentPage);
			break;
		case 16:
			list = getLovePhotoBlogList(urlString+"&paged="+currentPage);
			break;
		case 17:
			list = getLovePhotoWeiboList(urlString+"/page/"+currentPage);
			break;
		case 18:
			// Types 18 and 19 use path-style paging with the Mala and 163 variants of the list
			// parser.
			list = getLovePhotoBlogListMala(urlString+"/page/"+currentPage);
			break;
			
		case 19:
			list = get163BlogList(urlString+"/page/"+currentPage);
			break;
			
		case 30:
			urlString = urlString+currentPage;
			setJsoupHtml(urlString);
			list = getCommonWeiboList(urlString);
			break;
			
		default:
			// Unlisted types fall back to getMyBlogList on the unchanged base URL.
			list = getMyBlogList(urlString);
			break;
		}
		return list;
	}
	/**
	 * Tests the URL for three substrings in a fixed order, and only the first match copies its
	 * profile. A null, empty or unmatched URL changes nothing, so the blog_* fields keep the
	 * profile chosen on the previous call, or their starting values if no profile has been chosen
	 * yet.
	 */
	public static void setJsoupHtml(String blog_url){
		if(blog_url!=null && !blog_url.equals("") && blog_url.indexOf("qiushibaike")!=-1){
			setQiuBaiHtml();
		}else if(blog_url!=null && !blog_url.equals("") && blog_url.indexOf("budejie")!=-1){
			setBudejieHtml();
		}else if(blog_url!=null && !blog_url.equals("") && blog_url.indexOf("hao123")!=-1){
			setHao123Html();
		}
	}
	/**
	 * Copies every _qiubai field into the matching active field that the generic parsers read.
	 * Each assignment takes the value held at call time, so a later getMyAPP update to the _qiubai
	 * fields reaches the parsers only after this method runs again.
	 */
	public static void setQiuBaiHtml(){
		AppConfig.blog_end_url = AppConfig.blog_end_url_qiubai;
		AppConfig.blog_list_type  = AppConfig.blog_list_type_qiubai;
		AppConfig.blog_list_value = AppConfig.blog_list_value_qiubai;
		AppConfig.blog_title_type  = AppConfig.blog_title_type_qiubai;
		AppConfig.blog_title_value = AppConfig.blog_title_value_qiubai;
		AppConfig.blog_url_type  = AppConfig.blog_url_type_qiubai;
		AppConfig.blog_url_value = AppConfig.blog_url_value_qiubai;
		AppConfig.blog_url_start = AppConfig.blog_url_start_qiubai;
		AppConfig.blog_text_type  = AppConfig.blog_text_type_qiubai;
		AppConfig.blog_text_value = AppConfig.blog_text_value_qiubai;
		AppConfig.blog_img_type  = AppConfig.blog_img_type_qiubai;
		AppConfig.blog_img_value = AppConfig.blog_img_value_qiubai;
		AppConfig.blog_img_attr  = AppConfig.blog_img_attr_qiubai;	
		AppConfig.blog_img_type1  = AppConfig.blog_img_type1_qiubai;
		AppConfig.blog_img_value1 = AppConfig.blog_img_value1_qiubai;
		AppConfig.blog_img_attr1  = AppConfig.blog_img_attr1_qiubai;
		AppConfig.blog_mp4_type  = AppConfig.blog_mp4_type_qiubai;
		AppConfig.blog_mp4_value = AppConfig.blog_mp4_value_qiubai;
		AppConfig.blog_mp4_attr  = AppConfig.blog_mp4_attr_qiubai;
		AppConfig.blog_remove_type1  = AppConfig.blog_remove_type1_qiubai;
		AppConfig.blog_remove_value1 = AppConfig.blog_remove_value1_qiubai;
		AppConfig.blog_remove_type2  = AppConfig.blog_remove_type2_qiubai;
		AppConfig.blog_remove_value2 = AppConfig.blog_remove_value2_qiubai;
		AppConfig.blog_replace_type1 = AppConfig.blog_replace_type1_qiubai;
		AppConfig.blog_replace_value1= AppConfig.blog_replace_value1_qiubai;
		AppConfig.blog_replace_type2 = AppConfig.blog_replace_type2_qiubai;
		AppConfig.blog_replace_value2= AppConfig.blog_replace_value2_qiubai;
		AppConfig.blog_detail_text_type  = AppConfig.blog_detail_text_type_qiubai;
		AppConfig.blog_detail_text_value = AppConfig.blog_detail_text_value_qiubai;
		AppConfig.blog_detail_remove_type1  = AppConfig.blog_detail_remove_type1_qiubai;
		AppConfig.blog_detail_remove_value1 = AppConfig.blog_detail_remove_value1_qiubai;
		AppConfig.blog_detail_remove_type2  = AppConfig.blog_detail_remove_type2_qiubai;
		AppConfig.blog_detail_remove_value2 = AppConfig.blog_detail_remove_value2_qiubai;
		AppConfig.blog_detail_remove_type3  = AppConfig.blog_detail_remove_type3_qiubai;
		AppConfig.blog_detail_remove_value3 = AppConfig.blog_detail_remove_value3_qiubai;
		AppConfig.blog_detail_remove_type4  = AppConfig.blog_detail_remove_type4_qiubai;
		AppConfig.blog_detail_remove_value4 = AppConfig.blog_detail_remove_value4_qiubai;
		AppConfig.blog_detail_remove_type5  = AppConfig.blog_detail_remove_type5_qiubai;
		AppConfig.blog_detail_remove_value5 = AppConfig.blog_detail_remove_value5_qiubai;
		AppConfig.blog_detail_remove_id1  = AppConfig.blog_detail_remove_id1_qiubai;
		AppConfig.blog_detail_remove_id2  = AppConfig.blog_detail_remove_id2_qiubai;
		AppConfig.blog_detail_remove_tag1  = AppConfig.blog_detail_remove_tag1_qiubai;
		AppConfig.blog_detail_remove_tag2  = AppConfig.blog_detail_remove_tag2_qiubai;
	}
	/**
	 * Same copy as setQiuBaiHtml, taking each active field from its _budejie counterpart; getMyAPP
	 * can refresh those counterparts when its settings page enables them.
	 */
	public static void setBudejieHtml(){
		AppConfig.blog_end_url = AppConfig.blog_end_url_budejie;
		AppConfig.blog_list_type  = AppConfig.blog_list_type_budejie;
		AppConfig.blog_list_value = AppConfig.blog_list_value_budejie;
		AppConfig.blog_title_type  = AppConfig.blog_title_type_budejie;
		AppConfig.blog_title_value = AppConfig.blog_title_value_budejie;
		AppConfig.blog_url_type  = AppConfig.blog_url_type_budejie;
		AppConfig.blog_url_value = AppConfig.blog_url_value_budejie;
		AppConfig.blog_url_start = AppConfig.blog_url_start_budejie;
		AppConfig.blog_text_type  = AppConfig.blog_text_type_budejie;
		AppConfig.blog_text_value = AppConfig.blog_text_value_budejie;
		AppConfig.blog_img_type  = AppConfig.blog_img_type_budejie;
		AppConfig.blog_img_value = AppConfig.blog_img_value_budejie;
		AppConfig.blog_img_attr  = AppConfig.blog_img_attr_budejie;	
		AppConfig.blog_img_type1  = AppConfig.blog_img_type1_budejie;
		AppConfig.blog_img_value1 = AppConfig.blog_img_value1_budejie;
		AppConfig.blog_img_attr1  = AppConfig.blog_img_attr1_budejie;
		AppConfig.blog_mp4_type  = AppConfig.blog_mp4_type_budejie;
		AppConfig.blog_mp4_value = AppConfig.blog_mp4_value_budejie;
		AppConfig.blog_mp4_attr  = AppConfig.blog_mp4_attr_budejie;
		AppConfig.blog_remove_type1  = AppConfig.blog_remove_type1_budejie;
		AppConfig.blog_remove_value1 = AppConfig.blog_remove_value1_budejie;
		AppConfig.blog_remove_type2  = AppConfig.blog_remove_type2_budejie;
		AppConfig.blog_remove_value2 = AppConfig.blog_remove_value2_budejie;
		AppConfig.blog_replace_type1 = AppConfig.blog_replace_type1_budejie;
		AppConfig.blog_replace_value1= AppConfig.blog_replace_value1_budejie;
		AppConfig.blog_replace_type2 = AppConfig.blog_replace_type2_budejie;
		AppConfig.blog_replace_value2= AppConfig.blog_replace_value2_budejie;
		AppConfig.blog_detail_text_type  = AppConfig.blog_detail_text_type_budejie;
		AppConfig.blog_detail_text_value = AppConfig.blog_detail_text_value_budejie;
		AppConfig.blog_detail_remove_type1  = AppConfig.blog_detail_remove_type1_budejie;
		AppConfig.blog_detail_remove_value1 = AppConfig.blog_detail_remove_value1_budejie;
		AppConfig.blog_detail_remove_type2  = AppConfig.blog_detail_remove_type2_budejie;
		AppConfig.blog_detail_remove_value2 = AppConfig.blog_detail_remove_value2_budejie;
		AppConfig.blog_detail_remove_type3  = AppConfig.blog_detail_remove_type3_budejie;
		AppConfig.blog_detail_remove_value3 = AppConfig.blog_detail_remove_value3_budejie;
		AppConfig.blog_detail_remove_type4  = AppConfig.blog_detail_remove_type4_budejie;
		AppConfig.blog_detail_remove_value4 = AppConfig.blog_detail_remove_value4_budejie;
		AppConfig.blog_detail_remove_type5  = AppConfig.blog_detail_remove_type5_budejie;
		AppConfig.blog_detail_remove_value5 = AppConfig.blog_detail_remove_value5_budejie;
		AppConfig.blog_detail_remove_id1  = AppConfig.blog_detail_remove_id1_budejie;
		AppConfig.blog_detail_remove_id2  = AppConfig.blog_detail_remove_id2_budejie;
		AppConfig.blog_detail_remove_tag1  = AppConfig.blog_detail_remove_tag1_budejie;
		AppConfig.blog_detail_remove_tag2  = AppConfig.blog_detail_remove_tag2_budejie;
	}
	/**
	 * Same copy again, from the _hao123 fields. getMyAPP has no block that refreshes these, so
	 * they keep whatever values AppConfig starts with.
	 */
	public static void setHao123Html(){
		AppConfig.blog_end_url = AppConfig.blog_end_url_hao123;
		AppConfig.blog_list_type  = AppConfig.blog_list_type_hao123;
		AppConfig.blog_list_value = AppConfig.blog_list_value_hao123;
		AppConfig.blog_title_type  = AppConfig.blog_title_type_hao123;
		AppConfig.blog_title_value = AppConfig.blog_title_value_hao123;
		AppConfig.blog_url_type  = AppConfig.blog_url_type_hao123;
		AppConfig.blog_url_value = AppConfig.blog_url_value_hao123;
		AppConfig.blog_url_start = AppConfig.blog_url_start_hao123;
		AppConfig.blog_text_type  = AppConfig.blog_text_type_hao123;
		AppConfig.blog_text_value = AppConfig.blog_text_value_hao123;
		AppConfig.blog_img_type  = AppConfig.blog_img_type_hao123;
		AppConfig.blog_img_value = AppConfig.blog_img_value_hao123;
		AppConfig.blog_img_attr  = AppConfig.blog_img_attr_hao123;	
		AppConfig.blog_img_type1  = AppConfig.blog_img_type1_hao123;
		AppConfig.blog_img_value1 = AppConfig.blog_img_value1_hao123;
		AppConfig.blog_img_attr1  = AppConfig.blog_img_attr1_hao123;
		AppConfig.blog_mp4_type  = AppConfig.blog_mp4_type_hao123;
		AppConfig.blog_mp4_value = AppConfig.blog_mp4_value_hao123;
		AppConfig.blog_mp4_attr  = AppConfig.blog_mp4_attr_hao123;
		AppConfig.blog_remove_type1  = AppConfig.blog_remove_type1_hao123;
		AppConfig.blog_remove_value1 = AppConfig.blog_remove_value1_hao123;
		AppConfig.blog_remove_type2  = AppConfig.blog_remove_type2_hao123;
		AppConfig.blog_remove_value2 = AppConfig.blog_remove_value2_hao123;
		AppConfig.blog_replace_type1 = AppConfig.blog_replace_type1_hao123;
		AppConfig.blog_replace_value1= AppConfig.blog_replace_value1_hao123;
		AppConfig.blog_replace_type2 = AppConfig.blog_replace_type2_hao123;
		AppConfig.blog_replace_value2= AppConfig.blog_replace_value2_hao123;
		AppConfig.blog_detail_text_type  = AppConfig.blog_detail_text_type_hao123;
		AppConfig.blog_detail_text_value = AppConfig.blog_detail_text_value_hao123;
		AppConfig.blog_detail_remove_type1  = AppConfig.blog_detail_remove_type1_hao123;
		AppConfig.blog_detail_remove_value1 = AppConfig.blog_detail_remove_value1_hao123;
		AppConfig.blog_detail_remove_type2  = AppConfig.blog_detail_remove_type2_hao123;
		AppConfig.blog_detail_remove_value2 = AppConfig.blog_detail_remove_value2_hao123;
		AppConfig.blog_detail_remove_type3  = AppConfig.blog_detail_remove_type3_hao123;
		AppConfig.blog_detail_remove_value3 = AppConfig.blog_detail_remove_value3_hao123;
		AppConfig.blog_detail_remove_type4  = AppConfig.blog_detail_remove_type4_hao123;
		AppConfig.blog_detail_remove_value4 = AppConfig.blog_detail_remove_value4_hao123;
		AppConfig.blog_detail_remove_type5  = AppConfig.blog_detail_remove_type5_hao123;
		AppConfig.blog_detail_remove_value5 = AppConfig.blog_detail_remove_value5_hao123;
		AppConfig.blog_detail_remove_id1  = AppConfig.blog_detail_remove_id1_hao123;
		AppConfig.blog_detail_remove_id2  = AppConfig.blog_detail_remove_id2_hao123;
		AppConfig.blog_detail_remove_tag1  = AppConfig.blog_detail_remove_tag1_hao123;
		AppConfig.blog_detail_remove_tag2  = AppConfig.blog_detail_remove_tag2_hao123;
	}
	/**
	 * Chooses a parser for comment and reply lists and uses a mapping that differs from
	 * getNewsList for the same type. For example, type 9 always fetches "/page/N", even for page
	 * 1, where getNewsList uses the bare URL. Types 15 and every unlisted type go to
	 * getLovePhotoCommentList with the URL unchanged.
	 */
	public static List<Blog> getCommentList(int type, String urlString, int currentPage) {
		List<Blog> list;
		AppLogger.e("getNewsList type = "+type+" urlString = "+urlString+" currentPage = "+currentPage);
		switch (type) {
		case 0:
			// Types 0, 1, 2, 7, 8, 13 and 14 all use getMyBlogWeiboList with path-style paging
			// here.
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
			
		case 1:
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
			
		case 2:
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
			
		case 3:
			// Types 3 and 4 ignore the page number, so later pages repeat the first.
			list = getMyBlogWeiboList(urlString);
			break;
			
		case 4:
			list = getMyBlogWeiboList(urlString);
			break;
			
		case 5:
			list = getAppDownload(urlString);
			break;
			
		case 6:
			// Type 6 shares its next-page link with getNewsList, so loading type 6 through both
			// methods in turn makes each skip or repeat pages of the other.
			if(currentPage == 1){
				list = getJianDan(urlString);
			}else{
				list = getJianDan(AppConfig.jiandan_next_url);
			}
			break;
			
		case 7:
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
		case 8:
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
			
		case 9:
			list = getMyBlogList(urlString+"/page/"+currentPage);
			break;
			
		case 10:
			list = getMyBlogCommentList(urlString);
			break;
			
		case 11:
			if(currentPage == 1){
				list = getMyBlogMainCommentList(urlString);
			}else{
				list = getMyBlogMainCommentList(AppConfig.my_comment_url);
			}
			break;
			
		case 12:
			list = getMyBlogCommentList(urlString);
			break;
			
		case 13:
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
		case 14:
			list = getMyBlogWeiboList(urlString+"/page/"+currentPage);
			break;
		case 15:
			list = getLovePhotoCommentList(urlString);
			break;
			
		default:
			list = getLovePhotoCommentList(urlString);
			break;
		}
		return list;
	}

	/**
	 * Every case, including the default that type 15 falls into, calls getLovePhotoBlogContent
	 * with the same URL, so the type changes only the logged text and never the result.
	 */
	public static String getNewsContent(int type, String urlString) {
		String content;
		AppLogger.e("getNewsContent type = "+type+" urlString = "+urlString);
		switch (type) {
		case 0:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 1:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 2:
			content = getLovePhotoBlogContent(urlString);
			break;

		case 3:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 4:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 5:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 6:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 7:
			content = getLovePhotoBlogContent(urlString);
			break;
		case 8:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 9:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 10:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 11:
			content = getLovePhotoBlogContent(urlString);
			break;
			
		case 12:
			content = getLovePhotoBlogContent(urlString);
			break;
		case 13:
			content = getLovePhotoBlogContent(urlString);
			break;
		case 14:
			content = getLovePhotoBlogContent(urlString);
			break;
		
			
		case 16:
			content = getLovePhotoBlogContent(urlString);
			break;
		case 17:
			content = getLovePhotoBlogContent(urlString);
			break;
		case 18:
			content = getLovePhotoBlogContent(urlString);
			break;
			
			
		default:
			content = getLovePhotoBlogContent(urlString);
			break;
		}
		return content;
	}
	
	
	/**
	 * Html 解析
	 * @param urlString
	 * @return
	 */
	public static List<Blog> getMyBlogList(String urlString) {
		// Builds one Blog per element that has the class post_list. The title is the text of its
		// first h2, and the URL is the href of the first anchor in that h2. Most other Blog text
		// fields simply repeat the title.
		AppLogger.e(urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			// Downloads and parses the page with a 20000 ms (20 s) timeout. A malformed URL or an
			// I/O failure leaves doc null, and the method then returns null instead of an empty
			// list, so callers must tell apart "no page" and "no items".
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		AppLogger.e(doc.html());
		List<Blog> list = new ArrayList<Blog>();
		// getElementsByClass matches an element whose class list contains post_list among other
		// classes. It does not require the class attribute to equal that name.
		Elements es = doc.getElementsByClass("post_list");
		for (Element e : es) {
			Blog blogs = new Blog();
			
			// Each post_list element must hold an h2 that contains an anchor. first() returns null
			// when either is absent, and the call that follows then throws, ending the whole
			// parse.
			String Heading2 = e.getElementsByTag("h2").first().text();
			
			String URL = e.getElementsByTag("h2").first().getElementsByTag("a").first().attr("href");
	
			// The category and image get the fixed value "1122" rather than anything read from the
			// page.
			blogs.setBlogCat("1122");
			blogs.setBlogImg("1122");
			blogs.setBlogTitle(Heading2);
			blogs.setBlogUrl(URL);
			// The excerpt and the source both come from AppConfig.blog_source, so every item from
			// one call shows the same text there.
			blogs.setBlogExcept(AppConfig.blog_source);
			blogs.setBlogDetail("");
			// The type, time, counts and user fields repeat the title, because the page gives
			// nothing else to fill them with.
			blogs.setBlogType(Heading2);
			blogs.setBlogTime(Heading2);
			blogs.setBlogSource(AppConfig.blog_source);
			blogs.setFollowCount(Heading2);
			blogs.setCommentCount(Heading2);
			blogs.setBlogUserFace(Heading2);
			blogs.setBlogUserName(Heading2);
			blogs.setBlogUserUrl(Heading2);

			AppLogger.i("title = "+Heading2);
			AppLogger.i("URL = "+URL);
			AppLogger.i("===================================== = ");
			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Html 解析
	 * @param urlString
	 * @return
	 */
	public static List<Blog> getMyBlogCommentList(String urlString) {
		// Collects comments from the li elements under the first element with class comment_list.
		// An li is used only if it holds an element whose class attribute is exactly "comment".
		// The comment text is the first paragraph inside that element.
		AppLogger.e(urlString);
		Document doc = null;
		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements comment_list = doc.getElementsByClass("comment_list");
		// first() is null when the page has no comment_list element. The lookup then throws, so
		// this parser expects that element to be present.
		Elements es = comment_list.first().getElementsByTag("li");
		for (Element e : es) {
			Blog blogs = new Blog();
			
			// getElementsByAttributeValue compares the whole class attribute, so an element with
			// class "comment even" does not match. An li whose comment element is missing is
			// skipped rather than added.
			Element comment_class = e.getElementsByAttributeValue("class", "comment").first();
			if(comment_class!=null){
				// Only the first p counts, so a comment split into several paragraphs keeps only
				// its opening paragraph.
				String Heading2 = comment_class.getElementsByTag("p").first().text();

				blogs.setBlogCat("1122");
				blogs.setBlogImg("1122");
				blogs.setBlogTitle(Heading2);
				blogs.setBlogUrl(Heading2);
				blogs.setBlogExcept(Heading2);
				blogs.setBlogDetail(Heading2);
				// The type "12" is fixed for every comment this parser produces.
				blogs.setBlogType("12");
				blogs.setBlogTime(Heading2);
				blogs.setBlogSource("糗事百科");
				blogs.setFollowCount(Heading2);
				blogs.setCommentCount(Heading2);
				blogs.setBlogUserFace(Heading2);
				blogs.setBlogUserName(Heading2);
				blogs.setBlogUserUrl(Heading2);

				AppLogger.e("title = "+Heading2);
				list.add(blogs);
			}
		}
		return list;
	}

	/**
	 * Collects comments from each element whose class attribute is exactly "comment-body clx". An
	 * avatar image, date and name are read when they are present. Only blocks that contain a
	 * comment-entry element become Blog items, and the item's text is that element's text.
	 */
	public static List<Blog> getLovePhotoCommentList(String urlString) {
		AppLogger.e(urlString);
		Document doc = null;
		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		// The whole attribute must match, so an element that carries these two classes in another
		// order, or with a third class, is not collected.
		Elements comment_body_class = doc.getElementsByAttributeValue("class", "comment-body clx");
		AppLogger.e("title = "+comment_body_class.html());
		for (Element e : comment_body_class) {
			Blog blogs = new Blog();
			
			// icon stays null when the block has no comment-author element, and that null is
			// stored as the user face.
			String icon=null;
			Element comment_author = e.getElementsByAttributeValue("class", "comment-author").first();
			if(comment_author!=null){ 
				AppLogger.e(comment_author.html());
				AppLogger.e("author != null------------------");
				Elements author_images = comment_author.getElementsByTag("img");
				// Elements.attr returns the src of the first img that has one, or an empty string
				// when the author block has no such image.
				icon = author_images.attr("src");
				
			}
			Element comment_date_class = e.getElementsByAttributeValue("class", "comment-date").first();
			Element comment_entry_class = e.getElementsByAttributeValue("class", "comment-entry").first();
			Element comment_name_class = e.getElementsByAttributeValue("class", "comment-name").first();
			// Blocks without a comment-entry element are skipped. When the entry exists, the date
			// and name elements must exist too, because their text is read without a null check.
			if(comment_entry_class!=null){
				String Heading2 = comment_entry_class.text();

				blogs.setBlogCat("1122");
				blogs.setBlogImg("1122");
				blogs.setBlogTitle(Heading2);
				blogs.setBlogUrl(Heading2);
				blogs.setBlogExcept(Heading2);
				blogs.setBlogDetail(Heading2);
				blogs.setBlogType("15");
				// Removes every U+2212 minus sign from the date text, so "−5 min" is stored as "5
				// min".
				blogs.setBlogTime(comment_date_class.text().replace("\u2212", ""));
				blogs.setBlogSource("糗事百科");
				blogs.setFollowCount(Heading2);
				blogs.setCommentCount(Heading2);
				blogs.setBlogUserFace(icon);
				// A colon is appended to the name, so the name "user" is shown as "user:".
				blogs.setBlogUserName(comment_name_class.text()+":");
				blogs.setBlogUserUrl(Heading2);

				AppLogger.e("title = "+Heading2);
				list.add(blogs);
			}
		}
		return list;
	}

	/**
	 * Builds a full post record from one page: the post id from the comment_post_ID element, the
	 * title, meta line, category and body HTML with lazy images rewritten, an excerpt, the first
	 * image, and the same comment items that getLovePhotoCommentList would produce. The title,
	 * meta, category and body elements are read without null checks, so each one is expected on
	 * the page.
	 */
	public static BlogDetail getLovePhotoDetailCommentList(String urlString) {
		AppLogger.e(urlString);
		Document doc = null;
		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (doc == null) {
			AppLogger.e("======================doc == null"
					+ "---------------------------------");
			return null;
		}
		BlogDetail detail = new BlogDetail();
		List<Blog> list = new ArrayList<Blog>();

		// The post id is the value attribute of the element whose id is comment_post_ID; the page
		// must contain that element, or the next line throws.
		Element comment_post_ID = doc.getElementsByAttributeValue("id", "comment_post_ID").first();
		String postid = comment_post_ID.attr("value");
		detail.setCommentId(postid);
		
		// The class attribute must be exactly "main-title", and likewise "main-meta clx" and
		// "post-category post-span" below, because these lookups compare whole attribute values.
		String blog_title = doc.getElementsByAttributeValue("class", "main-title").first().text();
		detail.setBlogTitle(blog_title);
		
		String time = doc.getElementsByAttributeValue("class", "main-meta clx").first().text();
		detail.setBlogTime(time);
		
		String category = doc.getElementsByAttributeValue("class", "post-category post-span").first().text();
		detail.setBlogCat(category);
		
		Element main_body = doc.getElementsByAttributeValue("class", "main-body").first();      
		// body is taken as a string before the image rewrite. Changes made to the DOM after this
		// point do not reach the string, so the loop below patches the string by text replacement.
		String body = main_body.html();
		Elements first_imgs = main_body.getElementsByTag("img");
		// lazy-loaded images: move data-original into src
		for(Element img : first_imgs){
			// The markup is captured before src is changed, so the old text can be found in body
			// and swapped for the new markup. This works only when an img prints the same way on
			// its own as it does inside main_body.html().
			String img_text = img.toString();
			String original = img.attr("data-original");
			if(original!=null && !original.equals("")){
				img.attr("src",original);
				
				// String.replace swaps every occurrence, so identical img tags all get the same
				// new markup, which is the intended result because they carry the same
				// data-original.
				body = body.replace(img_text, img.toString());
			}
		}

		AppLogger.e("body = "+body.toString());
		// Three fixed word substitutions are made on the body HTML. They apply to attributes and
		// tag text alike, because they work on the raw string.
		body = body.replace("豆瓣","麻辣笑话");
		body = body.replace("豆油","留言");
		body = body.replace("豆邮","留言");
		detail.setBlogDetail(body);
		
		String except;
		// The excerpt is the title, a space, then at most 90 characters of body text, then "...".
		// A 100-character text gives the title, a space, its first 90 characters and "...". A text
		// of up to 90 characters appears in full before "...".
		if(main_body.text().length()>90){
			except = blog_title+" "+main_body.text().substring(0, 90)+"...";
		}else{
			except = blog_title+" "+main_body.text()+"...";
		}
		detail.setBlogExcept(except);
		
		// Read after the loop has rewritten the DOM, so the first image's src is its data-original
		// value whenever one was present.
		Elements first_imgs1 = main_body.getElementsByTag("img");
		
		if(first_imgs1==null){
			detail.setBlogFirstImg("");
		}else{
			// first() is null when main-body holds no img, and the first image is then stored as
			// an empty string.
			Element first_img1 = first_imgs1.first();
			if(first_img1==null){
				detail.setBlogFirstImg("");
			}else{
				AppLogger.e("first_img = "+first_imgs1.toString());
				String blog_first_img = first_img1.attr("src");
				detail.setBlogFirstImg(blog_first_img);
				AppLogger.e("blog_first_img = "+blog_first_img);
			}
		}
		

		
		detail.setBlogUrl(urlString);

		AppLogger.e("postid = "+detail.getCommentId());
		AppLogger.e("title = "+detail.getBlogTitle());
		AppLogger.e("time = "+detail.getBlogTime());
		AppLogger.e("category = "+detail.getBlogCat());
		AppLogger.e("body = "+detail.getBlogDetail());

		// The comment loop below repeats the one in getLovePhotoCommentList and uses the same
		// already-loaded document, so no second download is needed.
		Elements comment_body_class = doc.getElementsByAttributeValue("class", "comment-body clx");
		if(comment_body_class==null){
			AppLogger.e("*******************comment_list==null************************************");
			return detail;
		}
		
		for (Element e : comment_body_class) {
			AppLogger.e("--------1---------");
			Blog blogs = new Blog();
			String icon=null;
			Element comment_author = e.getElementsByAttributeValue("class", "comment-author").first();
			if(comment_author!=null){ 
				AppLogger.e("author != null------------------");
				Elements author_images = comment_author.getElementsByTag("img");
				icon = author_images.attr("src");
			}
			AppLogger.e("---------2---------");
			Element comment_date_class = e.getElementsByAttributeValue("class", "comment-date").first();
			Element comment_entry_class = e.getElementsByAttributeValue("class", "comment-entry").first();
			Element comment_name_class = e.getElementsByAttributeValue("class", "comment-name").first();
			if(comment_entry_class!=null){
				String Heading2 = comment_entry_class.text();

				blogs.setBlogCat("1122");
				blogs.setBlogImg("1122");
				blogs.setBlogTitle(Heading2);
				blogs.setBlogUrl(Heading2);
				blogs.setBlogExcept(Heading2);
				blogs.setBlogDetail(Heading2);
				blogs.setBlogType("15");
				blogs.setBlogTime(comment_date_class.text().replace("\u2212", ""));
				blogs.setBlogSource("糗事百科");
				blogs.setFollowCount(Heading2);
				blogs.setCommentCount(Heading2);
				blogs.setBlogUserFace(icon);
				blogs.setBlogUserName(comment_name_class.text()+":");
				blogs.setBlogUserUrl(Heading2);

				AppLogger.e("---------3---------");
				list.add(blogs);
			}
			AppLogger.e("---------4---------");
		}
		AppLogger.e("list = "+list.size());
		// The comment list is set even when it is empty, so callers get an empty list rather than
		// null for a post without comments.
		detail.setComment(list);
		
		AppLogger.e("body = "+detail.getBlogDetail());
		AppLogger.e("===============================return========================= ");

		return detail;

	}
	
	/**
	 * Html 解析
	 * @param urlString
	 * @return
	 */
	public static List<Blog> getMyBlogMainCommentList(String urlString) {
		// Collects only top-level comments. Every element with class children is removed from the
		// whole document first, so the li elements found afterwards are the top-level ones, and
		// each of them records its id for a later reply lookup.
		AppLogger.e(urlString);
		Document doc = null;
		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements comment_list = doc.getElementsByClass("comment_list");
		
		Elements children = doc.getElementsByClass("children");
		if(children!=null){
			// Removal has to happen before the li lookup. Without it, replies nested in children
			// lists would be collected as separate top-level comments and their text would appear
			// twice.
			children.remove();
		}
		
		Elements es = comment_list.first().getElementsByTag("li");
		for (Element e : es) {
			Blog blogs = new Blog();
			
			Element comment_class = e.getElementsByAttributeValue("class", "comment").first();
			
			if(comment_class!=null){
				String Heading2 = comment_class.getElementsByTag("p").first().text();
				// The author is the text of the first cite element in the li. An li that has a
				// comment element but no cite makes first() return null and throws.
				String comment_author = e.getElementsByTag("cite").first().text();

				blogs.setBlogCat("1122");
				blogs.setBlogImg("1122");
				blogs.setBlogTitle(Heading2);
				blogs.setBlogUrl(Heading2);
				blogs.setBlogExcept(Heading2);
				blogs.setBlogDetail(Heading2);
				// The type "11" marks these items, and getNewsList and getCommentList use the same
				// number for this parser.
				blogs.setBlogType("11");
				blogs.setBlogTime(Heading2);
				blogs.setBlogSource("糗事百科");
				blogs.setFollowCount(Heading2);
				blogs.setCommentCount(Heading2);
				blogs.setBlogUserFace(Heading2);
				blogs.setBlogUserName(comment_author);
				blogs.setBlogUserUrl(Heading2);
				// The li id attribute is stored as the comment id. getMyBlogCommentListById looks
				// up an element by that id to list the replies of this comment.
				blogs.setCommentId(e.attr("id").toString());

				AppLogger.e("title = "+Heading2);
				list.add(blogs);
			}
		}
		return list;
	}
	
	/**
	 * Only li elements in the first children list of the element with the given id are read. An
	 * id that matches nothing, or a comment without replies, gives an empty list.
	 */
	public static List<Blog> getMyBlogCommentListById(String urlString,String id) {
		AppLogger.e(urlString);
		AppLogger.e(id);
		Document doc = null;
		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		// Only the first element with an id attribute equal to the argument is used. An empty or
		// null id matches nothing useful, and the method then returns an empty list.
		Element comment_id = doc.getElementsByAttributeValue("id", id).first();
		if(comment_id!=null){
			AppLogger.e("comment_id != null");
			Elements comment_list = comment_id.getElementsByClass("children");
			
			// When the comment has no children list, the empty comment_list itself is iterated,
			// which gives an empty result instead of a null dereference.
			Elements es = comment_list.first() == null ? comment_list : comment_list.first().getElementsByTag("li");
			for (Element e : es) {
				Blog blogs = new Blog();
				
				Element comment_class = e.getElementsByAttributeValue("class", "comment").first();
				if(comment_class!=null){
					// Only the first paragraph of each reply is kept, as in getMyBlogCommentList.
					String Heading2 = comment_class.getElementsByTag("p").first().text();

					blogs.setBlogCat("1122");
					blogs.setBlogImg("1122");
					blogs.setBlogTitle(Heading2);
					blogs.setBlogUrl(Heading2);
					blogs.setBlogExcept(Heading2);
					blogs.setBlogDetail(Heading2);
					blogs.setBlogType("12");
					blogs.setBlogTime(Heading2);
					blogs.setBlogSource("糗事百科");
					blogs.setFollowCount(Heading2);
					blogs.setCommentCount(Heading2);
					blogs.setBlogUserFace(Heading2);
					blogs.setBlogUserName(Heading2);
					blogs.setBlogUserUrl(Heading2);

					AppLogger.i("title = "+Heading2);
					list.add(blogs);
				}
			}
		}
		return list;
	}

	
	
	
	/**
	 * Html 解析
	 * @param urlString
	 * @return
	 */
	public static List<Blog> getMyBlogWeiboList(String urlString) {
		// Reads list items with selectors from the myblog_* AppConfig fields. A post with an image
		// keeps the text of its first h2 as the title. A post without an image uses the text of
		// the configured text element as the title instead, and most other text fields repeat that
		// title.
		AppLogger.i(urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.i("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();
		// The attribute name and value both come from AppConfig, so this parser finds nothing
		// until those fields hold a matching pair.
		Elements es = doc.getElementsByAttributeValue(AppConfig.myblog_list_type, AppConfig.myblog_list_value);
		
		for (Element e : es) {
			Blog blogs = new Blog();
			// Each list item must contain an h2; first() is null otherwise and h2.text() throws.
			Element h2 = e.getElementsByTag("h2").first();
			String Heading2 = h2.text();
			// Elements.attr returns the configured attribute of the first anchor that has it, or
			// an empty string, so a missing link leaves URL empty rather than null.
			String URL = h2.getElementsByTag("a").attr(AppConfig.myblog_url_attr);
			// myblog_img_value is used as a tag name here, and myblog_img_attr names the attribute
			// that holds the image address.
			String img = e.getElementsByTag(AppConfig.myblog_img_value).attr(AppConfig.myblog_img_attr);

			blogs.setBlogCat("1122");

			// An empty image address marks a text-only post. The fixed "1122" is stored, and the
			// title is swapped for the body text, so the list still shows something.
			if(img!=null && !img.equals("")){
				blogs.setBlogImg(img);
				AppLogger.i(img);
			}else{
				blogs.setBlogImg("1122");
				Heading2 = e.getElementsByAttributeValue(AppConfig.myblog_text_type,AppConfig.myblog_text_value).text();
			}
			blogs.setBlogTitle(Heading2);
			
			// An empty URL leaves the Blog's URL unset, so it keeps whatever default Blog gives
			// it.
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUrl(URL);
				AppLogger.e(URL);
			}
			if(Heading2!=null && !Heading2.equals("")){
				blogs.setBlogExcept(Heading2);
				AppLogger.i(Heading2);
			}
			
			blogs.setBlogDetail(Heading2);
			// Every item here gets type "12" no matter which list type requested it.
			blogs.setBlogType("12");
			blogs.setBlogTime(Heading2);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(Heading2);
			blogs.setCommentCount(Heading2);
			blogs.setBlogUserFace(Heading2);
			blogs.setBlogUserName(Heading2);
			blogs.setBlogUserUrl(Heading2);

			list.add(blogs);
		}
		return list;
	}

	
	/**
	 * Weibo Html 解析
	 * @param urlString
	 * @return
	 */
	public static List<Blog> getLovePhotoWeiboList(String urlString) {
		// Reads each list item with the love_* selectors. Item text is cleaned by fixed
		// replacements and whitespace collapsing, and a video's source address is taken with the
		// active blog_mp4_* profile fields. Only posts with an image get a title; text-only posts
		// get an empty one.
		AppLogger.e(urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.i("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements es = doc.getElementsByAttributeValue(AppConfig.love_list_type, AppConfig.love_list_value);
		
		for (Element e : es) {
			Blog blogs = new Blog();
			
			// The first element that matches the title selector must exist, because
			// title.getElementsByTag is called without a null check.
			Element title = e.getElementsByAttributeValue(AppConfig.love_title_type, AppConfig.love_title_value).first();
			String URL = title.getElementsByTag("a").attr(AppConfig.love_url_attr);
			
			// The pin-data block is removed from the DOM before any text is read, so its contents
			// appear neither in the excerpt nor in the detail HTML.
			Element pin_data = e.getElementsByAttributeValue("class", "pin-data clx").first();
			if(pin_data!=null){ 
				pin_data.remove();
			}
			
			// Elements.text joins the text of every element whose class attribute is exactly
			// "text", with spaces between them.
			String text = e.getElementsByAttributeValue("class", "text").text();
			
			String img = e.getElementsByTag(AppConfig.love_img_value).attr(AppConfig.love_img_attr);;
			
			blogs.setBlogCat("1122");
			
			// Fixed substitutions are made on the plain text only; the detail HTML read later from
			// the same element does not receive them.
			text = text.replace("#热门笑话榜#", " ");
			text = text.replace("豆瓣","麻辣笑话");
			text = text.replace("豆油","留言");
			text = text.replace("豆邮","留言");
			AppLogger.e("2="+text);
			// Any run of whitespace, line breaks included, becomes one space, so "a \n\n b"
			// becomes "a b".
			text = text.replaceAll("\\s+"," ");
			AppLogger.e("after="+text);


			if(URL!=null && !URL.equals("")){
				blogs.setBlogUrl(URL);
			}

			String Heading2;
			// With no image address the title is empty, and the follow count, comment count, user
			// face and user name set below are empty as well.
			if(img!=null && !img.equals("")){
				blogs.setBlogImg(img);
				Heading2 = title.text();
			}else{
				blogs.setBlogImg("1122");
				Heading2 = "";
			}
			
			blogs.setBlogTitle(Heading2);
			
			if(text!=null && !text.equals("")){
				blogs.setBlogExcept(text);
			}else{
				blogs.setBlogExcept("");
			}

			// The detail HTML comes from the first element whose class token is text, after
			// pin-data removal but without the word replacements applied above.
			Element BlogDetail = e.getElementsByAttributeValue("class", "text").first();
			if(BlogDetail!=null){ 
				blogs.setBlogDetail(BlogDetail.html());
			}
			
			// The tag and attribute for the video source come from blog_mp4_value and
			// blog_mp4_attr, the fields that setJsoupHtml last filled, not from the love_* fields
			// used in the rest of this parser.
			Elements app_video = e.getElementsByTag("video");
			if(app_video!=null && app_video.first()!=null){
				Elements app_mp4 = app_video.first().getElementsByTag(AppConfig.blog_mp4_value);
				AppLogger.e("app_mp4 = "+app_mp4.toString());
				if(app_mp4!=null && app_mp4.first()!=null){
					String mp4 = app_mp4.first().attr(AppConfig.blog_mp4_attr);
					blogs.setMp4Url(mp4);
					AppLogger.e("mp4 = "+mp4);
				}else{
					blogs.setMp4Url("");
				}
				
			}else{
				blogs.setMp4Url("");
			}

			// The type "17" is fixed for these items, while getNewsList reaches this parser
			// through types 15 and 17.
			blogs.setBlogType("17");
			blogs.setBlogTime("");
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(Heading2);
			blogs.setCommentCount(Heading2);
			blogs.setBlogUserFace(Heading2);
			blogs.setBlogUserName(Heading2);
			
			// The item's URL doubles as the user URL, and both stay unset when the title has no
			// link.
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUserUrl(URL);
			}
			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Reads the same list structure as getLovePhotoWeiboList, but the title always comes from the
	 * title element. The excerpt is a fixed prefix plus AppConfig.blog_source instead of the post
	 * text. The detail is the HTML of the first element whose class token is text.
	 */
	public static List<Blog> getLovePhotoBlogList(String urlString) {
		AppLogger.i(urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.i("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements es = doc.getElementsByAttributeValue(AppConfig.love_list_type, AppConfig.love_list_value);

		for (Element e : es) {
			Blog blogs = new Blog();
			
			// A fixed filler string is used for the time, counts, user face and user name, because
			// the page gives no values for them.
			String Heading2 = "malaxiaohua";
			Element title = e.getElementsByAttributeValue(AppConfig.love_title_type, AppConfig.love_title_value).first();
			String URL = title.getElementsByTag("a").attr(AppConfig.love_url_attr);
			AppLogger.e("title="+title.text());
			Element pin_data = e.getElementsByAttributeValue("class", "pin-data clx").first();
			if(pin_data!=null){ 
				pin_data.remove();
			}
			// Read after pin-data removal, but used only to decide whether the excerpt is filled;
			// the text itself is never stored.
			String text = e.text();
			
			String img = e.getElementsByTag(AppConfig.love_img_value).attr(AppConfig.love_img_attr);;


			blogs.setBlogCat("1122");
			
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUrl(URL);
				AppLogger.e(URL);
			}

			if(img!=null && !img.equals("")){
				blogs.setBlogImg(img);
			}else{
				blogs.setBlogImg("1122");
			}
			
			blogs.setBlogTitle(title.text());
			
			if(text!=null && !text.equals("")){
				// Any non-empty item text gives the same excerpt: the fixed prefix followed by
				// AppConfig.blog_source. An item with no text gets an empty excerpt.
				blogs.setBlogExcept("来自："+AppConfig.blog_source);
				AppLogger.i(text);
			}else{
				blogs.setBlogExcept("");
			}
			
			// getElementsByClass matches the text class among others, unlike the exact attribute
			// match used for the same class in getLovePhotoWeiboList, so the two parsers can pick
			// different elements.
			Element BlogDetail = e.getElementsByClass("text").first();
			if(BlogDetail!=null){ 
				blogs.setBlogDetail(BlogDetail.html());
			}
			
			
			
			// Type "16" is fixed here, and get163BlogList uses the same value.
			blogs.setBlogType("16");
			blogs.setBlogTime(Heading2);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(Heading2);
			blogs.setCommentCount(Heading2);
			blogs.setBlogUserFace(Heading2);
			blogs.setBlogUserName(Heading2);
			
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUserUrl(URL);
				AppLogger.e(URL);
			}

			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Runs the same steps with the same love_* selectors and the same type "16" as
	 * getLovePhotoBlogList, so the same page yields the same items. getNewsList reaches it only
	 * through type 19, with path-style paging.
	 */
	public static List<Blog> get163BlogList(String urlString) {
		AppLogger.i(urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.i("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements es = doc.getElementsByAttributeValue(AppConfig.love_list_type, AppConfig.love_list_value);

		for (Element e : es) {
			Blog blogs = new Blog();
			
			String Heading2 = "malaxiaohua";
			Element title = e.getElementsByAttributeValue(AppConfig.love_title_type, AppConfig.love_title_value).first();
			String URL = title.getElementsByTag("a").attr(AppConfig.love_url_attr);
			AppLogger.e("title="+title.text());
			Element pin_data = e.getElementsByAttributeValue("class", "pin-data clx").first();
			if(pin_data!=null){ 
				pin_data.remove();
			}
			String text = e.text();
			
			String img = e.getElementsByTag(AppConfig.love_img_value).attr(AppConfig.love_img_attr);;


			blogs.setBlogCat("1122");
			
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUrl(URL);
				AppLogger.e(URL);
			}

			if(img!=null && !img.equals("")){
				blogs.setBlogImg(img);
			}else{
				blogs.setBlogImg("1122");
			}
			
			blogs.setBlogTitle(title.text());
			
			if(text!=null && !text.equals("")){
				blogs.setBlogExcept("来自："+AppConfig.blog_source);
				AppLogger.i(text);
			}else{
				blogs.setBlogExcept("");
			}
			
			Element BlogDetail = e.getElementsByClass("text").first();
			if(BlogDetail!=null){ 
				blogs.setBlogDetail(BlogDetail.html());
			}
			
			
			
			blogs.setBlogType("16");
			blogs.setBlogTime(Heading2);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(Heading2);
			blogs.setCommentCount(Heading2);
			blogs.setBlogUserFace(Heading2);
			blogs.setBlogUserName(Heading2);
			
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUserUrl(URL);
				AppLogger.e(URL);
			}

			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Matches getLovePhotoBlogList except in two places: the detail is set to an empty string
	 * instead of the HTML, and the type is "18", the number getNewsList uses to reach this parser.
	 */
	public static List<Blog> getLovePhotoBlogListMala(String urlString) {
		AppLogger.i(urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.i("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements es = doc.getElementsByAttributeValue(AppConfig.love_list_type, AppConfig.love_list_value);

		for (Element e : es) {
			Blog blogs = new Blog();
			
			String Heading2 = "malaxiaohua";
			Element title = e.getElementsByAttributeValue(AppConfig.love_title_type, AppConfig.love_title_value).first();
			String URL = title.getElementsByTag("a").attr(AppConfig.love_url_attr);
			AppLogger.e("title="+title.text());
			Element pin_data = e.getElementsByAttributeValue("class", "pin-data clx").first();
			if(pin_data!=null){ 
				pin_data.remove();
			}
			String text = e.text();
			
			String img = e.getElementsByTag(AppConfig.love_img_value).attr(AppConfig.love_img_attr);;


			blogs.setBlogCat("1122");
			
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUrl(URL);
				AppLogger.e(URL);
			}

			if(img!=null && !img.equals("")){
				blogs.setBlogImg(img);
			}else{
				blogs.setBlogImg("1122");
			}
			
			blogs.setBlogTitle(title.text());
			
			if(text!=null && !text.equals("")){
				blogs.setBlogExcept("来自："+AppConfig.blog_source);
				AppLogger.i(text);
			}else{
				blogs.setBlogExcept("");
			}
			
			Element BlogDetail = e.getElementsByClass("text").first();
			if(BlogDetail!=null){ 
				// Even when a text element exists, only an empty detail is stored. An item without
				// one keeps Blog's default detail.
				blogs.setBlogDetail("");
			}
			
			
			
			blogs.setBlogType("18");
			blogs.setBlogTime(Heading2);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(Heading2);
			blogs.setCommentCount(Heading2);
			blogs.setBlogUserFace(Heading2);
			blogs.setBlogUserName(Heading2);
			
			if(URL!=null && !URL.equals("")){
				blogs.setBlogUserUrl(URL);
				AppLogger.e(URL);
			}

			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Parses list pages entirely from the active blog_* profile, which setJsoupHtml has to fill
	 * before this call. Each matching item has up to two configured elements removed. It then
	 * takes its link and title, an image from one of two rules, an optional video with poster, and
	 * text with two configured replacements. Every item gets type "30", matching the getNewsList
	 * case that calls it.
	 */
	public static List<Blog> getCommonWeiboList(String urlString) {
		AppLogger.e("getCommonWeiboList  url= "+urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		List<Blog> list = new ArrayList<Blog>();

		Elements app_list = doc.getElementsByAttributeValue(AppConfig.blog_list_type, AppConfig.blog_list_value);
		AppLogger.e("AppConfig.blog_list_type== "+AppConfig.blog_list_type);
		AppLogger.e("AppConfig.blog_list_value== "+AppConfig.blog_list_value);
		AppLogger.e("app_list== "+app_list.html());

		for (Element app_detail : app_list) {
			AppLogger.e("app_detail== "+app_detail.html());
			
			// Removal happens before any field is read, so the removed elements cannot leak into
			// the title, image or text. The two rules come from blog_remove_type1/value1 and
			// blog_remove_type2/value2.
			Elements app_remove = app_detail.getElementsByAttributeValue(AppConfig.blog_remove_type1, AppConfig.blog_remove_value1);
			if(app_remove!=null){
				AppLogger.e("app_remove = "+app_remove.toString());
				app_remove.remove();
			}
			Elements app_remove2 = app_detail.getElementsByAttributeValue(AppConfig.blog_remove_type2, AppConfig.blog_remove_value2);
			if(app_remove2!=null){
				AppLogger.e("app_remove 2 = "+app_remove2.toString());
				app_remove2.remove();
			}
			
			Blog blogs = new Blog();
			
			// When no title element matches, only a link is taken from a separate URL element and
			// the title stays unset. When a title element exists, the text of its first anchor
			// becomes the title.
			Element app_title = app_detail.getElementsByAttributeValue(AppConfig.blog_title_type, AppConfig.blog_title_value).first();
			if(app_title==null){
				AppLogger.e("************title==null***********");
				
				Element app_url = app_detail.getElementsByAttributeValue(AppConfig.blog_url_type, AppConfig.blog_url_value).first();
				if(app_url != null){
					Element blog_url = app_url.getElementsByTag("a").first();
					if(blog_url==null){
						AppLogger.e("************app_url blog_url == null***********");
					}else{
						AppLogger.e("app_url = "+blog_url.toString());
						String url = blog_url.attr("href");
						url = AppConfig.blog_url_start + url;
						if(url!=null && !url.equals("")){
							blogs.setBlogUrl(url);
							AppLogger.e("url = "+url);
						}
					}
				}else{
					AppLogger.e("************app_url==null***********");
				}
			}else{
				AppLogger.e("app_title = "+app_title.html());
				Element app_url = app_title.getElementsByTag("a").first();
				if(app_url==null){
					AppLogger.e("************app_url==null***********");
				}else{
					AppLogger.e("app_url = "+app_url.toString());
					String url = app_url.attr("href");
					url = AppConfig.blog_url_start + url;
					if(url!=null && !url.equals("")){
						blogs.setBlogUrl(url);
						AppLogger.e("url = "+url);
					}
					AppLogger.e("------------------1----------------------------- ");
					String title = app_url.text();
					if(title!=null && !title.equals("")){
						blogs.setBlogTitle(title);
						AppLogger.e("title = "+title);
					}
					AppLogger.e("------------------2----------------------------- ");
				}
			}
			
			AppLogger.e("------------------3----------------------------- ");
			String text = "";
			
			Elements app_text = app_detail.getElementsByAttributeValue(AppConfig.blog_text_type, AppConfig.blog_text_value);
			if(app_text == null){
				AppLogger.e("************app_text==null***********");
				return null;
			}
			
			AppLogger.e("----------------------------------------------img--------------------------------------- ");
			String img = "";
			// Two image rules are tried in order: blog_img_type/value/attr first, then
			// blog_img_type1/value1/attr1 only if the first container is absent. If neither
			// container is found, the image stays unset here, and only the video branch below can
			// fill it.
			Element app_img = app_detail.getElementsByAttributeValue(AppConfig.blog_img_type, AppConfig.blog_img_value).first();
			if( app_img != null){
				AppLogger.e("app_imgs = "+app_img.html());
				Elements app_imgs = app_img.getElementsByTag("img");
				if(app_imgs==null || app_imgs.first()==null){
					blogs.setBlogImg("1122");
				}else{
					// The address is read from the attribute named by the profile, such as a
					// lazy-load attribute, rather than always from src.
					img = app_imgs.first().attr(AppConfig.blog_img_attr);
					blogs.setBlogImg(img);
					AppLogger.e("img = "+img);
				}
			}else{
				AppLogger.e("app_imgs = "+AppConfig.blog_img_type);
				AppLogger.e("app_imgs = "+AppConfig.blog_img_value);
				AppLogger.e("app_imgs = "+null);
				
				Element app_img1 = app_detail.getElementsByAttributeValue(AppConfig.blog_img_type1, AppConfig.blog_img_value1).first();
				if(app_img1!=null){
					Elements app_imgs1 = app_img1.getElementsByTag("img");
					if(app_imgs1==null  || app_imgs1.first()==null){
						blogs.setBlogImg("1122");
					}else{
						img = app_imgs1.first().attr(AppConfig.blog_img_attr1);
						blogs.setBlogImg(img);
						AppLogger.e("app_imgs = "+img);
					}
				}
			}
			
			AppLogger.e("-----------------------------------video---------------------------------------------------------- ");
			Elements app_video = app_detail.getElementsByTag("video");
			if(app_video!=null && app_video.first()!=null){
				// The source tag name comes from blog_mp4_value and its attribute from
				// blog_mp4_attr. A video without such a child gets an empty mp4 URL rather than an
				// unset one.
				Elements app_mp4 = app_video.first().getElementsByTag(AppConfig.blog_mp4_value);
				AppLogger.e("app_mp4 = "+app_mp4.toString());
				if(app_mp4!=null && app_mp4.first()!=null){
					String mp4 = app_mp4.first().attr(AppConfig.blog_mp4_attr);
					blogs.setMp4Url(mp4);
					AppLogger.e("mp4 = "+mp4);
				}else{
					blogs.setMp4Url("");
				}
				// This runs after the image lookup, so a video's poster attribute replaces any
				// image found above. A video with no poster keeps that image, or gets the placeholder.
				String app_img1 = app_video.first().attr("poster");
				if(!app_img1.equals("")){
					blogs.setBlogImg(app_img1);
					AppLogger.e("poster = "+app_img1);
				}else if(img.equals("")){
					blogs.setBlogImg("1122");
				}
			}else{
				blogs.setMp4Url("");
			}
			
			AppLogger.e("---------------------------------------text----------------------------------- ");
			// The stored detail is the outer HTML of all text elements with the two profile
			// replacements applied. The excerpt uses the plain text of those elements without
			// replacements, so the two fields can differ in more than markup.
			text = app_text.toString();
			if(text!=null && !text.equals("")){
				// Each replacement swaps every occurrence of a fixed string, not a pattern. An
				// empty blog_replace_type turns String.replace into an insert between every
				// character.
				text = text.replace(AppConfig.blog_replace_type1, AppConfig.blog_replace_value1);
				text = text.replace(AppConfig.blog_replace_type2, AppConfig.blog_replace_value2);
				blogs.setBlogExcept(app_text.text());
				blogs.setBlogDetail(text);
				AppLogger.e("text = "+text);
			}else{
				blogs.setBlogExcept("");
				blogs.setBlogDetail("");
			}


			AppLogger.e("-----------------8---------------------------- ");

			blogs.setBlogCat("1122");

			// The type is always "30", and the time, counts and user fields are always empty
			// strings.
			blogs.setBlogType("30");
			blogs.setBlogTime("");
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount("");
			blogs.setCommentCount("");
			blogs.setBlogUserFace("");
			blogs.setBlogUserName("");
			blogs.setBlogUserUrl("");

			list.add(blogs);
		}
		return list;
	}
	/**
	 * Builds a detail record from the active profile's detail rules. It selects the content
	 * elements, strips up to five attribute rules, two ids and two tag names from the first of
	 * them, and returns the outer HTML of all the content elements as the body. The other detail
	 * fields stay empty or null.
	 */
	public static BlogDetail getCommonDetailList(String urlString) {
		AppLogger.e("getCommonBlogList  url= "+urlString);
		Document doc = null;

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		// Every element that matches the profile's detail_text rule is kept, and all of them end
		// up in the body. The cleanup below touches only the first.
		Elements app_detail = doc.getElementsByAttributeValue(AppConfig.blog_detail_text_type, AppConfig.blog_detail_text_value);
		AppLogger.e("app_list== "+app_detail.html());
		AppLogger.e("AppConfig.blog_detail_text_type== "+AppConfig.blog_detail_text_type);
		AppLogger.e("AppConfig.blog_detail_text_value== "+AppConfig.blog_detail_text_value);

		if(app_detail!=null && app_detail.first()!=null){
			// A rule with an empty type is skipped by giving an empty Elements, whose remove()
			// does nothing, so a profile can leave any of the five rules blank.
			Elements app_remove = AppConfig.blog_detail_remove_type1.equals("") ? new Elements() : app_detail.first().getElementsByAttributeValue(AppConfig.blog_detail_remove_type1, AppConfig.blog_detail_remove_value1);
			AppLogger.e("app_remove = "+app_remove);
			if(app_remove!=null){
				app_remove.remove();
			}
			Elements app_remove2 = AppConfig.blog_detail_remove_type2.equals("") ? new Elements() : app_detail.first().getElementsByAttributeValue(AppConfig.blog_detail_remove_type2, AppConfig.blog_detail_remove_value2);
			if(app_remove2!=null){
				app_remove2.remove();
			}
			Elements app_remove3 = AppConfig.blog_detail_remove_type3.equals("") ? new Elements() : app_detail.first().getElementsByAttributeValue(AppConfig.blog_detail_remove_type3, AppConfig.blog_detail_remove_value3);
			if(app_remove3!=null){
				app_remove3.remove();
			}
			Elements app_remove4 = AppConfig.blog_detail_remove_type4.equals("") ? new Elements() : app_detail.first().getElementsByAttributeValue(AppConfig.blog_detail_remove_type4, AppConfig.blog_detail_remove_value4);
			if(app_remove4!=null){
				app_remove4.remove();
			}
			Elements app_remove5 = AppConfig.blog_detail_remove_type5.equals("") ? new Elements() : app_detail.first().getElementsByAttributeValue(AppConfig.blog_detail_remove_type5, AppConfig.blog_detail_remove_value5);
			if(app_remove5!=null){
				app_remove5.remove();
			}
			// getElementById looks only inside the first content element, and an empty id setting
			// is turned into null so nothing is removed.
			Element app_id_remove1= AppConfig.blog_detail_remove_id1.equals("") ? null : app_detail.first().getElementById(AppConfig.blog_detail_remove_id1);
			if(app_id_remove1!=null){
				app_id_remove1.remove();
			}
			Element app_id_remove2= AppConfig.blog_detail_remove_id2.equals("") ? null : app_detail.first().getElementById(AppConfig.blog_detail_remove_id2);
			if(app_id_remove2!=null){
				app_id_remove2.remove();
			}
			// Tag rules remove every element with that tag name inside the first content element;
			// for example a tag setting of "script" strips all scripts from it.
			Elements app_tag_remove1= AppConfig.blog_detail_remove_tag1.equals("") ? new Elements() : app_detail.first().getElementsByTag(AppConfig.blog_detail_remove_tag1);
			if(app_tag_remove1!=null){
				app_tag_remove1.remove();
			}
			Elements app_tag_remove2= AppConfig.blog_detail_remove_tag2.equals("") ? new Elements() : app_detail.first().getElementsByTag(AppConfig.blog_detail_remove_tag2);
			if(app_tag_remove2!=null){
				app_tag_remove2.remove();
			}
		}

		// These fields are never read from the page. Every record from this method has empty id,
		// title, source, time, video and cover values, and null image lists.
		String docid = "";
		String title = "";
		String source = "";
		String ptime = "";
		String url_mp4 = "";
		String cover = "";
		List<String> imgList = null;
		List<String> imgRefList = null;

		String body = "";
		// When no content element matched, toString gives an empty string, so the record still
		// comes back with an empty body instead of null.
		body = app_detail.toString();
		AppLogger.e("-------body----- "+body);
		BlogDetail newDetailModle = new BlogDetail();
		newDetailModle.setBlogId(docid);
		newDetailModle.setImgList(imgList);
		newDetailModle.setImgRefList(imgRefList);
		newDetailModle.setBlogTime(ptime);
		newDetailModle.setBlogSource(source);
		newDetailModle.setBlogTitle(title);
		newDetailModle.setBlogDetail(body);
		newDetailModle.setUrl_mp4(url_mp4);
		newDetailModle.setCover(cover);

		return newDetailModle;

	}

	/**
	 * Collects one Blog per image tag and uses the configured attribute as the image address.
	 * Every link field is filled with AppConfig.my_web_link. After the items are built, it stores
	 * the page's next-page link in AppConfig.jiandan_next_url, which the type 6 branches of
	 * getNewsList and getCommentList read for later pages.
	 */
	public static List<Blog> getJianDan(String urlString) {
		AppLogger.i(urlString);
		AppLogger.i(urlString);
		AppLogger.i(urlString);
		Document doc = null;
		try { 
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000); 
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 

		if (doc == null) {
			AppLogger.i("doc == null"
					+ "---------------------------------");
			return null;
		}

		/*  jandan */
		List<Blog> list = new ArrayList<Blog>();
		Elements es ;
		// The container is matched on its whole class attribute. If no container matches, images
		// are collected from the whole page, including any outside the list.
		Elements img_list = doc.getElementsByAttributeValue("class", AppConfig.jiandan_list_value);
		if(img_list== null || img_list.first()==null){
			es= doc.getElementsByTag(AppConfig.jiandan_img_value);
		}else{
			es= img_list.first().getElementsByTag(AppConfig.jiandan_img_value);
		}
		
		for (Element e : es) {
			Blog blogs = new Blog();
			
			// The attribute name comes from AppConfig.jiandan_img_attr, which getMyAPP overwrites,
			// even with an empty value, when the settings page enables this source.
			String img = e.attr(AppConfig.jiandan_img_attr);
			
			blogs.setBlogCat("1122");

			blogs.setBlogImg(img);
			
			blogs.setBlogTitle("");
			
			// The fixed link from AppConfig.my_web_link fills the URL, counts, user face and user
			// URL of every item, because the image page supplies no per-item links.
			blogs.setBlogUrl(AppConfig.my_web_link);
			
			blogs.setBlogExcept("");
			
			blogs.setBlogDetail("");
			
			blogs.setBlogType("12");
			blogs.setBlogTime("");
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(AppConfig.my_web_link);
			blogs.setCommentCount(AppConfig.my_web_link);
			blogs.setBlogUserFace(AppConfig.my_web_link);
			blogs.setBlogUserName("");
			blogs.setBlogUserUrl(AppConfig.my_web_link);
			
			list.add(blogs);
		}
		
		// remember the next page link for the following request
		Elements next = doc.getElementsByAttributeValue(AppConfig.jiandan_next_list_type,AppConfig.jiandan_next_list_value);
		// Without an element matching the next-list type and value the old link stays. The stored link is
		// a single static value that getNewsList and getCommentList read for every type 6 page
		// after the first. Pages of this source therefore have to be requested in order and for
		// one list at a time. An empty href keeps the old value, so the following request loads
		// the same page as before.
		Elements update = next.isEmpty() ? next : next.first().getElementsByAttributeValue(AppConfig.jiandan_next_type,AppConfig.jiandan_next_value);
		// Elements.attr gives the href of the first matched element that has one. When update is
		// the empty next collection, it yields an empty string.
		String update_url = update.attr("href");
		if(update_url!=null && !update_url.equals("")){
			AppConfig.jiandan_next_url = update_url;
		}
		
		return list;
	}

	/**
	 * Builds one Blog per element whose class attribute is exactly "app". The image, title,
	 * excerpt and URL are the text of child elements with those class names, so the page writes
	 * addresses as element text rather than as attributes. Type "5" is fixed for every item.
	 */
	public static List<Blog> getAppDownload(String urlString) {
		AppLogger.e(urlString);
		Document doc = null;
		try { 
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000); 
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 

		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		AppLogger.i(doc.html());

		List<Blog> list = new ArrayList<Blog>();
		Elements es = doc.getElementsByAttributeValue("class", "app");
		for (Element e : es) {
			Blog blogs = new Blog();

			blogs.setBlogCat("1122");

			Elements el_img = e.getElementsByAttributeValue("class", "img");
			if(el_img!=null){
				// Elements.text joins all matching texts with spaces, so two img elements in one
				// app block give two addresses in one string.
				blogs.setBlogImg(el_img.text());
			}
			Elements el_title = e.getElementsByAttributeValue("class", "title");
			if(el_title!=null){
				blogs.setBlogTitle(el_title.text());
			}
			Elements el_text = e.getElementsByAttributeValue("class", "text");
			if(el_text!=null){
				blogs.setBlogExcept(el_text.text());
			}
			Elements el_url = e.getElementsByAttributeValue("class", "url");
			if(el_url!=null){
				blogs.setBlogUrl(el_url.text());
			}
			
			// The image text is reused for the detail, time, counts and user fields.
			String text = el_img.text();
			blogs.setBlogDetail(text);
			
			
			
			blogs.setBlogType("5");
			blogs.setBlogTime(text);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(text);
			blogs.setCommentCount(text);
			blogs.setBlogUserFace(text);
			blogs.setBlogUserName(text);
			blogs.setBlogUserUrl(text);

			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Parses the same "app" blocks as getAppDownload, but also reads the type, blog_weibo_type,
	 * random value, hide flag and point value from child texts. Items whose hide flag is 1 are
	 * dropped when MyConfig.hide is 1 or 3.
	 */
	public static List<Blog> getCategory(String urlString) {
		AppLogger.e(urlString);
		Document doc = null;
		try { 
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000); 
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 

		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return null;
		}
		AppLogger.i(doc.html());

		List<Blog> list = new ArrayList<Blog>();
		Elements es = doc.getElementsByAttributeValue("class", "app");

		for (Element e : es) {
			Blog blogs = new Blog();

			blogs.setBlogCat("1122");

			Elements el_img = e.getElementsByAttributeValue("class", "img");
			if(el_img!=null){
				blogs.setBlogImg(el_img.text());
			}
			Elements el_title = e.getElementsByAttributeValue("class", "title");
			if(el_title!=null){
				blogs.setBlogTitle(el_title.text());
			}
			Elements el_text = e.getElementsByAttributeValue("class", "text");
			if(el_text!=null){
				blogs.setBlogExcept(el_text.text());
			}
			Elements el_url = e.getElementsByAttributeValue("class", "url");
			if(el_url!=null){
				blogs.setBlogUrl(el_url.text());
			}
			Elements el_type = e.getElementsByAttributeValue("class", "type");
			if(el_type!=null){
				// The type comes from the page text here instead of a fixed value, so it can
				// select any getNewsList branch when the item is opened.
				blogs.setBlogType(el_type.text());
			}
			
			Elements el_specific_type = e.getElementsByAttributeValue("class", "blog_weibo_type");
			if(!el_specific_type.isEmpty()){
				// The blog_weibo_type, hide and point elements, where present, hold whole numbers;
				// absent ones leave 0. Integer.parseInt throws NumberFormatException on any other
				// text, and that ends the whole parse.
				blogs.setBlogWeiboType(Integer.parseInt(el_specific_type.text()));
			}
			
			Elements el_random = e.getElementsByAttributeValue("class", "random");
			if(el_random!=null){
				// text() of an empty match is an empty string, so a block without a random element
				// stores "" rather than "0".
				blogs.setRandom(el_random.text());
			}else{
				blogs.setRandom("0");
			}
			// hide_int stays 0 unless a hide element is present, so only blocks that explicitly
			// hold "1" can be filtered out.
			int hide_int = 0;
			Elements el_hide = e.getElementsByAttributeValue("class", "hide");
			if(!el_hide.isEmpty()){
				hide_int = Integer.parseInt(el_hide.text());
				AppLogger.e("hide int + "+hide_int);
			}
			Elements el_point = e.getElementsByAttributeValue("class", "point");
			if(!el_point.isEmpty()){
				// A block without a point element gets 0. A present one must hold a whole number,
				// for example "7".
				blogs.setBlogPoint(Integer.parseInt(el_point.text()));
				AppLogger.e("point int + "+el_point);
			}else{
				blogs.setBlogPoint(0);
			}
			
			String text = el_img.text();
			blogs.setBlogDetail(text);
			
			blogs.setBlogTime(text);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(text);
			blogs.setCommentCount(text);
			blogs.setBlogUserFace(text);
			blogs.setBlogUserName(text);
			blogs.setBlogUserUrl(text);

			// && binds tighter than ||, so this reads (hide 1 and setting 1) or (hide 1 and
			// setting 3). For example, hide 1 with setting 2 is kept, and hide 0 is kept under any
			// setting.
			if(hide_int == 1 && MyConfig.hide == 1 ||hide_int == 1 && MyConfig.hide == 3){
				AppLogger.e("hide + ");
			}else{
				list.add(blogs);
			}
		}
		return list;
	}

	/**
	 * Parses "app" blocks from an already loaded document, so it downloads nothing and always
	 * returns a list. Unlike getCategory, it applies no hide filter, copies the text into both
	 * excerpt and detail, and leaves the time, counts and user fields empty.
	 */
	public static List<Blog> getBlogAds(Document doc) {
		List<Blog> list = new ArrayList<Blog>();
		Elements es = doc.getElementsByAttributeValue("class", "app");
		for (Element e : es) {
			Blog blogs = new Blog();

			blogs.setBlogCat("1122");

			Elements el_img = e.getElementsByAttributeValue("class", "img");
			if(el_img!=null){
				blogs.setBlogImg(el_img.text());
			}
			Elements el_title = e.getElementsByAttributeValue("class", "title");
			if(el_title!=null){
				blogs.setBlogTitle(el_title.text());
			}
			Elements el_text = e.getElementsByAttributeValue("class", "text");
			if(el_text!=null){
				blogs.setBlogExcept(el_text.text());
				blogs.setBlogDetail(el_text.text());
			}
			Elements el_url = e.getElementsByAttributeValue("class", "url");
			if(el_url!=null){
				blogs.setBlogUrl(el_url.text());
			}
			Elements el_type = e.getElementsByAttributeValue("class", "type");
			if(el_type!=null){
				blogs.setBlogType(el_type.text());
			}
			
			Elements el_specific_type = e.getElementsByAttributeValue("class", "blog_weibo_type");
			if(!el_specific_type.isEmpty()){
				// The same whole-number rule as in getCategory holds here: any non-numeric
				// blog_weibo_type or point text makes parseInt throw and ends the call.
				blogs.setBlogWeiboType(Integer.parseInt(el_specific_type.text()));
			}
			
			Elements el_random = e.getElementsByAttributeValue("class", "random");
			if(el_random!=null){
				blogs.setRandom(el_random.text());
			}else{
				blogs.setRandom("0");
			}
			Elements el_point = e.getElementsByAttributeValue("class", "point");
			if(!el_point.isEmpty()){
				blogs.setBlogPoint(Integer.parseInt(el_point.text()));
				AppLogger.e("point int + "+el_point);
			}else{
				blogs.setBlogPoint(0);
			}
			
			String text = "";
			blogs.setBlogTime(text);
			blogs.setBlogSource("糗事百科");
			blogs.setFollowCount(text);
			blogs.setCommentCount(text);
			blogs.setBlogUserFace(text);
			blogs.setBlogUserName(text);
			blogs.setBlogUserUrl(text);


			list.add(blogs);
		}
		return list;
	}
	
	/**
	 * Html 解析
	 * @param href
	 * @return
	 */
	public static String getMyBlogContent(String href) {
		// Returns the inner HTML of every body element with class token text, joined by
		// Elements.html. It returns null when the download fails and an empty string when nothing
		// matches.
		AppLogger.i(href);
		Document doc = null;
		
		try {
			URL url = new URL(href);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		if (doc == null) {
			return null;
		}
		Elements elements = doc.body().getElementsByClass("text");
		String content = elements.html();
		AppLogger.e("content = "+content);
		
		return content;
	}


	/**
	 * Html 解析
	 * @param href
	 * @return
	 */
	public static String getLovePhotoBlogContent(String href) {
		// Like getMyBlogContent, but it collects elements with class main-body. Every
		// getNewsContent type ends up here.
		AppLogger.i(href);
		Document doc = null;
		
		try {
			URL url = new URL(href);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		if (doc == null) {
			return null;
		}
		Elements elements = doc.body().getElementsByClass("main-body");
		String content = elements.html();
		AppLogger.i("content = "+content);
		return content;
	}


	/**
	 * Downloads a settings page with a shorter 6000 ms (6 s) timeout and copies values into
	 * AppConfig. Each value is the text of the elements with one class name. Most settings change
	 * only when that text is non-empty, but the grid, source and two profile blocks are read only
	 * when their enable flag is "1". It ends by returning the ad items parsed from the same page.
	 */
	public static List<Blog> getMyAPP(String urlString) {
		AppLogger.e(urlString);
		Document doc = null; 

		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 6000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (doc == null) {
			AppLogger.e(urlString
					+ "doc == null"
					+ "---------------------------------");
			return null;
		}
		AppLogger.e(urlString + " getMyAPP");

		String weibo_share = "";
		Elements el_weibo_share= doc.getElementsByAttributeValue("class", "weibo_share");
		weibo_share = el_weibo_share.text();
		if(weibo_share!=null && !weibo_share.equals("")){
			// Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
			// turns the setting off rather than leaving it unchanged.
			AppConfig.weibo_share = Boolean.parseBoolean(weibo_share);
			AppLogger.e("AppConfig.weibo_share = "+AppConfig.weibo_share);
		}
		
		String weibo_follow = "";
		Elements el_weibo_follow= doc.getElementsByAttributeValue("class", "weibo_follow");
		weibo_follow = el_weibo_follow.text();
		if(weibo_follow!=null && !weibo_follow.equals("")){
			AppConfig.weibo_follow = Boolean.parseBoolean(weibo_follow);
			AppLogger.e("AppConfig.weibo_follow = "+AppConfig.weibo_follow);
		}
		
		String show_app_down = "";
		Elements el_show_app_down= doc.getElementsByAttributeValue("class", "show_app_down");
		show_app_down = el_show_app_down.text();
		if(show_app_down!=null && !show_app_down.equals("")){
			AppConfig.show_app_down = Boolean.parseBoolean(show_app_down);
			AppLogger.e("AppConfig.show_app_down = "+AppConfig.show_app_down);
		}
		
		String setting_text = "";
		Elements el_setting_text= doc.getElementsByAttributeValue("class", "setting_text");
		setting_text = el_setting_text.text();
		if(setting_text!=null && !setting_text.equals("")){
			
			AppConfig.setting_text = setting_text;
			AppLogger.e("AppConfig.setting_text = "+AppConfig.setting_text);
		}
		
		
		String ads_text = "";
		Elements el_ads_text = doc.getElementsByAttributeValue("class", "ads_text");
		// html() keeps the markup of the ad block, while the other settings use text() and lose
		// any tags.
		ads_text = el_ads_text.html();
		AppLogger.e("ads_text = "+ads_text);
		if(ads_text!=null && !ads_text.equals("")){
			AppConfig.ads_text = ads_text;
			AppLogger.e("AppConfig.ads_text = "+AppConfig.ads_text);
		}
		
		String app_text = "";
		Elements el_app_text = doc.getElementsByAttributeValue("class", "app_text");
		app_text = el_app_text.text();
		if(app_text!=null && !app_text.equals("")){
			AppConfig.APPText = app_text;
			AppLogger.e("AppConfig.APPText = "+AppConfig.APPText);
		}
		
		String app_img = "";
		Elements el_app_img = doc.getElementsByAttributeValue("class", "app_img");
		app_img = el_app_img.text();
		if(app_img!=null && !app_img.equals("")){
			AppConfig.APPImg = app_img;
			AppLogger.e("AppConfig.APPImg = "+AppConfig.APPImg);
		}
		
		String app_url = "";
		Elements el_app_url = doc.getElementsByAttributeValue("class", "app_url");
		app_url = el_app_url.text();
		if(app_url!=null && !app_url.equals("")){
			AppConfig.APPURL = app_url;
			AppLogger.e("AppConfig.APPURL = "+AppConfig.APPURL);
		}
		
		String grid_num = "";
		Elements el_grid_num = doc.getElementsByAttributeValue("class", "grid_num");
		grid_num = el_grid_num.text();
		if(grid_num!=null && !grid_num.equals("")){
			// The grid count must be a whole number; text() trims it, so " 4 " is read as 4, while
			// "four" makes parseInt throw and stops the rest of the settings from being read.
			AppConfig.grid_num = Integer.parseInt(grid_num);
			AppLogger.e("AppConfig.grid_num = "+AppConfig.grid_num);
		}
		
		String grid_enable = "";
		Elements el_grid_enable = doc.getElementsByAttributeValue("class", "grid_enable");
		grid_enable = el_grid_enable.text();
		// Enabling the grid requires at least 29 grid_item elements, each holding grid_name,
		// grid_pic, grid_url, grid_type and grid_random. A shorter list makes get(n) throw, and a
		// missing child makes first() null.
		if(grid_enable.equals("1")){
			Elements el_grid_lv = doc.getElementsByAttributeValue("class", "grid_item");
			// Item k of the page, counted from 1, fills the fields ending in _k, read from index
			// k-1. For example, index 0 fills the _1 fields and index 28 fills the _29 fields.
			AppConfig.grid_name_1 = el_grid_lv.get(0).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_1 = el_grid_lv.get(0).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_1 = el_grid_lv.get(0).getElementsByAttributeValue("class","grid_url").first().text();
			// Type and random must be whole numbers for every item; one bad value stops the
			// remaining items and settings from being read.
			AppConfig.grid_type_1 = Integer.parseInt(el_grid_lv.get(0).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_1 = Integer.parseInt(el_grid_lv.get(0).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_2 = el_grid_lv.get(1).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_2 = el_grid_lv.get(1).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_2 = el_grid_lv.get(1).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_2 = Integer.parseInt(el_grid_lv.get(1).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_2 = Integer.parseInt(el_grid_lv.get(1).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_3 = el_grid_lv.get(2).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_3 = el_grid_lv.get(2).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_3 = el_grid_lv.get(2).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_3 = Integer.parseInt(el_grid_lv.get(2).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_3 = Integer.parseInt(el_grid_lv.get(2).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_4 = el_grid_lv.get(3).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_4 = el_grid_lv.get(3).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_4 = el_grid_lv.get(3).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_4 = Integer.parseInt(el_grid_lv.get(3).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_4 = Integer.parseInt(el_grid_lv.get(3).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_5 = el_grid_lv.get(4).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_5 = el_grid_lv.get(4).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_5 = el_grid_lv.get(4).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_5 = Integer.parseInt(el_grid_lv.get(4).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_5 = Integer.parseInt(el_grid_lv.get(4).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_6 = el_grid_lv.get(5).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_6 = el_grid_lv.get(5).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_6 = el_grid_lv.get(5).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_6 = Integer.parseInt(el_grid_lv.get(5).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_6 = Integer.parseInt(el_grid_lv.get(5).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_7 = el_grid_lv.get(6).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_7 = el_grid_lv.get(6).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_7 = el_grid_lv.get(6).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_7 = Integer.parseInt(el_grid_lv.get(6).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_7 = Integer.parseInt(el_grid_lv.get(6).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_8 = el_grid_lv.get(7).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_8 = el_grid_lv.get(7).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_8 = el_grid_lv.get(7).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_8 = Integer.parseInt(el_grid_lv.get(7).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_8 = Integer.parseInt(el_grid_lv.get(7).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_9 = el_grid_lv.get(8).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_9 = el_grid_lv.get(8).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_9 = el_grid_lv.get(8).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_9 = Integer.parseInt(el_grid_lv.get(8).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_9 = Integer.parseInt(el_grid_lv.get(8).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_10 = el_grid_lv.get(9).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_10 = el_grid_lv.get(9).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_10 = el_grid_lv.get(9).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_10 = Integer.parseInt(el_grid_lv.get(9).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_10 = Integer.parseInt(el_grid_lv.get(9).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_11 = el_grid_lv.get(10).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_11 = el_grid_lv.get(10).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_11 = el_grid_lv.get(10).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_11 = Integer.parseInt(el_grid_lv.get(10).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_11 = Integer.parseInt(el_grid_lv.get(10).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_12 = el_grid_lv.get(11).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_12 = el_grid_lv.get(11).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_12 = el_grid_lv.get(11).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_12 = Integer.parseInt(el_grid_lv.get(11).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_12 = Integer.parseInt(el_grid_lv.get(11).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_13 = el_grid_lv.get(12).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_13 = el_grid_lv.get(12).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_13 = el_grid_lv.get(12).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_13 = Integer.parseInt(el_grid_lv.get(12).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_13 = Integer.parseInt(el_grid_lv.get(12).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_14 = el_grid_lv.get(13).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_14 = el_grid_lv.get(13).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_14 = el_grid_lv.get(13).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_14 = Integer.parseInt(el_grid_lv.get(13).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_14 = Integer.parseInt(el_grid_lv.get(13).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_15 = el_grid_lv.get(14).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_15 = el_grid_lv.get(14).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_15 = el_grid_lv.get(14).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_15 = Integer.parseInt(el_grid_lv.get(14).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_15 = Integer.parseInt(el_grid_lv.get(14).getElementsByAttributeValue("class","grid_random").first().text());
			
			
			// The remaining items follow the same pattern, so the page order of grid_item elements
			// decides which grid slot each one lands in.
			AppConfig.grid_name_16 = el_grid_lv.get(15).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_16 = el_grid_lv.get(15).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_16 = el_grid_lv.get(15).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_16 = Integer.parseInt(el_grid_lv.get(15).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_16 = Integer.parseInt(el_grid_lv.get(15).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_17 = el_grid_lv.get(16).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_17 = el_grid_lv.get(16).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_17 = el_grid_lv.get(16).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_17 = Integer.parseInt(el_grid_lv.get(16).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_17 = Integer.parseInt(el_grid_lv.get(16).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_18 = el_grid_lv.get(17).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_18 = el_grid_lv.get(17).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_18 = el_grid_lv.get(17).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_18 = Integer.parseInt(el_grid_lv.get(17).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_18 = Integer.parseInt(el_grid_lv.get(17).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_19 = el_grid_lv.get(18).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_19 = el_grid_lv.get(18).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_19 = el_grid_lv.get(18).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_19 = Integer.parseInt(el_grid_lv.get(18).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_19 = Integer.parseInt(el_grid_lv.get(18).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_20 = el_grid_lv.get(19).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_20 = el_grid_lv.get(19).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_20 = el_grid_lv.get(19).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_20 = Integer.parseInt(el_grid_lv.get(19).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_20 = Integer.parseInt(el_grid_lv.get(19).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_21 = el_grid_lv.get(20).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_21 = el_grid_lv.get(20).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_21 = el_grid_lv.get(20).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_21 = Integer.parseInt(el_grid_lv.get(20).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_21 = Integer.parseInt(el_grid_lv.get(20).getElementsByAttributeValue("class","grid_random").first().text());
			AppConfig.grid_name_22 = el_grid_lv.get(21).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_22 = el_grid_lv.get(21).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_22 = el_grid_lv.get(21).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_22 = Integer.parseInt(el_grid_lv.get(21).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_22 = Integer.parseInt(el_grid_lv.get(21).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_23 = el_grid_lv.get(22).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_23 = el_grid_lv.get(22).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_23 = el_grid_lv.get(22).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_23 = Integer.parseInt(el_grid_lv.get(22).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_23 = Integer.parseInt(el_grid_lv.get(22).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_24 = el_grid_lv.get(23).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_24 = el_grid_lv.get(23).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_24 = el_grid_lv.get(23).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_24 = Integer.parseInt(el_grid_lv.get(23).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_24 = Integer.parseInt(el_grid_lv.get(23).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_25 = el_grid_lv.get(24).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_25 = el_grid_lv.get(24).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_25 = el_grid_lv.get(24).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_25 = Integer.parseInt(el_grid_lv.get(24).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_25 = Integer.parseInt(el_grid_lv.get(24).getElementsByAttributeValue("class","grid_random").first().text());

			AppConfig.grid_name_26 = el_grid_lv.get(25).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_26 = el_grid_lv.get(25).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_26 = el_grid_lv.get(25).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_26 = Integer.parseInt(el_grid_lv.get(25).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_26 = Integer.parseInt(el_grid_lv.get(25).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_27 = el_grid_lv.get(26).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_27 = el_grid_lv.get(26).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_27 = el_grid_lv.get(26).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_27 = Integer.parseInt(el_grid_lv.get(26).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_27 = Integer.parseInt(el_grid_lv.get(26).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_28 = el_grid_lv.get(27).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_28 = el_grid_lv.get(27).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_28 = el_grid_lv.get(27).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_28 = Integer.parseInt(el_grid_lv.get(27).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_28 = Integer.parseInt(el_grid_lv.get(27).getElementsByAttributeValue("class","grid_random").first().text());
			
			AppConfig.grid_name_29 = el_grid_lv.get(28).getElementsByAttributeValue("class","grid_name").first().text();
			AppConfig.grid_pic_29 = el_grid_lv.get(28).getElementsByAttributeValue("class","grid_pic").first().text();
			AppConfig.grid_url_29 = el_grid_lv.get(28).getElementsByAttributeValue("class","grid_url").first().text();
			AppConfig.grid_type_29 = Integer.parseInt(el_grid_lv.get(28).getElementsByAttributeValue("class","grid_type").first().text());
			AppConfig.grid_random_29 = Integer.parseInt(el_grid_lv.get(28).getElementsByAttributeValue("class","grid_random").first().text());
		}

		
		String my_web_link = "";
		Elements el_my_web_link= doc.getElementsByAttributeValue("class", "my_web_link");
		my_web_link = el_my_web_link.text();
		if(my_web_link!=null && !my_web_link.equals("")){
			// This link is the one getJianDan writes into the URL fields of every image item it
			// builds.
			AppConfig.my_web_link = my_web_link;
		}
		String my_weibo = "";
		Elements el_my_weibo= doc.getElementsByAttributeValue("class", "my_weibo");
		my_weibo = el_my_weibo.text();
		if(my_weibo!=null && !my_weibo.equals("")){
			AppConfig.my_weibo = my_weibo;
		}
		
		String play_name_1 = "";
		Elements el_play_name_1= doc.getElementsByAttributeValue("class", "play_name_1");
		play_name_1 = el_play_name_1.text();
		if(play_name_1!=null && !play_name_1.equals("")){
			// Each of the three play slots keeps its old name, address and picture unless the page
			// gives non-empty text for it.
			AppConfig.play_name_1 = play_name_1;
		}
		String play_name_2 = "";
		Elements el_play_name_2= doc.getElementsByAttributeValue("class", "play_name_2");
		play_name_2 = el_play_name_2.text();
		if(play_name_2!=null && !play_name_2.equals("")){
			AppConfig.play_name_2 = play_name_2;
		}
		String play_name_3 = "";
		Elements el_play_name_3= doc.getElementsByAttributeValue("class", "play_name_3");
		play_name_3 = el_play_name_3.text();
		if(play_name_3!=null && !play_name_3.equals("")){
			AppConfig.play_name_3 = play_name_3;
		}
		
		String play_url_1 = "";
		Elements el_play_url_1= doc.getElementsByAttributeValue("class", "play_url_1");
		play_url_1 = el_play_url_1.text();
		if(play_url_1!=null && !play_url_1.equals("")){
			AppConfig.play_url_1 = play_url_1;
		}
		String play_url_2 = "";
		Elements el_play_url_2= doc.getElementsByAttributeValue("class", "play_url_2");
		play_url_2 = el_play_url_2.text();
		if(play_url_2!=null && !play_url_2.equals("")){
			AppConfig.play_url_2 = play_url_2;
		}
		String play_url_3 = "";
		Elements el_play_url_3= doc.getElementsByAttributeValue("class", "play_url_3");
		play_url_3 = el_play_url_3.text();
		if(play_url_3!=null && !play_url_3.equals("")){
			AppConfig.play_url_3 = play_url_3;
		}
		
		String play_pic_1 = "";
		Elements el_play_pic_1= doc.getElementsByAttributeValue("class", "play_pic_1");
		play_pic_1 = el_play_pic_1.text();
		if(play_pic_1!=null && !play_pic_1.equals("")){
			AppConfig.play_pic_1 = play_pic_1;
		}
		String play_pic_2 = "";
		Elements el_play_pic_2= doc.getElementsByAttributeValue("class", "play_pic_2");
		play_pic_2 = el_play_pic_2.text();
		if(play_pic_2!=null && !play_pic_2.equals("")){
			AppConfig.play_pic_2 = play_pic_2;
		}
		String play_pic_3 = "";
		Elements el_play_pic_3= doc.getElementsByAttributeValue("class", "play_pic_3");
		play_pic_3 = el_play_pic_3.text();
		if(play_pic_3!=null && !play_pic_3.equals("")){
			AppConfig.play_pic_3 = play_pic_3;
		}
		
		
		String jiandan_enable = "";
		Elements el_jiandan_enable= doc.getElementsByAttributeValue("class", "jiandan_enable");
		jiandan_enable = el_jiandan_enable.text();
		// Inside this block the fields are assigned even when their text is empty, so a missing
		// element clears the setting instead of keeping the previous value.
		if(jiandan_enable.equals("1")){
			Elements el_jiandan_img_value= doc.getElementsByAttributeValue("class", "jiandan_img_value");
			AppConfig.jiandan_img_value = el_jiandan_img_value.text();
			
			Elements el_jiandan_img_attr= doc.getElementsByAttributeValue("class", "jiandan_img_attr");
			AppConfig.jiandan_img_attr = el_jiandan_img_attr.text();
			
			Elements el_jiandan_next_list_type= doc.getElementsByAttributeValue("class", "jiandan_next_list_type");
			AppConfig.jiandan_next_list_type = el_jiandan_next_list_type.text();
			
			Elements el_jiandan_next_list_value= doc.getElementsByAttributeValue("class", "jiandan_next_list_value");
			AppConfig.jiandan_next_list_value = el_jiandan_next_list_value.text();
			
			Elements el_jiandan_next_type= doc.getElementsByAttributeValue("class", "jiandan_next_type");
			AppConfig.jiandan_next_type = el_jiandan_next_type.text();
			
			Elements el_jiandan_next_value= doc.getElementsByAttributeValue("class", "jiandan_next_value");
			AppConfig.jiandan_next_value = el_jiandan_next_value.text();
		}
		
		
		
		String budejie_enable = "";
		Elements el_budejie_enable= doc.getElementsByAttributeValue("class", "budejie_enable");
		budejie_enable = el_budejie_enable.text();
		// These values reach the parsers only after setBudejieHtml copies them into the active
		// fields. A missing element clears its field, and getCommonWeiboList and
		// getCommonDetailList would then search with an empty selector.
		if(budejie_enable.equals("1")){
			Elements el_blog_end_url_budejie= doc.getElementsByAttributeValue("class", "blog_end_url_budejie");
			AppConfig.blog_end_url_budejie = el_blog_end_url_budejie.text();
			Elements el_blog_list_type_budejie= doc.getElementsByAttributeValue("class", "blog_list_type_budejie");
			AppConfig.blog_list_type_budejie = el_blog_list_type_budejie.text();
			Elements el_blog_list_value_budejie= doc.getElementsByAttributeValue("class", "blog_list_value_budejie");
			AppConfig.blog_list_value_budejie = el_blog_list_value_budejie.text();
			Elements el_blog_title_type_budejie= doc.getElementsByAttributeValue("class", "blog_title_type_budejie");
			AppConfig.blog_title_type_budejie = el_blog_title_type_budejie.text();
			Elements el_blog_title_value_budejie= doc.getElementsByAttributeValue("class", "blog_title_value_budejie");
			AppConfig.blog_title_value_budejie = el_blog_title_value_budejie.text();
			Elements el_blog_url_type_budejie= doc.getElementsByAttributeValue("class", "blog_url_type_budejie");
			AppConfig.blog_url_type_budejie = el_blog_url_type_budejie.text();
			Elements el_blog_url_value_budejie= doc.getElementsByAttributeValue("class", "blog_url_value_budejie");
			AppConfig.blog_url_value_budejie = el_blog_url_value_budejie.text();
			Elements el_blog_url_start_budejie= doc.getElementsByAttributeValue("class", "blog_url_start_budejie");
			AppConfig.blog_url_start_budejie = el_blog_url_start_budejie.text();
			Elements el_blog_text_type_budejie= doc.getElementsByAttributeValue("class", "blog_text_type_budejie");
			AppConfig.blog_text_type_budejie = el_blog_text_type_budejie.text();
			Elements el_blog_text_value_budejie= doc.getElementsByAttributeValue("class", "blog_text_value_budejie");
			AppConfig.blog_text_value_budejie = el_blog_text_value_budejie.text();
			Elements el_blog_img_type_budejie= doc.getElementsByAttributeValue("class", "blog_img_type_budejie");
			AppConfig.blog_img_type_budejie = el_blog_img_type_budejie.text();
			Elements el_blog_img_value_budejie= doc.getElementsByAttributeValue("class", "blog_img_value_budejie");
			AppConfig.blog_img_value_budejie = el_blog_img_value_budejie.text();
			Elements el_blog_img_attr_budejie= doc.getElementsByAttributeValue("class", "blog_img_attr_budejie");
			AppConfig.blog_img_attr_budejie = el_blog_img_attr_budejie.text();
			
			Elements el_blog_img_type1_budejie= doc.getElementsByAttributeValue("class", "blog_img_type1_budejie");
			AppConfig.blog_img_type1_budejie = el_blog_img_type1_budejie.text();
			Elements el_blog_img_value1_budejie= doc.getElementsByAttributeValue("class", "blog_img_value1_budejie");
			AppConfig.blog_img_value1_budejie = el_blog_img_value1_budejie.text();
			Elements el_blog_img_attr1_budejie= doc.getElementsByAttributeValue("class", "blog_img_attr1_budejie");
			AppConfig.blog_img_attr1_budejie = el_blog_img_attr1_budejie.text();
			
			Elements el_blog_mp4_type_budejie= doc.getElementsByAttributeValue("class", "blog_mp4_type_budejie");
			AppConfig.blog_mp4_type_budejie = el_blog_mp4_type_budejie.text();
			Elements el_blog_mp4_value_budejie= doc.getElementsByAttributeValue("class", "blog_mp4_value_budejie");
			AppConfig.blog_mp4_value_budejie = el_blog_mp4_value_budejie.text();
			Elements el_blog_mp4_attr_budejie= doc.getElementsByAttributeValue("class", "blog_mp4_attr_budejie");
			AppConfig.blog_mp4_attr_budejie = el_blog_mp4_attr_budejie.text();
			
			Elements el_blog_remove_type1_budejie= doc.getElementsByAttributeValue("class", "blog_remove_type1_budejie");
			AppConfig.blog_remove_type1_budejie = el_blog_remove_type1_budejie.text();
			Elements el_blog_remove_value1_budejie= doc.getElementsByAttributeValue("class", "blog_remove_value1_budejie");
			AppConfig.blog_remove_value1_budejie = el_blog_remove_value1_budejie.text();
			Elements el_blog_remove_type2_budejie= doc.getElementsByAttributeValue("class", "blog_remove_type2_budejie");
			AppConfig.blog_remove_type2_budejie = el_blog_remove_type2_budejie.text();
			Elements el_blog_remove_value2_budejie= doc.getElementsByAttributeValue("class", "blog_remove_value2_budejie");
			AppConfig.blog_remove_value2_budejie = el_blog_remove_value2_budejie.text();
			
			Elements el_blog_replace_type1_budejie= doc.getElementsByAttributeValue("class", "blog_replace_type1_budejie");
			AppConfig.blog_replace_type1_budejie = el_blog_replace_type1_budejie.text();
			Elements el_blog_replace_value1_budejie= doc.getElementsByAttributeValue("class", "blog_replace_value1_budejie");
			AppConfig.blog_replace_value1_budejie = el_blog_replace_value1_budejie.text();
			Elements el_blog_replace_type2_budejie= doc.getElementsByAttributeValue("class", "blog_replace_type2_budejie");
			AppConfig.blog_replace_type2_budejie = el_blog_replace_type2_budejie.text();
			Elements el_blog_replace_value2_budejie= doc.getElementsByAttributeValue("class", "blog_replace_value2_budejie");
			AppConfig.blog_replace_value2_budejie = el_blog_replace_value2_budejie.text();
			
			Elements el_blog_detail_text_type_budejie= doc.getElementsByAttributeValue("class", "blog_detail_text_type_budejie");
			AppConfig.blog_detail_text_type_budejie = el_blog_detail_text_type_budejie.text();
			Elements el_blog_detail_text_value_budejie= doc.getElementsByAttributeValue("class", "blog_detail_text_value_budejie");
			AppConfig.blog_detail_text_value_budejie = el_blog_detail_text_value_budejie.text();
			
			Elements el_blog_detail_remove_type1_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_type1_budejie");
			AppConfig.blog_detail_remove_type1_budejie = el_blog_detail_remove_type1_budejie.text();
			Elements el_blog_detail_remove_value1_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_value1_budejie");
			AppConfig.blog_detail_remove_value1_budejie = el_blog_detail_remove_value1_budejie.text();
			Elements el_blog_detail_remove_type2_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_type2_budejie");
			AppConfig.blog_detail_remove_type2_budejie = el_blog_detail_remove_type2_budejie.text();
			Elements el_blog_detail_remove_value2_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_value2_budejie");
			AppConfig.blog_detail_remove_value2_budejie = el_blog_detail_remove_value2_budejie.text();
			Elements el_blog_detail_remove_type3_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_type3_budejie");
			AppConfig.blog_detail_remove_type3_budejie = el_blog_detail_remove_type3_budejie.text();
			Elements el_blog_detail_remove_value3_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_value3_budejie");
			AppConfig.blog_detail_remove_value3_budejie = el_blog_detail_remove_value3_budejie.text();
			Elements el_blog_detail_remove_type4_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_type4_budejie");
			AppConfig.blog_detail_remove_type4_budejie = el_blog_detail_remove_type4_budejie.text();
			Elements el_blog_detail_remove_value4_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_value4_budejie");
			AppConfig.blog_detail_remove_value4_budejie = el_blog_detail_remove_value4_budejie.text();
			Elements el_blog_detail_remove_type5_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_type5_budejie");
			AppConfig.blog_detail_remove_type5_budejie = el_blog_detail_remove_type5_budejie.text();
			Elements el_blog_detail_remove_value5_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_value5_budejie");
			AppConfig.blog_detail_remove_value5_budejie = el_blog_detail_remove_value5_budejie.text();
			
			Elements el_blog_detail_remove_id1_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_id1_budejie");
			AppConfig.blog_detail_remove_id1_budejie = el_blog_detail_remove_id1_budejie.text();
			Elements el_blog_detail_remove_id2_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_id2_budejie");
			AppConfig.blog_detail_remove_id2_budejie = el_blog_detail_remove_id2_budejie.text();
			Elements el_blog_detail_remove_tag1_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_tag1_budejie");
			AppConfig.blog_detail_remove_tag1_budejie = el_blog_detail_remove_tag1_budejie.text();
			Elements el_blog_detail_remove_tag2_budejie= doc.getElementsByAttributeValue("class", "blog_detail_remove_tag2_budejie");
			AppConfig.blog_detail_remove_tag2_budejie = el_blog_detail_remove_tag2_budejie.text();
		}
		
		String qiubai_enable = "";
		Elements el_qiubai_enable= doc.getElementsByAttributeValue("class", "qiubai_enable");
		qiubai_enable = el_qiubai_enable.text();
		// The same rule applies to the _qiubai profile: it is refreshed only when enabled, every
		// field is overwritten even with empty text, and the values take effect on the next
		// setQiuBaiHtml call.
		if(qiubai_enable.equals("1")){
			Elements el_blog_end_url_qiubai= doc.getElementsByAttributeValue("class", "blog_end_url_qiubai");
			AppConfig.blog_end_url_qiubai = el_blog_end_url_qiubai.text();
			Elements el_blog_list_type_qiubai= doc.getElementsByAttributeValue("class", "blog_list_type_qiubai");
			AppConfig.blog_list_type_qiubai = el_blog_list_type_qiubai.text();
			Elements el_blog_list_value_qiubai= doc.getElementsByAttributeValue("class", "blog_list_value_qiubai");
			AppConfig.blog_list_value_qiubai = el_blog_list_value_qiubai.text();
			Elements el_blog_title_type_qiubai= doc.getElementsByAttributeValue("class", "blog_title_type_qiubai");
			AppConfig.blog_title_type_qiubai = el_blog_title_type_qiubai.text();
			Elements el_blog_title_value_qiubai= doc.getElementsByAttributeValue("class", "blog_title_value_qiubai");
			AppConfig.blog_title_value_qiubai = el_blog_title_value_qiubai.text();
			Elements el_blog_url_type_qiubai= doc.getElementsByAttributeValue("class", "blog_url_type_qiubai");
			AppConfig.blog_url_type_qiubai = el_blog_url_type_qiubai.text();
			Elements el_blog_url_value_qiubai= doc.getElementsByAttributeValue("class", "blog_url_value_qiubai");
			AppConfig.blog_url_value_qiubai = el_blog_url_value_qiubai.text();
			Elements el_blog_url_start_qiubai= doc.getElementsByAttributeValue("class", "blog_url_start_qiubai");
			AppConfig.blog_url_start_qiubai = el_blog_url_start_qiubai.text();
			Elements el_blog_text_type_qiubai= doc.getElementsByAttributeValue("class", "blog_text_type_qiubai");
			AppConfig.blog_text_type_qiubai = el_blog_text_type_qiubai.text();
			Elements el_blog_text_value_qiubai= doc.getElementsByAttributeValue("class", "blog_text_value_qiubai");
			AppConfig.blog_text_value_qiubai = el_blog_text_value_qiubai.text();
			Elements el_blog_img_type_qiubai= doc.getElementsByAttributeValue("class", "blog_img_type_qiubai");
			AppConfig.blog_img_type_qiubai = el_blog_img_type_qiubai.text();
			Elements el_blog_img_value_qiubai= doc.getElementsByAttributeValue("class", "blog_img_value_qiubai");
			AppConfig.blog_img_value_qiubai = el_blog_img_value_qiubai.text();
			Elements el_blog_img_attr_qiubai= doc.getElementsByAttributeValue("class", "blog_img_attr_qiubai");
			AppConfig.blog_img_attr_qiubai = el_blog_img_attr_qiubai.text();
			
			Elements el_blog_img_type1_qiubai= doc.getElementsByAttributeValue("class", "blog_img_type1_qiubai");
			AppConfig.blog_img_type1_qiubai = el_blog_img_type1_qiubai.text();
			Elements el_blog_img_value1_qiubai= doc.getElementsByAttributeValue("class", "blog_img_value1_qiubai");
			AppConfig.blog_img_value1_qiubai = el_blog_img_value1_qiubai.text();
			Elements el_blog_img_attr1_qiubai= doc.getElementsByAttributeValue("class", "blog_img_attr1_qiubai");
			AppConfig.blog_img_attr1_qiubai = el_blog_img_attr1_qiubai.text();
			
			Elements el_blog_mp4_type_qiubai= doc.getElementsByAttributeValue("class", "blog_mp4_type_qiubai");
			AppConfig.blog_mp4_type_qiubai = el_blog_mp4_type_qiubai.text();
			Elements el_blog_mp4_value_qiubai= doc.getElementsByAttributeValue("class", "blog_mp4_value_qiubai");
			AppConfig.blog_mp4_value_qiubai = el_blog_mp4_value_qiubai.text();
			Elements el_blog_mp4_attr_qiubai= doc.getElementsByAttributeValue("class", "blog_mp4_attr_qiubai");
			AppConfig.blog_mp4_attr_qiubai = el_blog_mp4_attr_qiubai.text();
			
			Elements el_blog_remove_type1_qiubai= doc.getElementsByAttributeValue("class", "blog_remove_type1_qiubai");
			AppConfig.blog_remove_type1_qiubai = el_blog_remove_type1_qiubai.text();
			Elements el_blog_remove_value1_qiubai= doc.getElementsByAttributeValue("class", "blog_remove_value1_qiubai");
			AppConfig.blog_remove_value1_qiubai = el_blog_remove_value1_qiubai.text();
			Elements el_blog_remove_type2_qiubai= doc.getElementsByAttributeValue("class", "blog_remove_type2_qiubai");
			AppConfig.blog_remove_type2_qiubai = el_blog_remove_type2_qiubai.text();
			Elements el_blog_remove_value2_qiubai= doc.getElementsByAttributeValue("class", "blog_remove_value2_qiubai");
			AppConfig.blog_remove_value2_qiubai = el_blog_remove_value2_qiubai.text();
			
			Elements el_blog_replace_type1_qiubai= doc.getElementsByAttributeValue("class", "blog_replace_type1_qiubai");
			AppConfig.blog_replace_type1_qiubai = el_blog_replace_type1_qiubai.text();
			Elements el_blog_replace_value1_qiubai= doc.getElementsByAttributeValue("class", "blog_replace_value1_qiubai");
			AppConfig.blog_replace_value1_qiubai = el_blog_replace_value1_qiubai.text();
			Elements el_blog_replace_type2_qiubai= doc.getElementsByAttributeValue("class", "blog_replace_type2_qiubai");
			AppConfig.blog_replace_type2_qiubai = el_blog_replace_type2_qiubai.text();
			Elements el_blog_replace_value2_qiubai= doc.getElementsByAttributeValue("class", "blog_replace_value2_qiubai");
			AppConfig.blog_replace_value2_qiubai = el_blog_replace_value2_qiubai.text();
			
			Elements el_blog_detail_text_type_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_text_type_qiubai");
			AppConfig.blog_detail_text_type_qiubai = el_blog_detail_text_type_qiubai.text();
			Elements el_blog_detail_text_value_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_text_value_qiubai");
			AppConfig.blog_detail_text_value_qiubai = el_blog_detail_text_value_qiubai.text();
			
			Elements el_blog_detail_remove_type1_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_type1_qiubai");
			AppConfig.blog_detail_remove_type1_qiubai = el_blog_detail_remove_type1_qiubai.text();
			Elements el_blog_detail_remove_value1_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_value1_qiubai");
			AppConfig.blog_detail_remove_value1_qiubai = el_blog_detail_remove_value1_qiubai.text();
			Elements el_blog_detail_remove_type2_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_type2_qiubai");
			AppConfig.blog_detail_remove_type2_qiubai = el_blog_detail_remove_type2_qiubai.text();
			Elements el_blog_detail_remove_value2_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_value2_qiubai");
			AppConfig.blog_detail_remove_value2_qiubai = el_blog_detail_remove_value2_qiubai.text();
			Elements el_blog_detail_remove_type3_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_type3_qiubai");
			AppConfig.blog_detail_remove_type3_qiubai = el_blog_detail_remove_type3_qiubai.text();
			Elements el_blog_detail_remove_value3_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_value3_qiubai");
			AppConfig.blog_detail_remove_value3_qiubai = el_blog_detail_remove_value3_qiubai.text();
			Elements el_blog_detail_remove_type4_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_type4_qiubai");
			AppConfig.blog_detail_remove_type4_qiubai = el_blog_detail_remove_type4_qiubai.text();
			Elements el_blog_detail_remove_value4_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_value4_qiubai");
			AppConfig.blog_detail_remove_value4_qiubai = el_blog_detail_remove_value4_qiubai.text();
			Elements el_blog_detail_remove_type5_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_type5_qiubai");
			AppConfig.blog_detail_remove_type5_qiubai = el_blog_detail_remove_type5_qiubai.text();
			Elements el_blog_detail_remove_value5_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_value5_qiubai");
			AppConfig.blog_detail_remove_value5_qiubai = el_blog_detail_remove_value5_qiubai.text();
			
			Elements el_blog_detail_remove_id1_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_id1_qiubai");
			AppConfig.blog_detail_remove_id1_qiubai = el_blog_detail_remove_id1_qiubai.text();
			Elements el_blog_detail_remove_id2_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_id2_qiubai");
			AppConfig.blog_detail_remove_id2_qiubai = el_blog_detail_remove_id2_qiubai.text();
			Elements el_blog_detail_remove_tag1_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_tag1_qiubai");
			AppConfig.blog_detail_remove_tag1_qiubai = el_blog_detail_remove_tag1_qiubai.text();
			Elements el_blog_detail_remove_tag2_qiubai= doc.getElementsByAttributeValue("class", "blog_detail_remove_tag2_qiubai");
			AppConfig.blog_detail_remove_tag2_qiubai = el_blog_detail_remove_tag2_qiubai.text();
		}
		// The ads are read from the document already loaded, after all settings have been applied.
		// A parse error in getBlogAds still leaves those settings changed.
		List<Blog> list = getBlogAds(doc);
		return list;
	}
	
	/**
	 * Returns the value attribute of the element with id comment_post_ID. The post id appears to
	 * be what the comment list pages are keyed by. A failed download gives an empty string rather
	 * than null, so callers must test for "" and not for null.
	 */
	public static String getMyBlogMainCommentPostId(String urlString) {
		AppLogger.e(urlString);
		Document doc = null;
		try {
			URL url = new URL(urlString);
			doc = Jsoup.parse(url, 20000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (doc == null) {
			AppLogger.e("doc == null"
					+ "---------------------------------");
			return "";
		}

		// The page must contain this element, because the next line calls toString on the result
		// without a null check.
		Element comment_post_ID = doc.getElementsByAttributeValue("id", "comment_post_ID").first();
		AppLogger.e("comment_post_ID = "+comment_post_ID.toString());
		String postid = comment_post_ID.attr("value");
		AppLogger.e("postid = "+postid);
		AppLogger.e("postid = "+postid);
		AppLogger.e("postid = "+postid);
		return postid;
	}
}
