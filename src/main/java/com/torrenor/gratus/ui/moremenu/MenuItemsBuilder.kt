/*
 * Builds the ordered rows of the more menu from a member permission response, a site map menu
 * response and the user manager's login state. invoke appends entries to one list in display
 * order: a member info or login header, an optional card entry, a four-entry horizontal menu,
 * single rows gated by member flags or by the presence of menus 587 and 588, six settings rows,
 * and a logout row for logged-in users. A row that is always present but not allowed stays in the
 * list, marked disabled with alpha 0.3 instead of 1.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetMemberForUserPermissionResponse
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import com.torrenor.gratus.utils.ShaderUtils
import kotlin.Pair

/**
 * Reads model.userManager and model.getTrackingProperties() while building, so the result reflects
 * the user manager as it stands when invoke runs.
 */
internal class MenuItemsBuilder(private val model: MoreMenuViewModel) :
    Function1<Pair<GetMemberForUserPermissionResponse, GetMenusForSiteMapResponse>, List<MoreMenuControllerItem>> {

    /**
     * Worked example: a guest whose response has no member and no matching menus gets eleven
     * entries. These are the login header, the horizontal menu, the subscription, composer and
     * affiliate rows (all disabled), and the six settings rows with the survey row disabled. A
     * logged-in user with the same responses gets twelve: the member info header instead of the
     * login one, and a logout row at the end.
     */
    override fun invoke(p1: Pair<GetMemberForUserPermissionResponse, GetMenusForSiteMapResponse>): List<MoreMenuControllerItem> {
        val (getMemberResponse, getMenusResponse) = p1
        // Null when any level of the response is missing. Every member?.flag == true test below
        // then yields false, so flag-gated rows are hidden or disabled.
        val member = getMemberResponse.responseResult?.getMemberForUserPermission?.member
        // If this is null, or holds neither id 587 nor 588, both store rows are left out.
        val menus = getMenusResponse.responseResult?.getMenusForSiteMap?.menus

        // also returns the same list it fills, so the order of the appends below is exactly the
        // display order.
        return ArrayList<MoreMenuControllerItem>()
            .also { list ->
                // Member info
                val memberInfoItem =
                    if (model.userManager.isLoggedIn()) {
                        // Header data comes from the user manager, not from the response, so a
                        // logged-in user gets it even when the member is missing. Both buttons
                        // carry 15543 and their own tracking properties, as every action in this
                        // list does.
                        MoreMenuControllerItem.MemberInfoItem(
                            "member_info_item",
                            profilePic = model.userManager.profileImage.orEmpty(),
                            memberName = model.userManager.memberInfo?.memberName.orEmpty(),
                            bgDrawable = ShaderUtils.getGratusBackground(),
                            btnProfile = MoreMenuControllerItem.BtnAction.Profile(
                                "profile", null, 15543,
                                trackingProperties = model.getTrackingProperties()
                            ),
                            btnMyQrCode = MoreMenuControllerItem.BtnAction.MyQrCode(
                                "qr_code", null, 15543,
                                trackingProperties = model.getTrackingProperties()
                            )
                        )
                    } else {
                        // The guest header has no profile data, only a sign-in button.
                        MoreMenuControllerItem.LoginItem(
                            bgDrawable = ShaderUtils.getGratusBackground(),
                            btnLogin = MoreMenuControllerItem.BtnAction.SignInOrRegister(
                                "sign_in", null, 15543,
                                trackingProperties = model.getTrackingProperties()
                            )
                        )
                    }
                // The header is always the first entry, whichever branch built it.
                list += memberInfoItem

                // Card info
                member?.cardInfo?.let { cardInfo ->
                    when (cardInfo.isMemberGratusPass) {
                        // Members of the pass get the full card with a join button and reminder
                        // text; each missing text field falls back to an empty string.
                        true -> {
                            MoreMenuControllerItem.GratusCardItem(
                                "gratus_card_item",
                                cardInfo.cardImage.orEmpty(),
                                cardInfo.premiumCardDescDetail.orEmpty(),
                                cardInfo.premiumCardJoin.orEmpty(),
                                cardInfo.reminder.orEmpty(),
                                bgDrawable = ShaderUtils.getGratusBackground(),
                                btnJoin = MoreMenuControllerItem.BtnAction.JoinGratusPass(
                                    "gratus_pass_membership", null, 15543,
                                    trackingProperties = model.getTrackingProperties()
                                ),
                                url = cardInfo.url.orEmpty()
                            ).let {
                                list += it
                            }
                        }
                        else -> {
                            // Reached for false and for null. The banner is added only when the
                            // non-member image is present and not blank, so "  " adds nothing. A
                            // member without cardInfo skips the card entry altogether.
                            cardInfo.cardImageNonMember?.let {
                                if (it.isNotBlank()) {
                                    // The banner passes the gratus_pass_landing click action with
                                    // cardInfo.url, or an empty string when the url is missing.
                                    MoreMenuControllerItem.CardBannerItem(
                                        "card_banner_item",
                                        cardInfo.cardImageNonMember,
                                        bgDrawable = ShaderUtils.getGratusBackground(),
                                        url = cardInfo.url.orEmpty(),
                                        clickAction = "gratus_pass_landing",
                                        clickTrackingObject = null,
                                        appPageSectionId = 15543,
                                        trackingProperties = model.getTrackingProperties()
                                    ).let { item -> list += item }
                                }
                            }
                        }
                    }
                }

                /**
                 * Horizontal menu
                 */

                list.addAll(
                    listOf(
                        MoreMenuControllerItem.HorizontalMenuItem(
                            "horizontal_menu_item",
                            listOf(
                                MoreMenuControllerItem.MenuItem(
                                    id = "account_menu_treatment",
                                    textResId = R.string.account_menu_treatment,
                                    iconResId = R.drawable.ic_more_menu_my_treatment,
                                    isEnabled = member?.isEnableTreatmentZone == true,
                                    alpha = if (member?.isEnableTreatmentZone == true) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.MyTreatment("my_treatment", null, 15543, trackingProperties = model.getTrackingProperties())
                                ),
                                MoreMenuControllerItem.MenuItem(
                                    id = "account_menu_invoice",
                                    textResId = R.string.account_menu_invoice,
                                    iconResId = R.drawable.ic_more_menu_bill_record,
                                    isEnabled = member?.isEnablePurchaseHistory == true,
                                    alpha = if (member?.isEnablePurchaseHistory == true) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.BillRecord("invoice", null, 15543, trackingProperties = model.getTrackingProperties())
                                ),
                                MoreMenuControllerItem.MenuItem(
                                    id = "account_menu_e_wallet",
                                    textResId = R.string.account_menu_wallet,
                                    iconResId = R.drawable.ic_more_menu_wallet,
                                    isEnabled = model.userManager.isLoggedIn(),
                                    alpha = if (model.userManager.isLoggedIn()) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.Wallet("e_wallet", null, 15543, trackingProperties = model.getTrackingProperties())
                                ),
                                MoreMenuControllerItem.MenuItem(
                                    id = "account_menu_wishlist",
                                    textResId = R.string.account_menu_wishlist,
                                    iconResId = R.drawable.ic_more_menu_my_favorite,
                                    isEnabled = model.userManager.isLoggedIn(),
                                    alpha = if (model.userManager.isLoggedIn()) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.MyFavorite("my_favorites", null, 15543, trackingProperties = model.getTrackingProperties())
                                )
                            ),
                            4
                        )
                    )
                )


                // The horizontal menu above always holds four entries: treatment and invoice are
                // enabled by member flags, wallet and wishlist by login state. Beauty box,
                // treatment subscription and product zone are shown only when their flag is true,
                // so inside each branch the item is always enabled at alpha 1.
                if (member?.isShowBeautyBox == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        id = "account_menu_beauty_box",
                        textResId = R.string.account_menu_beauty_box,
                        iconResId = R.drawable.ic_more_menu_beauty_box,
                        isEnabled = member.isShowBeautyBox == true,
                        alpha = if (member.isShowBeautyBox == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.BeautyBox("my_beauty_box_subscription", null, 15543, trackingProperties = model.getTrackingProperties())
                    )
                }

                // Always shown; enabled only when isEnableSubscription is true, so a null flag
                // gives a disabled row at alpha 0.3.
                list += MoreMenuControllerItem.MenuItem(
                    id = "account_menu_subscription",
                    textResId = R.string.account_menu_product_subscription,
                    iconResId = R.drawable.ic_more_menu_my_subscription,
                    isEnabled = member?.isEnableSubscription == true,
                    alpha = if (member?.isEnableSubscription == true) 1f else 0.3f,
                    btnAction = MoreMenuControllerItem.BtnAction.MySubscription("my_subscription", null, 15543, trackingProperties = model.getTrackingProperties())
                )

                // Shown only for members whose isShowTreatmentSubscription is true.
                if (member?.isShowTreatmentSubscription == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        id = "account_menu_treatment_subscription",
                        textResId = R.string.account_menu_treatment_subscription,
                        iconResId = R.drawable.ic_account_menu_treatment_sub,
                        isEnabled = member.isShowTreatmentSubscription == true,
                        alpha = if (member.isShowTreatmentSubscription == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.TreatmentSubscription("my_treatment_subscription", null, 15543, trackingProperties = model.getTrackingProperties())
                    )
                }


                // Always shown; follows isShowWritePost, the same flag MemberPermissionUpdater
                // stores in the user manager.
                list += MoreMenuControllerItem.MenuItem(
                    id = "account_menu_composer",
                    textResId = R.string.account_menu_composer,
                    iconResId = R.drawable.ic_more_menu_post_article,
                    isEnabled = member?.isShowWritePost == true,
                    alpha = if (member?.isShowWritePost == true) 1f else 0.3f,
                    btnAction = MoreMenuControllerItem.BtnAction.PostArticle("compose", null, 15543, trackingProperties = model.getTrackingProperties())
                )

                // Shown only when isShowProductZone is true.
                if (member?.isShowProductZone == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        id = "account_menu_product_zone",
                        textResId = R.string.account_menu_product_zone,
                        iconResId = R.drawable.ic_account_menu_product_delivery,
                        isEnabled = member.isShowProductZone == true,
                        alpha = if (member.isShowProductZone == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.ProductZone("product_zone", null, 15543, trackingProperties = model.getTrackingProperties())
                    )
                }

                // Hidden, not disabled, when live streaming is off; when shown it is always
                // enabled.
                if (member?.isEnableLiveStreaming == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        id = "account_menu_live_streaming",
                        textResId = R.string.account_menu_live_streaming,
                        iconResId = R.drawable.ic_more_menu_live_stream,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.LiveStream("live_streaming", null, 15543, trackingProperties = model.getTrackingProperties())
                    )
                }

                // Always shown; enabled by isEnableAffiliate.
                list += MoreMenuControllerItem.MenuItem(
                    id = "account_menu_affiliate",
                    textResId = R.string.account_menu_affiliate,
                    iconResId = R.drawable.ic_more_menu_referral_beauty_program,
                    isEnabled = member?.isEnableAffiliate == true,
                    alpha = if (member?.isEnableAffiliate == true) 1f else 0.3f,
                    btnAction = MoreMenuControllerItem.BtnAction.ReferralBeautyProgram("network_affiliate", null, 15543, trackingProperties = model.getTrackingProperties())
                )

                // The first site map menu with id 587 adds an enabled store row. Its action
                // carries that menu's url, or an empty string if the url is missing, and
                // MenuLoader requests only ids 587 and 588.
                menus?.firstOrNull { menu -> menu.menuId == 587 }?.let {
                    list += MoreMenuControllerItem.MenuItem(
                        id = "account_menu_my_store",
                        textResId = R.string.account_menu_my_store,
                        iconResId = R.drawable.ic_more_menu_my_shop,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.MyShop(
                            it.url.orEmpty(),
                            clickAction = "network_affiliate",
                            clickTrackingObject = null,
                            appPageSectionId = 15543,
                            trackingProperties = model.getTrackingProperties()
                        )
                    )
                }

                // Works the same for id 588. Menus [587, 588] give both rows in that order, while
                // menus holding only 588 give just this one.
                menus?.firstOrNull { menu -> menu.menuId == 588 }?.let {
                    list += MoreMenuControllerItem.MenuItem(
                        id = "account_menu_open_store",
                        textResId = R.string.account_menu_open_store,
                        iconResId = R.drawable.ic_more_menu_create_shop,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.CreateShop(
                            it.url.orEmpty(),
                            clickAction = "network_affiliate",
                            clickTrackingObject = null,
                            appPageSectionId = 15543,
                            trackingProperties = model.getTrackingProperties()
                        )
                    )
                }
                /**
                 * Setting menu
                 */

                listOf(
                    MoreMenuControllerItem.MenuItem(
                        id = "menu_language",
                        textResId = R.string.menu_language,
                        iconResId = R.drawable.ic_more_menu_language,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.Language("language", null, 15543, trackingProperties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        id = "menu_settings",
                        textResId = R.string.menu_settings,
                        iconResId = R.drawable.ic_more_menu_settings,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.Settings("settings", null, 15543, trackingProperties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        id = "menu_contact_us",
                        textResId = R.string.menu_contact_us,
                        iconResId = R.drawable.ic_more_menu_contact_us,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.ContactUs("location_info", null, 15543, trackingProperties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        id = "menu_feedback",
                        textResId = R.string.menu_feedback,
                        iconResId = R.drawable.ic_more_menu_feedback,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.Feedback("contact_us", null, 15543, trackingProperties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        id = "account_menu_ecsat",
                        textResId = R.string.account_menu_ecsat,
                        iconResId = R.drawable.ic_more_menu_treatment_survey,
                        isEnabled = member?.isEnableEcsat == true,
                        alpha = if (member?.isEnableEcsat == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.TreatmentSurvey("survey", null, 15543, trackingProperties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        id = "menu_about_gratus",
                        textResId = R.string.menu_about_gratus,
                        iconResId = R.drawable.ic_more_menu_about_gratus,
                        isEnabled = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.AboutGratus("about_gratus", null, 15543, trackingProperties = model.getTrackingProperties())
                    )
                ).run {
                    // The six settings rows are always appended together; only the survey row can
                    // be disabled, through isEnableEcsat.
                    list.addAll(this)
                }

                // The logout row comes last and only for a logged-in user; guests have the sign-in
                // header instead.
                if (model.userManager.isLoggedIn()) {
                    list += MoreMenuControllerItem.LogoutItem(
                        id = "common_logout",
                        textResId = R.string.common_logout,
                        iconResId = R.drawable.ic_more_menu_logout,
                        btnLogout = MoreMenuControllerItem.BtnAction.Logout("sign_out", null, 15543, trackingProperties = model.getTrackingProperties())
                    )
                }
            }
    }
}
