/*
 * Volley request that sends the given map as form parameters and decodes the body with the charset
 * from the response headers. It logs the body, and when caching is on it writes the text to a
 * cache-dir file named by the MD5 of the URL plus ArrayLoader.buildGetParam(map). It then parses
 * the text as a JSONArray and delivers that array to the listener.
 */
package com.obtatix.zhuangjiacrm.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.utils.ALog;
import com.obtatix.zhuangjiacrm.utils.MD5Utils;
import com.obtatix.zhuangjiacrm.utils.framework.FileCopyUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @description 自定义JSONArray请求
 */
public class MyJsonArrayRequest<T> extends Request<JSONArray> {

    private final Gson gson = new Gson();
    private Map<String, String> mMap;
    private Response.Listener<JSONArray> mListener;
    /**
     * When true, every received body is written to the cache file before it is parsed.
     */
    private boolean isCach;

    public MyJsonArrayRequest(int method, String url, Map<String, String> map, Response.Listener<JSONArray> listener,
                              Response.ErrorListener errorListener, boolean isCache) {
        super(method, url, errorListener);
        this.mListener = listener;
        this.mMap = map;
        this.isCach = isCache;
    }

    public Gson getGson() {
        return gson;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mMap;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        Response<JSONArray> res;
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            ALog.d(jsonString + "");

            // The file is written before JSON parsing, so a body that is not valid JSON is still
            // cached. An IOException from the copy turns the whole response into a ParseError, so
            // a failed cache write fails the request.
            if (isCach) {
                // cache file is named after the MD5 of the url plus its query parameters
                byte[] bytes = jsonString.getBytes();
                FileCopyUtils.copy(bytes, new File(App.getContext().getCacheDir(), MD5Utils.encode(getUrl()+ ArrayLoader.buildGetParam(mMap))+""));
            }
            // The Cache.Entry derived from the headers feeds Volley's own cache, which is separate
            // from the file written above.
            res = Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Encoding, JSON and I/O failures all become a ParseError, which Volley hands to the
            // error listener passed to the constructor.
            res = Response.error(new ParseError(e));
        } catch (JSONException je) {
            res = Response.error(new ParseError(je));
        } catch (IOException e) {
            res = Response.error(new ParseError(e));
        }
        return res;
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        // Volley calls this only for successful responses, on its delivery thread, which is the
        // main thread with the default RequestQueue.
        mListener.onResponse(response);
    }
}
