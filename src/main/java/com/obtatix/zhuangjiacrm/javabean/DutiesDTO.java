// A duty of the task calendar; the app reads none of its fields.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class DutiesDTO implements Serializable {
}
