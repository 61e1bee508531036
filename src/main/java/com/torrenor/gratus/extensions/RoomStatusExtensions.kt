/*
 * Maps a room status to its drawable; null or any other status gives 0, meaning no resource.
 */
package com.torrenor.gratus.extensions

import com.torrenor.gratus.R
import com.torrenor.gratus.model.RoomStatus

fun RoomStatus?.getImageResource(): Int =
    when (this) {
        RoomStatus.BOOK -> R.drawable.livestreaming_book
        RoomStatus.STREAMING -> R.drawable.livestreaming_straming
        RoomStatus.PLAYBACK -> R.drawable.livestreaming_playback
        else -> 0
    }
