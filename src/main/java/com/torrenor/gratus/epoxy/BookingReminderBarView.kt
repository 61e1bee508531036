/*
 * An Epoxy model view for a one-line reminder bar. It shows the earliest-timeslot-available label,
 * with an optional time appended, through a single text property. The layout is inflated into the
 * view at construction.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBookingReminderBarBinding

@ModelView(fullSpan = false)
@Styleable
class BookingReminderBarView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderBookingReminderBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The label is read from resources on each call. A non-null time is joined to it with one
     * space, so a time of "10:30" yields the label followed by " 10:30".
     */
    @TextProp
    fun setTime(time: CharSequence?) {
        // A null time shows the label alone, without a trailing time.
        binding.tvDesc.text = context.getString(R.string.ebooking_earliest_timeslot_available) + (time?.let { " $it" } ?: "")
    }

}
