/*
 * Shows a single rating value in a RatingBar as an Epoxy model view with a Paris default style.
 * The generated model calls setRating on each bind, and the view has no click handling or other
 * props.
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
import com.torrenor.gratus.databinding.ViewHolderRatingBarBinding

@Styleable
@ModelView(fullSpan = false)
class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderRatingBarBinding = ViewHolderRatingBarBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @ModelProp
    fun setRating(rating: Float) {
        // No clamping happens here, so the value reaches the bar exactly as the model holds it.
        binding.ratingBar.rating = rating
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle = DEFAULT_STYLE
    }
}
