/*
 * Fills one row per Blog by pairing the keys in from with the view ids in to, index by index.
 * value() maps each key to a Blog getter; image views load the value through ImageLoader and text
 * views show it as text. Rows are inflated once and then reused through convertView. from and to
 * must be in the same order, and to needs at least as many ids as from has keys.
 */
package com.oblevia.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.oblevia.demo.model.Blog;

import java.util.List;

/**
 * Binds each Blog of list to a row of layout: the field named by from[i] goes to the view
 * to[i]. An image field of "1122" or "" hides its ImageView.
 */
public class ImageListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	/**
	 * Held by reference, so changes to the caller's list show after notifyDataSetChanged.
	 */
	private List<Blog> list;
	private int layout;
	private String[] from;
	private int[] to;

	public ImageListAdapter(Context context, List<Blog> list, int layout, String[] from, int[] to) {
		this.mInflater = LayoutInflater.from(context);
		this.list = list;
		this.layout = layout;
		this.from = from;
		this.to = to;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when rows are inserted above.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against parent with attach false gives the row the parent's layout params
			// without adding it to the parent here.
			convertView = mInflater.inflate(layout, parent, false);
		}
		Blog blog = list.get(position);
		for (int i = 0; i < from.length; i++) {
			// A view that is missing from the row, or is neither an ImageView nor a TextView, is
			// left as it is.
			View view = convertView.findViewById(to[i]);
			String value = value(blog, from[i]);
			if (view instanceof ImageView) {
				if (value == null || value.equals("") || value.equals("1122")) {
					// Visibility is set in both branches because a reused row may still have an
					// image hidden for an earlier post.
					view.setVisibility(View.GONE);
				} else {
					view.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(value, (ImageView) view);
				}
			} else if (view instanceof TextView) {
				((TextView) view).setText(value);
			}
		}
		return convertView;
	}

	/**
	 * Maps a from key to a Blog field, and several keys can share a field: "img" and "itemsIcon"
	 * both give blogImg. An unknown key gives null, which hides an image or empties a text.
	 */
	private static String value(Blog blog, String key) {
		if (key.equals("itemsIcon") || key.equals("img")) {
			return blog.getBlogImg();
		} else if (key.equals("itemsTitle")) {
			return blog.getBlogTitle();
		} else if (key.equals("itemsText") || key.equals("text")) {
			return blog.getBlogExcept();
		} else if (key.equals("face")) {
			return blog.getBlogUserFace();
		} else if (key.equals("name")) {
			return blog.getBlogUserName();
		} else if (key.equals("time")) {
			return blog.getBlogTime();
		} else if (key.equals("follow_count")) {
			return blog.getFollowCount();
		} else if (key.equals("comment_count")) {
			return blog.getCommentCount();
		}
		return null;
	}
}
