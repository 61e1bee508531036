/*
 * Shows the post thank-you route in the Flutter container and ends the compose flow when its
 * custom back button is pressed. onViewCreated calls bindView, which subscribes to the navigation
 * bar's custom back relay and keeps that subscription in an injected CompositeDisposable.
 * onDestroyView clears the CompositeDisposable, so a subscription does not outlive its view. A
 * back press is tracked as a close click before UserContentCoordinator ends composing.
 */
package com.torrenor.gratus.ui.flutter

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class UGCThankYouFragment : BaseFlutterContainerFragment() {

    /**
     * Holds the back-relay subscription. It is cleared, not disposed, so it can accept new
     * subscriptions when the view is recreated.
     */
    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var userContentCoordinator: UserContentCoordinator

    override fun allowBackPress(): Boolean {
        return true
    }

    override val fragmentTracker: FragmentTracker get() {
        Timber.d("flutter# AIUploadFragment getFragmentTracker: getAppPageId: ${pageTracker.appPageId}")
        return pageTracker
    }

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        // Shows the thank-you title and the custom back icon instead of the logo.
        navigationBarViewModel.setNavigationBar(getString(R.string.common_thank_you), R.drawable.btn_back_custom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing ends the back-relay subscription together with the view, so a later
        // onViewCreated does not stack a second one.
        disposable.clear()
    }

    fun bindView() {
        disposable += navigationBarViewModel
            .actionBackCustomClickRelay
            .subscribe {
                // Inside this lambda, this is the fragment; emissions that arrive while another
                // fragment is current in fragmentFlowManager are ignored.
                if (this == fragmentFlowManager.currentFragment) {
                    // The click is tracked first and the compose flow ends afterwards; 15599 is
                    // the same number passed as the tracker's fifth argument.
                    trackClick(
                        ClickTrackedSubject(
                        "close",
                            null,
                            15599,
                            fragmentTracker.trackingProperties.spawn()))
                    userContentCoordinator.endCompose(this@UGCThankYouFragment.fragmentFlowManager)
                }
            }
    }

    companion object {
        fun newInstance(url: String): UGCThankYouFragment {
            val uri = Uri.parse(url)
            val args = bundleOf(
                "path" to Uri.parse("community/thankyou")
                    .buildUpon()
                    .encodedQuery(uri.encodedQuery)
                    .build()
                    .toString(),
            )
            return UGCThankYouFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Built on first read; unlike the other screens' trackers, its fifth argument is set rather
     * than null.
     */
    private val pageTracker: FragmentTracker by lazy {
        FragmentTracker(tracker,
            "composer_post_thank_you",
            "ugc",
            15230,
            15599,
            "page")
    }
}
