/*
 * Shows an NFT collection as a RecyclerView list driven by NFTCollectionViewModel, which is built
 * from the Request stored in the fragment's arguments. onCreateView inflates the binding, and
 * onViewCreated then creates three impression-tracking subjects before calling initView (list
 * adapter, background image) and bindView (LiveData observers plus the share-button relay).
 * onResume gives each subject a fresh tracking UUID and records a view enter, and onPause records
 * a view leave for the same three subjects. The binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to viewLifecycleOwner so that it stops with the view.
 */
package com.torrenor.gratus.ui.nftcollection

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftCollectionBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NFTCollectionFragment : ComposeBaseFragment(
    "nft_collection",
    "nft",
    15964
) {

    private var _binding: FragmentNftCollectionBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily through vmf from the possibly null request. The first read is collectionId in
     * onViewCreated, so vmf must already be set by then.
     */
    private val viewModel by viewModels<NFTCollectionViewModel> {
        vmf.create(request, fragmentTracker.trackingProperties)
    }

    /**
     * A fragment field that is not reset in onDestroyView, so a recreated view of the same
     * instance does not auto-scroll again.
     */
    private var hasAutoScrolled = false

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val nftCollectionId: Int,
        val nftCategoryId: Int?,
        val tab: String? = null
    ) : Parcelable

    companion object {
        fun newInstance(request: Request) = NFTCollectionFragment().apply {
            // Uses the same "ARGS_REQUEST" key that the request getter reads back.
            arguments = bundleOf("ARGS_REQUEST" to request)
        }
    }

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var vmf: NFTCollectionViewModelFactory


    private val request: Request?
        get() = arguments?.getParcelable("ARGS_REQUEST")

    override fun allowBackPress() = true

    /**
     * These lateinit subjects are assigned in onViewCreated, which runs before onResume and
     * onPause read them; reading them earlier would throw.
     */
    private lateinit var impressionSubjectPage: ImpressionTrackedSubject

    private lateinit var impressionSubjectContent: ImpressionTrackedSubject
    private lateinit var impressionSubjectMenuSection: ImpressionTrackedSubject


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNftCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line, reading binding throws until onCreateView runs again.
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        // Closes the impressions that the matching trackViewEnter calls in onResume opened.
        trackViewLeave(impressionSubjectPage)
        trackViewLeave(impressionSubjectContent)
        trackViewLeave(impressionSubjectMenuSection)
    }

    override fun onResume() {
        super.onResume()
        // A new UUID on every resume gives each visible period its own impression id rather than
        // reusing the previous one.
        impressionSubjectPage.trackingProperties.apply { trackingUuid.generateNew() }
        impressionSubjectContent.trackingProperties.apply { trackingUuid.generateNew() }

        impressionSubjectMenuSection.trackingProperties.apply { trackingUuid.generateNew() }

        trackViewEnter(impressionSubjectPage)
        trackViewEnter(impressionSubjectContent)

        trackViewEnter(impressionSubjectMenuSection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passed positionally as action "page", no tracking object and section 18664. Each subject
        // gets its own spawn of trackingProperties rather than sharing one.
        impressionSubjectPage = ImpressionTrackedSubject(
            "page",
            null, 18664, trackingProperties.spawn()
        )
        // Reading viewModel.collectionId here is the first access to viewModel, which triggers its
        // creation.
        impressionSubjectContent = ImpressionTrackedSubject(
            impressionAction = "content",
            impressionTrackingObject = TrackingObject(
                "nft_collection_ids",
                viewModel.collectionId.toString()
            ),
            appPageSectionId = 18664,
            trackingProperties = trackingProperties.spawn()
        )

        impressionSubjectMenuSection = ImpressionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            appPageSectionId = 18668,
            trackingProperties = trackingProperties.spawn()
        )


        initView()
        bindView()
    }

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    fun initView() = binding.vList.run {
        layoutManager = LinearLayoutManager(context)
        itemAnimator = DefaultItemAnimator()
        // The adapter receives a tracking-plugin factory and a factory for composeActionViewModel.
        // WeakReference keeps the visibility tracker from holding the activity strongly.
        adapter = ComposeAdapter(
            this@NFTCollectionFragment.composeWith(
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
        )
        autoPauseOrResumeGlideRequest()

        // Runs on every dataSource emission, so the background follows the latest theme.
        // runCatching discards any exception thrown while starting the load, so a failure to load
        // the image leaves the background unchanged rather than crashing.
        viewModel.dataSource.observe(viewLifecycleOwner) { dataSource ->
            runCatching {
                Glide.with(this@NFTCollectionFragment)
                    .load(dataSource.nftCollectionWithTabsResponse.responseResult?.getContentsForNftCollectionWithTabs?.theme?.backgroundImage?.filePath)
                    .into(binding.ivBg)
            }
        }
        binding.root.setNftBottomFloatBar(-1, 18668)
    }

    fun bindView() {
        // Feedback events from composed items are forwarded to the view model, which decides what
        // to do with them.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { feedback ->
            viewModel.onFeedback(feedback)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.toastMessage
            .observeEvent(viewLifecycleOwner) { message ->
                showToast(message)
            }
        viewModel.deepLink
            .observeEvent(viewLifecycleOwner) { deeplink ->
                fragmentFlowManager.addFragmentWithDeepLink(deeplink)
            }
        viewModel.actionOfBackToHome.observeEvent(viewLifecycleOwner) {
            // Home navigation goes through the deep-link relay with the "/home" path instead of a
            // direct fragment transaction.
            deepLinkManager.deepLinkReceiveRelay.accept("/home")

        }
        viewModel.share.observeEvent(viewLifecycleOwner) { shareContent ->
            activity?.let {
                trackClick(
                    clickTrackingSubject = ClickTrackedSubject(
                        clickAction = "share",
                        clickTrackingObject = shareContent.trackingObject,
                        appPageSectionId = 18664,
                        trackingProperties = trackingProperties
                    )
                )
                // Null share URL, title or message become empty strings before being passed to
                // startShare.
                shareCoordinator.startShare(
                    it,
                    shareContent.shareUrl.orEmpty(),
                    shareContent.shareTitle.orEmpty(),
                    shareContent.shareMessage.orEmpty(),
                    "",
                    "",
                    null,
                    null,
                    "nft_collection",
                    "nft",
                    15964,
                    18664,
                    shareContent.trackingObject?.asJsonObject()
                )
            }
        }

        viewModel.listOfModel.observe(viewLifecycleOwner) { listOfModel ->
            (binding.vList.adapter as? ComposeAdapter?)?.submitList(listOfModel)
            if (!hasAutoScrolled) {
                // The flag is set before scrolling so that only the first emission of listOfModel
                // moves the list; later updates keep the user's position.
                hasAutoScrolled = true
                binding.vList.scrollToPosition(viewModel.autoScrollPosition)
            }
        }
        // Repeated taps are throttled, and the filter drops taps that arrive while another
        // fragment is current. Only the visible NFT collection screen starts a share.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter {
                fragmentFlowManager.currentFragment == this@NFTCollectionFragment
            }
            .subscribe {
                viewModel.share()
            }
    }

}
