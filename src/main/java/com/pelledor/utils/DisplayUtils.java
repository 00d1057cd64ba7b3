/*
 * Reads the screen size in pixels from the default display of the context's window manager, and
 * returns a view's edge coordinates, which are relative to its parent.
 */
package com.pelledor.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {

	public static int getScreenWidth(Context con) {
		WindowManager wm = (WindowManager) con
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		Display display = wm.getDefaultDisplay();
		// Width is taken from Display.getWidth, while getScreenHeight takes its value from the
		// filled DisplayMetrics.
		return display.getWidth();
	}

	public static int getScreenHeight(Context con) {
		WindowManager wm = (WindowManager) con
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		Display display = wm.getDefaultDisplay();
		// heightPixels comes from the getMetrics call above.
		return dm.heightPixels;
	}
	public static int getViewTop(View view) {
		// Meaningful only after layout; before that the view reports 0 for its edges.
		return view.getTop();
	}
	public static int getViewBottom(View view) {
		
		return view.getBottom();
	}
	public static int getViewLeft(View view) {
		
		return view.getLeft();
	}
	public static int getViewRight(View view) {
		
		return view.getRight();
	}
}
