/*
 * Seeks a player that may be null; from Android O it asks for the closest frame.
 */
package com.torrenor.gratus.extensions

import android.media.MediaPlayer
import android.os.Build

fun MediaPlayer?.safeSeekTo(progress: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this?.seekTo(progress.toLong(), MediaPlayer.SEEK_CLOSEST)
    } else {
        this?.seekTo(progress)
    }
}
