/*
 * Turns a cart recommendation response into the next cart view state. It takes the view model's
 * current state and removes any recommendations section already in its item list. When the
 * response carries items, it builds a fresh section and puts it back into the list. Each response
 * item becomes one recommendation entry whose price, sale flag, countdown text, timer icon and
 * primary button come from the item and from the view model's locale, currency, purchase
 * parameters and tracking properties, all read at call time.
 */
package com.torrenor.gratus.ui.cart

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.config.Language
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Implemented as a plain function type so it can be passed wherever a response-to-state mapper is
 * expected. It keeps no state besides the view model reference, and everything it reads comes from
 * that view model at the moment of the call.
 */
internal class ShoppingCartRecommendationMapper(
    private val viewModel: CartViewModel
) : (GetShoppingCartForRecommendationResponse) -> CartViewState {

    override fun invoke(response: GetShoppingCartForRecommendationResponse): CartViewState {
        // The returned state is a copy of this snapshot with only the item list replaced, so every
        // other field passes through unchanged.
        val state = viewModel.viewState()
        // Dropping the old section first makes each call replace the recommendations rather than
        // stack them. It also means a response with no items removes the section entirely instead
        // of leaving stale entries. filterNot and toMutableList build new lists, so the list
        // inside the current state is not modified.
        val controllerItems =
            viewModel.viewState().controllerItems.filterNot { it is CartControllerItem.CartRecommendationsSection }
                .toMutableList()

        val getShoppingCartForRecommendation = response.responseResult?.getShoppingCartForRecommendation
        // A null at any level of the response chain, or an empty item list, skips building and
        // goes straight to the return with the section removed.
        if (!getShoppingCartForRecommendation?.items.isNullOrEmpty()) {
            // The section title and description fall back to empty strings. The page section id
            // passed here and to every button depends on the purchase cart type: 16304 for a
            // PRODUCT cart, 16483 otherwise. The feature image and learn more buttons carry the
            // same display fields as the entry and differ only in click action and the learn more
            // text. Their html is the feature in bold, a line break, then the feature description,
            // and it is hidden only when both are empty.
            val cartRecommendationsSection = CartControllerItem.CartRecommendationsSection(
                title = getShoppingCartForRecommendation?.sectionTitle.orEmpty(),
                description = getShoppingCartForRecommendation?.sectionDesc.orEmpty(),
                cartRecommendationItems = getShoppingCartForRecommendation?.items?.mapIndexed { i, it ->
                    val expDtOffer = it.expDtOffer?.toDate()
                    // An item counts as on sale only when a discount exists and is strictly below
                    // the regular price, with a missing regular price counted as 0.0, so a
                    // discount without a regular price is never a sale. For discount 80 and
                    // regular 100 the entry shows 80 and a visible original price of 100. For 100
                    // and 100 it shows the regular price, and the original price is INVISIBLE,
                    // keeping its layout space.
                    val isOnSale = it.discountPrice != null && it.discountPrice < (it.regularPrice ?: 0.0)
                    // The id appends the list index, so two items sharing itemTypeIdPacking still
                    // get distinct ids, such as 123_0 and 123_1. The countdown shows only for the
                    // four listed flash offer types. Its text is the time left until expDtOffer,
                    // shifted back by the zone's raw offset so that formatting a Date in local
                    // time yields the plain duration. A missing or past expiry gives 00:00:00.
                    CartControllerItem.CartRecommendationItem(
                        id = "${it.itemTypeIdPacking}_$i",
                        imageUrl = it.itemTypeImage?.filePath.orEmpty(),
                        brandName = it.brandName.orEmpty(),
                        itemTypeName = it.itemTypeName.orEmpty(),
                        tags = it.tags?.map { "#${it.tagName}" }.orEmpty(),
                        description = it.desc.orEmpty(),
                        feature = it.feature.orEmpty(),
                        featureDescription = it.featureDesc.orEmpty(),
                        isBirthday = it.isBirthday == true,
                        timerVisibility = if (it.offerId == FlashOfferTypes.MONTHLY.offerId ||
                            it.offerId == FlashOfferTypes.GENERIC.offerId ||
                            it.offerId == FlashOfferTypes.AI.offerId ||
                            it.offerId == FlashOfferTypes.PURCHASE_HISTORY_GENERIC.offerId
                        ) View.VISIBLE else View.GONE,
                        timerImageResource = when (viewModel.localeManager.getLanguage()) {
                            // This when is used as a value with no else branch, so it must cover
                            // every Language constant; adding a language means adding its timer
                            // drawable here.
                            Language.TRADITIONAL_CHINESE -> R.drawable.ic_timer_tc
                            Language.ENGLISH -> R.drawable.ic_timer_en
                            Language.SIMPLIFIED_CHINESE -> R.drawable.ic_timer_sc
                        },
                        timer = if (expDtOffer != null && (Calendar.getInstance().time < expDtOffer)) {
                            // offset by the local time zone so the remaining time formats as a duration
                            Date(
                                expDtOffer.time - Calendar.getInstance().timeInMillis - TimeZone.getDefault().rawOffset
                            ).format("HH:mm:ss")
                        } else "00:00:00",
                        price = viewModel.currencyManager.format(if (isOnSale) it.discountPrice else it.regularPrice),
                        orVisibility = if (it.memberPoint != null) View.VISIBLE else View.GONE,
                        memberPointSubtotal = viewModel.currencyManager.format(
                            it.memberPoint,
                            10_000
                        ),
                        originalPriceVisibility = if (isOnSale) View.VISIBLE else View.INVISIBLE,
                        originalPrice = if (isOnSale) viewModel.getFormattedString2(
                            R.string.subscription_original_price_format,
                            viewModel.currencyManager.format(it.regularPrice)
                        ) else "",
                        actionButtonItem = when {
                            // Branch order decides the button: a disabled flag wins over any
                            // add-to-cart flags and yields only the button name. When buttonAction
                            // itself is null, none of the first three branches match, so the item
                            // falls through to a deep link with an empty url and text.
                            it.buttonAction?.isEnabled == false -> CartControllerItem.BtnAction.Action.Disabled(
                                it.buttonAction?.buttonName ?: ""
                            )
                            // This check must stay above the plain add-to-cart check below, which
                            // would otherwise also match items flagged for the product cart.
                            it.buttonAction?.isAddToCart == true && it.buttonAction?.isProductCart == true -> {
                                // Missing ids become -1 and a missing url or name becomes an empty
                                // string. The cart object prefers the one on the button and falls
                                // back to the one on the item.
                                CartControllerItem.BtnAction.Action.AddToProductCart(
                                    itemTypeId = it.buttonAction?.itemTypeId ?: -1,
                                    priceTypeId = it.buttonAction?.priceTypeId ?: -1,
                                    urlBuy = it.buttonAction?.url ?: "",
                                    cartObject = it.buttonAction?.cartObject ?: it.cartObject,
                                    text = it.buttonAction?.buttonName ?: "",
                                    clickAction = "button_action",
                                    clickTrackingObject = it.buttonAction?.trackingObject,
                                    appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            }
                            // Add-to-cart items not flagged for the product cart go to the
                            // campaign cart, with a null isNewCart treated as false.
                            it.buttonAction?.isAddToCart == true -> {
                                CartControllerItem.BtnAction.Action.AddToCampaignCart(
                                    isNewCart = it.buttonAction?.isNewCart == true,
                                    itemTypeId = it.buttonAction?.itemTypeId ?: -1,
                                    priceTypeId = it.buttonAction?.priceTypeId ?: -1,
                                    urlBuy = it.buttonAction?.url ?: "",
                                    cartObject = it.buttonAction?.cartObject ?: it.cartObject,
                                    text = it.buttonAction?.buttonName ?: "",
                                    clickAction = "button_action",
                                    clickTrackingObject = it.buttonAction?.trackingObject,
                                    appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            }
                            else -> {
                                // Anything that is neither disabled nor add-to-cart, including a
                                // non-null button with no flags set, opens its url as a deep link.
                                CartControllerItem.BtnAction.Action.DeepLink(
                                    url = it.buttonAction?.url ?: "",
                                    text = it.buttonAction?.buttonName ?: "",
                                    clickAction = "button_action",
                                    clickTrackingObject = it.buttonAction?.trackingObject,
                                    appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            }
                        },
                        featureImageButtonItem = CartControllerItem.BtnAction.FeatureImage(
                            imageUrl = it.itemTypeImage?.filePath.orEmpty(),
                            brandName = it.brandName.orEmpty(),
                            itemTypeName = it.itemTypeName.orEmpty(),
                            tags = it.tags?.map { "#${it.tagName}" }.orEmpty(),
                            price = viewModel.currencyManager.format(if (isOnSale) it.discountPrice else it.regularPrice),
                            orVisibility = if (it.memberPoint != null) View.VISIBLE else View.GONE,
                            memberPointSubtotal = viewModel.currencyManager.format(
                                it.memberPoint,
                                10_000
                            ),
                            originalPrice = if (isOnSale) viewModel.getFormattedString2(
                                R.string.subscription_original_price_format,
                                viewModel.currencyManager.format(it.regularPrice)
                            ) else "",
                            html = "<b>${it.feature ?: ""}</b><br>${it.featureDesc ?: ""}",
                            htmlVisibility = if (it.feature.isNullOrEmpty() && it.featureDesc.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            featureImageUrl = it.featureDescImage?.filePath.orEmpty(),
                            featureImageVisibility = if (it.featureDescImage?.filePath.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            buttonInfo = it.buttonInfo,
                            buttonAction = it.buttonAction,
                            clickAction = "feature_image",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                            trackingProperties = viewModel.getTrackingProperties()
                        ),
                        learnMoreButtonItem = CartControllerItem.BtnAction.LearnMore(
                            text = it.learnMore.orEmpty(),
                            imageUrl = it.itemTypeImage?.filePath.orEmpty(),
                            brandName = it.brandName.orEmpty(),
                            itemTypeName = it.itemTypeName.orEmpty(),
                            tags = it.tags?.map { "#${it.tagName}" }.orEmpty(),
                            price = viewModel.currencyManager.format(if (isOnSale) it.discountPrice else it.regularPrice),
                            orVisibility = if (it.memberPoint != null) View.VISIBLE else View.GONE,
                            memberPointSubtotal = viewModel.currencyManager.format(
                                it.memberPoint,
                                10_000
                            ),
                            originalPrice = if (isOnSale) viewModel.getFormattedString2(
                                R.string.subscription_original_price_format,
                                viewModel.currencyManager.format(it.regularPrice)
                            ) else "",
                            html = "<b>${it.feature ?: ""}</b><br>${it.featureDesc ?: ""}",
                            htmlVisibility = if (it.feature.isNullOrEmpty() && it.featureDesc.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            featureImageUrl = it.featureDescImage?.filePath.orEmpty(),
                            featureImageVisibility = if (it.featureDescImage?.filePath.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            buttonInfo = it.buttonInfo,
                            buttonAction = it.buttonAction,
                            clickAction = "read_more",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                            trackingProperties = viewModel.getTrackingProperties()
                        ),
                        impressionAction = "item",
                        impressionTrackingObject = it.trackingObject,
                        appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                        trackingProperties = viewModel.getTrackingProperties()
                    )
                } ?: emptyList(),
                "recommendations",
                "section",
                null,
                appPageSectionId = if (viewModel.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483,
                trackingProperties = viewModel.getTrackingProperties()
            )
            // insert before the last title toggle item, or append when there is none
            val index =
                controllerItems.indexOfLast { it is CartControllerItem.TitleToggleItem }
            // Adding at the found index pushes that toggle item one place down, so the section
            // lands directly before it. For [A, Toggle, B, Toggle] the last toggle is at 3, and
            // the list becomes [A, Toggle, B, Section, Toggle].
            if (index != -1)
                controllerItems.add(index, cartRecommendationsSection)
            else
                controllerItems.add(cartRecommendationsSection)
        }
        // When no section was built, this still returns a new state, one whose list simply lacks
        // the old recommendations section.
        return state.copy(controllerItems = controllerItems)
    }
}
