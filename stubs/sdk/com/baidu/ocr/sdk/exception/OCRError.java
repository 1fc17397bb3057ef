// Stand-in for Baidu OCR com.baidu.ocr.sdk.exception.OCRError: why a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
