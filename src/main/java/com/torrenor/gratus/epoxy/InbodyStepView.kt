/*
 * Shows one numbered step as a reusable Epoxy view, with a description, a step number and an image
 * fetched from a URL by Glide. Epoxy generates a model from the annotated setters and calls them
 * on bind, and Paris applies defaultStyle when no other style is set.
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
import com.torrenor.gratus.databinding.ViewHolderInbodyStepBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class InbodyStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * The layout is inflated into this ConstraintLayout as its parent, so its child views sit
     * directly in it.
     */
    private val binding: ViewHolderInbodyStepBinding = ViewHolderInbodyStepBinding.inflate(
        LayoutInflater.from(context), this
    )

    @ModelProp
    fun setDesc(desc: String) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide ties the request to this view's lifecycle, and a new load into ivImage replaces
        // any earlier request, so a recycled view does not end up with the previous step's image.
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivImage)
    }

    @TextProp
    fun setStepNo(stepNo: CharSequence) {
        binding.tvStepNo.text = stepNo
    }
}
