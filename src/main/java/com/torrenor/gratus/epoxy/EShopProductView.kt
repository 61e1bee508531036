/*
 * Shows one product as a CardView tile in an Epoxy list: image, brand, item type, price, tags, a
 * struck-through original price, an optional Gratus dollar strip and an optional recommendation
 * block, plus a favourite icon. Each visibility prop switches a whole group of views at once, so a
 * group's views are always shown or hidden together. Props with a defaultValue use the companion
 * constants, so the dollar strip, the original price and the recommendation block stay GONE unless
 * the model sets them. The product image loads through Glide, and the tile and the favourite icon
 * each take a keyed click listener.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderEshopProductBinding

@Styleable
@ModelView(fullSpan = false)
class EShopProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this card as the parent, so the bound views live inside the card.
     */
    private val binding: ViewHolderEshopProductBinding =
        ViewHolderEshopProductBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Captured right after inflation, before any prop can change it, so that a null background can
     * bring back the layout's own drawable.
     */
    private val defaultRecommendationBackground: Drawable? = binding.vRecommendationBg.background

    init {
        // The flag is ORed onto the existing paint flags, so other text flags are kept. Nothing
        // clears it, so the original price always appears struck through.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setFavouriteDrawable(@DrawableRes resId: Int) {
        binding.ivFavourite.setImageResource(resId)
    }

    /**
     * Defaults to VISIBLE, so the favourite icon shows unless the model hides it.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_VISIBLE")
    fun setFavouriteVisibility(visibility: Int) {
        binding.ivFavourite.visibility = visibility
    }

    @ModelProp
    fun setGratusDollar(gratusDollar: String) {
        binding.tvGratusDollar.text = gratusDollar
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setGratusDollarVisibility(visibility: Int) {
        // The separator, icon and amount form one group, so the strip never shows half of itself.
        arrayOf(binding.vSeparator1, binding.ivGratusDollar, binding.tvGratusDollar).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // No placeholder or error drawable is set, and runCatching discards exceptions thrown
        // while the request starts.
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.ivProduct)
        }
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // Clicks on the whole card go to this callback, and null removes the handler on recycle.
        setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnFavoriteClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivFavourite.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp(defaultValue = "DEFAULT_STRING")
    fun setRecommendation(recommendation: String) {
        binding.tvRecommendation.text = recommendation
    }

    /**
     * Drawable offers no value-based hashCode, and this option lets Epoxy accept it as a prop
     * anyway.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    fun setRecommendationBackground(background: Drawable?) {
        // Null restores the layout's original background.
        binding.vRecommendationBg.background = background ?: defaultRecommendationBackground
    }

    @ModelProp(defaultValue = "DEFAULT_COLOR")
    fun setRecommendationColor(color: String) {
        // Color.parseColor throws on a string it can't parse, such as an empty one. For example,
        // "#1A73E8" works, and the default "#000000" gives black text.
        binding.tvRecommendation.setTextColor(Color.parseColor(color))
    }

    @ModelProp(defaultValue = "DEFAULT_COLOR")
    fun setRecommendationTitleColor(color: String) {
        binding.tvRecommendationTitle.setTextColor(Color.parseColor(color))
        // The separator takes the title's colour, so the two always match.
        binding.vSeparator2.setBackgroundColor(Color.parseColor(color))
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setRecommendationVisibility(visibility: Int) {
        // The background view belongs to the group, so hiding the recommendation leaves no
        // coloured block behind.
        arrayOf(
            binding.tvRecommendationTitle,
            binding.vSeparator2,
            binding.tvRecommendation,
            binding.vRecommendationBg
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setTags(tags: String) {
        binding.tvTags.text = tags
    }

    companion object {

        @Style
        val defaultStyle: Int = R.style.Base_Selectable_Item_Varying_Height_Width

        const val DEFAULT_COLOR = "#000000"
        const val DEFAULT_STRING = ""
        const val DEFAULT_VISIBILITY_GONE = View.GONE
        const val DEFAULT_VISIBILITY_VISIBLE = View.VISIBLE
    }
}
