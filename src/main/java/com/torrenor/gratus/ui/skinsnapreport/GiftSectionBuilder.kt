/*
 * Inserts a gifts section into the running item list from a gift item-types response, then returns
 * the list with the latest-report flag unchanged. Each gift gets one button, chosen from its
 * buttonRight flags: a product-cart button first, then a campaign-cart button, otherwise a deep
 * link. The insert position is computed once, before any gift is mapped, against the list as it
 * was passed in.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetItemTypesForSkinSnapGiftResponse
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.BtnAction
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.FreeOfferSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.GiftItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.GiftsSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapOffersSection

class GiftSectionBuilder(
        private val items: MutableList<SkinSnapReportControllerItem>,
        private val model: SkinSnapReportViewModel,
        private val isLatestReport: Boolean
) : (GetItemTypesForSkinSnapGiftResponse) -> Pair<MutableList<SkinSnapReportControllerItem>, Boolean> {

    override fun invoke(response: GetItemTypesForSkinSnapGiftResponse): Pair<MutableList<SkinSnapReportControllerItem>, Boolean> {
        // The gift list is null when the response, its result or the gift payload is null.
        val list = response.responseResult?.getItemTypesForSkinSnapGift?.itemTypeGift
        // Gifts go before the free offer section, else before the offers section, else at the end
        val index: Int =
                items.indexOfFirst { it is FreeOfferSection }
                        .takeIf { it >= 0 }
                        ?: items.indexOfFirst { it is SkinSnapOffersSection }
                                .takeIf { it >= 0 }
                        ?: items.size
        // A null or empty gift list skips the whole chain, so no empty section is inserted and
        // items returns unchanged. Each GiftItem id is its position in the response list, starting
        // at 0.
        list?.takeIf { it.isNotEmpty() }
                ?.mapIndexed { i: Int, it ->
                    GiftItem(
                            id = i,
                            title = it.title ?: "",
                            imageUrl = it.productImage ?: "",
                            caption = it.caption ?: "",
                            isCaptionVisible = !it.caption.isNullOrEmpty(),
                            giftButton = it.buttonRight?.takeIf { right -> right.isAddToCart == true && right.isProductCart == true }
                                    ?.run {
                                        // The product-cart button is picked only when isAddToCart
                                        // and isProductCart are both exactly true, and a null flag
                                        // counts as false. Inside run, this is buttonRight while
                                        // it is the gift, so the text and tracking come from the
                                        // gift. Missing ids become -1 and a missing url becomes an
                                        // empty string.
                                        BtnAction.GiftButton.AddToProductCart(
                                                itemTypeId = this.itemTypeId ?: -1,
                                                priceTypeId = this.priceTypeId ?: -1,
                                                urlBuy = this.url ?: "",
                                                text = it.btnMessage ?: "",
                                                clickAction = "gift",
                                                clickTrackingObject = it.trackingObject,
                                                appPageSectionId = 15613,
                                                trackingProperties = model.getTrackingProperties()
                                        )
                                    }
                                    ?: it.buttonRight
                                            ?.takeIf { right -> right.isAddToCart == true }
                                            ?.run {
                                                // This branch is reached when isAddToCart is true
                                                // but isProductCart is not. A null isNewCart is
                                                // treated as false. If buttonRight is null, both
                                                // branches yield null and the DeepLink below is used
                                                // with an empty url.
                                                BtnAction.GiftButton.AddToCampaignCart(
                                                        isNewCart = this.isNewCart == true,
                                                        itemTypeId = this.itemTypeId ?: -1,
                                                        priceTypeId = this.priceTypeId ?: -1,
                                                        urlBuy = this.url ?: "",
                                                        text = it.btnMessage ?: "",
                                                        clickAction = "gift",
                                                        clickTrackingObject = it.trackingObject,
                                                        appPageSectionId = 15613,
                                                        trackingProperties = model.getTrackingProperties()
                                                )
                                            }
                                    ?: BtnAction.GiftButton.DeepLink(
                                            url = it.buttonRight?.url ?: "",
                                            text = it.btnMessage ?: "",
                                            clickAction = "gift",
                                            clickTrackingObject = it.trackingObject,
                                            appPageSectionId = 15613,
                                            trackingProperties = model.getTrackingProperties()
                                    )
                    )
                }
                ?.let { giftItems ->
                    GiftsSection(
                            giftItems = giftItems,
                            sectionDescription = "gifts",
                            impressionAction = "section_gift",
                            impressionTrackingObject = response.responseResult!!.getItemTypesForSkinSnapGift?.trackingObject,
                            appPageSectionId = 15613,
                            trackingProperties = model.getTrackingProperties()
                    ).apply {
                        // Inserting at index shifts the found section and everything after it one
                        // place to the right. For example, with items [A, offers, B] and no free
                        // offer section, index is 1 and the result is [A, gifts, offers, B]. When
                        // index equals items.size, the add appends to the end.
                        items.add(index, this)

                    }

                }
        // The returned list is the same object that was passed in, changed in place.
        return Pair(items, isLatestReport)
    }
}
