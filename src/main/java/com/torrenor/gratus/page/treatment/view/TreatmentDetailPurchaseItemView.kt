/*
 * Renders one purchasable treatment part as a row with its description, formatted regular and
 * discounted prices, and an action chosen by the part's purchase type id. bind fills the inflated
 * binding and formats prices through the CurrencyManager. It then wires either the enquiry
 * callback or the buy-now callback to a button through the two nested handler classes.
 */
package com.torrenor.gratus.page.treatment.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.torrenor.gratus.api.model.response.ItemTypesResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.databinding.ViewTreatmentDetailPurchaseItemViewBinding
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils

class TreatmentDetailPurchaseItemView : LinearLayout {

    /**
     * Left uninitialized in the layout editor, where inflateBinding returns early, so bind must
     * only run at runtime.
     */
    lateinit var binding: ViewTreatmentDetailPurchaseItemViewBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        if (isInEditMode) {
            return
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentDetailPurchaseItemViewBinding.inflate(inflater, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        currencyManager: CurrencyManager,
        treatmentPart: ItemTypesResponseModel,
        enquiryAction: (String) -> Unit,
        buyNowAction: (Any) -> Unit
    ) {
        binding.tvTreatmentParts.text = StringUtils.fromHtml(treatmentPart.itemTypeDesc)

        treatmentPart.regularPrice?.let {
            binding.tvOrgPrice.text = currencyManager.format(it.price)
        }

        treatmentPart.discountedPrice?.let {
            binding.tvDiscountPrice.text = currencyManager.format(it.price)
        }

        // Strike-through is applied only when both prices exist, and equal prices hide the
        // original. For example, 100 and 100 leaves only the discounted text, while 120 and 100
        // shows 120 struck through beside 100.
        if (treatmentPart.regularPrice != null && treatmentPart.discountedPrice != null) {
            if (treatmentPart.regularPrice?.price == treatmentPart.discountedPrice?.price)
                binding.tvOrgPrice.visibility = View.GONE

            binding.tvOrgPrice.paintFlags =
                binding.tvOrgPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        val purchaseTypeId = treatmentPart.purchaseType?.purchaseTypeId

        // A disabled part always shows the purchase button with its type text but greyed out, and
        // no click handler is attached, whatever the type id.
        if (treatmentPart.isDisabled == true) {
            binding.tvPurchaseAction.text = treatmentPart.purchaseType?.purchaseTypeText
            binding.tvPurchaseAction.isEnabled = false
            binding.tvPurchaseAction.visibility = View.VISIBLE
        } else {
            binding.tvPurchaseAction.isEnabled = true

            // Ids 1 and 5 hide both prices and route taps to the enquiry callback, and 3 and 4
            // keep the prices and route taps to buy-now. Id 2 hides the prices and shows text with
            // no click handling, and any other id or a null purchase type adds no action.
            when (purchaseTypeId) {
                1, 5 -> {
                    binding.tvOrgPrice.visibility = View.GONE
                    binding.tvDiscountPrice.visibility = View.GONE
                    binding.tvOtherAction.text = treatmentPart.purchaseType?.purchaseTypeText
                    RxViewUtils.clicks(binding.tvOtherAction).subscribe(
                        EnquiryClickHandler(enquiryAction, treatmentPart)::onEnquiryClick
                    )
                    binding.tvOtherAction.visibility = View.VISIBLE
                }
                3, 4 -> {
                    binding.tvPurchaseAction.text = treatmentPart.purchaseType?.purchaseTypeText
                    RxViewUtils.clicks(binding.tvPurchaseAction).subscribe(
                        BuyNowClickHandler(buyNowAction)::onBuyNowClick
                    )
                    binding.tvPurchaseAction.visibility = View.VISIBLE
                }
                2 -> {
                    binding.tvOrgPrice.visibility = View.GONE
                    binding.tvDiscountPrice.visibility = View.GONE
                    binding.tvOtherAction.text = treatmentPart.purchaseType?.purchaseTypeText
                    binding.tvOtherAction.visibility = View.VISIBLE
                }
            }
        }
    }

    private class EnquiryClickHandler(
        private val enquiryAction: (String) -> Unit,
        private val model: ItemTypesResponseModel
    ) {
        fun onEnquiryClick(unit: Unit) {
            // enquiryUrl must be non-null by the time the action is tapped, since the !! throws
            // otherwise.
            enquiryAction(model.enquiryUrl!!)
        }
    }

    private class BuyNowClickHandler(private val buyNowAction: (Any) -> Unit) {
        fun onBuyNowClick(unit: Unit) {
            // Forwards the click's Unit value as the Any argument, so the callback receives no
            // item data.
            buyNowAction(unit)
        }
    }
}
