/*
 * Epoxy view that shows one brand testimonial item as a ConstraintLayout, with each setter pushing
 * a single property into one child view of the inflated binding. Epoxy builds a model from the
 * annotated setters, and Paris can apply the default style declared in the companion.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandTestimonialALeftItemBinding

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class BrandTestimonialALeftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true places the layout's views inside this view.
     */
    private val binding = ViewHolderBrandTestimonialALeftItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    @TextProp fun setDesc(text: CharSequence?) { binding.tvDesc.text = text }

    @ModelProp fun setDescColor(@ColorInt color: Int) { binding.tvDesc.setTextColor(color) }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, so the null branch clears the Glide
     * request and stops a reused view showing an old image. Any exception from Glide is caught and
     * dropped.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle) fun setImageUrl(imageUrl: String?) {
        if (imageUrl == null) {
            runCatching { Glide.with(this).clear(binding.ivItemType) }
        } else {
            runCatching {
                // The same placeholder drawable shows while loading and when loading fails.
                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivItemType)
            }
        }
    }

    @TextProp fun setSubTitle(text: CharSequence?) { binding.tvSubTitle.text = text }

    @ModelProp fun setSubTitleColor(@ColorInt color: Int) { binding.tvSubTitle.setTextColor(color) }

    /**
     * One color sets both the root background and the arrow's color filter.
     */
    @ModelProp fun setThemeColor(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
        binding.ivArrow.setColorFilter(color)
    }

    @TextProp fun setTitle(text: CharSequence?) { binding.tvTitle.text = text }

    @ModelProp fun setTitleColor(@ColorInt color: Int) { binding.tvTitle.setTextColor(color) }

    companion object {
        @Style private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width
        val defaultStyle: Int get() = DEFAULT_STYLE
    }
}
