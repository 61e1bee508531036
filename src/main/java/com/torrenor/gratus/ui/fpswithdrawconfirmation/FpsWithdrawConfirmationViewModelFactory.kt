/*
 * Each create call returns a ViewModelProvider.Factory that captures that call's request, which
 * may be null, and its tracker. The factory hands both, with the injected repository and
 * Application, to FpsWithdrawConfirmationViewModel.
 */
package com.torrenor.gratus.ui.fpswithdrawconfirmation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class FpsWithdrawConfirmationViewModelFactory @Inject constructor(
  private val referralCenterRepository: ReferralCenterRepository,
  val application: Application
) {
  fun create(
    request: FpsWithdrawConfirmationFragment.Request?,
    fragmentTracker: FragmentTracker
  ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      if (!modelClass.isAssignableFrom(FpsWithdrawConfirmationViewModel::class.java)) {
        throw IllegalArgumentException("Unknown ViewModel class")
      }
      // The cast to T is unchecked, and the guard above limits T to this class or its supertypes.
      return FpsWithdrawConfirmationViewModel(request, referralCenterRepository, fragmentTracker, application) as T
    }
  }
}
