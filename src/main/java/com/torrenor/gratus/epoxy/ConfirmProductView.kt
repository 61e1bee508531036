/*
 * Shows one product entry as an Epoxy model view. Epoxy generates a model from the annotated
 * setters and calls them on bind to push the brand, type, price, quantity, remark and member-point
 * values into the inflated binding. Each setter writes only to its own child views and none reads
 * another, so the order of calls does not matter. Paris applies defaultStyle through the
 * @Styleable annotation.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderConfirmProductBinding

@Styleable
@ModelView(fullSpan = false)
class ConfirmProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout, so
     * binding holds every child view the setters use.
     */
    private val binding =
        ViewHolderConfirmProductBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setBrandName(brandName: CharSequence) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setCompanyPaidRemarkVisible(companyPaidRemarkVisibility: Int) {
        binding.tvCompanyPaidRemark.visibility = companyPaidRemarkVisibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // Glide ties the request to this view and cancels any earlier request into ivProduct, so a
        // recycled row does not finish loading an old URL; if the load fails,
        // R.drawable.placeholder is shown.
        Glide
            .with(this)
            .load(imageUrl)
            .error(R.drawable.placeholder)
            .into(binding.ivProduct)
    }

    @ModelProp
    fun setIsBorderVisible(isBorderVisibility: Boolean) {
        // Resource 0 clears the background, so false removes a border left by a previous item
        // instead of keeping it.
        binding.root.setBackgroundResource(
            if (isBorderVisibility) R.drawable.shape_rectangle_border_redtheme else 0
        )
    }

    @ModelProp
    fun setIsBrandNameVisible(isVisible: Boolean) {
        binding.tvBrandName.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        binding.tvItemTypeName.text = itemTypeName
    }

    /**
     * The defaultValue constants make this prop and the visibility below optional for the
     * generated model; left unset, the subtotal views stay GONE.
     */
    @ModelProp(defaultValue = "DEFAULT_MEMBER_POINT_SUBTOTAL")
    fun setMemberPointSubtotal(memberPointSubtotal: String) {
        binding.tvMemberPointSubtotal.text = memberPointSubtotal
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setMemberPointSubtotalVisibility(visibility: Int) {
        // textView37 and the subtotal text share one visibility, so they appear or hide together.
        listOf(
            binding.textView37,
            binding.tvMemberPointSubtotal
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setQuantity(quantity: Int) {
        // Converted to text first, because an Int given to setText would be read as a string
        // resource id; 3 is shown as "3".
        binding.tvQuantity.text = quantity.toString()
    }

    @ModelProp
    fun setRemarkExpiry(remarkExpiry: String) {
        binding.tvRemarkExpiry.text = remarkExpiry
    }

    @ModelProp
    fun setRemarkExpiryVisibility(remarkExpiryVisibility: Int) {
        binding.tvRemarkExpiry.visibility = remarkExpiryVisibility
    }

    @ModelProp
    fun setRemarks(remarks: String) {
        binding.tvRemarks.text = remarks
    }

    @ModelProp
    fun setRemarksColor(colorRes: Int) {
        // colorRes must be a color resource id, not a color value; ContextCompat.getColor resolves
        // it and throws Resources.NotFoundException for an id with no color resource.
        binding.tvRemarks.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @ModelProp
    fun setRemarksVisibility(remarksVisibility: Int) {
        binding.tvRemarks.visibility = remarksVisibility
    }

    @TextProp
    fun setUnitPriceDiscounted(unitPriceDiscounted: CharSequence) {
        binding.tvUnitPriceDiscounted.text = unitPriceDiscounted
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.GONE
        const val DEFAULT_MEMBER_POINT_SUBTOTAL = ""

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
