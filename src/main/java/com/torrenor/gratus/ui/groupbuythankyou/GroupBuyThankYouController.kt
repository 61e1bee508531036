/*
 * Builds the Epoxy models for the group-buy thank-you screen from a list of sealed items, adding
 * one model per item in list order. A model is either a title card, a row of five users, a
 * countdown or a retry button. Clicks on the retry button are pushed as Unit into a lazily created
 * relay that other code can subscribe to.
 */
package com.torrenor.gratus.ui.groupbuythankyou

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CountDownViewModel_
import com.torrenor.gratus.epoxy.GroupBuyUsersViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class GroupBuyThankYouController : TypedEpoxyController<List<GroupBuyThankYouControllerItem>>() {

    /**
     * Created on first access and then reused, so the click listener and subscribers share one
     * relay; a PublishRelay does not replay, so clicks made before anyone subscribes are lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(RetryClickRelayFactory)

    /**
     * A null list adds no models. Each branch uses a fixed id, so each item type is expected at
     * most once per list.
     */
    override fun buildModels(list: List<GroupBuyThankYouControllerItem>?) {
        list?.forEach {
            when (it) {
                is GroupBuyThankYouControllerItem.ThankYouMessageItem -> {
                    add(TitleViewModel_().apply {
                        id("thank_you_message")
                        title(it.stringResource)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is GroupBuyThankYouControllerItem.UsersItem -> {
                    // Reads indexes 0 to 4 only: a UsersItem needs at least five userItems or the
                    // list access throws, and any users beyond the fifth are not shown.
                    add(GroupBuyUsersViewModel_().apply {
                        id("group_buy_users")
                        title(it.title)
                        remark(it.remark)
                        user1ImageResource(it.userItems[0].imageResource)
                        user2ImageResource(it.userItems[1].imageResource)
                        user3ImageResource(it.userItems[2].imageResource)
                        user4ImageResource(it.userItems[3].imageResource)
                        user5ImageResource(it.userItems[4].imageResource)

                        user1Name(it.userItems[0].name)
                        user2Name(it.userItems[1].name)
                        user3Name(it.userItems[2].name)
                        user4Name(it.userItems[3].name)
                        user5Name(it.userItems[4].name)

                        styleBuilder { builder ->
                            builder.layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_xxxl)
                        }
                    })
                }
                is GroupBuyThankYouControllerItem.CountDownItem -> {
                    add(CountDownViewModel_().apply {
                        id("count_down")
                        durationInSeconds(it.durationInSeconds)
                        styleBuilder { builder ->
                            builder.layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                        }
                    })
                }
                // RetryItem is an object, so this branch matches it by equality rather than with
                // is.
                GroupBuyThankYouControllerItem.RetryItem -> {
                    add(RetryViewModel_().apply {
                        id("retry")
                        // The listener ignores all four of its arguments and just emits Unit.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }
            }

        }

    }
}
