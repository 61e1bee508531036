/*
 * Builds a ViewModelProvider.Factory that creates GratusClubRedeemConfirmViewModel from a
 * per-screen request and tracking properties, plus three injected collaborators.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class GratusClubRedeemConfirmViewModelFactory @Inject constructor(
  private val apiExceptionHelperV2: ApiExceptionHelperV2,
  private val fragmentFlowManager: FragmentFlowManager,
  private val gratusClubRepository: GratusClubRepository
) {

  /**
   * Each call returns a new factory that captures this request and these tracking properties, so
   * every view model it creates shares them.
   */
  fun create(
    request: GratusClubRedeemConfirmFragment.Request,
    trackingProperties: TrackingProperties
  ): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
      // The modelClass argument is ignored and the result is cast to T, so callers must request
      // GratusClubRedeemConfirmViewModel.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =

        GratusClubRedeemConfirmViewModel(
          request,
          trackingProperties,
          apiExceptionHelperV2,
          fragmentFlowManager,
          gratusClubRepository
        ) as T
    }
}
