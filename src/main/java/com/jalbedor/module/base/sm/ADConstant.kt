/*
 * The values are compile-time constants, copied into every place that uses them, so changing one
 * means rebuilding those users.
 */
package com.jalbedor.module.base.sm

/**
 * Ad and customer-service ids; placeholders until real ones are filled in.
 */
object ADConstant {
    const val REGISTER_ID = "YOUR_REGISTER_ID"
    const val GDT_APPID = "YOUR_GDT_APPID"
    const val KF_NUMBER = "YOUR_KF_NUMBER"
}
