/*
 * Keeps the injected repositories and application, and pairs them with a per-fragment Request and
 * FragmentTracker to build the membership view model.
 */
package com.torrenor.gratus.ui.classpassmembership

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ClassPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

/**
 * Holds the injected repositories so that each fragment can build its view model with its own
 * request and tracker.
 */
class ClassPassMembershipViewModelFactory @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val classPassRepository: ClassPassRepository,
    private val application: Application
) {
    /**
     * The returned factory builds a ClassPassMembershipViewModel whatever modelClass asks for, so
     * it is only meant for that view model. A null request is passed through unchanged.
     */
    fun create(
        request: ClassPassMembershipFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ClassPassMembershipViewModel(request, purchaseRepository, classPassRepository, fragmentTracker, application) as T
    }
}
