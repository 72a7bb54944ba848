// Stands in for hi-dhl Binding's ViewGroupViewBinding (com.hi.dhl.binding.viewbind): for a custom ViewGroup (here the
// XPopup views) binds the binding's layout where the ViewGroup already holds it, else inflates it into the ViewGroup;
// the result is kept.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateIntoMethod
import java.lang.reflect.InvocationTargetException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewGroupViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val inflater: LayoutInflater
) : ReadOnlyProperty<ViewGroup, T> {
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        viewBinding?.let { if (isInside(it.root, thisRef)) return it }
        val binding = findExisting(thisRef) ?: run {
            val m = classes.inflateIntoMethod()
            (if (m.parameterTypes.size == 3) m.invoke(null, inflater, thisRef, true) else m.invoke(null, inflater, thisRef)) as T
        }
        viewBinding = binding
        return binding
    }

    /** Tries bind() on the ViewGroup's descendants, nearest first; bind() fails on a view of another layout. */
    @Suppress("UNCHECKED_CAST")
    private fun findExisting(group: ViewGroup): T? {
        val bind = classes.bindMethod()
        val queue = ArrayDeque<View>()
        for (i in 0 until group.childCount) queue.add(group.getChildAt(i))
        while (queue.isNotEmpty()) {
            val v = queue.removeFirst()
            if (v !is ViewGroup) continue
            try {
                return bind.invoke(null, v) as T
            } catch (e: InvocationTargetException) {
                // missing id or other root type: not this view
            }
            for (i in 0 until v.childCount) queue.add(v.getChildAt(i))
        }
        return null
    }

    private fun isInside(view: View, group: ViewGroup): Boolean {
        var p = view.parent
        while (p != null) {
            if (p === group) return true
            p = p.parent
        }
        return false
    }
}
