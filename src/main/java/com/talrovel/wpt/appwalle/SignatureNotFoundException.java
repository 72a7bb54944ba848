/*
 * Checked exception carrying only a message, which PayloadReader turns into null.
 */
package com.talrovel.wpt.appwalle;

public class SignatureNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
