/*
 * Shows a recommendation card with a main image, an optional C2C image with a shadow, up to three
 * shop images, a shop count and a title. Every image setter works the same way: it loads the URL
 * when it is not blank, and otherwise cancels Glide and removes the drawable. The shop setters
 * also set their view's visibility from the URL. recycle() walks the same five image views through
 * itemImageViews and clears each one.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.databinding.ViewHolderIbs2025RecommendItemBinding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadOssImage
import com.torrenor.gratus.utils.visibility

@Styleable
@ModelView(fullSpan = false)
class IBS2025RecommendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderIbs2025RecommendItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both branches set the shadow and both text colours, so a reused view never mixes the two
     * looks.
     */
    @ModelProp fun setIsC2c(isC2cThumbnail: Boolean) {
        if (isC2cThumbnail) {
            binding.ivShadow.visibility = View.VISIBLE
            binding.tvTitle.setTextColor(Color.WHITE)
            binding.tvShopCount.setTextColor(Color.WHITE)
        } else {
            binding.ivShadow.visibility = View.GONE
            binding.tvTitle.setTextColor(Color.BLACK)
            binding.tvShopCount.setTextColor(Color.BLACK)
        }
    }

    /**
     * Null or blank clears the request and the drawable, so no earlier item's image remains.
     */
    @ModelProp fun setImageUrl(imageUrl: String?) {
        runCatching {
            if (!imageUrl.isNullOrBlank()) {
                binding.ivItem.loadOssImage(imageUrl)
            } else {
                binding.ivItem.glideClear()
                binding.ivItem.setImageDrawable(null)
            }
        }
    }

    @ModelProp fun setC2cImageUrl(imageUrl: String?) {
        runCatching {
            if (!imageUrl.isNullOrBlank()) {
                binding.ivC2c.loadOssImage(imageUrl)
            } else {
                binding.ivC2c.glideClear()
                binding.ivC2c.setImageDrawable(null)
            }
        }
    }

    @ModelProp fun setShop1ImageUrl(imageUrl: String?) {
        runCatching {
            if (!imageUrl.isNullOrBlank()) {
                binding.ivShop1.loadOssImage(imageUrl)
            } else {
                binding.ivShop1.glideClear()
                binding.ivShop1.setImageDrawable(null)
            }
        }
        // Visibility is set outside runCatching, so it still updates when the load throws.
        binding.ivShop1.visibility = imageUrl.visibility()
    }

    @ModelProp fun setShop2ImageUrl(imageUrl: String?) {
        runCatching {
            if (!imageUrl.isNullOrBlank()) {
                binding.ivShop2.loadOssImage(imageUrl)
            } else {
                binding.ivShop2.glideClear()
                binding.ivShop2.setImageDrawable(null)
            }
        }
        binding.ivShop2.visibility = imageUrl.visibility()
    }

    @ModelProp fun setShop3ImageUrl(imageUrl: String?) {
        runCatching {
            if (!imageUrl.isNullOrBlank()) {
                binding.ivShop3.loadOssImage(imageUrl)
            } else {
                binding.ivShop3.glideClear()
                binding.ivShop3.setImageDrawable(null)
            }
        }
        binding.ivShop3.visibility = imageUrl.visibility()
    }

    /**
     * The parameter is named title but fills the shop-count text.
     */
    @TextProp fun setShopCount(title: CharSequence?) {
        binding.tvShopCount.text = title
    }

    @TextProp fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // The listener goes on this view itself. A null value, as sent on recycle, removes it.
        setOnClickListener(listener?.callback)
    }

    @OnViewRecycled
    fun recycle() {
        // Each view has its own runCatching, so a failure on one view does not stop the other
        // views from being cleared.
        for (v in itemImageViews) {
            runCatching {
                v.glideClear()
                v.setImageDrawable(null)
            }
        }
    }

    /**
     * Property initializers run top to bottom, and binding is assigned above, so all five views
     * already exist when this list is built. If the list moved above binding, construction would
     * fail.
     */
    private val itemImageViews = listOf(binding.ivC2c, binding.ivItem, binding.ivShop1, binding.ivShop2, binding.ivShop3)

    companion object {
        // Epoxy can use this as a default prop value.
        const val DEFAULT_VISIBILITY: Int = View.GONE
        const val DEFAULT_BIAS: Float = 0f

        // Default Paris style for this view.
        @StyleRes
        private val defaultStyleRes: Int = 2132017503

        // Paris reads the default style through this method.
        fun getDefaultStyle(): Int {
            return defaultStyleRes
        }
    }
}
