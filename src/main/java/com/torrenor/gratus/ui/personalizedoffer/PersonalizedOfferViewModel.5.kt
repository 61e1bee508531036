package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for the personalized offer screen. One-shot outputs (errors, navigation, popups,
 * share, offer part) are wrapped in Event so each is handled once; the rest are plain state.
 */
class PersonalizedOfferViewModel(
    application: Application,
    private val wechatManager: WeChatManager
) : AndroidViewModel(application) {

    val payCenterDescriptionClickRelay: PublishRelay<Pair<ClickTrackedSubject, Int>> by lazy { PublishRelay.create() }
    val termsAndConditionsClickRelay: PublishRelay<Triple<String, String, Boolean>> by lazy { PublishRelay.create() }
    val privacyPolicyClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    private val _dataSource: MutableLiveData<DataSource> = MutableLiveData()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val controllerItems: LiveData<List<PersonalizedOfferControllerItem>> = MutableLiveData()
    private val _offerPart: MutableLiveData<Event<Triple<GetItemTypeForPersonalizedOfferPartResponse, GetShoppingCartByGuidResponse.ShoppingCartDtl?, Int>>> =
        MutableLiveData()
    private val _errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    private val _navigationTarget: MutableLiveData<Event<NavigationTarget>> = MutableLiveData()
    private val _pageTitle: MutableLiveData<String> = MutableLiveData()
    private val _loginPopup: MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>> =
        MutableLiveData()
    private val _shareContent: MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>> =
        MutableLiveData()

    val dataSource: LiveData<DataSource>
        get() = _dataSource

    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    val loginPopup: LiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>>
        get() = _loginPopup

    val navigationTarget: LiveData<Event<NavigationTarget>>
        get() = _navigationTarget

    val offerPart: LiveData<Event<Triple<GetItemTypeForPersonalizedOfferPartResponse, GetShoppingCartByGuidResponse.ShoppingCartDtl?, Int>>>
        get() = _offerPart

    val pageTitle: LiveData<String>
        get() = _pageTitle

    val shareContent: LiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>>
        get() = _shareContent

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    fun getCreditCards() {

        viewModelScope.launch {

            _isLoading.value = true
            val response = withContext(Dispatchers.IO) {
                CreditCardListFetcher(this@PersonalizedOfferViewModel).invoke()
            }
            // Only updates an existing DataSource. If none has been set yet, the fetched cards are
            // dropped and the value stays null.
            _dataSource.value = _dataSource.value?.copy(responseOfCreditCards = response)
            _isLoading.value = false
        }
    }

    fun getItemTypePart(personalizedItemTypePartId: Int) {

        viewModelScope.launch {

            _isLoading.value = true
            // Any failure in fetching, caching or sending is swallowed here, so no offer part
            // event is sent for it.
            runCatching {
                val theDataSource = _dataSource.value ?: return@launch

                // Reuse a cached part, otherwise fetch it; the result is stored in the cache either way.
                val responseOfAPI =
                    theDataSource.offerPartMap[personalizedItemTypePartId]
                        ?: withContext(Dispatchers.IO) {
                            ItemTypePartFetcher(
                                this@PersonalizedOfferViewModel,
                                personalizedItemTypePartId
                            ).invoke()
                        }
                // A null fetch result throws here and is caught above, so a null is never cached
                // and no event follows.
                theDataSource.offerPartMap[personalizedItemTypePartId] = responseOfAPI!!

                // Only the first cart detail is passed on. It is null when the cart, its result or
                // its detail list is absent or empty.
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
            _isLoading.value = false
        }
    }

    /**
     * Checks run in this order and the first failing one sends its error and stops: payment method
     * chosen, installment terms, WeChat installed, general terms. Navigation happens only when
     * every check passes.
     */
    fun proceed() {

        viewModelScope.launch {

            // Without a loaded data source, proceed does nothing and shows no error.
            val theDataSource = dataSource.value ?: return@launch

            val paymentMethodId =
                controllerItems.value?.let { getSelectedPaymentMethodId(it) } ?: return@launch _errorMessage.sendEvent(
                    getApplication<Application>().getString(R.string.common_no_payment_method_selected)
                )

            val theSelectedPaymentMethod = controllerItems.value?.let { getSelectedInstallItem(it) }

            // Installment terms apply only when the selected install item has non-blank html. A
            // missing item skips this check.
            if (!theSelectedPaymentMethod?.html.isNullOrBlank()) {
                val checkTermsAndConditions = theSelectedPaymentMethod?.isCheckedTermsAndConditions
                // Returns only when the box is not ticked; a null flag counts as not ticked.
                checkTermsAndConditions != true && return@launch _errorMessage.sendEvent(
                    getApplication<Application>().getString(R.string.common_please_accept_tnc)
                )
            }


            // The installed-app check applies only to this payment method.
            if (paymentMethodId == PaymentMethodId.WECHAT_BLUE_OCEAN.value) {

                if (!wechatManager.isAppInstalled()) {
                    return@launch _errorMessage.sendEvent(
                        getApplication<Application>().getString(R.string.payment_no_install_app_wechatpay)
                    )
                }
            }

            val controlList = controllerItems.value
            if (controlList != null && !isTncChecked(controlList)) {
                return@launch _errorMessage.sendEvent(
                    getApplication<Application>().getString(R.string.common_please_agree_to_the_terms_and_conditions)
                )
            }

            val shoppingCart = theDataSource.responseOfShoppingCart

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

}
