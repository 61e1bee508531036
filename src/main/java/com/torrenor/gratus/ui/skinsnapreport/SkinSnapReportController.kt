/*
 * Turns an ordered list of Skin Snap report section items into Epoxy models for one RecyclerView,
 * and turns user actions on those models into values on public relays. buildModels walks the list
 * in order and, based on each item's subtype, adds one or more models per section. Most of these
 * are stacked rows whose top, middle and bottom backgrounds and margins join them into a single
 * card. Each click listener pushes a button, url, id, item or Unit into one of the relays declared
 * at the top, which callers subscribe to. Visibility callbacks push the same items into the enter
 * and leave tracking relays inherited from GratusController. When the list uses a
 * StaggeredGridLayoutManager, onViewAttachedToWindow gives community cards two-column margins and
 * makes every other view span the full width.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RecommendedProductViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TrendingChartIndicatorViewModel_
import com.torrenor.gratus.epoxy.ageView
import com.torrenor.gratus.epoxy.communityCardView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.featureCountView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.indicatorLevelView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.skinSnapMissionLockedView
import com.torrenor.gratus.epoxy.skinSnapMissionUnlockedRewardView
import com.torrenor.gratus.epoxy.skinSnapMissionUnlockedTitleView
import com.torrenor.gratus.epoxy.skinSnapMissionUnlockedView
import com.torrenor.gratus.epoxy.skinSnapProductView
import com.torrenor.gratus.epoxy.skinSnapReportChartView
import com.torrenor.gratus.epoxy.skinSnapReportProductRecommendationView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.trendingChartView
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ArticleSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ArticleSectionV2
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.BtnAction
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ConsultationSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.FreeOfferSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.GiftsSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.MissionItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.MissionsLockedSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.MissionsUnlockedSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.OtherConcernsSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ProductRecommendationSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ReportChartSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ReportDetailSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.RetryItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapIndicatorItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapIndicatorItem.FeatureCountItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapIndicatorItem.IndicatorLevelItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapOfferItemTypeItem
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.SkinSnapOffersSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.TipsSection
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.TncItem
import com.torrenor.gratus.utils.SizeUtils

/**
 * Typed on a list of SkinSnapReportControllerItem. Apart from what GratusController provides, the
 * relays below are its only fields and its only outward channel for clicks.
 */
class SkinSnapReportController : GratusController<List<SkinSnapReportControllerItem>>() {
    /**
     * Each relay here is created on first access through lazy, which synchronizes initialization
     * by default, so every caller shares one instance. As a PublishRelay it replays nothing: a tap
     * before anyone subscribes is dropped, and accept never ends the stream. This relay gets a url
     * string from a tap on the report chart image and from each ArticleSectionV2 card tap.
     */
    val deepLinkRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }
    /**
     * Gets the contentId of a tapped ArticleSection card, sent right after the card itself goes to
     * trackingSubjectClickRelay. ArticleSectionV2 cards do not use this relay; they send their url
     * to deepLinkRelay instead.
     */
    val articleClickRelay: PublishRelay<Int> by lazy {
        PublishRelay.create<Int>()
    }
    /**
     * Pairs the full banner list of a FeatureCountItem or IndicatorLevelItem with the Int the
     * banner click listener passes in. A subscriber therefore gets both values in one event,
     * without having to look the indicator up again.
     */
    val bannersClickRelay: PublishRelay<Pair<List<SkinSnapReportImageBanner>, Int>> by lazy {
        PublishRelay.create<Pair<List<SkinSnapReportImageBanner>, Int>>()
    }
    /**
     * Shared by most plain action buttons: the chart button of feature-count, indicator-level and
     * trending-chart cards, the free offer's right button, each gift button, the consultation
     * button and both product recommendation buttons. Only the BtnAction value tells them apart,
     * so subscribers must branch on its contents.
     */
    val btnActionClickRelay: PublishRelay<BtnAction> by lazy {
        PublishRelay.create<BtnAction>()
    }
    /**
     * Carries an id and the isWishList flag, both read from the item's bookmark when the models
     * were built. ArticleSection cards send bookmark.contentId and ArticleSectionV2 cards send
     * bookmark.articleId. Nothing here flips the flag before sending it.
     */
    val btnBookmarkRelay: PublishRelay<Pair<Int, Boolean>> by lazy {
        PublishRelay.create<Pair<Int, Boolean>>()
    }
    /**
     * Fires once per tap on the see-other-concerns row. The OtherConcernsSection item is sent to
     * trackingSubjectClickRelay just before this.
     */
    val btnOtherConcernsClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }
    /**
     * Fires on a trending chart's product button. Because it carries Unit, a subscriber cannot
     * tell which chart was tapped when several are shown. The chart's productButton is sent to
     * trackingSubjectClickRelay just before this.
     */
    val btnProductClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }
    /**
     * Fires on a trending chart's treatment button, after treatmentButton is tracked. Like the
     * product relay, it carries no chart identity.
     */
    val btnTreatmentClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }
    /**
     * Fires from the retry row's model click listener; nothing from the RetryItem is passed along.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }
    /**
     * Gets the SkinSnapOfferItemTypeItem of a tapped product in the offers carousel, after the
     * same item is sent to trackingSubjectClickRelay.
     */
    val skinSnapOfferClickRelay: PublishRelay<SkinSnapOfferItemTypeItem> by lazy {
        PublishRelay.create<SkinSnapOfferItemTypeItem>()
    }
    /**
     * Pairs the right button's btnUrl with the section's tnc item when the report chart's right
     * button is tapped. Unlike most buttons here, this tap sends nothing to
     * trackingSubjectClickRelay.
     */
    val reportChartActionBtnClickRelay: PublishRelay<Pair<String,TncItem>> by lazy {
        PublishRelay.create<Pair<String,TncItem>>()
    }
    /**
     * Gets the tnc item of a MissionsLockedSection when its join button is tapped. The button is
     * tracked after this relay fires, not before.
     */
    val joinBtnClickRelay: PublishRelay<TncItem> by lazy {
        PublishRelay.create<TncItem>()
    }
    /**
     * Gets the whole MissionItem of a tapped unlocked-mission row. No tracking call goes with it.
     */
    val missionClickRelay: PublishRelay<MissionItem> by lazy {
        PublishRelay.create<MissionItem>()
    }
    /**
     * Runs each time a model's view is attached. super runs first so Epoxy's own attach handling
     * finishes before the layout params are changed. Only views laid out by a
     * StaggeredGridLayoutManager are touched; under any other layout manager both branches are
     * skipped and the params stay as they are.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)

        // Null params fail both is checks below, so a view without params is left unchanged.
        val params: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        val communityCardView: View? = holder.itemView

        // At top level, only ArticleSection adds CommunityCardView models, so those are the cards
        // that get column margins. ArticleSectionV2 cards sit inside a carousel with a horizontal
        // LinearLayoutManager, so their params never match this check.
        if (communityCardView is CommunityCardView && params is StaggeredGridLayoutManager.LayoutParams) {
            val lp: StaggeredGridLayoutManager.LayoutParams = params

            // The parity of spanIndex picks the side. With two spans, span 0 gets 4dp start and
            // 2dp end, and span 1 gets 2dp start and 4dp end. The outer edges therefore show 4dp,
            // and the two cards meet with 2dp plus 2dp, a 4dp gap. With more than two spans, every
            // even index is treated like the left column.
            if (lp.spanIndex % 2 == 0) {
                lp.marginStart = SizeUtils.dpToPx(holder.itemView.context, 4.0f).toInt()
                lp.marginEnd = SizeUtils.dpToPx(holder.itemView.context, 2.0f).toInt()
            } else {
                lp.marginStart = SizeUtils.dpToPx(holder.itemView.context, 2.0f).toInt()
                lp.marginEnd = SizeUtils.dpToPx(holder.itemView.context, 4.0f).toInt()
            }
        } else if (communityCardView !is CommunityCardView && params is StaggeredGridLayoutManager.LayoutParams) {
            val lp: StaggeredGridLayoutManager.LayoutParams = params

            // Any view in a staggered grid that is not a community card, such as titles,
            // carousels, chart cards and the retry row, is set to span every column. In the grid,
            // only the article cards ever share a row.
            lp.isFullSpan = true
        }

    }

    /**
     * Builds every model in one pass. Epoxy keeps models in the order the DSL calls run, so
     * sections appear in list order and, within a section, in the order of the calls below. The
     * outer index i is used only to decide whether a section's first row gets a top margin, and as
     * the position of ArticleSection cards.
     */
    override fun buildModels(data: List<SkinSnapReportControllerItem>?) {
        // Null data builds no models and clears the list. Subtypes not matched below also produce
        // nothing: they fall to the empty else branch.
        data?.forEachIndexed { i, item ->
            when (item) {
                is ReportDetailSection -> {
                    // Adds models for each selected indicator, in the order of
                    // selectedSkinSnapIndicatorItems. The indicator's subtype picks the card type,
                    // and its visibility flags decide which cards are added. An indicator whose
                    // flags are all false adds nothing.
                    item.selectedSkinSnapIndicatorItems.forEach {
                        when (it) {
                            is FeatureCountItem -> {
                                // The age card is optional and sits just above the indicator's
                                // detail card. When it is shown it takes the top margin, which is
                                // why the detail card's top-margin check also requires
                                // !it.isAgeVisible.
                                if (it.isAgeVisible) {
                                    ageView {
                                        // FeatureCountItem and IndicatorLevelItem build their age
                                        // and detail cards with the same id prefixes. Indicator
                                        // ids must therefore be distinct across both kinds and
                                        // across every ReportDetailSection in the list, or two
                                        // models would share an id.
                                        id("report_detail_age_${it.id}")
                                        indicatorCatName(it.indicatorCatName)
                                        calculatedAgeColor(it.calculatedAgeColor)
                                        calculatedAge(it.calculatedAge)
                                        age(it.age)
                                        // Epoxy calls this only when an EpoxyVisibilityTracker is
                                        // attached to the RecyclerView. Only VISIBLE and INVISIBLE
                                        // emit anything; the other visibility states, such as
                                        // focus and impression changes, fall through the when and
                                        // do nothing. The age card reports only the section, not
                                        // the indicator.
                                        onVisibilityStateChanged { model, view, visibility ->
                                            when (visibility) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(item)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(item)
                                                }
                                            }
                                        }
                                        // The age card is a complete card with padding_l on every
                                        // side and padding_l start, end and bottom margins. Only
                                        // its top margin varies.
                                        styleBuilder { builder ->
                                            builder.backgroundRes(R.drawable.bg_card)
                                            builder.paddingStartRes(R.dimen.padding_l)
                                            builder.paddingTopRes(R.dimen.padding_l)
                                            builder.paddingEndRes(R.dimen.padding_l)
                                            builder.paddingBottomRes(R.dimen.padding_l)
                                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                            // Worked case: in the section at index 0, the
                                            // indicator with displaySeq 0 gets padding_l on top.
                                            // Every other indicator, and every indicator in later
                                            // sections, gets padding_none and relies on the bottom
                                            // margin of the card above. The check uses displaySeq,
                                            // not position in the list, so if no indicator has
                                            // displaySeq 0, the first card has no top margin.
                                            builder.layoutMarginTopRes(if (i == 0 && it.displaySeq == 0 ) R.dimen.padding_l else R.dimen.padding_none)
                                            builder.layoutMarginEndRes(R.dimen.padding_l)
                                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                    }
                                }
                                // isVisible controls the detail card separately from isAgeVisible.
                                // An indicator can show only its age card, only its detail card,
                                // both, or neither.
                                if (it.isVisible) {
                                    featureCountView {
                                        id("report_detail_report_detail_${it.id}")
                                        indicatorName(it.indicatorName)
                                        buttonText(it.button.text)
                                        isButtonVisible(it.isButtonVisible)
                                        skinConditionsDescription(it.skinConditionsDescription)
                                        skinSnapReportImageBanners(it.banners)
                                        comparisonFeature(it.comparisonFeature)
                                        featureCount(it.featureCount)
                                        featureCountIndicatorImageResource(it.featureCountIndicatorImageResource)
                                        indicatorValueNormal(it.indicatorValueNormal)
                                        indicatorValueNormalVisibility(it.indicatorValueNormalVisibility)
                                        comparisonDescription(it.comparisonDescription)
                                        melasmaVascularDescription(it.melasmaVascularDescription)
                                        melasmaVascularDescriptionVisibility(it.melasmaVascularDescriptionVisibility)
                                        featureCount1Display(it.featureCount1Display)
                                        featureCount1(it.featureCount1)
                                        featureCount2Display(it.featureCount2Display)
                                        featureCount2(it.featureCount2)
                                        featureCount3Display(it.featureCount3Display)
                                        featureCount3(it.featureCount3)
                                        featureCount4Display(it.featureCount4Display)
                                        featureCount4DisplayVisibility(it.featureCount4DisplayVisibility)
                                        featureCount4(it.featureCount4)
                                        featureCount4Visibility(it.featureCount4Visibility)
                                        causesTitle(it.causesTitle)
                                        causesDescription(it.causesDescription)
                                        // The lambda's banners argument must be an Int, because
                                        // Pair(it.banners, banners) has to match
                                        // Pair<List<SkinSnapReportImageBanner>, Int>. The
                                        // indicator's bannersButton is tracked first, then the
                                        // list and that Int are emitted.
                                        bannerKeyedOnClickListener(KeyedListener.create(it.banners) { banners ->
                                            trackingSubjectClickRelay.accept(it.bannersButton)
                                            bannersClickRelay.accept(Pair(it.banners, banners))
                                        })
                                        // This lambda takes no argument, so it still refers to the
                                        // indicator and it.button is the indicator's button. If
                                        // the listener declared a View parameter as it, it.button
                                        // would no longer resolve to the indicator. The chart
                                        // button is not tracked before it is sent.
                                        btnChartKeyedOnClickListener(KeyedListener.create(it.button) {
                                            btnActionClickRelay.accept(it.button)
                                        })
                                        // The detail card reports the indicator and then its
                                        // section, in the same order on enter and on leave. A
                                        // section therefore gets one enter from each visible
                                        // detail card, plus one from each visible age card.
                                        onVisibilityStateChanged { model, view, visibility ->
                                            when (visibility) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(it)
                                                    trackingSubjectViewEnterRelay.accept(item)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(it)
                                                    trackingSubjectViewLeaveRelay.accept(item)
                                                }
                                            }
                                        }
                                        styleBuilder { builder ->
                                            builder.backgroundRes(R.drawable.bg_card)
                                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                            // Same top-margin rule as the age card, but skipped
                                            // when the age card is shown. With i 0, displaySeq 0
                                            // and isAgeVisible true, the age card gets padding_l
                                            // and this card gets padding_none, so the gap above
                                            // the pair appears only once. Unlike the age card, no
                                            // padding is set on this card.
                                            builder.layoutMarginTopRes(if (i == 0 && it.displaySeq == 0 && !it.isAgeVisible) R.dimen.padding_l else R.dimen.padding_none)
                                            builder.layoutMarginEndRes(R.dimen.padding_l)
                                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                    }
                                }
                            }
                            is IndicatorLevelItem -> {
                                // Mirrors the FeatureCountItem branch: an optional age card with
                                // the same id prefix, tracking and styling, followed by the level
                                // card.
                                if (it.isAgeVisible) {
                                    ageView {
                                        id("report_detail_age_${it.id}")
                                        indicatorCatName(it.indicatorCatName)

                                        calculatedAgeColor(it.calculatedAgeColor)
                                        calculatedAge(it.calculatedAge)
                                        age(it.age)
                                        onVisibilityStateChanged { model, view, visibility ->
                                            when (visibility) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(item)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(item)
                                                }
                                            }
                                        }
                                        styleBuilder { builder ->
                                            builder.backgroundRes(R.drawable.bg_card)
                                            builder.paddingStartRes(R.dimen.padding_l)
                                            builder.paddingTopRes(R.dimen.padding_l)
                                            builder.paddingEndRes(R.dimen.padding_l)
                                            builder.paddingBottomRes(R.dimen.padding_l)
                                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                            builder.layoutMarginTopRes(if (i == 0 && it.displaySeq == 0) R.dimen.padding_l  else R.dimen.padding_none)
                                            builder.layoutMarginEndRes(R.dimen.padding_l)
                                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                    }
                                }

                                // Binds four sets of indicator values, each with its own
                                // visibility, comparison feature, level, level colour and worst
                                // flag. All four sets are bound on every build, whatever
                                // indicatorNVisibility holds.
                                if (it.isVisible) {
                                    indicatorLevelView {
                                        id("report_detail_report_detail_${it.id}")
                                        indicatorName(it.indicatorName)
                                        buttonText(it.button.text)
                                        isButtonVisible(it.isButtonVisible)
                                        skinConditionsDescription(it.skinConditionsDescription)
                                        skinSnapReportImageBanners(it.banners)
                                        indicatorLevelTitle(it.indicatorLevelTitle)
                                        indicator1Visibility(it.indicator1Visibility)
                                        comparisonFeature1(it.comparisonFeature1)
                                        indicatorLevel1(it.indicatorLevel1)
                                        indicatorLevel1Color(it.indicatorLevel1Color)
                                        worstIndicator1(it.worstIndicator1)
                                        indicator2Visibility(it.indicator2Visibility)
                                        comparisonFeature2(it.comparisonFeature2)
                                        indicatorLevel2(it.indicatorLevel2)
                                        indicatorLevel2Color(it.indicatorLevel2Color)
                                        worstIndicator2(it.worstIndicator2)
                                        indicator3Visibility(it.indicator3Visibility)
                                        comparisonFeature3(it.comparisonFeature3)
                                        indicatorLevel3(it.indicatorLevel3)
                                        indicatorLevel3Color(it.indicatorLevel3Color)
                                        worstIndicator3(it.worstIndicator3)
                                        indicator4Visibility(it.indicator4Visibility)
                                        comparisonFeature4(it.comparisonFeature4)
                                        indicatorLevel4(it.indicatorLevel4)
                                        indicatorLevel4Color(it.indicatorLevel4Color)
                                        worstIndicator4(it.worstIndicator4)
                                        comparisonDescription(it.comparisonDescription)
                                        causesTitle(it.causesTitle)
                                        causesDescription(it.causesDescription)
                                        // Same banner and chart-button wiring as the feature card.
                                        // The bannersButton is tracked, then the list and the
                                        // listener's Int go out, and the chart button goes
                                        // straight to btnActionClickRelay without a tracking call.
                                        bannerKeyedOnClickListener(KeyedListener.create(it.banners) { banners ->
                                            trackingSubjectClickRelay.accept(it.bannersButton)
                                            bannersClickRelay.accept(Pair(it.banners, banners))
                                        })
                                        btnChartKeyedOnClickListener(KeyedListener.create(it.button) {
                                            btnActionClickRelay.accept(it.button)
                                        })
                                        onVisibilityStateChanged { model, view, visibility ->
                                            when (visibility) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(it)
                                                    trackingSubjectViewEnterRelay.accept(item)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(it)
                                                    trackingSubjectViewLeaveRelay.accept(item)
                                                }
                                            }
                                        }
                                        styleBuilder { builder ->
                                            builder.backgroundRes(R.drawable.bg_card)
                                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                            builder.layoutMarginTopRes(if (i == 0 && it.displaySeq == 0 && !it.isAgeVisible) R.dimen.padding_l else R.dimen.padding_none)
                                            builder.layoutMarginEndRes(R.dimen.padding_l)
                                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                    }
                                }
                            }
                            is SkinSnapIndicatorItem.TrendingChartItem -> {
                                if (it.isVisible) {
                                    trendingChartView {
                                        // Trending charts use their own id prefix, so a chart does
                                        // not clash with a feature or level card that has the same
                                        // id.
                                        id("trending_chart_trending_chart_${it.id}")
                                        title(it.title)
                                        maxX(it.maxX)
                                        minX(it.minX)
                                        buttonText(it.button.text)
                                        buttonVisible(it.isButtonVisible)
                                        entries(it.entries)
                                        productImageUrl(it.productImageUrl)
                                        productTitle(it.productTitle)
                                        productDescription(it.productDescription)
                                        productButtonText(it.productButton.text)
                                        productButtonVisibility(it.productButton.visibility)
                                        // The product row's indicator models form a nested list
                                        // handed to the view through productModels; they are not
                                        // added to this controller. Inside this map, item is the
                                        // tracking entry and shadows the section item. An empty
                                        // productTrendingChartTrackingItems gives an empty list.
                                        val models = it.productTrendingChartTrackingItems.map { item ->
                                            TrendingChartIndicatorViewModel_()
                                                .id("trending_chart_product_trending_chart_indicator_" + item.id)
                                                .dividerLeftVisibility(item.dividerLeftVisibility)
                                                .dividerRightVisibility(item.dividerRightVisibility)
                                                .indicatorImageUrl(item.indicatorImageUrl)
                                                .message(item.message)
                                                .styleBuilder { builder ->
                                                    builder.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    // Each indicator is as wide as its content and as
                                                    // tall as the row that holds it.
                                                    builder.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                }
                                        }
                                        productModels(models)
                                        productViewsVisible(it.isProductViewsVisible)
                                        productChartVisible(it.isProductChartVisible)
                                        treatmentImageUrl(it.treatmentImageUrl)
                                        treatmentTitle(it.treatmentTitle)
                                        treatmentDescription(it.treatmentDescription)
                                        treatmentButtonText(it.treatmentButton.text)
                                        treatmentButtonVisibility(it.treatmentButton.visibility)
                                        // The treatment row is built the same way, with a
                                        // different id prefix. A tracking entry id that appears in
                                        // both the product and treatment lists still yields two
                                        // distinct model ids.
                                        val treatment = it.treatmentTrendingChartTrackingItems.map { item ->
                                            TrendingChartIndicatorViewModel_()
                                                .id("trending_chart_treatment_trending_chart_indicator_" + item.id)
                                                .dividerLeftVisibility(item.dividerLeftVisibility)
                                                .dividerRightVisibility(item.dividerRightVisibility)
                                                .indicatorImageUrl(item.indicatorImageUrl)
                                                .message(item.message)
                                                .styleBuilder { builder ->
                                                    builder.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    builder.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                }
                                        }
                                        treatmentModels(treatment)
                                        treatmentViewsVisible(it.isTreatmentViewsVisible)
                                        treatmentChartVisible(it.isTreatmentChartVisible)
                                        causesTitle(it.causesTitle)
                                        causesDescription(it.causesDescription)
                                        causesVisible(it.isCausesVisible)
                                        // Product and treatment buttons are both keyed on Unit,
                                        // and their relays carry Unit. Only the tracking call
                                        // passes the specific button: productButton here,
                                        // treatmentButton below.
                                        btnProductClickListener(KeyedListener.create(Unit) {
                                            trackingSubjectClickRelay.accept(it.productButton)
                                            btnProductClickRelay.accept(Unit)
                                        })
                                        // Unlike the product and treatment buttons, the report
                                        // button is keyed on it.button and sends that BtnAction
                                        // without a tracking call.
                                        btnReportClickListener(KeyedListener.create(it.button) {
                                            btnActionClickRelay.accept(it.button)
                                        })
                                        btnTreatmentClickListener(KeyedListener.create(Unit) {
                                            trackingSubjectClickRelay.accept(it.treatmentButton)
                                            btnTreatmentClickRelay.accept(Unit)
                                        })
                                        onVisibilityStateChanged { model, view, visibility ->
                                            when (visibility) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(it)
                                                    trackingSubjectViewEnterRelay.accept(item)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(it)
                                                    trackingSubjectViewLeaveRelay.accept(item)
                                                }
                                            }
                                        }
                                        // Trending charts build no age card, but the top-margin
                                        // check still includes !it.isAgeVisible. The chart takes
                                        // padding_l on top only when that flag is false, i is 0
                                        // and displaySeq is 0.
                                        styleBuilder { builder ->
                                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                            builder.layoutMarginTopRes(if (i == 0 && it.displaySeq == 0 && !it.isAgeVisible) R.dimen.padding_l else R.dimen.padding_none)
                                            builder.layoutMarginEndRes(R.dimen.padding_l)
                                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                            builder.backgroundRes(R.drawable.bg_card)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is TipsSection -> {
                    // Tips build two rows that form one card: a title row on the top background
                    // and a description row on the bottom background. Only the first row has top
                    // padding and a possible top margin, and only the second has a bottom margin,
                    // so the two rows sit flush.
                    titleView {
                        // These ids come from sectionDescription, so two tips sections in one list
                        // need different descriptions to avoid duplicate ids. The same holds for
                        // the free offer, offers and consultation sections below.
                        id("tips_title_title_${item.sectionDescription}")
                        title(item.selectedTipsItem.title)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_top)
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_s)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            // A header row gets padding_l on top only when its section is the
                            // first item in the list (i is 0). For i of 1 or more, the previous
                            // card's bottom margin supplies the gap.
                            builder.layoutMarginTopRes(if (i == 0) R.dimen.padding_l else R.dimen.padding_none)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }

                    titleView {
                        id("tips_description_title_${item.sectionDescription}")
                        title(item.selectedTipsItem.description)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_bottom)
                            builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is FreeOfferSection -> {
                    // Free offer is a three-row card: the title on the top background, the
                    // description on the middle background, and the product row on the bottom
                    // background. Only the product row carries a bottom margin.
                    titleView {
                        id("free_offer_title_title_${item.sectionDescription}")
                        title(item.title)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_top)
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_s)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginTopRes(if (i == 0) R.dimen.padding_l else R.dimen.padding_none)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }

                    titleView {
                        id("free_offer_description_title_${item.sectionDescription}")
                        title(item.description)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_middle)
                            builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }

                    // Text and visibility are bound for both buttons, but only the right button
                    // gets a listener. Its BtnAction goes to btnActionClickRelay without a
                    // tracking call.
                    skinSnapProductView {
                        id("free_offer_item_type_skin_snap_product_${item.sectionDescription}")
                        imageUrl(item.freeOfferItemTypeItem.imageUrl)
                        brandName(item.freeOfferItemTypeItem.brandName)
                        itemTypeName(item.freeOfferItemTypeItem.itemTypeName)
                        tags(item.freeOfferItemTypeItem.tags)
                        price(item.freeOfferItemTypeItem.price)
                        regularPrice(item.freeOfferItemTypeItem.regularPrice)
                        regularPriceVisibility(item.freeOfferItemTypeItem.regularPriceVisibility)
                        caption(item.freeOfferItemTypeItem.caption)
                        captionVisibility(item.freeOfferItemTypeItem.captionVisibility)
                        leftButtonText(item.leftButton.text)
                        leftButtonVisibility(item.leftButton.visibility)
                        rightButtonText(item.rightButton.text)
                        rightButtonVisibility(item.rightButton.visibility)
                        btnRightKeyedOnClickListener(KeyedListener.create(item.rightButton, View.OnClickListener {
                            btnActionClickRelay.accept(item.rightButton)
                        }))
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    // The offered product is reported before the section, on both
                                    // enter and leave.
                                    trackingSubjectViewEnterRelay.accept(item.freeOfferItemTypeItem)
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item.freeOfferItemTypeItem)
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_bottom)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is ReportChartSection -> {
                    // A single report chart card holding an image, two buttons and a banner. Its
                    // id is a constant, so a list can hold at most one ReportChartSection without
                    // an id clash.
                    skinSnapReportChartView {
                        id("skin_snap_report_chart_view")
                        // item.item is the section's payload. The image, both buttons, the banner
                        // and the tnc are all read from it.
                        reportChartImage(item.item.reportChartImage.imgUrl)
                        leftBtnText(item.item.leftBtn.btnText)
                        leftBtnVisibility(item.item.leftBtn.btnIsShow)
                        leftBtnEnable(item.item.leftBtn.btnIsEnable)
                        rightBtnText(item.item.rightBtn.btnText)
                        rightBtnVisibility(item.item.rightBtn.btnIsShow)
                        rightBtnEnable(item.item.rightBtn.btnIsEnable)
                        rightBtnDrawable(item.item.rightBtn.btnDrawable)
                        banner(item.item.banner.bannerUrl)
                        // Tapping the chart image sends its url to deepLinkRelay and then tracks
                        // the image. Most taps here do it the other way round, tracking before
                        // emitting.
                        reportChartImageKeyedOnClickListener(KeyedListener.create(item.item.reportChartImage, View.OnClickListener {
                            deepLinkRelay.accept(item.item.reportChartImage.url)
                            trackingSubjectClickRelay.accept(item.item.reportChartImage)
                        }))
                        // The left button gets text, visibility and an enabled state, but no
                        // listener. Only this right button emits, sending its btnUrl together with
                        // the tnc.
                        rightBtnKeyedOnClickListener(KeyedListener.create(item.item.rightBtn, View.OnClickListener {
                            val url = item.item.rightBtn.btnUrl
                            val tnc = item.item.tnc
                            reportChartActionBtnClickRelay.accept(Pair(url,tnc))
                        }))
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        // Enter and leave both report the section and then the chart image, so the
                        // image is tracked as a subject of its own next to the card.
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    trackingSubjectViewEnterRelay.accept(item.item.reportChartImage)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    trackingSubjectViewLeaveRelay.accept(item.item.reportChartImage)
                                }
                            }
                        }
                    }

                }
                is SkinSnapOffersSection -> {
                    // Offers form a stacked card: a title, a subtitle, an optional remark, and a
                    // horizontal product carousel. The carousel row has the bottom background and
                    // the only bottom margin.
                    titleView {
                        id("skin_snap_offers_title_title_${item.sectionDescription}")
                        title(item.title)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_top)
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_s)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginTopRes(if (i == 0) R.dimen.padding_l else R.dimen.padding_none)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }

                    titleView {
                        id("skin_snap_offers_subtitle_title_${item.sectionDescription}")
                        title(item.subtitle)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_middle)
                            builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }
                    // The remark row is added only when isRemarkVisible is true. Otherwise its id
                    // is absent from this build, Epoxy's diff removes any remark row from an
                    // earlier build, and the subtitle row sits directly on the carousel.
                    if(item.isRemarkVisible) {
                        titleView {
                            id("skin_snap_offers_remark_title_${item.sectionDescription}")
                            title(item.remark)
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // The carousel is a nested list. Its product models go in through models(list)
                    // below rather than onto this controller, so each product's click and
                    // visibility handling is wired on its own model.
                    customCarousel {
                        id("skin_snap_offers_products_custom_carousel_${item.sectionDescription}")
                        // buildLayoutManager returns a new horizontal, non-reversed
                        // LinearLayoutManager on each call, for whatever context it is given.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        })
                        // Builds one recommended-product model per offer item, in list order;
                        // inside this map, it is the offer item. The favourite control is always
                        // hidden, and regularPrice fills the originalPrice2 slot with its own
                        // visibility. An empty list still adds the carousel with its bottom-card
                        // background.
                        val list = item.skinSnapOfferItemTypeItems.map {
                            RecommendedProductViewModel_()
                                .id("skin_snap_offers_product_recommended_product_${it.id}")
                                .imageUrl(it.imageUrl)
                                .brandName(it.brandName)
                                .itemTypeName(it.itemTypeName)
                                .price(it.price)
                                .originalPrice2(it.regularPrice)
                                .originalPrice2Visibility(it.regularPriceVisibility)
                                .favouriteVisibility(View.GONE)
                                .tags(it.tags)
                                .keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(it)
                                    // The offer item is tracked as clicked and then sent to
                                    // skinSnapOfferClickRelay. The listener names its View
                                    // parameter _ so that it keeps meaning the offer item.
                                    skinSnapOfferClickRelay.accept(it) }))
                                .onVisibilityStateChanged { model, view, visibility ->
                                    when (visibility) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(it)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(it)
                                        }
                                    }
                                }
                                .styleBuilder { builder ->
                                    builder.paddingBottomRes(R.dimen.padding_m)
                                }
                        }

                        models(list)
                        // The carousel reports the section, while each product inside reports
                        // itself through its own callback. A visible product therefore emits its
                        // own enter, separate from the section's.
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_bottom)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is GiftsSection -> {
                    // Each gift adds a title row, an image row, an optional caption row and a
                    // button row. Here i is the section's index in the list and j is the gift's
                    // index in giftItems. Every row reports the section, not the gift, to the
                    // tracking relays.
                    item.giftItems.forEachIndexed { j, it ->
                        titleView {
                            id("gifts_title_title_${it.id}")
                            title(it.title)
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_top)
                                builder.titleStyle(R.style.TextAppearance_Title_Large)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                // Only the first gift of a section that is itself first in the
                                // list gets padding_l on top. With i 0, gift j 0 gets it and gift
                                // j 1 gets padding_none; its gap comes from the previous gift's
                                // button row, which has a bottom margin.
                                builder.layoutMarginTopRes(if (i == 0 && j == 0) R.dimen.padding_l else R.dimen.padding_none)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                            }
                        }

                        imageMediaView {
                            id("gifts_image_media_${it.id}")
                            imageUrl(it.imageUrl)
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                            }
                        }
                        // The caption row is optional. When it is skipped, the image row sits
                        // directly on the button row.
                        if(it.isCaptionVisible) {
                            titleView {
                                id("gifts_title_caption_${it.id}")
                                title(it.caption)
                                onVisibilityStateChanged { model, view, visibility ->
                                    when (visibility) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                styleBuilder { builder ->
                                    builder.backgroundRes(R.drawable.bg_card_middle)
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.paddingBottomRes(R.dimen.padding_l)
                                    builder.layoutMarginStartRes(R.dimen.padding_l)
                                    builder.layoutMarginEndRes(R.dimen.padding_l)
                                }
                            }
                        }
                        // The gift's button is drawn by a title model. A tap sends giftButton to
                        // btnActionClickRelay without a tracking call. The listener names its View
                        // parameter _ so that it still means the gift.
                        titleView {
                            id("gift_title_button_${it.id}")
                            title(it.giftButton.text)
                            keyedOnClickListener(KeyedListener.create(it.giftButton, View.OnClickListener { _ ->
                                btnActionClickRelay.accept(it.giftButton) }))
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)

                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_bottom)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                                builder.layoutMarginBottomRes(R.dimen.padding_l)
                                // The nested titleStyle builder styles the inner text separately
                                // from the outer row's card background. The text gets a white text
                                // appearance, a minimum height, a primary button background,
                                // centred gravity and margins of its own.
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                    titleStyleBuilder.minHeightRes(R.dimen.button_min_height)
                                    titleStyleBuilder.backgroundRes(R.drawable.skittles_button_primary)
                                    titleStyleBuilder.gravity(Gravity.CENTER)
                                    titleStyleBuilder.layoutMarginStartRes(R.dimen.padding_l)
                                    titleStyleBuilder.layoutMarginEndRes(R.dimen.padding_l)
                                    titleStyleBuilder.layoutMarginBottomRes(R.dimen.padding_l)
                                }
                            }
                        }
                    }
                }
                is ArticleSection -> {
                    // The article section adds a title with no card background or margins, then
                    // one community card per article, each added directly to this controller. In a
                    // staggered grid, these cards get column margins from onViewAttachedToWindow
                    // and the title spans the full width.
                    titleView {
                        id("skin_snap_relative_article_title_title_${item.id}")
                        title(item.title)
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_s)
                        }
                    }
                    item.articleItems.forEach {
                        communityCardView {
                            // it.id is used directly as the model id, so article ids must not
                            // repeat anywhere in the built list, including across several
                            // ArticleSection items.
                            id(it.id)
                            // Every card in the section gets the section's index i as its
                            // position, not its index in articleItems.
                            position(i)
                            contentId(it.contentId)

                            imageUrl(it.img)

                            title(it.title)

                            videoIndicatorVisibility(it.videoIndicatorVisibility)
                            // Tapping a card tracks the article, then sends its contentId to
                            // articleClickRelay. The _ parameter keeps it pointing at the article
                            // inside the listener.
                            keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                trackingSubjectClickRelay.accept(it)
                                articleClickRelay.accept(it.contentId) }))
                            // The bookmark is a separate click target keyed on it.bookmark. A tap
                            // tracks the bookmark, then sends its contentId and its isWishList
                            // value to btnBookmarkRelay.
                            bookmarkKeyedOnClickListener(KeyedListener.create(it.bookmark, View.OnClickListener { _ ->
                                trackingSubjectClickRelay.accept(it.bookmark)
                                btnBookmarkRelay.accept(Pair(it.bookmark.contentId, it.bookmark.isWishList))
                            }))
                            // Only a small bottom margin is set here. In a staggered grid, the
                            // side margins come from onViewAttachedToWindow.
                            styleBuilder { builder ->
                                builder.layoutMarginBottomRes(R.dimen.padding_s)
                            }
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(it)
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(it)
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                        }
                    }
                }
                is ConsultationSection -> {
                    // When selectedConsultationItem.isVisible is false, the whole consultation
                    // block is skipped, both title and grid, and the section adds no models.
                    if (item.selectedConsultationItem.isVisible) {
                        titleView {
                            id("consultation_title_title_${item.sectionDescription}")
                            title(item.selectedConsultationItem.title)
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_top)
                                builder.titleStyle(R.style.TextAppearance_Title_Large)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_s)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginTopRes(if (i == 0) R.dimen.padding_l else R.dimen.padding_none)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                            }
                        }

                        // The description and button sit inside a nested grid. Its padding follows
                        // Carousel.Padding.resource's argument order: start padding_l, top
                        // padding_none, end padding_l, bottom padding_l, and item spacing
                        // padding_l.
                        customCarousel {
                            id("consultation_custom_carousel_${item.sectionDescription}")
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l))
                            // buildLayoutManager returns a new two-column GridLayoutManager on
                            // each call.
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                    GridLayoutManager(context, 2)
                            })
                            // A fixed two-model list: the description asks for span 2, which is
                            // the full row of the two-column grid, and the button follows it.
                            // Neither nested model has a visibility callback; only the outer
                            // carousel reports the section.
                            val list = listOf(
                                TitleViewModel_()
                                    .id("consultation_title_description_${item.sectionDescription}")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(item.selectedConsultationItem.description)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                    },
                                TitleViewModel_()
                                    .id("consultation_title_button_${item.sectionDescription}")
                                    .title(item.selectedConsultationItem.consultationButton.text)
                                    .keyedOnClickListener(KeyedListener.create(item.selectedConsultationItem.consultationButton, View.OnClickListener {
                                        // The consultation button sends its BtnAction without a
                                        // tracking call. The listener takes no parameter, so it
                                        // uses item rather than it.
                                        btnActionClickRelay.accept(item.selectedConsultationItem.consultationButton)
                                    }))
                                    .styleBuilder { builder ->
                                        builder.backgroundRes(R.drawable.bg_card_bottom)
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                            titleStyleBuilder.minHeightRes(R.dimen.button_min_height)
                                            titleStyleBuilder.backgroundRes(R.drawable.skittles_button_primary)
                                            titleStyleBuilder.gravity(Gravity.CENTER)
                                        }
                                    }
                            )

                            models(list)
                            onVisibilityStateChanged { model, view, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_bottom)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                                builder.layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                }
                is OtherConcernsSection -> {
                    // The see-other-concerns row is a single title whose text comes from a string
                    // resource rather than from the item. Its id uses item.id, and its inner text
                    // is styled as a 190dp-wide grey button.
                    titleView {
                        id("other_concerns_title_" + item.id)
                        title(R.string.skinsnap_see_other_concerns)
                        // Keyed on Unit. A tap tracks the section item and then fires
                        // btnOtherConcernsClickRelay with Unit.
                        keyedOnClickListener(KeyedListener.create(Unit, View.OnClickListener {
                            trackingSubjectClickRelay.accept(item)
                            btnOtherConcernsClickRelay.accept(Unit) }))
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                titleStyleBuilder.minHeightRes(R.dimen.button_min_height)
                                titleStyleBuilder.layoutWidthDp(190)
                                titleStyleBuilder.backgroundRes(R.drawable.bg_button_grey_semi_circle)
                                titleStyleBuilder.gravity(Gravity.CENTER)
                            }
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is RetryItem -> {
                    // The id is constant, so only one retry row can be built per list. All four
                    // arguments of the Epoxy model click listener (model, parent view, clicked
                    // view, position) are ignored.
                    retryView {
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
                is ArticleSectionV2 -> {
                    // The v2 article section is a heading row in pink, followed by a horizontal
                    // carousel of fixed-width community cards. Unlike ArticleSection, its cards
                    // sit inside the carousel and a tap sends a url rather than a content id.
                    titleView {
                        id("article_section_${item.id}")
                        title(item.title)
                        styleBuilder { builder ->
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                titleStyleBuilder.gravity(Gravity.START or Gravity.CENTER_VERTICAL)
                                titleStyleBuilder.textColorRes(R.color.pricePink)
                            }
                        }
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                    }
                    customCarousel {
                        id("article_section_custom_carousel_${item.id}")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        })
                        // decorateRecyclerView adds a horizontal DividerItemDecoration, built with
                        // the RecyclerView's own context, each time it is called.
                        recyclerViewDecorationFactory(object : CustomCarousel.RecyclerViewDecorationFactory() {
                            override fun decorateRecyclerView(recyclerView: RecyclerView) =
                                recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL))
                        })
                        // Ids join articleId with the index in articleItems, and position is that
                        // same index, not the section index i used by ArticleSection. For example,
                        // article 12 at index 0 and again at index 1 gives
                        // community_section_community_post_12_0 and
                        // community_section_community_post_12_1.
                        models(item.articleItems.mapIndexed { index, it ->
                            CommunityCardViewModel_()
                                .id("community_section_community_post_${it.articleId}_${index}")
                                .position(index)
                                .contentId(it.articleId)

                                .imageUrl(it.imageUrl)

                                .hotImage(it.hotImageUrl)

                                .title(it.title)
                                .bookmarkText(it.bookmark.wishListText)
                                .bookmarkRes(it.bookmark.wishListRes)

                                .videoIndicatorVisibility(it.videoIndicatorVisibility)
                                .keyedOnClickListener(KeyedListener.create(it.articleId, View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(it)
                                    // A card tap tracks the article and then sends its url to
                                    // deepLinkRelay. The listener's key is articleId rather than
                                    // the whole item.
                                    deepLinkRelay.accept(it.url) }))
                                .bookmarkKeyedOnClickListener(KeyedListener.create(it.bookmark, View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(it.bookmark)
                                    // These bookmarks send bookmark.articleId, while
                                    // ArticleSection bookmarks send bookmark.contentId; both go to
                                    // btnBookmarkRelay.
                                    btnBookmarkRelay.accept(Pair(it.bookmark.articleId, it.bookmark.isWishList))
                                }))
                                .styleBuilder { builder ->
                                    builder.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                    // Each card is 247dp wide and as tall as the carousel that
                                    // holds it.
                                    builder.layoutWidthDp(247)
                                }
                                .onVisibilityStateChanged { model, view, visibility ->
                                    when (visibility) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(it)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(it)
                                        }
                                    }
                                }
                        })
                        // Each card reports only itself, while the carousel reports the section.
                        // The section's enter and leave therefore come once from this callback,
                        // not once per card.
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        // Padding.dp takes left, top, right, bottom and item spacing, so the
                        // carousel has no edge padding and 8dp between cards.
                        padding(Carousel.Padding.dp(0,0,0,0,8))
                    }
                }
                is ProductRecommendationSection -> {
                    // A single product recommendation card with item.id as its model id. Both
                    // buttons take their text, visibility and enabled state from the item.
                    skinSnapReportProductRecommendationView {
                        id(item.id)
                        title(item.title)
                        subtitle(item.subtitle)
                        productImageUrl(item.imageUrl)
                        productTitle(item.productTitle)
                        productTags(item.productTags)
                        productPriceBefore(item.priceBefore)
                        productPriceCurrency(item.currency)
                        productPrice(item.price)
                        productDescription(item.description)
                        productSecondaryDescription(item.secondaryDescription)
                        image1Url(item.imageUrl1)
                        image2Url(item.imageUrl2)
                        textOfButtonLeft(item.leftButton.text)
                        textOfButtonRight(item.rightButton.text)
                        leftButtonVisibility(item.leftButton.visibility)
                        rightButtonVisibility(item.rightButton.visibility)
                        leftButtonIsEnable(item.leftButton.isEnable)
                        rightButtonIsEnable(item.rightButton.isEnable)
                        // Each button sends its own BtnAction to btnActionClickRelay without a
                        // tracking call.
                        keyedOnLeftButtonClickListener(KeyedListener.create(item.leftButton, View.OnClickListener {
                            btnActionClickRelay.accept(item.leftButton)
                        }))
                        keyedOnRightButtonClickListener(KeyedListener.create(item.rightButton, View.OnClickListener {
                            btnActionClickRelay.accept(item.rightButton)
                        }))
                        styleBuilder { builder ->
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        // On enter, the section is reported first and then item.item. On leave the
                        // order is reversed: item.item first, then the section.
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    trackingSubjectViewEnterRelay.accept(item.item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item.item)
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                    }
                }
                is MissionsLockedSection -> {
                    // The locked-missions card has a constant id, so a list can hold at most one
                    // MissionsLockedSection. The join button's name, visibility and enabled state
                    // come from item.button.
                    skinSnapMissionLockedView {
                        id("skin_snap_mission_locked_section")
                        btn(item.button.buttonName)
                        btnVisibility(item.button.isShow)
                        btnEnable(item.button.isEnable)
                        banner(item.banner.bannerUrl)
                        // Tapping join sends the section's tnc and then tracks the button.
                        joinBtnKeyedOnClickListener(KeyedListener.create(item.button, View.OnClickListener {
                            joinBtnClickRelay.accept(item.tnc)
                            trackingSubjectClickRelay.accept(item.button)
                        }))
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    // The banner is tracked as a subject of its own next to the
                                    // section, in the same order on enter and on leave.
                                    trackingSubjectViewEnterRelay.accept(item.banner)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    trackingSubjectViewLeaveRelay.accept(item.banner)
                                }
                            }
                        }

                    }
                }
                is MissionsUnlockedSection -> {
                    // Unlocked missions form one stacked card: a title row on the top background,
                    // a white row for each mission, and a reward row on the bottom background that
                    // holds the only bottom margin. The title and reward ids are constants, so a
                    // list can hold only one such section. Only the title row has visibility
                    // callbacks.
                    skinSnapMissionUnlockedTitleView {
                        id("skinSnapMissionUnlockedViewTitle")
                        title(item.title)
                        desc(item.desc)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_top)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                        }
                        onVisibilityStateChanged { model, view, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }

                    }
                    // With an empty missions list, the title and reward rows are still built and
                    // sit directly against each other.
                    item.missions.forEachIndexed{ index,missionItem ->
                        skinSnapMissionUnlockedView{
                            // The id joins the index and missionName, so two missions with the
                            // same name still get distinct ids. For example, name A at index 0 and
                            // index 1 gives skinSnapMissionUnlockedView_0_A and
                            // skinSnapMissionUnlockedView_1_A. The listener's key is the name
                            // alone.
                            id("skinSnapMissionUnlockedView_${index}_${missionItem.missionName}")
                            content(missionItem.missionName)
                            completed(missionItem.isCompleted)
                            btnEnable(missionItem.isEnabled)
                            // A tap sends the row's MissionItem. The listener has no parameter, so
                            // it uses the named missionItem.
                            missionKeyedOnClickListener(KeyedListener.create(missionItem.missionName, View.OnClickListener {
                                missionClickRelay.accept(missionItem)
                            }))
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingTopRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_s)
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                            }
                        }
                    }
                    // rewardDesc may be null. In that case each of the four values below is null,
                    // and the reward row is still added with its bottom-card styling.
                    val reward = item.rewardDesc
                    skinSnapMissionUnlockedRewardView {
                        id("skinSnapMissionUnlockedViewReward")
                        pre(reward?.pre)
                        rewardPoint(reward?.rewardValue)
                        rewardDesc(reward?.rewardDesc)
                        post(reward?.post)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_bottom)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                            builder.layoutMarginEndRes(R.dimen.padding_l)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
