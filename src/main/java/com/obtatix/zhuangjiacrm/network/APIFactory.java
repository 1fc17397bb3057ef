// Retrofit client with the RxJava1 call adapter (new APIFactory().create(APIService.class)); holds the one base URL and OkHttp client.
package com.obtatix.zhuangjiacrm.network;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each APIFactory builds its own Retrofit instance. The base URL comes from a system property, and
 * one lazily created OkHttp client is shared by all callers. Calls return RxJava 1 observables.
 */
public class APIFactory {

    /**
     * 服务器地址: 系统属性 zhuangjiacrm.baseUrl, 默认本机的替代服务器
     */
    public static final String BASE_URL_PROPERTY = "zhuangjiacrm.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8360/";

    private static OkHttpClient client;

    private final Retrofit retrofit;

    public APIFactory() {
        // Scalars is added before Gson, so String bodies are handled as raw text and Gson only
        // sees other types.
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Synchronized so concurrent first calls build only one client. Timeouts are 15 seconds to
     * connect and 30 each to read and write.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
