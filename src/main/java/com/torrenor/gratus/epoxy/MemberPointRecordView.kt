/*
 * Displays one member point record row, showing a description, an expiry date and a point amount.
 * Each value arrives as a ready-formatted string and is written unchanged to its own TextView.
 * Each prop is non-null with no default, so the generated Epoxy model requires all three before it
 * is built.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMemberPointRecordBinding

@Styleable
@ModelView(fullSpan = false)
class MemberPointRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once and attached to this layout, then reused whenever Epoxy rebinds the recycled
     * view.
     */
    private val binding = ViewHolderMemberPointRecordBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setExpiryDate(expiryDate: String) {
        binding.tvExpiryDate.text = expiryDate
    }

    @ModelProp
    fun setMemberPoint(memberPoint: String) {
        binding.tvMemberPoint.text = memberPoint
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
