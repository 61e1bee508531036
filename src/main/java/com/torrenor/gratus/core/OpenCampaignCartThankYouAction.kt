/*
 * Opens the campaign cart thank-you fragment for one fixed work order GUID, the same GUID the
 * treatment booking thank-you action passes.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment

class OpenCampaignCartThankYouAction(
    private val manager: FragmentFlowManager
) : () -> Unit {

    override fun invoke() {
        val fragment = CampaignCartThankYouFragment.Builder()
            .setWorkOrderGuid("4F9B4AB9-07D0-4268-BF64-C99A0FA3B983")
            .build()

        manager.addFragment(fragment)
    }
}
