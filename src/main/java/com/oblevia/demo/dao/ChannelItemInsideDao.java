/*
 * Stores ChannelItem rows in the channel table through DBInsideHelper, following the same AbDBDao
 * contract as the blog dao. values() writes name, pic, url, type, random, orderId and cat;
 * queryList reads them back in _id order; update and delete act on the given row or selection.
 */
package com.oblevia.demo.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ab.db.orm.dao.AbDBDao;
import com.oblevia.demo.model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored channels, table channel.
 */
public class ChannelItemInsideDao implements AbDBDao<ChannelItem> {

	private DBInsideHelper helper;

	public ChannelItemInsideDao(Context context) {
		helper = new DBInsideHelper(context);
	}

	@Override
	public long insert(ChannelItem item) {
		// Returns the new row's _id, or -1 when the insert fails; item.id is left unchanged.
		return helper.getWritableDatabase().insert("channel", null, values(item));
	}

	@Override
	public List<ChannelItem> queryList(String selection, String[] selectionArgs) {
		List<ChannelItem> list = new ArrayList<ChannelItem>();
		Cursor c = helper.getReadableDatabase().query("channel", null, selection, selectionArgs,
				null, null, "_id");
		try {
			while (c.moveToNext()) {
				// The constructor takes only five fields, so id, orderId and cat are set
				// afterwards.
				ChannelItem item = new ChannelItem(c.getString(c.getColumnIndexOrThrow("name")),
						c.getString(c.getColumnIndexOrThrow("pic")),
						c.getString(c.getColumnIndexOrThrow("url")),
						c.getInt(c.getColumnIndexOrThrow("type")),
						c.getInt(c.getColumnIndexOrThrow("random")));
				item.setId(c.getInt(c.getColumnIndexOrThrow("_id")));
				item.setOrderId(c.getInt(c.getColumnIndexOrThrow("orderId")));
				item.setCat(c.getInt(c.getColumnIndexOrThrow("cat")));
				list.add(item);
			}
		} finally {
			c.close();
		}
		return list;
	}

	@Override
	public long update(ChannelItem item) {
		return helper.getWritableDatabase().update("channel", values(item), "_id = ?",
				new String[] { String.valueOf(item.getId()) });
	}

	@Override
	public long delete(String selection, String[] selectionArgs) {
		// A null selection clears every channel.
		return helper.getWritableDatabase().delete("channel", selection, selectionArgs);
	}

	private ContentValues values(ChannelItem item) {
		ContentValues v = new ContentValues();
		v.put("name", item.getName());
		v.put("pic", item.getPic());
		// The url is read through getURL, while the setter is named setUrl.
		v.put("url", item.getURL());
		v.put("type", item.getType());
		v.put("random", item.getRandom());
		v.put("orderId", item.getOrderId());
		v.put("cat", item.getCat());
		return v;
	}
}
