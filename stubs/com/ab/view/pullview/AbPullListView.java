package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ab.view.listener.AbOnListViewListener;

/* Stand-in for AndBase's AbPullListView (the library is not served): a ListView whose header 0 is an
 * AbListViewHeader (pull down past PULL_DISTANCE px at the top to refresh) and whose last footer is an
 * AbListViewFooter (tap it, or scroll to it, to load more). */
public class AbPullListView extends ListView implements AbsListView.OnScrollListener {

	private static final int PULL_DISTANCE = 60;

	private AbListViewHeader header;
	private AbListViewFooter footer;
	private AbOnListViewListener listener;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable = true;
	private float downY = -1;
	private float pulled;
	private int scrollState = SCROLL_STATE_IDLE;

	public AbPullListView(Context context) {
		this(context, null);
	}

	public AbPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new AbListViewHeader(context);
		addHeaderView(header, null, false);
		footer = new AbListViewFooter(context);
		addFooterView(footer, null, true);
		setOnScrollListener(this);
	}

	public AbListViewHeader getHeaderView() {
		return header;
	}

	public AbListViewFooter getFooterView() {
		return footer;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footer.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setAbOnListViewListener(AbOnListViewListener l) {
		listener = l;
	}

	/** Shows the refreshing header and, if refresh is enabled and a listener is set, calls onRefresh(). */
	public void startRefresh() {
		header.setState(AbListViewHeader.STATE_REFRESHING);
		if (pullRefreshEnable && listener != null) {
			listener.onRefresh();
		}
	}

	public void stopRefresh() {
		header.setState(AbListViewHeader.STATE_NORMAL);
	}

	public void stopLoadMore(boolean more) {
		footer.setState(more ? AbListViewFooter.STATE_READY : AbListViewFooter.STATE_NO_MORE);
	}

	/** Calls onLoadMore() once until stopLoadMore(); only with load enabled, the footer VISIBLE and no refresh running. */
	private void startLoadMore() {
		if (!pullLoadEnable || listener == null || footer.getVisibility() != View.VISIBLE || footer.isLoading()
				|| header.isRefreshing()) {
			return;
		}
		footer.setState(AbListViewFooter.STATE_LOADING);
		listener.onLoadMore();
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		ListAdapter adapter = getAdapter();
		if (view == footer || (adapter != null && position == adapter.getCount() - 1)) {
			startLoadMore();
			return true;
		}
		return super.performItemClick(view, position, id);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean canPull = pullRefreshEnable && !header.isRefreshing() && getFirstVisiblePosition() == 0;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pulled = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (downY < 0) {
				downY = ev.getY();
			}
			pulled = Math.max(pulled, ev.getY() - downY);
			if (canPull && pulled > 0) {
				header.setState(AbListViewHeader.STATE_PULL);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (downY >= 0) {
				pulled = Math.max(pulled, ev.getY() - downY);
			}
			if (canPull) {
				if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled > PULL_DISTANCE) {
					startRefresh();
				} else {
					header.setState(AbListViewHeader.STATE_NORMAL);
				}
			}
			downY = -1;
			pulled = 0;
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		// A user scroll that stops with the footer (the last position) in view loads once; layout
		// passes, the no-more state and a pull-down that started a refresh start nothing by themselves.
		if (state == SCROLL_STATE_IDLE && scrollState != SCROLL_STATE_IDLE
				&& getLastVisiblePosition() == getCount() - 1) {
			startLoadMore();
		}
		scrollState = state;
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
	}
}
