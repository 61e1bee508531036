/*
 * Turns a flash-offer response into a view state. When the offer reports its countdown as started,
 * it registers and starts the "flash_offer" countdown and puts one floating flash-offer button
 * into the button list; otherwise it removes that countdown. Either way the result is a copy of
 * the captured previous state with false as its first property.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.model.GetOfferForFlashOfferResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties

internal class FlashOfferResponseMapper(
        private val model: ExploreViewModel,
        private val previousState: ExploreViewState
) : (GetOfferForFlashOfferResponse) -> ExploreViewState {

    override fun invoke(response: GetOfferForFlashOfferResponse): ExploreViewState {

        // A null result, a countdown not reported as started (false or null), or a missing
        // flashOffer all make this chain null and fall through to the run block below.
        return response.responseResult?.getOfferForFlashOffer
                ?.takeIf { it.isCountDownStarted == true }
                ?.let { offer ->
                    offer.flashOffer?.let { item ->
                        val offerId = item.offerId ?: -1
                        // Missing ids default to -1 and a missing url or dates to empty strings,
                        // so the countdown is still registered when the offer data is partial.
                        model.countDownManager.addCountDown(
                                "flash_offer",
                                item.memberOfferId ?: -1,
                                offerId,
                                item.itemTypeId ?: -1,
                                item.url ?: "",
                                item.effDtOffer ?: "",
                                item.expDtOffer ?: "")
                        model.countDownManager.startCountDown("flash_offer")

                        val flashOfferBtnLocationTag = "floating"

                        val btns = previousState.buttons.toMutableList().apply {
                            // Dropping every existing flash-offer button first leaves exactly one
                            // in the list after the add below.
                            removeAll(FlashOfferButtonPredicate)

                            // Ids matching none of the four listed types fall back to GENERIC; for
                            // example an offerId equal to MONTHLY.offerId selects MONTHLY.
                            val offerImagePath = when (offerId) {
                                FlashOfferTypes.MONTHLY.offerId -> FlashOfferTypes.MONTHLY
                                FlashOfferTypes.GENERIC.offerId -> FlashOfferTypes.GENERIC
                                FlashOfferTypes.AI.offerId -> FlashOfferTypes.AI
                                FlashOfferTypes.PURCHASE_HISTORY_GENERIC.offerId -> FlashOfferTypes.PURCHASE_HISTORY_GENERIC
                                else -> FlashOfferTypes.GENERIC
                            }

                            this.add(ExploreViewState.Button.FlashOfferButton(
                                    0,
                                    offerImagePath,
                                    "section",
                                    null,
                                    16343,
                                    TrackingProperties("flash_offer_floating", "product", 10011, trackingUuid = TrackingUuid()),
                                    flashOfferBtnLocationTag,
                                    null)
                            )
                        }

                        previousState.copy(
                                false,
                                buttons = btns
                        )
                    }
                } ?: run {
                    // Without a started countdown, any registered flash-offer countdown is
                    // cleared, while the copied state keeps its existing buttons unchanged.
                    model.countDownManager.removeCountDown("flash_offer")
                    previousState.copy(false)
                }
    }
}
