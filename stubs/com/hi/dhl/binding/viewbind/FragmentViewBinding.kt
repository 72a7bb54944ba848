// Stands in for hi-dhl Binding's FragmentViewBinding (com.hi.dhl.binding.viewbind): binds the fragment's view on
// first read (binding again when the fragment got a new view); before the view exists it inflates one.
package com.hi.dhl.binding.viewbind

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateMethod
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val fragment: Fragment? = null
) : ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val host = fragment ?: thisRef
        val view = host.view
        viewBinding?.let { if (view == null || it.root === view) return it }
        val binding = if (view != null) classes.bindMethod().invoke(null, view) as T
        else classes.inflateMethod().invoke(null, host.layoutInflater) as T
        viewBinding = binding
        return binding
    }
}
