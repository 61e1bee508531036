/*
 * Shows a brand page whose content is produced by BrandViewModel and drawn by an Epoxy
 * BrandController inside a RecyclerView. Controller relays, filter panel listeners and navigation
 * bar share clicks are routed into view-model calls, navigation or click tracking. View-model
 * LiveData and one-shot events flow back into the view, the two-level filter panel, the navigation
 * bar and fragment results. Subscriptions collect in `disposables` and are released only in
 * onDestroy, while the view binding lives from onCreateView to onDestroyView. For this reason,
 * every view access goes through nullable `binding`.
 */
package com.torrenor.gratus.ui.brand

import androidx.fragment.app.viewModels
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.model.GetBrandPageResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.RxNull
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentBrandBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.brand.filter.BrandFilterItemAdapter
import com.torrenor.gratus.ui.brand.filter.BrandFilterTypeAdapter
import com.torrenor.gratus.ui.brand.filter.SelectFilterListener
import com.torrenor.gratus.ui.brand.filter.SelectFilterTypeListener
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.utils.IntentUtils
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import java.util.UUID

class BrandFragment : GratusBaseFragment() {
    @Inject lateinit var shareCoordinator: ShareCoordinator

    /**
     * Created lazily on first access from the factory, using the arguments' Request and
     * fragmentTracker. The arguments must therefore be set, as newInstance does, before the view
     * model is first touched.
     */
    private val viewModel: BrandViewModel by viewModels {
        viewModelFactory.create(request, fragmentTracker)
    }

    private val brandImageRelay by lazy { ReplayRelay.createWithSize<BrandControllerItem.Image>(2) }

    private val similarProductImageRelay by lazy { ReplayRelay.createWithSize<BrandControllerItem.Image>(2) }

    /**
     * Each share click that passes the filter records a "share" click, then hands the content to
     * the coordinator with null text fields turned into empty strings. The returned Disposable
     * belongs to the caller.
     */
    fun bindShareClick(
        shareClicks: Observable<RxNull>,
        shareContent: GetBrandPageResponse.Data.ShareContent,
    ): Disposable {
        return shareClicks
            // Only react while this fragment is the one on top
            .filter { fragmentFlowManager.currentFragment == this@BrandFragment }
            .subscribe {
                trackClick(
                    ClickTrackedSubject("share", shareContent.trackingObject, 17703, getTrackingProperties()),
                )
                // With no attached activity the share is skipped, but the click has already been
                // tracked.
                activity?.let { activity ->
                    shareCoordinator.startShare(
                        activity,
                        shareContent.shareUrl ?: "",
                        shareContent.shareTitle ?: "",
                        shareContent.shareMessage ?: "",
                        shareContent.shareBanner ?: "",
                        "",
                        null,
                        null,
                        screenNameKey,
                        module,
                        appPageId,
                        null,
                        shareContent.trackingObject?.asJsonObject(),
                    )
                }
            }
    }

    /**
     * uuid defaults to a fresh random value per Request and serves as the fragment-result key,
     * both on dismiss and on complete.
     */
    @Parcelize
    data class Request(val uuid: String = UUID.randomUUID().toString(), val brandId: Int) : Parcelable

    @Parcelize
    data class Response(val request: Request) : Parcelable

    @Inject
    lateinit var viewModelFactory: BrandViewModelFactory

    @Inject
    lateinit var controller: BrandController

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentBrandBinding? = null

    // Keeps the last two selected banners to track leave/enter impressions
    private val bannerSelectedRelay by lazy { ReplayRelay.createWithSize<BrandControllerItem.Image>(2) }

    /**
     * Same two-item window as bannerSelectedRelay, used for promo banners.
     */
    private val promoBannerSelectedRelay by lazy { ReplayRelay.createWithSize<BrandControllerItem.Image>(2) }

    override val epoxyRecyclerView: EpoxyRecyclerView? get() = binding?.recyclerView

    override val gratusController: BrandController get() = controller

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        // Do nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentBrandBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindView()

        Timber.d("BrandTemplateName: " + "BEFORE_AFTER_B".uppercase())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment instance may live on, for example on the
        // back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions made in initView and bindShareClick outlive the view until here. Their
        // view handlers use `binding?.` and so do nothing once the view is gone.
        disposables.dispose()
    }

    private fun bindView() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            // INVISIBLE rather than GONE keeps the bar's layout space.
            binding?.pbLoading?.visibility = if (it) View.VISIBLE else View.INVISIBLE
        })

        viewModel.controllerItems.observe(
            viewLifecycleOwner,
            Observer {
                controller.setData(it)
            }
        )

        // On every new filter list the type adapter is replaced. If the panel title currently
        // names a type, its sub-list is refreshed too. For example, if the title reads "Skin Type"
        // and the new list has a type whose tagTypeDesc is "Skin Type", the sub adapter gets that
        // type's new filters. At the top level the title is the common_filter string, so no type
        // is expected to match.
        viewModel.filterItems.observe(
            viewLifecycleOwner,
            Observer {
                filterTypeAdapter?.filterTypes = it
                binding?.let { binding ->
                    binding.filterTitle?.let { title ->
                        title.text
                            ?.let { text ->
                                val filterType = it.firstOrNull { filterType -> filterType.tagTypeDesc == text }
                                filterType?.let {
                                    subFilterItemAdapter?.filters = it.filters
                                }
                            }
                    }
                }
            }
        )

        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            activity?.let { activity ->
                if (activity is BaseActivity) {
                    // Toasts are shown only when the host is a BaseActivity.
                    activity.showToast(it)
                }
            }
        }

        viewModel.actionOfBackToHome.observeEvent(viewLifecycleOwner) {
            deepLinkManager.deepLinkReceiveRelay.accept("/home")
        }

        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            // Listeners registered under this request's uuid get an empty result before the
            // fragment is popped. Without a request, only the pop happens.
            request?.uuid?.let { key ->
                setFragmentResult(key, Bundle.EMPTY)
            }
            fragmentFlowManager.popBackStackFragment()
        }

        viewModel.actionOfSendFilterTagIds.observeEvent(viewLifecycleOwner) {
            // Opens ExploreFragment with the tag ids sent by the view model after the filter is
            // confirmed.
            fragmentFlowManager.addFragment(
                ExploreFragment.newInstance(
                    isAllowBackPress = true,
                    false,
                    tagIds = it
                )
            )
        }

        viewModel.actionOfDismissFilter.observeEvent(viewLifecycleOwner) {
            binding?.ivFilterArrow?.visibility = View.GONE
            binding?.clFilter?.visibility = View.GONE
        }

        viewModel.actionOfComplete.observeEvent(viewLifecycleOwner) {
            // The key comes from the request carried in the event, not from this fragment's
            // arguments.
            setFragmentResult(it.request.uuid, bundleOf("ABC" to 123))
        }

        viewModel.pageTitle.observe(viewLifecycleOwner, Observer {
            // Sets the title with back, cart and share icons.
            navigationBarViewModel.setNavigationBar(
                it,
                R.drawable.btn_back,
                R.drawable.ic_cart,
                0,
                R.drawable.gratus_ic_share
            )
            // After the bar is set, the cart count is requested again so the badge is current.
            navigationBarViewModel.requestShoppingCartItemCount()
        })

        viewModel.shareContent.observeEvent(viewLifecycleOwner) { content ->
            disposables += bindShareClick(navigationBarViewModel.actionShareClickRelay.preventMultipleClicks(), content)
        }

        viewModel.updateCartBubble.observeEvent(viewLifecycleOwner) {
            navigationBarViewModel.requestShoppingCartItemCount()
        }

        viewModel.trackEnter.observeEvent(viewLifecycleOwner) {
            trackViewEnter(it)
        }
    }

    private fun initView() {
        // distinctUntilChanged stops a repeated selection of the same banner from producing a
        // leave/enter pair for that single banner.
        disposables += controller.bannerSelectedRelay
            .distinctUntilChanged()
            .subscribe(bannerSelectedRelay::accept)

        // The map reads the relay's whole replay buffer rather than the emitted item, so the
        // subscriber sees at most the two latest banners, oldest first. With banners A then B
        // selected, the buffer is [A, B]: A gets a leave and B an enter. Selecting C next gives
        // [B, C]. A single item means the first selection, so it only gets an enter. Banners with
        // an empty impressionAction are skipped.
        disposables += bannerSelectedRelay.let { relay ->
            relay.map { relay.values.filterIsInstance<BrandControllerItem.Image>() }
                .subscribe {
                    when (it.size) {
                        2 -> {
                            if (it.first().impressionAction.isNotEmpty()) trackViewLeave(it.first())
                            if (it[1].impressionAction.isNotEmpty()) trackViewEnter(it[1])
                        }
                        1 -> {
                            if (it.first().impressionAction.isNotEmpty()) trackViewEnter(it.first())
                        }
                    }
                }
        }

        disposables += controller.promoBannerSelectedRelay
            .distinctUntilChanged()
            .subscribe(promoBannerSelectedRelay::accept)

        // Same leave/enter logic as above, for promo banners.
        disposables += promoBannerSelectedRelay.let { relay ->
            relay.map { relay.values.filterIsInstance<BrandControllerItem.Image>() }
                .subscribe {
                    when (it.size) {
                        2 -> {
                            if (it.first().impressionAction.isNotEmpty()) trackViewLeave(it.first())
                            if (it[1].impressionAction.isNotEmpty()) trackViewEnter(it[1])
                        }
                        1 -> {
                            if (it.first().impressionAction.isNotEmpty()) trackViewEnter(it.first())
                        }
                    }
                }
        }

        disposables += controller.deepLinkClickRelay
            .preventMultipleClicks()
            .subscribe { fragmentFlowManager.addFragmentWithDeepLink(it) }

        disposables += controller.selectRecommendationTab
            .preventMultipleClicks()
            .subscribe(viewModel::selectRecommendationTabId)

        // The pair is destructured by position: the first value becomes itemTypeId and the second
        // isFavourite.
        disposables += controller.addToWishListClickRelay
            .preventMultipleClicks()
            .subscribe { (tagId, add) ->
                viewModel.addToWishList(itemTypeId = tagId, isFavourite = add)
            }

        // Pair components are passed by position to addToCart's named parameters.
        disposables += controller.addToCartClickRelay
            .preventMultipleClicks()
            .subscribe { (itemId, qty) ->
                viewModel.addToCart(itemTypeId = itemId, itemTypeIdParent = qty)
            }

        disposables += controller.selectPackingRelay
            .preventMultipleClicks()
            .subscribe { (va, sizeDesc) ->
                viewModel.selectItemTypePacking(itemTypeId = va, itemTypeIdPacking = sizeDesc)
            }

        disposables += controller.toggleTabRelay
            .preventMultipleClicks()
            .subscribe(viewModel::toggleTab)

        disposables += controller.brandBeforeAfterClickRelay
            .preventMultipleClicks()
            .subscribe(viewModel::selectBrandBeforeAfterId)

        disposables += controller.btnPlayClickRelay
            .preventMultipleClicks()
            .subscribe { IntentUtils.externalBrowse(context, it) }

        disposables += controller.brandTestimonialClickRelay
            .preventMultipleClicks()
            .subscribe(viewModel::selectBrandTestimonialId)

        disposables += controller.communityBrandClickRelay
            .preventMultipleClicks()
            .subscribe { fragmentFlowManager.addFragmentWithDeepLink(it) }

        disposables += controller.btnFilterClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The emitted value sets the height of the filter padding view before the panel is
                // toggled.
                binding?.filterPadding?.layoutParams?.height = it
                // Toggle: a visible panel is hidden. A hidden panel is shown and always reset to
                // the top-level type list, so a sub-list left open earlier does not reappear.
                if (binding?.clFilter?.visibility == View.VISIBLE) {
                    binding?.ivFilterArrow?.visibility = View.GONE
                    binding?.clFilter?.visibility = View.GONE
                } else {
                    binding?.ivFilterArrow?.visibility = View.VISIBLE
                    binding?.clFilter?.visibility = View.VISIBLE
                    binding?.filterTitle?.setText(R.string.common_filter)
                    binding?.filterRecyclerView?.visibility = View.VISIBLE
                    binding?.ivFilterBack?.visibility = View.GONE
                    binding?.tvClear?.visibility = View.GONE
                    binding?.subFilterRecyclerView?.visibility = View.GONE
                }
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.refresh() }

        // Attaches the controller so controller.setData results render in the main list.
        binding?.recyclerView?.setController(controller)

        binding?.filterRecyclerView?.run {
            // Any earlier adapter is dropped and a new one installed. The listener below must be
            // set after this, because filterTypeAdapter reads the adapter back from the view and
            // is null before it exists.
            if (adapter != null) {
                adapter = null
            }
            adapter = BrandFilterTypeAdapter(context)
        }
        filterTypeAdapter?.selectFilterTypeListener = object : SelectFilterTypeListener() {
            // Picking a type switches the panel to its second level. The title is set to the
            // type's description, which is what the filterItems observer later matches to refresh
            // this sub-list.
            override fun invoke(filterDesc: String, filters: List<FilterTypeModel.FilterModel>) {
                trackClick(ClickTrackedSubject("category", null, 17703, getTrackingProperties()))
                subFilterItemAdapter?.filters = filters
                binding?.filterTitle?.text = filterDesc
                binding?.filterRecyclerView?.visibility = View.GONE
                binding?.ivFilterBack?.visibility = View.VISIBLE
                binding?.tvClear?.visibility = View.VISIBLE
                binding?.subFilterRecyclerView?.visibility = View.VISIBLE
            }
        }

        binding?.subFilterRecyclerView?.run {
            // Same replace-then-install order as the type list, needed before selectFilterListener
            // is assigned.
            if (adapter != null) {
                adapter = null
            }
            adapter = BrandFilterItemAdapter(context)
        }
        subFilterItemAdapter?.selectFilterListener = object : SelectFilterListener() {
            override fun invoke(filter: FilterTypeModel.FilterModel) {
                trackClick(ClickTrackedSubject("tag", null, 17703, getTrackingProperties()))
                // The fragment changes the sub-list only through the filterItems observer, so a
                // selection shows up there once the view model publishes a new list.
                viewModel.selectFilter(filter)
            }
        }

        // Returns to the type list, matching the reset done when the panel is opened.
        binding?.ivFilterBack?.setOnClickListener {
            trackClick(ClickTrackedSubject("back", null, 17703, getTrackingProperties()))
            binding?.filterTitle?.setText(R.string.common_filter)
            binding?.filterRecyclerView?.visibility = View.VISIBLE
            binding?.ivFilterBack?.visibility = View.GONE
            binding?.tvClear?.visibility = View.GONE
            binding?.subFilterRecyclerView?.visibility = View.GONE
        }

        binding?.tvClear?.setOnClickListener {
            trackClick(ClickTrackedSubject("reset", null, 17703, getTrackingProperties()))
            // Resets the filters currently shown in the sub-list. Nothing happens if the adapter
            // has no list.
            subFilterItemAdapter?.filters?.let { filters ->
                viewModel.resetSelectFilter(filters)
            }
        }

        binding?.btnConfirm?.setOnClickListener {
            trackClick(ClickTrackedSubject("confirm", null, 17703, getTrackingProperties()))
            // Resulting tag ids come back through actionOfSendFilterTagIds, which opens Explore.
            viewModel.sendFilterTagIs()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from a pushed fragment, so the pageTitle
        // observer can set this page's navigation bar again.
        viewModel.refreshPageTitle()
    }

    /**
     * Null when there is no view or when the installed adapter is of another type.
     */
    private val BrandFragment.filterTypeAdapter: BrandFilterTypeAdapter?
        get() = binding?.filterRecyclerView?.adapter as? BrandFilterTypeAdapter

    private val BrandFragment.subFilterItemAdapter: BrandFilterItemAdapter?
        get() = binding?.subFilterRecyclerView?.adapter as? BrandFilterItemAdapter

    /**
     * Read from the arguments on each access. It is null for an instance not created through
     * newInstance.
     */
    private val request: Request?
        get() = arguments?.getParcelable(KEY_REQUEST)

    companion object {
        const val KEY_REQUEST = "Request"

        @JvmStatic
        fun newInstance(
            request: Request
        ): BrandFragment = BrandFragment().apply {
            // Stores the request under KEY_REQUEST, where the request getter reads it back.
            arguments = bundleOf(KEY_REQUEST to request)
        }
    }
}
