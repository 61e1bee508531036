/*
 * Turns a list of screen items into Epoxy models, in list order, for the live-streaming ingest
 * screen: either a retry view or a two-column grid carousel of chat rooms. Calling setData on the
 * controller runs buildModels. Clicks are not handled here but pushed into two relays that outside
 * code subscribes to.
 */
package com.torrenor.gratus.ui.livestreamingingest

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.LiveStreamingLandingSmallItemViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.model.ChatRoom

class LiveStreamingIngestController : TypedEpoxyController<List<LiveStreamingIngestControllerItem>>() {

    /**
     * Created on first access; a PublishRelay does not replay, so only subscribers present at
     * click time receive the event.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    val chatRoomItemClickRelay: PublishRelay<ChatRoom> by lazy {
        PublishRelay.create<ChatRoom>()
    }

    override fun buildModels(data: List<LiveStreamingIngestControllerItem>?) {

        // Null data builds no models and leaves the screen empty.
        data?.forEach { item ->
            when (item) {
                is LiveStreamingIngestControllerItem.RetryItem -> {
                    // Fixed id, so the list should hold at most one RetryItem, or two models would
                    // share an id.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }

                is LiveStreamingIngestControllerItem.ChatRoomsItem -> {
                    with(CustomCarouselModel_()) {

                        id("chat_room_items_custom_carousel")

                        // The carousel lays its rooms out as a vertical grid of two columns
                        // instead of a horizontal row.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                            }
                        })

                        // Epoxy reads these as left, top, right and bottom padding plus item
                        // spacing, all set to the same dimension.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l))

                        // Each room's string id becomes its model id, so Epoxy can match rows
                        // across rebuilds; a click emits the ChatRoom bound to that model.
                        models(item.chatRooms.map { chatRoom ->
                            LiveStreamingLandingSmallItemViewModel_()
                                    .id(chatRoom.id)
                                    .item(chatRoom.chatRoom)
                                    .statusTagText(chatRoom.chatRoom.statusDisplayName)
                                    .itemClickListener { model, parentView, clickedView, position ->
                                        chatRoomItemClickRelay.accept(model.item())
                                    }
                        })
                    }
                            .addTo(this)
                }
            }
        }
    }
}
