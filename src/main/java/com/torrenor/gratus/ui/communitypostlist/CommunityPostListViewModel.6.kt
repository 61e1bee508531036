package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.model.GetContentsForHomeResponse

class CommunityPostListViewModel : GratusViewModel<CommunityPostListViewState>() {

    // Tags with media become icon items, the rest text items; the selected tag is the preselected one,
    // or the one at the default position when nothing is preselected.
    private fun buildTagItems(tags: List<GetContentsForHomeResponse.CommunityTag>?, appPageSectionId: Int,
                              defaultSelectPosition: Int, preselectedTagId: Int? = null): List<CommunityPostListControllerItem.CommunityTagItem> {
        // Null tags give an empty list, not null.
        return tags?.mapIndexed { index, communityTag ->
            val tagId = communityTag.tagId ?: -1
            // A non-null preselectedTagId overrides defaultSelectPosition. Tags without an id
            // become -1, so preselecting -1 selects every id-less tag. A default position outside
            // the list selects nothing.
            val isSelected = if (preselectedTagId == null) index == defaultSelectPosition else tagId == preselectedTagId
            // A null or empty multimediaList falls back to a Text item.
            if (communityTag.multimediaList?.isNotEmpty() == true) {
                CommunityPostListControllerItem.CommunityTagItem.Icon(
                        imageNormalUrl = communityTag.multimediaList?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: "",
                        imageDimUrl = communityTag.multimediaList?.firstOrNull { it.multimediaName == "main_media_dim" }?.filePath ?: "",
                        imageUrl = communityTag.multimediaList?.firstOrNull { it.multimediaName == if (isSelected) "main_media" else "main_media_dim" }?.filePath ?: "",
                        tagId = tagId,
                        tagName = communityTag.tagName ?: "",
                        tagTypeId = communityTag.tagTypeId ?: -1,
                        isSelected = isSelected,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        0,
                        "tag",
                        trackingObject = communityTag.trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties(),
                        refObjectType = "tag",
                        trackingObjectBody = communityTag.trackingObject
                )
            } else {
                CommunityPostListControllerItem.CommunityTagItem.Text(
                        textStyle = if (isSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        imageBg = if (isSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white,
                        tagId = tagId,
                        tagName = communityTag.tagName ?: "",
                        tagTypeId = communityTag.tagTypeId ?: -1,
                        isSelected = isSelected,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        0,
                        "tag",
                        trackingObject = communityTag.trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties(),
                        refObjectType = "tag",
                        trackingObjectBody = communityTag.trackingObject
                )
            }
        }
                ?: emptyList()
    }

    private fun updateListingSection(viewModel: CommunityPostListViewModel, isExpanded: Boolean): CommunityPostListViewState =
            viewModel.viewState().run {
                // Only the current postTab's items are touched. If that tab has no entry, both
                // outputs become an empty list.
                val items = controllerItemsMap[viewModel.postTab]
                        ?.toMutableList()
                        ?.also { list ->
                            val i = list.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }
                            // Only the first listing section is changed. Without one, the list is
                            // kept unchanged.
                            if (i != -1) {
                                list[i] = (list[i] as CommunityPostListControllerItem.CommunityListingSection).copy(
                                        isExpanded = isExpanded
                                )
                            }
                        }
                        ?: emptyList()
                // controllerItems and the tab's map entry get the same contents. The map entry is
                // a separate mutable copy, so later edits to one don't reach the other.
                copy(
                        controllerItems = items,
                        controllerItemsMap = viewModel.viewState().controllerItemsMap.toMutableMap().also { map -> map[viewModel.postTab] = items.toMutableList() }
                )
            }
}
