// Gson bean of the decrypted reply of findDevice.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class FramFacilitiesEntity implements Serializable {

    private List<DeviceBean> obj;

    public List<DeviceBean> getObj() {
        return obj;
    }

    public void setObj(List<DeviceBean> obj) {
        this.obj = obj;
    }
}
