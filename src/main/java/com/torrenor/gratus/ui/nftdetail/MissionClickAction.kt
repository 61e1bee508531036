/*
 * Handles a tap on one mission of an NFT. It looks up the mission at the tapped position and acts
 * only if that mission's unlock button is enabled and it has a popup. It then passes the popup to
 * the first ComposeActionViewModel in the context's repo list and records a "mission" click.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesMissionClickHandling
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class MissionClickAction(
    private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?,
    private val index: Int,
    private val model: NFTDetailViewModel
) : (IComposeController, Int) -> Unit {
    /**
     * The position argument picks the mission, while the constructor's index is what travels with
     * the popup. An out-of-range position or a null nft yields null, so nothing is sent or
     * tracked.
     */
    override fun invoke(composeController: IComposeController, position: Int) {
        (nft?.missions?.getOrNull(position)?.takeIf { it.buttonUnlock?.isEnabled == true })
            ?.let { mission ->
                mission.popup?.let { popup ->
                    composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                        .firstOrNull()?.onComposeAction(
                            composeController.context,
                            NFTSeriesMissionClickHandling.OnNFTSeriesMissionClickAction(popup, index)
                        )
                    model.fragmentTracker.trackClick(
                        ClickTrackedSubject(
                            "mission",
                            mission.trackingObject,
                            18670,
                            model.fragmentTracker.trackingProperties
                        )
                    )
                }
            }
    }
}
