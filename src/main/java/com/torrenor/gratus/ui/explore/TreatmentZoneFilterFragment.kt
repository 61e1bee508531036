/*
 * Shows a filter panel as a dialog anchored to the right edge, 90% of the screen wide and full
 * height, listing filter options in a RecyclerView. A Request passed through the arguments Bundle
 * supplies the filter groups, current selections and an ActionListener to the view model, which
 * publishes the list models to show. When the view model emits a filter click, the chosen pair
 * goes to the listener and the dialog closes. On each resume and pause the fragment records view
 * enter and leave events that share one tracking id per visit.
 */
package com.torrenor.gratus.ui.explore

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentTreatmentZoneFilterBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class TreatmentZoneFilterFragment :
    BaseDaggerAppCompatDialogFragment() {

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var vmf: TreatmentZoneFilterViewModelFactory

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    internal lateinit var fragmentManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    /**
     * Built lazily through the injected factory with fragmentTracker, so it must not be read
     * before injection. Its first read happens inside the repository provider lambda passed to the
     * adapter in initView.
     */
    protected val composeActionViewModel by viewModels<ComposeActionViewModel> { composeActionViewModelFactory.create(fragmentTracker) }

    companion object {
        /**
         * The key "ARGS_REQUEST" must match the one read by the request getter, or request comes
         * back null.
         */
        fun newInstance(request: Request) = TreatmentZoneFilterFragment().apply {
            arguments = bundleOf(
                "ARGS_REQUEST" to request
            )
        }
    }

    private var _binding: FragmentTreatmentZoneFilterBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Re-read from the arguments on every access rather than cached, and null when the fragment
     * was built without newInstance.
     */
    private val request get() = arguments?.getParcelable<Request>("ARGS_REQUEST")
    private var actionListener: ActionListener? = null

    /**
     * Shared by onResume and onPause, so the enter and leave events of one visit carry the same
     * id: resume makes id A and sends enter with A, pause sends leave with A, and the next resume
     * replaces it with B.
     */
    private val trackingUuid = TrackingUuid()

    /**
     * Lazy, so tracker is only read on first use, after injection has set it.
     */
    val fragmentTracker by lazy {
        FragmentTracker(
            tracker,
            "treatment_list",
            "treatment",
            10532,
            18741,
            ""
        )
    }

    /**
     * Created on first access in initView, receiving the request, which may be null, together with
     * the tracker's properties.
     */
    private val treatmentViewModel by viewModels<TreatmentZoneFilterViewModel> {
        vmf.create(
            request,
            fragmentTracker.trackingProperties
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(
            STYLE_NO_TITLE,
            R.style.CommunityFilterDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            val layoutParams = attributes.apply {
                // Right gravity docks the window against the right edge, which matches the
                // left-rounded background set in onStart.
                gravity = Gravity.RIGHT
            }
            attributes = layoutParams
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTreatmentZoneFilterBinding.inflate(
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

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(requireActivity())
        fragmentTracker.trackViewLeave(
            ImpressionTrackedSubject(
                "section",
                null,
                18741,
                TrackingProperties(
                    screenNameKey = "treatment_list",
                    module = "treatment",
                    appPageId = 10532,
                    trackingUuid = trackingUuid
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(requireActivity())
        // The new id must be generated before trackViewEnter so this visit's enter event does not
        // reuse the previous visit's id.
        trackingUuid.generateNew()
        fragmentTracker.trackViewEnter(
            ImpressionTrackedSubject(
                "section",
                null,
                18741,
                TrackingProperties(
                    screenNameKey = "treatment_list",
                    module = "treatment",
                    appPageId = 10532,
                    trackingUuid = trackingUuid
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()

        // Skips the window setup when the fragment has no activity.
        val act = activity ?: return
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_left_rounded)
        // Width is 90% of the screen width, truncated: a 1080 px wide screen gives 972 px, while
        // the height fills the parent.
        dialog?.window?.setLayout(
            (getScreenWidth(act) * 0.9).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
    }

    private fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        // Fills size with the default display's dimensions in pixels, and only x is returned.
        activity.windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        initView()
    }

    fun initView() {

        with(binding.rvTreatmentZoneFilter) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Each plugin and repository is given as a provider lambda, so the tracking plugin and
            // the action view model are only obtained when the adapter asks for them.
            adapter = ComposeAdapter(
                this@TreatmentZoneFilterFragment.composeWith(
                    listOfPluginProvider = listOf {
                        ComposeTrackingPlugin(
                            fragmentTracker,
                            ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    },
                    listOfRepoProvider = listOf {
                        composeActionViewModel
                    }
                )
            )
            autoPauseOrResumeGlideRequest()
        }

        // The listener is taken from the request once per view creation; it is null when the
        // request or its listener is missing, and then confirmations are dropped.
        actionListener = request?.actionListener

        treatmentViewModel.listOfModel.observe(viewLifecycleOwner) { listOfModel ->
            (binding.rvTreatmentZoneFilter.adapter as? ComposeAdapter)?.submitList(listOfModel)
        }

        treatmentViewModel.clickTrack.observeEvent(
            viewLifecycleOwner,
            observer = {
                fragmentTracker.trackClick(it)
            }
        )

        // A null event value passes null for both selections. dismissAllowingStateLoss closes the
        // dialog even if the state has already been saved, where a plain dismiss could throw.
        treatmentViewModel.filterItemClick.observeEvent(
            viewLifecycleOwner,
            observer = {
                actionListener?.confirm(
                    it?.first,
                    it?.second
                )
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * Carried in the arguments Bundle; id gets a fresh random UUID whenever one isn't passed in,
     * and the listener travels inside the parcel as a Serializable.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val jtbdFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
        val treatmentFilter: GetContentsForTreatmentZoneResponse.FilterGroup?,
        val currentJtbdFilter: Int?,
        val currentBrandFilter: Int?,
        val actionListener: ActionListener?
    ) : Parcelable

    /**
     * Extends Serializable so an implementation can be stored in the parcelable Request;
     * implementations must be serializable themselves.
     */
    interface ActionListener : Serializable {
        fun confirm(selectedJtbds: Int?, selectedTreatment: Int?)
    }
}
