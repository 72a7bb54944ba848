/*
 * Kotlin extensions that build an explicit Intent for activity class T from a Fragment, Context,
 * View or Activity and start it, optionally adding flags and extras. A flag of -1 means no flag is
 * added.
 */
package com.talrovel.basic.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.start(flag: Int = -1, bundle: Bundle? = null) {
    Intent(activity, T::class.java).apply {
        if (flag != -1) {
            addFlags(flag)
        }
        if (bundle != null) {
            putExtras(bundle)
        }
    }.also {
        startActivity(it)
    }
}

/**
 * The default requestCode of -1 is negative, so no result comes back to onActivityResult.
 */
inline fun <reified T> Fragment.startForResult(
    flag: Int = -1,
    bundle: Bundle? = null,
    requestCode: Int = -1
) {
    Intent(activity, T::class.java).apply {
        if (flag != -1) {
            addFlags(flag)
        }
        if (bundle != null) {
            putExtras(bundle)
        }
    }.run {
        startActivityForResult(this, requestCode)
    }
}


inline fun <reified T> Context.startActivity(
    flag: Int = -1,
    bundle: Bundle? = null
) {

    Intent(this, T::class.java).apply {
        if (flag != -1) {
            addFlags(flag)
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (this@startActivity !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (bundle != null) {
            putExtras(bundle)
        }
    }.also {
        // Resolves to the member Context.startActivity(Intent), not back to this extension,
        // because members take precedence.
        startActivity(it)
    }
}


inline fun <reified T> View.startActivity(
    flag: Int = -1,
    bundle: Bundle? = null
) {
    // Goes through the Context variant, so a non-Activity context gets FLAG_ACTIVITY_NEW_TASK.
    context.startActivity<T>(flag, bundle)
}


/**
 * Precondition: the view's context must be an Activity, otherwise the cast throws
 * ClassCastException.
 */
inline fun <reified T> View.startForResult(
    flag: Int = -1,
    bundle: Bundle? = null,
    requestCode: Int = -1
) {
    (context as Activity).startForResult<T>(flag, bundle, requestCode)
}

inline fun <reified T> Activity.startForResult(
    flag: Int = -1,
    bundle: Bundle? = null,
    requestCode: Int = -1
) {
    Intent(this, T::class.java).apply {
        if (flag != -1) {
            addFlags(flag)
        }
        if (bundle != null) {
            putExtras(bundle)
        }
    }.run {
        startActivityForResult(this, requestCode)
    }
}


inline fun <reified T> Activity.start(flag: Int = -1, bundle: Bundle? = null) {
    Intent(this, T::class.java).apply {
        if (flag != -1) {
            addFlags(flag)
        }
        if (bundle != null) {
            putExtras(bundle)
        }
    }.also {
        startActivity(it)
    }
}
