/*
 * Builds explicit intents for a target activity type T, taken through reified generics, and starts
 * them from an Activity, View, Context or Fragment, optionally for a result. Every helper follows
 * the same steps: make the intent, add the caller's flags unless the flag is the -1 sentinel,
 * attach the optional bundle's extras, then start.
 */
package com.norsanor.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Activity相关的扩展方法类
 */
inline fun <reified T : Any> Activity.start(flag: Int = -1, bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    // -1 means no extra flags; any other value is OR-ed into the intent's existing flags.
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

inline fun <reified T : Any> Activity.startForResult(
    flag: Int = -1,
    bundle: Bundle? = null,
    requestCode: Int = -1
) {
    val intent = Intent(this, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // With the default requestCode of -1 the platform starts the activity but delivers no result
    // back.
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : Any> View.startForResult(
    flag: Int = -1,
    bundle: Bundle? = null,
    requestCode: Int = -1
) {
    // Precondition: the view's context must be an Activity; otherwise this cast throws
    // ClassCastException.
    val activity = context as Activity
    val intent = Intent(activity, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    activity.startActivityForResult(intent, requestCode)
}

inline fun <reified T : Any> View.startActivity(
    flag: Int = -1,
    bundle: Bundle? = null
) {
    val intent = Intent(context, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    // Starting an activity from a non-Activity context, such as the application context, needs a
    // new task, so this flag is added on top of the caller's flags.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    context.startActivity(intent)
}

inline fun <reified T : Any> Context.startActivity(flag: Int = -1, bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

inline fun <reified T : Any> Fragment.startForResult(
    flag: Int = -1,
    bundle: Bundle? = null,
    requestCode: Int = -1
) {
    val intent = Intent(activity, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : Any> Fragment.start(flag: Int = -1, bundle: Bundle? = null) {
    val intent = Intent(activity, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}
