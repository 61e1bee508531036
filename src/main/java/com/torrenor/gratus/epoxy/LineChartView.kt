/*
 * Draws a list of entries as a line chart in an Epoxy row, with horizontal zoom and drag only. The
 * init block sets the chart's look and registers this view as the chart's gesture listener. After
 * Epoxy sets entries and entryDates, postBindSetup builds the data set, fixes a starting y range
 * from the last seven points and scrolls to the newest one. From then on, each scale or drag caps
 * zooming out at the full data span, shows dots and value labels only when few points are visible,
 * and refits the left axis to the visible points.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderLineChartBinding
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.EntryDateAxisValueFormatter
import com.torrenor.gratus.widget.MyValueFormatter
import java.util.Date
import kotlin.math.truncate

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class LineChartView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnChartGestureListener {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    // Inflated with attachToParent true, so the chart layout becomes a child of this view at
    // construction.
    private val binding = ViewHolderLineChartBinding.inflate(LayoutInflater.from(context), this, true)

    // Created in postBindSetup; the gesture callbacks touch it only when entries is non-empty.
    private lateinit var dataSet: LineDataSet

    init {

        binding.lineChart.apply {
            setBackgroundColor(Color.WHITE)
            // no description text
            description.isEnabled = false
            // enable scaling and dragging
            setTouchEnabled(true)
            // Off because the y range is set by hand, once in postBindSetup and again after every
            // gesture in recalculateLeftAxis.
            setAutoScaleMinMaxEnabled(false)
            isScaleXEnabled = true
            // Only x can be zoomed or dragged, so a gesture changes which points are visible and
            // the y range follows from them.
            isScaleYEnabled = false
            isDragXEnabled = true
            isDragYEnabled = false
            setPinchZoom(true)
            // remove right y-axis
            axisRight.isEnabled = false
            // x-axis
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                isGranularityEnabled = true
                granularity = 1f
                textSize = 12f
                // Leaves half an x unit after the last point, matching the half unit added in
                // getInitialVisibleXRange.
                spaceMax = 0.5f
            }
            // y-axis
            axisLeft.apply {
                setDrawGridLines(false)
                xOffset = 20f
                textSize = 12f
            }
            // legend
            legend.isEnabled = false

            onChartGestureListener = this@LineChartView

            // The chart takes this offset in dp, so the pixel dimension is converted first.
            extraBottomOffset = SizeUtils.pxToDp(context, context.resources.getDimensionPixelSize(R.dimen.padding_m))
        }
    }

    @ModelProp
    lateinit var entries: List<Entry>

    @ModelProp
    lateinit var entryDates: List<Date>

    // Spans the last seven entries plus half a unit. For x = 0..9: 9 - 3 + 0.5 = 6.5. A single
    // entry gets 1 unit on each side, giving 2.5. Not called for an empty list.
    private fun getInitialVisibleXRange(): Float {
        val right = if (entries.size > 1) entries.last().x else entries.first().x + 1

        val left = if (entries.size > 1) {
            (entries.getOrNull(entries.size - 7) ?: entries.first()).x
        } else {
            entries.first().x - 1
        }

        return right - left + 0.5f
    }

    // Width of the whole data set, used as the widest zoom-out allowed. For x = 0..9 this is 9; a
    // single entry gets 1 unit on each side, giving 2.
    private fun getMaxVisibleXRange(): Float {
        val right = if (entries.size > 1) entries.last().x else entries.first().x + 1

        val left = if (entries.size > 1) entries.first().x else entries.first().x - 1

        return right - left
    }

    // Uses entries whose x lies between the truncated visible edges. If there are none, min falls
    // back to the first entry at or after the left edge and max to the last one at or before the
    // right edge, then to the first entry, then to 0. The padding matches postBindSetup: for y
    // from 10 to 12 the span is under 4, so min becomes 8 and max becomes 12 + 0.15 * 4 = 12.6,
    // while for 0 to 20 min stays 0 and max becomes 23.
    private fun getLeftAxisMinMax(): Pair<Float, Float> {
        val left = truncate(binding.lineChart.lowestVisibleX)
        val right = truncate(binding.lineChart.highestVisibleX)

        val entriesVisible = entries.filter {
            it.x in left..right
        }

        val min = entriesVisible.map { it.y }.minOrNull()
                ?: entries.firstOrNull { it.x >= left }?.y
                ?: entries.firstOrNull()?.run { entries.first().y }
                ?: 0f

        val max = entriesVisible.map { it.y }.maxOrNull()
                ?: entries.lastOrNull { it.x <= right }?.y
                ?: entries.firstOrNull()?.run { entries.first().y }
                ?: 0f

        // padding

        val min2 = if (max - min < 4f) max - 4 else min
        val max2 = max + 0.15f * (max - min2)

        return min2 to max2
    }

    // Counts the gaps between the first and last visible entries, so up to eight visible points
    // still get dots and value labels.
    private fun updateDataSetDrawing() {
        val left = entries.indexOfFirst { it.x >= binding.lineChart.lowestVisibleX }
        val right = entries.indexOfLast { it.x <= binding.lineChart.highestVisibleX }

        val visibleCount = right - left

        dataSet.setDrawCircles(visibleCount <= 7)
        dataSet.setDrawValues(visibleCount <= 7)
    }

    private fun recalculateLeftAxis() {
        // Clears the fixed bounds from postBindSetup so calculate uses the passed min and max;
        // calculateOffsets then makes room for the new label widths.
        binding.lineChart.axisLeft.resetAxisMinimum()
        binding.lineChart.axisLeft.resetAxisMaximum()

        val (min, max) = getLeftAxisMinMax()

        binding.lineChart.axisLeft.calculate(min, max)
        binding.lineChart.calculateOffsets()
    }

    // On every scale step, caps the zoom-out, then updates dots and labels, then refits the y axis
    // to what is now visible.
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        if (entries.isEmpty()) return
        binding.lineChart.setVisibleXRangeMaximum(getMaxVisibleXRange())
        updateDataSetDrawing()
        recalculateLeftAxis()
    }

    // Runs the same three steps as onChartScale, because a drag also changes which points are
    // visible.
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        if (entries.isEmpty()) return
        binding.lineChart.setVisibleXRangeMaximum(getMaxVisibleXRange())
        updateDataSetDrawing()
        recalculateLeftAxis()
    }

    // The starting y range uses the same last seven points as the initial window.
    @AfterPropsSet
    fun postBindSetup() {
        // The label is never shown, since the legend is disabled in init.
        dataSet = LineDataSet(entries, "DataSet 1")

        val xAxis = binding.lineChart.xAxis
        xAxis.valueFormatter = EntryDateAxisValueFormatter(entryDates)

        dataSet.apply {
            // no icons
            setDrawIcons(false)
            // disable highlighting
            isHighlightEnabled = false
            // label text
            valueFormatter = MyValueFormatter()
            valueTextColor = Color.parseColor("#ff5262")
            valueTextSize = 12f
            // line
            color = Color.parseColor("#ff5262")
            // circle
            circleColor = Color.parseColor("#ff5262")
            lineWidth = 2f
            circleRadius = 6f
            circleHoleRadius = 4f
            // filled
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_skittles_vertical)
        }

        // left axis

        val (min, max) = entries.takeLast(7).let { entries ->
            val min = entries.map { it.y }.minOrNull() ?: 0f
            val max = entries.map { it.y }.maxOrNull() ?: 0f

            val min2 = if (max - min < 4f) max - 4 else min
            val max2 = max + 0.15f * (max - min2)

            min2 to max2
        }

        binding.lineChart.axisLeft.axisMinimum = min
        binding.lineChart.axisLeft.axisMaximum = max

        binding.lineChart.data = LineData(dataSet)

        // An indicator with no readings yet gives an empty chart: there is no range to set or point to scroll to.
        if (entries.isNotEmpty()) binding.lineChart.apply {
            setVisibleXRangeMaximum(getInitialVisibleXRange())
            moveViewToX(entries.last().x)
        }
    }

    // Only the scale and translate callbacks do anything; the interface requires these others.
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // no-op
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // no-op
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        // no-op
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        // no-op
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        // no-op
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        // no-op
    }
}
