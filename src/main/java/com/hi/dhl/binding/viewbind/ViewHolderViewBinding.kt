/*
 * Lets a RecyclerView.ViewHolder expose a ViewBinding as a delegated property. The first read
 * calls the reflected bind method statically with the holder's itemView, and later reads return
 * that cached instance.
 */
package com.hi.dhl.binding.viewbind

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewHolderViewBinding<T : ViewBinding>(classes: Class<T>) : ReadOnlyProperty<RecyclerView.ViewHolder, T> {
    private var viewBinding: T? = null
    private val bindView = classes.bindMethod()

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        return viewBinding ?: (bindView.invoke(null, thisRef.itemView) as T).apply {
            viewBinding = this
        }
    }

    private fun destroyed() {
        viewBinding = null
    }
}
