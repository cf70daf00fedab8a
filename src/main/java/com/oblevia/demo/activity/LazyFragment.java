package com.oblevia.demo.activity;

import android.app.Fragment;

/**
 * A tab's fragment that loads only once it is shown: lazyLoad() runs whenever it becomes
 * visible.
 */
public abstract class LazyFragment extends Fragment {

	protected boolean isVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisibleToUser) {
			lazyLoad();
		}
	}

	protected abstract void lazyLoad();
}
