package com.torrenor.gratus.page.skinsnap.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight

/**
 * Line chart with a title along its top edge, a title under its x axis and a title turned up the
 * side of its left axis.
 */
class TitledLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LineChart(context, attrs, defStyle) {

    private var title: String? = null
    private var xAxisTitle: String? = null
    private var leftAxisTitle: String? = null

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    fun setTitle(title: String?) {
        this.title = title
        invalidate()
    }

    fun setXAxisTitle(title: String?) {
        xAxisTitle = title
        invalidate()
    }

    fun setLeftAxisTitle(title: String?) {
        leftAxisTitle = title
        invalidate()
    }

    /** Highlights the point at x, y of the first data set. */
    fun setHighLightPt(x: Float, y: Float) {
        highlightValue(Highlight(x, y, 0), false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        title?.let { canvas.drawText(it, centerX, -titlePaint.ascent(), titlePaint) }
        xAxisTitle?.let { canvas.drawText(it, centerX, height - titlePaint.descent(), titlePaint) }
        leftAxisTitle?.let {
            canvas.save()
            canvas.rotate(-90f, 0f, height / 2f)
            canvas.drawText(it, 0f, height / 2f - titlePaint.ascent(), titlePaint)
            canvas.restore()
        }
    }
}
