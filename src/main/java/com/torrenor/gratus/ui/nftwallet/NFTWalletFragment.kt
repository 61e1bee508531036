/*
 * Hosts a scrollable wallet screen whose items come from NFTWalletViewModel and render in a
 * three-column grid through ComposeAdapter, over a background image loaded with Glide. newInstance
 * puts a Request in the arguments, and that Request feeds the view model factory. onViewCreated
 * builds three impression subjects first, then initView creates the list adapter and bindView
 * attaches the observers. onResume and onPause record enter and leave events for those subjects. A
 * share tap in the navigation bar calls viewModel.share(), and the resulting share event is
 * tracked and passed to ShareCoordinator.
 */
package com.torrenor.gratus.ui.nftwallet

import android.os.Bundle
import android.os.Parcelable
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
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftWalletBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.view.recyclerview.decoration.SpacesItemDecoration
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class NFTWalletFragment :
    ComposeBaseFragment("nft_wallet", "nft", 15966) {
    /**
     * Set in onViewCreated and read in onResume and onPause, so these must be assigned before the
     * first resume, which the fragment view lifecycle ensures.
     */
    private lateinit var impressionSubjectPage: ImpressionTrackedSubject
    private lateinit var impressionSubjectSection: ImpressionTrackedSubject
    private lateinit var impressionSubjectMenuSection: ImpressionTrackedSubject

    @Inject
    lateinit var vmf: NFTWalletViewModelFactory

    /**
     * The factory lambda runs on first access of viewModel and passes request, which is null when
     * the arguments lack the key.
     */
    private val viewModel by viewModels<NFTWalletViewModel> {
        vmf.create(
            request,
            fragmentTracker.trackingProperties
        )
    }

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Read fresh from arguments on every access under the same key that newInstance writes.
     */
    private val request: Request?
        get() = arguments?.getParcelable("ARGS_REQUEST")

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    private var _binding: FragmentNftWalletBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!


    /**
     * Every observer is scoped to viewLifecycleOwner. This must run after initView, because the
     * listOfModel observer reads the adapter that initView installs; if it ran earlier, the safe
     * cast would give null and lists would be dropped.
     */
    fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { feedback ->
            viewModel.onFeedback(feedback)
        }
        // INVISIBLE rather than GONE keeps the progress bar's layout space while hidden.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { message ->
            showToast(message)
        }
        viewModel.share.observeEvent(viewLifecycleOwner) { shareContent ->
            activity?.also {
                trackClick(
                    ClickTrackedSubject(
                        "share",
                        shareContent.trackingObject,
                        18675,
                        fragmentTracker.trackingProperties
                    )
                )
                // Null URL, title and message become empty strings, and the tracking ids repeat
                // the ones passed to the base constructor and the page impression subject.
                shareCoordinator.startShare(
                    activity = it,
                    shareUrl = shareContent.shareUrl ?: "",
                    shareTitle = shareContent.shareTitle ?: "",
                    shareDescription = shareContent.shareMessage ?: "",
                    shareImageUrl = "",
                    contentName = "",
                    actionIdFacebook = null,
                    actionIdWhatsapp = null,
                    // tracking
                    screenNameKey = "nft_wallet",
                    module = "nft",
                    appPageId = 15966,
                    appPageSectionId = 18675,
                    trackingJson = shareContent.trackingObject?.asJsonObject()
                )
            }
        }

        viewModel.listOfModel.observe(viewLifecycleOwner) { list ->
            with(binding.vList.adapter as? ComposeAdapter) {
                this?.submitList(list)
            }
        }

        // The subscription is added to disposables, and the filter drops share taps that arrive
        // while another fragment is current in fragmentFlowManager.
        disposables +=
            navigationBarViewModel.actionShareClickRelay
                .preventMultipleClicks()
                .filter {
                    fragmentFlowManager.currentFragment == this
                }.subscribe {
                    viewModel.share()
                }
    }


    override fun initNavigationBar() {
        // The right share button configured here is the source of actionShareClickRelay taps
        // consumed in bindView.
        navigationBarViewModel.setNavigationBar(
            titleDrawableResId = R.drawable.app_logo,
            leftButtonDrawableResId = R.drawable.btn_back,
            rightButtonDrawableResId = R.drawable.gratus_ic_share
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNftWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Each leave pairs with the matching enter in onResume, so all three subjects are closed
        // on every pause.
        trackViewLeave(impressionSubjectPage)
        trackViewLeave(impressionSubjectSection)
        trackViewLeave(impressionSubjectMenuSection)
    }

    override fun onResume() {
        super.onResume()
        // A new tracking UUID is generated before each enter, so every resumed period is reported
        // under its own id.
        impressionSubjectPage.trackingProperties.trackingUuid.generateNew()
        impressionSubjectSection.trackingProperties.trackingUuid.generateNew()
        impressionSubjectMenuSection.trackingProperties.trackingUuid.generateNew()
        trackViewEnter(impressionSubjectPage)
        trackViewEnter(impressionSubjectSection)
        trackViewEnter(impressionSubjectMenuSection)
    }

    override fun allowBackPress(): Boolean = true

    fun initView() {
        with(binding.vList) {
            itemAnimator = DefaultItemAnimator()
            // The tracking plugin holds the activity only through a WeakReference, and the second
            // list supplies composeActionViewModel, whose feedback bindView forwards to the view
            // model.
            val controller = this@NFTWalletFragment.composeWith(
                listOf({
                    ComposeTrackingPlugin(
                        fragmentTracker,
                        ComposeVisibilityTracker(WeakReference(requireActivity()))
                    )
                }),
                listOf({
                    composeActionViewModel
                })
            )
            adapter = ComposeAdapter(controller)
            layoutManager = GridLayoutManager(context, 3).apply {
                // The lookup is queried per position during layout and casts the adapter assigned
                // just above.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // View type 23 takes one of the three columns, everything else the full row
                    override fun getSpanSize(position: Int) =
                        when ((adapter as ComposeAdapter).getItemViewType(position)) {
                            23 -> 1
                            else -> 3
                        }
                }
            }
            // Six density-independent pixels, converted by dp, separate the grid items.
            addItemDecoration(SpacesItemDecoration(dp(6)))
            autoPauseOrResumeGlideRequest()
        }
        // Every null link in the chain gives Glide a null model. runCatching keeps any exception
        // from the load from leaving the observer.
        viewModel.dataSource.observe(viewLifecycleOwner) { dataSource ->
            runCatching {
                Glide.with(this)
                    .load(dataSource.nftWalletResponse.responseResult?.getContentsForNftWallet?.theme?.backgroundImage?.filePath)
                    .into(binding.ivBg)
            }
        }
        // 18676 is the same section id used by impressionSubjectMenuSection.
        binding.root.setNftBottomFloatBar(1, 18676)
    }

    /**
     * The app's bottom bar stays hidden on this screen.
     */
    override fun isBottomBarShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three subjects are built before initView and bindView. The page and section subjects
        // share section id 18675 and differ only in type, while the menu section uses 18676.
        impressionSubjectPage = ImpressionTrackedSubject(
            "page",
            null,
            18675,
            fragmentTracker.trackingProperties.spawn()
        )
        impressionSubjectSection = ImpressionTrackedSubject(
            "section",
            null,
            18675,
            fragmentTracker.trackingProperties.spawn()
        )
        impressionSubjectMenuSection = ImpressionTrackedSubject(
            "section",
            null,
            18676,
            fragmentTracker.trackingProperties.spawn()
        )
        initView()
        bindView()
    }

    companion object {
        /**
         * This is the only shown path that sets arguments, so fragments created otherwise have a
         * null request.
         */
        fun newInstance(request: Request): NFTWalletFragment {
            val fragment = NFTWalletFragment()
            fragment.arguments = bundleOf("ARGS_REQUEST" to request)
            return fragment
        }
    }
}
