package com.oblevia.demo.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ab.activity.AbActivity;
import com.ab.view.pullview.AbPullListView;
import com.baidu.mobads.AdView;
import com.oblevia.app.AppConfig;
import com.oblevia.global.MyApplication;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

/**
 * The app's screens: ads, points and the network check.
 */
public class BaseActivity extends AbActivity {

	/** The Baidu banner that initMainBottomAd_sdk puts above a list, if any. */
	public AdView adView = null;

	/** The Baidu banner as list header 1, hidden until the list has loaded. */
	public void initMainBottomAd_sdk(AbPullListView listView) {
		adView = new AdView(this, "YOUR_BAIDU_AD_PLACE_ID");
		listView.addHeaderView(adView);
		adView.setVisibility(View.GONE);
	}

	/** A banner at the bottom of the screen: 1 Baidu, 2 GDT, anything else none. */
	public void initAllAd(int kind) {
		View banner;
		if (kind == 1) {
			banner = new AdView(this, "YOUR_BAIDU_AD_PLACE_ID");
		} else if (kind == 2) {
			BannerView gdt = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID");
			gdt.loadAD();
			banner = gdt;
		} else {
			return;
		}
		addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	/** The recommend button shows only when the remote config asks for app downloads. */
	public void InitRecommendAd_sdk(Button button) {
		button.setVisibility(AppConfig.show_app_down ? View.VISIBLE : View.GONE);
	}

	public int get_point() {
		return ((MyApplication) getApplication()).getSpUtil().getScore();
	}

	public void add_point(int n) {
		int point = get_point() + n;
		((MyApplication) getApplication()).getSpUtil().setScore(point);
		AppConfig.point = point;
	}

	public boolean isNetworkConnected() {
		boolean connected = ((MyApplication) getApplication()).isNetworkConnected();
		if (!connected) {
			showToast("网络不可用，请检查网络");
		}
		return connected;
	}
}
