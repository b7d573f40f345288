/*
 * Thin wrappers over android.util.Log and Settings.Secure; getDevicedId turns a null ANDROID_ID
 * into an empty string so callers never handle null.
 */
package com.jalbedor.module.base.utils

import android.content.Context
import android.provider.Settings
import android.util.Log

object UtilsHelp {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * The device's Android id, or "" when the system has none.
     */
    fun getDevicedId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
