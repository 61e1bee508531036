/*
 * Turns a recommendations response into a new cart view state. It copies the current controller
 * items without any old recommendations section, maps each recommended item into a display model,
 * and wraps those models in one section. The section is inserted before the last title toggle, or
 * appended if there is none. Display text, visibility flags and button actions are all computed up
 * front, so the view only binds finished values. Every action and item also carries a tracking
 * tag, a tracking object, a cart type code and the view model's tracking properties.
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
 * State reducer that replaces the recommendations section of the cart with the given response.
 */
internal class RecommendationsCartStateMapper(
    private val state: CartViewState,
    private val holder: CartProcessorHolder
) : (GetShoppingCartForRecommendationResponse) -> CartViewState {
    /**
     * Old recommendation sections are dropped before anything else, so calling this again replaces
     * the section instead of stacking a second one.
     */
    override fun invoke(response: GetShoppingCartForRecommendationResponse): CartViewState {
        // clear previous recommendations and update state with new data
        val controllerItems = state.controllerItems
            .filterNot { it is CartControllerItem.CartRecommendationsSection }
            .toMutableList()

        // The safe-call chain gives null if the result, the payload or the items are missing, and
        // takeIf turns an empty list into null. In all of these cases the let block is skipped and
        // only the section removal takes effect.
        response.responseResult
            ?.getShoppingCartForRecommendation
            ?.items
            ?.takeIf(List<Any>::isNotEmpty)
            ?.let { itemList ->
                val sectionTitle = response.responseResult?.getShoppingCartForRecommendation?.sectionTitle ?: ""
                // A missing title or description becomes an empty string, so the section is still
                // built.
                val sectionDesc = response.responseResult?.getShoppingCartForRecommendation?.sectionDesc ?: ""
                // evaluated at every use, like the tracking properties below
                fun shoppingCartType() = if(holder.purchaseRepository.purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT) 16304 else 16483
                fun childTrackingProperties() = holder.cartViewModel.getTrackingProperties()

                // The position in the list is passed along so each generated id stays distinct
                // even when two items share a packing id.
                val recommendationsCartItems = itemList
                    .mapIndexed { index, it ->

                        val expDtOffer = it.expDtOffer?.toDate()
                        // An item counts as discounted only if the discount is strictly below the
                        // regular price. For example, 80 against 100 is discounted, and 100
                        // against 100 is not. A missing regular price is compared as 0.0, so a
                        // non-negative discount is then never treated as discounted.
                        val discounted = it.discountPrice != null &&
                                it.discountPrice!! < (it.regularPrice ?: 0.0)
                        // Gives ids such as "123_0" and "123_1" for the same packing id at
                        // positions 0 and 1.
                        val id = "${it.itemTypeIdPacking}_$index"
                        val image = it.itemTypeImage?.filePath.orEmpty()
                        val brand = it.brandName.orEmpty()
                        val productName = it.itemTypeName.orEmpty()
                        // Each tag name gets a leading "#", and null tags give an empty list.
                        val tags = it.tags?.map { tag -> "#${tag.tagName}" } ?: emptyList()
                        val desc = it.desc.orEmpty()
                        val feature = it.feature.orEmpty()
                        val featureDesc = it.featureDesc.orEmpty()
                        val isBirthdayAvailable = it.isBirthday == true
                        val offerId = it.offerId
                        // The badge shows only for these four flash offer types; any other or null
                        // offer id hides it.
                        val badgeVisibility = if (offerId == FlashOfferTypes.MONTHLY.offerId ||
                            offerId == FlashOfferTypes.GENERIC.offerId ||
                            offerId == FlashOfferTypes.AI.offerId ||
                            offerId == FlashOfferTypes.PURCHASE_HISTORY_GENERIC.offerId
                        ) View.VISIBLE
                        else View.GONE

                        // This when has no else branch, so it must cover every language value; a
                        // new language would have to be added here.
                        val timerIcon = when (holder.localeManager.getLanguage()) {
                            Language.ENGLISH -> R.drawable.ic_timer_en
                            Language.TRADITIONAL_CHINESE -> R.drawable.ic_timer_tc
                            Language.SIMPLIFIED_CHINESE -> R.drawable.ic_timer_sc
                        }

                        // An offer with no expiry date, or one already past, shows a zeroed
                        // countdown rather than a negative time.
                        val timeLeft =
                            if (expDtOffer == null || Calendar.getInstance().time >= expDtOffer) "00:00:00"
                            else {
                                // The default zone's raw offset is subtracted from the remaining
                                // milliseconds. A 5,400,000 ms gap can then read as 01:30:00 when
                                // the formatter applies that same zone. Only the hour-of-day part
                                // is shown, so gaps of a day or more wrap.
                                val diff =
                                    expDtOffer.time - Calendar.getInstance().timeInMillis - TimeZone.getDefault().rawOffset
                                Date(diff).format("HH:mm:ss")
                            }

                        val formattedTimeLeft = timeLeft
                        // Shows the discount price when discounted, and otherwise the regular
                        // price, which may be null.
                        val price = holder.currencyManager
                            .format(if (discounted) it.discountPrice else it.regularPrice)
                        val pointsBadgeVisibility =
                            if (it.memberPoint != null) View.VISIBLE else View.GONE
                        val formattedPoints =
                            holder.currencyManager.format(it.memberPoint, 10000)
                        // INVISIBLE keeps the original price's space in the layout, unlike GONE,
                        // so rows line up whether or not an item is discounted.
                        val originalPriceVisibility =
                            if (discounted) View.VISIBLE else View.INVISIBLE
                        // The strikethrough-style text is built only for discounted items, from
                        // the regular price inserted into a string resource.
                        val originalPriceText =
                            if (discounted)
                                holder.application.getString(
                                    R.string.subscription_original_price_format,
                                    holder.currencyManager.format(it.regularPrice)
                                )
                            else ""

                        // The branches are checked in order. An explicit isEnabled of false wins
                        // over everything, and a null isEnabled counts as enabled. Missing ids
                        // become -1, and a missing cart object falls back to the item's own.
                        val buttonAction = it.buttonAction?.let { buttonAction ->
                            when {
                                buttonAction.isEnabled == false -> CartControllerItem.BtnAction.Action.Disabled(buttonAction.buttonName.orEmpty())
                                buttonAction.isAddToCart == true && buttonAction.isProductCart == true -> CartControllerItem.BtnAction.Action.AddToProductCart(
                                    buttonAction.itemTypeId ?: -1,
                                    buttonAction.priceTypeId ?: -1,
                                    buttonAction.url.orEmpty(),
                                    buttonAction.cartObject ?: it.cartObject,
                                    buttonAction.buttonName.orEmpty(),
                                    "button_action",
                                    buttonAction.trackingObject,
                                    shoppingCartType(),
                                    childTrackingProperties()
                                )
                                // Reached only when the item adds to a cart but the product-cart
                                // flag is not true, so it goes to a campaign cart instead.
                                buttonAction.isAddToCart == true -> CartControllerItem.BtnAction.Action.AddToCampaignCart(
                                    buttonAction.isNewCart ?: false,
                                    buttonAction.itemTypeId ?: -1,
                                    buttonAction.priceTypeId ?: -1,
                                    buttonAction.url.orEmpty(),
                                    buttonAction.cartObject ?: it.cartObject,
                                    buttonAction.buttonName.orEmpty(),
                                    "button_action",
                                    buttonAction.trackingObject,
                                    shoppingCartType(),
                                    childTrackingProperties()
                                )
                                else -> CartControllerItem.BtnAction.Action.DeepLink(
                                    buttonAction.url.orEmpty(),
                                    buttonAction.buttonName.orEmpty(),
                                    "button_action",
                                    buttonAction.trackingObject,
                                    shoppingCartType(),
                                    childTrackingProperties()
                                )
                            }
                        } ?: CartControllerItem.BtnAction.Action.DeepLink(
                            "",
                            "",
                            "button_action",
                            null,
                            shoppingCartType(),
                            childTrackingProperties()
                        )

                        val featureDescImageUrl =
                            it.featureDescImage?.filePath
                        // The feature block is hidden only when both the feature and its
                        // description are null or empty.
                        val featureLayoutVisibility =
                            if (it.feature.isNullOrEmpty() && it.featureDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // The HTML string is built even when both parts are empty, giving
                        // "<b></b><br>"; in that case the feature layout above is GONE.
                        val fullFeatureText = "<b>$feature</b><br>$featureDesc"
                        val featureImageVisibility =
                            if (!it.featureDescImage?.filePath.isNullOrEmpty()) View.VISIBLE else View.GONE

                        // The feature-image and learn-more actions carry the same display data.
                        // They differ only in their tracking tag, and the learn-more action also
                        // carries its own text.
                        val btnActionFeatureImage = CartControllerItem.BtnAction.FeatureImage(
                            image,
                            brand,
                            productName,
                            tags,
                            price,
                            pointsBadgeVisibility,
                            formattedPoints,
                            originalPriceText,
                            fullFeatureText,
                            featureLayoutVisibility,
                            featureDescImageUrl.orEmpty(),
                            featureImageVisibility,
                            it.buttonInfo,
                            it.buttonAction,
                            "feature_image",
                            it.trackingObject,
                            shoppingCartType(),
                            childTrackingProperties()
                        )
                        val learnMore = it.learnMore.orEmpty()
                        val btnActionLearnMore = CartControllerItem.BtnAction.LearnMore(
                            learnMore,
                            image,
                            brand,
                            productName,
                            tags,
                            price,
                            pointsBadgeVisibility,
                            formattedPoints,
                            originalPriceText,
                            fullFeatureText,
                            featureLayoutVisibility,
                            featureDescImageUrl.orEmpty(),
                            featureImageVisibility,
                            it.buttonInfo,
                            it.buttonAction,
                            "read_more",
                            it.trackingObject,
                            shoppingCartType(),
                            childTrackingProperties()
                        )

                        // The order of the arguments must match the constructor of
                        // CartRecommendationItem, since they are passed by position.
                        CartControllerItem.CartRecommendationItem(
                            id,
                            image,
                            brand,
                            productName,
                            tags,
                            desc,
                            feature,
                            featureDesc,
                            isBirthdayAvailable,
                            badgeVisibility,
                            timerIcon,
                            formattedTimeLeft,
                            price,
                            pointsBadgeVisibility,
                            formattedPoints,
                            originalPriceVisibility,
                            originalPriceText,
                            buttonAction,
                            btnActionFeatureImage,
                            btnActionLearnMore,
                            "item",
                            it.trackingObject,
                            shoppingCartType(),
                            childTrackingProperties()
                        )
                    }
                // The section has a null tracking object and uses "recommendations" and "section"
                // as its tags.
                val recommendationCartSection = CartControllerItem.CartRecommendationsSection(
                    sectionTitle,
                    sectionDesc,
                    recommendationsCartItems,
                    "recommendations",
                    "section",
                    null,
                    shoppingCartType(),
                    childTrackingProperties()
                )
                // insert the recommendations just before the last title toggle item, or append them if there is none
                val titleToggleItemIndex =
                    controllerItems.indexOfLast { it is CartControllerItem.TitleToggleItem }
                // Inserting at the toggle's index pushes the toggle one place down. For example,
                // [A, Toggle, B] gives index 1 and becomes [A, Section, Toggle, B].
                if (titleToggleItemIndex == -1) controllerItems.add(recommendationCartSection)
                else controllerItems.add(titleToggleItemIndex, recommendationCartSection)
            }
        // The copy is returned even when no section was added, which clears stale recommendations
        // from the state.
        return state.copy(controllerItems = controllerItems)
    }
}
