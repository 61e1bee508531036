/*
 * Shows NFT batches as a bottom-anchored dialog whose list is a two-column grid. The caller builds
 * a Request, often through toNFTDetailBatchRequest, and passes it to newInstance, which puts it in
 * the arguments. The view model is created lazily from that Request and the fragment's tracker.
 * onViewCreated sets up the adapter first and then binds the view model's list, background and
 * action feedback to it. The lifecycle callbacks pass pause, resume and view destruction on to the
 * FragmentTracker.
 */
package com.torrenor.gratus.ui.nftdetailbatch

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.delegates.NFTDetailBatchTitleDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftDetailBatchBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.GetNftTypesForNftBatchResponse
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import dagger.android.support.DaggerAppCompatDialogFragment
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class NFTDetailBatchFragment : DaggerAppCompatDialogFragment() {

    companion object {

        const val TAG = "BookingTimeslotsFragment"
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request) = NFTDetailBatchFragment().apply {
            arguments = bundleOf(
                "ARG_REQUEST" to request
            )
        }
    }

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val batches: List<Batch>,
        val backgroundUrl: String,
        val themeColor: String
    ) : Parcelable

    @Parcelize
    data class Batch(
        val batchName: String,
        val batchDesc: String,
        val batchTypes: List<BatchType>,
        val trackingObject: TrackingObject?
    ) : Parcelable

    @Parcelize
    data class BatchType(
        val nftTypeId: Int,
        val title: String,
        val subTitle: String,
        val imageUrl: String,
        val trackingObject: TrackingObject?
    ) : Parcelable

    @Inject
    lateinit var viewModelFactory: NFTDetailBatchViewModelFactory

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    lateinit var tracker: Tracker

    /**
     * The factory runs on the first read of viewModel, inside bindView. getRequest()!! throws a
     * NullPointerException if the arguments hold no Request, so the fragment must be made through
     * newInstance.
     */
    private val viewModelDelegate = viewModels<NFTDetailBatchViewModel> {
        viewModelFactory.create(
            this.getRequest()!!,
            this.fragmentTracker
        )
    }

    private val composeActionViewModelDelegate = viewModels<ComposeActionViewModel> {
        composeActionViewModelFactory.create(this.fragmentTracker)
    }

    private lateinit var binding: FragmentNftDetailBatchBinding

    /**
     * Reading value on the Lazy returned by viewModels creates the view model on first access and
     * returns the same instance after that.
     */
    private val composeActionViewModel: ComposeActionViewModel
        get() = (composeActionViewModelDelegate as Lazy<ComposeActionViewModel>).value

    private fun bindView() {
        // Each emitted list replaces the grid's contents. The as? cast skips the update if the
        // adapter is not yet a ComposeAdapter, so initView must have run before this.
        viewModel.getListOfModel().observe(viewLifecycleOwner) {
            (binding.vList.adapter as? ComposeAdapter)?.submitList(it)
        }
        // Action results raised by grid items through the shared ComposeActionViewModel are passed
        // on to the batch view model.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { feedback ->
            handleFeedback(feedback)
        }
        viewModel.getBackgroundUrl().observeEvent(viewLifecycleOwner) { backgroundUrl ->
            loadBackground(backgroundUrl)
        }
    }

    private fun handleFeedback(feedback: IComposeActionFeedback) {
        viewModel.onFeedback(feedback)
    }

    private fun loadBackground(backgroundUrl: String) {
        // Any exception thrown while starting the Glide load is caught and dropped, so a failed
        // background load does not crash the dialog.
        kotlin.runCatching {
            Glide.with(this).load(backgroundUrl).into(binding.ivScrollingBg)
        }
    }

    /**
     * The lazy delay means the injected tracker is read only on first use, after injection has
     * run.
     */
    private val fragmentTrackerDelegate = lazy {
        FragmentTracker(
            tracker,
            "nft_detail",
            "nft",
            15965,
            18670
        )
    }

    val fragmentTracker: FragmentTracker by fragmentTrackerDelegate

    private fun initView() {
        binding.ivClose.setOnClickListener(this::onCloseClicked)
        binding.vList.apply {
            val gridLayoutManager = GridLayoutManager(context, 2)
            // Title rows take the full width of the two-column grid
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, models [title, type, type, title, type] give spans 2, 1, 1, 2, 1.
                // Each title fills a row, and the types after it pair up two per row.
                override fun getSpanSize(position: Int): Int {
                    val composeModel = (adapter as? ComposeAdapter)?.getItemView(position)
                    return if (composeModel is NFTDetailBatchTitleDelegate.Model)
                        2
                    else
                        1
                }
            }
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
            // The view model is passed in a lambda, so it is created only when the adapter's
            // composition asks for it.
            val composeAction = listOf({ composeActionViewModel })
            adapter = ComposeAdapter(
                this@NFTDetailBatchFragment.composeWith(
                    listOfPluginProvider = listOf({
                        // The visibility tracker holds the activity weakly, so an adapter that
                        // outlives the activity does not keep it alive.
                        ComposeTrackingPlugin(
                            fragmentTracker,
                            ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    }),
                    listOfRepoProvider = composeAction
                )
            )
            autoPauseOrResumeGlideRequest()
        }
    }

    private fun getRequest(): Request? =
        arguments?.getParcelable("ARG_REQUEST")

    private fun getWindowHeight(activity: Activity): Int {
        val point = Point()
        // getSize fills the point with the display size in pixels. onStart uses only the height.
        activity.windowManager.defaultDisplay.getSize(point)
        return point.y
    }


    private val viewModel: NFTDetailBatchViewModel
        get() = (viewModelDelegate as Lazy<NFTDetailBatchViewModel>).value

    private fun onCloseClicked(view: View) {
        // Unlike dismiss, this does not throw if the fragment's state has already been saved, for
        // example when the close button is tapped during a configuration change.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, which is why this is done
        // in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialogDimTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Bottom gravity anchors the shortened window to the bottom edge of the screen.
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNftDetailBatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the tracker the view is gone. The lazy tracker itself lives as long as the
        // fragment.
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
        // The dialog window exists once super.onStart has run. With a 2000 px display height the
        // dialog becomes full width and 1700 px tall. Without an attached activity the size is
        // left unchanged.
        activity?.let {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getWindowHeight(it) * 0.85).toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first so the adapter exists before bindView's observers deliver a
        // list.
        initView()
        bindView()
    }
}

/**
 * Converts the nullable network response into a Request without failing on missing data. A null
 * result or null batch list gives no batches, and a batch with null nftTypes gets an empty type
 * list. Missing strings become empty, and a missing nftTypeId becomes -1.
 */
fun GetNftTypesForNftBatchResponse.toNFTDetailBatchRequest(themeColor: String): NFTDetailBatchFragment.Request {
    val result  = this.responseResult?.getNftTypesForNftBatch
    return NFTDetailBatchFragment.Request(
        batches = result?.nftBatches?.map {
            NFTDetailBatchFragment.Batch(
                batchName = it.batchName.orEmpty(),
                batchDesc = it.batchDesc.orEmpty(),
                batchTypes = it.nftTypes?.map { nft ->
                    NFTDetailBatchFragment.BatchType(
                        nftTypeId = nft.nftTypeId ?: - 1,
                        title = nft.title.orEmpty(),
                        subTitle = nft.subtitle.orEmpty(),
                        imageUrl = nft.mainMedia?.filePath.orEmpty(),
                        // Each type carries the tracking object of its batch
                        trackingObject = it.trackingObject
                    )
                } ?: emptyList(),
                trackingObject = it.trackingObject
            )
        } ?: emptyList(),
        backgroundUrl = result?.backgroundImage?.filePath.orEmpty(),
        themeColor = themeColor
    )
}
