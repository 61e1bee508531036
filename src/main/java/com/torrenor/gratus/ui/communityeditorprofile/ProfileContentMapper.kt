/*
 * Builds the community editor profile screen's item list and optional share payload from a channel
 * profile response. It reaches strings, colors, the stored listing style, tracking properties and
 * post mapping through the supplied view model, so that view model's scope must still be alive
 * while mapping runs. The list holds an introduction section only when the response has a result,
 * and always ends with a content list section. Share content is set only when at least one post
 * was mapped.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

import kotlinx.coroutines.launch

/**
 * Holds the view model to reach resources, preferences, tracking properties and its event channel
 * during mapping.
 */
internal class ProfileContentMapper(private val viewModel: CommunityEditorProfileViewModel) :
    Function1<GetContentsForCommunityChannelProfileResponse, Pair<List<CommunityEditorProfileControllerItem>, CommunityEditorProfileViewState.ShareContent?>> {

    override fun invoke(response: GetContentsForCommunityChannelProfileResponse):
        Pair<List<CommunityEditorProfileControllerItem>, CommunityEditorProfileViewState.ShareContent?> {
        val itemList: MutableList<CommunityEditorProfileControllerItem> = mutableListOf()

        var shareContent: CommunityEditorProfileViewState.ShareContent? = null

        val result = response.responseResult?.result
        // A missing result asks the view model to dismiss the screen in a coroutine, but mapping
        // still goes on and returns a list with only an empty content list section.
        if (result == null) {
            viewModel.viewModelScope.launch { viewModel.sendEvent(CommunityEditorProfileViewEvent.Dismiss) }
        }

        // Used by both the introduction button and post mapping; false when the result or its flag
        // is absent.
        val isChannelOwner = result?.isChannelOwner ?: false

        result?.let {
            // A null follow flag counts as not followed.
            val isCurrentUserFollowed = it.isFollowed ?: false

            // Missing names, images and counts become empty strings, so a null postCountTotal
            // shows as blank rather than zero.
            val profileName = it.communityChannelName ?: ""
            val profilePhotoUrl = it.profileImage ?: ""
            val profilePostCount = it.postCountTotal?.toString() ?: ""
            val followCount = it.followCountTotal?.toString() ?: ""
            // Owner status is checked first, so an owner who also follows sees the create-post
            // label, not unfollow.
            val followButtonText =
                if (isChannelOwner) viewModel.getFormattedString2(R.string.editor_landing_create_post)
                else if (isCurrentUserFollowed) viewModel.getFormattedString2(R.string.editor_landing_unfollow)
                else viewModel.getFormattedString2(R.string.editor_landing_follow)
            // Owner and followed states share white text on the bordered shape; only the
            // unfollowed state gets red text on the filled background.
            val followButtonTextColor = if (isChannelOwner || isCurrentUserFollowed) Color.WHITE
            else ContextCompat.getColor(viewModel.application, R.color.redTheme)
            val followButtonBackgroundColor =
                if (isChannelOwner || isCurrentUserFollowed) R.drawable.shape_rectangle_white_border_semicircle
                else R.drawable.shape_rectangle_white_button_bg_semicircle
            // The owner gets a create-post action, and everyone else gets a follow toggle that
            // carries the current follow state.
            val followButton: CommunityEditorProfileControllerItem.ActionButton
                = if (isChannelOwner) {
                    CommunityEditorProfileControllerItem.ActionButton.CreatePost(
                        "compose",
                        it.trackingObject,
                        18151,
                        viewModel.getTrackingProperties()
                    )
                } else {
                    // A missing channel id falls back to -1, and the click name mirrors the
                    // current state, so an already followed user emits unfollow.
                    CommunityEditorProfileControllerItem.ActionButton.Follow(
                        it.communityChannelId ?: -1,
                        it.communityChannelName ?: "",
                        isCurrentUserFollowed,
                        if (isCurrentUserFollowed) "unfollow" else "follow",
                        it.trackingObject,
                        18151,
                        viewModel.getTrackingProperties()
                    )
                }

            itemList.add(
                CommunityEditorProfileControllerItem.IntroductionSection(
                    "introduction_section",
                    profileName,
                    profilePhotoUrl,
                    profilePostCount,
                    followCount,
                    followButtonText,
                    followButtonTextColor,
                    followButtonBackgroundColor,
                    followButton,
                    ImpressionTrackedSubject(
                        "content",
                        it.trackingObject,
                        18151,
                        viewModel.getTrackingProperties()
                    ),
                    "introduction",
                    "section",
                    null,
                    18151,
                    viewModel.getTrackingProperties()
                )
            )
        }

        // Posts are mapped by the view model with owner status; a missing result or post list
        // gives an empty list.
        val contents = result?.posts?.let { viewModel.mapChannelPostsToItems(it, isChannelOwner) } ?: emptyList()
        // The stored listing style chooses both the toggle icon and the tracked click name below.
        val isGridView = viewModel.sharedPreferencesManager.getCommunityEditorListingStyle()
        // Missing sort fields fall back to id -1, an empty name and not default.
        val sortList = result?.sorts?.map { sort ->
            CommunityEditorProfileControllerItem.SortItem(
                sort.filterId ?: -1,
                sort.filterName ?: "",
                sort.isDefaultFilter ?: false,
                "sort",
                sort.trackingObject,
                18155,
                viewModel.getTrackingProperties()
            )
        } ?: emptyList()
        // Added even without a result, so the screen always gets a content list section, possibly
        // with no contents or sorts.
        itemList.add(
            CommunityEditorProfileControllerItem.ContentListSection(
                "content_list_section",
                contents,
                sortList,
                ClickTrackedSubject(
                    "sort_expand",
                    null,
                    18155,
                    viewModel.getTrackingProperties()
                ),
                isGridView,
                if (isGridView) R.drawable.ic_grid_view else R.drawable.ic_list,
                ClickTrackedSubject(
                    if (isGridView) "grid_view" else "list_view",
                    null,
                    18154,
                    viewModel.getTrackingProperties()
                ),
                "content_list",
                "section",
                null,
                18155,
                viewModel.getTrackingProperties()
            )
        )

        // With no mapped posts, shareContent stays null even when the response carries share data.
        if (contents.isNotEmpty()) {
            result?.shareContent?.let {
                shareContent = CommunityEditorProfileViewState.ShareContent(
                    it.shareMessage ?: "",
                    it.shareUrl ?: "",
                    "share",
                    it.trackingObject,
                    18155,
                    viewModel.getTrackingProperties()
                )
            }
        }

        // The first element is the ordered section list and the second is the nullable share
        // payload.
        return Pair(itemList, shareContent)
    }
}
