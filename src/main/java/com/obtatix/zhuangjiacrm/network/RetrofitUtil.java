// Retrofit client with the RxJava2 call adapter: new RetrofitUtil().create(APIService.class).
package com.obtatix.zhuangjiacrm.network;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Uses the same base URL, shared client and converters as APIFactory, but calls return RxJava 2
 * types. Each instance builds its own Retrofit.
 */
public class RetrofitUtil {

    private final Retrofit retrofit;

    public RetrofitUtil() {
        retrofit = new Retrofit.Builder()
                .baseUrl(APIFactory.getBaseUrl())
                .client(APIFactory.getClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
