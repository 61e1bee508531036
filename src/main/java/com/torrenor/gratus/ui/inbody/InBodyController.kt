/*
 * Turns a list of section items into Epoxy models for one screen, and sends user actions on those
 * models back out as values on Rx relays. buildModels walks the list in order and adds rows for
 * each section type: banner, body card, footers, parts, treatments, booking form or retry. Data
 * flows one way. State comes in only through the item list, and every tap, selection or keystroke
 * leaves only through a relay. So a selected part, a checked box or a picked date shows on screen
 * only after the caller sets a new list and the models are built again. Visibility changes and
 * most clicks also go to tracking relays inherited from GratusController.
 */
package com.torrenor.gratus.ui.inbody

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TreatmentCardViewModel_

/**
 * Holds no screen state of its own. Each relay below is an output that a caller subscribes to, and
 * every value shown is rebuilt from the list last set. The tracking relays used throughout
 * buildModels are not declared in this class, so they come from GratusController.
 */
class InBodyController : GratusController<List<InBodyControllerItem>>() {
    // Region Banner Section Output
    val btnCtaClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    // End Region

    // Region Parts Section Output
    val partItemClickRelay: PublishRelay<InBodyControllerItem.PartItem> by lazy { PublishRelay.create<InBodyControllerItem.PartItem>() }
    // End Region

    // Region Booking Form Section Output
    val btnBookNowClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Each selection relay emits the chosen item object, not its id. The object is looked up by
     * position in the same list that filled the spinner. by lazy creates a relay on first access,
     * so a subscriber attached before the first build and the listeners created during builds
     * share one instance. PublishRelay replays nothing, so a value accepted while no one is
     * subscribed is lost.
     */
    val dateSelectRelay: PublishRelay<InBodyControllerItem.DateItem> by lazy { PublishRelay.create<InBodyControllerItem.DateItem>() }
    /**
     * Emits a time slot picked in the second spinner, read from
     * selectableTimeSlotsItem.timeSlotItems of the section as it was at build time.
     */
    val timeSlotSelectRelay: PublishRelay<InBodyControllerItem.TimeSlotItem> by lazy { PublishRelay.create<InBodyControllerItem.TimeSlotItem>() }
    /**
     * Emits a shop picked in the third spinner, read from treatmentShopsItem.treatmentShopItems of
     * the section as it was at build time.
     */
    val treatmentShopSelectRelay: PublishRelay<InBodyControllerItem.TreatmentShopItem> by lazy { PublishRelay.create<InBodyControllerItem.TreatmentShopItem>() }
    /**
     * Text relays emit the field's full text after every change, not the characters changed.
     * Typing "Ann" emits "A", then "An", then "Ann". Deleting back to empty emits an empty string.
     */
    val nameUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits the gender item at the picked position of genderItems.
     */
    val genderSelectRelay: PublishRelay<InBodyControllerItem.GenderItem> by lazy { PublishRelay.create<InBodyControllerItem.GenderItem>() }
    /**
     * Emits the age as a String even though the field takes numbers, so subscribers must parse it
     * and handle an empty value.
     */
    val ageUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits the mobile number text as typed, with the same per-change behaviour as the other text
     * relays.
     */
    val mobileNoUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits the email text as typed; nothing here checks its format.
     */
    val emailUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits only the id of the term-and-condition row that was tapped. The checked state is not
     * sent, so whoever subscribes must work it out and pass it back in the data.
     */
    val termAndConditionCheckBoxClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    // End Region

    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Adds models in the order of data, and within each section in a fixed top-to-bottom order, so
     * the screen order is the order written here. Each model id joins a fixed per-row prefix with
     * the item's id, which keeps rows of different section types apart. Epoxy requires ids to be
     * unique within one build. Two sections of the same type, or two body, footer, part or
     * treatment items, sharing an id would therefore clash.
     */
    override fun buildModels(data: List<InBodyControllerItem>?) {
        // A null list skips the loop, so the controller shows nothing rather than failing.
        data?.forEach {
            // when is used as a statement, so an item whose type matches no branch below adds no
            // model and raises no error.
            when (it) {
                is InBodyControllerItem.BannerSection -> {
                    // The banner is up to four rows: full-width image, large title, HTML
                    // description, and an optional learn-more button.
                    add(ImageMediaViewModel_().apply {
                        // Every banner row embeds the same section id, so the prefixes alone keep
                        // the four rows distinct.
                        id("banner_image_media_${it.id}")
                        imageUrl(it.bannerUrl)
                        // Reports the whole BannerSection, not this row, on VISIBLE and INVISIBLE.
                        // Any other VisibilityState value falls through the when and reports
                        // nothing. All banner rows share this subject, so the tracking relays
                        // receive one enter and one leave per row that scrolls in or out.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        // Only bottom padding is set, so the image runs edge to edge while the
                        // text rows below are inset by padding_l on both sides.
                        styleBuilder { builder ->
                            builder.paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // Section title in the large title style, with a smaller bottom gap
                    // (padding_m) than the other rows so it sits close to its description.
                    add(TitleViewModel_().apply {
                        id("banner_title_${it.id}")
                        title(it.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    })

                    // The description goes through html() rather than title(), so markup in it
                    // reaches the view as HTML instead of plain text.
                    add(HtmlTitleViewModel_().apply {
                        id("banner_html_title_${it.id}")
                        html(it.description)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        // Same side insets as the title but a padding_l bottom gap, which
                        // separates the description from the button or from the next section.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    })

                    // The learn-more row is built only when the flag is true; when it is false,
                    // learnMoreButtonItem is not read anywhere in this branch.
                    if (it.isLearnMoreButtonVisible) {
                        add(TitleViewModel_().apply {
                            id("banner_title_button_${it.id}")
                            // The row is a TitleViewModel_ styled as a button, so its label is the
                            // item's text and no separate button model is used.
                            title(it.learnMoreButtonItem.text)
                            // The listener is keyed by the button url. A click first reports the
                            // button item to click tracking, then emits its url on
                            // btnCtaClickRelay. Body buttons and treatment cards use the same
                            // relay, so a subscriber gets only the url and cannot tell which row
                            // sent it.
                            keyedOnClickListener(KeyedListener.create(it.learnMoreButtonItem.url, View.OnClickListener { _ ->
                                trackingSubjectClickRelay.accept(it.learnMoreButtonItem)
                                btnCtaClickRelay.accept(it.learnMoreButtonItem.url)
                            }))
                            // The button row reports the section, not the button item, for
                            // visibility. Only clicks report the button item itself.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                    INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                            // Wrap-content width and height plus a minimum height of
                            // button_min_height keep the label looking like a button. padding_xxl
                            // on each side widens it beyond the padding_l that body buttons use.
                            styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                                    .layoutWidth(WRAP_CONTENT)
                                                    .layoutHeight(WRAP_CONTENT)
                                                    .minHeightRes(R.dimen.button_min_height)
                                                    .backgroundRes(R.drawable.skittles_button_primary)
                                                    .gravity(Gravity.CENTER)
                                                    .paddingStartRes(R.dimen.padding_xxl)
                                                    .paddingEndRes(R.dimen.padding_xxl)
                                        }
                            }
                        })
                    }
                }
                is InBodyControllerItem.BodySection -> {
                    // Each body item becomes four or five rows (image, title, subtitle,
                    // description, optional button), and all items together draw one continuous
                    // card. index picks the piece of card background each row gets. The first
                    // item's image opens the card with bg_card_top. Rows in between use
                    // bg_card_middle. The last row of the last item closes it with bg_card_bottom
                    // and a bottom margin.
                    it.bodyItems.forEachIndexed { index, item ->
                        add(ImageMediaViewModel_().apply {
                            // Body rows take their ids from the body item, not the section, so
                            // items with equal ids inside one BodySection would produce duplicate
                            // ids.
                            id("body_image_media_${item.id}")
                            imageUrl(item.imageUrl)
                            // Reports the whole BodySection (the outer it), not the body item, so
                            // every row of every item in the card enters and leaves under one
                            // subject.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                    INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                            // Margins inset the card from the screen edge while padding insets the
                            // content inside the card. For index 0 the top padding and bg_card_top
                            // open the card. For index 1 and later, padding_none and
                            // bg_card_middle continue it, so the next item's image joins the
                            // previous item's last row without a gap. The image itself is fixed at
                            // 200dp wide with wrap-content height.
                            styleBuilder { builder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .backgroundRes(if (index == 0) R.drawable.bg_card_top else R.drawable.bg_card_middle)
                                        .imageViewStyle { imageStyleBuilder ->
                                            imageStyleBuilder.layoutWidthDp(200)
                                                    .layoutHeight(WRAP_CONTENT)
                                        }
                            }
                        })

                        // The title row always uses the middle background, since neither the top
                        // nor the bottom of the card can fall on it.
                        add(TitleViewModel_().apply {
                            id("body_title_title_${item.id}")
                            title(item.title)
                            // The same section-level visibility report is repeated on each row, so
                            // scrolling a long card part-way reports enter and leave per row.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                    INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                            // padding_m below, not padding_l, keeps the title close to the
                            // subtitle that follows.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                            }
                        })

                        // The subtitle row is highlighted with the themed medium title style and
                        // centred like the title.
                        add(TitleViewModel_().apply {
                            id("body_title_highlight_${item.id}")
                            // Reads subtitle, while the id prefix calls this row "highlight"; both
                            // are this item's second text row.
                            title(item.subtitle)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                    INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                            // Same middle background and insets as the title, so the two text rows
                            // read as one block.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                            }
                        })

                        // The description row can be the last row of the card, so its margin,
                        // padding and background below depend on both the index and the button
                        // flag.
                        add(HtmlTitleViewModel_().apply {
                            id("body_html_title_${item.id}")
                            html(item.description)
                            // Reports the section for visibility like the other body rows.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                    INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                            // This row closes the card only when it belongs to the last item and
                            // that item has no button. Example with two items, the second without
                            // a button: index 1 == size - 1 and isButtonVisible is false, so the
                            // row gets bg_card_bottom and a padding_l bottom margin. If that item
                            // had a button, the row stays bg_card_middle with a padding_m bottom
                            // so the button follows closely.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(if (index == it.bodyItems.size - 1 && !item.isButtonVisible) R.dimen.padding_l else R.dimen.padding_none)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(if (item.isButtonVisible) R.dimen.padding_m else R.dimen.padding_l)
                                        .backgroundRes(if (index == it.bodyItems.size - 1 && !item.isButtonVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                        }
                            }
                        })

                        // When present, the button row becomes the item's last row and takes over
                        // closing the card for the last item.
                        if (item.isButtonVisible) {
                            add(TitleViewModel_().apply {
                                id("body_title_button_${item.id}")
                                title(item.buttonItem.text)
                                // Keyed by the button url. A click reports the button item to
                                // tracking and then emits the url on btnCtaClickRelay, the same
                                // path the banner button takes.
                                keyedOnClickListener(KeyedListener.create(item.buttonItem.url, View.OnClickListener {
                                    // Tracking is sent before the CTA url, so a subscriber to both
                                    // sees the click recorded first.
                                    trackingSubjectClickRelay.accept(item.buttonItem)
                                    btnCtaClickRelay.accept(item.buttonItem.url)
                                }))
                                // Reports the section, not the button item, for visibility.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                        INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                    }
                                }
                                // For the last item this row gets bg_card_bottom and the bottom
                                // margin. For earlier items it stays bg_card_middle with no
                                // margin, so the next item's image continues the card. Example
                                // with three items: the button of index 1 is middle, the button of
                                // index 2 is bottom.
                                styleBuilder { builder ->
                                    builder.layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(if (index == it.bodyItems.size - 1) R.dimen.padding_l else R.dimen.padding_none)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .backgroundRes(if (index == it.bodyItems.size - 1) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                                            .titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                                        .layoutWidth(WRAP_CONTENT)
                                                        .layoutHeight(WRAP_CONTENT)
                                                        .minHeightRes(R.dimen.button_min_height)
                                                        .backgroundRes(R.drawable.skittles_button_primary)
                                                        .gravity(Gravity.CENTER)
                                                        .paddingStartRes(R.dimen.padding_l)
                                                        .paddingEndRes(R.dimen.padding_l)
                                            }
                                }
                            })
                        }
                    }
                }
                is InBodyControllerItem.FootersSection -> {
                    // Each footer item becomes its own horizontal carousel holding an image and a
                    // nested vertical carousel of title and description. One footer item is
                    // therefore one row split between picture and text, and footer items stack
                    // with a margin between them.
                    it.footerItems.forEach { footerItem ->
                        add(CustomCarouselModel_().apply {
                            // Outer and nested carousels and their children all reuse
                            // footerItem.id with different prefixes, which keeps the four ids per
                            // footer item distinct.
                            id("footers_custom_carousel_horizontal_${footerItem.id}")
                            // The nested models below take span sizes 2 and 3, which sum to 5. The
                            // span count of the layout manager this factory supplies must match
                            // that sum for both to share one row.
                            layoutManagerFactory(GridFiveLayoutFactory())
                            // Epoxy's five-argument form: left, top, right and bottom padding,
                            // then spacing between items. Bottom is padding_none because the
                            // bottom margin set in the style below provides the gap between footer
                            // items.
                            padding(Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l
                            ))
                            // The children are a fixed list built here on every build. The
                            // vertical carousel has no outer padding except padding_l at the
                            // bottom, and padding_l between title and description. The children
                            // register no click or visibility callbacks.
                            models(
                                    listOf<EpoxyModel<*>>(
                                            ImageMediaViewModel_()
                                                    .id("footers_image_media_${footerItem.id}")
                                                    .spanSizeOverride { _, _, _ -> 2 }
                                                    .imageUrl(footerItem.imageUrl),
                                            CustomCarouselModel_()
                                                    .id("footers_custom_carousel_vertical_${footerItem.id}")
                                                    .spanSizeOverride { _, _, _ -> 3 }
                                                    .layoutManagerFactory(FootersLinearLayoutFactory())
                                                    .padding(Carousel.Padding.resource(
                                                            R.dimen.padding_none,
                                                            R.dimen.padding_none,
                                                            R.dimen.padding_none,
                                                            R.dimen.padding_l,
                                                            R.dimen.padding_l
                                                    ))
                                                    .models(
                                                            listOf<EpoxyModel<*>>(
                                                                    TitleViewModel_()
                                                                            .id("footers_title_title_${footerItem.id}")
                                                                            .title(footerItem.title)
                                                                            .styleBuilder { builder ->
                                                                                builder.titleStyle(R.style.TextAppearance_Title_Large)
                                                                            },
                                                                    TitleViewModel_()
                                                                            .id("footers_title_description_${footerItem.id}")
                                                                            .title(footerItem.description)
                                                                            .styleBuilder { builder ->
                                                                                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                                                            }
                                                            )
                                                    )
                                    )
                            )
                            // Only the outer carousel reports visibility, and it reports the whole
                            // FootersSection. Every footer item therefore reports the same
                            // subject, while the nested image and text rows report nothing.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                    INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                            // White background for each footer row, with a padding_l bottom margin
                            // separating consecutive footer items.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }
                is InBodyControllerItem.PartsSection -> {
                    // Large title for the parts section, inset like the other section titles.
                    add(TitleViewModel_().apply {
                        id("parts_title_title_${it.id}")
                        title(it.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // The description comes from displayedDescription, and the image below from
                    // displayedImageUrl. Both are read from the section as given, so changing them
                    // for a new selection needs new data and a rebuild.
                    add(TitleViewModel_().apply {
                        id("parts_title_desc_${it.id}")
                        // Plain title() is used here, unlike the HTML descriptions in the banner
                        // and body, so markup would show as text.
                        title(it.displayedDescription)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // One horizontal carousel puts the image on the left and a vertical list of
                    // selectable parts on the right. The nested list uses the two-argument
                    // Padding.resource: no padding around it and padding_l between parts.
                    add(CustomCarouselModel_().apply {
                        id("parts_custom_carousel_horizontal_${it.id}")
                        layoutManagerFactory(GridTwentyLayoutFactory())
                        // Order is left, top, right, bottom, item spacing. Top is padding_none
                        // because the description row above already ends with padding_l.
                        padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                        ))
                        // Given a grid layout manager from GridTwentyLayoutFactory, the
                        // image takes 13 spans of the row and the part list takes 7.
                        models(
                                listOf<EpoxyModel<*>>(
                                        ImageMediaViewModel_()
                                                .id("parts_image_media_${it.id}")
                                                .spanSizeOverride { _, _, _ -> 13 }
                                                .imageUrl(it.displayedImageUrl),
                                        CustomCarouselModel_()
                                                .id("parts_custom_carousel_vertical_${it.id}")
                                                .spanSizeOverride { _, _, _ -> 7 }
                                                .layoutManagerFactory(PartsLinearLayoutFactory())
                                                .padding(Carousel.Padding.resource(
                                                        R.dimen.padding_none,
                                                        R.dimen.padding_l
                                                ))
                                                .models(
                                                        it.partItems.map { partItem ->
                                                            TitleViewModel_()
                                                                    .id("parts_title_${partItem.id}")
                                                                    .title(partItem.title)
                                                                    .isSelected(partItem.isSelected)
                                                                    .keyedOnClickListener(KeyedListener.create(partItem, View.OnClickListener { _ ->
                                                                        trackingSubjectClickRelay.accept(partItem)
                                                                        // Emits the tapped part item itself after reporting
                                                                        // it to click tracking. The row's selected look
                                                                        // comes only from partItem.isSelected at build time,
                                                                        // so highlighting a part needs data with the flags
                                                                        // changed. The listener is keyed by the part item.
                                                                        partItemClickRelay.accept(partItem)
                                                                    }))
                                                                    .styleBuilder { builder ->
                                                                        builder.titleStyle { titleStyleBuilder ->
                                                                            titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                                                                    .add(R.style.TextAppearance_Content_Medium)
                                                                                    .textColorRes(R.color.text_selectable_part)
                                                                                    .paddingStartRes(R.dimen.padding_m)
                                                                                    .paddingTopRes(R.dimen.padding_m)
                                                                                    .paddingEndRes(R.dimen.padding_m)
                                                                                    .paddingBottomRes(R.dimen.padding_m)
                                                                                    .backgroundRes(R.drawable.bg_selectable_part)
                                                                        }
                                                                    }
                                                        }
                                                )
                                )
                        )
                        // The outer carousel reports the PartsSection, as do the two title rows
                        // above, so the section is entered by up to three rows. The nested image
                        // and part rows report nothing.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                    })
                }
                is InBodyControllerItem.TreatmentsSection -> {
                    // Large section title with the same insets as the other section titles.
                    add(TitleViewModel_().apply {
                        id("treatments_title_${it.id}")
                        title(it.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    })

                    // No layoutManagerFactory is set here, unlike the footer and parts carousels,
                    // so the layout is left to CustomCarouselModel_'s own default.
                    add(CustomCarouselModel_().apply {
                        id("treatments_custom_carousel_${it.id}")
                        // The last value, padding_m, is the gap between cards, tighter than the
                        // padding_l used between items in the other carousels. Top padding is none
                        // since the title above ends with padding_l.
                        padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_m
                        ))
                        // One card per treatment item. Each card is fixed at 150dp wide and
                        // matches the carousel's height, so cards with longer text don't make
                        // their neighbours look shorter.
                        models(
                                it.treatmentItems.map { treatmentItem ->
                                    TreatmentCardViewModel_()
                                            .id("treatments_treatment_card_${treatmentItem.id}")
                                            .imageUrl(treatmentItem.imageUrl)
                                            .title(treatmentItem.title)
                                            .description(treatmentItem.description)
                                            .keyedOnClickListener(KeyedListener.create(treatmentItem.url, View.OnClickListener { _ ->
                                                trackingSubjectClickRelay.accept(treatmentItem)
                                                // Reports the treatment item to click tracking, then
                                                // emits its url on btnCtaClickRelay. The listener is
                                                // keyed by that url.
                                                btnCtaClickRelay.accept(treatmentItem.url)
                                            }))
                                            .styleBuilder { builder ->
                                                builder.layoutWidthDp(150)
                                                        .layoutHeight(MATCH_PARENT)
                                            }
                                }
                        )
                        // The carousel reports the TreatmentsSection; individual cards register no
                        // visibility callbacks.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                                INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                    })
                }
                is InBodyControllerItem.BookingFormSection -> {
                    // Unlike the other sections, no booking form row registers visibility
                    // callbacks. Its taps and edits go to the form relays, not to click tracking.
                    add(ImageMediaViewModel_().apply {
                        id("booking_form_image_media_${it.id}")
                        imageUrl(it.imageUrl)
                        // Only bottom padding, so the form image spans the full width like the
                        // banner image.
                        styleBuilder { builder ->
                            builder.paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // Title and description text come from string resources, not from the section
                    // item, so they are the same for every booking form.
                    add(TitleViewModel_().apply {
                        id("booking_form_title_title_${it.id}")
                        title(R.string.inbody_form_title)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                        }
                    })

                    // Body text in the medium content style, inset like the title above it.
                    add(TitleViewModel_().apply {
                        id("booking_form_title_description_${it.id}")
                        title(R.string.inbody_form_desc)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    })

                    // The date spinner's items are (id, title) pairs built from dateItems in list
                    // order.
                    add(SpinnerViewModel_().apply {
                        id("booking_form_spinner_dates_${it.id}")
                        // Inside find, it is a DateItem shadowing the section. value is the id of
                        // the first item flagged selected, or -1 when no date is flagged.
                        value(it.dateItems.find { it.isSelected }?.id ?: -1)
                        // Editable only when there is at least one date. An empty list leaves a
                        // non-editable spinner showing the placeholder.
                        editable(!it.dateItems.isEmpty())
                        placeHolder(R.string.inbody_form_select_treatment_date)
                        items(it.dateItems.map { it.id to it.title })
                        // The listener key is the same (id, title) list as the items, so new
                        // options produce a new key. The callback's position indexes dateItems
                        // directly, so dateItems and the spinner items must keep the same order
                        // and length. Inside this lambda it is the section again, because the
                        // parameter is named position. Example: dateItems [A, B], the user picks
                        // the second entry, position is 1 and B is emitted.
                        keyedOnItemSelectedListener(KeyedListener.create(it.dateItems.map { it.id to it.title }) { position ->
                            dateSelectRelay.accept(it.dateItems[position!!])
                        })
                        // Right padding icon_m on the spinner leaves room for the down-arrow
                        // image, which has a transparent background and padding_12 on all sides.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .spinnerStyle { spinnerStyleBuilder ->
                                        spinnerStyleBuilder.backgroundRes(R.drawable.bg_button_selectable)
                                                .paddingEndRes(R.dimen.icon_m)
                                    }
                                    .imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.ic_grey_arrow_down)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                    }
                        }
                    })

                    // The time slot spinner follows the same value, items and position lookup
                    // rules as the date spinner, over selectableTimeSlotsItem.timeSlotItems.
                    add(SpinnerViewModel_().apply {
                        id("booking_form_spinner_time_slots_${it.id}")
                        // -1 again stands for no flagged time slot.
                        value(it.selectableTimeSlotsItem.timeSlotItems.find { it.isSelected }?.id ?: -1)
                        // Editability comes from the item's own flag rather than from whether the
                        // list is empty, so the section decides when slots may be picked.
                        editable(it.selectableTimeSlotsItem.isEditable)
                        placeHolder(R.string.inbody_form_select_treatment_timeslot)
                        items(it.selectableTimeSlotsItem.timeSlotItems.map { it.id to it.title })
                        // position indexes timeSlotItems of the section captured at build time, so
                        // both must come from the same list.
                        keyedOnItemSelectedListener(KeyedListener.create(it.selectableTimeSlotsItem.timeSlotItems.map { it.id to it.title }) { position ->
                            timeSlotSelectRelay.accept(it.selectableTimeSlotsItem.timeSlotItems[position!!])
                        })
                        // The item's alpha is applied to both the spinner and its arrow icon, so
                        // the whole control dims together.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .spinnerStyle { spinnerStyleBuilder ->
                                        spinnerStyleBuilder.backgroundRes(R.drawable.bg_button_selectable)
                                                .paddingEndRes(R.dimen.icon_m)
                                                .alpha(it.selectableTimeSlotsItem.alpha)
                                    }
                                    .imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.ic_grey_arrow_down)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                                .alpha(it.selectableTimeSlotsItem.alpha)
                                    }
                        }
                    })

                    // The treatment shop spinner follows the same pattern over
                    // treatmentShopsItem.treatmentShopItems.
                    add(SpinnerViewModel_().apply {
                        id("booking_form_spinner_treatment_shops_${it.id}")
                        // -1 when no shop is flagged selected.
                        value(it.treatmentShopsItem.treatmentShopItems.find { it.isSelected }?.id
                                ?: -1)
                        // Editability comes from treatmentShopsItem, independent of the time slot
                        // flag.
                        editable(it.treatmentShopsItem.isEditable)
                        placeHolder(R.string.inbody_form_select_treatment_center)
                        items(it.treatmentShopsItem.treatmentShopItems.map { it.id to it.title })
                        // The picked position maps to the shop at that index in
                        // treatmentShopItems.
                        keyedOnItemSelectedListener(KeyedListener.create(it.treatmentShopsItem.treatmentShopItems.map { it.id to it.title }) { position ->
                            treatmentShopSelectRelay.accept(it.treatmentShopsItem.treatmentShopItems[position!!])
                        })
                        // As with time slots, one alpha value dims both the spinner and its arrow.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .spinnerStyle { spinnerStyleBuilder ->
                                        spinnerStyleBuilder.backgroundRes(R.drawable.bg_button_selectable)
                                                .paddingEndRes(R.dimen.icon_m)
                                                .alpha(it.treatmentShopsItem.alpha)
                                    }
                                    .imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.ic_grey_arrow_down)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                                .alpha(it.treatmentShopsItem.alpha)
                                    }
                        }
                    })

                    // The name field is the first of four text fields that share the same
                    // background and padding_12 inner padding.
                    add(EditTextViewModel_().apply {
                        id("booking_form_edit_text_name_${it.id}")
                        editTextBackgroundImageResource(R.drawable.bg_button_selectable)
                        hintText(R.string.common_name_title)
                        // The text is set through a KeyedValue built from nameKey and name, both
                        // taken from the section on each build.
                        keyedValue(KeyedValue.create(it.nameKey, it.name))
                        // IME_ACTION_NEXT moves to the next field. Only the email field, the last
                        // one, uses DONE.
                        imeOption(EditorInfo.IME_ACTION_NEXT)
                        // A new TextWatcher object is created on every build. It emits only from
                        // afterTextChanged; the other two callbacks do nothing.
                        textWatcher(object : TextWatcher {
                            // Emits the whole current text, so subscribers never rebuild it from
                            // partial changes.
                            override fun afterTextChanged(s: Editable?) {
                                nameUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                        })
                        // padding_l outside and padding_12 inside the edit text, matching the
                        // spinners' arrow padding.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                    }
                        }
                    })

                    // The gender spinner calls no editable(), so whatever default
                    // SpinnerViewModel_ has applies.
                    add(SpinnerViewModel_().apply {
                        id("booking_form_spinner_genders_${it.id}")
                        // -1 when no gender item is flagged selected.
                        value(it.genderItems.find { it.isSelected }?.id ?: -1)
                        placeHolder(R.string.common_gender_title)
                        items(it.genderItems.map { it.id to it.title })
                        // position indexes genderItems directly, with the same ordering rule as
                        // the other spinners.
                        keyedOnItemSelectedListener(KeyedListener.create(it.genderItems.map { it.id to it.title }) { position ->
                            genderSelectRelay.accept(it.genderItems[position!!])
                        })
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .spinnerStyle { spinnerStyleBuilder ->
                                        spinnerStyleBuilder.backgroundRes(R.drawable.bg_button_selectable)
                                                .paddingEndRes(R.dimen.icon_m)
                                    }
                                    .imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.ic_grey_arrow_down)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                    }
                        }
                    })

                    // Age field, wired like the name field but with its own key, value and relay.
                    add(EditTextViewModel_().apply {
                        id("booking_form_edit_text_age_${it.id}")
                        editTextBackgroundImageResource(R.drawable.bg_button_selectable)
                        hintText(R.string.common_age_title)
                        // ageKey and age come from the section, so text typed in reaches the
                        // screen again only through new data.
                        keyedValue(KeyedValue.create(it.ageKey, it.age))
                        // TYPE_CLASS_NUMBER brings up a numeric keyboard, but the relay still
                        // receives a String, which may be empty.
                        inputTypes(InputType.TYPE_CLASS_NUMBER)
                        imeOption(EditorInfo.IME_ACTION_NEXT)
                        textWatcher(object : TextWatcher {
                            // Emits the full age text after each change.
                            override fun afterTextChanged(s: Editable?) {
                                ageUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                        })
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                    }
                        }
                    })

                    // Mobile number field, wired like the age field with its own key and relay.
                    add(EditTextViewModel_().apply {
                        id("booking_form_edit_text_mobile_no_${it.id}")
                        editTextBackgroundImageResource(R.drawable.bg_button_selectable)
                        hintText(R.string.common_contact_no)
                        keyedValue(KeyedValue.create(it.mobileNoKey, it.mobileNo))
                        // Same number input class as age, so the keyboard shows digits.
                        inputTypes(InputType.TYPE_CLASS_NUMBER)
                        imeOption(EditorInfo.IME_ACTION_NEXT)
                        textWatcher(object : TextWatcher {
                            // Emits the full mobile number text after each change.
                            override fun afterTextChanged(s: Editable?) {
                                mobileNoUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                        })
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                    }
                        }
                    })

                    // Email field, the last text field in the form.
                    add(EditTextViewModel_().apply {
                        id("booking_form_edit_text_email_${it.id}")
                        editTextBackgroundImageResource(R.drawable.bg_button_selectable)
                        hintText(R.string.common_email)
                        keyedValue(KeyedValue.create(it.emailKey, it.email))
                        // Text class with the email-address variation, so the keyboard offers an
                        // email-friendly layout.
                        inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        // DONE on the last field ends the chain of NEXT actions started at the
                        // name field.
                        imeOption(EditorInfo.IME_ACTION_DONE)
                        textWatcher(object : TextWatcher {
                            // Emits the full email text after each change.
                            override fun afterTextChanged(s: Editable?) {
                                emailUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }
                        })
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                    }
                        }
                    })

                    // One checkbox row per term-and-condition item, in list order, between the
                    // text fields and the book button. Ids come from the item ids, so these must
                    // be unique across the list.
                    it.termAndConditionCheckBoxItems.forEach { termAndConditionCheckBoxItem ->
                        add(CheckBoxTitleViewModel_().apply {
                            id("term_and_condition_check_box_check_box_title_${termAndConditionCheckBoxItem.id}")
                            // The checked state on each build comes from the item's isChecked, so
                            // a tap shows as checked only once data with the new state are set.
                            isChecked(termAndConditionCheckBoxItem.isChecked)
                            spannableString(termAndConditionCheckBoxItem.spannableString)
                            // Keyed by the item id; a tap emits that id and nothing else.
                            keyedOnClickListener(KeyedListener.create(termAndConditionCheckBoxItem.id, View.OnClickListener { _ ->
                                termAndConditionCheckBoxClickRelay.accept(termAndConditionCheckBoxItem.id)
                            }))
                            styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                    .paddingStartRes(R.dimen.padding_l)
                                        }
                            }
                        })
                    }

                    // The book-now button's label comes from bookNowButtonItem, unlike the
                    // resource-based title at the top of the form.
                    add(TitleViewModel_().apply {
                        id("booking_form_title_book_now_button_item_${it.id}")
                        title(it.bookNowButtonItem.text)
                        // Keyed by the enabled flag, so the listener is replaced when the flag
                        // changes. The click checks the flag captured at build time and drops the
                        // tap when it was false. A disabled button can still be tapped in the view
                        // but emits nothing.
                        keyedOnClickListener(KeyedListener.create(it.isBookNowButtonEnabled, View.OnClickListener { _ ->
                            if (it.isBookNowButtonEnabled) btnBookNowClickRelay.accept(Unit)
                        }))
                        // bookNowButtonAlpha dims the button. Apart from the tap check above, the
                        // alpha is the only difference between the enabled and disabled button
                        // here.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                                .minHeightRes(R.dimen.button_min_height)
                                                .backgroundRes(R.drawable.skittles_button_primary)
                                                .gravity(Gravity.CENTER)
                                                .alpha(it.bookNowButtonAlpha)
                                    }
                        }
                    })
                }
                is InBodyControllerItem.RetryItem -> {
                    // A RetryItem adds a single retry row, and its tap emits on
                    // btnRetryClickRelay.
                    add(RetryViewModel_().apply {
                        // A fixed id, so only one RetryItem can appear in a list without the build
                        // producing duplicate ids.
                        id("retry")
                        // The four callback arguments (model, parent view, clicked view, position)
                        // are ignored; only Unit is emitted, and no tracking is sent.
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    })
                }
            }
        }
    }
}
