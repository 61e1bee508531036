/*
 * Holds a paged list of live chat rooms as one immutable view state published through LiveData.
 * getContents loads page one and replaces the list, while loadMorePage fetches the page after the
 * stored pageNumber and appends its rooms to the existing chat rooms item. Each load first pushes
 * a copy of the state with isLoading set, then the built result. Requests run on the io scheduler,
 * and the result states are built and written on the main thread, which viewState enforces. All
 * subscriptions share one CompositeDisposable that is cleared with the ViewModel.
 */
package com.torrenor.gratus.ui.livestreamingingest

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LiveStreamingIngestViewModel @Inject constructor(
    private val repository: LiveStreamingRepository,
    private val apiManager: ApiManager
) : ViewModel() {

    /**
     * Collects every subscription so onCleared can dispose them together, stopping late results
     * from writing state.
     */
    private val disposables = CompositeDisposable()

    private val viewStateData = MutableLiveData<LiveStreamingIngestViewState>()

    init {
        // Seeded here so viewState and observers see a non-null value before any load.
        viewStateData.value = LiveStreamingIngestViewState.initial()
    }

    fun getAppPageSectionsForAppPage() {
        // Subscribes without schedulers and discards the result; any error is turned into an empty
        // response model so it never reaches subscribe.
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15191)
        ).onErrorReturnItem(
            GetAppPageSectionsForAppPageResponseModel()
        )
            .subscribe()
    }

    fun getContents() {

        val observable = repository.getContentsForLiveChatList(15533, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The map runs after observeOn, so viewState() here is read on the main thread as
        // checkMainThread demands; a response with no chat rooms yields a ChatRoomsItem with an
        // empty list.
        disposables += observable.map { response ->
            viewState()
                .copy(
                    isLoading = false,
                    controllerItems = listOf(
                        LiveStreamingIngestControllerItem.ChatRoomsItem(
                            response.responseResult?.getContentsForLiveChatList?.chatRooms?.map {
                                LiveStreamingIngestControllerItem.ChatRoomItem(it.chatRoomGuid, it)
                            } ?: listOf()
                        )
                    ),
                    pageNumber = 1,
                    hasMorePage = true
                )
        }.onErrorReturn {
            Timber.e(it)
            // Any failure replaces the whole list with a single RetryItem and resets paging to
            // page 1.
            LiveStreamingIngestViewState.error()
        }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { newState ->
                viewStateData.value = newState
            }
    }


    fun loadMorePage() {

        // viewState() is read once here on the calling thread, which must be main; for example a
        // stored pageNumber of 2 requests page 3, and that number travels with the response as the
        // pair's second value.
        disposables += Observable.just(viewState())
            .flatMap { previousState ->
                val pageNumber = previousState.pageNumber + 1
                repository.getContentsForLiveChatList(15533, pageNumber)
                    .map { it to pageNumber }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { pair ->
                val response = pair.first
                val pageNumber = pair.second
                // An empty or missing chat rooms list marks the end of paging; any non-empty page
                // keeps hasMorePage true.
                val hasMorePage = (response.responseResult?.getContentsForLiveChatList?.chatRooms?.size ?: 0) > 0

                viewState()
                    .copy(
                        isLoading = false,
                        controllerItems = viewState().controllerItems.toMutableList().apply {

                            // If no ChatRoomsItem exists, such as after an error state that holds
                            // only a RetryItem, the items stay unchanged while pageNumber and
                            // hasMorePage still update.
                            val memberChatItemIndex = indexOfFirst {
                                it is LiveStreamingIngestControllerItem.ChatRoomsItem
                            }

                            // Append the new page's chat rooms to the existing chat rooms item
                            if (memberChatItemIndex != -1) {

                            val memberChatItem =
                                this[memberChatItemIndex] as LiveStreamingIngestControllerItem.ChatRoomsItem
                                val newMemberChatRooms =
                                    memberChatItem.chatRooms.toMutableList().apply {
                                        addAll(
                                            response.responseResult?.getContentsForLiveChatList?.chatRooms?.map {
                                                LiveStreamingIngestControllerItem.ChatRoomItem(
                                                    it.chatRoomGuid,
                                                    it
                                                )
                                            } ?: listOf()
                                        )
                                    }

                                val newMemberChatItem =
                                    memberChatItem.copy(chatRooms = newMemberChatRooms)
                                this[memberChatItemIndex] = newMemberChatItem
                            }
                        },
                        pageNumber = pageNumber,
                        hasMorePage = hasMorePage
                    )
            }
            .onErrorReturn {
                Timber.e(it)
                // On failure the current state is re-emitted with loading cleared, so pageNumber
                // does not advance.
                viewState().copy(isLoading = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { newState ->
                viewStateData.value = newState
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun resetErrorMessage() {
        viewStateData.value = viewState().copy(errorMessage = null)
    }

    fun viewState(): LiveStreamingIngestViewState {
        checkMainThread("viewState")
        // Falls back to the initial state rather than returning null, though init already sets a
        // value.
        return viewStateData.value ?: LiveStreamingIngestViewState.initial()
    }

    fun viewStateLiveData(): LiveData<LiveStreamingIngestViewState> {
        return viewStateData
    }

    private fun checkMainThread(methodName: String) {
        val isMainThread =
            ArchTaskExecutor.getInstance().isMainThread
        // check throws IllegalStateException with the method name when called off the main thread.
        check(isMainThread) { "Cannot invoke $methodName on a background thread" }
    }

}
