package com.baidu.ocr.sdk.exception;

/**
 * Stand-in for the Baidu OCR SDK (cloud service; not run here): why an OCR call failed.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
