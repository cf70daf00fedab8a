/*
 * Sets up the app's first screen: it asks MyApplication to load settings and channels, queues the
 * data task, and builds one text tab per user channel. Tabs and fragments share an index into
 * channels. A fragment is created only when its tab is first shown, and after that it is hidden
 * and shown, never replaced. showTab keeps current in step with the visible fragment and tells
 * each LazyFragment through setUserVisibleHint, so each one loads when shown.
 */
package com.oblevia.main;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mala.abdcom.R;
import com.oblevia.app.AppConfig;
import com.oblevia.demo.activity.BaseActivity;
import com.oblevia.demo.activity.FragmentBlog;
import com.oblevia.demo.activity.FragmentWeiboList;
import com.oblevia.demo.activity.LazyFragment;
import com.oblevia.demo.model.ChannelItem;
import com.oblevia.global.MyApplication;

import java.util.List;

/**
 * The start screen: loads the settings and channels, starts the remote config task and shows
 * one tab per user channel.
 */
public class MainActivity extends BaseActivity {

	private List<ChannelItem> channels;
	private LazyFragment[] fragments;
	private LinearLayout tabs;
	/**
	 * -1 means no tab is shown yet, so the first showTab has nothing to hide.
	 */
	private int current = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.main);
		getTitleBar().setTitleText(R.string.app_name);
		getTitleBar().setTitleLayoutBackground(R.drawable.top_bg_yellow);
		MyApplication application = (MyApplication) abApplication;
		application.loadUmengData(this);
		application.getApplicationConfig();
		application.initData();
		application.appTaskQueue.execute(application.getDataItem);
		application.getUserChannel();
		channels = application.getUserChannelMain();
		// One slot per channel, left null until that tab is first shown.
		fragments = new LazyFragment[channels.size()];
		tabs = (LinearLayout) findViewById(R.id.tabs);
		for (int i = 0; i < channels.size(); i++) {
			// A copy of i for the click listener, which needs a value that does not change.
			final int index = i;
			TextView tab = new TextView(this);
			tab.setText(channels.get(i).getName());
			tab.setPadding(24, 16, 24, 16);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTab(index);
				}
			});
			tabs.addView(tab);
		}
		// With no channels no tab is shown and the content area stays empty.
		if (channels.size() > 0) {
			showTab(0);
		}
	}

	/** Shows tab index, creating its fragment the first time: FragmentBlog for blog layouts. */
	public void showTab(int index) {
		// A second tap on the open tab does nothing, so lazyLoad does not run again for it.
		if (index == current) {
			return;
		}
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		if (current >= 0) {
			// Clearing the hint sets the leaving fragment's isVisible to false before it is
			// hidden.
			fragments[current].setUserVisibleHint(false);
			transaction.hide(fragments[current]);
			((TextView) tabs.getChildAt(current)).setTextColor(Color.DKGRAY);
		}
		if (fragments[index] == null) {
			ChannelItem channel = channels.get(index);
			int type = channel.getType();
			// Four types open as posts in FragmentBlog; any other type, such as a weibo layout,
			// gets FragmentWeiboList.
			boolean blog = type == AppConfig.Wordpress_blog_id || type == AppConfig.WangYi_blog_id
					|| type == AppConfig.AppDown_Type || type == AppConfig.AppCat_Type;
			fragments[index] = blog ? new FragmentBlog() : new FragmentWeiboList();
			// The new fragment learns its channel only from these arguments: url, type and random.
			Bundle args = new Bundle();
			args.putString("url", channel.getURL());
			args.putInt("type", type);
			args.putInt("random", channel.getRandom());
			fragments[index].setArguments(args);
			transaction.add(R.id.content, fragments[index]);
		} else {
			transaction.show(fragments[index]);
		}
		// Setting the hint runs lazyLoad every time the tab is shown, whether the fragment is new
		// or reused.
		fragments[index].setUserVisibleHint(true);
		((TextView) tabs.getChildAt(index)).setTextColor(Color.RED);
		current = index;
		// The hide and the add or show are applied together when the transaction commits.
		transaction.commit();
	}
}
