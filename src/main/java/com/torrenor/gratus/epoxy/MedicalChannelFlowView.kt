/*
 * Displays a three-step flow as an Epoxy list item, where each step pairs an image loaded from a
 * URL with a title. Epoxy calls the annotated setters when it binds the generated model. The
 * setters share only the inflated binding and touch separate views, so their call order does not
 * matter. Paris supplies defaultStyle as the item's base style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelFlowBinding

@Styleable
@ModelView(fullSpan = false)
class MedicalChannelFlowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction and attached directly under this layout, then reused on every
     * rebind.
     */
    private val binding = ViewHolderMedicalChannelFlowBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setStep1ImageUrl(imageUrl: String) {
        // Glide ties the request to the context, and a new load into the same ImageView replaces
        // its earlier request, so a rebound view shows the new URL. The non-null prop has no
        // default, so the generated model requires it.
        Glide.with(context)
                .load(imageUrl)
                .into(binding.ivStep1)
    }

    /**
     * As a TextProp, the generated model also accepts a string resource, which is resolved before
     * this setter receives the text.
     */
    @TextProp
    fun setStep1Title(title: CharSequence) {
        binding.tvStep1.text = title
    }

    @ModelProp
    fun setStep2ImageUrl(imageUrl: String) {
        Glide.with(context)
                .load(imageUrl)
                .into(binding.ivStep2)
    }

    @TextProp
    fun setStep2Title(title: CharSequence) {
        binding.tvStep2.text = title
    }

    @ModelProp
    fun setStep3ImageUrl(imageUrl: String) {
        Glide.with(context)
                .load(imageUrl)
                .into(binding.ivStep3)
    }

    @TextProp
    fun setStep3Title(title: CharSequence) {
        binding.tvStep3.text = title
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
