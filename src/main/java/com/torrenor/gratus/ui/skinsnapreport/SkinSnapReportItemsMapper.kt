package com.torrenor.gratus.ui.skinsnapreport

import android.view.View

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse.RecommendItemType
import com.torrenor.gratus.utils.fromHtml

import io.reactivex.Observable

/**
 * This is a function object that turns one recommendation response into a one-element Observable
 * of report items.
 */
internal class SkinSnapReportItemsMapper(
    private val sourceItems: MutableList<SkinSnapReportControllerItem>,
    private val isNew: Boolean,
    private val model: SkinSnapReportViewModel
) : (GetSkinSnapIndicatorsForRecommendationResponse) -> Observable<Triple<List<SkinSnapReportControllerItem>, Boolean, RecommendItemType?>> {
    override fun invoke(it: GetSkinSnapIndicatorsForRecommendationResponse): Observable<Triple<List<SkinSnapReportControllerItem>, Boolean, RecommendItemType?>> {
        val getSkinSnapIndicatorsForRecommendation = it.responseResult?.getSkinSnapIndicatorsForRecommendation
        val recommendCommunity = getSkinSnapIndicatorsForRecommendation?.recommendCommunity
        val recommendItemType = getSkinSnapIndicatorsForRecommendation?.recommendItemType
        val community = getSkinSnapIndicatorsForRecommendation?.community
        // When the response carries none of the three parts, the caller's list instance is
        // returned as is. Otherwise a copy gets the new sections appended, so sourceItems itself
        // is never modified. Sections are appended in a fixed order: community posts, then the
        // item type recommendation, then the skin snap community.
        val items = if (recommendCommunity == null && recommendItemType == null && community == null)
            sourceItems
        else sourceItems.toMutableList()
            .also { list ->
                // map community recommendation
                val posts = recommendCommunity?.posts ?: listOf()
                // A null recommendCommunity or an empty post list adds no section.
                if (posts.isNotEmpty()) {
                    val title = recommendCommunity?.title ?: "-"
                    val items = posts.map { post ->
                        val thumbnail =
                            post.listOfMultimedia?.firstOrNull { it.multimediaName == "thumbnail" }
                        val titleImg =
                            post.listOfMultimedia?.firstOrNull { it.multimediaName == "post_title" }
                        val hotIconImg =
                            post.listOfMultimedia?.firstOrNull { it.multimediaName == "icon_community_hot" }
                        // Only an explicit true counts as hot; null is treated as not hot.
                        val isHot = "".let { post.isHot == true }
                        // A null isFollowed shows the post as not bookmarked.
                        val isBookmarked = false.let { post.isFollowed == true }
                        // A missing contentId becomes -1 in both the article and its bookmark
                        // item. The hot icon path is passed only for hot posts.
                        SkinSnapReportControllerItem.ArticleItemV2(
                            post.contentId ?: -1,
                            thumbnail?.filePath ?: "",
                            titleImg?.multimediaDesc ?: "",
                            if (isHot) hotIconImg?.filePath ?: "" else "",
                            SkinSnapReportControllerItem.ArticleBookmarkItemV2(
                                articleId = post.contentId ?: -1,
                                isWishList = isBookmarked,
                                wishListRes = if (isBookmarked) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                wishListText = if (isBookmarked) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                clickAction = "add_to_fav",
                                clickTrackingObject = post.trackingObject,
                                appPageSectionId = 17100,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            position = 8,
                            url = post.url ?: "",
                            type = "post",
                            trackingObject = post.trackingObject,
                            trackingFeatureId = 17100,
                            trackingProperties = model.getTrackingProperties(),
                            trackingEventName = "post",
                            trackingContentsTrackingObject = post.trackingObject
                        )
                    }
                    // Every section and item built from community posts uses feature id 17100.
                    // Items from the item type recommendation use 17101, and the skin snap
                    // community uses 17899.
                    list.add(
                        element = SkinSnapReportControllerItem.ArticleSectionV2(
                            "skin_snap_article_section_v2",
                            title,
                            items,
                            "skin_snap_report_community_post",
                            "section_community",
                            null,
                            17100,
                            model.getTrackingProperties()
                        )
                    )
                }

                // map item type recommendation
                if (recommendItemType != null) {
                    val title = recommendItemType.brandName + "\n" + recommendItemType.itemTypeName
                    // Blank or missing tag names are dropped and the rest are prefixed with '#'.
                    // For example, ["Dry", " ", null, "Oily"] gives "#Dry, #Oily", and no tags
                    // give an empty string.
                    val tags = (recommendItemType.tags?.mapNotNull { it.tagName?.takeIf { it.isNotBlank() }?.let { "#$it" } } ?: listOf())
                        .joinToString(", ")
                    // Icons are matched to buttons by position: index 0 for the left button, index
                    // 1 for the right. A missing entry gives null.
                    val iconRemote = recommendItemType.icons?.getOrNull(0)?.filePath
                    val iconRemote2 = recommendItemType.icons?.getOrNull(1)?.filePath
                    val buttonNameFromServer = recommendItemType.buttonLeft?.buttonName
                    val buttonName2FromServer = recommendItemType.buttonRight?.buttonName
                    // This is filled only when a discounted price exists. It then shows the
                    // regular price in the default currency's number format next to the discounted
                    // one; without a discount it stays empty.
                    val retailPriceDisplay = if (recommendItemType.discountedPrice != null)
                        model.currencyManager.getNumberFormat(model.currencyManager.defaultCurrencyId).format(recommendItemType.regularPrice)
                    else ""
                    // The discounted price wins over the regular price, e.g. discounted 88.00 and
                    // regular 120 gives "88.00". toPlainString keeps plain digits, so 1E+3 becomes
                    // "1000". With neither price present the value is empty.
                    val priceNumeric = recommendItemType.discountedPrice?.toPlainString() ?: recommendItemType.regularPrice?.toPlainString() ?: ""
                    val recommendationTitle = recommendItemType.title ?: ""
                    val recommendationDesc = recommendItemType.desc ?: ""
                    val recommendationImg = recommendItemType.itemTypeImage?.filePath ?: ""
                    val recommendationReason = recommendItemType.itemTypeDesc?.fromHtml()?.trim() ?: ""
                    val remark = recommendItemType.remark?.trim() ?: ""
                    val currencyUnit: String = "HKD"

                    // The left button becomes an add-to-cart action only when isAddToCart is
                    // exactly true. In every other case, including a missing buttonLeft, it falls
                    // back to a deep link that is then hidden (GONE), disabled and has an empty
                    // url.
                    val btn1Item = recommendItemType.buttonLeft.let { btn ->
                        if (btn?.isAddToCart == true)
                            // priceTypeId is what fills campaignId. Missing ids become -1.
                            SkinSnapReportControllerItem.BtnAction.RecommendationButton.AddToCampaignCart(
                                isNewCart = btn.isNewCart == true,
                                itemTypeId = btn.itemTypeId ?: -1,
                                campaignId = btn.priceTypeId ?: -1,
                                visible = if (btn.isShow == true) View.VISIBLE else View.GONE,
                                enabled = btn.isEnable == true,
                                label = buttonNameFromServer ?: "",
                                type = "left_button",
                                trackingObject = btn.trackingObject,
                                trackingFeatureId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            )
                        else SkinSnapReportControllerItem.BtnAction.RecommendationButton.DeepLink(
                            url = recommendItemType.buttonLeft?.url ?: "",
                            visible = if (recommendItemType.buttonLeft?.isShow == true) View.VISIBLE else View.GONE,
                            enabled = recommendItemType.buttonLeft?.isEnable == true,
                            label = buttonNameFromServer ?: "",
                            type = "left_button",
                            trackingObject = recommendItemType.buttonLeft?.trackingObject,
                            trackingFeatureId = 17101,
                            trackingProperties = model.getTrackingProperties()
                        )
                    }

                    // The right button follows the same rule as the left one. An add-to-cart
                    // action requires isAddToCart to be exactly true; otherwise it is a deep link,
                    // hidden and disabled when buttonRight is absent.
                    val btn2Item = if (recommendItemType.buttonRight?.isAddToCart == true)
                        // The non-null assertion holds because the condition above is true only
                        // when buttonRight exists.
                        recommendItemType.buttonRight!!.let {
                            SkinSnapReportControllerItem.BtnAction.RecommendationButton.AddToCampaignCart(
                                isNewCart = it.isNewCart == true,
                                itemTypeId = it.itemTypeId ?: -1,
                                campaignId = it.priceTypeId ?: -1,
                                visible = if (it.isShow == true) View.VISIBLE else View.GONE,
                                enabled = it.isEnable == true,
                                label = buttonName2FromServer ?: "",
                                type = "right_button",
                                trackingObject = it.trackingObject,
                                trackingFeatureId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            )
                        }
                    else
                        recommendItemType.buttonRight.let {
                            SkinSnapReportControllerItem.BtnAction.RecommendationButton.DeepLink(
                                url = it?.url ?: "",
                                visible = if (it?.isShow == true) View.VISIBLE else View.GONE,
                                enabled = it?.isEnable == true,
                                label = buttonName2FromServer ?: "",
                                type = "right_button",
                                trackingObject = it?.trackingObject,
                                trackingFeatureId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            )
                        }

                    list.add(
                        element = SkinSnapReportControllerItem.ProductRecommendationSection(
                            "skin_snap_product_recommendation_section",
                            recommendationArticleItem = SkinSnapReportControllerItem.ProductRecommendationItem(
                                type = "item",
                                trackingObject = recommendItemType.trackingObject,
                                trackingFeatureId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            skincareRecommendationTitle = recommendationTitle,
                            skincareRecommendationDesc = recommendationDesc,
                            skincareRecommendationImgUrl = recommendationImg,
                            skincareRecommendationProductName = title,
                            skincareRecommendationProductType = tags,
                            skincareRecommendationRetailPriceDisplay = retailPriceDisplay,
                            skincareRecommendationRetailPrice = priceNumeric,
                            currencyUnit = currencyUnit,
                            button1Icon = iconRemote,
                            button2Icon = iconRemote2,
                            skincareRecommendationProductReason = recommendationReason,
                            skincareRemark = remark,
                            recommendationBtn1 = btn1Item,
                            recommendationBtn2 = btn2Item,
                            itemType = "skin_snap_product_recommendation_section_detail",
                            type = "section_recommend_item",
                            trackingObject = null,
                            trackingFeatureId = 17101,
                            trackingProperties = model.getTrackingProperties()
                        )
                    )
                }

                // map skinsnap community
                if (community != null) {
                    val detailBtn = community.buttonAction
                    val tnc = community.termAndCondition
                    val missions = community.missions
                    // The locked section needs both the detail button and the terms. If either is
                    // missing, the unlocked section is used instead, and only when missions is
                    // non-null. Otherwise no community section is added at all.
                    if (detailBtn != null && tnc != null) {
                        // map locked section
                        val btnItem = SkinSnapReportControllerItem.ButtonItem(
                            text = detailBtn.buttonName ?: "",
                            isShow = detailBtn.isShow ?: false,
                            isEnable = detailBtn.isEnabled ?: false,
                            trackingEventName = "term_and_condition",
                            trackingObject = tnc.trackingObject,
                            trackingFeatureId = 17899,
                            trackingProperties = model.getTrackingProperties()
                        )

                        // The terms id is passed as the version number, -1 when absent. Both the
                        // confirm button and the dialog share the terms' tracking object.
                        val tncDialogItem = SkinSnapReportControllerItem.TncItem(
                            tnCVersionNo = tnc.termAndConditionId ?: -1,
                            tncTitle = tnc.termAndConditionName ?: "",
                            tacContent = tnc.termAndConditionDesc ?: "",
                            btnAction = SkinSnapReportControllerItem.ButtonItem(
                                text = tnc.buttonConfirm?.buttonName ?: "",
                                isShow = tnc.buttonConfirm?.isShow ?: false,
                                isEnable = tnc.buttonConfirm?.isEnabled ?: false,
                                trackingEventName = "agree",
                                trackingObject = tnc.trackingObject,
                                trackingFeatureId = 17899,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            trackingType = "section_skin_snap_community",
                            trackingObject = tnc.trackingObject,
                            trackingFeatureId = 17899,
                            trackingProperties = model.getTrackingProperties()
                        )

                        // The banner image, link and tracking object all come from mainMedia. They
                        // fall back to empty strings or null when it is absent.
                        val banner = SkinSnapReportControllerItem.Banner(
                            imgUrl = community.mainMedia?.filePath ?: "",
                            link = community.mainMedia?.url ?: "",
                            trackingFeatureId = 17899,
                            trackingProperties = model.getTrackingProperties(),
                            trackingType = "banner",
                            trackingObject = community.mainMedia?.trackingObject
                        )

                        list.add(
                            element = SkinSnapReportControllerItem.MissionsLockedSection(
                                btnAction = btnItem,
                                tnc = tncDialogItem,
                                banner = banner,
                                type = "skin_snap_community_section_locked",
                                trackingType = "section_skin_snap_community",
                                trackingObject = community.mainMedia?.trackingObject,
                                trackingFeatureId = 17899,
                                trackingProperties = model.getTrackingProperties()
                            )
                        )
                    } else {
                        // map unlocked section
                        if (missions != null) {
                            list.add(
                                element = SkinSnapReportControllerItem.MissionsUnlockedSection(
                                    sectionTitle = community.title ?: "",
                                    sectionDesc = community.desc ?: "",
                                    missions = missions.map {
                                        // Missing mission flags default to false and missing texts
                                        // to empty strings.
                                        SkinSnapReportControllerItem.MissionItem(
                                            isComplete = it.isCompleted ?: false,
                                            missionTitle = it.missionName ?: "",
                                            needScrollDownPage = it.isScrollDown ?: false,
                                            isEnabled = it.isEnabled ?: false,
                                            link = it.url ?: ""
                                        )
                                    },
                                    rewardDesc = community.rewardDesc?.run {
                                        SkinSnapReportControllerItem.RewardDesc(
                                            pre = pre ?: "",
                                            rewardValue = rewardValue ?: "",
                                            rewardDesc = rewardDesc ?: "",
                                            post = post ?: ""
                                        )
                                    },
                                    type = "skin_snap_community_section_unlocked",
                                    trackingType = "mission",
                                    trackingObject = community.mainMedia?.trackingObject,
                                    trackingFeatureId = 17899,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            )
                        }
                    }
                }
            }

        // A single Triple is emitted: the list, the isNew flag passed through unchanged, and the
        // recommended item type, which may be null.
        return Observable.just(Triple(items, isNew, recommendItemType))
    }
}
