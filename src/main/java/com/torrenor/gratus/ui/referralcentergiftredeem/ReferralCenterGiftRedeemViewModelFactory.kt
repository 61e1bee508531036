/*
 * Supplies a ViewModelProvider.Factory that builds ReferralCenterGiftRedeemViewModel from an
 * injected Application plus a per-screen request and tracker. The injected class is not itself a
 * factory: callers first call create with the request and tracker. The factory it returns builds
 * only that one ViewModel type.
 */
package com.torrenor.gratus.ui.referralcentergiftredeem

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class ReferralCenterGiftRedeemViewModelFactory @Inject constructor(
        val application: Application) {

    fun create(
        request: ReferralCenterGiftRedeemFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes for the ViewModel class itself or any supertype of it, such as ViewModel,
                // so the cast to T holds.
                if (modelClass.isAssignableFrom(ReferralCenterGiftRedeemViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return ReferralCenterGiftRedeemViewModel(
                        request,
                        fragmentTracker,
                        application
                    ) as T
                }

                // Any other requested class fails here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
