/*
 * A header bar that shows the chosen treatment location, falls back to default text and background
 * when none is given, and has an arrow icon that callers show or remove.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewCampaignCartSelectLocationTitleBinding

class CampaignCartCNLocationSelectTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewCampaignCartSelectLocationTitleBinding

    init {
        binding = ViewCampaignCartSelectLocationTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLocationTitle(locationText: String?) {
        // A null value shows the placeholder string, while an empty string is shown as empty text.
        binding.tvTreatmentLocation.text = locationText ?: resources.getString(R.string.treatment_booking_search_select_location_placeholder)
    }

    fun setLocationTitleBackGround(bgResource: Int?) {
        // A null resource falls back to the rounded grey drawable.
        binding.llSelectLocation.setBackgroundResource(bgResource ?: R.drawable.shape_rectangle_rounded_solid_grayf8_8dp)
    }

    fun setSelectImageVisible(isAllowSelect: Boolean) {
        // GONE, not INVISIBLE, so the hidden icon also gives up its space.
        binding.ivToggleTitle.visibility = if (isAllowSelect) View.VISIBLE else View.GONE
    }
}
