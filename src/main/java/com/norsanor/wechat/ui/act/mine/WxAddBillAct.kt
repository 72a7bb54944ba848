/*
 * Adds one made-up bill entry and adjusts the stored wallet balance to match. The user picks a pay
 * type from a bottom list, which decides which rows are shown and whether the entry counts as
 * income or expense. They also fill in the counterpart, amount, time and bank fields. On confirm,
 * the balance in the JSON user info kept in SP is moved by the amount. A WxChangeListBean is then
 * passed to WxBillVM.addChange and returned to the caller as the "data" extra. The counterpart
 * comes either from WxContactsAct (request code 20, read in onActivityResult) or from an inline
 * dialog whose avatar is picked through getSelectPhoto.
 */
package com.norsanor.wechat.ui.act.mine

import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.YMD
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.WxActBillAddBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.model.WxChangeModel
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.view.CircleImageView
import com.norsanor.wechat.vm.WxBillVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

/**
 * Screen state lives in the fields below; the confirm handler in initListener reads all of them
 * together when it builds the entry.
 */
class WxAddBillAct : WxBaseAct() {
    val binding: WxActBillAddBinding by ActivityViewBinding(WxActBillAddBinding::class.java, this)
    /**
     * Label shown for the pay type when the screen opens; editTitle overwrites it with a custom
     * title.
     */
    private var payTypeStr = "红包"
    private var payStateStr = "收入"
    var avatar = ""
    private var createNum = 1
    /**
     * 1 while the sbAvatar switch is on, else 0; it is stored as-is in the entry, and its row is
     * only shown for the QR code type.
     */
    var useDefault  = 0
    /**
     * 0 means income (balance is added to), 1 means expense (balance is subtracted from), matching
     * the indices of the "收入"/"支出" list.
     */
    var payState  = 0
    /**
     * Stored type code rather than the list index, so the possible values are 0, 1, 2, 3, 5, 6, 7
     * and 8.
     */
    var payType  = 0

    lateinit var vm: WxBillVM
    override fun initData() {
       vm =   ViewModelProvider(activity as ViewModelStoreOwner).get(WxBillVM::class.java)

    }
    override fun initView() {
        binding.run {
            titleBar.run {
                tvTitle.text = "新增账单"
                tvTitle.paint.isFakeBoldText = false
                tvTitle.includeFontPadding = false
                tvTitle.typeface = Typeface.createFromAsset(assets, "font/WeChatSansSS-Bold.ttf")
            }
            tvPayType.text = payTypeStr
            tvPayState.text = payStateStr
            tvTime.text = YMD(System.currentTimeMillis(),"M月d日 HH:mm")
        }
    }

    override fun initListener() {
        binding.run {

            llPayType.clickWithTrigger {
                // Indices 0–3 are stored unchanged; from index 4 the code is index + 1, e.g. 提现 at
                // index 5 is saved as payType 6 and 充值 at index 7 as 8.
                XPopup.Builder(context)
                    .asBottomList(
                        "",
                        arrayOf(
                            "红包",
                            "转账",
                            "二维码",
                            "手机充值",
                            "自定义",
                            "提现",
                            "群红包",
                            "充值",
                        )
                    ) { i: Int, s: String? ->
                        payType = i

                        tvPayType.text = s
                        ivHead.G()
                        if (i == 2) {
                            llUseDefault.V()
                        } else {
                            llUseDefault.G()
                        }
                        // Top-up (3) and 充值 (7) first force expense; for index 7 the branch below
                        // then switches it back to income, so 充值 ends as income and 手机充值 as
                        // expense.
                        if (i == 3 || i == 7) {
                            tvPayState.text = "支出"
                            payState = 1
                        }
                        // These two types hide the counterpart row because the confirm handler
                        // writes a fixed counterpart label for them.
                        if (i == 3 || i == 7) {
                            llUser.G()
                        } else {
                            llUser.V()
                        }
                        // from index 4 on, the stored pay type is shifted by one
                        if (i >= 4) { payType = i + 1
                            when (i) {
                                4 -> {
                                    tvPayType.text = ""
                                    editTitle()
                                }
                                // Withdrawal and 充值 show the bank rows, whose values become part
                                // of the counterpart label and the extra built on confirm.
                                5, 7 -> {
                                    llBank.V()
                                    llBankNumber.V()
                                    llBankMan.V()
                                    if (i == 5) {
                                        tvPayState.text = "支出"
                                        payState = 1
                                    } else {
                                        tvPayState.text = "收入"
                                        payState = 0
                                    }
                                }
                            }
                        }
                        LogUtils.e("way", " --> payType = $payType i = $i")

                        if (i== 8){
                             ivHead.V()
                        }
                    }.show()
            }

            llUser.clickWithTrigger {
                LogUtils.e("way", " --> payType = $payType")
                // Code 9 opens an inline name-and-avatar dialog; any other code opens
                // WxContactsAct with request code 20, whose result onActivityResult reads.
                if (payType == 9){
                    LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.popup_wx_ball)
                    .setGravity(Gravity.CENTER)
                    .setBackgroundDrawableRes(com.norsanor.wechat.R.drawable.shape_wx_common_corner_all_bg)
                    .setViewHandlerListener(object : ViewHandlerListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                            val edName: EditText = holder.getView(R.id.edName)
                         // Stored in the field so getSelectPhoto, which runs after the crop picker
                         // opened here returns, can show the chosen image in this dialog.
                         ivHeadPop = holder.getView( R.id.iv_head)
                            edName.setText(binding.tvUser.text.toString())
                            ivHeadPop.load(filePath)
                            holder.setOnClickListener(R.id.iv_head) {
                                selectPhoto(maxNum = 1, isCrop = true)
                            }
                            holder.setOnClickListener(R.id.tvCancel) {
                                dialog.dismiss()
                            }
                            // Confirm copies the typed name and the last picked photo path into
                            // the main screen rows.
                            holder.setOnClickListener(R.id.tvDel) {
                                binding.tvUser.text =  edName.text.toString()
                                binding.ivHead.load(filePath)
                                dialog.dismiss()
                            }
                        }
                    })
                        .show()
                }else{
                    startActivityForResult(Intent(this@WxAddBillAct, WxContactsAct::class.java), 20)

                }
            }

            llMoney.clickWithTrigger {
                // The current amount text is passed in as the starting value; the returned string
                // is formatted with toMoney before display.
                DialogHelper.WxInputMoney(context, tvMoney.text.toString(), object : DialogStrListener {
                    override fun onSelect(data: String) {
                        tvMoney.text = data.toMoney()
                    }
                })
            }

            llTime.clickWithTrigger {
                toTime()
            }

            llPayState.clickWithTrigger {
                // Phone top-up (3), withdrawal (6) and 充值 (8) keep the direction fixed when they
                // are chosen, so the income/expense picker is ignored for them.
                if (payType == 3 || payType == 6 || payType == 8) return@clickWithTrigger
                XPopup.Builder(context)
                    .asBottomList("", arrayOf("收入", "支出")) { i: Int, s: String? ->
                       payState =  i
                        tvPayState.text = s
                    }.show()
            }
            sbAvatar.setOnCheckedChangeListener { buttonView, isChecked ->
                useDefault = if (isChecked) 1 else 0
            }


            tvSure.clickWithTrigger {
                var user = tvUser.text.toString()
                val money = tvMoney.text.toString()
                val bankName = tvBank.text.toString()
                val bankNumber = tvBankNumber.text.toString()
                // Generated counterpart labels for types 3, 6 and 8 are filled in before the empty
                // check, so those types pass it without a chosen counterpart.
                if (payType == 3) {
                    user = "手机充值"
                }

                if (payType == 6) {
                    user = "零钱提现-到${tvBank.text}(${tvBankNumber.text})"
                }

                if (payType == 8) {
                    user = "零钱充值-来自${tvBank.text}(${tvBankNumber.text})"
                }
                if (user == "") {
                    toast("请选择对方信息")
                    return@clickWithTrigger
                }
                // Stored type code saved into the bean, taken before the group red packet label
                // changes the counterpart name.
                val pt = payType
                if (payType == 7) {
                    // Group red packet label depends on direction: income gives "群红包-来自" plus the
                    // sender, expense gives a fixed sent label.
                    user = if (payState == 0) "群红包-来自$user" else "群红包-发出群红包"
                }
                if (money == "") {
                    toast("请输入金额")
                    return@clickWithTrigger
                }


                // Wallet data is kept as a JSON string under "WX_APP_USER_INFO" and is read fresh
                // on each confirm.
                val wxAppUserInfoBean = JSON.parseObject(
                    SP.getStr("WX_APP_USER_INFO") ?: "",
                    WxAppUserInfoBean::class.java
                )

                //余额变动
                val balance = BigDecimal(wxAppUserInfoBean.money)
                val change = BigDecimal(money)
                // Example: stored money "100.00" and amount "12.5" give "112.50" for income and
                // "87.50" for expense, rounded half-up to two decimals.
                val result = if (payState == 0) {
                    balance.add(change)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString()
                } else {
                    balance.subtract(change)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString()
                }

                wxAppUserInfoBean.money = result
                // The new balance is written back before the entry is built, and the entry carries
                // that same balance.
                SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(wxAppUserInfoBean))


                val extra = WxChangeModel().buildExtra(
                    payType,
                    payState,
                    result,
                    bankName,
                    bankNumber,
                    if (time == 0L) System.currentTimeMillis() else time
                )
                val wxChangeListBean = WxChangeListBean(
                    0, money, result,
                    extra, user, avatar, pt, payState,
                    useDefault,
                    if (time == 0L) System.currentTimeMillis() else time
                )
                // The entry is both saved through the view model and sent back to the caller,
                // which receives RESULT_OK and the bean under "data".
                vm.addChange(wxChangeListBean)

                val intent = Intent()
                intent.putExtra("data", wxChangeListBean)
                setResult(RESULT_OK, intent)
                finish()

            }
            llBank.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("输入银行名称", "") { s: String? ->
                        tvBank.text = s
                    }.show()
            }
            llBankNumber.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("银行卡号后4位", "") { s: String? ->
                        tvBankNumber.text = s
                    }.show()
            }
            llBankMan.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("银行卡持有人", "") { s: String? ->
                        tvBankMan.text = s
                    }.show()
            }
        }
    }


    /**
     * The custom title may be left empty, since the "自定义" branch clears the type label before this
     * prompt opens.
     */
    private fun editTitle() {
        XPopup.Builder(context)
            .asInputConfirm("输入自定义标题（可不填写）", "") { s ->
                binding.tvPayType.text = s
                payTypeStr = s
            }.show()
    }

    var filePath = ""
    lateinit var ivHeadPop: CircleImageView
    /**
     * Each selected item overwrites filePath, so with several items the last one's compressed path
     * wins; ivHeadPop must already be set by the counterpart dialog.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        result.forEach { localMedia ->
            kotlin.run {
                filePath = localMedia.compressPath
                ivHeadPop.load(filePath)
            }
        }
    }

    /**
     * Epoch milliseconds from the date picker; 0 until the user picks a time.
     */
    var time:Long = 0
    private fun toTime(title: String = "选择时间") {
        CardDatePickerDialog.builder(context)
            .setBackGroundModel(2)
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(this, R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                time = it
                binding.tvTime.text = YMD(it,"M月d日 HH:mm")
            }
            .build().show()
    }

    /**
     * Only request code 20 with RESULT_OK is handled: it sets the counterpart name and the avatar
     * saved with the entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                val userBean = data?.getParcelableExtra<UserBean>("data")

                // The not-null assertion throws if the contacts screen returns OK without a "data"
                // extra.
                binding.tvUser.text = userBean!!.realName
                avatar = userBean.avatar

            }
        }
    }
}
