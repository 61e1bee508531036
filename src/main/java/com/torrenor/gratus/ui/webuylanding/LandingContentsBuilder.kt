/*
 * Turns the view model's group-buy response into one ordered list of ComposeModel rows for the
 * landing screen, and emits that list once. The rows come in a fixed order: an optional banner, an
 * optional title, the step image, the joined section, the active campaign section, the terms row
 * and a bottom padding row. Each campaign item becomes a product card, an optional referral row
 * and a spacer. Each product card gets click and visibility handlers built from small helper
 * objects that hold the view model and that item. With a null response, only three rows remain:
 * the step image, the terms row and the bottom padding row.
 */
package com.torrenor.gratus.ui.webuylanding

import android.graphics.Typeface
import android.view.Gravity
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BannerDelegate
import com.torrenor.gratus.compose.delegates.BottomPaddingDelegate
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.TitleUnderlinedDelegate
import com.torrenor.gratus.compose.delegates.WebuyTailProductItemDelegate
import com.torrenor.gratus.compose.delegates.WebuyTailReferralDelegate

/**
 * Keeps the data source it reads the response from, and the view model that it passes into the
 * per-row click and visibility helpers.
 */
internal class LandingContentsBuilder(
    private val source: WebuyLandingViewModel.DataSource,
    private val model: WebuyLandingViewModel
) {
    /**
     * Puts together the whole list locally and suspends only at the final emit, so observers get
     * one complete list rather than rows one at a time.
     */
    suspend fun build(scope: LiveDataScope<List<ComposeModel>>) {
        // Read once and may be null, so every section below checks for null on its own.
        val contentsResponse = source.response
        val allContents = mutableListOf<ComposeModel>()

        // banner
        val bannerModel = contentsResponse?.banner?.let {
            BannerDelegate.Model(
                id = "no_item_banner",
                banners = listOf(it),
                ratio = "93:52"
            ).copy(
                onBannerClick = BannerClickHandler::onBannerClick,
                rootViewDecorator = ZeroPaddingApplier,
                visibilityChangeCallbackBuilder = ImpressionCallbackFactory(contentsResponse, model)
            )
        }
        // Wrapping in a list and filtering nulls adds either zero rows or one row.
        allContents.addAll(listOf(bannerModel).filterNotNull())

        // title
        val titleModel = contentsResponse?.title
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                TitleUnderlinedDelegate.Model(
                    id = "title",
                    title = contentsResponse?.title,
                    showLine = false,
                    textSize = 20f,
                    textStyle = Typeface.BOLD,
                    textColorId = R.color.webuy_theme,
                    backgroundColorId = null,
                    lineColorId = R.color.white
                )
            }
        allContents.addAll(listOf(titleModel).filterNotNull())

        // step image
        val imageModel = ImageDelegate.Model(
            id = "step_image",
            imageUrl = contentsResponse?.stepImage?.filePath.orEmpty()
        ).copy(
            visibilityChangeCallbackBuilder = StepImageVisibilityCallbackFactory(contentsResponse)::invoke,
            rootViewDecorator = WhiteBackgroundResetter
        )
        allContents.addAll(listOf(imageModel))

        // joined
        val joinedHeader = contentsResponse?.groupBuyCampaignMemberJoined?.let {
            TitleUnderlinedDelegate.Model(
                id = "joinedSection",
                title = it.title,
                showLine = false,
                textSize = 20f,
                textStyle = Typeface.BOLD,
                textColorId = R.color.red,
                lineColorId = null
            ).copy(
                visibilityChangeCallbackBuilder = JoinedSectionCallback::invoke,
                rootViewDecorator = ContentPaddingApplier
            )
        }?.let {
            listOf(it)
        }
        // Each item expands to two or three rows, each id suffixed with its index: for two items
        // where only the first has a subGroup, the result is joinedItem_0, joinedItem_referral_0,
        // bottomPadding_joinedItem_0, joinedItem_1, bottomPadding_joinedItem_1.
        val campaignItemList = contentsResponse?.groupBuyCampaignMemberJoined?.groupBuyCampaignItems?.let { campaignItems ->
            campaignItems.mapIndexed { index, campaignItem ->
                mutableListOf<ComposeModel>().apply {
                    // The click, join-button and visibility handlers are bound to new helper
                    // objects per item, so each callback refers to its own campaignItem.
                    val itemModel = WebuyTailProductItemDelegate.Model(
                        id = "joinedItem_$index",
                        itemTypeName = campaignItem.itemTypeName,
                        groupBuyPriceCaption = campaignItem.groupBuyPriceCaption,
                        groupBuyPriceDesc1 = campaignItem.groupBuyPriceDesc1,
                        groupBuyPriceDesc2 = campaignItem.groupBuyPriceDesc2,
                        priceImageUrl = campaignItem.campaignMainMedia?.filePath,
                        brandName = campaignItem.brandName,
                        itemTypeImagePacking = campaignItem.itemTypeImagePacking,
                        effDtActual = campaignItem.effDtActual,
                        expDtActual = campaignItem.expDtActual,
                        badge = campaignItem.badge,
                        memberJoinedNo = campaignItem.memberJoinedNo,
                        memberJoinedNoDesc1 = campaignItem.memberJoinedNoDesc1,
                        memberJoinedNoDesc2 = campaignItem.memberJoinedNoDesc2,
                        remainQuotaDesc = campaignItem.remainQuotaDesc,
                        groupbuyTierPrice = campaignItem.groupbuyTierPrice,
                        isThankYouPage = false,
                        buttonAction = campaignItem.buttonAction,
                        isShowCardLayout = true,
                        isGroupFormed = campaignItem.isGroupFormed
                            ).copy(
                                onClick = DetailClickAction(
                                    model = model,
                                    item = campaignItem
                                )::trackDetailClick,
                                onButtonActionClick = JoinClickHandler(
                                    model = model,
                                    item = campaignItem
                                )::launchJoinCoroutine,
                                visibilityChangeCallbackBuilder = ItemVisibilityCallback(
                                    item = campaignItem,
                                    model = model
                                )::invoke
                        )
                    add(itemModel)


                    // A referral row is added only when the item has a subGroup; null members give
                    // an empty list, and each missing member field becomes an empty string.
                    campaignItem.subGroup?.let {  item ->
                        add(
                            WebuyTailReferralDelegate.Model(
                                id = "joinedItem_referral_$index",
                                members = item.members?.map {
                                    WebuyTailReferralDelegate.Member(
                                        imageUrl = it.profileImageUrl.orEmpty(),
                                        name = it.memberName.orEmpty(),
                                        phoneNo = it.memberTelNo.orEmpty()
                                    )
                                } ?: emptyList(),
                                remark = item.remarks
                            ).copy(rootViewDecorator = ItemMarginsApplier::invoke)
                        )
                    }

                    // A spacer follows every item, whether or not a referral row was added.
                    add(
                        BottomPaddingDelegate.Model(
                            id = "bottomPadding_joinedItem_$index",
                            title = ""
                        ).copy(rootViewDecorator = ItemHeightApplier::invoke)
                    )
                }
            }
        }?.flatten()

        // listOfNotNull drops whichever part is null, so a header can appear with no items, and
        // items can appear with no header only if both come from the same non-null section object.
        allContents.addAll(listOfNotNull(joinedHeader, campaignItemList).flatten())

        // Built the same way as the joined section but from groupBuyCampaign, with its own id
        // prefix, section callback and padding decorator; it is always placed after the joined
        // section.
        val activeCampaignHeader = contentsResponse?.groupBuyCampaign?.let {
            TitleUnderlinedDelegate.Model(
                id = "campaignActive",
                title = it.title,
                showLine = false,
                textSize = 20f,
                textStyle = Typeface.BOLD,
                textColorId = R.color.red,
                lineColorId = null
            ).copy(
                visibilityChangeCallbackBuilder = ActiveSectionCallback::invoke,
                rootViewDecorator = ItemPaddingApplier::invoke
            )
        }?.let {
            listOf(it)
        }

        // The expansion mirrors the joined items, giving rows campaignActiveItem_n, an optional
        // campaignActiveItem_referral_n and bottomPadding_campaignActiveItem_n for each index n.
        val activeCampaignItemList = contentsResponse?.groupBuyCampaign?.groupBuyCampaignItems?.let { campaignItems ->
            campaignItems.mapIndexed { index, campaignItem ->
                mutableListOf<ComposeModel>().apply {
                    // Unlike the joined cards, these cards use ActiveDetailClickAction,
                    // CampaignItemClickLauncher and CampaignItemVisibilityCallbackFactory as their
                    // handlers.
                    val itemModel = WebuyTailProductItemDelegate.Model(
                        id = "campaignActiveItem_$index",
                        itemTypeName = campaignItem.itemTypeName,
                        groupBuyPriceCaption = campaignItem.groupBuyPriceCaption,
                        groupBuyPriceDesc1 = campaignItem.groupBuyPriceDesc1,
                        groupBuyPriceDesc2 = campaignItem.groupBuyPriceDesc2,
                        priceImageUrl = campaignItem.campaignMainMedia?.filePath,
                        brandName = campaignItem.brandName,
                        itemTypeImagePacking = campaignItem.itemTypeImagePacking,
                        effDtActual = campaignItem.effDtActual,
                        expDtActual = campaignItem.expDtActual,
                        badge = campaignItem.badge,
                        memberJoinedNo = campaignItem.memberJoinedNo,
                        memberJoinedNoDesc1 = campaignItem.memberJoinedNoDesc1,
                        memberJoinedNoDesc2 = campaignItem.memberJoinedNoDesc2,
                        remainQuotaDesc = campaignItem.remainQuotaDesc,
                        groupbuyTierPrice = campaignItem.groupbuyTierPrice,
                        isThankYouPage = false,
                        buttonAction = campaignItem.buttonAction,
                        isShowCardLayout = true,
                        isGroupFormed = campaignItem.isGroupFormed
                    ).copy(
                        onClick = ActiveDetailClickAction(
                            model = model,
                            item = campaignItem
                        )::trackActiveDetailClick,
                        onButtonActionClick = CampaignItemClickLauncher(
                            model = model,
                            item = campaignItem
                        )::onItemClick,
                        visibilityChangeCallbackBuilder = CampaignItemVisibilityCallbackFactory(
                            item = campaignItem,
                            model = model
                        )::invoke
                    )
                    add(itemModel)

                    // The referral row here uses the SideMarginApplier object as its decorator,
                    // while the joined section uses ItemMarginsApplier::invoke.
                    campaignItem.subGroup?.let { item ->
                        add(
                            WebuyTailReferralDelegate.Model(
                                id = "campaignActiveItem_referral_$index",
                                members = item.members?.map {
                                    WebuyTailReferralDelegate.Member(
                                        imageUrl = it.profileImageUrl.orEmpty(),
                                        name = it.memberName.orEmpty(),
                                        phoneNo = it.memberTelNo.orEmpty()
                                    )
                                } ?: emptyList(),
                                remark = item.remarks
                            ).copy(rootViewDecorator = SideMarginApplier)
                        )
                    }

                    // The spacer uses HeightSpacingApplier, whereas the joined section uses
                    // ItemHeightApplier::invoke.
                    add(
                        BottomPaddingDelegate.Model(
                            id = "bottomPadding_campaignActiveItem_$index",
                            title = ""
                        ).copy(rootViewDecorator = HeightSpacingApplier)
                    )
                }
            }
        }?.flatten()

        // The active section is always added after the joined section, so the joined items come
        // first on screen.
        allContents.addAll(listOfNotNull(activeCampaignHeader, activeCampaignItemList).flatten())

        // T&C
        val termsAndConditionList = listOf(
            TitleUnderlinedDelegate.Model(
                id = "tnc",
                title = contentsResponse?.termAndCondition?.termAndConditionDesc,
                showLine = false,
                textSize = 14f,
                textStyle = Typeface.NORMAL,
                textColorId = R.color.webuy_tnc,
                lineColorId = null,
                gravity = Gravity.START
            ).copy(
                rootViewDecorator = TermsBackgroundApplier,
                visibilityChangeCallbackBuilder = TermsVisibilityCallbackFactory(
                    contentsResponse
                )::invoke
            )
        )

        allContents.addAll(termsAndConditionList)


        // bottom padding
        val bottomPadding = listOf(
            BottomPaddingDelegate.Model(
                id = "bottomPadding",
                title = ""
            )
        )
        allContents.addAll(bottomPadding)


        // The only emit, so each call to build publishes exactly one complete list.
        scope.emit(allContents)
    }
}
