/*
 * Drives a personalized offer purchase screen. It loads landing content, the member's shopping
 * cart, offer items, swap-out options and credit cards, and keeps them with the user's selections
 * in one immutable DataSource held by the dataSource LiveData. Most user actions replace that
 * value with a copy, and switchMap rebuilds controllerItems from each new value, so proceed,
 * applyVoucher and the swap-out toggles read a list built from recent state. Actions that change
 * the cart raise loading, run a save on the IO dispatcher, reload the cart, copy it in and clear
 * loading. Startup runs from init to refresh, then to a consent navigation or to getContent;
 * errors, navigation, popups and share content leave as one-shot Event values.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PersonalizedOfferRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.highlight
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PromotionSection
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse
import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferResponse
import com.torrenor.gratus.model.GetItemTypesForShoppingCartTreatmentSwapOutResponse
import timber.log.Timber
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import java.util.HashMap
import com.torrenor.gratus.model.common.TermAndCondition

/**
 * Takes repositories and managers for the cart, purchase and common calls, plus the fragment's
 * request and tracker. The request only decides in init whether the screen loads or is dismissed.
 * The fetcher and saver helpers below all receive this instance, so the public repository and
 * manager properties are what they can reach.
 */
class PersonalizedOfferViewModel(
    val personalizedOfferRepository: PersonalizedOfferRepository,
    val purchaseRepository: PurchaseRepository,
    val commonRepository: CommonRepository,
    val userManager: UserManager,
    val currencyManager: CurrencyManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val weChatManager: WeChatManager,
    internal val packageHelper: PackageHelper,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val request: PersonalizedOfferFragment.Request?,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Null until getContent builds the first DataSource, and set back to null when getContent
     * fails. Each action reads it with ?. or returns early when it is null, so actions taken
     * before a load finishes change nothing.
     */
    val dataSource = MutableLiveData<DataSource?>(null)

    /**
     * The busy flag exposed through isLoading. Each long action sets it to true before its first
     * network call and back to false when it ends; the early-return branches clear it as well.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Runs the sections builder again on the IO dispatcher each time dataSource is assigned,
     * including assignments of null. Readers of controllerItems.value get the list from the most
     * recent build, which can lag a moment behind dataSource.
     */
    val controllerItems: LiveData<List<PersonalizedOfferControllerItem>> = dataSource.switchMap { source ->
        liveData(Dispatchers.IO) {
            PersonalizedOfferSectionsBuilder(source, this@PersonalizedOfferViewModel, application)
        }
    }

    private val actionOfSwapOut =
        MutableLiveData<Event<Triple<GetItemTypeForPersonalizedOfferPartResponse, GetShoppingCartByGuidResponse.ShoppingCartDtl, Int>>>()

    private val errorMessageEvent = MutableLiveData<Event<String>>()

    private val actionOfNavigation = MutableLiveData<Event<NavigationTarget>>()

    private val actionOfNotify = MutableLiveData<Event<Unit>>()

    /**
     * Public so the fragment can observe it; init sends the dismiss event here when no request was
     * passed in.
     */
    val actionOfDismiss = MutableLiveData<Event<Unit>>()

    private val actionOfResponse = MutableLiveData<Event<PersonalizedOfferFragment.Response>>()

    private val text = MutableLiveData<String>()

    private val actionOfPopUpLogin =
        MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>>()

    private val actionOfShare =
        MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>>()

    /**
     * Runs on viewModelScope as soon as the view model is built, so loading starts without a call
     * from the fragment.
     */
    init {
        // Without a request there is nothing to show, so the screen is dismissed.
        viewModelScope.launch {
            if (request == null) {
                actionOfDismiss.sendEvent()
            } else {
                refresh()
            }
        }
    }

    /**
     * Builds a three-line remark. The first line is remark_1 formatted with the instalment count,
     * a space, and the price phrase; remark_3 and remark_4 follow on their own lines. With count
     * "12" and amount "300", line one is remark_1("12") + " " + remark_2("300"). A blank amount
     * uses the _empty string instead. The joined text, the price phrase and the theme colour are
     * handed to highlight, so the span falls on the price phrase.
     */
    internal fun buildInstalmentRemark(numberOfInstalment: String, paymentAmtPerInstalmentPeriod: String): SpannableString {
        // isBlank treats "" and whitespace-only amounts alike, so neither reaches the formatted
        // remark_2 string.
        val installPrice = if (paymentAmtPerInstalmentPeriod.isBlank()) {
            getApplication<Application>().getString(R.string.payment_installment_remark_2_empty)
        } else {
            getApplication<Application>().getString(R.string.payment_installment_remark_2, paymentAmtPerInstalmentPeriod)
        }

        // All three entries are non-null strings, so listOfNotNull keeps all three and the result
        // always has three lines.
        val paymentInstallment = listOfNotNull(
            "${getApplication<Application>().getString(R.string.payment_installment_remark_1, numberOfInstalment)} $installPrice",
            getApplication<Application>().getString(R.string.payment_installment_remark_3),
            getApplication<Application>().getString(R.string.payment_installment_remark_4)
        ).joinToString("\n") { it }

        return paymentInstallment.highlight(installPrice, ContextCompat.getColor(getApplication<Application>(), R.color.theme))
    }

    /**
     * Falls back to the tracker's module when none is passed. A new TrackingUuid is built on each
     * call, so two calls never share one instance.
     */
    internal fun getTrackingProperties(module: String? = null): TrackingProperties {
        return TrackingProperties(
            fragmentTracker.screenNameKey,
            module ?: fragmentTracker.module,
            fragmentTracker.appPageId,
            trackingUuid = TrackingUuid()
        )
    }

    /**
     * Takes the server text when the failure wraps a NetworkException, otherwise the throwable's
     * own message. When that text is null no event is sent, so the user sees nothing for that
     * failure.
     */
    private suspend fun handleError(exception: Throwable) {
        val cause = exception.cause
        val errorMessage = if (cause is NetworkException) cause.errorMessage else exception.message
        if (errorMessage != null) {
            _errorMessage.sendEvent(errorMessage)
        }
    }

    // Remembers the cart's form type so later purchase calls use it.
    internal fun updateSourceFormTypeId(
        observable: Observable<GetShoppingCartByGuidResponse>
    ): Observable<GetShoppingCartByGuidResponse> {
        // Side effect only: each cart response passes through unchanged. A null formTypeId leaves
        // the repository untouched. If toInt or getByValue throws, for example on "abc",
        // runCatching yields null and WITH_PAYMENT_WITH_TREATMENT_BOOKING is stored instead.
        return observable.doOnNext { response ->
            val formTypeId = response.responseResult?.result?.formTypeId
            if (formTypeId != null) {
                val id = runCatching { FormTypeId.getByValue(formTypeId.toInt()) }.getOrNull()
                purchaseRepository.sourceFormTypeId(id ?: FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING)
            }
        }
    }

    /**
     * Sends the promo code, then reloads the cart whether or not the save succeeded. The failure
     * text is kept in promoCodeError rather than raised as an event, so the promo section can show
     * it inline. A successful save stores null, which clears any earlier error.
     */
    fun applyPromoCode() {
        viewModelScope.launch {
            loading.value = true
            // This local shadows the property, which is why the assignment below names the
            // property through this@PersonalizedOfferViewModel.
            val dataSource = this@PersonalizedOfferViewModel.dataSource.value
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            var promoCodeError: String? = null
            try {
                withContext(Dispatchers.IO) { PromoCodeSaver(this@PersonalizedOfferViewModel, dataSource)() }
            } catch (t: Throwable) {
                val cause = t.cause
                // Same message rule as handleError: a wrapped NetworkException gives its server
                // text, anything else gives the throwable's message.
                promoCodeError = if (cause is NetworkException) cause.errorMessage else t.message
            }
            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartLoader(this@PersonalizedOfferViewModel)()
            }
            // Copies the value current at this point, not the snapshot taken above, so edits made
            // while the calls were running survive. If dataSource became null in the meantime it
            // stays null.
            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.let {
                it.copy(responseOfShoppingCart = shoppingCart, promoCodeError = promoCodeError)
            }
            loading.value = false
        }
    }

    /**
     * Same flow as applyPromoCode, but the result goes into referralCodeError. The try expression
     * yields null on success, so a good save clears the previous referral error.
     */
    fun applyReferralCode() {
        viewModelScope.launch {
            loading.value = true

            val data = dataSource.value ?: run {
                loading.value = false
                return@launch
            }

            // Prefer the server's message when the failure wraps a NetworkException.
            val errorReferralCode: String? = try {
                withContext(Dispatchers.IO) {
                    ReferralCodeSaver(this@PersonalizedOfferViewModel, source = data)()
                }
                null
            } catch (t: Throwable) {
                when (val ex = t.cause) {
                    is NetworkException -> ex.errorMessage
                    else -> t.message
                }
            }

            // Reload the cart whether or not saving succeeded.
            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartReferralLoader(this@PersonalizedOfferViewModel)()
            }

            // Only the cart and the referral error change; the typed referralCode stays as the
            // user entered it.
            dataSource.value = dataSource.value?.copy(
                responseOfShoppingCart = shoppingCart,
                referralCodeError = errorReferralCode
            )
            loading.value = false
        }
    }

    /**
     * Staff-referral twin of applyReferralCode: the save result goes into staffIdReferralError and
     * the cart is reloaded with ShoppingCartStaffLoader.
     */
    fun applyStaffIdReferral() {
        viewModelScope.launch {
            loading.value = true

            // Shadows the property as in applyPromoCode; the final write below uses the qualified
            // name for that reason.
            val dataSource = dataSource.value ?: run {
                loading.value = false
                return@launch
            }

            val errorReferralCode: String? = try {
                withContext(Dispatchers.IO) {
                    StaffReferralSaver(this@PersonalizedOfferViewModel, source = dataSource)()
                }
                null
            } catch (t: Throwable) {
                when (val ex = t.cause) {
                    is NetworkException -> ex.errorMessage
                    else -> t.message
                }
            }

            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartStaffLoader(this@PersonalizedOfferViewModel)()
            }

            this@PersonalizedOfferViewModel.dataSource.value =
                this@PersonalizedOfferViewModel.dataSource.value?.copy(
                    responseOfShoppingCart = shoppingCart,
                    staffIdReferralError = errorReferralCode
                )
            loading.value = false
        }
    }

    /**
     * Needs both a loaded DataSource and a voucher in the built list whose itemId equals
     * selectedVoucherId. If either is missing, nothing is sent and loading is cleared. Unlike the
     * promo and referral actions, failures go through handleError as an error event and are not
     * stored in the DataSource.
     */
    fun applyVoucher() {
        viewModelScope.launch {
            loading.value = true

            // When data is null the let below yields null, so the same run branch handles a
            // missing DataSource and a missing voucher.
            val data = dataSource.value
            // The voucher to apply is the selected one in the first promotion section.
            val usedVoucher = data?.let { source ->
                controllerItems.value
                    ?.filterIsInstance<PromotionSection>()
                    ?.firstOrNull()
                    ?.vouchers
                    ?.firstOrNull { it.itemId == source.selectedVoucherId }
            } ?: run {
                loading.value = false
                return@launch
            }

            try {
                withContext(Dispatchers.IO) {
                    VoucherSaver(this@PersonalizedOfferViewModel, source = data, voucher = usedVoucher)()
                }
            } catch (t: Throwable) {
                // Reports the failure but falls through, so the cart is still reloaded after a
                // failed save.
                handleError(t)
            }

            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartVoucherLoader(this@PersonalizedOfferViewModel)()
            }

            // Only the cart is replaced; selectedVoucherId is kept, so the same voucher stays
            // selected after applying.
            dataSource.value = dataSource.value?.copy(responseOfShoppingCart = shoppingCart)
            loading.value = false
        }
    }

    /**
     * Flips the installment terms flag against the value current when the coroutine runs; a
     * missing flag counts as false, so the first call sets it to true.
     */
    fun checkInstallmentTermsAndConditions() {
        viewModelScope.launch {
            val data = dataSource.value
            dataSource.value = data?.copy(
                isCheckedInstallmentTermsAndConditions =
                    !(dataSource.value?.isCheckedInstallmentTermsAndConditions
                        ?: false)
            )
        }
    }

    /**
     * Internal so helpers in this package can post to it; outside code observes the read-only
     * actionOfBackToHome.
     */
    internal val _actionOfBackToHome = MutableLiveData<Event<Unit>>()

    private val _actionOfDismiss = MutableLiveData<Event<Unit>>()

    private val _actionOfComplete = MutableLiveData<Event<PersonalizedOfferFragment.Response>>()

    val actionOfBackToHome: LiveData<Event<Unit>>
        get() = _actionOfBackToHome

    val actionOfComplete: LiveData<Event<PersonalizedOfferFragment.Response>>
        get() = _actionOfComplete

    /**
     * Stores the checked state as given, not toggled. The id argument is not read by this body.
     * Does nothing while dataSource is null.
     */
    fun checkPrivacyPolicy(checkedTermAndConditionId: String, checked: Boolean) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(isCheckedPrivacyPolicy = checked)
        }
    }

    /**
     * Same as checkPrivacyPolicy for the general terms flag; the stored flag sits in DataSource,
     * where the section builder can read it.
     */
    fun checkTermsAndConditions(checkedTermAndConditionId: String, checked: Boolean) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(isCheckedTermsAndConditions = checked)
        }
    }

    /**
     * Read-only view of _errorMessage, the sink that handleError, proceed, getContent and voucher
     * failures all write to.
     */
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

  /**
   * Filled from the landing content's pageTitle in getContent, and re-sent unchanged by
   * refreshPageTitle.
   */
  private val _pageTitle = MutableLiveData<String>()

  /**
   * Public and mutable; getContent posts the landing's login popup content here when the member is
   * not logged in.
   */
  val loginPopup = MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>>()

  /**
   * Set once per getContent call when the landing content carries share content.
   */
  private val _shareContent = MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>>()

  /** --------------------------------------------------------------------------
   * ********************* Use cases **************************************************
   */
  suspend fun getContent(
  ) {
    // Launches on viewModelScope, so this suspend function returns once the job is started and
    // callers do not wait for the load. Landing content comes first, because it supplies the cart
    // guid, the eligibility flag, the swap-out marker and the popups used by the later steps. Any
    // throw not caught locally lands in the catch below.
    viewModelScope.launch {
      loading.value = true
      try {

        val landingResponse = withContext(Dispatchers.IO) {
          PersonalizedOfferLandingFetcher(this@PersonalizedOfferViewModel)()
        }
        // Null landing content leaves the title, share event and popup unset and keeps the
        // defaults below.
        val landingContent = landingResponse?.responseResult?.getContentsForPersonalizedOfferLanding

        landingContent?.pageTitle?.apply {
          _pageTitle.value = this
        }

        landingContent?.shareContent?.let {
          sendEvent(_shareContent, it)
        }

        val shoppingCartGuid = landingContent?.shoppingCartGuid.orEmpty()
        // Stored before any cart fetch below starts; those fetchers receive only this view model.
        shoppingCartGuidManager.set(shoppingCartGuid)

        // Defaults kept for logged-out members and used as fallbacks when the cart's ids cannot be
        // parsed.
        var formTypeId = FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING
        var shoppingCartTypeId = ShoppingCartTypeId.ICB
        var shoppingCartGuidResponse: GetShoppingCartByGuidResponse? = null
        var treatmentToPersonalizedOfferTreatmentResponse: GetItemTypeForPersonalizedOfferResponse? = null
        var creditCardsForCreditCardListResponse: GetCreditCardsForCreditCardListResponse? = null
        var creditCardUrlForAddCreditCardResponse: GetCreditCardUrlForAddCreditCardResponse? = null
        var itemTypesForShoppingCartTreatmentSwapOutResponse: GetItemTypesForShoppingCartTreatmentSwapOutResponse? = null
        var shoppingCart: GetShoppingCartByGuidResponse.Result? = null
        // Only logged-in members get the cart, offer, swap-out and card calls; otherwise the
        // responses stay null and only the login popup is sent.
        if (userManager.isLoggedIn()) {

          shoppingCartGuidResponse =
            withContext(Dispatchers.IO) {
              ShoppingCartFetcher(this@PersonalizedOfferViewModel)()
            }

          shoppingCart = shoppingCartGuidResponse?.responseResult?.result
          // Same fallback as updateSourceFormTypeId: a missing, non-numeric or rejected formTypeId
          // gives WITH_PAYMENT_WITH_TREATMENT_BOOKING. A cart id of "x" makes toInt throw,
          // runCatching yields null, and the elvis picks the default.
          formTypeId = runCatching {
            shoppingCart?.formTypeId?.let { FormTypeId.getByValue(it.toInt()) }
          }.getOrNull() ?: FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING

          // Mirrors the form type parse, falling back to ICB when the cart's type id is missing or
          // fails to parse.
          shoppingCartTypeId = runCatching {
            shoppingCart?.shoppingCartTypeId?.let { ShoppingCartTypeId.getByValue(it.toInt()) }
          }.getOrNull() ?: ShoppingCartTypeId.ICB

          // Dual [Eligibility] ---------------------------------------------------
          /**
           * If member is eligible for treatment personalized offer, itemTypeForPersonalizedOffer form will be fetched.
           * only fetch swapOutItems if member is eligible and the landing content has a swap out
           */
          if (landingContent?.isEligible == true) {
            // A failure here is logged with Timber and becomes null, so an error in the offer
            // fetch still lets the rest of the page load.
            treatmentToPersonalizedOfferTreatmentResponse = kotlin.runCatching {
              withContext(Dispatchers.IO) {
                ItemTypeForPersonalizedOfferFetcher(this@PersonalizedOfferViewModel)()
              }
            }.onFailure { Timber.e(it) }.getOrNull()

            // The swap-out list is fetched only when the member is eligible and the landing
            // content has a swapOut; otherwise responseOfSwapOut stays null.
            if (landingContent?.swapOut != null) {
              itemTypesForShoppingCartTreatmentSwapOutResponse = runCatching {
                withContext(Dispatchers.IO) {
                  SwapOutItemTypesFetcher(this@PersonalizedOfferViewModel)()
                }
              }.onFailure { Timber.e(it) }.getOrNull()
            }
          } else {
            // A child coroutine of the outer launch, so DelayedEventSender runs alongside the card
            // fetches instead of holding them up.
            launch {
              DelayedEventSender(this@PersonalizedOfferViewModel)()
            }
          }

          // Proceed -------------------------------------------------------------------
          creditCardsForCreditCardListResponse = withContext(Dispatchers.IO) {
            // Unlike the eligibility fetches, these two calls are not wrapped in runCatching. A
            // failure here goes to the outer catch, which shows an error and clears dataSource.
            CreditCardsFetch(this@PersonalizedOfferViewModel)()
          }

          creditCardUrlForAddCreditCardResponse =
            withContext(Dispatchers.IO) {
              // Given the cart response fetched above, which is null when that fetch produced
              // nothing.
              AddCreditCardUrlFetcher(this@PersonalizedOfferViewModel, shoppingCartGuidResponse)()
            }

        } else {
          // login popup
          landingContent?.popUpLoginContent?.let {
            // Logged-out members get only this popup event; a DataSource is still built below with
            // null cart, offer and card responses.
            sendEvent(loginPopup, it)
          }
        }
        // update form type id and shopping cart type id in repository
        purchaseRepository.sourceFormTypeId(formTypeId)
        // Runs in both branches, so later purchase steps see the defaults when the member is
        // logged out.
        purchaseRepository.sourceShoppingCartTypeId(shoppingCartTypeId)

        // Built from scratch, so every earlier selection, expansion and typed code is dropped on
        // each load. The staff and referral codes start from the cart's saved values. A null
        // landingResponse makes !! throw, which the catch below turns into an error event.
        dataSource.value = DataSource(
          shoppingCartTypeId = shoppingCartTypeId,
          responseOfOfferLanding = landingResponse!!,

          responseOfShoppingCart = shoppingCartGuidResponse,
          responseOfPersonalOffer = treatmentToPersonalizedOfferTreatmentResponse,
          responseOfCreditCard = creditCardsForCreditCardListResponse,
          responseOfCreditCardUrl = creditCardUrlForAddCreditCardResponse,
          selectedBrandId = -1,
          offerPartMap = hashMapOf(),
          responseOfSwapOut = itemTypesForShoppingCartTreatmentSwapOutResponse,
          expandedSwapOutCatIds = mutableListOf(),
          staffIdReferral = shoppingCart?.staffIdReferral,
          referralCode = shoppingCart?.memberReferralCode,
          isNonSalesSales = false,
          firstAppointmentDateInput = null
        )
      } catch (e: Throwable) {
        // The message is taken from the throwable by ErrorMessageExtractor on the IO dispatcher
        // before it is sent.
        sendEvent(
          _errorMessage,
          withContext(Dispatchers.IO) {
            ErrorMessageExtractor(e)()
          }
        )
        // Clearing dataSource also makes controllerItems rebuild with a null source, and turns the
        // DataSource-guarded actions into no-ops until a reload succeeds.
        dataSource.value = null
      }
      // Reached on both the success and failure paths.
      loading.value = false
    }
  }

    /**
     * Created on first access. A PublishRelay emits only to subscribers present at the time and
     * never emits an error, so clicks sent before subscription are not replayed.
     */
    val payCenterDescriptionClickRelay: PublishRelay<Pair<ClickTrackedSubject, Int?>> by lazy { PublishRelay.create() }

    val termsAndConditionsClickRelay: PublishRelay<Triple<String, String, Boolean>> by lazy { PublishRelay.create() }

    val privacyPolicyClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    private val _dataSource: MutableLiveData<DataSource> = MutableLiveData()

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Written by getItemTypePart and exposed as offerPart. The Triple holds the part response, the
     * first cart detail line or null, and the part id that was requested.
     */
    private val _offerPart: MutableLiveData<Event<Triple<GetItemTypeForPersonalizedOfferPartResponse, GetShoppingCartByGuidResponse.ShoppingCartDtl?, Int>>> =
        MutableLiveData()

    private val _errorMessage: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Written by proceed with Confirm and by refresh with GN04, and observed through
     * navigationTarget.
     */
    private val _navigationTarget: MutableLiveData<Event<NavigationTarget>> = MutableLiveData()

    private val _loginPopup: MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>> =
        MutableLiveData()

    val navigationTarget: LiveData<Event<NavigationTarget>>
        get() = _navigationTarget

    val offerPart: LiveData<Event<Triple<GetItemTypeForPersonalizedOfferPartResponse, GetShoppingCartByGuidResponse.ShoppingCartDtl?, Int>>>
        get() = _offerPart

    val pageTitle: LiveData<String>
        get() = _pageTitle

    val shareContent: LiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>>
        get() = _shareContent

    /**
     * Backed by loading, the flag the actions below set, not by _isLoading.
     */
    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Replaces only the card list response; the selected card token and mask in DataSource are
     * kept.
     */
    fun getCreditCards() {

        viewModelScope.launch {

            loading.value = true
            val response = withContext(Dispatchers.IO) {
                CreditCardListFetcher(this@PersonalizedOfferViewModel).invoke()
            }
            dataSource.value = dataSource.value?.copy(responseOfCreditCard = response)
            loading.value = false
        }
    }

    /**
     * Looks in offerPartMap first and fetches only on a miss. Asking for part 7 twice calls
     * ItemTypePartFetcher once, and the second call reuses the stored response. Data class copy is
     * shallow, so every later DataSource shares the same HashMap and the cache lasts until
     * getContent builds a new one.
     */
    fun getItemTypePart(personalizedItemTypePartId: Int) {

        viewModelScope.launch {

            loading.value = true
            runCatching {
                // This return leaves the whole launch block, not just the runCatching lambda.
                val theDataSource = dataSource.value ?: return@launch

                // Reuse a cached part, otherwise fetch it; the result is stored in the cache either way.
                val responseOfAPI =
                    theDataSource.offerPartMap[personalizedItemTypePartId]
                        ?: withContext(Dispatchers.IO) {
                            ItemTypePartFetcher(
                                this@PersonalizedOfferViewModel,
                                personalizedItemTypePartId
                            ).invoke()
                        }
                // Mutates the shared map in place instead of copying DataSource, so the dataSource
                // observers and controllerItems are not notified. A null fetch result makes !!
                // throw, runCatching absorbs it, and no event is sent.
                theDataSource.offerPartMap[personalizedItemTypePartId] = responseOfAPI!!

                // Only the first cart detail line goes with the event; it is null when the cart or
                // its details are missing.
                val firstShoppingCart =
                    theDataSource.responseOfShoppingCart?.responseResult?.result?.shoppingCartDtls?.firstOrNull()
                _offerPart.sendEvent(
                    Triple(
                        responseOfAPI,
                        firstShoppingCart,
                        personalizedItemTypePartId
                    )
                )
            }
            loading.value = false
        }
    }

    /**
     * Checks run in a fixed order and the first failure sends an error and stops: loaded
     * DataSource, a chosen payment method, installment terms when the chosen installment item has
     * html, the WeChat app for that method, then the general terms. Only when all pass does it
     * navigate to Confirm. No loading flag is set, since no network call is made.
     */
    fun proceed() {

        viewModelScope.launch {

            val theDataSource = dataSource.value ?: return@launch

            // A null list or no selected method sends the "no payment method" message;
            // return@launch with sendEvent sends and exits in one expression.
            val paymentMethodId =
                controllerItems.value?.let { it.getSelectedPaymentMethodId() } ?: return@launch _errorMessage.sendEvent(
                    getApplication<Application>().getString(R.string.common_no_payment_method_selected)
                )

            val theSelectedPaymentMethod = controllerItems.value?.let { it.getSelectedInstallItem() }

            // Non-blank html marks an installment item that has its own terms, and only then must
            // its box be ticked.
            if (!theSelectedPaymentMethod?.html.isNullOrBlank()) {
                val checkTermsAndConditions = theSelectedPaymentMethod?.isCheckedTermsAndConditions
                // The && short-circuits, so the return runs only when the flag is not true. A null
                // flag counts as unchecked: null != true is true, so the error is sent.
                checkTermsAndConditions != true && return@launch _errorMessage.sendEvent(
                    getApplication<Application>().getString(R.string.common_please_accept_tnc)
                )
            }


            // Only the WeChat method needs the app to be installed; other methods skip this check.
            if (paymentMethodId == PaymentMethodId.WECHAT_BLUE_OCEAN.value) {

                if (!weChatManager.isAppInstalled()) {
                    return@launch _errorMessage.sendEvent(
                        getApplication<Application>().getString(R.string.payment_no_install_app_wechatpay)
                    )
                }
            }

            val controlList = controllerItems.value
            // A null list skips this check; only a built list whose isTncChecked is false blocks.
            if (controlList != null && !controlList.isTncChecked) {
                return@launch _errorMessage.sendEvent(
                    getApplication<Application>().getString(R.string.common_please_agree_to_the_terms_and_conditions)
                )
            }

            val shoppingCart = theDataSource.responseOfShoppingCart

            // The amounts come from the values selectPaymentMethod stored, so a method whose type
            // gives no amounts passes nulls to Confirm.
            _navigationTarget.sendEvent(
                NavigationTarget.Confirm(
                    PersonalizedOfferConfirmFragment.Request(
                        responseOfShoppingCart = shoppingCart,
                        selectedPaymentMethodPaymentAmount = theDataSource.selectedPaymentMethodPaymentAmount,
                        selectedPaymentMethodCompanyPaidTotalAmt = theDataSource.selectedPaymentMethodCompanyPaidTotalAmt
                    )
                )
            )
        }
    }

    /**
     * A failed member status call gives a null response, which reads as "no popup", so the screen
     * still loads content. When a popup is required, content is the consent title and description
     * joined by an HTML line break, with missing parts as empty strings, and getContent is not
     * called from here.
     */
    fun refresh() {
        viewModelScope.launch {

            val result = runCatching { withContext(Dispatchers.IO) { MemberMapStatusFetcher(this@PersonalizedOfferViewModel)() } }
            val response = result.getOrNull()

            val member = response?.responseResult?.getMemberForMemberMapStatus?.member
            val isShowPopUp = (member?.isShowPopUp ?: false)

            val title = member?.consentFormTitle ?: ""
            val desc = member?.consentFormDesc ?: ""
            val content = "$title<br/>$desc"
            // filterNotNull drops null entries, and a missing list becomes empty, so GN04 always
            // gets a non-null list.
            val termAndConditionList = member?.termAndCondition?.filterNotNull() ?: listOf()
            if (isShowPopUp) {
                _navigationTarget.sendEvent(NavigationTarget.GN04(content, termAndConditionList))
            } else {
                // Called from inside this coroutine because getContent is a suspend function.
                getContent()
            }
        }
    }

    fun refreshPageTitle() {
        viewModelScope.launch {
            // Assigning the same value makes LiveData dispatch it again to active observers, so
            // the title is re-applied without changing it.
            _pageTitle.value = _pageTitle.value
        }
    }

    /**
     * Sends the cart's promotion code update, reloads the cart and copies the first promotion code
     * on the new cart into promoCode. When the cart has none, the field becomes null, so the text
     * field mirrors the server.
     */
    fun resetPromoCode() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = dataSource.value
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            withContext(Dispatchers.IO) { SaveShoppingCartPromotionCodeCall(this@PersonalizedOfferViewModel, dataSource)() }

            val shoppingCartResponse =
                withContext(Dispatchers.IO) { GetCartAfterPromoCall(this@PersonalizedOfferViewModel)() }

            // re-assign shopping cart in our data model
            val promoCode = shoppingCartResponse
                ?.responseResult
                ?.result
                ?.promotionCodes
                ?.firstOrNull()
                ?.promotionCode

            // promoCodeError is left as it was; only the cart and promoCode change.
            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.copy(
                responseOfShoppingCart = shoppingCartResponse,
                promoCode = promoCode
            )
            loading.value = false
        }
    }

    /**
     * Same flow as resetPromoCode for the member referral code: save, reload, then take
     * referralCode from the cart's memberReferralCode.
     */
    fun resetReferralCode() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = dataSource.value
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            withContext(Dispatchers.IO) { SaveShoppingCartReferralCall(this@PersonalizedOfferViewModel, dataSource)() }

            val shoppingCartResponse =
                withContext(Dispatchers.IO) { GetCartAfterReferralCall(this@PersonalizedOfferViewModel)() }

            // re-assign shopping cart in our data model
            val memberReferralCode = shoppingCartResponse
                ?.responseResult
                ?.result
                ?.memberReferralCode

            // Leaves referralCodeError unchanged, as resetPromoCode does with its own error.
            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.copy(
                responseOfShoppingCart = shoppingCartResponse,
                referralCode = memberReferralCode
            )
            loading.value = false
        }
    }

    /**
     * Staff-referral twin of resetReferralCode; staffIdReferral is refilled from the reloaded
     * cart, and null when the cart has none.
     */
    fun resetStaffIdReferral() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = dataSource.value
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            withContext(Dispatchers.IO) { SaveShoppingCartStaffIdCall(this@PersonalizedOfferViewModel, dataSource)() }

            val shoppingCartResponse =
                withContext(Dispatchers.IO) { GetCartAfterStaffCall(this@PersonalizedOfferViewModel)() }

            // re-assign shopping cart in our data model
            val staffIdReferral = shoppingCartResponse
                ?.responseResult
                ?.result
                ?.staffIdReferral

            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.copy(
                responseOfShoppingCart = shoppingCartResponse,
                staffIdReferral = staffIdReferral
            )
            loading.value = false
        }
    }

    private val navigationEvent = MutableLiveData<Event<NavigationTarget?>>()

    /**
     * Clears the voucher on the server, reloads the cart and then drops selectedVoucherId, so the
     * voucher list shows no selection.
     */
    fun resetVoucher() {
        viewModelScope.launch {
            loading.value = true

            val dataSourceValue = dataSource.value
            if (dataSourceValue == null) {
                loading.value = false
                return@launch
            }

            // A failed voucher reset is ignored; the cart is reloaded either way.
            runCatching {
                withContext(Dispatchers.IO) {
                    ResetShoppingCartVoucherCall(this@PersonalizedOfferViewModel, dataSourceValue)()
                }
            }

            val shoppingCart = withContext(Dispatchers.IO) { GetCartAfterVoucherCall(this@PersonalizedOfferViewModel)() }

            // selectedVoucherId is cleared even when the reset call failed, since that failure was
            // ignored above.
            dataSource.value = dataSource.value?.copy(responseOfShoppingCart = shoppingCart, selectedVoucherId = null)

            loading.value = false
        }
    }

    /**
     * The save and the reload share one runCatching, so a failed save skips the reload and the
     * cart keeps its old state; the failure is reported through handleError.
     */
    fun selectItemTypePart(response: PersonalizedOfferPartDialogFragment.Response) {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    SaveCartItemUpdate(this@PersonalizedOfferViewModel, response)()
                }
                val shoppingCart = withContext(Dispatchers.IO) { FetchShoppingCart(this@PersonalizedOfferViewModel)() }
                dataSource.value = dataSource.value?.copy(responseOfShoppingCart = shoppingCart)
            }.onFailure { handleError(it) }
            loading.value = false
        }
    }

    /**
     * Choosing a bank clears the installment index, the amounts, the installment terms tick and
     * the remark, so an installment has to be picked again for the new bank. bank.id is stored as
     * the bank index.
     */
    fun selectInstallmentBank(bank: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(
                selectedPaymentMethodPaymentAmount = null,
                selectedPaymentMethodCompanyPaidTotalAmt = null,
                selectedInstallmentsBankIndex = bank.id,
                selectedInstallmentsIndex = null,
                isCheckedInstallmentTermsAndConditions = false,
                selectedInstallmentRemark = null)
        }
    }

    /**
     * Records the chosen method in both DataSource and purchaseRepository. Pay-center, card and
     * other-method items supply their amounts; any other item leaves the amounts null and does not
     * update the repository's method. Each call resets every installment choice.
     */
    fun selectPaymentMethod(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem) {
        viewModelScope.launch {
            var paymentAmount: Double? = null
            var companyPaidTotalAmt: Double? = null

            var creditCardToken: String? = null
            var creditCardMaskNumber: String? = null

            // Cleared first so a non-card method never carries a card chosen earlier.
            purchaseRepository.sourceSelectedCreditCard(null, null)

            when (paymentMethod) {
                is PersonalizedOfferControllerItem.PaymentMethodItem.PayCenterItem -> {
                    paymentAmount = paymentMethod.paymentAmount
                    companyPaidTotalAmt = paymentMethod.companyPaidTotalAmt

                    purchaseRepository.sourceSelectedPaymentMethod(paymentMethod.paymentMethodId, paymentMethod.title)
                }
                is PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem -> {
                    // Takes the card marked default; with no default card, the token and mask stay
                    // null.
                    val creditCard = paymentMethod.creditCardItems.firstOrNull { it.isDefault }

                    paymentAmount = paymentMethod.paymentAmount
                    companyPaidTotalAmt = paymentMethod.companyPaidTotalAmt

                    creditCardToken = creditCard?.token
                    creditCardMaskNumber = creditCard?.maskNumber

                    purchaseRepository.sourceSelectedPaymentMethod(paymentMethod.paymentMethodId, "${paymentMethod.title} (${creditCard?.maskNumber})")
                    purchaseRepository.sourceSelectedCreditCard(creditCard?.maskNumber, creditCard?.token)
                }
                is PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> {
                    paymentAmount = paymentMethod.paymentAmount
                    companyPaidTotalAmt = paymentMethod.companyPaidTotalAmt

                    purchaseRepository.sourceSelectedPaymentMethod(paymentMethod.paymentMethodId, paymentMethod.title)
                }
                else -> {}
            }

            dataSource.value = dataSource.value?.copy(
                selectedPaymentMethodItemId = paymentMethod.id,
                selectedPaymentMethodPaymentAmount = paymentAmount,
                selectedPaymentMethodCompanyPaidTotalAmt = companyPaidTotalAmt,
                selectedCreditCardToken = creditCardToken,
                selectedCreditCardMaskNumber = creditCardMaskNumber,
                selectedInstallmentsBankIndex = null,
                selectedInstallmentsIndex = null,
                isCheckedInstallmentTermsAndConditions = false,
                selectedInstallmentRemark = null)
        }
    }

    /**
     * Switching cards records BRAINTREE as the method id with the card's mask in the title; the
     * amounts and selectedPaymentMethodItemId in DataSource are not changed.
     */
    fun selectCreditCard(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem, creditCard: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem) {
        viewModelScope.launch {
            purchaseRepository.sourceSelectedPaymentMethod(PaymentMethodId.BRAINTREE.value, "${paymentMethod.title} (${creditCard.maskNumber})")
            purchaseRepository.sourceSelectedCreditCard(creditCard.maskNumber, creditCard.token)

            dataSource.value = dataSource.value?.copy(selectedCreditCardToken = creditCard.token, selectedCreditCardMaskNumber = creditCard.maskNumber)
        }
    }

    fun selectInstallment(installment: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem) {
        viewModelScope.launch {
            ApplyInstallmentSelectionAction(installment, this@PersonalizedOfferViewModel)()
        }
    }

    /**
     * Sets selectedBrandId to the given oid; a missing DataSource ends the launch through the
     * return.
     */
    fun selectSwapInBrand(oid: Int) {
        viewModelScope.launch {
            runCatching {
                val ds: DataSource = this@PersonalizedOfferViewModel.dataSource.value ?: return@launch
                dataSource.value = ds.copy(selectedBrandId = oid)
            }
        }
    }

    /**
     * Local only; applyVoucher later matches this id against the built voucher list and sends it.
     */
    fun selectVoucherId(voucherId: Int) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(selectedVoucherId = voucherId)
        }
    }

    /**
     * A failed member point save is ignored, and the cart is reloaded either way; the local named
     * dataSource holds that cart response, not a DataSource.
     */
    fun toggleGratusDollar() {
        viewModelScope.launch {
            loading.value = true

            runCatching {
                withContext(Dispatchers.IO) {
                    MemberPointSaver(this@PersonalizedOfferViewModel)()
                }
            }

            val dataSource: GetShoppingCartByGuidResponse =
                withContext(Dispatchers.IO) {
                    GratusDollarCartFetch(this@PersonalizedOfferViewModel)()
                }
            this@PersonalizedOfferViewModel.dataSource.value =
                this@PersonalizedOfferViewModel.dataSource.value?.copy(responseOfShoppingCart = dataSource)
            loading.value = false
        }
    }

    /**
     * Builds the full wanted swap-out selection for every brand and category. The toggled category
     * becomes all of its parts, or none when all are already selected; other categories keep their
     * selected parts. Parts A selected and B unselected gives A and B; both selected drops the
     * category. Categories left with no parts and brands left with no categories are omitted.
     */
    fun toggleSwapOutCat(idPair: Pair<Int, Int>) {
        viewModelScope.launch {
            loading.value = true
            val swapOutSection =
                controllerItems.value
                    ?.filterIsInstance<PersonalizedOfferControllerItem.SwapOutSection>()
                    ?.firstOrNull()

            val items: List<SaveShoppingCartForSwapOutItemUpdateRequest.Brand> =
                swapOutSection
                    ?.items
                    ?.mapNotNull {
                        val catItems: List<SaveShoppingCartForSwapOutItemUpdateRequest.TreatmentCat> =
                            it.catItems.mapNotNull { treatmentCat ->
                                val catParts = mutableListOf<SaveShoppingCartForSwapOutItemUpdateRequest.CatPart>()
                                // A category matches only when both the brand id and the category
                                // id equal the pair's first and second values.
                                if (treatmentCat.brandId == idPair.first && treatmentCat.catId == idPair.second) {
                                    // Selects all parts of the toggled category, or clears it when all are already selected
                                    if (treatmentCat.catPartItems.any { part -> !part.isSelected }) {
                                        catParts.addAll(
                                            treatmentCat
                                                .catPartItems
                                                .map { part ->
                                                    SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                                        part.partId,
                                                        part.swapQty,
                                                        part.swapValue
                                                    )
                                                }
                                        )
                                    }
                                } else {
                                    catParts.addAll(
                                        treatmentCat
                                            .catPartItems
                                            .filter { part -> part.isSelected }
                                            .map { part ->
                                                SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                                    part.partId,
                                                    part.swapQty,
                                                    part.swapValue
                                                )
                                            }
                                    )
                                }

                                // Categories with no parts are dropped rather than sent as empty
                                // entries.
                                if (catParts.isNotEmpty()) {
                                    SaveShoppingCartForSwapOutItemUpdateRequest.TreatmentCat(
                                        treatmentCat.catId,
                                        catParts,
                                        treatmentCat.swapQty,
                                        treatmentCat.swapValue
                                    )
                                } else {
                                    null
                                }
                            }

                        if (catItems.isNotEmpty()) {
                            SaveShoppingCartForSwapOutItemUpdateRequest.Brand(it.brandId, catItems)
                        } else {
                            null
                        }
                    }
                    ?.ifEmpty { null } ?: emptyList()
            // A failed save is ignored; the cart reload below still runs, so the screen shows what
            // the server holds.
            runCatching {
                withContext(Dispatchers.IO) {
                    SwapOutCatSave(this@PersonalizedOfferViewModel, items)()
                }
            }

            val customerVoucherView =
                withContext(Dispatchers.IO) {
                    return@withContext SwapOutCatCartFetch(this@PersonalizedOfferViewModel)()
                }
            this@PersonalizedOfferViewModel.dataSource.value =
                this@PersonalizedOfferViewModel.dataSource.value?.copy(responseOfShoppingCart = customerVoucherView)
            loading.value = false
        }
    }

    // Holds the offer screen's responses, selections and input state.
    data class DataSource(val shoppingCartTypeId: ShoppingCartTypeId = ShoppingCartTypeId.ICB,
                          val responseOfOfferLanding: GetContentsForPersonalizedOfferLandingResponse,
                          val responseOfShoppingCart: GetShoppingCartByGuidResponse?,
                          val responseOfPersonalOffer: GetItemTypeForPersonalizedOfferResponse?,
                          val responseOfCreditCard: GetCreditCardsForCreditCardListResponse?,
                          val responseOfCreditCardUrl: GetCreditCardUrlForAddCreditCardResponse?,
                          val selectedBrandId: Int = -1,

                          val offerPartMap: HashMap<Int, GetItemTypeForPersonalizedOfferPartResponse>,

                          val responseOfSwapOut: GetItemTypesForShoppingCartTreatmentSwapOutResponse?,
                          val expandedSwapOutCatIds: MutableList<Int>,

                          val staffIdReferral: String? = null,
                          val staffIdReferralError: String? = null,
                          val referralCode: String? = null,
                          val referralCodeError: String? = null,
                          val promoCode: String? = null,
                          val promoCodeError: String? = null,

                          val isPromoCodeExpanded: Boolean = false,
                          val selectedVoucherId: Int? = null,
                          val isVoucherExpanded: Boolean = false,

                          val selectedPaymentMethodItemId: Int? = null,
                          val selectedPaymentMethodPaymentAmount: Double? = null,
                          val selectedPaymentMethodCompanyPaidTotalAmt: Double? = null,

                          val selectedCreditCardToken: String? = null,
                          val selectedCreditCardMaskNumber: String? = null,

                          val selectedInstallmentsBankIndex: Int? = null,
                          val selectedInstallmentsIndex: Int? = null,
                          val isCheckedInstallmentTermsAndConditions: Boolean = false,
                          val isCheckedTermsAndConditions: Boolean = false,
                          val isCheckedPrivacyPolicy: Boolean = false,
                          val selectedInstallmentRemark: SpannableString? = null,
                          val isNonSalesSales: Boolean = false,
                          val firstAppointmentDateInput: String? = null)

    private val _loadingContent = MutableLiveData<Boolean>()

    /**
     * Works on a copy of the id list, so the new DataSource does not share a mutable list with the
     * old one. The id is added when absent and removed when present: [3] toggling 3 gives [],
     * toggling 5 gives [3, 5]. No server call is made.
     */
    fun toggleSwapOutCatExpand(catId: Int) {
        viewModelScope.launch {
            val ds = dataSource.value ?: return@launch
            val ids = ds.expandedSwapOutCatIds.toMutableList()
            if (ids.contains(catId)) {
                ids.remove(catId)
            } else {
                ids.add(catId)
            }
            dataSource.value = ds.copy(expandedSwapOutCatIds = ids)
        }
    }

    /**
     * Builds the wanted selection for the target category only: its selected parts other than the
     * toggled one, plus the toggled part when it is unselected. With parts 1 and 2 selected and 3
     * not, toggling 2 sends [1] and toggling 3 sends [1, 2, 3]. Other categories are not included.
     * Deselecting the last part empties the category, which drops its brand, so an empty list is
     * sent.
     */
    fun toggleSwapOutCatPart(idTriple: Triple<Int, Int, Int>) {
        viewModelScope.launch {
            loading.value = true

            val (brandId, catId, catPartId) = idTriple

            val swapOutSaveRequest = controllerItems.value
                ?.filterIsInstance<PersonalizedOfferControllerItem.SwapOutSection>()
                ?.firstOrNull()?.items.orEmpty()
                .mapNotNull { i ->
                    i.catItems
                        .mapNotNull { j ->
                            j.catPartItems
                                .mapNotNull { k ->
                                    if (
                                        k.isSelected &&
                                        k.brandId == brandId && k.catId == catId && k.partId != catPartId
                                    ) {
                                        SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                            partId = k.partId,
                                            swapQty = k.swapQty,
                                            swapValue = k.swapValue
                                        )
                                    } else if (
                                        !k.isSelected &&
                                        k.brandId == brandId && k.catId == catId && k.partId == catPartId
                                    ) {
                                        SaveShoppingCartForSwapOutItemUpdateRequest.CatPart(
                                            partId = k.partId,
                                            swapQty = k.swapQty,
                                            swapValue = k.swapValue
                                        )
                                    } else null
                                }
                                .takeIf { l ->
                                    l.isNotEmpty()
                                }
                                ?.let { l ->
                                    SaveShoppingCartForSwapOutItemUpdateRequest.TreatmentCat(
                                        catId = j.catId,
                                        catParts = l,
                                        swapQty = j.swapQty,
                                        swapValue = j.swapValue
                                    )
                                }
                        }
                        .takeIf { j ->
                            j.isNotEmpty()
                        }
                        ?.let { j ->
                            SaveShoppingCartForSwapOutItemUpdateRequest.Brand(
                                brandId = i.brandId,
                                treatmentCats = j
                            )
                        }
                }

            // A failed save is ignored; the cart is reloaded either way
            runCatching {
                withContext(Dispatchers.IO) {
                    SwapOutCatPartSave(this@PersonalizedOfferViewModel, swapOutSaveRequest)()
                }
            }

            // Reloaded after the save, whether or not the save succeeded; only the cart in
            // DataSource is replaced.
            val responseOfShoppingCart = withContext(Dispatchers.IO) {
                SwapOutCatPartCartFetch(this@PersonalizedOfferViewModel)()
            }

            dataSource.value = dataSource.value?.copy(
                responseOfShoppingCart = responseOfShoppingCart
            )

            loading.value = false
        }
    }

    /**
     * Stores the typed code locally with no server call; applyPromoCode sends it.
     */
    fun updatePromoCode(promoCode: String) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(promoCode = promoCode)
        }
    }

    /**
     * Stores the opposite of the argument, so callers pass the current state: passing true
     * collapses and passing false expands.
     */
    fun updatePromoCodeExpand(isPromoCodeExpanded: Boolean) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(isPromoCodeExpanded = !isPromoCodeExpanded)
        }
    }

    /**
     * Local only, like updatePromoCode; applyReferralCode sends the value.
     */
    fun updateReferralCode(referralCode: String) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(referralCode = referralCode)
        }
    }

    /**
     * Local only; applyStaffIdReferral sends the value.
     */
    fun updateStaffIdReferral(staffIdReferral: String) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(staffIdReferral = staffIdReferral)
        }
    }

    /**
     * Same negation as updatePromoCodeExpand, applied to the voucher section.
     */
    fun updateVoucherExpand(isVoucherExpanded: Boolean) {
        viewModelScope.launch {
            dataSource.value = dataSource.value?.copy(isVoucherExpanded = !isVoucherExpanded)
        }
    }

    /**
     * Destinations the fragment acts on when navigationTarget emits.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
        /**
         * Built by refresh, which passes the joined consent HTML as title along with the non-null
         * terms list.
         */
        data class GN04(val title: String, val termAndConditions: List<TermAndCondition>) : NavigationTarget()
        /**
         * Built by proceed once every check has passed.
         */
        data class Confirm(val request: PersonalizedOfferConfirmFragment.Request) : NavigationTarget()
    }
}
