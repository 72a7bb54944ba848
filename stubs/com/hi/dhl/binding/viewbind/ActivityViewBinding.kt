// Stands in for hi-dhl Binding's ActivityViewBinding (com.hi.dhl.binding.viewbind): `val binding by
// ActivityViewBinding(XBinding::class.java, this)` (or without the activity, or just `ActivityViewBinding(this)` with
// the type taken from the property) inflates the binding on first read, makes its root the activity's content view
// and keeps it.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val activity: Activity? = null
) : ReadOnlyProperty<Activity, T> {
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val host = activity ?: thisRef
        val binding = classes.inflateMethod().invoke(null, host.layoutInflater) as T
        host.setContentView(binding.root)
        viewBinding = binding
        return binding
    }
}

/** `ActivityViewBinding(this)`: the binding class is the property's declared type. */
inline fun <reified T : ViewBinding> ActivityViewBinding(activity: Activity): ActivityViewBinding<T> =
    ActivityViewBinding(T::class.java, activity)
