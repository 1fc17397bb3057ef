/*
 * Maps a response whose data sits two levels down, under result.result, giving a download URL,
 * page count, status, file id and name.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdfBean implements Serializable {


    @SerializedName("result")
    public ResultDTOX result;

    /**
     * Read the data as bean.result.result.downloadUrl; each level is null when its key is missing.
     */
    public static class ResultDTOX implements Serializable {
        @SerializedName("result")
        public ResultDTO result;

        public static class ResultDTO implements Serializable {

            @SerializedName("downloadUrl")
            public String downloadUrl;
            /**
             * pdfTotalPages and status are boxed Integer, so they are null rather than 0 when
             * absent.
             */
            @SerializedName("pdfTotalPages")
            public Integer pdfTotalPages;
            @SerializedName("status")
            public Integer status;
            @SerializedName("fileId")
            public String fileId;
            @SerializedName("name")
            public String name;
        }
    }
}
