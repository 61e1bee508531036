/*
 * Builds the state of a group-buy instruction screen from one content API response, turning it
 * into up to four sections (product, comments, tabs, terms), a formatted price and a header button
 * action. Every public action subscribes an Rx chain whose results are written into the inherited
 * viewState LiveData, and all chains are held in one CompositeDisposable that onCleared clears.
 * getContents has to run first, because countDown and selectTab only rewrite the ProductSection
 * and TabsSection it creates, and saveCampaignGroupForCreateGroupBuyGroup reads the Start button
 * it sets. Creation results, toast text and the deep link go out through separate LiveData fields
 * instead of the view state.
 */
package com.torrenor.gratus.ui.groupbuyinstruction

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.toYoutubeImageUrl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The two repositories supply content and write calls, CurrencyManager formats every price string,
 * and ApiExceptionHelperV2 turns failures of the write calls into user-facing messages.
 */
class GroupBuyInstructionViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val currencyManager: CurrencyManager,
    private val groupBuyRepository: GroupBuyRepository,
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<GroupBuyInstructionViewState>(application) {

    /**
     * Written only by saveCampaignGroupForCreateGroupBuyGroup, with the server message or an empty
     * string when the response has none.
     */
    private val toastMessage = MutableLiveData<String>()
    /**
     * Emitted only after a group is created, carrying the Start button's url, or an empty string
     * when the button is not a Start action.
     */
    private val _deepLinkUrl = MutableLiveData<String>()
    /**
     * Holds the server's is_created flag, false when the response carries no data.
     */
    private val createdSuccess = MutableLiveData<Boolean>()

    /**
     * Every subscription in this class is added here; the countDown loop never completes, so
     * clearing this container is the only thing that stops it.
     */
    private val disposables = CompositeDisposable()

    val deepLinkUrl: LiveData<String>
        get() = _deepLinkUrl

    val isCreatedSuccess: LiveData<Boolean>
        get() = createdSuccess

    val isCreatedToastMsg: LiveData<String>
        get() = toastMessage

    init {
        // Seeds the state so the viewState().copy(...) calls made later always have a base to
        // copy.
        viewState.value = GroupBuyInstructionViewState.initial()
    }

    /**
     * campaignId goes to the content request as given, while campaignGroupGuid is only carried
     * into the Start button for later cart calls.
     */
    fun getContents(campaignId: Int?, campaignGroupGuid: String?) {
        // The first map builds the items on the io thread, and the second map copies the current
        // state on the main thread. startWith's loading state is copied when this chain is built,
        // at call time. onErrorReturn uses the throwable's own message here, unlike the write
        // calls, which go through apiExceptionHelper.
        disposables += groupBuyRepository
            .getContentsForGroupBuyHead(campaignId)
            .filterApiError()
            .map { response ->
                val data = response.responseResult
                    ?.getContentsForGroupBuyHead
                    ?.content

                // Only the first item type and its first packing are used; any others in the
                // response are ignored.
                val itemTypes = data?.formGroupContent?.itemTypes
                val activeItemType = itemTypes?.firstOrNull()
                val productItemPacking = activeItemType?.itemTypePackings?.firstOrNull()

                // A countdown exists only while dtFormGroup lies in the future. A past or missing
                // date yields null, which later selects the end text. For an end 90,061,000 ms
                // away, toTotalSeconds gives 90061.
                val activityEndDate = activeItemType?.dtFormGroup?.toDate()
                val activePeriodTotalSeconds = if (activityEndDate != null && Calendar.getInstance().time < activityEndDate) {
                    val milliSecondsDiff = activityEndDate.time - Calendar.getInstance().timeInMillis
                    milliSecondsDiff.toTotalSeconds()
                } else {
                    null
                }

                // Only the first button is considered, and a missing isAddToCart counts as false.
                val startButton = data?.button?.firstOrNull()
                val isAddToCart = startButton?.isAddToCart ?: false

                val controllerItems = mutableListOf<GroupBuyInstructionControllerItem>()

                // The product section needs an active item type; without one the list starts at a
                // later section or stays empty, and countDown then finds nothing to tick.
                if (activeItemType != null) {
                    //Section 1: banner top + product + share banner + incentive banner
                    val bannerTop = GroupBuyInstructionControllerItem.BannerItem.Top(
                        data?.multiMedias?.firstOrNull()?.filePath ?: "",
                        "banner",
                        data?.multiMedias?.firstOrNull()?.trackingObject,
                        16329,
                        getTrackingProperties()
                    )
                    // True whenever the list has entries, even when the first one's filePath is
                    // null and bannerTop gets an empty path.
                    val hasHeaderBanner = !data?.multiMedias.isNullOrEmpty()
                    val title = data?.formGroupContent?.title ?: ""
                    val activeItemTypeName = activeItemType.itemTypeName ?: ""
                    // For 90061 seconds this gives 25 h, 1 min, 1 s, formatted "25", "01", "01";
                    // hours are not wrapped at 24.
                    val activePeriod = activePeriodTotalSeconds?.let {
                        val hours = it.toHoursPart()
                        val mins = it.toMinutesPart()
                        val secs = it.toSecondsPart()

                        getApplication<Application>().getString(
                            R.string.group_buy_head_form_group_count_down,
                            "%02d".format(hours),
                            "%02d".format(mins),
                            "%02d".format(secs)
                        )
                    } ?: getGroupBuyEndText()
                    // The first line shows the discounted price in the packing's currency next to
                    // gratusDollar formatted with currency id 10000. joinedRate goes through toInt
                    // and appears both as a number and with a percent sign, 0 when absent. A
                    // missing remainQuota is shown as "0".
                    val bannerActiveItem = GroupBuyInstructionControllerItem.ProductItem(
                        activeItemType.multiMedias?.firstOrNull()?.filePath ?: "",
                        "${currencyManager.format(productItemPacking?.discountedPrice, productItemPacking?.currencyIdPrice)} | ${currencyManager.format(productItemPacking?.gratusDollar, 10000)}",
                        currencyManager.format(productItemPacking?.regularPrice, productItemPacking?.currencyIdPrice),
                        activeItemType.remark ?: "",
                        activeItemType.joinedRate?.toInt() ?: 0,
                        getApplication<Application>().getString(R.string.group_buy_item_left, (activeItemType.remainQuota ?: 0).toString()),
                        "${activeItemType.joinedRate?.toInt() ?: 0}%",
                        "item",
                        activeItemType.trackingObject,
                        16329,
                        getTrackingProperties()
                    )
                    // The share image is looked up by name in the first incentive content only; a
                    // missing entry gives an empty path.
                    val bannerShareGroup = GroupBuyInstructionControllerItem.BannerItem.Share(
                        data?.incentiveContents?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath ?: ""
                    )
                    // Each field repeats the same lookup of the "incentive_product" entry, so a
                    // missing entry leaves empty strings and null tracking objects throughout.
                    val nextIncentiveContent = GroupBuyInstructionControllerItem.BannerItem.Product(
                        data?.incentiveContents?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "incentive_product" }?.filePath ?: "",
                        data?.incentiveContents?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "incentive_product" }?.url ?: "",
                        "detail",
                        data?.incentiveContents?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "incentive_product" }?.trackingObject,
                        16329,
                        getTrackingProperties(),
                        "detail",
                        data?.incentiveContents?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "incentive_product" }?.trackingObject
                    )
                    // Visibility depends only on incentiveContents being non-empty, not on whether
                    // the named images were found.
                    val show = !data?.incentiveContents.isNullOrEmpty()

                    // Sections are appended in a fixed order: product, comments, tabs, terms. The
                    // tick and tab updates find their sections by type, not by position.
                    controllerItems.add(GroupBuyInstructionControllerItem.ProductSection(
                        "product",
                        bannerTop,
                        hasHeaderBanner,
                        title,
                        activeItemTypeName,
                        activePeriodTotalSeconds,
                        activePeriod,
                        bannerActiveItem,
                        bannerShareGroup,
                        nextIncentiveContent,
                        show,
                        "product",
                        "section",
                        null,
                        16329,
                        getTrackingProperties()
                    ))
                }

                //Section 2: Comments
                if (!data?.otherGroupHeadCommentContents.isNullOrEmpty()) {
                    // Only the first comment content supplies the title, the subtitle and the
                    // comments.
                    val comments = data?.otherGroupHeadCommentContents
                    // Each CommentItem's id is its list index as a string. The body is parsed as
                    // HTML in legacy mode, and every item starts with the expand toggle and
                    // chevron-down icon.
                    controllerItems.add(GroupBuyInstructionControllerItem.CommentsSection(
                        "communities",
                        comments?.firstOrNull()?.title ?: "",
                        comments?.firstOrNull()?.subtitle ?: "",
                        comments?.firstOrNull()?.groupBuyComments?.mapIndexed { idx, comment ->
                            GroupBuyInstructionControllerItem.CommentItem(
                                "$idx",
                                activeItemType?.itemTypeName ?: "",
                                comment.campaignGroupMemberRemark ?: "",
                                HtmlCompat.fromHtml(comment.comment ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
                                comment.memberNameGroupHead ?: "",
                                comment.profileImageUrl ?: "",
                                GroupBuyInstructionControllerItem.BtnAction.Toggle(R.string.group_buy_expand_content, R.drawable.ic_chevron_down),
                                "post",
                                comment.trackingObject,
                                16330,
                                getTrackingProperties(),
                                "post",
                                comment.trackingObject
                            )
                        } ?: listOf(),
                        "communities",
                        "section",
                        null,
                        16330,
                        getTrackingProperties()
                    ))
                }

                //Section 3: Tabs
                if (!data?.itemTypeIntroContents.isNullOrEmpty()) {
                    // Only the first intro content is read, and within it only the first feature,
                    // ingredient, use method and education entry.
                    val tabs = data?.itemTypeIntroContents
                    val productFeature = tabs?.firstOrNull()?.features?.firstOrNull()
                    val productIngredient = tabs?.firstOrNull()?.ingredients?.firstOrNull()
                    val howToUse = tabs?.firstOrNull()?.useMethods?.firstOrNull()

                    // The feature tab starts selected and is also passed as the displayed tab. The
                    // ids "0", "1" and "2" are what selectTabState compares.
                    val featureTab = GroupBuyInstructionControllerItem.TabItem(
                        "0",
                        productFeature?.contentTypeDesc ?: "",
                        true,
                        productFeature?.multiMediaDesc ?: "",
                        "product_feature",
                        productFeature?.trackingObject,
                        16331,
                        getTrackingProperties(),
                        "product_feature",
                        productFeature?.trackingObject
                    )
                    // A null path here means no education entry. It empties the thumbnail and link
                    // and sets the video flag to false.
                    val videoPath = tabs?.firstOrNull()?.educations?.firstOrNull()?.filePath
                    val title = tabs?.firstOrNull()?.title ?: ""
                    val tabItems = listOf(
                        featureTab,
                        GroupBuyInstructionControllerItem.TabItem(
                            "1",
                            productIngredient?.contentTypeDesc ?: "",
                            false,
                            productIngredient?.multiMediaDesc ?: "",
                            "ingredient",
                            productIngredient?.trackingObject,
                            16331,
                            getTrackingProperties(),
                            "ingredient",
                            productIngredient?.trackingObject
                        ),
                        GroupBuyInstructionControllerItem.TabItem(
                            "2",
                            howToUse?.contentTypeDesc ?: "",
                            false,
                            howToUse?.multiMediaDesc ?: "",
                            "how_to_use",
                            howToUse?.trackingObject,
                            16331,
                            getTrackingProperties(),
                            "how_to_use",
                            howToUse?.trackingObject
                        )
                    )
                    // The thumbnail comes from the id extracted from videoPath; it becomes an
                    // empty string if either step yields null.
                    val bannerVideo = GroupBuyInstructionControllerItem.YoutubeItem(
                        videoPath?.getVideoId()?.toYoutubeImageUrl() ?: "",
                        videoPath ?: "",
                        "video_play",
                        tabs?.firstOrNull()?.educations?.firstOrNull()?.trackingObject,
                        16331,
                        getTrackingProperties(),
                        "video",
                        tabs?.firstOrNull()?.educations?.firstOrNull()?.trackingObject
                    )

                    // The video flag is true for any non-null path, including a blank one.
                    controllerItems.add(GroupBuyInstructionControllerItem.TabsSection(
                        "tabs",
                        title,
                        tabItems,
                        featureTab,
                        bannerVideo,
                        videoPath != null,
                        "tabs",
                        "section",
                        null,
                        16331,
                        getTrackingProperties()
                    ))
                }

                //Section 4: Term and condition
                if (!data?.termsAndConditions.isNullOrEmpty()) {
                    // Only the first entry's description is shown.
                    val condition = data?.termsAndConditions
                    controllerItems.add(GroupBuyInstructionControllerItem.TermAndConditionSection(
                        "term_and_condition",
                        condition?.firstOrNull()?.termAndConditionDesc ?: "",
                        "term_and_condition",
                        "section",
                        null,
                        16332,
                        getTrackingProperties()
                    ))
                }

                // Computed outside the product guard, so format is called even when no packing
                // exists and both arguments are null.
                val activeItemTypePrice = currencyManager.format(productItemPacking?.discountedPrice, productItemPacking?.currencyIdPrice)

                // With no button the action is None. Shown and enabled gives Start. Shown with
                // isEnable false or null gives Disabled with the same name. Otherwise it is None,
                // so a null isShow counts as hidden.
                val headerButton = when {
                    startButton == null -> GroupBuyInstructionViewState.BtnAction.None
                    startButton.isShow == true && startButton.isEnable == true -> {
                        GroupBuyInstructionViewState.BtnAction.Start(
                            startButton.buttonName ?: "",
                            productItemPacking?.itemTypeId ?: -1,
                            productItemPacking?.priceTypeId ?: -1,
                            productItemPacking?.campaignId ?: -1,
                            productItemPacking?.campaignTypeId,
                            campaignGroupGuid,
                            isAddToCart,
                            startButton.url,
                            when {
                                // A non-blank url wins over the add-to-cart flag when choosing the
                                // label, so a button with both gets "compose".
                                !startButton.url.isNullOrBlank() -> "compose"
                                startButton.isAddToCart == true -> "add_to_cart"
                                else -> "group_buy"
                            },
                            null,
                            16329,
                            getTrackingProperties()
                        )
                    }
                    startButton.isShow == true -> GroupBuyInstructionViewState.BtnAction.Disabled(startButton.buttonName ?: "")
                    else -> GroupBuyInstructionViewState.BtnAction.None
                }

                // The Triple carries the three results across observeOn to the main-thread map,
                // which merges them into the state current at that moment.
                Triple<List<GroupBuyInstructionControllerItem>, String, GroupBuyInstructionViewState.BtnAction>(
                    controllerItems,
                    activeItemTypePrice,
                    headerButton
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { content ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = content.first,
                    errorMessage = null,
                    price = content.second,
                    btnAction = content.third
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Logs the failure; the state keeps its previous items and shows the throwable's
                // message.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = it.message
                )
            }
            .subscribe { state -> viewState.value = state }
    }

    /**
     * fromCallable runs tickCountDown on the main thread. repeatWhen resubscribes 1000 ms after
     * each completion, and each new subscription passes back through subscribeOn, so ticks stay on
     * the main thread about once per second. The loop lasts until disposables is cleared. Each
     * call starts another loop, and every loop decrements the same counter.
     */
    fun countDown() {
        disposables += Observable
            .fromCallable { tickCountDown() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .repeatWhen { ob -> ob.delay(1000, TimeUnit.MILLISECONDS) }
            .subscribe { state -> viewState.value = state }
    }

    /**
     * No schedulers are applied, so the state is computed and written synchronously on the
     * caller's thread, which must be the main thread for the LiveData setter.
     */
    fun selectTab(selectedTab: GroupBuyInstructionControllerItem.TabItem) {
        disposables += Observable
            .fromCallable { selectTabState(selectedTab) }
            .subscribe { state -> viewState.value = state }
    }

    /**
     * Always requests a new cart of the SKIN_SNAP_CAMPAIGN type with the quantity set to 1.
     * Success only sets a navigation target, which stays in the state until resetNavigationTarget
     * clears it.
     */
    fun addGroupBuyProductToShoppingCart(
        itemTypeId: Int,
        priceTypeId: Int,
        campaignId: Int,
        campaignTypeId: Int?,
        campaignGroupGuid: String?
    ) {
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            campaignId = campaignId,
            campaignTypeId = campaignTypeId,
            isNewCart = true,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1,
            campaignGroupGuid = campaignGroupGuid
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The state is copied after observeOn, so this reads and replaces the main-thread
                // state current when the response arrives.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = GroupBuyInstructionViewState.NavigationTarget.CAMPAIGN_CART
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Creates a group for the campaign. Success forwards the Start button's deep link, and refusal
     * disables the button in place.
     */
    fun saveCampaignGroupForCreateGroupBuyGroup(campaignId: Int) {
        disposables += groupBuyRepository.saveCampaignGroupForCreateGroupBuyGroup(
            campaignId = campaignId
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {

                // Reads the current Start button; any other action yields an empty text and an
                // empty link.
                val currentBtnText = if (viewState().btnAction is GroupBuyInstructionViewState.BtnAction.Start) (viewState().btnAction as GroupBuyInstructionViewState.BtnAction.Start).text else ""
                val currentBtnDeepLink = if (viewState().btnAction is GroupBuyInstructionViewState.BtnAction.Start) ((viewState().btnAction as GroupBuyInstructionViewState.BtnAction.Start).deepLinkUrl) ?: "" else ""

                val data = it.responseResult?.saveCampaignGroupForCreateGroup
                val isCreated = data?.is_created ?: false
                // These setValue calls run inside the map after observeOn, so they happen on the
                // main thread. The error path sets neither field.
                createdSuccess.value = isCreated
                toastMessage.value = data?.message ?: ""

                // On creation the deep link is emitted, possibly empty, and the button is kept.
                // Otherwise the button becomes Disabled with the same text.
                if (isCreated) {
                    _deepLinkUrl.value = currentBtnDeepLink
                    viewState().copy(isLoading = false)
                } else {
                    viewState().copy(isLoading = false, btnAction = GroupBuyInstructionViewState.BtnAction.Disabled(currentBtnText))
                }
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Logs the failure; the state shows the helper's message and leaves
                // createdSuccess, the toast and the deep link untouched.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe { state ->
                viewState.value = state
            }
    }

    // Decrements the product section's countdown by one second and refreshes its timer text
    private fun tickCountDown(): GroupBuyInstructionViewState {
        val currentViewState = viewState()
        val currentControllerItems = viewState().controllerItems.toMutableList()

        // Only the first ProductSection is ticked, and with none the state is re-emitted
        // unchanged.
        val index = currentControllerItems.indexOfFirst { it is GroupBuyInstructionControllerItem.ProductSection }
        if (index != -1) {
            var productSection = currentControllerItems[index] as GroupBuyInstructionControllerItem.ProductSection
            val countDownTotalSec = productSection.countDownTotalSec

            // Ticking stops once the timer shows the end text or no countdown exists. From 61 the
            // next value is 60, shown as "00", "01", "00". From 1 it reaches 0, every part is zero
            // and the end text is shown, after which this check fails on every later tick.
            if (productSection.timer != getGroupBuyEndText() && countDownTotalSec != null) {
                val activePeriodTotalSeconds = countDownTotalSec - 1

                val hours = activePeriodTotalSeconds.toHoursPart()
                val mins = activePeriodTotalSeconds.toMinutesPart()
                val secs = activePeriodTotalSeconds.toSecondsPart()

                val activePeriod = if (hours != 0 || mins != 0 || secs != 0) {
                    getApplication<Application>().getString(
                        R.string.group_buy_head_form_group_count_down,
                        "%02d".format(hours),
                        "%02d".format(mins),
                        "%02d".format(secs)
                    )
                } else {
                    getGroupBuyEndText()
                }

                productSection = productSection.copy(countDownTotalSec = activePeriodTotalSeconds, timer = activePeriod)
            }
            // The section is written back even when unchanged, so every tick still emits a new
            // state copy.
            currentControllerItems[index] = productSection
        }

        return currentViewState.copy(controllerItems = currentControllerItems)
    }

    /**
     * Marks only the tab whose id matches as selected. displayedTabItem is set to the argument as
     * passed, not to its updated copy.
     */
    private fun selectTabState(selectedTab: GroupBuyInstructionControllerItem.TabItem): GroupBuyInstructionViewState {
        val currentViewState = viewState()
        val currentControllerItems = viewState().controllerItems.toMutableList()

        // With no TabsSection the current state is returned unchanged.
        val index = currentControllerItems.indexOfFirst { it is GroupBuyInstructionControllerItem.TabsSection }
        if (index != -1) {
            val tabSection = currentControllerItems[index] as GroupBuyInstructionControllerItem.TabsSection

            val updatedMapped = tabSection.tabItems
                .map { it.copy(isSelected = it.id == selectedTab.id) }

            currentControllerItems[index] = tabSection.copy(tabItems = updatedMapped, displayedTabItem = selectedTab)
        }

        return currentViewState.copy(controllerItems = currentControllerItems)
    }

    /**
     * The end text is loaded once on first use, and both the builder and the ticker compare
     * against that same string.
     */
    private val endText: Lazy<String> = lazy { getString(R.string.group_buy_activity_end) }
    private fun getGroupBuyEndText() = endText.value

    /**
     * Disposes every chain, including the endless countdown, so nothing writes to viewState after
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Clears the target so states emitted afterwards no longer carry the cart navigation.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState()
            .copy(
                navigationTarget = null
            )
    }

    /**
     * Clears the message so states emitted afterwards no longer carry the error.
     */
    fun resetErrorMessage() {
        viewState.value = viewState()
            .copy(
                errorMessage = null
            )
    }

    /**
     * Whole hours with no wrap; 3725 seconds gives 1, and 90061 gives 25.
     */
    private fun Int.toHoursPart(): Int {
        val seconds = this
        val secondsInMinute = 60
        val secondsInHour = 60 * secondsInMinute

        return seconds / secondsInHour
    }

    /**
     * Minutes left after whole hours; 3725 seconds gives 62 % 60 = 2.
     */
    private fun Int.toMinutesPart(): Int {
        val seconds = this
        val secondsInMinute = 60
        val secondsInHour = 60 * secondsInMinute

        return seconds % secondsInHour / secondsInMinute
    }

    /**
     * Seconds left after whole minutes; 3725 gives 5.
     */
    private fun Int.toSecondsPart(): Int {
        val seconds = this
        val secondsInMinute = 60

        return seconds % secondsInMinute
    }

    /**
     * Only called with a positive millisecond gap. Adding hours, minutes and seconds back together
     * equals whole seconds truncated: 3,725,999 ms gives 3600 + 120 + 5 = 3725.
     */
    private fun Long.toTotalSeconds(): Int {
        val milliSeconds = this
        val secondsInMinute = 60
        val secondsInHour = 60 * secondsInMinute

        val hours = (milliSeconds / (1000 * secondsInHour)) * secondsInHour
        val minutes = ((milliSeconds / (1000 * secondsInMinute)) % secondsInMinute) * secondsInMinute
        val seconds = (milliSeconds / 1000) % secondsInMinute

        return (hours + minutes + seconds).toInt()
    }
}
