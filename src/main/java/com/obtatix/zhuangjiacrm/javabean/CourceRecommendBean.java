/*
 * Wraps the response's result key as a CustomerSourceRecommendsDTO, left null when the key is
 * absent.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourceRecommendBean implements Serializable {

    @SerializedName("result")
    public CustomerSourceRecommendsDTO result;

}
