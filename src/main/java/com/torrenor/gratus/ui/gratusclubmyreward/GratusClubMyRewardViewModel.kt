/*
 * Turns the gamification "my reward" response into a list of controller items for the screen, and
 * drives reloads and add-to-cart requests. Every load writes into the single dataSourceState
 * holder by copying its current value. The list LiveData is derived from that holder with
 * switchMap, so each new state rebuilds the whole list on the IO dispatcher. The init block,
 * refresh and addToCart all reach loadContents, which records either the response or the error.
 * Loading flags and toast messages are exposed separately as LiveData for the view to observe.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForGamificationMyRewardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * commonRepository and purchaseRepository are internal rather than private, so other code in the
 * same module can reach them.
 */
class GratusClubMyRewardViewModel @Inject constructor(
    private val gratusClubRepository: GratusClubRepository,
    internal val commonRepository: CommonRepository,
    internal val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<GratusClubMyRewardViewState>(application) {

    /**
     * Backing field for isLoading. It is set to true before each load or cart request and back to
     * false after it, on the main thread.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Snapshot of everything the list is built from. loadContents keeps the two reward fields
     * mutually exclusive by clearing one whenever it sets the other.
     */
    data class DataSource(
        val responseOfGetAppPageSectionsForAppPage: GetAppPageSectionsForAppPageResponse?,
        val responseOfGetContentsForGamificationMyRewardResponse: GetContentsForGamificationMyRewardResponse?,
        val errorOfGetContentsForGamificationMyRewardResponse: Throwable?
    ) {
        companion object {
            /**
             * Starting state with nothing loaded. The list built from it is a lone
             * RewardListSection with an empty text.
             */
            fun initial(): DataSource {
                return DataSource(
                    responseOfGetAppPageSectionsForAppPage = null,
                    responseOfGetContentsForGamificationMyRewardResponse = null,
                    errorOfGetContentsForGamificationMyRewardResponse = null
                )
            }
        }
    }

    /**
     * Messages for the view are wrapped in Event objects and posted through sendEvent from both
     * the success and failure paths of addToCart.
     */
    internal val toastMessage = MutableLiveData<Event<String>>()
    fun getToastMessage(): LiveData<Event<String>> = toastMessage

    /**
     * Created with a value, so the copy calls on dataSourceState.value in loadContents and init
     * produce a new state instead of null.
     */
    internal val dataSourceState: MutableLiveData<DataSource> = MutableLiveData(DataSource.initial())

    /**
     * switchMap drops the previous liveData block when a new DataSource arrives, so only the
     * latest state's list is emitted.
     */
    val list: LiveData<List<GratusClubMyRewardControllerItem>> =
        dataSourceState.switchMap { dataSource ->
            liveData(Dispatchers.IO) {

                // An error wins over any response, and the screen then shows only a retry item.
                if (dataSource.errorOfGetContentsForGamificationMyRewardResponse != null) {

                    emit(listOf(GratusClubMyRewardControllerItem.RetryItem))
                } else {
                    // A missing response, reward block or itemTypes all collapse to an empty list.
                    // Ids join the index with itemTypeId and itemTypeIdPacking, using -1 for
                    // nulls. For example, index 0 with itemTypeId 5 and no packing gives
                    // "reward_0_5_-1". The index keeps ids distinct even when two entries share
                    // both values.
                    val rewardItems =
                        dataSource
                            .responseOfGetContentsForGamificationMyRewardResponse
                            ?.responseResult
                            ?.getContentsForGamificationMyReward
                                ?.let {

                                        gamificationMyReward ->
                                    gamificationMyReward.itemTypes?.mapIndexed { index, it_ ->

                                        GratusClubMyRewardControllerItem.RewardItem(
                                            id = "reward_${index}_${it_.itemTypeId ?: -1}_${it_.itemTypeIdPacking ?: -1}",
                                            imageUrl = it_.itemTypeImage?.filePath ?: "",
                                            itemTypeName = it_.itemTypeName ?: "",
                                            expDate = it_.redeemExpDt ?: "",
                                            button =
                                                it_.buttonRedeem
                                                    .let {

                                                        // Chooses the button variant from the redeem data.
                                                        buttonRedeem ->
                                                        when {
                                                            // A missing or hidden button yields None.
                                                            // buttonVisibility below uses the same isShow check,
                                                            // so None always pairs with GONE.
                                                            buttonRedeem == null || buttonRedeem.isShow != true ->
                                                                GratusClubMyRewardControllerItem.Button.None()

                                                            // Only a shown button with isAddToCart true goes to
                                                            // the cart. Any other shown button redirects to its
                                                            // url, or to an empty string when url is null.
                                                            buttonRedeem.isAddToCart == true ->
                                                                GratusClubMyRewardControllerItem.Button.AddToCart(
                                                                    itemTypeId = buttonRedeem.itemTypeId ?: -1,
                                                                    memberOfferId = buttonRedeem.memberOfferId ?: -1,
                                                                    buttonName = buttonRedeem.buttonName ?: "",
                                                                    isEnabled = buttonRedeem.isEnabled == true,
                                                                    "item",
                                                                    clickTrackingObject = buttonRedeem.trackingObject,
                                                                    16896,
                                                                        trackingProperties = getTrackingProperties()
                                                                )

                                                            else ->
                                                                GratusClubMyRewardControllerItem.Button.Redirect(
                                                                    url = buttonRedeem.url ?: "",
                                                                    buttonName = buttonRedeem.buttonName ?: "",
                                                                    isEnabled = buttonRedeem.isEnabled == true,
                                                                    "item",
                                                                    clickTrackingObject = buttonRedeem.trackingObject,
                                                                    16896,
                                                                        trackingProperties = getTrackingProperties()
                                                                )
                                                        }
                                                    },
                                            buttonVisibility = if (it_.buttonRedeem?.isShow == true) View.VISIBLE else View.GONE,
                                            "item",
                                            impressionTrackingObject = it_.trackingObject,
                                            16896,
                                                trackingProperties = getTrackingProperties()
                                        )
                                    }
                                } ?: listOf()

                    // When remarks is absent, the empty text is blank.
                    val remarks = dataSource.responseOfGetContentsForGamificationMyRewardResponse?.responseResult?.getContentsForGamificationMyReward?.remarks ?: ""

                    // The reward items come first. The section that follows also carries them, and
                    // isShowEmptyText is true when the response, the reward block or itemTypes is
                    // missing.
                    val newList = rewardItems +
                        GratusClubMyRewardControllerItem.RewardListSection(
                            rewards = rewardItems,
                            isShowEmptyText = rewardItems.isEmpty(),
                            emptyText = remarks,
                            sectionDescription = "gratus_club_reward",
                            "section",
                            null,
                            16896,
                                trackingProperties = getTrackingProperties()
                        )

                    // For example, two itemTypes give three entries: the two RewardItems followed
                    // by the section holding the same two.
                    emit(newList)
                }

            }
        }

    /**
     * Read-only view of loading for observers.
     */
    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Does not rethrow a failed request. The outcome is stored in dataSourceState instead, which
     * the list turns into reward items or a retry item.
     */
    private suspend fun loadContents() {
        kotlin.runCatching {
            // blockingFirst waits for the first emission of the RxJava stream, so the blocking
            // wait is moved off the main thread.
            withContext(Dispatchers.IO) {
                gratusClubRepository.getContentsForGamificationMyReward()
                    .filterApiError()
                    .blockingFirst()
            }
        }
            .onSuccess { response ->

                dataSourceState.value = dataSourceState.value?.copy(
                    responseOfGetContentsForGamificationMyRewardResponse = response,
                    errorOfGetContentsForGamificationMyRewardResponse = null
                )
            }
            .onFailure {

                // The previous response is dropped, so the list switches to the retry item rather
                // than showing old rewards.
                dataSourceState.value = dataSourceState.value?.copy(
                    responseOfGetContentsForGamificationMyRewardResponse = null,
                    errorOfGetContentsForGamificationMyRewardResponse = it
                )
            }
    }

    /**
     * Prefers the message of a NetworkException cause and otherwise uses the exception's own
     * message. Nothing is shown when that message is null.
     */
    private suspend fun showError(exception: Throwable) {
        val errorMessage = when (val cause = exception.cause) {
            is NetworkException -> cause.errorMessage
            else -> exception.message
        }
        errorMessage?.let { toastMessage.sendEvent(it) }
    }

    /**
     * Saves the reward to the cart, reloads the rewards and then reports the outcome in a toast,
     * with loading true for the whole sequence.
     */
    fun addToCart(itemTypeIdPacking: Int) {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    purchaseRepository.saveShoppingCartForGamificationRewardItemUpdate(memberOfferId = itemTypeIdPacking, isAddAllRedeemedGamificationReward = false)
                        .filterApiError()
                        .blockingFirst()
                }
            }
                // Reload the rewards once the item is in the cart
                .mapCatching {
                    // loadContents handles its own failures, so a failed reload still reaches
                    // onSuccess and the cart toast. Only a failed save reaches showError.
                    loadContents()
                    it
                }
                .onSuccess {
                    toastMessage.sendEvent(getFormattedString2(R.string.product_shopping_cart_dialog_message))
                }
                .onFailure { showError(it) }
            // Reached on both paths, because runCatching above catches every failure.
            loading.value = false
        }
    }

    /**
     * Re-fetches only the reward contents. The app page sections loaded in init are not requested
     * again.
     */
    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            loadContents()
            loading.value = false
        }
    }

    /**
     * Starts two loads at once: the app page sections in a child coroutine on IO, and the rewards
     * in the main-thread scope.
     */
    init {
        viewModelScope.launch {
            // Runs alongside loadContents below. The outer coroutine does not wait for it before
            // setting loading.
            launch(Dispatchers.IO) {
                runCatching {
                    // Any failure becomes a null response, and that null is still written into the
                    // state.
                    commonRepository.getAppPageSectionsForAppPage(getAppPageId())
                        .blockingFirst()
                }
                    .getOrNull()
                    .let { response ->

                        withContext(Dispatchers.Main) {
                            // setValue needs the main thread, hence the switch back from IO.
                            // Copying the current value keeps whatever reward state loadContents
                            // has already stored.
                            dataSourceState.value = dataSourceState.value?.copy(responseOfGetAppPageSectionsForAppPage = response)
                        }
                    }
            }
            // Loading only covers the reward request, not the app page request running in
            // parallel.
            loading.value = true
            loadContents()
            loading.value = false
        }
    }
}
