/*
 * Renders one search result card (product image, brand, name, tag and prices) as an Epoxy model
 * view. Epoxy sizes it to match width and wrap height, and calls the setters on bind. Two
 * visibility props choose which price layout the user sees.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewItemSearchProductBinding

@Styleable
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    fullSpan = false
)
class SearchProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewItemSearchProductBinding = ViewItemSearchProductBinding.inflate(
            LayoutInflater.from(context),
            this
    )

    @TextProp
    fun setBrandName(productBrandName: CharSequence) {
        binding.tvProductBrandName.text = productBrandName
    }

    @ModelProp
    fun setDiscountedPriceVisibility(visibility: Int) {
        binding.llDiscounted.visibility = visibility
    }

    @ModelProp
    fun setImgUrl(productImgUrl: String) {
        // Glide.with(this) ties the request to this view, and loading into ivProduct replaces any
        // earlier request on that target when the card is rebound.
        Glide.with(this).load(productImgUrl).into(binding.ivProduct)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // The whole card takes the click, not a child view; Epoxy passes null on recycle, which
        // clears the handler.
        setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setName(productName: CharSequence) {
        binding.tvProductName.text = productName
    }

    @TextProp
    fun setOriginalPrice(originalPrice: CharSequence) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceOnlyVisibility(visibility: Int) {
        binding.tvOriginalPriceOnly.visibility = visibility
    }

    @TextProp
    fun setPrice(price: CharSequence) {
        // The same text goes into both price views, so a price of "120" is written to
        // tvDiscountedPrice and tvOriginalPriceOnly. Only setDiscountedPriceVisibility and
        // setOriginalPriceOnlyVisibility decide which one shows, and the caller must set them to
        // match.
        binding.tvDiscountedPrice.text = price
        binding.tvOriginalPriceOnly.text = price
    }

    @TextProp
    fun setTag(tag: CharSequence) {
        binding.tvTag.text = tag
    }

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
