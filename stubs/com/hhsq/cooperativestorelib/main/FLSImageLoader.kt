// Stand-in for the welfare-store SDK's image-loader interface (SDK not served).
package com.hhsq.cooperativestorelib.main

import android.content.Context
import android.widget.ImageView

interface FLSImageLoader {
    fun displayImage(context: Context, url: String, imageView: ImageView)
}
