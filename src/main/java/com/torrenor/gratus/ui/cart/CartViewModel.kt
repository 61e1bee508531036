/*
 * Runs the shopping cart screen by keeping a CartViewState in viewState and replacing it whole
 * from RxJava chains and a few coroutines that call the purchase, common and seed repositories.
 * Most actions follow one path: they zip a snapshot of the current state with the first
 * PurchaseParameters value, call a repository save, and hand the snapshot through the processors
 * held by cartProcessorHolder. Each resulting state is written on the main thread, with startWith
 * usually showing a loading state first and onErrorReturn turning failures into errorMessage or
 * popUpMessage. A ticker started in init counts timers down every second, and refresh merges the
 * load streams and restarts a redeem-remark countdown after each emission. Clicks are also logged
 * to analyticsManager and accessLogManager by cart type, and the subscriptions are kept in
 * compositeDisposable, which onCleared clears.
 */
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
import com.torrenor.gratus.extensions.hasRecommendations
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetValidationForVoucherResponse
import timber.log.Timber
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.add
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.getCartCodeAppPageSectionId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.ui.common.CampaignItem
import com.orhanobut.logger.Logger
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.torrenor.gratus.extensions.cartCodeAppPageSectionId
import com.torrenor.gratus.extensions.cartModule
import com.torrenor.gratus.extensions.cartScreenKey
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.model.MemberType
import com.torrenor.gratus.core.exception.ErrorMessageException
import com.torrenor.gratus.core.exception.PopUpMessageException
import androidx.lifecycle.LiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.extensions.getCartAppPageSectionId
import com.torrenor.gratus.extensions.getPageTitle
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.MemberTermAndConditionIds
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.ObservableSource
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip

/**
 * Every collaborator arrives through the constructor. A non-null shoppingCartTypeId is pushed into
 * purchaseRepository in init and is also the type checked before recommendations load; when it is
 * null, neither happens. appDatabase and apiManager are plain constructor parameters, not
 * properties: they only feed the AfterLoginViewModel built in init.
 */
class CartViewModel(
    val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    private val seedRepository: SeedRepository,
    val cartProcessorHolder: CartProcessorHolder,
    val currencyManager: CurrencyManager,
    val apiExceptionHelper: ApiExceptionHelperV2,
    private val accessLogManager: AccessLogManager,
    val userManager: UserManager,
    val analyticsManager: AnalyticsManager,
    val shoppingCartGuidManager: ShoppingCartGuidManager,
    val localeManager: LocaleManager,
    val gson: Gson,
    appDatabase: AppDatabase,
    deviceHelper: DeviceHelper,
    apiManager: ApiManager,
    private val application: Application,
    private val shoppingCartTypeId: ShoppingCartTypeId?,
    val fragmentTracker: FragmentTracker,
    private val promotionCode: String?
) : GratusViewModel<CartViewState>(application) {

    /**
     * Holds the subscription made by the last refresh. refresh disposes it before subscribing
     * again, so only the newest merge keeps writing the state.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Holds the per-second ticker from countDownPerSecond. stopCountDownPerSecond disposes it and
     * sets it back to null, so a restart never leaves two tickers writing the state.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Holds the redeem-remark countdown made by startRedeemRemarkCountDown;
     * stopRedeemRemarkCountDown disposes it and nulls it before each restart.
     */
    private var promotionDisposable: Disposable? = null
    /**
     * Collects the subscriptions made in this class, including those also kept in the three fields
     * above, so clearing it in onCleared stops them together. Because clear is used rather than
     * dispose, the container can still take new subscriptions afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Exposed read-only as actionOfShowDeleteCampaignDialogV2; its values arrive wrapped in Event.
     */
    val cartDtlEvents = MutableLiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>()
    /**
     * Exposed read-only as actionOfShowDeleteCampaignDialog, the name without V2.
     */
    val cartDtlUpdates = MutableLiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>()

    /**
     * Is the promotion code valid?
     */
    private val promotionValidity = MutableLiveData<Boolean>()

    /**
     * Holds the voucher validity that validateVoucher posts, with false when the result is null.
     * It is exposed as validationForVoucherResponseItem.
     */
    private val cartLoading = MutableLiveData<Boolean>()

    private val cartState = lazy { StringRelaySupplierAlt }
    private val cartTitle = lazy { PublishRelayProvider }
    private val cartSummary = lazy { TripleRelaySupplier }
    private val cartItems = lazy { UnitRelaySupplier }
    private val cartDiscount = lazy { PublishRelaySupplier }
    private val cartCheckout = lazy { StringRelaySupplier }

    /**
     * Receives one-off error texts through sendEvent from validatePromotionCode, validateVoucher
     * and the two start*Validation coroutines. It is exposed read-only as showErrorMessageSubject.
     */
    val errorEvent = MutableLiveData<Event<String>>()

    /* Loading flag. */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Holds campaign item ids that findExpiredRedeemRemarks skips when it collects campaigns whose
     * redeem time is up, so an id placed here is not returned for refreshing. The set is public
     * and mutable.
     */
    val refreshedItemIds = HashSet<String>()
    /**
     * Built in init from the same repositories and managers that were passed to this view model,
     * rather than being passed in itself.
     */
    val afterLoginViewModel: AfterLoginViewModel

    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block therefore
     * runs before the relays and the second init further down exist, so anything it calls, such as
     * countDownPerSecond, may only use properties declared above it.
     */
    init {
        // Sets a starting state before anything reads it, since the methods below build each new
        // state by copying the current one.
        viewState.value = CartViewState.initial()
        // Gives cartProcessorHolder a reference to this instance; the holder's processors are
        // composed into most chains below.
        cartProcessorHolder.cartViewModel = this
        afterLoginViewModel = AfterLoginViewModel(
            apiManager,
            userManager,
            appDatabase,
            purchaseRepository,
            commonRepository,
            commonV4Repository,
            application
        )

        // When the type is null, nothing is sourced here.
        shoppingCartTypeId?.let {
            purchaseRepository.sourceShoppingCartTypeId(it)
        }
        // Starts the per-second ticker as soon as the view model exists, so recommendation timers
        // and the SMS resend button count down without any call from the screen.
        countDownPerSecond()
    }

    /**
     * For every PurchaseParameters value, this fetches the app page sections of that cart type's
     * page. A failed fetch becomes an empty stream, so one failure skips that value without ending
     * the outer stream. flatMap keeps earlier fetches running when new parameters arrive, and all
     * results are delivered on the main thread.
     */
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
                // Each sections response goes to EmptySectionsMapper. Anything thrown later in the
                // stream ends it without an error through the onErrorResumeNext below, so the
                // merge in refresh is not failed by it.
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
        // loading is written with value, not postValue, so this suspend function must be called on
        // the main thread; withContext moves only the request itself to IO.
        loading.value = true
        // runCatching turns any exception from the request, including one rethrown by
        // blockingFirst, into a failure Result instead of letting it leave this function.
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                purchaseRepository.getValidationForPromotionCodeV4(code)
                    .filterApiError()
                    .map(PromotionCodeResultExtractor)
                    .blockingFirst()
            }
        }

        // Runs only when the request returned. The view reads the posted flag through
        // validationForPromotionCodeItem; a null result or an isValid that is false or null both
        // give false.
        outcome.onSuccess { result ->
            // Update promotion validity. Default is false.
            promotionValidity.postValue(result?.isValid == true)
        }

        // Uses the throwable's cause when it has one, so an exception wrapped by blockingFirst is
        // described by the error inside it. The text goes out once through errorEvent.
        outcome.onFailure { throwable ->
            apiExceptionHelper.getErrorMessage(throwable.cause ?: throwable).let {
                errorEvent.sendEvent(it)
            }
        }

        // Reached after either outcome, so the flag exposed as isLoading goes back to false
        // whether the check passed, failed or threw.
        loading.value = false
    }

    /**
     * Has the same shape as validatePromotionCode. It sets loading on the main thread, runs the
     * voucher check for the item's id, type and code on IO with blockingFirst, and clears loading
     * after either outcome.
     */
    suspend fun validateVoucher(item: CartControllerItem.VoucherItem) {
        loading.value = true
        runCatching {
            withContext<GetValidationForVoucherResponse.Result?>(Dispatchers.IO) {
                purchaseRepository.getValidationForVoucherV4(item.itemId, item.itemTypeId, item.itemCode)
                    .filterApiError()
                    .map(VoucherResultExtractor)
                    .blockingFirst()
            }
        }
            .onSuccess {
                // A null result counts as not valid. Failures go to errorEvent, using the
                // throwable's cause when there is one.
                cartLoading.postValue(it?.isValid ?: false)
            }
            .onFailure { errorEvent.sendEvent(apiExceptionHelper.getErrorMessage(it.cause ?: it)) }

        loading.value = false
    }

    /**
     * Stores the given parameters on purchaseRepository from the IO dispatcher and returns once
     * that is done; the view state is not touched.
     */
    suspend fun purchase(
        previousState: CartViewState,
        purchaseParameters: PurchaseRepository.PurchaseParameters
    ) {
        withContext(Dispatchers.IO) {
            purchaseRepository.purchaseParameters = purchaseParameters
        }
    }

    /**
     * viewState() is read when this method is called, not when the stream is subscribed, so the
     * processors get the state from that moment. The referral code, staff id referral and cart
     * processors run on it in that order, and any error yields CartViewState.initial(). Before
     * anything else, startWith emits the same snapshot with isLoading and isRefreshing set.
     */
    private fun loadCartStream(): Observable<CartViewState> = Observable.just(viewState())
        .compose(cartProcessorHolder.applyReferralCodeProcessor)
        .compose(cartProcessorHolder.applyStaffIdReferralProcessor)
        .compose(cartProcessorHolder.getCartProcessor)
        .map { it as CartViewState }
        .onErrorReturn { CartViewState.initial() }
        .startWith(viewState().copy(isLoading = true, isRefreshing = true))

    /**
     * defer postpones both the type check and the request until subscription, so each subscriber
     * makes a fresh request. The check uses the constructor's shoppingCartTypeId, while the
     * request uses the type in purchaseRepository.purchaseParameters. A cart type without
     * recommendations completes at once without emitting.
     */
    private fun getShoppingCartForRecommendationFlow(): Observable<CartViewState> = Observable.defer {
        // Only cart types that support recommendations load them
        if (shoppingCartTypeId?.hasRecommendations() == true) {
            // The response is copied into the state read on the main thread when it arrives, so
            // changes made to the state while the request ran are kept.
            purchaseRepository.getShoppingCartForRecommendation(purchaseRepository.purchaseParameters.shoppingCartTypeId)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> viewState().copy(recommendations = response) }
                .onErrorReturn {
                    Timber.e(it)
                    // A failed request is logged and replaced by the current state unchanged,
                    // which keeps the merge in refresh running.
                    viewState()
                }
        } else {
            Observable.empty()
        }
    }

    /**
     * The request is built when this method is called, with the cart type read at that moment from
     * purchaseParameters. The response is mapped on the main thread. Any SpecialOfferItem already
     * in the list is removed first, then at most one new item, built from the first item type
     * only, is inserted, and that same type's terms text goes to specialDialogMessage.
     */
    private fun specialOfferStream(): Observable<CartViewState> = purchaseRepository.let {
        it.getItemTypesForShoppingCartSpecialOffer(it.purchaseParameters.shoppingCartTypeId)
    }
        .filterApiError()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { response: GetItemTypesForShoppingCartSpecialOfferResponse ->
            val state = viewState()
            // Starts from the current items with old special offers removed. If the response has
            // no usable item type, the state therefore still loses its earlier offer.
            val controllerItems = viewState().controllerItems
                .filter { it !is CartControllerItem.SpecialOfferItem }
                .toMutableList()
            // Only the first item type counts. A null result, a null list or an empty list leaves
            // controllerItems without any special offer.
            response.responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes?.firstOrNull()?.let { type ->
                val filePath = type.multiMedias?.firstOrNull()?.filePath
                // For the price: a discount of 80 against a regular 100 shows 80. A discount of
                // 100 against 100, or a null discount, shows the regular price. With a null
                // regular price, the discount is compared against 0.0.
                val itemTypeName = type.itemTypeName
                // The discounted price is shown only when it is below the regular price
                val price = currencyManager.format(
                    type.discountedPrice?.takeIf { it < (type.regularPrice ?: 0.0) } ?: type.regularPrice,
                    type.currencyIdPrice
                )
                val itemTypeDesc = type.itemTypeDesc
                // The item is built only when the image path, the name and the description are all
                // present. If any one is missing, no offer is shown, but the terms below are still
                // read.
                val item = if (filePath != null && itemTypeName != null && itemTypeDesc != null) {
                    CartControllerItem.SpecialOfferItem(filePath, itemTypeName, price, itemTypeDesc, type)
                } else {
                    null
                }
                if (item != null) {
                    // Place the offer right after the last cart item, or at the end if there is none
                    val index = controllerItems.indexOfLast { it is CartControllerItem.CartItem }
                    // Example: with items [header, cart A, cart B, summary], the last cart item is
                    // at index 2, so the offer goes to index 3, between cart B and summary.
                    if (index == -1) {
                        controllerItems.add(item)
                    } else {
                        controllerItems.add(index + 1, item)
                    }
                }
            }
            // An empty terms list gives no message. Descriptions are joined with no separator, so
            // "A" and "B" become "AB".
            val termsAndConditions = response.responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes
                ?.firstOrNull()
                ?.termsAndConditions
                ?.map { it.termAndConditionDesc }
                ?.reduceOrNull { acc, desc -> acc + desc }
            // Built from the state read at the start of this map, with only the item list and the
            // dialog message replaced.
            state.copy(
                controllerItems = controllerItems,
                specialDialogMessage = termsAndConditions
            )
        }
        .onErrorReturn {
            Timber.e(it)
            // Errors in the request or in the mapping are logged and turned into the current
            // state. A failure here therefore neither ends the refresh merge nor changes the
            // screen.
            viewState()
        }

    // Logs the cart's view enter event for each purchase parameter; emits no state itself.
    private fun observeCartState(): Observable<CartViewState> =
        purchaseRepository
            .currentPurchaseParameters
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Errors upstream, including one thrown by this analytics call, end the stream
                // quietly through onErrorResumeNext instead of failing the merge in refresh.
                analyticsManager.logViewEnterEvent(
                    screenNameKey = it.shoppingCartTypeId.getCartScreenKey(),
                    module = it.shoppingCartTypeId.getCartModule(),
                    appPageId = it.shoppingCartTypeId.getCartAppPageId(),
                    action = "page"
                )
            }
            .flatMap { Observable.empty<CartViewState>() }
            .onErrorResumeNext(Observable.empty<CartViewState>())

    private fun selectGender2(selectedGenderItem: CartControllerItem.GenderItem): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.GendersItem }
        if (index != -1) {
            val gendersItem = controllerItems[index] as CartControllerItem.GendersItem
            controllerItems[index] = gendersItem.copy(
                genderItems = gendersItem.genderItems.map { item ->
                    item.copy(isSelected = item.id == selectedGenderItem.id)
                }
            )
        }
        return state.copy(controllerItems = controllerItems)
    }

    /**
     * Writes the given index into the value of every MobileNoItem in the list, not only the first;
     * other items pass through unchanged.
     */
    private fun updateMobileNoItem(index: Int): CartViewState {
        val controllerItems = viewState().controllerItems.toMutableList().map {
            when (it) {
                is CartControllerItem.MobileNoItem -> it.copy(value = index)
                else -> it
            }
        }
        return viewState().copy(controllerItems = controllerItems)
    }

    /**
     * Marks the voucher whose id equals the argument as selected and every other voucher in every
     * VouchersItem as not selected. The argument, named index here, is compared with ids, not
     * positions. Example: for ids 4, 7 and 9 and argument 7, only the second voucher is selected;
     * an id that matches none leaves all of them unselected.
     */
    private fun stateWithSelectedVoucher(index: Int): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList().map {
            when (it) {
                is CartControllerItem.VouchersItem -> {
                    it.copy(
                        voucherItems = it.voucherItems.map { item ->
                            item.copy(isSelected = item.id == index)
                        }
                    )
                }
                else -> it
            }
        }
        return state.copy(controllerItems = controllerItems)
    }

    /**
     * Stores the Calendar, and its text in the yyyy/MM/dd pattern, on the first DateOfBirthItem.
     * With no such item, only an unchanged copy of the list goes into the state.
     */
    private fun stateWithDateOfBirth(dateOfBirthCalendar: Calendar): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.DateOfBirthItem }
        if (index != -1) {
            val dateOfBirthItem = controllerItems[index] as CartControllerItem.DateOfBirthItem
            controllerItems[index] = dateOfBirthItem.copy(
                dateOfBirth = DateUtils.getFormattedString(dateOfBirthCalendar.time, "yyyy/MM/dd"),
                dateOfBirthCalendar = dateOfBirthCalendar
            )
        }
        return state.copy(controllerItems = controllerItems)
    }

    /**
     * Replaces the first EmailItem's email and also sets shouldScrollToTop to false. With no
     * EmailItem, only the scroll flag changes.
     */
    private fun stateWithEmail(email: String): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.EmailItem }
        if (index != -1) {
            controllerItems[index] = (controllerItems[index] as CartControllerItem.EmailItem).copy(
                email = email
            )
        }
        return state.copy(controllerItems = controllerItems, shouldScrollToTop = false)
    }

    // Counts every recommendation timer down by one second, stopping at zero.
    private fun refreshRecommendationsAsync(): Observable<CartViewState> =
        Observable.fromCallable {
            // subscribeOn the main thread makes the callable run there, so each tick reads
            // viewState() on the main thread, after the previous write has landed.
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            // Only the first recommendations section is updated. With none, the state is still
            // emitted, with its items unchanged and shouldScrollToTop false.
            val index = controllerItems.indexOfFirst { it is CartControllerItem.CartRecommendationsSection }
            if (index != -1) {
                val section = controllerItems[index] as CartControllerItem.CartRecommendationsSection
                controllerItems[index] = section.copy(
                    cartRecommendationItems = section.cartRecommendationItems.map { item ->
                        item.copy(
                            timer = if (item.timer == "00:00:00") {
                                "00:00:00"
                            } else {
                                // A timer at any value other than 00:00:00 goes through toDate,
                                // loses one second through add and is written back as HH:mm:ss.
                                // The equality check above keeps a finished timer from being
                                // reduced again.
                                item.timer.toDate().add(Calendar.SECOND, -1).format("HH:mm:ss")
                            }
                        )
                    }
                )
            }
            state.copy(controllerItems = controllerItems, shouldScrollToTop = false)
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Flips the first OptInCheckBoxItem's isChecked, so two calls restore it. With no such item,
     * the state is copied unchanged.
     */
    private fun stateWithOptInToggled(): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.OptInCheckBoxItem }
        if (index != -1) {
            val optInCheckBoxItem = controllerItems[index] as CartControllerItem.OptInCheckBoxItem
            controllerItems[index] = optInCheckBoxItem.copy(isChecked = !optInCheckBoxItem.isChecked)
        }
        return state.copy(controllerItems = controllerItems)
    }

    /**
     * Inside run, the receiver is the current state. The local list named copy holds the edited
     * items, while the copy(...) call resolves to the state's own data-class copy. Only the first
     * PromoCodeItem gets the new text, and isLoading is forced to false.
     */
    private fun applyPromoCode(viewModel: CartViewModel, promoCode: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.PromoCodeItem }
        if (index != -1) {
            val item = copy[index] as CartControllerItem.PromoCodeItem
            copy[index] = item.copy(promoCode = promoCode)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    /**
     * Uses the same pattern as applyPromoCode for the first MobileNoItem's mobileNo, again forcing
     * isLoading to false.
     */
    private fun applyMobileNo(viewModel: CartViewModel, mobileNo: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.MobileNoItem }
        if (index != -1) {
            val item = copy[index] as CartControllerItem.MobileNoItem
            copy[index] = item.copy(mobileNo = mobileNo)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    /**
     * Uses the same pattern for the first MemberEmailItem. updateMemberEmail then sets
     * invoiceToOther and the state's own memberEmail on the result.
     */
    private fun applyMemberEmail(viewModel: CartViewModel, memberEmail: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.MemberEmailItem }
        if (index != -1) {
            val item = copy[index] as CartControllerItem.MemberEmailItem
            copy[index] = item.copy(memberEmail = memberEmail)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    /**
     * Uses the same pattern for the first PasswordItem. The value is stored as typed; proceed
     * encrypts it only when building the login call, and only when RSAUtils.isRsaEncrypted() is
     * true.
     */
    private fun applyPassword(viewModel: CartViewModel, password: String): CartViewState = viewModel.viewState().run {
        val copy = controllerItems.toMutableList()
        val index = copy.indexOfFirst { it is CartControllerItem.PasswordItem }
        if (index != -1) {
            val item = copy[index] as CartControllerItem.PasswordItem
            copy[index] = item.copy(password = password)
        }
        return copy(
            controllerItems = copy,
            isLoading = false
        )
    }

    /**
     * Logs the apply_promotion_code click on the IO dispatcher for the given state and parameters.
     * The tracking JSON merges an object holding the code wrapped in '#' (so SPRING becomes
     * #SPRING#) with a deep copy of the state's trackingObject.
     */
    internal suspend fun trackApplyPromoCode(previousCart: CartViewState, purchaseParameters: PurchaseParameters) {
        withContext(Dispatchers.IO) {
            analyticsManager.logClickEvent(
                screenNameKey = purchaseParameters.shoppingCartTypeId.getCartScreenKey(),
                module = purchaseParameters.shoppingCartTypeId.getCartModule(),
                appPageId = purchaseParameters.shoppingCartTypeId.getCartAppPageId(),
                appPageSectionId = purchaseParameters.shoppingCartTypeId.getCartCodeAppPageSectionId(),
                action = "apply_promotion_code",
                trackingJson = arrayListOf(
                    buildTrackingObject(gson, "code" to arrayListOf("#${previousCart.controllerItems.promoCode}#")),
                    previousCart.trackingObject
                        ?.deepCopy()
                        ?.apply {
                            // Removes ids_value from the copy only; deepCopy leaves the state's
                            // own trackingObject as it was.
                            remove("ids_value")
                        }
                ).toMergedTrackingObject()
            )
        }
    }

    /**
     * fromCallable runs findExpiredRedeemRemarks on every subscription, so each retry recomputes
     * from the latest state. The default argument creates a fresh Exception per call, and the same
     * throwable goes to both ErrorObservableFactory and RedeemRetryHandler. retryWhen subscribes
     * to the whole chain again whenever the handler's stream emits.
     */
    private fun retryRedeemRemarkRefresh(throwable: Throwable = Exception()): Observable<CartViewState> = Observable.fromCallable {
        findExpiredRedeemRemarks(this)
    }
        .flatMap { (items, newViewState) ->
            Logger.e("requesting redeem remark count down => itemsSupposedToBeRefresh, size=${items.size}")
            // When some campaigns have run out, the four load streams are merged, with the cart
            // stream passed through CartRefreshItemsMapper for those campaigns. Every state is
            // mapped through ViewStateSetter, and lastElement keeps only the final one for
            // ErrorObservableFactory. If the merge emits nothing, lastElement completes empty and
            // the factory is never called.
            if (items.isNotEmpty()) {
                Observable.mergeArray(
                    getShoppingCartForRecommendationFlow(),
                    buildViewStateStream(),
                    loadCartStream()
                        .flatMap(CartRefreshItemsMapper(this, items)),
                    specialOfferStream()
                )
                    .map(ViewStateSetter(this))
                    .lastElement()
                    .toObservable()
                    .flatMap(ErrorObservableFactory(throwable))
            } else {
                // With nothing to refresh, only the state carrying the updated remark texts is
                // emitted, on the main thread. It passes through the same ViewStateSetter,
                // lastElement and ErrorObservableFactory steps as the refresh branch.
                Logger.e("requesting redeem remark count down => re-rendering")
                Observable.just(newViewState)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map(ViewStateSetter(this))
                    .lastElement()
                    .toObservable()
                    .flatMap(ErrorObservableFactory(throwable))
            }
        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .retryWhen(RedeemRetryHandler(throwable))

    /**
     * 幫Redeem remark做還是沒還是已經過期倒數計時
     */
    private fun startRedeemRemarkCountDown() {
        Logger.e("requesting redeem remark count down")
        // Ends any running countdown first, so each call leaves exactly one redeem-remark
        // countdown running.
        stopRedeemRemarkCountDown()

        // The success callback ignores values, and errors that get past the retry handler are only
        // printed.
        val disposable = retryRedeemRemarkRefresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { it.printStackTrace() }
            )
        // Kept in both places: compositeDisposable ends the countdown in onCleared, and
        // promotionDisposable lets the next call end it first.
        compositeDisposable += disposable
        promotionDisposable = disposable
    }

    /**
     * Updates the redeem remark of every [CampaignItem] and collects those whose
     * count down is over and which have not been refreshed yet.
     *
     * @param viewModel the view model holding the current view state
     * @return the campaigns to refresh and the updated view state
     */
    private fun findExpiredRedeemRemarks(viewModel: CartViewModel): Pair<List<CampaignItem>, CartViewState> = run {
        // Reads viewState.value with !!, so a null state throws inside the fromCallable of
        // retryRedeemRemarkRefresh and travels down that chain as an error.
        val cart = viewModel.viewState.value!!

        val temp = cart.controllerItems.toMutableList()

        val campaigns = arrayListOf<CampaignItem>()

        // Iterates over a copy of the list while replacing entries of temp by index. The size
        // never changes, so the indexes stay aligned.
        temp.toList()
            .forEachIndexed { index, controllerItem ->
                if (controllerItem is CampaignItem) {
                    val redeemRemark = CartUtil.getRedeemRemark(viewModel.getApplication<Application>(), controllerItem.model)
                    // A remark counts as timed out only when CartUtil returns one and its
                    // isTimesUp is true. A null remark is hidden and never collected.
                    val isTimesUp = redeemRemark != null && redeemRemark.isTimesUp

                    // Example: a remark that is present and not up gives isRedeemRemarkVisible
                    // true with its display text. A remark that is up gives false, and the
                    // campaign may be collected. No remark gives false and a null text.
                    temp[index] = controllerItem.copy(
                        isRedeemRemarkVisible = redeemRemark != null && !isTimesUp,
                        redeemRemark = redeemRemark?.display
                    )

                    Logger.e("requesting redeem remark count down => [${controllerItem.id}]$redeemRemark")

                    if (isTimesUp) {
                        Logger.e("requesting redeem remark count down => [${controllerItem.id}]$redeemRemark = times up")
                        // A campaign whose id is already in refreshedItemIds is logged but not
                        // added to the returned list.
                        if (!viewModel.refreshedItemIds.contains(controllerItem.id)) {
                            Logger.e("requesting redeem remark count down => [${controllerItem.id}]$redeemRemark = times up and not refresh yet")
                            campaigns.add(controllerItem)
                        }
                    }
                }
            }

        // The returned state also has isLoading false, whatever it was before, and carries every
        // updated campaign, not only the collected ones.
        campaigns to cart.copy(controllerItems = temp, isLoading = false)
    }

    /**
     * Runs mapResendCountdown on the main thread. The ticker in countDownPerSecond subscribes to
     * this once a second, right after the recommendation timers are updated.
     */
    private fun loadCartState(): Observable<CartViewState> = Observable.fromCallable {
        mapResendCountdown()
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Only the first ResendMessageButtonItem is updated, and isRefreshed is set to false even when
     * there is none.
     */
    private fun mapResendCountdown(): CartViewState {
        val srcList = viewState().controllerItems
        val newList = viewState().controllerItems.toMutableList()

        srcList.indexOfFirst { it is CartControllerItem.ResendMessageButtonItem }
            .takeIf { it != -1 }
            ?.let {
                // update countdown second
                val item = newList[it] as CartControllerItem.ResendMessageButtonItem
                // The new duration is one less than durationInSeconds read from the list, not from
                // the item. Example: 5 becomes 4, with the count-down title showing 4 and the
                // button not clickable; 1 becomes 0, with the resend title and the button
                // clickable. Nothing stops it at zero: 0 becomes -1, still with the resend title
                // and clickable.
                val duration = srcList.durationInSeconds - 1
                newList[it] = item.copy(
                    durationInSeconds = duration,
                    title = if (duration > 0) getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, "$duration") else getApplication<Application>().getString(R.string.login_resend_sms_code_text),
                    isClickable = duration <= 0
                )
            }
        return viewState().copy(
            controllerItems = newList,
            isRefreshed = false
        )
    }

    /**
     * Sets referralCode on the first ReferralCodeItem and isRefreshed to false. updateReferralCode
     * adds the contact info and the submitted flag on top.
     */
    private fun mapReferralCode(referralCode: String): CartViewState {
        val newList = viewState().controllerItems.toMutableList()

        newList.indexOfFirst { it is CartControllerItem.ReferralCodeItem }
            .takeIf { it != -1 }
            ?.let {
                val item = newList[it] as CartControllerItem.ReferralCodeItem
                newList[it] = item.copy(referralCode = referralCode)
            }
        return viewState().copy(
            controllerItems = newList,
            isRefreshed = false
        )
    }

    /**
     * Sets the code on the first SmsCodeItem and isRefreshed to false; with no such item, only the
     * flag changes.
     */
    private fun mapSmsCode(smsCode: String): CartViewState {
        val newList = viewState().controllerItems.toMutableList()

        newList.indexOfFirst { it is CartControllerItem.SmsCodeItem }
            .takeIf { it != -1 }
            ?.let {
                val item = newList[it] as CartControllerItem.SmsCodeItem
                // The positional argument sets the item's first constructor property.
                newList[it] = item.copy(smsCode)
            }
        return viewState().copy(
            controllerItems = newList,
            isRefreshed = false
        )
    }

    /**
     * When the parameters have no special offer item type, this only re-emits the snapshot.
     * Otherwise it saves the offer's terms-and-conditions ids, runs SpecialOfferSaveFunction, maps
     * back to the snapshot through ReturnStateFunction, passes the result to getCartProcessor and
     * lets SpecialOfferStateConsumer see each state before it is written. Only the first
     * parameters value is used, because the one-item source ends the zip after one pair.
     */
    fun addSpecialOffer() {
        // Terms with a null id are dropped and a null terms list becomes an empty one, so the save
        // is still sent, possibly with no ids at all.
        compositeDisposable += Observables
            .zip(
                Observable.just(viewState()),
                purchaseRepository.currentPurchaseParameters,
            )
            .switchMap { (viewState, purchaseParameters) ->
                if (purchaseParameters.specialOffer?.itemTypeId == null) return@switchMap Observable.just(viewState)
                else purchaseRepository
                    .saveMemberTermAndCondition(
                        purchaseParameters.specialOffer.termsAndConditions
                            ?.mapNotNull { if (it.termAndConditionId != null) TermAndConditionIdsModel(termAndConditionId = it.termAndConditionId) else null }
                            ?.toMutableList()
                            ?: mutableListOf()
                    )
                    .filterApiError()
                    .flatMap(SpecialOfferSaveFunction(purchaseParameters, this))
                    .map(ReturnStateFunction(viewState))
                    .compose(cartProcessorHolder.getCartProcessor)
                    .doOnNext(SpecialOfferStateConsumer(this))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                // There is no startWith in this chain, so no loading state is shown first. On
                // error, the state read at that moment gets isLoading false and the text from
                // apiExceptionHelper.
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(error))
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Always adds to a SKIN_SNAP_CAMPAIGN cart, whatever the current cart type, with a quantity of
     * one and isSetQty set. The next state comes from CartReloadOrDeepLinkFunction, which receives
     * the cart GUID, this view model and the url.
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean, url: String, cartObject: JsonElement?) {
        // Read before the save is sent, so the function after it gets the GUID as it was before
        // this call.
        val cartGuid = shoppingCartGuidManager.get()
        compositeDisposable += purchaseRepository
            .saveShoppingCartForCampaignItemUpdate(
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                isNewCart = isNewCart,
                isSetQty = true,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                qty = 1,
                cartObject = cartObject)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap(CartReloadOrDeepLinkFunction(cartGuid, this, url))
            .onErrorReturn { error ->
                Timber.e(error)
                // Errors in the save or in the function are logged and shown as errorMessage with
                // loading off. startWith has already shown loading by then.
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(error))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Records a redeem click before the save even starts. It uses a child of the fragment's
     * tracking properties whose screen key is checkout and whose section id is 15109.
     */
    fun addToCampaignCartReward() {
        val child = fragmentTracker.trackingProperties.spawn().copy(screenNameKey = "checkout", appPageSectionId = 15109)
        fragmentTracker.trackClick(ClickTrackedSubject("redeem", null, child.appPageSectionId, child))
        compositeDisposable += purchaseRepository
            .saveShoppingCartForGamificationRewardItemUpdate(memberOfferId = null, isAddAllRedeemedGamificationReward = true)
            .switchMap {
                // Starts from viewState.value when the save answers, not from a snapshot taken at
                // the call, then runs the cart and the special-offer-and-recommendations
                // processors. Errors inside those processors go to ErrorStateFunction, so the
                // outer handler below deals with errors from the save itself.
                Observable.just(viewState.value!!)
                    .compose(cartProcessorHolder.getCartProcessor)
                    .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
                    .onErrorReturn(ErrorStateFunction(this))
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // startWith in this chain sits before subscribeOn and observeOn, so the loading
                // state is delivered through the main thread like the other states.
                viewState.value!!.copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(error))
            }
            .startWith(viewState.value!!.copy(isLoading = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    /**
     * Adds one unit of the given item type and price type to a PRODUCT cart, whatever the current
     * cart type. cartObject defaults to null.
     */
    fun addToProductCart(
        itemTypeId: Int,
        priceTypeId: Int,
        url: String,
        cartObject: JsonElement? = null
    ) {
        purchaseRepository.saveShoppingCartForItemUpdate(
            ShoppingCartTypeId.PRODUCT,
            itemTypeId,
            false,
            priceTypeId,
            1,
            null,
            cartObject = cartObject
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                // Staff members only get loading cleared, with no processors run. Other members
                // get isStaff set to false and then both processors.
                if (userManager.getMemberType() == MemberType.STAFF)
                    Observable.just(viewState().copy(isLoading = false))
                else
                    Observable.just(viewState().copy(isStaff = false))
                        .compose(cartProcessorHolder.getCartProcessor)
                        .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
            }
            .onErrorReturn { e ->
                Timber.e(e)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(e)
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
            .let { compositeDisposable += it }
    }

    /**
     * Works in three steps: logging, saving the entered code, then getCartProcessor on the
     * snapshot. The snapshot and the first parameters value come from the zip, and startWith shows
     * loading and showDialog first.
     */
    fun applyPromoCode() {
        Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .doOnNext { (vs, pp) ->
                if (!vs.controllerItems.isMemberPointToggled)
                    // The analytics click is skipped when member points are toggled on. The access
                    // log below is still written for every handled type.
                    analyticsManager.logClickEvent(
                        screenNameKey = pp.shoppingCartTypeId.cartScreenKey,
                        module = pp.shoppingCartTypeId.cartModule,
                        appPageId = pp.shoppingCartTypeId.cartAppPageId,
                        appPageSectionId = pp.shoppingCartTypeId.cartCodeAppPageSectionId,
                        action = "apply_promotion_code",
                        trackingJson = arrayListOf(
                            buildTrackingObject(gson, "code" to arrayListOf("#${vs.controllerItems.promoCode}#")),
                            vs.trackingObject?.deepCopy()?.apply { remove("ids_value") }
                        ).toMergedTrackingObject()
                    )
                // Each handled cart type writes one access log with its page id, module name,
                // action and the entered code. The TREATMENT types use their own action name.
                when (pp.shoppingCartTypeId) {
                    ShoppingCartTypeId.SUBSCRIPTION,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15090)
                                addProperty("module", "subscription_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.promoCode)
                            }
                        )
                    }
                    ShoppingCartTypeId.TREATMENT,
                    ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15099)
                                addProperty("module", "treatment_cart")
                                addProperty("action", "treatment_cart_apply_promotion_code")
                                addProperty("code", vs.controllerItems.promoCode)
                            }
                        )
                    }
                    ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15077)
                                addProperty("module", "product_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.promoCode)
                            }
                        )
                    }
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.COMBINED -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15029)
                                addProperty("module", "campaign_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.promoCode)
                            }
                        )
                    }
                    // The group-buy log adds its properties to the state's cartJson instead of to
                    // a new JsonObject.
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            vs.cartJson.apply {
                                addProperty("app_page_id", 15158)
                                addProperty("module", "group_buy_cart")
                                addProperty("action", "apply_promotion_code")
                                addProperty("code", vs.controllerItems.promoCode)
                            }
                        )
                    }
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                }.exhaustive
            }
            .switchMap { (vs, pp) ->
                vs.controllerItems.promoCode
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // An empty code never reaches the server. It becomes an error holding the
                        // please_enter_coupon_code text and is shown through apiExceptionHelper
                        // like any other failure.
                        purchaseRepository
                            .saveShoppingCartPromotionCodeForUpdatePromotionCode(it, pp.shoppingCartTypeId)
                            .filterApiError()
                            .map { vs }
                    }
                    ?: Observable.error(Throwable(application.getString(R.string.please_enter_coupon_code)))
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { e ->
                Timber.e(e)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(e)
                )
            }
            .startWith(viewState().copy(isLoading = true, showDialog = true))
            .subscribe { viewState.value = it }
            .let { compositeDisposable += it }
    }

    /**
     * Holds the page id that applyReferralCode uses for its group-buy access log; the other
     * methods write the same number as a literal.
     */
    companion object {
        private val PAGE_ID_GROUP_BUY = 15158
    }

    /**
     * Logs the click, writes the access log for the cart type, then saves the referral code and
     * runs getCartProcessor on the snapshot. Unlike applyPromoCode, this method sends the
     * analytics event even when member points are toggled. startWith marks the state as loading
     * and updating.
     */
    fun applyReferralCode() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), this.purchaseRepository.currentPurchaseParameters)
            .doOnNext { (state, params) ->
                analyticsManager.logClickEvent(
                    screenNameKey = params.shoppingCartTypeId.getCartScreenKey(),
                    module = params.shoppingCartTypeId.getCartModule(),
                    appPageId = params.shoppingCartTypeId.getCartAppPageId(),
                    appPageSectionId = params.shoppingCartTypeId.getCartCodeAppPageSectionId(),
                    action = "apply_referral_code",
                    trackingJson = arrayListOf(
                        buildTrackingObject(gson, "code" to arrayListOf("#${state.controllerItems.referralCode}#")),
                        state.trackingObject?.deepCopy()?.also { it.remove("ids_value") }
                    ).toMergedTrackingObject()
                )
                // The value of this when is not used; return@doOnNext only ends the lambda.
                return@doOnNext when (params.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT_FOR_WEB, ShoppingCartTypeId.PRODUCT -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15077)
                            addProperty("module", "product_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.referralCode)
                        })
                    }
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB, ShoppingCartTypeId.SUBSCRIPTION -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15090)
                            addProperty("module", "subscription_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.referralCode)
                        })
                    }
                    ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15099)
                            addProperty("module", "treatment_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.referralCode)
                        })
                    }
                    ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.ICB, ShoppingCartTypeId.COMBINED -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15029)
                            addProperty("module", "campaign_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.referralCode)
                        })
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        this.compositeDisposable += accessLogManager.saveAccessLogForUserClick(state.cartJson.apply {
                            addProperty("app_page_id", PAGE_ID_GROUP_BUY)
                            addProperty("module", "group_buy_cart")
                            addProperty("action", "apply_referral_code")
                            addProperty("code", state.controllerItems.referralCode)
                        })
                    }
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB, ShoppingCartTypeId.PRODUCT_CN, ShoppingCartTypeId.SAMPLING, ShoppingCartTypeId.SUBSCRIPTION_RETENTION, ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT, ShoppingCartTypeId.TREATMENT_TRIAL, ShoppingCartTypeId.TWO_STEP -> TODO()
                }.exhaustive
            }
            .switchMap { (state, params) ->
                if (state.controllerItems.referralCode.isEmpty()) {
                    // An empty referral code is rejected before any request, as an
                    // ErrorMessageException carrying the please_enter_referral_code text.
                    return@switchMap Observable.error<CartViewState>(ErrorMessageException(application.getString(R.string.please_enter_referral_code)))
                }
                return@switchMap this.purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(state.controllerItems.referralCode, params.shoppingCartTypeId)
                    .filterApiError()
                    .map { state }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                // A PopUpMessageException becomes a popUpMessage. An ErrorMessageException, like
                // any other error, becomes an errorMessage through apiExceptionHelper.
                when (it) {
                    is ErrorMessageException -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                    is PopUpMessageException -> viewState().copy(isLoading = false, popUpMessage = it.popUpMessage)
                    else -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                }
            }
            .startWith(viewState().copy(isLoading = true, isUpdating = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Works like applyReferralCode for the staff id referral, but writes no access log and makes
     * the analytics call inside switchMap.
     */
    fun applyStaffIdReferral() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), this.purchaseRepository.currentPurchaseParameters)
            .switchMap { (state, params) ->
                val stateName = state.controllerItems.staffIdReferral

                // Logged before the empty check, so an empty staff code is still tracked before it
                // is rejected.
                analyticsManager.logClickEvent(
                        screenNameKey = params.shoppingCartTypeId.getCartScreenKey(),
                        module = params.shoppingCartTypeId.getCartModule(),
                        appPageId = params.shoppingCartTypeId.getCartAppPageId(),
                        appPageSectionId = params.shoppingCartTypeId.getCartCodeAppPageSectionId(),
                        action = "apply_referral_code_staff",
                        trackingJson = arrayListOf(
                            buildTrackingObject(gson, "code" to arrayListOf("#${state.controllerItems.staffIdReferral}#")),
                            state.trackingObject?.deepCopy()?.also { it.remove("ids_value") }
                        ).toMergedTrackingObject()
                )

                // An empty value stops here with please_enter_staff_code, shown as errorMessage.
                if (stateName.isEmpty()) {
                    return@switchMap Observable.error<CartViewState>(ErrorMessageException(application.getString(R.string.please_enter_staff_code)))
                }
                return@switchMap this.purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(state.controllerItems.staffIdReferral, params.shoppingCartTypeId)
                        .filterApiError()
                        .map { state }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                when (it) {
                    is ErrorMessageException -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                    is PopUpMessageException -> viewState().copy(isLoading = false, popUpMessage = it.popUpMessage)
                    else -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                }
            }
            .startWith(viewState().copy(isLoading = true, isUpdating = true))
            .subscribe { viewState.value = it }
    }

    /**
     * fromCallable with no scheduler runs on the calling thread during subscribe, so the toggled
     * state is written before this method returns. An exception leaves the state as it was.
     */
    fun checkOptIn() {
        compositeDisposable += Observable.fromCallable { stateWithOptInToggled() }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Created on first access through privacyPolicyClickRelay, which returns this same relay on
     * every read.
     */
    private val lazyCartDiscount: Lazy<PublishRelay<Unit>> = lazy { PublishRelay.create<Unit>() }

    val privacyPolicyClickRelay: PublishRelay<Unit>
        get() = lazyCartDiscount.value

    /**
     * Backs privacyPartClickRelay in the same way.
     */
    private val lazyCartTitle: Lazy<PublishRelay<Unit>> = lazy { PublishRelay.create<Unit>() }

    val privacyPartClickRelay: PublishRelay<Unit>
        get() = lazyCartTitle.value

    /**
     * Read-only view of cartDtlUpdates.
     */
    val actionOfShowDeleteCampaignDialog: LiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>
        get() = cartDtlUpdates

    /**
     * Read-only view of cartDtlEvents.
     */
    val actionOfShowDeleteCampaignDialogV2: LiveData<Event<GetShoppingCartForCampaignResponse.ShoppingCartDtl>>
        get() = cartDtlEvents

    /**
     * Backs showErrorRelay, a String relay separate from the errorEvent LiveData behind
     * showErrorMessageSubject.
     */
    private val lazyCartCheckout: Lazy<PublishRelay<String>> = lazy { PublishRelay.create<String>() }

    /**
     * Read-only view of errorEvent, which the validation methods fill.
     */
    val showErrorMessageSubject: LiveData<Event<String>>
        get() = errorEvent

    val showErrorRelay: PublishRelay<String>
        get() = lazyCartCheckout.value

    /**
     * Backs membershipUpgradeClickRelay, created on first read.
     */
    private val lazyCartState: Lazy<PublishRelay<String>> = lazy { PublishRelay.create<String>() }

    val membershipUpgradeClickRelay: PublishRelay<String>
        get() = lazyCartState.value

    /**
     * Logs a term_and_condition click, then sets or toggles the checkbox whose id matches and
     * recomputes isTncChecked from the whole list. The list is read again from viewState() inside
     * map rather than taken from the zipped snapshot. No schedulers are set, so the write happens
     * on whatever thread the parameters stream emits on.
     */
    fun checkTermsAndConditions(checkedTermAndConditionId: String, checked: Boolean? = null) {
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .doOnNext { (viewState, purchaseParams) ->
                    analyticsManager.logClickEvent(
                            action = "term_and_condition",
                            trackingJson = viewState.trackingObject,
                            screenNameKey = purchaseParams.shoppingCartTypeId.getCartScreenKey(),
                            module = purchaseParams.shoppingCartTypeId.getCartModule(),
                            appPageId = purchaseParams.shoppingCartTypeId.getCartAppPageId(),
                            appPageSectionId = purchaseParams.shoppingCartTypeId.getCartAppPageSectionId()
                    )
                }
                .map {
                    val copyControllerItems = viewState().controllerItems.toMutableList()

                    // getting the index of the clicked Checkbox item
                    val clickedItemIndex = copyControllerItems.indexOfFirst { item ->
                        when (item) {
                            is CartControllerItem.TermsAndConditionsCheckBoxItem -> item.id == checkedTermAndConditionId
                            else -> false
                        }
                    }

                    // An id that matches no checkbox leaves the list unchanged, but isTncChecked
                    // is still recomputed. Example: with checkboxes a and b and b unchecked,
                    // calling with b and null checks b; calling with b and false leaves it
                    // unchecked.
                    if (clickedItemIndex != -1) {
                        // updating the isChecked value of the clicked terms and condition item
                        val item: CartControllerItem.TermsAndConditionsCheckBoxItem =
                                copyControllerItems[clickedItemIndex] as CartControllerItem.TermsAndConditionsCheckBoxItem
                        copyControllerItems[clickedItemIndex] = item.copy(
                                isChecked = when (checked) {
                                    null -> !item.isChecked // if no value is being supplied the value will just toggle
                                    else -> checked
                                }
                        )
                    }

                    // isTncChecked is taken from the new list, so it reflects the checkbox that
                    // just changed.
                    viewState().copy(
                            controllerItems = copyControllerItems,
                            isTncChecked = copyControllerItems.isTncChecked
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Sends the item update for the product line with the current cart type and the line's GUID,
     * then runs the cart and special-offer-and-recommendations processors on the snapshot.
     * startWith sets isLoading and isDeleting.
     */
    fun deleteProduct(productId: Int, quantity: Int, shoppingCartDtlGuid: String) {
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .switchMap { (viewState, purchaseParams) ->
                    purchaseRepository
                            .saveShoppingCartForItemUpdate(
                                    purchaseParams.shoppingCartTypeId,
                                    productId,
                                    true,
                                    quantity,
                                    0,
                                    null,
                                    shoppingCartDtlGuid
                            )
                            .filterApiError()
                            .map { viewState }
                }
                .compose(cartProcessorHolder.getCartProcessor)
                .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    // Any failure, whether in the request or in a processor, is logged and shown
                    // as errorMessage over the current items, with loading off.
                    Timber.e(it)
                    viewState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                    )
                }
                .startWith(
                        viewState().copy(
                                isLoading = true,
                                isDeleting = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Has the same shape as deleteProduct, using saveShoppingCartForSubscriptionItemUpdate with 0
     * as the last argument, but only getCartProcessor runs afterwards.
     */
    fun deleteSubscription(subscriptionId: Int, subscriptionItemId: Int) {
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .switchMap { (viewState, purchaseParams) ->
                    purchaseRepository
                            .saveShoppingCartForSubscriptionItemUpdate(
                                    purchaseParams.shoppingCartTypeId,
                                    subscriptionId,
                                    subscriptionItemId,
                                    0
                            )
                            .filterApiError()
                            .map { viewState }

                }
                .compose(cartProcessorHolder.getCartProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                    )
                }
                .startWith(
                        viewState().copy(
                                isLoading = true,
                                isDeleting = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Has the same shape, using deleteCampaignItem for the campaign id and GUID, followed by both
     * processors.
     */
    fun deleteCampaign(
            campaignId: Int,
            shoppingCartDtlGuid: String
    ) {
        compositeDisposable += Observables
                .zip(
                        Observable.just(viewState()),
                        purchaseRepository.currentPurchaseParameters
                )
                .switchMap { (viewState, purchaseParams) ->
                    purchaseRepository
                            .deleteCampaignItem(purchaseParams.shoppingCartTypeId, campaignId, shoppingCartDtlGuid)
                            .filterApiError()
                            .map { viewState }
                }
                .compose(cartProcessorHolder.getCartProcessor)
                .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                    )
                }
                .startWith(
                        viewState().copy(
                                isLoading = true,
                                isDeleting = true
                        )
                )
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Subscribes to loadCartStream alone, without the other refresh streams and without starting
     * the redeem-remark countdown.
     */
    fun getShoppingCart() {
        compositeDisposable += loadCartStream()
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Subscribes to specialOfferStream alone; the state it emits replaces the whole current state.
     */
    fun getSpecialOffer() {
        compositeDisposable += specialOfferStream()
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Stays subscribed to every PurchaseParameters value, so a later change of cart type updates
     * titleStringResource again.
     */
    fun drawPageTitle() {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.value = viewState().copy(
                            titleStringResource = it.shoppingCartTypeId.getPageTitle()
                    )
                }
    }

    /**
     * concat runs the recommendations tick, then the resend tick. Each posts its work to the main
     * thread, so the resend step reads the state the first step has already written. repeatWhen
     * subscribes again one second after each completion, which gives two writes per second.
     */
    fun countDownPerSecond() {

        // Ends any running ticker first, so calling this again does not double the speed of the
        // countdowns.
        stopCountDownPerSecond()

        countDownDisposable = Observable
                .concat(
                        refreshRecommendationsAsync(),
                        loadCartState()
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .repeatWhen {
                    // The delay runs on RxJava's computation scheduler, but the subscribeOn calls
                    // inside move the next round back to the main thread, so the state is still
                    // written there.
                    it.delay(1L, TimeUnit.SECONDS)
                }
                .subscribe {
                    viewState.value = it
                }
                .also { compositeDisposable += it }
    }

  /**
   * Created on first read, with the same instance returned after that; each value carries two
   * strings and a Boolean.
   */
  val termsAndConditionsClickRelay: PublishRelay<Triple<String, String, Boolean>> by lazy { PublishRelay.create<Triple<String, String, Boolean>>() }

  /**
   * Created on first read, like the relay above.
   */
  val tncPartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

  /**
   * Read-only view of promotionValidity, which validatePromotionCode fills.
   */
  val validationForPromotionCodeItem: LiveData<Boolean>
    get() = promotionValidity

  /**
   * Read-only view of cartLoading, which holds the voucher validity from validateVoucher.
   */
  val validationForVoucherResponseItem: LiveData<Boolean>
    get() = cartLoading

  /**
   * Read-only view of loading, set to true and back to false around the two validate calls.
   */
  val isLoading: LiveData<Boolean>
    get() = loading

  /**
   * Builds the update through CampaignItemUpdateFunction from the item type, this view model, the
   * price type and the GUID, then runs both processors. startWith sets isLoading and
   * isUpdatingQuantity.
   */
  fun minusCampaignQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {

    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap(CampaignItemUpdateFunction(itemTypeId, this, priceTypeId, shoppingCartDtlGuid))
      .compose(cartProcessorHolder.getCartProcessor)
      .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it); viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        // The Consumer takes a nullable state and writes it as it is.
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

  /**
   * Has the same shape as minusCampaignQuantity, with ItemUpdateTrackingFunction building the
   * product update.
   */
  fun minusProductQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {
    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap(ItemUpdateTrackingFunction(itemTypeId, this, priceTypeId, shoppingCartDtlGuid))
      .compose(cartProcessorHolder.getCartProcessor)
      .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it); viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

  /**
   * clear disposes every subscription held, so the per-second ticker and the redeem-remark
   * countdown stop too.
   */
  override fun onCleared() {
    super.onCleared()
    compositeDisposable.clear()
  }

  /**
   * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
   * RemoveConfirmationEmitter receives the line and this instance.
   */
  fun onDeleteCampaign(dtl: GetShoppingCartForCampaignResponse.ShoppingCartDtl) {
    viewModelScope.launch { RemoveConfirmationEmitter(dtl, this@CartViewModel).emit() }
  }

  /**
   * plus the campaign qty
   */
  fun plusCampaignQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {

    // The snapshot and parameters from the zip stay together for the whole update, and the
    // snapshot is what CampaignItemUpdateResetMapper receives.
    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap { p ->
        val currentState = p.first
        val purchaseParam = p.second
        // The new quantity is the snapshot's quantity for this item type plus one, sent with
        // isSetQty as an absolute value. A line holding 2 is saved as 3.
        val quantity = currentState.controllerItems.getCampaignItemTypeQuantity(itemTypeId) + 1

        purchaseRepository
          .saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = purchaseParam.shoppingCartTypeId,
            isNewCart = false,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = quantity,
            shoppingCartDtlGuid = shoppingCartDtlGuid
          ).filterApiError()
          .map(CampaignItemUpdateResetMapper(currentState))
      }
      .compose(cartProcessorHolder.getCartProcessor)
      .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it);viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

  /**
   * plus the product qty
   */
  fun plusProductQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {

    // Has the same shape, with ItemQtyPurchaseMapper building the product update from the item
    // type, this view model, the price type and the GUID.
    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap(ItemQtyPurchaseMapper(itemTypeId, this, priceTypeId, shoppingCartDtlGuid))
      .compose(cartProcessorHolder.getCartProcessor)
      .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it); viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

    // Validates the cart for the current cart type, then finishes the cart, logs in or starts registration.
    fun proceed() {
        // The checks below read the snapshot taken when proceed was called, before startWith's
        // loading copy. A state returned by a failed check therefore carries the isLoading and
        // proceeding values from before the call, along with its message.
        compositeDisposable += Observables.zip(
            Observable.just(viewState()),
            purchaseRepository.currentPurchaseParameters
        ).flatMap { (viewState, parameters) ->
            viewState.controllerItems.memberEmail?.apply {
                // A member email in the items is handed to the repository before any check, even
                // when a later check stops the checkout.
                purchaseRepository.sourceMemberEmail(this)
            }

            // The initiate_checkout event is logged before validation, so attempts that fail a
            // check are tracked too.
            analyticsManager.logClickEvent(
                screenNameKey = parameters.shoppingCartTypeId.getCartScreenKey(),
                module = parameters.shoppingCartTypeId.getCartModule(),
                appPageId = parameters.shoppingCartTypeId.getCartAppPageId(),
                appPageSectionId = parameters.shoppingCartTypeId.getCartAppPageSectionId(),
                action = "initiate_checkout",
                trackingJson = viewState.trackingObject
            )

            // Each cart type checks in its own order, and the first failing check decides the
            // single state that is emitted. A passing path ends in FinishCart, a password login,
            // the simplified login processor or an SMS flow.
            when (parameters.shoppingCartTypeId) {
                ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> throw NotImplementedError()
                ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> throw NotImplementedError()
                ShoppingCartTypeId.TREATMENT_TRIAL -> throw NotImplementedError()
                // Product order: a required member email, unsubmitted input (isDirty), the voucher
                // confirm pop-up, then whether simplified registration is needed at all. Only
                // after that are the mobile number, semi-member, profile and password paths tried.
                ShoppingCartTypeId.PRODUCT,
                ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                    if (viewState.controllerItems.isMemberEmailRequired
                        && viewState.controllerItems.memberEmail == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (viewState.controllerItems.isDirty) {
                        // isDirty shows please_press_submit as a pop-up rather than as an error
                        // message.
                        return@flatMap Observable.just(
                            viewState.copy(
                                popUpMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (viewState.confirmProceedPopUpMessage != null
                        && viewState.controllerItems.any { it is CartControllerItem.VouchersItem }
                        && viewState.controllerItems.appliedVoucherItem == null
                    ) {
                        // Shown only when a confirm message exists, a vouchers block is present
                        // and no voucher is applied. resetIsShowConfirmProceedPopUpMessage clears
                        // the flag.
                        return@flatMap Observable.just(
                            viewState.copy(
                                isShowConfirmProceedPopUpMessage = true
                            )
                        )
                    } else if (!viewState.controllerItems.isSimplifiedRegistrationRequired(userManager)) {
                        // With no simplified registration needed, a product cart finishes at once
                        // without saving terms. The treatment path always saves them first, and
                        // the campaign path does so for SKIP_DELIVERY_METHOD forms.
                        return@flatMap Observable.just(
                            viewState.copy(
                                navigationTarget = CartViewState.NavigationTarget.FinishCart
                            )
                        )
                    } else if (viewState.controllerItems.isMobileNumberEditable) {
                        // An invalid number for the selected country code stops here, with the
                        // text that ValidationUtils picks for that code and number.
                        if (!ValidationUtils.isValidNumber(
                                viewState.controllerItems.selectedMobileNumberCountryCode,
                                viewState.controllerItems.mobileNumber
                            )
                        ) {
                            return@flatMap Observable.just(
                                viewState.copy(errorMessage = getApplication<Application>().getString(
                                    ValidationUtils.getNumberErrorMessage(
                                        viewState.controllerItems.selectedMobileNumberCountryCode,
                                        viewState.controllerItems.mobileNumber
                                    )
                                ))
                            )
                        }

                        // A valid editable number goes to simplifiedLoginProcessor together with
                        // the snapshot.
                        return@flatMap Observable.just(viewState)
                            .compose(cartProcessorHolder.simplifiedLoginProcessor)

                    } else if (viewState.controllerItems.isSemiMemberRegistrationFlow(userManager)) {
                        // The email typed in the cart wins; the one in the parameters is used only
                        // when the items hold none. If both are null or empty, the invalid-input
                        // message is shown, and the terms must be checked before the registration
                        // status is requested.
                        val email = viewState.controllerItems.email ?: parameters.email
                        if (email.isNullOrEmpty()) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.login_register_validation_error_input_invalid)
                                )
                            )
                        } else if (!viewState.controllerItems.isTncChecked) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        }

                        // Semi-member registration flow
                        purchaseRepository.getMemberForRegistrationStatus(email)
                            .filterApiError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(ProceedSmsOnlyFlow(this@CartViewModel, email, viewState))

                    } else if (viewState.controllerItems.isIncompleteProfile) {
                        // Incomplete profile
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.treatment_cart_not_complete_register_error)
                            )
                        )
                    } else if (viewState.controllerItems.password.isEmpty()) {
                        // Password empty
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_password)
                            )
                        )
                    } else {
                        // Password not empty
                        // login
                        purchaseRepository.getAccessTokenForLogin(
                            countryCode = viewState.controllerItems.selectedMobileNumberCountryCode,
                            mobileNo = viewState.controllerItems.mobileNumber,
                            password = viewState.controllerItems.password
                                .let {
                                    // Encrypts the password only when RSAUtils reports encryption
                                    // on; otherwise it is sent as typed. After login, the state
                                    // current at that moment, not the snapshot, waits 2000 ms on
                                    // the computation scheduler and then goes through
                                    // getCartProcessor. The observeOn after flatMap brings the
                                    // result back to the main thread.
                                    if (RSAUtils.isRsaEncrypted()) {
                                        RSAUtils.encrypt(it)
                                    } else {
                                        it
                                    }
                                },
                            memberTypeId = 1
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { this@CartViewModel.viewState() }
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(cartProcessorHolder.getCartProcessor)
                    }
                }
                // Campaign order matches the product order without the voucher pop-up. Finishing
                // without simplified registration, however, also needs the terms checked, and the
                // semi-member path adds birthday and gender checks.
                ShoppingCartTypeId.ICB,
                ShoppingCartTypeId.NEW_GRATUS_PASS,
                ShoppingCartTypeId.CAMPAIGN,
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                ShoppingCartTypeId.COMBINED,
                ShoppingCartTypeId.GIVING -> {
                    if (viewState.controllerItems.isMemberEmailRequired
                        && viewState.controllerItems.memberEmail == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (viewState.controllerItems.isDirty) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                popUpMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (!viewState.controllerItems.isSimplifiedRegistrationRequired(userManager)) {
                        // Unchecked terms stop here with common_please_accept_tnc, before any save
                        // is made.
                        if (viewState.controllerItems.isTncChecked) {
                            // Only a SKIP_DELIVERY_METHOD form saves the terms first. It sends the
                            // id of every term in the state that has one, and the FinishCart state
                            // is then built from the state current when the save answers. Other
                            // forms finish at once from the snapshot.
                            if (parameters.formTypeId == FormTypeId.SKIP_DELIVERY_METHOD) {
                                purchaseRepository.saveMemberTermAndCondition(mutableListOf<TermAndConditionIdsModel>().apply {
                                    for (item in viewState.termsAndConditions) {
                                        item.termAndConditionId?.let {
                                            add(
                                                TermAndConditionIdsModel(
                                                    termAndConditionId = it
                                                )
                                            )
                                        }
                                    }
                                    // The privacy policy id is always appended last, so even a
                                    // state with no terms sends a one-item list.
                                    add(
                                        TermAndConditionIdsModel(
                                            termAndConditionId = MemberTermAndConditionIds.PRIVACY_POLICY.id
                                        )
                                    )
                                })
                                    .filterApiError()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map {
                                        this@CartViewModel.viewState().copy(
                                            navigationTarget = CartViewState.NavigationTarget.FinishCart
                                        )
                                    }
                            } else {
                                Observable.just(
                                    viewState.copy(
                                        navigationTarget = CartViewState.NavigationTarget.FinishCart
                                    )
                                )
                            }
                        } else {
                            Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        }
                    } else if (viewState.controllerItems.isMobileNumberEditable) {
                        if (!ValidationUtils.isValidNumber(
                                viewState.controllerItems.selectedMobileNumberCountryCode,
                                viewState.controllerItems.mobileNumber
                            )
                        ) {
                            return@flatMap Observable.just(
                                viewState.copy(errorMessage = getApplication<Application>().getString(
                                    ValidationUtils.getNumberErrorMessage(
                                        viewState.controllerItems.selectedMobileNumberCountryCode,
                                        viewState.controllerItems.mobileNumber
                                    )
                                ))
                            )
                        }

                        return@flatMap Observable.just(viewState)
                            .compose(cartProcessorHolder.simplifiedLoginProcessor)

                    } else if (viewState.controllerItems.isSemiMemberRegistrationFlow(userManager)) {
                        // Semi-member registration flow
                        val email = viewState.controllerItems.email ?: parameters.email
                        // The semi-member campaign path checks four things in order: an email from
                        // the items or the parameters, checked terms, a birthday and a gender.
                        val gender = viewState.controllerItems.getSelectedGenderItem()
                        val birthDay = viewState.controllerItems.dateOfBirth
                        if (email.isNullOrEmpty()) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.login_register_validation_error_input_invalid)
                                )
                            )
                        } else if (!viewState.controllerItems.isTncChecked) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        } else if (birthDay == "" && parameters.birthYear == null && parameters.birthMonth == null && parameters.birthDay == null
                            ) {
                            // The birthday check fails only when the items' dateOfBirth is exactly
                            // the empty string and the parameters hold no year, month or day. A
                            // picked date, or any single part such as a year in the parameters,
                            // lets it pass.
                            return@flatMap Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.login_register_validation_error_birthday_invalid)
                                )
                            )
                        } else if (gender == null && parameters.gender == null) {
                            // In the same way, the gender check passes with either a selected
                            // gender item or a gender in the parameters.
                            return@flatMap Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.login_register_validation_error_gender_invalid)
                                )
                            )
                        }
                        // The status response goes to the SMS login flow, which stores the details
                        // and verifies the code. An error from this call ends in onErrorReturn
                        // below.
                        purchaseRepository.getMemberForRegistrationStatus(email)
                            .filterApiError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(ProceedSmsLoginFlow(this@CartViewModel, email, viewState))
                    } else if (viewState.controllerItems.isIncompleteProfile) {
                        // Incomplete profile
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.treatment_cart_not_complete_register_error)
                            )
                        )
                    } else if (viewState.controllerItems.password.isEmpty()) {
                        // Password empty
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_password)
                            )
                        )
                    } else {
                        // Password not empty
                        // login
                        purchaseRepository.getAccessTokenForLogin(
                            countryCode = viewState.controllerItems.selectedMobileNumberCountryCode,
                            mobileNo = viewState.controllerItems.mobileNumber,
                            password = viewState.controllerItems.password
                                .let {
                                    // Here the login result goes through
                                    // ProceedRegisterTokenMapper instead of rereading the state,
                                    // before the same 2000 ms delay and getCartProcessor.
                                    if (RSAUtils.isRsaEncrypted()) {
                                        RSAUtils.encrypt(it)
                                    } else {
                                        it
                                    }
                                },
                            memberTypeId = 1
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ProceedRegisterTokenMapper(this@CartViewModel))
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(cartProcessorHolder.getCartProcessor)
                    }
                }
                // Treatment order: email, unsubmitted input, then the registration check. Without
                // simplified registration, it always saves the terms plus the privacy policy id
                // before finishing. There is no semi-member or incomplete-profile path, and an
                // empty password is checked before the terms.
                ShoppingCartTypeId.TREATMENT,
                ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                    if (viewState.controllerItems.isMemberEmailRequired
                        && viewState.controllerItems.memberEmail == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (viewState.controllerItems.isDirty) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                popUpMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (!viewState.controllerItems.isSimplifiedRegistrationRequired(userManager)) {
                        // Unchecked terms stop here with common_please_accept_tnc; checked terms
                        // lead to the save, and FinishCart is built from the state current when
                        // the save answers.
                        if (viewState.controllerItems.isTncChecked) {
                            purchaseRepository.saveMemberTermAndCondition(mutableListOf<TermAndConditionIdsModel>().apply {
                                for (item in viewState.termsAndConditions) {
                                    item.termAndConditionId?.let {
                                        add(
                                            TermAndConditionIdsModel(
                                                termAndConditionId = it
                                            )
                                        )
                                    }
                                }
                                add(TermAndConditionIdsModel(
                                    termAndConditionId = MemberTermAndConditionIds.PRIVACY_POLICY.id
                                ))
                            })
                                .filterApiError()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    this@CartViewModel.viewState().copy(
                                        navigationTarget = CartViewState.NavigationTarget.FinishCart
                                    )
                                }
                        } else {
                            Observable.just(
                                viewState.copy(
                                    errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        }
                    } else if (viewState.controllerItems.isMobileNumberEditable) {
                        if (!ValidationUtils.isValidNumber(
                                viewState.controllerItems.selectedMobileNumberCountryCode,
                                viewState.controllerItems.mobileNumber
                            )
                        ) {
                            return@flatMap Observable.just(
                                viewState.copy(errorMessage = getApplication<Application>().getString(
                                    ValidationUtils.getNumberErrorMessage(
                                        viewState.controllerItems.selectedMobileNumberCountryCode,
                                        viewState.controllerItems.mobileNumber
                                    )
                                ))
                            )
                        }

                        return@flatMap Observable.just(viewState)
                            .compose(cartProcessorHolder.simplifiedLoginProcessor)

                    } else if (viewState.controllerItems.password.isEmpty()) {
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_password)
                            )
                        )
                    } else if (!viewState.controllerItems.isTncChecked) {
                        // Password not empty
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                            )
                        )
                    } else {
                        // Password not empty
                        // login
                        purchaseRepository.getAccessTokenForLogin(
                            countryCode = viewState.controllerItems.selectedMobileNumberCountryCode,
                            mobileNo = viewState.controllerItems.mobileNumber,
                            password = viewState.controllerItems.password
                                .let {
                                    if (RSAUtils.isRsaEncrypted()) {
                                        RSAUtils.encrypt(it)
                                    } else {
                                        it
                                    }
                                },
                            memberTypeId = 1
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { this@CartViewModel.viewState() }
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(cartProcessorHolder.getCartProcessor)
                    }
                }
                ShoppingCartTypeId.PRODUCT_CN, ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> {
                    TODO()
                }
                // A subscription cart checks the terms first, then the email, unsubmitted input
                // and the voucher pop-up, and otherwise finishes without any login path.
                ShoppingCartTypeId.SUBSCRIPTION,
                ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                    if (!viewState.controllerItems.isTncChecked) {
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                            )
                        )
                    } else if (viewState.controllerItems.isMemberEmailRequired
                        && viewState.controllerItems.memberEmail == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (viewState.controllerItems.isDirty) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                popUpMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (viewState.confirmProceedPopUpMessage != null
                        && viewState.controllerItems.any { it is CartControllerItem.VouchersItem }
                        && viewState.controllerItems.appliedVoucherItem == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                isShowConfirmProceedPopUpMessage = true
                            )
                        )
                    } else {
                        Observable.just(
                            viewState.copy(
                                navigationTarget = CartViewState.NavigationTarget.FinishCart
                            )
                        )
                    }
                }
                // A group-buy cart needs only the terms to be checked.
                ShoppingCartTypeId.GROUP_BUY -> {
                    if (viewState.controllerItems.isTncChecked) {
                        Observable.just(
                            viewState.copy(
                                navigationTarget = CartViewState.NavigationTarget.FinishCart
                            )
                        )
                    } else {
                        Observable.just(
                            viewState.copy(
                                errorMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                            )
                        )
                    }
                }
                ShoppingCartTypeId.TWO_STEP -> throw NotImplementedError()
                ShoppingCartTypeId.SAMPLING -> throw NotImplementedError()
            }.exhaustive
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // Any error thrown in the branches, or by a request, processor or flow they
                // return, ends here with the message and both isLoading and proceeding turned off.
                viewState().copy(
                    errorMessage = apiExceptionHelper.getErrorMessage(throwable),
                    isLoading = false,
                    proceeding = false
                )
            }
            .startWith(viewState().copy(isLoading = true, proceeding = true))
            .subscribe { viewState.value = it }
    }

    fun refresh() {
        // Disposing first means a refresh started while another is running drops the older
        // results.
        loadDisposable?.dispose()
        // Each merged stream emits a whole CartViewState, so whichever emits last sets the screen.
        // Each stream already emits on the main thread, from the state current there, and its
        // state is set at once: a second hop to the main thread let a state read before the cart
        // landed be set after it, emptying the cart.
        // The subscription also sits in compositeDisposable, so it ends with the other
        // subscriptions as well as on the next refresh.
        loadDisposable = Observable
            .mergeArray(
                getShoppingCartForRecommendationFlow(),
                buildViewStateStream(),
                loadCartStream(),
                specialOfferStream(),
                observeCartState()
            )
            .subscribe { cartViewState ->
                viewState.value = cartViewState
                // Every emitted state restarts the redeem-remark countdown, which disposes the
                // previous one, so the countdown always starts from the newest state.
                startRedeemRemarkCountDown()
            }
            .also { compositeDisposable += it }
    }

    /**
     * Asks for a new SMS code, then resets the first ResendMessageButtonItem to 120 seconds, with
     * the count-down title and the button disabled. The per-second ticker takes it down from
     * there: 120 now, 119 a second later, and clickable again once the count reaches 0.
     */
    fun resendSmsCode() {
        purchaseRepository.smsVerificationCodeForLogin
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Built from the state current when the code request answers, with isLoading off
                // and errorMessage cleared.
                viewState().copy(isLoading = false, errorMessage = null).run {
                    val resendMessageIndex: Int? = controllerItems.indexOfFirst { it is CartControllerItem.ResendMessageButtonItem }
                        .takeIf { it != -1 }
                    resendMessageIndex?.let {
                        val oldItem = controllerItems[it] as CartControllerItem.ResendMessageButtonItem
                        val newController = controllerItems.toMutableList().apply {
                            set(
                                it,
                                oldItem.copy(
                                    durationInSeconds = 120,
                                    title = getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, 120.toString()),
                                    isClickable = false
                                )
                            )
                        }

                        copy(
                            controllerItems = newController
                        )
                    } ?: run {
                        // With no resend button in the list, the state only loses its loading flag
                        // and error message.
                        this
                    }
                }
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // A failure only turns loading off; no message is shown.
                Timber.e(it)
                viewState().copy(isLoading = false)
            }
            .subscribe { viewState.value = it }
            .also { compositeDisposable += it }

    }

    /**
     * Clears errorMessage by assigning a copy directly, with no stream involved.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    /**
     * Goes through observeOn on the main thread, so the flag is cleared there, after this method
     * returns.
     */
    fun resetIsScrollToBottom() {
        Observable.just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = viewState().copy(
                    isScrollToBottom = false
                )
            }
            .also { compositeDisposable += it }
    }

    /**
     * Clears the flag that proceed sets for the voucher confirm pop-up.
     */
    fun resetIsShowConfirmProceedPopUpMessage() {
        viewState.value = viewState().copy(
            isShowConfirmProceedPopUpMessage = false
        )
    }

    /**
     * Clears the navigation target that proceed sets, such as FinishCart.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    /**
     * Clears popUpMessage, which proceed, the referral methods and saveVoucher can set.
     */
    fun resetPopUpMessage() {
        viewState.value = viewState().copy(
            popUpMessage = null
        )
    }

    /**
     * Writes the reset_promotion_code access log for the cart type, saves an empty promotion code,
     * then runs getCartProcessor on the snapshot.
     */
    fun resetPromoCode() {
        Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .doOnNext { (state, parameters) ->
                when (parameters.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT, ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15077)
                            addProperty("module", "product_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.ICB, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING, ShoppingCartTypeId.COMBINED -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15029)
                            addProperty("module", "campaign_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }

                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(JsonObject().apply {
                            addProperty("app_page_id", 15090)
                            addProperty("module", "subscription_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }

                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        // Treatment carts log on top of the cart's own JSON
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(state.cartJson.apply {
                            addProperty("app_page_id", 15099)
                            addProperty("module", "treatment_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }

                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(state.cartJson.apply {
                            addProperty("app_page_id", 15158)
                            addProperty("module", "group_buy_cart")
                            addProperty("action", "reset_promotion_code")
                        })
                    }
                }.exhaustive
            }
            .flatMap { (previousState, cartParameters) ->
                purchaseRepository.saveShoppingCartPromotionCodeForUpdatePromotionCode("", cartParameters.shoppingCartTypeId)
                    .filterApiError()
                    .map { previousState }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                viewState().copy(
                    errorMessage = apiExceptionHelper.getErrorMessage(error),
                    isLoading = false
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                // The first value is the startWith state, with loading on. Later values come from
                // the cart processor or the error handler.
                viewState.value = it
            }
            .also { compositeDisposable += it }
    }

    /**
     * resetVoucher uses this through switchMap. It resets the voucher for the pair's cart type and
     * maps the response through VoucherUpdateKeepStateMapper with the pair's state. As an inner
     * class, it reads the outer purchaseRepository.
     */
    private inner class ResetVoucherStateFunction : Function1<
        Pair<CartViewState, PurchaseRepository.PurchaseParameters>,
        ObservableSource<out CartViewState>> {
        override fun invoke(data: Pair<CartViewState, PurchaseRepository.PurchaseParameters>): Observable<out CartViewState> {
            val (_, parameter) = data
            return purchaseRepository.resetShoppingCartVoucher(parameter.shoppingCartTypeId)
                .filterApiError()
                .map(VoucherUpdateKeepStateMapper(data.first))
        }
    }

    /**
     * Writes the reset_referral_code access log for the cart type and calls
     * resetMemberReferralCode on the seed repository. It then saves an empty referral code and
     * runs getCartProcessor on the state from ReferralCodeUpdateStateFunction.
     */
    fun resetReferralCode() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.getCurrentPurchaseParameters())
            .doOnNext {
                val (_, parameter) = it
                when (parameter.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT, ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15077)
                                addProperty("module", "product_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.TREATMENT_FOR_WEB, ShoppingCartTypeId.TREATMENT -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15099)
                                addProperty("module", "treatment_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15090)
                                addProperty("module", "subscription_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.ICB, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.COMBINED, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            JsonObject().apply {
                                addProperty("app_page_id", 15029)
                                addProperty("module", "campaign_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForUserClick(
                            it.first.cartJson.apply {
                                addProperty("app_page_id", 15158)
                                addProperty("module", "group_buy_cart")
                                addProperty("action", "reset_referral_code")
                            }
                        )
                    }
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                }.exhaustive
            }.flatMap { (first, parameter) ->
                seedRepository.resetMemberReferralCode()
                purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(
                    memberReferralCode = "",
                    shoppingCartTypeId = parameter.shoppingCartTypeId
                ).filterApiError().map(ReferralCodeUpdateStateFunction(first))
            }.compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                // The positional 0 sets the first constructor property of CartViewState. The
                // startWith state below also sets resetInput along with loading.
                viewState().copy(0, isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(
                viewState().copy(0, isLoading = true, resetInput = true)
            )
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Saves an empty staff id referral without any access log, then runs getCartProcessor. Its
     * states use the same positional 0 and resetInput as resetReferralCode.
     */
    fun resetStaffIdReferral() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.getCurrentPurchaseParameters())
            .flatMap {
                val (_, parameter) = it
                purchaseRepository.saveShoppingCartForUpdateStaffIdReferral("", parameter.shoppingCartTypeId)
                    .filterApiError()
                    .map(StaffReferralStateFunction(it.first))
            }.compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(0, isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(
                viewState().copy(0, isLoading = true, resetInput = true)
            )
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Resets the voucher through ResetVoucherStateFunction, then runs getCartProcessor, with the
     * same loading and error states as the other reset methods.
     */
    fun resetVoucher() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.getCurrentPurchaseParameters())
            .switchMap(ResetVoucherStateFunction())
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(0, isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(
                viewState().copy(0, isLoading = true, resetInput = true)
            )
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Saves the code given as the argument, not the one in the state. It first writes an access
     * log with the reset_promotion_code action for the cart type.
     */
    fun savePromotionCodeBeforeRefresh(promotionCode: String) {
        compositeDisposable += Observables
            .zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .doOnNext {
                when (it.second.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT_FOR_WEB,
                    ShoppingCartTypeId.PRODUCT -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = JsonObject().apply {
                                    addProperty("app_page_id", 15077)
                                    addProperty("module", "product_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.TREATMENT_FOR_WEB,
                    ShoppingCartTypeId.TREATMENT -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = it.first.cartJson.apply {
                                    addProperty("app_page_id", 15099)
                                    addProperty("module", "treatment_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = it.first.cartJson.apply {
                                    addProperty("app_page_id", 15158)
                                    addProperty("module", "group_buy_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.COMBINED,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = JsonObject().apply {
                                    addProperty("app_page_id", 15029)
                                    addProperty("module", "campaign_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                    ShoppingCartTypeId.SUBSCRIPTION -> {
                        compositeDisposable += accessLogManager
                            .saveAccessLogForUserClick(
                                jsonObject = JsonObject().apply {
                                    addProperty("app_page_id", 15090)
                                    addProperty("module", "subscription_cart")
                                    addProperty("action", "reset_promotion_code")
                                }
                            )
                    }
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                }.exhaustive
            }
            .flatMap {
                val (viewState, purchaseParameters) = it

                purchaseRepository
                    .saveShoppingCartPromotionCodeForUpdatePromotionCode(
                        promotionCode = promotionCode,
                        shoppingCartTypeId = purchaseParameters.shoppingCartTypeId
                    )
                    .filterApiError()
                    .onErrorReturn {
                        Timber.e(it)
                        // A failed save is logged and replaced by a response built from 200, an
                        // empty string and null, so the chain still reaches getCartProcessor
                        // instead of showing an error. Later errors, such as one from the
                        // processor, reach the outer handler.
                        SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse(
                            200, "", null
                        )
                    }
                    .map {
                        viewState
                    }
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    showLoadingDialog = true
                )
            )
            .subscribe { viewState.value = it }
    }

    /**
     * Tracks the voucher code, saves the selected voucher and runs getCartProcessor on the
     * snapshot. With no selected voucher, it fails with please_enter_voucher_code before any
     * request is made.
     */
    fun saveVoucher() {
        compositeDisposable += Observables
            .zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
            .switchMap { (viewState, purchaseParameters) ->
                val voucherItem = viewState.controllerItems.selectedVoucherItem
                // A missing voucher is tracked as an empty code, which gives ## in the tracking
                // JSON.
                val voucherCode = voucherItem?.itemCode ?: ""

                // Only log when member point is not toggled
                if (!viewState.controllerItems.isMemberPointToggled) {
                    analyticsManager.logClickEvent(
                        screenNameKey = purchaseParameters.shoppingCartTypeId.cartScreenKey,
                        module = purchaseParameters.shoppingCartTypeId.cartModule,
                        appPageId = purchaseParameters.shoppingCartTypeId.cartAppPageId,
                        appPageSectionId = purchaseParameters.shoppingCartTypeId.cartCodeAppPageSectionId,
                        action = "apply_voucher_code",
                        trackingJson = arrayListOf(
                            buildTrackingObject(gson, "code" to arrayListOf("#$voucherCode#")),
                            viewState.trackingObject?.deepCopy()?.apply { remove("ids_value") }
                        ).toMergedTrackingObject()
                    )
                }

                voucherItem
                    ?.let {
                        purchaseRepository
                            .saveShoppingCartForVoucherUpdate(
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                itemId = voucherItem.itemId,
                                itemTypeId = voucherItem.itemTypeId,
                                itemCode = voucherItem.itemCode
                            )
                            .filterApiError()
                            .map {
                                viewState
                            }
                    } ?: Observable.error(
                    ErrorMessageException(
                        getApplication<Application>().getString(
                            R.string.please_enter_voucher_code
                        )
                    )
                )
            }
            .compose(cartProcessorHolder.getCartProcessor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                // Every failure also unselects each voucher in the first VouchersItem, so after a
                // rejected voucher none shows as selected. A PopUpMessageException sets
                // popUpMessage and no errorMessage; other errors set errorMessage.
                when (it) {
                    is ErrorMessageException -> {
                        viewState().copy(
                            isLoading = false,
                            controllerItems = viewState().controllerItems.toMutableList().also { controllerItems ->
                                val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.VouchersItem }
                                if (index != -1) {
                                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                                    controllerItems[index] =
                                        vouchersItem.copy(
                                            voucherItems = vouchersItem.voucherItems.map { voucher ->
                                                voucher.copy(
                                                    isSelected = false
                                                )
                                            }
                                        )
                                }
                            },
                            errorMessage = apiExceptionHelper.getErrorMessage(it)
                        )
                    }
                    is PopUpMessageException -> {
                        viewState().copy(
                            isLoading = false,
                            popUpMessage = it.popUpMessage,
                            controllerItems = viewState().controllerItems.toMutableList().also { controllerItems ->
                                val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.VouchersItem }
                                if (index != -1) {
                                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                                    controllerItems[index] =
                                        vouchersItem.copy(
                                            voucherItems = vouchersItem.voucherItems.map { voucher ->
                                                voucher.copy(
                                                    isSelected = false
                                                )
                                            }
                                        )
                                }
                            }
                        )
                    }
                    else -> {
                        viewState().copy(
                            isLoading = false,
                            controllerItems = viewState().controllerItems.toMutableList().also { controllerItems ->
                                val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.VouchersItem }
                                if (index != -1) {
                                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                                    controllerItems[index] =
                                        vouchersItem.copy(
                                            voucherItems = vouchersItem.voucherItems.map { voucher ->
                                                voucher.copy(
                                                    isSelected = false
                                                )
                                            }
                                        )
                                }
                            },
                            errorMessage = apiExceptionHelper.getErrorMessage(it)
                        )
                    }
                }
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    showLoadingDialog = true
                )
            )
            .subscribe { viewState.value = it }
    }

    /**
     * Selects only the gender whose id matches in the first GendersItem; an id that matches none
     * unselects them all. The state is written on the calling thread during subscribe.
     */
    fun selectGenderItem(selectedGenderItem: CartControllerItem.GenderItem) {
        compositeDisposable += Observable
            .fromCallable {
                viewState().copy(
                    controllerItems =
                    viewState().controllerItems.toMutableList().also { controllerItems ->
                        val index = controllerItems.indexOfFirst { item -> item is CartControllerItem.GendersItem }
                        if (index != -1) {
                            val gendersItem = controllerItems[index] as CartControllerItem.GendersItem
                            controllerItems[index] =
                                gendersItem.copy(
                                    genderItems = gendersItem.genderItems.map {
                                        if (it.id == selectedGenderItem.id) {
                                            it.copy(
                                                isSelected = true
                                            )
                                        } else {
                                            it.copy(
                                                isSelected = false
                                            )
                                        }
                                    }
                                )
                        }
                    }
                )
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Stores the picked country-code index in every MobileNoItem. Errors keep the current state.
     */
    fun selectMobileNoCountryCode(selectedMobileNoCountryCodeIndex: Int) {
        compositeDisposable += Observable.fromCallable { updateMobileNoItem(selectedMobileNoCountryCodeIndex) }
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Selects the voucher with this id through stateWithSelectedVoucher, on the calling thread;
     * errors keep the current state.
     */
    fun selectVoucher(selectedVoucherId: Int) {
        compositeDisposable += Observable.fromCallable { stateWithSelectedVoucher(selectedVoucherId) }
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Zips two one-item flows into one pair through PromotionPairCombiner. The flows carry the
     * Observables themselves, not their values, and promotionStateFlow does the rest. Failures go
     * to errorEvent, using the cause when there is one.
     */
    fun startPromotionCodeValidation() {

        viewModelScope.launch {
            runCatching {
                flowOf(Observable.just(viewState())).zip(flowOf(purchaseRepository.currentPurchaseParameters), PromotionPairCombiner())
                        .promotionStateFlow(this@CartViewModel)
                        .collect()

            }.onFailure { e ->
                errorEvent.sendEvent(apiExceptionHelper.getErrorMessage(e.cause ?: e))

            }
        }

    }

    /**
     * Has the same shape as startPromotionCodeValidation, with VoucherPairCombiner and
     * voucherStateFlow.
     */
    fun startVoucherValidation() {
        viewModelScope.launch {
            runCatching {
                flowOf(Observable.just(viewState())).zip(flowOf(purchaseRepository.currentPurchaseParameters), VoucherPairCombiner())
                        .voucherStateFlow(this@CartViewModel)
                        .collect()
            }.onFailure { e ->
                errorEvent.sendEvent(apiExceptionHelper.getErrorMessage(e.cause ?: e))
            }
        }

    }

    /**
     * Does nothing beyond setting the field to null when no ticker is running.
     */
    fun stopCountDownPerSecond() {
        countDownDisposable?.dispose()
        countDownDisposable = null
    }

    /**
     * Same for the redeem-remark countdown; refresh starts it again on its next emission.
     */
    fun stopRedeemRemarkCountDown() {
        promotionDisposable?.dispose()
        promotionDisposable = null
    }

    /**
     * Flips isCouponPartsVisible and applies the new value to the promo code, referral code, staff
     * id referral and vouchers blocks, to the remark and to the toggle icon, each only where
     * present. The state is assigned directly, so the change is in place before the method
     * returns.
     */
    fun toggleCouponParts() {
        val newIsCouponPartsVisible = !viewState().isCouponPartsVisible
        viewState.value = viewState().let { oldState ->
            oldState.copy(controllerItems = oldState.controllerItems.toMutableList().also { controllerItems ->
                val promoCodeItemIndex = controllerItems.indexOfFirst { it is CartControllerItem.PromoCodeItem }
                if (promoCodeItemIndex != -1) {
                    controllerItems[promoCodeItemIndex] = (controllerItems[promoCodeItemIndex] as CartControllerItem.PromoCodeItem).copy(
                            isVisible = newIsCouponPartsVisible
                    )
                }

                val referralCodeItemIndex = controllerItems.indexOfFirst { it is CartControllerItem.ReferralCodeItem }
                if (referralCodeItemIndex != -1) {
                    controllerItems[referralCodeItemIndex] = (controllerItems[referralCodeItemIndex] as CartControllerItem.ReferralCodeItem).copy(
                            isVisible = newIsCouponPartsVisible
                    )
                }

                val promoRemarkItemIndex = controllerItems.indexOfFirst { it is CartControllerItem.PromoReferralInputRemarkItem }
                if (promoRemarkItemIndex != -1) {
                    val promoRemarkItem = controllerItems[promoRemarkItemIndex] as CartControllerItem.PromoReferralInputRemarkItem
                    // The remark stays shown only if it was shown and the parts are now visible.
                    // Hiding therefore clears it, and showing again keeps it cleared: true, then
                    // hide gives false, then show still gives false.
                    controllerItems[promoRemarkItemIndex] = promoRemarkItem.copy(isShownRemark =
                    newIsCouponPartsVisible && promoRemarkItem.isShownRemark)
                }


                val referralStaffId = controllerItems.indexOfFirst { it is CartControllerItem.StaffIdReferralItem }
                if (referralStaffId != -1) {
                    controllerItems[referralStaffId] = (controllerItems[referralStaffId] as CartControllerItem.StaffIdReferralItem).copy(isVisible = newIsCouponPartsVisible)
                }

                val ids = controllerItems.indexOfFirst { it is CartControllerItem.VouchersItem }

                if (ids != -1) {
                    val index = ids
                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                    controllerItems[index] = vouchersItem.copy(isVisible = newIsCouponPartsVisible)
                }

                val titleToogleIndex = controllerItems.indexOfFirst { it is CartControllerItem.TitleToggleItem }
                if (titleToogleIndex != -1) {
                    // Shows sort_up while the parts are visible and sort_down while they are
                    // hidden.
                    controllerItems[titleToogleIndex] = (controllerItems[titleToogleIndex] as CartControllerItem.TitleToggleItem).copy(
                            drawableResource = if (newIsCouponPartsVisible) R.drawable.sort_up else R.drawable.sort_down
                    )
                }
            }, isCouponPartsVisible = newIsCouponPartsVisible)
        }
    }

    /**
     * Sends the opposite of the current member-point toggle, with isAllowChangeUsingMemberPoint
     * taken from the parameters. The result then goes through MemberPointToggleReducer and
     * getCartProcessor.
     */
    fun toggleMemberPoint() {
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
                .flatMap { (state, purchaseParameters) ->
                    purchaseRepository.saveShoppingCartForMemberPointUpdate(
                            isUsingMemberPoint = !state.controllerItems.isMemberPointToggled,
                            isUsingMemberPointTr = null,
                            shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                            isAllowChangeUsingMemberPoint = purchaseParameters.isAllowChangeUsingMemberPoint)
                            .filterApiError()
                            .map(MemberPointToggleReducer(state))
                }
                .compose(cartProcessorHolder.getCartProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    viewState().copy(isLoading = false
                            , errorMessage = apiExceptionHelper.getErrorMessage(throwable))
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
    }

    /**
     * Writes the new date synchronously through stateWithDateOfBirth, on the calling thread.
     */
    fun updateDateOfBirth(dateOfBirthCalendar: Calendar) {
        compositeDisposable += Observable.fromCallable { stateWithDateOfBirth(dateOfBirthCalendar) }
                .subscribe { viewState.value = it }
    }

    /**
     * The email is kept in the cart's email item, where proceed reads it.
     */
    fun updateEmail(email: String) {
        // Runs synchronously through stateWithEmail, which also turns shouldScrollToTop off.
        // Errors keep the current state.
        compositeDisposable += Observable.fromCallable {
            stateWithEmail(email)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Also marks the state as initialized on every call, whether loading is being turned on or
     * off.
     */
    fun updateLoadingState(isLoading: Boolean) {
        viewState.value = viewState().copy(isLoading = isLoading, isInitialized = true)
    }

    /**
     * Sets the first MemberEmailItem, and also sets invoiceToOther to true and memberEmail on the
     * state itself.
     */
    fun updateMemberEmail(memberEmail: String) {
        compositeDisposable += Observable.fromCallable {
            applyMemberEmail(this, memberEmail)
                .copy(invoiceToOther = true, memberEmail = memberEmail)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Sets the first MobileNoItem's number and turns loading off.
     */
    fun updateMobileNo(mobileNo: String) {
        compositeDisposable += Observable.fromCallable {
            applyMobileNo(this, mobileNo)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Stores the password in the first PasswordItem and turns loading off.
     */
    fun updatePassword(password: String) {
        compositeDisposable += Observable.fromCallable {
            applyPassword(this, password)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Copies the code to discountCode as well as to the first PromoCodeItem.
     */
    fun updatePromoCode(promoCode: String) {
        compositeDisposable += Observable.fromCallable {
            applyPromoCode(this, promoCode)
                .copy(discountCode = promoCode)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Besides the item, this copies the code into contactInfo.refCode and sets
     * referralCodeSubmitted.
     */
    fun updateReferralCode(referralCode: String) {
        compositeDisposable += Observable.fromCallable {
            mapReferralCode(referralCode)
                .copy(
                    contactInfo = viewState.value!!.contactInfo.copy(refCode = referralCode),
                    referralCodeSubmitted = true
                )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Stores the code in the first SmsCodeItem; errors keep the current state.
     */
    fun updateSmsCode(smsCode: String) {
        compositeDisposable += Observable.fromCallable {
            mapSmsCode(smsCode)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Updates every StaffIdReferralItem, contactInfo.staffIdReferral and
     * isStaffIdReferralSubmitted in a single copy.
     */
    fun updateStaffIdReferral(staffIdReferral: String) {
        compositeDisposable += Observable.fromCallable {
            viewState.value!!
                .copy(
                    controllerItems = viewState.value!!.controllerItems.map { if (it is CartControllerItem.StaffIdReferralItem) it.copy(staffIdReferral = staffIdReferral) else it },
                    contactInfo = viewState.value!!.contactInfo.copy(staffIdReferral = staffIdReferral),
                    isStaffIdReferralSubmitted = true
                )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    /**
     * Runs after every property above has been set. It stays subscribed to the parameters stream
     * for the view model's lifetime and writes one page-view access log, with page id, module and
     * a view action, for each value of a handled cart type. Errors go to Timber.
     */
    init {
        compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribe({ purchaseParameters ->
                when (purchaseParameters.shoppingCartTypeId) {
                    ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15099) {
                            put("module", "treatment_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.PRODUCT, ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15077) {
                            put("module", "product_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.PRODUCT_CN -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                    ShoppingCartTypeId.ICB, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.GIVING, ShoppingCartTypeId.COMBINED -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15029) {
                            put("module", "campaign_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15090) {
                            put("module", "subscription_cart")
                            put("action", "view")
                        }
                    }

                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.GROUP_BUY -> {
                        compositeDisposable += accessLogManager.saveAccessLogForPageView(15158) {
                            put("module", "group_buy_cart")
                            put("action", "view")
                        }
                    }
                }
            }, Timber::e)
    }
}
