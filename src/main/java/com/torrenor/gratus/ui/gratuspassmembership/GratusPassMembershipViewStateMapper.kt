/*
 * Turns a membership-contents response into the screen's view state, a list holding a credit card
 * section followed by a membership section, each carrying display text, images and tracking
 * fields. Values are read through chains of safe calls with fallbacks, so missing data gives empty
 * strings, -1 ids, false flags or hidden views instead of an exception. Each membership item
 * becomes a card with a left and a right purchase button. The first true flag on a button picks
 * its action type, and upgrade buttons also carry the content of a dialog. Tracking properties
 * come from the view model for each element, and the result is a copy of the injected state with
 * loading cleared.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForGratusPassMembershipResponse

/**
 * The mapper is a plain function from response to state, so it can be passed anywhere a
 * (GetContentsForGratusPassMembershipResponse) -> GratusPassMembershipViewState is expected. It
 * only reads from the view model, through getTrackingProperties and getFormattedString2, and never
 * writes to it or to the state it holds.
 */
class GratusPassMembershipViewStateMapper(private val viewState: GratusPassMembershipViewState,
                                          private val viewModel: GratusPassMembershipViewModel)
    : Function1<GetContentsForGratusPassMembershipResponse, GratusPassMembershipViewState> {

    /**
     * The annotation only silences the compiler's warning about a name hiding an outer one; it has
     * no effect on what the function returns.
     */
    @Suppress("NAME_SHADOWING")
    override fun invoke(response: GetContentsForGratusPassMembershipResponse): GratusPassMembershipViewState {
        // Inside run the receiver is the injected viewState, so the copy call at the end resolves
        // to viewState.copy and keeps every field it does not pass. Because viewState is fixed at
        // construction, reusing one mapper for several responses starts every result from that
        // same original state, not from the latest one.
        return viewState.run {

            // Filled in a fixed order, credit card first and membership second. The list always
            // ends up with exactly these two entries, whatever the response contains.
            val list = mutableListOf<GratusPassMembershipControllerItem>()

            // Credit card texts come from the creditCard multimedia list matched by
            // multimediaName: title from the entry named title, subTitle from sub_title, banner
            // image and banner tracking from banner. Each lookup takes the first match, so with
            // two banner entries only the first is used, and the image path and its tracking
            // object are two separate searches that land on the same entry. A null anywhere in a
            // chain gives an empty string, or a null tracking object. Banner and section share
            // appPageSectionId 16217, and a click on the section reports change_credit_card with
            // no tracking object.
            val creditCard = GratusPassMembershipControllerItem.CreditCardSection(
                id = "credit_card",
                bannerItem = GratusPassMembershipControllerItem.BannerItem(imageUrl = response.responseResult?.getContentsForGratusPassMembership?.content?.creditCard?.mutliMedias?.firstOrNull { it.multimediaName == "banner" }?.filePath
                        ?: "", impressionAction = "banner",
                        impressionTrackingObject = response.responseResult?.getContentsForGratusPassMembership?.content?.creditCard?.mutliMedias?.firstOrNull { it.multimediaName == "banner" }?.trackingObject,
                        appPageSectionId = 16217,
                        trackingProperties = viewModel.getTrackingProperties()),
                title = response.responseResult?.getContentsForGratusPassMembership?.content?.creditCard?.mutliMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                        ?: "",
                subTitle = response.responseResult?.getContentsForGratusPassMembership?.content?.creditCard?.mutliMedias?.firstOrNull { it.multimediaName == "sub_title" }?.multimediaDesc
                        ?: "",
                maskNumber = response.responseResult?.getContentsForGratusPassMembership?.content?.creditCard?.card?.maskNumber
                        ?: "",
                sectionDescription = "credit_card",
                impressionAction = "section",
                impressionTrackingObject = null,
                appPageSectionId = 16217,
                clickAction = "change_credit_card",
                clickTrackingObject = null,
                trackingProperties = viewModel.getTrackingProperties())

            // Added first, so the credit card section comes before the membership section in
            // controllerItems.
            list.add(creditCard)

            // Section texts come from the membership multimedia list keyed by title, sub_title,
            // desc and remark, first match each, empty when absent. A null items list maps to no
            // cards, but the section is still built. Each card's id is its position as text, so
            // the first item is "0" and the third "2". A card's remark shows only when non-null
            // and non-empty, and its current-membership marker is VISIBLE only when
            // isCurrentMembership is exactly true, GONE otherwise. Cards report impressions as
            // item with the item's own trackingObject. Section, cards and buttons all use
            // appPageSectionId 16218.
            val membership = GratusPassMembershipControllerItem.MembershipSection(
                id = "membership",
                title = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                        ?: "",
                subTitle = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.multiMedias?.firstOrNull { it.multimediaName == "sub_title" }?.multimediaDesc
                        ?: "",
                description = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.multiMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc
                        ?: "",
                remark = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.multiMedias?.firstOrNull { it.multimediaName == "remark" }?.multimediaDesc
                        ?: "",
                gratusPassCardItems = (response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.items
                        ?: listOf()).mapIndexed { index, item ->

                    GratusPassMembershipControllerItem.GratusPassCardItem(
                            id = "$index",
                            imageUrl = item.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                    ?: "",
                            itemTypeShortName = item.itemTypeShortName ?: "",
                            itemTypeRemark = item.itemTypeRemark ?: "",
                            leftPurchaseButton = when {
                                // The left button type is the first branch in this order whose
                                // flag is exactly true: isUpgrade, isDowngrade, isAddToCart,
                                // isUnsub, isRevokeUnsub. Null flags and a null buttonLeft count
                                // as false. So a button with isUnsub and isRevokeUnsub both true
                                // becomes Unsubscribe, and one with isUpgrade and isAddToCart both
                                // true becomes Upgrade. Reordering these branches changes which
                                // action such buttons get, and the badge logic further down checks
                                // only the first two flags in the same order.
                                item.buttonLeft?.isUpgrade == true -> {
                                    // Upgrade is the only action that carries dialog content,
                                    // seven entries: the item's main_media image, a title from the
                                    // button's itemTypeIntro, the instant description and button,
                                    // a divider, then the scheduled description and button. The
                                    // descriptions and dialog button names come from
                                    // membership.popUp, so they are the same for every card. Both
                                    // dialog buttons copy this button's isNewCart, itemTypeId,
                                    // priceTypeId, url and tracking object, and differ only in
                                    // text and in clickAction, instant versus schedule. The outer
                                    // button itself still reports buy_now.
                                    GratusPassMembershipControllerItem.BtnAction.Upgrade(
                                            listOf<GratusPassMembershipDialogControllerItem>(
                                                    GratusPassMembershipDialogControllerItem.CardItem(imageUrl = item.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                                            ?: ""),
                                                    GratusPassMembershipDialogControllerItem.TitleItem(title = item.buttonLeft?.itemTypeIntro
                                                            ?: ""),
                                                    GratusPassMembershipDialogControllerItem.DescriptionItem(description = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.multiMedias?.firstOrNull { it.multimediaName == "desc_instant_upgrade" }?.multimediaDesc
                                                            ?: "",
                                                            id = "instant_upgrade"),
                                                    GratusPassMembershipDialogControllerItem.InstantUpgradeButtonItem(
                                                            isNewCart = item.buttonLeft?.isNewCart == true,
                                                            itemTypeId = item.buttonLeft?.itemTypeId
                                                                    ?: -1,
                                                            priceTypeId = item.buttonLeft?.priceTypeId
                                                                    ?: -1,
                                                            url = item.buttonLeft?.url
                                                                    ?: "",
                                                            text = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.buttonInstantUpgrade?.buttonName
                                                                    ?: "",
                                                            appPageSectionId = 16218, clickAction = "instant",
                                                            clickTrackingObject = item.buttonLeft?.trackingObject,
                                                            trackingProperties = viewModel.getTrackingProperties()),
                                                    GratusPassMembershipDialogControllerItem.DividerItem,
                                                    GratusPassMembershipDialogControllerItem.DescriptionItem(description = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.multiMedias?.firstOrNull { it.multimediaName == "desc_schedule_upgrade" }?.multimediaDesc
                                                            ?: "",
                                                            id = "schedule_upgrade"),
                                                    GratusPassMembershipDialogControllerItem.ScheduleUpgradeButtonItem(
                                                            isNewCart = item.buttonLeft?.isNewCart == true,
                                                            itemTypeId = item.buttonLeft?.itemTypeId
                                                                    ?: -1,
                                                            priceTypeId = item.buttonLeft?.priceTypeId
                                                                    ?: -1,
                                                            url = item.buttonLeft?.url
                                                                    ?: "",
                                                            text = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.buttonScheduleUpgrade?.buttonName
                                                                    ?: "",
                                                            appPageSectionId = 16218, clickAction = "schedule",
                                                            clickTrackingObject = item.buttonLeft?.trackingObject,
                                                            trackingProperties = viewModel.getTrackingProperties())
                                            ), visibility = if (item.buttonLeft?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                    isEnabled = item.buttonLeft?.isEnabled == true,
                                    isNewCart = item.buttonLeft?.isNewCart == true,
                                    itemTypeId = item.buttonLeft?.itemTypeId ?: -1,
                                    priceTypeId = item.buttonLeft?.priceTypeId ?: -1,
                                    url = item.buttonLeft?.url ?: "",
                                    buttonBackgroundResource = if (item.buttonLeft?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                    buttonText = StringBuilder().apply {
                                        // The button label is built as markup, with the name first
                                        // when it is non-null and non-empty.
                                        if (!item.buttonLeft?.buttonName.isNullOrEmpty()) {
                                            append(item.buttonLeft?.buttonName)
                                        }
                                        // The break goes in only when both parts exist, so the
                                        // label never starts or ends with it. With name Buy now
                                        // and remarks Save 10, the label is Buy now<br><b>Save
                                        // 10</b>. With only the remarks it is <b>Save 10</b>, and
                                        // with neither it is an empty string.
                                        if (!item.buttonLeft?.buttonName.isNullOrEmpty() && !item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                            append("<br>")
                                        }
                                        // The remarks are inserted verbatim inside bold tags.
                                        if (!item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                            append("<b>${item.buttonLeft?.buttonRemarks}</b>")
                                        }

                                    }.toString(),
                                    buttonTextAppearance = if (item.buttonLeft?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                    else R.style.TextAppearance_Content_Medium_Light,
                                    appPageSectionId = 16218,
                                    clickAction = "buy_now",
                                    clickTrackingObject = item.buttonLeft?.trackingObject,
                                    trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Downgrade carries the same display and purchase fields as
                                // Upgrade but no dialog list, and is reached only when isUpgrade
                                // is not true. When isShow is not true, visibility is INVISIBLE
                                // rather than GONE, so a hidden button keeps its layout space.
                                // Enabled buttons get the white background and the medium text
                                // style, and disabled ones get the grey background and the light
                                // style.
                                item.buttonLeft?.isDowngrade == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.Downgrade(
                                            visibility = if (item.buttonLeft?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonLeft?.isEnabled == true,
                                            isNewCart = item.buttonLeft?.isNewCart == true,
                                            itemTypeId = item.buttonLeft?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonLeft?.priceTypeId ?: -1,
                                            url = item.buttonLeft?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonLeft?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                // Same label rules as the upgrade branch: the name,
                                                // a break only between two present parts, then the
                                                // bold remarks.
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonLeft?.buttonName)
                                                }
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty() && !item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonLeft?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonLeft?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonLeft?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Reached only when neither isUpgrade nor isDowngrade is true. It
                                // is built with the same fields and styling as Downgrade, and the
                                // item and price type ids fall back to -1 and the url to an empty
                                // string when the button omits them.
                                item.buttonLeft?.isAddToCart == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.AddToCampaignCart(
                                            visibility = if (item.buttonLeft?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonLeft?.isEnabled == true,
                                            isNewCart = item.buttonLeft?.isNewCart == true,
                                            itemTypeId = item.buttonLeft?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonLeft?.priceTypeId ?: -1,
                                            url = item.buttonLeft?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonLeft?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonLeft?.buttonName)
                                                }
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty() && !item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonLeft?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonLeft?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonLeft?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Unsubscribe adds contract data to the common fields.
                                // memberContractId and memberContractDtlId default to -1 when
                                // missing, and isRevokeUnsub, isUnsub, isShowUnsubForm and
                                // isScheduledPlan are true only when the response says true.
                                // isUnsub is always true here, since this branch is entered on
                                // that flag. isRevokeUnsub may also be true, because the check
                                // order lets Unsubscribe win over RevokeUnsubscription.
                                item.buttonLeft?.isUnsub == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.Unsubscribe(
                                            isRevokeUnsub = item.buttonLeft?.isRevokeUnsub == true,
                                            isUnsub = item.buttonLeft?.isUnsub == true,
                                            isShowUnsubForm = item.buttonLeft?.isShowUnsubForm == true,
                                            isScheduledPlan = item.buttonLeft?.isScheduledPlan == true,
                                            memberContractDtlId = item.buttonLeft?.memberContractDtlId
                                                    ?: -1,
                                            memberContractId = item.buttonLeft?.memberContractId ?: -1,
                                            visibility = if (item.buttonLeft?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonLeft?.isEnabled == true,
                                            isNewCart = item.buttonLeft?.isNewCart == true,
                                            itemTypeId = item.buttonLeft?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonLeft?.priceTypeId ?: -1,
                                            url = item.buttonLeft?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonLeft?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                // Label again joins name and bold remarks with a
                                                // break only when both are present.
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonLeft?.buttonName)
                                                }
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty() && !item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonLeft?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonLeft?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonLeft?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Reached only when the four earlier flags are all not true, so
                                // its isUnsub is always false and its isRevokeUnsub always true.
                                // It carries the same contract ids and scheduled-plan flag as
                                // Unsubscribe, but no isShowUnsubForm. Its click action is still
                                // buy_now, like every purchase button on the card.
                                item.buttonLeft?.isRevokeUnsub == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.RevokeUnsubscription(
                                            isRevokeUnsub = item.buttonLeft?.isRevokeUnsub == true,
                                            isUnsub = item.buttonLeft?.isUnsub == true,
                                            isScheduledPlan = item.buttonLeft?.isScheduledPlan == true,
                                            memberContractDtlId = item.buttonLeft?.memberContractDtlId
                                                    ?: -1,
                                            memberContractId = item.buttonLeft?.memberContractId ?: -1,
                                            visibility = if (item.buttonLeft?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonLeft?.isEnabled == true,
                                            isNewCart = item.buttonLeft?.isNewCart == true,
                                            itemTypeId = item.buttonLeft?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonLeft?.priceTypeId ?: -1,
                                            url = item.buttonLeft?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonLeft?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonLeft?.buttonName)
                                                }
                                                if (!item.buttonLeft?.buttonName.isNullOrEmpty() && !item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonLeft?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonLeft?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonLeft?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonLeft?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                else -> {
                                    // With no true flag, or no buttonLeft at all, the card gets
                                    // None. None takes no values from the response, so the isShow,
                                    // name, remarks and ids of such a button are ignored.
                                    GratusPassMembershipControllerItem.BtnAction.None()
                                }
                            },
                            rightPurchaseButton = when {
                                // The right button uses the same five-way flag order and the same
                                // fields as the left side, read from buttonRight instead. The two
                                // sides are decided independently, so a card can show an upgrade
                                // on one side and None on the other. An edit to the left-side
                                // mapping has to be repeated here to keep the sides consistent.
                                item.buttonRight?.isUpgrade == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.Upgrade(
                                            listOf<GratusPassMembershipDialogControllerItem>(
                                                    GratusPassMembershipDialogControllerItem.CardItem(imageUrl = item.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                                            ?: ""),
                                                    GratusPassMembershipDialogControllerItem.TitleItem(title = item.buttonRight?.itemTypeIntro
                                                            ?: ""),
                                                    GratusPassMembershipDialogControllerItem.DescriptionItem(description = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.multiMedias?.firstOrNull { it.multimediaName == "desc_instant_upgrade" }?.multimediaDesc
                                                            ?: "",
                                                            id = "instant_upgrade"),
                                                    GratusPassMembershipDialogControllerItem.InstantUpgradeButtonItem(
                                                            isNewCart = item.buttonRight?.isNewCart == true,
                                                            itemTypeId = item.buttonRight?.itemTypeId
                                                                    ?: -1,
                                                            priceTypeId = item.buttonRight?.priceTypeId
                                                                    ?: -1,
                                                            url = item.buttonRight?.url
                                                                    ?: "",
                                                            text = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.buttonInstantUpgrade?.buttonName
                                                                    ?: "",
                                                            appPageSectionId = 16218, clickAction = "instant",
                                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                                            trackingProperties = viewModel.getTrackingProperties()),
                                                    GratusPassMembershipDialogControllerItem.DividerItem,
                                                    GratusPassMembershipDialogControllerItem.DescriptionItem(description = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.multiMedias?.firstOrNull { it.multimediaName == "desc_schedule_upgrade" }?.multimediaDesc
                                                            ?: "",
                                                            id = "schedule_upgrade"),
                                                    GratusPassMembershipDialogControllerItem.ScheduleUpgradeButtonItem(
                                                            isNewCart = item.buttonRight?.isNewCart == true,
                                                            itemTypeId = item.buttonRight?.itemTypeId
                                                                    ?: -1,
                                                            priceTypeId = item.buttonRight?.priceTypeId
                                                                    ?: -1,
                                                            url = item.buttonRight?.url
                                                                    ?: "",
                                                            text = response.responseResult?.getContentsForGratusPassMembership?.content?.membership?.popUp?.buttonScheduleUpgrade?.buttonName
                                                                    ?: "",
                                                            appPageSectionId = 16218,
                                                            clickAction = "schedule",
                                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                                            trackingProperties = viewModel.getTrackingProperties())
                                            ), visibility = if (item.buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonRight?.isEnabled == true,
                                            isNewCart = item.buttonRight?.isNewCart == true,
                                            itemTypeId = item.buttonRight?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonRight?.priceTypeId ?: -1,
                                            url = item.buttonRight?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                // The label is built exactly as on the left, from
                                                // buttonRight's name and remarks. With name Renew
                                                // and empty remarks, the label is just Renew with no
                                                // break or bold tags.
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonRight?.buttonName)
                                                }
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty() && !item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonRight?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Reached when buttonRight's isUpgrade is not true. Visibility,
                                // enabled styling and label follow the same rules as the left
                                // downgrade.
                                item.buttonRight?.isDowngrade == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.Downgrade(
                                            visibility = if (item.buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonRight?.isEnabled == true,
                                            isNewCart = item.buttonRight?.isNewCart == true,
                                            itemTypeId = item.buttonRight?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonRight?.priceTypeId ?: -1,
                                            url = item.buttonRight?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonRight?.buttonName)
                                                }
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty() && !item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonRight?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Needs isAddToCart true with isUpgrade and isDowngrade not true.
                                // Its fields and fallbacks match the left add-to-cart version.
                                item.buttonRight?.isAddToCart == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.AddToCampaignCart(
                                            visibility = if (item.buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonRight?.isEnabled == true,
                                            isNewCart = item.buttonRight?.isNewCart == true,
                                            itemTypeId = item.buttonRight?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonRight?.priceTypeId ?: -1,
                                            url = item.buttonRight?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonRight?.buttonName)
                                                }
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty() && !item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonRight?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // Contract ids default to -1 each. A button with isUnsub true but
                                // no ids still maps, carrying memberContractId -1 and
                                // memberContractDtlId -1, and isShowUnsubForm is passed through
                                // only here, not in the revoke branch below.
                                item.buttonRight?.isUnsub == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.Unsubscribe(
                                            isRevokeUnsub = item.buttonRight?.isRevokeUnsub == true,
                                            isUnsub = item.buttonRight?.isUnsub == true,
                                            isShowUnsubForm = item.buttonRight?.isShowUnsubForm == true,
                                            isScheduledPlan = item.buttonRight?.isScheduledPlan == true,
                                            memberContractDtlId = item.buttonRight?.memberContractDtlId
                                                    ?: -1,
                                            memberContractId = item.buttonRight?.memberContractId
                                                    ?: -1,
                                            visibility = if (item.buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonRight?.isEnabled == true,
                                            isNewCart = item.buttonRight?.isNewCart == true,
                                            itemTypeId = item.buttonRight?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonRight?.priceTypeId ?: -1,
                                            url = item.buttonRight?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonRight?.buttonName)
                                                }
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty() && !item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonRight?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                // As the last flag in the order, it applies only when buttonRight
                                // has isRevokeUnsub true and the other four flags not true.
                                item.buttonRight?.isRevokeUnsub == true -> {
                                    GratusPassMembershipControllerItem.BtnAction.RevokeUnsubscription(
                                            isRevokeUnsub = item.buttonRight?.isRevokeUnsub == true,
                                            isUnsub = item.buttonRight?.isUnsub == true,
                                            isScheduledPlan = item.buttonRight?.isScheduledPlan == true,
                                            memberContractDtlId = item.buttonRight?.memberContractDtlId
                                                    ?: -1,
                                            memberContractId = item.buttonRight?.memberContractId
                                                    ?: -1,
                                            visibility = if (item.buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                            isEnabled = item.buttonRight?.isEnabled == true,
                                            isNewCart = item.buttonRight?.isNewCart == true,
                                            itemTypeId = item.buttonRight?.itemTypeId ?: -1,
                                            priceTypeId = item.buttonRight?.priceTypeId ?: -1,
                                            url = item.buttonRight?.url ?: "",
                                            buttonBackgroundResource = if (item.buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                            buttonText = StringBuilder().apply {
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty()) {
                                                    append(item.buttonRight?.buttonName)
                                                }
                                                if (!item.buttonRight?.buttonName.isNullOrEmpty() && !item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<br>")
                                                }
                                                if (!item.buttonRight?.buttonRemarks.isNullOrEmpty()) {
                                                    append("<b>${item.buttonRight?.buttonRemarks}</b>")
                                                }

                                            }.toString(),
                                            buttonTextAppearance = if (item.buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Medium
                                            else R.style.TextAppearance_Content_Medium_Light,
                                            appPageSectionId = 16218,
                                            clickAction = "buy_now",
                                            clickTrackingObject = item.buttonRight?.trackingObject,
                                            trackingProperties = viewModel.getTrackingProperties())
                                }
                                else -> {
                                    // A right button with no true flag, or a null buttonRight,
                                    // maps to None just as on the left.
                                    GratusPassMembershipControllerItem.BtnAction.None()
                                }
                            },
                            leftMemberIndicator = when {
                                // For the badge over the left button, only isUpgrade and
                                // isDowngrade matter, checked in the same order as the button. So
                                // an upgrade button always gets the upgrade badge and a downgrade
                                // button the downgrade badge. The text is the upgrade string
                                // resource formatted through viewModel.getFormattedString2, and
                                // the fourth, positional argument is the badge visibility.
                                item.buttonLeft?.isUpgrade == true -> {
                                    GratusPassMembershipControllerItem.MembershipIndicator(
                                            imageResource = R.drawable.ic_upgrade,
                                            text = viewModel.getFormattedString2(R.string.gratus_pass_upgrade),
                                            backgroundImageResource = R.drawable.bg_upgrade,
                                            View.VISIBLE)
                                }
                                // The downgrade badge swaps icon, string and background to the
                                // downgrade resources and stays VISIBLE.
                                item.buttonLeft?.isDowngrade == true -> {
                                    GratusPassMembershipControllerItem.MembershipIndicator(
                                            imageResource = R.drawable.ic_downgrade,
                                            text = viewModel.getFormattedString2(R.string.gratus_pass_downgrade),
                                            backgroundImageResource = R.drawable.bg_downgrade,
                                            View.VISIBLE)
                                }
                                else -> {
                                    // Every other case hides the badge with GONE, so it takes no
                                    // layout space. That includes add-to-cart, unsubscribe, revoke
                                    // and None buttons. The image and background IDs are 0,
                                    // Android's null resource ID, and the text is empty.
                                    GratusPassMembershipControllerItem.MembershipIndicator(
                                            imageResource = 0,
                                            text = "",
                                            backgroundImageResource = 0,
                                            View.GONE)
                                }
                            },
                            rightMemberIndicator = when {
                                // The right badge follows the same rules from buttonRight, so a
                                // card's two badges are decided independently of each other.
                                item.buttonRight?.isUpgrade == true -> {
                                    GratusPassMembershipControllerItem.MembershipIndicator(
                                            imageResource = R.drawable.ic_upgrade,
                                            text = viewModel.getFormattedString2(R.string.gratus_pass_upgrade),
                                            backgroundImageResource = R.drawable.bg_upgrade,
                                            View.VISIBLE)
                                }
                                // The downgrade badge on the right uses the same downgrade icon,
                                // string and background as on the left.
                                item.buttonRight?.isDowngrade == true -> {
                                    GratusPassMembershipControllerItem.MembershipIndicator(
                                            imageResource = R.drawable.ic_downgrade,
                                            text = viewModel.getFormattedString2(R.string.gratus_pass_downgrade),
                                            backgroundImageResource = R.drawable.bg_downgrade,
                                            View.VISIBLE)
                                }
                                else -> {
                                    // The hidden right badge gets the same zero resources, empty
                                    // text and GONE visibility as on the left.
                                    GratusPassMembershipControllerItem.MembershipIndicator(
                                            imageResource = 0,
                                            text = "",
                                            backgroundImageResource = 0,
                                            View.GONE)
                                }
                            },
                            isRemarkVisible = !item.remark.isNullOrEmpty(),
                            remark = item.remark ?: "",
                            currentMemberVisibility = if (item.isCurrentMembership == true) View.VISIBLE else View.GONE,
                            impressionAction = "item",
                            impressionTrackingObject = item.trackingObject,
                            appPageSectionId = 16218,
                            trackingProperties = viewModel.getTrackingProperties())
                }, sectionDescription = "membership",
                impressionAction = "section",
                impressionTrackingObject = null,
                appPageSectionId = 16218,
                trackingProperties = viewModel.getTrackingProperties())

            // Added second, after the credit card section. The membership section is added even
            // when it has no cards.
            list.add(membership)

            // The result copies the injected state with isLoading set to false and controllerItems
            // set to the two-section list, and passes null as copy's third positional parameter.
            // Every other field keeps the value it had in viewState.
            copy(isLoading = false, controllerItems = list, null)
        }
    }
}
