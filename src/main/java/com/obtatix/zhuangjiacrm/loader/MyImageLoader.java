package com.obtatix.zhuangjiacrm.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * This extends Serializable so an implementation can be put into an Intent or Bundle.
 * Implementations must therefore keep no fields that can't be serialized.
 */
public interface MyImageLoader extends Serializable {

	/**
	 * Display image
	 * 
	 * @param context
	 *            Activity used to load the image.
	 * @param url
	 *            image address
	 * @param iv
	 *            imageview to place image
	 * @param defaultImage
	 *            image shown while loading
	 * @param errorImage
	 *            image shown when loading fails
	 */
	void displayImage(Activity context, String url, ImageView iv,
                      int defaultImage, int errorImage);

	/**
	 * Clean static cache
	 */
	void clearMemoryCache();
}
