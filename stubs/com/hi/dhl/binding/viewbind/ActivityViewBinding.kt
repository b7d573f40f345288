// Stand-in for the Binding library's ActivityViewBinding delegate (library not served): inflates on first read.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    // The activity is only touched here, never in the constructor (it runs while the activity is built).
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding
        ?: (classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T).also {
            activity.setContentView(it.root)
            binding = it
        }
}
