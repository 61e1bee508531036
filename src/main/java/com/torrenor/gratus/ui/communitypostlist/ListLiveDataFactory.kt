/*
 * Turns a post-list view state into a LiveData of row models. It finds the currently selected
 * top-level tag and builds one wrapping text chip for each of that tag's sub-tags. Each chip is
 * wired to SubTagClickListener for taps, SubTagButtonStyler for its button layout and
 * SubTagVisibilityCallbackFactory for impressions, all sharing the same view model.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.TextWidthWrapDelegate
import com.torrenor.gratus.compose.dp
import kotlinx.coroutines.Dispatchers

internal class ListLiveDataFactory(
    private val application: Application,
    private val model: CommunityPostListViewModel
) : (CommunityPostListViewState) -> LiveData<List<ComposeModel>>? {

    override fun invoke(state: CommunityPostListViewState): LiveData<List<ComposeModel>>? {
        // The builder runs its block on the IO dispatcher once the LiveData becomes active and
        // emits a single list.
        return liveData(Dispatchers.IO) {
            val list = mutableListOf<ComposeModel>()

            val filterSection = getFilterSortingSection(state.controllerItems)
            // Only the first selected tag counts. With no filter section, no selected tag or null
            // sub-tags, the emitted list is empty.
            val selectedTag = filterSection?.articleTags?.firstOrNull {
                it.isTagSelected
            }

            list.addAll(
                selectedTag?.subArticleTags?.mapIndexed { index: Int, subTag: CommunityPostListControllerItem.CommunityTagItem ->
                    TextWidthWrapDelegate.Model(
                        id = "sub_tag_${subTag.tagId}_$index",
                        title = subTag.tagName,
                        style = if (subTag.isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        backgroundRes = if (subTag.isTagSelected) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                        textMinWidth = application.dp(70),
                        onClick = SubTagClickListener(
                            tag = selectedTag,
                            subTag = subTag,
                            viewModel = model
                        ),
                        rootViewDecorator = SubTagButtonStyler,
                        visibilityChangeCallbackBuilder = SubTagVisibilityCallbackFactory(subTag)
                    )
                } ?: emptyList()
            )

            emit(list)
        }
    }
}
