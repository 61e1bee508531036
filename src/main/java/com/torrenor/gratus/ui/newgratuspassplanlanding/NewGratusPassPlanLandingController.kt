/*
 * Turns an ordered list of landing-page section items into Epoxy models, and reports what the user
 * taps and sees through Rx relays. buildModels walks the list once, in order, and each section
 * type expands into a fixed sequence of rows, so the screen's row order follows the list order.
 * Taps go into the relays declared on this controller, and visibility changes go into the
 * trackingSubject enter and leave relays. No handler here changes the data. A tab, faq or
 * treatment choice only shows up once a new list with updated flags is passed in and the models
 * are rebuilt.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.GratusPassBannerSliderView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleDescUnitViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.centerZoomCarousel
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.gratusPassBannerSliderView
import com.torrenor.gratus.epoxy.gratusPassPlanPrivilegeView
import com.torrenor.gratus.epoxy.gratusPassPlanTreatmentPlanView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.memberPointRecordView
import com.torrenor.gratus.epoxy.newGratusPassBasicPlanHeaderView
import com.torrenor.gratus.epoxy.newGratusPassBookedTreatmentView
import com.torrenor.gratus.epoxy.newGratusPassPlanGamificationView
import com.torrenor.gratus.epoxy.newGratusPassPlanMemberPointView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * The type argument is the data buildModels receives. Each element is one page section, and one
 * section may expand into many rows and nested carousels.
 */
class NewGratusPassPlanLandingController : GratusController<List<NewGratusPassPlanLandingControllerItem>>() {

    /**
     * The lazy delegate creates the relay on first access, whether that access comes from a
     * subscriber or from a listener. A PublishRelay delivers only to subscribers present when
     * accept runs, so a banner tap made before anyone subscribes is lost. buildModels never
     * accepts into this relay directly; the BannerClickHandler built for the slider is given this
     * controller.
     */
    val bannerClickRelay by lazy {
        PublishRelay.create<NewGratusPassPlanLandingControllerItem.BannerItem>()
    }

    /**
     * A BehaviorRelay keeps the latest value and replays it to each new subscriber. A subscriber
     * that attaches after the slider has paged still receives the banner currently on screen. It
     * is fed by the slider's page-change listener, which maps the page position to a BannerItem.
     */
    val bannerViewRelay by lazy {
        BehaviorRelay.create<NewGratusPassPlanLandingControllerItem.BannerItem>()
    }

    /**
     * A BehaviorRelay fed only by a click on a treatment plan inside a plan section. A late
     * subscriber therefore gets the most recently tapped plan, not every plan tapped before it.
     */
    val treatmentPlanViewRelay by lazy {
        BehaviorRelay.create<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem>()
    }

    /**
     * Receives a ButtonItem from the member-point button row and from the treatment button row.
     * Each click handler emits only when that button's isEnabled is true, so disabled buttons
     * still show but send nothing.
     */
    val btnActionClickRelay by lazy {
        PublishRelay.create<NewGratusPassPlanLandingControllerItem.ButtonItem>()
    }

    /**
     * Carries URL strings from two places: a privilege's link text, and a treatment plan's
     * learn-more tap when the first value of that listener's triple is true.
     */
    val presentClickRelay by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries deep-link strings from four places: the learn-more tap when the triple's first value
     * is false, both gamification buttons, and the booked treatment's edit button. The
     * gamification right button always sends the same fixed path.
     */
    val deepLinkClickRelay by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries the id of the faq whose question title or icon was tapped. Both views send the same
     * id, so a consumer cannot tell which of the two was tapped.
     */
    val questionClickRelay by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries the image URL of the plan-and-privilege image when it is tapped, right after the
     * tracking click for that image.
     */
    val imageClickRelay by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries the id of the plan tab that was tapped. The tab row only restyles after the consumer
     * returns data with a different plan marked isSelected.
     */
    val btnTabClickRelay by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries the snapped treatment index, reduced modulo the number of treatment items so it
     * always falls in range 0 until size.
     */
    val treatmentItemSnapPositionChangeRelay by lazy {
        PublishRelay.create<Int>()
    }

    /**
     * Carries the btnAction of a tapped treatment plan. It is always accepted right after
     * treatmentPlanViewRelay receives the same plan, so subscribers to both see the plan before
     * its action.
     */
    val updateBtnActionRelay by lazy {
        PublishRelay.create<NewGratusPassPlanLandingViewState.BtnAction>()
    }

    /**
     * Emits Unit each time the retry view's click listener fires. Repeated taps give repeated
     * emissions with nothing to tell them apart.
     */
    val btnRetryClickRelay by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * A null list builds no models, and an empty list builds an empty screen. Each model gets an
     * id before it is added. Some ids are fixed strings, such as the faq title, the plan tabs, the
     * gamification view, the member-point rows and retry. Epoxy expects ids to be unique within
     * one build, so the list should hold at most one of each such section. Items of any type not
     * matched below add no rows.
     */
    override fun buildModels(data: List<NewGratusPassPlanLandingControllerItem>?) {
        // Sections are emitted strictly in list order. Inside each branch the rows are emitted in
        // the order written, and the card backgrounds below depend on that order.
        data?.forEach { item ->
            when (item) {
                is NewGratusPassPlanLandingControllerItem.BannersSection -> {
                    // The whole banner block is one slider model. Paging and taps inside it come
                    // back through the listeners set here rather than through separate models.
                    gratusPassBannerSliderView {
                        // The id includes item.id, so two banner sections with different ids can
                        // coexist in one list.
                        id("banner_gratus_pass_banner_slider_view_${item.id}")
                        banners(item.banners)
                        indicatorAnimationType(AnimationType.WORM)
                        indicatorPosition(GratusPassBannerSliderView.IndicatorPosition.BOTTOM)
                        // Uses the banner count as the off-screen page limit; with 4 banner items,
                        // the limit is 4.
                        offscreenPageLimit(item.bannerItems.size)
                        imageRadius(item.imageRadius)
                        // The position given to this listener indexes item.bannerItems, not
                        // item.banners. It must be non-null, or the !! throws, and it must be
                        // below bannerItems.size. Each page the slider settles on pushes that
                        // BannerItem into bannerViewRelay, which then replays it to later
                        // subscribers.
                        pageChangeListener(KeyedListener.create(item) { position ->
                            bannerViewRelay.accept(item.bannerItems[position!!])
                        })
                        // Tap handling is delegated to a BannerClickHandler that receives both the
                        // section item and this controller. This is the only click path in
                        // buildModels that does not accept into a relay inline.
                        bannerClickListener(KeyedListener.create(item, BannerClickHandler(item, this@NewGratusPassPlanLandingController)))
                        // The when has no else branch, so only VISIBLE and INVISIBLE trigger
                        // tracking; every other VisibilityState Epoxy reports is ignored. The same
                        // pattern repeats on nearly every model below. Each one reports its own
                        // section item, so a section with several rows sends one enter event per
                        // row that becomes visible.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        // The inner bannerStyle sets margins on the slider's banner area. The
                        // outer builder sets the section background from item.bgDrawable, plus top
                        // padding and a bottom margin on the whole view.
                        styleBuilder { builder ->
                            builder.bannerStyle { bannerStyleBuilder ->
                                bannerStyleBuilder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                                .background(item.bgDrawable)
                                .paddingTopRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewGratusPassPlanLandingControllerItem.PlanAndPrivilegeSection -> {
                    // The section's desc is shown as its heading. The id is a fixed string, so
                    // only one plan-and-privilege section renders correctly per list.
                    titleView {
                        id("new_gratus_pass_discount_plan_and_privilege_title_view")
                        title(item.desc)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                    // A single image per section, taken from item.image. Its id is also fixed.
                    imageMediaView {
                        id("new_gratus_pass_discount_plan_and_privilege_image_view")
                        imageUrl(item.image.imageUrl)
                        // The tracking click for the image is sent before its URL goes to
                        // imageClickRelay, so a tracker subscribed to both sees the click first.
                        keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                            trackingSubjectClickRelay.accept(item.image)
                            imageClickRelay.accept(item.image.imageUrl)
                        }))
                        // Unlike the title above, this row reports both the image and its section.
                        // Enter and leave events for the image are always paired with one for the
                        // section item.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item.image)
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item.image)
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        // The padding matches the title row above, so the image lines up under the
                        // heading.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewGratusPassPlanLandingControllerItem.FaqSection -> {
                    // The heading text comes from a string resource, not from the item. The fixed
                    // id means a second faq section in the same list would reuse it.
                    titleView {
                        id("new_gratus_pass_discount_tnc_title_view")
                        title(R.string.faq_common_question)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }

                    // Each faq expands into a question row, a divider, and, when selected, an
                    // answer row and a second divider. The ids are built from the index, so they
                    // follow position in item.faqs rather than faq identity.
                    item.faqs.forEachIndexed { index, faqItem ->
                        customCarousel {
                            // Index-based: if the faqs are reordered, the question at index 0
                            // keeps this id even though its content changes.
                            id("section_faq_question_$index")
                            layoutManagerFactory(EightColumnLayoutManagerFactory())
                            // Carousel.Padding.resource takes left, top, right and bottom paddings
                            // and then the spacing between items. Here all four sides get
                            // padding_l and the question and icon get no gap between them.
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none))
                            // The question title claims 7 spans of the carousel's grid, and the
                            // icon sets no span override. The icon is pushed to the end with a
                            // horizontal bias of 1.0.
                            models(listOf<EpoxyModel<*>>(
                                TitleViewModel_()
                                    .id("section_faq_question_${index}_title")
                                    .title(faqItem.question)
                                    .spanSizeOverride { _, _, _ -> 7 }
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                .layoutWidth(MATCH_PARENT)
                                                .layoutHeight(WRAP_CONTENT)
                                        }
                                    }
                                    .keyedOnClickListener(KeyedListener.create(faqItem, View.OnClickListener {
                                        // The title and the icon below install the same handler.
                                        // Either one sends a tracking click for the faq and then
                                        // its id. Expanding an answer relies on the consumer
                                        // flipping isSelected and passing new data.
                                        trackingSubjectClickRelay.accept(faqItem)
                                        questionClickRelay.accept(faqItem.id)
                                    })),
                                ImageMediaViewModel_()
                                    .id("section_faq_question_${index}_image")
                                    .imageResourceId(faqItem.iconResId)
                                    .horizontalBias(1.0F)
                                    .styleBuilder { builder ->
                                        builder.imageViewStyle { imageViewStyleBuilder ->
                                            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                                                .layoutWidthRes(R.dimen.icon_s)
                                                .paddingTopRes(R.dimen.padding_m)
                                                .paddingBottomRes(R.dimen.padding_m)
                                                .paddingStartRes(R.dimen.padding_m)
                                                .paddingEndRes(R.dimen.padding_m)
                                        }
                                    }
                                    .keyedOnClickListener(KeyedListener.create(faqItem, View.OnClickListener {
                                        // This mirrors the title's handler, so a tap on the icon
                                        // is reported exactly like a tap on the question.
                                        trackingSubjectClickRelay.accept(faqItem)
                                        questionClickRelay.accept(faqItem.id)
                                    }))
                            ))
                            // The question carousel reports the whole faq section, not the
                            // individual faq, so tracking cannot tell which question was on
                            // screen.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder { builder ->
                                builder.layoutMarginTopRes(R.dimen.padding_none)
                            }
                        }

                        // One divider follows every question, whether or not its answer is open.
                        // The divider spans 2 in the outer list.
                        dividerView {
                            id("section_faq_question_${index}_divider")
                            spanSizeOverride { _, _, _ -> 2 }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder { builder ->
                                builder.dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                        .layoutHeightRes(R.dimen.separator_width)
                                        .backgroundRes(R.color.black)
                                }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_none)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_none)
                            }
                        }

                        // Shown only when the faq data passed in already has isSelected set.
                        // Nothing in this controller sets it, so a question tap changes the screen
                        // only after a rebuild with new data.
                        if (faqItem.isSelected) {
                            // The answer row's id repeats the index, so it pairs with its question
                            // by position.
                            titleView {
                                id("section_faq_answer_${index}")
                                spanSizeOverride { _, _, _ -> 2 }
                                title(faqItem.answer)
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Light)
                                            .layoutWidth(MATCH_PARENT)
                                            .layoutHeight(WRAP_CONTENT)
                                    }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .layoutMarginTopRes(R.dimen.padding_m)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_m)
                                }
                            }

                            // A closed faq therefore shows a single divider under its question,
                            // and an open one shows two: one under the question and one under the
                            // answer.
                            dividerView {
                                id("section_faq_answer_${index}_divider")
                                spanSizeOverride { _, _, _ -> 2 }
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder { builder ->
                                    builder.dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                            .layoutHeightRes(R.dimen.separator_width)
                                            .backgroundRes(R.color.black)
                                    }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_none)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_none)
                                }
                            }
                        }
                    }

                    // The terms text is set as a spannable string rather than a plain title, so
                    // spans built elsewhere, such as links or styles, come through to the view.
                    if (item.hasTNC) {
                        titleView {
                            id("new_gratus_pass_title_term_and_condition")
                            spannableString(item.termAndConditionSpannableString)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }
                    }
                }
                is NewGratusPassPlanLandingControllerItem.PlanSection -> {
                    // Lays out one tab per plan in a carousel with a fixed id. A list with two
                    // plan sections would give both tab rows the same id.
                    customCarousel {
                        id("plan_section_tab")
                        layoutManagerFactory(TwoColumnLayoutManagerFactory())
                        // Padding on the left, top and right, with no bottom padding and no gap
                        // between tabs, so the colour bar below sits right under the tabs.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_none))
                        // Each plan tab uses plan.id as its model id, so plan ids must be unique
                        // within the section. Color.parseColor throws IllegalArgumentException
                        // when colorCode is not a colour it can parse, and that throw would abort
                        // the whole build.
                        models(
                            item.plans.map { plan ->
                                TitleDescUnitViewModel_()
                                    .id(plan.id)
                                    .title(plan.title)
                                    .desc(plan.subTitlePrice)
                                    .unit(plan.subTitle)
                                    .backgroundTint(Color.parseColor(plan.colorCode))
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleBuilder ->
                                            titleBuilder.add(
                                                if (plan.isSelected)
                                                    R.style.TextAppearance_Content_Large_White
                                                else
                                                    R.style.TextAppearance_Content_Medium_White
                                            )
                                                .textColorRes(
                                                    if (plan.isSelected)
                                                        R.color.transparentWhiteF
                                                    else
                                                        R.color.transparentWhite8
                                                )
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                .paddingTopRes(R.dimen.padding_l)
                                        }
                                            .unitStyle { unitBuilder ->
                                                unitBuilder.add(
                                                    if (plan.isSelected)
                                                        R.style.TextAppearance_Content_Large_White
                                                    else
                                                        R.style.TextAppearance_Content_Medium_White
                                                )
                                                    .textColorRes(
                                                        if (plan.isSelected)
                                                            R.color.transparentWhiteF
                                                        else
                                                            R.color.transparentWhite8
                                                    )
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                                    .layoutWidth(WRAP_CONTENT)
                                                    .layoutHeight(WRAP_CONTENT)
                                            }
                                            .descriptionStyle { descriptionBuilder ->
                                                descriptionBuilder.add(
                                                    if (plan.isSelected)
                                                        R.style.TextAppearance_Title_XL_White
                                                    else
                                                        R.style.TextAppearance_Title_Large_White
                                                )
                                                    .textColorRes(
                                                        if (plan.isSelected)
                                                            R.color.transparentWhiteF
                                                        else
                                                            R.color.transparentWhite8
                                                    )
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                                    .layoutWidth(WRAP_CONTENT)
                                                    .layoutHeight(WRAP_CONTENT)
                                            }
                                    }
                                    .keyedOnClickListener(KeyedListener.create(plan, View.OnClickListener {
                                        // A tab tap sends the tracking click for the plan and then
                                        // its id. The isSelected styling above changes only when
                                        // new data marks a different plan.
                                        trackingSubjectClickRelay.accept(plan)
                                        btnTabClickRelay.accept(plan.id)
                                    }))
                            }
                        )
                        // The tab carousel reports the plan section as a whole, the same as the
                        // rows built below for the selected plan.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                    }

                    // Only the first plan with isSelected is expanded. If none is selected, the
                    // section shows only the tabs. If several are selected, the later ones still
                    // get the selected tab style but no detail rows.
                    val selectedPlan = item.plans.firstOrNull { it.isSelected }

                    // Everything from here to the end of the branch describes the selected plan
                    // only: a colour bar, its privileges and, optionally, its treatment plans.
                    selectedPlan?.let { plan ->
                        dividerView {
                            // The id is built from colorCode, so switching between plans of
                            // different colours gives a new id, while two plans sharing a colour
                            // reuse it.
                            id("plan_section_tab_divider_${plan.colorCode}")
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            // The bar is drawn with the plan's own colour. This is a second
                            // parseColor on the same colorCode, with the same throw on unparseable
                            // input.
                            styleBuilder { builder ->
                                builder.layoutWidth(MATCH_PARENT)
                                    .layoutHeightRes(R.dimen.padding_m)
                                    .background(ColorDrawable(Color.parseColor(plan.colorCode)))
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }

                        // One privilege row per entry, with ids from plan.id and the index. The
                        // same index under another plan gives a different id.
                        plan.privileges.forEachIndexed { index, privilegeItem ->
                            gratusPassPlanPrivilegeView {
                                id("gratus_pass_plan_privilege_view_${plan.id}_$index")
                                title(privilegeItem.title)
                                // The privilege title takes the plan's colour string unparsed;
                                // converting it is left to the view.
                                titleColor(plan.colorCode)
                                subTitle(privilegeItem.subTitle)
                                subTitleVisibility(privilegeItem.subTitleVisibility)
                                desc(privilegeItem.desc)
                                urlText(privilegeItem.urlText)
                                urlTextVisibility(privilegeItem.urlTextVisibility)
                                imageUrl(privilegeItem.iconUrl)
                                // Only the link text is clickable here. A tap sends the tracking
                                // click for the privilege and then privilegeItem.url to
                                // presentClickRelay.
                                keyedOnUrlTextClickListener(KeyedListener.create(privilegeItem, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(privilegeItem)
                                    presentClickRelay.accept(privilegeItem.url)
                                }))
                                // Each privilege row reports both itself and the plan section,
                                // privilege first, so a section-level tracker sees one event per
                                // visible privilege.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(privilegeItem)
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(privilegeItem)
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                            }
                        }

                        // The treatment plan block is added only when the selected plan says it
                        // has one. The plan's whole treatmentPlans list goes to a single view.
                        if (plan.hasTreatmentPlan) {
                            gratusPassPlanTreatmentPlanView {
                                // The id is keyed on plan.id, so switching tabs swaps in a
                                // different treatment plan model rather than rebinding the same
                                // one.
                                id("gratus_pass_plan_treatment_plan_view_${plan.id}")
                                themeColor(plan.colorCode)
                                this.data(plan.treatmentPlans)
                                // The triple's first value picks the relay and must not be null,
                                // or the !! throws; true sends the second value to
                                // presentClickRelay, and false sends it to deepLinkClickRelay. The
                                // third value, when not null, is sent as a tracking click before
                                // the navigation event.
                                keyedOnLearnMoreClickListener(KeyedListener.create(plan) { triple ->
                                    if (triple.third != null) {
                                        // The tracking click is skipped when third is null; the
                                        // navigation event below is still sent.
                                        trackingSubjectClickRelay.accept(triple.third!!)
                                    }

                                    // For example, a triple of (true, "x", null) sends only "x" to
                                    // presentClickRelay, while (false, "x", t) sends t as a
                                    // tracking click and then "x" to deepLinkClickRelay.
                                    if (triple.first!!) {
                                        presentClickRelay.accept(triple.second)
                                    } else {
                                        deepLinkClickRelay.accept(triple.second)
                                    }
                                })
                                // A treatment plan tap sends the plan into the replaying
                                // treatmentPlanViewRelay first, then its btnAction into
                                // updateBtnActionRelay. No tracking click is sent for this tap.
                                keyedOnTreatmentPlanClickListener(KeyedListener.create(plan) { treatmentPlanItem ->
                                    treatmentPlanViewRelay.accept(treatmentPlanItem)
                                    updateBtnActionRelay.accept(treatmentPlanItem.btnAction)
                                })
                                // The treatment plan view reports only the plan section; the
                                // individual treatment plans inside it send no visibility events
                                // from here.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                            }
                        }
                    }
                }
                is NewGratusPassPlanLandingControllerItem.GamificationSection -> {
                    // A single card per list, because its id is fixed. The left button takes its
                    // label, image and link from item.button; the right side has no data of its
                    // own apart from the profile image and level name.
                    newGratusPassPlanGamificationView {
                        id("gratus_pass_plan_new_gamification_view")
                        buttonLeftButtonName(item.button.name)
                        buttonLeftImageUrl(item.buttonImageUrl)
                        profileImageUrl(item.profileImageUrl)
                        levelName(item.levelName)
                        // The left tap tracks item.button rather than the section, then sends that
                        // button's url as a deep link.
                        keyedOnLeftClickListener(KeyedListener.create(item) {
                            trackingSubjectClickRelay.accept(item.button)
                            deepLinkClickRelay.accept(item.button.url)
                        })
                        // The right tap tracks the section item and always sends the same fixed
                        // deep-link path, whatever the data says.
                        keyedOnRightClickListener(KeyedListener.create(item) {
                            trackingSubjectClickRelay.accept(item)
                            deepLinkClickRelay.accept("/gratusclub")
                        })
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewGratusPassPlanLandingControllerItem.MemberPointSection -> {
                    // This card is the top of a stack that follows in this order: the point
                    // summary, a transaction heading, one row per transaction, and then the button
                    // carousel. Their backgrounds are bg_card_top, white, white, and
                    // bg_card_bottom in that order.
                    newGratusPassPlanMemberPointView {
                        id("gratus_pass_plan_new_member_point_view")
                        title(item.title)
                        desc(item.desc)
                        // The maximum, the current amount and the progress value are passed
                        // through separately. This controller does not check that progress agrees
                        // with current divided by max.
                        maxPoint(item.memberPointMax)
                        currentPoint(item.memberPointAmt)
                        progress(item.memberPointPercentage)
                        // The two gradient colours are fixed in code and parsed on every build
                        // rather than read from the item.
                        progressColors(Pair(Color.parseColor("#FF455F"), Color.parseColor("#FF9D00")))
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }

                    // The transactions heading always appears, even when item.transactions is
                    // empty.
                    titleView {
                        id("member_point_title_member_point_record")
                        title(item.transactionTitle)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                    .gravity(Gravity.CENTER_HORIZONTAL)
                            }
                                .backgroundRes(R.color.white)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    }

                    // One row per transaction, with index-based ids. An empty list adds no rows,
                    // and the heading above then sits directly over the button carousel.
                    item.transactions.forEachIndexed { index, memberPointTransactionItem ->
                        memberPointRecordView {
                            id("member_point_member_point_record_$index")
                            // The point value is turned into text with toString, so it is shown
                            // exactly as the value prints, with no number formatting.
                            memberPoint(memberPointTransactionItem.value.toString())
                            description(memberPointTransactionItem.desc)
                            expiryDate(memberPointTransactionItem.expDate)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            // The last row gets padding_xl at the bottom and the others padding_m.
                            // With 3 transactions, lastIndex is 2, so only index 2 takes
                            // padding_xl.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(if (index == item.transactions.lastIndex) R.dimen.padding_xl else R.dimen.padding_m)
                                    .backgroundRes(R.color.white)
                            }
                        }
                    }

                    // The member-point action buttons sit in one carousel with a fixed id. Its
                    // layout manager factory receives the whole section item rather than just its
                    // buttons.
                    customCarousel {
                        id("member_point_custom_carousel")
                        layoutManagerFactory(MemberPointButtonsLayoutManagerFactory(item))
                        // Left, right and bottom get padding_l and the top gets none, so the
                        // buttons join the rows above. padding_l is also the gap between buttons.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l))
                        // Button ids come from the index, and each button's text colour and
                        // background come from its own ButtonItem.
                        models(
                            item.buttons.mapIndexed { index, btnItem ->
                                TitleViewModel_()
                                    .id("member_point_title_button_$index")
                                    .title(btnItem.name)
                                    .keyedOnClickListener(KeyedListener.create(btnItem, View.OnClickListener {
                                        // A disabled button still receives the tap, but sends
                                        // nothing. No tracking click is sent here, enabled or not.
                                        if (btnItem.isEnabled) {
                                            btnActionClickRelay.accept(btnItem)
                                        }
                                    }))
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                                .textColor(btnItem.textColor)
                                                .minHeightRes(R.dimen.button_min_height)
                                                .backgroundRes(btnItem.backgroundResource)
                                                .gravity(Gravity.CENTER)
                                        }
                                    }
                            }
                        )
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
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
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewGratusPassPlanLandingControllerItem.TreatmentsSection -> {
                    // A basic plan gets its own header view. Any other plan gets a titled card top
                    // with a fixed string resource heading. The rows that follow use
                    // brown-bordered backgrounds for basic plans and plain card backgrounds
                    // otherwise.
                    if (item.isBasicPlan) {
                        newGratusPassBasicPlanHeaderView {
                            // This header's id is built from appPageSectionId, while the other
                            // treatment rows below use item.id.
                            id("new_gratus_pass_basic_plan_header_view_${item.appPageSectionId}")
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }
                    } else {
                        // The id is also built from appPageSectionId, with a suffix, so it stays
                        // distinct from the basic header's id for the same section.
                        titleView {
                            id("${item.appPageSectionId}_top")
                            title(R.string.new_gratus_pass_premium_plan_my_treatment_subscription_title)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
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
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_XL)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                        }
                    }

                    // The treatment carousel is skipped when there are no items. This also means
                    // the snap listener's modulo below never runs with a size of zero.
                    if (item.treatmentItems.isNotEmpty()) {
                        centerZoomCarousel {
                            id("treatments_center_zoom_carousel_${item.id}")
                            // Only the bottom gets padding_l; no side padding and no item gap are
                            // set, so the zoom carousel spans the card's width.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_none,
                                    R.dimen.padding_none,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                ))
                            // A pager snap helper makes the carousel settle on one item at a time,
                            // and the center-zoom layout manager comes from its own factory.
                            snapHelperFactory(PagerSnapHelperFactory())
                            layoutManagerFactory(CenterZoomLayoutManagerFactory())
                            // The listener is keyed on the item list. The raw snap position is
                            // reduced modulo the item count, so with 5 items a position of 7 is
                            // sent as 2. cyclic is turned off just below, but the reduction still
                            // keeps every value inside 0 until size.
                            snapPositionChangeListener(KeyedListener.create(item.treatmentItems) { position ->
                                treatmentItemSnapPositionChangeRelay.accept(position % item.treatmentItems.size)
                            })
                            // cyclic(false) is passed on to the centerZoomCarousel model; the snap
                            // position above is reduced modulo the list size either way.
                            cyclic(false)
                            // Each treatment gets a square tile whose side is its own itemWidth.
                            // Ids are built from treatmentItem.id, so treatments must have unique
                            // ids within the section.
                            models(
                                item.treatmentItems.map { treatmentItem ->
                                    CenterZoomViewModel_()
                                        .id("treatments_center_zoom_${treatmentItem.id}")
                                        .imageUrl(treatmentItem.imageUrl)
                                        .imageRadiusRes(R.dimen.corner_radius_m)
                                        .keyedOnClickListener(KeyedListener.create(treatmentItem, View.OnClickListener {
                                            // A tile tap only sends a tracking click. It does not
                                            // change the snapped position or send on any other
                                            // relay.
                                            trackingSubjectClickRelay.accept(treatmentItem)
                                        }))
                                        .onVisibilityStateChanged { _, _, visibilityState ->
                                            when (visibilityState) {
                                                VisibilityState.VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(treatmentItem)
                                                }
                                                VisibilityState.INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(treatmentItem)
                                                }
                                            }
                                        }
                                        .styleBuilder { builder ->
                                            builder.layoutWidth(treatmentItem.itemWidth)
                                                .layoutHeight(treatmentItem.itemWidth)
                                        }
                                }
                            )
                            // snapToPosition is posted to the view's message queue rather than
                            // called in onBind, so it runs after the bind finishes. It runs on
                            // every bind, so a rebind snaps back to item.snappedPosition even if
                            // the user has scrolled elsewhere.
                            onBind { _, view, _ ->
                                view.post {
                                    view.snapToPosition(item.snappedPosition)
                                }
                            }
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            // The carousel is a middle piece of the card: brown-bordered for a
                            // basic plan, plain otherwise.
                            styleBuilder { builder ->
                                builder.backgroundRes(
                                    if (item.isBasicPlan) {
                                        R.drawable.bg_card_brown_border_middle
                                    } else {
                                        R.drawable.bg_card_middle
                                    })
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // The brand and item-type rows always appear, even when both text values are
                    // empty. They keep the same middle background so the card stays continuous.
                    titleView {
                        id("treatments_brand_name_title_${item.id}")
                        title(item.displayedBrandName)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(
                                if (item.isBasicPlan) {
                                    R.drawable.bg_card_brown_border_middle
                                } else {
                                    R.drawable.bg_card_middle
                                })
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                        .textColorRes(R.color.matrix)
                                }
                        }
                    }

                    // This row matches the brand row's layout with a smaller text appearance. Its
                    // id is built from item.id.
                    titleView {
                        id("treatments_title_item_type_name_${item.id}")
                        title(item.displayedItemTypeName)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.backgroundRes(
                                if (item.isBasicPlan) {
                                    R.drawable.bg_card_brown_border_middle
                                } else {
                                    R.drawable.bg_card_middle
                                })
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Large)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                        .textColorRes(R.color.matrix)
                                }
                        }
                    }

                    // The price row is optional. When it is hidden, the description, or whatever
                    // row comes next, follows the item-type row directly.
                    if (item.isDisplayedPriceVisible) {
                        titleView {
                            id("treatments_title_price_${item.id}")
                            title(item.displayedPrice)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(
                                    if (item.isBasicPlan) {
                                        R.drawable.bg_card_brown_border_middle
                                    } else {
                                        R.drawable.bg_card_middle
                                    })
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Large)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                        }
                    }

                    // The description is given as HTML to a dedicated view, so markup in
                    // displayedDescription is rendered instead of shown as text.
                    if (item.isDisplayedDescriptionVisible) {
                        htmlTitleView {
                            id("treatments_html_title_description_${item.id}")
                            html(item.displayedDescription)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            // Its bottom padding depends on whether a remark follows: padding_m
                            // when the remark is shown, and padding_l when the description is the
                            // last text row.
                            styleBuilder { builder ->
                                builder.backgroundRes(
                                    if (item.isBasicPlan) {
                                        R.drawable.bg_card_brown_border_middle
                                    } else {
                                        R.drawable.bg_card_middle
                                    })
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(if (item.isDisplayedRemarkVisible) R.dimen.padding_m else R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                        }
                    }

                    // The remark row is optional and is centred in its own text appearance, with
                    // padding_l under it before the buttons or the booked treatment.
                    if (item.isDisplayedRemarkVisible) {
                        titleView {
                            id("treatments_title_remark_${item.id}")
                            title(item.displayedRemark)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(
                                    if (item.isBasicPlan) {
                                        R.drawable.bg_card_brown_border_middle
                                    } else {
                                        R.drawable.bg_card_middle
                                    })
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Small_Theme)
                                            .gravity(Gravity.CENTER)
                                    }
                            }
                        }
                    }

                    // The button carousel appears only when there are buttons. Like the
                    // member-point buttons, it sends only enabled buttons to btnActionClickRelay.
                    if (item.displayedTreatmentButtons.isNotEmpty()) {
                        customCarousel {
                            // The carousel's id includes item.id, but each button's id only
                            // carries its index. Two treatment sections in one list would
                            // therefore give their buttons the same ids.
                            id("treatment_custom_carousel_btn_actions_${item.id}")
                            layoutManagerFactory(TreatmentsButtonsLayoutManagerFactory(item))
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l))
                            models(
                                item.displayedTreatmentButtons.mapIndexed { index, btnItem ->
                                    TitleViewModel_()
                                        .id("treatment_combo_title_button_$index")
                                        .title(btnItem.name)
                                        .keyedOnClickListener(KeyedListener.create(btnItem, View.OnClickListener {
                                            // A disabled button swallows the tap silently, and no
                                            // tracking click is sent either way.
                                            if (btnItem.isEnabled) {
                                                btnActionClickRelay.accept(btnItem)
                                            }
                                        }))
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                                    .textColor(btnItem.textColor)
                                                    .minHeightRes(R.dimen.button_min_height)
                                                    .backgroundRes(btnItem.backgroundResource)
                                                    .gravity(Gravity.CENTER)
                                            }
                                        }
                                }
                            )
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            // The button row closes the card only when no booked treatment
                            // follows. If isBookedTreatmentVisible is true it uses a middle
                            // background with no bottom margin, so the booked treatment joins it
                            // and takes the bottom piece. Otherwise it uses the bottom background
                            // and a padding_l bottom margin.
                            styleBuilder { builder ->
                                builder.backgroundRes(
                                    if (item.isBookedTreatmentVisible) {
                                        if (item.isBasicPlan) {
                                            R.drawable.bg_card_brown_border_middle
                                        } else {
                                            R.drawable.bg_card_middle
                                        }
                                    } else {
                                        if (item.isBasicPlan) {
                                            R.drawable.bg_card_brown_border_bottom
                                        } else {
                                            R.drawable.bg_card_bottom
                                        }
                                    })
                                    .layoutMarginBottomRes(if (item.isBookedTreatmentVisible) R.dimen.padding_none else R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // The booked treatment is always the last row of the section and always uses
                    // the bottom background, brown-bordered for a basic plan.
                    if (item.isBookedTreatmentVisible) {
                        newGratusPassBookedTreatmentView {
                            // The id is built from the booked treatment's own id, not the
                            // section's.
                            id("booked_treatment_${item.bookedTreatmentItem.id}")
                            title(item.bookedTreatmentItem.title)
                            imageUrl(item.bookedTreatmentItem.imageUrl)
                            brandName(item.bookedTreatmentItem.brandName)
                            itemTypeName(item.bookedTreatmentItem.itemTypeName)
                            location(item.bookedTreatmentItem.location)
                            date(item.bookedTreatmentItem.date)
                            time(item.bookedTreatmentItem.time)
                            remark(item.bookedTreatmentItem.remark)
                            editText(item.bookedTreatmentItem.button.name)
                            // An edit tap sends the booked treatment button's url as a deep link.
                            // Unlike most taps here, it sends no tracking click.
                            keyedOnEditClickListener(KeyedListener.create(item.bookedTreatmentItem, View.OnClickListener {
                                deepLinkClickRelay.accept(item.bookedTreatmentItem.button.url)
                            }))
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(
                                    if (item.isBasicPlan) {
                                        R.drawable.bg_card_brown_border_bottom
                                    } else {
                                        R.drawable.bg_card_bottom
                                    })
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                }
                is NewGratusPassPlanLandingControllerItem.RetryItem -> {
                    // The retry view has a fixed id and sets no visibility tracking, so it never
                    // appears in the tracking relays.
                    retryView {
                        id("retry")
                        // Every click sends Unit to btnRetryClickRelay. Resetting the data, if
                        // needed, is left to the subscriber.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }
}
