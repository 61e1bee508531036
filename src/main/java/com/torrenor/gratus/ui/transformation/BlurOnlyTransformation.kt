/*
 * Builds a Glide bitmap transformation that center-crops the source to the requested size and
 * blurs it at a size reduced by sampling. The blurred bitmap is returned at that reduced size and
 * is not scaled back up. equals, hashCode and updateDiskCacheKey use only radius and sampling, so
 * instances with equal values are interchangeable for Glide's caching.
 */
package com.torrenor.gratus.ui.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur
import java.security.MessageDigest

class BlurOnlyTransformation @JvmOverloads constructor(
    private val radius: Int = 25,
    private val sampling: Int = 1
) : BitmapTransformation() {
    private fun blurCenterCrop(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // coerceAtLeast keeps each side at least 1 pixel. For example, outWidth 3 with sampling 4
        // divides to 0 and becomes 1.
        val bitmap = pool.get(
            (outWidth / sampling).coerceAtLeast(1),
            (outHeight / sampling).coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density

        val canvas = Canvas(bitmap)
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight),
            0f,
            0f,
            paint)
        // The RenderScript blur is tried first, and an RSRuntimeException switches to FastBlur on
        // the same bitmap.
        return try {
            RSBlur.blur(context, bitmap, radius)!!
        } catch (e: RSRuntimeException) {
            FastBlur.blur(bitmap, radius, true)!!
        }
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return blurCenterCrop(context, pool, toTransform, outWidth, outHeight)
    }

    override fun equals(other: Any?): Boolean {
        if (other is BlurOnlyTransformation) {
            val transformation = other
            return transformation.radius == radius && transformation.sampling == sampling
        }
        return false
    }

    override fun hashCode(): Int {
        // Equal instances share radius and sampling, so they get the same hash. Radius 25 and
        // sampling 1 add 25010 to the constant.
        return (1241149848
                + radius * 1000 + sampling * 10)
    }

    override fun toString(): String {
        return "BlurOnlyTransformation(radius=$radius, sampling=$sampling)"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val s = ("com.torrenor.gratus.ui.transformation.BlurOnlyTransformation"
                + radius + sampling)
        messageDigest.update(s.toByteArray(Key.CHARSET))
    }

    companion object
}
