package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/* Stand-in for AndBase's AbListViewHeader (the library is not served): pull-refresh header of AbPullListView.
 * Its content is hidden (zero height) in STATE_NORMAL, shows "下拉刷新" while pulling and a progress bar
 * with "正在刷新..." while refreshing. */
public class AbListViewHeader extends LinearLayout {

	public static final int STATE_NORMAL = 0;
	public static final int STATE_PULL = 1;
	public static final int STATE_REFRESHING = 2;

	private final LinearLayout content;
	private final ProgressBar progressBar;
	private final TextView textView;
	private int state = -1;

	public AbListViewHeader(Context context) {
		super(context);
		setOrientation(VERTICAL);
		content = new LinearLayout(context);
		content.setOrientation(HORIZONTAL);
		content.setGravity(Gravity.CENTER);
		int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
		content.setPadding(pad, pad, pad, pad);
		progressBar = new ProgressBar(context);
		progressBar.setIndeterminate(true);
		content.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		textView = new TextView(context);
		textView.setPadding(pad, 0, 0, 0);
		content.addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setState(STATE_NORMAL);
	}

	public void setHeaderProgressBarDrawable(Drawable d) {
		progressBar.setIndeterminateDrawable(d);
	}

	public void setState(int newState) {
		state = newState;
		content.setVisibility(newState == STATE_NORMAL ? View.GONE : View.VISIBLE);
		progressBar.setVisibility(newState == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		textView.setText(newState == STATE_REFRESHING ? "正在刷新..." : "下拉刷新");
	}

	public boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}
}
