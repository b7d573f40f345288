/*
 * Wraps MobclickAgent.onEvent with the application context so callers pass only the event id.
 */
package com.jalbedor.module.base.utils

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

object TagUtils {
    /**
     * Reports the event to analytics.
     */
    fun tryUp(event: String) {
        MobclickAgent.onEvent(Utils.getApp(), event)
    }
}
