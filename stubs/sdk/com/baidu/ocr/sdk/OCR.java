// Stand-in for Baidu OCR com.baidu.ocr.sdk.OCR: the recognition service can't be reached here, so every call answers onError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        // The license file and context are ignored, and no token is ever obtained.
        answerError(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        answerError(listener);
    }

    private void answerError(final OnResultListener<?> listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError("OCR service unavailable"));
            }
        });
    }
}
