// The app version to download: version, apk file name, update notes and download url.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * Has only the four-argument constructor, so code that creates it must supply every field at once;
 * the setters allow later changes.
 */
public class AppInfoEntity implements Serializable {

    private String version;
    private String apkName;
    private String remarks;
    /**
     * Stored as given; no check that it is a valid address.
     */
    private String url;

    /**
     * All four parameters are Strings, so passing them in the wrong order compiles silently; the
     * order is version, apkName, remarks, url.
     */
    public AppInfoEntity(String version, String apkName, String remarks, String url) {
        this.version = version;
        this.apkName = apkName;
        this.remarks = remarks;
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
