/*
 * Wraps a numeric room status and maps the three known codes to their status icon; any other code
 * gives no icon.
 */
package com.torrenor.gratus.ui.livestreaming.landing.data

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

class RoomStatus(val status: Int) {
    companion object {
        const val BOOK = 4301
        const val STREAMING = 4302
        const val PLAYBACK = 4303
    }

    /**
     * Looks the drawable up with the given context, e.g. 4302 gives the streaming icon and 4300
     * gives null.
     */
    fun getIcon(context: Context): Drawable? {
        val icon = when (status) {
            BOOK -> {
                ContextCompat.getDrawable(context, R.drawable.livestreaming_book)
            }

            STREAMING -> {
                ContextCompat.getDrawable(context, R.drawable.livestreaming_straming)
            }

            PLAYBACK -> {
                ContextCompat.getDrawable(context, R.drawable.livestreaming_playback)
            }

            else -> null
        }
        return icon
    }
}
