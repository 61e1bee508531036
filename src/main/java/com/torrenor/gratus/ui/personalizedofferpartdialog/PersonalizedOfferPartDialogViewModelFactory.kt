/*
 * Builds a ViewModelProvider.Factory that produces a PersonalizedOfferPartDialogViewModel from the
 * injected currency manager and application, plus the request and fragment tracker passed to each
 * create call.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class PersonalizedOfferPartDialogViewModelFactory @Inject constructor(
    private val currencyManager: CurrencyManager,
    private val application: Application
) {

    fun create(request: PersonalizedOfferPartDialogFragment.Request?, fragmentTracker: FragmentTracker): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * Ignores modelClass: every call builds a new view model over the request and tracker
             * captured from the enclosing create call.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PersonalizedOfferPartDialogViewModel(
                    currencyManager,
                    request,
                    fragmentTracker,
                    application
                ) as T
            }
        }
    }
}
