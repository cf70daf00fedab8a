/*
 * Stand-in for the Weibo sign-in screen (the Weibo service can't be had): a nickname signs in
 * at once. An empty one is refused; otherwise MyApplication.mUser is set and the user is stored
 * so that the next start restores it.
 */
package com.oblevia.demo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.oblevia.global.MyApplication;
import com.oblevia.model.User;
import com.oblevia.util.SharePreferenceUtil;

public class WeiboLoginActivity extends Activity {

	public EditText nickText;
	public Button loginBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		nickText = new EditText(this);
		nickText.setHint("微博昵称");
		loginBtn = new Button(this);
		loginBtn.setText("登录");
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login(nickText.getText().toString().trim());
			}
		});
		layout.addView(nickText);
		layout.addView(loginBtn);
		setContentView(layout);
	}

	private void login(String nick) {
		if (nick.equals("")) {
			Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
			return;
		}
		MyApplication application = (MyApplication) getApplication();
		User user = new User();
		user.setuId("weibo_" + nick);
		user.setNickName(nick);
		application.mUser = user;
		SharePreferenceUtil spUtil = application.getSpUtil();
		spUtil.setUserId(user.getuId());
		spUtil.setNick(nick);
		finish();
	}
}
