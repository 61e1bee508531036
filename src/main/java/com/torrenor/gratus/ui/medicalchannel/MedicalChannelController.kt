/*
 * Turns a list of MedicalChannelControllerItem values into Epoxy rows for a RecyclerView and
 * reports user actions through public RxRelay streams. Each time data is set on this
 * TypedEpoxyController, buildModels walks the list in order and adds one or more models per item.
 * The click and visibility callbacks captured in those models push values into the relays declared
 * at the top of the class. onViewAttachedToWindow then adjusts StaggeredGridLayoutManager layout
 * params, so article cards sit in a two-column grid while every other row spans the full width.
 * Model ids are built from item ids where an item can repeat, and are fixed strings for rows
 * expected once per list, because Epoxy diffs rebuilds by id.
 */
package com.torrenor.gratus.ui.medicalchannel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MedicalChannelFlowViewModel_
import com.torrenor.gratus.epoxy.PriceViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SortSpinnerViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.utils.SizeUtils

/**
 * Typed on the whole screen's item list; a null list passed to buildModels produces no rows at
 * all, and the relays are the only way callers learn about clicks, selections and impressions.
 */
class MedicalChannelController : TypedEpoxyController<List<MedicalChannelControllerItem>>() {

    /**
     * Each relay is created lazily on first access and is a PublishRelay, so it emits only to
     * subscribers present at the moment of the event; a tap before anyone subscribes is dropped,
     * not replayed. This one carries the whole tapped menu item, not just its id.
     */
    val menuItemClickRelay by lazy { PublishRelay.create<MedicalChannelControllerItem.FixedSection.MenuItem>() }
    /**
     * Carries the position index reported by the sort spinner's item-selected callback, not the
     * selected item itself.
     */
    val filterSelectRelay by lazy { PublishRelay.create<Int>() }
    /**
     * Emits Unit each time the retry row's click listener fires.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits the article's url paired with its tracking object, which may be null.
     */
    val articleItemClickRelay by lazy { PublishRelay.create<Pair<String, JsonObject?>>() }
    /**
     * Emits Unit when the bottom title row of the article section is tapped.
     */
    val btnBottomClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Shared by two buttons: the consultation left button sends leftButtonUrl and the treatment
     * left button sends ctaUrl. Each comes with that item's tracking object, so a subscriber
     * cannot tell the two sources apart from the value's type alone.
     */
    val leftBtnClickRelay by lazy { PublishRelay.create<Pair<String, JsonObject?>>() }
    /**
     * Carries itemTypeId, priceTypeId and the tracking object from a treatment's right button.
     * That button has no disabled check, so every tap emits.
     */
    val btnExperienceBuyNowClickRelay by lazy { PublishRelay.create<Triple<Int, Int, JsonObject?>>() }
    /**
     * Same Triple shape as the experience relay, but emits from the consultation right button only
     * while isRightButtonDisabled is false at the moment of the click.
     */
    val btnConsultationBuyNowClickRelay by lazy { PublishRelay.create<Triple<Int, Int, JsonObject?>>() }
    /**
     * Carries the term and condition id with its tracking object.
     */
    val termAndConditionItemClickRelay by lazy { PublishRelay.create<Pair<Int, JsonObject?>>() }
    /**
     * Emits an article each time its card reports VISIBLE, so one article can be emitted many
     * times as it scrolls in and out of view.
     */
    val articleVisibleRelay by lazy { PublishRelay.create<MedicalChannelControllerItem.ArticleSection.ArticleItem>() }

    /**
     * Runs on every attach, including reattaching a recycled view, so margins are reapplied to
     * whatever column the view lands in. The super call runs first, and only the layout params are
     * changed here.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)

        // Cards in the two-column grid get uneven side margins per column; every other view spans the full width
        val layoutParams = holder.itemView.layoutParams
        // Only StaggeredGridLayoutManager params match either branch; under any other layout
        // manager this method leaves the view untouched.
        when {
            // A view counts as an article card by its concrete class, CommunityCardView, not by
            // the model that bound it.
            holder.itemView is CommunityCardView && layoutParams is StaggeredGridLayoutManager.LayoutParams ->
                layoutParams.apply {
                    // Even span index means left column: for span 0 the start margin is 4dp and
                    // the end margin 2dp, for span 1 the reverse. Both outer edges therefore get
                    // 4dp and the gap between the cards is 2dp plus 2dp, also 4dp. Kotlin rem
                    // keeps the dividend's sign, so a negative spanIndex gives a nonzero remainder
                    // and falls to the else branch.
                    if (this.spanIndex.rem(2) == 0) {
                        // dpToPx returns a Float that toInt truncates, so on fractional densities
                        // the margin rounds down to a whole pixel.
                        marginStart = SizeUtils.dpToPx(holder.itemView.context, 4F).toInt()
                        marginEnd = SizeUtils.dpToPx(holder.itemView.context, 2F).toInt()
                    } else {
                        marginStart = SizeUtils.dpToPx(holder.itemView.context, 2F).toInt()
                        marginEnd = SizeUtils.dpToPx(holder.itemView.context, 4F).toInt()
                    }
                }
            // Every non-card row is forced to full span so banners, titles and carousels stretch
            // across both columns instead of sitting in one.
            holder.itemView !is CommunityCardView && layoutParams is StaggeredGridLayoutManager.LayoutParams ->
                layoutParams.isFullSpan = true
        }
    }

    /**
     * The row order on screen is the order of addTo calls, which follows the list order; one item
     * can add several rows. The `it` of forEach is shadowed inside each styleBuilder lambda, where
     * `it` is the style builder.
     */
    override fun buildModels(data: List<MedicalChannelControllerItem>?) {

        // The safe call skips the whole build for null data. The when below is a statement, so an
        // item subtype with no branch adds nothing.
        data?.forEach {
            // Branches are grouped by section: fixed header rows, articles, consultation rows,
            // experience treatments and a retry row. Any of them may appear in the same list.
            when (it) {
                is MedicalChannelControllerItem.FixedSection.BannerItem ->
                    BannerSliderViewModel_()
                            .id("banner_banner_slider_${it.id}")
                            .imageUrls(it.imageUrls)
                            .styleBuilder {
                                // The header banner gets padding on all four sides, unlike the
                                // consultation banner, which has only bottom padding.
                                it.backgroundRes(R.color.transparent)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.FixedSection.MenusItem ->
                    CustomCarouselModel_()
                            .id("menus_custom_carousel")
                            .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l))
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // The span count equals the number of menu items, so a vertical
                                // grid lays all tabs out in one row; for example three items give
                                // three equal columns. GridLayoutManager requires a span count of
                                // at least 1, so menuItems must not be empty. The preceding
                                // padding arguments are left, top, right, bottom and item spacing.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, it.menuItems.size, RecyclerView.VERTICAL, false)
                            })
                            .models(
                                    it.menuItems.map { item ->
                                        TitleViewModel_()
                                                .id("menus_title_${item.id}")
                                                .title(item.description)
                                                .isSelected(item.isSelected)
                                                .styleBuilder {
                                                    // Each tab sets its own margins, and its text color
                                                    // depends on selection: theme color when selected,
                                                    // brownish grey otherwise. isSelected also drives
                                                    // the state of the selectable tab background.
                                                    it.layoutMarginStartRes(R.dimen.padding_l)
                                                            .layoutMarginEndRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .titleStyle {
                                                                // add applies the text appearance first, so the
                                                                // background, color, gravity and padding set after
                                                                // it take precedence.
                                                                it.add(R.style.TextAppearance_Content_Medium)
                                                                        .backgroundRes(R.drawable.bg_selectable_tab)
                                                                        .textColorRes(if (item.isSelected) R.color.theme else R.color.brownish_grey)
                                                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                                                        .paddingBottomRes(R.dimen.padding_l)
                                                            }
                                                }
                                                .keyedOnClickListener(
                                                        KeyedListener.create(item, View.OnClickListener {
                                                            // The listener captures the item from the map
                                                            // lambda, so each tab reports the item it was built
                                                            // from.
                                                            menuItemClickRelay.accept(item)
                                                        })
                                                )
                                    }
                            )
                            .addTo(this)

                is MedicalChannelControllerItem.FixedSection.DisclaimerItem ->
                    TitleViewModel_()
                            .id("disclaimer_title_${it.id}")
                            .title(it.disclaimer)
                            .styleBuilder {
                                // The disclaimer uses small text and has no top padding, so it
                                // sits directly under the row before it.
                                it.titleStyle {
                                    it.textSizeRes(R.dimen.text_small)
                                }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.FixedSection.FiltersItem ->
                    CustomCarouselModel_()
                            .id("filters_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // A fixed two-column grid places the filter title in the first
                                // cell and the sort spinner in the second.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(listOf(
                                    TitleViewModel_()
                                            .id("filters_title")
                                            .title(it.titleStringRes)
                                            .styleBuilder {
                                                // The filter title is small grey text, vertically
                                                // centered so it lines up with the spinner beside
                                                // it.
                                                it.titleStyle {
                                                    it.textSizeRes(R.dimen.text_small)
                                                            .textColorRes(R.color.grey_9B9B9B)
                                                            .gravity(Gravity.CENTER_VERTICAL)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(R.dimen.padding_l)
                                                }
                                            },
                                    SortSpinnerViewModel_()
                                            .id("filters_sort_spinner")
                                            .items(it.items)
                                            .keyedOnItemSelectedListener(KeyedListener.create(it.items.list) { selectedItemPosition ->
                                                filterSelectRelay.accept(selectedItemPosition)
                                            }))
                            )
                            .addTo(this)

                is MedicalChannelControllerItem.ArticleSection.ArticlesItem ->
                    it.articleItems.map { item ->
                        CommunityCardViewModel_()
                                .id("articles_community_card_${item.id}")
                                .imageUrl(item.thumbnail)
                                .contentId(item.id)
                                .title(item.postTitle)
                                .videoIndicatorVisibility(item.videoIndicatorVisibility)
                                .styleBuilder {
                                    // Cards set only bottom padding here; their horizontal spacing
                                    // comes entirely from the margins applied in
                                    // onViewAttachedToWindow.
                                    it.paddingBottomRes(R.dimen.padding_s)
                                }
                                .keyedOnClickListener(
                                        KeyedListener.create(Pair(item.id, item.url), View.OnClickListener {
                                            // The listener is keyed on the id and url pair, but it
                                            // emits the url with the tracking object; the id is
                                            // not part of the emitted value.
                                            articleItemClickRelay.accept(Pair(item.url, item.trackingObject))
                                        })
                                )
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    if (visibilityState == VisibilityState.VISIBLE)
                                        // Any other visibility state, such as partially visible or
                                        // invisible, is ignored.
                                        articleVisibleRelay.accept(item)
                                }
                                .addTo(this)
                    }

                is MedicalChannelControllerItem.ArticleSection.BottomView ->
                    TitleViewModel_()
                            .id("bottom_title")
                            .title(it.textResId)
                            .styleBuilder {
                                // The bottom row is a large, themed, centered title acting as a
                                // button, with padding on every side.
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Title_Large_Theme)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .gravity(Gravity.CENTER)
                                }
                            }
                            .keyedOnClickListener(
                                    KeyedListener.create("", View.OnClickListener {
                                        // Carries no data; subscribers only learn that the bottom
                                        // row was tapped.
                                        btnBottomClickRelay.accept(Unit)
                                    })
                            )
                            .addTo(this)

                is MedicalChannelControllerItem.ConsultationSection.BannersItem ->
                    BannerSliderViewModel_()
                            .id("banners_banner_slider_${it.id}")
                            .imageUrls(it.imageUrls)
                            .styleBuilder {
                                // The consultation banner keeps a transparent background and only
                                // bottom padding, so it stretches edge to edge, unlike the padded
                                // header banner.
                                it.backgroundRes(R.color.transparent)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.ConsultationSection.TitleItem ->
                    TitleViewModel_()
                            .id("title_title_${it.id}")
                            .title(it.title)
                            .styleBuilder {
                                // A large title with side and bottom padding and no background, so
                                // it shows on the screen background.
                                it.titleStyle(R.style.TextAppearance_Title_Large)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.ConsultationSection.DescriptionItem -> {
                    // A DescriptionItem adds two rows, a themed heading and then the body text.
                    // The ids differ in their title and desc parts, so both rows can coexist for
                    // the same item id.
                    TitleViewModel_()
                            .id("description_title_title_${it.id}")
                            .title(it.title)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_s)
                            }
                            .addTo(this)
                    // The body row uses content text and a larger bottom padding, which separates
                    // it from the next item.
                    TitleViewModel_()
                            .id("description_title_desc_${it.id}")
                            .title(it.desc)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }

                is MedicalChannelControllerItem.ConsultationSection.FlowItem -> {
                    // A FlowItem adds a heading and then the three-step view. Both use a white
                    // background, so they read as one block.
                    TitleViewModel_()
                            .id("flow_title_${it.id}")
                            .title(it.title)
                            .styleBuilder {
                                it.backgroundRes(R.color.white)
                                        .titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    // Each of the three steps takes its own image url and title, set pairwise from
                    // the item.
                    MedicalChannelFlowViewModel_()
                            .id("flow_medical_channel_flow_${it.id}")
                            .step1ImageUrl(it.step1ImageUrl)
                            .step1Title(it.step1Title)
                            .step2ImageUrl(it.step2ImageUrl)
                            .step2Title(it.step2Title)
                            .step3ImageUrl(it.step3ImageUrl)
                            .step3Title(it.step3Title)
                            .styleBuilder {
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }

                is MedicalChannelControllerItem.ConsultationSection.PriceItem -> {
                    // A PriceItem adds a price row followed by a divider. The styleBuilder
                    // parameter is named builder so that `it` still refers to the PriceItem, which
                    // is how the item's alpha reaches the style.
                    PriceViewModel_()
                            .id("price_medical_channel_price")
                            .title(it.title)
                            .discountedPrice(it.discountedPrice)
                            .regularPrice(it.regularPrice)
                            .regularPriceVisibility(it.regularPriceVisibility)
                            .styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .alpha(it.alpha)
                            }
                            .addTo(this)
                    // The divider has a fixed id, so at most one PriceItem can be in a list
                    // without an id clash.
                    DividerViewModel_()
                            .id("price_divider")
                            .styleBuilder {
                                // White background and side padding inset the divider line from
                                // the edges.
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .dividerStyle {
                                            // The line itself is full width inside that padding
                                            // and 1dp tall.
                                            it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .layoutHeightDp(1)
                                                    .backgroundRes(R.color.base_separator)
                                        }
                            }
                            .addTo(this)
                }

                is MedicalChannelControllerItem.ConsultationSection.ButtonsItem ->
                    CustomCarouselModel_()
                            .id("buttons_custom_carousel")
                            .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l))
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // Two columns put the left button and the right buy button side by
                                // side at equal width.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            })
                            .models(listOf(
                                    TitleViewModel_()
                                            .id("buttons_title_left")
                                            .title(it.leftButtonText)
                                            .isSelected(true)
                                            .styleBuilder {
                                                // The left button is always marked selected, which
                                                // drives the selectable background's state, and it
                                                // uses themed text.
                                                it.titleStyle {
                                                    it.add(R.style.TextAppearance_Title_Medium_Theme)
                                                            .backgroundRes(R.drawable.bg_button_selectable)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(R.dimen.padding_l)
                                                }
                                            }
                                            .keyedOnClickListener(
                                                    KeyedListener.create(it.leftButtonUrl, View.OnClickListener { _ ->
                                                        leftBtnClickRelay.accept(Pair(it.leftButtonUrl, it.trackingObject))
                                                    })
                                            ),
                                    TitleViewModel_()
                                            .id("buttons_title_right")
                                            .title(it.rightButtonText)
                                            .styleBuilder {
                                                // The right button uses the primary button
                                                // background with white text, and its style does not
                                                // change when it is disabled.
                                                it.titleStyle {
                                                    it.add(R.style.TextAppearance_Title_Medium_White)
                                                            .backgroundRes(R.drawable.skittles_button_primary)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(R.dimen.padding_l)
                                                }
                                            }
                                            .keyedOnClickListener(
                                                    KeyedListener.create(listOf(it.isRightButtonDisabled, it.itemTypeId, it.priceTypeId, it.trackingObject), View.OnClickListener { _ ->
                                                        if (!it.isRightButtonDisabled)
                                                            // The disabled flag is checked at tap time; a
                                                            // disabled button still receives clicks and only the
                                                            // emission is skipped.
                                                            btnConsultationBuyNowClickRelay.accept(Triple(it.itemTypeId, it.priceTypeId, it.trackingObject))
                                                    })
                                            )
                            ))
                            .styleBuilder {
                                // White background on the carousel itself keeps the button strip
                                // continuous with the white rows above it.
                                it.backgroundRes(R.color.white)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.ConsultationSection.RemarksTitleItem ->
                    TitleViewModel_()
                            .id("remarks_title_title_${it.id}")
                            .title(it.title)
                            .styleBuilder {
                                // The remarks heading uses a medium title and medium bottom
                                // padding, a tighter gap than the large padding used elsewhere.
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .titleStyle(R.style.TextAppearance_Title_Medium)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.ConsultationSection.RemarksItem ->
                    TitleViewModel_()
                            .id("remarks_title_${it.id}")
                            .title(it.description)
                            .styleBuilder {
                                // Each remark line has the same layout as the heading but a small
                                // title style, and is keyed by its own id so many remarks can be
                                // listed.
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .titleStyle(R.style.TextAppearance_Title_Small)
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.ConsultationSection.TermAndConditionItem ->
                    TitleViewModel_()
                            .id("term_and_condition_title")
                            .title(it.stringResource)
                            .keyedOnClickListener(KeyedListener.create(it.termAndConditionId, View.OnClickListener { _ ->
                                termAndConditionItemClickRelay.accept(Pair(it.termAndConditionId, it.trackingObject))
                            }))
                            .styleBuilder {
                                // The terms link sits end-aligned on a transparent background,
                                // outside the white block above it.
                                it.backgroundRes(R.color.transparent)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle {
                                            it.add(R.style.TextAppearance_Content_Medium)
                                                    .gravity(Gravity.END)
                                        }
                            }
                            .addTo(this)

                is MedicalChannelControllerItem.ExperienceSection.TreatmentItem -> {
                    // A TreatmentItem adds five rows: image, price, description, tags and a button
                    // carousel. Every id includes the item id, so several treatments can appear in
                    // one list.
                    ImageMediaViewModel_()
                            .id("treatment_image_media_${it.id}")
                            .imageUrl(it.imageUrl)
                            .addTo(this)
                    // Unlike the consultation price row, this one sets a subtitle and has top
                    // padding. It has no alpha and no divider after it.
                    PriceViewModel_()
                            .id("treatment_price_${it.id}")
                            .title(it.title)
                            .subtitle(it.subtitle)
                            .discountedPrice(it.discountedPrice)
                            .regularPrice(it.regularPrice)
                            .regularPriceVisibility(it.regularPriceVisibility)
                            .styleBuilder {
                                // White background and padding on every side, matching the
                                // consultation block's look.
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    // The description row continues the white block with content text.
                    TitleViewModel_()
                            .id("treatment_title_desc_${it.id}")
                            .title(it.desc)
                            .styleBuilder {
                                // No top padding, since the price row above already supplies the
                                // bottom spacing.
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle(R.style.TextAppearance_Content_Medium)
                            }
                            .addTo(this)
                    // The tags row is drawn in the themed variant of the content style, which sets
                    // it apart from the description.
                    TitleViewModel_()
                            .id("treatment_title_tags_${it.id}")
                            .title(it.tags)
                            .styleBuilder {
                                // Same white background and padding as the description row, so the
                                // two stack without a visible seam.
                                it.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                            }
                            .addTo(this)
                    // The bottom padding argument is large here, which closes the treatment block
                    // with spacing before the next item.
                    CustomCarouselModel_()
                            .id("treatment_custom_carousel_${it.id}")
                            .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l))
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // Two equal columns for the call-to-action button and the purchase
                                // button.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            })
                            .models(listOf(
                                    TitleViewModel_()
                                            .id("treatment_title_left_${it.id}")
                                            .title(it.ctaTitle)
                                            .isSelected(true)
                                            .styleBuilder {
                                                // The left call-to-action button is always marked
                                                // selected for its selectable background.
                                                it.titleStyle {
                                                    // The call-to-action reuses the consultation left
                                                    // button's style, and its click goes to the same
                                                    // shared relay.
                                                    it.add(R.style.TextAppearance_Title_Medium_Theme)
                                                            .backgroundRes(R.drawable.bg_button_selectable)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(R.dimen.padding_l)
                                                }
                                            }
                                            .keyedOnClickListener(
                                                    KeyedListener.create(it.ctaUrl, View.OnClickListener { _ ->
                                                        leftBtnClickRelay.accept(Pair(it.ctaUrl, it.trackingObject))
                                                    })
                                            ),
                                    TitleViewModel_()
                                            .id("treatment_title_right_${it.id}")
                                            .title(it.purchaseText)
                                            .styleBuilder {
                                                // The purchase button looks like the consultation
                                                // buy button but is never disabled.
                                                it.titleStyle {
                                                    // White text on the primary button background, with
                                                    // the same padding as the left button.
                                                    it.add(R.style.TextAppearance_Title_Medium_White)
                                                            .backgroundRes(R.drawable.skittles_button_primary)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(R.dimen.padding_l)
                                                }
                                            }
                                            .keyedOnClickListener(
                                                    KeyedListener.create(Triple(it.itemTypeId, it.priceTypeId, it.trackingObject), View.OnClickListener { _ ->
                                                        btnExperienceBuyNowClickRelay.accept(Triple(it.itemTypeId, it.priceTypeId, it.trackingObject))
                                                    })
                                            )
                            ))
                            .styleBuilder {
                                // White carousel background keeps the buttons inside the white
                                // treatment block.
                                it.backgroundRes(R.color.white)
                            }
                            .addTo(this)
                }

                is MedicalChannelControllerItem.RetryItem ->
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
