/*
 * Shows a countdown as four numbers for days, hours, minutes and seconds, as an Epoxy model view
 * whose generated model calls setDurationInSeconds when it binds. That setter splits the total
 * seconds with splitDuration and writes each part as plain decimal text into the inflated layout,
 * while Paris applies defaultStyle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCountDownBinding

@Styleable
@ModelView(fullSpan = false)
class CountDownView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCountDownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns days, hours, minutes and seconds in that order. Hours stay in 0..23 and minutes and
     * seconds in 0..59 because each is taken from a remainder first. Example: 90061 gives 1, 1, 1,
     * 1.
     */
    private fun splitDuration(duration: Long): List<Int> {

        val days = duration / 86_400L
        val hrs = duration % 86_400L / 3600L
        val mins = duration % 3600L / 60L
        val secs = duration % 60L

        return listOf(days.toInt(), hrs.toInt(), mins.toInt(), secs.toInt())
    }

    @ModelProp
    fun setDurationInSeconds(durationInSeconds: Long) {

        val splitSeconds = splitDuration(durationInSeconds)

        val days = splitSeconds[0]
        val hours = splitSeconds[1]
        val mins = splitSeconds[2]
        val secs = splitSeconds[3]

        binding.tvDays.text = days.toString()
        binding.tvHours.text = hours.toString()
        binding.tvMinutes.text = mins.toString()
        binding.tvSeconds.text = secs.toString()
    }

    companion object {
        @Style
        private val STYLE = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle = STYLE
    }

}
