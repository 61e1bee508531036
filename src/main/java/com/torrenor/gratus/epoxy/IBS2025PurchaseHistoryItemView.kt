/*
 * Shows one purchase-history grid item: an image, a title and a click listener. All are set by
 * Epoxy props. The image setter and recycle() share the same clear step, so a reused view never
 * keeps the previous item's picture.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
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
import com.torrenor.gratus.databinding.ViewHolderIbs2025PurchaseHistoryItemBinding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadOssImage

@Styleable
@ModelView(fullSpan = false)
class IBS2025PurchaseHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderIbs2025PurchaseHistoryItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null or blank URL cancels any pending Glide request and removes the drawable, instead of
     * leaving the old image on screen.
     */
    @ModelProp fun setImageUrl(imageUrl: String?) {
        runCatching {
            if (!imageUrl.isNullOrBlank()) {
                // Failures while loading are swallowed by runCatching.
                binding.ivItem.loadOssImage(imageUrl)
            } else {
                binding.ivItem.glideClear()
                binding.ivItem.setImageDrawable(null)
            }
        }
    }

    @TextProp fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // The listener is set on this view itself. A null value, as sent on recycle, removes it.
        setOnClickListener(listener?.callback)
    }

    @OnViewRecycled
    fun recycle() {
        runCatching {
            binding.ivItem.glideClear()
            binding.ivItem.setImageDrawable(null)
        }
    }

    companion object {
        const val DEFAULT_VISIBILITY: Int = View.GONE
        const val DEFAULT_BIAS: Float = 0f

        // Default Paris style for this view.
        @StyleRes
        private val defaultStyleRes: Int = 2132017503

        /**
         * Paris reads the default style through this method.
         */
        fun getDefaultStyle(): Int {
            return defaultStyleRes
        }
    }

}
