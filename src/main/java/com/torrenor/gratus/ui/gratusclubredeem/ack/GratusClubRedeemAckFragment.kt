/*
 * Shows the acknowledgement screen after a reward redeem. The Request comes from the fragment
 * arguments, and the click tracker and view model are built lazily from it. View-model LiveData
 * drives a web-view message and two buttons, and button clicks are forwarded back to the view
 * model. When the view model commits, the fragment publishes a result keyed by the request id that
 * carries a Response with an optional url. On resume and pause it logs paired view enter and leave
 * analytics events under one per-instance session id.
 */
package com.torrenor.gratus.ui.gratusclubredeem.ack

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubRedeemAckBinding
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.SaveRewardForRedeemRewardResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.utils.toHTMLTextCenter
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Reads back the Response placed in the result bundle by the commit observer. The key literal must
 * match ARG_RESPONSE, and the function returns null when nothing is stored under it.
 */
fun Bundle.toGratusClubRedeemAckFragmentResponse(): GratusClubRedeemAckFragment.Response? =
    getParcelable("ARG_RESPONSE")

class GratusClubRedeemAckFragment : BaseFragment() {

    private lateinit var binding: FragmentGratusClubRedeemAckBinding

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: GetContentsForGamificationRewardResponse.ItemType,
        val modelOfSaveReward: SaveRewardForRedeemRewardResponse.Result
    ) : Parcelable

    @Parcelize
    data class Response(val url: String?) : Parcelable

    // Returns null when there are no arguments or no stored request. The lazy tracker and view
    // model use !! on it, so they throw unless the fragment was built through newInstance.
    private fun getRequest(): Request? {
        return arguments?.getParcelable(ARG_REQUEST)
    }

    @Inject
    lateinit var tracker: Tracker

    // Built once, on first access from the view-model factory or a lifecycle callback. Later
    // changes to the arguments are never seen.
    private val fragmentTracker by lazy {
        getRequest().let {
            FragmentTracker(
                tracker,
                it!!.screenNameKey,
                it.module,
                it.appPageId,
                it.appPageSectionId
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: GratusClubRedeemAckViewModelFactory
    // The factory runs only when the fragment's ViewModelStore has no instance yet. A view model
    // kept across a configuration change keeps its original request and tracker.
    private val viewModel by viewModels<GratusClubRedeemAckViewModel> {
        viewModelFactory.create(
            getRequest()!!,
            fragmentTracker
        )
    }

    // identifies this view session in enter/leave analytics events
    private val viewSessionId = UUID.randomUUID().toString()

    override fun initNavigationBar() {
        /* Nothing */
    }

    override fun allowBackPress(): Boolean {
        /* Don't allow back press */
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGratusClubRedeemAckBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(activity)
        getRequest().let {
            // An appPageId of -1 turns off both the leave event and the matching enter event in
            // onResume, so events stay paired. For example, a page with id 12 logs enter and
            // leave, while -1 logs neither.
            if (null != it && -1 != it.appPageId) {
                analyticsManager.logViewLeaveEvent(
                    null,
                    viewSessionId,
                    it.screenNameKey,
                    it.module,
                    it.appPageId,
                    it.appPageSectionId,
                    "",
                    null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(activity)
        getRequest().let {
            if (null != it && -1 != it.appPageId) {
                analyticsManager.logViewEnterEvent(
                    null,
                    viewSessionId,
                    it.screenNameKey,
                    it.module,
                    it.appPageId,
                    it.appPageSectionId,
                    "",
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actionOfToast.observeEvent(viewLifecycleOwner) { message ->
            showToast(message)
        }

        // The event is destructured into the request and the Response. The result is published
        // under r.id, which the launching screen reads with toGratusClubRedeemAckFragmentResponse.
        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) { (r, response) ->
            setFragmentResult(
                r.id,
                bundleOf(
                    ARG_RESPONSE to response
                )
            )
        }

        viewModel.actionOfClickTracking.observeEvent(viewLifecycleOwner) { cts ->
            fragmentTracker.trackClick(cts)
        }

        // Each new message replaces the web view's content, after toHTMLTextCenter wraps the text
        // with the given alignment and size arguments.
        viewModel.message.observe(viewLifecycleOwner) {
            binding.wvMessage.loadSrc(it.toHTMLTextCenter("center", 20))
        }

        viewModel.labelOfContinueButton.observe(viewLifecycleOwner) {
            binding.vContinueButton.text = it
        }
        viewModel.visibilityOfContinueButton.observe(viewLifecycleOwner) {
            // The value is applied directly as the button's visibility, so the view model must
            // emit View visibility constants.
            binding.vContinueButton.visibility = it
        }
        viewModel.labelOfUseButton.observe(viewLifecycleOwner) {
            binding.vUseButton.text = it
        }
        viewModel.visibilityOfUseButton.observe(viewLifecycleOwner) {
            binding.vUseButton.visibility = it
        }

        // The click handlers hold no logic; the view model decides the outcome and reports back
        // through the observed events.
        binding.vContinueButton.setOnClickListener { viewModel.onContinue() }
        binding.vUseButton.setOnClickListener { viewModel.onUse() }

        binding.vDismiss.setOnClickListener { viewModel.dismiss() }
    }

    companion object {

        // fragment information
        private const val ARG_REQUEST = "ARG_REQUEST"
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request): GratusClubRedeemAckFragment {
            return GratusClubRedeemAckFragment()
                    .apply {
                        // This is the only place shown that stores the Request under ARG_REQUEST,
                        // which getRequest relies on.
                        arguments = bundleOf(ARG_REQUEST to request)
                    }
        }
    }
}
