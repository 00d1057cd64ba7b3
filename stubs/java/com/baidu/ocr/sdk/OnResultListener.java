// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Stand-in for the Baidu OCR SDK (cloud service; not run here): hears an OCR call's result or error.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
