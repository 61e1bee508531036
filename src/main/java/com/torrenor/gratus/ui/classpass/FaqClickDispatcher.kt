/*
 * Turns a FAQ tap into a ClassPassSelectFaqHandling click action and hands it to the compose
 * context. The action carries the item's index, the FAQ, the section id taken from the item state,
 * and the selected flag.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectFaqHandling
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse

// forwards a FAQ click to the first action repository of the compose context
internal class FaqClickDispatcher(
    private val index: Int,
    private val faq: GetContentsForClassPassMainResponse.Faq,
    private val state: ClassPassViewModel.ClassPassItemState,
    private val selected: Boolean
) : (IComposeController) -> Unit {

    override fun invoke(repoContainerController: IComposeController) {
        val repoContainer = repoContainerController.context
        // Only the first ComposeActionViewModel in the context's repository list receives the
        // action. If the list holds none, the click is dropped without any error.
        val actionRepo = repoContainer
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
        actionRepo?.run {
            onComposeAction(
                repoContainer,
                ClassPassSelectFaqHandling.ClickAction(
                    index,
                    faq,
                    state.faqSectionId(),
                    selected
                )
            )
        }
    }
}
