/*
 * Splits one flat list of emoticons into pages through a Builder. build works out how many items
 * fit on a page from line, row and the delete setting. It then copies consecutive slices into new
 * EmoticonPageEntity objects. All pages share the same shape, delete status and page View factory.
 */
package com.norsanor.widget.keyboard.data;

import com.norsanor.widget.keyboard.interfaces.PageViewInstantiateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组表情：按每页 line×row 个（带删除键时少一个）分页
 */
public class EmoticonPageSetEntity extends PageSetEntity<EmoticonPageEntity> {

    public static class Builder {
        private int line;
        private int row;
        private ArrayList<?> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener<EmoticonPageEntity> listener;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private String iconUri;

        public Builder setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder setEmoticonList(ArrayList<?> emoticonList) {
            // null is ignored, which keeps the previous list; that list starts out empty.
            if (emoticonList != null) this.emoticonList = emoticonList;
            return this;
        }

        public Builder setIPageViewInstantiateItem(PageViewInstantiateListener<EmoticonPageEntity> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public EmoticonPageSetEntity build() {
            EmoticonPageSetEntity set = new EmoticonPageSetEntity();
            set.iconUri = iconUri;
            // A delete cell uses one grid slot, e.g. 3 lines by 7 rows with delete gives 20
            // emoticons per page; the max with 1 keeps the step positive when line or row is 0, so
            // the loop still ends.
            int pageSize = Math.max(1, line * row - (delBtnStatus.isShow() ? 1 : 0));
            // An empty list produces a set with no pages.
            for (int from = 0; from < emoticonList.size(); from += pageSize) {
                EmoticonPageEntity page = new EmoticonPageEntity();
                page.setLine(line);
                page.setRow(row);
                page.setDelBtnStatus(delBtnStatus);
                // The slice is copied into a new list, so later changes to the builder's list do
                // not reach the page; the last page holds the remainder, e.g. 45 items at 20 per
                // page give pages of 20, 20 and 5.
                page.setEmoticonList(new ArrayList<Object>(emoticonList.subList(from, Math.min(from + pageSize, emoticonList.size()))));
                page.setIPageViewInstantiateItem(listener);
                set.pageEntityList.add(page);
            }
            return set;
        }
    }
}
