/*
 * Builds the Epoxy rows for a treatment suggestion screen from a list of sealed-type items, adding
 * one group of rows per item in list order. A list section expands into a header, invoice details,
 * nested loops over its invoice requests, swap courses and detail lines, then totals and buttons.
 * Therapist-message, terms and retry items each add a short fixed set of rows. Each top-level row
 * except the retry row reports its visibility changes to the enter and leave tracking relays,
 * passing the owning section item, and button taps go to the click relays declared here. The
 * section's isActive flag picks colours and styles throughout and decides whether the main button
 * reacts.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.chainedImageTitleView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.treatmentSuggestionCourseView
import com.torrenor.gratus.epoxy.treatmentSuggestionDtlView

/**
 * Typed controller whose data is the whole ordered item list; each new list passed in triggers a
 * full rebuild through buildModels, and Epoxy diffs the new models against the old ones by id.
 */
class TreatmentSuggestionController : GratusController<List<TreatmentSuggestionControllerItem>>() {

    /**
     * Emits Unit each time the retry row is tapped. It is a PublishRelay, so it replays nothing: a
     * subscriber attached after a tap never sees that tap. Being lazy, it is created on first
     * access, from whichever side touches it first.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries (statusId, invoiceRequestId, button url) from the main section button, but only when
     * the section is active; taps on an inactive section put nothing on this relay.
     */
    val btnAddToCartClickRelay: PublishRelay<Triple<Int, Int, String>> by lazy { PublishRelay.create<Triple<Int, Int, String>>() }
    /**
     * Carries the url of the optional content button. Unlike the add-to-cart relay, it is fed
     * without any isActive check.
     */
    val btnCtaClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Runs once per data update. The order of the builder calls below is the vertical order on
     * screen, so moving a block moves its row. Null data adds no rows, and so does an empty list.
     */
    override fun buildModels(data: List<TreatmentSuggestionControllerItem>?) {
        // Each item maps to its own block of rows by its subtype. List sections use fixed ids such
        // as treatment_suggestion_title_carousel, so the data is expected to hold at most one of
        // each section type, or the ids in one build would clash.
        data?.forEach { item ->
            when (item) {
                is TreatmentSuggestionControllerItem.TreatmentSuggestionListSection -> {

                    // Header row: a two-column grid holding the large title on the left and the
                    // status name on the right.
                    customCarousel {
                        id("treatment_suggestion_title_carousel")
                        // Two spans and no span overrides, so the two title models sit side by
                        // side, each taking half of the width.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 2) })
                        // Padding arguments are left, top, right, bottom, then item spacing. Here
                        // the top is padding_l and the bottom is none, so this header sits flush
                        // against the intro row below.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_none))
                        models(listOf(
                                TitleViewModel_()
                                        .id("treatment_suggestion_title")
                                        .title(R.string.treatment_suggestion_title)
                                        .styleBuilder {
                                            it.titleStyle(R.style.TextAppearance_Title_Large)
                                        },
                                TitleViewModel_()
                                        .id("treatment_suggestion_status")
                                        .title(item.statusName)
                                        .horizontalBias(1.0f)
                                        .styleBuilder {
                                            // Wrap-content size with END gravity keeps the status
                                            // text in the right-hand cell. Its colour comes from
                                            // the section's statusNameColorRes rather than from
                                            // the text style, so each status can carry its own
                                            // colour.
                                            it.titleStyle {
                                                it.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .add(R.style.TextAppearance_Title_Medium)
                                                        .gravity(Gravity.END)
                                                        .textColorRes(item.statusNameColorRes)
                                            }
                                        }
                        ))

                        // Only VISIBLE and INVISIBLE are acted on; the other VisibilityState
                        // values, such as FOCUSED_VISIBLE or FULL_IMPRESSION_VISIBLE, fall through
                        // and do nothing. The whole section item is sent, not this row, so
                        // scrolling three rows of one section into view emits three enter events
                        // carrying that same item. Epoxy delivers these callbacks only while a
                        // visibility tracker is attached to the RecyclerView.
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                    }

                    // Intro text under the header, in the grey content style and inset by
                    // padding_l on both sides.
                    titleView {
                        id("treatment_suggestion_intro")
                        title(item.intro)
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .titleStyle { it.add(R.style.TextAppearance_Content_Medium_Grey) }
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }

                    // Row with no text, a fixed height of 24dp and full width. It serves as a
                    // coloured strip through its background, opening the card whose white rows
                    // follow.
                    titleView {
                        id("treatment_suggestion_list_top_bar")
                        title("")
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .titleStyle(R.style.TextAppearance_Title_Medium)
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(24)
                                    .background(ShapeDrawable().apply {
                                        // Outer radii come in x,y pairs for the top-left,
                                        // top-right, bottom-right and bottom-left corners. Here
                                        // they give 24px to the two top corners and 0 to the
                                        // bottom ones, so the strip has rounded top corners that
                                        // join the square-edged card below.
                                        shape = RoundRectShape(
                                                floatArrayOf(24f, 24f, 24f, 24f, 0f, 0f, 0f, 0f),
                                                RectF(),
                                                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                                        )
                                        // Strip colour follows isActive: Color.rgb(255, 111, 50)
                                        // for an active section and the neutral Color.rgb(99, 99,
                                        // 99) otherwise. The same flag later switches the text
                                        // styles and the button background, so the card reads as a
                                        // whole.
                                        paint.color = if (item.isActive) Color.rgb(255, 111, 50) else Color.rgb(99, 99, 99)
                                        paint.style = Paint.Style.FILL
                                    })
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_none)
                        }
                    }

                    // First white card row, a two-column grid with the reference number shown as
                    // HTML on the left and an 80x40dp brand logo on the right. The logo's
                    // saturation is taken from the section.
                    customCarousel {
                        id("invoice_ref_no_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 2) })
                        // Top and bottom padding of padding_m space the reference row inside the
                        // card. The top margin is none, so the row touches the coloured strip
                        // above it.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_none))
                        models(listOf(
                                HtmlTitleViewModel_()
                                        .id("invoice_ref_no_title")
                                        .html(item.refNo)
                                        .styleBuilder { it.titleStyle(R.style.TextAppearance_Content_Medium) },
                                ImageMediaViewModel_()
                                        .id("invoice_logo")
                                        .imageUrl(item.brandLogoUrl)
                                        .horizontalBias(1.0f)
                                        .saturation(item.saturation)
                                        .styleBuilder { it.imageViewStyle { it.layoutWidthDp(80).layoutHeightDp(40) } }
                        ))

                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(R.dimen.padding_none)
                        }
                    }

                    // Dashed two-dp line across the card below the reference row. The outer view
                    // keeps the white card background and the side margins, so the card reads as
                    // unbroken around the line.
                    dividerView {
                        id("invoice_ref_no_dash_line_divider")
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .dividerStyle {
                                        it
                                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutHeightDp(2)
                                                .backgroundRes(R.drawable.dashed_line_horizontal_gray9)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                    }
                                    .backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }

                    // Label and value pair in two equal spans: a grey "therapist" label on the
                    // left and the therapist name aligned END on the right.
                    customCarousel {
                        id("invoice_therapist_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 2) })
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_none))
                        models(listOf(
                                TitleViewModel_()
                                        .id("invoice_therapist_therapist")
                                        .title(R.string.treatment_suggestion_therapist)
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Content_Medium_Grey) } },
                                TitleViewModel_()
                                        .id("invoice_therapist_therapist_name")
                                        .title(item.therapistName)
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium).gravity(Gravity.END) } }
                        ))

                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }

                    // Same two-span layout for the offer expiry. Its top padding is none, so it
                    // sits close under the therapist row and the two read as one block.
                    customCarousel {
                        id("invoice_offer_expiry_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 2) })
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_none))
                        models(listOf(
                                TitleViewModel_()
                                        .id("invoice_offer_expiry_offer_expiry")
                                        .title(R.string.treatment_suggestion_offer_expiry)
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Content_Medium_Grey) } },
                                TitleViewModel_()
                                        .id("invoice_offer_expiry_date")
                                        .title(item.offerExpiry)
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium).gravity(Gravity.END) } }
                        ))

                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it.backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }

                    // One block per invoice request, keyed by its list position. Inside this
                    // lambda it is the invoice request, while item still names the whole section,
                    // which is what the visibility callbacks and the isActive checks read.
                    item.invoiceRequestList.forEachIndexed { invoiceRequestIndex, it ->
                        imageMediaView {
                            // Index-based ids keep each request's rows distinct within one build;
                            // the banner of the second request gets
                            // treatment_suggestion_treatment_banner_1. Reordering the requests
                            // changes their ids, so Epoxy treats moved rows as new ones.
                            id("treatment_suggestion_treatment_banner_${invoiceRequestIndex}")
                            imageUrl(it.treatmentBannerUrl)
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder {
                                it
                                        .imageViewStyle {
                                            it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        }
                                        .backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_none)
                                        .paddingEndRes(R.dimen.padding_none)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }

                        // Treatment description under the banner, with the same side margins as
                        // the card so it stays inside the white column.
                        titleView {
                            id("treatment_suggestion_treatment_desc_${invoiceRequestIndex}")
                            title(it.treatmentDesc)
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder {
                                it
                                        .titleStyle(R.style.TextAppearance_Content_Medium)
                                        .backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }

                        // Dashed divider after each request's description. It is added for every
                        // request, whether or not swap courses or detail items follow.
                        dividerView {
                            id("treatment_suggestion_treatment_intro_divider_${invoiceRequestIndex}")
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder {
                                it
                                        .dividerStyle {
                                            it
                                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .layoutHeightDp(2)
                                                    .backgroundRes(R.drawable.dashed_line_horizontal_gray9)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                        }
                                        .backgroundRes(R.color.white)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                            }
                        }

                        // The swap course block is built only when the request sets hasSwapCourse.
                        // When the flag is false, its list is not read at all, whatever it holds.
                        if (it.hasSwapCourse) {
                            // Here it is rebound to the swap course, so inside this loop it no
                            // longer means the invoice request. Only item reaches the section.
                            it.swapCourses.forEachIndexed { swapCourseIndex, it ->
                                titleView {
                                    // Two indices make the id unique across requests and courses;
                                    // course 0 of request 1 gets
                                    // treatment_suggestion_course_title_1_0.
                                    id("treatment_suggestion_course_title_${invoiceRequestIndex}_${swapCourseIndex}")
                                    title(R.string.treatment_suggestion_swap_course_title)
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                    // Theme-coloured title when the section is active and grey
                                    // when it is not, matching the strip colour chosen above.
                                    styleBuilder {
                                        it
                                                .titleStyle(if (item.isActive) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Grey)
                                                .backgroundRes(R.color.white)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_m)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                    }
                                }

                                // Column header for the swap table. Its grid has five spans: the
                                // name header takes two and the three quantity headers take one
                                // each, so 2+1+1+1 fills exactly one row.
                                customCarousel {
                                    id("treatment_suggestion_course_header_${invoiceRequestIndex}_${swapCourseIndex}_carousel")
                                    layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 5) })
                                    padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                                    models(listOf(
                                            TitleViewModel_()
                                                    .id("treatment_suggestion_course_header_${invoiceRequestIndex}_${swapCourseIndex}_title_1")
                                                    .title(R.string.treatment_suggestion_swap_course_header)
                                                    .spanSizeOverride { _, _, _ -> 2 }
                                                    .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey) } },
                                            TitleViewModel_()
                                                    .id("treatment_suggestion_course_sawp_header_${invoiceRequestIndex}_${swapCourseIndex}_title_2")
                                                    .title(R.string.treatment_suggestion_original_qty)
                                                    .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                            TitleViewModel_()
                                                    .id("treatment_suggestion_course_sawp_header_${invoiceRequestIndex}_${swapCourseIndex}_title_3")
                                                    .title(R.string.treatment_suggestion_swap_qty)
                                                    .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                            TitleViewModel_()
                                                    .id("treatment_suggestion_course_sawp_header_${invoiceRequestIndex}_${swapCourseIndex}_title_4")
                                                    .title(R.string.treatment_suggestion_balance)
                                                    .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                                    ))

                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                    styleBuilder {
                                        it
                                                .backgroundRes(R.color.white)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                    }
                                }

                                // One row per detail line of the swap course. Here it is the
                                // detail, and the three indices in the id keep rows apart, for
                                // example treatment_suggestion_course_1_0_2 for detail 2 of course
                                // 0 of request 1.
                                it.swapCourseDtls.forEachIndexed { swapCourseDtlIndex, it ->
                                    treatmentSuggestionCourseView {
                                        id("treatment_suggestion_course_${invoiceRequestIndex}_${swapCourseIndex}_${swapCourseDtlIndex}")
                                        itemTypeNameTreatment(it.itemTypeNameTreatment)
                                        remainingQuantityOrg(it.remainingQuantityOrg)
                                        swapQuantity(it.swapQuantity)
                                        remainingQuantity(it.remainingQuantity)
                                        itemTypeNameCourseWithCode(it.itemTypeNameCourseWithCode)
                                        itemTypeNameTreatmentWithCode(it.itemTypeNameTreatmentWithCode)
                                        oriInvoiceNo(it.oriInvoiceNo)
                                        onVisibilityStateChanged { model, view, visibilityState ->
                                            when (visibilityState) {
                                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                            }
                                        }
                                        styleBuilder {
                                            it
                                                    .backgroundRes(R.color.white)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                        }
                                    }
                                }

                                // Swap amount footer for the course, in a three-span grid: the
                                // label takes two spans and the value one, so 2+1 fills the row
                                // and the value lines up under the right-hand column.
                                customCarousel {
                                    id("treatment_suggestion_course_sawp_value_${invoiceRequestIndex}_${swapCourseIndex}")
                                    layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 3) })
                                    padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                                    // Inside the carousel block the builder is the receiver, so it
                                    // still means the swap course from the loop, and swapValue is
                                    // read from that course.
                                    models(listOf(
                                            TitleViewModel_()
                                                    .id("treatment_suggestion_course_sawp_value_${invoiceRequestIndex}_${swapCourseIndex}_title_1")
                                                    .title(R.string.treatment_suggestion_swap_amount)
                                                    .spanSizeOverride { _, _, _ -> 2 }
                                                    .styleBuilder { it.titleStyle { it.add(if (item.isActive) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                            TitleViewModel_()
                                                    .id("treatment_suggestion_course_sawp_value_${invoiceRequestIndex}_${swapCourseIndex}_title_2")
                                                    .title(it.swapValue)
                                                    .styleBuilder { it.titleStyle { it.add(if (item.isActive) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                                    ))

                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                    styleBuilder {
                                        it
                                                .backgroundRes(R.color.white)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                    }
                                }
                            }

                            // Placed after the swap course loop, so each request gets one divider
                            // after all of its courses; its id holds only the request index for
                            // that reason.
                            dividerView {
                                id("treatment_suggestion_treatment_swap_course_divider_${invoiceRequestIndex}")
                                onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder {
                                    it
                                            .dividerStyle {
                                                it
                                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                        .layoutHeightDp(2)
                                                        .backgroundRes(R.drawable.dashed_line_horizontal_gray9)
                                                        .layoutMarginEndRes(R.dimen.padding_l)
                                                        .layoutMarginStartRes(R.dimen.padding_l)
                                            }
                                            .backgroundRes(R.color.white)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                        }

                        // The block of new invoice items is built only when hasDtlItem is set.
                        // Like the swap block, it can appear alone, together with the swap block,
                        // or not at all.
                        if (it.hasDtlItem) {
                            titleView {
                                id("treatment_suggestion_dtl_title_${invoiceRequestIndex}")
                                title(R.string.treatment_suggestion_invoice_request_new_items)
                                onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder {
                                    it
                                            .titleStyle(if (item.isActive) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Grey)
                                            .backgroundRes(R.color.white)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                }
                            }

                            // Header for the new items table, in a ten-span grid split 5+2+3: item
                            // name, discount and amount, which sum to exactly one row of ten.
                            customCarousel {
                                id("treatment_suggestion_dtl_header_${invoiceRequestIndex}_carousel")
                                layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 10) })
                                padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                                models(listOf(
                                        TitleViewModel_()
                                                .id("treatment_suggestion_dtl_swap_header_${invoiceRequestIndex}_title_1")
                                                .title(R.string.treatment_suggestion_invoice_request_item_no)
                                                .spanSizeOverride { _, _, _ -> 5 }
                                                .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey) } },
                                        TitleViewModel_()
                                                .id("treatment_suggestion_dtl_sawp_header_${invoiceRequestIndex}_title_2")
                                                .title(R.string.treatment_suggestion_invoice_request_item_discount)
                                                .spanSizeOverride { _, _, _ -> 2 }
                                                .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                        TitleViewModel_()
                                                .id("treatment_suggestion_dtl_sawp_header_${invoiceRequestIndex}_title_3")
                                                .title(R.string.treatment_suggestion_invoice_request_item_amount)
                                                .spanSizeOverride { _, _, _ -> 3 }
                                                .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                                ))

                                onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder {
                                    it
                                            .backgroundRes(R.color.white)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                }
                            }

                            // One detail row per invoice request detail. Here it is that detail,
                            // and the id holds the request index and the detail index, such as
                            // treatment_suggestion_dtl_0_3.
                            it.invoiceRequestDtls.forEachIndexed { invoiceRequestDtlIndex, it ->
                                treatmentSuggestionDtlView {
                                    id("treatment_suggestion_dtl_${invoiceRequestIndex}_${invoiceRequestDtlIndex}")
                                    itemTypeNameTreatment(it.itemTypeName)
                                    discountAmt(it.discountAmount)
                                    subtotalAmt(it.subtotalAmount)
                                    unitPrice(it.unitPrice)
                                    qty(it.qty)
                                    // Whether the expiry date shows is set by the detail's own
                                    // expDtVisibility value, passed before the date itself.
                                    expiryDateVisibility(it.expDtVisibility)
                                    expiryDate(it.expDt)
                                    onVisibilityStateChanged { model, view, visibilityState ->
                                        when (visibilityState) {
                                            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                    styleBuilder {
                                        it
                                                .backgroundRes(R.color.white)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_m)
                                                .paddingBottomRes(R.dimen.padding_m)
                                    }
                                }
                            }

                            // Divider between the detail rows and this request's subtotal, added
                            // only inside the hasDtlItem branch.
                            dividerView {
                                id("treatment_suggestion_treatment_dtl_divider_${invoiceRequestIndex}")
                                onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder {
                                    it
                                            .dividerStyle {
                                                it
                                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                        .layoutHeightDp(2)
                                                        .backgroundRes(R.drawable.dashed_line_horizontal_gray9)
                                                        .layoutMarginEndRes(R.dimen.padding_l)
                                                        .layoutMarginStartRes(R.dimen.padding_l)
                                            }
                                            .backgroundRes(R.color.white)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_m)
                                }
                            }

                            // Per-request subtotal in a 2+1 three-span grid. Here it is again the
                            // invoice request, so invoiceAmtSubtotal belongs to that request and
                            // not to the section.
                            customCarousel {
                                id("treatment_suggestion_dtl_subtotal_carousel_${invoiceRequestIndex}")
                                layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 3) })
                                padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                                models(listOf(
                                        TitleViewModel_()
                                                .id("treatment_suggestion_dtl_subtotal_title_${invoiceRequestIndex}_1")
                                                .title(R.string.treatment_suggestion_invoice_request_subtotal)
                                                .spanSizeOverride { _, _, _ -> 2 }
                                                .styleBuilder { it.titleStyle { it.add(if (item.isActive) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                        TitleViewModel_()
                                                .id("treatment_suggestion_dtl_subtotal_title_${invoiceRequestIndex}_2")
                                                .title(it.invoiceAmtSubtotal)
                                                .styleBuilder { it.titleStyle { it.add(if (item.isActive) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                                ))

                                onVisibilityStateChanged { model, view, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                                styleBuilder {
                                    it
                                            .backgroundRes(R.color.white)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                }
                            }
                        }
                    }

                    // Section-level subtotal after all requests, taken from the section's
                    // invoiceAmtSubtotalDiscounted. It is shown as given; nothing here adds up the
                    // per-request subtotals.
                    customCarousel {
                        id("treatment_suggestion_subtotal_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 3) })
                        // A top padding of padding_l separates the totals from the last request
                        // block above.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                        models(listOf(
                                TitleViewModel_()
                                        .id("treatment_suggestion_subtotal_title_1")
                                        .title(R.string.treatment_suggestion_subtotal)
                                        .spanSizeOverride { _, _, _ -> 2 }
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                TitleViewModel_()
                                        .id("treatment_suggestion_subtotal_title_2")
                                        .title(item.invoiceAmtSubtotalDiscounted)
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                        ))

                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }

                    // Discount row only when the section sets hasDiscount, so the totals take
                    // either two rows or three.
                    if (item.hasDiscount) {
                        customCarousel {
                            id("treatment_suggestion_discount_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 3) })
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                            models(listOf(
                                    TitleViewModel_()
                                            .id("treatment_suggestion_discount_title_1")
                                            .title(R.string.treatment_suggestion_discount)
                                            .spanSizeOverride { _, _, _ -> 2 }
                                            .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                    TitleViewModel_()
                                            .id("treatment_suggestion_discount_title_2")
                                            .title(item.discountAmt)
                                            .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                            ))

                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder {
                                it
                                        .backgroundRes(R.color.white)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Grand total row. Its bottom padding of padding_l leaves space before the
                    // button row.
                    customCarousel {
                        id("treatment_suggestion_total_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 3) })
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none))
                        models(listOf(
                                TitleViewModel_()
                                        .id("treatment_suggestion_total_title_1")
                                        .title(R.string.treatment_suggestion_total)
                                        .spanSizeOverride { _, _, _ -> 2 }
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } },
                                TitleViewModel_()
                                        .id("treatment_suggestion_total_title_2")
                                        .title(item.invoiceAmtTotal)
                                        .styleBuilder { it.titleStyle { it.add(R.style.TextAppearance_Title_Medium_Grey).gravity(Gravity.TOP or Gravity.END) } }
                        ))

                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    }

                    // Main button drawn as a title row: fixed 315x50dp, centred white text, with a
                    // 40dp gap above it inside the white card.
                    titleView {
                        id("treatment_suggestion_button")
                        title(item.buttonItem.text)
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .titleStyle {
                                        it
                                                .add(R.style.TextAppearance_Title_Large_White)
                                                .layoutWidthDp(315)
                                                .layoutHeightDp(50)
                                                .backgroundRes(if (item.isActive) R.drawable.shape_rectangle_gradient_button_bg_semicircle else R.drawable.shape_rectangle_greyd8_button_bg_semicircle)
                                                .gravity(Gravity.CENTER)
                                    }
                                    .backgroundRes(R.color.white)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingTopDp(40)
                        }
                        // The listener is created with the button item's id as its key, and it
                        // reads item from this build.
                        keyedOnClickListener(KeyedListener.create(item.buttonItem.id, View.OnClickListener {
                            // Taps on an inactive section do nothing: neither the tracking relay
                            // nor the add-to-cart relay receives anything.
                            if(item.isActive) {
                                // Tracking is sent before the add-to-cart event, so any subscriber
                                // to both sees the tracking event first.
                                trackingSubjectClickRelay.accept(item.buttonItem)
                                btnAddToCartClickRelay.accept(Triple(item.statusId, item.invoiceRequestId, item.buttonItem.url))
                            }
                        }))
                    }

                    // The consultation-style content button is added only when
                    // isContentButtonVisible is set, and then it sits between the main button and
                    // the card bottom.
                    if (item.isContentButtonVisible) {
                        chainedImageTitleView {
                            id("treatment_suggestion_content_button")
                            imageResource(R.drawable.ic_treatment_suggestion_consultation)
                            title(item.contentButtonItem.text)
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            styleBuilder {
                                it
                                        .titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                                        .imageViewStyle {
                                            it
                                                    .layoutWidthRes(R.dimen.icon_s)
                                                    .layoutHeightRes(R.dimen.icon_s)
                                                    .layoutMarginEndRes(R.dimen.padding_m)
                                        }
                                        .backgroundRes(R.color.white)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            // This tap emits on both relays whatever isActive is, so the content
                            // button stays usable on an inactive section.
                            keyedOnClickListener(KeyedListener.create(item.contentButtonItem.id, View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.contentButtonItem)
                                btnCtaClickRelay.accept(item.contentButtonItem.url)
                            }))
                        }
                    }

                    // Row with no text and a height of 10dp that closes the card through its
                    // background drawable. Its bottom margin of padding_l separates the card from
                    // whatever section follows.
                    titleView {
                        id("treatment_suggestion_list_bottom")
                        title("")
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(10)
                                    .backgroundRes(R.drawable.treatment_suggest_list_bottom)
                                    .paddingStartRes(R.dimen.padding_none)
                                    .paddingEndRes(R.dimen.padding_none)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                is TreatmentSuggestionControllerItem.TherapistMessageSection -> {
                    // Adviser name row. Its background has only a rounded top-left corner, and its
                    // bottom margin is none so that it joins the advice row below.
                    titleView {
                        id("therapist_message_adviser_name")
                        title(item.adviserName)
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .titleStyle(R.style.TextAppearance_Title_Medium)
                                    .backgroundRes(R.drawable.shape_rectangle_solid_white_top_left_radius_24dp)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_none)
                        }
                    }

                    // Advice row as a ten-span grid: an opening quote icon at one span, the advice
                    // text at eight and a closing quote icon at one, so 1+8+1 fills the row.
                    customCarousel {
                        id("therapist_message_advise_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() { override fun buildLayoutManager(context: Context) = GridLayoutManager(context, 10) })
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                        // The opening mark has biases of 0.0 and the closing mark 1.0, pinning the
                        // two quote icons to opposite corners of their cells.
                        models(listOf(
                                ImageMediaViewModel_()
                                        .id("therapist_message_advise_carousel_open_quo")
                                        .imageResourceId(R.drawable.ic_opening_quotation_mark)
                                        .horizontalBias(0.0f)
                                        .verticalBias(0.0f)
                                        .styleBuilder {
                                            it
                                                    .imageViewStyle {
                                                        it
                                                                .layoutHeightRes(R.dimen.icon_s)
                                                                .layoutWidthRes(R.dimen.icon_s)
                                                    }
                                        },
                                TitleViewModel_()
                                        .id("therapist_message_advise_carousel_advise")
                                        .title(item.advise)
                                        .spanSizeOverride { _, _, _ -> 8 }
                                        .styleBuilder {
                                            it
                                                    .titleStyle {
                                                        it
                                                                .add(R.style.TextAppearance_Content_Medium)
                                                    }
                                        },
                                ImageMediaViewModel_()
                                        .id("therapist_message_advise_carousel_close_quo")
                                        .imageResourceId(R.drawable.ic_closing_quotation_mark)
                                        .horizontalBias(1.0f)
                                        .verticalBias(1.0f)
                                        .styleBuilder {
                                            it
                                                    .imageViewStyle {
                                                        it
                                                                .layoutHeightRes(R.dimen.icon_s)
                                                                .layoutWidthRes(R.dimen.icon_s)
                                                    }
                                        }
                        ))

                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        // The rounded bottom-right background pairs with the adviser name row's
                        // rounded top-left, so the two rows form one card; the top margin is none
                        // to keep them joined.
                        styleBuilder {
                            it
                                    .backgroundRes(R.drawable.shape_rectangle_solid_white_bottom_right_radius_24dp)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(R.dimen.padding_none)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                is TreatmentSuggestionControllerItem.TermAndConditionsSection -> {
                    // Remark heading shown once above the terms list, with the card's side
                    // margins.
                    titleView {
                        id("term_and_condition_remark")
                        title(R.string.treatment_suggestion_invoice_remark)
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            it
                                    .titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                        }
                    }

                    // One HTML row per term. Here it is the term item, and index drives both the
                    // id and the spacing.
                    item.termAndConditionItems.forEachIndexed { index, it ->
                        htmlTitleView {
                            // Both the term id and its position go into the id, so two terms
                            // sharing an id still get distinct ids, such as
                            // term_and_condition_term_and_condition_5_0 and _5_1.
                            id("term_and_condition_term_and_condition_${it.id}_${index}")
                            html(it.termAndCondition)
                            onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            // Only the first term, index 0, gets a top margin of padding_m; later
                            // terms use none, so the gap appears once between the heading and the
                            // list.
                            styleBuilder {
                                it
                                        .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                        .layoutMarginTopRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                            }
                        }
                    }
                }

                is TreatmentSuggestionControllerItem.RetryItem -> {
                    // Retry row with a fixed id, and unlike every other row it reports no
                    // visibility changes.
                    retryView {
                        id("retry")
                        // The four listener arguments are ignored; each tap only pushes Unit onto
                        // the retry relay.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }

                is TreatmentSuggestionControllerItem.TreatmentInvoiceRequestItem -> {
                }
            }
        }
    }
}
