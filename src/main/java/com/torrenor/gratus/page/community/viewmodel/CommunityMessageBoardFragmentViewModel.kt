/*
 * Loads the comments for one community item and posts new comments, reporting results to the
 * fragment through publish subjects rather than return values. A load gathers every comment from
 * the API response stream into one list, pushes it to setItemListSubject, then signals
 * setNoRecordSubject. Saving sends the comment and, on success, reruns the load so the list
 * refreshes. Both calls switch the inherited loading subject on when subscribed and off when the
 * request ends or is disposed.
 */
package com.torrenor.gratus.page.community.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.GetCommentsForCommunityRequestModel
import com.torrenor.gratus.api.model.request.SaveCommentForPostCommentRequestModel
import com.torrenor.gratus.api.model.response.CommentsResponseModel
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@SubFragmentScope
class CommunityMessageBoardFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val trackingHelper: TrackingHelper,
        private val apiExceptionHelperV2: ApiExceptionHelperV2
) : BaseFragmentViewModel() {

    /**
     * Emits the full comment list only when a load succeeds; a failed load emits nothing here.
     */
    val setItemListSubject: PublishSubject<List<CommentsResponseModel>> = PublishSubject.create()

    /**
     * Receives 8 after a successful load with comments, and 0 when the load is empty or fails.
     */
    val setNoRecordSubject: PublishSubject<Int> = PublishSubject.create()

    fun onViewCreated(
            itemId: Int?,
            commentTypeId: Int
    ) {
        val requestModel = GetCommentsForCommunityRequestModel()
        requestModel.contentId = itemId
        requestModel.commentTypeId = commentTypeId
        apiManager
                .getCommentsForCommunity(requestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .flatMapIterable { it.comments }
                .toList()
                .doOnSuccess { setItemListSubject.onNext(it) }
                .subscribe({
                    setNoRecordSubject.onNext(if (it.isEmpty()) 0 else 8)
                }, {
                    // A failed load only sets the no-record value; unlike saving, it shows no
                    // error message.
                    setNoRecordSubject.onNext(0)
                })

    }

    fun saveCommentForPostComment(
            contentId: Int?,
            commentIdParent: Int?,
            comment: String?,
            memberName: String?
    ) {
        val requestModel = SaveCommentForPostCommentRequestModel()
        requestModel.comment = comment
        requestModel.contentId = contentId
        requestModel.commentIdParent = commentIdParent
        requestModel.memberName = memberName
        // Tracking gets the content id only when one is given; a null contentId still sends the
        // request.
        contentId?.let{
            trackingHelper.setContentId(contentId,requestModel)
        }
        apiManager.saveCommentForPostComment(requestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    // Reloads with COMMENT_TYPE_NORMAL, whatever type the board was first loaded
                    // with.
                    onViewCreated(contentId, COMMENT_TYPE_NORMAL)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
    }

    companion object {
        const val COMMENT_TYPE_NORMAL = 1
        const val COMMENT_TYPE_FB = 2
    }
}
