/*
 * A grid cell showing one suggested treatment line: type name, quantity, unit price, discount,
 * subtotal and expiry date. Epoxy generates a model from the annotated setters and calls them on
 * each bind. Every setter copies its string unchanged into one text view, so values must arrive
 * already formatted. The companion's @Style field gives Paris the default style.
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentSuggestionDtlBinding

@Styleable
@ModelView(fullSpan = false)
class TreatmentSuggestionDtlView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }

        const val DEFAULT_SATURATION = 1F
    }

    /**
     * Inflated once per view instance; the two-argument inflate places the layout's views under
     * this ConstraintLayout.
     */
    private val binding = ViewHolderTreatmentSuggestionDtlBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDiscountAmt(discountAmt: String) {
        binding.tvDiscountAmt.text = discountAmt
    }

    @ModelProp
    fun setExpiryDate(expiryDate: String) {
        binding.tvExpiryDate.text = expiryDate
    }

    /**
     * This is separate from setExpiryDate, so the date text stays set while it is hidden.
     */
    @ModelProp
    fun setExpiryDateVisibility(visibility: Int) {
        binding.tvExpiryDate.visibility = visibility
    }

    @ModelProp
    fun setItemTypeNameTreatment(itemTypeNameTreatment: String) {
        binding.tvItemTypeNameTreatment.text = itemTypeNameTreatment
    }

    @ModelProp
    fun setQty(qty: String) {
        binding.tvQty.text = qty
    }

    @ModelProp
    fun setSubtotalAmt(subtotalAmt: String) {
        binding.tvSubtotalAmt.text = subtotalAmt
    }

    @ModelProp
    fun setUnitPrice(unitPrice: String) {
        binding.tvUnitPrice.text = unitPrice
    }
}
