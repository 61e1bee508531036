package com.torrenor.gratus.ui.cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.cartAppPageId
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    private val seedRepository: SeedRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val accessLogManager: AccessLogManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val localeManager: LocaleManager,
    private val gson: Gson,
    appDatabase: AppDatabase,
    deviceHelper: DeviceHelper,
    apiManager: ApiManager,
    application: Application,
    private val shoppingCartTypeId: ShoppingCartTypeId?,
    private val fragmentTracker: FragmentTracker,
    private val promotionCode: String?
) : GratusViewModel<CartViewState>(application) {

    private var loadDisposable: Disposable? = null
    private var countDownDisposable: Disposable? = null
    private var promotionDisposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private val cartDtlEvents = MutableLiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>()
    private val cartDtlUpdates = MutableLiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>()

    /**
     * Is the promotion code valid?
     */
    private val promotionValidity = MutableLiveData<Boolean>()

    private val cartLoading = MutableLiveData<Boolean>()

    private val cartState = lazy { StringRelaySupplierAlt }
    private val cartTitle = lazy { PublishRelayProvider }
    private val cartSummary = lazy { TripleRelaySupplier }
    private val cartItems = lazy { UnitRelaySupplier }
    private val cartDiscount = lazy { PublishRelaySupplier }
    private val cartCheckout = lazy { StringRelaySupplier }

    /* Messages sent to UI as UI events. */
    private val errorEvent = MutableLiveData<Event<String>>()

    /* Loading flag. */
    private val loading = MutableLiveData<Boolean>()

    private val refreshedItemIds = HashSet<String>()
    private val afterLoginViewModel: AfterLoginViewModel

    init {
        viewState.value = CartViewState.initial()
        // The holder gets this reference before afterLoginViewModel is assigned.
        cartProcessorHolder.setCartViewModel(this)
        afterLoginViewModel = AfterLoginViewModel(
            apiManager,
            userManager,
            appDatabase,
            purchaseRepository,
            commonRepository,
            commonV4Repository,
            application
        )

        // With no type id, the repository keeps its current source.
        shoppingCartTypeId?.let {
            purchaseRepository.sourceShoppingCartTypeId(it)
        }
        countDownPerSecond()
    }

    private fun buildViewStateStream(): Observable<CartViewState> {

        return purchaseRepository.currentPurchaseParameters
            .flatMap { purchaseParameters: PurchaseRepository.PurchaseParameters ->
                commonRepository.getAppPageSectionsForAppPage(
                    purchaseParameters.shoppingCartTypeId.cartAppPageId
                )
                    .filterApiError()
                    .onErrorResumeNext(Observable.empty<GetAppPageSectionsForAppPageResponse>())
            }
            .flatMap {
                EmptySectionsMapper(it)
            }
            .onErrorResumeNext(Observable.empty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Perform validation logic for the promotion code.
     *
     * @param code promotion code string.
     */
    suspend fun validatePromotionCode(code: String) {
        loading.value = true
        // setValue only works on the main thread, so callers must start this from a main-thread
        // coroutine. The flag is reset at the end whether the call succeeds or fails, because
        // runCatching does not rethrow.
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                purchaseRepository.getValidationForPromotionCodeV4(code)
                    .filterApiError()
                    .map(PromotionCodeResultExtractor)
                    .blockingFirst()
            }
        }

        outcome.onSuccess { result ->
            // Update promotion validity. Default is false.
            promotionValidity.postValue(result?.isValid == true)
        }

        outcome.onFailure { throwable ->
            apiExceptionHelper.getErrorMessage(throwable.cause ?: throwable).let {
                errorEvent.sendEvent(it)
            }
        }

        loading.value = false
    }
}
