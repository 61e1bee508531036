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
 * This class is a function object. It turns the fetched privilege, section and member status
 * responses, plus the current view state, into the six pieces of screen state: items per tab,
 * bottom button per tab, tab list, share action, optional popup and optional navigation.
 * forceRefresh decides whether the server or the current selection picks the open tab.
 */
internal class GratusPassContentsMapper(
    private val forceRefresh: Boolean,
    private val viewModel: GratusPassViewModel
) : (Pair<Triple<GetContentsForGratusPassPrivilegeResponse, List<Triple<Int, BaseResponse, TrackingObject>>, GetContentsForGratusPassMemberStatusResponse>, GratusPassViewState>) -> Sextuple<Map<GratusPassViewState.Tab, List<GratusPassControllerItem>>, Map<GratusPassViewState.Tab, GratusPassViewState.BtnAction>, List<GratusPassViewState.Tab>, GratusPassViewState.BtnShare.Share, GratusPassViewState.PopupContent?, GratusPassViewState.NavigationTarget.CardPlans?> {

    override fun invoke(results: Pair<Triple<GetContentsForGratusPassPrivilegeResponse, List<Triple<Int, BaseResponse, TrackingObject>>, GetContentsForGratusPassMemberStatusResponse>, GratusPassViewState>): Sextuple<Map<GratusPassViewState.Tab, List<GratusPassControllerItem>>, Map<GratusPassViewState.Tab, GratusPassViewState.BtnAction>, List<GratusPassViewState.Tab>, GratusPassViewState.BtnShare.Share, GratusPassViewState.PopupContent?, GratusPassViewState.NavigationTarget.CardPlans?> {
        val (content, viewState) = results
        val (getContentsForGratusPassPrivilegeResponse, getContentsForGratusPassSectionResponse, getContentsForGratusPassMemberStatusResponse) = content
        // This is null when no tab is selected yet. Then the server flag below decides the
        // selection.
        val tab: GratusPassViewState.Tab? = viewState.tabs.firstOrNull {
            it.isSelected
        }
        val privilegeTab = GratusPassViewState.Tab.Privileges(
            isSelected =
            if (!forceRefresh && tab != null) {
                // On a normal refresh the user's current tab selection is kept. Only a forced
                // refresh, or a state with no selected tab, lets the server decide which tab
                // opens.
                tab is GratusPassViewState.Tab.Privileges
            } else {
                // With no tab to keep, the privileges tab is selected unless the server marks this
                // as the membership page. The check here (!= true) and the one for the membership
                // tab (== true) are exact opposites, so exactly one tab is selected. A missing
                // flag selects privileges.
                getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.isMembershipPage != true
            },
            internalName = "privileges",
            trackingObject = null,
            position = 15992,
            trackingProperties = viewModel.getTrackingProperties()
        )
        // The same privilege content feeds the tab image, the hero images and the share action
        // further down.
        val privilegeResponse = getContentsForGratusPassPrivilegeResponse.responseResult?.getContentsForGratusPassPrivilege?.content?.content?.privilege
        // The first media entry is the tab image. A missing list or path gives "".
        val privilegeTabImageUrl = privilegeResponse?.mainMedia?.firstOrNull()?.filePath
            ?: ""
        // Index 0 is skipped because that entry already serves as the tab image above. Entries
        // with a null or empty path are also dropped. Ids keep the original index, so they can
        // have gaps: usable media at indexes 1 and 3 give ids "1" and "3".
        val privilegeHeroImageUrlList =
            privilegeResponse?.mainMedia?.mapIndexedNotNull { index, mainMedia ->
                if (index == 0) {
                    return@mapIndexedNotNull null
                } else {
                    if (mainMedia.filePath.isNullOrEmpty()) {
                        return@mapIndexedNotNull null
                    } else {
                        GratusPassControllerItem.ImageItem(
                            id = index.toString(),
                            isTitle = mainMedia.multimediaName == "desc",
                            imageUrl = mainMedia.filePath,
                            internalName = "banner",
                            trackingObject = mainMedia.trackingObject,
                            position = 15941,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                    }
                }
            } ?: listOf<GratusPassControllerItem.ImageItem>()
        // Questions start collapsed. A null question or answer becomes "".
        val privilegeQuestionnaireList =
            getContentsForGratusPassPrivilegeResponse.responseResult?.getContentsForGratusPassPrivilege?.content?.faqQuestions?.mapIndexed { index, faqQuestion ->
                GratusPassControllerItem.QuestionItem(
                    id = index.toString(),
                    isSelected = false,
                    title = faqQuestion.question ?: "",
                    collapsedQuestionIcon = "+",
                    answer = faqQuestion.answer ?: ""
                )
            } ?: listOf<GratusPassControllerItem.QuestionItem>()
        // The full terms text and the clickable phrase are read from resources, and the phrase is
        // located inside the full text.
        val tncText = viewModel.getFormattedString2(R.string.gratus_pass_landing_tnc)
        val tncSpannableString = SpannableString(tncText)
        // Taps on the marked phrase go to this span, which holds the privilege response for the
        // terms content.
        val tncClickableSpan = TncClickableSpan(
            viewModel,
            getContentsForGratusPassPrivilegeResponse
        )

        val clickableText = viewModel.getFormattedString2(R.string.gratus_pass_landing_tnc_clickable)
        // indexOf returns -1 when the clickable phrase is not inside the full text. Clamping to 0
        // then places the span at the start, covering the same number of characters as the phrase.
        val clickableStartIndex = tncText.indexOf(clickableText).coerceAtLeast(0) // take at least 0
        // The end index is one past the last character of the span, because
        // SPAN_EXCLUSIVE_EXCLUSIVE treats the range as start inclusive and end exclusive.
        val clickableEndIndex = clickableStartIndex + clickableText.length

        tncSpannableString.setSpan(
            tncClickableSpan,
            clickableStartIndex,
            clickableEndIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The privileges tab always has exactly one section, even when every field came back
        // empty.
        val privilegeSectionList =
            listOf(
                GratusPassControllerItem.PrivilegesSection(
                    id = "privileges",
                    privilegeTabImageUrl = privilegeTabImageUrl,
                    privilegeHeroImageUrlList = privilegeHeroImageUrlList,
                    privilegeQuestionnaireList = privilegeQuestionnaireList,
                    tncSpannableString = tncSpannableString,
                    position = 15941,
                    viewType = "privilege",
                    tab = "section",
                    trackingObject = null,
                    trackingProperties = viewModel.getTrackingProperties()
                )
            )
        val membershipTab = GratusPassViewState.Tab.MyMembership(
            isSelected =
            if (!forceRefresh && tab != null) {
                // This mirrors the privileges tab rule, so the two tabs never both claim selection
                // from the server flag.
                tab is GratusPassViewState.Tab.MyMembership
            } else {
                getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.isMembershipPage == true
            },
            internalName = "memberships",
            trackingObject = null,
            position = 15992,
            trackingProperties = viewModel.getTrackingProperties()
        )
        // This is false when any part of the member status response is missing, so a failed or
        // empty response is treated as not a member.
        val isMemberGratusPass = getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.isMemberGratusPass == true

        // Sections keep the order of the incoming list. The first tuple element is the tracking
        // position used by every item built below. Unknown response types and sections with no
        // data map to null and are removed.
        val membershipSectionList = getContentsForGratusPassSectionResponse.mapNotNull {
            val position = it.first
            val baseResponse: BaseResponse = it.second
            val tupleTrackingObject: TrackingObject? = it.third
            when (baseResponse) {
                is GetContentsForGratusPassCardInfoResponse -> {
                    val cardInfoResponse = baseResponse.responseResult?.getContentsForGratusPassCardInfo?.content
                    val cardInfoButton =
                        if (cardInfoResponse?.card?.cardInfo?.isMemberGratusPass != true) {
                            GratusPassControllerItem.BtnAction.CardInfoButton.BrowseCardPlans(
                                isEnabled = cardInfoResponse?.card?.cardInfo?.button?.isEnabled == true,
                                isShow = cardInfoResponse?.card?.cardInfo?.button?.isShow == true,
                                text = cardInfoResponse?.card?.cardInfo?.button?.buttonName
                                    ?: "",
                                internalName = "join",
                                trackingObject = cardInfoResponse?.card?.trackingObject,
                                position = 15942,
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
                    val cardInfoSection = GratusPassControllerItem.CardInfoSection(
                        id = "card_info",
                        cardImageUrl = cardInfoResponse?.card?.cardInfo?.cardImage ?: "",
                        cardInfoMemberName = cardInfoResponse?.card?.cardInfo?.memberName
                            ?: "",
                        cardInfoMemberDesc = cardInfoResponse?.card?.cardInfo?.premiumCardDescDetail ?: "",
                        cardInfoMemberReminder = cardInfoResponse?.card?.cardInfo?.reminder ?: "",
                        cardInfoButton = cardInfoButton,
                        cardInfoButtonVisibility = if (cardInfoButton.isShow) View.VISIBLE else View.GONE,
                        discountInfoItems = baseResponse.responseResult?.getContentsForGratusPassCardInfo?.content?.discount?.discountInfos?.mapIndexed { subPosition, discountInfo ->
                            GratusPassControllerItem.DiscountInfoItem(
                                id = subPosition.toString(),
                                cardInfoIWantThisButtonAlpha = if (discountInfo.isDim == true) {
                                    (0.3).toFloat()
                                } else {
                                    (1).toFloat()
                                },
                                cardInfoIWantThisButtonEnabled = discountInfo.isEnabled == true,
                                cardInfoIWantThisButtonDisplayLogo = discountInfo.filePath
                                    ?: "",
                                cardInfoIWantThisButtonId = discountInfo.title ?: "",
                                discountInfoDesc = discountInfo.desc.fromHtml()
                                    ?: "",
                                cardInfoIWantThisButton = if (discountInfo.appPageSectionId != null) {
                                    GratusPassControllerItem.BtnAction.DisplayInfoButton.Jump(
                                        appPageSectionId = discountInfo.appPageSectionId,
                                        internalName = "info",
                                        trackingObject = discountInfo.trackingObject,
                                        position = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                } else if (!discountInfo.url.isNullOrEmpty()) {
                                    GratusPassControllerItem.BtnAction.DisplayInfoButton.DeepLink(
                                        url = discountInfo.url,
                                        internalName = "info",
                                        trackingObject = discountInfo.trackingObject,
                                        position = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                } else {
                                    GratusPassControllerItem.BtnAction.DisplayInfoButton.Disabled
                                }
                            )
                        } ?: listOf<GratusPassControllerItem.DiscountInfoItem>(),
                        cardInfoLiveChatButton = GratusPassControllerItem.BtnAction.LiveChatButton(
                            isShow = isMemberGratusPass,
                            internalName = "live_chat",
                            trackingObject = null,
                            position = position,
                            trackingProperties = viewModel.getTrackingProperties()
                        ),
                        isBannerAvailable = cardInfoResponse?.banner != null,
                        shareBanner = GratusPassControllerItem.ShareBanner(
                            bannerUrl = cardInfoResponse?.banner?.multiMedias?.firstOrNull { multimedia ->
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
                            internalName = "share",
                            trackingObject = cardInfoResponse?.banner?.trackingObject,
                            position = position,
                            trackingProperties = viewModel.getTrackingProperties(),
                            viewType = "banner",
                            tab = cardInfoResponse?.banner?.trackingObject
                        ),
                        position = position,
                        viewType = "card_info",
                        tab = "section",
                        trackingObject = tupleTrackingObject,
                        trackingProperties = viewModel.getTrackingProperties()
                    )
                    cardInfoSection
                }
                is GetContentsForGratusPassMemberPointResponse -> {
                    // All fields below read from this nullable content, so a missing response
                    // yields empty strings and no buttons.
                    val memberPointPR = baseResponse.responseResult?.getContentsForGratusPassMemberPoint?.content?.content

                    val memberPointBackgroundUrl = memberPointPR?.banner?.filePath

                    // The member point section exists only if at least one button is shown or a
                    // banner path is present. A non-null but empty path still counts as a banner.
                    // Otherwise this branch yields null and mapNotNull drops the section.
                    val shouldShowPoints =
                        memberPointPR?.point?.buttonUpgrade?.isShow == true || memberPointPR?.point?.buttonViewHistory?.isShow == true
                    val shouldShowBanner = memberPointBackgroundUrl != null

                    if (shouldShowPoints || shouldShowBanner) {
                        val memberPointRecordsItem1 =
                            GratusPassControllerItem.MemberPointRecordsItem(
                                id = "current_mont",
                                carriedForwardRollingAndCurrentlyDueHead =
                                viewModel.getFormattedString2(R.string.gratus_pass_currently_available),
                                memberPointRecordItems = memberPointPR?.point?.pointCurrentlyAvailable?.mapIndexed { subPosition, memberPointRecord ->
                                    GratusPassControllerItem.MemberPointRecordItem(
                                        id = "current_month_${subPosition}",
                                        value = memberPointRecord?.value?.toDecimal(false)
                                            ?: "",
                                        valueText = memberPointRecord?.valueDisplay
                                            ?: "",
                                        expDtText = memberPointRecord?.expDtDisplay
                                            ?: ""
                                    )
                                } ?: listOf<GratusPassControllerItem.MemberPointRecordItem>()
                            )
                        val memberPointRecordsItem2 =
                            GratusPassControllerItem.MemberPointRecordsItem(
                                id = "next_month",
                                carriedForwardRollingAndCurrentlyDueHead =
                                viewModel.getFormattedString2(R.string.gratus_pass_available_next_month),
                                memberPointRecordItems = memberPointPR?.point?.pointAvailableNextMonth?.mapIndexed { subPosition, memberPointRecord ->
                                    GratusPassControllerItem.MemberPointRecordItem(
                                        id = "next_month_${subPosition}",
                                        value = memberPointRecord?.value?.toString()
                                            ?: "",
                                        valueText = memberPointRecord?.valueDisplay
                                            ?: "",
                                        expDtText = memberPointRecord?.expDtDisplay
                                            ?: ""
                                    )
                                } ?: listOf<GratusPassControllerItem.MemberPointRecordItem>()
                            )
                        val dollarSign =
                            viewModel.getFormattedString2(R.string.gratus_dollar)
                        val currentYearDescription = memberPointPR?.desc ?: ""
                        val hasPoint =
                            memberPointPR?.point != null
                        val currentPoint = memberPointPR?.point?.currentPoint
                        // hasPoint can be true while currentPoint is null. In that case the
                        // displayed value falls back to "0".
                        val pointValue = currentPoint?.toDecimal(false) ?: "0"
                        val nextYearDescription = memberPointPR?.point?.pointAvailableNextMonthDesc
                            ?: ""
                        // Record groups with no entries are removed, so the list holds zero, one
                        // or two groups, always in current-then-next order.
                        val memberPointRecordList = listOf(
                            memberPointRecordsItem1,
                            memberPointRecordsItem2
                        ).filter {
                            it.memberPointRecordItems.isNotEmpty()
                        }
                        // A null remark and an empty remark are both treated as no remarks.
                        val hasRemarks = !memberPointPR?.point?.remarks.isNullOrEmpty()
                        val remarksShortForm = memberPointPR?.point?.remarks ?: ""
                        // Upgrade is added before history, each only when its isShow is true. So
                        // the list holds zero, one or two buttons in that order.
                        val indicatorButtonList =
                            mutableListOf<GratusPassControllerItem.BtnAction.IndicatorButton>()
                        if (memberPointPR?.point?.buttonUpgrade?.isShow == true) {
                            indicatorButtonList.add(
                                GratusPassControllerItem.BtnAction.IndicatorButton(
                                    background = if (memberPointPR.point.buttonUpgrade.isEnabled == true) {
                                        R.drawable.bg_button_red_border
                                    } else {
                                        R.drawable.button_grey_border
                                    },
                                    textColor = viewModel.getColor(R.color.theme),
                                    isEnabled = memberPointPR.point.buttonUpgrade.isEnabled == true,
                                    text = memberPointPR.point.buttonUpgrade.buttonName ?: "",
                                    url = memberPointPR.point.buttonUpgrade.url ?: "",
                                    internalName = "upgrade",
                                    trackingObject = memberPointPR.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            )
                        }
                        if (memberPointPR?.point?.buttonViewHistory?.isShow == true) {
                            indicatorButtonList.add(
                                GratusPassControllerItem.BtnAction.IndicatorButton(
                                    background = if (memberPointPR.point.buttonViewHistory.isEnabled == true) {
                                        R.drawable.bg_button_skittles
                                    } else {
                                        R.drawable.button_grey
                                    },
                                    textColor = viewModel.getColor(R.color.white),
                                    isEnabled = memberPointPR.point.buttonViewHistory.isEnabled == true,
                                    text = memberPointPR.point.buttonViewHistory.buttonName ?: "",
                                    url = memberPointPR.point.buttonViewHistory.url ?: "",
                                    internalName = "history",
                                    trackingObject = memberPointPR.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            )
                        }
                        val bannerItem = GratusPassControllerItem.BannerItem(
                            isShow = shouldShowBanner,
                            filePath = memberPointPR?.banner?.filePath ?: "",
                            internalName = "banner",
                            trackingObject = memberPointPR?.trackingObject,
                            position = position,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        val memberPointSection = GratusPassControllerItem.MemberPointSection(
                            id = "member_point",
                            currentYearTitle = dollarSign,
                            currentYearDescription = currentYearDescription,
                            hasPoint = hasPoint,
                            pointValue = pointValue,
                            nextYearDescription = nextYearDescription,
                            memberPointRecordList = memberPointRecordList,
                            hasRemarks = hasRemarks,
                            remarksShortForm = remarksShortForm,
                            shouldShowPoints = shouldShowPoints,
                            indicatorButtonList = indicatorButtonList,
                            banner = bannerItem,
                            position = position,
                            viewType = "member_point",
                            tab = "section",
                            trackingObject = tupleTrackingObject,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        memberPointSection
                    } else {
                        null
                    }
                }
                is GetContentsForGratusPassProductComboResponse -> {
                    val productCombo = baseResponse.responseResult?.getContentsForGratusPassProductCombo?.content?.content?.productCombo
                    val productCombo2 = baseResponse.responseResult?.getContentsForGratusPassProductCombo?.content?.content?.iBeautyShelf
                    val replenishmentSetItemAdapterList = productCombo?.itemTypes?.map { itemType ->
                        val hasDiscount =
                            itemType.discountedPrice != null && itemType.regularPrice != null &&
                                itemType.discountedPrice < itemType.regularPrice
                        // When memberPoint is present, the price text gets " / ", the point
                        // amount, a space and the gratus_dollar string appended. Without
                        // memberPoint it is the currency-formatted price alone.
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
                            // The left button is always a deep link. The right button becomes an
                            // add-to-cart action only when isAddToCart is true, and otherwise a
                            // deep link. Left is added before right, and a button is added only
                            // when isShow is true.
                            if (buttonLeft?.isShow == true) {
                                add(
                                    GratusPassControllerItem.BtnAction.ReplenishmentSetButton.DeepLink(
                                        url = buttonLeft.url ?: "",
                                        isEnabled = buttonLeft.isEnabled == true,
                                        imageResId = if (buttonLeft.isEnabled == true) {
                                            R.drawable.bg_button_red_border
                                        } else {
                                            R.drawable.button_grey
                                        },
                                        textColor = viewModel.getColor(R.color.theme),
                                        text = buttonLeft.buttonName ?: "",
                                        internalName = "learn_more",
                                        trackingObject = buttonLeft.trackingObject,
                                        position = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                )
                            }
                            // buttonRight
                            val buttonRight = itemType?.buttonRight
                            if (buttonRight?.isShow == true) {
                                add(
                                    if (buttonRight.isAddToCart == true) {
                                        GratusPassControllerItem.BtnAction.ReplenishmentSetButton.AddToProductCart(
                                            itemTypeId = buttonRight.itemTypeId ?: -1,
                                            priceTypeId = buttonRight.priceTypeId ?: -1,
                                            url = buttonRight.url ?: "",
                                            isEnabled = buttonRight.isEnabled == true,
                                            imageResId = if (buttonRight.isEnabled == true) {
                                                R.drawable.bg_button_skittles
                                            } else {
                                                R.drawable.button_grey
                                            },
                                            textColor = viewModel.getColor(R.color.white),
                                            text = buttonRight.buttonName ?: "",
                                            internalName = "buy_now",
                                            trackingObject = buttonRight.trackingObject,
                                            position = position,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        )
                                    } else {
                                        GratusPassControllerItem.BtnAction.ReplenishmentSetButton.DeepLink(
                                            url = buttonRight.url ?: "",
                                            isEnabled = buttonRight.isEnabled == true,
                                            imageResId = if (buttonRight.isEnabled == true) {
                                                R.drawable.bg_button_skittles
                                            } else {
                                                R.drawable.button_grey
                                            },
                                            textColor = viewModel.getColor(R.color.white),
                                            text = buttonRight.buttonName ?: "",
                                            internalName = "learn_more",
                                            trackingObject = buttonRight.trackingObject,
                                            position = position,
                                            trackingProperties = viewModel.getTrackingProperties()
                                        )
                                    }
                                )
                            }
                        }

                        GratusPassControllerItem.ReplenishmentSetItem(
                            id = UUID.randomUUID().toString(),
                            introductionVideoUrl = itemType?.url ?: "",
                            imageUrl = itemType?.profileImage ?: "",
                            title = itemType?.itemTypeName ?: "",
                            price = price,
                            isOriginalPriceVisible = hasDiscount,
                            originalPrice = if (hasDiscount) {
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
                            viewType = "item",
                            trackingObject = itemType?.trackingObject,
                            position = position,
                            trackingProperties = viewModel.getTrackingProperties(),
                            page = "item",
                            tab = itemType?.trackingObject
                        )
                    } ?: listOf<GratusPassControllerItem.ReplenishmentSetItem>()

                    // The section copies the first item's fields as its initially shown item. The
                    // section is built only when there is at least one item, so the null fallbacks
                    // below are not reached in practice.
                    val productComboSelItem = replenishmentSetItemAdapterList.firstOrNull()

                    // An empty item list means no product combo section, and mapNotNull then drops
                    // it.
                    val productComboSection = if (replenishmentSetItemAdapterList.isNotEmpty()) {
                        val productComboSec = GratusPassControllerItem.ProductComboSection(
                            id = "product_combo",
                            header = productCombo?.header ?: "",
                            subheader = productCombo?.subheader ?: "",
                            heroImageWidthPx = (viewModel.getScreenWidth() * 0.5).toInt(),
                            heroImageHeightPx = (viewModel.getScreenWidth() * 0.5).toInt(),
                            replenishmentSetItemAdapterList = replenishmentSetItemAdapterList,
                            title = productComboSelItem?.title ?: "",
                            price = productComboSelItem?.price ?: "",
                            isOriginalPriceVisible = productComboSelItem?.isOriginalPriceVisible == true,
                            originalPrice = productComboSelItem?.originalPrice ?: "",
                            isReplenishmentSetButtonsVisible = productComboSelItem?.isReplenishmentSetButtonsVisible == true,
                            replenishmentSetButtons = productComboSelItem?.replenishmentSetButtons
                                ?: listOf<GratusPassControllerItem.BtnAction.ReplenishmentSetButton>(),
                            isGratusPassRemarksVisible = productComboSelItem?.isGratusPassRemarksVisible == true,
                            gratusPassRemarks = productComboSelItem?.gratusPassRemarks ?: "",
                            shouldShowOtherProductsButton = productCombo?.otherProducts != null,
                            otherProductsButton = GratusPassControllerItem.BtnAction.OtherProductsButton(
                                buttonText = productCombo?.otherProducts?.multimediaDesc ?: "",
                                buttonUrl = productCombo?.otherProducts?.url ?: "",
                                internalName = "other",
                                trackingObject = productCombo?.otherProducts?.trackingObject,
                                position = position,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            iBeautyShelfVisibility = !productCombo2.isNullOrEmpty(),
                            iBeautyShelfItem = GratusPassControllerItem.IBeautyShelfItem(
                                multimediaDesc = productCombo2?.firstOrNull {
                                    it.multimediaName == "ibeautyshelf_desc"
                                }?.multimediaDesc
                                    ?: "",
                                ibeautyshelfButton = GratusPassControllerItem.BtnAction.IBeautyShelfButton(
                                    buttonText = productCombo2?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "ibeautyshelf_button"
                                    }?.multimediaDesc ?: "",
                                    buttonUrl = productCombo2?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "ibeautyshelf_button"
                                    }?.url ?: "",
                                    internalName = "redirect",
                                    trackingObject = productCombo2?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "ibeautyshelf_button"
                                    }?.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            ),
                            position = position,
                            viewType = "product_combo",
                            tab = "section",
                            trackingObject = tupleTrackingObject,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        productComboSec
                    } else {
                        null
                    }
                    productComboSection
                }
                is GetContentsForGratusPassTreatmentResponse -> {
                    val treatmentContent = baseResponse.responseResult?.getContentsForGratusPassTreatment?.content?.content
                    // Treatment items are read from itemTypes directly on the treatment result,
                    // not from its content, which only supplies the header texts.
                    val treatmentAdapterList = baseResponse.responseResult?.getContentsForGratusPassTreatment?.itemTypes?.map { itemType ->
                        GratusPassControllerItem.TreatmentItem(
                            id = UUID.randomUUID().toString(),
                            itemTypeId = itemType?.itemTypeId ?: -1,
                            img = itemType?.profileImage ?: "",
                            treatmentTypeId = 0,
                            title = itemType?.itemName ?: "",
                            treatmentDetailsButton =
                            GratusPassControllerItem.BtnAction.TreatmentDetailsButton(
                                bannerUrl = itemType?.mainMedia ?: "",
                                internalName = "learn_more",
                                trackingObject = itemType?.trackingObject,
                                position = position,
                                trackingProperties = viewModel.getTrackingProperties()
                            ),
                            description = itemType?.itemDesc ?: "",
                            isGratusPassRemarksVisible = !itemType?.gratusPassRemarks.isNullOrEmpty(),
                            gratusPassRemarks = itemType?.gratusPassRemarks ?: "",
                            treatmentButton =
                            if (itemType?.buttonRight?.isAddToCart == true) {
                                GratusPassControllerItem.BtnAction.TreatmentButton.AddToCampaignCart(
                                    isNewCart = itemType.buttonRight.isNewCart == true,
                                    itemTypeId = itemType.buttonRight.itemTypeId ?: -1,
                                    priceTypeId = itemType.buttonRight.priceTypeId ?: -1,
                                    buttonVisibility = itemType.buttonRight.isShow == true,
                                    buttonEnabled = itemType.buttonRight.isEnabled == true,
                                    buttonImageResId = if (itemType.buttonRight.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                    text = itemType.buttonRight.multimediaDesc ?: "",
                                    buttonUrl = itemType.buttonRight.url ?: "",
                                    internalName = "buy_now",
                                    trackingObject = itemType.buttonRight.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            } else {
                                GratusPassControllerItem.BtnAction.TreatmentButton.DeepLink(
                                    buttonVisibility = itemType?.buttonRight?.isShow == true,
                                    buttonEnabled = itemType?.buttonRight?.isEnabled == true,
                                    buttonImageResId = if (itemType?.buttonRight?.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey,
                                    text = itemType?.buttonRight?.multimediaDesc
                                        ?: "",
                                    buttonUrl = itemType?.buttonRight?.url ?: "",
                                    internalName = "buy_now",
                                    trackingObject = itemType?.buttonRight?.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                )
                            },
                            isRemarkVisible = itemType?.filterReasons
                                ?.mapNotNull { filterReason ->
                                    if (filterReason.ruleNameDisplay.isNullOrEmpty()) {
                                        return@mapNotNull null
                                    }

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
                            viewType = "item",
                            trackingObject = itemType?.trackingObject,
                            position = position,
                            trackingProperties = viewModel.getTrackingProperties(),
                            page = "item",
                            tab = itemType?.trackingObject
                        )
                    } ?: listOf<GratusPassControllerItem.TreatmentItem>()

                    // As with product combos, the section mirrors the first treatment, and an
                    // empty list omits the section.
                    val treatmentSection = if (treatmentAdapterList.isNotEmpty()) {
                        val treatmentSelItem = treatmentAdapterList.first()
                        val treatmentSec = GratusPassControllerItem.TreatmentsSection(
                            id = "treatments",
                            header = treatmentContent?.treatment?.header ?: "",
                            subheader = treatmentContent?.treatment?.subheader ?: "",
                            reminder = treatmentContent?.treatment?.reminder ?: "",
                            heroImageWidthPx = (viewModel.getScreenWidth() * 0.5).toInt(),
                            heroImageHeightPx = (viewModel.getScreenWidth() * 0.5).toInt(),
                            treatmentAdapterList = treatmentAdapterList,
                            title = treatmentSelItem.title,
                            treatmentDetailsButton = treatmentSelItem.treatmentDetailsButton,
                            description = treatmentSelItem.description,
                            isGratusPassRemarksVisible = treatmentSelItem.isGratusPassRemarksVisible,
                            gratusPassRemarks = treatmentSelItem.gratusPassRemarks,
                            treatmentButton = treatmentSelItem.treatmentButton,
                            isRemarkVisible = treatmentSelItem.isRemarkVisible,
                            remark = treatmentSelItem.remark,
                            position = position,
                            viewType = "treatments",
                            tab = "section",
                            trackingObject = tupleTrackingObject,
                            trackingProperties = viewModel.getTrackingProperties()
                        )
                        treatmentSec
                    } else {
                        null
                    }
                    treatmentSection
                }
                is GetContentsForGratusPassVoucherResponse -> {
                    val voucherResponse = baseResponse.responseResult?.getContentsForGratusPassVoucher?.content?.content
                    // Vouchers without a statusId are dropped. If none remain, the voucher section
                    // is omitted altogether.
                    val voucherDetailList =
                        voucherResponse?.voucher?.voucherDetails?.filter { voucherDetail ->
                            voucherDetail?.statusId != null
                        } ?: listOf()
                    val invoiceDetail = voucherResponse?.voucher?.invoiceDetail
                    // The section header, items, how-to-use button and invoice button are built
                    // only when at least one voucher remains.
                    val voucherSectionList =
                        if (voucherDetailList.isNotEmpty()) {
                            GratusPassControllerItem.VoucherSection(
                                id = "voucher",
                                header = voucherResponse?.voucher?.header
                                    ?: "",
                                subheader = voucherResponse?.voucher?.subheader
                                    ?: "",
                                voucherItems = voucherDetailList.mapIndexed { subPosition, voucherDetail ->
                                    GratusPassControllerItem.VoucherItem(
                                        id = subPosition.toString(),
                                        img = voucherDetail?.itemTypeImage ?: "",
                                        title = voucherDetail?.currencyDesc ?: "",
                                        price = voucherDetail?.itemTypePrice?.toString()
                                            ?: "",
                                        description = voucherDetail?.itemTypeDesc ?: "",
                                        status = voucherDetail?.status ?: "",
                                        statusBackgroundColor = if (voucherDetail?.statusId == null || voucherDetail.statusId != 3801) {
                                            viewModel.getColor(R.color.gray9)
                                        } else {
                                            viewModel.getColor(R.color.white)
                                        },
                                        statusImageRes = if (voucherDetail?.statusId == null || voucherDetail.statusId != 3801) {
                                            R.drawable.shape_circle_solid_black6
                                        } else {
                                            R.drawable.shape_circle_solid_redtheme
                                        },
                                        subtitle = voucherDetail?.redeemEndDtDesc ?: "",
                                        viewType = "voucher",
                                        tab = voucherDetail?.trackingObject,
                                        position = position,
                                        trackingProperties = viewModel.getTrackingProperties()
                                    )
                                },
                                subheader2 = voucherResponse?.voucher?.useDesc ?: "",
                                voucherDetailsButton = GratusPassControllerItem.BtnAction.VoucherDetailsButton(
                                    buttonVisibility = voucherResponse?.voucher?.howToUse?.firstOrNull()?.isShow == true,
                                    buttonEnabled = voucherResponse?.voucher?.howToUse?.firstOrNull()?.isEnabled == true,
                                    title = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use"
                                    }?.multimediaDesc ?: "",
                                    filePath = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use_banner"
                                    }?.filePath ?: "",
                                    internalName = "learn_more",
                                    trackingObject = voucherResponse?.voucher?.howToUse?.firstOrNull { multimedia ->
                                        multimedia?.multimediaName == "how_to_use"
                                    }?.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                isGratusPassRemarksVisible = !voucherResponse?.voucher?.gratusPassRemarks.isNullOrEmpty(),
                                gratusPassRemarks = voucherResponse?.voucher?.gratusPassRemarks
                                    ?: "",
                                voucherInvoiceDetailButton = GratusPassControllerItem.BtnAction.VoucherInvoiceDetailButton(
                                    isEnabled = invoiceDetail?.isEnabled == true,
                                    isShow = invoiceDetail?.isShow == true,
                                    usedDesc = invoiceDetail?.usedDesc ?: "",
                                    multimediaDesc = invoiceDetail?.multimediaDesc ?: "",
                                    url = invoiceDetail?.url ?: "",
                                    internalName = "invoice",
                                    trackingObject = invoiceDetail?.trackingObject,
                                    position = position,
                                    trackingProperties = viewModel.getTrackingProperties()
                                ),
                                position = position,
                                viewType = "voucher",
                                tab = "section",
                                trackingObject = tupleTrackingObject,
                                trackingProperties = viewModel.getTrackingProperties()
                            )
                        } else {
                            null
                        }
                    voucherSectionList
                }
                else -> null
            }
        }
        val btnJoin =
            getContentsForGratusPassMemberStatusResponse.responseResult?.getContentsForGratusPassMemberStatus?.content?.content?.buttonRight
        // The join button has four states. Join means enabled, shown and not a member.
        // MyMembership means enabled, shown and a member. Disabled means shown but not enabled.
        // None means not shown or missing. The order matters, because the Disabled check only
        // looks at isShow.
        val memberPageBtnActionMap: Map<GratusPassViewState.Tab, GratusPassViewState.BtnAction> = mapOf(
            privilegeTab to if (btnJoin?.isEnabled == true && btnJoin.isShow == true && !isMemberGratusPass) {
                GratusPassViewState.BtnAction.Join(
                    text = btnJoin.multimediaDesc ?: "",
                    internalName = "join",
                    trackingObject = null,
                    position = 15941,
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
                    internalName = "join",
                    trackingObject = null,
                    position = 15941,
                    trackingProperties = viewModel.getTrackingProperties()
                )
            } else {
                GratusPassViewState.BtnAction.None
            }
        )

        // Both tabs are always present as keys, though the membership list can be empty when every
        // section was dropped.
        val dataList = mapOf(
            privilegeTab to privilegeSectionList,
            membershipTab to membershipSectionList
        )
        // The privileges tab always comes before the membership tab.
        val tabList = listOf(
            privilegeTab,
            membershipTab
        )
        // Share data comes from the privilege content. Every string defaults to "" when it is
        // missing.
        val btnShareActionMap = GratusPassViewState.BtnShare.Share(
            shareUrl = privilegeResponse?.shareContent?.shareUrl ?: "",
            shareTitle = privilegeResponse?.shareContent?.shareTitle ?: "",
            shareMessage = privilegeResponse?.shareContent?.shareMessage ?: "",
            thumbnailUrl = privilegeResponse?.shareContent?.shareThumbnailUrl ?: "",
            trackingObject = privilegeResponse?.trackingObject
        )
        // The popup comes from the first card info response in the section list. It is null when
        // there is no card info response or it has no popup. The title has no "" fallback and may
        // stay null, while content defaults to "".
        val getPopupContent = getContentsForGratusPassSectionResponse
            .map { it.second }.filterIsInstance<GetContentsForGratusPassCardInfoResponse>().firstOrNull()?.responseResult?.getContentsForGratusPassCardInfo?.content?.popup?.let { popup ->
                GratusPassViewState.PopupContent(
                    title = popup.multiMedias?.firstOrNull { media -> media?.multimediaName == "title" }?.multimediaDesc,
                    content = popup.multiMedias?.firstOrNull { media -> media?.multimediaName == "desc" }?.multimediaDesc ?: "",
                    leftButton = popup.buttonLeft?.let { btn -> GratusPassViewState.PopupContent.PopupButton(
                        content = btn.buttonName ?: "",
                        visible = btn.isShow == true,
                        enabled = btn.isEnabled == true,
                        hyperlink = btn.url,
                        type = "left_button",
                        trackingObject = btn.trackingObject,
                        position = 16271,
                        trackingProperties = viewModel.getTrackingProperties()
                    ) },
                    rightButton = popup.buttonRight?.let { btn -> GratusPassViewState.PopupContent.PopupButton(
                        content = btn.buttonName ?: "",
                        visible = btn.isShow == true,
                        enabled = btn.isEnabled == true,
                        hyperlink = btn.url,
                        type = "right_button",
                        trackingObject = btn.trackingObject,
                        position = 16271,
                        trackingProperties = viewModel.getTrackingProperties()
                    ) },
                    closeButton = GratusPassViewState.PopupContent.PopupButton(
                        content = "",
                        visible = true,
                        enabled = true,
                        hyperlink = "",
                        type = "close",
                        trackingObject = popup.trackingObject,
                        position = 16271,
                        trackingProperties = viewModel.getTrackingProperties()
                    )
                )
            }

        // The mapper asks to navigate to card plans only on a forced refresh for a user who is not
        // a member. A normal refresh never navigates.
        val navigationTarget =
            if (forceRefresh && isMemberGratusPass.not()) {
                GratusPassViewState.NavigationTarget.CardPlans
            } else {
                null
            }

        // The element order must match the Sextuple type declared on the class: items, button
        // actions, tabs, share, popup, navigation.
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
