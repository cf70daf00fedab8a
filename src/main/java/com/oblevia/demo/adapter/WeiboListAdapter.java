package com.oblevia.demo.adapter;

import android.content.Context;

import com.oblevia.demo.model.Blog;

import java.util.List;

/**
 * The weibo row (face, name, time, text, image, counts), bound as ImageListAdapter binds. mode
 * is 1 in the main tabs and 2 on a channel screen; both rows look the same.
 */
public class WeiboListAdapter extends ImageListAdapter {

	public WeiboListAdapter(Context context, List<Blog> list, int mode, int layout, String[] from,
			int[] to) {
		super(context, list, layout, from, to);
	}
}
