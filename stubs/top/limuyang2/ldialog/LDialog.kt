// Stands in for LDialog (top.limuyang2.ldialog.LDialog): LDialog.init(fragmentManager) starts the chain; the
// view handler can be given as a ViewHandlerListener or as a Kotlin lambda.
package top.limuyang2.ldialog

import androidx.fragment.app.FragmentManager
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class LDialog : BaseLDialog<LDialog>() {

    companion object {
        fun init(fragmentManager: FragmentManager): LDialog = LDialog().apply { hostManager = fragmentManager }
    }

    fun setViewHandlerListener(listener: ViewHandlerListener?): LDialog {
        viewHandlerListener = listener
        return this
    }

    fun setViewHandlerListener(block: (ViewHolder, BaseLDialog<*>) -> Unit): LDialog =
        setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) = block(holder, dialog)
        })

    fun setViewHandlerListener_2(listener: ViewHandlerListener?): LDialog = setViewHandlerListener(listener)
}
