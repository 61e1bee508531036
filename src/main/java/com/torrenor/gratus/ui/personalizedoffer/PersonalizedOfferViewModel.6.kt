package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {

    fun refresh() {
        viewModelScope.launch {

            // Any failure fetching the member status is caught here and yields null, so it is
            // treated the same as "no pop-up" and falls through to getContent().
            val result = runCatching { withContext(Dispatchers.IO) { memberMapStatusFetcher() } }
            val response = result.getOrNull()

            val member = response?.responseResult?.getMemberForMemberMapStatus?.member
            val isShowPopUp = (member?.isShowPopUp ?: false)

            val title = member?.consentFormTitle ?: ""
            val desc = member?.consentFormDesc ?: ""
            // Title and description are joined as HTML with a line break. With both missing, the
            // content is just "<br/>".
            val content = "$title<br/>$desc"
            val termAndConditionList = member?.termAndCondition ?: listOf()
            if (isShowPopUp) {
                navigationEvent.sendEvent(NavigationTarget.GN04(content, termAndConditionList))
            } else {
                getContent()
            }
        }
    }

    fun refreshPageTitle() {
        viewModelScope.launch {
            // Assigning the same value makes LiveData notify its observers again, so observers
            // redraw the title without it changing.
            pageTitle.value = pageTitle.value
        }
    }

    fun resetPromoCode() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = dataSource.value
            // With no data source there is nothing to clear, so loading is switched off before
            // returning.
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            // The server-side clear must finish before the cart is fetched, so the fetched cart no
            // longer holds the code.
            withContext(Dispatchers.IO) { clearPromoCodeOnServer(dataSource) }

            val shoppingCartResponse =
                withContext(Dispatchers.IO) { fetchShoppingCart() }

            // re-assign shopping cart in our data model
            val promoCode = shoppingCartResponse
                ?.responseResult
                ?.result
                ?.promotionCodes
                ?.firstOrNull()
                ?.promotionCode

            // This copies the current LiveData value, not the earlier snapshot, so changes made
            // while the requests ran are kept. If the value became null meanwhile, it stays null.
            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.copy(
                shoppingCartResponse = shoppingCartResponse,
                promotionCode = promoCode
            )
            loading.value = false
        }
    }

    fun resetReferralCode() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = dataSource.value
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            withContext(Dispatchers.IO) { clearReferralCodeOnServer(dataSource) }

            val shoppingCartResponse =
                withContext(Dispatchers.IO) { fetchShoppingCart() }

            // re-assign shopping cart in our data model
            val memberReferralCode = shoppingCartResponse
                ?.responseResult
                ?.result
                ?.memberReferralCode

            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.copy(
                shoppingCartResponse = shoppingCartResponse,
                memberReferralCode = memberReferralCode
            )
            loading.value = false
        }
    }

    fun resetStaffIdReferral() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = dataSource.value
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            withContext(Dispatchers.IO) { clearStaffIdReferralOnServer(dataSource) }

            val shoppingCartResponse =
                withContext(Dispatchers.IO) { fetchShoppingCart() }

            // re-assign shopping cart in our data model
            val staffIdReferral = shoppingCartResponse
                ?.responseResult
                ?.result
                ?.staffIdReferral

            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.copy(
                shoppingCartResponse = shoppingCartResponse,
                staffIdReferral = staffIdReferral
            )
            loading.value = false
        }
    }

    internal val dataSource = MutableLiveData<DataSource?>()

    private val loading = MutableLiveData<Boolean?>()

    private val pageTitle = MutableLiveData<String?>()

    private val navigationEvent = MutableLiveData<Event<NavigationTarget?>>()

}
