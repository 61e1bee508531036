/*
 * Builds, on each call to create, a ViewModelProvider.Factory that holds the injected repository,
 * exception helper and application plus the caller's fragment tracker. The tracker's
 * trackingProperties are read when the model is built. The returned factory builds only
 * WebuyLandingViewModel, and a request for any other class throws.
 */
package com.torrenor.gratus.ui.webuylanding

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class WebuyLandingViewModelFactory @Inject constructor(
    private val groupBuyRepository: GroupBuyRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    val application: Application
) {
    fun create(request: WebuyLandingFragment.Request?, fragmentTracker: FragmentTracker) =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom also passes when a supertype of WebuyLandingViewModel is
                // requested, so the unchecked cast to T still holds.
                if (modelClass.isAssignableFrom(WebuyLandingViewModel::class.java)) {
                    return WebuyLandingViewModel(
                        groupBuyRepository, apiExceptionHelperV2, fragmentTracker, fragmentTracker.trackingProperties, application
                    ) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
}
