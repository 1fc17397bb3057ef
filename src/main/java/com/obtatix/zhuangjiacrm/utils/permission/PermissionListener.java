package com.obtatix.zhuangjiacrm.utils.permission;

import androidx.annotation.NonNull;

/**
 * permission listener
 * when permission was granted or denied, callback corresponding method
 */


public interface PermissionListener {

    //permission has been granted
    void permissionGranted(@NonNull String[] permissions);

    //permission has been denied
    void permissionDenied(@NonNull String[] permissions);
}
