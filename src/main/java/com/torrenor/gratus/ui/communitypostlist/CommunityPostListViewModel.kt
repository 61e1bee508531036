package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.TextWidthWrapDelegate
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import kotlinx.coroutines.Dispatchers

class TagListLiveDataFactory(
    val application: Application,
    val model: CommunityPostListViewModel
) : (CommunityPostListViewState) -> LiveData<List<ComposeModel>> {


    override fun invoke(state: CommunityPostListViewState): LiveData<List<ComposeModel>> {
        // Each state produces a new LiveData that emits a single list, built on the IO dispatcher.
        return liveData(Dispatchers.IO) {
            emit(mutableListOf<ComposeModel>().apply {

                // The id carries the list index as well as tagId, so tags sharing a tagId still
                // get distinct ids. When the filter section or its articleTags is null, the
                // emitted list is empty.
                getFilterSortingSection(
                    state.controllerItems
                )?.articleTags?.mapIndexedTo(this) { index, tag ->
                    TextWidthWrapDelegate.Model(
                        id = "tag_${tag.tagId}_$index",
                        content = tag.tagName,
                        textStyle = if (tag.isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        chipBackgroundDrawable = if (tag.isTagSelected) R.drawable.skittles_gradient_semi_circle else R.drawable.sub_content_angle_unselected_bg,
                        width = application.dp(70)
                    ).copy(
                        onClickListener = TagClickListener(tag, model),
                        stylerFactory = TagButtonStyler.instance,
                        visibilityCallbackFactory = TagVisibilityCallbackFactory(tag)
                    )
                }

            })
        }
    }

}

class ActionFeedbackDispatcher(
    private val feedback: IComposeActionFeedback,
    private val model: CommunityPostListViewModel
) {
    suspend operator fun invoke() {
        // Feedback of any other type is ignored.
        when (feedback) {

            is DeepLinkClickHandling.DeepLinkClickActionFeedback -> {
                model.handleDeepLinkFeedback(feedback)
            }
            is CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback -> {
                model.onTagClickAction(feedback)
            }
            is CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback -> {
                model.onSubTagClickAction(feedback)
            }
        }

    }
}

/**
 * Takes controllerItems from controllerItemsMap, keyed by the tab whose id matches the selected
 * tab's id. When no key matches, or the map holds no value for it, controllerItems becomes an
 * empty list, never null.
 */
object SelectedTabStateReducer : (CommunityPostListViewState) -> CommunityPostListViewState {
    override fun invoke(previousState: CommunityPostListViewState): CommunityPostListViewState =
        previousState.copy(
            controllerItems = previousState.tabs.firstOrNull {
                it.isSelected
            }?.id.let { id ->
                previousState.controllerItemsMap.keys.firstOrNull { tab ->
                    tab.id == id
                }
            }.let { tab ->
                when (tab) {
                    null -> {
                        emptyList()
                    }
                    else -> {
                        previousState.controllerItemsMap[tab]
                    }
                } ?: emptyList()
            }

        )
}

/**
 * Keeps the follow response so that each home-contents response reaches downstream paired with it.
 */
class ContentsPairMapper(private val response: SaveMemberCommunityChannelAssocsForFollowResponse) :
    (GetContentsForHomeResponse) -> Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse> {
    override fun invoke(
        it: GetContentsForHomeResponse
    ): Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse> {
        return response to it
    }
}
