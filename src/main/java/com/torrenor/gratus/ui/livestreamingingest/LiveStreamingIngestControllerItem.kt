/*
 * Item types the ingest controller renders: a retry row, or chat rooms each paired with a string
 * model id.
 */
package com.torrenor.gratus.ui.livestreamingingest

import com.torrenor.gratus.model.ChatRoom

sealed class LiveStreamingIngestControllerItem {

    object RetryItem : LiveStreamingIngestControllerItem()

    data class ChatRoomsItem(val chatRooms: List<ChatRoomItem>) : LiveStreamingIngestControllerItem()

    data class ChatRoomItem(
        val id: String,
        val chatRoom: ChatRoom
    )
}
