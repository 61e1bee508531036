/*
 * Wraps a request and the fragment's tracker into a ViewModelProvider.Factory for the detail view
 * model; the created view model receives only those two values.
 */
package com.torrenor.gratus.ui.gratusclubredeem.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class GratusClubRedeemDetailViewModelFactory @Inject constructor(
  private val gratusClubRepository: GratusClubRepository
) {

  fun create(
    request: GratusClubRedeemDetailFragment.Request,
    fragmentTracker: FragmentTracker
  ): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
      // modelClass is ignored, so this factory must only be used to request
      // GratusClubRedeemDetailViewModel.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =

        GratusClubRedeemDetailViewModel(
          request,
          fragmentTracker
        ) as T
    }
}
