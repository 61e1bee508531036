package com.torrenor.gratus.ui.inbox

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.InboxRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

/**
 * Holds the injected repositories so that each fragment can build its view model with its own
 * request and tracker.
 */
class InboxListingViewModelFactory @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val commonRepository: CommonRepository,
    private val application: Application
) {
    fun create(
        request: InboxListingFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Builds an InboxListingViewModel whatever class is asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            InboxListingViewModel(request, inboxRepository, commonRepository, fragmentTracker, application) as T
    }
}
