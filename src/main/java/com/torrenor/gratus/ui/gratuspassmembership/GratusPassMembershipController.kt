/*
 * Turns a list of membership-screen items into Epoxy models: credit card sections, membership
 * sections with their purchase cards, and a retry row. Each build walks the data in order and
 * dispatches on the item's subtype, so the on-screen order mirrors the list order. Taps leave the
 * class only through the three public PublishRelays (retry, purchase action, change default credit
 * card), which the owner subscribes to. Visibility changes and clicks are also pushed into
 * tracking relays that this class uses but does not declare. Model ids embed each item's id so
 * Epoxy can diff successive builds, which means ids must stay unique within one build.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.GratusPassCardViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.tracking.ClickTrackingSubject

class GratusPassMembershipController : GratusController<List<GratusPassMembershipControllerItem>>() {

    /**
     * Created on first access and emitted by the retry row's click listener. As a PublishRelay it
     * never errors or completes, and it delivers only to subscribers attached at the moment of the
     * click, so earlier taps are not replayed to late subscribers.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the tapped purchase button object itself, so a subscriber can inspect that button to
     * decide which action to run. Disabled buttons never reach this relay.
     */
    val btnActionClickRelay: PublishRelay<GratusPassMembershipControllerItem.BtnAction> by lazy {
        PublishRelay.create<GratusPassMembershipControllerItem.BtnAction>()
    }

    /**
     * Fires when the change-credit-card row inside a credit card section is tapped, always after
     * that tap has been sent to the click-tracking relay.
     */
    val btnSelectDefaultCreditCardClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * A null list builds no models and neither does an empty one, so the screen ends up blank in
     * both cases. Each item adds its own models, appended in list order.
     */
    override fun buildModels(data: List<GratusPassMembershipControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is GratusPassMembershipControllerItem.CreditCardSection -> {
                    buildCreditCard(item)
                }
                is GratusPassMembershipControllerItem.MembershipSection -> {
                    buildMembershipSection(item)
                }
                is GratusPassMembershipControllerItem.RetryItem -> {
                    // The id is a constant, so the list is expected to hold at most one RetryItem
                    // per build; two would produce two models with the same id.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Adds four models in vertical order: the banner image, the title, a row with the subtitle and
     * the change-card link, and a row with the masked card number. The title and the first row use
     * bg_card_middle, and the last row uses bg_card_bottom plus a bottom margin. Every model
     * reports the section item to the view enter/leave relays.
     */
    private fun buildCreditCard(item: GratusPassMembershipControllerItem.CreditCardSection) {
        // Prefix shared by all four model ids, so a section with id 7 yields ids such as
        // "credit_card_image_media_7" and "credit_card_title_title_7". The prefix keeps these ids
        // apart from a membership section that has the same id.
        val creditCardTitle = "credit_card"

        // The banner's visibility is reported for both the section and its bannerItem, so the
        // banner can be tracked separately from the section. The section item itself is reported
        // by every model in this section, so a subscriber sees it enter several times while the
        // section scrolls into view.
        ImageMediaViewModel_()
                .id("${creditCardTitle}_image_media_${item.id}")
                .imageUrl(item.bannerItem.imageUrl)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        // Epoxy calls these callbacks only when a visibility tracker is attached
                        // to the RecyclerView. Only VISIBLE and INVISIBLE are forwarded; every
                        // other state, such as focus or partial-impression changes, is ignored.
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                            trackingSubjectViewEnterRelay.accept(item.bannerItem)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                            trackingSubjectViewLeaveRelay.accept(item.bannerItem)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .addTo(this)

        // The padding and large title style are set here so the title row lines up with the padded
        // carousel rows below it.
        TitleViewModel_()
                .id("${creditCardTitle}_title_title_${item.id}")
                .title(item.title)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    it.backgroundRes(R.drawable.bg_card_middle)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .titleStyle(R.style.TextAppearance_Title_Large)
                }
                .addTo(this)

        // A carousel holding two models in a two-column grid, so the subtitle takes the left
        // column and the change-card link the right column of one row.
        CustomCarouselModel_()
                .id("${creditCardTitle}_custom_carousel_subtitle_${item.id}")
                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                        // Span count 2, vertical and not reversed; with exactly two child models
                        // this lays them out as a single row rather than a scrolling strip.
                        return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    }
                })
                .models(
                        listOf(
                                TitleViewModel_()
                                        .id("${creditCardTitle}_title_sub_title_${item.id}")
                                        .title(item.subTitle)
                                        .styleBuilder {
                                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                        },
                                ChainedTitleImageViewModel_()
                                        .id("${creditCardTitle}_chained_title_image_${item.id}")
                                        .title(R.string.retention_change_credit_card)
                                        .imageResource(R.drawable.arrow_right_white)
                                        .bias(1f)
                                        .keyedOnClickListener(KeyedListener.create(Unit, View.OnClickListener {
                                            trackingSubjectClickRelay.accept(item)
                                            btnSelectDefaultCreditCardClickRelay.accept(Unit)
                                        }))
                                        .styleBuilder {
                                            it.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                                    .imageViewStyle {
                                                        it.tintRes(R.color.theme)
                                                                .layoutMarginStartRes(R.dimen.padding_s)
                                                                .layoutMarginTopRes(R.dimen.padding_s)
                                                                .layoutMarginBottomRes(R.dimen.padding_s)
                                                    }
                                        }
                        )
                )
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    it.backgroundRes(R.drawable.bg_card_middle)
                }
                .addTo(this)

        // The same two-column layout as the row above, this time holding a fixed label on the left
        // and the masked card number on the right.
        CustomCarouselModel_()
                .id("${creditCardTitle}_custom_carousel_credit_card_${item.id}")
                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                        return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    }
                })
                .models(
                        listOf(
                                TitleViewModel_()
                                        .id("${creditCardTitle}_title_mask_number_title_${item.id}")
                                        .title(R.string.retention_credit_card_info)
                                        .styleBuilder {
                                            it.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                        },
                                TitleViewModel_()
                                        .id("${creditCardTitle}_title_mask_number_${item.id}")
                                        .title(item.maskNumber)
                                        .horizontalBias(1f)
                                        .styleBuilder { titleStyleBuilder ->
                                            titleStyleBuilder.titleStyle {
                                                it.gravity(Gravity.END)
                                                        .add(R.style.TextAppearance_Content_Medium_Light)
                                            }
                                        }
                        )
                )
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    // The bottom background and bottom margin close the card and separate it from
                    // whatever section follows.
                    it.backgroundRes(R.drawable.bg_card_bottom)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                }
                .addTo(this)
    }

    /**
     * Adds the title (bg_card_top), the subtitle and description (bg_card_middle) and the HTML
     * remark (bg_card_bottom) as one card. After that it adds one pass-card model for each entry
     * in gratusPassCardItems, each optionally followed by its own remark line. An empty card list
     * still produces the four header models.
     */
    private fun buildMembershipSection(item: GratusPassMembershipControllerItem.MembershipSection) {
        // Prefix for the three plain title ids; for section id 3 they become
        // "membership_title_title_3", "membership_title_sub_title_3" and
        // "membership_title_description_3".
        val membershipTitle = "membership_title"

        TitleViewModel_()
                .id("${membershipTitle}_title_${item.id}")
                .title(item.title)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    it.paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .backgroundRes(R.drawable.bg_card_top)
                            .titleStyle(R.style.TextAppearance_Title_Large)
                }
                .addTo(this)

        TitleViewModel_()
                .id("${membershipTitle}_sub_title_${item.id}")
                .title(item.subTitle)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    it.paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_m)
                            .backgroundRes(R.drawable.bg_card_middle)
                            .titleStyle(R.style.TextAppearance_Content_Medium)
                }
                .addTo(this)

        TitleViewModel_()
                .id("${membershipTitle}_description_${item.id}")
                .title(item.description)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    it.paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_m)
                            .backgroundRes(R.drawable.bg_card_middle)
                            .titleStyle(R.style.TextAppearance_Content_Medium)
                }
                .addTo(this)

        // This id uses its own literal prefix instead of membershipTitle, giving
        // "membership_html_title_3" for section id 3.
        HtmlTitleViewModel_()
                .id("membership_html_title_${item.id}")
                .html(item.remark)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(item)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(item)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                .styleBuilder {
                    it.layoutMarginBottomRes(R.dimen.padding_l)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .backgroundRes(R.drawable.bg_card_bottom)
                            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                }
                .addTo(this)

        // Card model ids use the card's own id rather than the section's, so the same card id
        // appearing in two membership sections within one build would produce duplicate model ids.
        item.gratusPassCardItems.forEach { gratusPassCardItem ->
            GratusPassCardViewModel_()
                    .id("membership_gratus_pass_card_${gratusPassCardItem.id}")
                    .imageUrl(gratusPassCardItem.imageUrl)
                    .title(gratusPassCardItem.itemTypeShortName)
                    .description(gratusPassCardItem.itemTypeRemark)
                    .btnLeftPurchaseBackgroundResource(gratusPassCardItem.leftPurchaseButton.buttonBackgroundResource)
                    .btnLeftPurchaseVisibility(gratusPassCardItem.leftPurchaseButton.visibility)
                    .btnLeftPurchaseTextAppearance(gratusPassCardItem.leftPurchaseButton.buttonTextAppearance)
                    .btnLeftPurchaseText(gratusPassCardItem.leftPurchaseButton.buttonText)
                    .btnLeftPurchaseKeyedOnClickListener(KeyedListener.create(gratusPassCardItem.leftPurchaseButton, {
                        // A disabled button still renders but its taps are dropped here, so
                        // neither tracking nor the action relay sees them.
                        if (gratusPassCardItem.leftPurchaseButton.isEnabled) {
                            // The type check runs at tap time on the captured button, so only
                            // buttons that implement ClickTrackingSubject are tracked. Every
                            // enabled button still emits its action on the next line.
                            if (gratusPassCardItem.leftPurchaseButton is ClickTrackingSubject) {
                                trackingSubjectClickRelay.accept(gratusPassCardItem.leftPurchaseButton)
                            }

                            btnActionClickRelay.accept(gratusPassCardItem.leftPurchaseButton)
                        }
                    }))
                    .btnRightPurchaseBackgroundResource(gratusPassCardItem.rightPurchaseButton.buttonBackgroundResource)
                    .btnRightPurchaseVisibility(gratusPassCardItem.rightPurchaseButton.visibility)
                    .btnRightPurchaseTextAppearance(gratusPassCardItem.rightPurchaseButton.buttonTextAppearance)
                    .btnRightPurchaseText(gratusPassCardItem.rightPurchaseButton.buttonText)
                    .btnRightPurchaseKeyedOnClickListener(KeyedListener.create(gratusPassCardItem.rightPurchaseButton, {
                        // The right button follows the same rule as the left one: it is ignored
                        // while disabled, tracked only if it is a ClickTrackingSubject, and then
                        // emitted as an action.
                        if (gratusPassCardItem.rightPurchaseButton.isEnabled) {
                            if (gratusPassCardItem.rightPurchaseButton is ClickTrackingSubject) {
                                trackingSubjectClickRelay.accept(gratusPassCardItem.rightPurchaseButton)
                            }

                            btnActionClickRelay.accept(gratusPassCardItem.rightPurchaseButton)
                        }
                    }))
                    .leftIndicatorImageResource(gratusPassCardItem.leftMemberIndicator.imageResource)
                    .leftIndicatorText(gratusPassCardItem.leftMemberIndicator.text)
                    .leftIndicatorBackgroundImageResource(gratusPassCardItem.leftMemberIndicator.backgroundImageResource)
                    .leftIndicatorVisibility(gratusPassCardItem.leftMemberIndicator.visibility)
                    .rightIndicatorImageResource(gratusPassCardItem.rightMemberIndicator.imageResource)
                    .rightIndicatorText(gratusPassCardItem.rightMemberIndicator.text)
                    .rightIndicatorBackgroundImageResource(gratusPassCardItem.rightMemberIndicator.backgroundImageResource)
                    .rightIndicatorVisibility(gratusPassCardItem.rightMemberIndicator.visibility)
                    .currentMemberVisibility(gratusPassCardItem.currentMemberVisibility)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        when (visibilityState) {
                            // Reports the enclosing section first and then the card, so
                            // subscribers get both a section-level and a card-level impression
                            // from each card.
                            VisibilityState.VISIBLE -> {
                                trackingSubjectViewEnterRelay.accept(item)
                                trackingSubjectViewEnterRelay.accept(gratusPassCardItem)
                            }
                            VisibilityState.INVISIBLE -> {
                                trackingSubjectViewLeaveRelay.accept(item)
                                trackingSubjectViewLeaveRelay.accept(gratusPassCardItem)
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                    .styleBuilder {
                        // Extra-small side padding leaves the cards wider than the padded title
                        // rows of the section above them.
                        it.paddingStartRes(R.dimen.padding_xs)
                                .paddingEndRes(R.dimen.padding_xs)
                                .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)

            // The remark row exists only when isRemarkVisible is true. Its id is
            // "gratus_pass_card_title_" plus the card id, so it stays distinct from the card's own
            // "membership_gratus_pass_card_" id.
            if (gratusPassCardItem.isRemarkVisible) {
                TitleViewModel_()
                        .id("gratus_pass_card_title_${gratusPassCardItem.id}")
                        .title(gratusPassCardItem.remark)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                // Only the section item is reported for the remark row; the card
                                // is not reported again here.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                        }
                        .addTo(this)
            }
        }
    }
}
