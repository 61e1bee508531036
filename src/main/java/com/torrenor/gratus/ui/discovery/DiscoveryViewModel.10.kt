package com.torrenor.gratus.ui.discovery

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuyDetailItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuyItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuySection
import com.torrenor.gratus.utils.toDate
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar

class DiscoveryViewModel(
    private val homeRepository: HomeRepository,
    private val currencyManager: CurrencyManager,
    private val disposables: CompositeDisposable,
    private val scheduler: Scheduler
) : GratusViewModel<DiscoveryViewState>() {

    fun refreshGroupBuy() {
        // find group buy section
        disposables +=
            homeRepository.getAppPageSectionsForDiscovery(getAppPageId2())
                .flatMap { tab ->
                    val section = tab.appPageSections?.find { it.appPageSectionId == 40101 }
                    // Every field checked here is needed later, when the `GroupBuySection` is
                    // built. Without them the section is skipped, and the success path below
                    // removes any existing group buy section.
                    if (
                        section?.displaySeq != null
                        && section.appPageSectionDesc != null
                        && section.appPageId != null
                        && section.appPageSectionId != null
                        && section.loadingMethodId != null
                        && section.appPageSectionVersion != null
                    ) {
                        // Contents are requested with fixed ids and the NONE loading method, not
                        // the section's own `loadingMethodId` or version. The section still goes
                        // into the mapper, so each emission pairs it with its group buys.
                        homeRepository.getContentsForHome(
                            webstoreId = 11000,
                            appPageSectionId = 40101,
                            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                            appPageSectionVersionId = "EMPTY_APP_PAGE_SECTION_VERSION",
                            appName = getApplication<Application>().getVersionName()
                        ).map(SectionGroupBuysMapper(section))
                    } else {
                        Observable.just(null)
                    }
                }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sectionGroupBuysPair ->
                    val section = sectionGroupBuysPair?.first
                    val groupBuys = sectionGroupBuysPair?.second
                    // A missing view state throws here. RxJava's lambda subscriber then sends that
                    // exception to the error callback below, so a refresh before the first state
                    // is set only clears the refreshing flag.
                    val viewState = viewStateLiveData().value!!
                    val newItems =
                        if (section?.displaySeq != null && !groupBuys.isNullOrEmpty()) {
                            viewState.controllerItems.toMutableList()
                                .apply {
                                    val groupBuySectionIndex = indexOfFirst { it is GroupBuySection }
                                    // This only replaces a `GroupBuySection` that is already in
                                    // the list. If none is present, the fetched group buys are
                                    // dropped and nothing is inserted.
                                    if (groupBuySectionIndex != -1) {
                                        val groupBuySection = this[groupBuySectionIndex] as DiscoveryControllerItem
                                        // Item ids depend only on list position, so the same group
                                        // buy gets a different id if the order changes.
                                        val items = groupBuys.mapIndexed { index, groupBuy ->
                                            val title = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: ""
                                            val share_message = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc ?: ""
                                            // The share URL is read from the `url` of the same
                                            // "share_message" entry that supplies the message
                                            // text.
                                            val share_url = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.url ?: ""
                                            val share_image_url = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath ?: ""
                                            val campaignGroupEffDt = groupBuy.campaignGroup?.campaignGroupEffDt ?: ""
                                            // A date string with no GMT or HKT marker gets "
                                            // GMT+08:00" appended, so it is read as UTC+8 rather
                                            // than the device zone. A string that already names a
                                            // zone is parsed as is.
                                            val startDateGmt8 = (if (!campaignGroupEffDt.contains("GMT", true) && !campaignGroupEffDt.contains("HKT", true)) {
                                                toDate("$campaignGroupEffDt GMT+08:00")
                                            } else {
                                                toDate(campaignGroupEffDt)
                                            }) ?: Calendar.getInstance().time
                                            val campaignGroupExpDt = groupBuy.campaignGroup?.campaignGroupExpDt ?: ""
                                            val endDateGmt8 = (if (!campaignGroupExpDt.contains("GMT", true) && !campaignGroupExpDt.contains("HKT", true)) {
                                                toDate("$campaignGroupExpDt GMT+08:00")
                                            } else {
                                                toDate(campaignGroupExpDt)
                                            }) ?: Calendar.getInstance().time
                                            // `regularPrice` is filled only when a discounted
                                            // price exists. `memberPrice` then shows the
                                            // discounted price, or the regular price when there is
                                            // no discount. Disabled buttons are drawn at half
                                            // opacity. The countdown starts empty and hidden (8
                                            // equals `View.GONE`).
                                            GroupBuyItem(
                                                id = "group_buy_section_item_$index",
                                                itemTypeId = groupBuy.itemTypeId?.toInt() ?: -1,
                                                itemTypeName = groupBuy.itemTypeName ?: "",
                                                brandName = groupBuy.brandName ?: "",
                                                imgUrl = groupBuy.itemTypePacking?.multiMedia?.filePath ?: "",
                                                tagFunctions = groupBuy.tagFunctions?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }
                                                    ?: emptyList(),
                                                regularPrice = if (groupBuy.itemTypePacking?.discountedPrice == null) "" else currencyManager.format(groupBuy.itemTypePacking.regularPrice, groupBuy.itemTypePacking.currencyIdPrice),
                                                discountedPriceVisibility = if (groupBuy.itemTypePacking?.discountedPrice != null) View.VISIBLE else View.GONE,
                                                memberPrice = currencyManager.format(
                                                    groupBuy.itemTypePacking?.discountedPrice
                                                        ?: groupBuy.itemTypePacking?.regularPrice,
                                                    groupBuy.itemTypePacking?.currencyIdPrice
                                                ),
                                                point = currencyManager.format(groupBuy.itemTypePacking?.memberPoint, 10000),
                                                pointVisibility = if (groupBuy.itemTypePacking?.memberPoint != null) View.VISIBLE else View.GONE,
                                                nextLevelLeft = groupBuy.remainQuota?.let {
                                                    // The remaining quota goes through `toInt()` before
                                                    // formatting, so only the whole-number part is
                                                    // shown.
                                                    getFormattedString(
                                                        R.string.group_buy_item_left,
                                                        groupBuy.remainQuota.toInt().toString()
                                                    )
                                                } ?: "",
                                                nextLevel = groupBuy.campaignGroup?.campaignGroupMemberRemark
                                                    ?: "",
                                                btnLeftIsEnabled = groupBuy.buttonLeft?.isEnable == true,
                                                btnLeftText = groupBuy.buttonLeft?.buttonName ?: "",
                                                btnLeftVisibility = if (groupBuy.buttonLeft?.isShow == true) View.VISIBLE else View.GONE,
                                                btnRightIsEnabled = groupBuy.buttonRight?.isEnable == true,
                                                btnLeftAlpha = if (groupBuy.buttonLeft?.isEnable == true) 1.0f else 0.5f,
                                                btnRightText = groupBuy.buttonRight?.buttonName ?: "",
                                                btnRightVisibility = if (groupBuy.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                                                btnRightAlpha = if (groupBuy.buttonRight?.isEnable == true) 1.0f else 0.5f,
                                                startDateGmt8 = startDateGmt8,
                                                endDateGmt8 = endDateGmt8,
                                                countDownText = "",
                                                countDownVisibility = 8,
                                                imgFlashVisibility = if (groupBuy.isFlash == true) View.VISIBLE else View.GONE,
                                                imgFlashUrl = groupBuy.imageFlashIcon ?: "",
                                                btnLeftData = groupBuy.buttonLeft.buildGroupBuyButton(
                                                    action = "left_button",
                                                    shareTitle = title,
                                                    shareMessage = share_message,
                                                    shareUrl = share_url,
                                                    shareImageUrl = share_image_url
                                                ),
                                                btnRightData = groupBuy.buttonRight.buildGroupBuyButton(
                                                    action = "right_button",
                                                    shareTitle = title,
                                                    shareMessage = share_message,
                                                    shareUrl = share_url,
                                                    shareImageUrl = share_image_url
                                                ),
                                                actionSheetData = GroupBuyDetailItem(
                                                    url = groupBuy.itemTypeUrl ?: "",
                                                    actionId = "detail",
                                                    trackingObject = groupBuy.trackingObject,
                                                    appPageSectionId = 40101,
                                                    trackingProperties = getTrackingProperties("group_buy")
                                                ),
                                                actionId = "item",
                                                trackingObject = groupBuy.trackingObject,
                                                appPageSectionId = section.appPageSectionId,
                                                trackingProperties = getTrackingProperties("group_buy")
                                            )
                                        }
                                        // The section is replaced in place, and the whole list is
                                        // then re-sorted by `seq`. Its final position comes from
                                        // `displaySeq`, not from this index.
                                        this[groupBuySectionIndex] = GroupBuySection(
                                            id = "group_buy_section",
                                            items = items,
                                            seq = section.displaySeq,
                                            desc = section.appPageSectionDesc,
                                            sectionId = "section",
                                            trackingObject = section.trackingObject,
                                            appPageSectionId = section.appPageSectionId,
                                            trackingProperties = getTrackingProperties("group_buy")
                                        )
                                    }
                                }.sortedBy { it.seq }.toList()
                        } else {
                            // Without a section sequence or with an empty group buy list, the
                            // section is removed entirely rather than shown empty.
                            viewState.controllerItems.toMutableList()
                                .apply {
                                    removeAll { it is GroupBuySection }
                                }.sortedBy { it.seq }.toList()
                        }
                    // The qualified receiver reaches the live data property, because the local
                    // `viewState` snapshot above shadows it.
                    this@DiscoveryViewModel.viewState.value =
                        viewState.copy(
                            isRefreshing = false,
                            controllerItems = newItems
                        )
                }, {
                    // Failures only stop the refresh indicator. Existing items stay unchanged, and
                    // nothing happens if no state exists yet.
                    viewState.value = viewState.value?.copy(
                        isRefreshing = false
                    )
                })
    }
}
