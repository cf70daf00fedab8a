/*
 * Shows a post's comments, fetched by HtmlTool.getCommentList from the type and url extras, using
 * two task items on the shared AbTaskQueue. item1 reloads page 1 and replaces the list; item2
 * fetches the next page and appends it. Both get() methods write the shared newList field, which
 * the matching update() then reads. When the first load comes back empty, the error image and a
 * retry button appear, and the button runs item1 again.
 */
package com.oblevia.demo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskListener;
import com.ab.task.AbTaskQueue;
import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.mala.abdcom.R;
import com.oblevia.demo.adapter.WeiboListAdapter;
import com.oblevia.demo.model.Blog;
import com.oblevia.network.html.HtmlTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A post's comments (extras type and url), without ads: refresh, load more and retry.
 */
public class BlogCommentListNoAdsActivity extends BaseActivity {

	private List<Blog> list = new ArrayList<Blog>();
	/**
	 * Passes the result from a task's get() to its update(); null or empty means nothing was
	 * fetched.
	 */
	private List<Blog> newList = null;
	private AbPullListView mAbPullListView = null;
	private WeiboListAdapter myListViewAdapter = null;
	private AbTaskQueue mAbTaskQueue = null;
	private AbTaskItem item1 = new AbTaskItem();
	private AbTaskItem item2 = new AbTaskItem();
	private Button loginBtn = null;
	private ImageView err_img = null;
	/**
	 * The last page merged into list. item2 advances it only after a non-empty page, so a failed
	 * load-more retries the same page.
	 */
	private int currentPage = 1;
	private int type;
	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.pull_list_weibo_grid);
		getTitleBar().setTitleText("评论");
		getTitleBar().setLogo(R.drawable.button_selector_back);
		getTitleBar().setTitleLayoutBackground(R.drawable.top_bg_yellow);
		// Without a type extra the comments are read as type 15, which is not in the paging set
		// below, so load-more stays off.
		type = getIntent().getIntExtra("type", 15);
		url = getIntent().getStringExtra("url");
		mAbTaskQueue = AbTaskQueue.getInstance();
		mAbPullListView = (AbPullListView) findViewById(R.id.mListView);
		myListViewAdapter = new WeiboListAdapter(this, list, 2, R.layout.list_items_weibo,
				new String[] { "face", "name", "time", "text" },
				new int[] { R.id.face, R.id.name, R.id.time, R.id.text });
		mAbPullListView.setAdapter(myListViewAdapter);
		// Only these types put the page into the comment address; the others read one page.
		mAbPullListView.setPullLoadEnable(Arrays.asList(0, 1, 2, 6, 7, 8, 9, 11, 13, 14).contains(type));
		err_img = (ImageView) findViewById(R.id.img);
		loginBtn = (Button) findViewById(R.id.loginBtn);
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showProgressDialog();
				// The retry reloads page 1 through the same path as the first load.
				mAbTaskQueue.execute(item1);
			}
		});
		item1.listener = new AbTaskListener() {
			@Override
			public void get() {
				// Resets paging before the fetch, so a refresh after several load-mores starts
				// over at page 1.
				currentPage = 1;
				newList = HtmlTool.getCommentList(type, url, currentPage);
			}

			@Override
			public void update() {
				removeProgressDialog();
				boolean loaded = newList != null && newList.size() > 0;
				// A refresh that returns nothing keeps the rows already shown rather than clearing
				// them.
				if (loaded) {
					list.clear();
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();
				}
				err_img.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
				// The retry button follows the error image: both show only while list is empty.
				loginBtn.setVisibility(err_img.getVisibility());
				mAbPullListView.stopRefresh();
			}
		};
		item2.listener = new AbTaskListener() {
			@Override
			public void get() {
				// Asks for the page after currentPage without changing it; the counter moves in
				// update() once the page proves non-empty.
				newList = HtmlTool.getCommentList(type, url, currentPage + 1);
			}

			@Override
			public void update() {
				boolean loaded = newList != null && newList.size() > 0;
				if (loaded) {
					currentPage++;
					list.addAll(newList);
					myListViewAdapter.notifyDataSetChanged();
				}
				// An empty or failed page passes false; for example, an empty page 3 ends the load
				// with false while currentPage stays 2.
				mAbPullListView.stopLoadMore(loaded);
			}
		};
		mAbPullListView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onRefresh() {
				mAbTaskQueue.execute(item1);
			}

			@Override
			public void onLoadMore() {
				mAbTaskQueue.execute(item2);
			}
		});
		// The first load runs on creation, behind a progress dialog that item1's update() removes.
		showProgressDialog();
		mAbTaskQueue.execute(item1);
	}
}
