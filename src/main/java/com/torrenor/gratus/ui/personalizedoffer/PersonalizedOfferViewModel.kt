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

class PersonalizedOfferViewModel(
    private val personalizedOfferRepository: PersonalizedOfferRepository,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val currencyManager: CurrencyManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val weChatManager: WeChatManager,
    private val packageHelper: PackageHelper,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val request: PersonalizedOfferFragment.Request?,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    private val dataSource = MutableLiveData<DataSource?>(null)

    private val loading = MutableLiveData<Boolean>()

    /**
     * Each new dataSource value, including the initial null, rebuilds the controller items off the
     * main thread. The builder must therefore accept a null source.
     */
    private val controllerItems: LiveData<List<PersonalizedOfferControllerItem>> = dataSource.switchMap { source ->
        liveData(Dispatchers.IO) {
            emit(ControllerItemsBuilder(source, this@PersonalizedOfferViewModel, application).build())
        }
    }

    private val actionOfSwapOut =
        MutableLiveData<Event<Triple<GetItemTypeForPersonalizedOfferPartResponse, GetShoppingCartByGuidResponse.ShoppingCartDtl, Int>>>()

    private val errorMessageEvent = MutableLiveData<Event<String>>()

    private val actionOfNavigation = MutableLiveData<Event<NavigationTarget>>()

    private val actionOfNotify = MutableLiveData<Event<Unit>>()

    private val actionOfDismiss = MutableLiveData<Event<Unit>>()

    private val actionOfResponse = MutableLiveData<Event<PersonalizedOfferFragment.Response>>()

    private val text = MutableLiveData<String>()

    private val actionOfPopUpLogin =
        MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.PopUpLoginContent>>()

    private val actionOfShare =
        MutableLiveData<Event<GetContentsForPersonalizedOfferLandingResponse.ShareContent>>()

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

    private fun buildInstalmentRemark(numberOfInstalment: String, paymentAmtPerInstalmentPeriod: String): SpannableString {
        // A blank per-period amount switches to the wording without an amount.
        val installPrice = if (paymentAmtPerInstalmentPeriod.isBlank()) {
            getApplication<Application>().getString(R.string.payment_installment_remark_2_empty)
        } else {
            getApplication<Application>().getString(R.string.payment_installment_remark_2, paymentAmtPerInstalmentPeriod)
        }

        // The result is the first remark followed by a space and installPrice, then remarks 3 and
        // 4, each on its own line.
        val paymentInstallment = listOfNotNull(
            "${getApplication<Application>().getString(R.string.payment_installment_remark_1, numberOfInstalment)} $installPrice",
            getApplication<Application>().getString(R.string.payment_installment_remark_3),
            getApplication<Application>().getString(R.string.payment_installment_remark_4)
        ).joinToString("\n") { it }

        // Only the installPrice text is coloured with the theme colour.
        return paymentInstallment.highlight(installPrice, ContextCompat.getColor(getApplication<Application>(), R.color.theme))
    }

    private fun getTrackingProperties(module: String? = null): TrackingProperties {
        return TrackingProperties(
            fragmentTracker.screenNameKey,
            module ?: fragmentTracker.module,
            fragmentTracker.appPageId,
            trackingUuid = TrackingUuid()
        )
    }

    private suspend fun handleError(exception: Throwable) {
        val cause = exception.cause
        // When the message is null, no error event is sent.
        val errorMessage = if (cause is NetworkException) cause.errorMessage else exception.message
        if (errorMessage != null) {
            errorMessageEvent.sendEvent(errorMessage)
        }
    }

    // Remembers the cart's form type so later purchase calls use it.
    private fun updateSourceFormTypeId(
        observable: Observable<GetShoppingCartByGuidResponse>
    ): Observable<GetShoppingCartByGuidResponse> {
        return observable.doOnNext { response ->
            val formTypeId = response.responseResult?.result?.formTypeId
            if (formTypeId != null) {
                // If the value cannot be converted or matched to a FormTypeId, it falls back to
                // WITH_PAYMENT_WITH_TREATMENT_BOOKING. A null form type leaves the repository
                // setting unchanged.
                val id = runCatching { FormTypeId.getByValue(formTypeId.toInt()) }.getOrNull()
                purchaseRepository.sourceFormTypeId(id ?: FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING)
            }
        }
    }

    fun applyPromoCode() {
        viewModelScope.launch {
            loading.value = true
            val dataSource = this@PersonalizedOfferViewModel.dataSource.value
            // Nothing has been loaded yet. Loading is cleared before returning so the indicator
            // does not stay on.
            if (dataSource == null) {
                loading.value = false
                return@launch
            }

            var referralCodeError: String? = null
            // A failed promo code does not stop the flow. Its message is kept and the cart is
            // still reloaded, so the screen shows the current cart next to the error.
            try {
                withContext(Dispatchers.IO) { PromoCodeSaver(this@PersonalizedOfferViewModel, dataSource) }
            } catch (t: Throwable) {
                val cause = t.cause
                // This prefers the server message carried by a wrapped NetworkException, and falls
                // back to the throwable's own message, which may be null.
                referralCodeError = if (cause is NetworkException) cause.errorMessage else t.message
            }
            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartLoader(this@PersonalizedOfferViewModel)
            }
            // This re-reads the live value instead of the copy taken at the start, so a source
            // replaced during the background calls keeps its latest fields; if it became null, it
            // stays null.
            this@PersonalizedOfferViewModel.dataSource.value = this@PersonalizedOfferViewModel.dataSource.value?.let {
                it.copy(shoppingCart = shoppingCart, referralCodeError = referralCodeError)
            }
            loading.value = false
        }
    }

}
