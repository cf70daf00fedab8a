/*
 * Stand-in for the Baidu ad SDK's banner (the SDK is not served): a plain "广告" box that
 * fetches nothing. Once attached it reports onAdReady and onAdShow; a tap reports onAdClick.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {

	private AdViewListener listener;

	public AdView(Context context, String adPlaceId) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setMinHeight(120);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFDDEEFF);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClick(new JSONObject());
				}
			}
		});
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onAdReady(this);
			listener.onAdShow(new JSONObject());
		}
	}
}
