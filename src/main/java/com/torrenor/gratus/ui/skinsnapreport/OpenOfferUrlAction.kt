/*
 * Opens the offer item's url as a deep link through the fragment's flow manager; the url is read
 * at invocation.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapOfferItemTypeItem

internal class OpenOfferUrlAction(private val fragment: SkinSnapReportFragment, private val item: SkinSnapOfferItemTypeItem) : () -> Unit {
    override fun invoke() {
        val url = item.url
        fragment.fragmentFlowManager.addFragmentWithDeepLink(url)
    }
}
