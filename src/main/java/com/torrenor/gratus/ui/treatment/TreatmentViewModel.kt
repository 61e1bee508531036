package com.torrenor.gratus.ui.treatment

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TreatmentViewModel @Inject
constructor(private val treatmentRepository: TreatmentRepository,
            private val purchaseRepository: PurchaseRepository,
            private val commonRepos: CommonRepository,
            private val apiExceptionHelperV2: ApiExceptionHelperV2,
            internal val gson: Gson,
            private val currencyManager: CurrencyManager,
            private val userManager: UserManager,
            private val analyticsManager: AnalyticsManager,
            private val accessLogManager: AccessLogManager,
            private val regionManager: RegionManager,
            internal val apiManager: ApiManager,
            application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    private val stateData: MutableLiveData<TreatmentViewState> = MutableLiveData()

    init {
        stateData.value = TreatmentViewState.initial()
    }

    private fun formatString(@StringRes strResId: Int, arg0: String = ""): String =
            getApplication<Application>().getString(strResId, arg0)

    fun addLastSelectedToCart() {
        // Does nothing when no price item is selected.
        viewState().selectedPriceItem?.let {
            addToCart(it)
        }
    }

    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean) {
        // The loading state is built once, when the chain is assembled. The success and error
        // states read viewState() again when they are emitted.
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, isNewCart = isNewCart, isUpdate = true, itemTypeId = itemTypeId, priceTypeId = priceTypeId, quantity = 1)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // navigate to the cart and clear the pending selection
                    viewState().copy(isLoading = false, navigationTarget = NavigationTarget.CAMPAIGN_CART, selectedPriceItem = null)
                }
                // map error
                .onErrorReturn {
                    // Errors become an emitted error state, so the stream never terminates with an
                    // unhandled error in the onNext-only subscribe.
                    Timber.e(it)
                    viewState().error(
                            apiExceptionHelperV2.getErrorMessage(it))
                }
                // state to loading
                .startWith(viewState().copy(isLoading = true))
                .subscribe { state ->
                    stateData.value = state
                }
    }

    fun addToCart(priceItem: TreatmentControllerItem.PriceItem) {
        // Unlike addToCampaignCart, this always starts a new cart. Quantity is always 1.
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, isNewCart = true, isUpdate = true, itemTypeId = priceItem.itemTypeId, priceTypeId = priceItem.priceTypeId, quantity = 1)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // navigate to the cart and clear the pending selection
                    viewState().copy(isLoading = false, navigationTarget = NavigationTarget.CAMPAIGN_CART, selectedPriceItem = null)
                }
                // map error
                .onErrorReturn {
                    Timber.e(it)
                    // Results are observed on the main thread because LiveData.setValue must run
                    // there.
                    viewState().error(
                            apiExceptionHelperV2.getErrorMessage(it))
                }
                // state to loading
                .startWith(viewState().copy(isLoading = true))
                .subscribe { state ->
                    stateData.value = state
                }
    }

    fun changeTreatmentPartSelected(part: TreatmentControllerItem.TreatmentPart) {
        // The state's list is copied first, so the replacement below never mutates the list held
        // by the current state.
        val items = viewState().controllerItems.toMutableList()
        // Only the first TreatmentParts entry is updated. If there is none, the list is unchanged
        // but the state is still re-emitted.
        items.indexOfFirst {
            it is TreatmentControllerItem.TreatmentParts
        }.let { listIndex ->
            if (listIndex != -1) {
                val treatmentPartsItem = items[listIndex] as TreatmentControllerItem.TreatmentParts
                items[listIndex] = treatmentPartsItem.copy(
                        parts = treatmentPartsItem.parts.map {
                            // Exactly one part stays selected: the one whose id matches. Every
                            // other part is cleared, and if no id matches, none stays selected.
                            it.copy(selected = it.id == part.id)
                        })
            }
        }
        //change state
        stateData.value = viewState().copy(controllerItems = items)
    }
}
