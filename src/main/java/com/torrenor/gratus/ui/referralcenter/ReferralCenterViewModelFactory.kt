/*
 * Supplies a ViewModelProvider.Factory for each screen that builds ReferralCenterViewModel from
 * that screen's request and tracker plus the injected repository and application.
 */
package com.torrenor.gratus.ui.referralcenter

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class ReferralCenterViewModelFactory @Inject constructor(
    private val referralCenterRepository: ReferralCenterRepository,
    private val application: Application
) {

    /**
     * Call once per screen. The returned factory keeps this request and tracker for every view
     * model it builds.
     */
    fun create(request: ReferralCenterFragment.Request?, fragmentTracker: FragmentTracker): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ReferralCenterViewModel(request, referralCenterRepository, fragmentTracker, application) as T
        }
}
