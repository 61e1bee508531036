/*
 * Turns a list of recommendation, empty and retry items into Epoxy models and exposes what the
 * user does as relay streams. buildModels walks the list in order. Each recommendation adds a card
 * followed by a divider, an empty item adds a centered no-record title, and a retry item adds a
 * retry row. Button clicks go first to the tracking click relay and then to btnActionClickRelay.
 * Card visibility feeds the enter and leave tracking relays, and retry taps feed
 * btnRetryClickRelay. Callers subscribe to these relays to react.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ConsultationRecommendationViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class ConsultationRecommendationsController : GratusController<List<ConsultationRecommendationsControllerItem>>() {

    /**
     * The supplier object creates this relay on first access, so each controller instance gets its
     * own relay. Kotlin's default lazy mode synchronizes that first creation.
     */
    val btnActionClickRelay by lazy(BtnActionRelaySupplier)

    /**
     * Emits Unit on every retry tap; like the button relay, it is built lazily once per
     * controller.
     */
    val btnRetryClickRelay by lazy(RetryClickRelaySupplier)

    override fun buildModels(data: List<ConsultationRecommendationsControllerItem>?) {
        // A null list builds no models, and the index is used only to give the first card its top
        // padding.
        data?.forEachIndexed { index, controllerItem ->
            when (controllerItem) {
                is ConsultationRecommendationsControllerItem.ConsultationRecommendationItem -> {
                    // Each id joins a type prefix to the item id so Epoxy can match rows across
                    // rebuilds; the divider uses a different prefix, so the card and divider of
                    // one item never share an id.
                    ConsultationRecommendationViewModel_()
                            .id("consultation_recommendation_consultation_recommendation_${controllerItem.id}")
                            .imageUrl(controllerItem.imageUrl)
                            .title(controllerItem.title)
                            .description(controllerItem.description)
                            .price(controllerItem.price)
                            .originalPrice(controllerItem.originalPrice)
                            .originalPriceVisibility(controllerItem.originalPriceVisibility)
                            .buyNowButtonVisibility(controllerItem.buyNowButtonVisibility)
                            .btnLearnMoreKeyedOnClickListener(KeyedListener.create(controllerItem.btnLearnMore, View.OnClickListener {
                                // The tracking relay gets the action before btnActionClickRelay,
                                // so its subscribers always see the click first.
                                trackingSubjectClickRelay.accept(controllerItem.btnLearnMore)
                                btnActionClickRelay.accept(controllerItem.btnLearnMore)
                            }))
                            .btnBuyNowKeyedOnClickListener(KeyedListener.create(controllerItem.btnBuyNow, View.OnClickListener {
                                trackingSubjectClickRelay.accept(controllerItem.btnBuyNow)
                                btnActionClickRelay.accept(controllerItem.btnBuyNow)
                            }))
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // Only the VISIBLE and INVISIBLE states count as entering and
                                    // leaving the screen; every other visibility state Epoxy
                                    // reports is dropped here.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(controllerItem)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    else -> {
                                        // ignore other states
                                    }
                                }
                            }
                            .styleBuilder {
                                // Top padding depends on position: item 0 gets padding_l above it,
                                // while item 2 gets padding_none, because each later card sits
                                // under the previous divider, which has its own bottom padding.
                                it.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Every card, the last one included, is followed by a full-width 1dp separator
                    // inset by padding_l on both sides.
                    DividerViewModel_()
                            .id("consultation_recommendation_divider_${controllerItem.id}")
                            .styleBuilder {
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .dividerStyle { s ->
                                            s.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .layoutHeightDp(1)
                                                    .backgroundRes(R.color.base_separator)
                                        }
                            }
                            .addTo(this)
                }
                is ConsultationRecommendationsControllerItem.EmptyItem -> {
                    // Shows the shared no-record string centered, with a fixed id rather than one
                    // built from the item.
                    TitleViewModel_()
                            .id("empty_title")
                            .title(R.string.common_no_record)
                            .styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { s ->
                                            s.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                            }
                            .addTo(this)
                }
                is ConsultationRecommendationsControllerItem.RetryItem -> {
                    // The click listener ignores all its arguments and only pushes Unit into
                    // btnRetryClickRelay.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
            }
        }
    }
}
