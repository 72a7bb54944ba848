/*
 * Stores an x and y position as two float fields.
 */
package com.talrovel.picture.tools;

import java.io.Serializable;

public class PercentLocation implements Serializable {

    public float xPercent;
    public float yPercent;

    public PercentLocation() {

    }

    /**
     * Accepts any floats, because nothing here checks or limits the range.
     */
    public PercentLocation(float xPercent, float yPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
    }
}
