/*
 * Edits a stored friends-status record, kept as JSON in SP under WX_APP_FRIENDS_STATUS. The record
 * holds a count and a list of avatar entries. initView loads it, adds one circular avatar view per
 * entry to llShow and copies each entry into realArray. Picking contacts in WxContactsAct replaces
 * both the views and realArray, and the number dialog updates tvNum. tvSure writes num and
 * realArray back and closes the screen, so realArray is the state shared by loading, picking and
 * saving.
 */
package com.norsanor.wechat.ui.act.home

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.loadCircleWithBorder
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActFriendsStatusBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.act.WxContactsAct
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * 朋友状态
 */
class WxFriendsStatusAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxActFriendsStatusBinding::class.java, this)

    override fun initData() {

    }

    override fun initView() {
        val json = SP.getStr("WX_APP_FRIENDS_STATUS")

        // With no stored JSON, users is null, so no avatars are drawn, and getIntValue gives 0.
        val data = JSON.parseObject(json ?: "{}")


        val users = data.getJSONArray("users")
        val num = data.getIntValue("num")

        binding.llShow.apply {
            users?.forEach {
                val iv =  ImageView(this.context)
                // Each avatar view is 36dp square.
                iv.layoutParams=ViewGroup.MarginLayoutParams(36f.getDp().toInt(),36f.getDp().toInt())
                iv.loadCircleWithBorder(it,1)
                addView(iv)
                realArray.add(it)
            }
        }

        binding.tvNum.text=num.toString()
    }

    override fun initListener() {
        binding.apply {
            llPhoto.clickWithTrigger {
                val it= Bundle()
                it.putInt("type", WxContactsAct.statusMan)
                val intent = Intent(this@WxFriendsStatusAct, WxContactsAct::class.java)
                intent.putExtras(it)
                // onActivityResult uses request code 20 to recognise this contact pick.
                startActivityForResult(intent, 20)
            }

            llNum.clickWithTrigger {
                DialogHelper.WxInputNumber(this@WxFriendsStatusAct.context, hint = "请输入朋友数量", listener = object :
                    DialogWxListener {
                    override fun onSelect(position: Int) {
                        // The chosen position becomes the friend count that tvSure parses later.
                        tvNum.text=position.toString()
                    }
                })
            }

            tvSure.clickWithTrigger {
                // tvNum only ever receives num.toString() or position.toString(), so its text
                // parses back to an Int.
                val num=Integer.parseInt(tvNum.text.toString())

                val data=JSONObject()
                data["num"]=num
                data["users"]=realArray
                val j=data.toJSONString()
                SP.setStr("WX_APP_FRIENDS_STATUS",j)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                // The result carries the avatars as one comma-separated string. Clearing realArray
                // first makes the saved list match only the new picks. For example, "a,b,c" gives
                // three views and three entries, while an empty string gives one empty entry.
                val avatars = data!!.getStringExtra("avatars")!!
                realArray.clear()

                binding.llShow.apply {
                    removeAllViews()
                    avatars.split(",").forEach {
                        val iv =  ImageView(this.context)
                        iv.layoutParams=ViewGroup.MarginLayoutParams(36f.getDp().toInt(),36f.getDp().toInt())
                        iv.loadCircleWithBorder(it,1)
                        addView(iv)
                        realArray.add(it)
                    }
                }

            }
        }
    }

    /**
     * This is initialised during construction, before any lifecycle hook, so initView can append
     * to it.
     */
    var realArray = JSONArray()


}
