/*
 * Builds the view-model factory for the main screen from injected dependencies. The factory holds
 * the eleven managers, helpers and repositories the view model needs. create() wraps them in a
 * ViewModelProvider.Factory that passes them, in a fixed order, to the MainActivityViewModel
 * constructor.
 */
package com.torrenor.gratus.page.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.network.DatabaseManager
import javax.inject.Inject

/**
 * The injector supplies every dependency here, so the activity only has to ask for this class
 * rather than assemble the view model's graph itself.
 */
class MainActivityViewModelFactory @Inject constructor(
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val deviceHelper: DeviceHelper,
    private val userManager: UserManager,
    private val databaseManager: DatabaseManager,
    private val globalStatusManager: GlobalStatusManager,
    private val regionManager: RegionManager,
    private val commonRepository: CommonRepository,
    private val liveStreamingRepository: LiveStreamingRepository,
    private val purchaseRepository: PurchaseRepository
) {

    /**
     * Each call returns a new Factory object, but all of them share the same held dependency
     * instances. ViewModelProvider only calls the factory's create when its store has no cached
     * instance yet.
     */
    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {

            /**
             * A new MainActivityViewModel is built whatever modelClass is passed, because
             * modelClass is never read. The cast to T is unchecked.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MainActivityViewModel(
                    apiManager,
                    sharedPreferencesManager,
                    apiExceptionHelperV2,
                    deviceHelper,
                    userManager,
                    databaseManager,
                    globalStatusManager,
                    regionManager,
                    commonRepository,
                    liveStreamingRepository,
                    purchaseRepository
                ) as T
            }
        }
    }
}
