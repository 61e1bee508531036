/*
 * Turns a list of retention-screen items into Epoxy models and passes every tap to a public relay,
 * so observers learn which action was taken and on which member contract. buildModels walks the
 * list in order and picks one model per item kind. A contract row gets five action listeners and
 * an optional divider beneath it. A banner is shown only when flagged, text becomes a padded
 * title, and a retry item becomes a retry row. Relays are created lazily on first access, and
 * because a PublishRelay does not replay, subscribers must attach before taps happen.
 */
package com.torrenor.gratus.ui.subscriptionretention

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItemModel_
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItemModel_

/**
 * Typed controller, so calling setData with a new list triggers buildModels with that list.
 */
class SubscriptionRetentionController :
    TypedEpoxyController<List<SubscriptionRetentionControllerItem>>() {

    /**
     * Emits Unit once per tap on the retry row and carries no data.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * Emits the whole Banner item that was tapped, not just its text.
     */
    val bannerClickRelay: PublishRelay<SubscriptionRetentionControllerItem.Banner> by lazy { PublishRelay.create() }

    /**
     * This relay and the four below it each emit the item.item contract of the row whose button
     * was tapped, so one observer per action can tell rows apart.
     */
    val btnReSubClickRelay: PublishRelay<GetMemberContractForRetentionZoneResponse.MemberContract> by lazy { PublishRelay.create() }

    val btnUnSubClickRelay: PublishRelay<GetMemberContractForRetentionZoneResponse.MemberContract> by lazy { PublishRelay.create() }

    val btnChangePlanClickRelay: PublishRelay<GetMemberContractForRetentionZoneResponse.MemberContract> by lazy { PublishRelay.create() }

    val btnNewCardClickRelay: PublishRelay<GetMemberContractForRetentionZoneResponse.MemberContract> by lazy { PublishRelay.create() }

    val btnNewAddressClickRelay: PublishRelay<GetMemberContractForRetentionZoneResponse.MemberContract> by lazy { PublishRelay.create() }

    override fun buildModels(data: List<SubscriptionRetentionControllerItem>?) {
        // A null list adds no models, and so does an empty one. Models appear in the same order as
        // the items.
        data?.forEach { item ->
            when (item) {
                is SubscriptionRetentionControllerItem.Content -> {
                    // Content rows and Text titles both use item.id directly, so those ids must
                    // stay distinct from each other for Epoxy to diff the list.
                    RetentionItemModel_()
                        .id(item.id)
                        .detail(item)
                        .price(item.priceText)
                        .reSubListener(
                            KeyedListener.create(
                                item.item,
                                View.OnClickListener {
                                    // The lambda captures this build's item, so a tap emits the
                                    // contract the row was built from.
                                    btnReSubClickRelay.accept(item.item)
                                }
                            )
                        )
                        .unSubListener(
                            KeyedListener.create(
                                item.item,
                                View.OnClickListener {
                                    btnUnSubClickRelay.accept(item.item)
                                }
                            )
                        )
                        .changePlanClickListener(
                            KeyedListener.create(
                                item.item,
                                View.OnClickListener {
                                    btnChangePlanClickRelay.accept(item.item)
                                }
                            )
                        )
                        .newCardClickListener(
                            KeyedListener.create(
                                item.item,
                                View.OnClickListener {
                                    btnNewCardClickRelay.accept(item.item)
                                }
                            )
                        )
                        .newAddressClickListener(
                            KeyedListener.create(
                                item.item,
                                View.OnClickListener {
                                    btnNewAddressClickRelay.accept(item.item)
                                }
                            )
                        )
                        .addTo(this)

                    // The divider is added right after its row, so it sits directly below it. It
                    // is one dp tall, full width and uses the separator colour.
                    if (item.isShowDivider) {
                        // The prefix keeps the divider id apart from the row's own id. For
                        // example, row id 42 gives "retention_divider_42".
                        DividerViewModel_()
                            .id("retention_divider_${item.id}")
                            .styleBuilder {
                                it.dividerStyle { dirStyle ->
                                    dirStyle.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                            }
                            .addTo(this)
                    }
                }

                is SubscriptionRetentionControllerItem.Banner -> {
                    // The banner uses a fixed id, so the list is expected to hold at most one
                    // shown Banner. When isShow is false, nothing is added for it.
                    if (item.isShow) {
                        BannerItemModel_()
                            .id("retention_banner")
                            .title(item.text)
                            .clickListener { _, _, _, _ ->
                                bannerClickRelay.accept(item)
                            }
                            .addTo(this)
                    }
                }
                is SubscriptionRetentionControllerItem.Text -> {
                    // The title gets large padding on all four sides, on top of the medium title
                    // text appearance.
                    TitleViewModel_()
                        .id(item.id)
                        .title(item.text)
                        .styleBuilder {
                            it.titleStyle { titleStyle ->
                                titleStyle.add(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                        .addTo(this)
                }

                is SubscriptionRetentionControllerItem.RetryItem -> {
                    // The retry row has a fixed id, so at most one retry item is expected per
                    // list.
                    RetryViewModel_()
                        .id("retention_retry")
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
