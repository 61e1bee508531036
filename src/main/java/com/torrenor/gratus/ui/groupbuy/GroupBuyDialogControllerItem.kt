/*
 * Defines the three row kinds the group buy dialog can render: a profile with a name and image
 * URL, a styled Spanned comment, and a close button that carries no data.
 */
package com.torrenor.gratus.ui.groupbuy

import android.text.Spanned
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class GroupBuyDialogControllerItem {

    @StabilityInferred(parameters = 0)
    data class ProfileItem(val userName: String, val userImageUrl: String) : GroupBuyDialogControllerItem()

    @StabilityInferred(parameters = 0)
    data class CommentItem(val comment: Spanned) : GroupBuyDialogControllerItem()

    @StabilityInferred(parameters = 0)
    object CloseButtonItem : GroupBuyDialogControllerItem()
}
