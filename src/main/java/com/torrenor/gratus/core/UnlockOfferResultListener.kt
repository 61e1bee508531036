/*
 * Converts the unlock offer dialog's result bundle into a response and logs which of its two
 * buttons was clicked.
 */
package com.torrenor.gratus.core

import android.os.Bundle
import android.util.Log
import com.torrenor.gratus.ui.unlockpersonalizedoffer.toUnlockPersonalizedOfferDialogFragmentResponse

object UnlockOfferResultListener {
    fun onResult(requestKey: String, extras: Bundle) {
        val response = extras.toUnlockPersonalizedOfferDialogFragmentResponse()

        // A null response or any other action string matches no branch and does nothing, since the
        // when has no else.
        when (response?.action) {
            "ACTION_CLICK_FIRST_BUTTON" -> {
                Log.i("QuickDebugDialogManager", "on click first button")
            }

            "ACTION_CLICK_SECOND_BUTTON" -> {
                Log.i("QuickDebugDialogManager", "on click second button")
            }
        }
    }
}
