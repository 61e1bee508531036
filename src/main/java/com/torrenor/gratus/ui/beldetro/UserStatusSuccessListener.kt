/*
 * Shows a user's status in the message list toolbar, but only when the feature-restriction check
 * reports true.
 */
package com.torrenor.gratus.ui.beldetro

import com.beldetro.pro.models.User
import com.beldetro.pro.uikit.ui_settings.FeatureRestriction
import com.torrenor.gratus.R

class UserStatusSuccessListener(
    private val user: User,
    private val list: CustomBeldeTroMessageList
) : FeatureRestriction.OnSuccessListener {
    override fun onSuccess(booleans: Boolean) {
        if (booleans) {
            // Only the exact string online recolours the text. The colour is set only while the
            // list is attached to an activity.
            if (user.status == "online") {
                list.activity?.let { activity ->
                    list.getBinding().chatListToolbar.tvStatus
                        .setTextColor(activity.resources.getColor(R.color.colorPrimary))
                }
            }
            // The status is stored and shown even when no activity is attached.
            list.userStatus = user.status.toString()
            list.getBinding().chatListToolbar.tvStatus.text = list.userStatus
        }
    }
}
