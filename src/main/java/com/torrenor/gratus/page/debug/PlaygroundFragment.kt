/*
 * Draws three filled line charts (Brown Spot, Wrinkles, Red Area) of model curves against age,
 * each into a TitledLineChart from the view binding. For each chart, onViewCreated calls
 * buildDataSets to make three series, then styleChart to fix axes and turn off touch, then
 * setChartData to attach the series. buildDataSets picks a curve generator and a y cap by
 * ChartType, and the cap also tops the flat "Good" band. startAge, maxAge and axisMinimum are
 * shared by the generators and the axis setup, so changing them moves the curves and the axes
 * together.
 */
package com.torrenor.gratus.page.debug

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentPlaygroundBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.skinsnap.view.TitledLineChart
import javax.inject.Inject

class PlaygroundFragment : BaseFragment() {

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Selects which curve generator and which y cap buildDataSets uses.
     */
    enum class ChartType {
        BrownSpot,
        Wrinkles,
        RedArea
    }

    private lateinit var binding: FragmentPlaygroundBinding

    /**
     * Each cap is both the chart's left-axis maximum and the height of its flat "Good" band.
     */
    private val brownSpotMaximum = 1400f
    private val wrinklesMaximum = 90f
    private val redAreaMaximum = 700f
    private var axisMinimum = 0f
    /**
     * The last x of every generated series and the x-axis maximum.
     */
    private val maxAge = 70
    private var startAge = 0





    private val goodColor = Color.parseColor("#FF8D92")
    private val normalColor = Color.parseColor("#FFC892")
    private val badColor = Color.parseColor("#A5E4B7")

    /**
     * Samples a logarithmic curve scaled by age. The loop starts at startAge + 1 so that, with
     * startAge at 0, Math.log is never given 0, which would return negative infinity. Example: i =
     * 1 gives ln 1 = 0, so v = -777.25 × 1.1 ≈ -855. i = 70 gives 471.94 × 4.2485 − 777.25 ≈
     * 1227.8, times 1.1 ≈ 1350.6.
     */
    private fun createLogEntries(age: Float): ArrayList<Entry> {

        val entried: ArrayList<Entry> = ArrayList()

        for (i in startAge + 1..maxAge) {
            val v = ((471.94f * Math.log(i.toDouble())).toFloat() - 777.25f) * age
            entried.add(Entry(i.toFloat(), v))
        }

        return entried
    }

    /**
     * Samples an exponential curve from startAge through maxAge inclusive. With factor 1.1, i = 0
     * gives 23.482 × 1.1 ≈ 25.8, and i = 70 gives 23.482 × e^1.281 ≈ 84.5, times 1.1 ≈ 93.0.
     */
    private fun createWrinkleEntries(age: Float): ArrayList<Entry> {
        val entried: ArrayList<Entry> = ArrayList()
        for (i in startAge..maxAge) {
            val v = ((23.482f * Math.exp((0.0183 * i))).toFloat()) * age
            entried.add(Entry(i.toFloat(), v))
        }

        return entried
    }

    /**
     * Same shape as the wrinkle curve with other constants. With factor 1.1, i = 0 gives ≈ 100.8
     * and i = 70 gives 91.607 × e^1.869 ≈ 593.8, times 1.1 ≈ 653.2.
     */
    private fun createRedAreaEntries(factor: Float): ArrayList<Entry> {
        val entries: ArrayList<Entry> = ArrayList()

        for (i in startAge..maxAge) {
            val v = ((91.607 * Math.exp((0.0267 * i))).toFloat()) * factor
            entries.add(Entry(i.toFloat(), v))
        }

        return entries
    }

    /**
     * Returns three series in this order: Good, Normal, Bad. Normal and Bad come from the same
     * generator with factors 1.1 and 0.9, so Normal lies above Bad wherever the curve is positive.
     */
    private fun buildDataSets(chartType: ChartType): ArrayList<ILineDataSet> {

        var normalLine: LineDataSet
        var badLine: LineDataSet
        // Every branch of the exhaustive when over the enum overwrites this value.
        var max = 0f

        when (chartType) {
            ChartType.BrownSpot -> {
                normalLine = LineDataSet(createLogEntries(1.1f), "Normal")
                badLine = LineDataSet(createLogEntries(0.9f), "Bad")
                max = brownSpotMaximum
            }

            ChartType.Wrinkles -> {
                normalLine = LineDataSet(createWrinkleEntries(1.1f), "Normal")
                badLine = LineDataSet(createWrinkleEntries(0.9f), "Bad")
                max = wrinklesMaximum
            }

            ChartType.RedArea -> {
                normalLine = LineDataSet(createRedAreaEntries(1.1f), "Normal")
                badLine = LineDataSet(createRedAreaEntries(0.9f), "Bad")
                max = redAreaMaximum
            }
        }

        val dataSets: ArrayList<ILineDataSet> = ArrayList()

        // Two points at the cap, at x = 0 and x = maxAge, make a horizontal line that is filled
        // down to form the Good band.
        val goodEntries: ArrayList<Entry> = ArrayList()
        goodEntries.add(Entry(0f, max))
        goodEntries.add(Entry(maxAge.toFloat(), max))
        val goodLine = LineDataSet(goodEntries, "Good")

        // Good is added first so that the Normal and Bad fills, added after it, are drawn over it.
        styleDataSet(goodLine, goodColor)
        dataSets.add(goodLine)

        styleDataSet(normalLine, normalColor)
        dataSets.add(normalLine)

        styleDataSet(badLine, badColor)
        dataSets.add(badLine)

        return dataSets
    }

    private fun styleChart(
        chart: TitledLineChart,
        yMaximum: Float,
        title: String,
        xAxisTitle: String,
        leftAxisTitle: String) {
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 10f
            // Inside apply, a bare axisMinimum would mean the axis's own property, so the label is
            // needed to read the fragment field.
            axisMinimum = this@PlaygroundFragment.axisMinimum
            axisMaximum = maxAge.toFloat()
            textColor = Color.BLACK
            granularity = 1f
            setDrawAxisLine(true)
            setDrawGridLines(false)
        }

        chart.axisLeft.apply {
            textSize = 12f
            axisMinimum = this@PlaygroundFragment.axisMinimum
            axisMaximum = yMaximum
            textColor = Color.BLACK
            granularity = 1f
        }

        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
        }

        // Only the left axis shows values, and touch is off, so each chart is a static picture.
        chart.axisRight.isEnabled = false

        chart.isDragEnabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(false)

        chart.setTitle(title)
        chart.setXAxisTitle(xAxisTitle)
        chart.setLeftAxisTitle(leftAxisTitle)
        chart.description = null

        chart.invalidate()
    }

    /**
     * Zero line width, no circles and no value labels, with fill on, make each series show only as
     * a filled area in one color.
     */
    private fun styleDataSet(dataSet: LineDataSet, @ColorInt color: Int) {
        dataSet.apply {
            fillColor = color
            this.color = color
            lineWidth = 0f
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawValues(false)
            setDrawFilled(true)
            setDrawHighlightIndicators(false)
        }
    }

    /**
     * The data must be set before the cast, since chart.data is read right after setData.
     */
    private fun setChartData(chart: TitledLineChart, dataSets: ArrayList<ILineDataSet>) {
        chart.setData(LineData(dataSets))
        (chart.data as LineData).isHighlightEnabled = true
        chart.invalidate()
    }

    /**
     * Sets the navigation bar title and back button.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("Playground", R.drawable.btn_back)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // binding is lateinit, so onViewCreated depends on this assignment having run first.
        binding = FragmentPlaygroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // The three blocks below repeat one order: build the series, style the chart, attach the
        // data, then call setHighLightPt.
        val brownSpotEntries = ArrayList<ILineDataSet>()
        brownSpotEntries.addAll(buildDataSets(ChartType.BrownSpot))

        val chartBrownSpot = binding.chartBrownSpot

        styleChart(
            chart = chartBrownSpot,
            yMaximum = brownSpotMaximum,
            title = "Brown Spot",
            xAxisTitle = "Age",
            leftAxisTitle = "Feature Count")

        setChartData(chartBrownSpot, brownSpotEntries)

        chartBrownSpot.setHighLightPt(35f, 650f)




        val wrinklesEntries = ArrayList<ILineDataSet>()
        wrinklesEntries.addAll(buildDataSets(ChartType.Wrinkles))

        val chartWrinkles = binding.chartWrinkles

        styleChart(
            chart = chartWrinkles,
            yMaximum = wrinklesMaximum,
            title = "Wrinkles",
            xAxisTitle = "Age",
            leftAxisTitle = "Feature Count")

        setChartData(chartWrinkles, wrinklesEntries)

        chartWrinkles.setHighLightPt(25f,37f)


        val redAreaEntries = ArrayList<ILineDataSet>()
        redAreaEntries.addAll(buildDataSets(ChartType.RedArea))

        val chartRedArea = binding.chartRedArea

        styleChart(
            chart = chartRedArea,
            yMaximum = redAreaMaximum,
            title = "Red Area",
            xAxisTitle = "Age",
            leftAxisTitle = "Feature Count")

        setChartData(chartRedArea, redAreaEntries)

        chartRedArea.setHighLightPt(60f,450f)




    }

    /**
     * Hooks from BaseFragment. This page reports that back press is allowed and that the bottom
     * bar is not shown.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }
}
