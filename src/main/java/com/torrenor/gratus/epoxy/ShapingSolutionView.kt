/*
 * Shows two titled text sections, area of concern and best treatment. A blank value hides both its
 * title and its text, and any other value shows them with the new text.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderShapingSolutionBinding

@Styleable
@ModelView(fullSpan = false)
class ShapingSolutionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers outside this class can reach the inflated child views directly.
     */
    val binding = ViewHolderShapingSolutionBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setAreaOfConcern(areaOfConcern: CharSequence) {
        // On blank input the previous text is left in place but hidden, along with its title.
        if (areaOfConcern.isBlank()) {
            binding.tvAreaOfConcernTitle.isVisible = false
            binding.tvAreaOfConcern.isVisible = false
        } else {
            binding.tvAreaOfConcernTitle.isVisible = true
            // The title is shown again too, since an earlier blank value may have hidden it.
            with(binding.tvAreaOfConcern) {
                isVisible = true
                text = areaOfConcern
            }
        }
    }

    @TextProp
    fun setBestTreatment(treatment: CharSequence) {
        // Same rule as area of concern: a blank treatment hides both its title and its text.
        if (treatment.isBlank()) {
            binding.tvBestTreatmentTitle.isVisible = false
            binding.tvBestTreatment.isVisible = false
        } else {
            binding.tvBestTreatmentTitle.isVisible = true
            with(binding.tvBestTreatment) {
                isVisible = true
                text = treatment
            }
        }
    }

    companion object {
        /**
         * Default style for Paris to apply.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
