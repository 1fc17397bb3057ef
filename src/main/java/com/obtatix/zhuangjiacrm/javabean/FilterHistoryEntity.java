package com.obtatix.zhuangjiacrm.javabean;

/**
 * Eight String filter values with plain getters and setters. Unlike the other beans here, it is
 * not Serializable, has no SerializedName keys, and does not default null to "", so every getter
 * can return null.
 */
public class FilterHistoryEntity {
    /**
     * The begin/end pairs are kept as separate Strings. Nothing here parses them as numbers or
     * checks that begin is not above end.
     */
    private String sourceTypes;
    private String areaCode;
    private String beginPrice;
    private String endPrice;
    private String beginAcreage;
    private String endAcreage;
    private String decorationStyles;
    private String facilities;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSourceTypes(String sourceTypes) {
        this.sourceTypes = sourceTypes;
    }

    public void setBeginPrice(String beginPrice) {
        this.beginPrice = beginPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setBeginAcreage(String beginAcreage) {
        this.beginAcreage = beginAcreage;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public void setDecorationStyles(String decorationStyles) {
        this.decorationStyles = decorationStyles;
    }

    public void setEndAcreage(String endAcreage) {
        this.endAcreage = endAcreage;
    }

    public String getSourceTypes() {
        return sourceTypes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBeginPrice() {
        return beginPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getBeginAcreage() {
        return beginAcreage;
    }

    public String getDecorationStyles() {
        return decorationStyles;
    }

    public String getEndAcreage() {
        return endAcreage;
    }

    public String getFacilities() {
        return facilities;
    }
}
