/*
 * Builds CartViewModel instances by pairing app-wide dependencies supplied through injection with
 * per-screen values given at creation time. The injected constructor holds the shared
 * repositories, managers, database and application. create adds the cart type, fragment tracker
 * and code, then returns an androidx ViewModelProvider.Factory that hands all of them to
 * CartViewModel's constructor.
 */
package com.torrenor.gratus.ui.cart

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.db.AppDatabase
import javax.inject.Inject

class CartViewModelFactory @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    private val seedRepository: SeedRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val accessLogManager: AccessLogManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val localeManager: LocaleManager,
    private val gson: Gson,
    private val appDatabase: AppDatabase,
    private val deviceHelper: DeviceHelper,
    private val apiManager: ApiManager,
    private val application: Application,
) {
    /**
     * Each call returns a new factory that captures these three arguments; shoppingCartTypeId and
     * code may be null and are passed through unchanged.
     */
    fun create(
        shoppingCartTypeId: ShoppingCartTypeId?,
        fragmentTracker: FragmentTracker,
        code: String?,
    ): ViewModelProvider.Factory {
        // Arguments are positional and must follow CartViewModel's constructor order; the last
        // three are the per-screen values captured by create.
        return object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and always builds a CartViewModel, so it must only be
             * asked for CartViewModel; any other requested type gets past the unchecked cast and
             * fails with a ClassCastException where the result is used.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CartViewModel(
                    purchaseRepository,
                    commonRepository,
                    commonV4Repository,
                    seedRepository,
                    cartProcessorHolder,
                    currencyManager,
                    apiExceptionHelperV2,
                    accessLogManager,
                    userManager,
                    analyticsManager,
                    shoppingCartGuidManager,
                    localeManager,
                    gson,
                    appDatabase,
                    deviceHelper,
                    apiManager,
                    application,
                    shoppingCartTypeId,
                    fragmentTracker,
                    code,
                ) as T
        }
    }
}
