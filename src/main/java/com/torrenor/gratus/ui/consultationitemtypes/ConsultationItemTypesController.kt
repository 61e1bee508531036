/*
 * Turns a list of item-type rows into Epoxy models and exposes user actions through relays. Each
 * product row yields a product card followed by a divider, an empty row yields a centred no-record
 * title, and a retry row yields a retry view. Taps on a card's action button are routed by action
 * type to the add or delete relay, carrying the item type id. Visibility changes and enabled add
 * or delete taps are also pushed to tracking relays inherited from the base controller.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ConsultationProductViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class ConsultationItemTypesController : GratusController<List<ConsultationItemTypesControllerItem>>() {

    /**
     * Emits the itemTypeId of a card whose enabled Add action, or Disabled action with its flag
     * set, was tapped; the relay is created on first access.
     */
    val btnAddClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Emits the itemTypeId of a card whose enabled Delete action was tapped.
     */
    val btnDeleteClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Null data adds no models; the index is used only to decide the first card's top padding.
     */
    override fun buildModels(data: List<ConsultationItemTypesControllerItem>?) {
        data?.forEachIndexed { index, item ->
            when (item) {
                is ConsultationItemTypesControllerItem.ConsultationProductItem -> {
                    // The model id is prefixed with the row id so each card keeps a stable
                    // identity across rebuilds, and the divider below uses a different prefix so
                    // the two never share an id.
                    ConsultationProductViewModel_()
                            .id("_consultation_product_${item.id}")
                            .imageUrl(item.imageUrl)
                            .title(item.title)
                            .description(item.description)
                            .price(item.price)
                            .originalPrice(item.originalPrice)
                            .originalPriceVisibility(item.originalPriceVisibility)
                            .btnActionText(item.btnAction.title)
                            .btnActionTextAppearance(item.btnAction.textAppearance)
                            .btnActionBackgroundResource(item.btnAction.backgroundResource)
                            .btnActionKeyedOnClickListener(KeyedListener.create(
                                    Pair(item.btnAction, item.itemTypeId),
                                    View.OnClickListener {
                                        // Routes the tap by action type; an action whose isEnabled
                                        // is false emits nothing, and the Add and Delete branches
                                        // send the action to the tracking relay before emitting
                                        // the item type id.
                                        when (item.btnAction) {
                                            is ConsultationItemTypesControllerItem.BtnAction.Add -> {
                                                if (item.btnAction.isEnabled) {
                                                    trackingSubjectClickRelay.accept(item.btnAction)
                                                    btnAddClickRelay.accept(item.itemTypeId)
                                                }
                                            }

                                            is ConsultationItemTypesControllerItem.BtnAction.Delete -> {
                                                if (item.btnAction.isEnabled) {
                                                    trackingSubjectClickRelay.accept(item.btnAction)
                                                    btnDeleteClickRelay.accept(item.itemTypeId)
                                                }
                                            }

                                            is ConsultationItemTypesControllerItem.BtnAction.Disabled -> {
                                                // A Disabled action sends no tracking event and,
                                                // when its flag is set, emits on the add relay.
                                                if (item.btnAction.isEnabled) {
                                                    btnAddClickRelay.accept(item.itemTypeId)
                                                }
                                            }
                                        }
                                    }
                            ))
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // Entering and leaving view are each reported with the whole
                                    // row; other visibility states are ignored.
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                // Only the first card gets top padding: index 0 gets padding_l and
                                // index 1 gets padding_none, so later cards rely on the bottom
                                // padding of the divider above them.
                                builder.paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Every product card, including the last, is followed by a one-dp full-width
                    // separator line inset by padding_l on both sides.
                    DividerViewModel_()
                            .id("consultation_product_divider_${item.id}")
                            .styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .dividerStyle { dividerStyleBuilder ->
                                            dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .layoutHeightDp(1)
                                                    .backgroundRes(R.color.base_separator)
                                        }
                            }
                            .addTo(this)
                }
                is ConsultationItemTypesControllerItem.EmptyItem -> {
                    // Uses a fixed id and shows the shared no-record string as a centred medium
                    // title.
                    TitleViewModel_()
                            .id("empty_title")
                            .title(R.string.common_no_record)
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                            }
                            .addTo(this)
                }
                is ConsultationItemTypesControllerItem.RetryItem -> {
                    // Any click on the retry view emits Unit on the retry relay; the model uses a
                    // fixed id.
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
