/*
 * Shows a bottom-anchored dialog listing referral records as a table of up to three column titles
 * with one inflated row view per record. Callers build it with newInstance, which stores a
 * parcelable Request under "ARG_REQUEST"; every later step reads that request back from the
 * arguments. The lifecycle order matters: onCreate sets the style, onCreateDialog pins the window
 * to the bottom, onCreateView creates the binding, onViewCreated runs initView then bindView, and
 * onStart sizes the window. onResume and onPause log view enter and leave events keyed by the
 * request id, and forward to a lazily built FragmentTracker.
 */
package com.torrenor.gratus.ui.classpassreferralrecord

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.FragmentClassPassReferralRecordPopupBinding
import com.torrenor.gratus.databinding.ItemClassPassReferralRecordPopupBinding
import com.torrenor.gratus.extensions.getScreenHeight
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.utils.visibility
import dagger.android.support.DaggerAppCompatDialogFragment
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class ClassPassReferralRecordPopupFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Holds everything the popup shows and tracks. The default id is a new random UUID per
     * Request, and because it is parceled into the arguments, the same id is reused for the enter
     * and leave events across pauses and recreation.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val title: String,
        val columns: List<GetContentsForClassPassMembershipResponse.Column>,
        val rows: List<GetContentsForClassPassMembershipResponse.Row>,
        val popupTnc: String
    ) : Parcelable {
    }

    private var binding: FragmentClassPassReferralRecordPopupBinding? = null

    /**
     * Valid only after onCreateView assigns the binding; it throws if called earlier.
     */
    private fun requireBinding() = binding!!

    /**
     * Built on first use, which happens in onResume, and it throws if the fragment was created
     * without a request argument, so newInstance is required.
     */
    private val fragmentTrackerLazy = lazy {
        getRequestArgument()!!.run {
            FragmentTracker(
                tracker,
                screenNameKey,
                module,
                appPageId,
                appPageSectionId
            )
        }
    }

    private val fragmentTracker by fragmentTrackerLazy

    private fun getRequestArgument() =
        arguments?.let { BundleCompat.getParcelable(it, "ARG_REQUEST", Request::class.java) }

    fun initView() {
        requireBinding().btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun bindView() {
        // Without a request argument nothing is bound and the dialog stays empty apart from its
        // layout defaults.
        getRequestArgument()?.run {
            requireBinding().tvTitle.text = title
            // Only the first three columns are shown; missing ones get an empty title. For
            // example, two columns leave the third title blank, and a fourth column is ignored.
            requireBinding().tvColumnTitle1.text = columns.firstOrNull()?.label ?: ""
            requireBinding().tvColumnTitle2.text = columns.getOrNull(1)?.label ?: ""
            requireBinding().tvColumnTitle3.text = columns.getOrNull(2)?.label ?: ""

            requireBinding().tvTnc.text = popupTnc

            LayoutInflater.from(context).run {
                // Each row gets its own item view in the order of the list. An empty row list adds
                // no views.
                rows.forEach { row ->
                    ItemClassPassReferralRecordPopupBinding.inflate(
                        this,
                        requireBinding().llRecord,
                        false
                    ).run {
                        // A null field shows empty text, and the view's visibility comes from the
                        // field's visibility() extension.
                        tvMemberName.text = row.memberName ?: ""
                        tvMemberName.visibility = row.memberName.visibility()
                        tvContractStartDate.text = row.contractStartDate ?: ""
                        tvContractStartDate.visibility = row.contractStartDate.visibility()
                        tvReferralDesc.text = row.referralDesc ?: ""
                        tvReferralDesc.visibility = row.referralDesc.visibility()
                        tvRewardDesc.text = row.rewardDesc ?: ""
                        tvRewardDesc.visibility = row.rewardDesc.visibility()
                        tvRewardStatus.text = row.rewardStatus ?: ""
                        tvRewardStatus.visibility = row.rewardStatus.visibility()
                        tvRewardUsedDate.text = row.rewardUsedDate ?: ""
                        tvRewardUsedDate.visibility = row.rewardUsedDate.visibility()

                        requireBinding().llRecord.addView(root)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialogDimTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Reassigning the attributes is what makes the window apply the changed gravity.
        dialog.window?.let {
            val attributes = it.attributes.also { attr ->
                attr.gravity = Gravity.BOTTOM
            }
            it.attributes = attributes
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentClassPassReferralRecordPopupBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        getRequestArgument()?.run {
            // An appPageId of -1 skips the analytics leave event, but the fragment tracker is
            // still paused below.
            if (appPageId != -1) {
                analyticsManager.logViewLeaveEvent(
                    viewUuid = id,
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    appPageSectionId = appPageSectionId,
                    action = "",
                    trackingJson = null
                )
            }
        }
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        getRequestArgument()?.run {
            // Mirrors onPause: -1 skips the enter event, and the tracker is still resumed.
            if (appPageId != -1) {
                analyticsManager.logViewEnterEvent(
                    viewUuid = id,
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    appPageSectionId = appPageSectionId,
                    action = "",
                    trackingJson = null
                )
            }
        }
        fragmentTracker.onResume(activity)
    }

    override fun onStart() {
        super.onStart()
        activity?.run {
            // Done here rather than in onCreateDialog, once the dialog window exists for display,
            // and only while attached to an activity, which also supplies getScreenHeight.
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            // Full width and 80% of the screen height, e.g. a 2000 px screen gives a 1600 px tall
            // dialog, truncated toward zero.
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (getScreenHeight() * 0.8).toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
        this.bindView()
    }

    companion object {
        fun newInstance(request: Request): ClassPassReferralRecordPopupFragment {
            return ClassPassReferralRecordPopupFragment().apply {
                // The key must match the one getRequestArgument reads, or every lookup returns
                // null.
                arguments = bundleOf("ARG_REQUEST" to request)
            }
        }
    }
}
