/*
 * Turns a video list's json into Blog rows of type 21 from the array under the given id. The
 * detail is built here as html from the mp4 address, cover and description, so no later fetch is
 * needed. Cover and topic image go through NewListJson.image, so an empty value gets its
 * placeholder.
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
 * Reads NetEase video lists: {"id":[{"title","description","cover","mp4_url",...}]}.
 */
public class ViedoListJson {

	private static ViedoListJson instance;

	public static synchronized ViedoListJson instance(Context context) {
		if (instance == null) {
			instance = new ViedoListJson();
		}
		return instance;
	}

	/** Type 21 entries that carry their video as detail html. */
	public List<Blog> readJsonVideoModles(String json, String id) throws JSONException {
		List<Blog> list = new ArrayList<Blog>();
		JSONArray array = new JSONObject(json).getJSONArray(id);
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			Blog blog = new Blog();
			String mp4 = item.optString("mp4_url");
			blog.setBlogTitle(item.optString("title"));
			blog.setBlogExcept(item.optString("description"));
			blog.setBlogImg(NewListJson.image(item.optString("cover")));
			blog.setMp4Url(mp4);
			// The mp4 address doubles as the url, so a row is identified by its video.
			blog.setBlogUrl(mp4);
			// E.g. mp4 a.mp4, cover c.jpg and description d give a video tag with src a.mp4 and
			// poster c.jpg, then <p>d</p>. The poster uses the raw cover, not the placeholder.
			blog.setBlogDetail("<video src=\"" + mp4 + "\" poster=\"" + item.optString("cover")
					+ "\" controls=\"controls\" width=\"100%\"></video><p>"
					+ item.optString("description") + "</p>");
			blog.setBlogTime(item.optString("ptime"));
			blog.setBlogUserName(item.optString("topicName"));
			blog.setBlogUserFace(NewListJson.image(item.optString("topicImg")));
			blog.setCommentCount(item.optString("replyCount"));
			blog.setFollowCount("");
			blog.setBlogSource(item.optString("topicName"));
			blog.setBlogCat("1122");
			blog.setBlogType("21");
			list.add(blog);
		}
		return list;
	}
}
