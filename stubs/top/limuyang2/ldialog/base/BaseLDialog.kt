// Stands in for LDialog's BaseLDialog (top.limuyang2.ldialog.base): a DialogFragment that inflates the given
// layout, hands it to a ViewHandlerListener, and sizes/places its window from the chained settings.
package top.limuyang2.ldialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

@Suppress("UNCHECKED_CAST")
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {
    internal var hostManager: FragmentManager? = null
    protected var layoutRes = 0
    protected var viewHandlerListener: ViewHandlerListener? = null
    private var widthScale = 0f
    private var heightScale = 0f
    private var widthDp = 0f
    private var heightDp = 0f
    private var gravity = Gravity.CENTER
    private var cancelOutside = true
    private var backgroundRes = 0
    private var showing = false

    private fun self(): T = this as T

    fun setLayoutRes(layoutRes: Int): T { this.layoutRes = layoutRes; return self() }
    fun setWidthScale(scale: Float): T { widthScale = scale; return self() }
    fun setHeightScale(scale: Float): T { heightScale = scale; return self() }
    fun setWidthDp(dp: Float): T { widthDp = dp; return self() }
    fun setHeightDp(dp: Float): T { heightDp = dp; return self() }
    fun setGravity(gravity: Int): T { this.gravity = gravity; return self() }
    fun setCancelableOutside(cancel: Boolean): T { cancelOutside = cancel; return self() }
    fun setCancelableAll(cancel: Boolean): T { isCancelable = cancel; return self() }
    fun setBackgroundDrawableRes(resId: Int): T { backgroundRes = resId; return self() }

    /** Shows the dialog in the FragmentManager given to init; a second call while it is up does nothing. */
    fun show(): T {
        val fm = hostManager ?: return self()
        if (showing || isAdded || fm.isStateSaved || fm.isDestroyed) return self()
        showing = true
        show(fm, javaClass.simpleName)
        return self()
    }

    override fun dismiss() {
        if (!showing && !isAdded) return
        showing = false
        if (isStateSaved) dismissAllowingStateLoss() else super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a restart: the layout and listener were not saved, so close.
        if (layoutRes == 0) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes == 0) null else inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandlerListener?.convertView(ViewHolder(view), this)
    }

    override fun onStart() {
        super.onStart()
        val d = dialog ?: return
        val window = d.window ?: return
        if (backgroundRes != 0) window.setBackgroundDrawableResource(backgroundRes)
        else window.setBackgroundDrawableResource(android.R.color.transparent)
        val dm = resources.displayMetrics
        val lp = window.attributes
        lp.width = when {
            widthScale > 0f -> (dm.widthPixels * widthScale).toInt()
            widthDp > 0f -> dp(widthDp)
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lp.height = when {
            heightScale > 0f -> (dm.heightPixels * heightScale).toInt()
            heightDp > 0f -> dp(heightDp)
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lp.gravity = gravity
        window.attributes = lp
        // setCanceledOnTouchOutside(true) would also make a non-cancelable dialog cancelable.
        if (isCancelable) d.setCanceledOnTouchOutside(cancelOutside)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
