/*
 * Shows a product card with an image loaded from a URL, a type name and short description, and a
 * regular and a discounted price. A selection flag switches the card's background and check
 * indicator. The regular price is always drawn struck through, and its visibility is set
 * separately so the strike-through price can be hidden. The whole card takes a single click
 * listener, which is cleared on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderUserContentProductBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
@Styleable
class UserContentProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHolderUserContentProductBinding = ViewHolderUserContentProductBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide.with(this) ties the request to this view, and each bind starts a new load into
        // ivProduct.
        Glide.with(this).load(imageUrl).into(binding.ivProduct)
    }

    @ModelProp
    fun setTypeName(typeName: String) {
        binding.tvTypeName.text = typeName
    }

    @ModelProp
    fun setTypeShortDescription(typeShortDescription: String) {
        binding.tvTypeShortDesc.text = typeShortDescription
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    @ModelProp
    fun setDiscountedPrice(discountedPrice: String) {
        binding.tvDiscountedPrice.text = discountedPrice
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, and applies it to the
     * regular price only.
     */
    @ModelProp
    fun setRegularPriceVisibility(visibility: Int) {
        binding.tvRegularPrice.visibility = visibility
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // Selected cards get the light pink rounded background and the checked icon. Unselected
        // cards get the grey background and the unchecked icon.
        setBackgroundResource(if (isSelected) R.drawable.shape_rectangle_rounded_solid_light_pink else R.drawable.shape_rectangle_rounded_solid_grey)
        binding.ivIndicator.setImageResource(if (isSelected) R.drawable.ic_product_checked else R.drawable.ic_product_unchecked)
        binding.ivIndicator.visibility = VISIBLE
    }

    /**
     * Epoxy passes null on recycle, which removes the card's click listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener?>?) {
        setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable
    }

    init {
        // OR-ing the flag keeps any paint flags already set and adds the strike-through.
        binding.tvRegularPrice.paintFlags = binding.tvRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The indicator starts hidden. setIsSelected sets its image and makes it
        // visible.
        binding.ivIndicator.visibility = GONE
    }
}
