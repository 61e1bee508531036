/*
 * Hosts the explore screen with product and treatment tabs. It renders each ExploreViewState from
 * the view model into an Epoxy grid for products and a ComposeAdapter list for treatments.
 * newInstance packs the launch options into arguments, and onViewCreated reads them back, builds
 * the views in initView, wires controller and view-model relays to navigation, tracking and
 * dialogs in bindView, and then requests contents. Each render call reconciles the loading bar,
 * the filter and sorting controls, the floating flash-offer and icon buttons, the remark top bar
 * and a one-shot content dialog, tracking impressions as these views appear and disappear. Rx
 * subscriptions are kept in disposables, which is cleared in onDestroyView and disposed in
 * onDestroy.
 */
package com.torrenor.gratus.ui.explore

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.leftImageViewStyle
import com.airbnb.paris.extensions.rightImageViewStyle
import com.airbnb.paris.extensions.titleStyle
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.FilterCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentExploreBinding
import com.torrenor.gratus.epoxy.ChainedImageTitleImageView
import com.torrenor.gratus.epoxy.ChainedImageTitleImageViewStyleApplier
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.menu.MenuItemEntity
import com.torrenor.gratus.page.common.view.menu.UIPopupMenu
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.ShaderUtils
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The fragment is bound to ExploreViewModel and ExploreViewState through GratusFragment. Most
 * collaborators are field-injected lateinit properties, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class ExploreFragment : GratusFragment<ExploreViewModel, ExploreViewState>(
    viewModelClass = ExploreViewModel::class.java
) {

    /**
     * The argument keys are private to this companion, so code outside the class cannot write them
     * by name and goes through newInstance instead.
     */
    companion object {
        /**
         * Builds the fragment and its argument bundle. A missing brand or JTBD tag is stored as
         * -1, and the tag id array is stored only when at least one id exists. JvmStatic exposes
         * this function to Java callers as a static method.
         */
        @JvmStatic
        fun newInstance(
            isAllowBackPress: Boolean = false,
            isShowBottomBar: Boolean = true,
            parameter: ExploreParameters = ExploreParameters.Product,
            tagId: Int? = null,
            tagIds: String? = null,
            jtbdTagId: Int? = null,
            brandTagId: Int? = null
        ): ExploreFragment {
            val fragment = ExploreFragment()
            // tagIds is split on underscores and each part is parsed with toInt. toInt throws
            // NumberFormatException on any non-numeric part, and that includes the single empty
            // part that an empty string produces.
            val tagList = tagIds?.split("_")?.map(String::toInt)?.let { ArrayList(it) }
            // Merges the parsed ids with the single tagId, with the parsed ids first. Example:
            // tagIds "3_7" and tagId 9 give [3, 7, 9]. When both are null the list is empty, and
            // takeIf turns it into null.
            val list: ArrayList<Int>? = ArrayList(mutableListOf<Int>().run {
                tagList?.let { addAll(it) }
                tagId?.let { add(it) }
                this
            }).takeIf { it.isNotEmpty() }
            fragment.arguments = Bundle().apply {
                putBoolean(KEY_IS_ALLOW_BACK_PRESS, isAllowBackPress)
                putBoolean(KEY_IS_SHOW_BOTTOM_BAR, isShowBottomBar)
                putParcelable(KEY_TAB_PARAMETER, parameter)
                // When the list is null the key is left out, so getIntArray in onViewCreated
                // returns null and no tag ids reach getContents.
                list?.let { putIntArray(KEY_TAG_ID_LIST, list.toIntArray()) }
                // -1 marks an absent tag. onViewCreated reads both keys with the same -1 default,
                // so an absent tag looks the same on both sides.
                putInt(BRAND_TAG, (brandTagId ?: -1))
                putInt(JTBD_TAG, (jtbdTagId ?: -1))
            }
            return fragment
        }

        private const val KEY_IS_ALLOW_BACK_PRESS = "IS_ALLOW_BACK_PRESS"

        private const val KEY_IS_SHOW_BOTTOM_BAR = "IS_SHOW_BOTTOM_BAR"

        private const val KEY_TAG_ID_LIST = "TAG_IDs"

        private const val KEY_TAB_PARAMETER = "KEY_TAB_PARAMETER"

        private const val JTBD_TAG = "JTBD_TAG"

        private const val BRAND_TAG = "BRAND_TAG"
    }

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * This view model is created lazily on first access, through a factory that receives
     * fragmentTracker, and viewModels scopes it to this fragment. The treatment adapter in
     * initView reads it through a lambda in its plugin list.
     */
    val composeActionViewModel by viewModels<ComposeActionViewModel> {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    /**
     * The relay replays at most the two latest slider banners. bindView reads both of them to pair
     * the banner that leaves with the one that enters. It is wrapped in lazy, so it is created the
     * first time sliderBannerRelay is read.
     */
    private val sliderBannerRelayLazy = lazy { ReplayRelay.createWithSize<ExploreControllerItem.SliderBannerItem>(2) }

    /**
     * Assigned in onCreateView. Any read before that throws.
     */
    lateinit var binding: FragmentExploreBinding

    @Inject
    lateinit var controller: ExploreController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var filterCoordinator: FilterCoordinator

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    /**
     * At most one sorting menu is kept here. Each new menu dismisses the previous one first, and
     * onDestroy dismisses whatever is left.
     */
    private var popupMenu: UIPopupMenu? = null

    /**
     * Runs after each Epoxy model build of the controller. It is added in initView and removed in
     * onDestroyView, so it is attached only while a view exists.
     */
    private val modelBuildListener = OnModelBuildFinishedListener { scrollToTopIfNeeded(it) }

    /**
     * Holds the impression opened for the flash-offer countdown, so that a tab switch can close it
     * before opening one for the new tab.
     */
    private var flashOfferImpressionSubject: ImpressionTrackedSubject? = null

    /**
     * Holds the page impression for the current tab. onViewCreated creates it, and each tab switch
     * closes it and then replaces it.
     */
    private var pageImpressionSubject: ImpressionTrackedSubject? = null

    /**
     * Reading this property forces the lazy relay into existence.
     */
    private val sliderBannerRelay get() = sliderBannerRelayLazy.value

    /**
     * Applies a view state to the views. This has side effects: it fires impression tracking when
     * views change visibility, and it resets one-shot items (the error message and the content
     * dialog) in the view model, so each of those is acted on only once.
     */
    override fun render(viewState: ExploreViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the views around it
        // do not shift when loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // Passes the items to the Epoxy controller. The controller rebuilds its models, and
        // modelBuildListener runs when the build finishes.
        controller.setData(viewState.controllerItems)

        // The toast is shown and the message is then cleared in the view model, so a later render
        // does not show it again.
        if (viewState.errorMessage != null) {
            showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // This loop shows the filter and sorting controls on the product and treatment tabs. The
        // tab check further down runs later in the same render and sets their final visibility.
        listOf(binding.tvFilter, binding.ivTvIvSorting).forEach { view ->
            view.visibility = when (viewState.tab) {
                ExploreViewState.Tab.PRODUCT -> View.VISIBLE
                ExploreViewState.Tab.TREATMENT -> View.VISIBLE
                else -> View.GONE
            }
        }

        // The selected filter count is appended only when it is positive. With 3 filters selected
        // the label is the filter string followed by " (3)". A null count or a count of 0 leaves
        // the plain label.
        binding.tvFilter.text = viewState.controllerItems.getSelectedFilterSize()
            ?.takeIf { it > 0 }
            ?.let { "${getString(R.string.common_gratus_filter)} ($it)" }
            ?: getString(R.string.common_gratus_filter)

        // Views whose button is absent are hidden first. A button that comes back later therefore
        // finds its view GONE and is tracked as a new impression.
        viewModel.viewState().buttons.run {
            if (none { it is ExploreViewState.Button.FlashOfferButton }) {
                binding.vCountDown.visibility = View.GONE
            }

            if (none { it is ExploreViewState.Button.FloatingButton }) {
                binding.ivFloating.visibility = View.GONE
            }

            forEach { button ->
                when (button) {
                    is ExploreViewState.Button.FlashOfferButton -> {
                        // The impression is created only while the countdown is hidden, so it
                        // fires once each time the countdown appears, not on every render. The
                        // section id follows the current tab, and the subject is stored so that it
                        // can be closed later.
                        if (binding.vCountDown.visibility == View.GONE) {
                            val tab = viewModel.viewState().tab

                            flashOfferImpressionSubject = ImpressionTrackedSubject(
                                impressionAction = button.impressionAction,
                                impressionTrackingObject = button.impressionTrackingObject,
                                appPageSectionId = when (tab) {
                                    ExploreViewState.Tab.SUBSCRIPTION -> 16345
                                    ExploreViewState.Tab.TREATMENT -> 16344
                                    else -> 16343
                                },
                                trackingProperties = TrackingProperties(
                                    screenNameKey = "flash_offer_floating",
                                    module = "product",
                                    appPageId = tab.trackingProperties.appPageId,
                                    trackingUuid = button.trackingUuid
                                )
                            ).also {
                                trackViewEnter(it)
                            }
                        }

                        binding.vCountDown.apply {
                            // Runs on every render, so the countdown always shows the latest
                            // remaining time and offer type.
                            setMilliSeconds(button.milliSeconds)

                            setFlashOfferType(button.offerType, true)
                            visibility = View.VISIBLE
                        }
                    }
                    is ExploreViewState.Button.FloatingButton -> {
                        // The floating icon is shown only when no flash-offer button is present.
                        // When both are present, the flash offer wins and the icon is hidden.
                        if (none { it is ExploreViewState.Button.FlashOfferButton }) {
                            // runCatching keeps any exception thrown while starting the Glide load
                            // from leaving render. When context is null the load is skipped.
                            runCatching {
                                context?.let { Glide.with(it).load(button.imageUrl).into(binding.ivFloating) }
                            }

                            // Same appear-once rule as the countdown. This subject is not stored
                            // in a field, unlike flashOfferImpressionSubject.
                            if (binding.ivFloating.visibility == View.GONE) {
                                val tab = viewModel.viewState().tab

                                ImpressionTrackedSubject(
                                    impressionAction = "floating_icon",
                                    impressionTrackingObject = button.impressionTrackingObject,
                                    appPageSectionId = when (tab) {
                                        ExploreViewState.Tab.SUBSCRIPTION -> 16417
                                        ExploreViewState.Tab.TREATMENT -> 16416
                                        else -> 16415
                                    },
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = tab.trackingProperties.screenNameKey,
                                        module = "floating",
                                        appPageId = tab.trackingProperties.appPageId,
                                        trackingUuid = button.trackingUuid
                                    )
                                ).also {
                                    trackViewEnter(it)
                                }
                            }

                            binding.ivFloating.visibility = View.VISIBLE
                        } else {
                            binding.ivFloating.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Final visibility for the filter and sorting controls: they show only on the product tab.
        when (viewState.tab) {
            ExploreViewState.Tab.PRODUCT -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.ivTvIvSorting.visibility = View.VISIBLE
            }
            else -> {
                binding.tvFilter.visibility = View.GONE
                binding.ivTvIvSorting.visibility = View.GONE
            }
        }

        // The top bar's tag holds the remark that was last shown, so each render can compare the
        // old remark with the new one. With no stored remark, an enter is tracked only if the bar
        // was hidden. With a visible bar, a remark whose appPageSectionId differs closes the old
        // impression and opens a new one. A remark with the same section id tracks nothing.
        viewState.remarkTopBarMap[viewState.tab]?.let { remark ->
            val currentRemark = binding.tvRemarkTopBar.tag as? ExploreViewState.RemarkTopBar
            when {
                currentRemark == null -> {
                    if (binding.tvRemarkTopBar.visibility == View.GONE) {
                        trackViewEnter(remark.apply {
                            // A fresh uuid is generated before each enter, so separate appearances
                            // of the bar carry distinct ids.
                            trackingProperties.trackingUuid.generateNew()
                        })
                    }

                }
                binding.tvRemarkTopBar.visibility == View.VISIBLE -> {
                    if (currentRemark.appPageSectionId != remark.appPageSectionId) {
                        trackViewLeave(currentRemark)

                        trackViewEnter(remark.apply {
                            trackingProperties.trackingUuid.generateNew()
                        })
                    }
                }
            }

            // The new remark is stored only after the comparison above, so the next render
            // compares against this one.
            binding.tvRemarkTopBar.tag = remark
            binding.tvRemarkTopBar.text = remark.desc

            binding.tvRemarkTopBarBtn.text = remark.buttonName
            binding.tvRemarkTopBar.visibility = View.VISIBLE
            binding.tvRemarkTopBarBtn.visibility = if (remark.isShowButton) View.VISIBLE else View.GONE

            // The url is captured once per render. Tapping either the text or the button navigates
            // only when the url is not blank, and the click is tracked in both cases.
            val url = remark.url
            binding.tvRemarkTopBar.setOnClickListener {
                if (url.isNotBlank()) fragmentFlowManager.addFragmentWithDeepLink(url)

                trackClick(remark)
            }

            binding.tvRemarkTopBarBtn.setOnClickListener {
                if (url.isNotBlank()) fragmentFlowManager.addFragmentWithDeepLink(url)

                trackClick(remark)
            }

            // The bar's colors come from the remark, and the text and the button share one
            // background color.
            binding.tvRemarkTopBar.setTextColor(remark.remarkTextColor)
            binding.tvRemarkTopBarBtn.setTextColor(remark.remarkButtonColor)

            binding.tvRemarkTopBar.setBackgroundColor(remark.remarkBackgroundColor)
            binding.tvRemarkTopBarBtn.setBackgroundColor(remark.remarkBackgroundColor)
        } ?: kotlin.run {
            if (binding.tvRemarkTopBar.visibility == View.VISIBLE) {
                (binding.tvRemarkTopBar.tag as? ExploreViewState.RemarkTopBar)?.let { trackViewLeave(it) }
            }

            binding.tvRemarkTopBar.tag = null
            binding.tvRemarkTopBar.visibility = View.GONE
            binding.tvRemarkTopBarBtn.visibility = View.GONE
        }

        // A pending dialog is built only when it has content. resetContentDialog runs in both
        // cases, so an empty dialog or one already shown is not handled again on the next render.
        viewState.contentDialog?.let { content ->
            if (!content.isContentEmpty()) {
                // The tracking values branch only on PRODUCT. Every other tab, subscription
                // included, gets the treatment screen name, module and page id.
                content.buildDialog(
                    customWebViewClient = CustomWebViewClient(
                        fragment = this,
                        fragmentFlowManager = fragmentFlowManager,
                        analyticsManager = analyticsManager,
                        memberReferralCodeManager = memberReferralCodeManager,
                        memberReferralCodeShopManager = memberReferralCodeShopManager,
                        staffIdReferralManager = staffIdReferralManager,
                        staffIdReferralShopManager = staffIdReferralShopManager,
                        codeManager = codeManager,
                        doctorCodeManager = doctorCodeManager
                    ),
                    analyticsManager = analyticsManager,
                    fragmentManager = parentFragmentManager,
                    screenNameKey =
                        if (viewState.tab == ExploreViewState.Tab.PRODUCT) "product_list"
                        else "treatment_list",
                    module =
                        if (viewState.tab == ExploreViewState.Tab.PRODUCT) "product"
                        else "treatment",
                    appPageId =
                        if (viewState.tab == ExploreViewState.Tab.PRODUCT) 10011
                        else 10532,
                    action = "popup_image",
                    onLinkClicked = {
                        viewModel.saveMemberAction(it)
                    },
                    onCloseClicked = {
                        viewModel.saveMemberAction(it)
                    },
                    onDeeplinkClicked = {
                        fragmentFlowManager.addFragmentWithDeepLink(it)
                    },
                    onShareClicked = { size, text, memberId, sellerId ->
                        activity?.let {
                            // Share uses the size's fields, with nulls replaced by empty strings.
                            // The fixed empty string and the three nulls fill the positional
                            // parameters in between. Nothing is shared when the fragment has no
                            // activity.
                            shareCoordinator.startShare(
                                it,
                                size.shareUrl.orEmpty(),
                                size.shareTitle.orEmpty(),
                                size.shareDesc.orEmpty(),
                                size.shareImageUrl.orEmpty(),
                                "",
                                null,
                                null,
                                null,
                                text,
                                memberId,
                                sellerId,
                                size.trackingObject?.asJsonObject()
                            )
                        }
                    }
                )
            }

            viewModel.resetContentDialog()
        }
    }

    /**
     * Connects every event source to its handler. onViewCreated calls it after initView, because
     * these handlers use the tabs and adapters that initView creates. Each Rx subscription is
     * added to disposables, so that onDestroyView can clear them together.
     */
    private fun bindView() {
        // The treatment list is visible only while the tab at index 1 is selected; initView adds
        // the treatment tab second. The adapter then receives the new models.
        viewModel.getListOfModel().observe(viewLifecycleOwner) { model ->
            binding.ervTreatment.visibility = if (binding.tabLayout.getTabAt(1)?.isSelected == true) View.VISIBLE else View.GONE

            (binding.ervTreatment.adapter as? ComposeAdapter)?.submitList(model)
        }

        // distinctUntilChanged drops a banner that equals the one before it, so a replay buffer
        // holding two banners holds two different ones.
        disposables += controller.bannerViewRelay.distinctUntilChanged()
            .subscribe {
                sliderBannerRelay.accept(it)
            }

        // Each emission reads the whole replay buffer, which holds at most two banners, oldest
        // first. Example: banners A, B and C arrive in turn. A alone tracks nothing; B leaves A
        // and enters B; C leaves B and enters C.
        disposables += sliderBannerRelay
            .map {
                sliderBannerRelay.values.filterIsInstance<ExploreControllerItem.SliderBannerItem>()
            }
            .subscribe {
                if (it.size == 2) {
                    trackViewLeave(it.first())
                    trackViewEnter(it[1])
                }
            }

        disposables += controller.btnCtaClickRelay.preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        // The emitted pair is destructured into the item id and its new wish-list state before it
        // is saved.
        disposables += controller.wishListClickRelay.preventMultipleClicks()
            .subscribe { (id, isWishListOn) ->
                viewModel.saveToWishList(id, isWishListOn)
            }

        disposables += controller.introTabClickRelay.preventMultipleClicks()
            .subscribe { id ->
                viewModel.selectIntroTab(id)
            }

        disposables += controller.questionClickRelay.preventMultipleClicks()
            .subscribe { id ->
                viewModel.toggleQuestion(id)
            }

        // The coordinator starts only when the emitted list is not empty. An empty tag list is
        // passed here, whereas onFilterButtonClick passes the section's filterTagItems.
        disposables += controller.filterClickRelay.preventMultipleClicks().subscribe {
            if (it.isNotEmpty()) {
                filterCoordinator.start(this, it, emptyList())
            }
        }

        // The emission is a pair of the anchor view and the sorting items. Any open menu is
        // dismissed before the new one drops down from that view.
        disposables += controller.sortingClickRelay.preventMultipleClicks().subscribe {
            val (view, list) = it
            popupMenu?.dismiss()

            popupMenu = createSortingMenu(list).also {
                it.showAsDropDown(view)
            }
        }

        disposables += viewModel.clickTrackRelay.subscribe {
            fragmentTracker.trackClick(it)
        }

        // Every enter from the view model gets a new uuid before it is tracked, so repeated enters
        // of the same subject stay distinct.
        disposables += viewModel.viewEnterTrackRelay.subscribe {
            it.trackingProperties.trackingUuid.generateNew()
            fragmentTracker.trackViewEnter(it)
        }

        disposables += viewModel.viewLeaveTrackRelay.subscribe {
            fragmentTracker.trackViewLeave(it)
        }

        disposables += viewModel.deepLinkTrackRelay.subscribe {
            fragmentFlowManager.addFragmentWithDeepLink(it)
        }

        viewModel.getCopyToClipboard().observeEvent(viewLifecycleOwner, observer = ::copyToClipboard)

        viewModel.getToastMessage().observeEvent(viewLifecycleOwner, observer = ::showToastMessage)

        // The first part of the emission may be null, and then both the JTBD filter and the
        // treatment filter are passed as null. The listener is given this fragment.
        disposables += viewModel.showFilterClickRelay.subscribe {
            communityCoordinator.openTreatmentZoneFilter(
                parentFragmentManager,
                "treatment_list",
                "treatment",
                10532,
                18741,
                it.first?.jtbdFilter,
                it.first?.treatmentFilter,
                it.second,
                it.third,
                TreatmentFilterActionListener(this)
            )
        }

        // Retry simply calls getContents() again with no arguments.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        disposables += beldeTroUnreadManager.unread.subscribe {
            // INVISIBLE keeps the unread view's space while there are no avatars. The avatars and
            // the count are set either way.
            binding.unreadView.visibility = if (it.avatars.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            binding.unreadView.setAvatars(it.avatars)
            binding.unreadView.setUnreadCount(it.unreadConversationCount)
        }

        // The show or hide state comes from the same relay that the unread view's own click
        // listeners in initView write to.
        disposables += beldeTroUnreadManager.isShowView.subscribe {
            if (it) binding.unreadView.show() else binding.unreadView.hide()
        }
    }

    /**
     * Builds the static views, the tabs and the two lists. It must run before bindView.
     */
    private fun initView() {
        binding.ivTvIvSorting.apply {
            setTitle(getString(R.string.common_gratus_sortby))
            setLeftImageResource(R.drawable.icon_sort_by)
            setRightImageResource(R.drawable.icon_bottom)
            setUnderline(false)
            // Applies a Paris style that is built from empty title and image style blocks to the
            // sorting view.
            ChainedImageTitleImageViewStyleApplier(this).apply(
                ExtendableStyleBuilder<ChainedImageTitleImageView>().apply {
                    titleStyle { }
                    leftImageViewStyle { }
                    rightImageViewStyle { }
                }.build()
            )
        }

        binding.tvFilter.setOnClickListener { onFilterButtonClick(it) }
        binding.ivTvIvSorting.setOnClickListener { onSortingButtonClick(it) }

        binding.tabLayout.background = ShaderUtils.getGratusBackground()
        // Tab order matters: the product tab is at index 0 and the treatment tab at index 1, and
        // bindView and onViewCreated rely on this. Each tab's tag carries its ExploreViewState.Tab
        // for the selection listener.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(R.string.explore_products)
                .setTag(ExploreViewState.Tab.PRODUCT)
        )

        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(R.string.explore_treatments)
                .setTag(ExploreViewState.Tab.TREATMENT)
        )

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                // A selection is ignored when the tab is null, when its tag is null or not an
                // ExploreViewState.Tab, or when it equals the tab the view model already holds.
                // Reselection does nothing.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return

                    val selectedTab = tab.tag ?: return

                    if (selectedTab is ExploreViewState.Tab && selectedTab != viewModel.viewState().tab) {

                        pageImpressionSubject?.let { trackViewLeave(it) }

                        // The click is tracked before selectTab, so it still carries the previous
                        // tab's section id and tracking properties.
                        trackClick(
                            ClickTrackedSubject(
                                clickAction = selectedTab.menuAction,
                                clickTrackingObject = null,
                                appPageSectionId = viewModel.viewState().tab.menuAppPageSectionId,
                                trackingProperties = viewModel.viewState().tab.trackingProperties
                            )
                        )

                        // A new page impression for the selected tab replaces the one that was
                        // just closed.
                        ImpressionTrackedSubject(
                            impressionAction = "page",
                            impressionTrackingObject = null,
                            appPageSectionId = null,
                            trackingProperties = selectedTab.trackingProperties
                        ).apply {
                            trackViewEnter(this)

                            pageImpressionSubject = this
                        }

                        // The product grid's children are removed, and the grid and the treatment
                        // list swap visibility before the view model switches tabs and refreshes
                        // its popup for the new tab.
                        binding.recyclerView.removeAllViews()
                        binding.recyclerView.visibility =
                            if (selectedTab == ExploreViewState.Tab.TREATMENT) View.GONE else View.VISIBLE
                        binding.ervTreatment.visibility =
                            if (selectedTab == ExploreViewState.Tab.TREATMENT) View.VISIBLE else View.GONE
                        viewModel.selectTab(selectedTab)
                        viewModel.refreshContentPopup(selectedTab)

                        // A visible countdown has its impression closed and reopened under the new
                        // tab's section id, using the selected tab's uuid.
                        if (binding.vCountDown.visibility == View.VISIBLE) {
                            val appPageSectionId = when (selectedTab) {
                                ExploreViewState.Tab.SUBSCRIPTION -> 16345
                                ExploreViewState.Tab.TREATMENT -> 16344
                                else -> 16343
                            }

                            flashOfferImpressionSubject?.let { trackViewLeave(it) }

                            ImpressionTrackedSubject(
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                appPageSectionId = appPageSectionId,
                                trackingProperties = TrackingProperties(
                                    screenNameKey = "flash_offer_floating",
                                    module = "product",
                                    appPageId = selectedTab.trackingProperties.appPageId,
                                    trackingUuid = selectedTab.trackingProperties.trackingUuid,
                                ),
                            ).also {
                                trackViewEnter(it)

                                flashOfferImpressionSubject = it
                            }
                        }
                    }
                }
            }
        )

        binding.vCountDown.setOnClickListener { onFlashOfferClick(it) }
        binding.ivFloating.setOnClickListener { onFloatingButtonClick(it) }
        binding.unreadView.run {
            // Hide and show write to isShowView, which bindView observes. An avatar click also
            // opens the messenger deep link. Each click is logged under a new random uuid.
            setOnHideClickListener {
                beldeTroUnreadManager.isShowView.accept(false)
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "IM_floating",
                    module = "instant_message",
                    appPageId = 31069,
                    appPageSectionId = 42143,
                    action = "collapse",
                )
            }
            setOnShowClickListener {
                beldeTroUnreadManager.isShowView.accept(true)
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "IM_floating",
                    module = "instant_message",
                    appPageId = 31069,
                    appPageSectionId = 42143,
                    action = "expand",
                )
            }
            setOnAvatarClickListener {
                beldeTroUnreadManager.isShowView.accept(true)
                analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "IM_floating",
                    module = "instant_message",
                    appPageId = 31069,
                    appPageSectionId = 42143,
                    action = "floating_icon",
                )
                fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
            }
        }

        // Products render as a two-column Epoxy grid driven by controller, and the model build
        // listener is attached here.
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 2)

            autoPauseOrResumeGlideRequest()
            setController(controller)
            controller.addModelBuildListener(modelBuildListener)
        }

        // The treatment list uses a ComposeAdapter. The tracking plugin and the compose action
        // view model are both passed as lambdas and are not built at this point.
        binding.ervTreatment.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = ComposeAdapter(this@ExploreFragment.composeWith(listOf({
                ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity())))
            }), listOf({ composeActionViewModel })))

            autoPauseOrResumeGlideRequest()
        }
    }

    /**
     * Runs after each model build, and scrolls the grid to its first item only when the current
     * state sets isScrollToTop.
     */
    private fun scrollToTopIfNeeded(it: DiffResult) {
        if (viewModel.viewState().isScrollToTop) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Puts the text on the system clipboard under the label "text" and confirms with a long toast.
     * The copy event from the view model is what triggers it.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", text)

        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, resources.getString(R.string.text_copied), Toast.LENGTH_LONG).show()
    }

    /**
     * Gives bindView a method reference with the observer's shape for the toast event.
     */
    private fun showToastMessage(message: String) {
        showToast(message)
    }

    /**
     * Acts only when the state holds a flash-offer button. The section id uses the same tab
     * mapping as the flash-offer impression, so clicks and impressions line up.
     */
    private fun onFlashOfferClick(view: View) {
        viewModel.viewState().buttons.firstNotNullOfOrNull { it as? ExploreViewState.Button.FlashOfferButton }?.let { _ ->
            val tab = viewModel.viewState().tab
            val appPageSectionId = when (tab) {
                ExploreViewState.Tab.SUBSCRIPTION -> 16345
                ExploreViewState.Tab.TREATMENT -> 16344
                else -> 16343
            }

            trackClick(
                ClickTrackedSubject(
                    clickAction = "floating",
                    clickTrackingObject = null,
                    appPageSectionId = appPageSectionId,
                    trackingProperties = TrackingProperties(
                        screenNameKey = "flash_offer_floating",
                        module = "product",
                        appPageId = tab.trackingProperties.appPageId,
                        trackingUuid = tab.trackingProperties.trackingUuid
                    )
                )
            )

            // When countDownManager has no url for this key, the click is tracked but there is no
            // navigation.
            countDownManager.getUrl("flash_offer")?.let {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }
        }
    }

    /**
     * Acts only when the state holds a floating button. The click is tracked with the same section
     * ids and uuid as that button's impression, and then its url is opened.
     */
    private fun onFloatingButtonClick(view: View) {
        viewModel.viewState().buttons.firstNotNullOfOrNull { it as? ExploreViewState.Button.FloatingButton }?.let { button ->
            val tab = viewModel.viewState().tab

            trackClick(
                ClickTrackedSubject(
                    clickAction = "floating_icon",
                    clickTrackingObject = button.clickTrackingObject,
                    appPageSectionId = when (tab) {
                        ExploreViewState.Tab.SUBSCRIPTION -> 16417
                        ExploreViewState.Tab.TREATMENT -> 16416
                        else -> 16415
                    },
                    trackingProperties = TrackingProperties(
                        screenNameKey = tab.trackingProperties.screenNameKey,
                        module = "floating",
                        appPageId = tab.trackingProperties.appPageId,
                        trackingUuid = button.trackingUuid
                    )
                )
            )

            fragmentFlowManager.addFragmentWithDeepLink(button.url)
        }
    }

    /**
     * Does nothing when the state has no filter-and-sorting section. Otherwise it passes the
     * section's tag types and tags to the filter coordinator.
     */
    private fun onFilterButtonClick(view: View) {
        viewModel.viewState().controllerItems.getFilterAndSortingSection()?.run {
            filterCoordinator.start(this@ExploreFragment, filterTagTypeItems, filterTagItems)
        }
    }

    /**
     * Does nothing when there is no section or no sorting items. The menu always anchors to the
     * sorting view.
     */
    private fun onSortingButtonClick(view: View) {
        viewModel.viewState().controllerItems.getFilterAndSortingSection()?.run {
            sortingItems?.let { list ->
                popupMenu?.dismiss()

                popupMenu = createSortingMenu(list).also {
                    it.showAsDropDown(binding.ivTvIvSorting)
                }
            }
        }
    }

    /**
     * Creates one menu entry per sorting item, in the same order, so a clicked index maps straight
     * back into sortingItems. The current sorting index from the state is passed to
     * setSelectedIndex.
     */
    private fun createSortingMenu(sortingItems: List<ExploreControllerItem.SortingItem>): UIPopupMenu {
        return UIPopupMenu(activity)
            .setAlpha(0.7f)
            .setMargin(0, 0, 0, 0)
            .setMenuItems(List(sortingItems.size) { MenuItemEntity(-1, sortingItems[it].filterName) })
            .setSelectedIndex(viewModel.viewState().controllerItems.getSelectedSortingIndex())
            .setOnMenuItemClickListener { onSortingItemSelected(it) }
            .setClickDismissible(true)
            .setAnimationEnable(true)
    }

    /**
     * Picking the index that is already selected does nothing. getOrNull ignores an index that is
     * outside the section's sorting items.
     */
    private fun onSortingItemSelected(index: Int) {
        if (viewModel.viewState().controllerItems.getSelectedSortingIndex() != index) {
            viewModel.viewState().controllerItems.getFilterAndSortingSection()?.sortingItems?.getOrNull(index)?.let {
                trackClick(it)
                viewModel.selectSorting(it.filterId)
            }
        }
    }

    /**
     * Defaults to true when the arguments or the key are missing. newInstance always writes the
     * key, and writes false unless the caller passes true.
     */
    override fun allowBackPress(): Boolean {
        return arguments?.getBoolean(KEY_IS_ALLOW_BACK_PRESS, true) ?: true
    }

    /**
     * Defaults to false when the arguments or the key are missing. newInstance always writes the
     * key, and writes true unless the caller passes false.
     */
    override fun isBottomBarShown(): Boolean {
        return arguments?.getBoolean(KEY_IS_SHOW_BOTTOM_BAR, false) ?: false
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: ExploreController get() {
        return controller
    }

    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedExplore()
    }

    /**
     * The CN region gets a bar with only the search icon on the right. Other regions also get the
     * cart. The back icon is 0 when back press is not allowed.
     */
    override fun initNavigationBar() {
        if (regionManager.isCN()) {
            navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                if (allowBackPress()) R.drawable.btn_back else 0,
                R.drawable.ic_search
            )
        } else {
            navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                if (allowBackPress()) R.drawable.btn_back else 0,
                R.drawable.ic_cart,
                0,
                R.drawable.ic_search
            )
        }

        // The cart and inbox counts are requested each time the navigation bar is initialised.
        navigationBarViewModel.requestShoppingCartItemCount()
        navigationBarViewModel.requestInboxUnreadCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the filter request code is handled here. Every other code goes to the superclass.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_FILTER_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                // Missing extras fall back to empty lists and a tag count of 0.
                val filterTypes = data?.getParcelableArrayListExtra<FilterTypeModel>("filter_type_list") ?: ArrayList()
                val filterTags = data?.getParcelableArrayListExtra<FilterTypeModel.FilterModel>("filter_tag_list") ?: ArrayList()
                val tagCount = data?.getIntExtra("tags_count", 0) ?: 0
                // Gson returns null for a null JSON string, so a result without "tracking_object"
                // wraps null.
                val trackingObject = TrackingObject(gson.fromJson(data?.getStringExtra("tracking_object"), JsonElement::class.java))

                viewModel.viewState().controllerItems.getFilterAndSortingSection()?.let {
                    // The section is copied with the returned tracking object, and its click is
                    // tracked 500 ms later. Rx delay runs on the computation scheduler by default,
                    // so trackClick runs off the main thread. The subscription is disposed with
                    // the others when the view or fragment is destroyed.
                    disposables += Observable.just(it.copy(clickTrackingObject = trackingObject)).delay(500, TimeUnit.MILLISECONDS).subscribe { sorting ->
                        trackClick(sorting)
                    }
                }

                // The filter is applied right away, while the click tracking above follows after
                // its delay.
                viewModel.selectFilter(tagCount, filterTypes, filterTags)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Inflates the binding without attaching it to the container, and keeps it for every later
     * view access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExploreBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The build listener is removed and subscriptions are cleared before super. clear() leaves
        // disposables reusable, so a recreated view can add new subscriptions in bindView.
        controller.removeModelBuildListener(modelBuildListener)

        disposables.clear()

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The tracker is released in onDestroy; subscriptions are cleared in onDestroyView and disposed here.
        fragmentTracker.onDestroyView()

        // After dispose, CompositeDisposable disposes anything added to it at once.
        disposables.dispose()

        // Dismisses any sorting menu still showing.
        popupMenu?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // The flash offer is fetched only when no load is running. The content popup is refreshed
        // and the unread state requested on every resume.
        if (!viewModel.viewState().isLoading) viewModel.getOfferForFlashOffer()
        viewModel.refreshContentPopup()

        beldeTroUnreadManager.getUnread()
    }

    /**
     * Builds the views and their bindings, then loads data using the launch arguments and opens
     * the page impression.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindView()

        // Missing tag arguments give -1. Null arguments give null.
        viewModel.refreshTreatment(
            arguments?.getInt(JTBD_TAG, -1),
            arguments?.getInt(BRAND_TAG, -1)
        )

        // A tab parameter from newInstance picks the initial tab and the tag ids. Without one, the
        // view model's current tab is used.
        val tab = arguments?.getParcelable<ExploreParameters>(KEY_TAB_PARAMETER)
        if (tab != null) {
            pageImpressionSubject = ImpressionTrackedSubject(
                impressionAction = "page",
                impressionTrackingObject = null,
                appPageSectionId = null,
                trackingProperties = when (tab) {
                    // Maps each launch parameter to its view-state tab so the page impression uses
                    // that tab's tracking properties.
                    ExploreParameters.Product -> ExploreViewState.Tab.PRODUCT
                    ExploreParameters.Treatment -> ExploreViewState.Tab.TREATMENT
                    ExploreParameters.Subscription -> ExploreViewState.Tab.SUBSCRIPTION
                }.trackingProperties
            )
            // The stored tag id array becomes a list, or null when it was never written.
            viewModel.getContents(tab, arguments?.getIntArray(KEY_TAG_ID_LIST)?.toList())
            // Only a treatment launch selects a tab here. select() fires the tab listener, which
            // runs its own tracking and tab switch when the view model's tab differs from
            // treatment.
            if (tab == ExploreParameters.Treatment) {
                binding.tabLayout.run {
                    for (i in 0 until tabCount) {
                        val tab: TabLayout.Tab? = getTabAt(i)
                        if (tab?.tag == ExploreViewState.Tab.TREATMENT) {
                            tab.select()
                        }
                    }
                }
            }

            // The enter goes to whatever pageImpressionSubject holds at this point, after any tab
            // selection above.
            pageImpressionSubject?.let { trackViewEnter(it) }
        } else {
            // Without launch parameters, the page impression uses the view model's current tab,
            // and the contents are fetched with no arguments.
            pageImpressionSubject = ImpressionTrackedSubject(
                impressionAction = "page",
                impressionTrackingObject = null,
                appPageSectionId = null,
                trackingProperties = viewModel.viewState().tab.trackingProperties
            )
            viewModel.getContents()

            pageImpressionSubject?.let { trackViewEnter(it) }
        }
    }

    /**
     * Parcelable launch options for the initial tab. They are stored in arguments by newInstance
     * and mapped to ExploreViewState.Tab in onViewCreated.
     */
    sealed class ExploreParameters : Parcelable {

        @Parcelize
        object Product : ExploreParameters()

        @Parcelize
        object Subscription : ExploreParameters()

        @Parcelize
        object Treatment : ExploreParameters()
    }
}
