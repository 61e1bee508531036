/*
 * Full-span Epoxy header row that shows a background image loaded from a URL, with an arrow icon
 * whose background tint, icon tint and drawable are set by separate props. The image and the click
 * listener are set to null on recycle, which clears the Glide load and removes the tap handler.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderShopByRangeHeaderABinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = true)
class ShopByRangeAHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderShopByRangeHeaderABinding
        .inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setArrowBackgroundColor(@ColorInt color: Int) {
        // valueOf yields one color for every view state, so the arrow's background does not change
        // when pressed or disabled.
        binding.ivArrow.backgroundTintList = ColorStateList.valueOf(color)
    }

    @ModelProp
    fun setArrowColor(@ColorInt color: Int) {
        binding.ivArrow.setColorFilter(color)
    }

    @ModelProp
    fun setArrowDrawableRes(@DrawableRes resId: Int) {
        binding.ivArrow.setImageResource(resId)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        if (imageUrl == null) {
            // Clearing on null stops a pending load so a recycled row does not keep the old image,
            // and runCatching drops any error Glide throws.
            runCatching {
                Glide.with(this).clear(binding.tabBg)
            }
        } else {
            runCatching {
                Glide.with(this)
                    .load(imageUrl)
                    .fitCenter()
                    .into(binding.tabBg)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setToggleTabListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tabBg.setOnClickListener(listener?.callback)
    }

    companion object {
        /**
         * Default Paris style applied to this view.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
