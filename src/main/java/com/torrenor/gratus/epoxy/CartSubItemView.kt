/*
 * Renders one cart line item as an Epoxy model view. Epoxy calls the annotated setters when it
 * binds a model, and each setter writes into a binding that is inflated once per view. Text props
 * fill the labels. Boolean and Int props show or hide the border, brand name, delete link,
 * company-paid remark and quantity row. setGuidelinePercent moves a layout guideline through a
 * ConstraintSet.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCartSubItemBinding

@Styleable
@ModelView(fullSpan = false)
class CartSubItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so its children, including the guideline,
     * are direct children of this ConstraintLayout. setGuidelinePercent relies on that.
     */
    private val cartSubItemBinding: ViewHolderCartSubItemBinding =
        ViewHolderCartSubItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(cartSubItemBinding) {
            // OR keeps the existing paint flags and adds an underline to the delete link's text.
            tvDelete.paintFlags = tvDelete.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    @TextProp
    fun setBrandName(brandName: CharSequence) {
        cartSubItemBinding.tvBrandName.text = brandName
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, so listener?.callback clears
     * the delete link's click listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        cartSubItemBinding.tvDelete.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setCompanyPaidRemarkVisible(companyPaidRemarkVisibility: Int) {
        cartSubItemBinding.tvCompanyPaidRemark.visibility = companyPaidRemarkVisibility
    }

    @ModelProp
    fun setGuidelinePercent(guidelinePercent: Float) {
        val constraintSet = ConstraintSet()
        // Cloning copies this layout's current constraints first, so applyTo changes only the
        // guideline's position; for example, 0.3f puts it 30% of the way across.
        constraintSet.clone(this)
        constraintSet.setGuidelinePercent(cartSubItemBinding.guideline.id, guidelinePercent)
        constraintSet.applyTo(this)
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // Only an error drawable is given, so the placeholder image appears only when the load
        // fails, not while the load is pending.
        Glide.with(this)
            .load(imageUrl)
            .error(R.drawable.placeholder)
            .into(cartSubItemBinding.ivProduct)
    }

    @ModelProp
    fun setIsBorderVisible(isBorderVisibility: Boolean) {
        cartSubItemBinding.view.visibility = if (isBorderVisibility) View.VISIBLE else View.GONE
    }

    @ModelProp
    fun setIsBrandNameVisible(isVisible: Boolean) {
        cartSubItemBinding.tvBrandName.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The read-only quantity row is hidden while the item is editable
    @ModelProp
    fun setIsEditable(isEditable: Boolean) {
        if (isEditable) {
            listOf(
                cartSubItemBinding.tvQtyTitle,
                cartSubItemBinding.tvQtyColon,
                cartSubItemBinding.tvQty
            ).forEach {
                it.visibility = View.GONE
            }
        } else {
            // When the item is not editable, the title, colon and value are shown together, so the
            // number from setQuantity is visible.
            listOf(
                cartSubItemBinding.tvQtyTitle,
                cartSubItemBinding.tvQtyColon,
                cartSubItemBinding.tvQty
            ).forEach {
                it.visibility = View.VISIBLE
            }
        }
    }

    @ModelProp
    fun setIsRemovable(isRemovable: Boolean) {
        cartSubItemBinding.tvDelete.visibility = if (isRemovable) View.VISIBLE else View.GONE
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        cartSubItemBinding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setQuantity(quantity: Int) {
        cartSubItemBinding.tvQty.text = quantity.toString()
    }

    @TextProp
    fun setRemarkExpiry(remarkExpiry: CharSequence) {
        // An empty value hides the expiry label, but the text is still assigned, so the hidden
        // view never holds an earlier item's expiry.
        if (remarkExpiry.isNotEmpty()) {
            cartSubItemBinding.tvRemarkExpiry.visibility = View.VISIBLE
        } else {
            cartSubItemBinding.tvRemarkExpiry.visibility = View.GONE
        }
        cartSubItemBinding.tvRemarkExpiry.text = remarkExpiry
    }

    @TextProp
    fun setRemarks(remarks: CharSequence) {
        // This follows the same rule as the expiry: empty remarks hide the label while still
        // replacing its text.
        if (remarks.isNotEmpty()) {
            cartSubItemBinding.tvRemarks.visibility = View.VISIBLE
        } else {
            cartSubItemBinding.tvRemarks.visibility = View.GONE
        }
        cartSubItemBinding.tvRemarks.text = remarks
    }

    @TextProp
    fun setUnitPriceDiscounted(unitPriceDiscounted: CharSequence) {
        cartSubItemBinding.tvUnitPriceDiscounted.text = unitPriceDiscounted
    }

    companion object {
        /**
         * Paris uses this as the view's default style.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
