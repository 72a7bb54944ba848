// Stands in for XPopup's PopupInfo (com.lxj.xpopup.core): the settings XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isViewMode;          // kept; every popup here shows in its own dialog window
    public boolean isDestroyOnDismiss;
    public boolean autoFocusEditText = true;
    public int animationDuration = 300; // kept; popups appear without animation
    public int offsetX, offsetY;
    public int maxWidth, maxHeight;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
