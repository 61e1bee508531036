/*
 * Builds ViewModelProvider factories that construct BrandListingViewModel from the injected
 * repository and application plus a per-screen request.
 */
package com.torrenor.gratus.ui.brandlisting

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.HomeRepository
import javax.inject.Inject

class BrandListingViewModelFactory @Inject constructor(
    private val homeRepository: HomeRepository,
    private val application: Application
) {

    fun create(request: BrandListingFragment.Request?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored and the cast is unchecked, so this factory only suits requests
             * for BrandListingViewModel.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return BrandListingViewModel(
                    homeRepository,
                    request,
                    application
                ) as T
            }
        }
    }
}
