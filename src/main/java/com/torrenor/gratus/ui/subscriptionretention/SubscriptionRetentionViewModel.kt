/*
 * Drives a subscription-retention screen: it loads a banner and the member's retention contracts,
 * turns them into a list of controller items, and publishes the result as one view state through
 * LiveData. Every request returns an Rx stream that runs on the IO scheduler and writes its states
 * back on the main thread. fetchSectionContents is shared by the initial load and by the revoke
 * flow, so both rebuild the list the same way. All subscriptions go into one CompositeDisposable,
 * which is cleared when the ViewModel is cleared.
 */
package com.torrenor.gratus.ui.subscriptionretention

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetMemberContractForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.ContentForAppPageSection
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * When request is null, a null appPageId is passed to every request and access log that uses it.
 */
class SubscriptionRetentionViewModel(
    val request: SubscriptionRetentionFragment.Request?,
    val repository: SubscriptionRepository,
    val apiManager: ApiManager,
    val currencyManager: CurrencyManager,
    val accessLogManager: AccessLogManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription started here, so onCleared can cancel requests that are still
     * running.
     */
    private val compositeDisposable = CompositeDisposable()

    private val viewState: MutableLiveData<SubscriptionRetentionViewState> = MutableLiveData()

    init {
        // Seeding the state here means currentState() only falls back to initial() if the value is
        // later set to null.
        viewState.value = SubscriptionRetentionViewState.initial()
    }

    /**
     * Emits a (loading, items) pair for the seed and again for each of the two responses, in
     * whichever order they arrive. The seed is (true, the current items copied to a mutable list).
     * The loading flag turns false once the contract response arrives, because the banner branch
     * only carries forward the flag it received.
     */
    private fun fetchSectionContents(): Observable<Pair<Boolean, List<SubscriptionRetentionControllerItem>>> {
        val mediaResponse =
            repository.getContentsForAppPageSection(GetContentsForAppPageSectionRequestModel(appPageSectionId = 15504))

        val memberContractResponse =
            repository.getMemberContractForRetentionZone(GetMemberContractForRetentionZoneRequestModel(appPageId = request?.appPageId))

        val sources: Observable<BaseResponse> =
            Observable.merge(mediaResponse, memberContractResponse)

        val initialState = Pair<Boolean, List<SubscriptionRetentionControllerItem>>(true, currentState().controllerItems.toMutableList())

        return sources
            .scan(initialState) { (prevLoading, prevItems), response ->

                // The seed list is mutable, so items are replaced in place
                val controllerItems = prevItems as MutableList<SubscriptionRetentionControllerItem>

                when (response) {
                    is GetContentsForAppPageSectionResponse -> {
                        val media: ContentForAppPageSection? = response.responseResult?.getContentsForAppPageSection?.content?.firstOrNull()
                        // The item at the first matching index is replaced by a Banner. If the
                        // list is empty, no banner is added. With no media, the banner has isShow
                        // false and empty text and url.
                        controllerItems.indexOfFirst { it is SubscriptionRetentionControllerItem }
                            .takeIf { it != -1 }
                            ?.let { index ->
                                controllerItems[index] = SubscriptionRetentionControllerItem.Banner(
                                    text = media?.multimedia?.firstOrNull()?.multimediaDesc.orEmpty(),
                                    isShow = media != null,
                                    url = media?.multimedia?.firstOrNull()?.url.orEmpty(),
                                    trackingObject = media?.trackingObject?.asJsonObject()
                                )
                            }
                        // The flag is carried over here. Only the member-contract branch reports that
                        // loading has finished.
                        return@scan Pair(prevLoading, controllerItems)
                    }
                    is GetMemberContractForRetentionZoneResponse -> {
                        // Old Content rows are dropped first, so a refetch after a revoke replaces
                        // the contract rows instead of duplicating them. Other rows, such as the
                        // banner, keep their positions.
                        val newControllerItems = controllerItems
                            .filterNot { it is SubscriptionRetentionControllerItem.Content }
                            .toMutableList()

                        // A null or empty contract list produces a single "no record" text row,
                        // and loading ends.
                        if (response.responseResult?.getMemberContractForRetentionZone?.memberContract.isNullOrEmpty()) {
                            newControllerItems.add(
                                SubscriptionRetentionControllerItem.Text(
                                    id = "retention_no_item_text",
                                    text = string(R.string.retention_no_record)
                                )
                            )
                            return@scan Pair(false, newControllerItems)
                        } else {
                            val contracts = response.responseResult?.getMemberContractForRetentionZone?.memberContract.orEmpty()
                            // Ids follow the index, and every row except the last gets a divider.
                            // For example, three contracts give retention_item_0 to
                            // retention_item_2, with dividers true, true, false.
                            val mappedIcons = contracts.mapIndexed { i, contract ->
                                SubscriptionRetentionControllerItem.Content(
                                    id = "retention_item_$i",
                                    item = contract,
                                    priceText = contract.priceDisplay ?: "",
                                    isShowDivider = (i + 1 < contracts.size)
                                )
                            }
                            newControllerItems.addAll(mappedIcons)
                            return@scan Pair(false, newControllerItems)
                        }
                    }
                }

                // Responses of any other type leave the list unchanged and end loading.
                return@scan Pair(false, controllerItems)
            }
    }

    /**
     * The formatArg is always passed to getString, even when the resource has no placeholder for
     * it.
     */
    private fun string(@StringRes resId: Int, formatArg: String = ""): String =
            getApplication<Application>().getString(resId, formatArg)

    private fun currentState(): SubscriptionRetentionViewState =
            viewState.value ?: SubscriptionRetentionViewState.initial()

    fun getAppPageSectionsForAppPage() {
        // Errors are replaced by an empty response model. Nothing from the result is written to
        // the view state.
        val disposable: Disposable = apiManager
            .getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId = request?.appPageId))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()

        compositeDisposable += disposable
    }

    fun getContents() {
        // Must be called on the main thread, because startWith emits the loading state
        // synchronously during subscribe and assigning viewState.value requires the main thread.
        val disposable: Disposable = fetchSectionContents()
            .subscribeOn(Schedulers.io())
            .map { (isLoading, controllerItems) -> currentState().copy(isLoading = isLoading, controllerItems = controllerItems) }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                // An error replaces the whole state with error() plus the message, rather than
                // copying the current state as the revoke flow does.
                SubscriptionRetentionViewState.error().copy(errorMessage = error.message)
            }
            .startWith(currentState().copy(isLoading = true))
            .subscribe { viewState.value = it }

        compositeDisposable += disposable
    }

    /**
     * Reads the latest published state, so it is true from the moment getContents or the revoke
     * call subscribes until a state with loading false is emitted.
     */
    val isLoading: Boolean get() = currentState().isLoading

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription, so no state is written after the ViewModel is
        // gone.
        compositeDisposable.clear()
    }

    fun resetErrorMessage() {
        // Only the message is cleared, so the items and loading flag stay as they are.
        viewState.value = currentState().copy(errorMessage = null)
    }

    fun saveAccessLogForUserClick(appPageSectionId: Int, action: String) {
        // The payload keys and the screen and module values are fixed. Only the section id and
        // action vary per click.
        val disposable: Disposable = accessLogManager.saveAccessLogForUserClick(
                JsonObject().apply {
                    addProperty("app_page_id", request?.appPageId)
                    addProperty("screen_name_key", "my_subscription")
                    addProperty("module", "seed_program")
                    addProperty("app_page_section_id", appPageSectionId)
                    addProperty("action", action)
                }
        )

        compositeDisposable += disposable
    }

    fun saveMemberContractDtlForRevokeCancelledSubscription(
            revokeCancelRequestModel: SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel
    ) {
        // The revoke counts as successful only when the response carries a non-null
        // memberContractDtl.
        val revokeResponse: Observable<Boolean> = apiManager
            .saveMemberContractDtlForRevokeCancelledSubscription(revokeCancelRequestModel)
            .subscribeOn(Schedulers.io())
            .map { it.memberContractDtl != null }

        // On success the whole section is refetched. On failure, the current items are re-emitted
        // with loading false, so the list stays unchanged.
        val sectionContents = revokeResponse.flatMap {
            if (it) {
                fetchSectionContents().subscribeOn(Schedulers.io())
            } else {
                Observable.just(Pair(false, currentState().controllerItems))
            }
        }

        val disposable: Disposable = sectionContents
            .map { (isLoading, controllerItems) -> currentState().copy(isLoading = isLoading, controllerItems = controllerItems) }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { e ->
                Timber.e(e)
                // Unlike getContents, an error keeps the current items and only ends loading and
                // sets the message.
                currentState().copy(isLoading = false, errorMessage = e.message)
            }
            .startWith(currentState().copy(isLoading = true))
            .subscribe { viewState.value = it }

        compositeDisposable += disposable
    }

    /**
     * Exposes the state read-only, so only this class can write to it.
     */
    fun viewStateLiveData(): LiveData<SubscriptionRetentionViewState> = viewState

}
