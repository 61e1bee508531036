/*
 * Glide transformation that paints the image over opaque white at the requested size, so
 * transparent pixels turn white. The fixed cache key and class-based equality make every instance
 * share the same cache entries.
 */
package com.torrenor.gratus.ui.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class WhiteBackgroundTransformation : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKey)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The source is drawn at the origin without scaling, so a smaller source leaves white
        // right and bottom margins and a larger one is cropped.
        val result: Bitmap = pool[outWidth, outHeight, toTransform.config]
        result.density = toTransform.density
        result.eraseColor(Color.WHITE)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other?.javaClass == WhiteBackgroundTransformation::class.java
    }

    override fun hashCode(): Int {
        return -664666923
    }

    companion object {
        private val cacheKey = "com.bumptech.glide.transformations.WhiteBackground".toByteArray(Key.CHARSET)
    }
}
