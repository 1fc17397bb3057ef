/*
 * Holds the "list" key parsed by Gson as rows of strings; getList gives a fresh empty list when
 * the key was absent, never null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AEntity implements Serializable {

    @SerializedName("list")
    public List<List<String>> list;

    public List<List<String>> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
