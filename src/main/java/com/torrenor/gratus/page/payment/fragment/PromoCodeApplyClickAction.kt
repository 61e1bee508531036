/*
 * Handles a tap on the promo code button, and the button's current label picks the branch. When
 * the label is the reset text, an empty string is applied to clear the code. For any other label,
 * the etPromoCode text goes to the view model and an apply_promotion_code click is logged with the
 * campaign's tracking data.
 */
package com.torrenor.gratus.page.payment.fragment

import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodeCnBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.toMergedTrackingObject

/** 应用优惠券 */
internal class PromoCodeApplyClickAction(
    private val view: TextView,
    private val fragment: CampaignCartFragmentCN,
    private val binding: ViewPaymentCartApplyCodeCnBinding
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        onPromoCodeApplyClicked(unit)
    }

    private fun onPromoCodeApplyClicked(unit: Unit) {
        val buttonText = view.text.toString()
        // Only an exact match with common_button_reset takes the reset path. Any other label,
        // including an empty one, applies the typed code.
        if (buttonText == fragment.getString(R.string.common_button_reset)) {
            fragment.viewModel.applyPromoCode("")
        } else {
            val code = binding.etPromoCode.text.toString()
            fragment.viewModel.onPromoCodeButtonClicked(code)

            // Log.
            val analyticsManager = fragment.analyticsManager
            analyticsManager.logClickEvent(
                trackingJson = arrayListOf(
                    buildTrackingObject(fragment.gson, "code" to arrayListOf("#$code#")),
                    fragment.viewModel.campaign?.trackingObject?.deepCopy()?.apply {
                        remove("ids_value")
                    }
                ).toMergedTrackingObject(),
                screenNameKey = "campaign_cart",
                module = "campaign",
                appPageId = 15029,
                appPageSectionId = 15111,
                action = "apply_promotion_code"
            )
        }
    }
}
