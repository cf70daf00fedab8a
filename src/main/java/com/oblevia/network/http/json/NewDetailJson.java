/*
 * Turns one article's json into a BlogDetail, reading title, time, source and body from the object
 * under the docid key. Each entry of its img array has its src and ref recorded, and its ref in
 * the body is swapped for an img tag. instance(Context) ignores the context and hands out one
 * shared reader, which keeps no state.
 */
package com.oblevia.network.http.json;

import android.content.Context;

import com.oblevia.demo.model.BlogDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a NetEase article: {"docid":{"title","ptime","source","body","img":[{"ref","src"}]}}.
 */
public class NewDetailJson {

	private static NewDetailJson instance;

	public static synchronized NewDetailJson instance(Context context) {
		if (instance == null) {
			instance = new NewDetailJson();
		}
		return instance;
	}

	/** The body's image marks, such as <!--IMG#0-->, become the images they name. */
	public BlogDetail readJsonNewModles(String json, String docid) throws JSONException {
		// getJSONObject throws JSONException when docid is absent, so a wrong key fails the whole
		// read.
		JSONObject item = new JSONObject(json).getJSONObject(docid);
		List<String> imgList = new ArrayList<String>();
		List<String> imgRefList = new ArrayList<String>();
		String body = item.optString("body");
		JSONArray imgs = item.optJSONArray("img");
		// optJSONArray gives null for a missing img array; the null test in the loop condition
		// turns that into empty image lists and an unchanged body.
		for (int i = 0; imgs != null && i < imgs.length(); i++) {
			String src = imgs.getJSONObject(i).optString("src");
			String ref = imgs.getJSONObject(i).optString("ref");
			imgList.add(src);
			imgRefList.add(ref);
			// replace swaps every occurrence of the ref, e.g. ref <!--IMG#0--> with src a.jpg
			// turns <p>x</p><!--IMG#0--> into <p>x</p><img src="a.jpg"/>.
			body = body.replace(ref, "<img src=\"" + src + "\"/>");
		}
		BlogDetail detail = new BlogDetail();
		detail.setBlogId(docid);
		detail.setBlogTitle(item.optString("title"));
		detail.setBlogTime(item.optString("ptime"));
		detail.setBlogSource(item.optString("source"));
		detail.setBlogDetail(body);
		detail.setImgList(imgList);
		detail.setImgRefList(imgRefList);
		detail.setUrl_mp4("");
		detail.setCover("");
		return detail;
	}
}
