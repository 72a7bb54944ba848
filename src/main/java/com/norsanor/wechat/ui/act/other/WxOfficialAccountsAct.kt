/*
 * Builds an official-account style conversation entry and stores it through WxHomeVM.addOtherChat.
 * The icon comes from one of two places: WxOfficialAccountsImageAct, launched with request code
 * 16, which also fills in the name, or the local gallery through selectPhoto, whose result arrives
 * in getSelectPhoto. The name, message, time and blue-name switch are edited in place on this
 * screen. Confirm needs a chosen icon, uses the current time if none was picked, and closes the
 * screen only when the insert does not return -1.
 */
package com.norsanor.wechat.ui.act.other

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.YMD
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxActOfficialAccountsBinding
import com.norsanor.wechat.vm.WxHomeVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class WxOfficialAccountsAct : WxBaseAct() {
    val binding: WxActOfficialAccountsBinding by ActivityViewBinding(WxActOfficialAccountsBinding::class.java, this)
    /**
     * Path of the chosen icon; an empty string means none has been chosen and blocks confirm.
     */
    var photo = ""
    /**
     * Chosen timestamp in milliseconds; 0 means unset and is replaced by the current time on
     * confirm.
     */
    var time = 0L
    /**
     * Mirrors the sbColor switch; saved as nameBlue 1 when true and 0 otherwise.
     */
    var color = false
    lateinit var vm :WxHomeVM

    override fun initData() {
        vm = ViewModelProvider(getActivity() as ViewModelStoreOwner).get(WxHomeVM::class.java)
    }

    override fun initView() {
        binding.run {
            titleBar.tvTitle.text = "编辑公众号"
            titleBar.tvTitle.bold()
        }
    }

    override fun initListener() {
        binding.run {
            llPhoto.clickWithTrigger {
                XPopup.Builder(context)
                    .asBottomList("", arrayOf("在线推荐","本地图库")
                    ) { position, text ->
                        if (position==0){
                            startActivityForResult(Intent(this@WxOfficialAccountsAct, WxOfficialAccountsImageAct::class.java),16)
                        } else {
                            selectPhoto(false, 1)
                        }
                    }
                    .show()

            }
            llName.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("", "", binding.tvName.text.toString(),""
                    ) { text -> binding.tvName.text = text }
                    .show()
            }
            llMsg.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("", "", binding.tvMsg.text.toString(),""
                    ) { text -> binding.tvMsg.text = text }
                    .show()
            }
            llTime.clickWithTrigger {
                toTime()
            }
            sbColor.setOnCheckedChangeListener { button, isChecked ->
                color = isChecked
            }
            tvSure.clickWithTrigger {
                if (photo==""){
                    toast("请选择图标")
                } else {
                    val name = binding.tvName.text.toString()
                    val msg = binding.tvMsg.text.toString()
                    // The time is written back to the field, so a retry after a failed insert
                    // reuses this time rather than taking a new current time.
                    if (time==0L)time = System.currentTimeMillis()
                    // A return of -1L from addOtherChat is treated as failure and shows a toast;
                    // any other value closes the screen.
                    if (vm.addOtherChat(WxConversationBean(image = photo, name = name, time = time, msg = msg, conversationType = 20, nameBlue = if (color)1 else 0))!=-1L){
                        finish()
                    } else {
                        toast("添加失败")
                    }
                }
            }
        }
    }

    override fun getSelectPhoto(list: MutableList<LocalMedia>) {
        super.getSelectPhoto(list)
        // Takes the compressed path of the first selected item and shows it as a rounded image.
        photo = list[0].compressPath
        binding.ivPhoto.loadRound(photo)
    }

    private fun toTime(title : String ="系统时间"){

        CardDatePickerDialog.builder(context)
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(this, R.color.green))
            .showDateLabel(false)
            .setLabelText("年","月","日","时","分")
            .setOnChoose {
                binding.tvTime.text = YMD(it)
                // it is the picked moment in milliseconds; it is shown through YMD and kept for
                // confirm.
                time = it
            }
            .build()
            .show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the icon screen is handled. Its icon replaces any gallery photo,
        // and its name overwrites the typed name.
        if (requestCode==16&&resultCode== Activity.RESULT_OK){
            val name = data!!.getStringExtra("name")
            val icon = data.getStringExtra("icon")
            photo = icon!!
            binding.ivPhoto.loadRound(photo)
            binding.tvName.text = name
        }
    }
}
