// Detail part of a house source being published (rent step); the app reads none of its fields.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class SourceDetailVO implements Serializable {
}
