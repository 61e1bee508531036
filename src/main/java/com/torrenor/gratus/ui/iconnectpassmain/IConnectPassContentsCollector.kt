package com.torrenor.gratus.ui.iconnectpassmain

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.HtmlDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassGratusDollarDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassInvitationQuotaDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassOfferDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassPlanDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassYTDelegate
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.utils.visibility

/**
 * Turns one response into the screen's full model list and emits it. A missing response still
 * emits a list, just an empty one.
 */
suspend fun LiveDataScope<List<ComposeModel>>.IConnectPassContentsCollector(
    responseHolder: IConnectPassMainViewModel.ResponseHolder,
    viewModel: IConnectPassMainViewModel,
    application: Application,
) {
    // If any link in this chain is null, every section below stays empty and no title or alert
    // event is sent.
    val iConnectPassContent =
        responseHolder.response?.responseResult?.getContentsForIConnectPass
    // Title and alert go out as separate events, not as list items, and they are sent before the
    // list is emitted.
    iConnectPassContent?.title?.let {
        sendEvent(viewModel.title, it)
    }

    iConnectPassContent?.alert?.let {
        sendEvent(viewModel.alert, it)
    }
    // listOfNotNull drops the header entirely when there is no banner, rather than adding an empty
    // image.
    val headerModels: List<ComposeModel> = listOfNotNull(iConnectPassContent?.banner?.run {
        ImageDelegate.Model(
            id = "kv_banner",
            imageUrl = filePath.orEmpty(),
            isCentered = false,
            viewAction = MediaDeepLinkClickAction(this),
            layoutSetup = ClearBackgroundAndPadding,
            visibilityCallbackFactory = KvVisibilityCallbackFactory(this),
        )
    })

    val offersStatus = mutableListOf<ComposeModel>()
    iConnectPassContent?.promotionTitle?.let {
        offersStatus.add(
            TitleDelegate.Model(
                id = "offer_title",
                content = it,
                style = R.style.TextAppearance_Title_Large_White,
                color = -1,
                backgroundSetter = InvitationBackgroundSetter
            )
        )
    }

    // The offer count is worked out once so each item's padding can tell the first and last rows
    // apart. With no offers it is 0 and the loop below never runs.
    val maxItems = iConnectPassContent?.specialOffers?.size ?: 0
    iConnectPassContent?.specialOffers?.forEachIndexed { i, e ->
        offersStatus.add(
            IConnectPassOfferDelegate.Model(
                id = "offer_item_$i",
                icon = e.icon?.filePath.orEmpty(),
                title = e.offerName.orEmpty(),
                description = e.offerDesc.orEmpty(),
                buttonVisibility = e.url.visibility(),
                action = OfferDeepLinkClickLambda(e, viewModel),
                data = ItemPaddingSetter(i, maxItems),
                visibilityCallback = OfferVisibilityCallback(e),
            ),
        )
    }

    val gratusDollarStatus = mutableListOf<ComposeModel>()

    // A missing member point count is shown as "0" instead of hiding the gratus dollar card.
    iConnectPassContent?.gratusDollar?.let {
        gratusDollarStatus.add(
            IConnectPassGratusDollarDelegate.Model(
                id = "iconnect_pass_main_gratus_dollar",
                buttonImageUrl = it.buttonImage?.filePath.orEmpty(),
                logoUrl = it.icon?.filePath.orEmpty(),
                pointsTitle = it.title.orEmpty(),
                pointsValue = it.memberPoint?.toString() ?: "0",
                memberImage = it.sqaureImage?.filePath.orEmpty(),
                memberTitle = it.membershipTitle.orEmpty(),
                redeemClickAction = EWalletClickAction(viewModel, it),
                viewMembershipClickAction = MembershipClickAction(viewModel, it),
                backgroundSetter = PlanBackgroundSetter2,
                visibilityCallback = GratusDollarVisibilityCallbackFactory()
            ),
        )
    }

    val planStatus = mutableListOf<ComposeModel>()

    iConnectPassContent?.planTitle?.let {
        planStatus.add(
            TitleDelegate.Model(
                id = "plan_title",
                content = it,
                style = R.style.TextAppearance_Title_Large_Theme,
                color = ContextCompat.getColor(application, R.color.redTheme),
                backgroundSetter = PlanBackgroundSetter,
                visibilityCallback = SectionVisibilityFactory()
            )
        )
    }

    iConnectPassContent?.planDesc?.let {
        planStatus.add(
            TitleDelegate.Model(
                id = "plan_desc",
                content = it,
                style = R.style.TextAppearance_Content_Medium,
                backgroundSetter = BackgroundSetter,
                visibilityCallback = PlanVisibilityFactory(),
            ),
        )
    }

    // The plan card needs both the normal and the premium subscription. If either is missing, no
    // plan card is added, though the plan title and description above may still appear.
    if(iConnectPassContent?.normalSubscription != null && iConnectPassContent?.premiumSubscription != null) {
        // The null check above lets these properties be used without further checks, because
        // iConnectPassContent is a local val.
        val normalPlan = iConnectPassContent.normalSubscription.run {
            IConnectPassPlanDelegate.Model(
                id = "plan_plans",
                normalTitle = normalTitle.orEmpty(),
                iconUrl = subscriptionIcon?.filePath.orEmpty(),
                promotion = subscriptionTitle.orEmpty(),
                description = subscriptionContent.orEmpty(),
                premiumTitle = iConnectPassContent.premiumSubscription.premiumTitle.orEmpty(),
                premiumIconUrlLeft = iConnectPassContent.premiumSubscription.subscriptionIconLeft?.filePath.orEmpty(),
                promotionLeft = iConnectPassContent.premiumSubscription.subscriptionTitleLeft.orEmpty(),
                descriptionLeft = iConnectPassContent.premiumSubscription.subscriptionContentLeft ?: "",
                premiumIconUrlRight = iConnectPassContent.premiumSubscription.subscriptionIconRight?.filePath.orEmpty(),
                promotionRight = iConnectPassContent.premiumSubscription.subscriptionTitleRight.orEmpty(),
                descriptionRight = iConnectPassContent.premiumSubscription.subscriptionContentRight ?: "",
                impressionCallback = ImpressionCallbackFactory(
                    this,
                    iConnectPassContent.premiumSubscription
                ),
            )
        }
        planStatus.add(normalPlan)
    }

    val invitationBannerStatus = mutableListOf<ComposeModel>()
    iConnectPassContent?.invitationTitle?.let {
        invitationBannerStatus.add(
            TitleDelegate.Model(
                id = "invitation_title",
                content = it,
                style = R.style.TextAppearance_Title_Large_Theme,
                color = ContextCompat.getColor(application, R.color.redTheme),
                backgroundSetter = WhiteBackgroundSetter,
                visibilityCallback = InvitationSectionVisibilityCallbackFactory()
            )
        )
    }

    iConnectPassContent?.invitationBanner?.let {
        invitationBannerStatus.add(
            ImageDelegate.Model(
                id = "invitation_banner",
                imageUrl = it.filePath.orEmpty(),
                isCentered = true,
                layoutSetup = PaddedWhiteBackground,
                visibilityCallbackFactory = BannerVisibilityCallbackFactory(it)
            )
        )
    }

    // The click and visibility handlers receive the whole content object, not just txtContent.
    iConnectPassContent?.txtContent?.let {
        invitationBannerStatus.add(
            IConnectPassYTDelegate.Model(
                id = "bblDelegate",
                promotion = it.title,
                description = it.desc,
                descColor = it.textColor,
                descBackgroundColor = it.backgroundColor,
                thumbnailUrl = it.videoThumbnail,
                videoUrl = it.videoUrl,
                mediaType = it.mainMedia,
                playOnClickListener = VideoPlayClickHandler(iConnectPassContent, viewModel),
                webViewClickListener = ImageClickHandler(iConnectPassContent, viewModel),
                impressionAction = NoOpViewAction,
                visibilityCallback = MediaVisibilityCallbackFactory(iConnectPassContent),
            ),
        )
    }

    iConnectPassContent?.invitationDesc?.let {
        invitationBannerStatus.add(
            TitleDelegate.Model(
                id = "invitation_desc",
                content = it,
                style = R.style.TextAppearance_Content_Medium,
                backgroundSetter = WhiteBackgroundStyle,
                visibilityCallback = SectionVisibilityCallbackFactory(),
            ),
        )
    }

    val bottomSectionStatus = mutableListOf<ComposeModel>()

    // The quota card appears only when all five quota fields are present. If any one is null, the
    // card is skipped without a message.
    iConnectPassContent?.quota?.let {quota->
        iConnectPassContent.quotaUsed?.let { used->
            iConnectPassContent.quotaAvailable?.let { available ->
                iConnectPassContent.quotaIconAvailable?.let { availableIcon->
                    iConnectPassContent.quotaIconUsed?.let { usedIcon ->
                        val availableIcon = availableIcon.filePath ?: ""
                        val usedIcon = usedIcon.filePath ?: ""
                        val quotas = mutableListOf<String>()

                        // One icon per quota slot: used slots first, then available ones
                        repeat(quota) {
                            // With quota 5 and used 2, the list is [used, used, available,
                            // available, available]. If used is quota or more, every icon is the
                            // used one. If quota is 0 or negative, repeat does nothing and the
                            // list is empty.
                            if(it<used) {
                                quotas.add(usedIcon)
                            } else {
                                quotas.add(availableIcon)
                            }
                        }

                        bottomSectionStatus.add(
                            IConnectPassInvitationQuotaDelegate.Model(
                                id = "invitation_quota",
                                quotaImageUrls = quotas,
                                quota = available,
                                p1 = InvitationVisibilityCallback(),
                            ),
                        )
                    }
                }
            }
        }
    }



    iConnectPassContent?.buttonAction?.let {
        // Only an explicit true shows the button. A null isShow hides it, the same as false.
        if (it.isShow == true) {
            // A null isEnabled counts as disabled, and the background below changes to match.
            val isEnabled = it.isEnabled ?: false
            bottomSectionStatus.add(
                ButtonDelegate.Model(
                    id = "button_action",
                    text = it.buttonName.orEmpty(),
                    isEnabled = isEnabled,
                    style = R.style.TextAppearance_Title_Medium_White,
                    backgroundRes = if (isEnabled) {
                        R.drawable.shape_rectangle_gradient_button_bg_semicircle
                    } else {
                        R.drawable.shape_rectangle_grey9_button_bg_semicircle
                    },
                    action = IConnectPassButtonClickLambda(it),
                    layoutSetup = InvitationButtonLayout(),
                    trackerCallback = InvitationTrackerCallback()
                ),
            )
        }
    }

    iConnectPassContent?.buttonActionInvitation?.let {
        // This reads the same property as it, so the check has the same effect as it.isShow ==
        // true.
        if (iConnectPassContent.buttonActionInvitation.isShow == true) {
            val isEnabled = it.isEnabled ?: false
            bottomSectionStatus.add(
                ButtonDelegate.Model(
                    id = "button_action_invitation",
                    text = it.buttonName.orEmpty(),
                    isEnabled = isEnabled,
                    style = R.style.TextAppearance_Title_Medium_White,
                    backgroundRes = if (isEnabled) {
                        R.drawable.shape_rectangle_gradient_button_bg_semicircle
                    } else {
                        R.drawable.shape_rectangle_grey9_button_bg_semicircle
                    },
                    action = InvitationShareClickLambda(iConnectPassContent),
                    layoutSetup = ButtonLayoutSetup(),
                    trackerCallback = VisibilityCallbackFactory()
                ),
            )
        }
    }

    iConnectPassContent?.buttonActionNft?.let {
        // This button sets no enabled state or alternate background, unlike the two buttons above.
        if (it.isShow == true) {
            bottomSectionStatus.add(
                ButtonDelegate.Model(
                    id = "button_action_nft",
                    text = it.buttonName.orEmpty(),
                    style = R.style.TextAppearance_Title_Medium_Theme,
                    backgroundRes = R.drawable.shape_gradient_semicircle_button,
                    action = RedirectClickAction(it,viewModel),
                    layoutSetup = ButtonStyler(),
                    trackerCallback = InvitationVisibilityFactory()
                ),
            )
        }
    }

    val termsStatus = mutableListOf<ComposeModel>()
    iConnectPassContent?.tnc?.let {tnc->
        termsStatus.add(
            HtmlDelegate.Model(
                id = "tnc_title",
                description = tnc.multimediaDesc ?: "",
                action = TermsClickAction(tnc, viewModel),
                backgroundSetter = PlanPaddingSetter,
                visibilityCallback = TermsVisibilityCallbackFactory(tnc),
            ),
        )
    }

    // The order of these calls sets the order of the sections on screen. An empty section adds
    // nothing, so the sections next to it end up touching.
    val result = mutableListOf<ComposeModel>().apply {
        addAll(headerModels)
        addAll(offersStatus)
        addAll(gratusDollarStatus)
        addAll(planStatus)
        addAll(invitationBannerStatus)
        addAll(bottomSectionStatus)
        addAll(termsStatus)
    }
    // Exactly one list is emitted per call, so the observer gets the whole screen at once rather
    // than section by section.
    emit(result)
}
