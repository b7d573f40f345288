// Stand-in for the Pangle ad holder (ad SDK not served, no ad server here): starts nothing.
package com.jalbedor.base.ad

import android.content.Context
import android.util.Log

object TTAdManagerHolder {
    @JvmStatic
    fun init(context: Context) {
        Log.d("TTAdManagerHolder", "no ad server, ads stay off")
    }
}
