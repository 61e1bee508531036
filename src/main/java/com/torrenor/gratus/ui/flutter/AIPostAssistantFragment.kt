/*
 * Hosts the AI post assistant screen inside the Flutter container, with no bottom bar, no
 * navigation bar icons and transparent backgrounds. newInstance builds the route with both ids in
 * its query. The fragmentTracker getter logs, then hands out one lazily built tracker.
 */
package com.torrenor.gratus.ui.flutter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment
import timber.log.Timber

class AIPostAssistantFragment : BaseFlutterContainerFragment() {

    override fun allowBackPress(): Boolean {
        return true
    }

    override val fragmentTracker: FragmentTracker get() {
        Timber.d("flutter# AIPostAssistantFragment getFragmentTracker: getAppPageId: ${pageTracker.appPageId}")
        return pageTracker
    }

    override fun isBottomBarShown(): Boolean = false

    /**
     * Left empty, so unlike the other screens here no logo or back icon is set.
     */
    override fun initNavigationBar() {}

    /**
     * Runs after super.onViewCreated so the base setup is done first; clearing both root and
     * container lets what lies beneath the fragment show through.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        binding.flutterContainer.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * The ids go straight into the query, and Ints need no escaping: for 3 and 7 the path is
         * community/post/ai/assistant?item_type_id=3&item_type_cat_id=7.
         */
        fun newInstance(itemTypeId: Int, itemTypeCatId: Int): AIPostAssistantFragment {
            val args =
                bundleOf("path" to "community/post/ai/assistant?item_type_id=$itemTypeId&item_type_cat_id=$itemTypeCatId")
            return AIPostAssistantFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * lazy delays reading tracker until fragmentTracker is first read; every later read returns
     * this same instance.
     */
    private val pageTracker: FragmentTracker by lazy {
        FragmentTracker(tracker,
            "composer_post_content",
            "ugc",
            15228,
            null,
            "")
    }
}
