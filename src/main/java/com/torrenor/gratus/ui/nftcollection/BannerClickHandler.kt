/*
 * Turns a banner click into a BannerOnClickAction and hands it, together with the controller's
 * context, to the first repository in that context that is a ComposeActionViewModel.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.page.banner.BaseBannerModel

/**
 * Compose-local behavior that forwards banner clicks to the first ComposeActionViewModel of the compose context.
 */
internal object BannerClickHandler : (BaseBannerModel, IComposeController) -> Unit {
    override fun invoke(banner: BaseBannerModel, controller: IComposeController) {
        val context = controller.context
        val action = BannerOnClickAction(banner)
        // If no repository in listOfRepo is a ComposeActionViewModel, the ?. chain stops and the
        // click is dropped without any error.
        context.listOfRepo.firstOrNull { it is ComposeActionViewModel }
            ?.let { it as? ComposeActionViewModel }
            ?.onComposeAction(
                context,
                action
            )
    }
}
