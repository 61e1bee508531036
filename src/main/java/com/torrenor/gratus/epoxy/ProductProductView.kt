/*
 * Renders a product detail card for an Epoxy list, where each model property setter writes
 * straight into the inflated binding and two callback properties wire the favourite and delivery
 * remark buttons. All setters act at once and none posts work. The original price is struck
 * through once, at construction. setTagItems maps up to two tag items onto two fixed text views.
 * The companion's default style is a plain style resource with no child styles.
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
import com.torrenor.gratus.databinding.ViewHolderProductProductBinding
import com.torrenor.gratus.ui.product.ProductControllerItem

@ModelView(fullSpan = false)
@Styleable
class ProductProductView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this ConstraintLayout.
     */
    private val binding =
        ViewHolderProductProductBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The flag is or-ed into the existing paint flags, which keeps any flags set by the layout; it
     * is set once because no setter below changes paintFlags.
     */
    init {
        // Strike through paint flag
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setFavouriteDrawable(@DrawableRes resId: Int) {
        binding.btnFavourite.setImageResource(resId)
    }

    /**
     * Epoxy leaves callback props out of model equality, so a new listener alone does not cause a
     * rebind, and it passes null on recycle, which detaches the listener.
     */
    @CallbackProp
    fun btnFavouriteClickListener(listener: OnClickListener?) {
        binding.btnFavourite.setOnClickListener(listener)
    }

    /**
     * Same callback rules as the favourite button.
     */
    @CallbackProp
    fun btnDeliveryRemarkClickListener(listener: OnClickListener?) {
        binding.btnDeliveryRemark.setOnClickListener(listener)
    }

    @ModelProp
    fun setBrandName(typeName: String) {
        binding.tvBrandName.text = typeName
    }

    @ModelProp
    fun setBrandNameVisibility(visibility: Int) {
        binding.tvBrandName.visibility = visibility
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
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
    fun setMemberPointVisibility(visibility: Int) {
        binding.tvMemberPoint.visibility = visibility
    }

    @ModelProp
    fun setMemberPoint(memberPoint: String) {
        binding.tvMemberPoint.text = memberPoint
    }

    @ModelProp
    fun setStockTakeRemarkVisibility(visibility: Int) {
        binding.tvStockTakeRemark.visibility = visibility
    }

    @ModelProp
    fun setStockTakeRemark(stockTakeRemark: String) {
        binding.tvStockTakeRemark.text = stockTakeRemark
    }

    @ModelProp
    fun setTagItems(tagItems: List<ProductControllerItem.TagItem>) {
        // TODO: Render instead of assuming exactly (0..2) tags
        val textViews = listOf(binding.tvTag1, binding.tvTag2)
        // Both views are hidden first, so a list shorter than the previous one does not leave old
        // tags visible.
        textViews.forEach {
            it.visibility = View.GONE
        }

        // zip stops at the shorter list: three items fill both views and drop the third, one item
        // fills only tvTag1, and an empty list leaves both hidden.
        textViews.zip(tagItems).forEach { (textView, tagItem) ->
            textView.visibility = View.VISIBLE
            textView.text = tagItem.tagName
        }
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOrVisibility(visibility: Int) {
        binding.tvOr.visibility = visibility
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
    fun setBtnDeliveryRemarkVisibility(visibility: Int) {
        binding.btnDeliveryRemark.visibility = visibility
    }

    companion object {
        /**
         * Only the base size style is given here.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
