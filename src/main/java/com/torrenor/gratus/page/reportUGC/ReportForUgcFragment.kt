/*
 * Shows a centred dialog where the user can block a member or report content, either by picking a
 * reason from a list or by typing their own reason. A Request taken from the arguments configures
 * the view model. The view model's LiveData and events drive the recycler list, the progress bar,
 * toasts and dismissal. Clicks on the block, report, back, confirm and cancel views either switch
 * which panel is visible or call the view model. Those click subscriptions and the binding last
 * only from onViewCreated to onDestroyView.
 */
package com.torrenor.gratus.page.reportUGC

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
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.torrenor.gratus.databinding.FragmentReportForUgcBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class ReportForUgcFragment : BaseDaggerAppCompatDialogFragment() {

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var vmf: ReportForUgcViewModelFactory

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    internal lateinit var fragmentManager: FragmentFlowManager

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Creating this view model reads fragmentTracker, so its first access also builds the lazy
     * tracker below.
     */
    protected val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    // This is plugin data part
    @Inject
    lateinit var tracker: Tracker
    private val trackingUuid = TrackingUuid()
    /**
     * Lazy so it is built on first use, not at construction, when the lateinit tracker is not yet
     * injected.
     */
    val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(
            tracker,
            "",
            "",
            0,
            impressionAction = ""
        )
    }

    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    /**
     * The factory runs only when the ViewModelStore has no instance yet, so REQUEST_ARGS is read
     * once per store, and a re-created view reuses the existing view model.
     */
    private val reportViewModel: ReportForUgcViewModel by viewModels {
        vmf.create(REQUEST_ARGS)
    }
    fun initView() {
        binding.rvReportForUgc.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Each provider is a lambda that is invoked to get its plugin or repository; the
            // result feeds a new ComposeAdapter that becomes the list's adapter.
            this@ReportForUgcFragment.composeWith(
                listOfPluginProvider = listOf {
                    ComposeTrackingPlugin(
                        fragmentTracker,
                        ComposeVisibilityTracker(WeakReference(requireActivity()))
                    )
                },
                listOfRepoProvider = listOf { composeActionViewModel }
            ).also { adapter = ComposeAdapter(it) }
            autoPauseOrResumeGlideRequest()
        }

        // Kept in a field so the block-success handler can call confirm(true) on the caller's
        // listener.
        ACTION = REQUEST_ARGS?.actionListener

        reportViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            binding.pbLoading.run {
                visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        })
        // Safe cast: if the adapter is not a ComposeAdapter, the submitted list is silently
        // dropped.
        reportViewModel.listOfModel.observe(viewLifecycleOwner, Observer {
            (binding.rvReportForUgc.adapter as? ComposeAdapter)?.submitList(it)
        })
        reportViewModel.clickTrack.observeEvent(viewLifecycleOwner) { trackingItem ->
            fragmentTracker.trackClick(trackingItem)
        }
        reportViewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
        // The thank-you toast needs the request for its string id; the dialog is dismissed even
        // when the arguments are missing, and dismissAllowingStateLoss avoids a crash if state was
        // already saved.
        reportViewModel.saveReasonSuccess.observeEvent(viewLifecycleOwner) {
            REQUEST_ARGS?.let {
                Toast.makeText(context, it.thankYouStringId, Toast.LENGTH_LONG).show()
            }
            dismissAllowingStateLoss()
        }
        // Switches from the reason list to the free-text panel; clear followed by putAll replaces
        // any form left from an earlier choice instead of merging with it.
        reportViewModel.clickOtherReason.observeEvent(viewLifecycleOwner) { maps ->
            binding.tvReport.visibility = View.GONE
            binding.tvCancel.visibility = View.GONE
            binding.rvReportForUgc.visibility = View.GONE
            binding.llOtherReason.visibility = View.VISIBLE
            binding.llOtherReasonBtn.visibility = View.VISIBLE
            FEEDBACK_FORM.clear()
            FEEDBACK_FORM.putAll(maps)
        }
        reportViewModel.blockUserSuccess.observeEvent(viewLifecycleOwner) {
            Toast.makeText(context, R.string.report_ugc_block_user_success, Toast.LENGTH_LONG).show()
            ACTION?.confirm(true)
            dismissAllowingStateLoss()
        }
        disposables += RxViewUtils.clicks(binding.tvBlock).subscribe {
            reportViewModel.blockUser()
        }
        // Reveals the reason list and the cancel button while hiding the report button itself.
        disposables += RxViewUtils.clicks(binding.tvReport).subscribe {
            binding.tvReport.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            binding.rvReportForUgc.visibility = View.VISIBLE
        }
        // Returns from the free-text panel to the reason list, which is the same state the report
        // button leads to.
        disposables += RxViewUtils.clicks(binding.tvOtherReasonBack).subscribe {
            binding.tvReport.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            binding.rvReportForUgc.visibility = View.VISIBLE
            binding.llOtherReason.visibility = View.GONE
            binding.llOtherReasonBtn.visibility = View.GONE
        }
        // Adds the typed text under "feedback_comment", overwriting that key if the event map
        // already had it, then submits the whole map.
        disposables += RxViewUtils.clicks(binding.tvOtherReasonConfirm).subscribe {
            FEEDBACK_FORM["feedback_comment"] = binding.etOtherReason.text.toString()
            reportViewModel.saveMemberFormForSubmitForm(
                memberFormJson = FEEDBACK_FORM
            )
        }
        disposables += RxViewUtils.clicks(binding.tvCancel).subscribe {
            dismissAllowingStateLoss()
        }
        // Runs after the current message loop pass, by which time the view may be gone, hence the
        // null-safe _binding access instead of binding.
        binding.tvCancel.post { _binding?.pbLoading?.visibility = View.GONE }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No-title style with a custom theme; it must be set in onCreate, before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.ReportForUgcDialogTheme)
    }

    /**
     * Only the gravity in the window attributes is changed; the attributes object is written back
     * so the window applies it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                val wlp = attributes
                wlp.gravity = Gravity.CENTER
                attributes = wlp
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportForUgcBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * clear() disposes the click subscriptions but leaves the CompositeDisposable usable, so a
     * re-created view can add new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        disposables.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // Width is 90% of the display width in pixels, truncated; for example 1080 becomes
            // 972. Height fills the parent.
            dialog?.window?.setLayout((getScreenWidth(it) * 0.9).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            // Passing the same value as flag and mask sets only FLAG_LAYOUT_IN_SCREEN and leaves
            // other window flags unchanged.
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Serializable so an implementation can be stored in the Parcelable Request below.
     */
    interface ActionListener : Serializable {
        fun confirm(isFinishBlock: Boolean)
    }

    /**
     * Everything the dialog needs from its caller; id defaults to a fresh random UUID string, and
     * the target ids are nullable so callers pass only those that apply.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val formId: Int,
        val formIdForBlock: Int,
        val thankYouStringId: Int,
        val itemTypeId: Int? = null,
        val communityChannelId: Int? = null,
        val contentId: Int? = null,
        val commentId: Int? = null,
        val itemTypeMemberReviewId: Int? = null,
        val memberId: Int? = null,
        val actionListener: ActionListener? = null
    ) : Parcelable

    companion object {
        /**
         * Stores the request under "ARGS_REQUEST", the key REQUEST_ARGS reads back.
         */
        fun newInstance(request: Request) = ReportForUgcFragment().apply {
            arguments = bundleOf(
                "ARGS_REQUEST" to request
            )
        }
    }

    /**
     * Re-reads the arguments on every access and yields null if the key is absent or arguments
     * were never set.
     */
    private val REQUEST_ARGS: Request?
        get() = arguments?.getParcelable("ARGS_REQUEST")

    private var ACTION: ActionListener? = null
    /**
     * The form being built for a free-text reason; filled by the clickOtherReason event and
     * completed on confirm.
     */
    private var FEEDBACK_FORM = mutableMapOf<String, Any>()

    private var _binding: FragmentReportForUgcBinding? = null
    /**
     * _binding is set in onCreateView and cleared in onDestroyView. Access outside that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Size of the default display in pixels; only the width is returned.
     */
    private fun getScreenWidth(activity: Activity): Int {
        val point = Point()
        activity.windowManager.defaultDisplay.getSize(point)
        return point.x
    }
}
