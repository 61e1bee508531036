package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PromotionSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {

    private val loading = MutableLiveData<Boolean>()

    private val dataSource = MutableLiveData<DataSource>()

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
                    ReferralCodeSaver(source = data)
                }
                null
            } catch (t: Throwable) {
                // Only the direct cause is inspected. If neither it nor the throwable carries a
                // message, the error field stays null, just as on success.
                when (val ex = t.cause) {
                    is NetworkException -> ex.errorMessage
                    else -> t.message
                }
            }

            // Reload the cart whether or not saving succeeded.
            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartReferralLoader()
            }

            // Copies the current value rather than data, so changes made while the IO calls ran
            // are kept. If the value became null meanwhile, it stays null.
            dataSource.value = dataSource.value?.copy(
                shoppingCart = shoppingCart,
                errorReferralCode = errorReferralCode
            )
            loading.value = false
        }
    }

    fun applyStaffIdReferral() {
        viewModelScope.launch {
            loading.value = true

            val dataSource = dataSource.value ?: run {
                loading.value = false
                return@launch
            }

            val errorReferralCode: String? = try {
                withContext(Dispatchers.IO) {
                    StaffReferralSaver(source = dataSource)
                }
                null
            } catch (t: Throwable) {
                when (val ex = t.cause) {
                    is NetworkException -> ex.errorMessage
                    else -> t.message
                }
            }

            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartStaffLoader()
            }

            // The local dataSource shadows the property, so the property must be qualified here to
            // write back to the LiveData.
            this@PersonalizedOfferViewModel.dataSource.value =
                this@PersonalizedOfferViewModel.dataSource.value?.copy(
                    shoppingCart = shoppingCart,
                    errorStaffIdReferral = errorReferralCode
                )
            loading.value = false
        }
    }

    fun applyVoucher() {
        viewModelScope.launch {
            loading.value = true

            val data = dataSource.value
            // The voucher to apply is the selected one in the first promotion section.
            val usedVoucher = data?.let { source ->
                controllerItems.value
                    ?.filterIsInstance<PromotionSection>()
                    ?.firstOrNull()
                    ?.vouchers
                    ?.firstOrNull { it.itemId == source.selectedVoucherId }
            } ?: run {
                // Reached when there is no data, no promotion section or no voucher matching
                // selectedVoucherId. Loading must be reset before returning.
                loading.value = false
                return@launch
            }

            try {
                withContext(Dispatchers.IO) {
                    VoucherSaver(source = data, usedVoucher = usedVoucher)
                }
            } catch (t: Throwable) {
                // A failed voucher save is reported through handleError rather than a field on the
                // data source, and the cart is still reloaded.
                handleError(t)
            }

            val shoppingCart = withContext(Dispatchers.IO) {
                ShoppingCartVoucherLoader()
            }

            dataSource.value = dataSource.value?.copy(shoppingCart = shoppingCart)
            loading.value = false
        }
    }

    fun checkInstallmentTermsAndConditions() {
        viewModelScope.launch {
            val data = dataSource.value
            // Toggles the flag, with null counting as unchecked, so the first call checks it.
            // Nothing changes while no data is loaded.
            dataSource.value = data?.copy(
                isCheckedInstallmentTermsAndConditions =
                    !(dataSource.value?.isCheckedInstallmentTermsAndConditions
                        ?: false)
            )
        }
    }
}
