/*
 * Stand-in for the shopping grid screen (a shopping service that can't be had): it shows only
 * its title.
 */
package com.oblevia.demo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TaoMainGridViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra("title"));
		setContentView(title);
	}
}
