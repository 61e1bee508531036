/*
 * Lists the row kinds a landing list can hold: a banner gallery of media, a promoted room, a
 * regular room with its position, and a retry row.
 */
package com.torrenor.gratus.ui.livestreaming.landing

import com.google.gson.JsonObject
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.model.MultiMedia

sealed class LiveStreamingLandingControllerItem {
    data class BannerGallery(
        val id: String,
        val list: List<MultiMedia>,
        val imageRadius: Float,
        val trackingObjects: List<JsonObject>?
    ) : LiveStreamingLandingControllerItem()

    data class PromotionRoom(
        val id: String,
        val item: ChatRoom,
        val trackingObject: JsonObject?
    ) : LiveStreamingLandingControllerItem()

    data class NormalRoom(
        val id: String,
        val item: ChatRoom,
        val position: Int,
        val trackingObject: JsonObject?
    ) : LiveStreamingLandingControllerItem()

    /**
     * A singleton with no data, so every retry row is the same instance; error() in the view state
     * puts it alone in the list.
     */
    object RetryItem : LiveStreamingLandingControllerItem()
}
