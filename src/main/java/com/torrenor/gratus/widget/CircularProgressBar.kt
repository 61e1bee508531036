/*
 * updateProgress stores the value and invalidates, and onDraw sweeps progress * 3.6 degrees
 * starting at -90, the top.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

/**
 * A ring filled clockwise from the top by the progress, given in percent (0 to 100).
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.gratus_green)
    }

    private var progress = 0F

    fun updateProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke width is inset on each side so the stroke is not cut off at the view's
        // edges.
        val inset = paint.strokeWidth / 2
        // Example: progress 50 sweeps 180 degrees, and 100 sweeps 360, a full ring.
        canvas.drawArc(inset, inset, width - inset, height - inset, -90F, progress * 3.6F, false, paint)
    }
}
