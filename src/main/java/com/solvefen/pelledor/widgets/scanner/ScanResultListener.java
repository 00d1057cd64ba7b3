package com.solvefen.pelledor.widgets.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Receives what ScannerView decoded: the raw zxing result, its parsed form and the frame it came
 * from (null when the thumbnail is not kept).
 */
public interface ScanResultListener {
    void handleScanResult(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
