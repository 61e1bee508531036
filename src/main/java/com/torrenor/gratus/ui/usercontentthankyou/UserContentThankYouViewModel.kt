/*
 * Backs the thank-you screen shown after user content is posted: it logs a view-enter analytics
 * event when created, then turns back and share taps into coroutines in viewModelScope. Each
 * action keeps its own Job, so a repeat tap while one is still running is ignored. The share link
 * is read from the request passed in at construction.
 */
package com.torrenor.gratus.ui.usercontentthankyou

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserContentThankYouViewModel(
    app: Application,
    private val handle: SavedStateHandle,
    private val fragmentFlowManager: FragmentFlowManager,
    private val userContentCoordinator: UserContentCoordinator,
    private val shareCoordinator: ShareCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val request: UserContentThankYouFragment.Request?
) : AndroidViewModel(app) {

    /**
     * Runs once per ViewModel instance. The log call moves to Dispatchers.IO to stay off the main
     * thread, and it is cancelled with viewModelScope if the ViewModel is cleared first.
     */
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                analyticsManager.logViewEnterEvent(
                    screenNameKey = "composer_post_thank_you",
                    module = "ugc",
                    appPageId = 15230,
                    appPageSectionId = 15599,
                    action = "page"
                )
            }
        }
    }

    /**
     * Holds the latest back coroutine; while it is active, further back calls return at once.
     */
    private var backJob: Job? = null

    fun back(fragmentProvider: () -> Fragment?) {
        if (backJob?.isActive == true) {
            return
        }
        backJob?.cancel()
        backJob = viewModelScope.launch {
            // The fragment is fetched inside the coroutine, and a null result ends the job with no
            // action.
            val currentFragment = fragmentProvider() ?: return@launch
            // Only the fragment that FragmentFlowManager holds as current may end composing, so a
            // back from a fragment no longer on top does nothing.
            if (currentFragment != fragmentFlowManager.currentFragment) {
                return@launch
            }
            userContentCoordinator.endCompose(fragmentFlowManager)
        }
    }

    private var shareJob: Job? = null

    fun share(activityProvider: () -> FragmentActivity?) {
        if (shareJob?.isActive == true) {
            return
        }
        shareJob?.cancel()
        shareJob = viewModelScope.launch {
            val activity = activityProvider() ?: return@launch
            // Any link in the nullable chain may be missing, request included; in that case the
            // fallback is passed on instead of failing.
            val shareUrl = request?.response?.responseResult?.saveContentsForUgcPost?.shareUrl ?: ""
            // Uses the same screen name, module and page ids as the view-enter event logged in
            // init.
            shareCoordinator.startShare(
                activity,
                shareUrl,
                "",
                "",
                "",
                "",
                null,
                null,
                "composer_post_thank_you",
                "ugc",
                15230,
                15599,
                null
            )
        }
    }

    companion object {
        const val TAG = "UserContentThankYouViewModel"
    }
}
