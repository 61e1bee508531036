/*
 * Reports a package item leaving view without changing its uuid, so the event carries the id the
 * item last received on entry.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.delegates.NFTDetailSeriesDelegate

internal class PackageLeaveTracker(
    private val viewModel: NFTDetailViewModel
) : (NFTDetailSeriesDelegate.NFTDetailPackageItem) -> Unit {

    override fun invoke(pack: NFTDetailSeriesDelegate.NFTDetailPackageItem) {
        viewModel.fragmentTracker.trackViewLeave(pack)
    }
}
