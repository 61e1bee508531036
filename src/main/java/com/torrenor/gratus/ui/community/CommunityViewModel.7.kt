package com.torrenor.gratus.ui.community

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.config.CommentTypeIds
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CommunityViewModel(
    internal val communityRepository: CommunityRepository,
    private val userManager: UserManager,
    private val communityManager: CommunityManager
) : GratusViewModel<CommunityViewState>() {

    private val disposables = CompositeDisposable()

    fun saveCommentForPostComment(comment: String, parentCommentId: Int?, contentId: Int) {
        // Saves the comment, then reloads the comment list and rebuilds the comment section.
        // Subscribers first get the state read at call time with progress on, then one final
        // state. Saving, reloading and list building run on the IO scheduler. Everything after
        // that runs on the main thread.
        disposables += communityRepository.saveCommentForPostComment(
            parentFeatureId = null,
            trackingObject = null,
            comment = comment,
            parentCommentId = parentCommentId,
            sysFileId = null,
            contentId = contentId,
            clientInfo = null,
            memberName = userManager.userData.memberName
        ).filterApiError()
            .flatMap {
                // After a save, the first page (isLoadMore = false) of normal and Instagram
                // comments is fetched again. Its items replace the section's items entirely.
                communityRepository.getCommentsForCommunity(
                    contentId,
                    commentTypeIds = listOf(CommentTypeIds.NORMAL.value, CommentTypeIds.INSTAGRAM.value),
                    isLoadMore = false
                )
            }
            .filterApiError()
            .map { response ->
                val comments = response.responseResult?.getCommentsForCommunity?.comments
                // A missing total counts as 0, which hides the count suffix and the section
                // action.
                val totalComments = response.responseResult?.getCommentsForCommunity?.commentCountTotal ?: 0

                val mItems = mutableListOf<CommunityControllerItem.CommentItem>()
                // A null or empty list still yields an empty item list, which then clears the
                // section's items.
                if (!comments.isNullOrEmpty()) {
                    comments.forEachIndexed { indexParentComment, parentComment ->
                        val childItems = if (parentComment.comments != null) {
                            val mChildItems = mutableListOf<CommunityControllerItem.ReplyItem>()
                            parentComment.comments.forEachIndexed { indexComment, comment ->
                                // icon id 2 is the "like" icon
                                val like = comment.icons?.firstOrNull {
                                    it.iconId == 2
                                }
                                // False when there is no like icon or its isActive is null. Like
                                // counts of zero or less show as an empty string.
                                val isLiked = like?.isActive == true
                                // isFirstComment is true only for the first reply under the first
                                // parent. The two other first flags are per parent and per reply
                                // list.
                                mChildItems.add(
                                    CommunityControllerItem.ReplyItem(
                                        id = "reply_${comment.commentId}",
                                        commentId = comment.commentId ?: -1,
                                        commentIdParent = comment.commentIdParent ?: -1,
                                        isLiked = isLiked,
                                        isFirstComment = (indexParentComment == 0 && indexComment == 0),
                                        isParentFirstComment = indexParentComment == 0,
                                        isReplyFirstComment = indexComment == 0,
                                        userPhotoUrl = comment.memberProfileUrl ?: "",
                                        isReplyLastComment = indexComment == parentComment.comments.lastIndex,
                                        username = comment.memberName ?: "",
                                        timePosted = DateUtils.getFormatString(comment.commentDt),
                                        content = comment.comment ?: "",
                                        totalLikes = like?.count?.takeIf { it > 0 }?.toString() ?: "",
                                        likeTextColor = getColor(if (isLiked) R.color.theme else R.color.black),
                                        likeCommentIcon = if (isLiked) R.drawable.ic_liked else R.drawable.ic_like,
                                        likeBtnTrackingObjectName = if (isLiked) "unlike_comment" else "like_comment",
                                        likeBtnTrackingObject = comment.trackingObject,
                                        trackingObjectName = "reply_comment",
                                        trackingObject = comment.trackingObject,
                                        trackingPageId = 15239,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                            mChildItems
                        } else emptyList()

                        // icon id 2 is the "like" icon
                        val like = parentComment.icons?.firstOrNull {
                            it.iconId == 2
                        }
                        // Counts only the replies nested in this response. For 3 replies, the
                        // label is the expand string, then "3", then the replies string. The reply
                        // button shows only when there are more than 1.
                        val totalReplies = parentComment.comments?.size ?: 0
                        val isLiked = like?.isActive == true

                        mItems.add(
                            CommunityControllerItem.CommentItem(
                                id = "parent_${parentComment.commentId}",
                                commentId = parentComment.commentId ?: -1,
                                isLiked = isLiked,
                                isFirstComment = indexParentComment == 0,
                                isReply = false,
                                userPhotoUrl = parentComment.memberProfileUrl ?: "",
                                username = parentComment.memberName ?: "",
                                timePosted = DateUtils.getFormatString(parentComment.commentDt),
                                content = parentComment.comment ?: "",
                                totalLikes = like?.count?.takeIf { it > 0 }?.toString() ?: "",
                                likeTextColor = getColor(if (isLiked) R.color.theme else R.color.black),
                                likeCommentIcon = if (isLiked) R.drawable.ic_liked else R.drawable.ic_like,
                                child = childItems,
                                replyBtn = CommunityControllerItem.BtnAction.Reply(
                                    trackingObjectName = "view_all_reply",
                                    trackingObject = parentComment.trackingObject,
                                    trackingPageId = 15239,
                                    trackingProperties = getTrackingProperties()
                                ),
                                replyButtonLabel = CommunityControllerItem.BtnAction.ViewAllReplies(
                                    totalReplies = totalReplies,
                                    buttonLabel = getFormattedString2(R.string.community_expand) + totalReplies + getFormattedString2(R.string.community_replies),
                                    trackingObjectName = "view_all_reply",
                                    trackingObject = parentComment.trackingObject,
                                    trackingPageId = 15239,
                                    trackingProperties = getTrackingProperties()
                                ),
                                isReplyBtnShow = totalReplies > 1,
                                trackingObjectName = "comment",
                                trackingObject = parentComment.trackingObject,
                                likeBtnTrackingObjectName = if (isLiked) "unlike_comment" else "like_comment",
                                likeBtnTrackingObject = parentComment.trackingObject,
                                trackingPageId = 15239,
                                trackingProperties = getTrackingProperties()
                            )
                        )
                    }
                }
                mItems to totalComments
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread once per successful reload, before the view state is
                // updated.
                communityManager.contentIdReceiveRelay.accept(contentId)
            }
            .map { (list, totalComments) ->
                val currentState = viewState()
                // The state is read when the result arrives, not when the call was made, so
                // changes made while the request was in flight are kept.
                val updatedList = viewState()
                    .controllerItems
                    .toMutableList()

                val idxOfCommentSection = updatedList.indexOfFirst {
                    it is CommunityControllerItem.CommunityCommentSection
                }
                // If there is no comment section, the list stays unchanged, but progress is still
                // cleared and the success message is still shown.
                if (idxOfCommentSection != -1) {
                    val updatedItem =
                        updatedList[idxOfCommentSection] as CommunityControllerItem.CommunityCommentSection
                    // Other section fields carry over. The action text gets " (n)" appended only
                    // when the total is above zero, for example " (12)" for 12 comments. The
                    // action shows only when the total is above 1.
                    updatedList[idxOfCommentSection] = updatedItem.copy(
                        isLoading = false,
                        sectionActionText = if (totalComments > 0) {
                            "${getFormattedString2(R.string.community_all_comments)} (${totalComments})"
                        } else getFormattedString2(R.string.community_all_comments),
                        items = list,
                        isShowSectionAction = totalComments > 1
                    )
                }

                currentState.copy(
                    progress = false,
                    controllerItems = updatedList,
                    shortMessage = getFormattedString2(R.string.composer_success)
                )
            }
            .startWith(viewState().copy(progress = true))
            .onErrorReturn {
                Timber.e(it)
                // Any failure while saving, reloading or building the list ends the stream here.
                // The state read now is emitted with progress cleared and the exception message as
                // the short message, and the comment section is left as it was.
                viewState().copy(progress = false, shortMessage = it.message)
            }
            .subscribe { viewState.value = it }
    }

    fun saveMemberAction(memberActionId: Int?) {
        // Fire-and-forget on the IO dispatcher. Any failure is caught and discarded, and nothing
        // is reported back to the view state.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    communityRepository.saveMemberActionForMemberAction(memberActionId)
                }
            }
        }
    }

}
