// Stands in for LDialog's ViewHolder (top.limuyang2.ldialog.base): looks views up in the dialog's inflated layout
// (cached by id) and the setOnClickListener(id) { } extension the callers import.
package top.limuyang2.ldialog.base

import android.util.SparseArray
import android.view.View

class ViewHolder(val convertView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
                ?: throw IllegalArgumentException("No view with id 0x" + Integer.toHexString(viewId) + " in the dialog layout")
            views.put(viewId, view)
        }
        return view as T
    }
}

fun ViewHolder.setOnClickListener(viewId: Int, listener: (View) -> Unit) {
    getView<View>(viewId).setOnClickListener { listener(it) }
}
