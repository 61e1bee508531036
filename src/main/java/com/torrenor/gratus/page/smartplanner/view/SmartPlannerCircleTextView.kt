/*
 * Draws a circular outline around centered text and uses one colour for both the ring and the
 * text. The colour comes from styled attributes and depends on whether the view is enabled.
 * setDuration fills the text with a large bold number above a small minutes label. setEnabled and
 * setWhiteTheme invalidate the view so that onDraw repaints with the current colours.
 */
package com.torrenor.gratus.page.smartplanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.utils.StringUtils

class SmartPlannerCircleTextView : AppCompatTextView {

    private var paint = Paint()
    private var bounds = RectF()

    private var enabledColor: Int = 0
    private var disabledColor: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Centering keeps the text inside the ring.
        super.setGravity(Gravity.CENTER)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SmartPlannerCircleTextView, defStyle, 0)
        // If the attributes are missing, the colours fall back to black when enabled and darker
        // gray when disabled.
        enabledColor = array.getColor(R.styleable.SmartPlannerCircleTextView_spct_color, ContextCompat.getColor(context, android.R.color.black))
        disabledColor = array.getColor(R.styleable.SmartPlannerCircleTextView_spct_colorDisabled, ContextCompat.getColor(context, android.R.color.darker_gray))
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = if (isEnabled) enabledColor else disabledColor
        // The text colour is set during every draw, so it always follows the enabled state.
        setTextColor(if (isEnabled) enabledColor else disabledColor)
        paint.strokeWidth = 4f
        paint.style = Paint.Style.STROKE
        // The inset of 2 px is half the 4 px stroke, which keeps the ring inside the view. For
        // example, a 100×100 view gets an oval from 2 to 98. A view that is not square draws an
        // ellipse.
        bounds.set(2f, 2f, (width - 2).toFloat(), (height - 2).toFloat())
        canvas.drawArc(bounds, 0f, 360f, false, paint)

        super.onDraw(canvas)
    }

    fun setDuration(duration: Int) {
        val durationDescription = "<small>" + resources.getString(R.string.common_mins) + "</small>"
        // For example, a duration of 15 shows a big bold 15 with the small minutes string on the
        // next line.
        text = StringUtils.fromHtml("<big><b>" + duration + "</b></big><br/>" + durationDescription)
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    fun setWhiteTheme() {
        // Only the enabled colour changes, and the disabled colour stays as it was.
        enabledColor = ContextCompat.getColor(context, R.color.white)
        invalidate()
    }
}
