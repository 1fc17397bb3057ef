/*
 * Maps a response whose result object holds a docs array, where each entry has a file id, name and
 * URL.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PdfDownBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Null when docs is absent and empty when it is an empty array, so check both before
         * calling docs.get(0).
         */
        @SerializedName("docs")
        public List<DocsDTO> docs;

        public static class DocsDTO implements Serializable {

            @SerializedName("fileId")
            public String fileId;
            @SerializedName("fileName")
            public String fileName;
            @SerializedName("fileUrl")
            public String fileUrl;
        }
    }
}
