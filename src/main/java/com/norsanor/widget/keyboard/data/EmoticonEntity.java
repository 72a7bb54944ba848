/*
 * Mutable holder for one emoticon: the address of its image and the text inserted into the input
 * box.
 */
package com.norsanor.widget.keyboard.data;

/**
 * 一个表情：图片地址与插入输入框的文字（如 "[微笑]"）
 */
public class EmoticonEntity {
    private String iconUri;
    private String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
