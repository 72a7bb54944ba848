/*
 * Holds a pair of an int image value and a text label in public, mutable fields.
 */
package com.talrovel.picture.tools;

import java.io.Serializable;

public class FuncItemData implements Serializable {

    public int image;
    public String text;

    /**
     * Leaves image at 0 and text at null.
     */
    public FuncItemData() {
    }

    public FuncItemData(int image, String text) {
        this.image = image;
        this.text = text;
    }
}
