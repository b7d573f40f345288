/*
 * Plain mutable globals, exposed to Java as static fields through JvmField; both read as empty
 * until something assigns them.
 */
package com.jalbedor.module.base.sm

/**
 * Class names of the launcher and main screens, set by StartActivity.initSDK.
 */
object AppConstant {
    @JvmField
    var start_Act: String = ""

    @JvmField
    var main_Act: String = ""
}
