/*
 * Hosts a Flutter screen inside the shared container fragment, routed by the "path" argument that
 * newInstance stores. Back press is allowed, the bottom bar is hidden, and the navigation bar uses
 * image resources for both title and back icon. A tracker is built on first access and returned,
 * with a debug log, on each read of fragmentTracker.
 */
package com.torrenor.gratus.ui.flutter

import androidx.core.os.bundleOf
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment
import kotlin.Lazy
import timber.log.Timber

class AIUploadFragment : BaseFlutterContainerFragment() {
    /**
     * The lazy block runs on the first read of lazyTracker, so tracker is read then, not at
     * construction. Every later read returns the same instance.
     */
    private val fragmentTrackerLazy: Lazy<FragmentTracker> = lazy {
        FragmentTracker(
            tracker,
            "ai_lunar_greeting", "campaign",
            16512,
            null,
            "page"
        )
    }

    private val lazyTracker: FragmentTracker
        get() = fragmentTrackerLazy.value

    override val fragmentTracker: FragmentTracker get() {
        // Logs on every read, not only the first.
        Timber.d("flutter# AIUploadFragment getFragmentTracker: getAppPageId: ${lazyTracker.appPageId}")
        return lazyTracker
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.page_title_ai_upload,
            R.drawable.ic_arrow_back_black
        )
    }

    companion object {
        fun newInstance(): AIUploadFragment {
            return AIUploadFragment().apply {
                val routePath = "ai_generation"
                // A fragment created without newInstance carries no "path" argument.
                arguments = bundleOf("path" to routePath)
            }
        }
    }
}
