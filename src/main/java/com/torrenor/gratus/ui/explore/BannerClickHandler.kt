/*
 * Routes a banner tap to the first ComposeActionViewModel in the controller context's repository
 * list, wrapped as a BannerOnClickAction; it keeps no state, so one shared object serves every
 * banner.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.page.banner.BaseBannerModel

object BannerClickHandler {

    fun onBannerClick(
        banner: BaseBannerModel,
        controller: IComposeController
    ) {
        val context = controller.context
        val action = BannerOnClickAction(banner)
        // Only the first matching repository receives the action, and if none is registered the
        // tap is dropped without error.
        context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(context, action)
    }
}
