/*
 * Turns injected repositories, an error helper and the Application into a
 * ViewModelProvider.Factory for one landing screen. The injected objects are shared by every
 * factory it returns. The request, tracking properties and fragment tracker passed to create are
 * captured by each returned factory.
 */
package com.torrenor.gratus.ui.oneclickpurchase

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.OneClickRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class OneClickPurchaseLandingViewModelFactory @Inject constructor(
    private val oneClickRepository: OneClickRepository,
    private val purchaseRepository: PurchaseRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    val application: Application
) {

    /**
     * Returns a new anonymous factory on each call. A null request is passed through unchanged to
     * the ViewModel constructor.
     */
    fun create(
        request: OneClickPurchaseLandingFragment.Request?,
        trackingProperties: TrackingProperties,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom also matches a supertype such as ViewModel itself, and this
                // check is what makes the unchecked cast to T hold.
                if (modelClass.isAssignableFrom(OneClickPurchaseLandingViewModel::class.java)) {
                    return OneClickPurchaseLandingViewModel(
                        request,
                        oneClickRepository,
                        purchaseRepository,
                        apiExceptionHelperV2,
                        trackingProperties,
                        fragmentTracker,
                        application
                    ) as T
                }
                // Any other requested class fails immediately instead of returning null.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
