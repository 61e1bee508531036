/*
 * Supplies a ViewModelProvider.Factory that captures the optional request and tracking properties
 * and builds an EWalletViewModel from them for whatever model class is asked for.
 */
package com.torrenor.gratus.page.ewallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class EWalletViewModelFactory @Inject constructor() {
    fun create(request: EWalletFragment.Request?, trackingProperties: TrackingProperties) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EWalletViewModel(request, trackingProperties) as T
        }
    }
}
