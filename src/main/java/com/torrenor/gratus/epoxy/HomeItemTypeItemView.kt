/*
 * Renders a product tile for an item type: a product image, brand and item-type names, an optional
 * view count and a favourite icon. Each Epoxy prop setter writes to exactly one bound child. There
 * are two separate click listeners, one on the whole tile and one on the favourite icon, and both
 * are cleared on recycle. Because the icon has its own listener, a tap on it goes to that listener
 * instead of the tile's.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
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
import com.torrenor.gratus.databinding.ViewHolderHomeItemTypeItemBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT, fullSpan = false)
@Styleable
class HomeItemTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHomeItemTypeItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setFavouriteDrawable(@DrawableRes resId: Int) {
        binding.ivFavourite.setImageResource(resId)
    }

    /**
     * Models that never set this prop fall back to DEFAULT_VISIBILITY, so the favourite icon is
     * shown unless a caller hides it.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setFavouriteVisibility(viewCountVisibility: Int) {
        binding.ivFavourite.visibility = viewCountVisibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // No placeholder is set, so the product image area stays empty until the load completes.
        Glide.with(this).load(imageUrl).into(binding.ivProduct)
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnFavouriteClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener detaches the icon's handler. Taps on the icon are then not routed to a
        // favourite action.
        binding.ivFavourite.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setViewCount(viewCount: String) {
        binding.tvViewCount.text = viewCount
    }

    /**
     * Unlike the favourite visibility, this prop has no default, so every model must supply it.
     */
    @ModelProp
    fun setViewCountVisibility(viewCountVisibility: Int) {
        binding.tvViewCount.visibility = viewCountVisibility
    }

    companion object {

        const val DEFAULT_VISIBILITY = View.VISIBLE

        @Style
        val defaultStyle = R.style.Base_Selectable_Item_Varying_Height_Width
    }
}
