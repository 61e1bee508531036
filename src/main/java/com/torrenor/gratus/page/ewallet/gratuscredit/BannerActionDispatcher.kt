/*
 * Turns a banner click into a BannerOnClickAction and hands it to the first ComposeActionViewModel
 * found in the listOfRepo reached through the controller's context; if no such view model is
 * registered, the click is dropped.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.page.banner.BaseBannerModel

object BannerActionDispatcher : (BaseBannerModel, IComposeController) -> Unit {
    override fun invoke(banner: BaseBannerModel, mainController: IComposeController) =
        dispatchBannerAction(banner, mainController)

    private fun dispatchBannerAction(
        banner: BaseBannerModel,
        mainController: IComposeController
    ) {
        val context = mainController.context
        context
            .run {
                // Pairing the action with a possibly null view model lets the destructuring below
                // skip the dispatch when the lookup finds nothing.
                BannerOnClickAction(banner) to
                        listOfRepo.filterIsInstance<ComposeActionViewModel>()
                            .firstOrNull()
            }
            .let { (action, model) -> model?.onComposeAction(context, action) }
    }
}
