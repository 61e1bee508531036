/*
 * Turns a flat list of landing-page items into Epoxy models and sends user taps out through Rx
 * relays. When data is set, buildModels walks the list in order and adds one top-level model per
 * section item, so list order is screen order. Bordered and non-bordered section items carry their
 * own child lists, which are mapped into models nested inside a vertical container; those child
 * types build nothing when they appear at top level. Each click listener pushes the item's data
 * into one of six PublishRelays that the host subscribes to, so the host has to subscribe before
 * the user can tap.
 */
package com.torrenor.gratus.ui.seedlanding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CouponViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MissionTitleViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_

/**
 * Calling setData with a new list makes Epoxy run buildModels again and diff the new models
 * against the old ones by id, so the ids chosen below decide which rows are updated in place and
 * which are replaced.
 */
class SeedLandingController : TypedEpoxyController<List<SeedLandingControllerItem>>() {

    /**
     * Emits Unit when the retry row is tapped. Like the other relays it is created on first
     * access; a PublishRelay replays nothing, so a tap with no subscriber is dropped, and a relay
     * never completes or errors.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Emits Unit when the rule-section toggle row is tapped; the event carries no payload.
     */
    val popupToggleClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Emits (buttonUrl, buttonAction, trackingObject) from a mission reminder button; the tracking
     * object may be null.
     */
    val btnReminderClickRelay: PublishRelay<Triple<String, String, JsonObject?>> by lazy {
        PublishRelay.create<Triple<String, String, JsonObject?>>()
    }

    /**
     * Carries the same triple shape as the reminder relay but comes from the left or right action
     * buttons inside a bordered contents block, so subscribers tell the two sources apart only by
     * which relay fired.
     */
    val btnCtaClickRelay: PublishRelay<Triple<String, String, JsonObject?>> by lazy {
        PublishRelay.create<Triple<String, String, JsonObject?>>()
    }

    /**
     * Emits the whole coupon record whose redeem button was tapped, not just its id.
     */
    val btnRedeemRelay: PublishRelay<SeedLandingControllerItem.NoBorderedContentItem.CouponRecordItem> by lazy {
        PublishRelay.create<SeedLandingControllerItem.NoBorderedContentItem.CouponRecordItem>()
    }

    /**
     * Emits the terms-and-conditions type id together with its optional tracking object.
     */
    val termsAndConditionsItemClickRelay: PublishRelay<Pair<Int, JsonObject?>> by lazy {
        PublishRelay.create<Pair<Int, JsonObject?>>()
    }

    /**
     * Each top-level item becomes at most one model added with addTo(this); container items build
     * their children inside the same branch rather than as separate top-level rows.
     */
    override fun buildModels(data: List<SeedLandingControllerItem>?) {
        // A null list builds no models and leaves the screen empty, the same as an empty list.
        data?.forEach { item ->
            when (item) {
                is SeedLandingControllerItem.RetryItem -> RetryViewModel_()
                    .id("retry")
                    .clickListener { _, _, _, _ ->
                        btnRetryClickRelay.accept(Unit)
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingBannerSection.BannerItem -> BannerSliderViewModel_()
                    .id("banner_slider_${item.id}")
                    .imageUrls(item.imageUrls)
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingRuleSection.PopupToggleItem -> ChainedImageTitleViewModel_()
                    .id("popup_toggle_chained_image_title")
                    .title(item.title)
                    .imageResource(R.drawable.ic_light)
                    .underline(true)
                    .horizontalBias(0.5f)
                    .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                        // The listener ignores which view was clicked and sends only Unit, so
                        // nothing here tracks whether the popup is open.
                        popupToggleClickRelay.accept(Unit)
                    }))
                    .styleBuilder {
                        // Inside the styleBuilder, it is the style builder, and the nested
                        // imageViewStyle it shadows it. The icon gets an end margin that separates
                        // it from the underlined title, and the row sits on the rule background
                        // with a bottom margin below it.
                        it.titleStyle(R.style.TextAppearance_Content_Medium_White)
                            .imageViewStyle {
                                it.layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .backgroundRes(R.color.bg_mission_rule)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(R.dimen.padding_m)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_m)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingMissionSection.TitleItem -> TitleViewModel_()
                    .id(item.id)
                    .title(item.title)
                    .styleBuilder {
                        // The mission title, the coupon title and the description rows all use
                        // item.id unprefixed as the Epoxy id, so a repeated id across them would
                        // make two rows look like the same row to Epoxy's diff. The background
                        // colour comes from the item's bgColorRes rather than a fixed resource.
                        it.titleStyle {
                            it.add(R.style.TextAppearance_Title_Large_Theme)
                                .backgroundRes(item.bgColorRes)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                        }
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingCouponSection.TitleItem -> TitleViewModel_()
                    .id(item.id)
                    .title(item.title)
                    .styleBuilder {
                        // Styled exactly like the mission title; only the item type differs.
                        it.titleStyle {
                            it.add(R.style.TextAppearance_Title_Large_Theme)
                                .backgroundRes(item.bgColorRes)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                        }
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingMissionSection.DescriptionItem -> TitleViewModel_()
                    .id(item.id)
                    .title(item.description)
                    .styleBuilder {
                        // Has no top padding, so it sits directly under the title row's bottom
                        // padding, on a fixed white background.
                        it.titleStyle(R.style.TextAppearance_Content_Medium)
                            .backgroundRes(R.color.white)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingMissionSection.ReminderCtaItem -> TitleViewModel_()
                    .id("reminder_cta_title_${item.id}")
                    .title(item.buttonText)
                    .styleBuilder {
                        // The button text is centred inside a primary-button drawable. The start,
                        // end and bottom margins inset the button from the screen edges.
                        it.titleStyle {
                            it.add(R.style.TextAppearance_Title_Medium_White)
                                .gravity(Gravity.CENTER)
                        }
                            .backgroundRes(R.drawable.skittles_button_primary)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                    .keyedOnClickListener(KeyedListener.create(Triple(item.buttonUrl, item.buttonAction, item.trackingObject), View.OnClickListener {
                        // The triple is rebuilt at tap time from the captured item, using the same
                        // three fields as the listener key.
                        btnReminderClickRelay.accept(Triple(item.buttonUrl, item.buttonAction, item.trackingObject))
                    }))
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingMissionSection.BorderedContentsItem -> VerticalContainerViewModel_()
                    .id("bordered_contents_item_${item.id}")
                    .models(item.borderedContentItems.mapIndexed { index, contentItem ->
                        when (contentItem) {
                            is SeedLandingControllerItem.BorderedContentItem.MissionTitleItem -> MissionTitleViewModel_()
                                .id(contentItem.id)
                                .title(contentItem.desc)
                                .price(contentItem.value)
                                .priceStyle(R.style.TextAppearance_Title_Medium_Theme)
                                .imageUrl(contentItem.iconUrl)
                                .styleBuilder {
                                    // Children are built by mapIndexed. The inner when has no else
                                    // branch and is used as an expression, so Kotlin requires it
                                    // to cover every type the child list can hold. The index is
                                    // used only for divider ids. Mission rows get horizontal
                                    // padding only, and the price uses the theme title style.
                                    it.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                }
                            is SeedLandingControllerItem.BorderedContentItem.TaskCompletedItem -> ChainedImageTitleViewModel_()
                                .id(contentItem.id)
                                .title(contentItem.titleStringResource)
                                .underline(false)
                                .horizontalBias(0.5f)
                                .imageResource(contentItem.imageResource)
                                .styleBuilder {
                                    // The title is end-aligned with a medium gap after the image.
                                    // The transparent background lets the bordered container show
                                    // behind the row.
                                    it.titleStyle {
                                        it.add(R.style.TextAppearance_Title_Medium_Theme)
                                            .gravity(Gravity.END)
                                    }
                                        .imageViewStyle {
                                            it.layoutMarginEndRes(R.dimen.padding_m)
                                        }
                                        .backgroundRes(R.color.transparent)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                            is SeedLandingControllerItem.BorderedContentItem.ImageTitleItem -> CustomCarouselModel_()
                                .id("${contentItem.id}_custom_carousel")
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    // The grid has PHONE_SPAN_COUNT (5) columns. The image keeps
                                    // the default span of 1 and the title takes 5 − 1 = 4, so the
                                    // two fill exactly one row. Padding.resource takes left, top,
                                    // right, bottom and item spacing, all padding_l here. A new
                                    // factory object is created on every build.
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                        GridLayoutManager(context, PHONE_SPAN_COUNT)
                                })
                                .padding(Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l))
                                .models(listOf(
                                    ImageMediaViewModel_()
                                        .id("${contentItem.id}_image_media")
                                        .imageUrl(contentItem.imageUrl)
                                        .styleBuilder {
                                            // The item's alpha is applied to both the image and
                                            // the title, so the pair dims together.
                                            it.alpha(contentItem.alpha)
                                        },
                                    TitleViewModel_()
                                        .id("${contentItem.id}_title")
                                        .title(contentItem.description)
                                        // The image takes one span, the title the rest of the row
                                        .spanSizeOverride { _, _, _ -> PHONE_SPAN_COUNT - FIRST_SPAN_COUNT }
                                        .styleBuilder {
                                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                                .alpha(contentItem.alpha)
                                        }
                                ))
                            is SeedLandingControllerItem.BorderedContentItem.ActionButtonsItem -> {
                                // With the right button visible, both buttons go into a two-column
                                // grid with one span each, so each gets half the width. Otherwise
                                // only the left button is built, as a plain title row across the
                                // full width. Both paths give the left button the id "<id>_left".
                                if (contentItem.isRightButtonVisible) {
                                    CustomCarouselModel_()
                                        .id(contentItem.id)
                                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                            // The carousel padding is none; the spacing comes from
                                            // mirrored margins instead. The left button has
                                            // padding_l at its start and padding_s at its end, and
                                            // the right button the reverse, which leaves a small
                                            // gap in the middle and larger gaps at the outer
                                            // edges.
                                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                                GridLayoutManager(context, 2)
                                        })
                                        .paddingRes(R.dimen.padding_none)
                                        .models(listOf(
                                            TitleViewModel_()
                                                .id("${contentItem.id}_left")
                                                .title(contentItem.leftButtonText)
                                                .isEnabled(contentItem.isLeftButtonEnabled)
                                                .styleBuilder {
                                                    it.titleStyle {
                                                        it.add(R.style.TextAppearance_Title_Medium_White)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                    }
                                                        .backgroundRes(R.drawable.skittles_button_primary)
                                                        .layoutMarginStartRes(R.dimen.padding_l)
                                                        .layoutMarginEndRes(R.dimen.padding_s)
                                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                                        .paddingTopRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_l)
                                                        .alpha(contentItem.leftButtonAlpha)
                                                }
                                                .keyedOnClickListener(KeyedListener.create(Triple(contentItem.leftButtonUrl, contentItem.leftButtonAction, contentItem.trackingObject), View.OnClickListener {
                                                    // Both buttons feed btnCtaClickRelay and differ only
                                                    // in url and action; the tracking object is shared.
                                                    // isEnabled and alpha are set per button, but this
                                                    // listener lambda does not check them.
                                                    btnCtaClickRelay.accept(Triple(contentItem.leftButtonUrl, contentItem.leftButtonAction, contentItem.trackingObject))
                                                })),
                                            TitleViewModel_()
                                                .id("${contentItem.id}_right")
                                                .title(contentItem.rightButtonText)
                                                .isEnabled(contentItem.isRightButtonEnabled)
                                                .styleBuilder {
                                                    it.titleStyle {
                                                        it.add(R.style.TextAppearance_Title_Medium_White)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                    }
                                                        .backgroundRes(R.drawable.skittles_button_primary)
                                                        .layoutMarginStartRes(R.dimen.padding_s)
                                                        .layoutMarginEndRes(R.dimen.padding_l)
                                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                                        .paddingTopRes(R.dimen.padding_l)
                                                        .paddingBottomRes(R.dimen.padding_l)
                                                        .alpha(contentItem.rightButtonAlpha)
                                                }
                                                .keyedOnClickListener(KeyedListener.create(Triple(contentItem.rightButtonUrl, contentItem.rightButtonAction, contentItem.trackingObject), View.OnClickListener {
                                                    btnCtaClickRelay.accept(Triple(contentItem.rightButtonUrl, contentItem.rightButtonAction, contentItem.trackingObject))
                                                }))
                                        ))
                                } else {
                                    // In the single-button path the button drawable and inner
                                    // padding sit on the title text itself. The outer padding
                                    // insets the button from the container edges.
                                    TitleViewModel_()
                                        .id("${contentItem.id}_left")
                                        .title(contentItem.leftButtonText)
                                        .isEnabled(contentItem.isLeftButtonEnabled)
                                        .styleBuilder {
                                            // This nested it is the title text style, separate
                                            // from the outer row style whose padding and alpha
                                            // follow.
                                            it.titleStyle {
                                                it.add(R.style.TextAppearance_Title_Medium_White)
                                                    .backgroundRes(R.drawable.skittles_button_primary)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                            }
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .alpha(contentItem.leftButtonAlpha)
                                        }
                                        .keyedOnClickListener(KeyedListener.create(Triple(contentItem.leftButtonUrl, contentItem.leftButtonAction, contentItem.trackingObject), View.OnClickListener {
                                            // Emits the same left-button triple as in the
                                            // two-button path.
                                            btnCtaClickRelay.accept(Triple(contentItem.leftButtonUrl, contentItem.leftButtonAction, contentItem.trackingObject))
                                        }))
                                }
                            }
                            is SeedLandingControllerItem.BorderedContentItem.RemarkItem -> TitleViewModel_()
                                .id(contentItem.id.toString())
                                .title(contentItem.remark)
                                .styleBuilder {
                                    // The remark uses small text and fades with the item's alpha.
                                    // Its id is converted to a string before it is set.
                                    it.titleStyle(R.style.TextAppearance_Content_Small)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .alpha(contentItem.alpha)
                                }
                            is SeedLandingControllerItem.BorderedContentItem.DividerItem -> DividerViewModel_()
                                .id("${item.id}_divider_$index")
                                .styleBuilder {
                                    // The id combines the outer BorderedContentsItem's id with
                                    // the row's position.
                                    it.dividerStyle {
                                        // The line is 1dp tall, full width and in the theme
                                        // colour. The outer transparent background and horizontal
                                        // padding inset it from the container edges. For example,
                                        // an outer id "a" gives the child at index 2 the id
                                        // "a_divider_2".
                                        it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.theme)
                                    }
                                        .backgroundRes(R.color.transparent)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                }
                        }
                    })
                    .styleBuilder {
                        // The rounded border drawable goes on the inner recycler view, while the
                        // outer white background and padding leave a margin around the border.
                        it.epoxyRecyclerViewStyle {
                            it.backgroundRes(R.drawable.shape_rectangle_rounded_border_red_8dp)
                        }
                            .backgroundRes(R.color.white)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingCouponSection.NoBorderedContentsItem -> VerticalContainerViewModel_()
                    .id("no_bordered_contents_item_${item.id}")
                    .models(item.contentItems.mapNotNull {
                        // mapNotNull keeps only coupon records: any other child type maps to null
                        // and is dropped. A list with no coupons still yields a container that is
                        // added, just with no children.
                        when (it) {
                            is SeedLandingControllerItem.NoBorderedContentItem.CouponRecordItem -> CouponViewModel_()
                                .id(it.id)
                                .title(it.desc)
                                .price(it.value)
                                .priceStyle(R.style.TextAppearance_Title_Medium_Theme)
                                .imageUrl(it.iconUrl)
                                .endDate(it.endDt)
                                .btnText(it.btnText)
                                .isBtnEnable(it.isBtnEnable)
                                .isShowDivider(it.isShowDivider)
                                .styleBuilder {
                                    // Here it is the style builder. In redeemClickListener below,
                                    // it still refers to the coupon record from mapNotNull,
                                    // because that listener names its four parameters, so the
                                    // relay receives the record.
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                }
                                .redeemClickListener { _, _, _, _ ->
                                    btnRedeemRelay.accept(it)
                                }
                            else -> null
                        }
                    })
                    .styleBuilder {
                        // This container has no border, unlike the bordered section, and uses
                        // medium rather than large horizontal padding.
                        it.backgroundRes(R.color.white)
                            .paddingBottomRes(R.dimen.padding_l)
                            .paddingStartRes(R.dimen.padding_m)
                            .paddingEndRes(R.dimen.padding_m)
                    }
                    .addTo(this)
                is SeedLandingControllerItem.SeedLandingMissionTncSection.TermsAndConditionsItem -> TitleViewModel_()
                    .id("terms_and_conditions_title")
                    .title(item.stringResource)
                    .underline(true)
                    .styleBuilder {
                        // The terms row shows end-aligned, underlined text on a grey background.
                        // It has no start padding, only top, end and bottom.
                        it.titleStyle {
                            it.add(R.style.TextAppearance_Content_Medium)
                                .gravity(Gravity.END)
                        }
                            .backgroundRes(R.color.grey_bg)
                            .paddingTopRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .keyedOnClickListener(KeyedListener.create(Pair(item.termsAndConditionsTypeId, item.trackingObject), View.OnClickListener {
                        // The key is the same (type id, tracking object) pair the click emits.
                        termsAndConditionsItemClickRelay.accept(Pair(item.termsAndConditionsTypeId, item.trackingObject))
                    }))
                    .addTo(this)
                // Nested content items are rendered inside their container sections
                is SeedLandingControllerItem.BorderedContentItem.ActionButtonsItem,
                is SeedLandingControllerItem.BorderedContentItem.DividerItem,
                is SeedLandingControllerItem.BorderedContentItem.ImageTitleItem,
                is SeedLandingControllerItem.BorderedContentItem.MissionTitleItem,
                is SeedLandingControllerItem.BorderedContentItem.RemarkItem,
                is SeedLandingControllerItem.BorderedContentItem.TaskCompletedItem,
                is SeedLandingControllerItem.NoBorderedContentItem.CouponRecordItem -> Unit
            }
        }
    }

    /**
     * These span counts apply only to the image-and-title grid; the action-button grid uses a
     * literal 2.
     */
    companion object {
        /**
         * The number of spans the image keeps; it is subtracted from the total to size the title.
         */
        private const val FIRST_SPAN_COUNT = 1
        /**
         * The total number of grid columns in one image-and-title row.
         */
        private const val PHONE_SPAN_COUNT = 5
    }
}
