package com.torrenor.gratus.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusPage
import com.torrenor.gratus.databinding.ViewHolderNftFloatTabBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base of the pages built from compose delegates: the page counterpart of
 * ComposeBaseDialogFragment, with the page hooks of GratusBaseFragment.
 */
abstract class ComposeBaseFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int? = null,
    impressionAction: String = "page"
) : DaggerBaseFragment(), GratusPage {

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    internal lateinit var fragmentManager: FragmentFlowManager

    @Inject
    lateinit var tracker: Tracker

    /**
     * Lazy because tracker is injected after construction.
     */
    val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(tracker, screenNameKey, module, appPageId, appPageSectionId, impressionAction)
    }

    protected val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    val appPageId: Int
        get() = fragmentTracker.appPageId

    val module: String
        get() = fragmentTracker.module

    val screenNameKey: String
        get() = fragmentTracker.screenNameKey

    protected fun trackingProperties(): TrackingProperties = fragmentTracker.trackingProperties

    val trackingProperties: TrackingProperties get() = fragmentTracker.trackingProperties

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        // Bars and bottom padding are reapplied on every resume.
        initNavigationBar()
        initBottomMenuBar()
        setViewPaddingBottom()
        fragmentTracker.onResume(activity)
    }

    override fun initBottomMenuBar() {
        // override to change behavior
    }

    override fun isBottomBarShown(): Boolean = false

    override fun setViewPaddingBottom() {
        view?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                if (isBottomBarShown()) (activity as BaseActivity?)?.getBottomMenuBarHeight() ?: 0 else 0
            )
        }
    }

    // Without an explicit flag, tracking only happens while the fragment is resumed.
    fun trackClick(
        clickTrackingSubject: ClickTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackClick(clickTrackingSubject, shouldPerformTracking ?: isResumed)
    }

    protected fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackViewEnter(impressionTrackingSubject, shouldPerformTracking ?: isResumed)
    }

    protected fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackViewLeave(impressionTrackingSubject, shouldPerformTracking ?: isResumed)
    }

    /**
     * Fills the NFT screens' floating bar (clFloatBar under this root view) with the home and
     * wallet tabs. selectedIndex is the current screen's tab (0 home, 1 wallet, -1 none); tapping
     * another tab tracks a click under zone_id and opens that screen.
     */
    fun View.setNftBottomFloatBar(selectedIndex: Int, zone_id: Int) {
        val bar = findViewById<ViewGroup>(R.id.clFloatBar) ?: return
        bar.removeAllViews()
        val row = LinearLayout(context)
        listOf(
            Triple(R.string.nft_float_bar_home, "home", "/gratusNFT"),
            Triple(R.string.nft_float_bar_wallet, "wallet", "/gratusNFT/wallet")
        ).forEachIndexed { index, (title, action, url) ->
            val tab = ViewHolderNftFloatTabBinding.inflate(LayoutInflater.from(context), row, false)
            tab.tvTab.setText(title)
            tab.tvTab.setTextColor(ContextCompat.getColor(context,
                if (index == selectedIndex) R.color.nft_theme_pink else R.color.black))
            tab.root.setOnClickListener {
                if (index != selectedIndex) {
                    trackClick(ClickTrackedSubject(action, null, zone_id, trackingProperties))
                    fragmentManager.addFragmentWithDeepLink(url)
                }
            }
            row.addView(tab.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        bar.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun trackEnter(impressionAction: String, impressionTrackingObject: TrackingObject?, appPageSectionId: Int?) {
        trackViewEnter(ImpressionTrackedSubject(impressionAction, impressionTrackingObject, appPageSectionId, trackingProperties()))
    }

    fun trackLeave(impressionAction: String, impressionTrackingObject: TrackingObject?, appPageSectionId: Int?) {
        trackViewLeave(ImpressionTrackedSubject(impressionAction, impressionTrackingObject, appPageSectionId, trackingProperties()))
    }
}
