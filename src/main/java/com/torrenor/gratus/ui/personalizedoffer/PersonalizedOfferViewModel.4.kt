package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse
import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferResponse
import com.torrenor.gratus.model.GetItemTypesForShoppingCartTreatmentSwapOutResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
class PersonalizedOfferViewModel(
  application: Application,
  private val purchaseRepository: PurchaseRepository,
  val userManager: UserManager,
  private val shoppingCartGuidManager: ShoppingCartGuidManager,
) : AndroidViewModel(application) {

  /** --------------------------------------------------------------------------
   * ********************* Data sources ***********************************************
   */
  val dataSource = MutableLiveData<DataSource?>()

  private val loading = MutableLiveData<Boolean>()

  private val errorMessage = MutableLiveData<Event<String>>()

  private val _pageTitle = MutableLiveData<String>()

  private val loginPopup = MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>>()

  private val _shareContent = MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>>()

  /** --------------------------------------------------------------------------
   * ********************* Use cases **************************************************
   */
  suspend fun getContent(
  ) {
    // The call returns as soon as this coroutine is launched. The work runs in viewModelScope, so
    // it outlives the caller and is cancelled with the ViewModel.
    viewModelScope.launch {
      loading.value = true
      try {

        val landingResponse = withContext(Dispatchers.IO) {
          PersonalizedOfferLandingFetcher().exec()
        }
        val landingContent = landingResponse?.responseResult?.getContentsForPersonalizedOfferLanding

        landingContent?.pageTitle?.apply {
          _pageTitle.value = this
        }

        landingContent?.shareContent?.let {
          sendEvent(_shareContent, it)
        }

        // A missing GUID is stored as an empty string, so any earlier GUID is replaced either way.
        val shoppingCartGuid = landingContent?.shoppingCartGuid.orEmpty()
        shoppingCartGuidManager.set(shoppingCartGuid)

        var formTypeId = FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING
        var shoppingCartTypeId = ShoppingCartTypeId.ICB
        var shoppingCartGuidResponse: GetShoppingCartByGuidResponse? = null
        var treatmentToPersonalizedOfferTreatmentResponse: GetItemTypeForPersonalizedOfferResponse? = null
        var creditCardsForCreditCardListResponse: GetCreditCardsForCreditCardListResponse? = null
        var creditCardUrlForAddCreditCardResponse: GetCreditCardUrlForAddCreditCardResponse? = null
        var itemTypesForShoppingCartTreatmentSwapOutResponse: GetItemTypesForShoppingCartTreatmentSwapOutResponse? = null
        var shoppingCart: GetShoppingCartByGuidResponse.Result? = null
        // For logged-out members, every cart and payment response stays null and the type ids keep
        // their defaults.
        if (userManager.isLoggedIn) {

          shoppingCartGuidResponse =
            withContext(Dispatchers.IO) {
              ShoppingCartFetcher().exec()
            }

          shoppingCart = shoppingCartGuidResponse?.responseResult?.result
          // This falls back to the default when the cart has no form type id or when converting or
          // looking it up throws.
          formTypeId = runCatching {
            shoppingCart?.formTypeId?.let { FormTypeId.getByValue(it.toInt()) }
          }.getOrNull() ?: FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING

          // This uses the same fallback as the form type id, defaulting to ICB.
          shoppingCartTypeId = runCatching {
            shoppingCart?.shoppingCartTypeId?.let { ShoppingCartTypeId.getByValue(it.toInt()) }
          }.getOrNull() ?: ShoppingCartTypeId.ICB

          // Dual [Eligibility] ---------------------------------------------------
          /**
           * If member is eligible for treatment personalized offer, itemTypeForPersonalizedOffer form will be fetched.
           * only fetch swapOutItems if member is eligible and the landing content has a swap out
           */
          if (landingContent?.isEligible == true) {
            // A failure here is only logged and leaves the response null, so an offer fetch error
            // does not fail the whole page.
            treatmentToPersonalizedOfferTreatmentResponse = kotlin.runCatching {
              withContext(Dispatchers.IO) {
                ItemTypeForPersonalizedOfferFetcher().exec()
              }
            }.onFailure { Timber.e(it) }.getOrNull()

            if (landingContent?.swapOut != null) {
              itemTypesForShoppingCartTreatmentSwapOutResponse = runCatching {
                withContext(Dispatchers.IO) {
                  SwapOutItemTypesFetcher().exec()
                }
              }.onFailure { Timber.e(it) }.getOrNull()
            }
          } else {
            // This runs as a child of the outer coroutine, so the credit card fetches below do not
            // wait for it.
            launch {
              DelayedEventSender().exec(Unit)
            }
          }

          // Proceed -------------------------------------------------------------------
          creditCardsForCreditCardListResponse = withContext(Dispatchers.IO) {
            // Unlike the eligibility fetches, a failure here is not caught locally. It aborts the
            // page through the outer catch.
            CreditCardsFetch().exec()
          }

          creditCardUrlForAddCreditCardResponse =
            withContext(Dispatchers.IO) {
              // This needs the cart response fetched above, so it must stay after
              // ShoppingCartFetcher.
              AddCreditCardUrlFetcher().exec(shoppingCartGuidResponse)
            }

        } else {
          // login popup
          landingContent?.popUpLoginContent?.let {
            sendEvent(loginPopup, it)
          }
        }
        // update form type id and shopping cart type id in repository
        purchaseRepository.sourceFormTypeId(formTypeId)
        // The repository is updated on both branches, using the defaults when the member is logged
        // out.
        purchaseRepository.sourceShoppingCartTypeId(shoppingCartTypeId)

        // If the landing response is null, this throws. The catch below then reports an error and
        // clears dataSource instead of publishing partial data.
        dataSource.value = DataSource(
          shoppingCartTypeId = shoppingCartTypeId,
          landingResponse = landingResponse!!,

          shoppingCartByGuidResponse = shoppingCartGuidResponse,
          itemTypeForPersonalizedOfferResponse = treatmentToPersonalizedOfferTreatmentResponse,
          creditCardsForCreditCardListResponse = creditCardsForCreditCardListResponse,
          creditCardUrlForAddCreditCardResponse = creditCardUrlForAddCreditCardResponse,
          selectedPosition = -1,
          selectedTreatmentPaymentInfoMap = hashMapOf(),
          itemTypesForShoppingCartTreatmentSwapOutResponse = itemTypesForShoppingCartTreatmentSwapOutResponse,
          swapOutItemList = listOf(),
          staffIdReferralData = shoppingCart?.staffIdReferral,
          memberReferralCode = shoppingCart?.memberReferralCode,
          isNonSalesSales = false,
          firstAppointmentDateInput = null
        )
      } catch (e: Throwable) {
        sendEvent(
          errorMessage,
          withContext(Dispatchers.IO) {
            ErrorMessageExtractor().exec(e)
          }
        )
        // A null value tells observers there is no page to show.
        dataSource.value = null
      }
      // This is reached after both success and the handled error, so loading always ends.
      loading.value = false
    }
  }

}
