/*
 * Handles a tap on the staff referral button by reading its label. The reset label clears the
 * staff referral with an empty string. Any other label sends the etStaffIdReferral text to
 * onStaffIdReferralButtonClicked and logs an apply_referral_code_staff click. The logged tracking
 * data is the hashed code merged with a copy of the campaign's tracking object.
 */
package com.torrenor.gratus.page.payment.fragment

import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodeCnBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.toMergedTrackingObject

/** 应用员工推荐码 */
internal class StaffIdReferralApplyClickAction(
    private val view: TextView,
    private val fragment: CampaignCartFragmentCN,
    private val binding: ViewPaymentCartApplyCodeCnBinding
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        onStaffIdReferralApplyClicked(unit)
    }

    private fun onStaffIdReferralApplyClicked(unit: Unit) {
        val buttonText = view.text.toString()
        // Any label other than exactly common_button_reset falls through to the apply path, an
        // empty one included.
        if (buttonText == fragment.getString(R.string.common_button_reset)) {
            fragment.viewModel.applyStaffIdReferral("")
        } else {
            val code = binding.etStaffIdReferral.text.toString()
            fragment.viewModel.onStaffIdReferralButtonClicked(code)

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
                action = "apply_referral_code_staff"
            )
        }
    }
}
