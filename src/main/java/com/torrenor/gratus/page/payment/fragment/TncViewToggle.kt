/*
 * Forwards each visibility flag straight to the held fragment's setTncVisible.
 */
package com.torrenor.gratus.page.payment.fragment

internal class TncViewToggle(
    private val fragment: CampaignCartFragmentCN
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.setTncVisible(visible)
    }
}
