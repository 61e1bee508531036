/*
 * Reports a package item entering view, first giving it a new tracking uuid so each entry is
 * tracked under a fresh id.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.delegates.NFTDetailSeriesDelegate

internal class PackageEnterTracker(
    private val viewModel: NFTDetailViewModel
) : (NFTDetailSeriesDelegate.NFTDetailPackageItem) -> Unit {

    override fun invoke(pack: NFTDetailSeriesDelegate.NFTDetailPackageItem) {
        pack.trackingProperties.trackingUuid.generateNew()
        viewModel.fragmentTracker.trackViewEnter(pack)
    }
}
