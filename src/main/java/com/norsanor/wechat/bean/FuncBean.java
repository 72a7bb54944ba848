/*
 * Holds an int icon and a label, both fixed at construction and read through getters.
 */
package com.norsanor.wechat.bean;

/** 聊天"+"面板的一格: 图标和名称 */
public class FuncBean {
    private final int icon;
    private final String funcName;

    public FuncBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
