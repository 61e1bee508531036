/*
 * Shows one body part's report: a title, up to four period tabs that each swap the chart image and
 * value, a back control and a row of trend slots. setBodyPartChart posts a task that stores the
 * part, listener, tracking properties, relay and fat flag in fields, then calls render, which
 * rebuilds the whole view from those fields. Tab and back clicks push a ClickTrackedSubject onto
 * the relay when tracking properties are set, and a back click then invokes the listener's
 * callback. clear cancels the Glide request on the chart image.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapPartDataChartBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
class AiBodySnapBodyPartDataChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = ViewHolderAiBodySnapPartDataChartBinding.inflate(LayoutInflater.from(context), this)

    private var reportPart: GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart? = null
    private var listener: KeyedListener<*, () -> Unit>? = null
    private var trackingProperties: TrackingProperties? = null
    private var trackingRelay: PublishRelay<ClickTrackingSubject>? = null
    /**
     * Passed to each trend slot's setBackground; it stays true until setBodyPartChart supplies a
     * value.
     */
    private var isFat = true

    /**
     * Tab order matches chart order: chart 0 goes to tvTab1 and chart 3 to tvTab4. Charts past the
     * fourth get no tab because getOrNull returns null.
     */
    private fun getArrTvTab(
    ) = listOf(
        binding.tvTab1,
        binding.tvTab2,
        binding.tvTab3,
        binding.tvTab4
    )

    private fun render() {
        reportPart?.let { part ->
            binding.tvTitle.text = part.title
            // The first chart is shown at once, before any tab is clicked. Null charts leave the
            // tab texts, listeners and chart area as they were.
            part.charts?.let { charts ->
                charts.firstOrNull()?.let { selectTab(it, binding.tvTab1) }

                charts.forEachIndexed { index, chart ->
                    getArrTvTab().getOrNull(index)?.let { tabText ->
                        tabText.text = chart.tabName
                        // Each render replaces the listener, so a tab always refers to the chart
                        // of the latest report.
                        tabText.setOnClickListener {
                            trackingProperties?.let { appPageSection ->
                                trackingRelay?.accept(ClickTrackedSubject(
                                    "period",
                                    chart.trackingObject,
                                    appPageSection.appPageSectionId,
                                    appPageSection
                                ))
                            }
                            // The click is tracked first, then the tab's chart is selected.
                            selectTab(chart, tabText)
                        }
                    }
                }
            }
        }

        binding.clBack.setOnClickListener {
            trackingProperties?.let { appPageSection ->
                trackingRelay?.accept(ClickTrackedSubject(
                    "back",
                    null,
                    appPageSection.appPageSectionId,
                    appPageSection
                ))
            }
            listener?.callback?.invoke()
        }


        // Clearing the container and the list before adding keeps them in step and stops repeated
        // renders from stacking slots.
        binding.llTrend.removeAllViews()
        trendViews.clear()
        // Fixed number of trend slots; reports fill them from the start
        repeat(24) {
            AiBodySnapTrendView(context).apply {
                setBackground(isFat)
                trendViews.add(this)
                binding.llTrend.addView(this)
            }
        }

        reportPart?.trend?.let { trend ->
            binding.tvTrendTop.text = trend.valueTitle
            binding.tvTrendBottom.text = trend.circumferenceTitle
            // Each report gets its neighbours at index - 1 and index + 1, with null at either end.
            // With 3 reports, slot 1 gets reports 0 and 2, and slots 3 to 23 stay empty. Reports
            // past the 24th are dropped because getOrNull returns null.
            trend.reports?.forEachIndexed { index, report ->
                trendViews.getOrNull(index)?.updateUI(report,
                    trend.reports.getOrNull(index-1),
                    trend.reports.getOrNull(index+1)
                )
            }
        }
    }

    /**
     * Resets all four tabs to their unselected drawables and dark text, then marks only the tab
     * that is the same view as tvSelectedTab.
     */
    private fun selectTab(chart: GetAiBodySnapSkulptReportForPartResponse.Chart, tvSelectedTab: TextView) {
        binding.tvTab1.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_unselected_left)
        binding.tvTab2.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_unselected)
        binding.tvTab3.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_unselected)
        binding.tvTab4.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_unselected_right)

        binding.tvTab1.setTextColor(Color.parseColor("#262626"))
        binding.tvTab2.setTextColor(Color.parseColor("#262626"))
        binding.tvTab3.setTextColor(Color.parseColor("#262626"))
        binding.tvTab4.setTextColor(Color.parseColor("#262626"))

        getArrTvTab().forEachIndexed { index, textView ->
            if (tvSelectedTab == textView) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The index picks the drawable: 0 is the left end, 1 and 2 are the middle, and 3
                // is the right end.
                when (index) {
                    0 -> {
                        textView.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_selected_left)
                    }
                    1, 2 -> {
                        textView.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_selected)
                    }
                    3 -> {
                        textView.setBackgroundResource(R.drawable.bg_button_ai_body_snap_month_selected_right)
                    }
                }
            }
        }

        // Any exception from starting the image load is discarded, so the value and unit texts
        // below are still set.
        runCatching {
            Glide.with(this)
                .load(chart.chartImage)
                .into(binding.ivPartDataChart)
        }
        binding.tvChartValue.text = chart.valueDisplay
        binding.tvChartUnit.text = chart.valueUnitDisplay

        // With a null colour code, the value and unit are black. Otherwise the code goes through
        // Color.parseColor, which reads forms such as #RRGGBB.
        binding.tvChartValue.setTextColor(
            if (chart.valueColourCode == null) ContextCompat.getColor(context, R.color.black)
            else Color.parseColor(chart.valueColourCode)
        )
        binding.tvChartUnit.setTextColor(
            if (chart.valueColourCode == null) ContextCompat.getColor(context, R.color.black)
            else Color.parseColor(chart.valueColourCode)
        )
    }

    /**
     * Cancels any pending chart image load and frees the image; an exception here is discarded.
     */
    fun clear() {
        runCatching {
            Glide.with(this).clear(binding.ivPartDataChart)
        }
    }

    /**
     * Holds the trend slots in the order they were added to llTrend, so slot i shows report i.
     */
    private val trendViews = mutableListOf<AiBodySnapTrendView>()

    fun setBodyPartChart(
        part: GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart?,
        listener: KeyedListener<*, () -> Unit>?,
        trackingProperties: TrackingProperties?,
        trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>?,
        isFat: Boolean
    ) {
        // All fields are stored and render runs together in one task on the view's message queue.
        // When several calls are made, their renders run in call order, so the last call's data is
        // what remains shown.
        post {
            this.isFat = isFat
            reportPart = part
            this.trackingProperties = trackingProperties
            this.trackingRelay = trackingSubjectClickRelay
            this.listener = listener
            render()
        }
    }
}
