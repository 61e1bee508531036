/*
 * Shows a landing list of one-click-purchase content in a three-column grid, driven by a view
 * model built from the fragment's Request argument. onViewCreated creates two impression subjects,
 * then initView sets up the list and a title observer, then bindView routes view model LiveData to
 * the loading bar, toasts, deep-link navigation, sharing and list contents. onResume gives both
 * subjects fresh tracking UUIDs and records a view enter, and onPause records the matching view
 * leave. Sharing can start from a view model share event or from the navigation bar's share
 * button.
 */
package com.torrenor.gratus.ui.oneclickpurchase

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.OneClickListCollectionDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentOneClickPurchaseLandingBinding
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

/**
 * The screen name, category and number passed here are the same values later given to startShare.
 */
class OneClickPurchaseLandingFragment : ComposeBaseFragment("one_click_buy_listing", "product", 16094) {

    @Inject
    lateinit var vmf: OneClickPurchaseLandingViewModelFactory

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Created lazily on first access, which needs vmf to be injected already; the factory gets the
     * request argument, which is null when no Request was stored.
     */
    private val viewModel by viewModels<OneClickPurchaseLandingViewModel> { vmf.create(requestArgument, fragmentTracker.trackingProperties, fragmentTracker) }

    /**
     * Read from arguments on every access; it is null unless the fragment was built through
     * newInstance.
     */
    private val requestArgument: Request?
        get() = arguments?.getParcelable(ARGS_REQUEST)

    private lateinit var impressionSubjectPage: ImpressionTrackedSubject
    private lateinit var impressionSubjectSection: ImpressionTrackedSubject

    private var _binding: FragmentOneClickPurchaseLandingBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    @Parcelize
    data class Request(val id: String = UUID.randomUUID().toString()) : Parcelable

    companion object {
        fun newInstance(request: Request): OneClickPurchaseLandingFragment =
            OneClickPurchaseLandingFragment().apply {
                arguments = bundleOf(
                    ARGS_REQUEST to request
                )
            }

        private const val ARGS_REQUEST = "ARGS_REQUEST"
    }

    fun bindView() {
        with(viewModel) {
            // Feedback events from the compose action view model are passed back into this
            // fragment's view model.
            composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
                viewModel.onFeedback(it)
            }

            // INVISIBLE rather than GONE keeps the bar's layout space while hidden.
            isLoading.observe(viewLifecycleOwner) { shouldShowLoading ->
                binding.pbLoading.visibility =  if (shouldShowLoading) View.VISIBLE else View.INVISIBLE
            }

            toastMessage.observeEvent(viewLifecycleOwner) { msg ->
                showToast(msg)
            }

            deepLink.observeEvent(viewLifecycleOwner) { deepLink ->
                fragmentFlowManager.addFragmentWithDeepLink(deepLink)
            }

            share.observeEvent(viewLifecycleOwner) { shareContent ->
                trackClick(
                    ClickTrackedSubject(
                        "share",
                        shareContent.trackingObject,
                        20214,
                        fragmentTracker.trackingProperties.spawn()
                    )
                )

                // Null URL, title or message fields are passed as empty strings.
                activity?.let { activity ->
                    shareCoordinator.startShare(
                        activity,
                        shareContent.shareUrl.orEmpty(),
                        shareContent.shareTitle.orEmpty(),
                        shareContent.shareMessage.orEmpty(),
                        "",
                        "",
                        null,
                        null,
                        "one_click_buy_listing",
                        "product",
                        16094,
                        20214,
                        shareContent.trackingObject?.asJsonObject()
                    )
                }
            }

            // If the adapter is not a ComposeAdapter, the safe cast yields null and the list is
            // dropped.
            listOfModel.observe(viewLifecycleOwner) { listOfModel ->
                (binding.vList.adapter as? ComposeAdapter)?.submitList(listOfModel)
            }

            // share button in the navigation bar only acts while this fragment is on top
            disposables += navigationBarViewModel.actionShareClickRelay.preventMultipleClicks()
                .filter { fragmentFlowManager.currentFragment == this@OneClickPurchaseLandingFragment }
                .subscribe {
                    // Calls the view model's share, not the fragment's.
                    share()
                }
        }
    }

    /**
     * Sets the bar with no title; the dataSource observer in initView adds the page title once
     * data arrives.
     */
    override fun initNavigationBar() =
        navigationBarViewModel.setNavigationBar(
            titleDrawableResId = R.drawable.app_logo,
            leftButtonDrawableResId = R.drawable.btn_back,
            rightButtonDrawableResId = R.drawable.gratus_ic_share
        )

    fun initView() {
        with(binding.vList) {
            itemAnimator = DefaultItemAnimator()
            // The tracking plugin holds the activity only through a WeakReference.
            adapter = ComposeAdapter(
                this@OneClickPurchaseLandingFragment.composeWith(
                    listOfPluginProvider = listOf {
                        ComposeTrackingPlugin(
                            fragmentTracker = fragmentTracker,
                            visibilityChecker = ComposeVisibilityTracker(
                                WeakReference(
                                    requireActivity()
                                )
                            )
                        )
                    },
                    listOfRepoProvider = listOf { composeActionViewModel }
                )
            )

            // The grid has 3 spans per row, and the span size lookup below picks each item's width
            // from these.
            layoutManager = GridLayoutManager(context, 3)
            // collection items fill one column, every other item spans the whole row
            (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, three collection models in a row take 1 span each and share one
                // row, while a header model takes all 3 spans alone; a position with no item view
                // also gets 3.
                override fun getSpanSize(position: Int): Int =
                    when ((adapter as? ComposeAdapter)?.getItemView(position)) {
                        is OneClickListCollectionDelegate.Model -> 1
                        else -> 3
                    }
            }

            // The 2 dp spacing is converted to pixels before it is applied to each item.
            addItemDecoration(SpacesItemDecoration(dp(2)))

            autoPauseOrResumeGlideRequest()
        }

        // The title is null if any link in the response chain is null.
        viewModel.dataSource.observe(viewLifecycleOwner) { data ->
            navigationBarViewModel.setNavigationBar(
                title = data.oneClickBuyResponse.responseResult?.getContentsForOneClickBuy?.pageTitle,
                leftButtonDrawableResId = R.drawable.btn_back,
                rightButtonDrawableResId = R.drawable.gratus_ic_share
            )
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the fragment framework adds it to the container.
        _binding = FragmentOneClickPurchaseLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    /**
     * Leaves are recorded for the same two subjects that onResume entered.
     */
    override fun onPause() {
        super.onPause()
        trackViewLeave(impressionSubjectPage)
        trackViewLeave(impressionSubjectSection)
    }

    override fun onResume() {
        super.onResume()

        // Fresh UUIDs make each resume a separate impression rather than a continuation of the
        // last one.
        impressionSubjectPage.trackingProperties.trackingUuid.generateNew()
        impressionSubjectSection.trackingProperties.trackingUuid.generateNew()

        trackViewEnter(impressionSubjectPage)
        trackViewEnter(impressionSubjectSection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subjects spawn their properties from the fragment's trackingProperties; only the
        // section one carries 20214, the same code used for the share click.
        impressionSubjectPage = ImpressionTrackedSubject(
            "page", null, null, trackingProperties.spawn()
        )
        impressionSubjectSection = ImpressionTrackedSubject(
            "section", null, 20214, trackingProperties.spawn()
        )

        // initView must run first, because the listOfModel observer in bindView casts the adapter
        // that initView sets.
        initView()
        bindView()
    }
}
