/*
 * Wraps each dialog request in its own ViewModelProvider.Factory that builds
 * RemoveCampaignViewModel.
 */
package com.torrenor.gratus.ui.cart.removecampaign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class RemoveCampaignViewModelFactory @Inject constructor() {

    fun create(request: RemoveCampaignDialogFragment.Request): ViewModelProvider.Factory
            = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because modelClass is ignored and a RemoveCampaignViewModel is
            // always returned.
            @Suppress("UNCHECKED_CAST")
            return RemoveCampaignViewModel(request) as T
        }
    }
}
