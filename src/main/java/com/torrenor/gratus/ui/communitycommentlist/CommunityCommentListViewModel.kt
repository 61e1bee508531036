/*
 * Loads the comments for one community content item and turns comment actions into repository
 * calls and UI signals. refresh fetches on IO and stores the result in _dataSource with no
 * comments expanded. Each new DataSource makes listOfModel rebuild its render models through
 * CommentListLiveDataBlock. Expand toggles replace the DataSource with a copy whose expanded-id
 * list has changed, which triggers a rebuild. A successful like, unlike or post sends the
 * contentId to communityManager's relay, while a failed load or post becomes a toast event.
 */
package com.torrenor.gratus.ui.communitycommentlist

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.CommentExpandClickHanding
import com.torrenor.gratus.compose.repository.action.handling.CommentLikeClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommentReplyClickHanding
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When request is null, refresh and sendMessage return at once, so nothing is ever loaded and
 * loading is never set.
 */
@SuppressLint("LogNotTimber")
class CommunityCommentListViewModel(
    private val request: CommunityCommentListFragment.Request?,
    internal val communityRepository: CommunityRepository,
    internal val fragmentTracker: FragmentTracker,
    private val trackingProperties: TrackingProperties,
    internal val apiExceptionHelper: ApiExceptionHelperV2,
    internal val userManager: UserManager,
    private val communityManager: CommunityManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * One loaded snapshot: the response, the content it belongs to, and the ids of comments the
     * user has expanded, which refresh resets to empty.
     */
    data class DataSource(
        val commentListResponse: GetCommentsForCommunityResponse,
        val contentId: Int,
        val expandCommentId: List<Int>
    )

    private val loading = MutableLiveData<Boolean>()

    private val _toastMessage = MutableLiveData<Event<String>>()
    private val _replyCommentId = MutableLiveData<Event<Int>>()
    internal val goToLogin = MutableLiveData<Event<Boolean>>()
    internal val _clickToReport = MutableLiveData<Event<Int>>()

    private val _dataSource = MutableLiveData<DataSource>()
    /**
     * switchMap stops forwarding the previous block and builds a new liveData for each DataSource,
     * so listOfModel reflects only the latest snapshot; the block runs on IO and is invoked with
     * the LiveDataScope it emits into.
     */
    private val _listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap { source ->
        liveData(Dispatchers.IO) { CommentListLiveDataBlock(source, this@CommunityCommentListViewModel)(this) }
    }

    val clickToReport: LiveData<Event<Int>>
        get() = _clickToReport

    val dataSource: LiveData<DataSource>
        get() = _dataSource

    /**
     * List of render models
     */
    val listOfModel: LiveData<List<ComposeModel>>
        get() = _listOfModel

    val replyCommentId: LiveData<Event<Int>>
        get() = _replyCommentId

    /**
     * Toast message
     */
    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage

    /**
     * to Login page
     */
    val isGoToLogin: LiveData<Event<Boolean>>
        get() = goToLogin

    /**
     * indicate the view model is loading
     */
    val isLoading: LiveData<Boolean>
        get() = loading

    init {
        // Loading starts as soon as the view model is created, so observers may see isLoading true
        // before they subscribe to data.
        refresh()
    }

    /**
     * Adds the id if it is absent and removes it if present: [3] toggled with 3 gives [], then
     * toggled with 5 gives [5]. It returns early before the first load, and must run on the main
     * thread because it sets the value directly.
     */
    internal fun toggleExpand(commentId: Int) {
        runCatching {
            val currentValue = dataSource.value ?: return
            val currentList = currentValue.expandCommentId
            val newList = currentList.toMutableList()
            if (currentList.contains(commentId)) {
                newList.remove(commentId)
            } else {
                newList.add(commentId)
            }
            _dataSource.value = currentValue.copy(
                expandCommentId = newList
            )
        }
    }

    internal fun createImpressionSubject(
        action: String,
        trackingObject: TrackingObject?,
        appPageSectionId: Int?
    ): ImpressionTrackedSubject {
        return ImpressionTrackedSubject(
            action,
            trackingObject,
            appPageSectionId,
            trackingProperties.spawn()
        )
    }

    /**
     * Wrapping the id in an Event lets an observer handle each reply request once.
     */
    internal suspend fun postReplyCommentId(commentId: Int) {
        runCatching {
            _replyCommentId.sendEvent(commentId)
        }
    }

    /**
     * Same toggle as toggleExpand, driven by expand feedback from the compose list; the new copy
     * makes listOfModel rebuild.
     */
    internal suspend fun onCommentExpandClick(feedback: CommentExpandClickHanding.CommentExpandClickActionFeedback) {
        runCatching {
            val currentValue = dataSource.value ?: return
            val currentList = currentValue.expandCommentId
            val newList = currentList.toMutableList()
            if (currentList.contains(feedback.commentId)) {
                newList.remove(feedback.commentId)
            } else {
                newList.add(feedback.commentId)
            }
            _dataSource.value = currentValue.copy(
                expandCommentId = newList
            )
        }
    }

    /**
     * runCatching here covers only the dispatch, because the network work runs in coroutines
     * launched by likeComment and unlikeComment.
     */
    internal suspend fun onCommentLikeClick(feedback: CommentLikeClickHandling.CommentLikeClickActionFeedback) {
        runCatching {
            if (feedback.isLike) {
                likeComment(feedback.commentId)
            } else {
                unlikeComment(feedback.commentId)
            }
        }
    }

    internal suspend fun onCommentReplyClick(feedback: CommentReplyClickHanding.CommentReplyClickFeedback) {
        runCatching {
            _replyCommentId.sendEvent(feedback.commentId)
        }
    }

    /**
     * Runs SetCommentIconBlock on IO. On success it announces the current content id so listeners
     * of contentIdReceiveRelay can reload. A failure is dropped without a toast.
     */
    internal fun likeComment(commentId: Int) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    SetCommentIconBlock(this@CommunityCommentListViewModel, commentId)()
                }
            }

            if (result.isSuccess) {
                dataSource.value?.let {
                    communityManager.contentIdReceiveRelay.accept(it.contentId)
                }
            }
        }
    }

    /**
     * Mirror of likeComment using ClearCommentIconBlock, with the same success-only relay and
     * silent failure.
     */
    internal fun unlikeComment(commentId: Int) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    ClearCommentIconBlock(this@CommunityCommentListViewModel, commentId)()
                }
            }
            if (result.isSuccess) {
                dataSource.value?.let {
                    communityManager.contentIdReceiveRelay.accept(it.contentId)
                }
            }
        }
    }

    /**
     * Entry point for compose actions; FeedbackActionHandler runs inside viewModelScope, so the
     * suspend handlers above can be called from it.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch { FeedbackActionHandler(feedback, this@CommunityCommentListViewModel)() }
    }

    fun refresh() {
        viewModelScope.launch {
            // No request means no content id, so the coroutine ends before loading is set.
            val contentId = request?.contentId ?: return@launch
            loading.value = true
            val result = runCatching {
                val commentListResponse = withContext(Dispatchers.IO) {
                    FetchCommentsBlock(this@CommunityCommentListViewModel, contentId)()
                }
                // A null response throws here and takes the failure path, so it shows a toast
                // instead of storing data.
                DataSource(commentListResponse!!, contentId, emptyList())
            }
            // The error text is built on IO, and the previous DataSource stays in place, so the
            // list keeps its old contents.
            result.onFailure {
                val errorMessage = withContext(Dispatchers.IO) {
                    ErrorMessageBlock(this@CommunityCommentListViewModel, it)()
                }
                _toastMessage.sendEvent(errorMessage)
            }
            if (result.isSuccess) {
                _dataSource.value = result.getOrNull()
            }
            loading.value = false
        }
    }

    /**
     * Returns the launched Job. The contentId argument, not the request's, decides where the
     * comment is saved and which id is relayed; parentCommentId defaults to null.
     */
    fun sendMessage(contentId: Int, strComment: String, parentCommentId: Int? = null) = viewModelScope.launch {
        val request = request ?: return@launch
        loading.value = true
        val result = runCatching {
            val commentResponse = withContext(Dispatchers.IO) {
                SaveCommentBlock(this@CommunityCommentListViewModel, strComment, parentCommentId, contentId)()
            }

            // This starts a separate reload coroutine and does not wait for it. The post counts as
            // successful once the comment is saved.
            refresh()
        }
        // Sent only after the save succeeds; the failure path below sends a toast instead.
        if (result.isSuccess) {
            /**
             * notify the others
             */
            communityManager.contentIdReceiveRelay.accept(contentId)
        }
        result.onFailure {
            val errorMessage = withContext(Dispatchers.IO) {
                ErrorMessageBlock(this@CommunityCommentListViewModel, it)()
            }
            _toastMessage.sendEvent(errorMessage)
        }
        loading.value = false
    }
}
