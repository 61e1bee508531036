/*
 * Builds the ViewModelProvider.Factory that supplies the thank-you ViewModel. The injected
 * services are held here, and each create call pairs them with a per-call owner and request. The
 * SavedStateHandle therefore comes from that owner's saved-state registry.
 */
package com.torrenor.gratus.ui.usercontentthankyou

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import javax.inject.Inject

class UserContentThankYouViewModelFactory @Inject constructor(
    private val app: Application,
    private val fragmentFlowManager: FragmentFlowManager,
    private val userContentCoordinator: UserContentCoordinator,
    private val shareCoordinator: ShareCoordinator,
    private val analyticsManager: AnalyticsManager
) {
    fun create(
        owner: SavedStateRegistryOwner,
        request: UserContentThankYouFragment.Request?
    ): ViewModelProvider.Factory {
        // With Bundle.EMPTY as the default arguments, the handle holds only state restored from
        // the owner's registry.
        return object : AbstractSavedStateViewModelFactory(
            owner,
            Bundle.EMPTY
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Always builds UserContentThankYouViewModel whatever modelClass is asked for, so
                // the cast holds only when the caller requests that class. The request is captured
                // from the outer create call, so every ViewModel built by this factory gets the
                // same one.
                @Suppress("UNCHECKED_CAST")
                return UserContentThankYouViewModel(
                    app,
                    handle,
                    fragmentFlowManager,
                    userContentCoordinator,
                    shareCoordinator,
                    analyticsManager,
                    request
                ) as T
            }
        }
    }
}
