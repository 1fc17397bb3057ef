/*
 * Maps a JSON "obj" holding a completion rate, a list of drawing entries and a GProjectTopDTO
 * project record. The list getter and the entry getters fill in defaults for missing values, while
 * the rate and project getters return null as they are.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrawaingBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable{
        @SerializedName("completionRate")
        public Double completionRate;
        @SerializedName("drawingList")
        public List<DrawingListDTO> drawingList;
        /**
         * Reuses the top-level GProjectTopDTO class. That class implements Serializable, which
         * lets this object serialize with it.
         */
        @SerializedName("gProject")
        public GProjectTopDTO gProject;

        /**
         * Returns null when "gProject" is absent, so callers must check before calling the
         * project's getters.
         */
        public GProjectTopDTO getgProject() {
            return gProject;
        }

        public Double getCompletionRate() {
            return completionRate;
        }

        /**
         * A missing list yields a new empty list on each call, and entries added to that list are
         * not kept.
         */
        public List<DrawingListDTO> getDrawingList() {
            return drawingList == null ? new ArrayList<>() : drawingList;
        }

        /**
         * Unlike most entry classes here, this one has setters, so callers can build or change
         * entries by hand after parsing.
         */
        public static class DrawingListDTO implements Serializable{
            @SerializedName("VRImg")
            public String VRImg;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("desginUrl")
            public String desginUrl;
            @SerializedName("pdfImg")
            public String pdfImg;

            /**
             * These setters store null as given. The getters below then report that null as "".
             */
            public void setDesginUrl(String desginUrl) {
                this.desginUrl = desginUrl;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public void setVRImg(String VRImg) {
                this.VRImg = VRImg;
            }

            public void setPdfImg(String pdfImg) {
                this.pdfImg = pdfImg;
            }

            public String getDesginUrl() {
                return desginUrl == null ? "" : desginUrl;
            }

            public String getActivityType() {
                return activityType == null ? "" : activityType;
            }

            public String getVRImg() {
                return VRImg == null ? "" : VRImg;
            }

            public String getPdfImg() {
                return pdfImg == null ? "" : pdfImg;
            }
        }
    }
}
