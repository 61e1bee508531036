/*
 * Builds ViewModelProvider.Factory instances for CommunityPostListViewModel by joining injected
 * repositories and managers with a FragmentTracker that the caller supplies. The caller calls
 * create(fragmentTracker) and hands the result to a ViewModelProvider, which calls the inner
 * create only when it has no cached instance.
 */
package com.torrenor.gratus.ui.communitypostlist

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

class CommunityPostListViewModelFactory @Inject constructor(
    private val homeRepository: HomeRepository,
    private val commonRepository: CommonRepository,
    private val communityRepository: CommunityRepository,
    private val apiManager: ApiManager,
    val apiExceptionHelperV2: ApiExceptionHelperV2,
    val currencyManager: CurrencyManager,
    val userManager: UserManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val application: Application
) {

    /**
     * FragmentTracker comes from the caller rather than the injector, so each returned factory
     * captures the tracker passed here.
     */
    fun create(fragmentTracker: FragmentTracker): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is never checked, and the cast to T is unchecked, so this factory
                // must only be asked for CommunityPostListViewModel.
                return CommunityPostListViewModel(
                    homeRepository, commonRepository,
                    communityRepository, apiManager, apiExceptionHelperV2, currencyManager,
                    userManager, fragmentTracker, sharedPreferencesManager, application
                ) as T
            }
        }
}
