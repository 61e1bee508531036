/*
 * A chart card that an Epoxy model fills in through annotated setters. It draws a line chart of
 * dated points and adds optional report, product, treatment and causes sections. Epoxy sets every
 * prop first and then calls postBindSetup, which pushes the props into the inflated views through
 * one bind method per section. Each lateinit prop must be set before that call, or reading it
 * throws UninitializedPropertyAccessException. The chart's fixed look is set up once in init,
 * while its data set and axis bounds are rebuilt on every bind.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTrendingChartBinding
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.DateSinceEpochAxisValueFormatter
import com.torrenor.gratus.widget.MyValueFormatter
import kotlin.jvm.JvmOverloads

/**
 * Paris uses defaultStyle from the companion for this styleable view, and fullSpan = false lets
 * the model take a single span in a grid rather than the whole row.
 */
@Styleable
@ModelView(fullSpan = false)
class TrendingChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with attachToParent set to true, so the layout's views become direct
     * children of this ConstraintLayout.
     */
    private val binding: ViewHolderTrendingChartBinding

    @set:TextProp
    lateinit var title: CharSequence

    /**
     * Points for the chart. Each x is compared with minX and maxX to widen the axis, and the
     * largest y sets the height of the left axis.
     */
    @set:ModelProp
    lateinit var entries: List<Entry>

    /**
     * Rebuilt from entries on every bindChart call, so nothing from the previous bind is kept.
     */
    private lateinit var lineDataSet: LineDataSet

    @set:TextProp
    lateinit var buttonText: CharSequence

    /**
     * Shows or hides the report text, icon and button together.
     */
    @set:ModelProp
    var isButtonVisible: Boolean = false

    /**
     * Controls the product image and texts, and together with isProductChartVisible the product
     * list as well. It also counts toward the indicator view.
     */
    @set:ModelProp
    var isProductViewsVisible: Boolean = false

    @set:ModelProp
    var isTreatmentViewsVisible: Boolean = false

    @set:ModelProp
    var isCausesVisible: Boolean = false

    /**
     * With NullOnRecycle, Epoxy clears this to null when the view is recycled. The click lambdas
     * therefore read it at click time and do nothing while it is null.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var btnReportClickListener: KeyedListener<*, () -> Unit>? = null

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var btnProductClickListener: KeyedListener<*, () -> Unit>? = null

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var btnTreatmentClickListener: KeyedListener<*, () -> Unit>? = null

    /**
     * Lower x bound of the chart. It is handed to the axis formatter after maxX.
     */
    @set:ModelProp
    var minX: Float = 0f

    @set:ModelProp
    var maxX: Float = 0f

    @set:TextProp
    lateinit var productTitle: CharSequence

    @set:TextProp
    lateinit var productDescription: CharSequence

    @set:TextProp
    lateinit var productButtonText: CharSequence

    @set:ModelProp
    var isProductChartVisible: Boolean = false

    /**
     * Only handed to the product list when both product flags are true.
     */
    @set:ModelProp
    lateinit var productModels: List<EpoxyModel<*>>

    @set:ModelProp
    lateinit var productImageUrl: String

    /**
     * A raw View visibility constant that is applied to the product button exactly as given.
     */
    @set:ModelProp
    var productButtonVisibility: Int = View.GONE

    @set:TextProp
    lateinit var treatmentTitle: CharSequence

    @set:TextProp
    lateinit var treatmentDescription: CharSequence

    @set:TextProp
    lateinit var treatmentButtonText: CharSequence

    @set:ModelProp
    var isTreatmentChartVisible: Boolean = false

    @set:ModelProp
    lateinit var treatmentModels: List<EpoxyModel<*>>

    @set:ModelProp
    lateinit var treatmentImageUrl: String

    @set:ModelProp
    var treatmentButtonVisibility: Int = View.GONE

    /**
     * A plain String ModelProp, not a TextProp, unlike the other section titles.
     */
    @set:ModelProp
    lateinit var causesTitle: String

    @set:ModelProp
    lateinit var causesDescription: String

    init {
        binding = ViewHolderTrendingChartBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        )

        // Chart settings that stay the same across binds. Scaling is off on both axes, and the
        // only drag allowed is horizontal.
        with(binding.lineChart) {
            setBackgroundColor(Color.WHITE)
            description.isEnabled=false
            setTouchEnabled(true)
            isAutoScaleMinMaxEnabled = false
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            isDragXEnabled = true
            isDragYEnabled = false
            setPinchZoom(true)

            axisRight.isEnabled = false

            // A granularity of 1 keeps the x labels at least one whole unit apart.
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                isGranularityEnabled = true
                granularity = 1f
                textSize = 10f
            }

            axisLeft.run {
                setDrawGridLines(false)
                setXOffset(20f)
                textSize = 10f
            }

            legend.isEnabled = false

            // The pixel dimension is turned into a dp value before it is given to the chart as its
            // extra bottom offset.
            extraBottomOffset = SizeUtils.pxToDp(context, context.resources.getDimensionPixelSize(R.dimen.padding_m))
        }

        // A reversed horizontal layout places the first model at the far end of the row instead of
        // at the start.
        binding.productEpoxyRecyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,true)
        binding.treatmentEpoxyRecyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,true)
    }

    private fun bindCauses() {
        with (binding){
            tvCausesTitle.text = causesTitle
            tvCausesDescription.text = causesDescription

            listOf(tvCausesTitle,tvCausesDescription).forEach {
                it.isVisible=isCausesVisible
            }
        }
    }

    private fun updateIndicators() {
        // Shown when any of the three sections is visible. For example, with only causes visible
        // it is shown, and with all three flags false it is hidden.
        binding.vIndicators.isVisible = isTreatmentViewsVisible || isProductViewsVisible || isCausesVisible
    }

    /**
     * Builds a new data set from entries, fits both axes to the current props, then scrolls to the
     * last point.
     */
    private fun bindChart() {

        entries.let {
            lineDataSet = LineDataSet(it, "DataSet 1")

            // Created again on each bind so that the labels follow the current minX and maxX.
            binding.lineChart.xAxis.valueFormatter = DateSinceEpochAxisValueFormatter(maxX, minX)
            // Widen the axis by one step when a point sits exactly on a bound
            binding.lineChart.xAxis.axisMinimum = when (it.any { it.x == minX }) {
                // For example, with minX = 3 and a point at x = 3 the axis starts at 2; with no
                // point at 3 it starts at 3. The same applies to maxX in the other direction.
                true -> minX - 1
                else -> minX
            }
            binding.lineChart.xAxis.axisMaximum = when (it.any { it.x == maxX }) {
                true -> maxX + 1
                else -> maxX
            }

            lineDataSet.run {
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawIcons(false)
                isHighlightEnabled=false
                valueFormatter = MyValueFormatter()
                valueTextColor = Color.parseColor("#ff5262")
                valueTextSize = 12f
                color = Color.parseColor("#ff5262")
                setCircleColor(Color.parseColor("#ff5262"))
                lineWidth = 2f
                circleRadius = 6f
                circleHoleRadius = 4f
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_skittles_vertical)
            }



            // An empty entries list gives null from maxOrNull, which falls back to 0.
            val maxIntensity = entries.map { it.y }.maxOrNull() ?: 0f
            // The left axis reaches 1.5 times the largest y. For example, a maximum of 4 gives a
            // top of 6. A maximum of 0 gives 1, so the axis never spans 0 to 0.
            val sizes = when(maxIntensity){
                0f->1f
                else -> maxIntensity*1.5f

            }
            binding.lineChart.run {
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = sizes
                data = LineData(lineDataSet)
                // The chart shows a window at most 6 x units wide, for example x 10 to 16, and the
                // user drags to reach the other points.
                setVisibleXRangeMaximum(6f)
                // An empty list has no point to scroll to, so the scroll is skipped.
                // This scrolls the window so the newest point is in view, and it must run after
                // the data and the visible range are set.
                entries.lastOrNull()?.let { moveViewToX(it.x) }

            }
        }
    }

    /**
     * Glide reloads the image on every bind. The button's listener looks up the current
     * btnProductClickListener each time it is clicked.
     */
    private fun bindProduct() {
        Glide.with(context).load(productImageUrl).into(binding.ivProduct)
        binding.tvProductTitle.text = productTitle
        binding.tvProductDescription.text = productDescription
        binding.btnProduct.text = productButtonText
        binding.btnProduct.setOnClickListener { btnProductClickListener?.callback?.invoke() }
        binding.btnProduct.visibility = productButtonVisibility

        // Models are only set when the list is shown. A hidden list keeps whatever models it had
        // before.
        when (isProductChartVisible && isProductViewsVisible) {
            true -> {
                binding.productEpoxyRecyclerview.setModels(productModels)
                binding.productEpoxyRecyclerview.visibility = VISIBLE
            }
            else -> binding.productEpoxyRecyclerview.visibility = GONE
        }

        listOf(binding.ivProduct, binding.tvProductTitle, binding.tvProductDescription).forEach {
            it.isVisible = isProductViewsVisible
        }
    }

    /**
     * Fills in the title and report label, and makes the report button call the current
     * btnReportClickListener at click time.
     */
    private fun bindReport() {
        binding.tvTitle.text = title
        binding.tvReport.text = buttonText
        binding.btnReport.setOnClickListener { btnReportClickListener?.callback?.invoke() }
        binding.tvReport.isVisible = isButtonVisible
        binding.ivReport.isVisible = isButtonVisible
        binding.btnReport.isVisible = isButtonVisible
    }

    /**
     * Does the same work as bindProduct, using the treatment props and views.
     */
    private fun bindTreatment() {
        Glide.with(context).load(treatmentImageUrl).into(binding.ivTreatment)
        binding.tvTreatmentTitle.text = treatmentTitle
        binding.tvTreatmentDescription.text = treatmentDescription
        binding.btnTreatment.text = treatmentButtonText
        binding.btnTreatment.setOnClickListener { btnTreatmentClickListener?.callback?.invoke() }
        binding.btnTreatment.visibility = treatmentButtonVisibility


        when (isTreatmentChartVisible && isTreatmentViewsVisible) {
            true -> {
                binding.treatmentEpoxyRecyclerview.setModels(treatmentModels)
                binding.treatmentEpoxyRecyclerview.visibility = VISIBLE
            }
            else -> binding.treatmentEpoxyRecyclerview.visibility = GONE
        }

        listOf(binding.ivTreatment, binding.tvTreatmentTitle, binding.tvTreatmentDescription).forEach {
            it.isVisible = isTreatmentViewsVisible
        }
    }

    /**
     * Epoxy calls this after each full set of prop setters on a bind, so every bind method can
     * read the complete, current prop values.
     */
    @AfterPropsSet
    fun postBindSetup() {
        bindReport()
        bindChart()
        updateIndicators()
        bindProduct()
        bindTreatment()
        bindCauses()
    }

    companion object {
        /**
         * Paris applies this style resource as the view's default style.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
