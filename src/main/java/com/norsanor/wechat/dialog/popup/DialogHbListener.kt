/*
 * Contract for handing a selected WxHbInfoToPopup back through onSelect.
 */
package com.norsanor.wechat.dialog.popup

import com.norsanor.wechat.bean.WxHbInfoToPopup

interface DialogHbListener {
    fun onSelect(data:WxHbInfoToPopup)
}
