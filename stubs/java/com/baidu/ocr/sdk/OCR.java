// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

/**
 * Stand-in for the Baidu OCR SDK (cloud service; not run here): the access token is handed out at
 * once; with no OCR service, a recognition is had only when a test has set the answer with
 * setTestResult, otherwise it answers with an OCRError, which the app handles.
 */
public class OCR {

    private static final OCR INSTANCE = new OCR();
    private static IDCardResult testResult;
    private AccessToken accessToken;

    public static OCR getInstance() {
        return INSTANCE;
    }

    /** For tests only: what recognizeIDCard answers from now on (null: an error again). */
    public static void setTestResult(IDCardResult result) {
        testResult = result;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        // Answers at once on the caller's thread; the real SDK fetches the token over the network.
        accessToken = new AccessToken("stand-in");
        listener.onResult(accessToken);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** No on-device licence here. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (accessToken == null || testResult == null) {
            listener.onError(new OCRError("no OCR service"));
        } else if (params.getImageFile() == null || !params.getImageFile().isFile()) {
            listener.onError(new OCRError("no image to read"));
        } else {
            listener.onResult(testResult);
        }
    }
}
