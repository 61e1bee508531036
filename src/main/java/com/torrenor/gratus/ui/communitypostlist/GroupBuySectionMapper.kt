/*
 * Builds the next CommunityPostListViewState from a home-contents response by deciding where the
 * group buy section goes and filling it with converted items. invoke picks one of three outcomes
 * from the response and the current controller items, and every branch returns a copy of
 * previousState with isLoading set to false. buildGroupBuyItems turns each raw group buy entry
 * into a GroupBuyItem: share texts, campaign dates, formatted prices, button states and tracking.
 * The model supplies currency formatting, string formatting, tracking properties and the button
 * conversion, while section supplies the id and order used only when a new section is created.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import java.util.Date

/**
 * Maps a group buy response onto the community post list state.
 *
 * 1. No items → the group buy section is removed
 * 2. A group buy section already exists → its items are replaced
 * 3. Otherwise → a new group buy section is added and the list is sorted again
 */
internal class GroupBuySectionMapper(
    private val previousState: CommunityPostListViewState,
    private val model: CommunityPostListViewModel,
    private val section: GetAppPageSectionsForAppPageResponse.AppPageSection
) : kotlin.jvm.functions.Function1<GetContentsForHomeResponse, CommunityPostListViewState> {

    override fun invoke(response: GetContentsForHomeResponse): CommunityPostListViewState {
        // A null result or a missing getContentsForHome link gives null here, which the first
        // branch treats the same as an empty list.
        val itemTypeGroupBuys = response.responseResult?.getContentsForHome?.itemTypeGroupBuys
        return when {
            // Once this branch is passed, itemTypeGroupBuys is known to be non-null, so the later
            // branches can hand it straight to buildGroupBuyItems.
            itemTypeGroupBuys.isNullOrEmpty() -> {
                val updatedItems = previousState.controllerItems.toMutableList()
                // Every GroupBuySection is removed, not just the first, so the section disappears
                // entirely when the server has nothing to show.
                updatedItems.removeAll { it is CommunityPostListControllerItem.GroupBuySection }
                previousState.copy(
                    isLoading = false,
                    controllerItems = updatedItems
                )
            }
            // Replace the items of the existing section
            previousState.controllerItems.any { it is CommunityPostListControllerItem.GroupBuySection } -> {
                val updatedItems = previousState.controllerItems.toMutableList()
                // Only the first GroupBuySection is updated; any later duplicates keep their old
                // items.
                val existingIndex = updatedItems.indexOfFirst { it is CommunityPostListControllerItem.GroupBuySection }
                if (existingIndex != -1) {
                    val existing = updatedItems[existingIndex] as CommunityPostListControllerItem.GroupBuySection
                    // The section id comes from the existing section rather than from the
                    // constructor's section, so item tracking stays tied to the section already on
                    // screen.
                    val groupBuyItems = buildGroupBuyItems(
                        itemTypeGroupBuys,
                        existing.appPageSectionId
                    )
                    // copy keeps the section's position, displaySeq and tracking fields, which is
                    // why this branch does not sort again.
                    updatedItems[existingIndex] = existing.copy(groupBuyItems = groupBuyItems)
                }
                previousState.copy(
                    isLoading = false,
                    controllerItems = updatedItems
                )
            }
            // No section yet: add one
            else -> {
                val updatedItems = previousState.controllerItems.toMutableList()
                // New items are tagged with the constructor section's id, the same id given to the
                // new section below.
                val groupBuyItems = buildGroupBuyItems(
                    itemTypeGroupBuys,
                    section.appPageSectionId
                )
                // displaySeq!! throws if the section has no display sequence, so this branch needs
                // a sequenced section.
                updatedItems.addAll(
                    listOf(
                        CommunityPostListControllerItem.GroupBuySection(
                            id = "group_buy_section",
                            groupBuyItems = groupBuyItems,
                            displaySeq = section.displaySeq!!,
                            sectionDescription = section.appPageSectionDesc,
                            impressionAction = "section",
                            impressionTrackingObject = section.trackingObject,
                            appPageSectionId = section.appPageSectionId,
                            trackingProperties = model.getTrackingProperties("group_buy")
                        )
                    )
                )
                // The new section is appended at the end, so sorting by displaySeq is what moves
                // it to its place among the other items.
                previousState.copy(
                    isLoading = false,
                    controllerItems = updatedItems.sortedBy { it.displaySeq }.toMutableList()
                )
            }
        }
    }

    /**
     * Item ids come from list position, so the first entry is group_buy_section_item_0 whatever
     * its itemTypeId is.
     */
    private fun buildGroupBuyItems(
        itemTypeGroupBuys: List<GetContentsForHomeResponse.ItemTypeGroupBuy>,
        appPageSectionId: Int?
    ): ArrayList<CommunityPostListControllerItem.GroupBuyItem> {
        return ArrayList(itemTypeGroupBuys.mapIndexed { index, itemTypeGroupBuy ->
            val shareTitle = itemTypeGroupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc.orEmpty()
            val shareMessage = itemTypeGroupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc.orEmpty()
            // The link is the url of the same share_message media whose description gives
            // shareMessage.
            val shareLink = itemTypeGroupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.url.orEmpty()
            val shareLogo = itemTypeGroupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath.orEmpty()
            // A missing effective date becomes an empty string before the zone check below.
            val tempStartDate = itemTypeGroupBuy.campaignGroup?.campaignGroupEffDt.orEmpty()
            // When the text names neither GMT nor HKT in any letter case, " GMT+08:00" is appended
            // before parsing, so a value "X" is parsed as "X GMT+08:00". When toDate returns null,
            // the current time is used, so the field is never null.
            val campaignGroupEffDt: Date = ((if (!tempStartDate.contains("GMT", ignoreCase = true) && !tempStartDate.contains("HKT", ignoreCase = true))
                "$tempStartDate GMT+08:00".toDate()
            else
                tempStartDate.toDate()) ?: Calendar.getInstance().time)
            val tempEndDate = itemTypeGroupBuy.campaignGroup?.campaignGroupExpDt.orEmpty()
            // The expiry date uses the same zone rule and the same current-time fallback as the
            // effective date.
            val campaignGroupExpDt: Date = ((if (!tempEndDate.contains("GMT", ignoreCase = true) && !tempEndDate.contains("HKT", ignoreCase = true))
                "$tempEndDate GMT+08:00".toDate()
            else
                tempEndDate.toDate()) ?: Calendar.getInstance().time)

            // The regular price appears only when a discounted price exists. For example, with
            // regular 100 and no discount, regularPrice is "" and GONE, while discountedPrice
            // formats 100. memberPoint is always formatted, but its row shows only when a value
            // exists. remainQuota goes through toInt() before formatting. A disabled button gets
            // alpha 0.5, and a button flag that is false or null counts as disabled and hidden.
            // The countdown starts empty and its timer hidden.
            CommunityPostListControllerItem.GroupBuyItem(
                id = "group_buy_section_item_${index}",
                itemTypeId = itemTypeGroupBuy.itemTypeId ?: -1,
                itemTypeName = itemTypeGroupBuy.itemTypeName.orEmpty(),
                brandName = itemTypeGroupBuy.brandName.orEmpty(),
                itemImageUrl = itemTypeGroupBuy.itemTypePacking?.multiMedia?.filePath.orEmpty(),
                tags = itemTypeGroupBuy.tagFunctions?.mapNotNull { tagFunction -> tagFunction.tagName?.let { "#$it" } }.orEmpty(),
                regularPrice = if (itemTypeGroupBuy.itemTypePacking?.discountedPrice != null) { model.currencyManager.format(itemTypeGroupBuy.itemTypePacking?.regularPrice, itemTypeGroupBuy.itemTypePacking?.currencyIdPrice) } else "",
                regularPriceVisibility = if (itemTypeGroupBuy.itemTypePacking?.discountedPrice != null) View.VISIBLE else View.GONE,
                discountedPrice = model.currencyManager.format(itemTypeGroupBuy.itemTypePacking?.discountedPrice ?: itemTypeGroupBuy.itemTypePacking?.regularPrice, itemTypeGroupBuy.itemTypePacking?.currencyIdPrice),
                memberPoint = model.currencyManager.format(itemTypeGroupBuy.itemTypePacking?.memberPoint, 10000),
                memberPointAndOrVisibility = if (itemTypeGroupBuy.itemTypePacking?.memberPoint != null) View.VISIBLE else View.GONE,
                remainQuota = itemTypeGroupBuy.remainQuota?.let { model.getFormattedString2(R.string.group_buy_item_left, it.toInt().toString()) }.orEmpty(),
                remark = itemTypeGroupBuy.campaignGroup?.campaignGroupMemberRemark.orEmpty(),
                isButtonLeftEnable = itemTypeGroupBuy.buttonLeft?.isEnable == true,
                buttonLeftName = itemTypeGroupBuy.buttonLeft?.buttonName.orEmpty(),
                buttonLeftVisibility = if (itemTypeGroupBuy.buttonLeft?.isShow == true) View.VISIBLE else View.GONE,
                buttonLeftAlpha = if (itemTypeGroupBuy.buttonLeft?.isEnable == true) 1f else 0.5f,
                isButtonRightEnable = itemTypeGroupBuy.buttonRight?.isEnable == true,
                buttonRightName = itemTypeGroupBuy.buttonRight?.buttonName.orEmpty(),
                buttonRightVisibility = if (itemTypeGroupBuy.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                buttonRightAlpha = if (itemTypeGroupBuy.buttonRight?.isEnable == true) 1f else 0.5f,
                effDt = campaignGroupEffDt,
                expDt = campaignGroupExpDt,
                displayCountDown = "",
                timerVisibility = View.GONE,
                flashOfferImageVisibility = if (itemTypeGroupBuy.isFlash == true) View.VISIBLE else View.GONE,
                flashOfferImageUrl = itemTypeGroupBuy.imageFlashIcon.orEmpty(),
                btnLeft = with(model) { itemTypeGroupBuy.buttonLeft.toGroupBuyButton("left_button", shareTitle, shareMessage, shareLink, shareLogo) },
                btnRight = with(model) { itemTypeGroupBuy.buttonRight.toGroupBuyButton("right_button", shareTitle, shareMessage, shareLink, shareLogo) },
                detail = CommunityPostListControllerItem.GroupBuyDetailItem(
                    url = itemTypeGroupBuy.itemTypeUrl.orEmpty(),
                    clickAction = "detail",
                    clickTrackingObject = itemTypeGroupBuy.trackingObject,
                    appPageSectionId = 16341,
                    trackingProperties = model.getTrackingProperties("group_buy")
                ),
                impressionAction = "item",
                impressionTrackingObject = itemTypeGroupBuy.trackingObject,
                appPageSectionId = appPageSectionId,
                trackingProperties = model.getTrackingProperties("group_buy")
            )
        })
    }
}
