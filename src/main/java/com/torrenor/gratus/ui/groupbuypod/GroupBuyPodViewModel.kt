/*
 * Drives a group-buy page screen. getContents fetches the page from GroupBuyRepository, turns the
 * response into an ordered list of GroupBuyPodControllerItem sections plus join-button, share and
 * navigation state, and publishes it on the main thread as a new GroupBuyPodViewState. countDown
 * then rewrites that list once a second to tick down the pod timer and each other-organizer
 * comment timer, and selectTab flips the selected product tab; both edit the list that getContents
 * stored. addGroupBuyProductToShoppingCart saves a cart entry and sets a navigation target, while
 * follow runs SaveFollowChannelsSuspend in viewModelScope. The Rx subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.ui.groupbuypod

import android.app.Application
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.spanReplacement
import com.torrenor.gratus.utils.toYoutubeImageUrl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds one GroupBuyPodViewState. Each public method here copies the current value from
 * viewState() and writes the result back to viewState.value. Before changing an entry in the
 * section list, each writer first copies the list with toMutableList.
 */
class GroupBuyPodViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val currencyManager: CurrencyManager,
    private val groupBuyRepository: GroupBuyRepository,
    private val purchaseRepository: PurchaseRepository,
    internal val communityRepository: CommunityRepository,
    application: Application
) : GratusViewModel<GroupBuyPodViewState>(application) {

    /**
     * Owns the Rx subscriptions from addGroupBuyProductToShoppingCart, countDown, getContents and
     * selectTab. Clearing it in onCleared also stops the one-second countdown loop, which
     * otherwise repeats without end.
     */
    private val disposables = CompositeDisposable()

    /**
     * Text shown once a timer has run out. countDown also compares timers against this string, so
     * an item whose timer equals it counts as finished and is no longer decremented. With by lazy,
     * the resource is read on first use.
     */
    private val groupBuyEndText by lazy {
        getFormattedString(R.string.group_buy_activity_end)
    }

    /**
     * Created on first access through videosRelay, and getContents pushes the response's video
     * list into it. A PublishRelay delivers only to observers subscribed at that moment, so an
     * observer that attaches later misses lists sent earlier.
     */
    private val videosRelayLazy: Lazy<PublishRelay<List<MultiMedia>>> = lazy {
        PublishRelay.create<List<MultiMedia>>()
    }
    /**
     * followSuccess exposes this as read-only LiveData, so only the ViewModel can post values.
     */
    private val _followSuccess = MutableLiveData<GroupBuyPodViewState.BtnAction>()
    val followSuccess: LiveData<GroupBuyPodViewState.BtnAction>
        get() = _followSuccess

    /**
     * Seeds the state so viewState() has a value to copy before any load finishes.
     */
    init {
        viewState.value = GroupBuyPodViewState.initial()
    }

    /**
     * Saves a campaign cart entry of type SKIN_SNAP_CAMPAIGN for the given item and price type,
     * then points the screen at CampaignCart. The state goes to loading, then to either loading
     * off with the CampaignCart target or loading off with an error message. tier is passed by
     * name and defaults to null. The navigation target stays set until resetNavigationTarget
     * clears it.
     */
    fun addGroupBuyProductToShoppingCart(
        itemTypeId: Int,
        priceTypeId: Int,
        campaignId: Int,
        campaignTypeId: Int?,
        campaignGroupGuid: String?,
        tier: Int? = null
    ) {
        // The startWith loading state is built when this method is called, and it is emitted on
        // the calling thread before the request starts. The subscription is kept so that onCleared
        // can cancel a request still in flight.
        disposables +=
            purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                campaignId,
                campaignTypeId,
                true,
                true,
                itemTypeId,
                priceTypeId,
                1,
                campaignGroupGuid,
                tier = tier
            )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Runs on the main thread after observeOn and reads viewState() only at this
                    // point. Any change made while the request was running is therefore kept, and
                    // only loading and the target are overwritten.
                    viewState().copy(
                        isLoading = false,
                        navigationTarget = GroupBuyPodViewState.NavigationTarget.CampaignCart
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    // On failure the current state is kept, loading is turned off and the message
                    // from ApiExceptionHelperV2 is shown. onErrorReturn ends the stream, so one
                    // failure yields exactly one error state.
                    viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Starts a ticker that, once per second, rewrites the first PodSection's product timer and
     * every comment timer in the first CommentsSection. Each tick subtracts one from
     * countDownTotalSec and rebuilds the hh mm ss text. When the new total splits into zero hours,
     * minutes and seconds, the text becomes groupBuyEndText and the item is left alone from then
     * on. Items with a null total, which getContents gives an ended or undated group buy, are
     * never touched. Before the page loads, each tick re-emits the state unchanged.
     */
    fun countDown() {
        // The callable reads the latest state on every tick, so it picks up sections loaded after
        // the ticker started and tab changes made between ticks. subscribeOn(mainThread) runs each
        // pass on the main thread. This includes passes resubscribed by repeatWhen after the delay
        // fires on another scheduler.
        Observable.fromCallable {
            viewState().run {

                // Works on a copy, so the list held by the current state is not changed before the
                // new state is published.
                val tempControllerItems = controllerItems.toMutableList()
                // Only the first PodSection is updated; getContents adds at most one.
                var sectionIndex = tempControllerItems.indexOfFirst { it is GroupBuyPodControllerItem.PodSection }
                // indexOfFirst gives -1 when the section is absent, for example before the first
                // load or when the response had no in-progress item type.
                if (sectionIndex != -1) {
                    val podSection = tempControllerItems[sectionIndex] as GroupBuyPodControllerItem.PodSection
                    // Skips a timer that has finished (its text is already groupBuyEndText) and
                    // one with no total.
                    val newProductItem = if (podSection.productItem.timer != groupBuyEndText && podSection.productItem.countDownTotalSec != null) {
                        // For example, a total of 3661 becomes 3660, which splits into 1 h, 1 min
                        // and 0 s and is shown as 01, 01, 00.
                        val newTotal: Int = podSection.productItem.countDownTotalSec - 1
                        val hour = hoursOf(newTotal)
                        val minute = minutesOf(newTotal)
                        val second = secondsOf(newTotal)
                        // Reaching exactly zero swaps the text to groupBuyEndText. Because the
                        // check above skips that text, the total then stays at 0 on later ticks.
                        if (hour == 0 && minute == 0 && second == 0) {
                            podSection.productItem.copy(
                                countDownTotalSec = newTotal,
                                timer = groupBuyEndText
                            )
                        } else {
                            // R.string.group_buy_thank_you_remaining_2 takes the zero-padded
                            // hours, minutes and seconds in that order. Hours are not wrapped at
                            // 24, so a total of 90000 prints 25 hours.
                            podSection.productItem.copy(
                                countDownTotalSec = newTotal,
                                timer = getApplication<Application>().getString(
                                    R.string.group_buy_thank_you_remaining_2,
                                    String.format("%02d", hour),
                                    String.format("%02d", minute),
                                    String.format("%02d", second)
                                )
                            )
                        }
                    } else {
                        podSection.productItem
                    }
                    // Replaces the section at the same index, so the order getContents built is
                    // kept.
                    tempControllerItems[sectionIndex] = podSection.copy(productItem = newProductItem)
                }

                // Comment timers use a different string resource from the pod timer, but they
                // follow the same tick and stop rules.
                sectionIndex = tempControllerItems.indexOfFirst { it is GroupBuyPodControllerItem.CommentsSection }
                if (sectionIndex != -1) {
                    val tempSection = tempControllerItems[sectionIndex] as GroupBuyPodControllerItem.CommentsSection
                    // Each comment ticks on its own total, so comments with different end times
                    // finish on different ticks.
                    val commentItems = tempSection.commentItems
                        .map { item ->
                            if (item.timer != groupBuyEndText && item.countDownTotalSec != null) {
                                val newTotal = item.countDownTotalSec - 1
                                val hour = hoursOf(newTotal)
                                val minute = minutesOf(newTotal)
                                val second = secondsOf(newTotal)
                                val timer =
                                    if (hour == 0 && minute == 0 && second == 0) {
                                        groupBuyEndText
                                    } else {
                                        getApplication<Application>().getString(
                                            R.string.group_buy_other_organizer_count_down,
                                            String.format("%02d", hour),
                                            String.format("%02d", minute),
                                            String.format("%02d", second)
                                        )
                                    }
                                // Timer text and total are updated together, so the next tick
                                // starts from newTotal.
                                item.copy(timer = timer, countDownTotalSec = newTotal)
                            } else {
                                item
                            }
                        }
                    tempControllerItems[sectionIndex] = tempSection.copy(commentItems = commentItems)
                }
                // The copied state carries every other field unchanged; only the section list is
                // new.
                copy(controllerItems = tempControllerItems)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            // tick once per second
            .repeatWhen { it.delay(1, TimeUnit.SECONDS) }
            .subscribe { viewState.value = it }.also { disposables += it }
    }

    /**
     * Runs SaveFollowChannelsSuspend on Dispatchers.IO inside viewModelScope, built from this
     * ViewModel, the channel id and the follow flag. The work is cancelled when the ViewModel is
     * cleared. Any exception is caught and dropped, and nothing here writes the outcome to the
     * view state or to followSuccess.
     */
    fun follow(channelId: Int, isFollow: Boolean) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The trailing () calls the object's invoke operator right after it is
                    // constructed.
                    SaveFollowChannelsSuspend(this@GroupBuyPodViewModel, channelId, isFollow)()
                }
            } catch (_: Throwable) {
                // failures are ignored
            }
        }
    }

    /**
     * Loads the group-buy page for the given guid, item type and referral codes, and replaces the
     * whole screen state with the result. A redirect response gives an empty section list and a
     * Redirect target. Any other response is turned into the section list, the join button and the
     * share data. The state is set to loading first. On failure it is reset to the initial state
     * with only the error message, dropping any sections already shown.
     */
    fun getContents(
        groupBuyGuid: String?,
        itemTypeId: Int?,
        memberReferralCode: String?,
        staffIdReferral: String?
    ) {
        // Everything up to observeOn, including the large mapping below, runs on whichever thread
        // the response arrives on. subscribeOn(Schedulers.io()) only moves the subscription off
        // the caller.
        disposables += groupBuyRepository
            .getContentsForGroupBuyTail(groupBuyGuid, itemTypeId, memberReferralCode, staffIdReferral)
            .filterApiError()
            .doOnNext {
                // Sends the video list to videosRelay as a side effect before mapping, so relay
                // observers are called on the response thread rather than the main thread. A null
                // list sends nothing.
                it.responseResult?.getContentsForGroupBuyTail?.videos?.let {
                    videosRelay.accept(it)
                }
            }
            .map {
                // Null-safe throughout: a missing result, content block or field falls back to an
                // empty string, -1, false or a skipped section instead of failing.
                val data = it.responseResult?.getContentsForGroupBuyTail
                val isRedirect = data?.isRedirect ?: false
                // A redirect response skips all section building. The screen gets an empty list
                // and a Redirect target whose url falls back to an empty string.
                if (isRedirect == true) {
                    Quadruple(
                        first = mutableListOf<GroupBuyPodControllerItem>(),
                        second = GroupBuyPodViewState.BtnAction.None,
                        third = GroupBuyPodViewState.BtnShare.None,
                        fourth = GroupBuyPodViewState.NavigationTarget.Redirect(data?.redirectUrl ?: "")
                    )
                } else {
                    val content = data?.content
                    val title = data?.title
                    val desc = data?.desc
                    val banners = data?.banners
                    val events = data?.groupBuyCampaignItems
                    // Only the first campaign item feeds the tier section; later entries in
                    // groupBuyCampaignItems are not used here.
                    val campaignItem = events?.firstOrNull()
                    // Built even when there is no campaign item. In that case every field holds
                    // its default, and the tier section is still added below.
                    val groupBuyPrice = GroupBuyPodControllerItem.TierItem(
                        itemTypeId = campaignItem?.itemTypeId ?: -1,
                        itemTypeIdPacking = campaignItem?.itemTypeIdPacking ?: -1,
                        itemTypeName = campaignItem?.itemTypeName ?: "",
                        groupBuyPriceCaption = campaignItem?.groupBuyPriceCaption ?: "",
                        groupBuyPriceDesc1 = campaignItem?.groupBuyPriceDesc1 ?: "",
                        groupBuyPriceDesc2 = campaignItem?.groupBuyPriceDesc2 ?: "",
                        priceImageUrl = campaignItem?.campaignMainMedia?.filePath ?: "",
                        brandName = campaignItem?.brandName ?: "",
                        itemTypeImagePacking = campaignItem?.itemTypeImagePacking,
                        effDtActual = campaignItem?.effDtActual ?: "",
                        isGroupFormed = campaignItem?.isGroupFormed ?: false,
                        expDtActual = campaignItem?.expDtActual ?: "",
                        badge = campaignItem?.badge ?: "",
                        memberJoinedNo = campaignItem?.memberJoinedNo ?: 0,
                        memberJoinedNoDesc1 = campaignItem?.memberJoinedNoDesc1 ?: "",
                        memberJoinedNoDesc2 = campaignItem?.memberJoinedNoDesc2 ?: "",
                        remainQuotaDesc = campaignItem?.remainQuotaDesc ?: "",
                        groupbuyTierPrice = campaignItem?.groupbuyTierPrice,
                        clickAction = "detail",
                        clickTrackingObject = campaignItem?.trackingObject,
                        appPageSectionId = 16333,
                        trackingProperties = getTrackingProperties(),
                        impressionAction = "item",
                        impressionTrackingObject = campaignItem?.trackingObject
                    )

                    // Likewise, only the first in-progress item type and its first packing feed
                    // the pod section and its prices.
                    val curEvent = content?.itemTypesInProgress?.firstOrNull()
                    val principalItem = curEvent?.itemTypePackings?.firstOrNull()
                    // The pod countdown runs from now until campaignGroupExpDt, parsed with
                    // toDate.
                    val groupBuyEndDate = curEvent?.campaignGroup?.campaignGroupExpDt?.toDate()
                    // Yields whole seconds left. For example, an end 1 h 2 min 3.5 s away is
                    // 3,723,500 ms, which millisToClockSeconds turns into 3723. A missing or past
                    // end date gives null, which shows groupBuyEndText and keeps countDown from
                    // ticking this item.
                    val actualMillis = if (groupBuyEndDate != null && Calendar.getInstance().time < groupBuyEndDate) {
                        (groupBuyEndDate.time - Calendar.getInstance().timeInMillis).millisToClockSeconds()
                    } else {
                        null // end date is null, or Group buy ended
                    }
                    // Button and share data come straight from the response, and the button's
                    // flags decide which button kind is built below.
                    val podBtn = data?.buttonAction
                    val podShare = data?.shareContent
                    // The tier from the button action is carried into the Join button state.
                    val currentTier = data?.buttonAction?.tier
                    // Sections are added in a fixed order: header, steps with key visual, tier,
                    // pod, referral, organizer message, other organizers' comments, tabs,
                    // introduction, and terms. The first three are always added; the rest depend
                    // on the data.
                    Quadruple(
                        first = mutableListOf<GroupBuyPodControllerItem>().apply {
                            // Header section title / desc
                            add(
                                GroupBuyPodControllerItem.HeaderSection(
                                    id = "header_section",
                                    title = title ?: "",
                                    desc = desc ?: ""
                                )
                            )

                            // kv
                            val stepItem = GroupBuyPodControllerItem.StepsItem(
                                banners ?: emptyList(),
                                "image",
                                banners?.firstOrNull()?.trackingObject,
                                18867,
                                getTrackingProperties()
                            )

                            // The key visual uses the page's main media and is placed together
                            // with the steps item inside one StepSection.
                            val kvSection = GroupBuyPodControllerItem.KVItem(
                                "kv_section",
                                data?.mainMedia?.filePath ?: "",
                                "banner",
                                data?.mainMedia?.trackingObject,
                                18867,
                                getTrackingProperties()
                            )

                            // steps plus image(KV)
                            add(
                                GroupBuyPodControllerItem.StepSection(
                                    id = "step_section",
                                    steps = stepItem,
                                    kv = kvSection,
                                    sectionDescription = "pod",
                                    impressionAction = "section",
                                    impressionTrackingObject = null,
                                    18867,
                                    trackingProperties = getTrackingProperties()
                                )
                            )

                            // group buy price tier
                            add(
                                GroupBuyPodControllerItem.TierSection(id = "tier_section",
                                    tierItem = groupBuyPrice,
                                    sectionDescription = "pod",
                                    impressionAction = "item",
                                    impressionTrackingObject = campaignItem?.trackingObject,
                                    16333,
                                    trackingProperties = getTrackingProperties())
                            )

                            // pod section
                            curEvent?.let {
                                // Added only when there is an in-progress item type. Prices use
                                // the first packing's currency, while memberPoint is formatted
                                // with the fixed currency id 10000. The "or" separator is visible
                                // only when a member point exists.
                                add(
                                    GroupBuyPodControllerItem.PodSection(
                                        id = "pod",
                                        title = it.title ?: "",
                                        productItem = GroupBuyPodControllerItem.ProductItem(
                                            imageUrl = it.multiMedias?.firstOrNull()?.filePath
                                                ?: "",
                                            brandName = it.brandName ?: "",
                                            itemTypeName = it.itemTypeName ?: "",
                                            tags = it.tagFunctions?.mapNotNull { it.tagName?.let { "#$it" } }
                                                ?: emptyList(),
                                            detailsButton = GroupBuyPodControllerItem.BtnAction.Details(
                                                it.url ?: "",
                                                "detail",
                                                it.trackingObject,
                                                16333,
                                                getTrackingProperties()),
                                            price = currencyManager.format(
                                                principalItem?.discountedPrice,
                                                principalItem?.currencyIdPrice
                                            ),
                                            memberPoint = currencyManager.format(
                                                principalItem?.memberPoint,
                                                10000
                                            ),
                                            orVisibility = if (principalItem?.memberPoint != null) View.VISIBLE else View.GONE,
                                            originalPrice = currencyManager.format(
                                                principalItem?.regularPrice,
                                                principalItem?.currencyIdPrice
                                            ),
                                            userImageUrls = (curEvent.campaignGroup?.members?.mapNotNull { it.profileImageUrl }
                                                ?: emptyList()),
                                            campaignGroupTitle = curEvent.campaignGroup?.campaignGroupTitle
                                                ?: "",
                                            remarks = curEvent.campaignGroup?.campaignGroupMemberRemark
                                                ?: "",
                                            countDownTotalSec = actualMillis,
                                            timer = actualMillis?.let {
                                                // The initial text uses the same resource and hh mm
                                                // ss split as countDown, so the first tick changes
                                                // only the digits.
                                                getApplication<Application>().getString(
                                                    R.string.group_buy_thank_you_remaining_2,
                                                    String.format("%02d", hoursOf(actualMillis)),
                                                    String.format("%02d", minutesOf(actualMillis)),
                                                    String.format("%02d", secondsOf(actualMillis))
                                                )
                                            }
                                                ?: groupBuyEndText,
                                            impressionAction = "item",
                                            impressionTrackingObject = curEvent.trackingObject,
                                            16333,
                                            trackingProperties = getTrackingProperties()
                                        ),
                                        sectionDescription = "pod",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        16333,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }

                            // referral
                            val members = campaignItem?.subGroup?.members
                            // Referral members and remarks come from the first campaign item's
                            // subGroup.
                            val remarks = campaignItem?.subGroup?.remarks
                            // show only when there is a remark or at least one member
                            if (remarks.isNullOrBlank() && members.isNullOrEmpty()) {
                                // do nothing when empty
                            } else {
                                // Each member maps to an image, a name and a phone number, each
                                // defaulting to an empty string. The remarks pass through
                                // spanReplacement.
                                add(
                                    GroupBuyPodControllerItem.ReferralSection(
                                        id = "Referral",
                                        members = members?.map {
                                            GroupBuyPodControllerItem.Member(
                                                imageUrl = it.profileImageUrl ?: "",
                                                name = it.memberName ?: "",
                                                phoneNo = it.memberTelNo ?: ""
                                            )
                                        } ?: emptyList(),
                                        remark = remarks?.spanReplacement() ?: "",
                                        sectionDescription = "Referral",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        16334,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }

                            // comments from organizer
                            content?.groupHeadCommentContents?.let { data ->
                                if (data.isNotEmpty()) {
                                    // Only the first organizer entry and its first comment are
                                    // shown. The name, date and message come from that comment,
                                    // while the avatar comes from the entry itself.
                                    val title = data.firstOrNull()?.title ?: ""
                                    val userItem = GroupBuyPodControllerItem.UserItem(
                                        name = data.firstOrNull()?.groupBuyComments?.firstOrNull()?.memberName ?: "",
                                        imageUrl = data.firstOrNull()?.profileImageUrl ?: ""
                                    )
                                    // A missing date, or a null from toDate, gives an empty
                                    // string.
                                    val dateText = data.firstOrNull()?.groupBuyComments?.firstOrNull()?.commentDt?.toDate()?.format("dd/MM/yyyy  HH:mm") ?: ""
                                    val messageItem = GroupBuyPodControllerItem.MessageItem(
                                        userItem = userItem,
                                        dateTime = dateText,
                                        message = data.firstOrNull()?.groupBuyComments?.firstOrNull()?.comment ?: "",
                                        impressionAction = "post",
                                        impressionTrackingObject = data.firstOrNull()?.groupBuyComments?.firstOrNull()?.trackingObject,
                                        16334,
                                        trackingProperties = getTrackingProperties()
                                    )
                                    // The fixed id "message" and the single add mean at most one
                                    // such section exists.
                                    val item = GroupBuyPodControllerItem.MessageSection(
                                        id = "message",
                                        title = title,
                                        messageItem = messageItem,
                                        sectionDescription = "message",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        16334,
                                        trackingProperties = getTrackingProperties()
                                    )
                                    add(item)
                                }
                            }

                            // comments from other organizers
                            content?.otherGroupHeadCommentContents?.let { data ->
                                if (data.isNotEmpty()) {
                                    // Title and subtitle come from the first entry, and that
                                    // entry's comments become the list below.
                                    val title = data.firstOrNull()?.title ?: ""
                                    val subTitle = data.firstOrNull()?.subtitle ?: ""

                                    // Each comment gets its list index as its id, so ids run "0",
                                    // "1" and so on in response order. Each comment also gets its
                                    // own countdown to its campaignGroupExpDt, computed the same
                                    // way as the pod timer.
                                    val commentItems = data.firstOrNull()?.groupBuyComments?.mapIndexed { index, comment ->
                                        val actualEndDt = comment.campaignGroupExpDt?.toDate()
                                        // Null when the date is missing or already past. For
                                        // example, an end 90 s away gives 90, and a past end gives
                                        // null.
                                        val actualTotalSecond = actualEndDt?.let { date ->
                                            if (Calendar.getInstance().time < date) {
                                                (date.time - Calendar.getInstance().timeInMillis).millisToClockSeconds()
                                            } else {
                                                null
                                            }
                                        }
                                        // titleVisibility shows the countdown only while one is
                                        // running. Remarks and message are parsed as HTML with
                                        // FROM_HTML_MODE_LEGACY into styled text, an empty string
                                        // giving empty text.
                                        GroupBuyPodControllerItem.CommentItem(
                                            id = index.toString(),
                                            countDownTotalSec = actualTotalSecond,
                                            timer = actualTotalSecond?.let {
                                                // Uses group_buy_other_organizer_count_down, the
                                                // same resource countDown applies on each tick.
                                                getApplication<Application>().getString(
                                                    R.string.group_buy_other_organizer_count_down,
                                                    String.format("%02d", hoursOf(actualTotalSecond)),
                                                    String.format("%02d", minutesOf(actualTotalSecond)),
                                                    String.format("%02d", secondsOf(actualTotalSecond))
                                                )
                                            }
                                                ?: groupBuyEndText,
                                            titleVisibility = if (actualTotalSecond != null) View.VISIBLE else View.GONE,
                                            remarks = HtmlCompat.fromHtml(comment.campaignGroupMemberRemark ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
                                            message = HtmlCompat.fromHtml(comment.comment
                                                ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
                                            userItem = GroupBuyPodControllerItem.UserItem(
                                                name = comment.memberName ?: "",
                                                imageUrl = comment.profileImageUrl ?: ""
                                            ),
                                            toggleButton = GroupBuyPodControllerItem.BtnAction.Toggle(
                                                textStringResource = R.string.group_buy_expand_content,
                                                imageResource = R.drawable.ic_chevron_down,
                                                url = comment.url ?: "",
                                                clickAction = "post",
                                                comment.trackingObject,
                                                16335,
                                                getTrackingProperties()
                                            ),
                                            impressionAction = "post",
                                            impressionTrackingObject = comment.trackingObject,
                                            appPageSectionId = 16335,
                                            trackingProperties = getTrackingProperties()
                                        )
                                    } ?: emptyList()

                                    // Added as one section. countDown finds it by type and
                                    // rewrites its commentItems.
                                    val item = GroupBuyPodControllerItem.CommentsSection(
                                        id = "comments",
                                        title = title,
                                        description = subTitle,
                                        commentItems = commentItems,
                                        sectionDescription = "comments",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        16335,
                                        trackingProperties = getTrackingProperties()
                                    )
                                    add(item)
                                }
                            }

                            // tabs
                            if (content != null) {
                                // Only the first intro entry and the first item of each of its
                                // lists are used.
                                val intro = content.itemTypeIntroContents?.firstOrNull()
                                val features = intro?.features?.firstOrNull()
                                val ingredients = intro?.ingredients?.firstOrNull()
                                val useMethods = intro?.useMethods?.firstOrNull()
                                val videos = intro?.educations?.firstOrNull()
                                // Treatment pictures come from content directly, not from the
                                // intro entry.
                                val pictures = content.treatmentIntros?.firstOrNull()

                                // The feature tab starts as both selected and displayed; selectTab
                                // later moves the selection by id.
                                val featureTab = GroupBuyPodControllerItem.TabItem(
                                    id = "0",
                                    text = features?.contentTypeDesc ?: "",
                                    isSelected = true,
                                    content = features?.multimediaDesc ?: "",
                                    clickAction = "product_feature",
                                    clickTrackingObject = features?.trackingObject,
                                    appPageSectionId = 16336,
                                    trackingProperties = getTrackingProperties(),
                                    impressionAction = "product_feature",
                                    impressionTrackingObject = features?.trackingObject
                                )

                                // selectTab compares against the tab ids "0", "1" and "2", so they
                                // must stay distinct within this list.
                                val selected = listOf(
                                    featureTab,
                                    GroupBuyPodControllerItem.TabItem(
                                        id = "1",
                                        text = ingredients?.contentTypeDesc ?: "",
                                        isSelected = false,
                                        content = ingredients?.multimediaDesc ?: "",
                                        clickAction = "ingredient",
                                        clickTrackingObject = ingredients?.trackingObject,
                                        appPageSectionId = 16336,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "ingredient",
                                        impressionTrackingObject = ingredients?.trackingObject
                                    ),
                                    GroupBuyPodControllerItem.TabItem(
                                        id = "2",
                                        text = useMethods?.contentTypeDesc ?: "",
                                        isSelected = false,
                                        content = useMethods?.multimediaDesc ?: "",
                                        clickAction = "how_to_use",
                                        clickTrackingObject = useMethods?.trackingObject,
                                        appPageSectionId = 16336,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "how_to_use",
                                        impressionTrackingObject = useMethods?.trackingObject
                                    )
                                )

                                // The tab row is visible only when a feature entry exists. The
                                // video is visible when it has a file path, and the treatment
                                // image when its path is non-blank. The video thumbnail comes from
                                // getVideoId and toYoutubeImageUrl, or is empty when either yields
                                // null.
                                val item = GroupBuyPodControllerItem.TabsSection(
                                    id = "tabs",
                                    title = intro?.title ?: "",
                                    tabItems = selected,
                                    displayedTabItem = featureTab,
                                    isTabItemsVisible = features != null,
                                    youtubeItem = GroupBuyPodControllerItem.YoutubeItem(
                                        videos?.filePath?.getVideoId()?.toYoutubeImageUrl()
                                            ?: "",
                                        videos?.filePath ?: "",
                                        "video_play",
                                        videos?.trackingObject,
                                        16336,
                                        getTrackingProperties(),
                                        "video",
                                        videos?.trackingObject
                                    ),
                                    isYoutubeItemVisible = videos?.filePath != null,
                                    GroupBuyPodControllerItem.ImageItem(
                                        pictures?.filePath ?: "",
                                        16336,
                                        getTrackingProperties(),
                                        "image",
                                        pictures?.trackingObject
                                    ),
                                    isTreatmentIntroItemVisible = pictures?.filePath.isNullOrBlank().not(),
                                    sectionDescription = "tabs",
                                    impressionAction = "section",
                                    impressionTrackingObject = null,
                                    16336,
                                    trackingProperties = getTrackingProperties()
                                )

                                // Added whenever content exists, even if every tab, the video and
                                // the image are missing.
                                add(item)
                            }

                            // group buy introduction
                            content?.groupBuyIntroContents?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    // Pieces are picked from the first intro entry's media by
                                    // multimediaName. "title" and "desc" give text from
                                    // multimediaDesc, and "banner" gives the image path. A name
                                    // that is not found gives an empty string.
                                    val images = it.firstOrNull()?.multiMedias
                                    val title = images?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: ""
                                    val url = images?.firstOrNull { it.multimediaName == "banner" }?.filePath ?: ""
                                    val desc = images?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc ?: ""
                                    val item = GroupBuyPodControllerItem.IntroductionSection(
                                        id = "introduction",
                                        title = title,
                                        imageUrl = url,
                                        description = desc,
                                        sectionDescription = "introduction",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        16337,
                                        trackingProperties = getTrackingProperties()
                                    )
                                    add(item)
                                }

                            // terms and condition
                            content?.termsAndConditions?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    // Only the first terms entry is shown.
                                    val desc = it.firstOrNull()?.termAndConditionDesc ?: ""
                                    val item = GroupBuyPodControllerItem.TermAndConditionSection(
                                        id = "term_and_condition",
                                        termAndCondition = desc,
                                        sectionDescription = "term_and_condition",
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        16338,
                                        trackingProperties = getTrackingProperties()
                                    )
                                    add(item)
                                }
                        },
                        second = if (podBtn?.isShow == true && podBtn.isEnabled == true) {
                            // Join is built only when the button is both shown and enabled. A
                            // shown but disabled button gives Disabled with its label, and
                            // anything else gives None. campaignGroupGuid falls back to the guid
                            // passed to getContents, and ids default to -1.
                            GroupBuyPodViewState.BtnAction.Join(
                                text = podBtn.buttonName ?: "",
                                itemTypeId = podBtn.itemTypeId ?: -1,
                                priceTypeId = podBtn.priceTypeId ?: -1,
                                campaignId = podBtn.campaignId ?: -1,
                                campaignTypeId = podBtn.campaignTypeId,
                                campaignGroupGuid = podBtn.campaignGroupGuid ?: groupBuyGuid,
                                communityChannelIdGroupHead = data?.communityChannelIdGroupHead,
                                isFollowedGroupHeadCommunityChannel = data?.isFollowedGroupHeadCommunityChannel
                                    ?: false,
                                isAddToCart = podBtn.isAddToCart ?: false,
                                deepLinkUrl = podBtn.url,
                                isShare = podBtn.isShare ?: false,
                                shareContent = podBtn.shareContent,
                                tier = currentTier,
                                clickAction = when {
                                    // Add-to-cart wins over share for the click action, so a
                                    // button with both flags true is tracked as group_buy.
                                    podBtn.isAddToCart == true -> "group_buy"
                                    podBtn.isShare == true -> "group_buy_share"
                                    else -> "redirect"
                                },
                                clickTrackingObject = podBtn.trackingObject,
                                appPageSectionId = 16333,
                                trackingProperties = getTrackingProperties()
                            )
                        } else if (podBtn?.isShow == true) {
                            GroupBuyPodViewState.BtnAction.Disabled(podBtn.buttonName ?: "")
                        } else {
                            GroupBuyPodViewState.BtnAction.None
                        },
                        third = GroupBuyPodViewState.BtnShare.Share(
                            shareUrl = podShare?.shareUrl ?: "",
                            shareTitle = podShare?.shareTitle ?: "",
                            shareDescription = podShare?.shareMessage ?: "",
                            shareImageUrl = "",
                            trackingObject = curEvent?.trackingObject
                        ),
                        fourth = null
                    )
                }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Reads viewState() on the main thread when the result arrives. It replaces
                // sections, buttons, share and navigation target together and clears any old
                // error. The share state is always a Share value, holding empty strings when
                // shareContent is missing, and a non-redirect result carries a null target that
                // clears a previous one.
                viewState().copy(
                    isLoading = false,
                    controllerItems = it.first,
                    errorMessage = null,
                    navigationTarget = it.fourth,
                    btnAction = it.second,
                    btnShare = it.third
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                val error = apiExceptionHelper.getErrorMessage(it)
                // Failure discards the loaded page and restarts from
                // GroupBuyPodViewState.initial(), with only the error message set.
                GroupBuyPodViewState.initial().copy(errorMessage = error)
            }
            .subscribe { viewState.value = it }

    }

    // converts a duration in milliseconds to whole seconds (hours, minutes and seconds summed)
    private fun Long.millisToClockSeconds(): Int {
        // Adds whole hours, leftover minutes and leftover seconds, which equals this / 1000
        // truncated. For example, 3,723,500 ms gives 1 * 3600 + 2 * 60 + 3 = 3723. The Long result
        // is narrowed to Int.
        return (this / 1000 / 60 / 60 * 3600 + this / 1000 / 60 % 60 * 60 + this / 1000 % 60).toInt()
    }

    /**
     * Hours are not wrapped at a day, so 90000 s gives 25.
     */
    private fun hoursOf(totalSeconds: Int) = totalSeconds / 3600

    /**
     * Minutes left after whole hours, so 3723 s gives 2.
     */
    private fun minutesOf(totalSeconds: Int) = totalSeconds % 3600 / 60

    /**
     * Seconds left after whole minutes, so 3723 s gives 3.
     */
    private fun secondsOf(totalSeconds: Int) = totalSeconds % 60

    /**
     * Every access returns the same relay, created on the first read from either an observer or
     * getContents.
     */
    val videosRelay: PublishRelay<List<MultiMedia>>
        get() = videosRelayLazy.value

    override fun onCleared() {
        super.onCleared()
        // Disposes every tracked subscription, which stops the ticker and drops pending responses.
        // The follow coroutine is cancelled separately through viewModelScope.
        disposables.clear()
    }

    /**
     * Clears only the error and keeps sections, buttons and target as they are.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Clears only the navigation target. States from addGroupBuyProductToShoppingCart and
     * getContents keep it set until this runs.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Marks the tab with selectedTab's id as selected, clears the flag on the others, and puts the
     * passed tab into displayedTabItem. With no schedulers set, the callable runs and the state is
     * written synchronously on the calling thread. If no TabsSection has been loaded, the state is
     * written back unchanged.
     */
    fun selectTab(selectedTab: GroupBuyPodControllerItem.TabItem) {
        disposables +=
            Observable.fromCallable {
                viewState().run {
                    // Only the first TabsSection is updated; getContents adds at most one.
                    val tabsSectionIndex = controllerItems.indexOfFirst { it is GroupBuyPodControllerItem.TabsSection }
                    val tempControllerItems = controllerItems.toMutableList()
                    if (tabsSectionIndex != -1) {
                        val tabsSection = tempControllerItems[tabsSectionIndex] as GroupBuyPodControllerItem.TabsSection
                        // Matching is by id alone, so a passed tab with id "1" selects the
                        // ingredients tab even if its other fields differ.
                        val newTabItems = tabsSection.tabItems
                            .map { item ->
                            item.copy(isSelected = item.id == selectedTab.id)
                        }
                        tempControllerItems[tabsSectionIndex] =
                            tabsSection.copy(tabItems = newTabItems, displayedTabItem = selectedTab)
                    }

                    copy(controllerItems = tempControllerItems)
                }
            }
                .subscribe { viewState.value = it }
    }
}
