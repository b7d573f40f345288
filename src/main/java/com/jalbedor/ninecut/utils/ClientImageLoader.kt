/*
 * Adapter that lets the store library display remote images through Glide, with the given context
 * bounding the request's lifecycle; the call returns once loading is queued.
 */
package com.jalbedor.ninecut.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hhsq.cooperativestorelib.main.FLSImageLoader

/**
 * Image loader handed to the welfare store: loads a URL into an ImageView with Glide.
 */
class ClientImageLoader : FLSImageLoader {
    override fun displayImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
