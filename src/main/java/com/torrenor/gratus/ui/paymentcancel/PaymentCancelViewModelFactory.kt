/*
 * Injected factory that holds the repository and application, and for each request builds a
 * ViewModelProvider.Factory whose view model is bound to that request.
 */
package com.torrenor.gratus.ui.paymentcancel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.MemberRepository
import javax.inject.Inject

class PaymentCancelViewModelFactory @Inject constructor(
    private val memberRepository: MemberRepository,
    val application: Application
) {
    fun create(request: PaymentCancelFragment.Request?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any class PaymentCancelViewModel cannot be assigned to, which keeps the
            // unchecked cast below sound.
            if (!modelClass.isAssignableFrom(PaymentCancelViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return PaymentCancelViewModel(request, memberRepository, application) as T
        }
    }
}
