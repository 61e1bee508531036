package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.app.Application
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NewGratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForNewGratusPassResponse.Privilege
import com.torrenor.gratus.model.GetContentsForNewGratusPassResponse.TreatmentPlan
import com.torrenor.gratus.model.GetMemberPointForNewGratusPassResponse
import com.torrenor.gratus.model.GetTreatmentHistoryForNewGratusPassResponse.Treatment
import com.torrenor.gratus.model.tuples.Octuple
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.BannerItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.BannersSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.BookedTreatmentItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.ButtonItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.FaqItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.FaqSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.GamificationSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.ImageItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.MemberPointSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.PlanAndPrivilegeSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.PlanItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.PlanPrivilegeItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.PlanSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.TransactionItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.TreatmentItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.TreatmentPlanItem
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem.TreatmentsSection
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState.BtnAction
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState.BtnShare
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState.NavigationTarget
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState.PopupContent
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState.Tab
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.toDecimal
import com.torrenor.gratus.utils.toSpannableString
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class NewGratusPassPlanLandingViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val newGratusPassRepository: NewGratusPassRepository,
    private val purchaseRepository: PurchaseRepository,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    application: Application
) : GratusViewModel<NewGratusPassPlanLandingViewState>(application) {

    //region binding properties
    val termAndConditionClickRelay: PublishRelay<Pair<String, TrackingObject?>> by lazy { PublishRelay.create<Pair<String, TrackingObject?>>() }
    private val disposables = CompositeDisposable()
    /**
     * Reads back the items and button action cached for the current tab, keeping the current
     * values when that tab has no entry. Apply it after faqViewStateTransformer wherever both are
     * used, so the value just stored is the one shown.
     */
    private val tabViewStateTransformer = ObservableTransformer<NewGratusPassPlanLandingViewState, NewGratusPassPlanLandingViewState> {
        tabNormalizerTransformer(it)
    }
    /**
     * Writes the current items and button action into the per-tab maps under the current tab.
     * Anything that edits controllerItems must pass through this, or switching tabs later restores
     * the stale copy.
     */
    private val faqViewStateTransformer = ObservableTransformer<NewGratusPassPlanLandingViewState, NewGratusPassPlanLandingViewState> {
        faqNormalizerTransformer(it)
    }
    //endregion

    //region production

    //region initializer
    init {
        // Seeds the state before any function reads and copies it.
        viewState.value = NewGratusPassPlanLandingViewState.initial()
    }
    //endregion

    //region _mappers
    private fun createDummyTreatmentItems(index: Int, itemWidth: Int) = listOf<TreatmentItem>(
        TreatmentItem(
            id = "dummy_${index}",
            itemTypeId = -1,
            itemWidth = itemWidth,
            imageUrl = "",
            brandName = "",
            itemTypeName = "",
            isDescriptionVisible = false,
            description = "",
            isPriceVisible = false,
            price = "",
            isRemarkVisible = false,
            remark = "",
            treatmentButtons = emptyList<ButtonItem>(),
            clickAction = "item",
            clickTrackingObject = null,
            appPageSectionId = null,
            trackingProperties = defaultTrackingProperties(),
            impressionAction = "item",
            impressionTrackingObject = null
        )
    )

    /**
     * Card width is the screen width minus 16dp on each side.
     */
    private fun getTreatmentCardWidth() = screenWidth - (2 * SizeUtils.dpToPx(getApplication<Application>(), 16f)).toInt()

    // Shows the controller items and button action stored for the current tab
    private fun tabNormalizerTransformer(viewStates: Observable<NewGratusPassPlanLandingViewState>): ObservableSource<NewGratusPassPlanLandingViewState> {
        return viewStates
            .map { state ->
                state.copy(
                    controllerItems = state.controllerItemsMap[state.tab] ?: state.controllerItems,
                    btnAction = state.btnActionsMap[state.tab] ?: state.btnAction
                )
            }
    }

    // Stores the current controller items and button action for the current tab
    private fun faqNormalizerTransformer(viewStates: Observable<NewGratusPassPlanLandingViewState>): ObservableSource<NewGratusPassPlanLandingViewState> {
        return viewStates
            .map { state ->
                state.copy(
                    controllerItemsMap = state.controllerItemsMap + (state.tab to state.controllerItems),
                    btnActionsMap = state.btnActionsMap + (state.tab to state.btnAction)
                )
            }
    }

    private fun mapPlanPrivileges(privileges: List<Privilege>?): List<PlanPrivilegeItem> {
        if (privileges == null) {
            return emptyList()
        }

        // Ids are positional. A null subtitle or URL text hides that line via visibility().
        return privileges.mapIndexed { index, privilege ->
            PlanPrivilegeItem(
                "plan_privilege_$index",
                privilege.icon.orEmpty(),
                privilege.title.orEmpty(),
                privilege.subTitle.orEmpty(),
                privilege.subTitle.visibility(),
                privilege.desc.orEmpty(),
                privilege.url.orEmpty(),
                privilege.urlText.orEmpty(),
                privilege.urlText.visibility(),
                "privilege",
                null,
                16851,
                getTrackingProperties(),
                "privilege",
                null
            )
        }
    }

    private fun mapTreatmentHistory(treatments: List<Treatment>?): List<TreatmentItem> {
        if (treatments == null) {
            return emptyList()
        }

        val treatmentItems = treatments.mapIndexed { index, treatment ->
            val itemTypeId = treatment.itemTypeId ?: -1
            TreatmentItem(
                id = "treatment_${itemTypeId}_$index",
                itemTypeId = itemTypeId,
                itemWidth = (getTreatmentCardWidth() * 0.5).toInt(),
                imageUrl = treatment.profileImage.orEmpty(),
                brandName = treatment.brandName.orEmpty(),
                itemTypeName = treatment.itemTypeName.orEmpty(),
                isDescriptionVisible = !(treatment.itemTypeDesc.isNullOrBlank()),
                description = treatment.itemTypeDesc.orEmpty(),
                isPriceVisible = treatment.regularPrice != null,
                price = getFormattedString(R.string.new_gratus_pass_plan_treatment_value_prefix, currencyManager.format(treatment.regularPrice)),
                isRemarkVisible = !(treatment.remarks.isNullOrBlank()),
                remark = treatment.remarks.orEmpty(),
                treatmentButtons = ArrayList<ButtonItem>().apply {
                    // Hidden or missing buttons are left out, so treatmentButtons can hold zero,
                    // one or two items, left before right.
                    treatment.buttonLeft?.let { button ->
                        if (button.isShow != true) return@let

                        add(
                            ButtonItem.PresentButton(
                                name = button.buttonName.orEmpty(),
                                isEnabled = button.isEnabled == true,
                                isShow = button.isShow == true,
                                url = button.popupImage.orEmpty(),
                                backgroundResource = if (button.isEnabled == true) R.drawable.bg_button_red_border else R.drawable.button_grey,
                                textColor = getColor(R.color.theme),
                                clickAction = "left_button",
                                clickTrackingObject = button.trackingObject,
                                appPageSectionId = 16855,
                                trackingProperties = getTrackingProperties()
                            )
                        )
                    }

                    treatment.buttonRight?.let { button ->
                        if (button.isShow != true) return@let

                        // Add-to-cart buttons fall back to "/campaigncart" when no URL is sent,
                        // while deep-link buttons fall back to an empty URL.
                        if (button.isAddToCart == true) {
                            // trim drops the newline when either part is empty. For example,
                            // "Book" with no subtitle becomes "Book", not "Book\n".
                            val text = "${button.buttonName.orEmpty()}\n${button.subTitle.orEmpty()}".trim()
                            add(
                                ButtonItem.AddToCartButton(
                                    name = text,
                                    isEnabled = button.isEnabled == true,
                                    isShow = button.isShow == true,
                                    url = button.url ?: "/campaigncart",
                                    itemTypeId = button.itemTypeId ?: -1,
                                    priceTypeId = button.priceTypeId ?: -1,
                                    backgroundResource = if (button.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                    textColor = getColor(R.color.white),
                                    clickAction = "right_button",
                                    clickTrackingObject = button.trackingObject,
                                    appPageSectionId = 16855,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        } else {
                            val text = "${button.buttonName.orEmpty()}\n${button.subTitle.orEmpty()}".trim()
                            add(
                                ButtonItem.DeepLinkButton(
                                    name = text,
                                    isEnabled = button.isEnabled == true,
                                    isShow = button.isShow == true,
                                    url = button.url.orEmpty(),
                                    backgroundResource = if (button.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                    textColor = getColor(R.color.white),
                                    clickAction = "right_button",
                                    clickTrackingObject = button.trackingObject,
                                    appPageSectionId = 16855,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        }
                    }
                },
                clickAction = "treatment",
                clickTrackingObject = null,
                appPageSectionId = 16855,
                trackingProperties = getTrackingProperties(),
                impressionAction = "treatment",
                impressionTrackingObject = null
            )
        }

        // The list is padded with quarter-width dummy cards. Real cards are half the card width,
        // so a dummy lets the first and last real cards scroll to the middle. For example, if the
        // screen is 1080px and 16dp is 48px, the card width is 984, each real card is 492 and each
        // dummy is 246. With exactly one real item only the leading dummy is added. A non-null
        // empty list gets both dummies, while a null list returns early with no dummies.
        val width = getTreatmentCardWidth() / 4
        return if (treatmentItems.size == 1) {
            createDummyTreatmentItems(0, width) + treatmentItems
        } else {
            (createDummyTreatmentItems(0, width) + treatmentItems + createDummyTreatmentItems(2, width))
        }
    }

    /**
     * A null plan list gives no items; a missing itemTypeId or priceTypeId becomes -1.
     */
    private fun mapTreatmentPlans(plans: List<TreatmentPlan>?, deepLinkItemTypeId: Int): List<TreatmentPlanItem> {
        if (plans == null) {
            return emptyList()
        }

        return plans.mapIndexed { index, plan ->
            val itemTypeId = plan.itemTypeId ?: -1
            TreatmentPlanItem(
                id = "treatment_plan_${itemTypeId}_$index",
                planName = plan.planName.orEmpty(),
                planRegularPrice = currencyManager.format(plan.planRegularPrice),
                itemTypeId = itemTypeId,
                priceTypeId = plan.priceTypeId ?: -1,
                brandName = plan.brandName.orEmpty(),
                itemTypeName = plan.itemTypeName.orEmpty(),
                itemTypeDesc = plan.itemTypeDesc.orEmpty(),
                regularPrice = currencyManager.format(plan.regularPrice),
                profileImage = plan.profileImage.orEmpty(),
                popupImage = plan.popupImage.orEmpty(),
                url = plan.url.orEmpty(),
                btnAction = if (plan.buttonRight != null) {
                    // The checks go from most to least specific. Enabled and shown with
                    // add-to-cart gives AddToCart; enabled and shown without it gives DeepLink;
                    // shown but not enabled gives Disabled. A hidden or missing button gives None.
                    if (plan.buttonRight.isEnabled == true && plan.buttonRight.isShow == true && plan.buttonRight.isAddToCart == true) {
                        BtnAction.AddToCart(
                            plan.buttonRight.buttonName.orEmpty(),
                            plan.buttonRight.itemTypeId ?: -1,
                            plan.buttonRight.priceTypeId ?: -1,
                            "buy_now",
                            plan.buttonRight.trackingObject,
                            16851,
                            getTrackingProperties()
                        )
                    } else if (plan.buttonRight.isEnabled == true && plan.buttonRight.isShow == true && plan.buttonRight.isAddToCart != true) {
                        BtnAction.DeepLink(
                            plan.buttonRight.buttonName.orEmpty(),
                            plan.buttonRight.url.orEmpty(),
                            "join",
                            plan.buttonRight.trackingObject,
                            16851,
                            getTrackingProperties()
                        )
                    } else if (plan.buttonRight.isShow == true) {
                        BtnAction.Disabled(plan.buttonRight.buttonName.orEmpty())
                    } else {
                        BtnAction.None
                    }
                } else {
                    BtnAction.None
                },
                isSelected = if (deepLinkItemTypeId != -1) plan.itemTypeId == deepLinkItemTypeId else index == 0,
                impressionAction = "treatment",
                impressionTrackingObject = plan.trackingObject,
                appPageSectionId = 16851,
                trackingProperties = getTrackingProperties(),
                clickAction = "more",
                clickTrackingObject = plan.trackingObject
            )
        }
    }

    private fun toggleFaqState(id: String): NewGratusPassPlanLandingViewState {
        var current = viewState()
        val items = viewState().controllerItems.toMutableList()
        // When there is no FAQ section or no item with this id, the items come back unchanged, and
        // the state is still re-emitted.
        items.indexOfFirst { it is FaqSection }
            .takeIf { it != -1 }
            ?.let { index ->
                (items[index] as FaqSection)
                    .let { section ->
                        val faqs = section.faqs.toMutableList()
                        faqs.indexOfFirst { it is FaqItem && it.id == id }
                            .takeIf { it != -1 }
                            ?.let { faqIndex ->
                                val faq = faqs[faqIndex] as FaqItem
                                // The new icon comes from the state before the flip: a collapsed
                                // item opening gets the up arrow, and an open item closing gets
                                // the down arrow.
                                faqs[faqIndex] = faq.copy(
                                    isSelected = !faq.isSelected,
                                    iconResId = if (!faq.isSelected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                                )
                            }
                        items[index] = section.copy(faqs = faqs)
                    }
            }

        current = current.copy(controllerItems = items)
        return current
    }

    private fun selectTabState(selectedTab: Tab): NewGratusPassPlanLandingViewState {
        var current = viewState()
        current = current.copy(tab = selectedTab)
        return current
    }

    private fun buildSnappedTreatmentState(snappedPosition: Int): NewGratusPassPlanLandingViewState {
        var current = viewState()

        val items = viewState().controllerItems.toMutableList()
        items.indexOfFirst { it is TreatmentsSection }
            .takeIf { it != -1 }
            ?.let { index ->
                val section = items[index] as TreatmentsSection
                // snappedPosition indexes the padded list, dummies included. Snapping onto a dummy
                // fills the header with its empty fields. An out-of-range position throws here,
                // and snapTreatmentInPosition catches that and keeps the current state.
                section.treatmentItems[snappedPosition].let {
                    items[index] = section.copy(
                        snappedPosition = snappedPosition,
                        displayedBrandName = it.brandName,
                        displayedItemTypeName = it.itemTypeName,
                        isDisplayedPriceVisible = it.isPriceVisible,
                        displayedPrice = it.price,
                        isDisplayedDescriptionVisible = it.description.isNotEmpty(),
                        displayedDescription = it.description,
                        isDisplayedRemarkVisible = it.isRemarkVisible,
                        displayedRemark = it.remark,
                        displayedTreatmentButtons = it.treatmentButtons
                    )
                }
            }

        current = current.copy(controllerItems = items)
        return current
    }
    //endregion

    //region _public functions
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, url: String) {
        purchaseRepository
            .saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId = null,
                qty = 1,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                isSetQty = true
            )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Navigation to the given URL happens only after the cart update succeeds.
                viewState()
                    .copy(
                        isLoading = false,
                        navigationTarget = NavigationTarget.DeepLink(url)
                    )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState()
                    .copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                    )
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }

    fun getAppPageSectionForAppPage() {
        // The response is not used; only errors are logged.
        commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })
            .let { disposables += it }
    }

    /**
     * Clears the error once it has been handled, so a later emission of the state does not show it
     * again.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Clears the navigation target once it has been handled, so a later emission does not navigate
     * again.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Clears the popup once it has been handled, so a later emission does not show it again.
     */
    fun resetPopupContent() {
        viewState.value = viewState().copy(popUpContent = null)
    }

    fun selectGratusPassPlanTab(id: String) {
        Observable
            .just(viewState())
            .map { state ->
                state.copy(
                    controllerItems = state.controllerItems.map { item ->
                        if (item is PlanSection) {
                            // Selection is exclusive across every PlanSection: only the plan whose
                            // id matches stays selected.
                            item.copy(plans = item.plans.map { it.copy(isSelected = it.id == id) })
                        } else {
                            item
                        }
                    }
                ).let {
                    // The button action is recomputed from the updated items so it follows the
                    // newly selected plan.
                    it.copy(btnAction = it.controllerItems.getSelectedGratusPassPlanTreatmentPlanButtonAction())
                }
            }
            .compose(faqViewStateTransformer)
            .compose(tabViewStateTransformer)
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }

    fun selectTab(selectedTab: Tab) {
        Observable
            .fromCallable { selectTabState(selectedTab) }
            .compose(tabViewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }

    fun snapTreatmentInPosition(snappedPosition: Int) {
        Observable
            .fromCallable { buildSnappedTreatmentState(snappedPosition) }
            .compose(faqViewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }

    fun toggleQuestion(id: String) {
        Observable
            .fromCallable {
                toggleFaqState(id)
            }
            .compose(faqViewStateTransformer)
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }

    fun updateBtnAction(btnAction: BtnAction) {
        Observable
            .just(viewState())
            .map { it.copy(btnAction = btnAction) }
            .compose(faqViewStateTransformer)
            .compose(tabViewStateTransformer)
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }

    fun getContents(resetTab: Boolean, tabId: String, plan: String, deepLinkItemTypeId: Int) {
        newGratusPassRepository.getContents(viewState())
            .map {
                val (
                    state,
                    getContentsForNewGratusPassResponseResponse,
                    memberPointForNewGratusPassResponseResponse,
                    treatmentHistoryForNewGratusPassResponseResponse
                ) = it

                // A non-blank redirect URL becomes a navigation target together with the loaded
                // content.
                val redirectUrl = getContentsForNewGratusPassResponseResponse.responseResult?.getContentsForNewGratusPass?.redirectUrl.orEmpty()
                val discount = getContentsForNewGratusPassResponseResponse.responseResult?.getContentsForNewGratusPass?.discount
                val membership = getContentsForNewGratusPassResponseResponse.responseResult?.getContentsForNewGratusPass?.membership
                val isMember = membership?.isJoined == true
                val multiMediaShares = getContentsForNewGratusPassResponseResponse.responseResult?.getContentsForNewGratusPass?.multiMediaShares
                val memberPointForNewGratusPass = memberPointForNewGratusPassResponseResponse?.responseResult?.getMemberPointForNewGratusPass
                // A history with no treatments and no booked treatment counts as absent, so the
                // treatments section is left out entirely.
                val treatmentHistoryForNewGratusPass = treatmentHistoryForNewGratusPassResponseResponse?.responseResult?.getTreatmentHistoryForNewGratusPass?.let {
                    if (it.treatments.isNullOrEmpty() && it.bookedTreatment == null) null else it
                }
                var selectedTab = state.tab
                val privileges = Tab.Privileges(
                    id = "PRIVILEGES",
                    clickAction = "privileges",
                    clickTrackingObject = null,
                    appPageSectionId = 16846,
                    trackingProperties = getTrackingProperties()
                )
                val myMembership = Tab.MyMembership(
                    id = "MY_MEMBERSHIP",
                    clickAction = "memberships",
                    clickTrackingObject = null,
                    appPageSectionId = 16846,
                    trackingProperties = getTrackingProperties()
                )
                // A tab is only chosen on an explicit reset or when none is set yet; otherwise a
                // reload keeps the user's tab. Members always land on My Membership. Non-members
                // land there only when tabId is "membership", otherwise on Privileges.
                if (resetTab || selectedTab is Tab.None) {
                    selectedTab = if (!isMember && tabId != "membership") {
                        privileges
                    } else {
                        myMembership
                    }
                }

                val privilegesControllerItems = mutableListOf<NewGratusPassPlanLandingControllerItem>()
                // Without a discount the Privileges tab has no items at all.
                if (discount != null) {
                    discount.banners
                        ?.map { banner ->
                            BannerItem(
                                imageUrl = banner.filePath.orEmpty(),
                                url = banner.url.orEmpty(),
                                clickAction = "banner",
                                clickTrackingObject = banner.trackingObject,
                                appPageSectionId = 16847,
                                trackingProperties = getTrackingProperties(),
                                impressionAction = "banner",
                                impressionTrackingObject = banner.trackingObject
                            )
                        }
                        ?.takeIf { it.isNotEmpty() }
                        ?.also {
                            privilegesControllerItems.add(
                                BannersSection(
                                    id = "NEW_GRATUS_PASS_DISCOUNT_BANNER",
                                    bannerItems = it,
                                    banners = it.map(BannerItem::imageUrl).map(::NetworkImageBanner),
                                    imageRadius = getApplication<Application>().resources.getDimension(R.dimen.corner_radius_s),
                                    bgDrawable = ShaderUtils.getGratusBackground(),
                                    sectionDescription = "NEW_GRATUS_PASS_DISCOUNT_BANNER",
                                    impressionAction = "section",
                                    impressionTrackingObject = null,
                                    appPageSectionId = 16847,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        }

                    privilegesControllerItems.add(
                        PlanAndPrivilegeSection(
                            desc = discount.desc.orEmpty(),
                            image = discount.planAndPrivilege.let {
                                ImageItem(
                                    imageUrl = discount.planAndPrivilege?.filePath.orEmpty(),
                                    clickAction = "plan_and_privilege",
                                    clickTrackingObject = it?.trackingObject,
                                    appPageSectionId = 16848,
                                    trackingProperties = getTrackingProperties(),
                                    impressionAction = "plan_and_privilege",
                                    impressionTrackingObject = it?.trackingObject
                                )
                            },
                            sectionDescription = "NEW_GRATUS_PASS_DISCOUNT_PLAN_AND_PRIVILEGE",
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            appPageSectionId = 16848,
                            trackingProperties = getTrackingProperties()
                        )
                    )

                    privilegesControllerItems.add(
                        FaqSection(
                            faqs = discount.faqs?.mapIndexed { index, faq ->
                                FaqItem(
                                    id = "qaq_item_$index",
                                    question = faq.question.orEmpty(),
                                    answer = faq.answer.orEmpty(),
                                    isSelected = false,
                                    iconResId = R.drawable.ic_arrow_down,
                                    clickAction = "faq",
                                    clickTrackingObject = null,
                                    appPageSectionId = 16849,
                                    trackingProperties = getTrackingProperties(),
                                    impressionAction = "faq",
                                    impressionTrackingObject = null
                                )
                            } ?: emptyList(),
                            hasTNC = discount.termAndConditions?.let { it.isNotEmpty() }
                                ?: false,
                            termAndConditionSpannableString = getFormattedString(R.string.gratus_pass_landing_tnc).toSpannableString(
                                getFormattedString(R.string.gratus_pass_landing_tnc_clickable)
                            ) {
                                // The click sends the discount description and the tracking object
                                // of the discount's right button, not a terms URL.
                                termAndConditionClickRelay.accept(Pair(discount.desc.orEmpty(), discount.buttonRight?.trackingObject))
                            },
                            sectionDescription = "NEW_GRATUS_PASS_DISCOUNT_TNC",
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            appPageSectionId = 16849,
                            trackingProperties = getTrackingProperties()
                        )
                    )
                }

                val buttonAction: BtnAction = if (membership != null) {
                    if (membership.basicPlan?.buttonRight != null) {
                        // The same ladder as for treatment plans. Only the basic plan gets this
                        // action; the premium PlanItem always carries BtnAction.None.
                        if (membership.basicPlan.buttonRight.isEnabled == true && membership.basicPlan.buttonRight.isShow == true && membership.basicPlan.buttonRight.isAddToCart == true) {
                            BtnAction.AddToCart(
                                membership.basicPlan.buttonRight.buttonName.orEmpty(),
                                membership.basicPlan.buttonRight.itemTypeId ?: -1,
                                membership.basicPlan.buttonRight.priceTypeId ?: -1,
                                "buy_now",
                                membership.basicPlan.buttonRight.trackingObject,
                                16851,
                                getTrackingProperties()
                            )
                        } else if (membership.basicPlan.buttonRight.isEnabled == true && membership.basicPlan.buttonRight.isShow == true && membership.basicPlan.buttonRight.isAddToCart != true) {
                            BtnAction.DeepLink(
                                membership.basicPlan.buttonRight.buttonName.orEmpty(),
                                membership.basicPlan.buttonRight.url.orEmpty(),
                                "join",
                                membership.basicPlan.buttonRight.trackingObject,
                                16851,
                                getTrackingProperties()
                            )
                        } else if (membership.basicPlan.buttonRight.isShow == true) {
                            BtnAction.Disabled(membership.basicPlan.buttonRight.buttonName.orEmpty())
                        } else {
                            BtnAction.None
                        }
                    } else {
                        BtnAction.None
                    }
                } else {
                    BtnAction.None
                }

                val membershipControllerItems = mutableListOf<NewGratusPassPlanLandingControllerItem>()
                if (membership != null) {
                    membership.banners
                        ?.map { banner ->
                            BannerItem(
                                imageUrl = banner.filePath.orEmpty(),
                                url = banner.url.orEmpty(),
                                clickAction = "banner",
                                clickTrackingObject = banner.trackingObject,
                                appPageSectionId = 16850,
                                trackingProperties = getTrackingProperties(),
                                impressionAction = "banner",
                                impressionTrackingObject = banner.trackingObject
                            )
                        }
                        ?.takeIf { it.isNotEmpty() }
                        ?.also {
                            membershipControllerItems.add(
                                BannersSection(
                                    id = "NEW_GRATUS_PASS_MEMBERSHIP_BANNER",
                                    bannerItems = it,
                                    banners = it.map(BannerItem::imageUrl).map(::NetworkImageBanner),
                                    imageRadius = getApplication<Application>().resources.getDimension(R.dimen.corner_radius_s),
                                    bgDrawable = ShaderUtils.getGratusBackground(),
                                    sectionDescription = "NEW_GRATUS_PASS_MEMBERSHIP_BANNER",
                                    impressionAction = "section",
                                    impressionTrackingObject = null,
                                    appPageSectionId = 16850,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        }

                    // Either plan may be missing, so the section can hold zero, one or two plans,
                    // basic first.
                    val plans = mutableListOf<PlanItem>().apply {
                        if (membership.basicPlan != null) {
                            add(
                                PlanItem(
                                    id = "NEW_GRATUS_PASS_MEMBERSHIP_PLAN_AND_PRIVILEGE_BASIC",
                                    title = membership.basicPlan.title.orEmpty(),
                                    subTitlePrice = membership.basicPlan.subTitlePrice.orEmpty(),
                                    subTitle = membership.basicPlan.subTitle.orEmpty(),
                                    price = currencyManager.format(membership.basicPlan.regularPrice),
                                    colorCode = membership.basicPlan.colorCode.orEmpty(),
                                    privileges = mapPlanPrivileges(membership.basicPlan.privileges),
                                    hasTreatmentPlan = membership.basicPlan.treatmentPlans?.isNotEmpty()
                                        ?: false,
                                    treatmentPlans = mapTreatmentPlans(
                                        plans = membership.basicPlan.treatmentPlans,
                                        deepLinkItemTypeId = deepLinkItemTypeId
                                    ),
                                    btnAction = buttonAction,
                                    isSelected = plan != "premium",
                                    clickAction = "base_plan",
                                    clickTrackingObject = null,
                                    appPageSectionId = 16851,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        }

                        if (membership.premiumPlan != null) {
                            add(
                                PlanItem(
                                    id = "NEW_GRATUS_PASS_MEMBERSHIP_PLAN_AND_PRIVILEGE_PREMIUM",
                                    title = membership.premiumPlan.title.orEmpty(),
                                    subTitlePrice = membership.premiumPlan.subTitlePrice.orEmpty(),
                                    subTitle = membership.premiumPlan.subTitle.orEmpty(),
                                    price = currencyManager.format(membership.premiumPlan.regularPrice),
                                    colorCode = membership.premiumPlan.colorCode.orEmpty(),
                                    privileges = mapPlanPrivileges(membership.premiumPlan.privileges),
                                    hasTreatmentPlan = membership.premiumPlan.treatmentPlans?.isNotEmpty()
                                        ?: false,
                                    treatmentPlans = mapTreatmentPlans(
                                        plans = membership.premiumPlan.treatmentPlans,
                                        deepLinkItemTypeId = deepLinkItemTypeId
                                    ),
                                    btnAction = BtnAction.None,
                                    isSelected = plan == "premium",
                                    clickAction = "premium_plan",
                                    clickTrackingObject = null,
                                    appPageSectionId = 16851,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        }
                    }

                    membershipControllerItems.add(
                        PlanSection(
                            plans = plans,
                            "NEW_GRATUS_PASS_MEMBERSHIP_PLAN_AND_PRIVILEGE",
                            impressionAction = "section",
                            impressionTrackingObject = null,
                            appPageSectionId = 16851,
                            trackingProperties = getTrackingProperties()
                        )
                    )

                    if (membership.gamification != null) {
                        // The gamification button is always enabled and shown, whatever flags the
                        // server sends.
                        val buttonAction = ButtonItem.DeepLinkButton(
                            name = membership.gamification.buttonLeft?.buttonName.orEmpty(),
                            isEnabled = true,
                            isShow = true,
                            url = membership.gamification.buttonLeft?.url.orEmpty(),
                            backgroundResource = R.drawable.bg_button_skittles,
                            textColor = getColor(R.color.white),
                            clickAction = "left_button",
                            clickTrackingObject = membership.gamification.buttonLeft?.trackingObject,
                            appPageSectionId = 16852,
                            trackingProperties = getTrackingProperties()
                        )
                        membershipControllerItems.add(
                            GamificationSection(
                                levelName = "${getFormattedString(R.string.new_gratus_pass_right_button_level_title)} ${membership.gamification.levelName.orEmpty()}",
                                profileImageUrl = membership.gamification.profileImage.orEmpty(),
                                buttonImageUrl = membership.gamification.buttonLeft?.filePath.orEmpty(),
                                button = buttonAction,
                                sectionDescription = "NEW_GRATUS_PASS_MEMBERSHIP_DETAIL",
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                appPageSectionId = 16852,
                                trackingProperties = getTrackingProperties(),
                                clickAction = "gamification",
                                clickTrackingObject = null
                            )
                        )
                    }

                    if (memberPointForNewGratusPass != null) {

                        val mapTransactionItems = { getMemberPointForNewGratusPass: GetMemberPointForNewGratusPassResponse.GetMemberPointForNewGratusPass ->
                            getMemberPointForNewGratusPass.rewardTransactions?.map { rewardTransaction ->
                                TransactionItem(
                                    desc = rewardTransaction.desc.orEmpty(),
                                    expDate = getFormattedString(R.string.new_gratus_pass_member_point_record_exp_date_prefix, rewardTransaction.expDt.toDate().format("yyyy/MM/dd")),
                                    value = (rewardTransaction.value ?: 0.0).toDecimal()
                                )
                            } ?: emptyList<TransactionItem>()
                        }

                        val mapMemberPointItemBtnAction = { buttonLeft: GetMemberPointForNewGratusPassResponse.Button?, buttonRight: GetMemberPointForNewGratusPassResponse.Button? ->
                            val buttonItems = mutableListOf<ButtonItem.DeepLinkButton>()

                            buttonLeft?.takeIf { it.isShow == true }?.also {
                                buttonItems.add(
                                    ButtonItem.DeepLinkButton(
                                        name = it.buttonName.orEmpty(),
                                        isEnabled = it.isEnabled == true,
                                        isShow = it.isShow == true,
                                        url = it.url.orEmpty(),
                                        backgroundResource = if (it.isEnabled == true) R.drawable.bg_button_red_border else R.drawable.button_grey_border,
                                        textColor = getColor(R.color.theme),
                                        clickAction = "left_button",
                                        clickTrackingObject = it.trackingObject,
                                        appPageSectionId = 16854,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }

                            buttonRight?.takeIf { it.isShow == true }?.also {
                                buttonItems.add(
                                    ButtonItem.DeepLinkButton(
                                        name = it.buttonName.orEmpty(),
                                        isEnabled = it.isEnabled == true,
                                        isShow = it.isShow == true,
                                        url = it.url.orEmpty(),
                                        backgroundResource = if (it.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                        textColor = getColor(R.color.white),
                                        clickAction = "right_button",
                                        clickTrackingObject = it.trackingObject,
                                        appPageSectionId = 16854,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }

                            buttonItems
                        }

                        val amount = memberPointForNewGratusPass.memberPointAmt ?: 0.0
                        val max = memberPointForNewGratusPass.memberPointMax ?: 1.0
                        // Progress is a percentage clamped to 0..100. For example, 30 of 120 gives
                        // 25, and 150 of 100 is clamped to 100. A missing max counts as 1.0 and a
                        // missing amount as 0.0.
                        val progress = amount.toFloat() / max.toFloat() * 100
                        membershipControllerItems.add(
                            MemberPointSection(
                                title = memberPointForNewGratusPass.header.orEmpty(),
                                desc = memberPointForNewGratusPass.desc.orEmpty(),
                                memberPointAmt = amount.toDecimal(),
                                memberPointMax = max.toDecimal(),
                                memberPointPercentage = if (progress < 0) 0f else if (progress > 100) 100f else progress,
                                transactionTitle = memberPointForNewGratusPass.titleTransaction.orEmpty(),
                                transactions = mapTransactionItems(memberPointForNewGratusPass),
                                buttons = mapMemberPointItemBtnAction(
                                    memberPointForNewGratusPass.buttonLeft,
                                    memberPointForNewGratusPass.buttonRight
                                ),
                                sectionDescription = "NEW_GRATUS_PASS_MEMBERSHIP_GRATUS_DOLLAR",
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                appPageSectionId = 16854,
                                trackingProperties = getTrackingProperties()
                            )
                        )
                    }

                    if (treatmentHistoryForNewGratusPass != null) {
                        val treatmentItems = mapTreatmentHistory(treatmentHistoryForNewGratusPass.treatments)
                        val bookedDate = treatmentHistoryForNewGratusPass.bookedTreatment?.bookingDt.toDate()
                        // An item is built even without a booked treatment; hasBookedTreatment
                        // carries whether one exists. With no booked treatment the id ends in
                        // "null" and the date is empty.
                        val bookedTreatmentItem = BookedTreatmentItem(
                            id = "booked_treatment_item_${treatmentHistoryForNewGratusPass.bookedTreatment?.itemTypeId}",
                            itemTypeId = treatmentHistoryForNewGratusPass.bookedTreatment?.itemTypeId
                                ?: -1,
                            title = treatmentHistoryForNewGratusPass.bookedTreatment?.title.orEmpty(),
                            imageUrl = treatmentHistoryForNewGratusPass.bookedTreatment?.profileImage.orEmpty(),
                            brandName = treatmentHistoryForNewGratusPass.bookedTreatment?.brandName.orEmpty(),
                            itemTypeName = treatmentHistoryForNewGratusPass.bookedTreatment?.itemTypeName.orEmpty(),
                            location = treatmentHistoryForNewGratusPass.bookedTreatment?.locationDesc.orEmpty(),
                            date = bookedDate?.let {
                                SimpleDateFormat(
                                    getApplication<Application>().getString(R.string.header_date_format_day),
                                    Locale.getDefault()
                                ).format(
                                    bookedDate
                                )
                            }.orEmpty(),
                            time = bookedDate.format("HH:mm"),
                            remark = treatmentHistoryForNewGratusPass.bookedTreatment?.remarks.orEmpty(),
                            button =
                            ButtonItem.DeepLinkButton(
                                name = treatmentHistoryForNewGratusPass.bookedTreatment?.buttonRight?.buttonName.orEmpty(),
                                isEnabled = treatmentHistoryForNewGratusPass.bookedTreatment?.buttonRight?.isEnabled == true,
                                isShow = treatmentHistoryForNewGratusPass.bookedTreatment?.buttonRight?.isShow == true,
                                url = treatmentHistoryForNewGratusPass.bookedTreatment?.buttonRight?.url.orEmpty(),
                                backgroundResource = if (treatmentHistoryForNewGratusPass.bookedTreatment?.buttonRight?.isEnabled == true) R.drawable.bg_button_red_border else R.drawable.button_grey,
                                textColor = getColor(R.color.theme),
                                clickAction = "update_booking",
                                clickTrackingObject = treatmentHistoryForNewGratusPass.bookedTreatment?.buttonRight?.trackingObject,
                                appPageSectionId = 16855,
                                trackingProperties = getTrackingProperties()
                            ),
                            impressionAction = "item",
                            impressionTrackingObject = null,
                            appPageSectionId = 16855,
                            trackingProperties = getTrackingProperties()
                        )
                        // The result is an index into the padded list, so positions are counted
                        // among real items and then shifted by one to skip the leading dummy. For
                        // example, real items with ids 5 and 7 sit at [dummy_0, 5, 7, dummy_2]; a
                        // deep link to 7 finds index 1 among real items and selects 2. When no
                        // real item matches, or when there is no deep link or the plan is not
                        // basic, the index falls back to 0.
                        val targetIndex = if (deepLinkItemTypeId != -1 && membership.isBasicPlan == true) {
                            treatmentItems
                                .filterNot { it.id.contains("dummy") }
                                .withIndex()
                                .filter { it.value.itemTypeId == deepLinkItemTypeId }
                                .map { if (treatmentItems.isNotEmpty() && treatmentItems.size > 1) it.index + 1 else 0 }
                                .firstOrNull()
                                ?: 0
                        } else {
                            0
                        }

                        membershipControllerItems.add(
                            TreatmentsSection(
                                snappedPosition = targetIndex,
                                id = "treatments",
                                isBasicPlan = membership.isBasicPlan == true,
                                treatmentItems = treatmentItems,
                                displayedBrandName = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.brandName.orEmpty(),
                                displayedItemTypeName = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.itemTypeName.orEmpty(),
                                isDisplayedPriceVisible = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.isPriceVisible == true,
                                displayedPrice = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.price.orEmpty(),
                                isDisplayedDescriptionVisible = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.isDescriptionVisible == true,
                                displayedDescription = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.description.orEmpty(),
                                isDisplayedRemarkVisible = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.isRemarkVisible == true,
                                displayedRemark = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.remark.orEmpty(),
                                displayedTreatmentButtons = treatmentItems.filterNot { it.id.contains("dummy") }.firstOrNull()?.treatmentButtons ?: emptyList(),
                                isBookedTreatmentVisible = treatmentHistoryForNewGratusPass.bookedTreatment != null,
                                bookedTreatmentItem = bookedTreatmentItem,
                                sectionDescription = "NEW_GRATUS_PASS_MEMBERSHIP_TREATMENT_PLAN",
                                impressionAction = "section",
                                impressionTrackingObject = null,
                                appPageSectionId = 16855,
                                trackingProperties = getTrackingProperties()
                            )
                        )
                    }

                    if (membership.groupBuys != null) {
                        membership.groupBuys
                            .map { groupBuy ->
                                BannerItem(
                                    imageUrl = groupBuy.filePath.orEmpty(),
                                    url = groupBuy.url.orEmpty(),
                                    clickAction = "banner",
                                    clickTrackingObject = groupBuy.trackingObject,
                                    appPageSectionId = 16856,
                                    trackingProperties = getTrackingProperties(),
                                    impressionAction = "banner",
                                    impressionTrackingObject = groupBuy.trackingObject
                                )
                            }
                            .takeIf { it.isNotEmpty() }
                            ?.also {
                                membershipControllerItems.add(
                                    BannersSection(
                                        id = "NEW_GRATUS_PASS_MEMBERSHIP_GROUP_BUY",
                                        bannerItems = it,
                                        banners = it.map(BannerItem::imageUrl).map(::NetworkImageBanner),
                                        imageRadius = getApplication<Application>().resources.getDimension(R.dimen.corner_radius_s),
                                        bgDrawable = ColorDrawable(
                                            ContextCompat.getColor(
                                                getApplication<Application>(),
                                                R.color.base_background
                                            )
                                        ),
                                        sectionDescription = "NEW_GRATUS_PASS_MEMBERSHIP_GROUP_BUY",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        appPageSectionId = 16856,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                    }
                }

                val globalBtnAction: BtnAction = if (discount != null) {
                    if (discount.buttonRight != null) {
                        // Non-members get an action that switches to the My Membership tab instead
                        // of following the URL. Members follow the URL as a deep link. A button
                        // that is shown but not enabled becomes Disabled, and a hidden button
                        // becomes None.
                        if (discount.buttonRight.isEnabled == true && discount.buttonRight.isShow == true && membership?.isJoined != true) {
                            BtnAction.MyMembershipTab(
                                discount.buttonRight.buttonName.orEmpty(),
                                "join",
                                discount.buttonRight.trackingObject,
                                16857,
                                getTrackingProperties()
                            )
                        } else if (discount.buttonRight.isEnabled == true && discount.buttonRight.isShow == true && membership?.isJoined == true) {
                            BtnAction.DeepLink(
                                discount.buttonRight.buttonName.orEmpty(),
                                discount.buttonRight.url.orEmpty(),
                                "join",
                                discount.buttonRight.trackingObject,
                                16857,
                                getTrackingProperties()
                            )
                        } else if (discount.buttonRight.isShow == true) {
                            BtnAction.Disabled(discount.buttonRight.buttonName.orEmpty())
                        } else {
                            BtnAction.None
                        }
                    } else {
                        BtnAction.None
                    }
                } else {
                    BtnAction.None
                }

                // The popup's close button is always shown and enabled, with empty text and URL.
                // Left and right buttons exist only when sent.
                val popupContent = if (
                    getContentsForNewGratusPassResponseResponse.responseResult?.getContentsForNewGratusPass?.popUp != null
                ) {
                    PopupContent(
                        title = getContentsForNewGratusPassResponseResponse.responseResult.getContentsForNewGratusPass.popUp.title.orEmpty(),
                        desc = getContentsForNewGratusPassResponseResponse.responseResult.getContentsForNewGratusPass.popUp.desc.orEmpty(),
                        btnLeft = getContentsForNewGratusPassResponseResponse.responseResult.getContentsForNewGratusPass.popUp.buttonLeft.let {
                            if (it == null) null
                            else PopupContent.PopupButton(
                                btnName = it.buttonName.orEmpty(),
                                isShow = it.isShow == true,
                                isEnabled = it.isEnabled == true,
                                url = it.url,
                                clickAction = "left_button",
                                clickTrackingObject = it.trackingObject,
                                appPageSectionId = 16846,
                                trackingProperties = getTrackingProperties()
                            )
                        },
                        btnRight = getContentsForNewGratusPassResponseResponse.responseResult.getContentsForNewGratusPass.popUp.buttonRight.let {
                            if (it == null) null
                            else PopupContent.PopupButton(
                                btnName = it.buttonName.orEmpty(),
                                isShow = it.isShow == true,
                                isEnabled = it.isEnabled == true,
                                url = it.url,
                                clickAction = "right_button",
                                clickTrackingObject = it.trackingObject,
                                appPageSectionId = 16846,
                                trackingProperties = getTrackingProperties()
                            )
                        },
                        btnClose = PopupContent.PopupButton(
                            btnName = "",
                            isShow = true,
                            isEnabled = true,
                            url = "",
                            clickAction = "close",
                            clickTrackingObject = getContentsForNewGratusPassResponseResponse.responseResult.getContentsForNewGratusPass.popUp.trackingObject,
                            appPageSectionId = 16846,
                            trackingProperties = getTrackingProperties()
                        )
                    )
                } else {
                    null
                }

                // The same lists are stored in controllerItemsMap below, so the tab transformer
                // applied after the request picks the same items for the selected tab.
                val selectedControllerItems = if (selectedTab is Tab.MyMembership) {
                    membershipControllerItems
                } else {
                    privilegesControllerItems
                }
                // Both tabs are cached on every load, so switching tabs needs no new request.
                val controllerItemsMap = mapOf(
                    privileges to privilegesControllerItems,
                    myMembership to membershipControllerItems
                )
                // The action shown at once must match the selected tab, the same choice the map
                // below makes.
                val btnAction =
                    if (selectedTab is Tab.MyMembership)
                        membershipControllerItems.getSelectedGratusPassPlanTreatmentPlanButtonAction()
                    else
                        globalBtnAction
                // Privileges uses the discount action and My Membership uses the one derived from
                // its items, so each tab restores its own action.
                val selectedTreatmentBtnActionMap = mapOf(
                    privileges to globalBtnAction,
                    myMembership to membershipControllerItems.getSelectedGratusPassPlanTreatmentPlanButtonAction()
                )
                // Share fields are looked up by multimediaName. A missing entry gives empty
                // strings, and BtnShare.None is used only when the whole list is null.
                val btnShare = if (multiMediaShares != null) {
                    BtnShare.Share(
                        shareTitle = multiMediaShares.find { it.multimediaName == "title" }?.multimediaDesc.orEmpty(),
                        shareDescription = multiMediaShares.find { it.multimediaName == "share_message" }?.multimediaDesc.orEmpty(),
                        shareUrl = multiMediaShares.find { it.multimediaName == "share_message" }?.url.orEmpty(),
                        shareImageUrl = multiMediaShares.find { it.multimediaName == "share_banner" }?.filePath.orEmpty(),
                        trackingObject = multiMediaShares.find { it.multimediaName == "title" }?.trackingObject
                    )
                } else {
                    BtnShare.None
                }
                val navigationTarget = if (redirectUrl.isNotBlank()) NavigationTarget.Redirect(redirectUrl) else null

                // The position of each value matters. The map step after observeOn reads them back
                // as first to eighth, so reordering here silently swaps state fields.
                Octuple(
                    selectedControllerItems,
                    controllerItemsMap,
                    btnAction,
                    selectedTreatmentBtnActionMap,
                    selectedTab,
                    btnShare,
                    navigationTarget,
                    popupContent
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // viewState() is read on the main thread after the request finishes. Fields not
                // listed here keep whatever the UI set while loading.
                viewState()
                    .copy(
                        isLoading = false,
                        controllerItems = it.first,
                        controllerItemsMap = it.second,
                        btnAction = it.third,
                        btnActionsMap = it.fourth,
                        tab = it.fifth,
                        btnShare = it.sixth,
                        errorMessage = null,
                        navigationTarget = it.seventh,
                        popUpContent = it.eighth
                    )
            }
            .compose(tabViewStateTransformer)
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                viewState()
                    .copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                    )
            }
            .subscribe { viewState.value = it }
            .let {
                disposables += it
            }
    }
    //endregion

    //region _override functions
    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request and state update so none writes to viewState after the
        // ViewModel is cleared.
        disposables.clear()
    }
    //endregion
    //endregion
}
