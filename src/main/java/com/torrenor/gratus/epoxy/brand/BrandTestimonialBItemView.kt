/*
 * Defines a selectable image tile for an Epoxy grid: a remote image that reports taps and an
 * overlay that covers it when selected. setIsSelected decides whether the overlay shows and
 * setOverlayColor decides its colour, so the two props together define how selection looks. Taps
 * are wired to the image only, through the callback carried by a KeyedListener.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandTestimonialBItemBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = false)
class BrandTestimonialBItemView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderBrandTestimonialBItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // GONE rather than INVISIBLE, though the overlay's own size decides whether this changes
        // layout.
        binding.vOverlay.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the callback is used; a null listener, also passed on recycle, sets null and
        // removes the previous item's handler.
        binding.ivItemType.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        if (imageUrl == null) {
            // Besides cancelling the request, the drawable is set to null so no finished image
            // from an earlier item stays visible.
            runCatching {
                Glide.with(this).clear(binding.ivItemType)
                binding.ivItemType.setImageDrawable(null)
            }
        } else {
            runCatching {
                // Placeholder and error share one drawable, so a failed load stays on the
                // placeholder.
                Glide.with(this).load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivItemType)
            }
        }
    }

    @ModelProp
    fun setOverlayColor(@ColorInt overlayColor: Int) {
        binding.vOverlay.setBackgroundColor(overlayColor)
    }
}
