// Stand-in for the welfare-store SDK's FLSManager (SDK not served, no store server here): keeps the loader, the store is unavailable.
package com.hhsq.cooperativestorelib.main

import android.app.Activity
import android.app.Application
import android.widget.Toast

class FLSManager private constructor() {
    var imageLoader: FLSImageLoader? = null
        private set

    fun initWith(app: Application, imageLoader: FLSImageLoader, appKey: String, appSecret: String) {
        this.imageLoader = imageLoader
    }

    fun launchFLS(activity: Activity, userId: String, a: String, b: String, c: String, deviceId: String, title: String) {
        Toast.makeText(activity, "${title}暂不可用", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val instance = FLSManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
