/*
 * Pairs injected dependencies with per-screen arguments: the repository and Application come from
 * injection, while each create call captures the nullable request and the fragment tracker into a
 * new ViewModelProvider.Factory that builds FpsWithdrawViewModel.
 */
package com.torrenor.gratus.ui.fpswithdraw

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class FpsWithdrawViewModelFactory @Inject constructor(
  private val referralCenterRepository: ReferralCenterRepository,
  val application: Application
) {
  fun create(
    request: FpsWithdrawFragment.Request?,
    fragmentTracker: FragmentTracker
  ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Any class that FpsWithdrawViewModel cannot be assigned to is rejected, which keeps the
      // unchecked cast below sound.
      if (!modelClass.isAssignableFrom(FpsWithdrawViewModel::class.java)) {
        throw IllegalArgumentException("Unknown ViewModel class")
      }
      return FpsWithdrawViewModel(request, referralCenterRepository, fragmentTracker, application) as T
    }
  }
}
