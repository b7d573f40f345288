package com.jalbedor.login.ui.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * GET_META_DATA makes getApplicationInfo fill the metaData bundle; a null bundle and a missing key
 * both end as an empty string, so callers never get null.
 */
object AppLoginUtils {
    /**
     * The application's UMENG_CHANNEL meta-data, or "" when it is absent.
     */
    @JvmStatic
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""
}
