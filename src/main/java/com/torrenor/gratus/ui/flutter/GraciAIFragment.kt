/*
 * Hosts the Flutter AI chat route with its own toolbar. initNavigationBar hides the shared
 * navigation bar and shows binding.clToolbar, and onDestroyView hides the toolbar again. On view
 * creation it resets the chat badge count and records a section view and an impression with the
 * tracker's properties. It then styles the toolbar and sends back-arrow taps to the activity's
 * back press. newInstance strips a leading slash from the route before storing it.
 */
package com.torrenor.gratus.ui.flutter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.airbnb.paris.utils.setPaddingTop
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.widget.AIChatActionView
import kotlin.Lazy
import timber.log.Timber

class GraciAIFragment @JvmOverloads constructor(
    _internal: Unit = Unit
) : BaseFlutterContainerFragment() {
    private val fragmentTrackerLazy: Lazy<FragmentTracker> = lazy {
        FragmentTracker(
            tracker, "graci_ai",
            "graci", 16435, 21781, "page"
        )
    }

    private val lazyTracker: FragmentTracker
        get() = fragmentTrackerLazy.value

    override val fragmentTracker: FragmentTracker get() {
        Timber.d("flutter# GraciAIFragment getFragmentTracker: getAppPageId: ${lazyTracker.appPageId}")
        return lazyTracker
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.title_graci_ai), R.drawable.ic_arrow_back_black)
        navigationBarViewModel.setVisibility(View.GONE)
        binding.clToolbar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // runCatching discards any exception from the binding access, so teardown still reaches
        // super.onDestroyView.
        runCatching {
            binding.clToolbar.visibility = View.GONE
        }
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AIChatActionView.resetBadgeCount()
        trackViewEnter(
            SectionTrackedSubject(
                "section", null,
                "AI_CHAT", 21781,
                lazyTracker.trackingProperties
            )
        )
        trackViewEnter(
            ImpressionTrackedSubject(
                "graci", null,
                21781,
                lazyTracker.trackingProperties
            )
        )

        // initialize background
        binding.clToolbar.background = ShaderUtils.getGratusBackground()
        // Adds the status bar height to the existing top padding so the toolbar content sits below
        // it. For example, 16px of padding plus a 72px status bar gives 88px.
        binding.clToolbar.setPaddingTop(binding.clToolbar.paddingTop + getStatusBarHeight())
        binding.ivChatAvatar.setImageResource(R.drawable.graci_ai_avatar)
        binding.tvName.text = "Graci"

        binding.ivBackArrow.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        runCatching {
            // Does nothing when the fragment is detached and activity is null; runCatching
            // discards any exception thrown by the back press.
            activity?.onBackPressed()
        }
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform dimension by name. The id is 0 when it is missing, so the method
        // returns 0 and the padding stays unchanged.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    companion object {
        @JvmStatic
        fun newInstance(path: String = "ai_chat"): GraciAIFragment {
            return GraciAIFragment(Unit).apply {
                var routePath = path
                // Removes at most one leading slash: "/ai_chat" becomes "ai_chat", while "ai_chat"
                // stays as it is.
                routePath = routePath.removePrefix("/")
                arguments = bundleOf("path" to routePath)
            }
        }
    }
}
