/*
 * Turns a skin-snap recommendation response into the list of report items a controller renders,
 * appending up to three sections after the items the mapper was built with. The response fields
 * are read once in invoke and mapped in a fixed order: community posts, then a recommended item
 * type with two action buttons, then a community missions section that is either locked or
 * unlocked. Every built item carries the tracking properties from the view model and an app page
 * section id, which groups the items per section. The result goes out as a single-value Observable
 * together with the isNew flag and the raw recommended item type.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.view.View

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse.RecommendItemType
import com.torrenor.gratus.utils.fromHtml

import io.reactivex.Observable

/**
 * The class implements a function type from the response to an Observable, so an instance can be
 * passed wherever such a mapping function is expected. sourceItems is the starting list, and isNew
 * is passed through untouched.
 */
internal class SkinSnapReportItemsMapper(
    private val sourceItems: MutableList<SkinSnapReportControllerItem>,
    private val isNew: Boolean,
    private val model: SkinSnapReportViewModel
) : (GetSkinSnapIndicatorsForRecommendationResponse) -> Observable<Triple<MutableList<SkinSnapReportControllerItem>, Boolean, RecommendItemType?>> {
    /**
     * The result is the original sourceItems list itself when the response has no community
     * recommendation, item type or community. Otherwise it is a copy of sourceItems with the new
     * sections added, so sourceItems is not changed.
     */
    override fun invoke(it: GetSkinSnapIndicatorsForRecommendationResponse): Observable<Triple<MutableList<SkinSnapReportControllerItem>, Boolean, RecommendItemType?>> {
        // Any null along the responseResult chain leaves all three section inputs null, which
        // leads to the unchanged-list path below.
        val getSkinSnapIndicatorsForRecommendation = it.responseResult?.getSkinSnapIndicatorsForRecommendation
        val recommendCommunity = getSkinSnapIndicatorsForRecommendation?.recommendCommunity
        val recommendItemType = getSkinSnapIndicatorsForRecommendation?.recommendItemType
        val community = getSkinSnapIndicatorsForRecommendation?.community
        val items = if (recommendCommunity == null && recommendItemType == null && community == null)
            sourceItems
        else sourceItems.toMutableList()
            .also { list ->
                // map community recommendation
                val posts = recommendCommunity?.posts ?: listOf()
                // No article section is added when recommendCommunity is null or has no posts.
                // When it is added and has no title, the title falls back to "-".
                if (posts.isNotEmpty()) {
                    val title = recommendCommunity?.title ?: "-"
                    // Each post becomes one article card, in the order the posts arrive.
                    val items = posts.map { post ->
                        val thumbnail =
                            post.listOfMultimedia?.firstOrNull { it.multimediaName == "thumbnail" }
                        val titleImg =
                            post.listOfMultimedia?.firstOrNull { it.multimediaName == "post_title" }
                        val hotIconImg =
                            post.listOfMultimedia?.firstOrNull { it.multimediaName == "icon_community_hot" }
                        // isHot and isBookmarked are true only when the post flag is exactly true,
                        // so a null flag counts as false.
                        val isHot = "".let { post.isHot == true }
                        val isBookmarked = false.let { post.isFollowed == true }
                        // A post without a contentId gets -1 as both the article id and the
                        // bookmark's articleId. The hot icon path is filled only for hot posts,
                        // even when such an image exists.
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
                            videoIndicatorVisibility = View.GONE,
                            url = post.url ?: "",
                            clickAction = "post",
                            clickTrackingObject = post.trackingObject,
                            appPageSectionId = 17100,
                            trackingProperties = model.getTrackingProperties(),
                            impressionAction = "post",
                            impressionTrackingObject = post.trackingObject
                        )
                    }
                    // The section holds all mapped posts and is appended after the existing source
                    // items.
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
                    // The product title places the brand name and the item type name on two lines.
                    val title = recommendItemType.brandName + "\n" + recommendItemType.itemTypeName
                    // Blank or missing tag names are dropped and the rest are given a hash prefix.
                    // For example, tags "Moist", " ", null and "Glow" give "#Moist, #Glow".
                    val tags = (recommendItemType.tags?.mapNotNull { it.tagName?.takeIf { it.isNotBlank() }?.let { "#$it" } } ?: listOf())
                        .joinToString(", ")
                    // Only the first two icons are used; each is null when the list is shorter or
                    // missing.
                    val iconRemote = recommendItemType.icons?.getOrNull(0)?.filePath
                    val iconRemote2 = recommendItemType.icons?.getOrNull(1)?.filePath
                    val buttonNameFromServer = recommendItemType.buttonLeft?.buttonName
                    val buttonName2FromServer = recommendItemType.buttonRight?.buttonName
                    // The crossed-out price shows only when a discounted price exists. It is the
                    // regular price formatted with the default currency's number format.
                    val retailPriceDisplay = if (recommendItemType.discountedPrice != null)
                        model.currencyManager.getNumberFormat(model.currencyManager.defaultCurrencyId).format(recommendItemType.regularPrice)
                    else ""
                    // The displayed price prefers the discounted price and falls back to the
                    // regular one, in plain non-exponent form. With discount 80 and regular 100,
                    // priceBefore is formatted 100 and price is "80". With no discount,
                    // priceBefore is "" and price is "100".
                    val priceNumeric = recommendItemType.discountedPrice?.toPlainString() ?: recommendItemType.regularPrice?.toPlainString() ?: ""
                    val recommendationTitle = recommendItemType.title ?: ""
                    val recommendationDesc = recommendItemType.desc ?: ""
                    val recommendationImg = recommendItemType.itemTypeImage?.filePath ?: ""
                    // The item type description is parsed from HTML and trimmed before it is shown
                    // as the recommendation reason.
                    val recommendationReason = recommendItemType.itemTypeDesc?.fromHtml()?.trim() ?: ""
                    val remark = recommendItemType.remark?.trim() ?: ""
                    // The currency label is a fixed value and is not read from currencyManager.
                    val currencyUnit: String = "HKD"

                    // The left button becomes an add-to-cart action only when isAddToCart is true.
                    // Otherwise, even when buttonLeft is null, it becomes a deep link with an
                    // empty url, GONE visibility and disabled state.
                    val btn1Item = recommendItemType.buttonLeft.let { btn ->
                        if (btn?.isAddToCart == true)
                            // Missing item or price type ids become -1. The button is visible only
                            // when isShow is true.
                            SkinSnapReportControllerItem.BtnAction.RecommendationButton.AddToCampaignCart(
                                isNewCart = btn.isNewCart == true,
                                itemTypeId = btn.itemTypeId ?: -1,
                                priceTypeId = btn.priceTypeId ?: -1,
                                visibility = if (btn.isShow == true) View.VISIBLE else View.GONE,
                                isEnable = btn.isEnable == true,
                                text = buttonNameFromServer ?: "",
                                clickAction = "left_button",
                                clickTrackingObject = btn.trackingObject,
                                appPageSectionId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            )
                        else SkinSnapReportControllerItem.BtnAction.RecommendationButton.DeepLink(
                            url = recommendItemType.buttonLeft?.url ?: "",
                            visibility = if (recommendItemType.buttonLeft?.isShow == true) View.VISIBLE else View.GONE,
                            isEnable = recommendItemType.buttonLeft?.isEnable == true,
                            text = buttonNameFromServer ?: "",
                            clickAction = "left_button",
                            clickTrackingObject = recommendItemType.buttonLeft?.trackingObject,
                            appPageSectionId = 17101,
                            trackingProperties = model.getTrackingProperties()
                        )
                    }

                    // The right button follows the same rule as the left one and differs only in
                    // its click action.
                    val btn2Item = if (recommendItemType.buttonRight?.isAddToCart == true)
                        // The isAddToCart check above guarantees buttonRight is non-null in this
                        // branch.
                        recommendItemType.buttonRight!!.let {
                            SkinSnapReportControllerItem.BtnAction.RecommendationButton.AddToCampaignCart(
                                isNewCart = it.isNewCart == true,
                                itemTypeId = it.itemTypeId ?: -1,
                                priceTypeId = it.priceTypeId ?: -1,
                                visibility = if (it.isShow == true) View.VISIBLE else View.GONE,
                                isEnable = it.isEnable == true,
                                text = buttonName2FromServer ?: "",
                                clickAction = "right_button",
                                clickTrackingObject = it.trackingObject,
                                appPageSectionId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            )
                        }
                    else
                        recommendItemType.buttonRight.let {
                            // A null buttonRight still yields a hidden, disabled deep-link button,
                            // so the section always has two buttons.
                            SkinSnapReportControllerItem.BtnAction.RecommendationButton.DeepLink(
                                url = it?.url ?: "",
                                visibility = if (it?.isShow == true) View.VISIBLE else View.GONE,
                                isEnable = it?.isEnable == true,
                                text = buttonName2FromServer ?: "",
                                clickAction = "right_button",
                                clickTrackingObject = it?.trackingObject,
                                appPageSectionId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            )
                        }

                    // The section is appended after the article section, if one exists. The nested
                    // item and the section both log impressions, but only the item carries the
                    // tracking object.
                    list.add(
                        element = SkinSnapReportControllerItem.ProductRecommendationSection(
                            "skin_snap_product_recommendation_section",
                            item = SkinSnapReportControllerItem.ProductRecommendationItem(
                                impressionAction = "item",
                                impressionTrackingObject = recommendItemType.trackingObject,
                                appPageSectionId = 17101,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            title = recommendationTitle,
                            subtitle = recommendationDesc,
                            imageUrl = recommendationImg,
                            productTitle = title,
                            productTags = tags,
                            priceBefore = retailPriceDisplay,
                            price = priceNumeric,
                            currency = currencyUnit,
                            imageUrl1 = iconRemote,
                            imageUrl2 = iconRemote2,
                            description = recommendationReason,
                            secondaryDescription = remark,
                            leftButton = btn1Item,
                            rightButton = btn2Item,
                            sectionDescription = "skin_snap_product_recommendation_section_detail",
                            impressionAction = "section_recommend_item",
                            impressionTrackingObject = null,
                            appPageSectionId = 17101,
                            trackingProperties = model.getTrackingProperties()
                        )
                    )
                }

                // map skinsnap community
                if (community != null) {
                    // The presence of these community parts decides which mission section, if any,
                    // is built.
                    val detailBtn = community.buttonAction
                    val tnc = community.termAndCondition
                    val missions = community.missions
                    // The locked section needs both a detail button and terms and conditions. If
                    // either is missing, the unlocked branch runs. If missions are also null
                    // there, no community section is added.
                    if (detailBtn != null && tnc != null) {
                        // map locked section
                        val btnItem = SkinSnapReportControllerItem.ButtonItem(
                            buttonName = detailBtn.buttonName ?: "",
                            isShow = detailBtn.isShow ?: false,
                            isEnable = detailBtn.isEnabled ?: false,
                            clickAction = "term_and_condition",
                            clickTrackingObject = tnc.trackingObject,
                            appPageSectionId = 17899,
                            trackingProperties = model.getTrackingProperties()
                        )

                        // Missing terms values default to -1 or empty text. The confirm button
                        // logs an "agree" click with the same tracking object as the terms.
                        val tncDialogItem = SkinSnapReportControllerItem.TncItem(
                            tncId = tnc.termAndConditionId ?: -1,
                            tncName = tnc.termAndConditionName ?: "",
                            tncDesc = tnc.termAndConditionDesc ?: "",
                            tncBtnConfirm = SkinSnapReportControllerItem.ButtonItem(
                                buttonName = tnc.buttonConfirm?.buttonName ?: "",
                                isShow = tnc.buttonConfirm?.isShow ?: false,
                                isEnable = tnc.buttonConfirm?.isEnabled ?: false,
                                clickAction = "agree",
                                clickTrackingObject = tnc.trackingObject,
                                appPageSectionId = 17899,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            impressionAction = "section_skin_snap_community",
                            impressionTrackingObject = tnc.trackingObject,
                            appPageSectionId = 17899,
                            trackingProperties = model.getTrackingProperties()
                        )

                        // The banner image and link come from the community's main media. Both are
                        // empty strings when the media is missing.
                        val banner = SkinSnapReportControllerItem.Banner(
                            bannerUrl = community.mainMedia?.filePath ?: "",
                            url = community.mainMedia?.url ?: "",
                            appPageSectionId = 17899,
                            trackingProperties = model.getTrackingProperties(),
                            impressionAction = "banner",
                            impressionTrackingObject = community.mainMedia?.trackingObject
                        )

                        // The locked section bundles the detail button, the terms dialog content
                        // and the banner into one list entry.
                        list.add(
                            element = SkinSnapReportControllerItem.MissionsLockedSection(
                                button = btnItem,
                                tnc = tncDialogItem,
                                banner = banner,
                                sectionDescription = "skin_snap_community_section_locked",
                                impressionAction = "section_skin_snap_community",
                                impressionTrackingObject = community.mainMedia?.trackingObject,
                                appPageSectionId = 17899,
                                trackingProperties = model.getTrackingProperties()
                            )
                        )
                    } else {
                        // map unlocked section
                        if (missions != null) {
                            // An empty missions list still produces an unlocked section, only with
                            // no mission rows.
                            list.add(
                                element = SkinSnapReportControllerItem.MissionsUnlockedSection(
                                    title = community.title ?: "",
                                    desc = community.desc ?: "",
                                    missions = missions.map {
                                        // Each mission maps to one row. Missing flags default to
                                        // false and missing text defaults to empty.
                                        SkinSnapReportControllerItem.MissionItem(
                                            isCompleted = it.isCompleted ?: false,
                                            missionName = it.missionName ?: "",
                                            isScrollDown = it.isScrollDown ?: false,
                                            isEnabled = it.isEnabled ?: false,
                                            url = it.url ?: ""
                                        )
                                    },
                                    rewardDesc = community.rewardDesc?.run {
                                        // The reward description parts default to empty strings.
                                        // When community.rewardDesc itself is null, the section
                                        // gets a null rewardDesc.
                                        SkinSnapReportControllerItem.RewardDesc(
                                            pre = pre ?: "",
                                            rewardValue = rewardValue ?: "",
                                            rewardDesc = rewardDesc ?: "",
                                            post = post ?: ""
                                        )
                                    },
                                    sectionDescription = "skin_snap_community_section_unlocked",
                                    impressionAction = "mission",
                                    impressionTrackingObject = community.mainMedia?.trackingObject,
                                    appPageSectionId = 17899,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            )
                        }
                    }
                }
            }

        // Observable.just emits this one triple and then completes. recommendItemType is passed on
        // as received and may be null.
        return Observable.just(Triple(items, isNew, recommendItemType))
    }
}
