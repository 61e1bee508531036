package com.torrenor.gratus.page.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view crossed out by one line from its bottom-left to its top-right corner, in the text
 * colour, as for a replaced price.
 */
class DiagonalLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.color = currentTextColor
        canvas.drawLine(0f, height.toFloat(), width.toFloat(), 0f, linePaint)
    }
}
