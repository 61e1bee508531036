/*
 * Builds a ViewModelProvider.Factory that passes the given request into the dialog ViewModel's
 * constructor.
 */
package com.torrenor.gratus.page.km4thankyoudialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class KM4ThankYouDialogViewModelFactory @Inject constructor() {
    fun create(
        request: KM4ThankYouDialogFragment.Request
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Whatever modelClass is asked for, this always returns the dialog ViewModel, so
                // the cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                return KM4ThankYouDialogViewModel(
                    request = request,
                ) as T
            }
        }
    }
}
