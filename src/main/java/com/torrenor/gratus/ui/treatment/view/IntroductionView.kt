/*
 * Full-width Epoxy item view that shows a background image fetched with Glide behind a description
 * text, and takes its Paris styling from a default style.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTreatmentDetailIntroductionBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class IntroductionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTreatmentDetailIntroductionBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        // Any exception thrown while starting the Glide load is caught and discarded, so a failed
        // image request never stops the rest of the model from binding.
        runCatching {
            Glide.with(this).load(imageUrl).into(binding.ivBg)
        }
    }

    @ModelProp
    fun setDesc(html: CharSequence) {
        // The text is shown exactly as given, and no HTML conversion happens here.
        binding.tvDesc.text = html
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
