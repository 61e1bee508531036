/*
 * A text view that draws a red horizontal line across its vertical middle, over the text, and the
 * line can be switched on or off.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

class HorizontalLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    private val linePaint: Paint

    var showLine = true
        set(value) {
            field = value
            // Redraws so that a change shows at once.
            invalidate()
        }

    init {
        linePaint = Paint()
        linePaint.isAntiAlias = true
        linePaint.color = ContextCompat.getColor(context, R.color.red)
        linePaint.strokeWidth = resources.getDimension(R.dimen.separator_width)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (showLine) {
            // The line is drawn after super.onDraw, so it sits over the text. For example, a
            // height of 40 puts the line at y 20, from x 0 to the full width.
            canvas.drawLine(0f, height.toFloat() / 2, width.toFloat(), height.toFloat() / 2, linePaint)
        }
    }
}
