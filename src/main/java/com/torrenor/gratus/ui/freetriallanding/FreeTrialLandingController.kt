/*
 * Turns a list of FreeTrialLandingControllerItem values into Epoxy models for a free trial landing
 * screen, and reports taps on those views through Rx relays. The owner passes a list to setData;
 * buildModels then walks it in order and adds one or more models for each item, so screen order
 * follows list order. Click listeners on the models only push values into the public relays, and
 * callers react by subscribing to them. Nothing in the controller changes the items, so expanding
 * a question or toggling a button takes a new list passed to setData, which rebuilds every model.
 */
package com.torrenor.gratus.ui.freetriallanding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_

/**
 * Typed controller whose single data value is the whole ordered item list; each call to setData
 * triggers one buildModels pass over it.
 */
class FreeTrialLandingController : TypedEpoxyController<List<FreeTrialLandingControllerItem>>() {

    /**
     * Each relay is built lazily on first access, so the builder and any subscriber reach the same
     * instance whichever touches it first. A PublishRelay only hands a value to observers
     * subscribed when it is accepted, and has no error or completion event, so a tap made before
     * subscription is lost.
     */
    val btnLoginClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the ActionButtonsItem that was rendered when the share button was tapped, so
     * subscribers see the flags as they were at build time.
     */
    val btnShareClickRelay: PublishRelay<FreeTrialLandingControllerItem.ActionButtonsItem> by lazy {
        PublishRelay.create<FreeTrialLandingControllerItem.ActionButtonsItem>()
    }

    /**
     * Carries the ActionButtonsItem behind an active button tap; emitted only when that item's
     * isActiveButtonEnabled was true at build time.
     */
    val btnActiveClickRelay: PublishRelay<FreeTrialLandingControllerItem.ActionButtonsItem> by lazy {
        PublishRelay.create<FreeTrialLandingControllerItem.ActionButtonsItem>()
    }

    /**
     * Emits Unit for each tap on the retry view; there is no payload because the list can hold
     * only the RetryItem's single fixed-id model per build.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Emits the exact QuestionItem whose row was tapped, from either its question text or its +/-
     * marker, so one tap yields one value either way.
     */
    val questionItemClickRelay: PublishRelay<FreeTrialLandingControllerItem.QuestionItem> by lazy {
        PublishRelay.create<FreeTrialLandingControllerItem.QuestionItem>()
    }

    /**
     * Emits the termsAndConditionsTypeId of the tapped terms link rather than the item itself.
     */
    val termsAndConditionsItemClickRelay: PublishRelay<Int> by lazy {
        PublishRelay.create<Int>()
    }

    /**
     * Builds models for every item in list order; each branch calls add() one or more times, and
     * Epoxy diffs the result against the previous build by model id. Because ids must be unique
     * within one build, branches with fixed ids (login, action buttons, main medias, retry, terms)
     * assume at most one such item per list, while banner, intro, question and media ids carry the
     * item's own id.
     */
    override fun buildModels(data: List<FreeTrialLandingControllerItem>?) {
        // A null list adds nothing, leaving the screen empty; an empty list does the same.
        data?.forEach {
            when (it) {
                is FreeTrialLandingControllerItem.BannerItem -> {
                    // Banner slider fed with the item's image URLs, on white with bottom padding
                    // so it sits apart from the next row.
                    add(BannerSliderViewModel_().apply {
                        id("banner_banner_slider_${it.id}")
                        imageUrls(it.imageUrls)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                            builder.paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is FreeTrialLandingControllerItem.IntroItem -> {
                    // Intro text row; the id embeds it.id, so several IntroItems can coexist if
                    // their ids differ.
                    add(TitleViewModel_().apply {
                        id("intro_title_${it.id}")
                        title(it.intro)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is FreeTrialLandingControllerItem.LoginButtonItem -> {
                    // Login button drawn as a TitleView: the outer view is a white row with start,
                    // end and bottom padding, while the inner title gets the button background, so
                    // the button appears inset from the screen edges.
                    add(TitleViewModel_().apply {
                        id("login_button_title")
                        title(it.buttonTextStringRes)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            // Inner title styling gives the text its own background and padding on
                            // all four sides, which sets the tappable button's size around the
                            // text.
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                titleStyleBuilder.backgroundRes(R.drawable.skittles_button_primary)
                                titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                titleStyleBuilder.paddingStartRes(R.dimen.padding_l)
                                titleStyleBuilder.paddingEndRes(R.dimen.padding_l)
                                titleStyleBuilder.paddingTopRes(R.dimen.padding_l)
                                titleStyleBuilder.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                        // The listener ignores its view and the item; every tap simply emits Unit
                        // on btnLoginClickRelay.
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener { _ ->
                            btnLoginClickRelay.accept(Unit)
                        }))
                    })
                }

                is FreeTrialLandingControllerItem.ActionButtonsItem -> {
                    // Picks a layout from the two visibility flags: both true gives a two-column
                    // row holding both buttons, only active or only share gives one full-width
                    // button, and both false adds no model at all. For example
                    // isActiveButtonVisible=true, isShareButtonVisible=false,
                    // isActiveButtonEnabled=false takes the second branch, renders at alpha 0.5
                    // and ignores taps.
                    if (it.isActiveButtonVisible && it.isShareButtonVisible) {
                        add(CustomCarouselModel_().apply {
                            id("action_buttons_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // Two spans in a vertical grid place the active and share
                                    // models side by side in one row.
                                    return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                }
                            })
                            // No carousel padding here; each button supplies its own margins
                            // instead.
                            paddingRes(R.dimen.padding_none)
                            models(listOf(
                                    TitleViewModel_()
                                            .id("action_buttons_title_action_button_1")
                                            .title(it.activeButtonText)
                                            .isSelected(false)
                                            .isEnabled(it.isActiveButtonEnabled)
                                            .styleBuilder { builder ->
                                                builder.backgroundRes(R.drawable.skittles_button_primary)
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                                    titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                                }
                                                // Active button margins are large at the start and
                                                // medium at the end; the share button mirrors this,
                                                // so the gap between them is two medium margins
                                                // while the screen edges get the large one.
                                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                                builder.layoutMarginEndRes(R.dimen.padding_m)
                                                builder.layoutMarginBottomRes(R.dimen.padding_l)
                                                builder.paddingTopRes(R.dimen.padding_l)
                                                builder.paddingBottomRes(R.dimen.padding_l)
                                                // Disabled buttons are shown at half opacity; they
                                                // still receive taps, which the listener below
                                                // filters out.
                                                builder.alpha(
                                                        if (it.isActiveButtonEnabled) 1F
                                                        else 0.5F
                                                )
                                            }
                                            .keyedOnClickListener(KeyedListener.create(it.isActiveButtonEnabled, View.OnClickListener { view ->
                                                if (it.isActiveButtonEnabled) {
                                                    // The enabled check runs inside the listener with
                                                    // the flag captured at build time, so a disabled
                                                    // button emits nothing until a list with the flag
                                                    // set true is rebuilt.
                                                    btnActiveClickRelay.accept(it)
                                                }
                                            })),
                                    TitleViewModel_()
                                            .id("action_buttons_title_share_button_1")
                                            .title(it.shareButtonTextStringResource)
                                            .isSelected(false)
                                            .isEnabled(it.isShareButtonEnabled)
                                            .styleBuilder { builder ->
                                                builder.backgroundRes(R.drawable.skittles_button_primary)
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                                    titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                                }
                                                // Mirror of the active button's margins: medium at
                                                // the start next to the other button, large at the
                                                // end by the screen edge.
                                                builder.layoutMarginStartRes(R.dimen.padding_m)
                                                builder.layoutMarginEndRes(R.dimen.padding_l)
                                                builder.layoutMarginBottomRes(R.dimen.padding_l)
                                                builder.paddingTopRes(R.dimen.padding_l)
                                                builder.paddingBottomRes(R.dimen.padding_l)
                                                builder.alpha(
                                                        if (it.isShareButtonEnabled) 1F
                                                        else 0.5F
                                                )
                                            }
                                            .keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view ->
                                                if (it.isShareButtonEnabled) {
                                                    // Same guard as the active button, using
                                                    // isShareButtonEnabled; the whole item is emitted so
                                                    // subscribers can read its other fields.
                                                    btnShareClickRelay.accept(it)
                                                }
                                            }))
                            ))
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                            }
                        })
                    } else if (it.isActiveButtonVisible) {
                        // Active button alone: same inset style as the login button, outer white
                        // row with inner button background, plus the disabled alpha.
                        add(TitleViewModel_().apply {
                            // The id differs from the two-button version (suffix 2 instead of 1),
                            // so switching between layouts swaps in a new model instead of
                            // updating the old one.
                            id("action_buttons_title_active_button_2")
                            title(it.activeButtonText)
                            isSelected(false)
                            isEnabled(it.isActiveButtonEnabled)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                    titleStyleBuilder.backgroundRes(R.drawable.skittles_button_primary)
                                    titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                    titleStyleBuilder.paddingStartRes(R.dimen.padding_l)
                                    titleStyleBuilder.paddingEndRes(R.dimen.padding_l)
                                    titleStyleBuilder.paddingTopRes(R.dimen.padding_l)
                                    titleStyleBuilder.paddingBottomRes(R.dimen.padding_l)
                                }
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.alpha(
                                        if (it.isActiveButtonEnabled) 1F
                                        else 0.5F
                                )
                            }
                            // Listener keyed by the enabled flag; the tap is forwarded only when
                            // the captured isActiveButtonEnabled is true.
                            keyedOnClickListener(KeyedListener.create(it.isActiveButtonEnabled, View.OnClickListener { view ->
                                if (it.isActiveButtonEnabled) {
                                    btnActiveClickRelay.accept(it)
                                }
                            }))
                        })
                    } else if (it.isShareButtonVisible) {
                        // Share button alone, styled like the single active button and using its
                        // own enabled flag for alpha and for the click guard.
                        add(TitleViewModel_().apply {
                            id("action_buttons_title_share_button_2")
                            title(it.shareButtonTextStringResource)
                            isSelected(false)
                            isEnabled(it.isShareButtonEnabled)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                    titleStyleBuilder.backgroundRes(R.drawable.skittles_button_primary)
                                    titleStyleBuilder.gravity(Gravity.CENTER_HORIZONTAL)
                                    titleStyleBuilder.paddingStartRes(R.dimen.padding_l)
                                    titleStyleBuilder.paddingEndRes(R.dimen.padding_l)
                                    titleStyleBuilder.paddingTopRes(R.dimen.padding_l)
                                    titleStyleBuilder.paddingBottomRes(R.dimen.padding_l)
                                }
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                                builder.alpha(
                                        if (it.isShareButtonEnabled) 1F
                                        else 0.5F
                                )
                            }
                            // Here the whole item is the listener key, as in the two-button row,
                            // and the tap emits that item on btnShareClickRelay.
                            keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view ->
                                if (it.isShareButtonEnabled) {
                                    btnShareClickRelay.accept(it)
                                }
                            }))
                        })
                    }
                }

                is FreeTrialLandingControllerItem.BorderedContentsItem -> {
                    // Groups all bordered entries into one vertical container whose inner list
                    // carries the rounded border, so titles and points render inside a single
                    // bordered box.
                    add(VerticalContainerViewModel_().apply {
                        id("bordered_contents_vertical_container")
                        // Each entry gets large top padding only when it equals the first element
                        // (== uses equals, not position), and none otherwise, so the box has room
                        // at the top but no doubled gaps between rows. An empty list maps to no
                        // models, so index 0 is never read then.
                        models(
                                it.borderedContentItems.map { li ->
                                    val topPaddingRes = if (it.borderedContentItems[0] == li) {
                                        R.dimen.padding_l
                                    } else {
                                        R.dimen.padding_none
                                    }
                                    // The when is the lambda's value, so it must cover every kind
                                    // of li; title and point differ only in text source and text
                                    // appearance.
                                    when (li) {
                                        is FreeTrialLandingControllerItem.BorderedContentItem.TitleItem -> {
                                            // Title and point ids share the
                                            // bordered_contents_title_ prefix, so a TitleItem and
                                            // a PointItem must not carry the same id.
                                            TitleViewModel_()
                                                    .id("bordered_contents_title_${li.id}")
                                                    .title(li.title)
                                                    .styleBuilder { builder ->
                                                        builder.titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                                                        builder.paddingStartRes(R.dimen.padding_l)
                                                        builder.paddingTopRes(topPaddingRes)
                                                        builder.paddingEndRes(R.dimen.padding_l)
                                                        builder.paddingBottomRes(R.dimen.padding_l)
                                                    }
                                        }

                                        is FreeTrialLandingControllerItem.BorderedContentItem.PointItem -> {
                                            TitleViewModel_()
                                                    .id("bordered_contents_title_${li.id}")
                                                    .title(li.content)
                                                    .styleBuilder { builder ->
                                                        builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                                        builder.paddingStartRes(R.dimen.padding_l)
                                                        builder.paddingTopRes(topPaddingRes)
                                                        builder.paddingEndRes(R.dimen.padding_l)
                                                        builder.paddingBottomRes(R.dimen.padding_l)
                                                    }
                                        }
                                    }
                                }
                        )
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                            // The border drawable goes on the inner recycler view while the outer
                            // container stays white with side and bottom padding, which keeps the
                            // border inset from the screen edges.
                            builder.epoxyRecyclerViewStyle { epoxyRecyclerViewStyle ->
                                epoxyRecyclerViewStyle.backgroundRes(R.drawable.shape_rectangle_rounded_border_red_8dp)
                            }
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is FreeTrialLandingControllerItem.MainMediasItem -> {
                    // Heading above the media grid, added as its own model before the grid.
                    add(TitleViewModel_().apply {
                        id("main_medias_title")
                        title(it.title)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large_Theme)
                            builder.paddingTopRes(R.dimen.padding_m)
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_m)
                        }
                    })
                    // Media entries are laid out two per row in a vertical grid; an odd count
                    // leaves the last row half empty.
                    add(CustomCarouselModel_().apply {
                        id("main_medias_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            }
                        })
                        paddingRes(R.dimen.padding_none)
                        // One model per media entry, keyed by its id, showing its image and
                        // HTML-formatted title with extra vertical margins.
                        models(
                                it.mainMediaItems.map { item ->
                                    MainMediaViewModel_()
                                            .id("main_media_${item.id}")
                                            .imageUrl(item.imageUrl)
                                            .htmlTitle(item.htmlText)
                                            .styleBuilder { builder ->
                                                builder.layoutMarginTopRes(R.dimen.padding_xl)
                                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                                builder.layoutMarginEndRes(R.dimen.padding_l)
                                                builder.layoutMarginBottomRes(R.dimen.padding_xl)
                                            }
                                }
                        )
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                        }
                    })
                }

                is FreeTrialLandingControllerItem.QuestionsItem -> {
                    // Each question adds a top divider and a header row, plus a second divider and
                    // the answer when opened. For example two questions with only the first opened
                    // give divider, row, divider, answer, divider, row, then the closing divider:
                    // seven models.
                    it.questions.forEach { item ->
                        add(DividerViewModel_().apply {
                            id("questions_divider_top_${item.id}")
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    dividerStyleBuilder.layoutHeightDp(1)
                                    dividerStyleBuilder.backgroundRes(R.color.base_separator)
                                }
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                            }
                        })

                        // Header row for one question, built as a carousel so the question text
                        // and its +/- marker can share a line.
                        add(CustomCarouselModel_().apply {
                            id("questions_custom_carousel_${item.id}")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // A ten-span grid lets the question text take a fixed share of
                                    // the row width.
                                    return GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
                                }
                            })
                            // Carousel.Padding.resource takes left, top, right, bottom and item
                            // spacing; the four sides get large padding and there is no spacing
                            // between the two children.
                            padding(Carousel.Padding.resource(
                                    R.dimen.padding_l, R.dimen.padding_l,
                                    R.dimen.padding_l, R.dimen.padding_l,
                                    R.dimen.padding_none
                            ))
                            // The question text overrides its span size to 9 of the 10 spans,
                            // leaving one span on that row; its marker shows minus when opened and
                            // plus otherwise, and both views emit the same QuestionItem when
                            // tapped.
                            models(listOf(
                                    TitleViewModel_()
                                            .id("questions_title_1_${item.id}")
                                            .title(item.question)
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    titleStyleBuilder.gravity(Gravity.START or Gravity.TOP)
                                                }
                                            }
                                            .spanSizeOverride { _, _, _ ->
                                                9
                                            }
                                            .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                questionItemClickRelay.accept(item)
                                            })),
                                    TitleViewModel_()
                                            .id("questions_title_2_${item.id}")
                                            .title(if (item.isOpened) "-" else "+")
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                    titleStyleBuilder.gravity(Gravity.END or Gravity.TOP)
                                                }
                                            }
                                            .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                questionItemClickRelay.accept(item)
                                            }))
                            ))
                            // Only the row background is set here; the padding comes from the
                            // padding call above.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                            }
                        })

                        // The answer and its divider appear only when isOpened was true in the
                        // supplied item; tapping the row does not flip it, a new list must be
                        // supplied.
                        if (item.isOpened) {
                            add(DividerViewModel_().apply {
                                id("questions_divider_bottom_${item.id}")
                                styleBuilder { builder ->
                                    builder.backgroundRes(R.color.white)
                                    builder.dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        dividerStyleBuilder.layoutHeightDp(1)
                                        dividerStyleBuilder.backgroundRes(R.color.base_separator)
                                    }
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                }
                            })
                            // Answer text in a muted colour with medium vertical padding.
                            add(TitleViewModel_().apply {
                                id("questions_title_${item.id}")
                                title(item.answer)
                                styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        titleStyleBuilder.textColorRes(R.color.brownish_grey)
                                    }
                                    builder.backgroundRes(R.color.white)
                                    builder.paddingTopRes(R.dimen.padding_m)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.paddingBottomRes(R.dimen.padding_m)
                                }
                            })
                        }
                    }
                    // A single closing divider under the last question, with bottom padding, added
                    // only when at least one question exists so an empty section adds no models.
                    if (it.questions.isNotEmpty()) {
                        add(DividerViewModel_().apply {
                            id("questions_divider_bottom")
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                builder.dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    dividerStyleBuilder.layoutHeightDp(1)
                                    dividerStyleBuilder.backgroundRes(R.color.base_separator)
                                }
                                builder.paddingStartRes(R.dimen.padding_l)
                                builder.paddingEndRes(R.dimen.padding_l)
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is FreeTrialLandingControllerItem.RetryItem -> {
                    // Retry view whose model click listener ignores its four arguments and emits
                    // Unit.
                    add(RetryViewModel_().apply {
                        id("retry_retry")
                        clickListener { model, parentView, clickedView, position ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }

                is FreeTrialLandingControllerItem.TermsAndConditionsItem -> {
                    // Underlined, end-aligned terms link on a transparent background, so the
                    // screen behind it shows through.
                    add(TitleViewModel_().apply {
                        id("terms_and_conditions_title")
                        title(it.stringResource)
                        underline(true)
                        // Both the listener key and the emitted value are the item's
                        // termsAndConditionsTypeId, so a subscriber learns which terms page was
                        // tapped.
                        keyedOnClickListener(KeyedListener.create(it.termsAndConditionsTypeId, View.OnClickListener { _ ->
                            termsAndConditionsItemClickRelay.accept(it.termsAndConditionsTypeId)
                        }))
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.transparent)
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                titleStyleBuilder.gravity(Gravity.END)
                            }
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            // The extra-large bottom padding leaves empty space below this link.
                            builder.paddingBottomRes(R.dimen.padding_xxxl)
                        }
                    })
                }

                is FreeTrialLandingControllerItem.BorderedContentItem.TitleItem,
                is FreeTrialLandingControllerItem.BorderedContentItem.PointItem -> {
                    // handled in FreeTrialLandingControllerItem.BorderedContentsItem
                }
            }
        }
    }
}
