/*
 * A product list item for Epoxy grids that puts price, rating, tag, stock and favourite data onto
 * the child views of its inflated binding. Each @ModelProp or @CallbackProp setter writes only to
 * its own children, so the setters can be called in any order, with one exception. setIsFree and
 * setMemberPointVisibility both set the visibility of ivMemberPoint, so whichever runs last
 * decides it. The strike-through on the original price is applied once, at construction, and is
 * never reset by any setter.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderProductProductBkBinding
import com.torrenor.gratus.ui.product.ProductControllerItem

/**
 * With fullSpan = false, the item takes its normal span in a grid instead of stretching across the
 * whole row.
 */
@ModelView(fullSpan = false)
@Styleable
class ProductProductViewBK @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's children straight into this ConstraintLayout. The
     * property must stay above the init block, because initializers run in source order and init
     * reads the binding.
     */
    val binding: ViewHolderProductProductBkBinding =
        ViewHolderProductProductBkBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setIsFree(isFree: Boolean) {
        // A free item hides the HKD price, the "or" separator and the member-point icon together,
        // and a paid item shows all three.
        listOf(
            binding.tvPriceHKD,
            binding.vOr,
            binding.ivMemberPoint
        ).forEach {
            it.visibility = if (isFree) View.GONE else View.VISIBLE
        }
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setTagItems(tagItems: List<ProductControllerItem.TagItem>) {
        // All tag views are hidden first, and zip then pairs views with items by index up to the
        // shorter list. For example, three items show only tvTag1 and tvTag2, one item leaves
        // tvTag2 hidden, and an empty list hides both.
        listOf(binding.tvTag1, binding.tvTag2)
            .onEach { it.visibility = View.GONE }
            .zip(tagItems)
            .onEach {
                // The onEach is used only for its side effects, and the returned list is
                // discarded.
                val (tvTag, tagItem) = it
                tvTag.visibility = View.VISIBLE
                tvTag.text = tagItem.tagName
            }
    }

    @ModelProp
    fun setItemTypeRating(itemTypeRating: Float) {
        binding.rbRating.rating = itemTypeRating
    }

    @ModelProp
    fun setItemTypeReviewCount(itemTypeReviewCount: String) {
        binding.tvItemTypeReviewCount.text = itemTypeReviewCount
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setGratusPassPrice(price: String) {
        binding.tvGratusPassPrice.text = price
    }

    @ModelProp
    fun setGratusPassPriceVisibility(visibility: Int) {
        binding.tvGratusPassPrice.visibility = visibility

        // Every view in the pass-price group, the background included, shares the one visibility
        // value, so passing View.GONE removes the whole block.
        listOf(
            binding.tvGratusPassBackground,
            binding.tvGratusPassPriceExclusive,
            binding.tvGratusPassPriceHKD,
            binding.vGratusPassOr,
            binding.ivGratusPassMemberPoint,
            binding.tvGratusPassPrice
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setExclusivePriceDesc(price: String) {
        binding.tvGratusPassPriceExclusive.text = price
    }

    @ModelProp
    fun setMemberPointVisibility(visibility: Int) {
        binding.ivMemberPoint.visibility = visibility
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }


    @ModelProp
    fun setBtnDeliveryRemarkVisibility(visibility: Int) {
        binding.btnDeliveryRemark.visibility = visibility
    }

    /**
     * Epoxy sets callback props back to null when the view is unbound, so passing null clears the
     * listener on recycled views.
     */
    @CallbackProp
    fun btnDeliveryRemarkClickListener(listener: View.OnClickListener?) {
        binding.btnDeliveryRemark.setOnClickListener(listener)
    }

    @ModelProp
    fun setInventoryLevelRemarkVisibility(visibility: Int) {
        binding.tvInventoryLevelRemark.visibility = visibility
    }

    @ModelProp
    fun setInventoryLevelRemark(inventoryLevelRemark: String) {
        binding.tvInventoryLevelRemark.text = inventoryLevelRemark
    }

    @ModelProp
    fun setFavouriteDrawable(@DrawableRes resId: Int) {
        binding.btnFavourite.setImageResource(resId)
    }

    @CallbackProp
    fun btnFavouriteClickListener(listener: View.OnClickListener?) {
        binding.btnFavourite.setOnClickListener(listener)
    }

    @ModelProp
    fun setStockTakeRemark(stockTakeRemark: String) {
        binding.tvStockTakeRemark.text = stockTakeRemark
    }

    @ModelProp
    fun setStockTakeRemarkVisibility(visibility: Int) {
        binding.tvStockTakeRemark.visibility = visibility
    }

    @ModelProp
    fun setBrandName(typeName: String) {
        binding.tvBrandName.text = typeName
    }

    @ModelProp
    fun setBrandNameVisibility(visibility: Int) {
        binding.tvBrandName.visibility = visibility
    }

    companion object {
        /**
         * Paris applies this style by default when no other style is set on the model.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    init {
        // The strike-through flag is combined with any existing paint flags using OR, so flags set
        // by the layout are kept.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
