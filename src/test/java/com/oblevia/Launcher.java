/*
 * Runs the app under Robolectric from a plain java command. main runs the nested Screen test
 * through JUnitCore and exits 0 or 1 by its result. show builds MainActivity, then polls the main
 * looper until the list holds a row beyond its header and footer views or 15 seconds pass. It then
 * prints the title, each tab's text and each row's text fields, and finally lays out the window at
 * 480 by 800 and draws it to a PNG.
 */
package com.oblevia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mala.abdcom.R;
import com.oblevia.main.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a device would: creates it, launches MainActivity, lets
 * its tasks run, then prints the title, the tabs and the shown list and writes
 * target/main-screen.png.
 */
public class Launcher {

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Screen.class).wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Screen {
		@Test
		public void show() throws Exception {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			ListView list = activity.findViewById(R.id.mListView);
			// Headers and footers do not count as rows, e.g. one of each needs a count of at least
			// 3. When the deadline passes, the loop just stops, so the output may show no rows.
			for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end
					&& list.getAdapter().getCount() <= list.getHeaderViewsCount()
							+ list.getFooterViewsCount();) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			// One last idle applies anything posted after the final check.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("Title: " + activity.getTitleBar().getTitleTextButton().getText());
			LinearLayout tabs = activity.findViewById(R.id.tabs);
			StringBuilder names = new StringBuilder("Tabs:");
			for (int i = 0; i < tabs.getChildCount(); i++) {
				names.append(" [").append(((TextView) tabs.getChildAt(i)).getText()).append("]");
			}
			System.out.println(names);
			ListAdapter adapter = list.getAdapter();
			// Starts after the headers and stops before the footers, so only data rows are
			// printed.
			for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
				View row = adapter.getView(i, null, list);
				// Each of the three ids is looked up on its own, and one that is missing or not a
				// TextView adds nothing. Rows of different layouts therefore print whichever texts
				// they have.
				System.out.println("Row " + i + ": " + text(row, R.id.itemsTitle) + text(row, R.id.text)
						+ text(row, R.id.itemsText));
			}
			View screen = activity.getWindow().getDecorView();
			// Measure and layout must come before draw, or the views have no size to draw into.
			screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			screen.layout(0, 0, 480, 800);
			// The NATIVE graphics mode on Screen is what lets this draw real pixels.
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			screen.draw(new android.graphics.Canvas(bitmap));
			// FileOutputStream does not create directories, so target must already exist.
			try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen: target/main-screen.png");
		}

		private static String text(View row, int id) {
			View view = row.findViewById(id);
			return view instanceof TextView ? ((TextView) view).getText().toString() : "";
		}
	}
}
