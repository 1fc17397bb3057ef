// EventBus event: the customer detail changed, so the detail screens reload it.
package com.obtatix.zhuangjiacrm.bean;

public class GuestDetailEvent {
}
