/*
 * Holder for one tile's bitmap; reading the bitmap before it is assigned throws.
 */
package com.jalbedor.ninecut.utils

import android.graphics.Bitmap

/**
 * One tile cut out by NineCutUtil.
 */
class ImagePiece {
    lateinit var bitmap: Bitmap
}
