/*
 * Adds the referral center fragment to the flow manager, with a Request that selects the tab named
 * wallet.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment

internal class OpenReferralCenter(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            ReferralCenterFragment.newInstance(
                ReferralCenterFragment.Request(
                    tab = "wallet"
                )
            )
        )
    }
}
