/*
 * Turns list json into Blog rows by reading the array under the given key item by item. readBlog
 * fills the fields both list kinds share, then each public reader sets the image and detail its
 * kind needs. News rows get type 19 and an empty detail, so the article must be read later by its
 * docid. Duanzi rows get type 20 and keep the digest as their detail.
 */
package com.oblevia.network.http.json;

import android.content.Context;

import com.oblevia.demo.model.Blog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads NetEase news and duanzi lists: {"key":[{"docid","title","digest","imgsrc",...}]}.
 */
public class NewListJson {

	private static NewListJson instance;

	public static synchronized NewListJson instance(Context context) {
		if (instance == null) {
			instance = new NewListJson();
		}
		return instance;
	}

	/** News list under the channel id: posts of type 19 opened by their docid. */
	public List<Blog> readJsonNewModles(String json, String id) throws JSONException {
		List<Blog> list = new ArrayList<Blog>();
		// getJSONArray throws when the key is missing, so an unknown channel id fails the read
		// instead of giving an empty list.
		JSONArray array = new JSONObject(json).getJSONArray(id);
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			Blog blog = readBlog(item, "19");
			blog.setBlogImg(image(item.optString("imgsrc")));
			blog.setBlogDetail("");
			list.add(blog);
		}
		return list;
	}

	/** Duanzi list under key: type 20 posts that carry their text as detail. */
	public List<Blog> readJsonDuanZiModles(String json, String key) throws JSONException {
		List<Blog> list = new ArrayList<Blog>();
		JSONArray array = new JSONObject(json).getJSONArray(key);
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			Blog blog = readBlog(item, "20");
			// Prefers the img field and falls back to imgsrc; with both absent or empty, image
			// gives the placeholder.
			blog.setBlogImg(image(item.optString("img", item.optString("imgsrc"))));
			blog.setBlogDetail(item.optString("digest"));
			list.add(blog);
		}
		return list;
	}

	private Blog readBlog(JSONObject item, String type) {
		Blog blog = new Blog();
		// The url field holds the docid, not a web address.
		blog.setBlogUrl(item.optString("docid"));
		blog.setBlogTitle(item.optString("title"));
		blog.setBlogExcept(item.optString("digest"));
		blog.setBlogTime(item.optString("ptime"));
		blog.setBlogSource(item.optString("source"));
		blog.setBlogUserName(item.optString("source"));
		blog.setBlogUserFace("1122");
		blog.setCommentCount(item.optString("replyCount"));
		blog.setFollowCount("");
		blog.setBlogCat("1122");
		blog.setBlogType(type);
		blog.setMp4Url("");
		return blog;
	}

	/**
	 * Shared with ViedoListJson. optString already gives "" for a missing key, so an absent field
	 * ends up as "1122" here too.
	 */
	static String image(String url) {
		return url == null || url.equals("") ? "1122" : url;
	}
}
