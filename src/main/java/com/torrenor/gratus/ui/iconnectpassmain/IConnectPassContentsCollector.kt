/*
 * Turns the iConnect Pass response held by the view model into an ordered list of UI models and
 * emits it once to the surrounding LiveData builder. Title and alert text go out first as separate
 * events on view model fields, and then each screen section is built into its own list. A section
 * adds a model only when its response field is present. The lists are joined in a fixed order:
 * banner, offers, dollar card, plans, invitation, bottom controls, terms. Because the function
 * suspends on emit, it must run inside a LiveData builder scope.
 */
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

suspend fun LiveDataScope<List<ComposeModel>>.IConnectPassContentsCollector(
    responseHolder: IConnectPassMainViewModel.DataSource?,
    viewModel: IConnectPassMainViewModel,
    application: Application,
) {
    // A null at any step of this chain leaves the content null, so every block below is skipped
    // and an empty list is still emitted.
    val iConnectPassContent =
        responseHolder?.iConnectPassResponse?.responseResult?.getContentsForIConnectPass
    // Sent as events on the view model, separate from the emitted list, and only when the value is
    // non-null.
    iConnectPassContent?.title?.let {
        sendEvent(viewModel.title, it)
    }

    iConnectPassContent?.alert?.let {
        sendEvent(viewModel.alert, it)
    }
    // listOfNotNull turns a missing banner into an empty header list, so no image row and no gap
    // is added.
    val headerModels: List<ComposeModel> = listOfNotNull(iConnectPassContent?.banner?.run {
        ImageDelegate.Model(
            id = "kv_banner",
            imageUrl = filePath.orEmpty(),
            isRounded = false,
            onClick = MediaDeepLinkClickAction(this),
            rootViewDecorator = ClearBackgroundAndPadding,
            visibilityChangeCallbackBuilder = KvVisibilityCallbackFactory(this),
        )
    })

    // Collects the promotion title, when present, followed by one row per special offer, in
    // response order.
    val offersStatus = mutableListOf<ComposeModel>()
    iConnectPassContent?.promotionTitle?.let {
        offersStatus.add(
            TitleDelegate.Model(
                id = "offer_title",
                title = it,
                style = R.style.TextAppearance_Title_Large_White,
                textColor = -1,
                rootViewDecorator = InvitationBackgroundSetter
            )
        )
    }

    // The offer count is passed to every row's padding setter along with its index; with three
    // offers the rows get (0, 3), (1, 3) and (2, 3). A null list gives 0 and adds no rows.
    val maxItems = iConnectPassContent?.specialOffers?.size ?: 0
    // The index also keeps row ids unique, such as offer_item_0 and offer_item_1.
    iConnectPassContent?.specialOffers?.forEachIndexed { i, e ->
        offersStatus.add(
            IConnectPassOfferDelegate.Model(
                id = "offer_item_$i",
                imageUrl = e.icon?.filePath.orEmpty(),
                title = e.offerName.orEmpty(),
                desc = e.offerDesc.orEmpty(),
                arrowVisibility = e.url.visibility(),
                onClick = OfferDeepLinkClickLambda(e, viewModel),
                rootViewDecorator = ItemPaddingSetter(i, maxItems),
                visibilityChangeCallbackBuilder = OfferVisibilityCallback(e),
            ),
        )
    }

    val gratusDollarStatus = mutableListOf<ComposeModel>()

    // Builds a single card; a null member point count is shown as the text "0" rather than being
    // left empty.
    iConnectPassContent?.gratusDollar?.let {
        gratusDollarStatus.add(
            IConnectPassGratusDollarDelegate.Model(
                id = "iconnect_pass_main_gratus_dollar",
                gratusDollarBgUrl = it.buttonImage?.filePath.orEmpty(),
                gratusDollarIconUrl = it.icon?.filePath.orEmpty(),
                gratusDollarTitle = it.title.orEmpty(),
                gratusDollar = it.memberPoint?.toString() ?: "0",
                membershipIconUrl = it.sqaureImage?.filePath.orEmpty(),
                membershipTitle = it.membershipTitle.orEmpty(),
                onGratusDollarClick = EWalletClickAction(viewModel, it),
                onMemberClick = MembershipClickAction(viewModel, it),
                rootViewDecorator = GratusDollarPlanBackgroundSetter,
                visibilityChangeCallbackBuilder = GratusDollarVisibilityCallbackFactory
            ),
        )
    }

    val planStatus = mutableListOf<ComposeModel>()

    // Plan title and description are independent, so either one can appear without the other.
    iConnectPassContent?.planTitle?.let {
        planStatus.add(
            TitleDelegate.Model(
                id = "plan_title",
                title = it,
                style = R.style.TextAppearance_Title_Large_Theme,
                textColor = ContextCompat.getColor(application, R.color.redTheme),
                rootViewDecorator = PlanBackgroundSetter,
                visibilityChangeCallbackBuilder = SectionVisibilityFactory
            )
        )
    }

    iConnectPassContent?.planDesc?.let {
        planStatus.add(
            TitleDelegate.Model(
                id = "plan_desc",
                title = it,
                style = R.style.TextAppearance_Content_Medium,
                rootViewDecorator = BackgroundSetter,
                visibilityChangeCallbackBuilder = PlanVisibilityFactory,
            ),
        )
    }

    // The combined plan row needs both tiers; if either is missing, no plan row is added, although
    // the title and description above may still show.
    if(iConnectPassContent?.normalSubscription != null && iConnectPassContent?.premiumSubscription != null) {
        // Inside run, the unqualified fields belong to the normal tier, while premium fields are
        // read through premiumSubscription. Both tiers go to the impression callback factory.
        val normalPlan = iConnectPassContent.normalSubscription.run {
            IConnectPassPlanDelegate.Model(
                id = "plan_plans",
                normalTitle = normalTitle.orEmpty(),
                normalSubImageUrl = subscriptionIcon?.filePath.orEmpty(),
                normalSubTitle = subscriptionTitle.orEmpty(),
                normalSubDesc = subscriptionContent.orEmpty(),
                premiumTitle = iConnectPassContent.premiumSubscription.premiumTitle.orEmpty(),
                premiumSubImageUrl1 = iConnectPassContent.premiumSubscription.subscriptionIconLeft?.filePath.orEmpty(),
                premiumSubTitle1 = iConnectPassContent.premiumSubscription.subscriptionTitleLeft.orEmpty(),
                premiumSubDesc1 = iConnectPassContent.premiumSubscription.subscriptionContentLeft ?: "",
                premiumSubImageUrl2 = iConnectPassContent.premiumSubscription.subscriptionIconRight?.filePath.orEmpty(),
                premiumSubTitle2 = iConnectPassContent.premiumSubscription.subscriptionTitleRight.orEmpty(),
                premiumSubDesc2 = iConnectPassContent.premiumSubscription.subscriptionContentRight ?: "",
                visibilityChangeCallbackBuilder = ImpressionCallbackFactory(
                    this,
                    iConnectPassContent.premiumSubscription
                ),
            )
        }
        planStatus.add(normalPlan)
    }

    // Invitation rows are added in this order: title, banner, video block, description.
    val invitationBannerStatus = mutableListOf<ComposeModel>()
    iConnectPassContent?.invitationTitle?.let {
        invitationBannerStatus.add(
            TitleDelegate.Model(
                id = "invitation_title",
                title = it,
                style = R.style.TextAppearance_Title_Large_Theme,
                textColor = ContextCompat.getColor(application, R.color.redTheme),
                rootViewDecorator = WhiteBackgroundSetter,
                visibilityChangeCallbackBuilder = InvitationSectionVisibilityCallbackFactory
            )
        )
    }

    iConnectPassContent?.invitationBanner?.let {
        invitationBannerStatus.add(
            ImageDelegate.Model(
                id = "invitation_banner",
                imageUrl = it.filePath.orEmpty(),
                isRounded = true,
                rootViewDecorator = PaddedWhiteBackground,
                visibilityChangeCallbackBuilder = BannerVisibilityCallbackFactory(it)
            )
        )
    }

    // Both click handlers and the visibility factory get the whole content object, not just this
    // block.
    iConnectPassContent?.txtContent?.let {
        invitationBannerStatus.add(
            IConnectPassYTDelegate.Model(
                id = "bblDelegate",
                title = it.title,
                desc = it.desc,
                textColor = it.textColor,
                backgroundColor = it.backgroundColor,
                videoThumbnail = it.videoThumbnail,
                videoUrl = it.videoUrl,
                mainMedia = it.mainMedia,
                onClick = VideoPlayClickHandler(iConnectPassContent, viewModel),
                onMainMediaClick = ImageClickHandler(iConnectPassContent, viewModel),
                rootViewDecorator = NoOpViewAction,
                visibilityChangeCallbackBuilder = MediaVisibilityCallbackFactory(iConnectPassContent),
            ),
        )
    }

    iConnectPassContent?.invitationDesc?.let {
        invitationBannerStatus.add(
            TitleDelegate.Model(
                id = "invitation_desc",
                title = it,
                style = R.style.TextAppearance_Content_Medium,
                rootViewDecorator = WhiteBackgroundStyle,
                visibilityChangeCallbackBuilder = SectionVisibilityCallbackFactory,
            ),
        )
    }

    // Holds the quota row and up to three buttons, in that order.
    val bottomSectionStatus = mutableListOf<ComposeModel>()

    // All five quota fields must be present; if any is null, the quota row is left out entirely.
    iConnectPassContent?.quota?.let {quota->
        iConnectPassContent.quotaUsed?.let { used->
            iConnectPassContent.quotaAvailable?.let { available ->
                iConnectPassContent.quotaIconAvailable?.let { availableIcon->
                    iConnectPassContent.quotaIconUsed?.let { usedIcon ->
                        val availableIcon = availableIcon.filePath ?: ""
                        // These strings shadow the icon objects captured above, and a null file
                        // path becomes an empty URL.
                        val usedIcon = usedIcon.filePath ?: ""
                        // Each icon URL appears once per quota slot.
                        val quotas = mutableListOf<String>()

                        // One icon per quota slot: used slots first, then available ones
                        repeat(quota) {
                            // Slot indices below the used count take the used icon. For quota 5
                            // with 2 used, the list is used, used, available, available,
                            // available. When used is 5 or more, every slot shows the used icon,
                            // and a quota of 0 or less gives an empty list.
                            if(it<used) {
                                quotas.add(usedIcon)
                            } else {
                                quotas.add(availableIcon)
                            }
                        }

                        // The number passed as quota is the available count, not the total; the
                        // total only sets how many icons there are.
                        bottomSectionStatus.add(
                            IConnectPassInvitationQuotaDelegate.Model(
                                id = "invitation_quota",
                                quotaImageUrls = quotas,
                                quota = available,
                                visibilityChangeCallbackBuilder = InvitationVisibilityCallback,
                            ),
                        )
                    }
                }
            }
        }
    }



    iConnectPassContent?.buttonAction?.let {
        // Only an explicit true shows the button, so a null isShow hides it.
        if (it.isShow == true) {
            // A null isEnabled counts as disabled. That choice sets both the button's enabled flag
            // and its background: the gradient drawable when enabled, the grey one when not.
            val isEnabled = it.isEnabled ?: false
            bottomSectionStatus.add(
                ButtonDelegate.Model(
                    id = "button_action",
                    title = it.buttonName.orEmpty(),
                    isButtonEnabled = isEnabled,
                    style = R.style.TextAppearance_Title_Medium_White,
                    backgroundRes = if (isEnabled) {
                        R.drawable.shape_rectangle_gradient_button_bg_semicircle
                    } else {
                        R.drawable.shape_rectangle_grey9_button_bg_semicircle
                    },
                    onClick = IConnectPassButtonClickLambda(it),
                    rootViewDecorator = InvitationButtonLayout,
                    visibilityChangeCallbackBuilder = InvitationTrackerCallback
                ),
            )
        }
    }

    iConnectPassContent?.buttonActionInvitation?.let {
        // Read through the content object, but this is the same value as it, so the button appears
        // only when isShow is true.
        if (iConnectPassContent.buttonActionInvitation.isShow == true) {
            val isEnabled = it.isEnabled ?: false
            bottomSectionStatus.add(
                ButtonDelegate.Model(
                    id = "button_action_invitation",
                    title = it.buttonName.orEmpty(),
                    isButtonEnabled = isEnabled,
                    style = R.style.TextAppearance_Title_Medium_White,
                    backgroundRes = if (isEnabled) {
                        R.drawable.shape_rectangle_gradient_button_bg_semicircle
                    } else {
                        R.drawable.shape_rectangle_grey9_button_bg_semicircle
                    },
                    onClick = InvitationShareClickLambda(iConnectPassContent),
                    rootViewDecorator = ButtonLayoutSetup,
                    visibilityChangeCallbackBuilder = VisibilityCallbackFactory
                ),
            )
        }
    }

    iConnectPassContent?.buttonActionNft?.let {
        // Unlike the other two buttons, this one passes no enabled flag and always uses the same
        // gradient background.
        if (it.isShow == true) {
            bottomSectionStatus.add(
                ButtonDelegate.Model(
                    id = "button_action_nft",
                    title = it.buttonName.orEmpty(),
                    style = R.style.TextAppearance_Title_Medium_Theme,
                    backgroundRes = R.drawable.shape_gradient_semicircle_button,
                    onClick = RedirectClickAction(it,viewModel),
                    rootViewDecorator = ButtonStyler,
                    visibilityChangeCallbackBuilder = InvitationVisibilityFactory
                ),
            )
        }
    }

    val termsStatus = mutableListOf<ComposeModel>()
    // A null multimediaDesc becomes an empty HTML title; the row is still added whenever tnc
    // exists.
    iConnectPassContent?.tnc?.let {tnc->
        termsStatus.add(
            HtmlDelegate.Model(
                id = "tnc_title",
                title = tnc.multimediaDesc ?: "",
                onClick = TermsClickAction(tnc, viewModel),
                rootViewDecorator = PlanPaddingSetter,
                visibilityChangeCallbackBuilder = TermsVisibilityCallbackFactory(tnc),
            ),
        )
    }

    // The order of the addAll calls sets the on-screen order of the sections. Reordering them
    // moves whole sections, and empty sections add nothing.
    val result = mutableListOf<ComposeModel>().apply {
        addAll(headerModels)
        addAll(offersStatus)
        addAll(gratusDollarStatus)
        addAll(planStatus)
        addAll(invitationBannerStatus)
        addAll(bottomSectionStatus)
        addAll(termsStatus)
    }
    // The single emission replaces the LiveData value with the complete list, so observers never
    // see a partly built list.
    emit(result)
}
