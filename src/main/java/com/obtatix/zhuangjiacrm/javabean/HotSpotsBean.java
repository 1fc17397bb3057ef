/*
 * Parses a list of named points around a location, each with an aroundId and a name. Getters
 * return an empty string for null, and the setters let code change entries after parsing; a null
 * passed to a setter is likewise read back as empty.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotSpotsBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable{

        @SerializedName("aroundId")
        public String aroundId;
        @SerializedName("name")
        public String name;

        public String getAroundId() {
            return aroundId==null?"":aroundId;
        }

        public void setAroundId(String aroundId) {
            this.aroundId = aroundId;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
