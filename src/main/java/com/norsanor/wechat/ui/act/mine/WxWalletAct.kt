/*
 * Wallet screen that renders stored figures and row visibility. initData adds three sample change
 * records through WxBillVM once, guarded by the WX_APP_INIT_BILL flag. initView sets fonts and
 * applies the stored visibility list. resetData reloads balance, fund and rate from
 * WX_APP_USER_INFO on every resume and again after the fund edit dialog reports a selection.
 * refreshList runs at start and again when WalletManagerAct returns RESULT_OK for request 16, so
 * the WX_APP_WALLET_MANAGER array decides which rows and dividers get V or G.
 */
package com.norsanor.wechat.ui.act.mine

import android.content.Intent
import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.isG
import com.norsanor.core.ext.isV
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.WxActWalletBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.model.WxChangeModel
import com.norsanor.wechat.ui.act.manager.WalletManagerAct
import com.norsanor.wechat.vm.WxBillVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxWalletAct : WxBaseAct() {

    val binding: WxActWalletBinding by ActivityViewBinding(WxActWalletBinding::class.java, this)

    /**
     * Assigned in initData from the activity-scoped ViewModelProvider; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vm: WxBillVM

    override fun initData() {
        vm = ViewModelProvider(getActivity())[WxBillVM::class.java]

        // The flag is set only after all three addChange calls, so later launches skip this block
        // and the sample records are added once.
        if (!SP.getBoolean("WX_APP_INIT_BILL")) {
            // Each record takes its own timestamp from the current clock, read just before that
            // record is built.
            val t = System.currentTimeMillis()
            var extra = WxChangeModel().buildExtra(1, 1, "0")
            var bean = WxChangeListBean(0, "100", "115", extra, "萌萌哒",  "R.mipmap.ic_default_avatar_003", 1, 1, 0, t)
            vm.addChange(bean)
            var t1 = System.currentTimeMillis()
            var extra1 = WxChangeModel().buildExtra(2, 1, "0")
            var bean1 = WxChangeListBean(0, "100", "15", extra1, "BigBig",  "R.mipmap.ic_default_avatar_003", 2, 1, 0, t1)
            vm.addChange(bean1)

            val t2 = System.currentTimeMillis()
            val extra2 = WxChangeModel().buildExtra(1, 1, "0")
            val bean2 = WxChangeListBean(0, "100", "115", extra2, "糖果心",  "R.mipmap.ic_default_avatar_012", 2, 0, 0, t2)
            vm.addChange(bean2)

            SP.setBoolean("WX_APP_INIT_BILL", true)
        }
    }

    override fun initView() {
        binding.tvTitle.text = "钱包"

        /** 初始化自定义字体*/
        val fontDinMedium = Typeface.createFromAsset(assets, "font/WeChatSansSS-Medium.ttf")
        val fontWeChatNumber = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")

        /** 自定义字体*/
        binding.tvTitle.typeface = fontDinMedium
        binding.tvBalance.typeface = fontWeChatNumber
        binding.tvFund.typeface = fontWeChatNumber
        binding.tvT1.typeface = fontWeChatNumber
        binding.tvT2.typeface = fontWeChatNumber
        binding.tvFundRate.typeface = fontWeChatNumber
        binding.tvFF.typeface = fontWeChatNumber

        // Fake bold is turned off explicitly on the balance, so only the custom font shapes it.
        binding.tvBalance.paint.isFakeBoldText = false

        // First visibility pass; after this, refreshList runs again only through onActivityResult.
        refreshList()
    }

    override fun onResume() {
        // Balance, fund and rate are reloaded on every resume, so values changed on screens opened
        // from here appear when the user returns.
        super.onResume()
        /** 数据*/
        resetData()
    }

    /**
     * Parses the stored user info JSON into WxAppUserInfoBean and writes its money, fund and
     * fundRate into the three text views.
     */
    fun resetData() {
        /** 数据*/
        val userInfo: WxAppUserInfoBean = JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "", WxAppUserInfoBean::class.java)

        /** 余额*/
        if (userInfo.money.toString().toFloat() <= 0) {
            // money is compared through its string form as a Float; zero or a negative value shows
            // the fixed ¥0.00 instead of going through toMoney, e.g. -5 shows ¥0.00.
            binding.tvBalance.text = "¥0.00"
        } else {
            binding.tvBalance.text = "¥" + toMoney(userInfo.money)
        }

        /** 理财*/
        if (userInfo.fund == "") {
            // An empty fund clears the text and passes the view to G; any other value gets the ¥
            // prefix and V.
            binding.tvFund.text = ""
            G(binding.tvFund)
        } else {
            binding.tvFund.text = "¥" + toMoney(userInfo.fund)
            V(binding.tvFund)
        }

        /** 收益*/
        if (userInfo.fundRate == "") {
            // An empty fundRate falls back to a fixed 1.23%; otherwise the stored string is
            // wrapped as is, e.g. "2.5" becomes 收益率2.5%.
            binding.tvFundRate.text = "收益率1.23%"
        } else {
            binding.tvFundRate.text = "收益率" + userInfo.fundRate + "%"
        }
    }

    override fun initListener() {
        // A selection in the fund edit dialog calls resetData, so an edited fund shows without
        // waiting for onResume.
        clickWithTrigger(binding.rlFund, onClick = {
            DialogHelper.WxFundEdit(getContext(), object : DialogWxListener {
                override fun onSelect(position: Int) {
                    resetData()
                }
            })
        })
        clickWithTrigger(binding.rlBalance, onClick = {
            val intent = Intent(this@WxWalletAct, WxSmallChangeAct::class.java)
            startActivity(intent)
        })
        clickWithTrigger(binding.tvSend, onClick = {
            startActivity(Intent(this@WxWalletAct, WxBillAct::class.java))
        })
        // Request code 16 is the one onActivityResult checks before running refreshList again.
        clickWithTrigger(binding.llManager, onClick = {
            startActivityForResult(Intent(this@WxWalletAct, WalletManagerAct::class.java), 16)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request 16 reloads visibility; any other result leaves the
        // rows as they were.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            refreshList()
        }
    }

    fun refreshList() {
        var jsonStr: String = SP.getStr("WX_APP_WALLET_MANAGER") ?: ""
        // With nothing stored, four objects with show=true are written first, so the first run
        // gives V to all four rows.
        if (jsonStr == "") {
            val array = JSONArray()
            val t = (0..3).toList()
            t.forEach { it ->
                val obj = JSONObject()
                obj["show"] = true
                array.add(obj)
            }
            jsonStr = array.toJSONString()
            SP.setStr("WX_APP_WALLET_MANAGER", jsonStr)
        }
        // The stored array needs at least four objects, since indexes 0 to 3 are read; index i
        // maps to rl3 through rl6 in order, and an entry without show counts as false, e.g.
        // [{show:true},{show:false},…] gives rl3 V and rl4 G.
        val array = JSON.parseArray(jsonStr)
        for (i in 0..3) {
            val obj = array.getJSONObject(i)
            val show = obj.getBooleanValue("show")
            when(i) {
                0 -> {
                    if (show) {
                        V(binding.rl3)
                    } else {
                        G(binding.rl3)
                    }
                }
                1 -> {
                    if (show) {
                        V(binding.rl4)
                    } else {
                        G(binding.rl4)
                    }
                }
                2 -> {
                    if (show) V(binding.rl5) else G(binding.rl5)
                }
                3 -> {
                    if (show) V(binding.rl6) else G(binding.rl6)
                }
            }
        }

        // rlLine3 gets V only when rl3 and rl4 both pass isV; e.g. rl3 shown with rl4 hidden gives
        // G.
        if (isV(binding.rl3)) {
            if (isV(binding.rl4)) {
                V(binding.rlLine3)
            } else {
                G(binding.rlLine3)
            }
        } else {
            G(binding.rlLine3)
        }

        // rlLine5 gets G only when rl5 and rl6 both pass isG; one of them still visible is enough
        // for V.
        if (isG(binding.rl5) && isG(binding.rl6)) {
            G(binding.rlLine5)
        } else {
            V(binding.rlLine5)
        }

    }
}
