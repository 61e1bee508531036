/*
 * Presents the AI theme media picker in the Flutter container with a logo and back icon and no
 * bottom bar; its route is fixed and carries no query.
 */
package com.torrenor.gratus.ui.flutter

import androidx.core.os.bundleOf
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment
import timber.log.Timber

class AIThemeSelectMediaFragment : BaseFlutterContainerFragment() {

    override fun allowBackPress(): Boolean {
        return true
    }

    override val fragmentTracker: FragmentTracker get() {
        Timber.d("flutter# AIUploadFragment getFragmentTracker: getAppPageId: ${pageTracker.appPageId}")
        return pageTracker
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean = false

    companion object {
        /**
         * Takes no input, so every instance opens community/media/template.
         */
        fun newInstance(): AIThemeSelectMediaFragment {
            return AIThemeSelectMediaFragment().apply {
                arguments = bundleOf(
                    "path" to "community/media/template"
                )
            }
        }
    }

    /**
     * lazy keeps tracker unread until the first fragmentTracker access, then reuses the result.
     */
    private val pageTracker: FragmentTracker by lazy {
        FragmentTracker(tracker,
            "ai_theme_select_media",
            "campaign",
            16542,
            null,
            "page")
    }
}
