/*
 * Holds one entry of the app's lists as plain fields with getters and setters, filled either from
 * the network or from the blog table. UIHelper.showBlogListMain reads blogPoint, blogType and
 * blogWeiboType to decide how the entry opens, and ImageListAdapter reads the display fields by
 * key. Several numeric values (type, random, counts) stay strings, and readers parse them where
 * needed.
 */
package com.oblevia.demo.model;

/**
 * One list entry: a post, a comment, an app or a channel link. "1122" in blogImg means no
 * image; id is the _id of its stored row.
 */
public class Blog {

	/**
	 * Stays 0 until the entry is read from the table; BlogInsideDao.update finds the row by this
	 * value.
	 */
	private int id;
	private String blogCat;
	/**
	 * An image url; "1122", an empty string or null hides the row's image.
	 */
	private String blogImg;
	private String blogTitle;
	private String blogUrl;
	/**
	 * The excerpt, shown as row text for the text and itemsText keys.
	 */
	private String blogExcept;
	/**
	 * When non-empty, the detail screen shows this html instead of loading blogUrl.
	 */
	private String blogDetail;
	/**
	 * Numeric text: "5" marks an app that opens in the browser; otherwise the parsed value becomes
	 * the list type or the detail cat.
	 */
	private String blogType;
	private String blogTime;
	private String blogSource;
	private String followCount;
	private String commentCount;
	private String blogUserFace;
	private String blogUserName;
	private String blogUserUrl;
	private String mp4Url;
	private String commentId;
	/**
	 * A nonzero value names the channel layout the entry opens as a list; 0 opens the entry as a
	 * post.
	 */
	private int blogWeiboType;
	/**
	 * The page range as text, parsed to an int (0 when not numeric) when a channel list opens.
	 */
	private String random;
	/**
	 * Points needed to open the entry; an entry costing more than the user's points is refused.
	 */
	private int blogPoint;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBlogCat() {
		return blogCat;
	}

	public void setBlogCat(String blogCat) {
		this.blogCat = blogCat;
	}

	public String getBlogImg() {
		return blogImg;
	}

	public void setBlogImg(String blogImg) {
		this.blogImg = blogImg;
	}

	public String getBlogTitle() {
		return blogTitle;
	}

	public void setBlogTitle(String blogTitle) {
		this.blogTitle = blogTitle;
	}

	public String getBlogUrl() {
		return blogUrl;
	}

	public void setBlogUrl(String blogUrl) {
		this.blogUrl = blogUrl;
	}

	public String getBlogExcept() {
		return blogExcept;
	}

	public void setBlogExcept(String blogExcept) {
		this.blogExcept = blogExcept;
	}

	public String getBlogDetail() {
		return blogDetail;
	}

	public void setBlogDetail(String blogDetail) {
		this.blogDetail = blogDetail;
	}

	public String getBlogType() {
		return blogType;
	}

	public void setBlogType(String blogType) {
		this.blogType = blogType;
	}

	public String getBlogTime() {
		return blogTime;
	}

	public void setBlogTime(String blogTime) {
		this.blogTime = blogTime;
	}

	public String getBlogSource() {
		return blogSource;
	}

	public void setBlogSource(String blogSource) {
		this.blogSource = blogSource;
	}

	public String getFollowCount() {
		return followCount;
	}

	public void setFollowCount(String followCount) {
		this.followCount = followCount;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getBlogUserFace() {
		return blogUserFace;
	}

	public void setBlogUserFace(String blogUserFace) {
		this.blogUserFace = blogUserFace;
	}

	public String getBlogUserName() {
		return blogUserName;
	}

	public void setBlogUserName(String blogUserName) {
		this.blogUserName = blogUserName;
	}

	public String getBlogUserUrl() {
		return blogUserUrl;
	}

	public void setBlogUserUrl(String blogUserUrl) {
		this.blogUserUrl = blogUserUrl;
	}

	public String getMp4Url() {
		return mp4Url;
	}

	public void setMp4Url(String mp4Url) {
		this.mp4Url = mp4Url;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public int getBlogWeiboType() {
		return blogWeiboType;
	}

	public void setBlogWeiboType(int blogWeiboType) {
		this.blogWeiboType = blogWeiboType;
	}

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public int getBlogPoint() {
		return blogPoint;
	}

	public void setBlogPoint(int blogPoint) {
		this.blogPoint = blogPoint;
	}

}
