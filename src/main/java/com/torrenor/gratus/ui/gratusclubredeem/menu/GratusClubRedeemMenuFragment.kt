/*
 * Shows one reward item in a redeem menu: image, icon, title, description, point values, an
 * optional filter reason and redeem, detail and dismiss buttons, all filled from LiveData in a
 * view model built from the Request stored in the arguments. Button clicks only call the view
 * model. When it emits a commit event, the Request and Response pair is sent back as a fragment
 * result keyed by the request id, and the caller decodes it with the Bundle extension at the end.
 * onResume and onPause notify the FragmentTracker and log view enter and leave events that share
 * one session id.
 */
package com.torrenor.gratus.ui.gratusclubredeem.menu

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubRedeemMenuBinding
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class GratusClubRedeemMenuFragment : BaseFragment() {

    companion object {
        /**
         * Must stay equal to the literal key read by toGratusClubRedeemMenuFragmentResponse, which
         * does not use this constant.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request) = GratusClubRedeemMenuFragment()
            .apply {
                // The literal "ARG_REQUEST" must match the key read by the request getter, or
                // every request lookup returns null.
                arguments = bundleOf("ARG_REQUEST" to request)
            }
    }

    /**
     * The id defaults to a fresh random UUID and is used as the fragment result key, so the caller
     * must register its result listener under this same id.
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
     * The flags are filled by the view model and handed back to the caller through the fragment
     * result.
     */
    @Parcelize
    data class Response(
        val isLoggedIn: Boolean,
        val isRequestingDismiss: Boolean,
        val isRequestingRedeem: Boolean,
        val isRequestingDetail: Boolean
    ) : Parcelable

    private lateinit var binding: FragmentGratusClubRedeemMenuBinding

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var viewModelFactory: GratusClubRedeemMenuViewModelFactory

    /**
     * Built on first use, which is either the view model factory or onResume. It needs the Request
     * argument to be present, because the !! throws when it is missing.
     */
    private val fragmentTracker by lazy {
        val request = this.request!!

        FragmentTracker(
            tracker,
            request.screenNameKey,
            request.module,
            request.appPageId,
            request.appPageSectionId
        )
    }

    /**
     * The factory runs on the first access in onViewCreated. Reading trackingProperties creates
     * fragmentTracker first, so both share the same Request.
     */
    private val viewModel by viewModels<GratusClubRedeemMenuViewModel> {
        val request = this.request!!
        viewModelFactory.create(
            request,
            fragmentTracker.trackingProperties
        )
    }

    /**
     * Reads the arguments again on each access. It is null when no Request was stored under
     * "ARG_REQUEST".
     */
    private val request
        get() = arguments?.getParcelable<Request>("ARG_REQUEST")

    /**
     * Created once per fragment instance, so each enter event and its matching leave event carry
     * the same viewUuid.
     */
    private val analyticsSessionId: String = UUID.randomUUID().toString()

    private fun onRedeemClick(v: View) {
        viewModel.redeem()
    }

    /**
     * The result key is the id of the Request paired with the response, not the one read from this
     * fragment's arguments.
     */
    private fun deliverResult(result: Pair<Request, Response>) {
        val (request, response) = result

        setFragmentResult(request.id, bundleOf(ARG_RESPONSE to response))
    }

    private fun onClickTracked(subject: ClickTrackedSubject) {
        fragmentTracker.trackClick(subject)
    }

    private fun onDismissClick(v: View) {
        viewModel.dismiss()
    }

    private fun onDetailClick(v: View) {
        viewModel.detail()
    }

    override fun allowBackPress(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGratusClubRedeemMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        fragmentTracker.onPause(activity)

        request?.run {
            // An appPageId of -1 skips only the analytics leave event. fragmentTracker.onPause
            // above still runs.
            if (appPageId != -1) {
                analyticsManager.logViewLeaveEvent(
                        viewUuid = analyticsSessionId,
                        screenNameKey = screenNameKey,
                        module = module,
                        appPageId = appPageId,
                        appPageSectionId = appPageSectionId,
                        action = "",
                        trackingJson = null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        fragmentTracker.onResume(activity)

        request?.run {
            // Same -1 rule as in onPause, so enter and leave events are either both logged or both
            // skipped.
            if (appPageId != -1) {
                analyticsManager.logViewEnterEvent(
                        viewUuid = analyticsSessionId,
                        screenNameKey = screenNameKey,
                        module = module,
                    appPageId = appPageId,
                    appPageSectionId = appPageSectionId,
                    action = "",
                    trackingJson = null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Commit events go straight to deliverResult, and click-tracking events are forwarded to
        // fragmentTracker.
        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) { result -> deliverResult(result) }
        viewModel.actionOfClickTracking.observeEvent(viewLifecycleOwner) { subject ->
            onClickTracked(subject)
        }

        viewModel.image.observe(viewLifecycleOwner) { url ->
            runCatching {
                Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vImage)
            }
        }

        viewModel.icon.observe(viewLifecycleOwner) { url ->
            runCatching {
                Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vIcon)
            }
        }

        viewModel.isIconVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.vIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.vItemTitle.text = title
        }

        viewModel.description.observe(viewLifecycleOwner) { description ->
            binding.vItemDescription.text = description
        }

        viewModel.titleOfDetailButton.observe(viewLifecycleOwner) { title ->
            binding.vDetail.text = title
        }

        viewModel.isDetailButtonVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.vDetailButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        viewModel.point.observe(viewLifecycleOwner) { point ->
            binding.vItemPoint.text = point
        }

        viewModel.pointOriginal.observe(viewLifecycleOwner) { pointOriginal ->
            binding.vItemPointOriginal.text = pointOriginal
        }

        viewModel.isPointOriginalVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.vItemPointOriginal.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        viewModel.titleOfRedeemButton.observe(viewLifecycleOwner) { title ->
            binding.vDone.text = title
        }

        viewModel.isRedeemButtonVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.vDone.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Only swaps the background drawable. Whether the button takes clicks is decided
        // separately by isEnableRedeemButton.
        viewModel.isDimRedeemButton.observe(viewLifecycleOwner) { isDim ->
            if (isDim) {
                binding.vDone.setBackgroundResource(R.drawable.button_grey)
            } else {
                binding.vDone.setBackgroundResource(R.drawable.button_red)
            }
        }

        viewModel.isEnableRedeemButton.observe(viewLifecycleOwner) { isEnable ->
            binding.vDone.isEnabled = isEnable
        }

        // For example, "" hides the label, while "Out of stock" sets the text and shows it.
        viewModel.filterReason.observe(viewLifecycleOwner) { filterReason ->
            if (filterReason.isNotEmpty()) {
                binding.tvFilterReason.text = filterReason
                binding.tvFilterReason.visibility = View.VISIBLE
            } else {
                binding.tvFilterReason.visibility = View.GONE
            }

        }

        // The three handlers only call the view model, and any result comes back through
        // actionOfCommit.
        binding.vDismiss.setOnClickListener(this::onDismissClick)

        binding.vDetailButton.setOnClickListener(this::onDetailClick)

        binding.vDone.setOnClickListener(this::onRedeemClick)
    }

    /**
     * Left empty, so this fragment sets up no navigation bar.
     */
    override fun initNavigationBar() {
    }

    override fun isBottomBarShown(): Boolean = false

}

/**
 * Reads the Response that deliverResult stored under "ARG_RESPONSE". It returns null when the
 * bundle holds no value under that key.
 */
fun Bundle.toGratusClubRedeemMenuFragmentResponse(): GratusClubRedeemMenuFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
