// EventBus event: the "mine" page's counts changed and must reload.
package com.obtatix.zhuangjiacrm.bean;

public class MeEvent {
}
