/*
 * Turns a pair of network responses into the rows of an AI body snap report screen. One response
 * supplies the report contents and the other supplies the 3D image reports. ReportSectionsBuilder
 * reads both, adds one controller item per section in a fixed order, and returns those items
 * together with a share-button state. The order is Skulpt or plain report, 3D images, solution,
 * offers, articles, then online consultation. It relies on AIBodySnapReportViewModel for button
 * mapping, strings, currency formatting and tracking properties, and keeps no state between calls.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetAiBodySnapReportsFor3dImageResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportViewState.BtnShare
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.visibility

/**
 * Implements a function type, so an instance can be called like a function, as builder(pair), or
 * passed anywhere such a mapper is expected. The only state it holds is the view model used while
 * building.
 */
class ReportSectionsBuilder(
    private val model: AIBodySnapReportViewModel
) : (Pair<GetContentsForAiBodySnapSkulptReportResponse, GetAiBodySnapReportsFor3dImageResponse>) -> Triple<List<AIBodySnapReportControllerItem>, BtnShare, AIBodySnapReportViewState.NavigationTarget.GN04?> {

    /**
     * Builds the items in a local mutable list, so each section's block decides on its own whether
     * to add anything. A null or missing part of either response skips that section rather than
     * failing. The third element of the returned Triple is always null here.
     */
    override fun invoke(input: Pair<GetContentsForAiBodySnapSkulptReportResponse, GetAiBodySnapReportsFor3dImageResponse>): Triple<List<AIBodySnapReportControllerItem>, BtnShare, AIBodySnapReportViewState.NavigationTarget.GN04?> {
        // The first component is the contents response and the second is the 3D image response;
        // swapping them would not compile because their types differ.
        val (contentsForAiBodySnapSkulptReport, reportsFor3dImageResponse) = input

        // Either result can be null, and every section below null-checks it, so a response with no
        // responseResult simply yields fewer sections.
        val contentResult = contentsForAiBodySnapSkulptReport.responseResult?.getContentsForAiBodySnapSkulptReport
        val reportsFor3dImageResult = reportsFor3dImageResponse.responseResult?.getAiBodySnapReportsFor3dImage

        val items = mutableListOf<AIBodySnapReportControllerItem>()

        // SECTION Skulpt report or Plain Section
        if (contentResult?.chart != null) {
            // A chart takes priority: when it is present, the plain content is ignored even if it
            // exists. The fat and front flags are always passed as true.
            items.add(
                AIBodySnapReportControllerItem.AiBodySnapSkulptReport(
                    contentsForAiBodySnapSkulptReport,
                    isFat = true,
                    isFront = true
                )
            )
        } else {
            // Report Plain Content
            contentResult?.plainContent?.let { plain ->
                items.add(
                    AIBodySnapReportControllerItem.SkulptReportPlainSection(
                        imageUrl = plain.bannerImage.orEmpty(),
                        title = plain.title.orEmpty(),
                        btnLeftText = plain.buttonLeft?.buttonName.orEmpty(),
                        btnLeft = with(model) { plain.buttonLeft.toContentsButton("left_button", 17021, campaignCode = null) },
                        btnRightText = plain.buttonRight?.buttonName.orEmpty(),
                        btnRight = with(model) { plain.buttonRight.toContentsButton("right_button", 17021, campaignCode = null) },
                        sectionDescription = "report_plain_content",
                        impressionAction = "section",
                        impressionTrackingObject = null,
                        appPageSectionId = 17021,
                        trackingProperties = model.getTrackingProperties()
                    )
                )
            }
        }

        // SECTION 3D Image Report
        reportsFor3dImageResult?.let { body ->
            body.reports?.let { list3dElement ->
                val groupsFrom3dReportList = list3dElement.mapIndexed { index, reports3dImage ->
                    // The first report is the selected one
                    val isSelected = index == 0
                    // The files list is always empty at this point, so every report in the list
                    // carries no files.
                    AIBodySnapReportControllerItem.Skulpt3DImageReport(
                        reportDate = reports3dImage?.reportDate.orEmpty(),
                        reportGuid = reports3dImage?.reportGuid.orEmpty(),
                        isSelected = isSelected,
                        files = emptyList()
                    )
                }

                // The first report, if any, is the one marked selected; an empty reports list
                // gives a null selection and an empty selected date.
                val selectedReport = groupsFrom3dReportList.firstOrNull { it.isSelected }
                // This is always an empty list, because every report built above was given an
                // empty files list.
                val selectedFiles = selectedReport?.files
                    ?: listOf()

                // The item add returns true, so when reports exist the outer let yields a non-null
                // value and the run block below is skipped. When reports are null the inner let
                // yields null, so the run block runs. When the whole 3D result is null the run
                // block also runs but adds nothing, because plainContent is read through the same
                // null result.
                items.add(
                    AIBodySnapReportControllerItem.Skulpt3DImageSection(
                        list = groupsFrom3dReportList,
                        password = "",
                        authGuid = "",
                        selectedReportFiles = selectedFiles,
                        selectedReportDate = selectedReport?.reportDate ?: "",
                        sectionDescription = "3d_Image_reports",
                        impressionAction = "section",
                        impressionTrackingObject = null,
                        appPageSectionId = 17024,
                        trackingProperties = model.getTrackingProperties()
                    )
                )
            }
        } ?: run {
            // Report Plain Content
            reportsFor3dImageResult?.plainContent?.let { plain ->
                items.add(
                    AIBodySnapReportControllerItem.Skulpt3DImagePlainSection(
                        imageUrl = plain.bannerImage.orEmpty(),
                        title = plain.title.orEmpty(),
                        btnLeftText = plain.buttonLeft?.buttonName.orEmpty(),
                        btnLeft = with(model) { plain.buttonLeft.toReportButton("left_button", 17022) },
                        btnRightText = plain.buttonRight?.buttonName.orEmpty(),
                        btnRight = with(model) { plain.buttonRight.toReportButton("right_button", 17022) },
                        sectionDescription = "3d_image_plain_content",
                        impressionAction = "section",
                        impressionTrackingObject = null,
                        appPageSectionId = 17022,
                        trackingProperties = model.getTrackingProperties()
                    )
                )
            }
        }


        // SECTION Solutions
        contentResult?.solution?.let { solution ->
            items.add(
                AIBodySnapReportControllerItem.SolutionSection(
                    areaOfConcern = solution.areaOfConcern.orEmpty(),
                    bestTreatment = solution.bestTreatment.orEmpty(),
                    solution = ImpressionTrackedSubject(
                        impressionAction = "solution",
                        impressionTrackingObject = null,
                        appPageSectionId = 17025,
                        trackingProperties = model.getTrackingProperties()
                    ),
                    sectionDescription = "solution",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = 17025,
                    trackingProperties = model.getTrackingProperties()
                )
            )
        }

        // SECTION Offers
        contentResult?.offer?.takeIf {
            // Offers are shown only when the item type list is present and has at least one entry;
            // a null or empty list drops the whole section.
            !it.itemTypes.isNullOrEmpty()

        }?.let { offer ->
            items.add(
                AIBodySnapReportControllerItem.OfferSection(
                    title = offer.title.orEmpty(),
                    countDown = offer.expDtOffer.toDate(),
                    displayCountDown = "",
                    offerItems = offer.itemTypes?.mapIndexed { index, it ->

                        val propertiesStr = it.tagsJtbd?.map {
                            // Tags with null or empty names are dropped, and the rest get a hash
                            // prefix and are joined by spaces. For example, tag names "slim", ""
                            // and "tone" become "#slim #tone". A null tag list gives an empty
                            // string.
                            if (it.tagName.isNullOrEmpty()) null else "#${it.tagName}"
                        }?.filterNotNull()?.joinToString(" ") ?: ""


                        // A discount counts only when both prices exist and the discounted one is
                        // strictly lower. For example, regular 100 and discounted 80 qualify,
                        // while equal prices or a missing regular price do not.
                        var hasDiscount = (it.regularPrice != null && it.discountedPrice != null && (it.discountedPrice!! < it.regularPrice!!))

                        // The displayed price is the discounted one when there is a discount,
                        // otherwise the regular one. A missing price falls back to 0.0, which the
                        // price text below renders as free.
                        val fromPriceLocal = if (hasDiscount) {
                            it.discountedPrice ?: 0.0

                        } else {
                            it.regularPrice ?: 0.0
                        }


                        // The buy button can be null; it is still handed to toContentsButton, and
                        // it also decides the button background and label below.
                        val btnBuy = it.buttonBuy


                        // Picks the first content description whose type id is 186. The next
                        // lookup does the same for id 187, and either can be null when no
                        // description matches.
                        val whySection = it.contentDescriptions?.find {
                            it.contentTypeId == 186
                        }
                        val howSection = it.contentDescriptions?.find {
                            it.contentTypeId == 187
                        }

                        // Unlike the plain sections, which pass a null campaign code, offer
                        // buttons carry the item's own campaign code.
                        val campaignCode = it.campaignCode

                        // The id is the item's position in the offer list, not an id from the
                        // response.
                        AIBodySnapReportControllerItem.OfferItem(
                            id = index,
                            btnAction = with(model) { btnBuy.toContentsButton(
                                "buy_now",
                                17026,
                                it.itemTypeId,
                                campaignCode,
                                it.priceTypeId,
                                it.trackingObject
                            ) },
                            btnActionBackgroundResource = when {
                                // Only an explicit true counts as enabled; a null button or a null
                                // flag gets the gray background.
                                btnBuy?.isEnable == true -> R.drawable.skittles_button_primary
                                else -> R.drawable.shape_rectangle_rounded_solid_gray8_4dp
                            },
                            imageUrl = it.itemTypeImage.orEmpty(),
                            brandName = it.brandName.orEmpty(),
                            itemTypeName = it.itemTypeName.orEmpty(),
                            tags = propertiesStr,
                            tagsVisibility = propertiesStr.visibility(),
                            price = when (fromPriceLocal) {
                                // A price of exactly 0.0 shows the free string. Any other price is
                                // formatted by the currency manager and followed by the common_up
                                // string, so 80.0 becomes the formatted amount plus that suffix.
                                0.0 -> model.getString(R.string.common_free)
                                else -> "${model.currencyManager.format(fromPriceLocal)}${model.getString(R.string.common_up)}"
                            },
                            originalPrice = when (hasDiscount) {
                                // The original (regular) price is formatted and made visible only
                                // when hasDiscount is true. In that case regularPrice is known to
                                // be non-null.
                                true -> model.currencyManager.format(it.regularPrice)
                                else -> ""
                            },
                            originalPriceVisibility = when (hasDiscount) {
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            btnActionText = btnBuy?.buttonName.orEmpty(),
                            remark = it.remark.orEmpty(),
                            remarkVisibility = when (it.remark.isNullOrEmpty()) {
                                true -> View.GONE
                                else -> View.VISIBLE
                            },
                            remarkDetails = it.filterReasons?.joinToString(
                                prefix = "",
                                separator = "<br><br>",
                                postfix = "",
                                transform = FilterReasonsFormatter
                            ).orEmpty(),
                            html1 = whySection?.let {
                                // All three values come from the first content entry's multimedia
                                // list, looked up by name. A missing entry contributes an empty
                                // string, which can leave an empty font color attribute in the
                                // markup.
                                val colorCodeMultimedia = it.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "color_code" }
                                val titileMultimedia = it.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "title" }
                                val desMultimedia = it.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "desc" }

                                "<font color=${colorCodeMultimedia?.multimediaDesc.orEmpty()}>${titileMultimedia?.multimediaDesc.orEmpty()}</font> ${desMultimedia?.multimediaDesc.orEmpty()}"
                            }.orEmpty(),
                            html1Visibility = when {
                                // Visibility depends only on whether the description has contents.
                                // The html text may still be built, with empty parts, while the
                                // view stays gone; a null description also gives gone.
                                whySection?.contents.isNullOrEmpty() -> View.GONE
                                else -> View.VISIBLE
                            },
                            html2 = howSection?.let {
                                val colorCodeMultimedia = it.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "color_code" }
                                val titileMultimedia = it.contents?.firstOrNull()?.multiMedias?.find { it.multimediaName == "title" }

                                // The nested contents of the first entry are each turned into text
                                // by ContentLinkFormatter and joined with line breaks. A null list
                                // leaves the link part empty after the title.
                                val contentLink = it.contents?.firstOrNull()?.contents?.joinToString(
                                    prefix = "",
                                    separator = "<br>",
                                    postfix = "",
                                    transform = ContentLinkFormatter(model)
                                )

                                "<font color=${colorCodeMultimedia?.multimediaDesc.orEmpty()}>${titileMultimedia?.multimediaDesc.orEmpty()}</font> <br>${contentLink.orEmpty()}"
                            }.orEmpty(),
                            html2Visibility = when {
                                // Uses the same rule as html1Visibility: no description or no
                                // contents hides the view.
                                howSection?.contents.isNullOrEmpty() -> View.GONE
                                else -> View.VISIBLE
                            },
                            impressionAction = "item",
                            impressionTrackingObject = it.trackingObject,
                            appPageSectionId = 17026,
                            trackingProperties = model.getTrackingProperties()
                        )
                    } ?: listOf()
                    ,
                    sectionDescription = "offer",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = 17026,
                    trackingProperties = model.getTrackingProperties()
                )
            )
        }

        // SECTION Articles (Community contents)
        contentResult?.articles?.takeIf {
            // An empty article list adds no section at all, rather than an empty one.
            it.isNotEmpty()
        }?.let { articles ->
            items.add(
                AIBodySnapReportControllerItem.ArticlesSection(
                    list = articles.mapIndexed { index, article ->

                        val btnWishlistDrawableRes = when (article.isWishList == true) {
                            // A null wish-list flag is treated as not bookmarked, both here and in
                            // the bookmark item below.
                            true -> R.drawable.ic_community_bookmarked
                            else -> R.drawable.ic_community_bookmark
                        }

                        // The label resource follows the same flag as the icon, so the two always
                        // agree.
                        val btnWishlistStringRes = when (article.isWishList == true) {
                            true -> R.string.common_bookmark_saved
                            else -> R.string.common_bookmark_save
                        }

                        // A missing content id becomes -1 in both the article and its bookmark, so
                        // both point to the same value.
                        AIBodySnapReportControllerItem.ArticlesItem(
                            id = index,
                            contentId = article.contentId ?: -1,
                            imageUrl = article.thumbnail.orEmpty(),
                            title = article.shortDesc.orEmpty(),
                            url = article.url.orEmpty(),
                            bookmark = AIBodySnapReportControllerItem.CommunityBookmarkItem(
                                contentId = article.contentId ?: -1,
                                isWishList = article.isWishList == true,
                                wishListRes = btnWishlistDrawableRes,
                                wishListText = btnWishlistStringRes,
                                clickAction = "add_to_fav",
                                clickTrackingObject = article.trackingObject,
                                appPageSectionId = 17027,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            impressionAction = "post",
                            impressionTrackingObject = article.trackingObject,
                            appPageSectionId = 17027,
                            trackingProperties = model.getTrackingProperties(),
                            clickAction = "post",
                            clickTrackingObject = article.trackingObject
                        )
                    },
                    sectionDescription = "articles",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = 17027,
                    trackingProperties = model.getTrackingProperties()
                )
            )
        }

        // SECTION Online Consultation
        contentResult?.onlineConsultation?.let { onlineConsultation ->
            items.add(
                AIBodySnapReportControllerItem.OnlineConsultationSection(
                    title = onlineConsultation.title.orEmpty(),
                    desc = onlineConsultation.desc.orEmpty(),
                    button = AIBodySnapReportControllerItem.Button.DeepLink(
                        url = onlineConsultation.button?.url.orEmpty(),
                        text = onlineConsultation.button?.buttonName.orEmpty(),
                        isEnable = onlineConsultation.button?.isEnable == true,
                        isShow = onlineConsultation.button?.isShow == true,
                        clickAction = "consultation",
                        clickTrackingObject = onlineConsultation.button?.trackingObject,
                        appPageSectionId = 17028,
                        trackingProperties = model.getTrackingProperties()
                    ),
                    sectionDescription = "online_consultation",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    appPageSectionId = 17028,
                    trackingProperties = model.getTrackingProperties()
                )
            )
        }

        // Share Button
        val shareContent = contentsForAiBodySnapSkulptReport.responseResult?.getContentsForAiBodySnapSkulptReport?.shareContent
        // A Share state is built only when the contents result and its share content are both
        // present; otherwise the screen gets None. The share image URL is always empty.
        val share = when {
            // Because shareContent is read through the same contents result, a null result also
            // makes shareContent null, so either null leads to None.
            contentsForAiBodySnapSkulptReport.responseResult?.getContentsForAiBodySnapSkulptReport != null &&
                    shareContent != null -> BtnShare.Share(
                shareUrl = shareContent.shareUrl.orEmpty(),
                shareTitle = shareContent.shareTitle.orEmpty(),
                shareDescription = shareContent.shareMessage.orEmpty(),
                shareImageUrl = "",
                trackingObject = shareContent.trackingObject
            )
            else -> BtnShare.None
        }

        // toList returns a read-only copy, so later changes to the local list cannot reach the
        // caller. The navigation target is always null from this builder.
        return Triple(items.toList(), share, null)
    }
}
