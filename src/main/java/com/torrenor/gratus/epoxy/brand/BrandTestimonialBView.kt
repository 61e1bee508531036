/*
 * Defines an Epoxy model view for a testimonial card with a remote image, title, subtitle and
 * description, each text line having its own optional colour. The text colours the layout inflates
 * with are captured once at construction; a null colour, which Epoxy also passes on recycle,
 * restores them, so a recycled card never keeps another item's colours. The image setter follows
 * the same null rule: null cancels the Glide load, while a URL starts one with a placeholder.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandTestimonialBBinding

@Styleable
@ModelView(fullSpan = false)
class BrandTestimonialBView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument ViewBinding inflate is the form generated for a layout whose root is merge,
     * so the layout's children are added straight into this ConstraintLayout.
     */
    private val binding = ViewHolderBrandTestimonialBBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read right after inflation, before any setter runs, so these hold the layout's own
     * ColorStateList values, with every state colour, not a single colour.
     */
    private val defaultTitleColors = binding.tvTestimonialTitle.textColors
    private val defaultSubTitleColors = binding.tvTestimonialSubTitle.textColors
    private val defaultDescColors = binding.tvTestimonialDesc.textColors

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTestimonialImageUrl(imageUrl: String?) {
        // The outer runCatching covers both branches, so an exception from clearing or from
        // starting a load is swallowed and binding continues.
        runCatching {                if (imageUrl == null) {
            runCatching { Glide.with(this).clear(binding.ivTestimonialItemType) }
        } else {
            // One drawable is used both while loading and after a failed load.
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.ivTestimonialItemType)
        }
        }
    }

    @TextProp
    fun setTestimonialTitle(testimonialTitle: CharSequence?) {
        binding.tvTestimonialTitle.text = testimonialTitle
    }

    @TextProp
    fun setTestimonialSubTitle(testimonialSubTitle: CharSequence?) {
        binding.tvTestimonialSubTitle.text = testimonialSubTitle
    }

    @TextProp
    fun setTestimonialDesc(testimonialDesc: CharSequence?) {
        binding.tvTestimonialDesc.text = testimonialDesc
    }

    /**
     * Null, also passed on recycle, restores the text colours the layout inflated with.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTestimonialTitleColor(@ColorInt testimonialTitleColor: Int?) {
        // Restoring with the saved ColorStateList brings back every state colour, such as a
        // pressed or disabled colour, which an Int colour would flatten to one.
        if (testimonialTitleColor != null) binding.tvTestimonialTitle.setTextColor(testimonialTitleColor) else binding.tvTestimonialTitle.setTextColor(defaultTitleColors)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTestimonialSubTitleColor(@ColorInt testimonialSubTitleColor: Int?) {
        if (testimonialSubTitleColor != null) binding.tvTestimonialSubTitle.setTextColor(testimonialSubTitleColor) else binding.tvTestimonialSubTitle.setTextColor(defaultSubTitleColors)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTestimonialDescColor(@ColorInt testimonialDescColor: Int?) {
        if (testimonialDescColor != null) binding.tvTestimonialDesc.setTextColor(testimonialDescColor) else binding.tvTestimonialDesc.setTextColor(defaultDescColors)
    }

    companion object {
        /**
         * Paris uses this as the default style, and getDefaultStyle returns the same resource.
         */
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }
    }
}
