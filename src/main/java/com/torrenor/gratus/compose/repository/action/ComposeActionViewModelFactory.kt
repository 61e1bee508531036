/*
 * Builds a ViewModelProvider.Factory that hands out ComposeActionViewModel instances. The outer
 * class holds the shared dependencies supplied through its injected constructor, while create adds
 * the one dependency that varies per call, a FragmentTracker, and captures it in an anonymous
 * factory. Every model that factory creates gets the same injected instances plus that tracker.
 */
package com.torrenor.gratus.compose.repository.action

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.UserManager
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ComposeActionViewModelFactory
@Inject
constructor(
    private val fragmentFlowManager: FragmentFlowManager,
    private val communityCoordinator: CommunityCoordinator,
    private val shareCoordinator: ShareCoordinator,
    private val userManager: UserManager,
    private val memberCoordinator: MemberCoordinator,
    private val communityRepository: CommunityRepository,
    private val packageHelper: PackageHelper,
    private val application: Application
) {
    // Returns a new factory object on each call; the tracker passed here is captured and given to
    // every ComposeActionViewModel this factory creates.
    fun create(fragmentTracker: FragmentTracker): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // Each call builds a ComposeActionViewModel and casts it to T without consulting
            // modelClass.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ComposeActionViewModel(
                    fragmentFlowManager = fragmentFlowManager,
                    communityCoordinator = communityCoordinator,
                    shareCoordinator = shareCoordinator,
                    userManager = userManager,
                    memberCoordinator = memberCoordinator,
                    communityRepository = communityRepository,
                    fragmentTracker = fragmentTracker,
                    packageHelper = packageHelper,
                    application = application
                ) as T
        }
}
