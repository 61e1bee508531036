/*
 * Replaces the content list with the first page of channel posts for a chosen sort filter. Posts
 * are mapped to items through the view model using the owner flag, and the matching sort is marked
 * selected. Paging restarts at page one.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileResponse
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.ContentListSection

internal class PostsLoadedStateMapper(private val filterId: Int, private val model: CommunityEditorProfileViewModel) : (Pair<CommunityEditorProfileViewState, GetContentsForCommunityChannelProfileResponse>) -> CommunityEditorProfileViewState {
    override fun invoke(previous: Pair<CommunityEditorProfileViewState, GetContentsForCommunityChannelProfileResponse>): CommunityEditorProfileViewState {
        val result = previous.second.responseResult?.result
        // A missing result counts as not the channel owner.
        val isOwner = result?.isChannelOwner == true
        val posts = result?.posts
        // hasMorePage is false when posts are null or empty.
        val hasPosts = posts?.isNotEmpty() == true
        val controllerItems = previous.first.controllerItems.toMutableList()
        val sectionIndex = controllerItems.indexOfFirst { it is ContentListSection }
        if (sectionIndex != -1) {
            val contentListSection = controllerItems[sectionIndex] as ContentListSection
            // Null posts leave the section with an empty list.
            val contents = posts?.let { model.mapChannelPostsToItems(it, isOwner) } ?: emptyList()
            // Each sort whose filterId equals filterId is selected and every other sort is
            // deselected; with filterId 2, only sorts with id 2 are selected.
            val sorts = contentListSection.sorts.map { it.copy(isFilterSelected = it.filterId == filterId) }
            controllerItems[sectionIndex] = contentListSection.copy(contentList = contents, sorts = sorts)
        }
        // filterIdSort records the new filter and pageNumber restarts at 1 for it.
        return previous.first.copy(isLoading = false, controllerItems = controllerItems, filterIdSort = filterId, pageNumber = 1, hasMorePage = hasPosts)
    }
}
