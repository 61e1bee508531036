/*
 * Turns the combined pass-page responses and the current view state into everything the screen
 * renders. It yields section lists per tab, a bottom-button action per tab, the tab order, share
 * data, an optional popup and an optional navigation target. The single invoke method reads the
 * previously selected tab and builds the Privileges tab from the privilege response. It then walks
 * the positioned section responses, choosing a builder by each response's concrete type, and keeps
 * only the sections that have content. Member status drives tab selection, the bottom buttons,
 * live-chat visibility and navigation. The view model supplies strings, colours, currency
 * formatting, screen width and tracking properties.
 */
package com.torrenor.gratus.ui.gratuspass

import android.app.Application
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentsForGratusPassCardInfoResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMemberPointResponse
import com.torrenor.gratus.model.GetContentsForGratusPassMemberStatusResponse
import com.torrenor.gratus.model.GetContentsForGratusPassPrivilegeResponse
import com.torrenor.gratus.model.GetContentsForGratusPassProductComboResponse
import com.torrenor.gratus.model.GetContentsForGratusPassTreatmentResponse
import com.torrenor.gratus.model.GetContentsForGratusPassVoucherResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDecimal
import java.util.UUID

/**
 * Acts as a plain function from (responses, view state) to a Sextuple, so it can be passed
 * wherever such a mapping lambda is expected. forceRefresh changes two outcomes: the tab selection
 * falls back to the member-status default instead of keeping the user's tab, and non-members get a
 * navigation target to the card plans.
 */
internal class GratusPassContentsMapper(
    private val forceRefresh: Boolean,
    private val viewModel: GratusPassViewModel
) : (Pair<Triple<GetContentsForGratusPassPrivilegeResponse, List<Triple<Int, BaseResponse, TrackingObject?>>, GetContentsForGratusPassMemberStatusResponse>, GratusPassViewState>) -> Sextuple<Map<GratusPassViewState.Tab, List<GratusPassControllerItem>>, Map<GratusPassViewState.Tab, GratusPassViewState.BtnAction>, List<GratusPassViewState.Tab>, GratusPassViewState.BtnShare.Share, GratusPassViewState.PopupContent?, GratusPassViewState.NavigationTarget.CardPlans?> {

    /**
     * Builds every output in one pass. Nothing is cached between calls, so each call reflects only
     * the given responses and view state. Every nullable field is collapsed to an empty string,
     * false, -1 or an empty list, so a missing field never drops a whole section on its own.
     */
    override fun invoke(results: Pair<Triple<GetContentsForGratusPassPrivilegeResponse, List<Triple<Int, BaseResponse, TrackingObject?>>, GetContentsForGratusPassMemberStatusResponse>, GratusPassViewState>): Sextuple<Map<GratusPassViewState.Tab, List<GratusPassControllerItem>>, Map<GratusPassViewState.Tab, GratusPassViewState.BtnAction>, List<GratusPassViewState.Tab>, GratusPassViewState.BtnShare.Share, GratusPassViewState.PopupContent?, GratusPassViewState.NavigationTarget.CardPlans?> {
        val (content, viewState) = results
        // The triple is ordered as privilege response, list of positioned section responses, then
        // member-status response; swapping the order at the producer would silently
        // mis-destructure these.
        val (getContentsForGratusPassPrivilegeResponse, getContentsForGratusPassSectionResponse, getContentsForGratusPassMemberStatusResponse) = content
        // Null when the view state has no tabs yet or none is marked selected; in that case both
        // tabs fall back to the member-status default below.
        val tab: GratusPassViewState.Tab? = viewState.tabs.firstOrNull {
            it.isSelected
        }
        // Selection rule: with no forced refresh and an existing selection, the previous choice is
        // kept. Otherwise Privileges is selected unless the member status explicitly says
        // isMembershipPage is true. Example: forceRefresh = true and isMembershipPage = true gives
        // Privileges false and MyMembership true.
        val privilegeTab = GratusPassViewState.Tab.Privileges(
            isSelected =
            if (!forceRefresh && tab != null) {
                tab is GratusPassViewState.Tab.Privileges
            } else {
                // A missing response or null flag counts as "not the membership page", so
                // Privileges is the default. Because this test is `!= true` and the membership
                // tab's test is `== true`, exactly one tab is selected in this branch.
                getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.isMembershipPage != true
            },
            clickAction = "privileges",
            clickTrackingObject = null,
            appPageSectionId = 15992,
            trackingProperties = viewModel.getTrackingProperties()
        )
        // The privilege payload feeds the tab image, the hero carousel and the share data further
        // down; it is null whenever any link of the chain is null.
        val privilegeResponse = getContentsForGratusPassPrivilegeResponse.responseResult?.getContentsForGratusPassPrivilege?.content?.content?.privilege
        // The first media entry is reserved as the tab's main image; with no media the image URL
        // is empty.
        val privilegeTabImageUrl = privilegeResponse?.mainMedia?.firstOrNull()?.filePath
            ?: ""
        // Carousel items come from the media list after the first entry, which is already used
        // above. Entries with a null or empty filePath are dropped, but ids keep the original
        // index. Example: media [a, b(empty), c] yields one item with id "2". An item is enabled
        // only when its multimediaName is "desc".
        val privilegeHeroImageUrlList =
            privilegeResponse?.mainMedia?.mapIndexedNotNull { index, mainMedia ->
                if (index == 0) {
                    // Index 0 is excluded here because it is the tab image taken above.
                    return@mapIndexedNotNull null
                } else {
                    if (mainMedia.filePath.isNullOrEmpty()) {
                        return@mapIndexedNotNull null
                    } else {
                        GratusPassControllerItem.ImageItem(
                            id = index.toString(),
                            isEnabled = mainMedia.multimediaName == "desc",
                            imageUrl = mainMedia.filePath,
                            impressionAction = "banner",
                            impressionTrackingObject = mainMedia.trackingObject,
                            appPageSectionId = 15941,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    }
                }
            } ?: listOf<GratusPassControllerItem.ImageItem>()
        // Each FAQ starts collapsed with the "+" toggle; the list index becomes the id, and a null
        // question or answer becomes empty text.
        val privilegeQuestionnaireList =
            getContentsForGratusPassPrivilegeResponse.responseResult?.getContentsForGratusPassPrivilege?.content?.faqQuestions?.mapIndexed { index, faqQuestion ->
                GratusPassControllerItem.QuestionItem(
                    id = index.toString(),
                    isOpen = false,
                    question = faqQuestion.question ?: "",
                    toggle = "+",
                    answer = faqQuestion.answer ?: ""
                )
            } ?: listOf<GratusPassControllerItem.QuestionItem>()
        // The terms text is wrapped in a SpannableString so one phrase inside it can carry a click
        // handler.
        val tncText = viewModel.getFormattedString2(R.string.gratus_pass_landing_tnc)
        val tncSpannableString = SpannableString(tncText)
        // The span is given the view model and the privilege response; its click behaviour lives
        // in TncClickableSpan.
        val tncClickableSpan = TncClickableSpan(
            viewModel,
            getContentsForGratusPassPrivilegeResponse
        )

        val clickableText = viewModel.getFormattedString2(R.string.gratus_pass_landing_tnc_clickable)
        // indexOf returns -1 when the phrase is absent, and the coercion then anchors the span at
        // the start of the text. Example: text "Read the T&C" with phrase "T&C" gives start 9 and
        // end 12. If the phrase is absent, the span covers the first three characters instead.
        val clickableStartIndex = tncText.indexOf(clickableText).coerceAtLeast(0) // take at least 0
        val clickableEndIndex = clickableStartIndex + clickableText.length

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the phrase from inheriting
        // the clickable span.
        tncSpannableString.setSpan(
            tncClickableSpan,
            clickableStartIndex,
            clickableEndIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The Privileges tab always holds exactly this one section, even when its image, carousel
        // and FAQ lists are all empty.
        val privilegeSectionList =
            listOf(
                GratusPassControllerItem.PrivilegesSection(
                    id = "privileges",
                    privilegeImageUrl = privilegeTabImageUrl,
                    imageItems = privilegeHeroImageUrlList,
                    questionItems = privilegeQuestionnaireList,
                    termAndConditionSpannableString = tncSpannableString,
                    appPageSectionId = 15941,
                    sectionDescription = "privilege",
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    trackingProperties = viewModel.getTrackingProperties()
                )
            )
        // Mirror of the Privileges selection; in the fallback branch it is selected only when
        // isMembershipPage is exactly true. If the kept selection is some other tab type, neither
        // of these two is selected.
        val membershipTab = GratusPassViewState.Tab.MyMembership(
            isSelected =
            if (!forceRefresh && tab != null) {
                tab is GratusPassViewState.Tab.MyMembership
            } else {
                getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.isMembershipPage == true
            },
            clickAction = "memberships",
            clickTrackingObject = null,
            appPageSectionId = 15992,
            trackingProperties = viewModel.getTrackingProperties()
        )
        // A null chain counts as non-member. This flag decides live-chat visibility, both
        // bottom-button actions and whether a forced refresh navigates to card plans.
        val isMemberGratusPass = getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.isMemberGratusPass == true

        // Each triple is (position, response, section tracking object). The position becomes the
        // appPageSectionId of everything built for that section, and the tracking object becomes
        // the section's impression object. Output order follows input order. Responses of
        // unhandled types, and sections with nothing to show, map to null and are dropped.
        val membershipSectionList = getContentsForGratusPassSectionResponse.mapNotNull {
            val position = it.first
            val baseResponse: BaseResponse = it.second
            val tupleTrackingObject: TrackingObject? = it.third
            when (baseResponse) {
                is GetContentsForGratusPassCardInfoResponse -> {
                    // Card-info content, used for the card, its button, the discount tiles and the
                    // share banner.
                    val cardInfoResponse = baseResponse.responseResult?.getContentsForGratusPassCardInfo?.content
                    // A non-member, or missing card info, gets BrowseCardPlans with join tracking.
                    // Only an explicit isMemberGratusPass of true gets BrowseMembership. That true
                    // check proves cardInfoResponse is non-null, which is why the else branch
                    // reads it without a safe call.
                    val cardInfoButton =
                        if (cardInfoResponse?.card?.cardInfo?.isMemberGratusPass != true) {
                            GratusPassControllerItem.BtnAction.CardInfoButton.BrowseCardPlans(
                                isEnabled = cardInfoResponse?.card?.cardInfo?.button?.isEnabled == true,
                                isShow = cardInfoResponse?.card?.cardInfo?.button?.isShow == true,
                                text = cardInfoResponse?.card?.cardInfo?.button?.buttonName
                                    ?: "",
                                clickAction = "join",
                                clickTrackingObject = cardInfoResponse?.card?.trackingObject,
                                appPageSectionId = 15942,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        } else {
                            GratusPassControllerItem.BtnAction.CardInfoButton.BrowseMembership(
                                isEnabled = cardInfoResponse.card?.cardInfo?.button?.isEnabled == true,
                                isShow = cardInfoResponse.card?.cardInfo?.button?.isShow == true,
                                text = cardInfoResponse.card?.cardInfo?.button?.buttonName
                                    ?: ""
                            )
                        }
                    // The join button's visibility mirrors the chosen card button's isShow:
                    // VISIBLE when true, GONE otherwise. Discount tiles with isDim true are drawn
                    // at alpha 0.3, all others at 1. A missing discount list gives no tiles.
                    val cardInfoSection = GratusPassControllerItem.CardInfoSection(
                        id = "card_info",
                        imageUrl = cardInfoResponse?.card?.cardInfo?.cardImage ?: "",
                        memberName = cardInfoResponse?.card?.cardInfo?.memberName
                            ?: "",
                        contractEndDateTime = cardInfoResponse?.card?.cardInfo?.premiumCardDescDetail ?: "",
                        reminder = cardInfoResponse?.card?.cardInfo?.reminder ?: "",
                        cardInfoButton = cardInfoButton,
                        btnJoinVisibility = if (cardInfoButton.isShow) View.VISIBLE else View.GONE,
                        discountInfoItems = baseResponse.responseResult?.getContentsForGratusPassCardInfo?.content?.discount?.discountInfos?.mapIndexed { subPosition, discountInfo ->
                            GratusPassControllerItem.DiscountInfoItem(
                                id = subPosition.toString(),
                                alpha = if (discountInfo.isDim == true) {
                                    (0.3).toFloat()
                                } else {
                                    (1).toFloat()
                                },
                                isEnabled = discountInfo.isEnabled == true,
                                imageUrl = discountInfo.filePath
                                    ?: "",
                                title = discountInfo.title ?: "",
                                description = discountInfo.desc.fromHtml()
                                    ?: "",
                                discountIntoButton = if (discountInfo.appPageSectionId != null) {
                                    // Button priority per discount tile: a target appPageSectionId
                                    // wins, then a non-empty url, otherwise Disabled. The button's
                                    // own appPageSectionId is the section position, and the
                                    // discount's id is passed as the jump target.
                                    GratusPassControllerItem.BtnAction.DisplayInfoButton.Jump(
                                        appPageSectionId = position,
                                        clickAction = "info",
                                        clickTrackingObject = discountInfo.trackingObject,
                                        targetAppPageSectionId = discountInfo.appPageSectionId,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                } else if (!discountInfo.url.isNullOrEmpty()) {
                                    // Reached only when the discount has no target section id but
                                    // does have a non-empty url; the smart cast lets url be passed
                                    // as non-null.
                                    GratusPassControllerItem.BtnAction.DisplayInfoButton.DeepLink(
                                        url = discountInfo.url,
                                        clickAction = "info",
                                        clickTrackingObject = discountInfo.trackingObject,
                                        appPageSectionId = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                } else {
                                    // Neither a target section nor a url is available, so the tile
                                    // shows no working action.
                                    GratusPassControllerItem.BtnAction.DisplayInfoButton.Disabled
                                }
                            )
                        } ?: listOf<GratusPassControllerItem.DiscountInfoItem>(),
                        liveChatButton = GratusPassControllerItem.BtnAction.LiveChatButton(
                            isShow = isMemberGratusPass,
                            clickAction = "live_chat",
                            clickTrackingObject = null,
                            appPageSectionId = position,
                            trackingProperties = viewModel.getTrackingProperties()
                        ),
                        hasShareBanner = cardInfoResponse?.banner != null,
                        shareBanner = GratusPassControllerItem.ShareBanner(
                            imageUrl = cardInfoResponse?.banner?.multiMedias?.firstOrNull { multimedia ->
                                multimedia?.multimediaName == "banner"
                            }?.filePath
                                ?: "",
                            shareTitle = cardInfoResponse?.banner?.multiMedias?.firstOrNull { multimedia ->
                                multimedia?.multimediaName == "banner"
                            }?.shareContent?.shareTitle
                                ?: "",
                            shareMessage = cardInfoResponse?.banner?.multiMedias?.firstOrNull { multimedia ->
                                multimedia?.multimediaName == "banner"
                            }?.shareContent?.shareMessage
                                ?: "",
                            shareUrl = cardInfoResponse?.banner?.multiMedias?.firstOrNull { multimedia ->
                                multimedia?.multimediaName == "banner"
                            }?.shareContent?.shareUrl
                                ?: "",
                            clickAction = "share",
                            clickTrackingObject = cardInfoResponse?.banner?.trackingObject,
                            appPageSectionId = position,
                            trackingProperties = viewModel.getTrackingProperties(),
                            impressionAction = "banner",
                            impressionTrackingObject = cardInfoResponse?.banner?.trackingObject
                        ),
                        appPageSectionId = position,
                        sectionDescription = "card_info",
                        impressionAction = "section",
                        impressionTrackingObject = tupleTrackingObject,
                        trackingProperties = viewModel.getTrackingProperties()
                    )
                    // The card-info branch never returns null, so a card-info response always
                    // produces a section even when its content is missing.
                    cardInfoSection
                }
                is GetContentsForGratusPassMemberPointResponse -> {
                    // Member-point content; every field below tolerates it being null.
                    val memberPointPR = baseResponse.responseResult?.getContentsForGratusPassMemberPoint?.content?.content

                    // The banner is considered present whenever its filePath is non-null, even if
                    // that path is an empty string.
                    val memberPointBackgroundUrl = memberPointPR?.banner?.filePath

                    // Points are shown when at least one of the upgrade or view-history buttons is
                    // marked to show.
                    val shouldShowPoints =
                        memberPointPR?.point?.buttonUpgrade?.isShow == true || memberPointPR?.point?.buttonViewHistory?.isShow == true
                    val shouldShowBanner = memberPointBackgroundUrl != null

                    // When there are neither visible buttons nor a banner, the whole section maps
                    // to null and is dropped from the membership tab.
                    if (shouldShowPoints || shouldShowBanner) {
                        // Records available now. Each value is formatted with toDecimal(false),
                        // and a null record or value becomes empty text. Ids are prefixed by month
                        // plus the list index.
                        val memberPointRecordsItem1 =
                            GratusPassControllerItem.MemberPointRecordsItem(
                                id = "current_mont",
                                title =
                                viewModel.getFormattedString2(R.string.gratus_pass_currently_available),
                                memberPointRecordItems = memberPointPR?.point?.pointCurrentlyAvailable?.mapIndexed { subPosition, memberPointRecord ->
                                    GratusPassControllerItem.MemberPointRecordItem(
                                        id = "current_month_${subPosition}",
                                        memberPoint = memberPointRecord?.value?.toDecimal(false)
                                            ?: "",
                                        description = memberPointRecord?.valueDisplay
                                            ?: "",
                                        expiryDate = memberPointRecord?.expDtDisplay
                                            ?: ""
                                    )
                                } ?: listOf<GratusPassControllerItem.MemberPointRecordItem>()
                            )
                        // Records available next month. Their values are rendered with toString
                        // rather than toDecimal, so their text follows the value type's default
                        // format.
                        val memberPointRecordsItem2 =
                            GratusPassControllerItem.MemberPointRecordsItem(
                                id = "next_month",
                                title =
                                viewModel.getFormattedString2(R.string.gratus_pass_available_next_month),
                                memberPointRecordItems = memberPointPR?.point?.pointAvailableNextMonth?.mapIndexed { subPosition, memberPointRecord ->
                                    GratusPassControllerItem.MemberPointRecordItem(
                                        id = "next_month_${subPosition}",
                                        memberPoint = memberPointRecord?.value?.toString()
                                            ?: "",
                                        description = memberPointRecord?.valueDisplay
                                            ?: "",
                                        expiryDate = memberPointRecord?.expDtDisplay
                                            ?: ""
                                    )
                                } ?: listOf<GratusPassControllerItem.MemberPointRecordItem>()
                            )
                        // The localized dollar label serves as the section title.
                        val dollarSign =
                            viewModel.getFormattedString2(R.string.gratus_dollar)
                        val currentYearDescription = memberPointPR?.desc ?: ""
                        // The indicator is shown whenever a point object exists, even if its
                        // currentPoint is null, in which case the value reads "0".
                        val hasPoint =
                            memberPointPR?.point != null
                        val currentPoint = memberPointPR?.point?.currentPoint
                        val pointValue = currentPoint?.toDecimal(false) ?: "0"
                        val nextYearDescription = memberPointPR?.point?.pointAvailableNextMonthDesc
                            ?: ""
                        // Record groups with no entries are removed. Example: an empty next-month
                        // list leaves only the current-month group; if both are empty, the list is
                        // empty.
                        val memberPointRecordList = listOf(
                            memberPointRecordsItem1,
                            memberPointRecordsItem2
                        ).filter {
                            it.memberPointRecordItems.isNotEmpty()
                        }
                        // Remarks are visible only when the text is non-null and non-empty; the
                        // displayed text falls back to "".
                        val hasRemarks = !memberPointPR?.point?.remarks.isNullOrEmpty()
                        val remarksShortForm = memberPointPR?.point?.remarks ?: ""
                        // Buttons are added in a fixed order, upgrade first and then history, and
                        // only those marked to show. The list therefore holds zero to two entries.
                        val indicatorButtonList =
                            mutableListOf<GratusPassControllerItem.BtnAction.IndicatorButton>()
                        // Inside this block the isShow check has smart-cast the chain, so the
                        // button is read directly. An enabled upgrade button gets the red border,
                        // a disabled one the grey border, and the text colour is the theme colour
                        // either way.
                        if (memberPointPR?.point?.buttonUpgrade?.isShow == true) {
                            indicatorButtonList.add(
                                GratusPassControllerItem.BtnAction.IndicatorButton(
                                    backgroundResource = if (memberPointPR.point.buttonUpgrade.isEnabled == true) {
                                        R.drawable.bg_button_red_border
                                    } else {
                                        R.drawable.button_grey_border
                                    },
                                    textColor = viewModel.getColor(R.color.theme),
                                    isEnabled = memberPointPR.point.buttonUpgrade.isEnabled == true,
                                    text = memberPointPR.point.buttonUpgrade.buttonName ?: "",
                                    url = memberPointPR.point.buttonUpgrade.url ?: "",
                                    clickAction = "upgrade",
                                    clickTrackingObject = memberPointPR.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            )
                        }
                        // An enabled history button gets the skittles background, a disabled one
                        // plain grey, and the text is white either way.
                        if (memberPointPR?.point?.buttonViewHistory?.isShow == true) {
                            indicatorButtonList.add(
                                GratusPassControllerItem.BtnAction.IndicatorButton(
                                    backgroundResource = if (memberPointPR.point.buttonViewHistory.isEnabled == true) {
                                        R.drawable.bg_button_skittles
                                    } else {
                                        R.drawable.button_grey
                                    },
                                    textColor = viewModel.getColor(R.color.white),
                                    isEnabled = memberPointPR.point.buttonViewHistory.isEnabled == true,
                                    text = memberPointPR.point.buttonViewHistory.buttonName ?: "",
                                    url = memberPointPR.point.buttonViewHistory.url ?: "",
                                    clickAction = "history",
                                    clickTrackingObject = memberPointPR.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            )
                        }
                        // Banner visibility reuses the non-null filePath test above, so a present
                        // but empty path still counts as visible.
                        val bannerItem = GratusPassControllerItem.BannerItem(
                            isVisible = shouldShowBanner,
                            imageUrl = memberPointPR?.banner?.filePath ?: "",
                            impressionAction = "banner",
                            impressionTrackingObject = memberPointPR?.trackingObject,
                            appPageSectionId = position,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        // isIndicatorButtonsVisible reuses shouldShowPoints, so the button row is
                        // hidden exactly when neither button is marked to show.
                        val memberPointSection = GratusPassControllerItem.MemberPointSection(
                            id = "member_point",
                            title = dollarSign,
                            description = currentYearDescription,
                            isIndicatorVisible = hasPoint,
                            currentPoint = pointValue,
                            messageNextMonth = nextYearDescription,
                            memberPointRecordsItems = memberPointRecordList,
                            isRemarksVisible = hasRemarks,
                            remarks = remarksShortForm,
                            isIndicatorButtonsVisible = shouldShowPoints,
                            indicatorButtons = indicatorButtonList,
                            bannerItem = bannerItem,
                            appPageSectionId = position,
                            sectionDescription = "member_point",
                            impressionAction = "section",
                            impressionTrackingObject = tupleTrackingObject,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        memberPointSection
                    } else {
                        null
                    }
                }
                is GetContentsForGratusPassProductComboResponse -> {
                    // productCombo supplies the item carousel and the other-products button; the
                    // iBeautyShelf list supplies the separate shelf block.
                    val productCombo = baseResponse.responseResult?.getContentsForGratusPassProductCombo?.content?.content?.productCombo
                    val productCombo2 = baseResponse.responseResult?.getContentsForGratusPassProductCombo?.content?.content?.iBeautyShelf
                    // An item counts as discounted only when both prices exist and the discounted
                    // one is strictly lower; equal prices show no original price. Each item is
                    // mapped independently, and a null itemTypes list yields an empty carousel.
                    val replenishmentSetItemAdapterList = productCombo?.itemTypes?.map { itemType ->
                        val hasDiscount =
                            itemType.discountedPrice != null && itemType.regularPrice != null &&
                                itemType.discountedPrice < itemType.regularPrice
                        // The price text is the formatted active price, followed by " / <points>
                        // <dollar label>" when memberPoint is set. Example: discounted 80, regular
                        // 100, memberPoint 50 gives format(80) + " / " + toDecimal of 50 + " " +
                        // the dollar label.
                        val price: String =
                            (if (hasDiscount) {
                                viewModel.currencyManager.format(itemType.discountedPrice)
                            } else {
                                viewModel.currencyManager.format(itemType.regularPrice)
                            }) + (itemType.memberPoint?.let { memberPoint ->
                                " / " + memberPoint.toDecimal() + " " + viewModel.getFormattedString2(
                                    R.string.gratus_dollar
                                )
                            } ?: "")

                        // replenishmentSetButtons
                        val replenishmentSetButtons = mutableListOf<GratusPassControllerItem.BtnAction.ReplenishmentSetButton>().apply {
                            // buttonLeft
                            val buttonLeft = itemType?.buttonLeft
                            // The left button is always a deep link with a "learn_more" click
                            // action. When enabled it gets the red border, when disabled plain
                            // grey.
                            if (buttonLeft?.isShow == true) {
                                add(
                                    GratusPassControllerItem.BtnAction.ReplenishmentSetButton.DeepLink(
                                        url = buttonLeft.url ?: "",
                                        isEnabled = buttonLeft.isEnabled == true,
                                        backgroundResource = if (buttonLeft.isEnabled == true) {
                                            R.drawable.bg_button_red_border
                                        } else {
                                            R.drawable.button_grey
                                        },
                                        textColor = viewModel.getColor(R.color.theme),
                                        text = buttonLeft.buttonName ?: "",
                                        clickAction = "learn_more",
                                        clickTrackingObject = buttonLeft.trackingObject,
                                        appPageSectionId = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                )
                            }
                            // buttonRight
                            val buttonRight = itemType?.buttonRight
                            // The right button adds to the product cart when isAddToCart is true,
                            // with missing item and price type ids replaced by -1. Otherwise it is
                            // a deep link. Left is always added before right, so a list with a
                            // single entry may hold either one.
                            if (buttonRight?.isShow == true) {
                                add(
                                    if (buttonRight.isAddToCart == true) {
                                        GratusPassControllerItem.BtnAction.ReplenishmentSetButton.AddToProductCart(
                                            itemTypeId = buttonRight.itemTypeId ?: -1,
                                            priceTypeId = buttonRight.priceTypeId ?: -1,
                                            url = buttonRight.url ?: "",
                                            isEnabled = buttonRight.isEnabled == true,
                                            backgroundResource = if (buttonRight.isEnabled == true) {
                                                R.drawable.bg_button_skittles
                                            } else {
                                                R.drawable.button_grey
                                            },
                                            textColor = viewModel.getColor(R.color.white),
                                            text = buttonRight.buttonName ?: "",
                                            clickAction = "buy_now",
                                            clickTrackingObject = buttonRight.trackingObject,
                                            appPageSectionId = position,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        )
                                    } else {
                                        GratusPassControllerItem.BtnAction.ReplenishmentSetButton.DeepLink(
                                            url = buttonRight.url ?: "",
                                            isEnabled = buttonRight.isEnabled == true,
                                            backgroundResource = if (buttonRight.isEnabled == true) {
                                                R.drawable.bg_button_skittles
                                            } else {
                                                R.drawable.button_grey
                                            },
                                            textColor = viewModel.getColor(R.color.white),
                                            text = buttonRight.buttonName ?: "",
                                            clickAction = "learn_more",
                                            clickTrackingObject = buttonRight.trackingObject,
                                            appPageSectionId = position,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        )
                                    }
                                )
                            }
                        }

                        // Ids are random UUIDs, so the same item gets a new id on every mapping;
                        // anything diffing by id treats every item as new after a refresh.
                        GratusPassControllerItem.ReplenishmentSetItem(
                            id = UUID.randomUUID().toString(),
                            url = itemType?.url ?: "",
                            imageUrl = itemType?.profileImage ?: "",
                            title = itemType?.itemTypeName ?: "",
                            price = price,
                            isOriginalPriceVisible = hasDiscount,
                            originalPrice = if (hasDiscount) {
                                // The struck-through original price is only built when hasDiscount
                                // is true, which also guarantees regularPrice is non-null here.
                                viewModel.getApplication<Application>().getString(
                                    R.string.subscription_original_price_format,
                                    viewModel.currencyManager.format(itemType.regularPrice)
                                )
                            } else {
                                ""
                            },
                            isReplenishmentSetButtonsVisible = replenishmentSetButtons.isNotEmpty(),
                            replenishmentSetButtons = replenishmentSetButtons,
                            isGratusPassRemarksVisible = !itemType?.gratusPassRemarks.isNullOrEmpty(),
                            gratusPassRemarks = itemType?.gratusPassRemarks ?: "",
                            clickAction = "item",
                            clickTrackingObject = itemType?.trackingObject,
                            appPageSectionId = position,
                            trackingProperties = viewModel.getTrackingProperties(),
                            impressionAction = "item",
                            impressionTrackingObject = itemType?.trackingObject
                        )
                    } ?: listOf<GratusPassControllerItem.ReplenishmentSetItem>()

                    // The first carousel item fills the initially displayed title, price, buttons
                    // and remarks.
                    val productComboSelItem = replenishmentSetItemAdapterList.firstOrNull()

                    // A section is produced only when at least one item exists. Each item tile is
                    // half the screen width in both dimensions, for example 540 by 540 on a
                    // 1080-wide screen. The other-products button shows when its entry exists, and
                    // the shelf block when its list is non-empty.
                    val productComboSection = if (replenishmentSetItemAdapterList.isNotEmpty()) {
                        val productComboSec = GratusPassControllerItem.ProductComboSection(
                            id = "product_combo",
                            title = productCombo?.header ?: "",
                            description = productCombo?.subheader ?: "",
                            replenishSetItemWidth = (viewModel.screenWidth * 0.5).toInt(),
                            replenishSetItemHeight = (viewModel.screenWidth * 0.5).toInt(),
                            replenishmentSetItems = replenishmentSetItemAdapterList,
                            displayedTitle = productComboSelItem?.title ?: "",
                            displayedPrice = productComboSelItem?.price ?: "",
                            isDisplayedOriginalPriceVisible = productComboSelItem?.isOriginalPriceVisible == true,
                            displayedOriginalPrice = productComboSelItem?.originalPrice ?: "",
                            isDisplayedReplenishmentSetButtonsVisible = productComboSelItem?.isReplenishmentSetButtonsVisible == true,
                            displayedReplenishmentSetButtons = productComboSelItem?.replenishmentSetButtons
                                ?: listOf<GratusPassControllerItem.BtnAction.ReplenishmentSetButton>(),
                            isDisplayedGratusPassRemarksVisible = productComboSelItem?.isGratusPassRemarksVisible == true,
                            displayedGratusPassRemarks = productComboSelItem?.gratusPassRemarks ?: "",
                            isOtherProductsButtonVisible = productCombo?.otherProducts != null,
                            otherProductsButton = GratusPassControllerItem.BtnAction.OtherProductsButton(
                                text = productCombo?.otherProducts?.multimediaDesc ?: "",
                                url = productCombo?.otherProducts?.url ?: "",
                                clickAction = "other",
                                clickTrackingObject = productCombo?.otherProducts?.trackingObject,
                                appPageSectionId = position,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            isIBeautyShelfItemVisible = !productCombo2.isNullOrEmpty(),
                            iBeautyShelfItem = GratusPassControllerItem.IBeautyShelfItem(
                                description = productCombo2?.firstOrNull {
                                    // Shelf entries are matched by multimediaName. The description
                                    // comes from "ibeautyshelf_desc" and the button text, url and
                                    // tracking from the first "ibeautyshelf_button" entry. Any
                                    // missing entry gives empty text.
                                    it.multimediaName == "ibeautyshelf_desc"
                                }?.multimediaDesc
                                    ?: "",
                                iBeautyShelfButton = GratusPassControllerItem.BtnAction.IBeautyShelfButton(
                                    text = productCombo2?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "ibeautyshelf_button"
                                    }?.multimediaDesc ?: "",
                                    url = productCombo2?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "ibeautyshelf_button"
                                    }?.url ?: "",
                                    clickAction = "redirect",
                                    clickTrackingObject = productCombo2?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "ibeautyshelf_button"
                                    }?.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            ),
                            appPageSectionId = position,
                            sectionDescription = "product_combo",
                            impressionAction = "section",
                            impressionTrackingObject = tupleTrackingObject,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        productComboSec
                    } else {
                        null
                    }
                    productComboSection
                }
                is GetContentsForGratusPassTreatmentResponse -> {
                    // Header, subheader and reminder come from this content, while the items come
                    // from the response's own itemTypes list.
                    val treatmentContent = baseResponse.responseResult?.getContentsForGratusPassTreatment?.content?.content
                    // Each treatment item gets a fresh random id, a background resource of 0 and a
                    // details button carrying the item's main media. Missing item type ids become
                    // -1.
                    val treatmentAdapterList = baseResponse.responseResult?.getContentsForGratusPassTreatment?.itemTypes?.map { itemType ->
                        GratusPassControllerItem.TreatmentItem(
                            id = UUID.randomUUID().toString(),
                            itemTypeId = itemType?.itemTypeId ?: -1,
                            imageUrl = itemType?.profileImage ?: "",
                            backgroundImageResource = 0,
                            title = itemType?.itemName ?: "",
                            treatmentDetailsButton =
                            GratusPassControllerItem.BtnAction.TreatmentDetailsButton(
                                imageUrl = itemType?.mainMedia ?: "",
                                clickAction = "learn_more",
                                clickTrackingObject = itemType?.trackingObject,
                                appPageSectionId = position,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            description = itemType?.itemDesc ?: "",
                            isGratusPassRemarksVisible = !itemType?.gratusPassRemarks.isNullOrEmpty(),
                            gratusPassRemarks = itemType?.gratusPassRemarks ?: "",
                            treatmentButton =
                            if (itemType?.buttonRight?.isAddToCart == true) {
                                // Chosen only when the right button's isAddToCart is true, which
                                // also proves itemType and buttonRight are non-null in this
                                // branch.
                                GratusPassControllerItem.BtnAction.TreatmentButton.AddToCampaignCart(
                                    isNewCart = itemType.buttonRight.isNewCart == true,
                                    itemTypeId = itemType.buttonRight.itemTypeId ?: -1,
                                    priceTypeId = itemType.buttonRight.priceTypeId ?: -1,
                                    isShow = itemType.buttonRight.isShow == true,
                                    isEnabled = itemType.buttonRight.isEnabled == true,
                                    backgroundResource = if (itemType.buttonRight.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                    text = itemType.buttonRight.multimediaDesc ?: "",
                                    url = itemType.buttonRight.url ?: "",
                                    clickAction = "buy_now",
                                    clickTrackingObject = itemType.buttonRight.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            } else {
                                // Every other case, including a missing right button, becomes a
                                // deep link. In that case isShow and isEnabled are false and the
                                // text and url are empty.
                                GratusPassControllerItem.BtnAction.TreatmentButton.DeepLink(
                                    isShow = itemType?.buttonRight?.isShow == true,
                                    isEnabled = itemType?.buttonRight?.isEnabled == true,
                                    backgroundResource = if (itemType?.buttonRight?.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                    text = itemType?.buttonRight?.multimediaDesc
                                        ?: "",
                                    url = itemType?.buttonRight?.url ?: "",
                                    clickAction = "buy_now",
                                    clickTrackingObject = itemType?.buttonRight?.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            },
                            isRemarkVisible = itemType?.filterReasons
                                ?.mapNotNull { filterReason ->
                                    if (filterReason.ruleNameDisplay.isNullOrEmpty()) {
                                        // Filter reasons with no display name are skipped, so they
                                        // neither add blank lines nor make the remark visible.
                                        return@mapNotNull null
                                    }

                                    // Example: display names ["A", "", "B"] join to "A\nB" with
                                    // the remark visible. If all names are empty or filterReasons
                                    // is null, the remark is "" and hidden.
                                    filterReason.ruleNameDisplay
                                }
                                ?.joinToString(separator = "\n")
                                ?.isNotEmpty() == true,
                            remark = itemType?.filterReasons
                                ?.mapNotNull { filterReason ->
                                    if (filterReason.ruleNameDisplay.isNullOrEmpty()) {
                                        return@mapNotNull null
                                    }

                                    filterReason.ruleNameDisplay
                                }
                                ?.joinToString(separator = "\n") ?: "",
                            clickAction = "item",
                            clickTrackingObject = itemType?.trackingObject,
                            appPageSectionId = position,
                            trackingProperties = viewModel.getTrackingProperties(),
                            impressionAction = "item",
                            impressionTrackingObject = itemType?.trackingObject
                        )
                    } ?: listOf<GratusPassControllerItem.TreatmentItem>()

                    // As with product combos, a treatment response with no items contributes no
                    // section.
                    val treatmentSection = if (treatmentAdapterList.isNotEmpty()) {
                        // first() cannot throw here because the list was just checked to be
                        // non-empty; its fields become the initially displayed treatment.
                        val treatmentSelItem = treatmentAdapterList.first()
                        val treatmentSec = GratusPassControllerItem.TreatmentsSection(
                            id = "treatments",
                            header = treatmentContent?.treatment?.header ?: "",
                            subHeader = treatmentContent?.treatment?.subheader ?: "",
                            reminder = treatmentContent?.treatment?.reminder ?: "",
                            itemWidth = (viewModel.screenWidth * 0.5).toInt(),
                            itemHeight = (viewModel.screenWidth * 0.5).toInt(),
                            treatmentItems = treatmentAdapterList,
                            displayedTitle = treatmentSelItem.title,
                            displayedTreatmentDetailsButton = treatmentSelItem.treatmentDetailsButton,
                            displayedDescription = treatmentSelItem.description,
                            isDisplayedGratusPassRemarksVisible = treatmentSelItem.isGratusPassRemarksVisible,
                            displayedGratusPassRemarks = treatmentSelItem.gratusPassRemarks,
                            displayedTreatmentButton = treatmentSelItem.treatmentButton,
                            isDisplayedRemarkVisible = treatmentSelItem.isRemarkVisible,
                            displayedRemark = treatmentSelItem.remark,
                            appPageSectionId = position,
                            sectionDescription = "treatments",
                            impressionAction = "section",
                            impressionTrackingObject = tupleTrackingObject,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        treatmentSec
                    } else {
                        null
                    }
                    treatmentSection
                }
                is GetContentsForGratusPassVoucherResponse -> {
                    // Voucher content; the details list and invoice button are both read from its
                    // voucher object.
                    val voucherResponse = baseResponse.responseResult?.getContentsForGratusPassVoucher?.content?.content
                    // Only details with a non-null statusId are kept, and null entries are dropped
                    // by the same test.
                    val voucherDetailList =
                        voucherResponse?.voucher?.voucherDetails?.filter { voucherDetail ->
                            voucherDetail?.statusId != null
                        } ?: listOf()
                    // Invoice data feeds the invoice button. When it is null, that button is built
                    // hidden, disabled and with empty text.
                    val invoiceDetail = voucherResponse?.voucher?.invoiceDetail
                    // The section exists only when at least one voucher detail survives the
                    // filter. The how-to-use button takes its visibility, text and tracking from
                    // the first "how_to_use" entry, but its image from the "how_to_use_banner"
                    // entry.
                    val voucherSectionList =
                        if (voucherDetailList.isNotEmpty()) {
                            GratusPassControllerItem.VoucherSection(
                                id = "voucher",
                                header = voucherResponse?.voucher?.header
                                    ?: "",
                                subHeader = voucherResponse?.voucher?.subheader
                                    ?: "",
                                voucherItems = voucherDetailList.mapIndexed { subPosition, voucherDetail ->
                                    GratusPassControllerItem.VoucherItem(
                                        id = subPosition.toString(),
                                        imageUrl = voucherDetail?.itemTypeImage ?: "",
                                        currencyDescription = voucherDetail?.currencyDesc ?: "",
                                        itemTypePrice = voucherDetail?.itemTypePrice?.toString()
                                            ?: "",
                                        howToGet = voucherDetail?.itemTypeDesc ?: "",
                                        status = voucherDetail?.status ?: "",
                                        statusTextColor = if (voucherDetail?.statusId == null || voucherDetail.statusId != 3801) {
                                            // Only statusId 3801 gets white status text; every
                                            // other id gets gray9.
                                            viewModel.getColor(R.color.gray9)
                                        } else {
                                            viewModel.getColor(R.color.white)
                                        },
                                        orBackgroundResource = if (voucherDetail?.statusId == null || voucherDetail.statusId != 3801) {
                                            // The status circle follows the same rule: red theme
                                            // for 3801, solid black6 for any other id.
                                            R.drawable.shape_circle_solid_black6
                                        } else {
                                            R.drawable.shape_circle_solid_redtheme
                                        },
                                        contractEndDateTime = voucherDetail?.redeemEndDtDesc ?: "",
                                        impressionAction = "voucher",
                                        impressionTrackingObject = voucherDetail?.trackingObject,
                                        appPageSectionId = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                },
                                useDescription = voucherResponse?.voucher?.useDesc ?: "",
                                voucherDetailsButton = GratusPassControllerItem.BtnAction.VoucherDetailsButton(
                                    isVisible = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use"
                                    }?.isShow == true,
                                    isEnabled = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use"
                                    }?.isEnabled == true,
                                    text = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use"
                                    }?.multimediaDesc ?: "",
                                    imageUrl = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use_banner"
                                    }?.filePath ?: "",
                                    clickAction = "learn_more",
                                    clickTrackingObject = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use"
                                    }?.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                isGratusPassRemarksVisible = !voucherResponse?.voucher?.gratusPassRemarks.isNullOrEmpty(),
                                gratusPassRemarks = voucherResponse?.voucher?.gratusPassRemarks
                                    ?: "",
                                invoiceDetailButton = GratusPassControllerItem.BtnAction.VoucherInvoiceDetailButton(
                                    isEnabled = invoiceDetail?.isEnabled == true,
                                    isShow = invoiceDetail?.isShow == true,
                                    usedDescription = invoiceDetail?.usedDesc ?: "",
                                    buttonName = invoiceDetail?.multimediaDesc ?: "",
                                    url = invoiceDetail?.url ?: "",
                                    clickAction = "invoice",
                                    clickTrackingObject = invoiceDetail?.trackingObject,
                                    appPageSectionId = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                appPageSectionId = position,
                                sectionDescription = "voucher",
                                impressionAction = "section",
                                impressionTrackingObject = tupleTrackingObject,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        } else {
                            null
                        }
                    // Null here drops the voucher section from the membership tab.
                    voucherSectionList
                }
                else -> null
            }
        }
        // The member-status right button drives the Privileges tab's bottom action and supplies
        // the membership tab's text.
        val btnJoin =
            getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.buttonRight
        // Privileges tab action, checked in order. An enabled and shown button gives Join for a
        // non-member and MyMembership for a member. A shown but disabled button gives Disabled. A
        // hidden or missing button gives None.
        val memberPageBtnActionMap: Map<GratusPassViewState.Tab, GratusPassViewState.BtnAction> = mapOf(
            privilegeTab to if (btnJoin?.isEnabled == true && btnJoin.isShow == true && !isMemberGratusPass) {
                GratusPassViewState.BtnAction.Join(
                    text = btnJoin.multimediaDesc ?: "",
                    clickAction = "join",
                    clickTrackingObject = null,
                    appPageSectionId = 15941,
                    trackingProperties = viewModel.getTrackingProperties()
                )
            } else if ((btnJoin?.isEnabled == true && btnJoin.isShow == true) && isMemberGratusPass) {
                GratusPassViewState.BtnAction.MyMembership(text = btnJoin.multimediaDesc ?: "")
            } else if (btnJoin?.isShow == true) {
                GratusPassViewState.BtnAction.Disabled(text = btnJoin.multimediaDesc ?: "")
            } else {
                GratusPassViewState.BtnAction.None
            },
            membershipTab to if (!isMemberGratusPass) {
                GratusPassViewState.BtnAction.Join(
                    text = btnJoin?.multimediaDesc ?: "",
                    clickAction = "join",
                    clickTrackingObject = null,
                    appPageSectionId = 15941,
                    trackingProperties = viewModel.getTrackingProperties()
                )
            } else {
                GratusPassViewState.BtnAction.None
            }
        )

        // Tab content keyed by the same tab objects used for the button map and tab list.
        val dataList = mapOf(
            privilegeTab to privilegeSectionList,
            membershipTab to membershipSectionList
        )
        // Tabs are always returned in this order: Privileges then My Membership.
        val tabList = listOf(
            privilegeTab,
            membershipTab
        )
        // Share data comes from the privilege content; each missing field becomes an empty string
        // and the tracking object stays nullable.
        val btnShareActionMap = GratusPassViewState.BtnShare.Share(
            shareUrl = privilegeResponse?.shareContent?.shareUrl ?: "",
            shareTitle = privilegeResponse?.shareContent?.shareTitle ?: "",
            shareDescription = privilegeResponse?.shareContent?.shareMessage ?: "",
            shareImageUrl = privilegeResponse?.shareContent?.shareThumbnailUrl ?: "",
            trackingObject = privilegeResponse?.trackingObject
        )
        // The popup is read from the first card-info response among the sections, if any. It is
        // null when there is no such response or it has no popup. The title stays nullable while
        // the description falls back to "". The left and right buttons exist only when present in
        // the data. The close button is always built with an empty name and url.
        val getPopupContent = getContentsForGratusPassSectionResponse
            .map { it.second }.filterIsInstance<GetContentsForGratusPassCardInfoResponse>().firstOrNull()?.responseResult?.getContentsForGratusPassCardInfo?.content?.popup?.let { popup ->
                GratusPassViewState.PopupContent(
                    title = popup.multiMedias?.firstOrNull { media -> media?.multimediaName == "title" }?.multimediaDesc,
                    desc = popup.multiMedias?.firstOrNull { media -> media?.multimediaName == "desc" }?.multimediaDesc ?: "",
                    btnLeft = popup.buttonLeft?.let { btn -> GratusPassViewState.PopupContent.PopupButton(
                        btnName = btn.buttonName ?: "",
                        isShow = btn.isShow == true,
                        isEnabled = btn.isEnabled == true,
                        url = btn.url,
                        clickAction = "left_button",
                        clickTrackingObject = btn.trackingObject,
                        appPageSectionId = 16271,
                        trackingProperties = viewModel.getTrackingProperties()
                    ) },
                    btnRight = popup.buttonRight?.let { btn -> GratusPassViewState.PopupContent.PopupButton(
                        btnName = btn.buttonName ?: "",
                        isShow = btn.isShow == true,
                        isEnabled = btn.isEnabled == true,
                        url = btn.url,
                        clickAction = "right_button",
                        clickTrackingObject = btn.trackingObject,
                        appPageSectionId = 16271,
                        trackingProperties = viewModel.getTrackingProperties()
                    ) },
                    btnClose = GratusPassViewState.PopupContent.PopupButton(
                        btnName = "",
                        isShow = true,
                        isEnabled = true,
                        url = "",
                        clickAction = "close",
                        clickTrackingObject = popup.trackingObject,
                        appPageSectionId = 16271,
                        trackingProperties = viewModel.getTrackingProperties()
                    )
                )
            }

        // Navigation to card plans happens only on a forced refresh for a non-member; any other
        // call yields null.
        val navigationTarget =
            if (forceRefresh && isMemberGratusPass.not()) {
                GratusPassViewState.NavigationTarget.CardPlans
            } else {
                null
            }

        // The Sextuple order is content map, button-action map, tab list, share data, popup and
        // navigation target, matching the class's function type.
        return Sextuple(
            dataList,
            memberPageBtnActionMap,
            tabList,
            btnShareActionMap,
            getPopupContent,
            navigationTarget
        )
    }
}
