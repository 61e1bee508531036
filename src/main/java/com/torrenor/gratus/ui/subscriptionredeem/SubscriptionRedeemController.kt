/*
 * Builds Epoxy models from a list of SubscriptionRedeemControllerItem, one model per item in list
 * order and chosen by the item's subtype. Clicks are not handled here: the retry button, a voucher
 * or a product pushes an event into one of three public relays that the screen subscribes to.
 * Because each listener emits the item captured in that build, a change in selection only shows
 * after new data is set and the models are rebuilt.
 */
package com.torrenor.gratus.ui.subscriptionredeem

import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewModel_
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherViewModel_

class SubscriptionRedeemController : TypedEpoxyController<List<SubscriptionRedeemControllerItem>>() {

    /**
     * The relays are created on first access, and a PublishRelay delivers only to current
     * subscribers, so clicks made before subscribing are lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnItemSelected: PublishRelay<SubscriptionRedeemControllerItem.ProductItem> by lazy {
        PublishRelay.create<SubscriptionRedeemControllerItem.ProductItem>()
    }
    val btnVoucherSelected: PublishRelay<SubscriptionRedeemControllerItem.Voucher> by lazy {
        PublishRelay.create<SubscriptionRedeemControllerItem.Voucher>()
    }

    override fun buildModels(data: List<SubscriptionRedeemControllerItem>?) {
        // Null data builds no models.
        data?.forEach {
            when (it) {
                is SubscriptionRedeemControllerItem.RetryItem ->
                    add(RetryViewModel_().apply {
                        // This fixed id, like "bottom_divider" below, means two RetryItems or two
                        // BottomDividers in one list would share an id.
                        id("subscription_redeem_retry")
                        // All click arguments are ignored, and only a Unit event is emitted.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                is SubscriptionRedeemControllerItem.Title ->
                    add(TitleViewModel_().apply {
                        id(it.id)
                        title(it.title)
                        // The title gets large padding on all four sides.
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large_Theme)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                is SubscriptionRedeemControllerItem.Voucher ->
                    add(VoucherViewModel_().apply {
                        id(it.id)
                        imageUrl(it.img)
                        title(it.title)
                        // The voucher's endDate is shown in the desc slot.
                        desc(it.endDate)
                        isSelected(it.isSelected)
                        isShowDivider(it.isShowDivider)
                        styleBuilder {

                        }
                        // The listener emits the Voucher instance from this build, carrying the
                        // isSelected value it was rendered with.
                        selectedClickListener { _, _, _, _ ->
                            btnVoucherSelected.accept(it)
                        }
                    })
                is SubscriptionRedeemControllerItem.ProductItem ->
                    add(SubscriptionRedeemItemViewModel_().apply {
                        id(it.id)
                        imageUrl(it.img)
                        title(it.title)
                        desc(it.desc)
                        price(it.priceStr)
                        remark(it.remark)
                        isEnable(it.isEnable)
                        isSelected(it.isSelected)
                        isShowDivider(it.isShowDivider)
                        styleBuilder {

                        }
                        // The ProductItem is emitted whatever its isEnable value, since no check
                        // is made here.
                        selectedClickListener { _, _, _, _ ->
                            btnItemSelected.accept(it)
                        }
                    })
                is SubscriptionRedeemControllerItem.BottomDivider ->
                    add(DividerViewModel_().apply {
                        id("bottom_divider")
                        // The divider line has zero height and full width, so this model only adds
                        // the bottom margin as space at the end of the list.
                        styleBuilder { builder ->
                            builder.layoutMarginBottomRes(R.dimen.padding_xxxl)
                            builder.dividerStyle { dividerStyleBuilder ->
                                dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(0)
                            }
                        }
                    })
            }
        }
    }
}
