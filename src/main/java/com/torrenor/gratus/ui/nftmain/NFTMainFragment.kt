/*
 * Shows a scrolling list of items built by NFTMainViewModel over a themed background image, along
 * with a loading bar, toasts, deep links, a share action and a swipeable image popup, and records
 * impression and click tracking for the page and for each selected item. onCreateView inflates the
 * binding, and onViewCreated builds the two page-level impression subjects and then runs initView
 * and bindView. onResume gives those subjects fresh tracking ids and enters them, and onPause
 * leaves them. The three selected* fields hold the item each selection relay last entered, so
 * onPause can leave it.
 */
package com.torrenor.gratus.ui.nftmain

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftMainBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

/**
 * The screen name, module and page id are passed to ComposeBaseFragment; the share call in
 * bindView repeats the same three values.
 */
class NFTMainFragment :
    ComposeBaseFragment(screenNameKey = "nft_landing", module = "nft", appPageId = 15963) {

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * vmf is read only inside the viewModels factory lambda, so it must be injected before
     * viewModel is first accessed.
     */
    @Inject
    lateinit var vmf: NFTMainViewModelFactory

    // for tracking
    private lateinit var impressionSubjectPage: ImpressionTrackedSubject
    /**
     * Both subjects are assigned in onViewCreated, and onResume and onPause read them, so those
     * callbacks depend on the view having been created first.
     */
    private lateinit var impressionSubjectMenuSection: ImpressionTrackedSubject
    /**
     * Each of these three fields holds the item whose view-enter was last tracked for its relay,
     * or null if none was entered. A new distinct emission replaces it, and onPause uses it to
     * close the open view.
     */
    private var selectedTutorial: NFTMainViewModel.Tutorial? = null
    private var selectedNft: NFTMainViewModel.Nft? = null
    private var selectedNftIcon: NFTMainViewModel.Nft? = null

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * The binding is nullable so that onDestroyView can release the view hierarchy while the
     * fragment instance lives on.
     */
    private var binding: FragmentNftMainBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView has set binding or after
     * onDestroyView has cleared it.
     */
    private val viewBinding: FragmentNftMainBinding get() = checkNotNull(binding)
    /**
     * The getter re-reads the arguments on each access. It returns null when the fragment was not
     * created through newInstance.
     */
    private val request: Request? get() = arguments?.getParcelable("ARGS_REQUEST") as Request?

    private val viewModel by viewModels<NFTMainViewModel> {
        // The factory runs once, on first access to viewModel, and passes the request and the
        // fragment tracker's properties into the view model.
        vmf.create(request, fragmentTracker.trackingProperties)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNftMainBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super, and any later access through viewBinding throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // These calls close the views opened in onResume.
        trackViewLeave(impressionSubjectPage)
        trackViewLeave(impressionSubjectMenuSection)
        // Only items a relay has actually entered are left here. Their fields are not reset, so
        // the same item is left again on each later pause.
        selectedTutorial?.run {
            fragmentTracker.trackViewLeave(this)
        }
        selectedNft?.run {
            fragmentTracker.trackViewLeave(this)
        }
        selectedNftIcon?.run {
            fragmentTracker.trackViewLeave(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume gets a new tracking id, so every return to the screen is logged as its own
        // impression instead of continuing the last one.
        impressionSubjectPage.trackingProperties.trackingUuid.generateNew()
        impressionSubjectMenuSection.trackingProperties.trackingUuid.generateNew()
        trackViewEnter(impressionSubjectPage)
        trackViewEnter(impressionSubjectMenuSection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subjects share one section id but differ in action, and each spawns its own
        // tracking properties so each can renew its id separately.
        impressionSubjectPage = ImpressionTrackedSubject(
            impressionAction = "page",
            impressionTrackingObject = null,
            appPageSectionId = 18663,
            trackingProperties = this.trackingProperties.spawn()
        )
        impressionSubjectMenuSection = ImpressionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            appPageSectionId = 18663,
            trackingProperties = this.trackingProperties.spawn()
        )

        // initView must run before bindView, because the listOfModel observer casts vList.adapter
        // to ComposeAdapter. With no adapter set, that cast yields null and the submitted list
        // would be skipped.
        initView()
        bindView()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share,
        )
    }

    override fun allowBackPress(): Boolean = true
    override fun isBottomBarShown(): Boolean = false

    // region INIT
    fun initView() {
        viewBinding.vList.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            val actionViewModels = listOf { composeActionViewModel }
            // The controller joins a tracking plugin with the action view models, and
            // ComposeAdapter renders the view model's list through it.
            val controller = this@NFTMainFragment.composeWith(
                listOf {
                    // The visibility tracker keeps the activity only through a weak reference, so
                    // the list's plugin does not hold the activity alive.
                    ComposeTrackingPlugin(
                        fragmentTracker = fragmentTracker,
                        visibilityChecker = ComposeVisibilityTracker(WeakReference(requireActivity())),
                    )
                },
                actionViewModels
            )
            adapter = ComposeAdapter(controller)

            // handle auto pause / resume request if the list contains Glide components.
            autoPauseOrResumeGlideRequest()
        }

        // The background is reloaded on each data source emission. runCatching swallows any
        // exception thrown by the Glide call, so a failed load leaves the current background in
        // place.
        viewModel.getDataSource().observe(viewLifecycleOwner) {
            runCatching {
                Glide.with(this).load(
                    it.nftMainResponse.responseResult?.getContentsForNftMain?.theme?.backgroundImage?.filePath
                ).into(viewBinding.ivBg)
            }
        }

        viewBinding.root.setNftBottomFloatBar(0, zone_id = 18663)
    }

    fun bindView() {
        // Feedback events from the list's components are passed to the view model, which may in
        // turn emit on the LiveData observed below.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { feedback ->
            viewModel.onFeedback(feedback)
        }

        // INVISIBLE is used instead of GONE, so the progress bar keeps its layout space and
        // nothing shifts when loading toggles.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            viewBinding.pbLoading.setVisibility(
                if (isLoading) View.VISIBLE
                else View.INVISIBLE
            )
        }
        viewModel.getToastMessage().observeEvent(viewLifecycleOwner) { msg -> showToast(msg) }
        viewModel.getDeepLink().observeEvent(viewLifecycleOwner) { fragmentFlowManager.addFragmentWithDeepLink(it) }

        // Nothing happens unless the fragment is attached to an activity. The click is tracked
        // before sharing starts, and each null text field is sent as an empty string.
        viewModel.getShare().observeEvent(viewLifecycleOwner) { shareContent ->
            activity?.let { act ->
                trackClick(
                    ClickTrackedSubject(
                        clickAction = "share",
                        clickTrackingObject = shareContent.trackingObject,
                        appPageSectionId = 18657,
                        trackingProperties = this.trackingProperties
                    )
                )
                shareCoordinator.startShare(
                    activity = act,
                    shareUrl = shareContent.shareUrl
                        ?: "",
                    shareTitle = shareContent.shareTitle ?: "",
                    shareDescription = shareContent.shareMessage ?: "",
                    shareImageUrl = "",
                    contentName = "",
                    actionIdFacebook = null,
                    actionIdWhatsapp = null,
                    screenNameKey = "nft_landing",
                    module = "nft",
                    appPageId = 15963,
                    appPageSectionId = 18657,
                    trackingJson = shareContent.trackingObject?.asJsonObject(),

                    )
            }
        }


        viewModel.listOfModel.observe(
            viewLifecycleOwner,
        ) { model ->
            (viewBinding.vList.adapter as? ComposeAdapter)?.submitList(model)
        }

        // Each popup event creates new section and image impressions and enters them right away.
        // They are left only by the close button, which also swaps the popup back for the floating
        // bar.
        viewModel.getPopup().observeEvent(viewLifecycleOwner) { images ->
            val sectionImpression =
                ImpressionTrackedSubject(
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = 18677,
                    trackingProperties = this.trackingProperties.spawn()
                )
            val imageImpression =
                ImpressionTrackedSubject(
                    impressionAction = "popup_image",
                    impressionTrackingObject = null,
                    appPageSectionId = 18677,
                    trackingProperties = this.trackingProperties.spawn()
                )

            trackViewEnter(sectionImpression)
            trackViewEnter(imageImpression)

            viewBinding.floatingBar.clFloatBar.visibility = View.GONE
            viewBinding.popup.clMain.visibility = View.VISIBLE
            // The pager adapter is set before setViewPager, so the indicator is linked to a pager
            // that already has pages.
            val adapter = SampleNftMainPopupPagerAdapter(images)
            viewBinding.popup.viewpager.adapter = adapter
            viewBinding.popup.dotsIndicator.setViewPager(viewBinding.popup.viewpager)
            viewBinding.popup.dotsIndicator.dynamicCount = true
            viewBinding.popup.dotsIndicator.selectedColor = ContextCompat.getColor(
                viewBinding.root.context,
                R.color.nft_theme_pink
            )
            viewBinding.popup.dotsIndicator.unselectedColor = ContextCompat.getColor(
                viewBinding.root.context,
                R.color.nft_main_tutorial_unselected
            )
            // Closing undoes the steps above in reverse: it leaves both impressions, hides the
            // popup and shows the floating bar again.
            viewBinding.popup.ivClosePopup.setOnClickListener {
                trackViewLeave(sectionImpression)
                trackViewLeave(imageImpression)
                viewBinding.popup.clMain.visibility = View.GONE
                viewBinding.floatingBar.clFloatBar.visibility = View.VISIBLE
            }
        }

        // The navigation bar view model is injected and observed from this fragment, and the
        // filter reacts only while this fragment is the flow manager's current one.
        // preventMultipleClicks suppresses repeated taps.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                viewModel.share()
            }

        // While the fragment is not resumed, emissions are dropped, and repeated equal items are
        // dropped too. For example, the sequence A, A, B enters A, then leaves A and enters B.
        disposables += viewModel.tutorialSelectedRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe { item ->
                selectedTutorial?.run {
                    fragmentTracker.trackViewLeave(this)
                }
                selectedTutorial = item
                // The item was just stored, so the property is non-null at this point.
                fragmentTracker.trackViewEnter(this@NFTMainFragment.selectedTutorial!!)
            }

        disposables += viewModel.nftCollectionSelectedRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe { item ->
                selectedNft?.run {
                    fragmentTracker.trackViewLeave(this)
                }
                selectedNft = item
                fragmentTracker.trackViewEnter(this@NFTMainFragment.selectedNft!!)
                // Unlike a tutorial selection, a collection selection is also counted as a click,
                // through the item's own click subject.
                fragmentTracker.trackClick(this@NFTMainFragment.selectedNft!!.clickTrackedSubject)
            }

        disposables += viewModel.nftCollectionIconSelectedRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe { item ->
                selectedNftIcon?.run {
                    fragmentTracker.trackViewLeave(this)
                }
                selectedNftIcon = item
                fragmentTracker.trackViewEnter(this@NFTMainFragment.selectedNftIcon!!)
                fragmentTracker.trackClick(this@NFTMainFragment.selectedNftIcon!!.clickTrackedSubject)
            }
    }

    /**
     * The default random id keeps two requests for the same nftCollectionId unequal under
     * data-class equality.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val nftCollectionId: Int?
    ) : Parcelable

    companion object {
        /**
         * The request is stored under the same key that the request getter reads.
         */
        fun newInstance(request: Request) = NFTMainFragment().apply {
            arguments = bundleOf(
                "ARGS_REQUEST" to request,
            )
        }
    }

}
