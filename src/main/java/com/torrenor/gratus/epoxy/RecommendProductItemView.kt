/*
 * Binds one recommended product card with brand, name, original and discounted prices as plain
 * strings, plus a Glide-loaded image. The generated Epoxy model sets each prop independently, so
 * the original price's text and its visibility are two separate props. Click handling comes only
 * from the keyed listener, which is cleared on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityProductBinding

@Styleable
@ModelView(fullSpan = false)
class RecommendProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderCommunityProductBinding = ViewHolderCommunityProductBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // Passing null removes the callback, but View.setOnClickListener still marks the view
        // clickable, so a recycled card stays clickable with nothing attached.
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        // Expects a View visibility constant such as View.GONE, which also removes the price's
        // space from the layout.
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setProductBrandName(productBrandName: String) {
        binding.tvProductBrandName.text = productBrandName
    }

    @ModelProp
    fun setProductDiscountedPrice(productDiscountedPrice: String) {
        binding.tvDiscountedPrice.text = productDiscountedPrice
    }

    @ModelProp
    fun setProductImgUrl(productImgUrl: String) {
        // Glide.with(this) ties the request to the host's lifecycle, and into replaces any earlier
        // request on the same image view, so a rebind does not receive the old load's result. No
        // placeholder or error image is set here.
        Glide.with(this)
            .load(productImgUrl)
            .into(binding.ivProduct)
    }

    @ModelProp
    fun setProductName(productName: String) {
        binding.tvProductName.text = productName
    }

    @ModelProp
    fun setProductOriginalPrice(productOriginalPrice: String) {
        binding.tvOriginalPrice.text = productOriginalPrice
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle = DEFAULT_STYLE
    }
}
