// Stand-in for Baidu OCR com.baidu.ocr.sdk.model.IDCardResult: the fields read off an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name;
    private Word idNumber;
    private String jsonRes;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
