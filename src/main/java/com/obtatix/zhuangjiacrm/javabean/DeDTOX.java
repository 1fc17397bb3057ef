// The device part of a checklist map; the app reads none of its fields.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class DeDTOX implements Serializable {
}
