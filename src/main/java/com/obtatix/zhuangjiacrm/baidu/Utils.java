/*
 * Holds coordinate-type name constants for Baidu location options plus a weight table;
 * BaseFragment passes CoorType_BD09LL to its location client.
 */
package com.obtatix.zhuangjiacrm.baidu;

public class Utils {

    /**
     * 百度MC坐标系
     */
    public static final String CoorType_BD09MC = "bd09";

    /**
     * BD09坐标系：百度加密坐标系，即在国测局坐标的基础上二次加密
     */
    public static final String CoorType_BD09LL = "bd09ll";

    /**
     * 国测局坐标系，亦称加密坐标系，是在WGS84坐标系基础上二次加偏得到的坐标系。
     */
    public static final String CoorType_GCJ02 = "gcj02";

    /**
     * Five rising values in a non-final array, so any code can change the entries.
     */
    public static float EARTH_WEIGHT[] =

            {
                    0.1f,
                    0.2f,
                    0.4f,
                    0.6f,
                    0.8f,
            };

}
