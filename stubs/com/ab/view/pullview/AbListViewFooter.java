package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/* Stand-in for AndBase's AbListViewFooter (the library is not served): load-more footer of AbPullListView
 * ("加载更多", progress + "正在加载...", or "没有了"). */
public class AbListViewFooter extends LinearLayout {

	public static final int STATE_READY = 0;
	public static final int STATE_LOADING = 1;
	public static final int STATE_NO_MORE = 2;

	private final ProgressBar progressBar;
	private final TextView textView;
	private int state = -1;

	public AbListViewFooter(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		progressBar = new ProgressBar(context);
		progressBar.setIndeterminate(true);
		addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		textView = new TextView(context);
		textView.setPadding(pad, 0, 0, 0);
		addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setState(STATE_READY);
	}

	public void setFooterProgressBarDrawable(Drawable d) {
		progressBar.setIndeterminateDrawable(d);
	}

	public void setState(int newState) {
		state = newState;
		progressBar.setVisibility(newState == STATE_LOADING ? View.VISIBLE : View.GONE);
		textView.setText(newState == STATE_LOADING ? "正在加载..." : newState == STATE_NO_MORE ? "没有了" : "加载更多");
	}

	public int getState() {
		return state;
	}

	public boolean isLoading() {
		return state == STATE_LOADING;
	}
}
