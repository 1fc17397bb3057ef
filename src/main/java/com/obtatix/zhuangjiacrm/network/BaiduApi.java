/*
 * Retrofit GET on geocoder/v2/ with six query parameters, returning the raw response body as an
 * RxJava 1 String observable.
 */
package com.obtatix.zhuangjiacrm.network;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description 百度地图反地理编码
 */
public interface BaiduApi {

    @GET("geocoder/v2/")
    Observable<String> getAddr(
            @Query("ak") String ak,
            @Query("callback") String callback,
            @Query("location") String location,
            @Query("output") String output,
            @Query("posi") String posi,
            @Query("mcode") String mcode);
}
