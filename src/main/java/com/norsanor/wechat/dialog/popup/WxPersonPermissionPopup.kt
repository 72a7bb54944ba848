/*
 * Collects a permission choice from two mutually exclusive rows plus two switches, and returns
 * them together on confirm. Tapping a row stores its index in select and toggles the row
 * indicators, while the switch listeners copy their checked state into s1 and s2. Nothing reaches
 * the listener until the confirm button, which passes all three values and then closes the popup.
 * Cancel closes the popup without calling the listener.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.wechat.R
import com.norsanor.wechat.dialog.DialogPersonPermissionListener
import com.norsanor.widget.SwitchButton
import com.lxj.xpopup.core.CenterPopupView

/**
 * 微信：个人权限设置弹窗
 */
class WxPersonPermissionPopup(context: Context, val listener: DialogPersonPermissionListener) : CenterPopupView(context) {
    lateinit var ll1: LinearLayout
    lateinit var ll2: LinearLayout
    lateinit var llShow1: LinearLayout
    lateinit var iv1: ImageView
    lateinit var iv2: ImageView
    lateinit var sb1: SwitchButton
    lateinit var sb2: SwitchButton
    lateinit var tv_cancel: TextView
    lateinit var tv_confirm: TextView
    /**
     * Index of the chosen row: 0 for ll1 and 1 for ll2. It stays 0 if neither row is tapped.
     */
    var select = 0
    /**
     * s1 and s2 change only through the switch listeners below, so a switch that is never toggled
     * reports false.
     */
    var s1 = false
    var s2 = false

    override fun getImplLayoutId(): Int = R.layout.popup_wx_person_permission

    override fun onCreate() {
        super.onCreate()
        ll1 = findViewById(R.id.ll1)
        ll2 = findViewById(R.id.ll2)
        llShow1 = findViewById(R.id.llShow1)
        iv1 = findViewById(R.id.iv1)
        iv2 = findViewById(R.id.iv2)
        sb1 = findViewById(R.id.sb1)
        sb2 = findViewById(R.id.sb2)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        ll1.click {
            iv1.V()
            llShow1.V()
            iv2.G()
            select = 0
        }
        ll2.click {
            iv2.V()
            llShow1.IV()
            iv1.G()
            select = 1
        }

        tv_cancel.click { dismiss() }
        sb1.setOnCheckedChangeListener { buttonView, isChecked ->
            s1=isChecked
        }
        sb2.setOnCheckedChangeListener { buttonView, isChecked ->
            s2=isChecked
        }

        tv_confirm.click {
            listener.onSelect(select,s1,s2)
            dismiss()
        }
    }

}
