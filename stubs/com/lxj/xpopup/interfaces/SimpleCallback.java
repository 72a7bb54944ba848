// Stands in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces): an XPopupCallback to extend for just the
// hooks one needs.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override public void onDismiss(BasePopupView popupView) {}
}
