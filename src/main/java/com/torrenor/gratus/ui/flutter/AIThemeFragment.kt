/*
 * Opens the AI theme selection route in the Flutter container with a logo and back icon and no
 * bottom bar. newInstance moves the query of an incoming url onto a fixed route stored under the
 * "path" argument. A lazily built tracker is returned, after a debug log, on each fragmentTracker
 * read.
 */
package com.torrenor.gratus.ui.flutter

import android.net.Uri
import androidx.core.os.bundleOf
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment
import timber.log.Timber

class AIThemeFragment : BaseFlutterContainerFragment() {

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
        fun newInstance(url: String): AIThemeFragment {
            val uri = Uri.parse(url)
            val args = bundleOf(
                "path" to Uri.parse("community/media/create")
                    .buildUpon()
                    .encodedQuery(uri.encodedQuery)
                    .build()
                    .toString()
            )
            return AIThemeFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Built once on first read, so tracker is not touched when the fragment is constructed.
     */
    private val pageTracker: FragmentTracker by lazy {
        FragmentTracker(tracker,
            "ai_theme_select_theme",
            "campaign",
            16541,
            null,
            "page")
    }
}
