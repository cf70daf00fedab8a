package com.ab.view.listener;

/* Stand-in for AndBase's AbOnListViewListener (the library is not served): pull-refresh / load-more callbacks. */
public interface AbOnListViewListener {

	void onRefresh();

	void onLoadMore();
}
