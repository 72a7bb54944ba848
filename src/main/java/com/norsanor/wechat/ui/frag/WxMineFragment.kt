/*
 * Builds the "mine" page from two stored JSON strings: a user profile and a friends-status
 * summary. Each onResume reloads both, so changes made on other screens show when the user
 * returns. When no profile is stored, a default one is written back so that later reads find it.
 * initView only sizes the status-bar view, and initListener wires three rows to other activities.
 */
package com.norsanor.wechat.ui.frag

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.base.BaseFrag
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.loadCircleWithBorder
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxFragMineBinding
import com.norsanor.wechat.ui.act.home.WxFriendsStatusAct
import com.norsanor.wechat.ui.act.mine.WxMineInfoAct
import com.norsanor.wechat.ui.act.mine.WxPayMainAct
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class WxMineFragment : BaseFrag(R.layout.wx_frag_mine) {
     val binding: WxFragMineBinding by FragmentViewBinding(WxFragMineBinding::class.java, this)

     /**
      * These profile fields are filled on every onResume, either from storage or from the defaults
      * below.
      */
     var name: String = ""
     var avatar: String = ""
     var wxId: String = ""

     override fun initView() {
          binding.apply {
               val statusBarHeight = StatusBarUltra.getStatusBarHeight(requireActivity())
               // The status-bar view is sized to the system status bar height plus a fixed 294dp.
               StatusBarUltra.setStatusBarViewHeight(
                    requireActivity(),
                    statusBar,
                    statusBarHeight + 294.getDp().toInt()
               )
          }
     }

     override fun onResume() {
          super.onResume()
          val infoStr = SP.getStr("WX_APP_USER_INFO") ?: ""
          val infoBean = JSON.parseObject(infoStr, WxAppUserInfoBean::class.java)
          if (infoBean == null) {
               //空代表要设置 默认
               name = "微拼图"
               // "1" is a marker checked below to show the bundled default avatar instead of
               // loading an address.
               avatar = "1"
               wxId = "Wxadzt1s531"
               val infoBean = WxAppUserInfoBean(
                    name = name,
                    avatar = avatar,
                    wxId = wxId
               )
               val GPartD = JSON.toJSONString(infoBean)
               // Because the defaults are saved, the next onResume takes the else branch.
               SP.setStr("WX_APP_USER_INFO", GPartD)

          } else {
               name = infoBean.name
               avatar = infoBean.avatar
               wxId = infoBean.wxId
          }
          //关于朋友圈状态
          val jsonStr = SP.getStr("WX_APP_FRIENDS_STATUS") ?: "{}"
          // With the "{}" fallback, "users" is absent and num is 0, so the status block is hidden
          // and jsonArr is never iterated.
          val resultJson: JSONObject = JSON.parseObject(jsonStr)
          val jsonArr = resultJson.getJSONArray("users")
          val num = resultJson.getIntValue("num")
          binding.apply {
               tvWxName.text = name
               if (avatar == "1") {
                    ivHead.loadRound(R.drawable.ic_wx_default_avatar)
               } else {
                    ivHead.loadRound(avatar)
               }
               tvID.text = "微信号：$wxId"
              //处理朋友圈状态里面更新的状态图
              if(num > 0){
                   llShowStatus.V()
                   // Clearing first keeps repeated onResume calls from stacking duplicate
                   // thumbnails.
                   llShow.removeAllViews()

                   jsonArr.forEach {
                        val iv = ImageView(llShow.context)
                        // Each user entry becomes a 15dp circular thumbnail, and the entry itself
                        // is passed to loadCircleWithBorder as the image source.
                        iv.layoutParams = ViewGroup.MarginLayoutParams(15f.getDp().toInt(), 15f.getDp().toInt())
                        iv.loadCircleWithBorder(it,1)
                        llShow.addView(iv)
                   }
                   //处理状态
                   if(num < 4){
                        binding.tvShowStatus.text = "${num}个朋友"
                   }else{
                        binding.tvShowStatus.text = "等${num}个朋友"
                   }

              }else{
                   llShowStatus.G()
              }

          }
     }

     override fun initListener() {
          binding.apply {
               // Each row opens its own screen. Coming back triggers onResume, which reloads the
               // stored profile shown here.
               rlMine.clickWithTrigger {
                    startActivity(Intent(activity,WxMineInfoAct::class.java))
               }
               llPayment.clickWithTrigger {
                    startActivity(Intent(activity,WxPayMainAct::class.java))
               }
               //朋友圈状态点击
               llStatusClick.clickWithTrigger {
                    startActivity(Intent(activity,WxFriendsStatusAct::class.java))
               }
          }
     }


}
