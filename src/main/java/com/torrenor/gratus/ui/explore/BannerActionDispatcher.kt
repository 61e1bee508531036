/*
 * Turns a banner tap into a BannerOnClickAction built from the first banner. It hands that action
 * to the first ComposeActionViewModel found among the controller context's repositories.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.page.banner.BaseBannerModel

internal class BannerActionDispatcher(private val banners: List<BaseBannerModel>?): (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        // A null or empty banner list still yields an action, carrying a null banner.
        val action = BannerOnClickAction(banners?.firstOrNull())
        (controller.context.listOfRepo.firstOrNull {
            // If no repository is a ComposeActionViewModel, the as? cast gives null and the tap is
            // dropped.
            it is ComposeActionViewModel
        } as? ComposeActionViewModel)?.onComposeAction(controller.context, action)
    }
}
