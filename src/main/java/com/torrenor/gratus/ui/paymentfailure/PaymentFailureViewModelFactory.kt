/*
 * Builds a ViewModelProvider.Factory that creates PaymentFailureViewModel from the injected
 * repository and application plus a per-screen request, which may be null.
 */
package com.torrenor.gratus.ui.paymentfailure

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.PurchaseRepository
import javax.inject.Inject

class PaymentFailureViewModelFactory @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    val application: Application
) {
    fun create(request: PaymentFailureFragment.Request?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The check passes for PaymentFailureViewModel or any of its supertypes, and any
                // other class throws.
                if (!modelClass.isAssignableFrom(PaymentFailureViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // The cast cannot fail, since the check above means T is a supertype of the
                // created instance.
                @Suppress("UNCHECKED_CAST")
                return PaymentFailureViewModel(
                    purchaseRepository = purchaseRepository,
                    request = request,
                    application = application
                ) as T
            }
        }
    }
}
