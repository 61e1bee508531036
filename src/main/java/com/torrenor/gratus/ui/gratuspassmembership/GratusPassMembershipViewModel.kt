/*
 * Keeps the membership page's view state in the base class's LiveData and updates it from Rx
 * chains that run on the IO scheduler and are observed on the main thread. getContents emits a
 * loading state and then the mapped contents. Every cart action goes through saveCartThenOpen,
 * which ends in a deep-link navigation target. revokeUnsubscription stores the server's message
 * and then calls getContents. errorMessage, successMessage and navigationTarget stay in the state
 * until the matching reset method clears them. Every subscription joins one CompositeDisposable,
 * which is cleared when the view model is cleared.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import android.app.Application
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The member's Gratus Pass: the card on file and the plans, with buttons to upgrade, downgrade,
 * buy, unsubscribe or take back an unsubscription.
 */
class GratusPassMembershipViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val gratusPassRepository: GratusPassRepository,
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<GratusPassMembershipViewState>(application) {

    /**
     * Holds every subscription started here, so onCleared can cancel any that are still running.
     */
    private val disposables = CompositeDisposable()

    init {
        // Set before any load, so viewState() has a value to copy from the first call on.
        viewStateLiveData().value = GratusPassMembershipViewState.initial()
    }

    fun getContents() {
        // startWith copies the state as it stands at the call, while map copies it at each
        // emission. For example, after an unsubscribe, successMessage is still set, so it survives
        // both the loading state and the reload.
        disposables += gratusPassRepository.getContentsForGratusPassContact()
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { GratusPassMembershipViewStateMapper(viewState().copy(isLoading = false), this)(it) }
            .onErrorReturn {
                // On failure the whole state is replaced by error() plus the helper's message, not
                // copied, so earlier fields are dropped.
                Timber.e(it)
                GratusPassMembershipViewState.error().copy(errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewStateLiveData().value = it }
    }

    /**
     * Puts the plan into the campaign cart and then opens the cart through url.
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean, url: String) {
        // A campaign cart entry always has a quantity of 1, and every other optional field is
        // null.
        saveCartThenOpen(
            purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId = ShoppingCartTypeId.CAMPAIGN,
                campaignId = null,
                campaignTypeId = null,
                isNewCart = isNewCart,
                isSetQty = null,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                qty = 1,
                campaignGroupGuid = null,
                isUpgrade = null,
                isDowngrade = null,
                shoppingCartDtlGuid = null,
                memberOfferId = null,
                cartObject = null,
                tier = null
            ), url
        )
    }

    fun upgradeMembership(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean, url: String) {
        // Upgrade and downgrade pass the same positional arguments: the campaign cart type,
        // isNewCart, null, the two ids and a quantity of 1.
        saveCartThenOpen(
            gratusPassRepository.upgradeMembership(ShoppingCartTypeId.CAMPAIGN, isNewCart, null, itemTypeId, priceTypeId, 1),
            url
        )
    }

    fun downgradeMembership(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean, url: String) {
        saveCartThenOpen(
            gratusPassRepository.downgradeMembership(ShoppingCartTypeId.CAMPAIGN, isNewCart, null, itemTypeId, priceTypeId, 1),
            url
        )
    }

    /**
     * Unsubscribes, or takes an unsubscription back, then reloads the page with the server's
     * message.
     */
    fun revokeUnsubscription(
        isRevokeUnsub: Boolean,
        isUnsub: Boolean,
        isScheduledPlan: Boolean,
        memberContractDtlId: Int,
        memberContractId: Int
    ) {
        // Loading is shown on subscribe and cleared in both outcomes.
        disposables += gratusPassRepository.saveMemberContractForGratusPassResumeOrUnsub(
            isRevokeUnsub, isScheduledPlan, isUnsub, memberContractDtlId, memberContractId
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateLiveData().value = viewState().copy(isLoading = true) }
            .subscribe({
                // The success message is stored first and then the page reloads, so the message is
                // carried into the reloaded state.
                viewStateLiveData().value = viewState().copy(isLoading = false, successMessage = it.responseMessage)
                getContents()
            }, {
                viewStateLiveData().value = viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            })
    }

    /**
     * The saved value is ignored, and each emission only hides loading and sets the deep link to
     * url. A failure leaves navigationTarget as it was and sets errorMessage.
     */
    private fun saveCartThenOpen(save: Observable<*>, url: String) {
        disposables += save
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateLiveData().value = viewState().copy(isLoading = true) }
            .subscribe({
                viewStateLiveData().value = viewState().copy(
                    isLoading = false,
                    navigationTarget = GratusPassMembershipViewState.NavigationTarget.DeepLink(url)
                )
            }, {
                viewStateLiveData().value = viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            })
    }

    /**
     * The UI calls this, and the two resets below, after it has shown a message or navigated, so
     * the same state does not repeat that action.
     */
    fun resetErrorMessage() {
        viewStateLiveData().value = viewState().copy(errorMessage = null)
    }

    fun resetSuccessMessage() {
        viewStateLiveData().value = viewState().copy(successMessage = null)
    }

    fun resetNavigationTarget() {
        viewStateLiveData().value = viewState().copy(navigationTarget = null)
    }

    override fun onCleared() {
        super.onCleared()
        // clear cancels the running subscriptions.
        disposables.clear()
    }
}
