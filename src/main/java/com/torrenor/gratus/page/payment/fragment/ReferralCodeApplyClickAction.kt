/*
 * Handles a tap on the referral code button, and the label text decides whether this is a reset or
 * an apply. A reset passes an empty string to applyReferralCode. Otherwise the etReferralCode text
 * is sent to onReferralCodeButtonClicked, and an apply_referral_code click is logged. That log
 * merges the hashed code with a pruned copy of the campaign's tracking object.
 */
package com.torrenor.gratus.page.payment.fragment

import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodeCnBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.toMergedTrackingObject

/** 应用推荐码 */
internal class ReferralCodeApplyClickAction(
    private val view: TextView,
    private val fragment: CampaignCartFragmentCN,
    private val binding: ViewPaymentCartApplyCodeCnBinding
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        onReferralCodeApplyClicked(unit)

    }

    private fun onReferralCodeApplyClicked(unit: Unit) {
        val buttonText = view.text.toString()
        // The comparison is on the displayed string, so the reset branch depends on the label
        // equalling common_button_reset exactly.
        if (buttonText == fragment.getString(R.string.common_button_reset)) {
            fragment.viewModel.applyReferralCode("")
        } else {
            val code = binding.etReferralCode.text.toString()
            fragment.viewModel.onReferralCodeButtonClicked(code)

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
                action = "apply_referral_code"
            )
        }
    }
}
