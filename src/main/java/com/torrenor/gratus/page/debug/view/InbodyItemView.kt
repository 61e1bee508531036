/*
 * Shows one row of a debug list of Inbody records, using a single inflated layout with four
 * sections: body composition, heart rate, sleep and steps. Each bind overload fills one section
 * from its record and makes it visible. Each bindTitle method fills the same section with column
 * labels, so a header row and the data rows share one layout. Nothing here hides the other
 * sections, so a view used for one record kind should only be bound to that kind.
 */
package com.torrenor.gratus.page.debug.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyStepJsonDto
import com.torrenor.gratus.databinding.ViewInbodyItemBinding

class InbodyItemView : FrameLayout {
    /**
     * Only inflateBinding sets this. In the editor preview it stays unset, so calling any bind or
     * bindTitle method there throws.
     */
    lateinit var binding: ViewInbodyItemBinding
    constructor(context:Context):super(context){
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        inflateBinding()
    }

    /**
     * All three constructors call this. Passing this with attach set to true makes the inflated
     * layout the FrameLayout's own child.
     */
    private fun inflateBinding(){
        if(isInEditMode) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewInbodyItemBinding.inflate(inflater,this,true)
    }

    /**
     * Numeric fields are shown through toString, with no formatting or units.
     */
    fun bind(data: InbodyBcaJsonDto){
        binding.apply {
            llInbody.visibility = View.VISIBLE

            tvInbodyDate.text = data.date
            tvInbodyTime.text = data.time
            tvInbodyPBF.text = data.pbf.toString()
            tvInbodySMM.text = data.smm.toString()
            tvInbodyBFM.text = data.bfm.toString()
            tvInbodyWeight.text = data.weight.toString()
        }
    }

    fun bindTitleBca(){
        binding.apply {
            llInbody.visibility = View.VISIBLE

            tvInbodyDate.text = "Date"
            tvInbodyTime.text = "Time"
            tvInbodyPBF.text = "PBF"
            tvInbodySMM.text = "SMM"
            tvInbodyBFM.text = "BFM"
            tvInbodyWeight.text = "WEIGHT"
        }
    }

    fun bindTitleHeartRate(){
        binding.apply {
            llHeartRate.visibility = View.VISIBLE

            tvHeartRateDate.text = "Date"
            tvHeartRateTime.text = "Time"
            tvHeartRateHeartRate.text = "HEART_RATE"
        }
    }

    fun bindTitleSleep(){
        binding.apply {
            llSleep.visibility = View.VISIBLE

            tvSleepDate.text = "Date"
            tvSleepTime.text = "Sleep_Time"
            tvSleepWakeTime.text = "Wake_Time"
            tvSleepDeepSleep.text = "Deep_Sleep"
            tvSleepFlipping.text = "Flipping"
        }
    }

    fun bindTitleStep(){
        binding.apply {
            llStep.visibility = View.VISIBLE

            tvStepDate.text = "Date"
            tvStepTime.text = "Time"

            tvStepWalk.text = "Walk"
            tvStepWalkTime.text =  "Time"
            tvStepWalkCalories.text =  "Calories"
            tvStepWalkDistance.text =  "Distance"

            tvStepRun.text =  "Run"
            tvStepRunTime.text =  "Time"
            tvStepRunCalories.text =  "Calories"
            tvStepRunDistance.text =  "Distance"
        }
    }

    fun bind(data: InbodyHeartRateJsonDto){
        binding.apply {
            llHeartRate.visibility = View.VISIBLE

            tvHeartRateDate.text = data.date
            tvHeartRateTime.text = data.time
            tvHeartRateHeartRate.text = data.hr.toString()
        }
    }

    fun bind(data: InbodyStepJsonDto){
        binding.apply {
            llStep.visibility = View.VISIBLE

            tvStepDate.text = data.date
            tvStepTime.text = data.time

            tvStepWalk.text = data.walk.toString()
            tvStepWalkTime.text =  data.walkTime.toString()
            tvStepWalkCalories.text =  data.walkCalories.toString()
            tvStepWalkDistance.text =  data.walkDistance.toString()

            tvStepRun.text =  data.run.toString()
            tvStepRunTime.text =  data.runTime.toString()
            tvStepRunCalories.text =  data.runCalories.toString()
            tvStepRunDistance.text =  data.runDistance.toString()
        }
    }

    fun bind(data: InbodySleepJsonDto){
        binding.apply {
            llSleep.visibility = View.VISIBLE


            tvSleepDate.text = data.date
            tvSleepTime.text = data.time

            // The values are comma-separated. Index 1 is read as the sleep start. The last value
            // is shown as wake time before any size check, so even a single value fills that
            // field.
            val stageList = data.sleep.split(",")
            tvSleepWakeTime.text = stageList.last()

            // This returns from bind itself, not just from apply, so the deep-sleep and flipping
            // texts keep whatever they held before.
            if (stageList.size < 2) return

            // "HHMM" -> minutes since midnight, 0 if not four characters
            fun parseClockMinutes(value: String): Int {
                if (value.length != 4) return 0
                // Any non-digit character makes toInt throw NumberFormatException.
                val parts = value.chunked(2).map { it.toInt() }
                return parts[0] * 60 + parts[1]
            }

            // times before the sleep start belong to the next day
            fun String.toWrappedMinutes(startSleepTime: Int): Int {
                if (length != 4) return 0
                val minutes = parseClockMinutes(this)
                // This adds one day's 1440 minutes. For example, with a start of 2300 (1380), 0100
                // becomes 60 + 1440 = 1500.
                return if (minutes < startSleepTime) minutes + 1440 else minutes
            }

            val startSleepTime = parseClockMinutes(stageList[1])
            // This sums the even indices from 2 upward; index 0 is never read in this calculation.
            val stageAwakeMinutes =
                stageList.filterIndexed { index, _ -> index >= 2 && index % 2 == 0 }
                    .map { it.toWrappedMinutes(startSleepTime) }
                    .sum()
            val stageLightMinutes =
                stageList.filterIndexed { index, _ -> index >= 2 && index % 2 == 1 }
                    .map { it.toWrappedMinutes(startSleepTime) }
                    .sum()
            val wakeTimeMinutes = stageList.last().toWrappedMinutes(startSleepTime)
            // For "x,2300,0100,0200,0630", start is 1380. Even indices 2 and 4 give 1500 + 1830 =
            // 3330, and odd index 3 gives 1560, so this is 3330 - 1560 - 1380 = 390.
            val deepSleepMinutes = stageAwakeMinutes - stageLightMinutes - startSleepTime
            // With the same input, wake is 1830, giving 1560 - 3330 + 1830 = 60. The last value
            // counts both here and in whichever index sum its position falls into.
            val flippingMinutes = stageLightMinutes - stageAwakeMinutes + wakeTimeMinutes

            tvSleepDeepSleep.text = deepSleepMinutes.toString()
            tvSleepFlipping.text = flippingMinutes.toString()
        }
    }
}
