/*
 * Backs a screen listing the member's saved payment cards: it loads the cards together with an
 * add-card URL, turns them into an ordered list of controller items, and lets the user delete a
 * card or make one the default. Loading, deleting and setting the default each run as an Rx chain
 * that does network work on the io scheduler and builds the next state on the main thread from the
 * current one. Each chain pushes that state into one MutableLiveData the view observes. Each emits
 * a loading copy first, then a result or an error state that may carry toast text, which the view
 * clears with resetToastMessage.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.CreditCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MemberProfilePaymentListViewModel @Inject constructor(
        val memberRepository: MemberRepository,
        val purchaseRepository: PurchaseRepository,
        val apiManager: ApiManager,
        val analyticsManager: AnalyticsManager,
        application: Application
) : AndroidViewModel(application) {
    /**
     * The single source of screen state; every update replaces the whole value with a copy, so no
     * field is changed in place.
     */
    private val viewStateData: MutableLiveData<MemberProfilePaymentListViewState>
    /**
     * Holds every subscription started here so onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reads the current state on every access rather than caching it, so each map step sees the
     * state as it is when a response arrives; falls back to the initial state if the value is ever
     * null.
     */
    private val viewState: MemberProfilePaymentListViewState
        get() {
            checkMainThread("viewState")
            return viewStateData.value
                    ?: MemberProfilePaymentListViewState.initial()
        }

    /**
     * Lets callers check for a request in flight without observing the LiveData; like viewState,
     * it must be read on the main thread.
     */
    val isLoading: Boolean
        get() = viewState.isLoading

    /**
     * Seeds the LiveData so observers get a non-null initial state before any request has run.
     */
    init {
        viewStateData = MutableLiveData()
        viewStateData.value = MemberProfilePaymentListViewState.initial()
    }

    // The view state may only be read on the main thread
    private fun checkMainThread(methodName: String) {
        // Reads of viewState off the main thread fail fast, which is why every chain below calls
        // observeOn before the map that reads viewState.
        if (!ArchTaskExecutor.getInstance().isMainThread) {
            throw IllegalStateException("Cannot invoke  on a background thread")
        }
    }

    fun viewStateLiveData(): LiveData<MemberProfilePaymentListViewState> {
        return viewStateData
    }

    /**
     * Zip waits for both the card list and the add-card URL, so the screen updates only when both
     * have arrived. startWith is evaluated here, on the calling thread, so getContents must itself
     * be called on the main thread.
     */
    fun getContents() {
        val disposable = Observables
                .zip(
                        memberRepository.getCreditCardList().filterApiError(),
                        purchaseRepository.getCreditCardUrlForAddCreditCard(FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING, 0.1).filterApiError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Items are added in a fixed order (remark, card list, add button), each only
                    // when its part of the response is present, so an empty response yields an
                    // empty list.
                    val controllerItems = mutableListOf<MemberProfilePaymentListControllerItem>()
                    //Remark
                    it.first.responseResult?.getCreditCardsForProfile?.remark?.let { remark ->
                        controllerItems += MemberProfilePaymentListControllerItem.Remark(id = "remark", text = remark)
                    }


                    //List credit cards
                    it.first.responseResult?.getCreditCardsForProfile?.creditCards?.mapIndexed { i, creditCard -> creditCard.toCreditCardItem(i) }?.let { creditCardItems ->
                        controllerItems += MemberProfilePaymentListControllerItem.CreditCardList(list = creditCardItems)
                    }

                    //Add button
                    it.second.responseResult?.getCreditCardUrlForAddCreditCard?.let { urlForAddCreditCard ->
                        controllerItems += MemberProfilePaymentListControllerItem.AddButton(
                                id = "add_credit_card_button",
                                text = R.string.product_common_payment_delivery_select_payment_btn_add,
                                url = urlForAddCreditCard.urlAddCreditCard ?: ""
                        )
                    }
                    // listResponse keeps the raw card response so the subscriber below can log
                    // analytics from it.
                    viewState.copy(isLoading = false, controllerItems = controllerItems, toastMsg = null, listResponse = it.first)
                }
                .startWith(viewState.copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    // Unlike delete and set-default, a load failure replaces the whole state with
                    // the error state, so previously shown items are not kept.
                    val error = MemberProfilePaymentListViewState.error()
                    error.copy(toastMsg = it.message)
                }
                .subscribe {
                    // Both the loading and the result emission pass through here; analytics is
                    // logged only for a state whose stored response has a result.
                    viewStateData.value = it
                    it.listResponse?.responseResult?.let { response ->
                        logEvent(PREFIX.VIEW_ENTER, "content", response.getCreditCardsForProfile.trackingObject)
                        logEvent(PREFIX.VIEW_ENTER, "credit_card_list", response.getCreditCardsForProfile.trackingObject)
                    }
                }
        disposables += disposable
    }

    /**
     * Ids come from the card's position, e.g. the third card gets "credit_card_2"; a null mask
     * number becomes an empty string.
     */
    private fun CreditCard.toCreditCardItem(i: Int): MemberProfilePaymentListControllerItem.CreditCardItem {
        return MemberProfilePaymentListControllerItem.CreditCardItem(
                id = "credit_card_$i",
                cardNo = this.maskNumber ?: "",
                defaultBtnTextRes = this.defaultText(),
                defaultDrawableRes = this.defaultIcon(),
                defaultBtnColorRes = this.defaultBtnColorRes(),
                deleteBtnTextRes = R.string.common_button_delete,
                deleteDrawableRes = this.deleteIcon(),
                deleteBtnColorRes = this.deleteColor(),
                response = this)
    }

    /**
     * Only isAllowSelect == true makes the card selectable; null and false both show the invalid
     * text.
     */
    private fun CreditCard.defaultText(): Int {
        return if (this.isAllowSelect == true) {
            if (this.isDefault == true) R.string.common_default else R.string.common_make_default
        } else {
            R.string.common_invalid
        }
    }

    /**
     * Mirrors defaultText: a card that is not selectable (null or false) gets the null_ drawable.
     */
    private fun CreditCard.defaultIcon(): Int {
        return if (this.isAllowSelect == true) {
            if (this.isDefault == true) R.drawable.profile_default_dim else R.drawable.profile_default
        } else {
            R.drawable.null_
        }
    }

    private fun CreditCard.defaultBtnColorRes(): Int {
        // Here a null isAllowSelect counts as selectable, unlike in defaultText and defaultIcon; a
        // default card is grey, and any other selectable card is pink.
        return if (this.isAllowSelect != false) {
            if (this.isDefault == true) R.color.grey_9B9B9B else R.color.darkish_pink_two
        } else {
            R.color.grey_9B9B9B
        }
    }

    private fun CreditCard.deleteColor(): Int {
        // Only isAbleToDelete == true gives the active pink; null and false fall back to grey,
        // matching deleteIcon.
        return if (this.isAbleToDelete == true) R.color.darkish_pink_two else R.color.grey_9B9B9B
    }

    private fun CreditCard.deleteIcon(): Int {
        return if (this.isAbleToDelete == true) R.drawable.profile_delete else R.drawable.profile_delete_dim
    }


    /**
     * Called after the view shows a toast so the same message is not shown again on the next
     * emission.
     */
    fun resetToastMessage() {
        viewStateData.value = viewState.copy(toastMsg = null)
    }

    fun deleteCreditCard(creditCard: MemberProfilePaymentListControllerItem.CreditCardItem) {
        val maskNumber = creditCard.response.maskNumber ?: ""
        val token = creditCard.response.tokenBraintree ?: ""
        // Without both a mask number and a token the call is skipped entirely: no loading state,
        // no toast.
        if (maskNumber.isNotEmpty() && token.isNotEmpty()) {
            val disposable = memberRepository
                    .deleteCreditCard(maskNumber, token)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // The card is removed locally without refetching; remaining items keep
                        // their old ids, so deleting credit_card_1 out of three leaves
                        // credit_card_0 and credit_card_2.
                        val expectControllerItems = viewState.controllerItems.toMutableList()
                        val index = expectControllerItems.indexOfFirst { controllerItem -> controllerItem is MemberProfilePaymentListControllerItem.CreditCardList }
                        if (index != -1) {
                            val creditCardList = expectControllerItems[index] as MemberProfilePaymentListControllerItem.CreditCardList
                            // A card is matched on both mask number and token, so only the card
                            // with this exact pair is dropped.
                            val expectCreditCardList = creditCardList.list.filter { controllerItem -> !(controllerItem.response.maskNumber == maskNumber && controllerItem.response.tokenBraintree == token) }
                            expectControllerItems[index] = creditCardList.copy(list = expectCreditCardList)
                        }

                        viewState.copy(isLoading = false, controllerItems = expectControllerItems, toastMsg = getApplication<Application>().getString(R.string.alert_status_success))
                    }
                    .startWith(viewState.copy(isLoading = true))
                    .onErrorReturn {
                        Timber.e(it)
                        // On failure the current items stay as they are; only loading stops and
                        // the error text becomes the toast.
                        viewState.copy(isLoading = false, toastMsg = it.message)
                    }
                    .subscribe { viewStateData.value = it }
            disposables += disposable
        }
    }

    fun setDefault(creditCard: MemberProfilePaymentListControllerItem.CreditCardItem) {
        val maskNumber = creditCard.response.maskNumber ?: ""
        val token = creditCard.response.tokenBraintree ?: ""
        // Same guard as deleteCreditCard: missing identifiers make this a silent no-op.
        if (maskNumber.isNotEmpty() && token.isNotEmpty()) {
            val disposable =
                    memberRepository.setCreditDefault(cardNumber = maskNumber, token = token).filterApiError()
                            .flatMap { memberRepository.getCreditCardList().filterApiError() }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                // Items are rebuilt with fresh positional ids; a missing card list
                                // becomes an empty list rather than keeping the old cards.
                                val expectCreditCardItemList = it.responseResult?.getCreditCardsForProfile?.creditCards?.mapIndexed { i, creditCard ->
                                    creditCard.toCreditCardItem(i)
                                } ?: listOf()

                                val expectControllerItemList = viewState.controllerItems.toMutableList()
                                val index = expectControllerItemList.indexOfFirst { controllerItem -> controllerItem is MemberProfilePaymentListControllerItem.CreditCardList }
                                // If the screen has no card-list item yet, the refreshed cards are
                                // not added and the items stay unchanged.
                                if (index != -1) {
                                    val creditCardItemList = expectControllerItemList[index] as MemberProfilePaymentListControllerItem.CreditCardList
                                    expectControllerItemList[index] = creditCardItemList.copy(list = expectCreditCardItemList)
                                }
                                viewState.copy(isLoading = false, controllerItems = expectControllerItemList, toastMsg = null)
                            }
                            .startWith(viewState.copy(isLoading = true))
                            .onErrorReturn {
                                Timber.e(it)
                                viewState.copy(isLoading = false, toastMsg = it.message)
                            }
                            .subscribe { viewStateData.value = it }
            disposables += disposable
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight so none writes to the LiveData after the ViewModel
        // is gone.
        disposables.clear()
    }

    fun getAppPageSectionsForAppPage() {
        // Fire-and-forget: the response is discarded, and any error is turned into an empty
        // response model so nothing reaches the subscriber's error path.
        val disposable = apiManager
                .getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId = 15215))
                .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
                .subscribe()
        disposables += disposable
    }

    /**
     * Every event is tagged with the same screen name, module and page id; sectionId defaults to
     * 15563 and a caller may pass null instead.
     */
    fun logEvent(actionType: PREFIX, action: String, trackingJson: JsonObject?, sectionId: Int? = 15563): Unit {
        analyticsManager.logEvent(
                screenNameKey = "member_profile_update_credit_card_list",
                module = "account",
                appPageId = 15215,
                appPageSectionId = sectionId,
                prefix = actionType,
                action = action,
                trackingJson = trackingJson)
    }
}
