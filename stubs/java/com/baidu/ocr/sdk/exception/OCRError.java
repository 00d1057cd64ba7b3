// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.sdk.exception;

/**
 * Stand-in for the Baidu OCR SDK (cloud service; not run here): why an OCR call failed.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
