/*
 * Carries a single post's full content as plain fields with getters and setters: its text,
 * metadata, images and comments as Blog entries. The setters store the given lists and the getters
 * return those same references, so a caller that changes a returned list changes this object.
 */
package com.oblevia.demo.model;

import java.util.List;

/**
 * A post's full content, with its images and comments.
 */
public class BlogDetail {

	/**
	 * The post id as text, unlike Blog, whose int id is the local row _id.
	 */
	private String blogId;
	private String blogTitle;
	private String blogTime;
	private String blogCat;
	private String blogSource;
	private String blogDetail;
	private String blogExcept;
	private String blogFirstImg;
	private String blogUrl;
	private String commentId;
	/**
	 * The post's mp4 address, the counterpart of Blog.mp4Url.
	 */
	private String url_mp4;
	private String cover;
	/**
	 * imgList and imgRefList are separate lists, and nothing here ties their lengths or order
	 * together; both stay null until set.
	 */
	private List<String> imgList;
	private List<String> imgRefList;
	/**
	 * Comments reuse Blog, like the comment list screen, so they can bind with the same row keys
	 * (face, name, time, text).
	 */
	private List<Blog> comment;

	public String getBlogId() {
		return blogId;
	}

	public void setBlogId(String blogId) {
		this.blogId = blogId;
	}

	public String getBlogTitle() {
		return blogTitle;
	}

	public void setBlogTitle(String blogTitle) {
		this.blogTitle = blogTitle;
	}

	public String getBlogTime() {
		return blogTime;
	}

	public void setBlogTime(String blogTime) {
		this.blogTime = blogTime;
	}

	public String getBlogCat() {
		return blogCat;
	}

	public void setBlogCat(String blogCat) {
		this.blogCat = blogCat;
	}

	public String getBlogSource() {
		return blogSource;
	}

	public void setBlogSource(String blogSource) {
		this.blogSource = blogSource;
	}

	public String getBlogDetail() {
		return blogDetail;
	}

	public void setBlogDetail(String blogDetail) {
		this.blogDetail = blogDetail;
	}

	public String getBlogExcept() {
		return blogExcept;
	}

	public void setBlogExcept(String blogExcept) {
		this.blogExcept = blogExcept;
	}

	public String getBlogFirstImg() {
		return blogFirstImg;
	}

	public void setBlogFirstImg(String blogFirstImg) {
		this.blogFirstImg = blogFirstImg;
	}

	public String getBlogUrl() {
		return blogUrl;
	}

	public void setBlogUrl(String blogUrl) {
		this.blogUrl = blogUrl;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getUrl_mp4() {
		return url_mp4;
	}

	public void setUrl_mp4(String url_mp4) {
		this.url_mp4 = url_mp4;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	public List<String> getImgRefList() {
		return imgRefList;
	}

	public void setImgRefList(List<String> imgRefList) {
		this.imgRefList = imgRefList;
	}

	/**
	 * Null until setComment is called; no empty list is created.
	 */
	public List<Blog> getComment() {
		return comment;
	}

	public void setComment(List<Blog> comment) {
		this.comment = comment;
	}

}
