/*
 * Works as a Glide bitmap transformation. It draws the source flipped vertically into a pooled
 * bitmap of the same size, then masks it with a vertical gradient. The cache key, equals and
 * hashCode all depend on alpha. Glide therefore treats transformations with different alphas as
 * distinct and reuses results for equal ones.
 */
package com.torrenor.gratus.ui.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A reflection: the picture turned upside down, starting at [alpha] (0-255) along its top edge and
 * fading out to nothing at its bottom.
 */
class UpsideDownTransformation(private val alpha: Int) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + alpha).toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source size, and outWidth and outHeight are ignored.
        val result: Bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        result.density = toTransform.density
        result.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(result)
        val flip = Matrix().apply {
            // The flip sends each row y to -y, and the translation then moves it to height - y.
            // For example, with a height of 100, source row 0 lands at y 100 and row 99 at y 1.
            preScale(1f, -1f)
            postTranslate(0f, height.toFloat())
        }
        canvas.drawBitmap(toTransform, flip, null)
        // Keeps the flipped picture only as far as the gradient is opaque.
        val fade = Paint().apply {
            shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
                    Color.argb(alpha, 0, 0, 0), Color.TRANSPARENT, Shader.TileMode.CLAMP)
            // DST_IN keeps the drawn pixels scaled by the gradient's alpha. The top keeps
            // alpha/255 of its opacity, and the bottom becomes fully transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fade)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is UpsideDownTransformation && other.alpha == alpha
    }

    override fun hashCode(): Int {
        return ID.hashCode() + alpha
    }

    companion object {
        private const val ID = "com.torrenor.gratus.ui.transformation.UpsideDown"
    }
}
