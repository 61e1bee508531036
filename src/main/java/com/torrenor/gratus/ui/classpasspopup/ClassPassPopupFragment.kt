/*
 * Shows a bottom-anchored dialog with a popup title and a strip of tabs. Selecting a tab loads
 * that tab's image URL into the preview and reports the tab to tracking. Callers convert a
 * response popup with a toPopup extension, wrap it in a Request and pass it to newInstance, which
 * stores it in the arguments. onViewCreated installs the tab listener before bindView posts the
 * tab population and subscribes to tabRelay. Each selected tab flows from the listener into the
 * relay, and the subscription turns it into view-leave and view-enter events. The subscriptions
 * are disposed in onDestroyView.
 */
package com.torrenor.gratus.ui.classpasspopup

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.FragmentClassPassPopupBinding
import com.torrenor.gratus.extensions.getScreenHeight
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class ClassPassPopupFragment :
    DaggerAppCompatDialogFragment() {

    /**
     * id defaults to a fresh random UUID, so two requests with identical content are still unequal
     * as data classes.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: Popup,
    ) : Parcelable

    @Parcelize
    data class Response(
        val url: String?,
    ) : Parcelable

    /**
     * Implements both tracking interfaces, so one Tab can be passed straight to trackViewEnter,
     * trackViewLeave and trackClick.
     */
    @Parcelize
    data class Tab(
        val title: String,
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
    ) : Parcelable, ImpressionTrackingSubject, ClickTrackingSubject

    @Parcelize
    data class Popup(
        val title: String,
        val tabs: List<Tab>,
    ) : Parcelable

    companion object {

        /**
         * The request is stored in the fragment arguments under ARG_REQUEST, so the request getter
         * can read it back after the framework recreates the fragment.
         */
        fun newInstance(request: Request) = ClassPassPopupFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST to request,
            )
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private var binding: FragmentClassPassPopupBinding? = null
    @Inject
    lateinit var tracker: Tracker
    /**
     * Built on first use from the request's screen fields, and the !! throws if the arguments hold
     * no request.
     */
    private val fragmentTracker by lazy {
        val request = request!!
        FragmentTracker(
            tracker,
            request.screenNameKey,
            request.module,
            request.appPageId,
            request.appPageSectionId,
            "",
        )
    }

    // Keeps the last two selected tabs so the previous one can be tracked as left
    private val tabRelay by lazy { ReplayRelay.createWithSize<Tab>(2) }
    /**
     * Holds the relay subscription from bindView and is disposed in onDestroyView.
     */
    val disposables = CompositeDisposable()
    private val nonNullBinding: FragmentClassPassPopupBinding
        get() = binding!!

    /**
     * Parses the request from the arguments again on every access, and gives null when there are
     * no arguments.
     */
    private val request: Request?
        get() = arguments?.let { bundle ->
            BundleCompat.getParcelable(bundle, ARG_REQUEST, Request::class.java)
        }

    fun bindView() {
        request?.let {
            val title = it.model.title
            nonNullBinding.tvTitle.text = title
            // Posting delays adding tabs until the tab layout's message queue runs. When the first
            // tab is added, TabLayout selects it, which fires initView's listener and pushes that
            // tab into the relay.
            nonNullBinding.tabLayout.post {
                populateTabs(it)
            }
        }
        // Emissions made while the fragment is not resumed are dropped, but the relay still keeps
        // those tabs in its two-slot buffer.
        disposables += tabRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .map {
                // Ignores the emitted tab and reads the relay's buffer of up to two. Selecting A
                // gives [A], so A is entered. Then B gives [A, B], so A is left and B entered.
                // Then C gives [B, C].
                tabRelay.values.filterIsInstance<Tab>()
            }
            .subscribe { pair ->
                when (pair.size) {
                    1 -> {
                        val enteredTab = pair.first()
                        fragmentTracker.trackViewEnter(enteredTab)
                    }
                    2 -> {
                        val leftTab = pair.first()
                        val enteredTab = pair[1]
                        fragmentTracker.trackViewLeave(leftTab)
                        fragmentTracker.trackViewEnter(enteredTab)
                    }
                    else -> {}
                }
            }
    }

    fun initView() {
        nonNullBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // tab.position indexes the model's list, which matches because populateTabs
                    // adds tabs in list order. get throws if the position is out of range.
                    val tabModel = request?.model?.tabs?.get(tab.position)
                    // With no model, an empty string is loaded instead of an image URL.
                    nonNullBinding.wvPreview.loadUrl(tabModel?.imageUrl ?: "")
                    tabModel?.let {
                        tabRelay.accept(it)
                        fragmentTracker.trackClick(it)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            }
        )
        nonNullBinding.btnClose.setOnClickListener {
            // Dismisses even after the host's state has been saved, without throwing.
            dismissAllowingStateLoss()
        }
    }

    private fun populateTabs(request: Request) {
        // Clearing first keeps a repeated call from duplicating tabs.
        nonNullBinding.tabLayout.removeAllTabs()
        request.model.tabs.forEach { tab ->
            nonNullBinding.tabLayout.addTab(nonNullBinding.tabLayout.newTab().setText(tab.title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title area, so only the fragment layout shows.
        setStyle(
            STYLE_NO_TITLE,
            R.style.RoundedDialogDimTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (null != window) {
            val wlp = window.attributes
            // Anchors the dialog window to the bottom of the screen.
            wlp.gravity = Gravity.BOTTOM
            window.attributes = wlp
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClassPassPopupBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    /**
     * Disposing stops the relay subscription so no tracking calls run after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        fragmentTracker.onDestroyView()

        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()

        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()

        fragmentTracker.onResume(activity)
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart, so the rounded background and size are applied here. With
        // a 2000 px screen the height becomes 1600 px.
        if (null != activity) {
            if (null != dialog && null != dialog!!.window) {
                dialog!!.window!!.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            }
            if (null != dialog && null != dialog!!.window) {
                dialog!!.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (requireActivity().getScreenHeight() * 0.8).toInt()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener must exist before bindView's posted population, so that the automatic
        // first-tab selection is caught.
        initView()
        bindView()
    }
}

/**
 * Shared key for writing the request in newInstance and reading it in the request getter.
 */
private const val ARG_REQUEST = "ARG_REQUEST"

/**
 * Transform the Popup Response to [ClassPassPopupFragment.Popup]
 * this function is a transform for Main content popup
 */
fun GetContentsForClassPassMainResponse.Popup.toPopup(
    appPageSectionId: Int,
    trackingProperties: TrackingProperties
): ClassPassPopupFragment.Popup {
    // A null title becomes an empty string and null tabs become an empty list. Each tab takes its
    // image path and tracking object from mainMedia, using the same object for impressions and
    // clicks. Every tab gets the same section id and tracking properties.
    return ClassPassPopupFragment.Popup (
        title = title ?: "",
        tabs = tabs?.map {
            ClassPassPopupFragment.Tab(
                title = it.title ?: "",
                imageUrl = it.mainMedia?.filePath ?: "",
                impressionAction = "popup_image",
                impressionTrackingObject = it.mainMedia?.trackingObject,
                appPageSectionId = appPageSectionId,
                trackingProperties = trackingProperties,
                clickAction = "popup_image",
                clickTrackingObject = it.mainMedia?.trackingObject
            )
        } ?: listOf()
    )
}

/**
 * Maps the membership response's popup to the dialog model exactly as the main-content version
 * does, with the same empty-string and empty-list defaults.
 */
fun GetContentsForClassPassMembershipResponse.Popup.toPopup(
    appPageSectionId: Int,
    trackingProperties: TrackingProperties
): ClassPassPopupFragment.Popup {
    return ClassPassPopupFragment.Popup(
        title = title ?: "",
        tabs = tabs?.map {
            ClassPassPopupFragment.Tab(
                title = it.title ?: "",
                imageUrl = it.mainMedia?.filePath ?: "",
                impressionAction = "popup_image",
                impressionTrackingObject = it.mainMedia?.trackingObject,
                appPageSectionId = appPageSectionId,
                trackingProperties = trackingProperties,
                clickAction = "popup_image",
                clickTrackingObject = it.mainMedia?.trackingObject
            )
        } ?: listOf()
    )
}
