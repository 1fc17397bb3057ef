// A workbench shortcut button; the app reads none of its fields.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class ButtonDTO implements Serializable {
}
