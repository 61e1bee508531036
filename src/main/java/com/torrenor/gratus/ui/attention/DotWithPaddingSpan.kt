/*
 * Draws a filled dot under each line of text the span covers, centred horizontally and set below
 * the line's bottom edge. Radius, color and gap are fixed at construction, and a color of 0 keeps
 * the paint's current color.
 */
package com.torrenor.gratus.ui.attention

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class DotWithPaddingSpan : LineBackgroundSpan {
    private val radius: Float
    private val color: Int
    private val padding: Int

    constructor() {
        radius = DEFAULT_RADIUS
        color = 0
        padding = DEFAULT_PADDING
    }

    constructor(color: Int) {
        radius = DEFAULT_RADIUS
        this.color = color
        padding = DEFAULT_PADDING
    }

    constructor(radius: Float) {
        this.radius = radius
        color = 0
        padding = DEFAULT_PADDING
    }

    constructor(radius: Float, color: Int, padding: Int) {
        this.radius = radius
        this.color = color
        this.padding = padding
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        lineNum: Int,
    ) {
        val oldColor = paint.color
        // Zero means no color was given, so the dot uses the text paint's own color.
        if (color != 0) {
            paint.color = color
        }
        // The centre sits radius plus padding below bottom, so the dot's top is padding pixels
        // under the line; e.g. bottom 100, radius 10, padding 15 gives y 125.
        canvas.drawCircle(((left + right) / 2).toFloat(), (bottom + radius + padding).toFloat(), radius, paint)
        // The paint is shared with text drawing, so its color is put back.
        paint.color = oldColor
    }

    companion object {
        val DEFAULT_PADDING: Int = 0
        val DEFAULT_RADIUS: Float = 3F
    }
}
