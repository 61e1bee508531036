/*
 * Drives a screen that lists product recommendations for a chat room and turns its cart buttons
 * into view-state changes. Each result goes into one MutableLiveData of
 * ChatRoomRecommendationsViewState. Each new state is made by copying the current one, so fields a
 * step does not touch carry over. getContents and addItemToCart each run a repository call on the
 * io scheduler, emit a loading state first, and map the response or error into a state. Both add
 * their subscription to one CompositeDisposable that onCleared clears. The view clears the
 * one-shot error message and navigation target with the reset methods once it has handled them.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import android.app.Application
import android.view.View
import androidx.annotation.MainThread
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.PriceTypeId.MEMBER_PRICE
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId.*
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsViewState.NavigationTarget
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatRoomRecommendationsViewModel @Inject constructor(
    private val currencyManager: CurrencyManager,
    internal val liveStreamingRepository: LiveStreamingRepository,
    internal val purchaseRepository: PurchaseRepository,
    internal val userManager: UserManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription started by getContents and addItemToCart so that onCleared can
     * dispose them together; earlier calls stay subscribed alongside newer ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every copy-based update starts from this value, falling back to initial() if the LiveData
     * holds nothing, so fields that an update does not name are kept.
     */
    private val currentViewState: ChatRoomRecommendationsViewState
        @MainThread
        get() {
            // startWith evaluates this when getContents or addItemToCart is called, so both must
            // be called from the main thread or they throw IllegalStateException before
            // subscribing.
            checkMainThread("viewState")
            return viewStateData.value ?: ChatRoomRecommendationsViewState.initial()
        }

    private val viewStateData = MutableLiveData<ChatRoomRecommendationsViewState>()

    fun viewStateLiveData(): LiveData<ChatRoomRecommendationsViewState> = viewStateData

    /**
     * Runs after viewStateData exists because that property is declared above; setting value here
     * is a LiveData setValue, which requires construction on the main thread.
     */
    init {
        viewStateData.value = ChatRoomRecommendationsViewState.initial()
    }

    /**
     * Publishes the current state with isLoading true, then either a state holding the mapped rows
     * or the error state; hideActions makes both buttons invisible on every row.
     */
    fun getContents(chatRoomId: Int, chatRoomGuid: String, hideActions: Boolean) {
        // A chatRoomId of -1 is passed on as null, so the repository is then asked with the guid
        // alone.
        val d = liveStreamingRepository.getContentsForChatRoomRecommendation(if (chatRoomId == -1) null else chatRoomId, chatRoomGuid)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->

                    val items = mutableListOf<ChatRoomRecommendationsControllerItem>()
                    // A null at any level of the response, or an empty list, leaves items empty
                    // with no title row, and that empty list still replaces the old controller
                    // items.
                    val recommendations =
                            response.responseResult?.getContentsForChatRoomRecommendation?.chatRoomRecommendations
                    if (!recommendations.isNullOrEmpty()) {
                        val titleItem =
                                ChatRoomRecommendationsControllerItem.TitleItem(titleStringResource = R.string.live_streaming_related_item)
                        items.add(titleItem)
                        // sortedBy orders null displaySeq values, including those of null entries,
                        // before all others; the zero-based position after sorting then drives
                        // each row's id and label, so the third row gets id "2" and index "3".
                        recommendations.sortedBy { it?.displaySeq }
                            ?.forEachIndexed { index, item ->
                                val hasDiscount = item?.discountedPrice != null &&
                                        item.regularPrice != null &&
                                        item.discountedPrice < item.regularPrice
                                // Only PRODUCT and TREATMENT rows keep their item type id and cart
                                // type; any other type gets null for both, so its right button
                                // text falls back to buy now.
                                val itemTypeId =
                                    if (item?.shoppingCartTypeId == PRODUCT ||
                                        item?.shoppingCartTypeId == TREATMENT
                                    ) {
                                        item.itemTypeIdPacking
                                    } else {
                                        null
                                    }
                                val shoppingCartTypeId =
                                    if (item?.shoppingCartTypeId == PRODUCT ||
                                        item?.shoppingCartTypeId == TREATMENT
                                    ) {
                                        item.shoppingCartTypeId
                                    } else {
                                        null
                                    }
                                // hasDiscount needs both prices with discounted below regular. For
                                // discounted 80 and regular 100 the row shows 80 with 100 as the
                                // visible original price. For discounted 120 and regular 100 it
                                // shows 120 with no original price.
                                val chatRoomRecommendationItem =
                                    ChatRoomRecommendationsControllerItem.ChatRoomRecommendationItem(
                                        id = (index).toString(),
                                        index = (index + 1).toString(),
                                        imageUrl = item?.recommendationImage?.filePath
                                            ?: "",
                                        title = item?.recommendationTitle
                                            ?: "",
                                        price = if (item?.discountedPrice !== null) {
                                            currencyManager.format(
                                                item.discountedPrice,
                                                item?.currencyId
                                            )
                                        } else {
                                            currencyManager.format(
                                                item?.regularPrice,
                                                item?.currencyId
                                            )
                                        },
                                        priceVisibility = if (item?.discountedPrice != null ||
                                            item?.regularPrice != null
                                        ) {
                                            // The price stays hidden only when both prices are
                                            // null; INVISIBLE rather than GONE keeps the row
                                            // layout the same either way.
                                            View.VISIBLE
                                        } else View.INVISIBLE,
                                        originalPrice = if (hasDiscount) {
                                            currencyManager.format(
                                                item?.regularPrice,
                                                item?.currencyId
                                            )
                                        } else {
                                            ""
                                        },
                                        originalPriceVisibility = if (hasDiscount) View.VISIBLE else View.INVISIBLE,
                                        btnLeftVisibility = if (item?.url != null && !hideActions) View.VISIBLE else View.INVISIBLE,
                                        btnRightVisibility = if (item?.itemTypeIdPacking != null &&
                                            item.shoppingCartTypeId != null &&
                                            !hideActions) {
                                            View.VISIBLE
                                        } else View.INVISIBLE,
                                        btnRightTextStringResource = if (shoppingCartTypeId == PRODUCT) {
                                            R.string.live_streaming_add_to_cart
                                        } else {
                                            R.string.live_streaming_buy_now
                                        },
                                        btnLeftTextStringResource = R.string.live_streaming_learn_more,
                                        url = item?.url,
                                        itemTypeId = itemTypeId,
                                        shoppingCartTypeId = shoppingCartTypeId,
                                        trackingObject = item?.trackingObject
                                )
                                items.add(chatRoomRecommendationItem)
                            }
                    }

                    // Only the controller items and loading flag change here; the rest comes from
                    // the state current when the response reaches the main thread.
                    currentViewState.copy(controllerItems = items, isLoading = false)
                }
                .startWith(currentViewState.copy(isLoading = true))
                .onErrorReturn(ErrorStateMapper)
                .subscribe { viewStateData.value = it }

        disposables += d
    }

    /**
     * Adds one unit of an item to a cart, then publishes either a navigation target, a
     * confirmation message or an error message.
     */
    fun addItemToCart(itemTypeId: Int, shoppingCartTypeId: ShoppingCartTypeId) {
        // switchMap on a single Unit chooses and builds the request only on subscription, which
        // subscribeOn moves to io, so the branch and its isLoggedIn checks run there.
        val d = Observable.just(Unit)
                .switchMap {
                    when (shoppingCartTypeId) {
                        // Logged-in users save a product line at member price with qty 1 and
                        // isSetQty false, and the mapper turns success into a dialog message.
                        // Logged-out users get a Login target and no save request.
                        PRODUCT,
                        PRODUCT_FOR_WEB -> {
                            if (userManager.isLoggedIn()) {
                                purchaseRepository.saveShoppingCartForItemUpdate(
                                    shoppingCartTypeId = PRODUCT,
                                    itemTypeId = itemTypeId,
                                    isSetQty = false,
                                    priceTypeId = MEMBER_PRICE.value,
                                    qty = 1,
                                    campaignGroupGuid = null)
                                    .filterApiError()
                                    .map(DialogMessagePairMapper)
                            } else {
                                liveStreamingRepository.sourceItemTypeId(itemTypeId)

                                Observable.just<Pair<NavigationTarget?, Int?>>(
                                        Pair(NavigationTarget.Login(18), null))
                            }
                        }
                        // These types are all saved through the campaign endpoint as
                        // SKIN_SNAP_CAMPAIGN with qty 1 and isSetQty true. The login check runs
                        // only after the save succeeds, choosing CombinedCart when logged in and
                        // Login otherwise.
                        TREATMENT_FOR_WEB,
                        ICB,
                        CAMPAIGN,
                        TREATMENT,
                        GIVING,
                        GROUP_BUY,
                        NEW_GRATUS_PASS,
                        PRODUCT_CN_FOR_WEB,
                        COMBINED,
                        PRODUCT_CN,
                        TWO_STEP,
                        SUBSCRIPTION,
                        SKIN_SNAP_CAMPAIGN,
                        SUBSCRIPTION_FOR_WEB -> {
                            purchaseRepository
                                    .saveShoppingCartForCampaignItemUpdate(
                                            shoppingCartTypeId = SKIN_SNAP_CAMPAIGN,
                                            campaignId = null,
                                            campaignTypeId = null,
                                            isNewCart = false,
                                            isSetQty = true,
                                            itemTypeId = itemTypeId,
                                            priceTypeId = MEMBER_PRICE.value,
                                            qty = 1
                                            ).filterApiError()
                                    .map {
                                        if (userManager.isLoggedIn()) {
                                            Pair<NavigationTarget?, Int?>(
                                                    NavigationTarget.CombinedCart, null)
                                        } else {
                                            Pair<NavigationTarget?, Int?>(
                                                    NavigationTarget.Login(17),
                                                    null)
                                        }
                                    }
                        }
                        SUBSCRIPTION_RETENTION -> TODO()
                        SAMPLING -> TODO()
                        POST_TREATMENT_FREE_GIFT -> TODO()
                        TREATMENT_TRIAL -> TODO()
                    }
                        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Any non-null second value shows the fixed cart dialog string, whatever
                    // resource id it holds. A pair of null and a resource id shows the message
                    // without navigation; a pair of Login and null navigates without a message.
                    currentViewState.copy(isLoading = false, errorMessage = it.second?.let {
                        getApplication<Application>().getString(
                                R.string.product_shopping_cart_dialog_message)
                    }, navigationTarget = it.first)
                }
                .startWith(currentViewState.copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    currentViewState.copy(isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it))
                }
                .subscribe { viewStateData.value = it }
        disposables += d
    }

    /**
     * The view calls this after showing the message, so that a re-observed LiveData, which
     * redelivers its latest value, does not show it again.
     */
    @MainThread
    fun resetErrorMessage() {
        viewStateData.value = currentViewState.copy(errorMessage = null)
    }

    /**
     * Cleared after navigation is handled for the same reason, so a new observer is not sent to
     * the same target again.
     */
    @MainThread
    fun resetNavigateTarget() {
        viewStateData.value = currentViewState.copy(navigationTarget = null)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes in-flight requests so that no state is written after the ViewModel is cleared;
        // clear rather than dispose leaves the composite able to accept additions.
        disposables.clear()
    }

    @MainThread
    private fun checkMainThread(methodName: String) {
        // Asks ArchTaskExecutor, the executor LiveData itself uses, so this check agrees with
        // setValue's own main-thread requirement.
        if (!ArchTaskExecutor.getInstance().isMainThread) {
            throw IllegalStateException("Cannot invoke $methodName on a background thread")
        }
    }
}
