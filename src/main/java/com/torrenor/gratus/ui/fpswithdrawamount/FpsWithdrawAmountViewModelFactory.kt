/*
 * Produces a ViewModelProvider.Factory for the withdraw-amount screen, combining the injected
 * repository and Application with the request and fragment tracker given on each call.
 */
package com.torrenor.gratus.ui.fpswithdrawamount

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class FpsWithdrawAmountViewModelFactory @Inject constructor(
  private val referralCenterRepository: ReferralCenterRepository,
  val application: Application
) {
  fun create(
    request: FpsWithdrawAmountFragment.Request?,
    fragmentTracker: FragmentTracker
  ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // The check passes when the requested class is FpsWithdrawAmountViewModel or one of its
      // supertypes, such as ViewModel; any other class throws.
      if (!modelClass.isAssignableFrom(FpsWithdrawAmountViewModel::class.java)) {
        throw IllegalArgumentException("Unknown ViewModel class")
      }
      return FpsWithdrawAmountViewModel(request, referralCenterRepository, fragmentTracker, application) as T
    }
  }
}
