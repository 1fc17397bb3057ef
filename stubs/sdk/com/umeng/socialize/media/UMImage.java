// Stand-in for Umeng share com.umeng.socialize.media.UMImage: a share thumbnail (an image URL or a drawable).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
    }

    public String getUrl() {
        return url;
    }
}
