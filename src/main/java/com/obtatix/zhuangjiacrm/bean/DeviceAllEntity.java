// Gson bean of the decrypted reply of findDeviceAll.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each ObjBean holds one type string and its array of DeviceBean items. Listing every device
 * therefore walks two levels: first over obj, then over each array, and either level may be null.
 */
public class DeviceAllEntity implements Serializable {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        private List<DeviceBean> array;
        private String type;

        public List<DeviceBean> getArray() {
            return array;
        }

        public void setArray(List<DeviceBean> array) {
            this.array = array;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
