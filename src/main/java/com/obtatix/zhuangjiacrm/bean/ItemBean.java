// An item of the main screen list; the app reads none of its fields.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {
}
