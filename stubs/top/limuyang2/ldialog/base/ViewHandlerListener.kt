// Stands in for LDialog's ViewHandlerListener (top.limuyang2.ldialog.base): called once the dialog's layout is
// inflated, to fill and wire its views.
package top.limuyang2.ldialog.base

abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}
