/*
 * Stand-in for the GDT ad SDK's banner (the SDK is not served): a plain "广告" box that fetches
 * nothing. loadAD reports onADReceiv; a tap reports onADClicked.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BannerView extends TextView {

	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
		setText("广告");
		setGravity(Gravity.CENTER);
		setMinHeight(120);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFFFEEDD);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onADClicked();
				}
			}
		});
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		if (listener != null) {
			listener.onADReceiv();
		}
	}
}
