/*
 * Epoxy view that shows a subscription offer as three texts: a description, a price and a price
 * description, each written straight from its own text prop.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSubscriptionBannerDescriptionBinding

/**
 * fullSpan makes the row span every column of a multi-column Epoxy layout, while its own size
 * still wraps its content.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = true)
@Styleable
class SubscriptionBannerDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Paris default style that applies only the shared varying-size base style.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<SubscriptionBannerDescriptionView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
        }.build()
    }

    private val binding = ViewHolderSubscriptionBannerDescriptionBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * TextProp lets the model supply either a CharSequence or a string resource.
     */
    @TextProp
    fun setDesc(desc: CharSequence) {
        binding.tvDesc.text = desc
    }

    @TextProp
    fun setPrice(price: CharSequence) {
        binding.tvPrice.text = price
    }

    @TextProp
    fun setPriceDesc(priceDesc: CharSequence) {
        binding.tvPriceDesc.text = priceDesc
    }
}
