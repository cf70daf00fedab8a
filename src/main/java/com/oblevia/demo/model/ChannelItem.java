/*
 * Holds one channel as plain fields. The five-argument constructor builds it when read from the
 * channel table or made in code, and id, orderId and cat are set afterwards. MainActivity picks
 * the list fragment from type and passes url, type and random to it.
 */
package com.oblevia.demo.model;

/**
 * A channel: its name, picture, list url, layout type and random page range. cat 0 marks a
 * user (subscribed) channel, 1 another one.
 */
public class ChannelItem {

	/**
	 * The _id of the stored row; 0 for an item not read from the table.
	 */
	private int id;
	private String name;
	private String pic;
	private String url;
	/**
	 * MainActivity shows the blog layouts and the two app types with FragmentBlog, and every other
	 * type with FragmentWeiboList.
	 */
	private int type;
	private int random;
	/**
	 * Stored with the row, but queryList orders channels by _id, not by this value.
	 */
	private int orderId;
	private int cat;

	public ChannelItem() {
	}

	public ChannelItem(String name, String pic, String url, int type, int random) {
		this.name = name;
		this.pic = pic;
		this.url = url;
		this.type = type;
		this.random = random;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	/**
	 * Spelled getURL, while the setter is setUrl.
	 */
	public String getURL() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getRandom() {
		return random;
	}

	public void setRandom(int random) {
		this.random = random;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getCat() {
		return cat;
	}

	public void setCat(int cat) {
		this.cat = cat;
	}

}
