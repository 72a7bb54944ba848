/*
 * Data for one emoticon page: its items, its line by row grid shape and whether a delete cell is
 * added.
 */
package com.norsanor.widget.keyboard.data;

import java.util.List;

/**
 * 一页表情：line 行、row 列，是否带删除键
 */
public class EmoticonPageEntity extends PageEntity<EmoticonPageEntity> {

    public enum DelBtnStatus {
        /**
         * EmoticonsAdapter treats FOLLOW and LAST alike; both add one delete cell at the last
         * position, and only GONE adds none.
         */
        GONE, FOLLOW, LAST;

        public boolean isShow() {
            return this != GONE;
        }
    }

    /**
     * A wildcard list, so pages can carry any item type; EmoticonsAdapter reads the items as
     * Object.
     */
    private List<?> emoticonList;
    private int line;
    private int row;
    private DelBtnStatus delBtnStatus = DelBtnStatus.GONE;

    public List<?> getEmoticonList() {
        return emoticonList;
    }

    public void setEmoticonList(List<?> emoticonList) {
        this.emoticonList = emoticonList;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public void setDelBtnStatus(DelBtnStatus delBtnStatus) {
        this.delBtnStatus = delBtnStatus;
    }
}
