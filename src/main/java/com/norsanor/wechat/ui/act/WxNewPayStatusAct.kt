/*
 * Shows a payee avatar, name and amount taken from the launching intent, lets the user edit each
 * in place, and closes on Complete. initData reads the extras, fills the views and wires the click
 * handlers. Tapping the name or amount opens an input dialog whose result replaces that text;
 * tapping the avatar opens the photo picker, whose result arrives in getSelectPhoto. Edits change
 * only the views, not the stored fields.
 */
package com.norsanor.wechat.ui.act

import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActQrCodecollectionBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia

class WxNewPayStatusAct : WxBaseAct() {

    val binding: WxActQrCodecollectionBinding by ActivityViewBinding(
        WxActQrCodecollectionBinding::class.java, this
    )
    lateinit var userVM: WxUserVM
    /**
     * These defaults apply only when the intent carries no extras at all; with extras present,
     * missing keys fall back to the values in initData.
     */
    private var user_id = -1
    private var name: String = ""
    private var avatar: String = ""
    private var money: String = "0.00"

    override fun initView() {
        binding.tvMoney.typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
    }

    override fun initData() {
        userVM = ViewModelProvider(getActivity() as ViewModelStoreOwner).get(WxUserVM::class.java)
        val extras = intent.extras
        if (extras != null) {
            user_id = extras.getInt("user_id",-1)
            // Example: extras holding only user_id = 7 give name "微拼图", avatar "-1" and money
            // "5.00".
            name = extras.getString("name")?:"微拼图"
            avatar = extras.getString("avatar")?:"-1"
            money = extras.getString("money")?:"5.00"
        }

        binding.ivPayee.load(avatar)
        binding.tvPayeeName.text = name
        binding.tvMoney.text = money.toMoney()


        binding.tvPayeeName.clickWithTrigger {
            DialogHelper.WxInputMsg(getContext(),"", object : DialogStrListener {
                override fun onSelect(data: String) {
                    it.text = data
                }
            })
        }

        binding.tvMoney.clickWithTrigger {
            DialogHelper.WxInputMoney(getContext(),"", object : DialogStrListener {
                override fun onSelect(data: String) {
                    // Dialog input goes through toMoney before display, the same way the initial
                    // amount is shown.
                    it.text = data.toMoney()
                }
            })
        }

        binding.tvComplete.clickWithTrigger {
            finish()
        }

        binding.ivPayee.clickWithTrigger {
            selectPhoto()
        }

    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Only the first selected item is used; its realPath replaces the avatar after the base
        // class handles the result.
        binding.ivPayee.load(result[0].realPath)
    }


    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(),appColor(R.color.white))
    }

    override fun initListener() {
    }
}
