/*
 * Shows one terms-and-conditions item as a full-height bottom sheet, with an agree button that
 * saves the item through the view model. The sheet's title, HTML description and button come from
 * view model LiveData, and the view model is built from the parcelable Request in the fragment
 * arguments. When the view model's commit event fires, the sheet dismisses itself. Every dismissal
 * publishes a Response as a fragment result keyed by the request id, and callers decode it with
 * the Bundle extension at the end.
 */
package com.torrenor.gratus.page.skinsnap.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentSkinSnapReportChartTncBinding
import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment
import com.torrenor.gratus.page.skinsnap.viewmodel.SkinSnapReportChartTncViewModel
import com.torrenor.gratus.page.skinsnap.viewmodel.SkinSnapReportChartTncViewModelFactory
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import kotlinx.parcelize.Parcelize
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import java.util.UUID
import javax.inject.Inject

class SkinSnapReportChartTncFragment : DaggerBottomSheetDialogFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var viewModelFactory: SkinSnapReportChartTncViewModelFactory

    /**
     * The factory needs the Request, so creating this fragment without newInstance arguments
     * throws on first access through the non-null assertion.
     */
    private val viewModel: SkinSnapReportChartTncViewModel by viewModels {
        viewModelFactory.create(request!!)
    }

    private lateinit var binding: FragmentSkinSnapReportChartTncBinding

    /**
     * Lazy so the tracker is built only once the arguments can be read; the first access is in
     * onResume, and onPause and onDestroyView reuse that same instance.
     */
    private val fragmentTrackerLazy = lazy {
        request!!.run {
            FragmentTracker(
                tracker,
                screenNameKey,
                module,
                appPageId,
                appPageSectionId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog runs, or the dialog is created with
        // the default theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The expand step runs on show because the sheet's container view does not exist until the
        // dialog has been laid out.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.setOnShowListener { expandBottomSheet(it) }
        }
    }

    /**
     * Returns quietly if the dialog is not a BottomSheetDialog or has no design_bottom_sheet view,
     * leaving the default collapsed behavior.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as? BottomSheetDialog ?: return
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height is the whole screen height, so the sheet cannot rest half-open; on a
        // 2400-pixel-tall display the peek is 2400 px.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkinSnapReportChartTncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTrackerLazy.value.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs however the sheet closes: close icon, commit event, back press or swipe. The
        // caller therefore always gets a Response, and the view model decides whether it says
        // agreed.
        val (req, res) = viewModel.packResponse()
        // The result key is the Request id, which defaults to a random UUID. A caller must
        // register its listener under the id of the Request it passed in.
        setFragmentResult(req.id, bundleOf(ARG_RESPONSE to res))
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        request?.run {
            // An appPageId of -1 turns off enter/leave analytics, but the FragmentTracker calls
            // below still run.
            if (appPageId != -1)
                analyticsManager.logViewLeaveEvent(
                    viewUuid = id,
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    appPageSectionId = appPageSectionId,
                    action = action
                )
        }
        fragmentTrackerLazy.value.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        request?.run {
            if (appPageId != -1)
                analyticsManager.logViewEnterEvent(
                    viewUuid = id,
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    appPageSectionId = appPageSectionId,
                    action = action
                )
        }
        fragmentTrackerLazy.value.onResume(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The commit event drives dismissal, and dismissal in turn triggers the result publishing
        // in onDismiss.
        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner, observer = ::dismissOnConfirm)
        viewModel.title.observe(viewLifecycleOwner,
            Observer { f ->
                f?.let {
                    binding.tvTitle.text = it
                }
            }
        )
        viewModel.description.observe(viewLifecycleOwner,
            Observer { f ->
                f?.let {
                    // The description is HTML, and image tags in it are resolved from app
                    // resources by HtmlResImageGetter.
                    binding.tvDesc.setHtml(it, HtmlResImageGetter(binding.tvDesc.context))
                }
            }
        )
        viewModel.confirmBtn.observe(viewLifecycleOwner,
            Observer { f ->
                f?.let {
                    binding.btnAgree.text = it
                }
            }
        )
        viewModel.isEnable.observe(viewLifecycleOwner,
            Observer { f ->
                f?.let {
                    binding.btnAgree.isEnabled = it
                }
            }
        )
        viewModel.isShow.observe(viewLifecycleOwner,
            Observer { f ->
                f?.let {
                    // The LiveData value is assigned straight to visibility, so it must hold a
                    // View visibility constant rather than a Boolean.
                    binding.btnAgree.visibility = it
                }
            }
        )
        binding.run {
            ivClose.setOnClickListener(::dismissOnClick)
            btnAgree.setOnClickListener(::saveTermAndCondition)
        }
    }

    private fun dismissOnConfirm(any: Any) = dismiss()

    private fun dismissOnClick(v: View? = null) = dismiss()

    /**
     * Wraps the one requested item in a single-element list. If the request or its item is
     * missing, the model is built from nulls.
     */
    private fun saveTermAndCondition(v: View? = null) {
        viewModel.saveMemberTermAndCondition(
            mutableListOf(
                TermAndConditionIdsModel(
                    request?.tncItem?.termAndConditionDesc,
                    request?.tncItem?.termAndConditionId,
                    request?.tncItem?.termAndConditionName
                )
            )
        )
    }

    /**
     * Read fresh from the arguments on each access, and null when no Request was supplied.
     */
    private val request: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    /**
     * The id serves both as the fragment result key and as the view UUID in analytics events.
     */
    @Parcelize
    data class Request constructor(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val action: String,
        val tncItem: TermAndCondition
    ) : Parcelable

    @Parcelize
    data class Response constructor(
        val isAgree: Boolean
    ) : Parcelable

    @Parcelize
    data class TermAndCondition(
        val termAndConditionDesc: String?,
        val termAndConditionName: String?,
        val termAndConditionId: Int?,
        val buttonConfirm: Button?,
        val trackingObject: TrackingObject? = null
    ): Parcelable

    @Parcelize
    data class Button(
        val buttonName: String?,
        val isEnabled: Boolean?,
        val isShow: Boolean?
    ): Parcelable

    companion object {

        const val TAG = "SkinSnapReportChartTncFragment"

        private const val ARG_REQUEST = "ARG_REQUEST"
        /**
         * Public so callers can read the result bundle; the extension below uses the same literal,
         * so the two must stay in step.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        fun newInstance(
            request: Request
        ): SkinSnapReportChartTncFragment = SkinSnapReportChartTncFragment().apply {
            arguments = bundleOf(ARG_REQUEST to request)
        }
    }
}

/**
 * Returns null when the bundle holds no Response under that key.
 */
fun Bundle.toSkinSnapReportChartTncFragmentResponse(): SkinSnapReportChartTncFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
