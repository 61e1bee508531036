/*
 * Turns a banner tap into a BannerOnClickAction and passes it to the first ComposeActionViewModel
 * found in the context's repository list.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.page.banner.BaseBannerModel

internal object BannerClickHandler {
    internal fun onBannerClick(model: BaseBannerModel, controller: IComposeController) {
        val context = controller.context
        // A banner without a url does nothing, and if no repository is a ComposeActionViewModel,
        // the action is dropped without error.
        if (model.url != null) {
            BannerOnClickAction(model).let { action ->
                val actionRepo = context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel
                actionRepo?.onComposeAction(context, action)
            }
        }
    }
}
