/*
 * Builds a title string with a drawable drawn in front of it, centred vertically on the text. It
 * also builds a Glide request that loads such an image at a fixed 70 by 50 size.
 */
package com.torrenor.gratus.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object HotTitleCompat {

    fun buildHotTitle(image: Drawable?, title: String?): CharSequence {
        return when (image) {
            null -> SpannableString(title ?: "")
            else -> {
                // The image replaces the first of the two leading spaces, and the second space
                // separates it from the title text.
                val spannable = SpannableString(title?.let { "  $it" } ?: "")
                // Bounds must be set before drawing, because the span's size and its centring both
                // read them.
                image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)

                spannable.setSpan(DrawableImageSpan(image), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable
            }
        }
    }

    fun buildHotImageGlideRequest(view: View, url: String): RequestBuilder<Drawable> =
            Glide.with(view).load(url).override(70, 50)
}

private class DrawableImageSpan(drawable: Drawable): ImageSpan(drawable, ALIGN_BASELINE) {

    override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {
        val drawable = drawable

        // 取得 paint 的 FontMetricsInt
        val fontMetricsInt = paint.fontMetricsInt
        // Takes the midpoint of ascent and descent around baseline y, with ascent negative; y 100,
        // ascent -40 and descent 10 give 85.
        val centerY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2
        // 圖片中心對齊文字中心
        val translateY = centerY - drawable.bounds.bottom / 2

        canvas.save()
        canvas.translate(x, translateY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
