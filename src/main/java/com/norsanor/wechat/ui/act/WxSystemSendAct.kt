/*
 * Builds a system-style chat message from preset templates and returns it to the calling screen.
 * Tapping a template copies it into etMsg, and every text change runs matchUser. matchUser swaps
 * the first and second quoted names for users picked through WxContactsAct and writes the result
 * to tvPreView. Picks come back through onActivityResult with request code 20, and manIndex, set
 * before the contacts screen is launched, records which slot the pick fills. The 完成 button returns
 * the preview text as the "msg" extra with RESULT_OK.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithAnim
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActSystemSendBinding
import com.norsanor.wechat.ui.adapter.WxMsgSendAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.util.regex.Pattern

class WxSystemSendAct : WxBaseAct() {

    val binding: WxActSystemSendBinding by ActivityViewBinding(WxActSystemSendBinding::class.java, this)

    lateinit var adapter: WxMsgSendAdapter

    /**
     * 0 fills tvUser1 and 1 fills tvUser2. It must be set before the contacts screen opens because
     * the result carries only the user, not the slot.
     */
    var manIndex = 0

    /**
     * The item click handler reads this list by position, so it has to stay in the same order as
     * the data given to the adapter.
     */
    val list = mutableListOf<String>()

    override fun initData() {
        loadList()
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = "发送系统消息"
            tvTitle.bold()
            tvSend.V()
            tvSend.text = "完成"
        }

        adapter = WxMsgSendAdapter()
        binding.recyclerView.adapter = adapter
        // The adapter gets whatever loadList has added by now; if this ran before initData, the
        // template list would be empty.
        adapter.addData(list)

    }

    override fun initListener() {
        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs on every edit, including setText from a template click, so the preview
                // always follows the current input.
                matchUser(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.tvUser1.clickWithAnim {
            manIndex = 0
            val bundle = Bundle()
            bundle.putInt("type", WxContactsAct.sendManLabel)
            startActivityForResult(
                Intent(this, WxContactsAct::class.java).putExtras(bundle), 20
            )
        }
        binding.tvUser2.clickWithAnim {
            manIndex = 1
            val bundle = Bundle()
            bundle.putInt("type", WxContactsAct.sendManLabel)
            startActivityForResult(
                Intent(this, WxContactsAct::class.java).putExtras(bundle), 20
            )
        }

        // Setting the text fires afterTextChanged, which refreshes the preview with the picked
        // names already applied.
        adapter.setOnItemClickListener { _, _, index ->
            binding.etMsg.setText(list[index])
        }

        binding.titleBar.tvSend.click {
            val intent = Intent()
            // The preview is returned rather than the raw input, so the names substituted by
            // matchUser are included.
            intent.putExtra("msg", binding.tvPreView.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    private fun loadList() {
        list.add("我拍了拍\"用户1\"")
        list.add("\"用户1\"拍了拍\"我\"")
        list.add("我拍了拍自己")
        list.add("\"用户1\"撤回了一条消息")
        list.add("你领取了\"用户1\"发的红包")
        list.add("以上是打招呼的内容")
        list.add("你领取了\"用户1\"发的红包")
        list.add("你已添加了\"用户1\"，现在可以开始聊天了。")
        list.add("消息已发出，但被对方拒收了。")
        list.add("消息已发出，但被对方拒收了。")
        list.add("如果陌生人主动添加你为好友，请谨慎核实对方身份。")
        list.add("与对方发生资金往来可能存在风。请注意核实对方身份，涉及汇款、转账等务必电话确认，谨防诈骗。\\n查看异常，我要投诉")
        list.add("你有一笔待接收的转账。")
        list.add("你有一笔待接收的转账，将于2小时后过期。")
        list.add("\"用户1\"已成为新群主")
        list.add("\"用户1\"进入了群聊")
        list.add("我拍了拍\"用户1\"移出了群聊")
        list.add("\"用户1\"邀请你加入群聊")
        list.add("\"宝宝\"邀请\"用户2\"加入了群聊")
        list.add("\"用户1\"通过扫描\"用户2\"分享的二维码加入群聊")
        list.add("\"用户1\"与群里其他人都不是微信朋友关系，请注意隐私安全")
    }


    // Replaces the first two quoted names in the message with the picked users
    private fun matchUser(str: String) {
        val matches = mutableListOf<String>()
        // The non-greedy group makes each quoted name a separate match, quotes included;
        // "宝宝"邀请"用户2"加入了群聊 yields "宝宝" and "用户2".
        val pattern = Pattern.compile("\"(.*?)\"")
        val matcher = pattern.matcher(str)
        matches.clear()
        while (matcher.find()) {
            matches.add(matcher.group())
        }
        var replacedString = str
        // The placeholder texts 用户填写1 and 用户填写2 mean no user was picked, so that name is left as
        // it is. replace changes every occurrence of the matched text, so with A picked for
        // tvUser1, "用户1"拍了拍"我" becomes "A"拍了拍"我". The second name, "我", changes only if a user was
        // also picked for tvUser2.
        matches.forEachIndexed { index, s ->
            if (index == 0 && binding.tvUser1.text.toString() != "用户填写1") {
                replacedString = replacedString.replace(s, "\"${binding.tvUser1.text}\"")
            } else if (index == 1 && binding.tvUser2.text.toString() != "用户填写2") {
                replacedString = replacedString.replace(s, "\"${binding.tvUser2.text}\"")
            }
        }
        binding.tvPreView.text = replacedString

    }

    companion object {
        const val REQUEST = 22
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 20 is the request code that both user buttons launch with.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            // The picked user's realName fills the slot that manIndex recorded when the button was
            // tapped.
            data?.getParcelableExtra<UserBean>("data")!!.run {
                if (manIndex == 0) {
                    binding.tvUser1.text = realName
                } else {
                    binding.tvUser2.text = realName
                }
            }
            // The substitution is applied again to the current input, so the preview shows the new
            // name without more typing.
            matchUser(binding.etMsg.text.toString())
        }
    }


}
