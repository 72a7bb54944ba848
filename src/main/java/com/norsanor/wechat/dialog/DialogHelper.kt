/*
 * Builds and shows the app's popups. Each helper creates one dialog and shows it immediately.
 * Dialogs are built either with the XPopup builder (custom popup classes, center lists, input
 * confirms) or with LDialog through the activity's supportFragmentManager. The user's choice
 * returns through a listener interface or a lambda. Nothing is kept between calls, so every
 * invocation creates a fresh dialog. The LDialog list dialogs share one pattern: a RecyclerView
 * gets a text adapter, padding and a divider decoration, and an item click reports the position
 * and closes the dialog. The input-confirm helpers call show() first and adjust the popup's
 * EditText 300 ms later on the main looper.
 */
package com.norsanor.wechat.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.toast
import com.norsanor.core.util.MyItemDecoration
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.bean.WxHbInfoToPopup
import com.norsanor.wechat.dialog.popup.DialogHbListener
import com.norsanor.wechat.dialog.popup.WxCircleMenuPopup
import com.norsanor.wechat.dialog.popup.WxEditTextPopup
import com.norsanor.wechat.dialog.popup.WxEditTextStringPopup
import com.norsanor.wechat.dialog.popup.WxForwardPopup
import com.norsanor.wechat.dialog.popup.WxFundPopup
import com.norsanor.wechat.dialog.popup.WxGroupHbGetPopup
import com.norsanor.wechat.dialog.popup.WxHbInfoPopup
import com.norsanor.wechat.dialog.popup.WxImageHeaderLookPopup
import com.norsanor.wechat.dialog.popup.WxImageLookPopup
import com.norsanor.wechat.dialog.popup.WxLoadingPopup
import com.norsanor.wechat.dialog.popup.WxOpenHbPopup
import com.norsanor.wechat.dialog.popup.WxPayPopup
import com.norsanor.wechat.dialog.popup.WxPayTypePopup
import com.norsanor.wechat.dialog.popup.WxPersonPermissionPopup
import com.norsanor.wechat.dialog.popup.WxSelectVideoConnPopup
import com.norsanor.wechat.dialog.popup.WxVideoLookPopup
import com.norsanor.wechat.ui.adapter.BillTextAdapter
import com.norsanor.wechat.ui.adapter.TextAdapter
import com.norsanor.wechat.view.BoldTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.SmartGlideImageLoader

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

/**
 * Holds no fields, so the helpers depend only on their arguments; each must be called where a
 * Context or activity can still show a window.
 */
object DialogHelper {

    /**
     * 微信首页右上角显示设置
     */
    fun WxHomeMenuDialog(
        context: Context,
        listener: DialogWxListener,
    ) {
        // The text argument of the click callback is ignored and only the index is forwarded, so
        // the order of these ten entries is the contract. Position 0 is the first entry and 9 the
        // last, and reordering them changes what every caller's onSelect receives.
        XPopup.Builder(context).asCenterList(
            "",
            arrayOf(
                "创建群聊",
                "群发助手",
                "微信支付",
                "收款助手",
                "转账助手",
                "公众号",
                "文件传输助手",
                "删除所有聊天",
                "微信在线状态",
                "批量对话生成",
            ),
            { position, text->
                listener.onSelect(position)
            }
        ).show()
    }


    /**
     * 微信首页顶部消息显示状态,名字
     */
    fun WxAppMsgStatusDialog(
        act: AppCompatActivity,
        datas: List<String>,
        listener: DialogWxListener
    ) {
        // Hosted through the activity's supportFragmentManager, centered, with a width scale of
        // 0.8.
        LDialog.init(act.supportFragmentManager)
            .setLayoutRes(R.layout.rv)
            .setBackgroundDrawableRes(R.drawable.shape_dialog_bg)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // holder gives access to the inflated layout, and the dialog reference is kept so
                // the item click below can close it.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(act)
                    val adapter = TextAdapter()
                    // datas is used as is; an empty list produces a dialog with only its padding.
                    adapter.setList(datas)
                    // Vertical padding of 10.dp is truncated to whole pixels by toInt().
                    recyclerView.setPadding(0, 10.dp.toInt(), 0, 10.dp.toInt())
                    recyclerView.adapter = adapter
                    recyclerView.addItemDecoration(
                        MyItemDecoration(
                            act,
                            act.appColor(R.color.gray_light),
                            0f,
                            1f
                        )
                    )
                    // The listener runs before dismiss. The index follows datas, so tapping the
                    // third row sends 2.
                    adapter.setOnItemClickListener { _, _, position ->
                        listener.onSelect(position)
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }


    /**
     * 硬件琐碎问题解决方法
     */
    fun WxAppSmallProblem(act:AppCompatActivity) {
        LDialog.init(act.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_small_layout)
            .setBackgroundDrawableRes(R.drawable.shape_dialog_bg)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // Besides being BoldTextView instances, both views have fake bold forced on their
                // paint.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val ed_content = holder.getView<BoldTextView>(R.id.ed_content)
                    val bdp_tv_cancel = holder.getView<BoldTextView>(R.id.bdp_tv_cancel)
                    ed_content.paint.isFakeBoldText = true
                    bdp_tv_cancel.paint.isFakeBoldText = true
                    bdp_tv_cancel.clickWithTrigger { dialog.dismiss() }
                    // Confirm closes the dialog exactly like cancel and reports nothing to the
                    // caller, so this dialog only displays its layout.
                    holder.setOnClickListener(com.norsanor.wechat.R.id.bdp_tv_confirm) {
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }

    /**
     * 微信支付
     */
    fun WxPay(
        context: Context,
        title: String = "",
        money: String = "",
        listener: DialogWxListener
    ) {
        // Tapping outside does not close the pay popup; leaving it goes through WxPayPopup and the
        // listener it receives.
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .asCustom(WxPayPopup(context, title, money, listener))
            .show()
    }

    /**
     * 支付
     */
    fun WxPayType(
        context: Context,
        title: String = "",
        money: String = "",
        listener: DialogWxListener
    ) {
        // Same builder settings as WxPay; only the popup class differs.
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .asCustom(WxPayTypePopup(context, title, money, listener))
            .show()
    }

    /**
     * 微信设备状态显示
     */
    fun WxAppStatusDialog(act: AppCompatActivity, listener: DialogWxListener) {
        // Eight entries, so onSelect receives 0 through 7 in this order, with 0 for the first
        // entry.
        val list = arrayListOf(
            "无(点击顶部“微信”可再次开启)",
            "Windows 微信已登录",
            "Windows 微信已登录，手机通知已关闭",
            "iPad 微信已登录",
            "Mac 微信已登录",
            "Mac 微信已登录，手机通知已关闭",
            "Mac 微信已锁定",
            "Mac 微信已锁定，手机通知已关闭",
        )
        (LDialog.init(act.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_dill_setting)
            .setBackgroundDrawableRes(R.drawable.shape_bg_top_round_white_15)
            .setWidthScale(1f)
            .setHeightScale(0.5f)
            .setGravity(Gravity.BOTTOM) as LDialog)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(act)
                    val adapter = TextAdapter()
                    adapter.setList(list)
                    recyclerView.setPadding(0, 10.dp.toInt(), 0, 10.dp.toInt())
                    recyclerView.adapter = adapter
                    recyclerView.addItemDecoration(
                        MyItemDecoration(
                            act,
                            act.appColor(R.color.gray_light),
                            0f,
                            1f
                        )
                    )
                    adapter.setOnItemClickListener { _, _, position ->
                        listener.onSelect(position)
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }


    //加载
    fun WxLoading(context: Context, loading: Boolean = true) {
        // With zero animation duration and no shadow, the popup appears at once over the current
        // screen. The popup is not returned, so callers cannot close it through this helper.
        XPopup.Builder(context)
            .animationDuration(0)
            .hasShadowBg(false)
            .asCustom(WxLoadingPopup(context, loading))
            .show()
    }


    //编辑框，输入数字
    fun WxInputNumber(
        context: Context,
        content: String = "",
        hint: String,
        listener: DialogWxListener
    ) {
        // Validation and reporting happen inside WxEditTextPopup; content and hint are handed over
        // unchanged.
        XPopup.Builder(context)
            .asCustom(WxEditTextPopup(context, content, hint, listener))
            .show()
    }

    //编辑框，输入银行账户
    fun WxInputBankNumber(
        context: Context,
        content: String = "",
        hint: String,
        listener: DialogWxStringListener
    ) {
        // Same as WxInputNumber, but the popup reports a String through DialogWxStringListener
        // instead of a number.
        XPopup.Builder(context)
            .asCustom(WxEditTextStringPopup(context, content, hint, listener))
            .show()
    }


    //编辑框，支持配置title并支持选择输入
    fun WxInputHasTitleNumber(
        context: Context,
        title: String = "",
        content: String = "",
        hint: String,
        listener: DialogWxListener
    ) {
        // asInputConfirm returns the popup itself. It is kept in view so its EditText can be
        // reconfigured after show(). content is not passed here; it is filled in later by the
        // runnable.
        val view = XPopup.Builder(context)
            .asInputConfirm(title, "", hint) {
                // Blank input, and text that is not a number within the Int range, is rejected
                // with a toast and the dialog stays silent.
                if (it.isNullOrBlank() || it.toIntOrNull() == null) {
                    context.toast("输入不合法！请重新输入")
                    return@asInputConfirm
                }
                // toInt() cannot fail here because toIntOrNull already succeeded above; "42"
                // becomes onSelect(42).
                listener.onSelect(it.toInt())
            }

        view.show()
        // Deferred by 300 ms on the main looper. Until it runs, the field has no digit restriction
        // and is empty, and anything typed in that window is replaced by setText(content).
        val runnable = Runnable {
            // Keyboard input is limited to the characters 0 through 9, so a minus sign cannot be
            // typed.
            view.editText.keyListener = DigitsKeyListener.getInstance("0123456789")
            view.editText.inputType = InputType.TYPE_CLASS_NUMBER
            view.editText.setText(content)
            // The cursor goes after the prefilled text; content.length is a valid index because
            // that same string was just set.
            view.editText.setSelection(content.length)
        }
        Handler(Looper.getMainLooper()).postDelayed(runnable, 300)
    }

    //编辑框，输入金额
    fun WxInputMoney(context: Context, money: String = "", listener: DialogStrListener) {
        // Unlike WxInputHasTitleNumber, the confirmed text is passed to the listener unchecked,
        // and the conversion to an amount is left to the caller.
        val view = XPopup.Builder(context)
            .asInputConfirm("", "", "请输入金额", ) {
                listener.onSelect(it)
            }

        view.show()
        val runnable = Runnable {
            // Keyboard input is limited to digits and the '.' character, combined with the phone
            // input class.
            view.editText.keyListener = DigitsKeyListener.getInstance("0.123456789")
            view.editText.inputType = InputType.TYPE_CLASS_PHONE
            view.editText.setText(money)
            view.editText.setSelection(money.length)
            view.editText.maxLines = 8
        }
        Handler(Looper.getMainLooper()).postDelayed(runnable, 300)
    }


    //编辑框，输入名字
    fun WxInputMsg(context: Context, title: String = "", listener: DialogStrListener) {
        // No key listener or input type is changed, so any text is accepted. The title parameter
        // only prefills the field and is not used as the popup's title.
        val view = XPopup.Builder(context)
            .asInputConfirm("", "", "请输入名称") {
                listener.onSelect(it)
            }

        view.show()
        val runnable = Runnable {
            view.editText.setText(title)
            view.editText.setSelection(title.length)
        }
        Handler(Looper.getMainLooper()).postDelayed(runnable, 300)
    }

    //领取红包
    fun WxOpenHb(context: Context, data: MsgBean, listener: DialogWxListener) {
        // No animation. The shadowBgColor call replaces the default dim background with the parsed
        // ARGB color.
        XPopup.Builder(context)
            .animationDuration(0)
            .shadowBgColor(Color.parseColor("#CCEAEAEA"))
            .asCustom(WxOpenHbPopup(context, data, listener))
            .show()
    }


    //群聊领取红包
    fun WxGroupHbGet(context: Context, data: MsgBean, listener: DialogStrListener) {
        // autoFocusEditText(false) keeps XPopup from focusing an edit text when the popup opens,
        // so the keyboard is not raised automatically.
        XPopup.Builder(context)
            .autoFocusEditText(false)
            .asCustom(WxGroupHbGetPopup(context, data, listener))
            .show()
    }

    //红包详情
    fun WxHbInfoUpdata(
        context: Context,
        data: WxHbInfoToPopup,
        listener: DialogHbListener
    ) {
        // PopupPosition.Right places the details popup at the right edge. The listener is a
        // DialogHbListener rather than the generic DialogWxListener.
        XPopup.Builder(context)
            .popupPosition(PopupPosition.Right)
            .asCustom(
                WxHbInfoPopup(
                    context,
                    data,
                    listener
                )
            )
            .show()
    }

    //视频通话选择
    fun WxSelectVideoConn(context: Context, listener: DialogWxListener) {
        // Tapping outside does not close it, so the choice has to come through
        // WxSelectVideoConnPopup and its listener.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(WxSelectVideoConnPopup(context, listener))
            .show()
    }

    //选择人员
    fun WxPersonPermissionShow(context: Context, listener: DialogPersonPermissionListener) {
        XPopup.Builder(context)
            .asCustom(WxPersonPermissionPopup(context, listener))
            .show()
    }

    /**
     * Anchored to the given view with no shadow. isDestroyOnDismiss(true) destroys the popup when
     * it closes, so every call builds a new menu. The selected index reaches callback from
     * WxCircleMenuPopup.
     */
    fun WxCircleMenu(context: Context, view: View, callback: (idx: Int) -> Unit) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .isViewMode(true)
            .atView(view)
            .asCustom(
                WxCircleMenuPopup(
                    context,
                    callback
                )
            ).show()
    }

    //资金
    fun WxFundEdit(context: Context, listener: DialogWxListener) {
        // A negative offsetY moves the popup upward by the pixel value of -200f.dp.
        XPopup.Builder(context)
            .offsetY(-200f.dp.toInt())
            .asCustom(
                WxFundPopup(
                    context,
                    listener,
                )
            ).show()
    }

    //转发
    fun WxForward(
        context: Context,
        json: String,
        type: Int,
        myName: String,
        userNmae: String,
        home: List<WxConversationBean>,
        listener: DialogWxForwardListener
    ) {
        // The message json, its type, both names and the conversation list are passed through
        // untouched. WxForwardPopup reports the outcome through DialogWxForwardListener, and it is
        // shifted up by the pixel value of 150f.dp.
        XPopup.Builder(context)
            .offsetY(-150f.dp.toInt())
            .asCustom(
                WxForwardPopup(
                    context,
                    json,
                    type,
                    myName,
                    userNmae,
                    home,
                    listener
                )
            ).show()
    }

    /**
     *大图预览
     */
    fun WxImageLargeLook(context: Context, view: ImageView, filePath: String, mimeType: String) {
        // The popup is configured before it goes to the builder. setSingleSrcView ties the viewer
        // to the tapped ImageView and the file, SmartGlideImageLoader loads the image, and the
        // save button is hidden.
        val popup = WxImageLookPopup(context, filePath, mimeType)
        popup.setSingleSrcView(view, filePath)
        popup.setXPopupImageLoader(SmartGlideImageLoader())
        popup.isShowSaveButton(false)
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }


    /**
     *视频播放预览
     */
    fun WxVideoLook(context: Context, view: ImageView, filePath: String, mimeType: String) {
        val popup = WxVideoLookPopup(context, filePath, mimeType)
        popup.setSingleSrcView(view, filePath)
        popup.setXPopupImageLoader(SmartGlideImageLoader())
        popup.isShowSaveButton(false)
        // Unlike the two image previews, isDestroyOnDismiss is false here, so the video popup is
        // not destroyed when it closes.
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .asCustom(popup)
            .show()
    }

    /**
     *头像图预览
     */
    fun WxImageLargeHeaderLook(context: Context, view: ImageView, filePath: Any) {
        // filePath may be any type: the constructor receives its toString() text, while
        // setSingleSrcView receives the original object.
        val popup = WxImageHeaderLookPopup(context, filePath.toString())
        popup.setSingleSrcView(view, filePath)
        popup.setXPopupImageLoader(SmartGlideImageLoader())
        popup.isShowSaveButton(false)
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }


    /**
     * 单据练习弹框
     */
    fun WxBillUpPopUp(act: AppCompatActivity, block: (MutableList<Boolean>) -> Unit) {
        // Five options, matched index by index with showStatusList.
        val list = arrayListOf(
            "定位到聊天位置",
            "查看收款方名片",
            "申请转账电子凭证",
            "对订单有疑惑",
            "常见问题",
        )
        // One flag per option, all starting false. This is the list block receives when nothing is
        // tapped.
        val showStatusList = mutableListOf(false, false, false, false, false)
        LDialog.init(act.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_dill_setting)
            .setWidthScale(0.9f).setGravity(Gravity.CENTER)
            .setBackgroundDrawableRes(R.drawable.shape_dialog_bg)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(act)
                    val adapter = BillTextAdapter()
                    adapter.setList(list)
                    recyclerView.setPadding(0, 10.dp.toInt(), 0, 10.dp.toInt())
                    recyclerView.adapter = adapter
                    recyclerView.addItemDecoration(
                        MyItemDecoration(
                            act,
                            act.appColor(R.color.gray_light),
                            0f,
                            1f
                        )
                    )
                    // Each tap flips the selected state of that row's tv_show, switches its label
                    // between the two strings, and stores the new state at the same index; tapping
                    // row 1 twice leaves showStatusList[1] false.
                    adapter.setOnItemClickListener { _, _, position ->
                        val tvShow = recyclerView.getChildAt(position).findViewById<TextView>(R.id.tv_show)
                        val status = !tvShow.isSelected
                        tvShow.isSelected = status
                        tvShow.text = if (status) "显示" else "不显示"
                        showStatusList[position] = tvShow.isSelected
                    }
                    // Only bt_sure hands the flags to block, then closes the dialog; closing it
                    // any other way reports nothing. The same mutable list instance is passed, not
                    // a copy.
                    holder.setOnClickListener(R.id.bt_sure) {
                        block(showStatusList)
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }
}
