/*
 * Turns a list of item variants into Epoxy view models for a chat-room recommendations screen and
 * reports user actions through four Rx relays. Each time data is set, buildModels walks the list
 * in order and adds one model per item. A retry item, a centered title, or a recommendation card
 * is chosen by the item's subtype. The cards wire two buttons and a visibility callback to the
 * relays. Callers subscribe to the relays, and the controller only pushes values into them.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.epoxy.ChatRoomRecommendationViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * TypedEpoxyController runs buildModels with the latest list passed to setData, so the screen is
 * rebuilt from that list alone.
 */
class ChatRoomRecommendationsController :
        TypedEpoxyController<List<ChatRoomRecommendationsControllerItem>>() {

    /**
     * Each relay is created lazily on first access, and every later access returns that same
     * instance. A PublishRelay replays nothing, so taps made before a subscriber attaches are
     * lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits the card's url paired with its tracking object.
     */
    val btnLeftClickRelay: PublishRelay<Pair<String, JsonObject?>> by lazy { PublishRelay.create<Pair<String, JsonObject?>>() }
    /**
     * Emits the item type id, the shopping cart type id and the tracking object, in that order.
     */
    val btnRightClickRelay: PublishRelay<Triple<Int, ShoppingCartTypeId, JsonObject?>> by lazy { PublishRelay.create<Triple<Int, ShoppingCartTypeId, JsonObject?>>() }
    /**
     * Emits the whole recommendation item whenever its card is reported visible.
     */
    val itemViewRelay: PublishRelay<ChatRoomRecommendationsControllerItem.ChatRoomRecommendationItem> by lazy { PublishRelay.create<ChatRoomRecommendationsControllerItem.ChatRoomRecommendationItem>() }

    override fun buildModels(data: List<ChatRoomRecommendationsControllerItem>?) {
        // A null list builds no models, and an empty list builds an empty screen.
        data?.forEach {
            // The when has no else branch, so an item of any other subtype adds nothing.
            when (it) {
                is ChatRoomRecommendationsControllerItem.RetryItem -> {
                    // A tap emits Unit on the retry relay and carries no item data.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
                is ChatRoomRecommendationsControllerItem.TitleItem -> {
                    // The title comes from a string resource on the item and is drawn in the large
                    // title style with large padding on all four sides.
                    TitleViewModel_()
                            .id("title_title")
                            .title(it.titleStringResource)
                            .styleBuilder {
                                // Inside this lambda, it is the style builder, not the list item.
                                it
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle {
                                            // Here it is the text style builder for the title
                                            // text.
                                            it
                                                    .add(R.style.TextAppearance_Title_Large)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                            }
                            .addTo(this)
                }
                is ChatRoomRecommendationsControllerItem.ChatRoomRecommendationItem ->
                    ChatRoomRecommendationViewModel_()
                            .id("chat_room_recommendation_chat_room_recommendation_${it.id}")
                            .index(it.index)
                            .imageUrl(it.imageUrl)
                            .title(it.title)
                            .price(it.price)
                            .priceVisibility(it.priceVisibility)
                            .originalPrice(it.originalPrice)
                            .originalPriceVisibility(it.originalPriceVisibility)
                            .btnLeftText(it.btnLeftTextStringResource)
                            .btnLeftVisibility(it.btnLeftVisibility)
                            .btnRightText(it.btnRightTextStringResource)
                            .btnRightVisibility(it.btnRightVisibility)
                            .btnLeftKeyedOnClickListener(
                                KeyedListener.create(
                                    it.url,
                                    View.OnClickListener { _ ->
                                        if (it.url != null) {
                                            // The tap is ignored when the item has no url.
                                            btnLeftClickRelay.accept(it.url to it.trackingObject)
                                        }
                                    }
                                )
                            )
                            .btnRightKeyedOnClickListener(
                                KeyedListener.create(
                                    it.itemTypeId to it.shoppingCartTypeId,
                                    View.OnClickListener { _ ->
                                        if (it.itemTypeId != null && it.shoppingCartTypeId != null) {
                                            // Emits only when both ids are present. For example,
                                            // an itemTypeId of 5 with a null shoppingCartTypeId
                                            // sends nothing.
                                            btnRightClickRelay.accept(
                                                Triple(
                                                    it.itemTypeId,
                                                    it.shoppingCartTypeId,
                                                    it.trackingObject
                                                )
                                            )
                                        }
                                    }
                                )
                            )
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    // This runs on every change to VISIBLE, so scrolling a card
                                    // off screen and back emits the same item again.
                                    itemViewRelay.accept(it)
                                }
                            }
                            .styleBuilder {
                                // Cards get no top padding, so the gap between stacked cards comes
                                // from each card's bottom padding.
                                it
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
            }
        }
    }
}
