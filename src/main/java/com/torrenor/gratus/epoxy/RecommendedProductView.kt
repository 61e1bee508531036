/*
 * Renders one recommended product as an Epoxy cell that takes a single column of the grid, with
 * Paris supplying its default style. Epoxy calls each @ModelProp setter while binding a model, and
 * every setter writes straight into one child of the inflated binding, so the view keeps no state
 * of its own. The two original-price labels get a strike-through once at construction and stay
 * hidden unless the model supplies a visibility. The whole cell's click handler comes from the
 * keyed listener prop.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRecommendedProductBinding

@Styleable
@ModelView(fullSpan = false)
class RecommendedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views into this ConstraintLayout, so the
     * binding's views become direct children of this cell.
     */
    private val recommendedProductBinding = ViewHolderRecommendedProductBinding.inflate(
            LayoutInflater.from(context), this)

    init {
        // OR-ing in the flag keeps whatever paint flags each TextView already has and only adds
        // strike-through; it is done once here because no setter touches paintFlags.
        recommendedProductBinding.tvOriginalPrice1.paintFlags = recommendedProductBinding.tvOriginalPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        recommendedProductBinding.tvOriginalPrice2.paintFlags = recommendedProductBinding.tvOriginalPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        recommendedProductBinding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        recommendedProductBinding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setTags(tags: String) {
        recommendedProductBinding.tvTags.text = tags
    }

    /**
     * Glide ties the request to this view; binding a new URL to the same ImageView replaces the
     * earlier request for it.
     */
    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(recommendedProductBinding.ivRelatedProduct)
    }

    @ModelProp
    fun setFavouriteDrawable(@DrawableRes resId: Int) {
        recommendedProductBinding.ivFavourite.setImageResource(resId)
    }

    @ModelProp
    fun setPrice(price: String) {
        recommendedProductBinding.tvPrice.text = price
    }

    /**
     * When the model leaves this prop unset, Epoxy passes the companion constant named in
     * defaultValue.
     */
    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setOriginalPrice(originalPrice: String) {
        recommendedProductBinding.tvOriginalPrice1.text = originalPrice
    }

    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setOriginalPrice2(originalPrice: String) {
        recommendedProductBinding.tvOriginalPrice2.text = originalPrice
    }

    /**
     * Defaults to GONE, so a struck-through price shows only when the model asks for it.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setOriginalPriceVisibility(visibility: Int) {
        recommendedProductBinding.tvOriginalPrice1.visibility = visibility
    }

    /**
     * Unlike the two price labels, the favourite icon is visible by default.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_VISIBLE")
    fun setFavouriteVisibility(visibility: Int) {
        recommendedProductBinding.ivFavourite.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setOriginalPrice2Visibility(visibility: Int) {
        recommendedProductBinding.tvOriginalPrice2.visibility = visibility
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, which removes the cell's
     * click handler instead of leaving the previous product's callback attached.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(keyedOnClickListener?.callback)
    }

    companion object {
        const val DEFAULT_STRING = ""

        const val DEFAULT_VISIBILITY_GONE: Int = GONE
        const val DEFAULT_VISIBILITY_VISIBLE: Int = VISIBLE

        /**
         * Paris registers this resource as the view's default style, exposed through defaultStyle
         * below.
         */
        @Style
        private val recommendedProductStyleRes = R.style.Base_Selectable_Item_Varying_Height_Width

        val defaultStyle
            get() = recommendedProductStyleRes
    }
}
