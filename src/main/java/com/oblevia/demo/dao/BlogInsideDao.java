/*
 * Stores Blog entries as rows of the blog table through DBInsideHelper, following the AbDBDao
 * contract. insert and update write all nineteen columns from one values() map, queryList reads
 * them back column by column, and delete passes its where clause straight through. Each call asks
 * the helper for the database again; only the helper itself is kept. Rows keep their autoincrement
 * _id, which queryList puts into Blog.id and update uses to find the row.
 */
package com.oblevia.demo.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ab.db.orm.dao.AbDBDao;
import com.oblevia.demo.model.Blog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored posts, table blog.
 */
public class BlogInsideDao implements AbDBDao<Blog> {

	private DBInsideHelper helper;

	public BlogInsideDao(Context context) {
		helper = new DBInsideHelper(context);
	}

	@Override
	public long insert(Blog blog) {
		// Returns the new _id, or -1 when the insert fails. blog.id is not set here, so the new id
		// is only known from the return value or a later query.
		return helper.getWritableDatabase().insert("blog", null, values(blog));
	}

	@Override
	public List<Blog> queryList(String selection, String[] selectionArgs) {
		List<Blog> list = new ArrayList<Blog>();
		// A null selection reads every row, and ordering by _id gives insertion order.
		Cursor c = helper.getReadableDatabase().query("blog", null, selection, selectionArgs,
				null, null, "_id");
		// The cursor is closed in finally, so it is released even when getColumnIndexOrThrow
		// throws for a missing column.
		try {
			while (c.moveToNext()) {
				Blog blog = new Blog();
				blog.setId(c.getInt(c.getColumnIndexOrThrow("_id")));
				blog.setBlogCat(c.getString(c.getColumnIndexOrThrow("blog_cat")));
				blog.setBlogImg(c.getString(c.getColumnIndexOrThrow("blog_img")));
				blog.setBlogTitle(c.getString(c.getColumnIndexOrThrow("blog_title")));
				blog.setBlogUrl(c.getString(c.getColumnIndexOrThrow("blog_url")));
				blog.setBlogExcept(c.getString(c.getColumnIndexOrThrow("blog_except")));
				blog.setBlogDetail(c.getString(c.getColumnIndexOrThrow("blog_detail")));
				blog.setBlogType(c.getString(c.getColumnIndexOrThrow("blog_type")));
				blog.setBlogTime(c.getString(c.getColumnIndexOrThrow("blog_time")));
				blog.setBlogSource(c.getString(c.getColumnIndexOrThrow("blog_source")));
				blog.setFollowCount(c.getString(c.getColumnIndexOrThrow("follow_count")));
				blog.setCommentCount(c.getString(c.getColumnIndexOrThrow("comment_count")));
				blog.setBlogUserFace(c.getString(c.getColumnIndexOrThrow("blog_user_face")));
				blog.setBlogUserName(c.getString(c.getColumnIndexOrThrow("blog_user_name")));
				blog.setBlogUserUrl(c.getString(c.getColumnIndexOrThrow("blog_user_url")));
				blog.setMp4Url(c.getString(c.getColumnIndexOrThrow("mp4_url")));
				blog.setCommentId(c.getString(c.getColumnIndexOrThrow("comment_id")));
				// blog_weibo_type and blog_point are read with getInt, matching their INTEGER
				// columns; every other field is read as text.
				blog.setBlogWeiboType(c.getInt(c.getColumnIndexOrThrow("blog_weibo_type")));
				blog.setRandom(c.getString(c.getColumnIndexOrThrow("random")));
				blog.setBlogPoint(c.getInt(c.getColumnIndexOrThrow("blog_point")));
				list.add(blog);
			}
		} finally {
			c.close();
		}
		return list;
	}

	@Override
	public long update(Blog blog) {
		// Matches on blog.id, so a Blog never read from the table (id 0) updates no row. Returns
		// the number of rows changed.
		return helper.getWritableDatabase().update("blog", values(blog), "_id = ?",
				new String[] { String.valueOf(blog.getId()) });
	}

	@Override
	public long delete(String selection, String[] selectionArgs) {
		// A null selection deletes every row of the table.
		return helper.getWritableDatabase().delete("blog", selection, selectionArgs);
	}

	private ContentValues values(Blog blog) {
		ContentValues v = new ContentValues();
		// _id is left out, so SQLite assigns it on insert and update never rewrites it.
		v.put("blog_cat", blog.getBlogCat());
		v.put("blog_img", blog.getBlogImg());
		v.put("blog_title", blog.getBlogTitle());
		v.put("blog_url", blog.getBlogUrl());
		v.put("blog_except", blog.getBlogExcept());
		v.put("blog_detail", blog.getBlogDetail());
		v.put("blog_type", blog.getBlogType());
		v.put("blog_time", blog.getBlogTime());
		v.put("blog_source", blog.getBlogSource());
		v.put("follow_count", blog.getFollowCount());
		v.put("comment_count", blog.getCommentCount());
		v.put("blog_user_face", blog.getBlogUserFace());
		v.put("blog_user_name", blog.getBlogUserName());
		v.put("blog_user_url", blog.getBlogUserUrl());
		v.put("mp4_url", blog.getMp4Url());
		v.put("comment_id", blog.getCommentId());
		v.put("blog_weibo_type", blog.getBlogWeiboType());
		v.put("random", blog.getRandom());
		v.put("blog_point", blog.getBlogPoint());
		return v;
	}
}
