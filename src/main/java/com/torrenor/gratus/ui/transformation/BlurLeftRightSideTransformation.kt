/*
 * Builds a Glide bitmap transformation that draws the whole source image, scaled to fit and
 * centered, over a blurred center-cropped copy that fills the requested size, so any margins
 * beside the fitted image show blur. transform makes the blurred background first, then the fitted
 * foreground, and overlay combines them on a new pooled bitmap. equals, hashCode and
 * updateDiskCacheKey depend only on radius and sampling, so Glide treats instances with equal
 * values as the same transformation.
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

class BlurLeftRightSideTransformation @JvmOverloads constructor(
    private val radius: Int = 25,
    private val sampling: Int = 1
) : BitmapTransformation() {
    /**
     * Draws a center crop of the source into a bitmap shrunk by sampling, blurs it, then scales it
     * back to outWidth by outHeight. For example, 1080x1920 with sampling 4 blurs a 270x480
     * bitmap.
     */
    private fun blurCenterCrop(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bitmap = pool.get(outWidth / sampling, outHeight / sampling, Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density

        val canvas = Canvas(bitmap)
        // The scale lets the full-size crop be drawn straight into the smaller bitmap, and the
        // filter flag smooths the reduction.
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight),
            0f,
            0f,
            paint)
        // If RenderScript throws, the same bitmap is blurred with FastBlur instead.
        val blurred = try {
            RSBlur.blur(context, bitmap, radius)!!
        } catch (e: RSRuntimeException) {
            FastBlur.blur(bitmap, radius, true)!!
        }
        return Bitmap.createScaledBitmap(blurred, outWidth, outHeight, true)
    }

    private fun scaleToFit(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
    }

    private fun overlay(pool: BitmapPool, back: Bitmap, front: Bitmap): Bitmap {
        val results = pool.get(back.width, back.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(results)
        canvas.drawBitmap(back, 0f, 0f, null)
        // Centers front by offsetting half the size difference. A 540x1080 fitted image on a
        // 1080x1080 background lands at x 270, leaving blurred bands on the left and right.
        canvas.drawBitmap(front, (results.width - front.width) * 0.5f, (results.height - front.height) * 0.5f, null)
        return  results
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return overlay(pool,
            blurCenterCrop(context, pool, toTransform, outWidth, outHeight),
            scaleToFit(pool, toTransform, outWidth, outHeight)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is BlurLeftRightSideTransformation) {
            val transformation = other
            return transformation.radius == radius && transformation.sampling == sampling
        }
        return false
    }

    override fun hashCode(): Int {
        return (1241149848
                + radius * 1000 + sampling * 10)
    }

    override fun toString(): String {
        return "BlurLeftRightSideTransformation(radius=$radius, sampling=$sampling)"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius and sampling are appended after the class name so that different settings give
        // different disk cache keys.
        val s = ("com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation"
                + radius + sampling)
        messageDigest.update(s.toByteArray(Key.CHARSET))
    }

    companion object
}
