/*
 * Starts MainActivity with the first channel slot set to a local type 17 list, and checks that
 * there are eight tabs, that the first tab is named from that slot, and that the shown list is
 * filled from its first page.
 */
package com.oblevia.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mala.abdcom.R;
import com.oblevia.AppTestBase;
import com.oblevia.app.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

	@Test
	public void startShowsOneTabPerStoredChannelAndFillsTheShownOne() {
		AppConfig.grid_name_30 = "本地";
		AppConfig.grid_type_30 = 17;
		AppConfig.grid_url_30 = url("/list");
		pages.put("/list/page/1", pinPage("one", "two"));

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		LinearLayout tabs = activity.findViewById(R.id.tabs);
		assertEquals(8, tabs.getChildCount());
		assertEquals("本地", ((TextView) tabs.getChildAt(0)).getText().toString());
		ListView list = activity.findViewById(R.id.mListView);
		// Two entries plus a header row in front and a footer row after them; position 1 is
		// therefore the first entry.
		waitFor(() -> list.getAdapter().getCount() == 2 + 2);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("one text", ((TextView) row.findViewById(R.id.text)).getText().toString());
	}
}
