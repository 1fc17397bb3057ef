// Gson bean of the decrypted reply of findActivityList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class IsClockEntity implements Serializable {

    private List<ActivityListEntity.ListBean> list;

    public List<ActivityListEntity.ListBean> getList() {
        return list;
    }

    public void setList(List<ActivityListEntity.ListBean> list) {
        this.list = list;
    }
}
