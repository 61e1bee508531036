/*
 * Folds a follow-save response into the previous view state and returns a new state with loading
 * cleared. If an IntroductionSection item is present, it is replaced by a copy whose follower
 * count, button label, colour, background and action button are all picked by isFollow. A pop-up
 * dialog is built only when the response asks for one and isFollow is false. The other controller
 * items are carried over unchanged.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.ActionButton.CreatePost
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.ActionButton.Follow
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.IntroductionSection

internal class FollowStateMapper(private val isFollow: Boolean, private val model: CommunityEditorProfileViewModel) : (Pair<CommunityEditorProfileViewState, SaveMemberCommunityChannelAssocsForFollowResponse>) -> CommunityEditorProfileViewState {
    override fun invoke(previous: Pair<CommunityEditorProfileViewState, SaveMemberCommunityChannelAssocsForFollowResponse>): CommunityEditorProfileViewState {
        // Null when the response has no result; every later read is null-safe except in the dialog
        // branch, which runs only when response is non-null.
        val response = previous.second.responseResult?.saveMemberCommunityChannelAssocsForFollow
        // Copied to a mutable list so that one item can be replaced without altering the previous
        // state's list.
        val controllerItems = previous.first.controllerItems.toMutableList()
        val introItemIndex = controllerItems.indexOfFirst { it is IntroductionSection }
        if (introItemIndex != -1) {
            val item = controllerItems[introItemIndex] as IntroductionSection
            // A follow total of 12 becomes "12"; a missing total leaves the label blank.
            val followCount = response?.followCountTotal?.toString() ?: ""
            val buttonText = if (isFollow) model.getFormattedString(R.string.editor_landing_follow) else model.getFormattedString(R.string.editor_landing_unfollow)
            val buttonTextColor = if (isFollow) ContextCompat.getColor(model.application, R.color.redTheme) else Color.WHITE
            val buttonBackground = if (isFollow) R.drawable.shape_rectangle_white_button_bg_semicircle else R.drawable.shape_rectangle_white_border_semicircle
            // isFollowed is set to the inverse of isFollow, so isFollow true gives isFollowed
            // false with clickAction "follow". A CreatePost button is kept unchanged.
            val actionButton = when (val button = item.actionButton) {
                is Follow -> button.copy(isFollowed = !isFollow, clickAction = if (isFollow) "follow" else "unfollow")
                is CreatePost -> button
            }
            controllerItems[introItemIndex] = item.copy(noOfFollower = followCount, followButtonName = buttonText, followButtonTextColor = buttonTextColor, followButtonBackgroundResId = buttonBackground, actionButton = actionButton)
        }
        // True only when the pop-up flag is exactly true and isFollow is false; a null response or
        // pop-up gives no dialog.
        val openDialog = response?.popUp?.isShowPopUp == true && !isFollow
        val contentDialog = if (openDialog) {
            ContentDialog(null,
                    response!!.popUp?.popUpContent,
                    null,
                    null,
                    response.popUp?.actionIdClickButton,
                    response.popUp?.actionIdClose,
                    response.popUp?.appPageSectionId,
                    response.popUp?.isShowClose == true,
                    response.popUp?.trackingObject)
        } else null
        // contentDialog is overwritten even when null, so a dialog carried in the earlier state is
        // cleared.
        return previous.first.copy(isLoading = false, controllerItems = controllerItems, contentDialog = contentDialog)
    }
}
