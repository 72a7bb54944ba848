/*
 * Shows a drawer with one red packet record, filled from the data passed in: sender name, avatar,
 * amount, remark, time and receiver. The names, amount and remark can be edited, and the button
 * hands the edited record to the listener.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.view.LayoutInflater
import com.norsanor.core.ext.clickWithAnim
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxHbTime
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxHbInfoToPopup
import com.norsanor.wechat.databinding.PopupHbInfoBinding
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.lxj.xpopup.core.DrawerPopupView

class WxHbInfoPopup : DrawerPopupView {

    /**
     * Binding inflates from this view's context; popup_hb_info, returned below, is the layout this
     * binding class is generated from.
     */
    val binding: PopupHbInfoBinding by ViewGroupViewBinding(PopupHbInfoBinding::class.java, LayoutInflater.from(context))

    var data: WxHbInfoToPopup
    val listener: DialogHbListener

    constructor(context: Context, data: WxHbInfoToPopup, listener: DialogHbListener) : super(context) {
        this.data = data
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_hb_info
    }

    override fun onCreate() {
        super.onCreate()
        data.let {
            binding.apply {

                etName.setText(it.name)
                ivAvatar.loadRound(it.avatar)
                etMoney.setText(it.money)
                etRemark.setText(it.remark)
                // Time is shown through wxHbTime and, like both avatars, is not copied back when
                // the button is pressed.
                tvTime.text = it.time.wxHbTime()

                etGetName.setText(it.nameGet)
                ivGetAvatar.loadRound(it.avatarGet)

                // The same data object passed in is handed back, with the text edited in the
                // fields copied into it.
                tvBtn.clickWithAnim {
                    data.name = etName.text.toString()
                    data.money = etMoney.text.toString()
                    data.remark = etRemark.text.toString()
                    data.nameGet = etGetName.text.toString()
                    listener.onSelect(data)
                }

            }
        }
    }
}
