/*
 * Runs the library's barcode capture screen but overrides the back key so it finishes with
 * RESULT_OK and no data intent, instead of the default back handling.
 */
package com.solvefen.gz.view.activity.pub;

import android.os.Bundle;
import android.view.KeyEvent;

public class ScanActivity extends com.journeyapps.barcodescanner.CaptureActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
