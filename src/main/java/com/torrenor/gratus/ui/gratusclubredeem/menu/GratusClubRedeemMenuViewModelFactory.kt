/*
 * Builds ViewModelProvider.Factory objects that produce GratusClubRedeemMenuViewModel. Each
 * factory combines the per-screen request and tracking properties passed to create with three
 * dependencies injected into this class. Each call returns a new factory that captures those
 * arguments.
 */
package com.torrenor.gratus.ui.gratusclubredeem.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

/**
 * A factory to create instance of [GratusClubRedeemMenuViewModel].
 */
class GratusClubRedeemMenuViewModelFactory @Inject constructor(
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val fragmentFlowManager: FragmentFlowManager,
        private val userManager: UserManager
        ) {
    /**
     * The cast is unchecked because modelClass is ignored and the menu view model is always
     * returned, so callers must ask for GratusClubRedeemMenuViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(request: GratusClubRedeemMenuFragment.Request, trackingProperties: TrackingProperties): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The provider calls this only when its store holds no cached instance, so the
                    // captured request is used once per owner.
                    return GratusClubRedeemMenuViewModel(
                            request,
                            trackingProperties,
                            apiExceptionHelperV2,
                            fragmentFlowManager,
                            userManager
                    ) as T
                }
            }
}
