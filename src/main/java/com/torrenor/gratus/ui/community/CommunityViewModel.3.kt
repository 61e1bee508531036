package com.torrenor.gratus.ui.community

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.model.GetContentForFloatingIconResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityViewModel : GratusViewModel<CommunityViewState>() {

    private fun getContentForFloatingIcon() {
        viewModelScope.launch {
            // Failures from either the fetch or the builder end in onFailure; the error is stored
            // only when the exception carries a message.
            runCatching {
                withContext(Dispatchers.IO) {
                    FloatingIconFetcher(this@CommunityViewModel)
                }
            }.mapCatching { response: GetContentForFloatingIconResponse ->
                withContext(Dispatchers.IO) {
                    FloatingButtonBuilder(response, this@CommunityViewModel)
                }
            }.onSuccess {
                // If viewState holds null, it stays null.
                viewState.value =
                    viewState.value?.copy(floatingButton = it)
            }.onFailure {
                it.message?.let { message ->
                    viewState.value =
                        viewState.value?.copy(error = message)
                }
            }
        }
    }

    // Flips the expanded state of a comment, updating its replies and the "view all replies" label.
    private fun toggleCommentExpansion(commentId: Int): CommunityViewState =
        viewState().run {
            // Works on a copy, so the current state's list is not changed in place.
            val list: MutableList<CommunityControllerItem> = viewState().controllerItems.toMutableList()

            val commentSectionIndex =
                list.indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }

            // With no comment section, the state is returned with the same items.
            if (commentSectionIndex != -1) {
                val commentSection: CommunityControllerItem.CommunityCommentSection =
                    list[commentSectionIndex] as CommunityControllerItem.CommunityCommentSection

                val commentItems: MutableList<CommunityControllerItem.CommentItem> =
                    commentSection.commentItems.toMutableList()

                // Only the first comment with this id is toggled; an unknown id leaves the items
                // as they are.
                val commentIndex: Int = commentItems.indexOfFirst { it.commentId == commentId }

                if (commentIndex != -1) {
                    val commentToToggle: CommunityControllerItem.CommentItem =
                        commentItems[commentIndex]

                    val newIsExpanded = !commentToToggle.isExpanded

                    // Expanding sets isFirstReply on every reply; collapsing leaves each flag as
                    // it was.
                    val updatedChildItems = commentToToggle.replyItems.map {
                        if (newIsExpanded) {
                            it.copy(isFirstReply = true)
                        } else {
                            it.copy(isFirstReply = it.isFirstReply)
                        }
                    }

                    // The label is picked from the state before the flip: collapsing shows the
                    // expand text, expanding shows the collapse text, each as prefix + count +
                    // replies suffix.
                    commentItems[commentIndex] = commentToToggle.copy(
                        isExpanded = newIsExpanded,
                        replyItems = updatedChildItems,
                        viewAllRepliesButton = commentToToggle.viewAllRepliesButton.copy(
                            label = if (commentToToggle.isExpanded)
                                getFormattedString(R.string.community_expand) + commentToToggle.viewAllRepliesButton.count + getFormattedString(R.string.community_replies)
                            else getFormattedString(R.string.community_collapse) + commentToToggle.viewAllRepliesButton.count + getFormattedString(R.string.community_replies)
                        )
                    )
                }

                list[commentSectionIndex] =
                    commentSection.copy(commentItems = commentItems)
            }

            copy(
                controllerItems = list
            )
        }
}
