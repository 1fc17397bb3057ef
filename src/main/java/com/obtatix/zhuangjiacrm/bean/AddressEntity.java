// Gson bean of the decrypted reply of findAreaByParentCode.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class AddressEntity implements Serializable {

    /**
     * Null when the reply has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One code and name pair; JSON keys other than these two are ignored.
     */
    public static class ListBean implements Serializable {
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
