/*
 * Inflates a booking thank-you treatment row layout into this ConstraintLayout and exposes the
 * binding, so callers fill its views directly.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.databinding.ViewTreatmentBookingThankYouTreatmentBinding

class TreatmentBookingThankYouTreatmentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout straight under this view.
     */
    val binding: ViewTreatmentBookingThankYouTreatmentBinding
        = ViewTreatmentBookingThankYouTreatmentBinding.inflate(LayoutInflater.from(context), this)

}
