// Gson bean of the decrypted reply of getUserInfo.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {

    public UserBean user;

    public static class UserBean implements Serializable {
        public List<String> hobbiesList;
    }
}
