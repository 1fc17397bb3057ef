// The rooms of a source (sourceRoomList); the upload screens only build an empty room item.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;
import java.util.List;

public class SourceRoomListBean implements Serializable {

    private List<sourceRoomListDTO> sourceRoomList;

    public List<sourceRoomListDTO> getSourceRoomList() {
        return sourceRoomList;
    }

    public void setSourceRoomList(List<sourceRoomListDTO> sourceRoomList) {
        this.sourceRoomList = sourceRoomList;
    }

    public static class sourceRoomListDTO implements Serializable {
    }
}
