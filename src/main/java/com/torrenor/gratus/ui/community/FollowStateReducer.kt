/*
 * Reduces the result of a follow save into a new community view state. It copies the current
 * controller items, restyles the follow button of the first post section, stops loading, and then
 * either builds a pop-up dialog from the response or clears the dialog.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.R
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.common.ContentDialog

class FollowStateReducer(
    private val follow: Boolean,
    private val model: CommunityViewModel
) : Function1<Pair<CommunityViewState, SaveMemberCommunityChannelAssocsForFollowResponse>, CommunityViewState> {
    override fun invoke(p1: Pair<CommunityViewState, SaveMemberCommunityChannelAssocsForFollowResponse>): CommunityViewState {
        val state = p1.first
        val followResponse = p1.second.responseResult?.saveMemberCommunityChannelAssocsForFollow

        // A copy is edited, so the incoming state's list is left unchanged.
        val controllerItems = state.controllerItems.toMutableList()

        controllerItems.apply {

            // Only the first post section is updated; if there is none, the items pass through as
            // they are.
            val index = indexOfFirst { it is CommunityControllerItem.CommunityPostSection }
            if (index != -1) {
                val postSection = get(index) as CommunityControllerItem.CommunityPostSection
                // Every button field switches on the follow flag. When follow is false, the button
                // gets isFollowed true, the unfollow label, action "unfollow", theme text colour
                // and the gradient semicircle shape. When follow is true, each field takes the
                // other value.
                this[index] = postSection.copy(
                    profile = postSection.profile.copy(
                        followBtn = postSection.profile.followBtn.copy(
                            isFollowed = !follow,
                            followButtonName = if (!follow)
                                model.getFormattedString2(R.string.community_unfollow)
                            else
                                model.getFormattedString2(R.string.community_follow),
                            clickAction = if (!follow)
                                "unfollow"
                            else
                                "follow",
                            followButtonTextColor = if (!follow)
                                R.color.theme
                            else
                                R.color.white,
                            followButtonBackgroundResId = if (!follow)
                                R.drawable.shape_gradient_semicircle_button
                            else
                                R.drawable.shape_rectangle_gradient_button_bg_semicircle
                        )
                    )
                )
            }
        }

        // True only when follow is false and the pop-up's isShowPopUp is true. A null response or
        // pop-up gives false, so the !! reads below run only when both are present.
        val showDialog =
            followResponse?.popUp?.isShowPopUp == true && !follow
        return state.copy(
            isLoading = false,
            controllerItems = controllerItems,
            contentDialog = if (showDialog) {
                ContentDialog(
                    contentDialogFilePath = null,
                    contentDialogMediaDesc = followResponse!!.popUp!!.popUpContent,
                    shareContent = null,
                    contentDialogUrl = null,
                    contentDialogActionId = followResponse.popUp!!.actionIdClickButton,
                    contentDialogActionCloseId = followResponse.popUp!!.actionIdClose,
                    contentAppPageSectionId = followResponse.popUp!!.appPageSectionId,
                    isShowClose = followResponse.popUp!!.isShowClose == true,
                    trackingObject = followResponse.popUp!!.trackingObject
                )
            } else {
                // Any dialog already in the state is cleared when no pop-up is shown.
                null
            }
        )
    }
}
