/*
 * Builds a ViewModelProvider.Factory for the club shop view model by combining values from two
 * sources. Dagger injects the API manager, repositories, coordinators, flow manager and
 * application. Then create supplies the per-screen request, an optional uuid and a fragment
 * tracker. The returned factory passes all of these into a new GratusClubShopViewModel.
 */
package com.torrenor.gratus.ui.gratusclubshop

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class GratusClubShopViewModelFactory @Inject constructor(
    private val apiManager: ApiManager,
    private val gratusClubRepository: GratusClubRepository,
    private val commonRepository: CommonRepository,
    private val shareCoordinator: ShareCoordinator,
    private val shoppingCartCoordinator: ShoppingCartCoordinator,
    private val fragmentFlowManager: FragmentFlowManager,
    private val application: Application

) {

    /**
     * Each call returns a new factory object that captures these three arguments, so a factory is
     * bound to the screen it was built for.
     */
    fun create(
        request: GratusClubShopFragment.Request,
        uuid: String?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // Any requested modelClass gets a GratusClubShopViewModel cast to T, so asking for a
            // different class fails only where the result is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GratusClubShopViewModel(
                    apiManager, gratusClubRepository, commonRepository, shareCoordinator, shoppingCartCoordinator, fragmentFlowManager,
                    fragmentTracker, request, uuid, application
                ) as T
        }
}
