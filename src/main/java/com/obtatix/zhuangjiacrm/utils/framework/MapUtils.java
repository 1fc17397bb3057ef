/*
 * Turns a free-text address into coordinates with the platform Geocoder, using the Chinese locale
 * and asking for one match. The result is a list holding latitude then longitude, each multiplied
 * by one million. It is empty when the input is null, nothing matches or the lookup throws
 * IOException.
 */
package com.obtatix.zhuangjiacrm.utils.framework;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapUtils {

    //根据详细地址解析成经纬度
    public static List<Double> getGeoPointBystr(Context context, String str){
        List<Double> list = new ArrayList<Double>();
        if(str!=null){
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);

            try {
                //根据名字获取地址
                List<Address> addressList = geocoder.getFromLocationName(str, 1);

                if(addressList != null && !addressList.isEmpty()){
                    //只取第一个地址
                    Address address_temp = addressList.get(0);
                    //纬度
                    double Latitude = address_temp.getLatitude() * 1E6;
                    //经度
                    double Longitude = address_temp.getLongitude() * 1E6;
                    System.out.println("经度："+Latitude);
                    System.out.println("纬度："+Longitude);

                    // Both values are stored scaled by 1E6, e.g. a latitude of 39.9 is added as
                    // 39900000.0.
                    list.add(Latitude);
                    list.add(Longitude);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
