/*
 * Shows a bottom-anchored dialog that lists gift entries described by a parcelable Request passed
 * through the fragment arguments. newInstance stores the Request; the lazily created view model
 * reads it back with fragmentTracker and publishes the list of models. onCreateView inflates the
 * binding, then onViewCreated runs initView to install the adapter and header state before
 * bindView starts observing, because the observer only submits to a ComposeAdapter. onStart sizes
 * the window each time the dialog becomes visible.
 */
package com.torrenor.gratus.ui.referralcentergiftredeem

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseDialogFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.databinding.FragmentReferralCenterGiftRedeemBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ReferralCenterGiftRedeemFragment : ComposeBaseDialogFragment() {

    /**
     * The id defaults to a fresh random UUID, so two requests built with the same content still
     * differ unless an id is passed.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val title: String,
        val isShowTitle: Boolean,
        val isEnableTitle: Boolean,
        val gifts: List<Quadruple<String, String, String, TrackingObject?>>,
    ) : Parcelable

    @Inject
    lateinit var viewModelFactory: ReferralCenterGiftRedeemViewModelFactory

    private var binding: FragmentReferralCenterGiftRedeemBinding? = null

    /**
     * Built on first access, so the factory reads request and fragmentTracker at that moment; the
     * arguments must already hold the Request.
     */
    private val viewModel
        by viewModels<ReferralCenterGiftRedeemViewModel> { viewModelFactory.create(request, fragmentTracker) }

    companion object {
        @JvmStatic
        fun newInstance(request: Request): ReferralCenterGiftRedeemFragment =
            ReferralCenterGiftRedeemFragment().apply {
                // This key must match the one read by the request getter.
                arguments = bundleOf("ARGS_REQUEST" to request)
            }
    }

    private fun bindView() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; any list that
        // arrives while the adapter is not a ComposeAdapter is dropped.
        viewModel.listOfModel.observe(viewLifecycleOwner) { list ->
            requireBinding().recyclerView.adapter.let { adapter ->
                if (adapter is ComposeAdapter) {
                    adapter.submitList(list)
                }
            }
        }
    }

    private fun initView() {
        requireBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // The adapter is composed with a tracking plugin, built from a lambda that reports
            // visibility against the hosting activity, and with composeActionViewModel.
            adapter = ComposeAdapter(
                this@ReferralCenterGiftRedeemFragment.composeWith(
                    listOf(
                        {
                            ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity())))
                        },
                    ),
                    listOf({ composeActionViewModel }),
                ),
            )
            autoPauseOrResumeGlideRequest()
        }

        // The title and the close button both dismiss; allowing state loss avoids a failure when
        // dismissal happens after state was saved.
        requireBinding().tvTitle.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding().btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Without a Request in the arguments, the header keeps the layout's defaults.
        request?.let { request ->
            requireBinding().apply {
                tvTitle.text = request.title
                tvTitle.isVisible = request.isShowTitle
                btnClose.isVisible = request.isShowTitle
                tvTitle.isEnabled = request.isEnableTitle
                btnClose.isEnabled = request.isEnableTitle
            }
        }
    }

    /**
     * Returns the display height in pixels; for a height of 2000, onStart sets the window to 1600.
     */
    private fun getScreenHeight(activity: Activity): Int {
        val size: Point = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.y
    }

    private val request
        get() = arguments?.getParcelable<Request>("ARGS_REQUEST")

    /**
     * Valid only after onCreateView has assigned binding; earlier calls throw.
     */
    private fun requireBinding() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so the no-title style and theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialogDimTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                attributes = attributes.apply {
                    // Anchors the window to the bottom edge of the screen.
                    gravity = Gravity.BOTTOM
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReferralCenterGiftRedeemBinding.inflate(inflater, container, false)
            .also {
                // Tints the root background with a fixed colour on every inflation.
                it.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F7E5E9"))
            }

        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the inherited disposables when the fragment itself is destroyed, not just its
        // view.
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        // Sizing is skipped when the fragment has no activity.
        activity?.let { activity ->
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            // Full width, 80% of the screen height
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getScreenHeight(activity) * .8).toInt(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }
}
