/*
 * Holds the live-streaming landing screen's state in one LiveData and rebuilds it from RxJava
 * calls to the repository and API manager. getContents zips the landing and first list page into
 * banners, a promotion room, small rooms, list rooms and share buttons. loadMorePage then appends
 * further list pages, follow marks a room as booked, and getAppPageSectionsForAppPage flags a user
 * as not allowed. Every chain reads the latest state through viewState() and writes a copy back on
 * the main thread, and all subscriptions live in one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package com.torrenor.gratus.ui.livestreaming.landing

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LiveStreamingLandingViewModel @Inject constructor(
    val repository: LiveStreamingRepository,
    val apiManager: ApiManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Collects every subscription made below so onCleared can stop them all at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Single source of screen state; only copies of its value are written back, so each update
     * keeps fields the caller did not change.
     */
    private val viewStateData = MutableLiveData<LiveStreamingLandingViewState>()

    /**
     * Seeds the LiveData so observers and viewState() see a defined state before any request
     * finishes.
     */
    init {
        viewStateData.value = LiveStreamingLandingViewState.initial()
    }

    /**
     * Throws when called off the main thread; because viewState() calls it, any method that reads
     * state, including the startWith arguments built at call time, must be invoked from the main
     * thread.
     */
    private fun checkMainThread(methodName: String) {
        if (!ArchTaskExecutor.getInstance().isMainThread) {
            throw IllegalStateException(
                "Cannot invoke on a background thread"
            )
        }
    }

    /**
     * Falls back to a fresh initial state if the LiveData value is ever null, so callers never
     * handle null.
     */
    fun viewState(): LiveStreamingLandingViewState {
        checkMainThread("viewState")
        return viewStateData.value ?: LiveStreamingLandingViewState.initial()
    }

    fun viewStateLiveData(): LiveData<LiveStreamingLandingViewState> = viewStateData

    /**
     * Clears a shown error while leaving every other field of the current state as it is.
     */
    fun resetErrorMessage() {
        viewStateData.value = viewState().copy(errorMessage = null)
    }

    fun resetUserNotAllowed() {
        viewStateData.value = viewState().copy(userNotAllowed = false)
    }

    /**
     * Requests the landing contents and list page 1 together; zip emits only when both respond,
     * and either failing ends the chain in the error state.
     */
    fun getContents() {
        disposables += Observables.zip(
            repository.getContentsForLiveChatLanding(),
            repository.getContentsForLiveChatList(15530, 1)
        )
            .map {
                // Items are added in display order: top banner gallery, promotion room, up to two
                // small rooms, middle banner gallery, then list rooms.
                val controllerItems = mutableListOf<LiveStreamingLandingControllerItem>()
                // All landing-derived items, top and middle banners included, are skipped when the
                // landing part of the response is absent.
                it.first.responseResult.getContentsForLiveChatLanding?.let { landingResponse ->
                    controllerItems += LiveStreamingLandingControllerItem.BannerGallery(
                        HEADER_BANNER,
                        landingResponse.bannerTops
                            ?.mapNotNull { banner -> banner.mMULTIMEDIA?.find { media -> media.multimediaName == "main_media" } }
                            ?: emptyList(),
                        getApplication<Application>().resources.getDimension(R.dimen.corner_radius_s),
                        landingResponse.bannerTops?.mapNotNull { banner -> banner.trackingObject } ?: emptyList()
                    )

                    // Example: with rooms A, B, C, D, A becomes the promotion room, B and C become
                    // small rooms with ids small_chat_room_0 and small_chat_room_1, and D is not
                    // shown.
                    landingResponse.chatRooms?.let { chatRooms ->
                        // put the first chat room into big header as "promotion room"
                        chatRooms.firstOrNull()?.let { chatRoom ->
                            controllerItems += LiveStreamingLandingControllerItem.PromotionRoom(
                                PROMOTION_ROOM_ID,
                                chatRoom,
                                chatRoom.trackingObject
                            )
                        }

                        // put second and third chat room into small rooms
                        chatRooms.filterIndexed { index, _ -> index in 1..2 }
                            .forEachIndexed { index, chatRoom ->
                                controllerItems += LiveStreamingLandingControllerItem.NormalRoom(
                                    SMALL_ROOM_ID + "_$index",
                                    chatRoom,
                                    0,
                                    trackingObject = chatRoom.trackingObject
                                )
                            }
                    }

                    // Like the top gallery, each middle banner contributes only its multimedia
                    // named main_media, and banners without one are dropped.
                    controllerItems += LiveStreamingLandingControllerItem.BannerGallery(
                        BOTTOM_BANNER,
                        landingResponse.bannerMiddles?.mapNotNull { banner -> banner.mMULTIMEDIA?.find { media -> media.multimediaName == "main_media" } } ?: emptyList(),
                        getApplication<Application>().resources.getDimension(R.dimen.corner_radius_s),
                        landingResponse.bannerMiddles?.mapNotNull { banner -> banner.trackingObject } ?: emptyList()
                    )
                }

                // List rooms get ids built from guid, page 1 and index, e.g.
                // small_chat_room_<guid>_1_0, so they stay distinct from the two landing small
                // rooms.
                it.second.responseResult?.getContentsForLiveChatList?.chatRooms?.forEachIndexed { index, chatRoom ->
                    controllerItems += LiveStreamingLandingControllerItem.NormalRoom(
                        SMALL_ROOM_ID + "_${chatRoom.chatRoomGuid}_" + 1 + "_$index",
                        chatRoom,
                        0,
                        trackingObject = chatRoom.trackingObject
                    )
                }

                // At most one share button is produced, and only when the landing response carries
                // multimedias; missing title, share_message or share_banner entries become empty
                // strings.
                val buttons = mutableListOf<LiveStreamingLandingViewState.Button>()
                it.first.responseResult.getContentsForLiveChatLanding?.multiMedias?.let { multimedias ->
                    buttons += LiveStreamingLandingViewState.Button.ShareButton(
                        title = multimedias.find { media -> media.multimediaName == "title" }?.multimediaDesc ?: "",
                        desc = multimedias.find { media -> media.multimediaName == "share_message" }?.multimediaDesc ?: "",
                        url = multimedias.find { media -> media.multimediaName == "share_message" }?.url ?: "",
                        imageUrl = multimedias.find { media -> media.multimediaName == "share_banner" }?.filePath ?: "",
                        trackingObject = multimedias.find { media -> media.multimediaName == "title" }?.trackingObject?.asJsonObject(),
                    )
                }

                // Building the items runs on the io scheduler via subscribeOn; state is only read
                // after observeOn switches to the main thread.
                Pair(controllerItems, buttons)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Replaces the whole item list and resets paging to page 1, so a repeat call
                // discards pages loaded by loadMorePage.
                viewState().copy(
                    isLoading = false,
                    controllerItems = it.first,
                    pageNumber = 1,
                    buttons = it.second,
                    errorMessage = null,
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Because onErrorReturn comes after startWith, any failure swaps the whole state
                // for the error state, dropping current items.
                Timber.e(it)
                LiveStreamingLandingViewState.error()
            }
            .subscribe { viewStateData.value = it }
    }

    /**
     * Captures the state at call time; its pageNumber decides which page is requested, e.g.
     * pageNumber 1 requests page 2.
     */
    fun loadMorePage() {
        disposables += Observable.just(viewState())
            .flatMap {
                // Pairs the response with the requested page number so the main-thread step can
                // build ids and store the new page.
                repository.getContentsForLiveChatList(
                    15530,
                    it.pageNumber + 1
                ).map { response -> Pair(response, it.pageNumber + 1) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread, so viewState() here returns the state current when the
                // response arrives, not the one captured at call time.
                val response = it.first
                val nextPage = it.second

                // A page with at least one room sets hasMorePage true; an empty or missing list
                // sets it false, though pageNumber still advances.
                val hasMorePage = (response.responseResult?.getContentsForLiveChatList?.chatRooms?.size ?: 0) > 0
                viewState().copy(
                    isLoading = false,
                    controllerItems = viewState().controllerItems.toMutableList().apply {
                        // New rooms are appended after existing items with ids such as
                        // small_chat_room_<guid>_2_0 for page 2.
                        response.responseResult?.getContentsForLiveChatList?.chatRooms?.forEachIndexed { index, chatRoom ->
                            add(
                                LiveStreamingLandingControllerItem.NormalRoom(
                                    SMALL_ROOM_ID + "_${chatRoom.chatRoomGuid}_" + nextPage + "_$index",
                                    chatRoom,
                                    0,
                                    trackingObject = chatRoom.trackingObject
                                )
                            )
                        }
                    },
                    hasMorePage = hasMorePage,
                    pageNumber = nextPage
                )
            }
            .onErrorReturn {
                Timber.e(it)
                // On failure, the state current at that moment is kept with loading cleared. Items
                // already loaded are kept.
                viewState().copy(isLoading = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewStateData.value = it }
    }

    /**
     * Books the given room and, on success, marks matching promotion and small-room items as
     * booked with the returned status.
     */
    fun follow(roomGuid: String) {
        disposables += repository.saveMemberChatRoomBookingForRegisterChatRoom(roomGuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // When the response has no booking result this step yields null instead of a list.
                val booking =
                    it.responseResult?.saveMemberChatRoomBookingForRegisterChatRoom
                        ?: return@map null
                // Items are only changed when the booking reports success; otherwise every item is
                // returned unchanged and only loading is cleared.
                val isBooked = booking.booking?.isSuccess == true
                // Status falls back to -1 and an empty display name when the response has no chat
                // room.
                val statusId = booking.chatRoom?.statusId ?: -1
                val statusDisplayName = booking.chatRoom?.statusDisplayName ?: ""

                // Every item whose guid matches is updated, so a room shown both as a small room
                // and as a list room changes in both places.
                viewState().controllerItems.toMutableList().map { controllerItem ->
                    when (controllerItem) {
                        is LiveStreamingLandingControllerItem.PromotionRoom -> {
                            if (controllerItem.item.chatRoomGuid == roomGuid && isBooked) {
                                // Rebuilds the item keeping its id and tracking object, so only
                                // the room data differs from the old item.
                                return@map LiveStreamingLandingControllerItem.PromotionRoom(
                                    controllerItem.id,
                                    controllerItem.item.copy(
                                        isBooked = isBooked,
                                        statusId = statusId,
                                        statusDisplayName = statusDisplayName
                                    ),
                                    trackingObject = controllerItem.trackingObject
                                )
                            }
                            return@map controllerItem
                        }
                        is LiveStreamingLandingControllerItem.NormalRoom -> {
                            if (controllerItem.item.chatRoomGuid == roomGuid && isBooked) {
                                // Position is carried over for normal rooms, which the promotion
                                // room type does not take.
                                return@map LiveStreamingLandingControllerItem.NormalRoom(
                                    controllerItem.id,
                                    controllerItem.item.copy(
                                        isBooked = isBooked,
                                        statusId = statusId,
                                        statusDisplayName = statusDisplayName
                                    ),
                                    controllerItem.position,
                                    trackingObject = controllerItem.trackingObject
                                )
                            }
                            return@map controllerItem
                        }
                        else -> controllerItem
                    }
                }
            }
            .map {
                // Replaces only the item list and clears loading and error; paging fields stay as
                // they are.
                viewState().copy(
                    isLoading = false,
                    controllerItems = it!!,
                    errorMessage = null
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // On failure the current items are kept and only the loading flag is cleared.
                Timber.e(it)
                viewState().copy(
                    isLoading = false
                )
            }
            .subscribe {
                viewStateData.value = it
            }
    }

    /**
     * Asks for the page sections of PAGE_ROUTE_ID; a response without a section marks the user as
     * not allowed, and resetUserNotAllowed clears that flag again.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(PAGE_ROUTE_ID)
        ).subscribe(
            {
                // A present section leaves the state unchanged; failures are only logged and never
                // reach the view state.
                if (it.appPageSection == null) {
                    viewStateData.value = viewState().copy(
                        userNotAllowed = true
                    )
                }
            },
            { Timber.e(it) }
        )
    }

    /**
     * Clearing the disposables stops pending requests from writing into the LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The string constants prefix the ids of the controller items built above; PAGE_ROUTE_ID is
     * the route sent with the page section request.
     */
    companion object {
        const val PAGE_ROUTE_ID = 15189
        const val HEADER_BANNER = "top_banner"
        const val BOTTOM_BANNER = "middle_banner"
        const val PROMOTION_ROOM_ID = "big_chat_room"
        const val SMALL_ROOM_ID = "small_chat_room"
    }
}
