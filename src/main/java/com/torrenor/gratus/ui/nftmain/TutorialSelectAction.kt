/*
 * Reports a chosen tutorial step to the view model by pushing a Tutorial record onto its
 * tutorialSelectedRelay.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForNftMainResponse

internal class TutorialSelectAction(
    private val model: NFTMainViewModel
) {
    fun selectTutorial(
        tutorial: GetContentsForNftMainResponse.Step,
        controller: IComposeController
    ) {
        // The record carries the step, its mainMedia tracking object or null, and
        // trackingProperties.spawn() taken at selection time.
        model.tutorialSelectedRelay.accept(
            NFTMainViewModel.Tutorial(
                tutorial,
                "tutorial",
                tutorial.mainMedia?.trackingObject,
                18659,
                model.trackingProperties.spawn()
            )
        )
    }
}
