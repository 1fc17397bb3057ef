// Gson bean of the decrypted reply of selectDistrict.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of entries, each pairing a code with a display name.
 */
public class SelectDistrictBean implements Serializable {

    /**
     * Public field, null unless filled, so check it before iterating.
     */
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
