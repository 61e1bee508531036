/*
 * Drives a product detail screen: it reads the product identifiers from the fragment arguments,
 * wires every controller, manager and view model stream to navigation, cart, share and tracking
 * calls, and renders each ProductViewState into the Epoxy list, the shop header and the bottom
 * button bar. itemTypeId, itemTypePackingId, queryString and campaignGroupGuid are set once in
 * onCreate and reused for every detail request: on resume, on retry and on an OK activity result.
 * binding is assigned in onCreateView, and initView and render depend on it, so the lifecycle
 * order onCreate, onCreateView, onViewCreated is required. All Rx subscriptions go into the shared
 * disposables and are released in onDestroy. render also clears one-shot state flags through the
 * view model after acting on them.
 */
package com.torrenor.gratus.ui.product

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ProductCoordinator
import com.torrenor.gratus.coordinator.ReviewCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentProductBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.view.dialogfragment.CommonWebDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.isGratusLink
import com.torrenor.gratus.utils.toGratusDeepLink
import java.util.UUID
import javax.inject.Inject

/**
 * Hands GratusFragment the view model class, the screen name "product_detail", the module
 * "product" and page id 10012. The same three values are passed again to shareCoordinator by both
 * share paths below.
 */
class ProductFragment :
    GratusFragment<ProductViewModel, ProductViewState>(
        ProductViewModel::class.java,
        "product_detail",
        "product",
        10012
    ) {

    /**
     * Field injection fills these lateinit properties, and reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var memberCoordinator: MemberCoordinator
    @Inject lateinit var productCoordinator: ProductCoordinator
    @Inject lateinit var reviewCoordinator: ReviewCoordinator
    @Inject lateinit var shareCoordinator: ShareCoordinator
    @Inject lateinit var deeplinkManager: DeepLinkManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    /**
     * The share click relay is read from this injected view model, so initView filters it by the
     * current fragment before acting.
     */
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var regionManager: RegionManager
    /**
     * Source of every click, impression and link relay subscribed in initView. It is also the
     * Epoxy controller that render feeds through setData.
     */
    @Inject lateinit var controller: ProductController
    @Inject lateinit var gson: Gson
    @Inject lateinit var beldeTroUnreadManager: BeldeTroUnreadManager
    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    /**
     * Every view in the bottom action bar, so render can hide them all before it shows only the
     * buttons in the current state. Because it is lazy, it reads binding on first use, so it must
     * not be touched before onCreateView.
     */
    private val buttonViews: List<View> by lazy {
        listOf(
            binding.ivAddToCart,
            binding.tvAddToCart,
            binding.btnAddToCart,
            binding.ivSubscribe,
            binding.tvSubscribe,
            binding.btnSubscribe,
            binding.btnBuyNow,
            binding.btnGroupBuy
        )
    }

    // keeps the previous and the current banner to track leave / enter
    private val bannerRelay: ReplayRelay<ProductControllerItem.Banner> by lazy {
        // createWithSize(2) caps the replay buffer, so values holds at most the last two banners
        // pushed in, oldest first.
        ReplayRelay.createWithSize<ProductControllerItem.Banner>(2)
    }

    /**
     * Assigned in onCreateView. Any access from onCreate or earlier throws because the property is
     * still uninitialized.
     */
    lateinit var binding: FragmentProductBinding

    /**
     * Stays -1 when there are no arguments. newInstance also writes -1 for a null id.
     */
    private var itemTypeId = -1
    /**
     * Null means no specific packing was requested: the argument is missing (read as 0) or is not
     * positive.
     */
    private var itemTypePackingId: Int? = null
    private var queryString: String? = null
    private var campaignGroupGuid: String? = null
    /**
     * Kept only while the packing picker is open, so onDestroy can dismiss it.
     */
    private var packingDialog: AlertDialog? = null
    /**
     * The original clTop background, saved in initView so render can put it back after it has
     * swapped in the single-bar background.
     */
    private var topBarBackground: Drawable? = null

    /**
     * Reads binding, so the base class may use it only after onCreateView.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: ProductController
        get() = controller

    override fun isBottomBarShown(): Boolean =
        false

    override fun allowBackPress(): Boolean = true

    /**
     * Only copies arguments into fields; nothing here touches views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when
        // arguments itself is null.
        itemTypeId =
            arguments?.getInt("ITEM_TYPE_ID")
                ?: -1

        arguments?.let {
            // getInt gives 0 when newInstance skipped the key, and the id > 0 check maps that to
            // null. For example, 0 becomes null and 42 stays 42.
            itemTypePackingId =
                it.getInt("ITEM_TYPE_PACKING_ID").let { id ->
                    if (id > 0) id else null
                }
        }

        queryString =
            arguments?.getString("QUERY_STRING")

        campaignGroupGuid =
            arguments?.getString("CAMPAIGN_GROUP_GUID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            FragmentProductBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Subscriptions and observers are wired first, and only then is the page-sections request
     * started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.getAppPageSectionsForAppPage()
    }

    /**
     * Connects all controller relays, manager streams and LiveData to actions. Rx subscriptions go
     * into disposables; LiveData observers are bound to viewLifecycleOwner.
     */
    private fun initView() {

        // Captured before any render call, so the value is the layout's own background.
        topBarBackground = binding.clTop.background

        // The filter drops share clicks while fragmentFlowManager reports some other fragment as
        // current. Without it, a product page that is not on screen would also start a share.
        disposables += navigationBarViewModel
            .actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this@ProductFragment }
            .subscribe {

                // When the state has no shareInfo, the click does nothing, not even tracking.
                viewModel.viewState().shareInfo?.let {

                    // Built once per click, then used for both the click log and the share
                    // payload's trackingJson.
                    val itemShareTrackingObject = getItemTypeTrackingObject(viewModel.viewState().controllerItems)

                    trackClick(
                        ClickTrackedSubject(
                            clickAction = "share",
                            clickTrackingObject = itemShareTrackingObject,
                            appPageSectionId = 10201,
                            trackingProperties = fragmentTracker.trackingProperties
                        )
                    )

                    // With no attached activity, the share is skipped but the click above has
                    // already been tracked.
                    activity?.let { act ->

                        shareCoordinator
                            .startShare(
                                activity = act,
                                shareUrl = it.url,
                                shareTitle = it.title,
                                shareDescription = it.desc,
                                shareImageUrl = it.imageUrl,
                                contentName = "",
                                actionIdFacebook = null,
                                actionIdWhatsapp = null,
                                screenNameKey = "product_detail",
                                module = "product",
                                appPageId = 10012,
                                appPageSectionId = 10201,
                                trackingJson = itemShareTrackingObject?.asJsonObject()
                            )
                    }
                }
            }

        // The relay value identifies the related product, and the view model adds it to the cart.
        disposables += controller
            .btnAddToCartClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.addRelatedProductToShoppingCart(it)
            }

        disposables += controller
            .btnAllReviewsClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Opens the review list for the product id read in onCreate, which can be -1.
                reviewCoordinator.list(fragmentFlowManager, itemTypeId)
            }

        disposables += controller
            .btnFavouriteClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.addProductToWishList()
            }

        disposables += controller
            .btnDeliveryRemarkClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Shows the clicked item's deliveryRemark in a web dialog under the tag
                // "deliveryRemark".
                CommonWebDialogFragment
                    .newInstance(
                        null,
                        it.deliveryRemark,
                        true
                    )
                    .show(parentFragmentManager, "deliveryRemark")
            }

        disposables += controller
            .btnMinusClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.minusQuantity()
            }

        disposables += controller
            .btnPlayClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The relay value is the link handed to IntentUtils.externalBrowse, together with
                // the current context, which can be null once detached.
                IntentUtils.externalBrowse(context, it)
            }

        disposables += controller
            .btnPlusClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.plusQuantity()
            }

        disposables += controller
            .btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Repeats the same two requests as onResume, using the identifiers from the
                // arguments.
                viewModel.getProductDetail(itemTypeId, itemTypePackingId, queryString, campaignGroupGuid)
                viewModel.getLazyLoadContents(itemTypeId)
            }

        disposables += controller
            .btnWriteReviewClickRelay
            .preventMultipleClicks()
            .subscribe {

                // The view model's trackingObject is serialized to a JSON string with Gson before
                // it is handed to the review writer.
                activity?.let { act ->

                    val itemTypeTrackingObject = gson.toJson(viewModel.viewState().trackingObject)

                    reviewCoordinator.write(act, fragmentFlowManager, itemTypeId, itemTypeTrackingObject)
                }
            }

        // Lazy-loaded sections supply only action, section id and properties. The tracking object
        // is always replaced with the page's item object. No preventMultipleClicks is applied
        // here, so every event is logged.
        disposables += controller
            .lazyLoadedTrackingSubjectClickRelay
            .subscribe { subject ->

                trackClick(
                    ClickTrackedSubject(
                        clickAction = subject.clickAction,
                        clickTrackingObject = getItemTypeTrackingObject(viewModel.viewState().controllerItems),
                        appPageSectionId = subject.appPageSectionId,
                        trackingProperties = subject.trackingProperties
                    )
                )
            }

        // Same rebuild as the click relay above, but as a view-enter impression.
        disposables += controller
            .lazyLoadedTrackingSubjectViewEnterRelay
            .subscribe { subject ->

                trackViewEnter(
                    ImpressionTrackedSubject(
                        impressionAction = subject.impressionAction,
                        impressionTrackingObject = getItemTypeTrackingObject(viewModel.viewState().controllerItems),
                        appPageSectionId = subject.appPageSectionId,
                        trackingProperties = subject.trackingProperties
                    )
                )
            }

        // Leave counterpart of the enter relay above, built the same way, so the enter and leave
        // records carry the same tracking object.
        disposables += controller
            .lazyLoadedTrackingSubjectViewLeaveRelay
            .subscribe { subject ->

                trackViewLeave(
                    ImpressionTrackedSubject(
                        impressionAction = subject.impressionAction,
                        impressionTrackingObject = getItemTypeTrackingObject(viewModel.viewState().controllerItems),
                        appPageSectionId = subject.appPageSectionId,
                        trackingProperties = subject.trackingProperties
                    )
                )
            }

        // The relay value is the list of packing options, and their short names become the dialog
        // rows.
        disposables += controller
            .packingToggleClickRelay
            .preventMultipleClicks()
            .subscribe {

                // which is the row index, and the same index picks both the tracked packing item
                // and the selection in the view model. For example, tapping the second row passes
                // 1 to both.
                packingDialog =
                    AlertDialog
                        .Builder(context)
                        .setItems(it.map { it.itemTypeShortName }.toTypedArray()) { _, which ->

                            trackClick(viewModel.viewState().controllerItems.getPackingItemAtIndex(which))

                            viewModel.selectPackingItem(which)
                        }
                        .setOnDismissListener {
                            // Clears the field once the dialog closes, so it refers only to an
                            // open dialog.
                            packingDialog = null
                        }
                        .create()
                        .also {
                            it.show()
                        }
            }

        // Recommended and related product taps both open another product page with the item's
        // idRef and packing id.
        disposables += controller
            .recommendedProductClickRelay
            .preventMultipleClicks()
            .subscribe {
                productCoordinator.start(fragmentFlowManager, it.idRef, it.itemTypePackingId)
            }

        disposables += controller
            .communityContentClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Community content carries its own deep link, which is opened as a new fragment.
                fragmentFlowManager.addFragmentWithDeepLink(it.deepLink)
            }

        disposables += controller
            .relatedProductClickRelay
            .preventMultipleClicks()
            .subscribe {
                productCoordinator.start(fragmentFlowManager, it.idRef, it.itemTypePackingId)
            }

        disposables += controller
            .threeTabItemClickRelay
            .preventMultipleClicks()
            .subscribe {

                viewModel.selectThreeTabsItem(it)
            }

        disposables += controller
            .termAndConditionItemClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Opens the terms page for the clicked item's tncId.
                productCoordinator.showTnc(fragmentFlowManager, it.tncId)
            }

        disposables += controller
            .btnBookmarkRelay
            .preventMultipleClicks()
            .subscribe {
                // The relay emits a pair, and its two parts are passed to saveBookmark in order.
                viewModel.saveBookmark(it.first, it.second)
            }

        // Each emission is destructured into type, time and offer type, and only "flash_offer"
        // emissions reach the view model.
        disposables += countDownManager
            .countDownRelay
            .subscribe { (type, time, offerType) ->
                if (type == "flash_offer")
                    viewModel.setCountDownTime(time, offerType)
            }

        // Cancelling a "flash_offer" countdown resets the time to 0 with no offer type. Other
        // cancel types are ignored.
        disposables += countDownManager
            .countDownCancelRelay
            .subscribe {
                if (it == "flash_offer")
                    viewModel.setCountDownTime(0, null)
            }

        // The view model builds the countdown impression subjects, and the fragment only forwards
        // them to the base tracker.
        disposables += viewModel.countDownViewEnterRelay
            .subscribe {
                trackViewEnter(it)
            }

        disposables += viewModel.countDownViewLeaveRelay
            .subscribe {
                trackViewLeave(it)
            }

        disposables += controller
            .deepLinkRelay
            .preventMultipleClicks()
            .subscribe { deeplink ->
                fragmentFlowManager.addFragmentWithDeepLink(deeplink)
            }

        // Links that fail isGratusLink are ignored entirely. Matching links become an in-app path.
        // For example, a path "/s/abc" sends "abc" plus the full parsed link to the view model,
        // while "/product/1" opens directly.
        disposables += controller
            .webLinkRelay
            .preventMultipleClicks()
            .subscribe { webLink ->

                if (webLink.isGratusLink()) {

                    val path = webLink.toGratusDeepLink()

                    if (path.startsWith("/s/")) {
                        // shorten url
                        viewModel.getShortenUrlForActualUrl(path.removePrefix("/s/"), Uri.parse(webLink))
                    } else {
                        fragmentFlowManager.addFragmentWithDeepLink(path)
                    }
                }
            }

        // isResumed drops banner emissions while the page is not in the foreground.
        // distinctUntilChanged drops an equal banner reported twice in a row, which would
        // otherwise be logged as leaving and re-entering itself. What remains is pushed into
        // bannerRelay.
        disposables += controller.bannerViewRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe(bannerRelay)

        // Ignores the emitted banner and reads the whole replay buffer. The first banner leaves
        // one value, so nothing is logged. After banners A then B, A's leave and B's enter are
        // logged; after C, the buffer is [B, C]. Banners with an empty impressionAction are not
        // logged.
        disposables += bannerRelay.map { bannerRelay.values.filterIsInstance<ProductControllerItem.Banner>() }
            .subscribe { banners ->
                if (banners.size == 2) {
                    if (banners.first().impressionAction.isNotEmpty()) {
                        trackViewLeave(banners.first())
                    }
                    if (banners[1].impressionAction.isNotEmpty()) {
                        trackViewEnter(banners[1])
                    }
                }
            }

        // INVISIBLE keeps the view's layout space when there are no avatars. Avatars and the
        // unread count are set on every emission regardless.
        disposables += beldeTroUnreadManager.unread
            .subscribe {
                binding.unreadView.visibility = if (it.avatars.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.unreadView.setAvatars(it.avatars)
                binding.unreadView.setUnreadCount(it.unreadConversationCount)
            }

        // isShowView is both read here and written by the three click listeners below. A tap
        // updates the relay, and this subscription then shows or hides the view.
        disposables += beldeTroUnreadManager.isShowView
            .subscribe {
                if (it) binding.unreadView.show() else binding.unreadView.hide()
            }

        // Each floating-view tap logs a click with a fresh random UUID, differing only in the last
        // label: collapse, expand or floating_icon.
        binding.unreadView.setOnHideClickListener {
            beldeTroUnreadManager.isShowView.accept(false)
            analyticsManager.logClickEvent(null, UUID.randomUUID().toString(), "IM_floating", "instant_message", 31069, 42143, "collapse")
        }

        binding.unreadView.setOnShowClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(null, UUID.randomUUID().toString(), "IM_floating", "instant_message", 31069, 42143, "expand")
        }

        binding.unreadView.setOnAvatarClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(null, UUID.randomUUID().toString(), "IM_floating", "instant_message", 31069, 42143, "floating_icon")
            // An avatar tap also expands the view before it opens the instant messenger deep link.
            fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
        }

        // Both this observer and render set pbLoading's visibility, so whichever runs last
        // decides. This one uses INVISIBLE, render uses GONE.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        })
        viewModel.goToActualUrl.observeEvent(viewLifecycleOwner, observer = Observer {
            fragmentFlowManager.addFragmentWithDeepLink(it)
        })
        // Errors from this LiveData are toasted here, separately from the errorMessage field that
        // render toasts.
        viewModel.showErrorMessage.observeEvent(viewLifecycleOwner, observer = Observer {
            showToast(it)
        })

        // Logs the shop impression with the tracking object of the c2cShop in state at that
        // moment. The leave counterpart is logged in onDestroy.
        viewModel.shopTracking.observeEvent(viewLifecycleOwner, observer = Observer<Boolean> {
            fragmentTracker.trackViewEnter(
                ImpressionTrackedSubject(
                    impressionAction = "shop",
                    impressionTrackingObject = viewModel.viewState().c2cShop?.trackingObject,
                    appPageSectionId = 10201,
                    trackingProperties = fragmentTracker.trackingProperties.spawn()
                )
            )
        })

        // The controller is attached last, after all of its relays already have subscribers.
        binding.recyclerView.run {
            autoPauseOrResumeGlideRequest()
            setController(controller)
        }
    }

    /**
     * In the CN region the bar shows only the title and back icon. Elsewhere it also gets the cart
     * and share drawables.
     */
    override fun initNavigationBar() {
        if (regionManager.isCN()) {
            navigationBarViewModel.setNavigationBar(getString(R.string.online_shop_title), R.drawable.btn_back)
        } else {
            navigationBarViewModel.setNavigationBar(
                getString(R.string.online_shop_title),
                R.drawable.btn_back,
                R.drawable.ic_cart,
                0,
                R.drawable.gratus_ic_share
            )
        }
        // The cart count is requested in both branches.
        navigationBarViewModel.requestShoppingCartItemCount()
    }

    /**
     * An OK result for request 1 reloads the product. An OK result for 18 adds the product to the
     * cart with the PRODUCT_CART target, matching the buy-now button. Any other result, including
     * a non-OK result for 1 or 18, goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            viewModel.getProductDetail(itemTypeId, itemTypePackingId, queryString, campaignGroupGuid)
            viewModel.getLazyLoadContents(itemTypeId)
        } else if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.addProductToShoppingCart(campaignGroupGuid, ProductViewState.NavigationTarget.PRODUCT_CART, false)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The shop leave impression is sent only when the state still holds a c2cShop, mirroring the
     * enter from shopTracking. Disposing after that ends every Rx subscription made in initView,
     * and then any open packing dialog is closed.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (viewModel.viewState().c2cShop != null) {
            fragmentTracker.trackViewLeave(
                ImpressionTrackedSubject(
                    impressionAction = "shop",
                    impressionTrackingObject = viewModel.viewState().c2cShop?.trackingObject,
                    appPageSectionId = 10201,
                    trackingProperties = fragmentTracker.trackingProperties.spawn()
                )
            )
        }

        disposables.dispose()
        packingDialog?.dismiss()
    }

    /**
     * Reloads detail and lazy content on every resume, including the first. Returning from another
     * screen therefore refreshes stock, price and buttons. The unread count is refreshed too.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getProductDetail(itemTypeId, itemTypePackingId, queryString, campaignGroupGuid)
        viewModel.getLazyLoadContents(itemTypeId)
        beldeTroUnreadManager.getUnread()
    }

    /**
     * Applies one state snapshot. Flags such as the navigation-bar refresh, the error message and
     * the navigation target are reset through the view model after being handled, so a later
     * render of the same state does not repeat the action.
     */
    override fun render(viewState: ProductViewState) {

        // GONE is used here, whereas the isLoading observer uses INVISIBLE.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

        // Epoxy rebuilds the list from the current controller items on every state.
        controller.setData(viewState.controllerItems)

        if (viewState.isRefreshNavigationBar) {

            navigationBarViewModel.requestShoppingCartItemCount()

            viewModel.resetRefreshNavigationBarFlag()
        }

        // A null or blank message shows no toast.
        if (viewState.errorMessage != null && !viewState.errorMessage.isBlank()) {

            showToast(viewState.errorMessage)

            viewModel.resetErrorMessage()
        }

        // runCatching keeps an exception thrown by Glide, such as a load started on a detached
        // fragment, from escaping render.
        runCatching {
            Glide
                .with(this)
                .load(viewState.floatingIconUrl)
                .into(binding.ivFloaticon)
        }

        if (viewState.c2cShop != null) {

            binding.clShop.visibility = View.VISIBLE

            runCatching {
                Glide
                    .with(this)
                    .load(viewState.c2cShop.profileImageUrl)
                    .into(binding.ivIcon)
            }

            binding.tvShopName.text = viewState.c2cShop.shopName
            // A non-blank comment shows the message row and restores the saved background. A blank
            // one hides the row and uses the single-bar drawable, so a later state can switch back
            // either way.
            if (viewState.c2cShop.commentBoxString.isNotBlank()) {
                binding.clShopMessage.visibility = View.VISIBLE
                binding.clTop.background = topBarBackground
                binding.tvShopDesc.text = viewState.c2cShop.commentBoxString
            } else {
                binding.clShopMessage.visibility = View.GONE
                binding.clTop.setBackgroundResource(R.drawable.product_detail_top_bar_background_single)
            }
            // The listener is replaced on every render. The shop URL comes from this render's
            // state, but the click tracking reads the view model's state at tap time.
            binding.clShop.setOnClickListener {

                fragmentFlowManager.addFragmentWithDeepLink(viewState.c2cShop.shopUrl)

                fragmentTracker.trackClick(
                    ClickTrackedSubject(
                        clickAction = "shop",
                        clickTrackingObject = viewModel.viewState().c2cShop?.trackingObject,
                        appPageSectionId = 10201,
                        trackingProperties = fragmentTracker.trackingProperties.spawn()
                    )
                )
            }
        } else {
            binding.clShop.visibility = View.GONE
        }

        // Both branches clone the current layout before changing the recyclerView bottom margin:
        // 0dp with no buttons, 16dp when buttons exist.
        when(viewState.btnAction) {
            is ProductViewState.BtnAction.None -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setMargin(
                    R.id.recyclerView,
                    ConstraintSet.BOTTOM,
                    SizeUtils.dpToPx(context, 0f).toInt()
                )
                constraintSet.applyTo(binding.constraintLayout)
                buttonViews.forEach { it.visibility = View.GONE }
            }
            is ProductViewState.BtnAction.Buttons -> {

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setMargin(
                    R.id.recyclerView,
                    ConstraintSet.BOTTOM,
                    SizeUtils.dpToPx(context, 16f).toInt()
                )
                constraintSet.applyTo(binding.constraintLayout)

                // Hides everything first, so views left visible by a previous state disappear
                // unless the current list asks for them.
                buttonViews.forEach { it.visibility = View.GONE }

                val buttons = viewState.btnAction.buttons

                // The add-to-cart click tracks the first AddToCart entry and adds the product with
                // no navigation target and true as the last argument.
                if (buttons.any { it is ProductViewState.Button.AddToCart }) {
                    listOf(binding.ivAddToCart, binding.tvAddToCart, binding.btnAddToCart).forEach {
                        it.visibility = View.VISIBLE
                    }
                    binding.btnAddToCart.setOnClickListener {

                        trackClick(buttons.filterIsInstance<ProductViewState.Button.AddToCart>().first())

                        viewModel.addProductToShoppingCart(campaignGroupGuid, null, true)
                    }
                }

                // When a group-buy button exists, btnBuyNow is tied to btnGroupBuy's top with
                // height 0 (match constraints), so it sits beside it with a left-rounded
                // background. Otherwise the top constraint is cleared and height wraps content.
                // Each clone overwrites the set with the layout's current state before the change.
                if (buttons.any { it is ProductViewState.Button.BuyProductNow }) {
                    if (buttons.any { it is ProductViewState.Button.GroupBuyNow ||
                                it is ProductViewState.Button.GroupBuyOffer ||
                                it is ProductViewState.Button.GroupBuyShare
                    }) {

                        constraintSet.clone(binding.constraintLayout)
                        constraintSet.connect(R.id.btnBuyNow, ConstraintSet.TOP, R.id.btnGroupBuy, ConstraintSet.TOP)
                        constraintSet.constrainHeight(binding.btnBuyNow.id, 0)
                        constraintSet.applyTo(binding.constraintLayout)

                        binding.btnBuyNow.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.webuy_detail_page_text
                            )
                        )
                        binding.btnBuyNow.setBackgroundResource(R.drawable.skittles_button_primary_rounded_left)
                    } else {

                        constraintSet.clone(binding.constraintLayout)
                        constraintSet.clear(R.id.btnBuyNow, ConstraintSet.TOP)
                        constraintSet.constrainHeight(binding.btnBuyNow.id, ConstraintSet.WRAP_CONTENT)
                        constraintSet.applyTo(binding.constraintLayout)

                        binding.btnBuyNow.setTextColor(Color.WHITE)
                        binding.btnBuyNow.setBackgroundResource(R.drawable.skittles_button_primary)
                    }

                    // first() cannot throw here because any() above already found a match.
                    val buyProductNow = buttons.filterIsInstance<ProductViewState.Button.BuyProductNow>().first()

                    binding.btnBuyNow.text = buyProductNow.title
                    binding.btnBuyNow.setOnClickListener {

                        trackClick(buyProductNow)

                        // Uses the PRODUCT_CART target and no cart dialog, the same arguments as
                        // the OK result for request 18.
                        viewModel.addProductToShoppingCart(
                            campaignGroupGuid,
                            navigationTarget = ProductViewState.NavigationTarget.PRODUCT_CART,
                            isDisplayProductShoppingCartDialogMessage = false
                        )
                    }
                    binding.btnBuyNow.visibility = View.VISIBLE
                }

                // btnGroupBuy gets the full rounded background when it stands alone and a
                // right-rounded one when a buy-side button fills btnBuyNow. For example,
                // [GroupBuyNow] gives skittles_button_primary, and [BuyProductNow, GroupBuyNow]
                // gives the rounded-right drawable.
                if (buttons.any { it is ProductViewState.Button.GroupBuyNow }) {

                    binding.btnGroupBuy
                        .setBackgroundResource(
                            if (!buttons.any { it is ProductViewState.Button.BuyProductNow || it is ProductViewState.Button.BuyCampaignNow || it is ProductViewState.Button.NotEnoughInventory })
                                R.drawable.skittles_button_primary
                            else
                                R.drawable.skittles_button_primary_rounded_right
                        )

                    val groupBuyNow = buttons.filterIsInstance< ProductViewState.Button.GroupBuyNow>().first()

                    binding.btnGroupBuy.text = groupBuyNow.title
                    binding.btnGroupBuy.setOnClickListener {

                        trackClick(groupBuyNow)

                        // Group-buy ids come from the button itself, while campaignGroupGuid comes
                        // from the fragment arguments.
                        viewModel.addGroupBuyToShoppingCart(
                            itemTypeId = groupBuyNow.itemTypeId,
                            priceTypeIdGroupBuy = groupBuyNow.priceTypeIdGroupBuy,
                            campaignIdGroupBuy = groupBuyNow.campaignIdGroupBuy,
                            campaignTypeIdGroupBuy = groupBuyNow.campaignTypeIdGroupBuy,
                            campaignGroupGuid = campaignGroupGuid
                        )
                    }
                    binding.btnGroupBuy.visibility = View.VISIBLE
                }

                // Writes the same btnGroupBuy as the other group-buy blocks. When several are
                // present, the later block's text and listener replace the earlier one's, in the
                // order GroupBuyNow, GroupBuyOffer, GroupBuyShare.
                if (buttons.any { it is ProductViewState.Button.GroupBuyOffer }) {

                    binding.btnGroupBuy
                        .setBackgroundResource(
                            if (!buttons.any { it is ProductViewState.Button.BuyProductNow || it is ProductViewState.Button.BuyCampaignNow || it is ProductViewState.Button.NotEnoughInventory })
                                R.drawable.skittles_button_primary
                            else
                                R.drawable.skittles_button_primary_rounded_right
                        )

                    val groupBuyOffer = buttons.filterIsInstance< ProductViewState.Button.GroupBuyOffer>().first()

                    binding.btnGroupBuy.text = groupBuyOffer.title
                    binding.btnGroupBuy.setOnClickListener {

                        trackClick(groupBuyOffer)

                        // The offer button opens the offer's URL as an in-app deep link instead of
                        // calling the cart.
                        fragmentFlowManager
                            .addFragmentWithDeepLink(groupBuyOffer.url)
                    }
                    binding.btnGroupBuy.visibility = View.VISIBLE
                }

                if (buttons.any { it is ProductViewState.Button.GroupBuyShare }) {

                    binding.btnGroupBuy
                        .setBackgroundResource(
                            if (!buttons.any { it is ProductViewState.Button.BuyProductNow || it is ProductViewState.Button.BuyCampaignNow || it is ProductViewState.Button.NotEnoughInventory })
                                R.drawable.skittles_button_primary
                            else
                                R.drawable.skittles_button_primary_rounded_right
                        )

                    val groupBuyShare = buttons.filterIsInstance< ProductViewState.Button.GroupBuyShare>().first()

                    binding.btnGroupBuy.text = groupBuyShare.title
                    binding.btnGroupBuy.setOnClickListener {

                        trackClick(groupBuyShare)

                        // Shares the button's URL, title and message with an empty image URL. No
                        // share starts when the activity is gone.
                        activity?.let { act ->

                            shareCoordinator
                                .startShare(
                                    activity = act,
                                    shareUrl = groupBuyShare.shareUrl,
                                    shareTitle = groupBuyShare.shareTitle,
                                    shareDescription = groupBuyShare.shareMessage,
                                    shareImageUrl = "",
                                    contentName = "",
                                    actionIdFacebook = null,
                                    actionIdWhatsapp = null,
                                    screenNameKey = "product_detail",
                                    module = "product",
                                    appPageId = 10012,
                                    appPageSectionId = 10201,
                                    trackingJson = groupBuyShare.shareTrackingObject?.asJsonObject()
                                )
                        }
                    }
                    binding.btnGroupBuy.visibility = View.VISIBLE
                }

                // Shares btnBuyNow with BuyProductNow and BuyCampaignNow, so the last block
                // present sets the final text and listener. The grey backgrounds follow the same
                // left-rounded or standalone split as buy-now.
                if (buttons.any { it is ProductViewState.Button.NotEnoughInventory }) {

                    if (buttons.any { it is ProductViewState.Button.GroupBuyNow ||
                                it is ProductViewState.Button.GroupBuyOffer ||
                                it is ProductViewState.Button.GroupBuyShare
                    }) {

                        constraintSet.clone(binding.constraintLayout)
                        constraintSet.connect(R.id.btnBuyNow, ConstraintSet.TOP, R.id.btnGroupBuy, ConstraintSet.TOP)
                        constraintSet.constrainHeight(binding.btnBuyNow.id, 0)
                        constraintSet.applyTo(binding.constraintLayout)

                        binding.btnBuyNow.setTextColor(Color.WHITE)
                        binding.btnBuyNow.setBackgroundResource(R.drawable.button_grey_left_cornered)
                    } else {

                        constraintSet.clone(binding.constraintLayout)
                        constraintSet.clear(R.id.btnBuyNow, ConstraintSet.TOP)
                        constraintSet.constrainHeight(binding.btnBuyNow.id, ConstraintSet.WRAP_CONTENT)
                        constraintSet.applyTo(binding.constraintLayout)

                        binding.btnBuyNow.setTextColor(Color.WHITE)
                        binding.btnBuyNow.setBackgroundResource(R.drawable.bg_button_grey_semi_circle)
                    }

                    val notEnoughInventory = buttons.filterIsInstance<ProductViewState.Button.NotEnoughInventory>().first()

                    binding.btnBuyNow.text = notEnoughInventory.title
                    // Clearing the listener makes taps on the out-of-stock label do nothing, even
                    // if an earlier block set one.
                    binding.btnBuyNow.setOnClickListener(null)
                    binding.btnBuyNow.visibility = View.VISIBLE
                }

                if (buttons.any { it is ProductViewState.Button.Subscribe }) {
                    listOf(binding.ivSubscribe, binding.tvSubscribe, binding.btnSubscribe).forEach {
                        it.visibility = View.VISIBLE
                    }
                    binding.btnSubscribe.setOnClickListener {

                        trackClick(buttons.filterIsInstance<ProductViewState.Button.Subscribe>().first())

                        // Browses the subscription item by the Subscribe button's
                        // itemTypeSubscription, not by the page's itemTypeId.
                        productCoordinator
                            .browseSubscription(
                                fragmentFlowManager = fragmentFlowManager,
                                itemTypeId =
                                    buttons.filterIsInstance<ProductViewState.Button.Subscribe>().first().itemTypeSubscription
                            )
                    }
                }

                // Last writer of btnBuyNow, so if it is present together with BuyProductNow or
                // NotEnoughInventory, its text and click action are the ones that remain.
                if (buttons.any { it is ProductViewState.Button.BuyCampaignNow }) {

                    if (buttons.any { it is ProductViewState.Button.GroupBuyNow ||
                                it is ProductViewState.Button.GroupBuyOffer ||
                                it is ProductViewState.Button.GroupBuyShare
                    }) {

                        constraintSet.clone(binding.constraintLayout)
                        constraintSet.connect(R.id.btnBuyNow, ConstraintSet.TOP, R.id.btnGroupBuy, ConstraintSet.TOP)
                        constraintSet.constrainHeight(binding.btnBuyNow.id, 0)
                        constraintSet.applyTo(binding.constraintLayout)

                        binding.btnBuyNow.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.webuy_detail_page_text
                            )
                        )
                        binding.btnBuyNow.setBackgroundResource(R.drawable.skittles_button_primary_rounded_left)
                    } else {

                        constraintSet.clone(binding.constraintLayout)
                        constraintSet.clear(R.id.btnBuyNow, ConstraintSet.TOP)
                        constraintSet.constrainHeight(binding.btnBuyNow.id, ConstraintSet.WRAP_CONTENT)
                        constraintSet.applyTo(binding.constraintLayout)

                        binding.btnBuyNow.setTextColor(Color.WHITE)
                        binding.btnBuyNow.setBackgroundResource(R.drawable.skittles_button_primary)
                    }

                    val buyCampaignNow = buttons.filterIsInstance<ProductViewState.Button.BuyCampaignNow>().first()

                    binding.btnBuyNow.text = buyCampaignNow.title
                    binding.btnBuyNow.setOnClickListener {

                        trackClick(buyCampaignNow)

                        viewModel.addCampaignToShoppingCart(buyCampaignNow.itemTypeIdCampaign, buyCampaignNow.priceTypeIdCampaign)
                    }
                    binding.btnBuyNow.visibility = View.VISIBLE
                }
            }
        }

        // The target is reset even when there is no activity and no navigation happened. Targets
        // other than the three listed fall to the empty else.
        if (viewState.navigationTarget != null) {

            activity?.let {
                when (viewState.navigationTarget) {
                    ProductViewState.NavigationTarget.CAMPAIGN_CART -> {

                        productCoordinator.purchaseCampaign(it)
                    }
                    ProductViewState.NavigationTarget.PRODUCT_CART -> {

                        productCoordinator.purchaseProduct(it)
                    }
                    ProductViewState.NavigationTarget.LOGIN -> {
                        // Login receives the fragment itself, not the activity.
                        memberCoordinator.startLogin(this@ProductFragment)
                    }
                    else -> { }
                }
            }

            viewModel.resetNavigateTarget()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(itemTypeId: Int?, itemTypePackingId: Int?, queryString: String?, campaignGroupGuid: String?) =
            ProductFragment().apply {
                arguments = Bundle().apply {
                    putInt("ITEM_TYPE_ID", itemTypeId ?: -1)
                    if (itemTypePackingId != null) {
                        putInt("ITEM_TYPE_PACKING_ID", itemTypePackingId)
                    }
                    putString("QUERY_STRING", queryString)
                    putString("CAMPAIGN_GROUP_GUID", campaignGroupGuid)
                }
            }
    }
}
