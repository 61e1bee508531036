/*
 * Turns a list of invoice screen items into Epoxy models for one scrolling invoice page, and
 * reports taps through a set of RxRelay PublishRelays. buildModels walks the list in order and,
 * for each item subtype, emits title, divider, detail-line, HTML and grid-carousel rows, so the
 * on-screen order follows the list order. Many label/value tables are non-scrolling
 * GridLayoutManager carousels whose span lookups give each row fixed column widths. Most taps
 * first push the tapped item to trackingSubjectClickRelay and then push a payload to one of the
 * action relays declared here, which the hosting screen subscribes to.
 */
package com.torrenor.gratus.ui.invoice

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CarouselLayoutFactory
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.chainedImageTitleView as chainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.customCarousel as customCarouselModel_
import com.torrenor.gratus.epoxy.dividerView as dividerViewModel_
import com.torrenor.gratus.epoxy.htmlTitleView as htmlTitleViewModel_
import com.torrenor.gratus.epoxy.invoiceDtlView as invoiceDtlViewModel_
import com.torrenor.gratus.epoxy.retryView as retryViewModel_
import com.torrenor.gratus.epoxy.titleView as titleViewModel_

/**
 * The data type is a nullable list. A null list and an empty list both build no rows, because
 * neither gives forEachIndexed anything to visit. The controller only pushes events into the relay
 * fields below and never reads them back, so any reaction to a tap lives with whoever subscribes.
 * Between builds the controller keeps no state of its own; everything a row shows comes from the
 * item it is built from.
 */
class InvoiceController : GratusController<List<InvoiceControllerItem>?>() {
    /**
     * Emits Unit when the retry row is tapped. Every relay here is a PublishRelay, so only
     * observers subscribed when the tap happens receive the event: nothing is buffered or replayed
     * for late subscribers, and a relay never completes or errors. by lazy creates the relay on
     * first access, and the default lazy mode initializes it once under a lock, so the subscriber
     * and the click handler reach the same instance.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the tapped button's text and the item's cancelStatusId. Three click handlers feed
     * it: the cancel button of CancelOfflinePaymentItem and the left button of
     * FPSRepayPaymentItem, in both the two-button and the left-only layout. A subscriber therefore
     * gets the same Pair shape from either card and can tell the sources apart only by the text
     * and the status id in the pair.
     */
    val btnCancelOfflinePaymentClickRelay: PublishRelay<Pair<String, Int>> by lazy { PublishRelay.create<Pair<String, Int>>() }
    /**
     * Emits the trackingNumber of the ProductsItem whose copy button was tapped. Unlike most
     * buttons here, this tap sends nothing to trackingSubjectClickRelay and is not gated by any
     * clickability flag.
     */
    val btnCopyTrackingNumberClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits Unit from the download row. Just before it, the same tap sends the whole
     * DownloadInvoiceItem to trackingSubjectClickRelay, so tracking observers run first.
     */
    val btnDownloadInvoiceClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits ProductsItem.trackDeliveryUrl when the track-delivery button is tapped. The URL is
     * pushed as the item holds it; no clickability check runs at tap time, so every tap on a shown
     * button reaches this relay.
     */
    val btnTrackDeliveryClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits Unit from the right-hand FPS button, whether it is drawn alone or beside the left
     * button, and only when that button's isClickable was true when the row was built.
     */
    val btnFpsPaymentClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Builds all rows for one data snapshot in a single pass. The index from forEachIndexed
     * matters only to the two card-style items, CancelOfflinePaymentItem and FPSRepayPaymentItem,
     * which use it to decide the card's top margin; every other branch ignores position. Each
     * model gets an explicit id so Epoxy can match rows between successive builds. Models placed
     * in a carousel's models list belong to that carousel's own list, so their ids are compared
     * only with their siblings there, not with the outer rows.
     */
    override fun buildModels(data: List<InvoiceControllerItem>?) {
        // data?. turns a null snapshot into a no-op. For each item the matching branch appends its
        // rows, so an item later in the list always lands lower on screen; for example an
        // InvoiceInfoItem at index 1 renders below whatever index 0 produced.
        data?.forEachIndexed { index, item ->
            when (item) {
                is InvoiceControllerItem.CancelOfflinePaymentItem -> {
                    // Top piece of a three-part card: bg_card_dark_top here, bg_card_dark_middle
                    // for the body and bg_card_dark_bottom for the button row. All three pieces
                    // use start and end margins of padding_l so their edges line up into one card.
                    // The top margin is padding_l only when this item is first in the list: at
                    // index 0 the card sits padding_l below the list top, at index 3 it gets
                    // padding_none and sits directly against the row above.
                    titleViewModel_ {
                        // A fixed string id ties this title row to the same view across rebuilds,
                        // whatever else in the list has changed.
                        id("cancel_offline_payment_title_title")
                        // Plain title text from the item, drawn in the large title style set below
                        // with padding_l on every side inside the card.
                        title(item.title)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_dark_top)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }
                    // Body of the card. It takes the item's spannableString rather than plain
                    // text, so any spans the item prepared survive into the view. Only side and
                    // bottom padding are set, with no top padding, so the body follows the title
                    // directly and the title's own bottom padding provides the gap.
                    titleViewModel_ {
                        id("cancel_offline_payment_title_content")
                        spannableString(item.spannableString)
                        // Middle piece: no top or bottom margin, so it joins the top and bottom
                        // pieces without a seam; start and end margins match the other two pieces.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_dark_middle)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    }
                    // Bottom piece carrying the cancel button. The button's background and text
                    // colour come from cancelButtonItem, so the item itself decides how an enabled
                    // or disabled button looks. This row also carries the padding_l bottom margin
                    // that closes the card and spaces it from whatever follows.
                    titleViewModel_ {
                        id("cancel_offline_payment_title_cancel_button")
                        title(item.cancelButtonItem.text)
                        // Bias 0f keeps the wrap-content button on the start side of the row
                        // instead of centring it.
                        horizontalBias(0f)
                        // The listener key pairs isClickable with the button text, so a rebuild
                        // where either the flag or the label changed hands KeyedListener.create a
                        // different key. The listener itself reads the item captured in this
                        // build.
                        keyedOnClickListener(KeyedListener.create(Pair(item.cancelButtonItem.isClickable, item.cancelButtonItem.text), View.OnClickListener {
                            // Checked when the tap happens: a button built with isClickable false
                            // still renders but swallows taps, sending neither a tracking event
                            // nor a cancel event.
                            if (item.cancelButtonItem.isClickable) {
                                // Tracking goes first. PublishRelay delivers synchronously on the
                                // calling thread, so every tracking observer has run before any
                                // observer of the cancel relay sees the event.
                                trackingSubjectClickRelay.accept(item.cancelButtonItem)
                                // The payload pairs the button text with the item's
                                // cancelStatusId; an item whose status id is 2 sends (its button
                                // text, 2). The status id comes from the item, not from the
                                // button.
                                btnCancelOfflinePaymentClickRelay.accept(Pair(item.cancelButtonItem.text, item.cancelStatusId))
                            }
                        }))
                        // The nested titleStyle styles only the inner text view, giving the button
                        // its own background, wrap-content size and padding_m on every side, while
                        // the outer builder sets the card's bottom background and padding_l around
                        // it.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_dark_bottom)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.backgroundRes(item.cancelButtonItem.backgroundResource)
                                                .layoutWidth(WRAP_CONTENT)
                                                .layoutHeight(WRAP_CONTENT)
                                                .textColor(item.cancelButtonItem.textColor)
                                                .paddingStartRes(R.dimen.padding_m)
                                                .paddingTopRes(R.dimen.padding_m)
                                                .paddingEndRes(R.dimen.padding_m)
                                                .paddingBottomRes(R.dimen.padding_m)
                                    }
                        }
                    }
                }
                is InvoiceControllerItem.FPSRepayPaymentItem -> {
                    // Same three-part card as the cancel card, with the same index-0 top margin
                    // rule: an FPS card first in the list sits padding_l below the top, later ones
                    // sit flush. The bottom piece depends on which of the two buttons the item
                    // asks to show.
                    titleViewModel_ {
                        id("fps_payment_title_title")
                        title(item.title)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_dark_top)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }
                    // The body takes item.desc as plain title text rather than a spannable, in the
                    // same content style and padding as the cancel card's body.
                    titleViewModel_ {
                        id("fps_payment_title_content")
                        title(item.desc)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_dark_middle)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    }
                    // Chooses the button layout. Both isShow true gives a two-column carousel;
                    // only left gives a start-aligned single button; only right gives an
                    // end-aligned single button. When neither is shown no bottom row is added, so
                    // the card ends with its middle piece. For example isShow = (true, false)
                    // takes the left-only branch, and (false, true) the right-only branch.
                    if (item.leftButton.isShow && item.rightButton.isShow) {
                        // Two-button bottom piece, built as a grid carousel so that each button
                        // takes half of the row width.
                        customCarouselModel_ {
                            // A constant id; this row exists only in the two-button case, so
                            // switching to a single-button layout replaces it with a different row
                            // id.
                            id("fps_payment_carousel_buttons")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Two spans, one per button. Both scroll checks return false, so
                                // the grid lays its children out as a fixed row inside the outer
                                // list instead of a scrollable strip, and predictive item
                                // animations are switched off for this inner list.
                                object : GridLayoutManager(it, 2) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    // Every position takes one span of the two, so buttons at
                                    // positions 0 and 1 sit side by side at half width each; a
                                    // third model would wrap to a new row.
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return 1
                                        }
                                    }
                                }
                            })
                            // Carousel.Padding.resource takes left, top, right, bottom and item
                            // spacing in that order: padding_l on the left, top and right, nothing
                            // at the bottom, and padding_l between the two buttons.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l
                                )
                            )
                            // Left button first, then right, matching positions 0 and 1 of the
                            // span lookup. Both use MATCH_PARENT width with centred text, so each
                            // fills its half of the grid, unlike the wrap-content single buttons
                            // below.
                            models(listOf(
                                TitleViewModel_()
                                    .id("fps_payment_title_left_button")
                                    .title(item.leftButton.text)
                                    .keyedOnClickListener(KeyedListener.create(Pair(item.leftButton.isClickable, item.leftButton.text), View.OnClickListener {
                                        // Same tap-time guard as the other buttons: a left button
                                        // built with isClickable false emits nothing.
                                        if (item.leftButton.isClickable) {
                                            trackingSubjectClickRelay.accept(item.leftButton)
                                            // The left FPS button pushes to the cancel relay with
                                            // the FPS item's cancelStatusId, so subscribers
                                            // receive the same (text, status id) shape as from the
                                            // cancel card's button.
                                            btnCancelOfflinePaymentClickRelay.accept(Pair(item.leftButton.text, item.cancelStatusId))
                                        }
                                    }))
                                    .styleBuilder { builder ->
                                        builder.layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.layoutWidth(MATCH_PARENT)
                                                    .layoutHeight(WRAP_CONTENT)
                                                    .gravity(Gravity.CENTER)
                                                    .backgroundRes(item.leftButton.backgroundResource)
                                                    .textColor(item.leftButton.textColor)
                                                    .paddingStartRes(R.dimen.padding_m)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_m)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                            }
                                    },
                                TitleViewModel_()
                                    .id("fps_payment_title_right_button")
                                    .title(item.rightButton.text)
                                    .keyedOnClickListener(KeyedListener.create(Pair(item.rightButton.isClickable, item.rightButton.text), View.OnClickListener {
                                        // Right button: tracking first, then a Unit event on
                                        // btnFpsPaymentClickRelay. Unlike the left button it
                                        // carries no payload, so subscribers learn only that it
                                        // was tapped.
                                        if (item.rightButton.isClickable) {
                                            trackingSubjectClickRelay.accept(item.rightButton)
                                            btnFpsPaymentClickRelay.accept(Unit)
                                        }
                                    }))
                                    .styleBuilder { builder ->
                                        builder.layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.layoutWidth(MATCH_PARENT)
                                                    .layoutHeight(WRAP_CONTENT)
                                                    .gravity(Gravity.CENTER)
                                                    .backgroundRes(item.rightButton.backgroundResource)
                                                    .textColor(item.rightButton.textColor)
                                                    .paddingStartRes(R.dimen.padding_m)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_m)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                            }
                                    },
                            ))
                            // Closes the card with bg_card_dark_bottom and a padding_l bottom
                            // margin, the same background and margins the single-button branches
                            // use, so the card's bottom edge is drawn the same way in all three
                            // button layouts.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_dark_bottom)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    } else if (item.leftButton.isShow) {
                        // Single left button: wrap-content width and bias 0f put it on the start
                        // side, unlike the full-width half it takes in the two-button layout. Its
                        // id equals the left model's id inside the carousel, but that model lives
                        // in the carousel's own list.
                        titleViewModel_ {
                            id("fps_payment_title_left_button")
                            title(item.leftButton.text)
                            horizontalBias(0f)
                            // Key pairs the left button's flag and text, as in the two-button
                            // layout.
                            keyedOnClickListener(KeyedListener.create(Pair(item.leftButton.isClickable, item.leftButton.text), View.OnClickListener {
                                if (item.leftButton.isClickable) {
                                    trackingSubjectClickRelay.accept(item.leftButton)
                                    // Same (text, cancelStatusId) payload as the left button
                                    // inside the carousel, so subscribers cannot tell which layout
                                    // produced it.
                                    btnCancelOfflinePaymentClickRelay.accept(Pair(item.leftButton.text, item.cancelStatusId))
                                }
                            }))
                            // Bottom piece styled exactly like the cancel card's button row: card
                            // bottom background outside, the button's own background, colour and
                            // padding_m inside.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_dark_bottom)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.backgroundRes(item.leftButton.backgroundResource)
                                            .layoutWidth(WRAP_CONTENT)
                                            .layoutHeight(WRAP_CONTENT)
                                            .textColor(item.leftButton.textColor)
                                            .paddingStartRes(R.dimen.padding_m)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingEndRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                            }
                        }
                    } else if (item.rightButton.isShow) {
                        // Single right button, mirrored to the end side with bias 1f; the rest of
                        // its styling matches the single left button.
                        titleViewModel_ {
                            id("fps_payment_title_right_button")
                            title(item.rightButton.text)
                            horizontalBias(1f)
                            // Key pairs the right button's flag and text, so a change in either
                            // gives a new key on the next build.
                            keyedOnClickListener(KeyedListener.create(Pair(item.rightButton.isClickable, item.rightButton.text), View.OnClickListener {
                                if (item.rightButton.isClickable) {
                                    trackingSubjectClickRelay.accept(item.rightButton)
                                    // Same Unit event as the right button in the two-button
                                    // layout.
                                    btnFpsPaymentClickRelay.accept(Unit)
                                }
                            }))
                            // Same card-closing background and margins as the other bottom pieces.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_dark_bottom)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.backgroundRes(item.rightButton.backgroundResource)
                                            .layoutWidth(WRAP_CONTENT)
                                            .layoutHeight(WRAP_CONTENT)
                                            .textColor(item.rightButton.textColor)
                                            .paddingStartRes(R.dimen.padding_m)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingEndRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                            }
                        }
                    }
                }
                is InvoiceControllerItem.InvoiceInfoItem -> {
                    /* ====== Invoice Info ====== */
                    customCarouselModel_ {
                        // Header row of a two-row, two-column table holding the labels for invoice
                        // date and invoice number. The value carousel below uses the same column
                        // order, so column 0 is the date and column 1 the number in both rows.
                        id("invoice_info_custom_carousel_header")
                        layoutManagerFactory(CarouselLayoutFactory {
                            // Two spans, one per label; neither direction scrolls, so the row
                            // stays fixed within the outer list.
                            object : GridLayoutManager(it, 2) {
                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                // One span each: the date label takes the left half, the number
                                // label the right half.
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return 1
                                    }
                                }
                            }
                        })
                        // Top padding_l and no bottom padding: the header opens the block and the
                        // value row continues it without a gap. Sides and the spacing between the
                        // two cells are padding_l.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l
                            )
                        )
                        // Labels come from string resources in the grey content style, so only the
                        // value row below changes with the item.
                        models(listOf(
                            TitleViewModel_()
                                .id("invoice_info_title_invoice_date_header")
                                .title(R.string.my_account_purchase_history_view_invoice_date)
                                .styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                },
                            TitleViewModel_()
                                .id("invoice_info_title_invoice_number_header")
                                .title(R.string.my_account_purchase_history_view_invoice_num)
                                .styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                }
                        ))
                    }

                    customCarouselModel_ {
                        // Value row. Its padding flips relative to the header, no top and
                        // padding_l at the bottom, so the two rows read as one block padded only
                        // on its outer edges: between the date label and the date value the
                        // padding adds nothing.
                        id("invoice_info_custom_carousel_info")
                        layoutManagerFactory(CarouselLayoutFactory {
                            // Same two-span grid as the header, so each value sits under its own
                            // label.
                            object : GridLayoutManager(it, 2) {
                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                // One span per value, mirroring the header's split.
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return 1
                                    }
                                }
                            }
                        })
                        // Left, top, right, bottom, spacing: padding_l, none, padding_l,
                        // padding_l, padding_l.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                            )
                        )
                        // Values in the header's order: invoiceDate under the date label,
                        // invoiceNumber under the number label, both in the medium title style.
                        models(listOf(
                            TitleViewModel_()
                                .id("invoice_info_title_invoice_date")
                                .title(item.invoiceDate)
                                .styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                },
                            TitleViewModel_()
                                .id("invoice_info_title_invoice_number")
                                .title(item.invoiceNumber)
                                .styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                }
                        ))
                    }

                    // Status name under the table, in the theme-coloured medium title style. It
                    // has no top padding because the value row above already ends with padding_l.
                    titleViewModel_ {
                        id("invoice_info_title")
                        title(item.statusName)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is InvoiceControllerItem.GroupBuyNoticeItem -> {
                    // Single notice line built from a spannable. It sets no background and no
                    // margins, only side and bottom padding, so it sits in the page flow rather
                    // than inside a card.
                    titleViewModel_ {
                        id("group_buy_notice_title")
                        spannableString(item.spannableString)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    }
                }
                is InvoiceControllerItem.TreatmentsItem -> {
                    // Top separator for the treatments block, coloured gray3 where most other
                    // separators here use base_separator. The line is 1dp high and matches the
                    // parent width; the white background and the padding around it come from the
                    // outer builder.
                    dividerViewModel_ {
                        id("treatments_top_divider")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.gray3)
                                }
                        }
                    }

                    // One detail row per dtl, in list order. The treatments_ prefix keeps these
                    // ids apart from the oms_ and products_ rows that are built from dtl entries
                    // with the same kind of id.
                    item.dtlItems.forEach { dtl ->
                        invoiceDtlViewModel_ {
                            // The row's identity follows dtl.id, so reordering the dtl list moves
                            // rows instead of rebinding them in place.
                            id("treatments_invoice_dtl_${dtl.id}")
                            imageUrl(dtl.imageUrl)
                            itemTypeName(dtl.itemTypeName)
                            subtotalAmount(dtl.subtotalAmount)
                            subtotalAmountTextColor(dtl.subtotalAmountTextColor)
                            unitPrice(dtl.unitPrice)
                            // Each visibility setter takes a value the dtl already computed, so
                            // the detail view draws what the item decided and makes no decision of
                            // its own here.
                            unitPriceVisibility(dtl.isShowUnitPrice)
                            qty(dtl.qty)
                            discountAmount(dtl.discountAmount)
                            discountAmountVisibility(dtl.discountAmountVisibility)
                            expiryDate(dtl.expDt)
                            expiryDateVisibility(dtl.expDtVisibility)
                            remarkReferral(dtl.remarkReferral)
                            remarkReferralVisibility(dtl.remarkReferralVisibility)
                            voidRemark(dtl.voidRemark)
                            isVoidRemarkVisible(dtl.isVoidRemarkVisible)
                            shopCodeRemark(dtl.shopCodeRemark)
                            // The only visibility computed in this controller: a null
                            // shopCodeRemark hides the line and any non-null value shows it. Only
                            // the treatments rows set a shop-code remark; the OMS and product
                            // detail rows leave it unset.
                            isShopCodeRemarkVisible((dtl.shopCodeRemark != null))
                            styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // The staff id line appears only when isStaffIdVisible is true, whereas the
                    // OMS block always shows its staff id.
                    if (item.isStaffIdVisible) {
                        titleViewModel_ {
                            id("treatments_staff_id")
                            // staffId is passed straight to the title; how it is worded is up to
                            // the item.
                            title(item.staffId)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Closing separator in base_separator, ending the treatments block with
                    // padding_l below it.
                    dividerViewModel_ {
                        id("treatments_divider")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    }
                }
                is InvoiceControllerItem.OmsItem -> {
                    // The swap sub-block: a title, a four-column header, a group of rows for each
                    // swap item, then the swap amount. When isSwapItemsVisible is false none of it
                    // is built and the OMS block starts at the new-items title.
                    if (item.isSwapItemsVisible) {
                        // The title's id carries item.id, so two OMS items on one page each get
                        // their own title id.
                        titleViewModel_ {
                            id("oms_swap_title_${item.id}")
                            title(R.string.treatment_suggestion_swap_course_title)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }

                        // Header of the swap table: course, original quantity, swap quantity and
                        // balance. The per-swap value rows below use the same six-span split, so
                        // every header stands over its values.
                        customCarouselModel_ {
                            id("oms_custom_carousel_header_${item.id}")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Six spans with positions 0 and 1 taking two each and positions 2
                                // and 3 taking one each. 2 + 2 + 1 + 1 = 6, so the four headers
                                // fill exactly one row, with the first two columns twice as wide
                                // as the last two.
                                object : GridLayoutManager(it, 6) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            // Positions past 3 get 0. The models list here holds
                                            // four entries, so only positions 0 to 3 ever reach
                                            // this lookup.
                                            return when (position) {
                                                0 -> 2
                                                1 -> 2
                                                2 -> 1
                                                3 -> 1
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            // padding_l on the sides, none on top, padding_m below and no spacing
                            // between cells, so column widths come only from the spans.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Four headers in column order. Columns 1 to 3 use TOP|END gravity so
                            // quantity labels line up on the right edge of their cells; column 0
                            // keeps the default alignment for the course name.
                            models(listOf(
                                TitleViewModel_()
                                    .id("oms_custom_carousel_header_title_1")
                                    .title(R.string.treatment_suggestion_swap_course_header)
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("oms_custom_carousel_header_title_2")
                                    .title(R.string.treatment_suggestion_original_qty)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("oms_custom_carousel_header_title_3")
                                    .title(R.string.treatment_suggestion_swap_qty)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("oms_custom_carousel_header_title_4")
                                    .title(R.string.treatment_suggestion_balance)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    }
                            ))
                        }

                        // For each swap item: a four-column value row aligned with the header,
                        // then three grey lines for the course with code, the treatment with code
                        // and the original invoice number. The last of those adds bottom padding,
                        // which separates this item from the next one or from the swap amount row.
                        item.swapItems.forEach { swapItem ->
                            customCarouselModel_ {
                                // Outer ids carry swapItem.id; the inner cell ids add _1 to _4 to
                                // that id inside the carousel's own list.
                                id("oms_custom_carousel_swap_${swapItem.id}")
                                layoutManagerFactory(CarouselLayoutFactory {
                                    // Same six-span grid as the header so each value sits under
                                    // its heading.
                                    object : GridLayoutManager(it, 6) {
                                        override fun supportsPredictiveItemAnimations(): Boolean =
                                            false

                                        override fun canScrollHorizontally(): Boolean = false

                                        override fun canScrollVertically(): Boolean = false
                                    }.apply {
                                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                // Same 2, 2, 1, 1 split as the header; four models
                                                // fill one row of six spans.
                                                return when (position) {
                                                    0 -> 2
                                                    1 -> 2
                                                    2 -> 1
                                                    3 -> 1
                                                    else -> 0
                                                }
                                            }
                                        }
                                    }
                                })
                                // Same padding as the header, so header and value rows share one
                                // left and right edge.
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_none
                                    )
                                )
                                // Values in header order: itemTypeNameTreatment,
                                // remainingQuantityOrg, swapQuantity, remainingQuantity. The three
                                // numeric columns are end-aligned like their headers.
                                models(listOf(
                                    TitleViewModel_()
                                        .id("oms_custom_carousel_swap_${swapItem.id}_1")
                                        .title(swapItem.itemTypeNameTreatment)
                                        .spanSizeOverride { _, _, _ -> 2 }
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("oms_custom_carousel_swap_${swapItem.id}_2")
                                        .title(swapItem.remainingQuantityOrg)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("oms_custom_carousel_swap_${swapItem.id}_3")
                                        .title(swapItem.swapQuantity)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("oms_custom_carousel_swap_${swapItem.id}_4")
                                        .title(swapItem.remainingQuantity)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        }
                                ))
                            }
                            // Grey line without bottom padding, so it sits directly under the
                            // value row.
                            titleViewModel_ {
                                id("oms_title_item_type_name_course_with_code_${swapItem.id}")
                                title(swapItem.itemTypeNameCourseWithCode)
                                styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                }
                            }
                            // Second grey line, also without bottom padding, stacking tightly
                            // under the first.
                            titleViewModel_ {
                                id("oms_title_item_type_name_treatment_with_code_${swapItem.id}")
                                title(swapItem.itemTypeNameTreatmentWithCode)
                                styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                }
                            }

                            // Last line of one swap item; its bottom padding_l spaces it from the
                            // next swap item or from the swap amount row.
                            titleViewModel_ {
                                id("oms_title_ori_invoice_no_${swapItem.id}")
                                title(swapItem.oriInvoiceNo)
                                styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                            }
                        }

                        // Swap amount row after all swap items; the padding_l below it separates
                        // the swap block from the new-items title.
                        customCarouselModel_ {
                            id("oms_custom_carousel_swap_value_${item.id}")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Same six-span lookup as the table rows, but the models list
                                // holds only two entries, so only positions 0 and 1 are used, two
                                // spans each.
                                object : GridLayoutManager(it, 6) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 2
                                                2 -> 1
                                                3 -> 1
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            // No top padding and padding_l at the bottom, so the row joins the
                            // last swap item and then leaves a gap below.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                )
                            )
                            // The label comes from a string resource and the value from
                            // item.swapValue; both are end-aligned in the medium title style.
                            models(listOf(
                                TitleViewModel_()
                                    .id("oms_custom_carousel_swap_value_title_1")
                                    .title(R.string.treatment_suggestion_swap_amount)
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("oms_custom_carousel_swap_value_title_2")
                                    .title(item.swapValue)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    }
                            ))
                        }
                    }

                    // Title for the new items on this invoice. It is built whether or not the swap
                    // block ran, so every OMS item has at least this title, the amount rows, the
                    // staff id and the closing divider.
                    titleViewModel_ {
                        id("oms_dtl_title_${item.id}")
                        title(R.string.treatment_suggestion_invoice_request_new_items)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }

                    // Column headers for the detail rows: the item label in the first cell and the
                    // subtotal label end-aligned in the second.
                    customCarouselModel_ {
                        id("oms_custom_carousel_dtl_title_${item.id}")
                        layoutManagerFactory(CarouselLayoutFactory {
                            // Six spans again; with two headers only positions 0 and 1 occur, two
                            // spans each.
                            object : GridLayoutManager(it, 6) {
                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (position) {
                                            0 -> 2
                                            1 -> 2
                                            2 -> 1
                                            3 -> 1
                                            else -> 0
                                        }
                                    }
                                }
                            }
                        })
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        // Both headers use the grey medium title style; only the second is
                        // end-aligned, over the amounts the detail rows show.
                        models(listOf(
                            TitleViewModel_()
                                .id("oms_custom_carousel_dtl_title_1")
                                .title(R.string.treatment_suggestion_invoice_request_item_no)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                    }
                                },
                            TitleViewModel_()
                                .id("oms_custom_carousel_dtl_title_2")
                                .title(R.string.treatment_suggestion_invoice_request_subtotal)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                }
                        ))
                    }

                    // Detail rows for the OMS invoice. The oms_ prefix gives them ids distinct
                    // from treatments_ and products_ rows built from dtl entries with the same id.
                    // Unlike the treatments rows they set no shop-code remark.
                    item.dtlItems.forEach { dtl ->
                        invoiceDtlViewModel_ {
                            // Ids follow dtl.id, so a detail entry keeps its row across rebuilds
                            // as long as its id stays the same.
                            id("oms_invoice_dtl_${dtl.id}")
                            imageUrl(dtl.imageUrl)
                            itemTypeName(dtl.itemTypeName)
                            subtotalAmount(dtl.subtotalAmount)
                            subtotalAmountTextColor(dtl.subtotalAmountTextColor)
                            unitPrice(dtl.unitPrice)
                            unitPriceVisibility(dtl.isShowUnitPrice)
                            qty(dtl.qty)
                            discountAmount(dtl.discountAmount)
                            discountAmountVisibility(dtl.discountAmountVisibility)
                            expiryDate(dtl.expDt)
                            expiryDateVisibility(dtl.expDtVisibility)
                            remarkReferral(dtl.remarkReferral)
                            remarkReferralVisibility(dtl.remarkReferralVisibility)
                            voidRemark(dtl.voidRemark)
                            isVoidRemarkVisible(dtl.isVoidRemarkVisible)
                            styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Subtotal row: a two-span grid with the label and the amount in one span
                    // each, both end-aligned, so the label ends at the middle of the row and the
                    // amount at the right edge.
                    customCarouselModel_ {
                        id("oms_custom_carousel_invoice_amount_subtotal_${item.id}")
                        layoutManagerFactory(CarouselLayoutFactory {
                            object : GridLayoutManager(it, 2) {
                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                // Positions 0 and 1 take one span each, 1 + 1 = 2, filling the
                                // row; later positions get 0 and do not occur with this two-model
                                // list.
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (position) {
                                            0 -> 1
                                            1 -> 1
                                            else -> 0
                                        }
                                    }
                                }
                            }
                        })
                        // No top padding and padding_l below, spacing it from the discounted
                        // subtotal.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        // Label from treatment_suggestion_invoice_request_subtotal, value
                        // item.invoiceAmountSubtotal, both in the medium title style.
                        models(listOf(
                            TitleViewModel_()
                                .id("oms_title_invoice_amount_subtotal_title")
                                .title(R.string.treatment_suggestion_invoice_request_subtotal)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                },
                            TitleViewModel_()
                                .id("oms_title_invoice_amount_subtotal")
                                .title(item.invoiceAmountSubtotal)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                }
                        ))
                    }

                    // Discounted subtotal row with the same two-column layout as the subtotal, but
                    // padding_m below instead of padding_l, so the optional discount row and the
                    // total follow more closely.
                    customCarouselModel_ {
                        id("oms_custom_carousel_invoice_amount_subtotal_discounted_${item.id}")
                        layoutManagerFactory(CarouselLayoutFactory {
                            // Two spans, one for the label and one for the amount.
                            object : GridLayoutManager(it, 2) {
                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (position) {
                                            0 -> 1
                                            1 -> 1
                                            else -> 0
                                        }
                                    }
                                }
                            }
                        })
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_m,
                                R.dimen.padding_none
                            )
                        )
                        // Value is item.invoiceAmountSubtotalDiscounted, end-aligned like every
                        // amount in this block.
                        models(listOf(
                            TitleViewModel_()
                                .id("oms_title_invoice_amount_subtotal_discounted_title")
                                .title(R.string.treatment_suggestion_subtotal)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                },
                            TitleViewModel_()
                                .id("oms_title_invoice_amount_subtotal_discounted")
                                .title(item.invoiceAmountSubtotalDiscounted)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                }
                        ))
                    }

                    // Discount row only when isDiscountAmountVisible is true; when it is false the
                    // total row follows the discounted subtotal directly.
                    if (item.isDiscountAmountVisible) {
                        customCarouselModel_ {
                            id("oms_custom_carousel_discount_amount_${item.id}")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Same two-column grid as the other amount rows.
                                object : GridLayoutManager(it, 2) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 1
                                                1 -> 1
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from treatment_suggestion_discount, value item.discountAmount
                            // as the item formatted it.
                            models(listOf(
                                TitleViewModel_()
                                    .id("oms_title_discount_amount_title")
                                    .title(R.string.treatment_suggestion_discount)
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("oms_title_discount_amount")
                                    .title(item.discountAmount)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    }
                            ))
                        }
                    }

                    // Total row. Both the label and the amount use the theme-coloured title style,
                    // which sets it apart from the plain medium-title amount rows above; padding_l
                    // goes below it.
                    customCarouselModel_ {
                        id("oms_custom_carousel_invoice_amount_total_${item.id}")
                        layoutManagerFactory(CarouselLayoutFactory {
                            // Two spans, one per cell, as in the other amount rows.
                            object : GridLayoutManager(it, 2) {
                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (position) {
                                            0 -> 1
                                            1 -> 1
                                            else -> 0
                                        }
                                    }
                                }
                            }
                        })
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        // Label from treatment_suggestion_total and value item.invoiceAmountTotal,
                        // both end-aligned.
                        models(listOf(
                            TitleViewModel_()
                                .id("oms_title_invoice_amount_total_title")
                                .title(R.string.treatment_suggestion_total)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                },
                            TitleViewModel_()
                                .id("oms_title_invoice_amount_total")
                                .title(item.invoiceAmountTotal)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                }
                        ))
                    }

                    // Staff id, shown for every OMS item with no visibility flag, in the content
                    // style with padding_l on the sides and bottom.
                    titleViewModel_ {
                        id("oms_title_staff_id_${item.id}")
                        title(item.staffId)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }

                    // Remarks are rendered through the HTML title view rather than as plain text,
                    // and only when isRemarksVisible is true.
                    if (item.isRemarksVisible) {
                        htmlTitleViewModel_ {
                            id("oms_html_title_remarks_${item.id}")
                            // item.remarks goes to html(...); any markup in it is interpreted by
                            // the HTML title view, not shown literally.
                            html(item.remarks)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Terms line in the light content style, shown only when flagged. Here the
                    // terms are plain title text, while TermAndConditionItem renders its terms as
                    // HTML.
                    if (item.isTermAndConditionVisible) {
                        titleViewModel_ {
                            id("oms_title_term_and_condition_${item.id}")
                            title(item.termAndCondition)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Closing separator keyed by item.id, so several OMS items on one page each
                    // get their own divider id.
                    dividerViewModel_ {
                        id("oms_divider_${item.id}")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    }
                }

                is InvoiceControllerItem.ProductsItem -> {
                    // The products block starts with its detail rows; the optional dividers and
                    // delivery rows follow in a fixed order.
                    item.dtlItems.forEach { dtl ->
                        invoiceDtlViewModel_ {
                            // The products_ prefix separates these ids from treatments_ and oms_
                            // detail rows for the same dtl id.
                            id("products_invoice_dtl_${dtl.id}")
                            imageUrl(dtl.imageUrl)
                            itemTypeName(dtl.itemTypeName)
                            subtotalAmount(dtl.subtotalAmount)
                            subtotalAmountTextColor(dtl.subtotalAmountTextColor)
                            unitPrice(dtl.unitPrice)
                            unitPriceVisibility(dtl.isShowUnitPrice)
                            qty(dtl.qty)
                            discountAmount(dtl.discountAmount)
                            discountAmountVisibility(dtl.discountAmountVisibility)
                            expiryDate(dtl.expDt)
                            expiryDateVisibility(dtl.expDtVisibility)
                            remarkReferral(dtl.remarkReferral)
                            remarkReferralVisibility(dtl.remarkReferralVisibility)
                            voidRemark(dtl.voidRemark)
                            isVoidRemarkVisible(dtl.isVoidRemarkVisible)
                            styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Divider between the product lines and the delivery details, built only when
                    // isTopDividerVisible is true.
                    if (item.isTopDividerVisible) {
                        dividerViewModel_ {
                            id("products_top_divider")
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.base_separator)
                                    }
                            }
                        }
                    }

                    // Every delivery field below is a label/value pair in its own grid row, built
                    // only when that field's visibility flag is true. The flags are independent,
                    // so any subset can appear, always in the fixed order of these blocks: order
                    // number, status, charge, contact person, contact number, method, address,
                    // company, tracking number, tracking telephone.
                    if (item.isDeliveryOrderNumberVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_delivery_order_number")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Five spans: the label at position 0 takes 2 and the value at
                                // position 1 takes 3. 2 + 3 = 5, so the label gets 40% of the row
                                // width and the value 60%.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    // Positions past 1 get 0; the two-model list keeps the lookup
                                    // to positions 0 and 1.
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            // padding_l on the sides, padding_m at the bottom, no top padding and
                            // no spacing, so consecutive delivery rows stack at padding_m
                            // intervals.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // The label comes from a string resource and the value from the item,
                            // both in the grey content style, so label and value read as one line.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_delivery_order_number_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.invoice_delivery_no)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_delivery_order_number")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.deliveryOrderNumber)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Delivery status row, same 2/3 span split and padding as the order number
                    // row.
                    if (item.isDeliveryStatusNameVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_delivery_status_name")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Five spans: label two, value three.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from invoice_delivery_status, value item.deliveryStatusName.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_delivery_status_name_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.invoice_delivery_status)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_delivery_status_name")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.deliveryStatusName)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Delivery charge row; the value is shown exactly as the item formatted it.
                    if (item.isDeliveryChargeAmountVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_delivery_charge_amount")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Same five-span grid, 2 for the label and 3 for the amount.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from the logistic fee string, value item.deliveryChargeAmount.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_delivery_charge_amount_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.my_account_purchase_history_product_detail_logistic_fee)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_delivery_charge_amount")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.deliveryChargeAmount)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Contact person row, in the same 2/3 layout.
                    if (item.isContactPersonVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_contact_person")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Five spans, label two, name three.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from the receiver name string, value item.contactPerson.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_contact_person_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.my_account_purchase_history_product_detail_receiver_name)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_contact_person")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.contactPerson)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Contact number row, in the same 2/3 layout.
                    if (item.isContactNumberVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_contact_number")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Five spans: 2 for the label, 3 for the number.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from the receiver telephone string, value item.contactNumber.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_contact_number_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.my_account_purchase_history_product_detail_receiver_tel)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_contact_number")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.contactNumber)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Delivery method row.
                    if (item.isDeliveryMethodDescriptionVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_delivery_method_description")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Same five-span 2/3 split as the other delivery rows.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from common_delivery_method, value
                            // item.deliveryMethodDescription.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_delivery_method_description_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.common_delivery_method)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_delivery_method_description")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.deliveryMethodDescription)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Full address row; the three-span value cell gives the address the wider
                    // column, where longer text can wrap.
                    if (item.isFullAddressVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_full_address")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Five spans: label 2, address 3.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from common_delivery_address, value item.fullAddress.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_full_address_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.common_delivery_address)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_full_address")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.fullAddress)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // Delivery company row.
                    if (item.isDeliveryCompanyNameVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_delivery_company_name")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Same five-span 2/3 split.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from the delivery company string, value
                            // item.deliveryCompanyName.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_delivery_company_name_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.my_account_purchase_history_delivery_company)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_delivery_company_name")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.deliveryCompanyName)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // The tracking number row differs from the other delivery rows: six spans and
                    // three cells, label, number and copy button, at two spans each, since 2 + 2 +
                    // 2 = 6.
                    if (item.isTrackingNumberVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_tracking_number")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Six spans so that three equal cells fit one row.
                                object : GridLayoutManager(it, 6) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    // Positions 0, 1 and 2 take two spans each; the three-model
                                    // list never reaches the 0 branch.
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 2
                                                2 -> 2
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            // Same side and bottom padding as the five-span rows, so this row
                            // stays aligned with them.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // The copy button is the third cell: wrap-content size, a red-bordered
                            // background and bias 1f keep it at the end of its cell rather than
                            // stretched across it.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_tracking_number_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.my_account_purchase_history_delivery_code)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_tracking_number")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(item.trackingNumber)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_copy_tracking_number")
                                    .title(R.string.common_copy)
                                    .horizontalBias(1f)
                                    .keyedOnClickListener(KeyedListener.create(item.trackingNumber, View.OnClickListener {
                                        // Emits the tracking number held by the item captured in
                                        // this build. The listener key is that tracking number, so
                                        // a rebuild with a different number hands
                                        // KeyedListener.create a different key.
                                        btnCopyTrackingNumberClickRelay.accept(item.trackingNumber)
                                    }))
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                                .backgroundRes(R.drawable.bg_button_red_border)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_s)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_s)
                                                .layoutWidth(WRAP_CONTENT)
                                                .layoutHeight(WRAP_CONTENT)
                                                .gravity(Gravity.CENTER)
                                        }
                                    }
                            ))
                        }
                    }

                    // Telephone line for delivery tracking, back in the five-span 2/3 layout.
                    if (item.isDeliveryTrackingTelNumberVisible) {
                        customCarouselModel_ {
                            id("products_custom_carousel_delivery_tracking_tel_number")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Five spans: label 2, number 3.
                                object : GridLayoutManager(it, 5) {
                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (position) {
                                                0 -> 2
                                                1 -> 3
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            // Label from the shipping track telephone string, value
                            // item.deliveryTrackingTelNumber.
                            models(listOf(
                                TitleViewModel_()
                                    .id("products_title_delivery_tracking_tel_number_title")
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .title(R.string.my_account_purchase_history_for_shipping_track_please_call)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    },
                                TitleViewModel_()
                                    .id("products_title_delivery_tracking_tel_number")
                                    .spanSizeOverride { _, _, _ -> 3 }
                                    .title(item.deliveryTrackingTelNumber)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                    }
                            ))
                        }
                    }

                    // 查看最新物流
                    if (item.isTrackDeliveryButtonVisible) {
                        // Full-width track-delivery button. Its background and text colour come
                        // from trackDeliveryButtonItem, and button_min_height sets its smallest
                        // height. Margins of padding_l on the sides and bottom and padding_m on
                        // top set it apart from the grid rows.
                        titleViewModel_ {
                            id("products_title_track_delivery_button")
                            title(item.trackDeliveryButtonItem.text)
                            // The key pairs the button item with the URL, so a new URL or a new
                            // button state gives a different key. No isClickable check is made
                            // here, unlike the cancel and FPS buttons: every tap on a shown button
                            // sends tracking and then the URL.
                            keyedOnClickListener(KeyedListener.create(Pair(item.trackDeliveryButtonItem, item.trackDeliveryUrl), View.OnClickListener {
                                // Tracking first, then the URL; PublishRelay runs the tracking
                                // observers to completion before btnTrackDeliveryClickRelay is
                                // fed.
                                trackingSubjectClickRelay.accept(item.trackDeliveryButtonItem)
                                btnTrackDeliveryClickRelay.accept(item.trackDeliveryUrl)
                            }))
                            styleBuilder { builder ->
                                builder.backgroundRes(item.trackDeliveryButtonItem.backgroundResource)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(R.dimen.padding_m)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                            .minHeightRes(R.dimen.button_min_height)
                                            .gravity(Gravity.CENTER)
                                            .textColor(item.trackDeliveryButtonItem.textColor)
                                    }
                            }
                        }
                    }

                    // Delivery company remark as a medium title line, built only when
                    // isDeliveryCompanyRemarkVisible is true.
                    if (item.isDeliveryCompanyRemarkVisible) {
                        titleViewModel_ {
                            id("products_title_delivery_company_remark")
                            title(item.deliveryCompanyRemark)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Bottom divider with padding_m on top, unlike the top divider, so it sits a
                    // little below the delivery rows before it; built only when
                    // isBottomDividerVisible is true.
                    if (item.isBottomDividerVisible) {
                        dividerViewModel_ {
                            id("products_bottom_divider")
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.base_separator)
                                    }
                            }
                        }
                    }
                }
                is InvoiceControllerItem.SummaryItem -> {
                    // One label/amount line of the invoice summary. The id includes item.id, so
                    // several summary lines can sit on one page, one per SummaryItem.
                    customCarouselModel_ {
                        id("summary_custom_carousel_${item.id}")
                        layoutManagerFactory(CarouselLayoutFactory {
                            // Two spans, one per cell, with both scroll directions turned off so
                            // the line stays fixed.
                            object : GridLayoutManager(it, 2) {

                                override fun supportsPredictiveItemAnimations(): Boolean = false

                                override fun canScrollHorizontally(): Boolean = false

                                override fun canScrollVertically(): Boolean = false
                            }.apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        // Positions 0 and 1 take one span each, filling the
                                        // two-span row.
                                        return when (position) {
                                            0 -> 1
                                            1 -> 1
                                            else -> 0
                                        }
                                    }
                                }
                            }
                        })
                        // No top padding and padding_m below, so consecutive summary lines stack
                        // closely.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_m,
                                R.dimen.padding_none
                            )
                        )
                        // Both cells take item.textColor, so one SummaryItem colours its whole
                        // line. The summary cell also uses MATCH_PARENT height, so it spans the
                        // full height of its grid cell; both cells are end-aligned.
                        models(listOf(
                            TitleViewModel_()
                                .id("summary_title_title_${item.id}")
                                .title(item.title)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .textColor(item.textColor)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                },
                            TitleViewModel_()
                                .id("summary_title_summary_${item.id}")
                                .title(item.summary)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .layoutHeight(MATCH_PARENT)
                                            .textColor(item.textColor)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                }
                        ))
                    }
                }
                is InvoiceControllerItem.DividerItem -> {
                    // Separator whose top padding depends on hasExtraTopPadding: true gives
                    // padding_m and false gives padding_none, while the bottom is padding_l either
                    // way. The id includes item.id, so several dividers can coexist.
                    dividerViewModel_ {
                        id("divider_divider_${item.id}")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (item.hasExtraTopPadding) R.dimen.padding_m else R.dimen.padding_none)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    }
                }
                is InvoiceControllerItem.TermAndConditionItem -> {
                    // Terms rendered as HTML in the light content style, with padding_l on the
                    // sides and bottom.
                    htmlTitleViewModel_ {
                        id("term_and_condition_html_title")
                        html(item.termAndCondition)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is InvoiceControllerItem.DownloadInvoiceItem -> {
                    // Download link built as an icon plus a title, pushed to the end of the row by
                    // bias 1f; the padding_m end margin on the image keeps the icon and text
                    // apart.
                    chainedImageTitleViewModel_ {
                        id("download_invoice_chained_title")
                        imageResource(R.drawable.ic_download)
                        title(R.string.my_account_purchase_history_download_invoice)
                        horizontalBias(1f)
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            // Sends the DownloadInvoiceItem itself to tracking, then Unit to
                            // btnDownloadInvoiceClickRelay. No clickability check runs, so every
                            // tap does both.
                            trackingSubjectClickRelay.accept(item)
                            btnDownloadInvoiceClickRelay.accept(Unit)
                        }))
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                .imageViewStyle { imageViewStyleBuilder ->
                                    imageViewStyleBuilder.layoutMarginEndRes(R.dimen.padding_m)
                                }
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is InvoiceControllerItem.RetryItem -> {
                    // Retry row. The listener ignores its model, view and position arguments and
                    // just emits Unit, with no tracking event.
                    retryViewModel_ {
                        id("retry")
                        clickListener { model, view, innerView, position ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
                is InvoiceControllerItem.TreatmentSwapSection -> {
                    // The whole swap section depends on isSectionVisible; when it is false this
                    // item adds no rows at all.
                    if (item.isSectionVisible) {
                        // Top separator in gray3, the same colour as the treatments block's top
                        // divider; its id includes item.id.
                        dividerViewModel_ {
                            id("treatments_divider_${item.id}")
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.gray3)
                                    }
                            }
                        }

                        // The section title uses the same swap-course string as the OMS swap
                        // block, so the two kinds of swap table carry the same heading.
                        titleViewModel_ {
                            id("treatment_swap_title_${item.id}")
                            title(R.string.treatment_suggestion_swap_course_title)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }

                        // Header with the same four columns and 2/2/1/1 span split as the OMS swap
                        // header. The cell ids inside it are prefixed with item.id.
                        customCarouselModel_ {
                            id("oms_custom_carousel_header_${item.id}")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Six spans; the four headers fill one row as 2 + 2 + 1 + 1.
                                object : GridLayoutManager(it, 6) {

                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false

                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            // Only positions 0 to 3 occur, because the models list
                                            // holds four entries.
                                            return when (position) {
                                                0 -> 2
                                                1 -> 2
                                                2 -> 1
                                                3 -> 1
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            // Sides padding_l, bottom padding_l, no top padding and no spacing;
                            // the bottom is wider than the OMS header's padding_m.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                )
                            )
                            models(listOf(
                                TitleViewModel_()
                                    .id("${item.id}_custom_carousel_header_title_1")
                                    .title(R.string.treatment_suggestion_swap_course_header)
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("${item.id}_custom_carousel_header_title_2")
                                    .title(R.string.treatment_suggestion_original_qty)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("${item.id}_custom_carousel_header_title_3")
                                    .title(R.string.treatment_suggestion_swap_qty)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("${item.id}_custom_carousel_header_title_4")
                                    .title(R.string.treatment_suggestion_balance)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Grey)
                                                .gravity(Gravity.TOP or Gravity.END)
                                        }
                                    }
                            ))
                        }

                        // For each swap item: a value row, then the combo name, treatment name and
                        // invoice number in the light style, plus a red void remark when flagged.
                        // All of these ids combine the section id with the swap id, so the same
                        // swap id in two sections gives different rows.
                        item.swapItems.forEach { swapItem ->
                            customCarouselModel_ {
                                id("${item.id}_custom_carousel_swap_${swapItem.id}")
                                layoutManagerFactory(CarouselLayoutFactory {
                                    // Same six-span grid as the section header, so each value sits
                                    // under its heading.
                                    object : GridLayoutManager(it, 6) {

                                        override fun supportsPredictiveItemAnimations(): Boolean =
                                            false

                                        override fun canScrollHorizontally(): Boolean = false

                                        override fun canScrollVertically(): Boolean = false
                                    }.apply {
                                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                // 2, 2, 1, 1 again; the value row fills exactly six
                                                // spans.
                                                return when (position) {
                                                    0 -> 2
                                                    1 -> 2
                                                    2 -> 1
                                                    3 -> 1
                                                    else -> 0
                                                }
                                            }
                                        }
                                    }
                                })
                                // padding_m below, so the light lines that follow sit close under
                                // the values.
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_none
                                    )
                                )
                                // Values in header order: courseName, originalQuantity,
                                // swapOutQuantity, remainingQuantity; the last three are
                                // end-aligned.
                                models(listOf(
                                    TitleViewModel_()
                                        .id("${item.id}_custom_carousel_swap_${swapItem.id}_1")
                                        .title(swapItem.courseName)
                                        .spanSizeOverride { _, _, _ -> 2 }
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("${item.id}_custom_carousel_swap_${swapItem.id}_2")
                                        .title(swapItem.originalQuantity)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("${item.id}_custom_carousel_swap_${swapItem.id}_3")
                                        .title(swapItem.swapOutQuantity)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        },
                                    TitleViewModel_()
                                        .id("${item.id}_custom_carousel_swap_${swapItem.id}_4")
                                        .title(swapItem.remainingQuantity)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        }
                                ))
                            }

                            // Light lines without bottom padding stack tightly under the value
                            // row. The invoice number line adds padding_l below to close the swap
                            // item, and a void remark, when shown, adds its own padding_l after
                            // that.
                            titleViewModel_ {
                                id("${item.id}_custom_carousel_swap_${swapItem.id}_combo")
                                title(swapItem.originComboName)
                                styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                    }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                }
                            }

                            // Treatment name line, same light style and side padding as the combo
                            // line above it.
                            titleViewModel_ {
                                id("${item.id}_custom_carousel_swap_${swapItem.id}_treatment")
                                title(swapItem.treatmentName)
                                styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                    }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                }
                            }

                            // Invoice number line; its bottom padding_l ends the item's text
                            // block.
                            titleViewModel_ {
                                id("${item.id}_custom_carousel_swap_${swapItem.id}_invoiceNumber")
                                title(swapItem.invoiceNumber)
                                styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                    }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                }
                            }

                            // Void remark only when isVoidRemarkVisible is true, drawn with the
                            // red text colour over the light style.
                            if (swapItem.isVoidRemarkVisible) {
                                titleViewModel_ {
                                    id("${item.id}_custom_carousel_swap_${swapItem.id}_void_remark")
                                    title(swapItem.voidRemark)
                                    styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                                .textColorRes(R.color.red)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                    }
                                }
                            }
                        }

                        // Total for the section: the label from treatment_suggestion_swap_amount
                        // and the value item.total, both in the theme title style. Its id includes
                        // item.id twice, once as a prefix and once as a suffix.
                        customCarouselModel_ {
                            id("${item.id}_custom_carousel_invoice_amount_total_${item.id}")
                            layoutManagerFactory(CarouselLayoutFactory {
                                // Two spans, one per cell.
                                object : GridLayoutManager(it, 2) {

                                    override fun supportsPredictiveItemAnimations(): Boolean = false

                                    override fun canScrollHorizontally(): Boolean = false

                                    override fun canScrollVertically(): Boolean = false
                                }.apply {
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            // Positions 0 and 1 take one span each; later
                                            // positions get 0 and do not occur with this two-model
                                            // list.
                                            return when (position) {
                                                0 -> 1
                                                1 -> 1
                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            })
                            // No top padding and padding_l below, ending the swap section.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                )
                            )
                            // textColorRes(R.color.black) is set after the theme style is added,
                            // so both cells end up with black text while keeping the end alignment
                            // set alongside it.
                            models(listOf(
                                TitleViewModel_()
                                    .id("${item.id}_title_invoice_amount_total_title")
                                    .title(R.string.treatment_suggestion_swap_amount)
                                    .spanSizeOverride { _, _, _ -> 2 }
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                                .gravity(Gravity.TOP or Gravity.END)
                                                .textColorRes(R.color.black)
                                        }
                                    },
                                TitleViewModel_()
                                    .id("${item.id}_title_invoice_amount_total")
                                    .title(item.total)
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                                .gravity(Gravity.TOP or Gravity.END)
                                                .textColorRes(R.color.black)
                                        }
                                    }
                            ))
                        }
                    }
                }
            }
        }
    }
}
