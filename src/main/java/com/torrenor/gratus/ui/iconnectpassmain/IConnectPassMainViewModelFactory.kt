/*
 * Provides a ViewModelProvider.Factory that builds the main view model from injected repositories
 * and the application, plus a per-screen request and fragment tracker. The constructor holds the
 * injected values, and each create call adds the per-screen ones.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class IConnectPassMainViewModelFactory @Inject constructor(
    private val commonRepository: CommonRepository,
    private val purchaseRepository: PurchaseRepository,
    val application: Application
) {

    /**
     * Each call returns a new anonymous factory that captures this request, which may be null, and
     * this tracker.
     */
    fun create(request: IConnectPassMainFragment.Request?, fragmentTracker: FragmentTracker) =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes when T is the view model class or one of its supertypes, then casts to T
                // unchecked.
                if (modelClass.isAssignableFrom(IConnectPassMainViewModel::class.java)) return IConnectPassMainViewModel(
                    request,
                    commonRepository,
                    purchaseRepository,
                    fragmentTracker,
                    application
                ) as T
                // Any unrelated requested class fails here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
}
