package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class PersonalizedOfferViewModel(
    application: Application,
    val purchaseRepository: PurchaseRepository
) : AndroidViewModel(application) {

    /**
     * While this is null, every copy call below leaves it null.
     */
    val dataSource = MutableLiveData<DataSource>()

    private val loading = MutableLiveData<Boolean>()

    fun resetVoucher() {
        viewModelScope.launch {
            loading.value = true

            val dataSourceValue = dataSource.value
            // With no data loaded there is nothing to reset. Loading is cleared before returning
            // so the indicator does not stick.
            if (dataSourceValue == null) {
                loading.value = false
                return@launch
            }

            // A failed voucher reset is ignored; the cart is reloaded either way.
            runCatching {
                withContext(Dispatchers.IO) {
                    saveVoucherUpdate(
                        voucherEcode = null,
                        voucherAmount = null)
                }
            }

            val shoppingCart = withContext(Dispatchers.IO) { fetchShoppingCart() }

            // This re-reads dataSource instead of using the earlier snapshot, so edits made while
            // the IO calls ran are kept.
            dataSource.value = dataSource.value?.copy(shoppingCartResponse = shoppingCart, voucherEcode = null)

            loading.value = false
        }
    }

    fun selectItemTypePart(response: PersonalizedOfferPartDialogFragment.Response) {
        viewModelScope.launch {
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    saveCartItemUpdate(
                        offerItemTypeId = response.offerItemTypeId,
                        productId = response.productId,
                        offerItemTypeRequestQty = response.offerItemTypeRequestQty)
                }
                // The cart is reloaded only after a successful save. Any failure in either step
                // goes to handleError instead.
                val shoppingCart = withContext(Dispatchers.IO) { fetchShoppingCart() }
                dataSource.value = dataSource.value?.copy(shoppingCartResponse = shoppingCart)
            }.onFailure { handleError(it) }
            loading.value = false
        }
    }

    fun selectInstallmentBank(bank: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem) {
        viewModelScope.launch {
            // Amounts and installment choices are cleared because they belong to the previously
            // chosen bank.
            dataSource.value = dataSource.value?.copy(
                selectedPaymentMethodPaymentAmount = null,
                selectedPaymentMethodCompanyPaidTotalAmt = null,
                selectedInstallmentBankId = bank.id,
                selectedInstallment = null,
                isInstallmentSelected = false,
                selectedInstallmentCount = null)
        }
    }

    fun selectPaymentMethod(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem) {
        viewModelScope.launch {
            var paymentAmount: Double? = null
            var companyPaidTotalAmt: Double? = null

            var creditCardToken: String? = null
            var creditCardMaskNumber: String? = null

            // Both card fields are cleared first so that non-card methods leave no earlier card
            // behind; the card branch sets them again.
            purchaseRepository.sourceSelectedCreditCard(null, null)

            when (paymentMethod) {
                is PersonalizedOfferControllerItem.PaymentMethodItem.PayCenterItem -> {
                    paymentAmount = paymentMethod.paymentAmount
                    companyPaidTotalAmt = paymentMethod.companyPaidTotalAmt

                    purchaseRepository.sourceSelectedPaymentMethod(paymentMethod.paymentMethodId, paymentMethod.title)
                }
                is PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem -> {
                    // Only the default card is taken. With no default, the token and mask stay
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
            }

            // Switching method discards any bank or installment choice, so each method starts with
            // no installment.
            dataSource.value = dataSource.value?.copy(
                selectedPaymentMethodItemId = paymentMethod.id,
                selectedPaymentMethodPaymentAmount = paymentAmount,
                selectedPaymentMethodCompanyPaidTotalAmt = companyPaidTotalAmt,
                creditCardToken = creditCardToken,
                creditCardMaskNumber = creditCardMaskNumber,
                selectedInstallmentBankId = null,
                selectedInstallment = null,
                isInstallmentSelected = false,
                selectedInstallmentCount = null)
        }
    }

    fun selectCreditCard(paymentMethod: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem, creditCard: PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem) {
        viewModelScope.launch {
            // A card pick always registers the BRAINTREE id, whatever id the card group item
            // carries.
            purchaseRepository.sourceSelectedPaymentMethod(PaymentMethodId.BRAINTREE.value, "${paymentMethod.title} (${creditCard.maskNumber})")
            purchaseRepository.sourceSelectedCreditCard(creditCard.maskNumber, creditCard.token)

            // Only the card fields change, and amounts set by selectPaymentMethod are kept.
            dataSource.value = dataSource.value?.copy(creditCardToken = creditCard.token, creditCardMaskNumber = creditCard.maskNumber)
        }
    }

    fun selectInstallment(installment: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem) {
        viewModelScope.launch {
            // The second argument is true only for a count of exactly 1. This choice goes to the
            // repository alone and leaves dataSource unchanged.
            purchaseRepository.sourceSelectedInstallment(installment.installment.brInstallmentCnt, installment.installment.brInstallmentCnt == 1)
        }
    }
}
