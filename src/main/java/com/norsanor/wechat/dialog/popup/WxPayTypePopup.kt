/*
 * Lets the user pick a payment source from a list built from the user info stored under
 * "WX_APP_USER_INFO", and reports the choice through the listener before closing. The list holds
 * one balance entry whose label and amount both come from the stored money value. Closing with the
 * icon reports the same id as that entry, so the listener gets a value on every exit.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.norsanor.core.ext.click
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxPayTypeBean
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.adapter.BanksAdapter
import com.norsanor.wechat.view.WxKeyboard
import com.lxj.xpopup.core.BottomPopupView

class WxPayTypePopup(context: Context, val title:String = "", val money:String = "", val listener: DialogWxListener) : BottomPopupView(context) {

    lateinit var keyboard: WxKeyboard

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getImplLayoutId(): Int = R.layout.view_dialog_wx_select_pay_type


    override fun onCreate() {
        super.onCreate()
        // The stored JSON string is parsed into WxAppUserInfoBean, and its money field fills the
        // entry's label and amount.
        val userinfo = JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "", WxAppUserInfoBean::class.java)
        // The only entry has id 1.
        val listTypes = mutableListOf(
            WxPayTypeBean(1, R.drawable.ic_wx_small_change, "零钱（剩余¥${userinfo.money}）", userinfo.money, false, false)
        )
        val ivClose: ImageView = findViewById(R.id.iv_close)
        val rvBanks: RecyclerView = findViewById(R.id.rv_banks)
        val rlNewCard:RelativeLayout = findViewById(R.id.rl_new_card)

        val adapter = BanksAdapter()
        adapter.setList(listTypes)
        rvBanks.adapter = adapter

        // Reports the tapped entry's id rather than its position, then closes.
        adapter.setOnItemClickListener { adapter, view, position ->
            listener.onSelect(listTypes[position].id)
            dismiss()
        }

        // Closing also reports 1, so a listener that hid its own views can always restore them.
        ivClose.click {
            listener.onSelect(1)
            dismiss()
        }

        // Adding a new card only shows a toast.
        rlNewCard.click {
            ToastUtils.showShort("开发正在快马加鞭中，请等待更新")
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
