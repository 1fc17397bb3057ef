// The project of an approval detail; the app reads none of its fields.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class GProjectDTO implements Serializable {
}
