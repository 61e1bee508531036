/*
 * Draws a stroked arc gauge: a background arc sweeping maxAngle and a gradient-painted progress
 * arc over the same bounds, both starting at startAngle. Setters update the two Paint objects or
 * the angles, then invalidate. onMeasure derives a height from the width when the height is
 * flexible, and onSizeChanged turns the final size into the square arcBounds that onDraw uses.
 * With the default -180 start and 180 sweep, the gauge is the upper half of a circle, since Canvas
 * measures angles clockwise from three o'clock.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import com.torrenor.gratus.R

class RoundedPieChart
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.roundedPieChartStyle
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    // Both angles are in degrees: startAngle follows the Canvas convention, and maxAngle is the
    // sweep that 100 percent progress fills.
    private var startAngle = -180F
    private var maxAngle = 180F
    private val arcBounds = RectF()
    private val maxProgress = 100

    // Side of the square the arcs are drawn in; it stays 0 until onSizeChanged, so arcBounds
    // computed before then are replaced later.
    private var size = 0F
    private var horizontalGradient = true
    private var progressAngle = 0F

    // Maps 0..100 to 0..maxAngle: with maxAngle 180, progress 75 gives 180 / 100 * 75 = 135
    // degrees.
    private fun toSweepAngle(progress: Float) = (maxAngle / maxProgress * progress)

    private fun drawArc(
        angle: Float, canvas: Canvas, paint: Paint
    ) {
        canvas.drawArc(arcBounds, startAngle, angle, false, paint)
    }

    // The coordinates come from the view size, which is why setProgressColors posts this call
    // until after layout. Horizontal mode runs from the bottom-left corner to the bottom-right;
    // otherwise the gradient runs from top-right to bottom-right.
    private fun applyGradient(chart: RoundedPieChart, endColor: Int, startColor: Int) {
        val paint = chart.progressPaint
        paint.shader = LinearGradient(
            if (chart.horizontalGradient) 0F else chart.width.toFloat(),
            if (chart.horizontalGradient) chart.height.toFloat() else 0F,
            chart.measuredWidth.toFloat(),
            chart.measuredHeight.toFloat(),
            endColor,
            startColor,
            Shader.TileMode.REPEAT
        )

        chart.invalidate()
    }

    // All four sides are inset by half the stroke so it is not clipped. For example, stroke
    // 20 and size 200 give (10, 10, 190, 190).
    private fun updateArcBounds() {
        val diff = backgroundPaint.strokeWidth / 2
        arcBounds.set(diff, diff, size - diff, size - diff)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The background is drawn first so the progress arc paints over it.
        drawArc(maxAngle, canvas, backgroundPaint)
        drawArc(progressAngle, canvas, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height: Int
        // Only a flexible height is derived; an EXACTLY spec keeps the parent's height.
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // A 180 degree sweep gives ratio 2, so width 400 and stroke 20 give height 400 / 2
                // + 10 = 210, with half the stroke added below the arc's centre line.
                val sizeRatio = 360 / maxAngle
                height = (measuredWidth / sizeRatio + progressPaint.strokeWidth / 2).toInt()
            }
            else -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        val sizeRatio = 360 / maxAngle
        // Takes the largest square that fits both limits: 400 by 210 at ratio 2 gives min(400,
        // 420) = 400, and with a 20 px stroke arcBounds becomes 10..390.
        size = width.coerceAtMost((height * sizeRatio).toInt()).toFloat()
        updateArcBounds()
    }

    fun setMaxAngle(maxAngle: Float) {
        this.maxAngle = maxAngle
        invalidate()
    }

    // Progress becomes an angle immediately using the current maxAngle, so a later setMaxAngle
    // does not rescale it; set the max angle first.
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        progressAngle = toSweepAngle(progress)
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgressColors(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        post {
            applyGradient(this, endColor, startColor)
        }
    }

    // Both paints share one width because updateArcBounds insets by the background stroke only.
    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
        updateArcBounds()
        invalidate()
    }

    fun setRounded(rounded: Boolean) {
        // Round caps extend each end of the arc by half the stroke width.
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        backgroundPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    fun setStartAngle(startAngle: Float) {
        this.startAngle = startAngle
        invalidate()
    }

    init {
        // A view built in code without attrs skips this block, so none of these defaults apply:
        // stroke width, colors and progress start at Paint defaults and zero.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RoundedPieChart, defStyleAttr, R.style.RoundedPieChart)
                .apply {
                    setStartAngle(getFloat(R.styleable.RoundedPieChart_rpc_startAngle, -180F))
                    // Runs before setProgress so the default 75 percent is scaled against this
                    // attribute's max angle.
                    setMaxAngle(getFloat(R.styleable.RoundedPieChart_rpc_maxAngle, 180F))
                    setProgressWidth(getDimension(R.styleable.RoundedPieChart_rpc_progressWidth, resources.getDimension(R.dimen.padding_l)))
                    setRounded(getBoolean(R.styleable.RoundedPieChart_rpc_cornerRounded, true))
                    setProgress(getFloat(R.styleable.RoundedPieChart_rpc_progress, 75F))
                    // Assigned before setProgressColors, whose posted gradient reads it.
                    horizontalGradient = getBoolean(R.styleable.RoundedPieChart_rpc_gradientHorizontal, true)
                    setProgressColors(
                        getColor(R.styleable.RoundedPieChart_rpc_beginColor, Color.CYAN),
                        getColor(R.styleable.RoundedPieChart_rpc_toColor, Color.YELLOW)
                    )
                    setProgressBackgroundColor(
                        getColor(R.styleable.RoundedPieChart_rpc_backgroundColor, Color.GRAY)
                    )
                }
                .recycle()
        }
    }
}
