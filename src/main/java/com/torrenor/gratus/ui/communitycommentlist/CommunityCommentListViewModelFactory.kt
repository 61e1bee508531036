/*
 * Supplies ViewModelProvider factories for the comment list screen. Each factory combines the
 * injected repository, helpers, managers and application with a per-call request and
 * FragmentTracker to build a CommunityCommentListViewModel.
 */
package com.torrenor.gratus.ui.communitycommentlist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.UserManager
import javax.inject.Inject

class CommunityCommentListViewModelFactory @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val communityManager: CommunityManager,
    val application: Application
) {

    /**
     * Each call returns a new factory that captures this request, which may be null, and this
     * tracker. trackingProperties is read when the ViewModel is built, not here.
     */
    fun create(request: CommunityCommentListFragment.Request?, fragmentTracker: FragmentTracker) = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only classes that CommunityCommentListViewModel can be assigned to pass this check,
            // so the unchecked cast to T below matches the requested type.
            if (!modelClass.isAssignableFrom(CommunityCommentListViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }

            return CommunityCommentListViewModel(
                request,
                communityRepository,
                fragmentTracker,
                fragmentTracker.trackingProperties,
                apiExceptionHelperV2,
                userManager,
                communityManager,
                application
            ) as T
        }

    }
}
