/*
 * Epoxy view for the top of a brand page, built on an inflated binding, where each @ModelProp
 * setter pushes one value into it. The two image props load with Glide, the filter colour tints
 * the filter icon, and the filter listener reports where the button ends. On recycle the listener
 * is nulled and unsetImageUrl cancels both Glide loads.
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
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandHeaderBinding
import com.torrenor.gratus.epoxy.KeyedListener

/**
 * Top of the brand page: background picture, brand logo and the filter button.
 */
@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class BrandHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderBrandHeaderBinding =
            ViewHolderBrandHeaderBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp
    fun setBrandImage(imageUrl: String?) {
        // Exceptions thrown by Glide here are caught and ignored.
        runCatching {
            Glide.with(binding.root)
                    .load(imageUrl)
                    .into(binding.ivBrandImage)
        }
    }

    @ModelProp
    fun setBackgroundImage(imageUrl: String) {
        runCatching {
            Glide.with(binding.root)
                    .load(imageUrl)
                    .into(binding.ivBackground)
        }
    }

    @ModelProp
    fun setFilterColor(@ColorInt color: Int) {
        binding.ivFilter.setColorFilter(color)
    }

    /**
     * The callback gets the distance from the top of the list to the bottom of the filter button,
     * where the filter panel opens. Null, also sent on recycle, removes the listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setFilterListener(listener: KeyedListener<*, (Int) -> Unit>?) {
        binding.ivFilter.setOnClickListener(listener?.let {
            // top is this view's offset in its parent and ivFilter.bottom is the button's bottom
            // edge within this view, so the sum is the button's bottom in the parent's
            // coordinates. For example, top 120 and bottom 80 give 200.
            View.OnClickListener { _ -> it.callback(top + binding.ivFilter.bottom) }
        })
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        // Clearing cancels pending loads and releases the shown images, so a reused view does not
        // later receive the previous brand's pictures.
        runCatching {
            Glide.with(binding.root).clear(binding.ivBackground)
            Glide.with(binding.root).clear(binding.ivBrandImage)
        }
    }
}
