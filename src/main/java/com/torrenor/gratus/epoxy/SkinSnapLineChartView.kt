/*
 * Shows a list of entries as a line chart inside an Epoxy model view that scrolls and zooms
 * horizontally only. The init block sets up the chart's fixed look and registers this view as its
 * gesture listener. After Epoxy sets the props, postBindSetup builds the shared dataSet, sets the
 * axis bounds and limits the first view to about the last seven points. On each scale or drag, the
 * view allows zooming out to the whole series, turns circles and value labels on or off by how
 * many points are visible, and resizes the left axis to the visible y values.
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
import com.torrenor.gratus.widget.EntryAxisValueFormatter
import com.torrenor.gratus.widget.MyValueFormatter
import kotlin.jvm.JvmOverloads
import kotlin.math.truncate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
@Styleable
class SkinSnapLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnChartGestureListener {

    /**
     * Inflated with attachToRoot set to true, so the chart layout becomes a child of this
     * ConstraintLayout.
     */
    private val binding: ViewHolderLineChartBinding =
        ViewHolderLineChartBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var yMax: Float = 100f

    @set:ModelProp
    var yMin: Float = 0f

    /**
     * Must hold at least one entry, because first() is called on it, and it must be set before
     * postBindSetup runs, since lateinit throws if it is read unset.
     */
    @set:ModelProp
    lateinit var entries: List<Entry>

    /**
     * These labels are handed to EntryAxisValueFormatter to print x-axis labels in place of raw x
     * values.
     */
    @set:ModelProp
    lateinit var entryXAxisValues: List<String>

    /**
     * Assigned only in postBindSetup, and updateDrawFlags reads it, so gesture callbacks depend on
     * binding having finished.
     */
    private lateinit var dataSet: LineDataSet

    init {
        binding.lineChart.apply {
            setBackgroundColor(Color.WHITE)

            description.isEnabled = false

            // Touch stays on so gesture callbacks still fire, while scaling and dragging are
            // limited to the x axis below.
            setTouchEnabled(true)

            setAutoScaleMinMaxEnabled(false)
            isScaleXEnabled = true
            isScaleYEnabled = false

            isDragXEnabled = true
            isDragYEnabled = false

            setPinchZoom(false)

            axisRight.isEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setGranularityEnabled(true)
                granularity = 1f
                textSize = 12f
                spaceMax = 0.5f
                labelRotationAngle = -30f
            }

            axisLeft.setDrawGridLines(false)
            axisLeft.xOffset = SizeUtils.pxToDp(context, context.resources.getDimensionPixelSize(R.dimen.padding_s))
            axisLeft.textSize = 12f

            legend.isEnabled = false
            onChartGestureListener = this@SkinSnapLineChartView
            setExtraBottomOffset(SizeUtils.pxToDp(context, context.resources.getDimensionPixelSize(R.dimen.padding_m)))
            setExtraRightOffset(SizeUtils.pxToDp(context, context.resources.getDimensionPixelSize(R.dimen.padding_s)))
        }
    }

    /**
     * Epoxy calls this once all props are set, so entries and entryXAxisValues are both ready when
     * the data set is built.
     */
    @AfterPropsSet
    fun postBindSetup() {
        LineDataSet(entries, "DataSet 1").apply {
            dataSet = this
            binding.lineChart.xAxis.valueFormatter = EntryAxisValueFormatter(entryXAxisValues)
            setDrawIcons(false)

            setHighlightEnabled(false)
            valueFormatter = MyValueFormatter()
            valueTextColor = Color.parseColor("#ff5262")
            valueTextSize = 12f

            color = Color.parseColor("#ff5262")

            // circle
            setCircleColor(Color.parseColor("#ff5262"))
            lineWidth = 2f
            circleRadius = 6f
            circleHoleRadius = 4f

            setDrawFilled(true)

            fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_skittles_vertical)
        }

        binding.lineChart.axisLeft.axisMinimum = yMin
        // Adds 8 units of headroom so the top point and its value label are not clipped; for
        // example, a yMax of 100 gives an axis top of 108.
        binding.lineChart.axisLeft.axisMaximum = yMax + 8

        // Starting slightly below zero keeps the circle on the first point from being cut off at
        // the left edge.
        binding.lineChart.xAxis.axisMinimum = 0f - 0.2f
        binding.lineChart.xAxis.xOffset = 0f - 0.2f

        binding.lineChart.data = LineData(dataSet)

        // Only the maximum visible range is capped here, so the first view shows about the last
        // seven points instead of the whole series.
        val xRange = getInitialVisibleXRange()

        binding.lineChart.setVisibleXRangeMaximum(xRange)
    }

    /**
     * Uses a span from the seventh-to-last entry to the last entry, plus 0.5 of margin. For x
     * values 0 to 9, this is 9 - 3 + 0.5 = 6.5. With fewer than seven entries, getOrNull returns
     * null and the first entry is used. A single entry at x = 2 gives 3 - 1 + 0.5 = 2.5.
     */
    private fun getInitialVisibleXRange(): Float {
        val lastEntryX = if (entries.size > 1) {
            entries.last().x
        } else {
            entries.first().x + 1
        }

        val leftMostViewedEntryX = if (entries.size > 1) {
            (entries.getOrNull(entries.size - 7) ?: entries.first()).x
        } else {
            entries.first().x - 1
        }

        val visibleXRange = lastEntryX - leftMostViewedEntryX + 0.5f
        return visibleXRange
    }

    /**
     * Takes y values from entries whose x falls between the truncated viewport edges. If none fall
     * inside, the minimum falls back to the first entry at or right of the left edge, and the
     * maximum falls back to the last entry at or left of the right edge. After that, both fall
     * back to the first entry, and then to 0.
     */
    private fun getLeftAxisMinMax(): Pair<Float, Float> {
        val floorViewportLeft = truncate(binding.lineChart.lowestVisibleX)
        val floorViewportRight = truncate(binding.lineChart.highestVisibleX)

        val visibleYs = entries.filter { floorViewportLeft <= it.x && it.x <= floorViewportRight }
            .map { entry -> entry.y }

        val floorLeftMin = visibleYs.minOrNull()
            ?: entries.firstOrNull { it.x >= floorViewportLeft }?.let { entries.first { it.x >= floorViewportLeft }.y }
            ?: entries.firstOrNull()?.let { entries.first().y }
            ?: 0f

        val floorLeftMax = visibleYs.maxOrNull()
            ?: entries.lastOrNull { it.x <= floorViewportRight }?.let { entries.last { it.x <= floorViewportRight }.y }
            ?: entries.firstOrNull()?.let { entries.first().y }
            ?: 0f

        // Keeps the span at least 4 units wide. For visible ys of 50 and 52 the result is 48 to
        // 52.6. For ys of 10 to 30 it is 10 to 33.
        val leftMin = if ((floorLeftMax - floorLeftMin) < 4f) floorLeftMax - 4 else floorLeftMin
        val leftMax = floorLeftMax + (floorLeftMax - leftMin) * 0.15f // 15% padding above the max

        return leftMin to leftMax
    }

    /**
     * Spans every entry plus 0.5. Gestures apply this in place of the first seven-point cap, so
     * the user can zoom out to the whole series; x values 0 to 9 give 9.5.
     */
    private fun getMaxVisibleXRange(): Float {
        val lastEntryX = if (entries.size > 1) {
            entries.last().x
        } else {
            entries.first().x + 1
        }

        val firstEntryX = if (entries.size > 1) {
            entries.first().x
        } else {
            entries.first().x - 1
        }

        val visibleXRange = lastEntryX - firstEntryX + 0.5f
        return visibleXRange
    }

    /**
     * The count is the difference between the first and last visible indices. For example, indices
     * 3 to 9 give 6, so circles and values are drawn.
     */
    private fun updateDrawFlags() {
        val visibleLeftEntryIndex = entries.indexOfFirst { it.x >= binding.lineChart.lowestVisibleX }
        val visibleRightEntryIndex = entries.indexOfLast { it.x <= binding.lineChart.highestVisibleX }
        val visibleEntryCount = visibleRightEntryIndex - visibleLeftEntryIndex

        dataSet.apply {
            setDrawCircles(visibleEntryCount <= 7)
            setDrawValues(visibleEntryCount <= 7)
        }
    }

    /**
     * Passes the computed range to the left axis's calculate, then recomputes chart offsets so the
     * content area fits the new label widths.
     */
    private fun updateAxisRange() {
        val (min, max) = getLeftAxisMinMax()

        binding.lineChart.axisLeft.calculate(min, max)
        binding.lineChart.calculateOffsets()
    }

    /**
     * Other gestures need no reaction; only scale and translate move the viewport.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) = Unit

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) = Unit

    override fun onChartLongPressed(me: MotionEvent?) = Unit

    override fun onChartDoubleTapped(me: MotionEvent?) = Unit

    override fun onChartSingleTapped(me: MotionEvent?) = Unit

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) = Unit

    /**
     * The cap is raised first, then flags and axis are updated from the viewport that results.
     */
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        binding.lineChart.setVisibleXRangeMaximum(getMaxVisibleXRange())
        updateDrawFlags()
        updateAxisRange()
    }

    /**
     * Dragging moves which points are visible, so the same three steps as for scaling are run.
     */
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        binding.lineChart.setVisibleXRangeMaximum(getMaxVisibleXRange())
        updateDrawFlags()
        updateAxisRange()
    }

    /**
     * Paris uses this as the default style for the view.
     */
    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable
    }
}
