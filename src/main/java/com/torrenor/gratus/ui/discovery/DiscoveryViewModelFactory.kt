/*
 * Collects the repositories, managers and application that DiscoveryViewModel needs through
 * constructor injection, and hands them on through a ViewModelProvider.Factory. The caller passes
 * in the per-screen request and fragment tracker when it asks for a factory. The returned factory
 * does not look at modelClass: every call builds a new DiscoveryViewModel and casts it to T.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import javax.inject.Inject

class DiscoveryViewModelFactory @Inject constructor(
    private val homeRepository: HomeRepository,
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val application: Application,
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
) {

    /**
     * Each call returns a new anonymous factory that captures this request and fragmentTracker.
     * The shared dependencies come from this class's own injected fields. The request may be null
     * and is passed through unchanged.
     */
    fun create(request: DiscoveryFragment.Request?, fragmentTracker: FragmentTracker): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because T is erased at runtime. It only yields a usable value
            // when the provider asks for DiscoveryViewModel or one of its supertypes.
            return DiscoveryViewModel(
                homeRepository = homeRepository,
                communityRepository = communityRepository,
                commonRepository = commonRepository,
                apiExceptionHelper = apiExceptionHelper,
                currencyManager = currencyManager,
                userManager = userManager,
                initialRequest = request,
                apiManager = apiManager,
                fragmentTracker = fragmentTracker,
                sharedPreferencesManager = sharedPreferencesManager,
                application = application,
            ) as T
        }

    }
}
