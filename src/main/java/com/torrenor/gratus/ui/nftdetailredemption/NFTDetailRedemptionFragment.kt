/*
 * Shows an NFT's redemption items in a bottom-anchored dialog and returns the user's chosen action
 * to whoever opened it. The view model turns the `Request` from the arguments into list models,
 * which go to a `ComposeAdapter`. Item actions reach `composeActionViewModel`, and its feedback is
 * passed on to `viewModel.onFeedback`. When `actionOfCommit` fires, the dialog dismisses itself.
 * On every dismissal, the packed `Response` is sent as a fragment result keyed by the request id,
 * and the caller reads it back with `toRedemptionDialogFragmentResponse`.
 */
package com.torrenor.gratus.ui.nftdetailredemption

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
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
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftDetailRedemptionBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.Tracker
import dagger.android.support.DaggerAppCompatDialogFragment
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NFTDetailRedemptionFragment : DaggerAppCompatDialogFragment() {

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"
        /**
         * Public key of the result bundle; the extension at the end of the file reads it with the
         * same literal, so the two must stay equal.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        const val TAG = "BookingTimeslotsFragment"

        @JvmStatic
        fun newInstance(request: Request) = NFTDetailRedemptionFragment().apply {
            arguments = bundleOf(ARG_REQUEST to request)
        }
    }

    /**
     * `id` defaults to a fresh random UUID and becomes the fragment-result key, so the caller must
     * listen under the id of the same `Request` object it passed in.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val redemptions: List<GetNftCategoryForNftResponse.RedemptionItem>,
        val title: String,
    ) : Parcelable

    @Parcelize
    data class Response(
        val action: Action
    ) : Parcelable

    /**
     * A `Response` carries one of these; each subclass is Parcelable so it can travel inside the
     * result bundle.
     */
    sealed class Action : Parcelable {
        @Parcelize
        data class GetShareUrl(val brandId: Int) : NFTDetailRedemptionFragment.Action()

        @Parcelize
        data class Deeplink(val url: String) : NFTDetailRedemptionFragment.Action()

        @Parcelize
        data class AddOffer(val offerId: Int) : NFTDetailRedemptionFragment.Action()

        @Parcelize
        data class AddToCart(val itemTypeId: Int, val priceTypeId: Int) :
            NFTDetailRedemptionFragment.Action()
    }

    @Inject
    lateinit var viewModelFactory: NFTDetailRedemptionViewModelFactory

    /**
     * Created on first access, after injection has set the factory; `request!!` throws if the
     * arguments lack `ARG_REQUEST`.
     */
    private val viewModel: NFTDetailRedemptionViewModel by viewModels { viewModelFactory.create(request!!, fragmentTracker) }

    @Inject
    lateinit var tracker: Tracker

    /**
     * Lazy so that `tracker` is injected before use; this one instance is shared by both view
     * models and the tracking plugin.
     */
    val fragmentTracker by lazy {
        FragmentTracker(
            tracker = tracker,
            screenNameKey = "nft_detail",
            module = "nft",
            appPageId = 15965,
            appPageSectionId = 18670
        )
    }

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    protected val composeActionViewModel: ComposeActionViewModel by viewModels { composeActionViewModelFactory.create(fragmentTracker) }

    /**
     * Read from the arguments on each access; null when there are no arguments or no request in
     * them.
     */
    private val request: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in `onCreate`, before `onCreateDialog` builds the dialog, or the style is not
        // applied.
        setStyle(
            DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogDimTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            val attributes = getAttributes()
            attributes.gravity = Gravity.BOTTOM
            setAttributes(attributes)
        }
        return dialog
    }

    private lateinit var binding: FragmentNftDetailRedemptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNftDetailRedemptionBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(activity)
    }

    override fun onStart() {
        super.onStart()

        // Makes the window full width and 85% of the screen height, e.g. 2000 px gives 1700 px; it
        // is skipped when the fragment has no activity.
        activity?.let { c ->
            dialog?.window?.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (getScreenHeight(c) * 0.85).toInt()
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the dialog closes (the close button, a commit, or dismissal by touch
        // or back key if the dialog allows it); no result is sent when the packed request is null.
        val (request, response) = viewModel.packResponse()
        request?.id?.let { id ->
            setFragmentResult(id, bundleOf(ARG_RESPONSE to response))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    /**
     * All observers are bound to `viewLifecycleOwner`, so they are dropped with the view and added
     * again when it is recreated.
     */
    private fun bindView() {
        viewModel
            .listOfModel
            .observe(viewLifecycleOwner) { newList ->
                (binding.vList.adapter as? ComposeAdapter)?.submitList(newList)
            }

        composeActionViewModel
            .feedbackLiveData
            .observeEvent(viewLifecycleOwner, observer = ::forwardFeedback)

        viewModel
            .title
            .observeEvent(viewLifecycleOwner) {
                binding
                    .tvTitle
                    .text = it
            }

        viewModel
            .actionOfCommit
            .observeEvent(viewLifecycleOwner) {
                // Calling `dismiss` leads to `onDismiss`, which sends the packed response.
                dismiss()
            }
    }

    private fun forwardFeedback(it: IComposeActionFeedback) {
        viewModel.onFeedback(it)
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            // Allows closing even after state has been saved; it still passes through `onDismiss`,
            // so a response is sent.
            dismissAllowingStateLoss()
        }

        binding.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            // Builds the adapter setup from two lists of factory lambdas: plugins (visibility
            // tracking tied to the activity) and action view models that handle item actions.
            this@NFTDetailRedemptionFragment.composeWith(
                listOf(
                    {
                        ComposeTrackingPlugin(
                            fragmentTracker,
                            ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    }
                ),
                listOf(
                    {
                        composeActionViewModel
                    }
                )
            ).let {
                adapter = ComposeAdapter(it)
            }

            autoPauseOrResumeGlideRequest()
        }
    }

    private fun getScreenHeight(activity: Activity): Int {
        val point = Point()
        // Gives the display size in pixels; only the height is used, for sizing in `onStart`.
        activity.windowManager.defaultDisplay.getSize(point)

        return point.y
    }
}

/**
 * Returns null when the bundle holds no response under the key.
 */
fun Bundle.toRedemptionDialogFragmentResponse(): NFTDetailRedemptionFragment.Response? {
    return this.getParcelable("ARG_RESPONSE")
}
