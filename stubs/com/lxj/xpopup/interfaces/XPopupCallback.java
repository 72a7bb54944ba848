// Stands in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): popup life-cycle hooks, all optional.
// onDismiss(popup) is the one the popup calls; by default it forwards to onDismiss().
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated() {}
    default void beforeShow() {}
    default void onShow() {}
    default void beforeDismiss() {}
    default void onDismiss() {}
    default void onDismiss(BasePopupView popupView) { onDismiss(); }
    /** Return true to keep the popup open on the back key. */
    default boolean onBackPressed() { return false; }
    default void onKeyBoardStateChanged(int height) {}
    default void onDrag(BasePopupView popupView, float value, int percent, boolean upOrLeft) {}
}
