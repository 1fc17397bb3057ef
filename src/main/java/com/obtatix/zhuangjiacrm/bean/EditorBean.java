// An entry of the rich-text editor list of the publish-farm step 2 screen; the app reads none of its fields.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class EditorBean implements Serializable {
}
