/*
 * Holds the repositories, managers and Application injected by Dagger and passes them, together
 * with a per-screen request, to each MyFollowingChannelViewModel it builds.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import javax.inject.Inject

class MyFollowingChannelViewModelFactory @Inject constructor(
    private val homeRepository: HomeRepository,
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val application: Application
) {

    /**
     * Each call returns a new factory that captures the request, which may be null and is passed
     * through unchanged.
     */
    fun create(request: MyFollowingChannelFragment.Request?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested modelClass is ignored, so this factory always builds
                // MyFollowingChannelViewModel, and the unchecked cast matches only callers that
                // ask for that class.
                @Suppress("UNCHECKED_CAST")
                return MyFollowingChannelViewModel(homeRepository, communityRepository, commonRepository, apiExceptionHelper, currencyManager, userManager, request, application) as T
            }
        }
    }
}
