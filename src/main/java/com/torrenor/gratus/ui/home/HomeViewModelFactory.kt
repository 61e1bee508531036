/*
 * Builds ViewModelProvider.Factory instances that construct HomeViewModel from injected
 * repositories, API helpers and the Application, plus a per-screen HomeFragment.Request. Dagger
 * supplies the outer class through its constructor. The request is passed to create instead of
 * being injected, so one instance can serve requests from different launches.
 */
package com.torrenor.gratus.ui.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.FlashOfferRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FlashOfferCountDownManager
import javax.inject.Inject

class HomeViewModelFactory @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val countDownManager: FlashOfferCountDownManager,
    private val flashOfferRepository: FlashOfferRepository,
    private val gson: Gson,
    private val homeRepository: HomeRepository,
    private val commonRepository: CommonRepository,
    private val purchaseRepository: PurchaseRepository,
    private val application: Application
) {
    /**
     * request may be null. The returned factory captures it and hands it unchanged to every
     * HomeViewModel it builds.
     */
    fun create(
        request: HomeFragment.Request?
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // modelClass is not consulted: the factory always builds a HomeViewModel and casts it
        // unchecked to T, so it should be used only where T is HomeViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            HomeViewModel(
                apiManager = apiManager,
                apiExceptionHelperV2 = apiExceptionHelperV2,
                countDownManager = countDownManager,
                flashOfferRepository = flashOfferRepository,
                gson = gson,
                homeRepository = homeRepository,
                commonRepository = commonRepository,
                purchaseRepository = purchaseRepository,
                request = request,
                application = application
            ) as T
    }
}
