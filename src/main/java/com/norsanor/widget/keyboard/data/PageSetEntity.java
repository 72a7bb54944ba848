/*
 * One group of pages together with the address of its tool bar icon; the list reference is final,
 * but the getter returns the list itself, so callers can change its contents.
 */
package com.norsanor.widget.keyboard.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组页（一种表情），iconUri 是这组在工具栏上的图标
 */
public class PageSetEntity<T extends PageEntity> {
    protected final List<T> pageEntityList = new ArrayList<>();
    protected String iconUri;

    public List<T> getPageEntityList() {
        return pageEntityList;
    }

    public String getIconUri() {
        return iconUri;
    }
}
