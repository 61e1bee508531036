/*
 * A selectable location row that inflates its layout into itself, shows a location name and
 * description, carries a location id set by its owner, and copies its own selected state onto a
 * radio icon.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.annotations.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewCampaignCartSelectLocationItemBinding

class CampaignCartCNLocationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    val binding: ViewCampaignCartSelectLocationItemBinding

    /**
     * Starts at -1 and nothing in this class changes it, so only the owner assigns a real id.
     */
    var locationId: Int = -1

    init {
        // Passing true attaches the inflated views to this row as its children.
        binding = ViewCampaignCartSelectLocationItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLocationDesc(locationDesc: String?) {
        binding.tvLocationDesc.text = locationDesc
    }

    fun setLocationName(locationName: String?) {
        binding.tvLocationName.text = locationName
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The super call updates the row's own state, and then the radio icon gets the same value
        // so its drawable follows.
        binding.ivRadio.isSelected = selected
    }
}
