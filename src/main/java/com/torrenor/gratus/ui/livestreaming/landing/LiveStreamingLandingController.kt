/*
 * Turns a list of landing-page items into Epoxy view models and exposes what the user does with
 * them as relay streams. Callers pass the item list through setData, and buildModels then maps
 * each item to one model: a banner slider, a big room card, a small room card or a retry row.
 * Every click, page-change or visibility listener built there pushes into one of the six
 * PublishRelays at the bottom. Where the item has one, its tracking JsonObject is paired with the
 * value acted on. Subscribers must attach before events occur, since a PublishRelay replays
 * nothing.
 */
package com.torrenor.gratus.ui.livestreaming.landing

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.LiveStreamingLandingSmallItemViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.ui.livestreaming.landing.view.LiveStreamingLandingBigItemViewModel_
import com.orhanobut.logger.Logger
import kotlin.Pair
import kotlin.Unit

class LiveStreamingLandingController : TypedEpoxyController<List<LiveStreamingLandingControllerItem>>() {

    /**
     * A null list builds no models. Otherwise models are added in the same order as the items, so
     * the list order is the on-screen order.
     */
    override fun buildModels(data: List<LiveStreamingLandingControllerItem>?) {
        data?.forEach { _item ->
            when (_item) {
                is LiveStreamingLandingControllerItem.BannerGallery -> {
                    // An empty banner list adds no model at all rather than an empty slider, so no
                    // banner listeners exist for it.
                    if (_item.list.isNotEmpty()) {
                        // Both listeners receive the page index. The click looks up that same
                        // index in list and in trackingObjects, where getOrNull yields null when
                        // tracking data is absent or shorter. For example, index 2 with two
                        // tracking objects sends (list[2], null).
                        BannerSliderViewModel_()
                            .id(_item.id)
                            .imageUrls(_item.list.map { it.filePath })
                            .imageRadius(_item.imageRadius)
                            .indicatorUnselectedColor(android.R.color.white)
                            .bannerClickListener(KeyedListener.create(_item) { _index ->
                                btnBannerClickRelay.accept(
                                    Pair(_item.list[_index], _item.trackingObjects?.getOrNull(_index))
                                )
                            })
                            .pageChangeListener(KeyedListener.create(_item) { _index ->
                                bannerViewRelay.accept(Pair(_index, _item.trackingObjects?.getOrNull(_index)))
                            })
                            .styleBuilder {
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    }
                }
                is LiveStreamingLandingControllerItem.PromotionRoom -> {
                    // Both room cards report share taps with the bare ChatRoom and card taps with
                    // the room plus the item's tracking object. model.item() reads back the room
                    // bound through .item().
                    LiveStreamingLandingBigItemViewModel_()
                        .id(_item.id)
                        .item(_item.item)
                        .statusTagText(_item.item.statusDisplayName)
                        .shareClickListener { model, _, _, _ ->
                            btnShareClickRelay.accept(model.item())
                        }
                        .itemClickListener { model, _, _, _ ->
                            btnRoomClickRelay.accept(Pair(model.item(), _item.trackingObject))
                        }
                        .onVisibilityStateChanged { _, _, state ->
                            Logger.d("LiveStreamingLandingControllerItem.PromotionRoom: $state")
                            // This fires each time the card reaches VISIBLE, so scrolling a card
                            // out and back in sends another (id, tracking) pair on roomViewRelay.
                            // Other states are only logged.
                            if (state == VisibilityState.VISIBLE) {
                                roomViewRelay.accept(Pair(_item.id, _item.trackingObject))
                            }
                        }
                        .styleBuilder {
                            it.layoutMarginStartRes(R.dimen.padding_l)
                            it.layoutMarginEndRes(R.dimen.padding_l)
                            it.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is LiveStreamingLandingControllerItem.NormalRoom -> {
                    // Even positions get the wider start margin, odd ones the wider end margin
                    val isLeft = _item.position % 2 == 0
                    LiveStreamingLandingSmallItemViewModel_()
                        .id(_item.id)
                        .item(_item.item)
                        .statusTagText(_item.item.statusDisplayName)
                        .shareClickListener { model, _, _, _ ->
                            btnShareClickRelay.accept(model.item())
                        }
                        .itemClickListener { model, _, _, _ ->
                            btnRoomClickRelay.accept(Pair(model.item(), _item.trackingObject))
                        }
                        .onVisibilityStateChanged { _, _, state ->
                            Logger.d("LiveStreamingLandingControllerItem.NormalRoom: $state")
                            if (state == VisibilityState.VISIBLE) {
                                roomViewRelay.accept(Pair(_item.id, _item.trackingObject))
                            }
                        }
                        .styleBuilder {
                            // For example, position 3 is odd, so the card gets padding_m at the
                            // start and padding_l at the end, while position 4 gets the reverse.
                            it.layoutMarginStartRes(if (isLeft) R.dimen.padding_l else R.dimen.padding_m)
                            it.layoutMarginEndRes(if (!isLeft) R.dimen.padding_l else R.dimen.padding_m)
                            it.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is LiveStreamingLandingControllerItem.RetryItem -> {
                    // The id is fixed rather than taken from the item, so the retry row keeps the
                    // same identity across rebuilds. Clicks emit Unit on btnRetryClickRelay.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Each relay is created on first access, whether by a subscriber or by a listener. As a
     * PublishRelay it sends only to subscribers present at emission and never errors or completes.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnShareClickRelay: PublishRelay<ChatRoom> by lazy { PublishRelay.create<ChatRoom>() }

    /**
     * Carries the tapped banner media and its tracking object, or null when no tracking entry
     * exists at that index.
     */
    val btnBannerClickRelay: PublishRelay<Pair<MultiMedia, JsonObject?>> by lazy { PublishRelay.create<Pair<MultiMedia, JsonObject?>>() }

    /**
     * Emits the index of the banner page just shown, with the tracking object at that index or
     * null.
     */
    val bannerViewRelay: PublishRelay<Pair<Int, JsonObject?>> by lazy { PublishRelay.create<Pair<Int, JsonObject?>>() }

    val btnRoomClickRelay: PublishRelay<Pair<ChatRoom, JsonObject?>> by lazy { PublishRelay.create<Pair<ChatRoom, JsonObject?>>() }

    /**
     * Carries the room item's id, not the ChatRoom, plus its tracking object.
     */
    val roomViewRelay: PublishRelay<Pair<String, JsonObject?>> by lazy { PublishRelay.create<Pair<String, JsonObject?>>() }
}
