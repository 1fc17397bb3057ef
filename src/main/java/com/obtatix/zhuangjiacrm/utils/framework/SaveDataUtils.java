/*
 * Caches response strings on disk in the app cache directory, one file per URL named by the
 * MD5Utils encoding of that URL. saveData writes the file and getSaveData reads it back, both with
 * the platform default charset.
 */
package com.obtatix.zhuangjiacrm.utils.framework;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.utils.MD5Utils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;

/**
 * 数据的缓存
 */
public class SaveDataUtils {

    //获得缓存jsonstring
    private static String jsonString = null;
    public static String getSaveData(String urlString) {
        // Reset on each call, so a missing or empty file, or a null URL, returns null rather than
        // the previous result.
        jsonString = null;
        File file= new File(App.getContext().getCacheDir(),""+MD5Utils.encode(urlString));
        StringWriter writer = new StringWriter();
        if(file!=null&&file.length()>0&&urlString!=null){
        try {
            FileReader in = new FileReader(file);
            FileCopyUtils.copy(in, writer);

        } catch (Exception e) {
            // A failed read still falls through and returns whatever was copied so far, possibly
            // an empty string.
            e.printStackTrace();
        }

        jsonString = writer.toString();
        }
        return jsonString;
    }

    // 缓存接口数据
    public static void saveData(String responseString,String urlString) {
        try {
            byte[] data = responseString.getBytes();
            FileCopyUtils.copy(data, new File(App.getContext().getCacheDir(), ""+MD5Utils.encode(urlString)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
