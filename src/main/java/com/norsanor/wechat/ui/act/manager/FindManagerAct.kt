/*
 * Edits a JSON array of ten discover-page entries that is stored as a string under the key
 * WX_APP_FIND_MANAGER, then saves it back. initData parses the stored string into jsonArray, and
 * refreshList copies each entry into the row controls. Listeners then write every toggle, text
 * edit and picked avatar directly into the entry at the matching position. The confirm button
 * serializes the whole array back under the same key, returns RESULT_OK and closes. jsonArray is
 * lateinit, so initData must assign it before initView or any listener reads it.
 */
package com.norsanor.wechat.ui.act.manager

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActFindManagerBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class FindManagerAct : WxBaseAct() {
    val binding: WxActFindManagerBinding by ActivityViewBinding(WxActFindManagerBinding::class.java, this)
    /**
     * Entries are read and written by fixed positions 0 through 9, so the order of the stored
     * array decides which row controls which entry.
     */
    lateinit var jsonArray: JSONArray
    /**
     * Holds the row whose avatar is being picked. The click handlers set it to 0, 1 or 8 before
     * opening the contacts screen, and onActivityResult reads it when the result arrives.
     */
    var avatarIndex = 0

    override fun initData() {
        // Replaces the whole in-memory array with the stored copy. Edits exist only in this object
        // until the confirm button writes them back.
        jsonArray = JSON.parseArray(SP.getStr("WX_APP_FIND_MANAGER") ?: "")
    }

    override fun initView() {

        binding.apply {
            titleBar.tvTitle.setText("发现页管理")
            titleBar.tvTitle.bold()
            titleBar.tvSend.V()
            titleBar.tvSend.setText("确定")

            // Fades llAnimation in from fully transparent while sliding it up from 100 pixels
            // below its place, over 700 ms.
            val alpha1 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            val translationY1 = PropertyValuesHolder.ofFloat("translationY", 100f, 0f)
            val animRv = ObjectAnimator.ofPropertyValuesHolder(llAnimation, alpha1, translationY1)
            animRv.setDuration(700L).start()
        }

        // Runs after the title bar is set up, so the controls show the stored values before the
        // user can change them.
        refreshList()
    }

    override fun initListener() {
        binding.apply {
            // hot is stored as the integer 1 or 0, but show is stored as a boolean. refreshList
            // reads them the same way, with getIntValue compared to 1 and getBooleanValue, so both
            // formats must be kept together.
            cb0.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(0).put("hot", if (isChecked) 1 else 0)
            }
            ivAvatar0.clickWithTrigger {
                avatarIndex = 0
                // All three avatar rows share request code 20. Only avatarIndex tells
                // onActivityResult which row the chosen contact belongs to.
                startActivityForResult(Intent(this@FindManagerAct, WxContactsAct::class.java), 20)
            }
            cb1.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(1).put("hot", if (isChecked) 1 else 0)
            }
            ivAvatar1.clickWithTrigger {
                avatarIndex = 1
                startActivityForResult(Intent(this@FindManagerAct, WxContactsAct::class.java), 20)
            }
            sb1.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(1).put("show", isChecked)
            }
            cb2.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(2).put("hot", if (isChecked) 1 else 0)
            }
            sb2.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(2).put("show", isChecked)
            }
            cb3.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(3).put("hot", if (isChecked) 1 else 0)
            }
            sb3.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(3).put("show", isChecked)
            }
            cb4.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(4).put("hot", if (isChecked) 1 else 0)
            }
            sb4.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(4).put("show", isChecked)
            }
            cb5.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(5).put("hot", if (isChecked) 1 else 0)
            }
            sb5.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(5).put("show", isChecked)
            }
            cb6.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(6).put("hot", if (isChecked) 1 else 0)
            }
            sb6.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(6).put("show", isChecked)
            }
            cb7.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(7).put("hot", if (isChecked) 1 else 0)
            }
            sb7.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(7).put("show", isChecked)
            }
            cb8.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(8).put("hot", if (isChecked) 1 else 0)
            }
            ivAvatar8.clickWithTrigger {
                avatarIndex = 8
                startActivityForResult(Intent(this@FindManagerAct, WxContactsAct::class.java), 20)
            }
            sb8.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(8).put("show", isChecked)
            }
            // Only afterTextChanged does any work; the other two callbacks are required by
            // TextWatcher.
            etHint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Stores the full current text in entry 8 after every edit, so the saved hint
                    // is always the latest text in etHint.
                    jsonArray.getJSONObject(8).put("text", s.toString())
                }
            })
            cb9.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(9).put("hot", if (isChecked) 1 else 0)
            }
            sb9.setOnCheckedChangeListener { buttonView, isChecked ->
                jsonArray.getJSONObject(9).put("show", isChecked)
            }
            //确定
            titleBar.tvSend.clickWithTrigger {
                // Writes every entry, changed or not, back under the key initData read. Leaving
                // the screen any other way discards the edits, because they only live in
                // jsonArray.
                SP.setStr("WX_APP_FIND_MANAGER",jsonArray.toJSONString())
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The entry is updated only when data is present and carries a UserBean under "data";
        // otherwise both safe calls skip the block.
        if (requestCode == 20) {
            data?.apply {
                getParcelableExtra<UserBean>("data")?.apply {
                    // For example, tapping ivAvatar1 sets avatarIndex to 1, so the returned avatar
                    // is stored in jsonArray[1].avatar and shown in ivAvatar1.
                    jsonArray.getJSONObject(avatarIndex).put("avatar", avatar)
                    // show the picked contact's avatar on the matching row
                    when (avatarIndex) {
                        0 -> {
                            binding.ivAvatar0.loadRound(avatar)
                        }
                        1 -> {
                            binding.ivAvatar1.loadRound(avatar)
                        }
                        8 -> {
                            binding.ivAvatar8.loadRound(avatar)
                        }
                    }
                }
            }
        }
    }

    private fun refreshList() {
        binding.apply {
            var item: JSONObject
            // Loops over the real array size. With fewer than ten entries, the missing rows keep
            // their layout defaults; indexes above 9 match no branch and are ignored.
            for (index in 0 until jsonArray.size) {
                item = jsonArray.getJSONObject(index)
                val isShow = item.getBooleanValue("show")
                // Only a hot value of exactly 1 counts as hot. A missing key reads as 0 through
                // getIntValue, so it shows as unchecked.
                val isHot = if (item.getIntValue("hot") == 1) true else false
                when (index) {
                    0 -> {
                        // Rows 0, 1 and 8 also load their saved avatar into the round image view.
                        val avatar = item.getString("avatar")
                        cb0.isChecked = isHot
                        ivAvatar0.loadRound(avatar)

                    }
                    1 -> {
                        val avatar = item.getString("avatar")
                        cb1.isChecked = isHot
                        ivAvatar1.loadRound(avatar)
                        // check() is called only when show is true. A false or missing show makes
                        // no call, so the switch keeps whatever state the layout gave it.
                        if (isShow) {
                            sb1.check()
                        }
                    }
                    2 -> {
                        cb2.isChecked = isHot
                        if (isShow) {
                            sb2.check()
                        }
                    }
                    3 -> {
                        cb3.isChecked = isHot
                        if (isShow) {
                            sb3.check()
                        }
                    }
                    4 -> {
                        cb4.isChecked = isHot
                        if (isShow) {
                            sb4.check()
                        }
                    }
                    5 -> {
                        cb5.isChecked = isHot
                        if (isShow) {
                            sb5.check()
                        }
                    }
                    6 -> {
                        cb6.isChecked = isHot
                        if (isShow) {
                            sb6.check()
                        }
                    }
                    7 -> {
                        cb7.isChecked = isHot
                        if (isShow) {
                            sb7.check()
                        }
                    }
                    8 -> {
                        // Entry 8 is the only one that has an avatar, a hot flag, a show switch
                        // and a text hint together.
                        val avatar = item.getString("avatar")
                        cb8.isChecked = isHot
                        ivAvatar8.loadRound(avatar)
                        val text = item.getString("text")
                        // Fills etHint from the stored text so the watcher above starts from the
                        // saved value.
                        etHint.setText(text)
                        if (isShow) {
                            sb8.check()
                        }
                    }
                    9 -> {
                        cb9.isChecked = isHot
                        if (isShow) {
                            sb9.check()
                        }
                    }

                }
            }
        }
    }
}
