/*
 * Forwards a selected banner to the credit wallet view model by wrapping it in a
 * GratusDollarEWalletViewModel.Banner and pushing that onto the model's bannerSelectedRelay, so
 * every subscriber of that relay reacts to the selection.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties

class BannerSelectionForwarder(
    private val model: GratusCreditEWalletViewModel
) : (BaseBannerModel, IComposeController) -> Unit {
    override fun invoke(banner: BaseBannerModel, mainController: IComposeController) =
        forwardBannerSelection(banner, mainController)

    private fun forwardBannerSelection(
        banner: BaseBannerModel,
        mainController: IComposeController
    ) {
        // Each call builds a fresh TrackingProperties holding a new TrackingUuid instance, so no
        // tracking object is shared between selections; the banner's own trackingObject is passed
        // through unchanged.
        model.bannerSelectedRelay.accept(
            GratusDollarEWalletViewModel.Banner(
                banner,
                "banner",
                banner.trackingObject,
                19294,
                TrackingProperties("e_wallet", "e_wallet", 15682, trackingUuid = TrackingUuid())
            )
        )
    }
}
