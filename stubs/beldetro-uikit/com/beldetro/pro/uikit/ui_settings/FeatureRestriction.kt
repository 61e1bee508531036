// Stand-in for the chat UI kit's FeatureRestriction: says whether a chat feature is on; user presence is on
// when init was given AppSettings that subscribe to every user's presence.
package com.beldetro.pro.uikit.ui_settings

import com.beldetro.pro.core.BeldeTro

object FeatureRestriction {
    interface OnSuccessListener {
        fun onSuccess(booleans: Boolean)
    }

    @JvmStatic
    fun isUserPresenceEnabled(listener: OnSuccessListener) =
        listener.onSuccess(BeldeTro.getAppSettings()?.isSubscribePresenceForAllUsers == true)
}
