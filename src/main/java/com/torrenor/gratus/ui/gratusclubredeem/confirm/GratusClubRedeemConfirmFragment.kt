/*
 * Shows a redeem confirmation screen for one reward item and reports the user's answer back to the
 * fragment that opened it. The caller must create it through newInstance, because the tracker and
 * the confirm view model both read the Request from the arguments with a non-null assertion. Those
 * two are built lazily, and the view model's factory reads the tracker's properties, so touching
 * the view model also creates the tracker. LiveData from the confirm view model drives the
 * message, remark and toasts, and button clicks go back to it. Its commit event is published as a
 * fragment result keyed by the request id.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubRedeemConfirmBinding
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.SaveRewardForRedeemRewardResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class GratusClubRedeemConfirmFragment : BaseFragment() {


    /**
     * The id defaults to a fresh UUID and becomes the fragment result key, so the caller must
     * listen on request.id. An appPageId of -1 turns off view enter and leave logging.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: GetContentsForGamificationRewardResponse.ItemType
    ) : Parcelable

    /**
     * model is nullable, so a response can carry only the isConfirmed flag.
     */
    @Parcelize
    data class Response(
        val isConfirmed: Boolean,
        val model: SaveRewardForRedeemRewardResponse.Result?
    ) : Parcelable

    companion object {

        private const val ARG_REQUEST = "ARG_REQUEST"

        @JvmStatic
        fun newInstance(request: Request) =
            GratusClubRedeemConfirmFragment().apply {
                arguments = bundleOf(
                    ARG_REQUEST to request
                )
            }

        /**
         * The Bundle extension at the end of the file reads this key as a literal string, so both
         * must be changed together.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"


    }

    @Inject
    lateinit var tracker: Tracker
    private lateinit var binding: FragmentGratusClubRedeemConfirmBinding
    @Inject
    lateinit var viewModelFactory: GratusClubRedeemConfirmViewModelFactory

    /**
     * This is lazy because arguments are only read on first use, which here is the view model
     * factory or a lifecycle callback.
     */
    private val fragmentTrackerLazy = lazy {
        with(getRequest()!!) {
            FragmentTracker(
                tracker = tracker, screenNameKey = screenNameKey, module = module, appPageId = appPageId, appPageSectionId = appPageSectionId
            )
        }
    }

    private val fragmentTracker: FragmentTracker by fragmentTrackerLazy

    /**
     * The factory takes the request and the tracker's trackingProperties, so the tracker is
     * created before the view model.
     */
    private val confirmViewModelLazy = viewModels<GratusClubRedeemConfirmViewModel> {
        getRequest()!!.let {
            viewModelFactory.create(it, fragmentTracker.trackingProperties)
        }
    }

    private fun getConfirmViewModel(): GratusClubRedeemConfirmViewModel = confirmViewModelLazy.value

    // Shared with the parent fragment
    private val redeemViewModelLazy = viewModels<GratusClubRedeemViewModel>(ownerProducer = { requireParentFragment() })
    private fun getRedeemViewModel(): GratusClubRedeemViewModel = redeemViewModelLazy.value

    override fun initNavigationBar() {
        //no nav bar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGratusClubRedeemConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(activity)
        // The leave event reuses sessionId2, so it pairs with the enter event logged in onResume
        // for the same instance.
        getRequest()?.let { req ->
            if (req.appPageId != -1) {
                analyticsManager.logViewLeaveEvent(
                    viewUuid = sessionId2,
                    screenNameKey = req.screenNameKey,
                    module = req.module,
                    appPageId = req.appPageId,
                    appPageSectionId = req.appPageSectionId,
                    action = "",
                    trackingJson = null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(activity)
        // This is skipped when appPageId is -1, just as in onPause.
        getRequest()?.let { req ->
            if (req.appPageId != -1) {
                analyticsManager.logViewEnterEvent(
                    viewUuid = sessionId2,
                    screenNameKey = req.screenNameKey,
                    module = req.module,
                    appPageId = req.appPageId,
                    appPageSectionId = req.appPageSectionId,
                    action = "",
                    trackingJson = null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and reattach if it is recreated.
        getConfirmViewModel().actionOfToast.observeEvent(viewLifecycleOwner) { msg ->
            showToastMessage(msg)
        }

        // The commit event carries the original Request together with a possibly null Response,
        // and publishConfirmResult turns it into the fragment result.
        getConfirmViewModel().actionOfCommit.observeEvent(viewLifecycleOwner) {
            publishConfirmResult(it)
        }

        getConfirmViewModel().actionOfClickTracking.observeEvent(viewLifecycleOwner) {
            onTrackClick(it)
        }
        getConfirmViewModel().message.observe(viewLifecycleOwner) {
            binding.vMessage.setText(it)
        }

        getConfirmViewModel().remark.observe(viewLifecycleOwner) {
            binding.vRemind.setText(it)
        }

        // Visibility comes from its own LiveData, separate from the remark text set above.
        getConfirmViewModel().isRemarkVisible.observe(viewLifecycleOwner) { isShow ->
            binding.vRemind.isVisible = isShow
        }
        binding.btnYes.setOnClickListener {
            onYesClick(it)
        }
        binding.btnNo.setOnClickListener {
            onNoClick(it)
        }
        binding.vDismiss.setOnClickListener {
            onDismissClick(it)
        }
    }

    private fun onTrackClick(it: ClickTrackedSubject) {
        fragmentTracker.trackClick(it)
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = false

    private fun onYesClick(it: View) {
        // This passes the redeem view model scoped to the parent fragment; requireParentFragment
        // throws if this fragment is not nested in another fragment.
        getConfirmViewModel().yes(getRedeemViewModel())
    }

    private fun onNoClick(it: View) {
        getConfirmViewModel().no()
    }

    private fun onDismissClick(it: View) {
        getConfirmViewModel().dismiss()
    }

    private fun showToastMessage(msg: String) {
        showToast(msg)
    }

    private fun getRequest(): Request? = arguments?.getParcelable(
        ARG_REQUEST
    )

    /**
     * This is generated once per fragment instance, so a recreated fragment logs under a new view
     * id.
     */
    private val sessionId2 = UUID.randomUUID().toString()

    private fun publishConfirmResult(result: Pair<Request, Response?>) {
        result.also { (req, resp) ->
            setFragmentResult(
                requestKey = req.id, result = bundleOf(
                    ARG_RESPONSE to resp
                )
            )
        }
    }
}

/**
 * This returns null when the bundle has no ARG_RESPONSE entry or the stored value is null.
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.toGratusClubRedeemConfirmFragmentResponse(): GratusClubRedeemConfirmFragment.Response? =
  getParcelable("ARG_RESPONSE")
