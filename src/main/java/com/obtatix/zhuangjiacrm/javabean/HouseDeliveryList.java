// One delivered-house item sent in houseDeliveryList of houseDeliverySave: source, device code and uploaded image.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Value holder for one item that pairs a source code and a device code with an image string. All
 * three are set together by the constructor and can be replaced later through setters.
 */
public class HouseDeliveryList implements Serializable {

    private String sourceCode;
    private String deviceCode;
    private String img;

    /**
     * Stores the arguments as given, in the order source, device, image, with no null or empty
     * checks.
     */
    public HouseDeliveryList(String sourceCode, String deviceCode, String img) {
        this.sourceCode = sourceCode;
        this.deviceCode = deviceCode;
        this.img = img;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
