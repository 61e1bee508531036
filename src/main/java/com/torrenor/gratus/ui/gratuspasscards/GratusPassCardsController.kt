/*
 * Turns a list of pass-card items into Epoxy models: each card item becomes a card view and each
 * retry item becomes a retry view. Button taps leave through relays rather than callbacks. A card
 * button's action is forwarded only while that button is enabled, first to the inherited tracking
 * relay and then to btnActionClickRelay. Retry taps emit Unit on btnRetryClickRelay.
 */
package com.torrenor.gratus.ui.gratuspasscards

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.gratusPassCardView as gratusPassCardViewModel
import com.torrenor.gratus.epoxy.retryView as retry

class GratusPassCardsController : GratusController<List<GratusPassCardsControllerItem>>() {

    // region subjectsAndRelays

    val btnActionClickRelay: PublishRelay<GratusPassCardsControllerItem.BtnAction> by lazy {
        PublishRelay.create<GratusPassCardsControllerItem.BtnAction>()
    }

    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }
    //endregion

    override fun buildModels(data: List<GratusPassCardsControllerItem>?) {
        // A null list builds no models, leaving the list empty.
        data?.forEachIndexed { index, item ->
            when (item) {
                is GratusPassCardsControllerItem.GratusPassCardItem -> {
                    gratusPassCardViewModel {
                        // The model id comes from item.id, so two card items with the same id
                        // would produce models with the same id.
                        id("gratus_pass_card_gratus_pass_card_${item.id}")
                        imageUrl(item.imageUrl)
                        title(item.itemTypeShortName)
                        description(item.itemTypeRemark)
                        btnLeftPurchaseBackgroundResource(item.leftButton.backgroundResource)
                        btnLeftPurchaseVisibility(item.leftButton.visibility)
                        btnLeftPurchaseTextAppearance(item.leftButton.textAppearance)
                        btnLeftPurchaseText(item.leftButton.text)
                        // A disabled button still receives the click, but the check below swallows
                        // it and nothing is emitted on either relay.
                        btnLeftPurchaseKeyedOnClickListener(KeyedListener.create(item.leftButton) {
                            if (item.leftButton.isEnabled) {
                                // Tracking gets the action before the action relay does, so a
                                // subscriber that dismisses the screen runs after tracking has
                                // seen the tap.
                                trackingSubjectClickRelay.accept(item.leftButton)
                                btnActionClickRelay.accept(item.leftButton)
                            }
                        })
                        btnRightPurchaseBackgroundResource(item.rightButton.backgroundResource)
                        btnRightPurchaseVisibility(item.rightButton.visibility)
                        btnRightPurchaseTextAppearance(item.rightButton.textAppearance)
                        btnRightPurchaseText(item.rightButton.text)
                        btnRightPurchaseKeyedOnClickListener(KeyedListener.create(item.rightButton) {
                            if (item.rightButton.isEnabled) {
                                trackingSubjectClickRelay.accept(item.rightButton)
                                btnActionClickRelay.accept(item.rightButton)
                            }
                        })
                        styleBuilder {
                            it.paddingBottomRes(
                                if (index == data.lastIndex) {
                                    R.dimen.padding_l
                                } else {
                                    R.dimen.padding_none
                                }
                            )
                        }
                    }
                }
                is GratusPassCardsControllerItem.RetryItem -> {
                    retry {
                        // This id is fixed, so more than one RetryItem in a list would give models
                        // the same id.
                        id("retry")
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    }
                }
            }
        }
    }
}
