package com.torrenor.gratus.ui.product

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.product.ProductControllerItem.CommunityContentItem
import com.torrenor.gratus.ui.product.ProductControllerItem.CommunityContentsItem
import com.torrenor.gratus.ui.product.ProductControllerItem.ImageItem
import com.torrenor.gratus.ui.product.ProductControllerItem.ThreeTabItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@SuppressLint("CheckResult")
class ProductViewModel(
        private val communityRepository: CommunityRepository,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val userManager: UserManager
) : GratusViewModel<ProductViewState>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val loading = MutableLiveData<Boolean>()

    private val actualUrlEvent = MutableLiveData<Event<String>>()

    private val errorMessage = MutableLiveData<Event<String>>()

    private val shopTrackingEvent = MutableLiveData<Event<Boolean>>()

    val shopTracking: LiveData<Event<Boolean>>
        get() = shopTrackingEvent

    val isLoading: LiveData<Boolean>
        get() = loading

    val showErrorMessage: LiveData<Event<String>>
        get() = errorMessage

    /**
     * Resolves the actual URL and sends it with the query parameters of [shopUri] added,
     * or sends an error message if the request fails.
     */
    fun getShortenUrlForActualUrl(actualUrl: String?, shopUri: Uri?) {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    getShortenUrlResponse(actualUrl)
                }
            }.onSuccess {
                // A response with no shortened or actual URL sends no event, though loading is
                // still cleared below.
                it.shortenUrl?.actualUrl?.run {
                    actualUrlEvent.sendEvent(Uri.parse(this).addQueryParametersFromUri(shopUri).toString())
                }
            }.onFailure {
                errorMessage.sendEvent(apiExceptionHelper.getErrorMessage(it))
            }
            // Reached after success and after failure, so the loading indicator always ends up
            // off.
            loading.value = false
        }
    }

    fun selectPackingItem(selectedPackingItemIndex: Int) {
        // Without subscribeOn this runs on the calling thread; on any error it logs and re-emits
        // the current state, so the view keeps its last state.
        compositeDisposable += Observable.fromCallable {
            applyPackingItemUpdate(selectedPackingItemIndex)
        }
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    fun selectThreeTabsItem(selectedTabItem: ThreeTabItem) {
        compositeDisposable += Observable.fromCallable {
            selectThreeTabItem(selectedTabItem)
        }
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    fun plusQuantity() {
        compositeDisposable += Observable.fromCallable(::incrementQuantity)
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    fun minusQuantity() {
        compositeDisposable += Observable.fromCallable(::decrementQuantity)
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    fun resetErrorMessage() {
        // Clears the message once shown so the next state emission does not carry it again.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun resetRefreshNavigationBarFlag() {
        viewState.value = viewState().copy(refreshNavigationBarFlag = false)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending subscriptions so none writes to viewState after the ViewModel is
        // cleared.
        compositeDisposable.clear()
    }

    fun saveBookmark(contentId: Int, isWishList: Boolean) {
        if (userManager.isLoggedIn()) {
            // The request carries the toggled value, so a saved item is unsaved and an unsaved one
            // is saved; the same value drives the icon and label below.
            val bookmark = !isWishList
            compositeDisposable += communityRepository
                    .saveMemberContentAssocsForWishList(contentId, bookmark)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { res ->
                        viewState().run {
                            // Runs on the main thread because observeOn comes before map, so this
                            // reads the current state rather than the one captured when the
                            // request started.
                            val multableControllerItems = controllerItems.toMutableList()
                            // Update community content item UI
                            val communityContentItemIndex = multableControllerItems
                                    .indexOfFirst { it is CommunityContentsItem }
                            // If there is no community section, the item list is kept as is and
                            // only the loading flag is cleared.
                            if (communityContentItemIndex != -1) {
                                val communityContentsItem = multableControllerItems[communityContentItemIndex] as CommunityContentsItem
                                val multableCommunityContents = communityContentsItem.communityContents.toMutableList()
                                val communityContentIndex = multableCommunityContents.indexOfFirst {
                                    it is CommunityContentItem && it.id == contentId
                                }
                                if (communityContentIndex != -1) {
                                    val communityContentItem = multableCommunityContents[communityContentIndex] as CommunityContentItem
                                    multableCommunityContents[communityContentIndex] =
                                            communityContentItem.copy(bookmark = communityContentItem.bookmark.copy(
                                                    isWishList = bookmark,
                                                    wishListRes = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                                    wishListText = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save
                                            ))
                                }
                                // The section is replaced even when no content matched contentId;
                                // it then holds an unchanged copy of the same contents.
                                multableControllerItems[communityContentItemIndex] =
                                        communityContentsItem.copy(communityContents = multableCommunityContents)
                            }
                            copy(loading = false, controllerItems = multableControllerItems)
                        }
                    }
                    .onErrorReturn { t: Throwable ->
                        Timber.e(t)
                        // On failure the bookmark UI is left unchanged and only loading is
                        // cleared.
                        viewState().copy(loading = false)
                    }
                    .startWith(viewState().copy(loading = true))
                    .subscribe { viewState.value = it }
        } else {
            // Without a login no request is sent; the view is sent to the login screen instead.
            viewState.value = viewState().copy(navigationTarget = ProductViewState.NavigationTarget.LOGIN)
        }
    }

    fun setCountDownTime(milliSeconds: Long, offerType: FlashOfferTypes?) {
        // Falls back to View.GONE when there is no image item or it has no flash offer.
        val countDownVisibility = viewState().controllerItems.filterIsInstance<ImageItem>()
                .firstOrNull()?.flashOffer?.countDownVisibility
                ?: View.GONE

        // The state is captured now and the updater runs on the io thread, so a change made to the
        // state in between is overwritten when the result arrives.
        compositeDisposable += Observable.just(viewState())
                .map(FlashOfferStateUpdater(milliSeconds, countDownVisibility, this, offerType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

}
