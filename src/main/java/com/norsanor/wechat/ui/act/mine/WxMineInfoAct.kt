/*
 * Shows the stored profile (avatar, nickname, id) and lets the user edit it. The profile is read
 * as JSON from SP under "WX_APP_USER_INFO" into wxAppUser. That field is lateinit, so initData
 * must fill it before initView or any listener reads it. Edits only touch the views, url and
 * change; nothing is written until back is pressed. On back, the views' texts are copied into the
 * bean, the bean is serialized back to SP, and a UserBean is posted on LiveEventBus under
 * "WX_UPDATA_USER_INFO".
 */
package com.norsanor.wechat.ui.act.mine

import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getResourceId
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActMineInfoBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class WxMineInfoAct : WxBaseAct() {
    val binding by ActivityViewBinding(WxActMineInfoBinding::class.java, this)
    /**
     * Parsed once in initData, then updated in place in onBackPressed from the current view texts.
     */
    lateinit var wxAppUser: WxAppUserInfoBean
    /**
     * Set by a confirmed text dialog or by a picked photo; onBackPressed saves and broadcasts only
     * when this is true.
     */
    var change = false//是否有更改
    /**
     * Stays empty until a photo is picked, so onBackPressed overwrites the avatar only after a
     * pick and a nickname-only edit keeps the stored avatar.
     */
    var url = ""

    override fun initData() {
        wxAppUser = JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "", WxAppUserInfoBean::class.java)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "个人信息"
        binding.titleBar.tvTitle.paint.isFakeBoldText = true
        wxAppUser.apply {
            binding.ivAvatar.loadRound(avatar, 10)
            binding.tvName.text = name
            binding.tvId.text = wxId
        }
    }

    override fun initListener() {
        binding.rlName.clickWithTrigger {
            showTextDialog("请输入要修改的昵称", binding.tvName)
        }
        binding.rlAvatar.clickWithTrigger {
            selectPhoto()
        }
        binding.ivAvatar.clickWithTrigger {
            // Reads wxAppUser.avatar, not url, so a photo picked in this session does not reach
            // this view until back copies it into the bean. A "R.mipmap." name drops its
            // 9-character prefix before lookup, e.g. "R.mipmap.head" looks up "head"; any other
            // non-empty avatar is passed as the string itself.
            val image: Any = when {
                wxAppUser.avatar == "" -> "http://a"
                wxAppUser.avatar.startsWith("R.mipmap.") -> getResourceId(this, wxAppUser.avatar.substring(9))
                else -> wxAppUser.avatar
            }
            DialogHelper.WxImageLargeHeaderLook(context, binding.ivAvatar, if (image.toString() == "1") R.drawable.ic_wx_default_avatar else image)
        }
        binding.rlWxId.clickWithTrigger {
            showTextDialog("请输入要修改的微信id", binding.tvId)
        }
    }

    /**
     * Used by both the nickname row and the id row; confirmed input goes straight into the given
     * TextView, which onBackPressed later reads back into the bean.
     */
    private fun showTextDialog(title: String, tv: TextView) {
        XPopup.Builder(context)
            .asInputConfirm(title, "") {
                tv.text = it
                change = true
            }
            .show()
    }

    /**
     * Takes the first selected item's compressPath as the new avatar and shows it right away with
     * the same rounding as initView.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        change = true
        url = result[0].compressPath
        binding.ivAvatar.loadRound(url, 10)
    }

    /**
     * Saving runs before super.onBackPressed so SP and the event bus are updated before the screen
     * closes.
     */
    override fun onBackPressed() {
        if (change) {
            if (url != "") wxAppUser.avatar = url
            wxAppUser.name = binding.tvName.text.toString()
            wxAppUser.wxId = binding.tvId.text.toString()
            //保存setting
            SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(wxAppUser))
            val user = UserBean(-1, wxAppUser.avatar, wxAppUser.name)
            LiveEventBus.get<UserBean>("WX_UPDATA_USER_INFO").post(user)
        }
        super.onBackPressed()
    }

    override fun commonWidget() {
        // The toolbar back icon is routed through onBackPressed, so it saves edits the same way
        // the system back key does.
        ivBack = findViewById(R.id.ivBack)
        ivBack?.clickWithTrigger { onBackPressed() }
    }
}
