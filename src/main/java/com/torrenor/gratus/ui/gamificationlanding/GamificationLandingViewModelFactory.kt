/*
 * Builds a ViewModelProvider.Factory for GamificationLandingViewModel from dependencies that
 * Dagger injects, plus a mission id that is known only at runtime. create() captures that id
 * together with the injected fields, and the returned factory passes them all to the ViewModel
 * when the provider asks for one.
 */
package com.torrenor.gratus.ui.gamificationlanding

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GamificationRepository
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import javax.inject.Inject

class GamificationLandingViewModelFactory @Inject constructor(
    private val gamificationRepository: GamificationRepository,
    private val gratusClubRepository: GratusClubRepository,
    private val commonRepository: CommonRepository,
    private val shareCoordinator: ShareCoordinator,
    private val userManager: UserManager,
    private val fragmentFlowManager: FragmentFlowManager,
    private val application: Application
) {

    /**
     * strMissionId may be null, and it is handed to the ViewModel unchanged.
     */
    fun create(strMissionId: String?): ViewModelProvider.Factory {
        return object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, and the result is cast to T without a check, so this
                // factory only works when GamificationLandingViewModel is requested. The arguments
                // are positional, and shareCoordinator comes before commonRepository here.
                return GamificationLandingViewModel (
                    gamificationRepository,
                    gratusClubRepository,
                    shareCoordinator,
                    commonRepository,
                    userManager,
                    fragmentFlowManager,
                    strMissionId,
                    application
                ) as T
            }

        }
    }
}
