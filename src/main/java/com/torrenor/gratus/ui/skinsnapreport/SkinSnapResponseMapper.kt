/*
 * Turns a skin-snap item-type response into a list of report sections for a list controller,
 * paired with a flag that is always true. At most two sections are built, always in the same
 * order: a free offer section from the first item type of the first free offer, then a skin snap
 * offers section when the first skin snap offer has item types. Every missing field falls back to
 * an empty string, -1, false or 0.0 instead of failing. Price formatting, region checks and
 * tracking properties all come from the injected view model, so the mapper keeps no state of its
 * own between calls.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.view.View
import com.torrenor.gratus.model.GetItemTypesForSkinSnapResponse
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.BtnAction.FreeOfferButton
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.FreeOfferItemTypeItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.FreeOfferSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapOfferItemTypeItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapOffersSection

/**
 * Implements the function type itself, so an instance can be passed wherever a function from the
 * response to a (sections, flag) pair is expected and called like a function.
 */
class SkinSnapResponseMapper(
    private val model: SkinSnapReportViewModel
) : (GetItemTypesForSkinSnapResponse) -> Pair<MutableList<SkinSnapReportControllerItem>, Boolean> {
    /**
     * Each section is added only when its source data is present, so an empty or null response
     * gives an empty list, still paired with true.
     */
    override fun invoke(
        response: GetItemTypesForSkinSnapResponse
    ): Pair<MutableList<SkinSnapReportControllerItem>, Boolean> {

        // Mutable so each section can be appended as it is built; the free offer section, if any,
        // therefore always comes before the skin snap offers section.
        val sections = mutableListOf<SkinSnapReportControllerItem>()

        // Free offer section
        response.responseResult
            ?.getItemTypesForSkinSnap
            ?.itemTypeFreeOffer
            ?.firstOrNull()
            ?.let { freeOffer ->

                freeOffer.itemTypes
                    ?.firstOrNull()
                    ?.let { itemType ->

                        val isDiscounted = (itemType.discountedPrice ?: 0.0) < (itemType.regularPrice
                            ?: 0.0)
                        // A price counts as discounted only when the discounted price is strictly
                        // lower than the regular one. For example, 80.0 against 100.0 shows 80.0
                        // with 100.0 as the regular price, while 120.0 against 100.0 shows 100.0
                        // and hides the regular price. When both are null, 0.0 < 0.0 is false and
                        // 0.0 is formatted.
                        val productPrice = if (isDiscounted) {
                            itemType.discountedPrice ?: 0.0
                        } else {
                            itemType.regularPrice ?: 0.0
                        }

                        // Text for the left button comes from the "button_remark" entry of the
                        // free offer's button media; it is used only when the item type's own left
                        // button has no name.
                        val leftButtonTemp = freeOffer.multiMediaButton
                            ?.firstOrNull { it.multimediaName == "button_remark" }
                            ?.multimediaDesc

                        // Text for the "button" entry drives the right button in two cases: the
                        // region branch and the fallback when buttonRight is not shown. In both,
                        // an empty value hides the button.
                        val rightButtonText = freeOffer.multiMediaButton
                            ?.firstOrNull { it.multimediaName == "button" }
                            ?.multimediaDesc

                        // Only the first media entry with each name is used; a missing list or
                        // entry yields an empty title or subtitle.
                        val freeTitle = freeOffer.multiMedias
                            ?.firstOrNull { it.multimediaName == "title" }
                            ?.multimediaDesc.orEmpty()

                        val freeSubTitle = freeOffer.multiMedias
                            ?.firstOrNull { it.multimediaName == "sub_title" }
                            ?.multimediaDesc.orEmpty()

                        // Tags are prefixed with "#" and joined with the default ", " separator,
                        // skipping null names, so tags "a", null and "b" give "#a, #b". The
                        // caption is hidden when null or empty. The item and both buttons share
                        // the same appPageSectionId and tracking properties as the section.
                        sections += FreeOfferSection(
                            title = freeTitle,
                            description = freeSubTitle,
                            freeOfferItemTypeItem = FreeOfferItemTypeItem(
                                id = itemType.itemTypeId ?: -1,
                                url = itemType.url.orEmpty(),
                                imageUrl = itemType.itemTypeImage?.filePath.orEmpty(),
                                brandName = itemType.brandName.orEmpty(),
                                itemTypeName = itemType.itemTypeName.orEmpty(),
                                tags = itemType.tags
                                    ?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }
                                    ?.joinToString()
                                    .orEmpty(),
                                price = model.currencyManager.format(
                                    productPrice,
                                    itemType.currencyId
                                ),
                                regularPrice = if (!isDiscounted) "" else model.currencyManager.format(
                                    itemType.regularPrice ?: 0.0,
                                    itemType.currencyId
                                ),
                                regularPriceVisibility = if (!isDiscounted) View.GONE else View.VISIBLE,
                                caption = itemType.caption.orEmpty(),
                                captionVisibility = if (itemType.caption.isNullOrEmpty()) {
                                    // Hides the caption row when null or empty.
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                },
                                impressionAction = "item",
                                impressionTrackingObject = itemType.trackingObject,
                                appPageSectionId = 15613,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            leftButton = FreeOfferButton.LeftButton(
                                visibility = if (itemType.buttonLeft?.isShow == true
                                    || !leftButtonTemp.isNullOrEmpty()
                                ) {
                                    // Shown if the server flags the left button as visible or a
                                    // fallback remark text exists, so either source alone is
                                    // enough.
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                },
                                text = itemType.buttonLeft?.buttonName
                                    ?: leftButtonTemp.orEmpty(),
                                clickAction = "left_button",
                                clickTrackingObject = itemType.buttonLeft?.trackingObject,
                                appPageSectionId = 15613,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            rightButton = if (model.regionManager.isCN()) {
                                // In the region checked by isCN, buttonRight is ignored entirely
                                // and the right button always deep-links to the item type's url
                                // with the "button" media text.
                                FreeOfferButton.RightButton.DeepLink(
                                    url = itemType.url.orEmpty(),
                                    visibility = if (rightButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                    text = rightButtonText.orEmpty(),
                                    clickAction = "right_button",
                                    clickTrackingObject = itemType.trackingObject,
                                    appPageSectionId = 15613,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            } else {
                                // Everywhere else, the server-supplied right button decides the
                                // action, but only when it is flagged to show.
                                val buttonRightLink = itemType.buttonRight
                                // isShow must be exactly true; null or false falls through to the
                                // campaign-cart fallback below.
                                if (buttonRightLink?.isShow == true) {
                                    when {
                                        // Both flags true selects the product cart, which also
                                        // carries the buy url; this check must stay before the
                                        // plain add-to-cart case, which would otherwise match
                                        // first.
                                        buttonRightLink.isAddToCart == true && buttonRightLink.isProductCart == true -> {
                                            FreeOfferButton.RightButton.AddToProductCart(
                                                itemTypeId = buttonRightLink.itemTypeId ?: -1,
                                                priceTypeId = buttonRightLink.priceTypeId ?: -1,
                                                urlBuy = buttonRightLink.url.orEmpty(),
                                                visibility = View.VISIBLE,
                                                text = buttonRightLink.buttonName.orEmpty(),
                                                clickAction = "right_button",
                                                clickTrackingObject = buttonRightLink.trackingObject,
                                                appPageSectionId = 15613,
                                                trackingProperties = model.getTrackingProperties()
                                            )
                                        }
                                        // Add-to-cart without the product-cart flag goes to the
                                        // campaign cart; a null isNewCart is treated as false.
                                        buttonRightLink.isAddToCart == true -> {
                                            FreeOfferButton.RightButton.AddToCampaignCart(
                                                isNewCart = buttonRightLink.isNewCart
                                                    ?: false,
                                                itemTypeId = buttonRightLink.itemTypeId ?: -1,
                                                priceTypeId = buttonRightLink.priceTypeId ?: -1,
                                                visibility = View.VISIBLE,
                                                text = buttonRightLink.buttonName.orEmpty(),
                                                clickAction = "right_button",
                                                clickTrackingObject = buttonRightLink.trackingObject,
                                                appPageSectionId = 15613,
                                                trackingProperties = model.getTrackingProperties()
                                            )
                                        }
                                        else -> {
                                            // Any shown right button that is not an add-to-cart
                                            // action becomes a deep link to its own url.
                                            FreeOfferButton.RightButton.DeepLink(
                                                url = buttonRightLink.url.orEmpty(),
                                                visibility = View.VISIBLE,
                                                text = buttonRightLink.buttonName.orEmpty(),
                                                clickAction = "right_button",
                                                clickTrackingObject = buttonRightLink.trackingObject,
                                                appPageSectionId = 15613,
                                                trackingProperties = model.getTrackingProperties()
                                            )
                                        }
                                    }
                                } else {
                                    // When no right button is shown by the server, a campaign-cart
                                    // button is still built from the item type's packing id and
                                    // discounted price type, always as a new cart. Its visibility
                                    // depends only on the "button" media text.
                                    FreeOfferButton.RightButton.AddToCampaignCart(
                                        isNewCart = true,
                                        itemTypeId = itemType.itemTypeIdPacking ?: -1,
                                        priceTypeId = itemType.discountedPriceType ?: -1,
                                        visibility = if (rightButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        text = rightButtonText.orEmpty(),
                                        clickAction = "right_button",
                                        clickTrackingObject = itemType.trackingObject,
                                        appPageSectionId = 15613,
                                        trackingProperties = model.getTrackingProperties()
                                    )
                                }
                            },
                            sectionDescription = "free_offer",
                            impressionAction = "section_free_offer",
                            impressionTrackingObject = itemType.trackingObject,
                            appPageSectionId = 15613,
                            trackingProperties = model.getTrackingProperties()
                        )
                    }
            }

        // SKIN SNAP offer section
        val discountOfferSection =
            response.responseResult?.getItemTypesForSkinSnap?.itemTypeSkinSnapOffer?.getOrNull(0)
        // Only the first skin snap offer is read; any later ones in the list are ignored.
        val itemTypes = discountOfferSection?.itemTypes

        // A null or empty item type list adds no section at all, so an empty offers section is
        // never emitted.
        if (!itemTypes.isNullOrEmpty()) {
            val title = discountOfferSection?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc.orEmpty()
            val subTitle = discountOfferSection?.multiMedias?.firstOrNull { it.multimediaName == "sub_title" }?.multimediaDesc.orEmpty()
            // The remark text and its visibility are looked up separately, but from the same first
            // "remark" entry, so they stay consistent: empty text means hidden.
            val remark = discountOfferSection?.multiMedias?.firstOrNull { it.multimediaName == "remark" }?.multimediaDesc.orEmpty()
            val isRemarkVisible = discountOfferSection?.multiMedias?.firstOrNull { it.multimediaName == "remark" }?.multimediaDesc.isNullOrEmpty().not()
            // Each item receives the section-wide pop-up settings and pop-up texts, so every item
            // in the section shows the same pop-up. The listOf() fallback yields an empty list
            // only if the mapping result is null.
            val discountOfferItemTypes = discountOfferSection?.let { section ->
                itemTypes?.mapIndexed { index, itemType ->
                    val isDiscounted = (itemType.discountedPrice ?: 0.0) < (itemType.regularPrice
                        ?: 0.0)
                    // Uses the same strictly-lower rule as the free offer: the discounted price is
                    // used only when it undercuts the regular price.
                    val itemTypePrice = if (isDiscounted) {
                        itemType.discountedPrice ?: 0.0
                    } else {
                        itemType.regularPrice ?: 0.0
                    }

                    // The id is the item's position in the list (0, 1, 2…), not the server item
                    // type id, so it is unique only within this section.
                    SkinSnapOfferItemTypeItem(
                        id = index,
                        isPopUp = section.isPopUp ?: false,
                        popUpTitle = section.multiMediaPopUps?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc.orEmpty(),
                        popUpDesc = section.multiMediaPopUps?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc.orEmpty(),
                        popUpButton = section.multiMediaPopUps?.firstOrNull { it.multimediaName == "button" }?.multimediaDesc.orEmpty(),
                        url = itemType.url.orEmpty(),
                        imageUrl = itemType.itemTypeImage?.filePath.orEmpty(),
                        brandName = itemType.brandName.orEmpty(),
                        itemTypeName = itemType.itemTypeName.orEmpty(),
                        tags = itemType.tags?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }?.joinToString().orEmpty(),
                        price = model.currencyManager.format(
                            itemTypePrice,
                            itemType.currencyId
                        ),
                        regularPrice = if (!isDiscounted) "" else model.currencyManager.format(
                            itemType.regularPrice ?: 0.0,
                            itemType.currencyId
                        ),
                        regularPriceVisibility = if (!isDiscounted) View.GONE else View.VISIBLE,
                        clickAction = "item",
                        clickTrackingObject = itemType.trackingObject,
                        appPageSectionId = 15613,
                        trackingProperties = model.getTrackingProperties(),
                        impressionAction = "item",
                        impressionTrackingObject = itemType.trackingObject
                    )
                }
            } ?: listOf()

            // Clicks and impressions for the section use the section's own tracking object, while
            // each item uses its item type's tracking object.
            sections += SkinSnapOffersSection(
                title = title,
                subtitle = subTitle,
                remark = remark,
                isRemarkVisible = isRemarkVisible,
                skinSnapOfferItemTypeItems = discountOfferItemTypes,
                sectionDescription = "skin_snap_offers",
                impressionAction = "section_discount_offer",
                impressionTrackingObject = discountOfferSection?.trackingObject,
                appPageSectionId = 15613,
                trackingProperties = model.getTrackingProperties()
            )
        }

        // The second value of the pair is always true here, whatever sections were built.
        return sections to true
    }
}
