// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions): onGranted gets the granted permissions
// and whether that is all of them; onDenied the refused ones and whether any was refused for good.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
