/*
 * Holds the signed-in user's profile fields. Only uId and nickName have getters; the other fields
 * can be set but nothing in this class reads them back.
 */
package com.oblevia.model;

/**
 * The signed-in user.
 */
public class User {

	private String uId;
	private String nickName;
	private String password;
	private String photoUrl;
	private String sex;
	private String email;
	private String blogUrl;
	/**
	 * The user's points; this class can set them but offers no getter.
	 */
	private int point;

	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setBlogUrl(String blogUrl) {
		this.blogUrl = blogUrl;
	}

	public void setPoint(int point) {
		this.point = point;
	}

}
