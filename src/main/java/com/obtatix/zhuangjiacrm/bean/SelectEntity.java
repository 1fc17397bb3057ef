/*
 * Holds a name plus a selection flag that stays false unless the two-argument constructor sets it.
 */
package com.obtatix.zhuangjiacrm.bean;

public class SelectEntity {
    public boolean isSelect = false;
    public String  name;

    public SelectEntity(){

    }

    public SelectEntity(String name){
        this.name = name;

    }

    public SelectEntity(String name , boolean isSelect){
        this.name = name;
        this.isSelect = isSelect;
    }
}
