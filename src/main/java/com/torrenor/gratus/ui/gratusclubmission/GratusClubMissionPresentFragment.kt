/*
 * Shows a mission as a bottom-sheet dialog whose image, done button and closing are driven by a
 * view model built from a parcelable Request held in the fragment arguments. The Request feeds
 * both a screen tracker and the view model, which share that one tracker, and it also feeds the
 * view enter and leave analytics logged on resume and pause. When the sheet closes, the view
 * model's Response is posted as a fragment result keyed by the request id, which a caller reads
 * back with the Bundle extension at the end.
 */
package com.torrenor.gratus.ui.gratusclubmission

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentGratusClubMissionPresentBinding
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment
import com.torrenor.gratus.tracking.Tracker
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

class GratusClubMissionPresentFragment : DaggerBottomSheetDialogFragment() {

    companion object {
        const val TAG = "GratusClubMissionPresentFragment"
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request) = GratusClubMissionPresentFragment().apply {
            // The literal key must match the one read by the request getter below, or every later
            // request!! access throws.
            arguments = bundleOf("ARG_REQUEST" to request)
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var viewModelFactory: GratusClubMissionPresentViewModelFactory

    private lateinit var binding: FragmentGratusClubMissionPresentBinding

    /**
     * Lazy, so it is built on first use, after the arguments are set; a fragment created without
     * newInstance crashes here through request!!.
     */
    private val fragmentTracker by lazy {
        FragmentTracker(
            tracker,
            request!!.screenNameKey,
            request!!.module,
            request!!.appPageId,
            request!!.appPageSectionId,
        )
    }

    /**
     * The factory receives the same fragmentTracker instance, so screen tracking in the view model
     * and in the lifecycle callbacks goes through one object.
     */
    private val viewModel: GratusClubMissionPresentViewModel by viewModels {
        viewModelFactory.create(request!!, fragmentTracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentGratusClubMissionPresentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fragmentTracker.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result key is the request id, so a caller must listen on the id of the Request it
        // passed in. The result is set before super.onDismiss runs.
        val (request, response) = viewModel.getDataSource()
        setFragmentResult(request.id, bundleOf(ARG_RESPONSE to response))

        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()

        // An appPageId of -1 skips only the analytics leave event; fragmentTracker is still paused
        // below.
        if (request != null && request!!.appPageId != -1) {
            analyticsManager.logViewLeaveEvent(
                view = null,
                viewUuid = request!!.id,
                screenNameKey = request!!.screenNameKey,
                module = request!!.module,
                appPageId = request!!.appPageId,
                appPageSectionId = request!!.appPageSectionId,
                action = "",
            )
        }
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()

        if (request != null && request!!.appPageId != -1) {
            analyticsManager.logViewEnterEvent(
                view = null,
                viewUuid = request!!.id,
                screenNameKey = request!!.screenNameKey,
                module = request!!.module,
                appPageId = request!!.appPageId,
                appPageSectionId = request!!.appPageSectionId,
                action = "",
            )
        }

        fragmentTracker.onResume(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        // A null url clears the image view; runCatching drops any Glide failure, so a failed load
        // never crashes the sheet.
        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            if (url == null) {
                runCatching { Glide.with(this).clear(binding.vImage) }
            } else {
                runCatching {
                    Glide.with(this)
                        .load(url)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vImage)
                }
            }
        }
        viewModel.isDimDoneButton().observe(viewLifecycleOwner) { dim ->
            binding.vDone.setBackgroundResource(
                if (dim) R.drawable.button_grey else R.drawable.button_red
            )
        }
        viewModel.isEnableDoneButton().observe(viewLifecycleOwner) { enabled ->
            binding.vDone.isEnabled = enabled
        }
        viewModel.isDoneButtonVisible().observe(viewLifecycleOwner) { isVisible ->
            binding.vDone.isVisible = isVisible
        }
        viewModel.titleOfDoneButton.observe(viewLifecycleOwner) { title ->
            binding.vDone.text = title
        }

        // Both clicks only notify the view model; the sheet closes only when actionOfDismiss
        // emits, which calls dismissAllowingStateLoss.
        binding.vDone.setOnClickListener { viewModel.done() }
        binding.vDismiss.setOnClickListener { viewModel.dismiss() }
    }

    /**
     * Parsed from the arguments again on every access rather than cached; it is null when no
     * Request was stored.
     */
    private val request: Request?
        get() {
            return arguments?.getParcelable("ARG_REQUEST")
        }

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: GetContentsForGamificationResponse.Mission,
    ) : Parcelable

    @Parcelize
    data class Response(
        val url: String?,
    ) : Parcelable
}

/**
 * Reads the same "ARG_RESPONSE" key as ARG_RESPONSE and returns null when the bundle has no such
 * entry.
 */
fun Bundle.toGratusClubMissionPresentFragmentResponse(): GratusClubMissionPresentFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
