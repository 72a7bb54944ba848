/*
 * Shows dialogs and single-page overlay guides. Each guide is a NewbieGuide page over a
 * half-transparent black background that cannot be dismissed by tapping outside it. Its tv_know
 * button removes the overlay and then opens loadSureDialog. The user's answer is written back to
 * the SP flag that the guide passed to alwaysShow, so that answer controls the next display.
 * loadChatDialog instead stores a "no longer show" checkbox state and checks it before it builds
 * anything.
 */
package com.norsanor.core.ext

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

/**
 * 确认弹框
 */
fun loadSureDialog(act: FragmentActivity, block: (Boolean) -> Unit) {
    // The dialog is 80% of the screen width with rounded white corners. The confirm button calls
    // block(true) and the cancel button calls block(false), and each then dismisses the dialog.
    LDialog.init(act.supportFragmentManager)
        .setLayoutRes(R.layout.dialog_sure_layout)
        .setWidthScale(0.8f)
        .setBackgroundDrawableRes(R.drawable.shape_white_corner_7) //设置弹窗背景
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                val et= holder.getView<TextView>(R.id.ed_content)
                holder.setOnClickListener(R.id.bdp_tv_confirm) {
                    // The result reaches the caller before dismiss, so callers such as the guides
                    // persist the answer while the dialog is still attached.
                    block(true)
                    dialog.dismiss()

                }
                holder.setOnClickListener(R.id.bdp_tv_cancel) {
                    block(false)
                    dialog.dismiss()
                }
            }
        })
        .show()
}

/**
 * 语音提示弹框，勾选后不再显示
 */
fun loadChatDialog(act: FragmentActivity) {
    // Once the user has closed this dialog with the checkbox ticked, later calls return here and
    // nothing is shown.
    if (SP.getBoolean("WX_GUIDE_NEXT")) return
    LDialog.init(act.supportFragmentManager)
        .setLayoutRes(R.layout.layout_dialog_wx_voice_tips)
        .setWidthScale(0.8f)
        .setBackgroundDrawableRes(R.drawable.shape_white_corner_7) //设置弹窗背景
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // This local is shared by the checkbox listener and the close handler. It starts
                // as false, so closing without touching the checkbox stores false.
                var isNextChecked = false
                val cbNoLonger = holder.getView<CheckBox>(R.id.cb_no_longer)
                cbNoLonger.setOnCheckedChangeListener { buttonView, isChecked ->
                    isNextChecked = isChecked
                }
                holder.setOnClickListener(R.id.tv_close) {
                    // The checkbox state is written only when tv_close is tapped. Any other way of
                    // dismissing leaves the stored flag unchanged.
                    SP.setBoolean("WX_GUIDE_NEXT", isNextChecked)
                    dialog.dismiss()
                    LogUtils.d("way","--> isNextChecked = $isNextChecked")
                }
            }
        })
        .show()
}


/**
 * 首页 提示
 */
fun loadGuideMain(context: AppCompatActivity, view: View) {
    // alwaysShow receives the answer last saved under WX_GUIDE by the confirm dialog below. A
    // confirm stores true and a cancel stores false.
    NewbieGuide.with(context)
        .setLabel("guide_main")
        .alwaysShow(SP.getBoolean("WX_GUIDE"))
        .addGuidePage(
            GuidePage.newInstance()
                .setEverywhereCancelable(false)//全局是否设置的一旦弹出就不能点击其他区域后隐藏
                .setLayoutRes(R.layout.layout_guide_main)
                .setBackgroundColor(context.resources.getColor(R.color.black_transparent_half))
                .setOnLayoutInflatedListener { view, controller ->
                    val tvKnow = view.findViewById<TextView>(R.id.tv_know)
                    // The overlay is removed before the confirm dialog opens, so the dialog is not
                    // drawn beneath the guide layer.
                    tvKnow.click {
                        controller.remove()
                        loadSureDialog(context) {
                            SP.setBoolean("WX_GUIDE", it)
                        }

                    }
                }
        )
        .show()

}

/**
 * 账单 提示
 */
fun loadGuideBill(context: AppCompatActivity, view: View) {
    // This works like loadGuideMain, but it also highlights the given view and keeps its state
    // under the WX_GUIDE_BILL key and the guide_bill label.
    NewbieGuide.with(context)
        .setLabel("guide_bill")
        .alwaysShow(SP.getBoolean("WX_GUIDE_BILL"))
        .addGuidePage(
            GuidePage.newInstance()
                .addHighLight(view)//添加高亮的view
                .setEverywhereCancelable(false)//全局是否设置的一旦弹出就不能点击其他区域后隐藏
                .setLayoutRes(R.layout.layout_guide_bill)
                .setBackgroundColor(context.resources.getColor(R.color.black_transparent_half))
                .setOnLayoutInflatedListener { view, controller ->
                    val tvKnow = view.findViewById<TextView>(R.id.tv_know)
                    tvKnow.click {
                        // The overlay is removed first, and the confirm answer then becomes the
                        // WX_GUIDE_BILL value that this guide reads next time.
                        controller.remove()
                        loadSureDialog(context) {
                            SP.setBoolean("WX_GUIDE_BILL", it)
                        }

                    }
                }

        )
        .show()
}


/**
 * 钱包 提示
 */
fun loadGuideWallet(context: AppCompatActivity, view: View) {
    // This has the same flow as the bill guide: the passed view is highlighted, and the state is
    // kept under WX_GUIDE_WALLET with the guide_wallet label.
    NewbieGuide.with(context)
        .setLabel("guide_wallet")
        .alwaysShow(SP.getBoolean("WX_GUIDE_WALLET"))
        .addGuidePage(
            GuidePage.newInstance()
                .addHighLight(view)//添加高亮的view
                .setEverywhereCancelable(false)//全局是否设置的一旦弹出就不能点击其他区域后隐藏
                .setLayoutRes(R.layout.layout_guide_wallet)
                .setBackgroundColor(context.resources.getColor(R.color.black_transparent_half))
                .setOnLayoutInflatedListener { view, controller ->
                    val tvKnow = view.findViewById<TextView>(R.id.tv_know)
                    tvKnow.click {
                        controller.remove()
                        loadSureDialog(context) {
                            SP.setBoolean("WX_GUIDE_WALLET", it)
                        }
                    }
                }
        )
        .show()
}

fun loadGuideUser(context: AppCompatActivity) {
    // This reuses layout_guide_main without highlighting anything, replaces its title text, and
    // keeps its state under WX_GUIDE_USER with the guide_user label.
    NewbieGuide.with(context)
        .setLabel("guide_user")
        .alwaysShow(SP.getBoolean("WX_GUIDE_USER"))
        .addGuidePage(
            GuidePage.newInstance()
                .setEverywhereCancelable(false)//全局是否设置的一旦弹出就不能点击其他区域后隐藏
                .setLayoutRes(R.layout.layout_guide_main)
                .setBackgroundColor(context.resources.getColor(R.color.black_transparent_half))
                .setOnLayoutInflatedListener { view, controller ->
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    val tvKnow = view.findViewById<TextView>(R.id.tv_know)
                    // The title is set after inflation, so this overrides whatever text
                    // layout_guide_main declares for tv_title.
                    tvTitle.text="点击昵称/微信号修改用户信息"
                    tvKnow.click {
                        controller.remove()
                        loadSureDialog(context) {
                            SP.setBoolean("WX_GUIDE_USER", it)
                        }
                    }

                }
        )
        .show()
}

fun loadGuideLinqian(act:AppCompatActivity) {
    // This uses the same label guide_main and the same WX_GUIDE key as loadGuideMain. Answering
    // either guide's confirm dialog therefore changes the alwaysShow value that both of them read.
    NewbieGuide.with(act)
        .setLabel("guide_main")
        .alwaysShow(SP.getBoolean("WX_GUIDE"))
        .addGuidePage(
            GuidePage.newInstance()
                .setEverywhereCancelable(false)//全局是否设置的一旦弹出就不能点击其他区域后隐藏
                .setLayoutRes(R.layout.layout_guide_moeny)
                .setBackgroundColor(act.resources.getColor(R.color.black_transparent_half))
                .setOnLayoutInflatedListener { view, controller ->
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    val tvKnow = view.findViewById<TextView>(R.id.tv_know)
                    // The title is overwritten in the same way as in loadGuideUser, here on the
                    // layout_guide_moeny layout.
                    tvTitle.text="点击这里可以编辑零钱明细"
                    tvKnow.click {
                        controller.remove()
                        // A confirm here stores true under WX_GUIDE, which also sets
                        // loadGuideMain's flag.
                        loadSureDialog(act) {
                            SP.setBoolean("WX_GUIDE", it)
                        }
                    }

                }
        )
        .show()
}
