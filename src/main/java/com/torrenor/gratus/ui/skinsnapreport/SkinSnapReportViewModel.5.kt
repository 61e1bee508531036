package com.torrenor.gratus.ui.skinsnapreport

import android.os.Bundle
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.getIntOrNull
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SkinSnapReportViewModel @Inject constructor(
    private val arguments: Bundle,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val purchaseRepository: PurchaseRepository,
    private val skinSnapRepository: SkinSnapRepository,
    private val disposables: CompositeDisposable,
    private val viewStateTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState>
) : GratusViewModel<SkinSnapReportViewState>() {

    /**
     * These are read from the arguments on every access. A missing int key gives null, and a
     * missing boolean gives false.
     */
    private val defaultIndicatorCatId: Int? get() = arguments.getIntOrNull(ARG_DEFAULT_INDICATOR_CAT_ID)
    private val reportId: Int? get() = arguments.getIntOrNull(ARG_REPORT_ID)
    private val isNewReport: Boolean get() = arguments.getBoolean(ARG_IS_NEW_REPORT)
    private val isWithin: Boolean get() = arguments.getBoolean(ARG_IS_WHITIN)

    // Intent

    fun addToCampaignCart(
        isNewCart: Boolean?,
        shoppingCartTypeId: ShoppingCartTypeId,
        itemTypeId: Int,
        priceTypeId: Int,
        navigationTarget: SkinSnapReportViewState.NavigationTarget,
        isSetQty: Boolean
    ) {

        disposables += purchaseRepository
            .saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId,
                isNewCart = isNewCart,
                isSetQty = isSetQty,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                qty = 1
            )
            .filterApiError()
            .map {
                // The response body is unused. Success only clears loading and sets the requested
                // navigation target.
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    navigationTarget = navigationTarget
                )
            }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    error = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun addToProductCart(itemTypeId: Int, priceTypeId: Int, url: String) {
        disposables += purchaseRepository
            .saveShoppingCartForItemUpdate(
                ShoppingCartTypeId.PRODUCT,
                itemTypeId,
                false,
                priceTypeId,
                1,
                null
            )
            .filterApiError()
            .map {
                // An empty url means there is nowhere to go, so the added-to-cart text is shown
                // through the error field instead. Any other url opens as a deep link with no
                // message.
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    error = if (url.isEmpty()) getString(R.string.my_account_affiliate_msg_added_to_cart) else null,
                    navigationTarget = if (url.isEmpty()) null else SkinSnapReportViewState.NavigationTarget.DeepLink(
                        url
                    )
                )
            }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    error = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun onBackPressed() {
        disposables += Observable.fromCallable {
            // Back from Preview only returns to Report mode. Leaving the screen happens only from
            // Report mode.
            when (viewStateLiveData().value!!.mode) {
                is SkinSnapReportViewState.Mode.Preview -> {
                    viewStateLiveData().value!!.copy(
                        mode = SkinSnapReportViewState.Mode.Report
                    )
                }
                is SkinSnapReportViewState.Mode.Report -> {
                    viewStateLiveData().value!!.copy(
                        navigationTarget = SkinSnapReportViewState.NavigationTarget.Back
                    )
                }
            }
        }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here drops in-flight cart requests, so no state is written after the ViewModel
        // is cleared.
        disposables.clear()
        skinSnapRepository.resetImageDataCache()
    }

    companion object {
        /**
         * These key strings must match the ones the caller writes into the Bundle.
         */
        private const val ARG_REPORT_ID = "REPORT_ID"
        private const val ARG_IS_NEW_REPORT = "IS_NEW_REPORT"
        private const val ARG_IS_WHITIN = "IS_WHITIN"
        private const val ARG_DEFAULT_INDICATOR_CAT_ID = "DEFAULT_INDICATOR_CAT_ID"
    }
}
