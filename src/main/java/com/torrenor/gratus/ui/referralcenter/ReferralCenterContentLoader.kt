/*
 * Turns the referral center's cached server responses into one flat list of ComposeModel rows and
 * emits it through a LiveDataScope. The list is built in three parts, always in the same order:
 * referral content, a ranking part that is filled only when the ranking tab is selected, and
 * wallet content. Each part reads nullable response chains and adds a row only when its section is
 * present, filling missing text and image fields with empty strings. Every row gets click
 * handlers, view decorators and visibility callbacks built around the shared view model. The
 * current selections (treatment, treatment tab, date range, tab name) come from the data source
 * and decide which sub-rows appear.
 */
package com.torrenor.gratus.ui.referralcenter

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomPaddingDelegate
import com.torrenor.gratus.compose.delegates.GiftRankingDelegate
import com.torrenor.gratus.compose.delegates.GiftRankingItemDelegate
import com.torrenor.gratus.compose.delegates.HtmlButtonDelegate
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterImageDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterMainContentDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterMainLeadInDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentIConnectPassDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardTechnologiesDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceRebateFooterDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceRebateHeaderDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceRebateItemDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashRecordDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashRecordItemDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardGiftRedeemDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.TitleUnderlinedDelegate
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.epoxy.KeyedListener
import java.math.BigDecimal

/**
 * Holds no state of its own between calls: every load reads the data source afresh. The view model
 * is passed to each click and visibility handler and receives the tab event. The application is
 * used only to resolve the light red tint colour for the transfer rows.
 */
internal class ReferralCenterContentLoader(
    val model: ReferralCenterViewModel,
    val dataSource: ReferralCenterViewModel.DataSource,
    private val application: Application
) {

    /**
     * Builds all three parts synchronously from the data source and then makes exactly one emit
     * call with their concatenation. It never emits a partial list. If every response is null, the
     * referral and ranking parts end up empty; the wallet part does too, because each wallet block
     * is skipped. The collector then receives an empty list.
     */
    suspend fun load(
        scope: LiveDataScope<List<ComposeModel>>
    ) {
        // The tab name is read once here for the event. The ranking decision below reads
        // selectedTabName again from the same data source.
        val tabName = dataSource.selectedTabName
        // This is null when the ranking response or any link in its chain is missing. The null is
        // still sent as the second half of the pair.
        val tabList = dataSource.getContentsForReferralCenterRankingResponse?.responseResult?.getContentsForReferralCenterRanking?.tab

        // The tab event is sent before any content rows are built, so the tabs update even when
        // every content section turns out to be absent.
        model.tabs.sendEvent(tabName to tabList)

        val referralCenterList: List<ComposeModel> = ArrayList<ComposeModel>().apply {
            val referralData = dataSource

            if (referralData == null) {
                return@apply
            }

            // Every referral block below uses a safe call on this value, so a missing referral
            // response yields no referral rows at all. Blocks add rows in the order they appear in
            // this file. The HTML strings are rewritten with plain text replacements. For example,
            // a lead-in of "<span>20</span> friends" becomes a span carrying an inline colour
            // style, and in each monthly result "\r\n" becomes "<br />" and the span content is
            // wrapped in <big>.
            val mobKvResponse = referralData.getContentsForReferralCenterResponse?.responseResult?.getContentsForReferralCenter

            // Banner Top
            mobKvResponse?.kv?.let { kv ->
                ImageDelegate.Model(id = "main_kv_banner_${kv.contentId}", imageUrl = kv.filePath ?: "")
                    .copy(
                        onClick = BannerClickAction(kv, model),
                        rootViewDecorator = ClearBackgroundStyle,
                        visibilityChangeCallbackBuilder = MainKvVisibilityFactory(model, kv)
                    ).also { add(it) }
            }

            // Referral result lead-in
            mobKvResponse?.referralResult?.let { referral ->
                ReferralCenterMainLeadInDelegate.Model(
                    id = "main_lead_in",
                    title = referral.leadIn?.replace("<span>", "<span style=\"color:#b48c6e\">") ?: "",
                    backgroundUrl = referral.backgroundImage?.filePath ?: "",
                    monthlyResultVisibility = if (referral.title == null || referral.result == null) View.GONE else View.VISIBLE,
                    monthlyResultTitleImageUrl = referral.title?.filePath ?: "",
                    monthlyResult1 = referral.result?.getOrNull(0)
                        ?.replace("<span>", "<span style=\"color:#b48c6e\"><big>")
                        ?.replace("</span>", "</big></span>")
                        ?.replace(
                            "\r\n",
                            "<br />"
                        ) ?: "",
                    monthlyResult2 = referral.result?.getOrNull(1)
                        ?.replace("<span>", "<span style=\"color:#b48c6e\"><big>")
                        ?.replace("</span>", "</big></span>")
                        ?.replace("\r\n", "<br />") ?: "",
                    monthlyResult3 = referral.result?.getOrNull(2)
                        ?.replace("<span>", "<span style=\"color:#b48c6e\"><big>")
                        ?.replace("</span>", "</big></span>")
                        ?.replace("\r\n", "<br />") ?: ""
                ).copy(
                    rootViewDecorator = ViewPaddingApplier
                ).also { add(it) }
            }

            // Reward Contents
            mobKvResponse?.rewardContents?.let { rewardContents ->
                val selectedTreatment =
                    rewardContents.treatmentReward?.takeIf {
                        // The treatment reward is dropped when its treatments list is null, so
                        // selectedTreatment is then null. Every field taken from it below falls
                        // back to an empty string, and no button row is produced.
                        it.treatments != null
                    }?.run {
                        // getOrNull makes an out-of-range or negative selectedTreatmentIndex
                        // produce null instead of throwing. For example, index 2 on a two-item
                        // list gives no selected treatment.
                        treatments?.getOrNull(referralData.selectedTreatmentIndex)
                    }

                // The same isShow check gates the action button further down. It also tells the
                // I-Connect Pass card's background styler whether a guarantee image is shown.
                val showGuaranteeImage = selectedTreatment?.buttonAction?.isShow == true

                // The treatment header row is added whenever treatmentReward exists, even if its
                // treatments are null. In that case all treatment slots render as empty strings.
                rewardContents.treatmentReward?.let { rewardTreatment ->
                    val treatmentList = rewardTreatment.treatments
                    // Only positions 0 and 1 fill the two fixed treatment slots in the header. A
                    // third or later treatment never appears there, though it can still be
                    // selected by index.
                    val treatmentBlueberry = treatmentList?.getOrNull(0)
                    // A single-item treatment list leaves this null, so every treatment2 field
                    // becomes an empty string.
                    val treatmentGold = treatmentList?.getOrNull(1)

                    // The row carries both selection indices as a pair, the treatment index first
                    // and the tab index second. The tab names come from the first three tabs of
                    // the selected treatment only.
                    ReferralCenterRewardContentTreatmentRewardDelegate.Model(
                        id = "reward_content_treatment_reward",
                        title = rewardTreatment.title ?: "",
                        subTitle = rewardTreatment.subTitle ?: "",
                        treatment1Color = treatmentBlueberry?.primaryColor ?: "",
                        treatment1ImageUrl = treatmentBlueberry?.icon?.filePath ?: "",
                        treatment1Title = treatmentBlueberry?.title ?: "",
                        treatment1SubTitle = treatmentBlueberry?.subTitle ?: "",
                        treatment2Color = treatmentGold?.primaryColor ?: "",
                        treatment2ImageUrl = treatmentGold?.icon?.filePath ?: "",
                        treatment2Title = treatmentGold?.title ?: "",
                        treatment2SubTitle = treatmentGold?.subTitle ?: "",
                        primaryColor = selectedTreatment?.primaryColor ?: "",
                        secondaryColor = selectedTreatment?.secondaryColor ?: "",
                        selectedBannerUrl = selectedTreatment?.banner?.filePath ?: "",
                        selectedTreatmentTab1Name = selectedTreatment?.tabs?.getOrNull(0)?.tabName ?: "",
                        selectedTreatmentTab2Name = selectedTreatment?.tabs?.getOrNull(1)?.tabName ?: "",
                        selectedTreatmentTab3Name = selectedTreatment?.tabs?.getOrNull(2)?.tabName ?: "",
                        selectedTreatmentTabIndex = referralData.selectedTreatmentIndex to referralData.selectedTreatmentTabIndex
                    ).copy(
                        onTreatmentClick = com.torrenor.gratus.ui.referralcenter.TabSelectedClickHandler(model, rewardContents),
                        onTreatmentTabClick = com.torrenor.gratus.ui.referralcenter.TabSelectedHandler(model, selectedTreatment),
                        onBannerClick = com.torrenor.gratus.ui.referralcenter.BannerClickHandler(model, selectedTreatment),
                        visibilityChangeCallbackBuilder = BannerVisibilityCallbackFactory(model, selectedTreatment)
                    ).also { add(it) }

                    // selectedTreatment
                    val selectedSubTreatment =
                        selectedTreatment?.tabs?.getOrNull(referralData.selectedTreatmentTabIndex)
                    // The sub-treatment is chosen by selectedTreatmentTabIndex within the selected
                    // treatment, and an out-of-range index yields null. The videos, slides and
                    // technology rows below each depend on their own list being non-null. An empty
                    // list still adds its row with no items. Each row id embeds
                    // selectedTreatmentIndex, so switching treatment gives these rows new ids.
                    selectedSubTreatment?.videos?.let { videoList ->
                        ReferralCenterRewardContentTreatmentRewardVideosDelegate.Model(
                            id = "reward_content_treatment_reward_videos_${referralData.selectedTreatmentIndex}",
                            videos = videoList.map { video ->
                                ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video(
                                    url = video.video?.url ?: "", desc = video.desc ?: "",
                                    impressionAction = "video",
                                    impressionTrackingObject = video.video?.trackingObject,
                                    appPageSectionId = 20324,
                                    trackingProperties = model.fragmentTracker.trackingProperties.spawn()
                                )
                            },
                            primaryColor = selectedTreatment?.primaryColor ?: "",
                            secondaryColor = selectedTreatment?.secondaryColor ?: ""
                        ).copy(
                            onClick = KeyedListener.create(videoList, com.torrenor.gratus.ui.referralcenter.VideoClickAction(model)),
                            onVideoChanged = KeyedListener.create(videoList, com.torrenor.gratus.ui.referralcenter.VideoSelectedAccept(model)),
                            visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.SelectedVideoVisibilityCallbackFactory(model)
                        ).also { add(it) }
                    }

                    // Slides follow the same pattern as the videos. Each slide takes both its url
                    // and its image from mainMedia, with empty strings when mainMedia is null.
                    // Each slide spawns its own copy of the fragment's tracking properties.
                    selectedSubTreatment?.slides?.let { slideList ->
                        ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Model(
                            id = "reward_content_treatment_reward_slides_${referralData.selectedTreatmentIndex}",
                            slides = slideList.map {
                                // One Slide is built per list entry, in list order. Both the click
                                // and the selection listeners are keyed to the same slideList.
                                ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide(
                                    url = it.mainMedia?.url ?: "",
                                    imageUrl = it.mainMedia?.filePath ?: "",
                                    desc = it.desc ?: "",
                                    impressionAction = "image",
                                    impressionTrackingObject = it.mainMedia?.trackingObject,
                                    appPageSectionId = 20324,
                                    trackingProperties = model.fragmentTracker.trackingProperties.spawn()
                                )
                            },
                            primaryColor = selectedTreatment?.primaryColor ?: "",
                            secondaryColor = selectedTreatment?.secondaryColor ?: ""
                        ).copy(
                            onClick = KeyedListener.create(slideList, com.torrenor.gratus.ui.referralcenter.SlideClickAction(model)),
                            onSlideChanged = KeyedListener.create(slideList, com.torrenor.gratus.ui.referralcenter.ReferralCenterSlideSelection(model)),
                            visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.ReferralCenterSlideVisibility(model)
                        ).also { add(it) }
                    }

                    // Only the first three technology entries are shown; any further entries are
                    // ignored by this row. The description comes from the sub-treatment itself,
                    // not from a technology entry. The same technologies list is handed to the
                    // click and visibility handlers.
                    selectedSubTreatment?.technology?.let { technologies ->
                        ReferralCenterRewardContentTreatmentRewardTechnologiesDelegate.Model(
                            id = "reward_content_treatment_reward_technologies_${referralData.selectedTreatmentIndex}",
                            technology1ImageUrl = technologies.getOrNull(0)?.mainMedia?.filePath ?: "",
                            technology1Desc = technologies.getOrNull(0)?.desc ?: "",
                            technology2ImageUrl = technologies.getOrNull(1)?.mainMedia?.filePath ?: "",
                            technology2Desc = technologies.getOrNull(1)?.desc ?: "",
                            technology3ImageUrl = technologies.getOrNull(2)?.mainMedia?.filePath ?: "",
                            technology3Desc = technologies.getOrNull(2)?.desc ?: "",
                            desc = selectedSubTreatment?.desc ?: "",
                            primaryColor = selectedTreatment?.primaryColor ?: "",
                            secondaryColor = selectedTreatment?.secondaryColor ?: ""
                        ).copy(
                            onClick = KeyedListener.create(technologies, ReferralCenterGuaranteeImageClick(technologies, model)),
                            visibilityChangeCallbackBuilder = GuaranteeImageVisibilityCallback(technologies, model)
                        ).also { add(it) }
                    }
                }

                // I-Connect Pass Reward
                rewardContents.iconnectPassReward?.let { rewardIConnectPass ->
                    ReferralCenterRewardContentIConnectPassDelegate.Model(
                        id = "reward_content_i_connect_pass_reward",
                        title = rewardIConnectPass.title ?: "",
                        subTitle = rewardIConnectPass.subTitle ?: "",
                        leadIn = rewardIConnectPass.leadIn ?: "",
                        imageUrl = rewardIConnectPass.mainMedia?.filePath ?: "",
                        desc = rewardIConnectPass.desc ?: ""
                    ).copy(
                        rootViewDecorator = CardBackgroundStyler(showGuaranteeImage),
                        visibilityChangeCallbackBuilder = OfferVisibilityCallback(rewardIConnectPass, model)
                    ).also { add(it) }
                }

                // The button row is added only when the selected treatment's button has isShow set
                // to true. A null or false isShow hides it, as does a missing selected treatment.
                selectedTreatment?.buttonAction?.takeIf { it.isShow == true }?.let { buttonAction ->
                    val isButtonEnabled = buttonAction.isEnabled == true
                    // The name is rewritten so span content renders small and CRLF becomes a line
                    // break. For example, "<span>Share</span>\r\nNow" becomes
                    // "<span><small>Share</small></span><br />Now". The enabled flag picks both
                    // isButtonEnabled and the background drawable.
                    HtmlButtonDelegate.Model(
                        id = "button_action_${referralData.selectedTreatmentIndex}",
                        html = buttonAction.buttonName?.replace(
                            "<span>",
                            "<span><small>"
                        )?.replace("</span>", "</small></span>")?.replace("\r\n", "<br />") ?: "",
                        isButtonEnabled = isButtonEnabled,
                        style = R.style.TextAppearance_Title_Medium_White,
                        backgroundRes = if (isButtonEnabled) {
                            // isEnabled is true, so the gradient background is used.
                            R.drawable.shape_rectangle_gradient_button_bg_semicircle
                        } else {
                            // isEnabled is false or null, so the grey background is used; both
                            // variants keep the same semicircle shape.
                            R.drawable.shape_rectangle_grey9_button_bg_semicircle
                        }
                    ).copy(
                        onClick = com.torrenor.gratus.ui.referralcenter.ReferralShareOrLoginAction(buttonAction, model),
                        rootViewDecorator = ReferralCenterButtonStyler,
                        visibilityChangeCallbackBuilder = ShareSectionCallbackFactory(model)
                    ).also { add(it) }
                }
            }

            // Main Contents
            mobKvResponse?.mainContents?.let { mainContentList ->
                mainContentList.forEachIndexed { index, mainContent ->
                    ReferralCenterMainContentDelegate.Model(
                        id = "mainContent_$index",
                        content = mainContent,
                        onItemClick = com.torrenor.gratus.ui.referralcenter.LearnMoreClickAction(model),
                        onShareClick = ShareContentHandler(model),
                        onShowPopUp = com.torrenor.gratus.ui.referralcenter.PopUpMediaClickLambda(model)
                    ).copy(
                        rootViewDecorator = ViewPaddingResetLambda,
                        visibilityChangeCallbackBuilder = ImpressionVisibilityCallbackLambda(mainContent, model)
                    ).also { add(it) }
                }
            }

            // Tnc
            mobKvResponse?.tnc?.let { tnc ->
                TitleDelegate.Model(
                    id = "main_tnc_${model.dataSource.value?.selectedCampaignId}",
                    title = tnc.desc?.multimediaDesc ?: "",
                    alignment = 5,
                    textColor = Color.parseColor("#58595b")
                ).copy(
                    onClick = com.torrenor.gratus.ui.referralcenter.TncClickLambda(tnc, model),
                    rootViewDecorator = TabPaddingSetter,
                    visibilityChangeCallbackBuilder = TncVisibilityFactory(tnc, model)
                ).also { add(it) }

            }
        }

        // Unlike the referral and wallet parts, which are always built, ranking rows are produced
        // only when the selected tab name equals the RANKING tab's value. Any other tab, including
        // a null name, yields an empty ranking part.
        val rankingList: List<ComposeModel> =
            if (dataSource.selectedTabName == ReferralCenterFragment.Tab.RANKING.value) {
                // A missing campaign ranking response also yields an empty list. Each piece inside
                // is optional and is built independently.
                dataSource.getContentsForReferralCenterCampaignRankingResponse
                    ?.responseResult?.getContentsForReferralCenterCampaignRanking?.let { campaignRanking ->
                        // KV
                        val campaignRankingImage = campaignRanking.kv?.let { kv ->
                            ReferralCenterImageDelegate.Model(
                                id = "ranking_kv_banner_${kv.campaignId}",
                                imageUrl = kv.filePath ?: ""
                            ).copy(
                                onClick = BannerDeepLinkClickHandler(kv, model),
                                rootViewDecorator = ViewBackgroundResetAction,
                                visibilityChangeCallbackBuilder = BannerImpressionCallbackFactory(kv, model)
                            )
                        }

                        // Gift
                        val leaderboardGift = campaignRanking.leaderboard?.let { leaderboard ->
                            GiftRankingDelegate.Model(
                                id = "gift_detail_${model.dataSource.value?.selectedCampaignId}",
                                title = leaderboard.title,
                                columns = leaderboard.columns
                            ).copy(
                                rootViewDecorator = ViewMarginAction
                            )
                        }

                        // ranking list
                        val rankingList = campaignRanking.leaderboard?.ranking?.mapIndexed { index, ranking ->
                            GiftRankingItemDelegate.Model(
                                id = "gift_ranking_item_${model.dataSource.value?.selectedCampaignId}_$index",
                                ranking = ranking

                            ).copy(rootViewDecorator = RankingItemPaddingSetter(index, campaignRanking)
                            )
                        } ?: emptyList()

                        // mine ranking
                        val leaderboardMine = campaignRanking.leaderboard?.myRanking?.let { myRanking ->
                            GiftRankingItemDelegate.Model(
                                id = "gift_ranking_mine_${model.dataSource.value?.selectedCampaignId}",
                                ranking = campaignRanking.leaderboard!!.myRanking,
                                setFromMyRanking = true
                            ).copy(
                                rootViewDecorator = BannerCardStyle
                            )
                        }

                        // tnc
                        val tnc = campaignRanking.tnc?.let { tnc ->
                            TitleUnderlinedDelegate.Model(
                                id = "tnc_${model.dataSource.value?.selectedCampaignId}",
                                title = tnc.desc?.multimediaDesc?.replace(
                                    "span",
                                    "u"
                                ),
                                showLine = false,
                                textSize = 12f,
                                gravity = Gravity.CENTER_HORIZONTAL,
                                textStyle = null,
                                textColorId = R.color.base_title,
                                lineColorId = R.color.platinum
                            ).copy(
                                onClick = TermsDeepLinkClickAction(campaignRanking),
                                rootViewDecorator = BannerPaddingStyle,
                                visibilityChangeCallbackBuilder = TermsVisibilityCallbackFactory(campaignRanking, model)
                            )
                        }

                        // This fixes the ranking order: key visual, gift header, one row per
                        // ranking entry, the user's own ranking, then terms. listOfNotNull drops
                        // any piece whose source was null. For example, with no myRanking and
                        // three entries the result holds five rows, provided the key visual,
                        // leaderboard and terms are present.
                        listOfNotNull(campaignRankingImage) +
                                listOfNotNull(leaderboardGift) +
                                rankingList +
                                listOfNotNull(leaderboardMine) +
                                listOfNotNull(tnc)

                    }
                    ?: emptyList()
            } else {
                // Non-ranking tabs contribute no ranking rows, but the referral and wallet parts
                // are still emitted.
                emptyList()
            }

        // The wallet part is built on every load whatever tab is selected. Only the wallet
        // response decides whether it has rows.
        val walletList: List<ComposeModel> = ArrayList<ComposeModel>().apply {
            // The data source is a non-null constructor parameter, so it is used here without a
            // null check.
            val walletData = dataSource

            // A null anywhere in this chain skips every wallet block below, because each block
            // uses a safe call on it.
            val walletResponse = walletData.getContentsForReferralCenterWalletResponse?.responseResult?.getContentsForReferralCenterWallet

            // Cash Balance
            walletResponse?.rewardCashBalance?.let { rewardCashBalance ->

                val amount = rewardCashBalance.amount ?: BigDecimal(0)
                // A null amount counts as zero. The text size is 60 only when the amount is
                // strictly positive, so a balance of 0 or less shows at 18. The displayed text
                // comes from amountDisplay, not from the amount itself. The FPS button flags are
                // true only when explicitly true.
                ReferralCenterWalletRewardCashBalanceDelegate.Model(
                    id = "reward_cash_balance_title",
                    iconImageUrl = rewardCashBalance.icon?.filePath ?: "",
                    title = rewardCashBalance.title ?: "",
                    amount = rewardCashBalance.amountDisplay ?: "",
                    amountTextSize = if (amount > BigDecimal(0)) 60f else 18f,
                    desc = rewardCashBalance.desc ?: "",
                    fpsBtnBackgroundImageUrl = rewardCashBalance.buttonAction?.buttonImage ?: "",
                    isFpsEnabled = rewardCashBalance.buttonAction?.isEnabled == true,
                    isShowFps = rewardCashBalance.buttonAction?.isShow == true
                ).copy(
                    onFpsClick = com.torrenor.gratus.ui.referralcenter.ReferralCenterFpsClick(model, rewardCashBalance),
                    rootViewDecorator = ReferralCenterPaddingStyler,
                    visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.CashBalanceVisibilityCallbackAlt(model)
                ).also { add(it) }

                // Rebate
                val rebateList = rewardCashBalance.rewardList?.takeIf {
                    // A reward list whose records are null or empty is dropped here. That keeps
                    // the header and footer from framing an empty rebate group.
                    it.records.isNullOrEmpty().not()
                }
                // The rebate group is a header, one item per record and a footer, in that order.
                // The header's title and date come from the first two labels, with empty strings
                // when they are missing.
                rebateList?.let { rewardList ->
                    ReferralCenterWalletRewardCashBalanceRebateHeaderDelegate.Model(
                        id = "reward_cash_balance_rebate_header",
                        title = rewardList.labels?.firstOrNull() ?: "",
                        date = rewardList.labels?.getOrNull(1) ?: ""
                    ).copy(
                        rootViewDecorator = RebateHeaderPaddingStyler,
                        visibilityChangeCallbackBuilder = ReferralCenterCashBalanceVisibility(model)
                    ).also { add(it) }

                    // Null entries in records still produce an item row, with an empty title and
                    // date. Item ids use the list index, so ids are unique only within this group.
                    rewardList.records?.forEachIndexed { index, record ->
                        ReferralCenterWalletRewardCashBalanceRebateItemDelegate.Model(
                            id = "reward_cash_balance_rebate_item_$index",
                            title = record?.value ?: "",
                            date = record?.redeemEndDt ?: ""
                        ).copy(
                            rootViewDecorator = MarginLayoutStyler,
                            visibilityChangeCallbackBuilder = CashBalanceVisibilityCallback(model)
                        ).also { add(it) }
                    }

                    // The footer closes the rebate group. It passes false to the same card
                    // background styler that takes the guarantee flag for the I-Connect Pass card.
                    ReferralCenterWalletRewardCashBalanceRebateFooterDelegate.Model(
                        id = "reward_cash_balance_rebate_footer"
                    ).copy(
                        rootViewDecorator = CardBackgroundStyler(false),
                        visibilityChangeCallbackBuilder = WalletVisibilityFactory(model)
                    ).also { add(it) }
                }

                // Transfer request list
                val transferList = rewardCashBalance.transferRequestList?.takeIf { it.records.isNullOrEmpty().not() }
                // The transfer group mirrors the rebate group but has a fixed literal title and an
                // empty date. The header, items and footer are all tinted with the light red
                // colour resolved through the application context.
                transferList?.let { transferRequestList ->
                    ReferralCenterWalletRewardCashBalanceRebateHeaderDelegate.Model(
                        id = "reward_cash_balance_transferring_header",
                        title = "轉賬中",
                        date = "",
                        backgroundTint = ContextCompat.getColor(application, R.color.light_red)
                    ).copy(
                        rootViewDecorator = ReferralCenterMarginStyler,
                        visibilityChangeCallbackBuilder = ReferralVisibilityCallbackFactory(model)
                    ).also { add(it) }

                    // Transfer items use a distinct id prefix from the rebate items, so both
                    // groups can share the list without id clashes even when their indexes
                    // overlap.
                    transferRequestList.records?.forEachIndexed { index, record ->
                        ReferralCenterWalletRewardCashBalanceRebateItemDelegate.Model(
                            id = "reward_cash_balance_transferring_item_$index",
                            title = record?.value ?: "",
                            date = record?.redeemEndDt ?: "",
                            backgroundTint = ContextCompat.getColor(application, R.color.light_red)
                        ).copy(
                            rootViewDecorator = ReferralCardMarginStyler,
                            visibilityChangeCallbackBuilder = SectionVisibilityCallbackLambda(model)
                        ).also { add(it) }
                    }

                    // The tinted footer closes the transfer group. It is added only together with
                    // its header, because both sit inside the same non-empty check.
                    ReferralCenterWalletRewardCashBalanceRebateFooterDelegate.Model(
                        id = "reward_cash_balance_transferring_footer",
                        backgroundTint = ContextCompat.getColor(application, R.color.light_red)
                    ).copy(
                        rootViewDecorator = ButtonMarginLambda,
                        visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.WalletSectionCallbackLambda(model)
                    ).also { add(it) }
                }

                // The bottom padding row is added whenever a cash balance exists, even when both
                // the rebate and the transfer groups were skipped. It always comes after them.
                BottomPaddingDelegate.Model(
                    id = "reward_cash_balance_bottom",
                    title = ""
                ).copy(
                    rootViewDecorator = ContentPaddingSetter,
                    visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.WalletBalanceVisibilityFactory(model)
                ).also { add(it) }
            }

            // Gift Redeem
            walletResponse?.rewardGiftRedeem?.let { rewardGifTRedeem ->
                ReferralCenterWalletRewardGiftRedeemDelegate.Model(
                    id = "reward_gift_redeem_title",
                    title = rewardGifTRedeem.title ?: "",
                    noOfGift = rewardGifTRedeem.noOfGift?.toString() ?: "",
                    redeemButton = ReferralCenterWalletRewardGiftRedeemDelegate.Button(
                        name = rewardGifTRedeem.buttonBottomSheet?.buttonName ?: "",
                        imageUrl = rewardGifTRedeem.buttonBottomSheet?.buttonImage ?: "",
                        isShow = rewardGifTRedeem.buttonBottomSheet?.isShow == true,
                        isEnabled = rewardGifTRedeem.buttonBottomSheet?.isEnabled == true
                    )
                ).copy(
                    onRedeemClick = GiftRedeemClickHandler(rewardGifTRedeem, model),
                    rootViewDecorator = ContentMarginSetter,
                    visibilityChangeCallbackBuilder = GiftSectionCallbackFactory(model)
                ).also { add(it) }
            }

            // The record title and date ranges come from the wallet response, while the
            // description, empty-state image and rows come from the separate reward history
            // response. A missing history leaves those fields empty and adds no rows.
            walletResponse?.rewardCashRecord?.let { cashRecord ->
                val historyResult = walletData.rewardHistoryResponse
                    ?.responseResult?.getContentsForReferralCenterRewardHistory

                // The date range label uses selectedDateRangePosition, with null treated as 0. An
                // out-of-range position gives an empty label. For example, position 3 on a
                // three-entry list yields an empty string.
                ReferralCenterWalletRewardCashRecordDelegate.Model(
                    id = "reward_cash_record_title",
                    title = cashRecord.title ?: "",
                    desc = historyResult?.desc ?: "",
                    dateRange = cashRecord.dateRanges
                        ?.getOrNull(walletData.selectedDateRangePosition ?: 0)
                        ?.display ?: "",
                    noRecordFoundImageUrl = historyResult?.noRecordFoundImage?.filePath ?: ""
                ).copy(
                    onSpinnerClick = com.torrenor.gratus.ui.referralcenter.DateRangeClickHandler(cashRecord, model),
                    rootViewDecorator = ViewMarginAction,
                    visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.ReferralCenterRewardCashRecordVisibility(model)
                ).also { add(it) }

                // Record History List
                historyResult?.rewardHistories?.forEachIndexed { rdi, rdRecord ->
                    ReferralCenterWalletRewardCashRecordItemDelegate.Model(
                        id = "reward_cash_record_item_$rdi",
                        imageUrl = rdRecord?.icon?.filePath ?: "",
                        title = rdRecord?.title ?: "",
                        date = rdRecord?.transactionDt ?: "",
                        amount = rdRecord?.amountDisplay ?: "",
                        amountColor = (rdRecord?.amount ?: BigDecimal.ZERO).let { amount ->
                            if (amount > BigDecimal.ZERO) {
                                // A null amount counts as zero, and only a strictly positive
                                // amount is shown green. For example, 0 and -5 both use the other
                                // colour. isFirst is true only for index 0.
                                R.color.may_green
                            } else {
                                // A zero, negative or null amount takes this colour.
                                R.color.jasper
                            }
                        },
                        isFirst = rdi == 0
                    ).copy(
                        rootViewDecorator = CardMarginApplier,
                        visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.CashRecordVisibilityCallbackFactory(model)
                    ).also { add(it) }
                }

                // The closing padding row is added whenever a cash record section exists, even
                // when the history has no rows.
                BottomPaddingDelegate.Model(
                    id = "reward_cash_record_bottom",
                    title = ""
                ).copy(
                    rootViewDecorator = CardBottomStyler,
                    visibilityChangeCallbackBuilder = SectionVisibilityCallbackFactory(model)
                ).also { add(it) }
            }

            // Only the "span>" suffix is replaced, so both opening and closing span tags turn into
            // underline tags. For example, "<span>Terms</span>" becomes "<u>Terms</u>". A null
            // description gives an empty title.
            walletResponse?.tnc?.let { tnc ->
                TitleUnderlinedDelegate.Model(
                    id = "wallet_tnc_title",
                    title = tnc.desc?.multimediaDesc?.replace("span>", "u>") ?: "",
                    showLine = false,
                    textSize = 12f,
                    gravity = Gravity.CENTER_HORIZONTAL,
                    textStyle = null,
                    textColorId = R.color.base_title,
                    lineColorId = R.color.platinum
                ).copy(
                    onClick = com.torrenor.gratus.ui.referralcenter.ReferralCenterTncClick(tnc, model),
                    rootViewDecorator = ReferralCenterContainerStyler,
                    visibilityChangeCallbackBuilder = com.torrenor.gratus.ui.referralcenter.TermsConditionsVisibilityCallback(tnc, model)
                ).also { add(it) }
            }
        }

        // flatten keeps the part order: referral rows first, then ranking rows, then wallet rows.
        // This is the single emission for this load, and it suspends until the scope accepts the
        // value.
        scope.emit(
            listOf(
                referralCenterList,
                rankingList,
                walletList
            ).flatten()
        )
    }
}
