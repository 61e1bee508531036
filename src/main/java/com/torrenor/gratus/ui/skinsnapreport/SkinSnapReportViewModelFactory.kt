/*
 * Builds SkinSnapReportViewModel instances for one screen. This class holds the injected
 * dependencies, and create(arguments) returns a ViewModelProvider.Factory that pairs them with
 * that screen's arguments Bundle.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.IndicatorCatIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import javax.inject.Inject

/**
 * Receives every dependency of the view model through constructor injection, except the arguments
 * Bundle.
 */
class SkinSnapReportViewModelFactory @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2
    , private val currencyManager: CurrencyManager
    , private val indicatorCatIdManager: IndicatorCatIdManager
    , private val purchaseRepository: PurchaseRepository
    , private val regionManager: RegionManager
    , private val sharedPreferencesManager: SharedPreferencesManager
    , private val skinSnapRepository: SkinSnapRepository
    , private val homeRepository: HomeRepository
    , private val communityRepository: CommunityRepository
    , private val commonRepository: CommonRepository
    , private val userManager: UserManager
    , private val apiManager: ApiManager
    , private val application: Application
) {

    /**
     * Each call returns a new factory bound to its own Bundle. A ViewModelProvider calls create
     * only when its store has no view model yet for that key, so later arguments do not reach an
     * existing view model.
     */
    fun create(arguments: Bundle): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SkinSnapReportViewModel(
                    arguments,
                    apiExceptionHelperV2,
                    currencyManager,
                    indicatorCatIdManager,
                    purchaseRepository,
                    regionManager,
                    sharedPreferencesManager,
                    skinSnapRepository,
                    homeRepository,
                    communityRepository,
                    commonRepository,
                    userManager,
                    apiManager,
                    application
                ) as T
            }
        }
    }
}
