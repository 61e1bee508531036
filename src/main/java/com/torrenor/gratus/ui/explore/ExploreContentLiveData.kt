/*
 * Builds the ordered list of ComposeModel items for the explore treatment-zone screen from the two
 * responses held in a DataSource, and emits it once through the LiveData scope. Reward data feeds
 * the discount part (tab bar, no-item banner, vouchers, promotion codes, treatment dollars), and
 * zone content feeds banners, lead-ins and treatments. Each section is built as a list that may be
 * empty, and the lists are joined in a fixed order. source.showNoItemBanner and
 * source.currentDiscountTab decide which discount section appears. Clicks and visibility tracking
 * go to helper objects that are given the view model.
 */
package com.torrenor.gratus.ui.explore

import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneDiscountTabDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneDollarHeaderDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneFilterTitleDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneJtbdLeadInDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZonePromotionCodeDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentTitleDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneVoucherDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneVoucherHeaderDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toTreatmentZoneTreatmentDollarSummaryDelegateModel
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse.PromotionCode
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse.Voucher
import com.torrenor.gratus.page.banner.BaseBannerModel

internal suspend fun LiveDataScope<List<ComposeModel>>.ExploreContentLiveData(
    model: ExploreViewModel,
    source: ExploreViewModel.DataSource
) {
    // The "more" label with ">" appended, reused as the view-more suffix for every lead-in and
    // treatment item.
    val allItem = model.getFormattedString2(R.string.tab_bar_menu_more) + ">"
    // Either response may be null, so every read below is null-safe and a missing response only
    // yields empty sections.
    val currentZoneContent = source.treatmentResponse?.responseResult?.getContentsForTreatmentZone
    val data = source.treatmentRewardResponse?.responseResult?.getRewardTransactionsForTreatmentZone

    // The discount title and the discount tab bar use the same test. When the reward title is null
    // or empty, neither is shown, but the sections below do not check it.
    val discountTitle = if (data?.titleItem?.title.isNullOrEmpty()) emptyList() else {
        listOf(
            TreatmentZoneTreatmentTitleDelegate
                .Model(
                    id = "discountTitle",
                    title = data?.titleItem?.title,
                    listSize = 1
                )
                .copy(
                    visibilityChangeCallbackBuilder = SectionVisibilityLambda(model)
                )
        )
    }

    // Holds two (title, value description) pairs, voucher first and promotion code second. Any
    // missing field becomes an empty string, so both entries are always present.
    val discountSectionTitleValuePair = arrayListOf<Pair<String, String>>()
        .apply{
            add(Pair(data?.voucherSection?.titleItem?.title?:"", data?.voucherSection?.titleItem?.valueDesc?:""))
            add(Pair(data?.promotionCodeSection?.titleItem?.title?:"", data?.promotionCodeSection?.titleItem?.valueDesc?:""))
        }

    // Clicking a tab is passed to RewardSectionEmptyUpdater.updateEmptyState, which is given the
    // reward data.
    val listEmptyVoucher = if (data?.titleItem?.title.isNullOrEmpty()) emptyList() else {
        listOf(
            TreatmentZoneDiscountTabDelegate.Model(
                id = "DiscountTab",
                itemList = discountSectionTitleValuePair
            ).copy(
                onClick = RewardSectionEmptyUpdater(data, model)::updateEmptyState
            )
        )
    }

    // Banner shown in place of the items of the selected discount tab
    val bannerItemView = if (!source.showNoItemBanner) {
        // When showNoItemBanner is false, no banner is built. The same flag, negated, gates every
        // tab section below, so the banner and the tab content never appear together.
        emptyList()
    } else {
        // Tab 0 maps to vouchers, 1 to promotion codes and 2 to treatment dollars. Any other index
        // yields an empty list, so no banner is shown.
        val emptyBanner: List<BaseBannerModel>? = when(source.currentDiscountTab) {
            0 -> data?.voucherSection?.banners
            1 -> data?.promotionCodeSection?.banners
            2 -> data?.treatmentDollarSection?.banners
            else -> emptyList()
        }
        listOfNotNull(
            if (emptyBanner?.isNotEmpty() == true) {
                // Only the first banner's image is displayed, but the whole list is passed to the
                // click and visibility handlers. A null filePath gives an empty imageUrl.
                val it = emptyBanner.firstOrNull()
                ImageDelegate
                    .Model(
                        id = "no_item_banner",
                        imageUrl = it?.filePath ?: ""
                    )
                    .copy(
                        onClick = BannerActionDispatcher(emptyBanner),
                        visibilityChangeCallbackBuilder = BannerVisibilityLambda(model, emptyBanner)
                    )
            } else {
                null
            }
        )
    }

    // Each tab section repeats the same two checks, so only the block for the selected tab index
    // is non-empty.
    val headerVoucherView = if (!source.showNoItemBanner && source.currentDiscountTab == 0) {
        listOf(
            TreatmentZoneVoucherHeaderDelegate.Model(
                id = "voucherHeader",
                greeting = data?.voucherSection?.greeting,
                leadIn = data?.voucherSection?.leadIn,
                image = data?.voucherSection?.icon?.filePath
            )
        )
    } else {
        listOf()
    }

    val listVoucher =
        if (!source.showNoItemBanner && source.currentDiscountTab == 0) {
            // listOfNotNull plus flatten turns a null voucher list into an empty one. With three
            // vouchers, the ids are promotionCode_0 to promotionCode_2.
            listOfNotNull(
                data?.voucherSection?.vouchers?.mapIndexed() { index: Int, value: Voucher ->
                    TreatmentZoneVoucherDelegate.Model(
                        id = "promotionCode_$index",
                        title = value.title,
                        desc = value.desc,
                        expireDesc = value.expireDesc,
                        discount = value.discount,
                        discountDesc = value.discountDesc,
                        image = value.image?.filePath
                    ).copy(
                        visibilityChangeCallbackBuilder = VoucherVisibilityCallbackFactory(model)::invoke
                    )
                }
            ).flatten()
        } else {
            emptyList()
        }

    val listPromotionCode =
        if (!source.showNoItemBanner && source.currentDiscountTab == 1) {
            // isFirst is true only for index 0. The ids share the voucher prefix, but tabs 0 and 1
            // are exclusive, so the two sets never appear in one list.
            listOfNotNull(data?.promotionCodeSection?.promotionCodes?.mapIndexed() { index: Int, value: PromotionCode ->
                TreatmentZonePromotionCodeDelegate.Model(
                    id = "promotionCode_$index",
                    title = value.title,
                    promotionCode = value.promotionCode,
                    buttonDesc = value.buttonDesc,
                    isFirst = index == 0
                ).copy(
                    onClick = PromotionCodeCopyHandler(model, value)::invoke,
                    visibilityChangeCallbackBuilder = PromotionCodeVisibilityCallbackFactory(model)::invoke
                )
            }).flatten()
        } else emptyList()

    // The header shows the section's current value, and its click goes to RewardActionHandler.
    val headerTreatmentDollarView = if (!source.showNoItemBanner && source.currentDiscountTab == 2) {
        listOf(
            TreatmentZoneDollarHeaderDelegate.Model(
                id = "treatmentDollarHeader",
                item = data?.treatmentDollarSection?.current
            ).copy(
                onClick = RewardActionHandler(model)::invoke
            )
        )
    } else { emptyList() }

    val listTreatmentDollar =
        if (!source.showNoItemBanner && source.currentDiscountTab == 2) {
            // Each summary row gets its own model.treatmentZoneTrackProp.spawn() result, passed
            // with an id indexed by position.
            listOfNotNull(
                data?.treatmentDollarSection?.summary?.mapIndexed { index, it ->
                    it.toTreatmentZoneTreatmentDollarSummaryDelegateModel(
                        "treatment_dollar_summary_$index",
                        model.treatmentZoneTrackProp.spawn()
                    )
                }).flatten()
        } else emptyList()

    val jtbdLeadInsItem = source.currentListJtbdLeadIn
    // The filter title appears only when the lead-in list is non-null and non-empty.
    val leadInsItem =
        if (jtbdLeadInsItem.isNullOrEmpty()) emptyList() else {
            listOf(
                TreatmentZoneFilterTitleDelegate
                    .Model(
                        id = "filterTitle",
                        title = model.getFormattedString2(R.string.common_filter)
                    )
                    .copy(
                        onClick = FilterClickAction(model, currentZoneContent, source)
                    )
            )
        }

    // When the zone has banners, toBannerDelegateModel may still return null, and listOfNotNull
    // drops it. Visibility tracking gets the first banner, or null.
    val bannerList =
        if (currentZoneContent?.banners.isNullOrEmpty()) emptyList() else {
            listOfNotNull(
                currentZoneContent
                    ?.toBannerDelegateModel("banner_view")
                    ?.copy(
                        onBannerClick = BannerClickHandler::onBannerClick,
                        visibilityChangeCallbackBuilder = BannerVisibilityCallbackFactory(model, currentZoneContent?.banners?.getOrNull(0))::invoke
                    )
            )
        }

    // Each lead-in id comes from its tagId. A null lead-in list gives no items.
    val leadIns = listOfNotNull(jtbdLeadInsItem?.map { leadIn ->
        TreatmentZoneJtbdLeadInDelegate.Model(
            id = leadIn.tagId.toString(),
            item = leadIn,
            hasClickViewMore = false,
            descMaxLength = 250,
            viewMoreAppendTexT = allItem
        ).copy(
            onClick = ClickTrackAction(model),
            visibilityChangeCallbackBuilder = LeadInVisibilityLambda(model, leadIn)
        )
    }).flatten()

    // Only a non-null empty treatment list hides the title, so a null list still shows it, with
    // listSize null. showFilter is true for an empty lead-in list and null when that list is null.
    val treatmentTitle = if (source.currentListTreatment?.isEmpty() == true) {
        emptyList()
    } else {
        listOf(
            TreatmentZoneTreatmentTitleDelegate
                .Model(
                    id = "treatmentTitle",
                    title = currentZoneContent?.technology?.title,
                    listSize = source.currentListTreatment?.size,
                    showFilter = source.currentListJtbdLeadIn?.isEmpty()
                )
                .copy(
                    onClick = ZoneFilterClickAction(model, currentZoneContent, source)
                )
        )
    }

    // For each treatment, reminder is the reminders of the first reminderTreatment entry with the
    // same itemTypeId, or null. All rows share one group id, so the section's group visibility is
    // reported through ComboSectionVisibilityLambda.
    val contentList =
        source.currentListTreatment?.let { lists ->
            lists.map {technologyItem->
                TreatmentZoneTreatmentDelegate.Model(
                    id = technologyItem.itemTypeId.toString(),
                    item = technologyItem,
                    reminder = source.reminderTreatment?.filter { it.itemTypeId == technologyItem.itemTypeId }?.firstOrNull()?.reminders,
                    hasClickViewMore = false,
                    descMaxLength = 250,
                    viewMoreAppendTexT = allItem
                ).copy(
                    onReminderClick = ComboZoneClickAction(model),
                    onClick = TechnologyItemClickAction(model, technologyItem),
                    visibilityChangeCallbackBuilder = ContentVisibilityLambda(model, technologyItem),
                    groupVisibilityChangeCallbackId = "treatment_zone_treatment_section",
                    groupVisibilityChangeCallbackBuilder = ComboSectionVisibilityLambda(model)
                )
            }
        }

    // The order of this list is the on-screen order, and flatten drops every empty section.
    val contentsZone: List<ComposeModel> =
        listOf(
             bannerList,
             discountTitle,
             listEmptyVoucher,
             bannerItemView,
             headerVoucherView,
             listVoucher,
             listPromotionCode,
             headerTreatmentDollarView,
             listTreatmentDollar,
             leadInsItem,
             leadIns,
             treatmentTitle,
             listOfNotNull(contentList).flatten()
         ).flatten()

    // Emits once per call. A new list is emitted only when this function runs again with a new
    // source.
    emit(contentsZone)
}
