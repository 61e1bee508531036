/*
 * Builds a ViewModelProvider.Factory for the subscription retention screen on request. The
 * injected services are held as fields. create(request) combines them with the optional Request
 * and passes them all to the SubscriptionRetentionViewModel constructor. Call create first, then
 * give the returned factory to a ViewModelProvider.
 */
package com.torrenor.gratus.ui.subscriptionretention

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import javax.inject.Inject

class SubscriptionRetentionViewModelFactory @Inject constructor(
    val repository: SubscriptionRepository,
    val apiManager: ApiManager,
    val currencyManager: CurrencyManager,
    val accessLogManager: AccessLogManager,
    val application: Application
) {
    /**
     * Each call returns a new anonymous factory that captures this request, so the request can
     * vary per screen while the services come from this instance.
     */
    fun create(request: SubscriptionRetentionFragment.Request?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype of SubscriptionRetentionViewModel, so the
            // unchecked cast to T holds whenever this branch runs.
            if (modelClass.isAssignableFrom(SubscriptionRetentionViewModel::class.java)) {
                return SubscriptionRetentionViewModel(request, repository, apiManager, currencyManager, accessLogManager, application) as T
            }

            // Any other class asked of this factory fails here instead of returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
