/*
 * Shows a reward item's detail text in a web view and reports whether the user chose back or
 * dismiss to whoever opened the screen. newInstance stores a Request in the arguments, and the
 * tracker and view model are built lazily from it, so the arguments must be present before either
 * is touched. onViewCreated routes the view model's toast, commit and click-tracking events to
 * handlers. A commit becomes a fragment result keyed by Request.id, which
 * toGratusClubRedeemDetailFragmentResponse can read back. onResume and onPause send paired view
 * enter and leave events that share one session identifier.
 */
package com.torrenor.gratus.ui.gratusclubredeem.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubRedeemDetailBinding
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

/**
 * Reads the Response that onRedeemCommitted stored under the ARG_RESPONSE key, and returns null
 * when the bundle holds none.
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.toGratusClubRedeemDetailFragmentResponse(): GratusClubRedeemDetailFragment.Response? =
  getParcelable("ARG_RESPONSE")

class GratusClubRedeemDetailFragment : BaseFragment() {

    // Input for the screen. id defaults to a fresh random UUID and becomes the fragment result
    // key, so the caller must register its result listener with this same id.
    @Parcelize data class Request(
            val id: String = UUID.randomUUID().toString(),
            val screenNameKey: String,
            val module: String,
            val appPageId: Int,
            val appPageSectionId: Int,
            val model: GetContentsForGamificationRewardResponse.ItemType
    ) : Parcelable

    // The result sent back: back gives isBack=true, isDismiss=false, and dismiss gives the
    // reverse.
    @Parcelize data class Response(
            val isBack: Boolean,
            val isDismiss: Boolean
    ) : Parcelable

    companion object {
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request) =
                GratusClubRedeemDetailFragment().apply {
                    // This key must match the one getRequestArg reads; otherwise the lazy tracker
                    // and view model throw on the !! null check.
                    arguments = bundleOf("ARG_REQUEST" to request)
                }
    }

    @Inject
    lateinit var tracker: Tracker

    private lateinit var binding: FragmentGratusClubRedeemDetailBinding

    private val fragmentTracker by lazy {
        with(this.getRequestArg()!!) {
            FragmentTracker(
                    tracker,
                    screenNameKey,
                    module,
                    appPageId,
                    appPageSectionId
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: GratusClubRedeemDetailViewModelFactory
    // The injected factory creates this the first time viewModel is read. viewModels keeps the
    // same instance across configuration changes, so the factory runs once per fragment scope.
    private val viewModel by viewModels<GratusClubRedeemDetailViewModel> {
        this.getRequestArg()!!.let {
            viewModelFactory.create(it, this.fragmentTracker)
        }
    }
    // Generated once per fragment instance, so each enter event in onResume and the leave event in
    // the following onPause carry the same id.
    private val sessionIdentifier = UUID.randomUUID().toString()

    private fun getRequestArg() = arguments?.getParcelable<Request>("ARG_REQUEST")

    private fun onBackClicked(view: View) {
        viewModel.back()
    }

    private fun onDismissClicked(view: View) {
        viewModel.dismiss()
    }

    private fun showToast2(message: String) {
        showToast(message)
    }

    private fun onRedeemCommitted(pair: Pair<Request, Response>) {
        val (request, response) = pair
        // Posts the result under the request's id. The Response travels under ARG_RESPONSE, the
        // key the Bundle extension reads.
        setFragmentResult(request.id, bundleOf(ARG_RESPONSE to response))
    }

    private fun onClickTracked(subject: ClickTrackedSubject) {
        fragmentTracker.trackClick(subject)
    }

    override fun initNavigationBar() = Unit

    override fun allowBackPress() = false

    override fun isBottomBarShown() = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentGratusClubRedeemDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(activity)
        getRequestArg()?.also { request ->
            // an app page id of -1 is not logged
            if (request.appPageId != -1) {
                analyticsManager.logViewLeaveEvent(
                        viewUuid = sessionIdentifier,
                        screenNameKey = request.screenNameKey,
                        module = request.module,
                        appPageId = request.appPageId,
                        appPageSectionId = request.appPageSectionId,
                        action = "",
                        trackingJson = null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(activity)
        getRequestArg()?.also { request ->
            // an app page id of -1 is not logged
            if (request.appPageId != -1) {
                analyticsManager.logViewEnterEvent(
                        viewUuid = sessionIdentifier,
                        screenNameKey = request.screenNameKey,
                        module = request.module,
                        appPageId = request.appPageId,
                        appPageSectionId = request.appPageSectionId,
                        action = "",
                        trackingJson = null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.setNestedScrollingEnabled(true)

        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked when it is recreated.
        viewModel.actionOfToast.observeEvent(viewLifecycleOwner) { showToast2(it) }

        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) { onRedeemCommitted(it) }

        viewModel.actionOfClickTracking.observeEvent(viewLifecycleOwner) { onClickTracked(it) }

        viewModel.redeemDetail.observe(viewLifecycleOwner, Observer {
            binding.webView.loadContentWithDefaultStyle(it, 15)
        })

        binding.vBackButton.setOnClickListener(::onBackClicked)

        binding.vDismiss.setOnClickListener(::onDismissClicked)
    }
}
