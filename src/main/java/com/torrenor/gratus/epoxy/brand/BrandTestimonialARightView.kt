/*
 * Defines an Epoxy model view that shows one testimonial card with a remote image, three text
 * lines and caller-chosen colours, each set through an annotated setter that the generated model
 * calls on bind. Glide loads the image into ivItemType; a null URL, which Epoxy also passes when
 * the view is recycled, cancels that load instead. The theme colour drives both the card
 * background and the arrow tint, while the three text colours are set one by one.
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
import com.torrenor.gratus.databinding.ViewHolderBrandTestimonialARightItemBinding

@Styleable
@ModelView(fullSpan = false)
class BrandTestimonialARightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's root as a child of this ConstraintLayout,
     * so binding.root is that child, not this view.
     */
    private val binding = ViewHolderBrandTestimonialARightItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        // Clearing on null stops a recycled view from showing or receiving the previous item's
        // image; runCatching swallows any Glide exception so binding never fails here.
        if (imageUrl == null) {
            runCatching { Glide.with(this).clear(binding.ivItemType) }
        } else {
            // The same drawable serves as placeholder while loading and as the error image, so a
            // failed load looks like one still in progress.
            runCatching {                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivItemType)
            }
        }
    }

    @TextProp
    fun setSubTitle(subTitle: CharSequence?) {
        binding.tvSubTitle.text = subTitle
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setThemeColor(@ColorInt themeColor: Int) {
        // This colours the inflated child root, which sits inside this view and covers whatever
        // area the layout gives it.
        binding.root.setBackgroundColor(themeColor)

        // setColorFilter with one argument uses SRC_ATOP, so the arrow's opaque pixels take the
        // theme colour.
        binding.ivArrow.setColorFilter(themeColor)
    }

    /**
     * The colour props have no null reset, so a colour stays until the model sets it again.
     */
    @ModelProp
    fun setTitleColor(@ColorInt titleColor: Int) {
        binding.tvTitle.setTextColor(titleColor)
    }

    @ModelProp
    fun setSubTitleColor(@ColorInt subTitleColor: Int) {
        binding.tvSubTitle.setTextColor(subTitleColor)
    }

    @ModelProp
    fun setDescColor(@ColorInt descColor: Int) {
        binding.tvDesc.setTextColor(descColor)
    }

    companion object {
        /**
         * Paris takes this as the view's default style, and getDefaultStyle returns the same
         * resource.
         */
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }
    }

}
