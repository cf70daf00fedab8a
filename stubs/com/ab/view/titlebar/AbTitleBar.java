package com.ab.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/* Stand-in for AndBase's AbTitleBar (the library is not served): horizontal bar with a "返回" logo button
 * (finishes the hosting Activity), a title text area and a right-side layout for extra views. */
public class AbTitleBar extends LinearLayout {

	private final Button logoView;
	private final LinearLayout titleLayout;
	private final TextView titleTextView;
	private final LinearLayout rightLayout;

	public AbTitleBar(final Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		logoView = new Button(context);
		logoView.setText("返回");
		logoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
			}
		});
		addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		titleLayout = new LinearLayout(context);
		titleLayout.setGravity(Gravity.CENTER_VERTICAL);
		titleTextView = new TextView(context);
		titleTextView.setTextSize(20);
		titleTextView.setSingleLine(true);
		titleLayout.addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(titleLayout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

		rightLayout = new LinearLayout(context);
		rightLayout.setOrientation(HORIZONTAL);
		rightLayout.setGravity(Gravity.CENTER_VERTICAL);
		addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setTitleText(String text) {
		titleTextView.setText(text);
	}

	public void setTitleText(int resId) {
		titleTextView.setText(resId);
	}

	/** Sets the logo button's background; its text stays "返回". */
	public void setLogo(int drawableResId) {
		logoView.setBackgroundResource(drawableResId);
	}

	public void setTitleLayoutBackground(int drawableResId) {
		setBackgroundResource(drawableResId);
	}

	public void setTitleTextMargin(int left, int top, int right, int bottom) {
		LayoutParams lp = (LayoutParams) titleTextView.getLayoutParams();
		lp.setMargins(left, top, right, bottom);
		titleTextView.setLayoutParams(lp);
	}

	public void clearRightView() {
		rightLayout.removeAllViews();
	}

	public void addRightView(View v) {
		rightLayout.addView(v);
	}

	/** titleGravity: gravity inside the title text area; barGravity: gravity of the bar itself. */
	public void setTitleLayoutGravity(int titleGravity, int barGravity) {
		titleLayout.setGravity(titleGravity);
		setGravity(barGravity);
	}

	public TextView getTitleTextButton() {
		return titleTextView;
	}

	public LinearLayout getRightLayout() {
		return rightLayout;
	}
}
