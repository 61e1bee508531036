package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetMemberForUserPermissionResponse
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import com.torrenor.gratus.utils.ShaderUtils
import kotlin.Pair

/**
 * Builds the menu rows in a fixed order: header, card, horizontal menu, feature rows, setting
 * rows, then logout.
 */
internal class MenuItemsBuilder(private val model: MoreMenuViewModel) :
    Function1<Pair<GetMemberForUserPermissionResponse, GetMenusForSiteMapResponse>, List<MoreMenuControllerItem>> {

    /**
     * Either response may lack its result. Every flag check uses == true, so a null member or flag
     * counts as false.
     */
    override fun invoke(p1: Pair<GetMemberForUserPermissionResponse, GetMenusForSiteMapResponse>): List<MoreMenuControllerItem> {
        val (getMemberResponse, getMenusResponse) = p1
        val member = getMemberResponse.responseResult?.getMemberForUserPermission?.member
        // A null menus value drops both store rows below.
        val menus = getMenusResponse.responseResult?.getMenusForSiteMap?.menus

        return ArrayList<MoreMenuControllerItem>()
            .also { list ->
                // Member info
                val memberInfoItem =
                    if (model.userManager.isLoggedIn()) {
                        // Built from userManager's cached profile rather than the permission
                        // response, so it appears even when the member is null. Missing fields
                        // become empty strings.
                        MoreMenuControllerItem.MemberInfoItem(
                            "member_info_item",
                            profileUrl = model.userManager.profileImage.orEmpty(),
                            profileName = model.userManager.memberInfo?.memberName.orEmpty(),
                            backgroundResource = ShaderUtils.gratusBackground,
                            itemProfileAction = MoreMenuControllerItem.BtnAction.Profile(
                                "profile", null, 15543,
                                properties = model.getTrackingProperties()
                            ),
                            itemMyQrCodeAction = MoreMenuControllerItem.BtnAction.MyQrCode(
                                "qr_code", null, 15543,
                                properties = model.getTrackingProperties()
                            )
                        )
                    } else {
                        // Shown to guests instead of the member header.
                        MoreMenuControllerItem.LoginItem(
                            backgroundResource = ShaderUtils.gratusBackground,
                            action = MoreMenuControllerItem.BtnAction.SignInOrRegister(
                                "sign_in", null, 15543,
                                properties = model.getTrackingProperties()
                            )
                        )
                    }
                // Exactly one header row, always first. Then come the card and one horizontal row
                // of four entries: treatment and invoice depend on member flags, wallet and
                // wishlist on login.
                list += memberInfoItem

                // Card info
                member?.cardInfo?.let { cardInfo ->
                    when (cardInfo.isMemberGratusPass) {
                        // Pass members get the full card row; a false or null flag falls to the
                        // banner branch.
                        true -> {
                            MoreMenuControllerItem.GratusCardItem(
                                "gratus_card_item",
                                cardInfo.cardImage.orEmpty(),
                                cardInfo.premiumCardDescDetail.orEmpty(),
                                cardInfo.premiumCardJoin.orEmpty(),
                                cardInfo.reminder.orEmpty(),
                                backgroundResource = ShaderUtils.gratusBackground,
                                btnAction = MoreMenuControllerItem.BtnAction.JoinGratusPass(
                                    "gratus_pass_membership", null, 15543,
                                    properties = model.getTrackingProperties()
                                ),
                                linkUrl = cardInfo.url.orEmpty()
                            ).let {
                                list += it
                            }
                        }
                        else -> {
                            // For non-members, a null or blank image means no card row at all.
                            cardInfo.cardImageNonMember?.let {
                                if (it.isNotBlank()) {
                                    MoreMenuControllerItem.CardBannerItem(
                                        "card_banner_item",
                                        cardInfo.cardImageNonMember,
                                        backgroundResource = ShaderUtils.gratusBackground,
                                        linkUrl = cardInfo.url.orEmpty(),
                                        eventName = "gratus_pass_landing",
                                        null,
                                        15543,
                                        properties = model.getTrackingProperties()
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
                                    menuId = "account_menu_treatment",
                                    titleId = R.string.account_menu_treatment,
                                    iconId = R.drawable.ic_more_menu_my_treatment,
                                    isEnable = member?.isEnableTreatmentZone == true,
                                    alpha = if (member?.isEnableTreatmentZone == true) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.MyTreatment("my_treatment", null, 15543, properties = model.getTrackingProperties())
                                ),
                                MoreMenuControllerItem.MenuItem(
                                    menuId = "account_menu_invoice",
                                    titleId = R.string.account_menu_invoice,
                                    iconId = R.drawable.ic_more_menu_bill_record,
                                    isEnable = member?.isEnablePurchaseHistory == true,
                                    alpha = if (member?.isEnablePurchaseHistory == true) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.BillRecord("invoice", null, 15543, properties = model.getTrackingProperties())
                                ),
                                MoreMenuControllerItem.MenuItem(
                                    menuId = "account_menu_e_wallet",
                                    titleId = R.string.account_menu_wallet,
                                    iconId = R.drawable.ic_more_menu_wallet,
                                    isEnable = model.userManager.isLoggedIn(),
                                    alpha = if (model.userManager.isLoggedIn()) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.Wallet("e_wallet", null, 15543, properties = model.getTrackingProperties())
                                ),
                                MoreMenuControllerItem.MenuItem(
                                    menuId = "account_menu_wishlist",
                                    titleId = R.string.account_menu_wishlist,
                                    iconId = R.drawable.ic_more_menu_my_favorite,
                                    isEnable = model.userManager.isLoggedIn(),
                                    alpha = if (model.userManager.isLoggedIn()) 1f else 0.3f,
                                    btnAction = MoreMenuControllerItem.BtnAction.MyFavorite("my_favorites", null, 15543, properties = model.getTrackingProperties())
                                )
                            ),
                            4
                        )
                    )
                )


                // Added only when the flag is true, so isEnable and alpha below are always true
                // and 1f.
                if (member?.isShowBeautyBox == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_beauty_box",
                        titleId = R.string.account_menu_beauty_box,
                        iconId = R.drawable.ic_more_menu_beauty_box,
                        isEnable = member.isShowBeautyBox == true,
                        alpha = if (member.isShowBeautyBox == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.BeautyBox("my_beauty_box_subscription", null, 15543, properties = model.getTrackingProperties())
                    )
                }

                // Always present; disabled and dimmed to 0.3 when the flag is false or the member
                // is null.
                list += MoreMenuControllerItem.MenuItem(
                    menuId = "account_menu_subscription",
                    titleId = R.string.account_menu_product_subscription,
                    iconId = R.drawable.ic_more_menu_my_subscription,
                    isEnable = member?.isEnableSubscription == true,
                    alpha = if (member?.isEnableSubscription == true) 1f else 0.3f,
                    btnAction = MoreMenuControllerItem.BtnAction.MySubscription("my_subscription", null, 15543, properties = model.getTrackingProperties())
                )

                // Added only when the flag is true, so it is never dimmed.
                if (member?.isShowTreatmentSubscription == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_treatment_subscription",
                        titleId = R.string.account_menu_treatment_subscription,
                        iconId = R.drawable.ic_account_menu_treatment_sub,
                        isEnable = member.isShowTreatmentSubscription == true,
                        alpha = if (member.isShowTreatmentSubscription == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.TreatmentSubscription("my_treatment_subscription", null, 15543, properties = model.getTrackingProperties())
                    )
                }


                // Always present; disabled and dimmed when writing posts is off or the member is
                // null.
                list += MoreMenuControllerItem.MenuItem(
                    menuId = "account_menu_composer",
                    titleId = R.string.account_menu_composer,
                    iconId = R.drawable.ic_more_menu_post_article,
                    isEnable = member?.isShowWritePost == true,
                    alpha = if (member?.isShowWritePost == true) 1f else 0.3f,
                    btnAction = MoreMenuControllerItem.BtnAction.PostArticle("compose", null, 15543, properties = model.getTrackingProperties())
                )

                // Added only when the flag is true, so it is never dimmed.
                if (member?.isShowProductZone == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_product_zone",
                        titleId = R.string.account_menu_product_zone,
                        iconId = R.drawable.ic_account_menu_product_delivery,
                        isEnable = member.isShowProductZone == true,
                        alpha = if (member.isShowProductZone == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.ProductZone("product_zone", null, 15543, properties = model.getTrackingProperties())
                    )
                }

                // Hidden rather than dimmed when live streaming is off.
                if (member?.isEnableLiveStreaming == true) {
                    list += MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_live_streaming",
                        titleId = R.string.account_menu_live_streaming,
                        iconId = R.drawable.ic_more_menu_live_stream,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.LiveStream("live_streaming", null, 15543, properties = model.getTrackingProperties())
                    )
                }

                // Always present; disabled and dimmed when the affiliate flag is false or the
                // member is null.
                list += MoreMenuControllerItem.MenuItem(
                    menuId = "account_menu_affiliate",
                    titleId = R.string.account_menu_affiliate,
                    iconId = R.drawable.ic_more_menu_referral_beauty_program,
                    isEnable = member?.isEnableAffiliate == true,
                    alpha = if (member?.isEnableAffiliate == true) 1f else 0.3f,
                    btnAction = MoreMenuControllerItem.BtnAction.ReferralBeautyProgram("network_affiliate", null, 15543, properties = model.getTrackingProperties())
                )

                // Shown only if the site-map response holds menu 587, one of the ids MenuLoader
                // requests. A missing url becomes an empty string.
                menus?.firstOrNull { menu -> menu.menuId == 587 }?.let {
                    list += MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_my_store",
                        titleId = R.string.account_menu_my_store,
                        iconId = R.drawable.ic_more_menu_my_shop,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.MyShop(
                            it.url.orEmpty(),
                            rowTitle = "network_affiliate",
                            null,
                            15543,
                            properties = model.getTrackingProperties()
                        )
                    )
                }

                // Same rule as the row above, for menu 588.
                menus?.firstOrNull { menu -> menu.menuId == 588 }?.let {
                    list += MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_open_store",
                        titleId = R.string.account_menu_open_store,
                        iconId = R.drawable.ic_more_menu_create_shop,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.CreateShop(
                            it.url.orEmpty(),
                            rowTitle = "network_affiliate",
                            null,
                            15543,
                            properties = model.getTrackingProperties()
                        )
                    )
                }
                /**
                 * Setting menu
                 */

                listOf(
                    MoreMenuControllerItem.MenuItem(
                        menuId = "menu_language",
                        titleId = R.string.menu_language,
                        iconId = R.drawable.ic_more_menu_language,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.Language("language", null, 15543, properties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        menuId = "menu_settings",
                        titleId = R.string.menu_settings,
                        iconId = R.drawable.ic_more_menu_settings,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.Settings("settings", null, 15543, properties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        menuId = "menu_contact_us",
                        titleId = R.string.menu_contact_us,
                        iconId = R.drawable.ic_more_menu_contact_us,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.ContactUs("location_info", null, 15543, properties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        menuId = "menu_feedback",
                        titleId = R.string.menu_feedback,
                        iconId = R.drawable.ic_more_menu_feedback,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.Feedback("contact_us", null, 15543, properties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        menuId = "account_menu_ecsat",
                        titleId = R.string.account_menu_ecsat,
                        iconId = R.drawable.ic_more_menu_treatment_survey,
                        isEnable = member?.isEnableEcsat == true,
                        alpha = if (member?.isEnableEcsat == true) 1f else 0.3f,
                        btnAction = MoreMenuControllerItem.BtnAction.TreatmentSurvey("survey", null, 15543, properties = model.getTrackingProperties())
                    ),
                    MoreMenuControllerItem.MenuItem(
                        menuId = "menu_about_gratus",
                        titleId = R.string.menu_about_gratus,
                        iconId = R.drawable.ic_more_menu_about_gratus,
                        isEnable = true,
                        alpha = 1f,
                        btnAction = MoreMenuControllerItem.BtnAction.AboutGratus("about_gratus", null, 15543, properties = model.getTrackingProperties())
                    )
                ).run {
                    // Six setting rows are always added; only the survey row depends on a member
                    // flag.
                    list.addAll(this)
                }

                // Only for logged-in users, and always the last row.
                if (model.userManager.isLoggedIn()) {
                    list += MoreMenuControllerItem.LogoutItem(
                        menuId = "common_logout",
                        titleId = R.string.common_logout,
                        iconId = R.drawable.ic_more_menu_logout,
                        btnAction = MoreMenuControllerItem.BtnAction.Logout("sign_out", null, 15543, properties = model.getTrackingProperties())
                    )
                }
            }
    }
}
