/*
 * Turns a list of contact-screen items into Epoxy models for a scrolling page. Each contact
 * section becomes a stacked run of rows: a banner image, a title, a description, a hot-line button
 * and its HTML description, then an optional duty-off notice and an optional "or" divider with a
 * consultation button. A retry item becomes a single retry row. Taps on enabled buttons and on
 * retry are pushed to the public relays for subscribers. Every row also reports when it becomes
 * visible or invisible to the tracking relays that GratusController provides, and rows appear on
 * screen in the order they are added here.
 */
package com.torrenor.gratus.ui.gratuspasscontact

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * The data type is a list of GratusPassContactControllerItem, so one build can show several
 * contact sections, a retry row, or a mix of them.
 */
class GratusPassContactController : GratusController<List<GratusPassContactControllerItem>>() {

    /**
     * Emits the BtnAction whose row was tapped, and only when that action's isEnabled is true.
     * Both the hot-line and the consultation buttons feed this one relay, so a subscriber tells
     * them apart by the emitted value. It is a PublishRelay, so it does not replay, and a
     * subscriber sees only taps made after it subscribes.
     */
    val btnActionClickRelay: PublishRelay<GratusPassContactControllerItem.BtnAction> by lazy {
        PublishRelay.create<GratusPassContactControllerItem.BtnAction>()
    }

    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Emits Unit once per tap on the retry row, because the tap carries no data beyond the fact
     * that it happened.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * A null list and an empty list both add no models, which leaves the page blank. Subtypes
     * other than the two handled below fall into the empty else branch and add nothing.
     */
    override fun buildModels(data: List<GratusPassContactControllerItem>?) {
        // Items are visited in list order, and every model is added as it is built, so the list
        // order and the order of the statements below together fix the on-screen order.
        data?.forEach { item ->
            when (item) {
                is GratusPassContactControllerItem.ContactSection -> {

                    // Each model id ends with item.id, so two sections with different ids get
                    // distinct model ids. Epoxy diffs models by these ids between builds.
                    ImageMediaViewModel_()
                        .id("support_image_media_${item.id}")
                        .imageUrl(item.bannerItem.imageUrl)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                // The banner is the only row that reports two subjects, the
                                // section and its bannerItem. The other rows report only the
                                // section, so one section can get several enter events as its rows
                                // scroll into view one after another.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    trackingSubjectViewEnterRelay.accept(item.bannerItem)
                                }
                                // Mirrors the VISIBLE branch, so every subject that gets an enter
                                // event from this row also gets a matching leave event.
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    trackingSubjectViewLeaveRelay.accept(item.bannerItem)
                                }
                            }
                        }
                        .styleBuilder {
                            it.layoutMarginBottomRes(R.dimen.padding_l)
                        }.addTo(this)

                    // The section heading gets horizontal padding_l and a large title text style.
                    // It reports only the section to tracking.
                    TitleViewModel_()
                        .id("support_title_title_${item.id}")
                        .title(item.title)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                                .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                        .addTo(this)

                    // The description is passed through spannableString instead of title, so any
                    // spans inside item.description reach the view. Its padding_xl bottom padding
                    // leaves a gap before the hot-line button.
                    TitleViewModel_()
                        .id("support__title_description_${item.id}")
                        .spannableString(item.description)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_xl)
                                .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                        .addTo(this)

                    // The hot-line button takes its icon, label and background image all from
                    // item.hotLineButton. The click listener is wrapped with that same button
                    // object as its key.
                    ChainedImageTitleViewModel_()
                        .id("support_chained_image_title_hot_line_button_${item.id}")
                        .imageResource(item.hotLineButton.imageResource)
                        .title(item.hotLineButton.buttonText)
                        .chainedBackgroundImageResource(item.hotLineButton.backgroundImageResource)
                        .keyedOnClickListener(KeyedListener.create(item.hotLineButton, View.OnClickListener { _ ->
                            if (item.hotLineButton.isEnabled) {
                                // The tap is tracked first and then emitted as an action. When
                                // isEnabled is false, the tap is neither tracked nor emitted,
                                // although the row is still built and shown.
                                trackingSubjectClickRelay.accept(item.hotLineButton)
                                btnActionClickRelay.accept(item.hotLineButton)
                            }
                        }))
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        .styleBuilder {
                            // Sets a minimum height of button_min_height for the button. White
                            // medium text sits padding_m after the icon, with padding_l above and
                            // below it.
                            it.layoutMarginBottomRes(R.dimen.padding_xl)
                                .minHeightRes(R.dimen.button_min_height)
                                .imageViewStyle { imageViewStyleBuilder ->
                                    imageViewStyleBuilder.paddingStartRes(R.dimen.padding_xl)
                                }
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                        .layoutMarginStartRes(R.dimen.padding_m)
                                        .layoutMarginTopRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_xl)
                                }
                        }
                        .addTo(this)

                    // Renders item.hotLineDescription as HTML, centred horizontally under the
                    // button.
                    HtmlTitleViewModel_()
                        .id("support_html_title_hot_line_description_${item.id}")
                        .html(item.hotLineDescription)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(
                                    if (item.isDutyOffDescriptionVisible) {
                                        R.dimen.padding_m
                                    } else {
                                        R.dimen.padding_20
                                    }
                                )
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                        .addTo(this)

                    // The duty-off notice is added only when isDutyOffDescriptionVisible is true.
                    // The same flag sets the padding above, so the two must stay in step.
                    if (item.isDutyOffDescriptionVisible) {
                        // The layout matches the hot-line description, but this row uses the
                        // theme-coloured text style so it stands apart.
                        HtmlTitleViewModel_()
                            .id("support_html_title_duty_off_description_${item.id}")
                            .html(item.dutyOffDescription)
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            .styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_20)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                            .addTo(this)
                    }

                    // One flag, consultationButton.isShow, controls both the divider and the
                    // consultation button. The "or" divider therefore never appears without a
                    // second button after it.
                    if (item.consultationButton.isShow) {
                        DividerViewModel_()
                            .id("support_divider_${item.id}")
                            .title(R.string.common_or)
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            .styleBuilder {
                                // The divider's sides are inset by padding_xxl, which is wider
                                // than the padding_l used by the text rows. The label gets the
                                // base_background colour and padding_m on each side.
                                it.paddingStartRes(R.dimen.padding_xxl)
                                    .paddingEndRes(R.dimen.padding_xxl)
                                    .paddingBottomRes(R.dimen.padding_20)
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.base_separator)
                                    }
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .backgroundRes(R.color.base_background)
                                            .paddingStartRes(R.dimen.padding_m)
                                            .paddingEndRes(R.dimen.padding_m)
                                    }
                            }
                            .addTo(this)

                        // Unlike the hot-line button, this button's background is always
                        // bg_button_skittles. The icon and label still come from
                        // item.consultationButton.
                        ChainedImageTitleViewModel_()
                            .id("support_chained_image_title_consultation_button_${item.id}")
                            .imageResource(item.consultationButton.imageResource)
                            .title(item.consultationButton.buttonText)
                            .chainedBackgroundImageResource(R.drawable.bg_button_skittles)
                            .keyedOnClickListener(KeyedListener.create(item.consultationButton, View.OnClickListener { _ ->
                                if (item.consultationButton.isEnabled) {
                                    // This follows the same gate as the hot-line tap: only an
                                    // enabled consultation button is tracked and then emitted on
                                    // btnActionClickRelay.
                                    trackingSubjectClickRelay.accept(item.consultationButton)
                                    btnActionClickRelay.accept(item.consultationButton)
                                }
                            }))
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            .styleBuilder {
                                // Bottom margin padding_l is smaller than the hot-line button's
                                // padding_xl, because this button closes the section.
                                it.layoutMarginBottomRes(R.dimen.padding_l)
                                    .minHeightRes(R.dimen.button_min_height)
                                    .imageViewStyle { imageViewStyleBuilder ->
                                        imageViewStyleBuilder.paddingStartRes(R.dimen.padding_xl)
                                    }
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                            .layoutMarginStartRes(R.dimen.padding_m)
                                            .layoutMarginTopRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_xl)
                                    }
                            }
                            .addTo(this)
                    }
                }
                is GratusPassContactControllerItem.RetryItem -> {
                    // The id is the fixed string "retry" with no item data in it, so the list is
                    // expected to carry at most one RetryItem per build. A retry tap sends only
                    // Unit and records nothing on the tracking relays.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this)
                }
                else -> {}
            }
        }
    }
}
