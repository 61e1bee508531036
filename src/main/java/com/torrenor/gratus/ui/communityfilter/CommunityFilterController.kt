/*
 * Turns a list of filter-screen section items into Epoxy models and reports what the user does
 * with them through Rx relays. buildModels walks the list in order and adds models by subtype: a
 * search bar, a campaign tag grid, a JTBD icon grid, a brand block of up to three icon grids, or a
 * retry button. A section whose isVisible flag is false adds nothing. Tag taps push the tag id and
 * its selection flag to that section's relay, and header taps push the whole section item to
 * expandClickRelay. Expanded and selected states live in the items, not here, so what is drawn
 * changes only when a new list is built.
 */
package com.torrenor.gratus.ui.communityfilter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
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
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TopicItemViewModel_

/**
 * Its only state is the relays declared below. Each build depends entirely on the list passed in,
 * so two builds with equal lists yield the same models and ids.
 */
class CommunityFilterController : GratusController<List<CommunityFilterControllerItem>>() {

    /**
     * Created on first access through lazy. A PublishRelay hands each value only to subscribers
     * present at that moment, keeps no last value and never errors or completes, so text typed
     * before anyone subscribes is not seen by later subscribers.
     */
    val searchBarUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries (tagId, isTagSelected) for a tap on a campaign tag. The flag is the tag's value in
     * the list used for the build that made the model, which is the state before the tap; nothing
     * here flips it.
     */
    val campaignClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }

    /**
     * Same (tagId, isTagSelected) shape as campaignClickRelay, but fed only by the JTBD icon grid.
     */
    val jtbdClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }

    /**
     * Fed by all three brand grids (all, product and treatment) with the same pair shape. The
     * value does not say which grid was tapped; only the tag id tells them apart.
     */
    val brandClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy { PublishRelay.create<Pair<Int, Boolean>>() }

    /**
     * Receives the whole Campaign, JTBD or Brand item when its header expand control is tapped.
     * Nothing in this class changes that item's isExpanded, expandRes or arrowRes, so the layout
     * stays the same until a list with new values is built.
     */
    val expandClickRelay: PublishRelay<CommunityFilterControllerItem> by lazy { PublishRelay.create<CommunityFilterControllerItem>() }

    /**
     * Emits Unit once per tap on the retry row added for a RetryItem.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }


    /**
     * Rebuilds the whole model list on every call. Epoxy diffs the result against the previous
     * build by model id, so each string id below must be the same from build to build and unique
     * within one build. A null list adds no models, so the adapter ends up empty.
     */
    override fun buildModels(data: List<CommunityFilterControllerItem>?) {

        // Sections appear in list order. Every id is a fixed string per subtype, so the list is
        // expected to hold each subtype at most once; two Search items, for example, would both
        // add the id search_custom_carousel.
        data?.forEach { item ->
            if(item is CommunityFilterControllerItem.Search){
                // The search bar is a nested carousel, so the icon and the text field share one
                // row inside one card background.
                add(CustomCarouselModel_().apply {
                    id("search_custom_carousel")
                    layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                            // Five spans per row. The icon keeps the default span of 1 and the
                            // text field overrides to 4, so 1 + 4 = 5 fills exactly one row.
                            return GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
                        }
                    })
                    // Padding.resource takes left, top, right and bottom padding, then the gap
                    // between child models. The gap here is padding_none, so the icon sits right
                    // against the field.
                    padding(Carousel.Padding.resource(R.dimen.padding_m, R.dimen.padding_m, R.dimen.padding_m, R.dimen.padding_m, R.dimen.padding_none))
                    models(listOf(
                            ImageMediaViewModel_().apply {
                                id("search_custom_carousel_image_media")
                                imageResourceId(R.drawable.search_bar_icon_light)
                                // Fixes the icon at 20 by 20 dp, whatever the drawable's own size.
                                styleBuilder { builder ->
                                    builder.imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutHeightDp(20).layoutWidthDp(20)
                                    }
                                }
                            },
                            EditTextViewModel_().apply {
                                id("search_custom_carousel_edit_text")
                                hintText(R.string.common_search)
                                // The text shown comes from item.searchText, paired with
                                // item.searchTextKey. On a rebuild the field therefore reflects
                                // what the list holds, not just what was last typed.
                                keyedValue(KeyedValue.create(item.searchTextKey, item.searchText))
                                // Only afterTextChanged does any work. The other two callbacks are
                                // required by TextWatcher and left empty.
                                textWatcher(object : TextWatcher{
                                    override fun afterTextChanged(s: Editable?) {
                                        // Runs after every edit, so each keystroke emits the full
                                        // current text rather than the change. A null Editable
                                        // becomes the string "null" through Kotlin's nullable
                                        // toString.
                                        searchBarUpdateRelay.accept(s.toString())
                                    }
                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                                    }

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                                    }

                                })
                                // Always returns 4, whatever the span count or position, which
                                // matches the 5-span grid above. If that span count changes, this
                                // value must change with it or the field will wrap to a new row.
                                spanSizeOverride { totalSpanCount, position, itemCount ->
                                    4
                                }
                                // The rounded-left grey shape gives the field its own background
                                // inside the card, with padding_m on every side of the text.
                                styleBuilder { builder ->
                                    builder.backgroundRes(R.drawable.shape_rectangle_rounded_left_solid_grey)
                                            .paddingStartRes(R.dimen.padding_m)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingEndRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                    ))
                    // The dark card and the padding_l margins apply to the carousel as a whole,
                    // framing both the icon and the field.
                    styleBuilder { builder ->
                        builder.backgroundRes(R.drawable.bg_card_dark)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .layoutMarginTopRes(R.dimen.padding_l)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                    }
                })




            }else if(item is CommunityFilterControllerItem.Campaign ){
                // A hidden section adds no models at all, header included. Its ids then drop out
                // of the next diff and Epoxy removes those rows.
                if(item.isVisible){
                    // hasExpand chooses between a header with a tappable expand control and a
                    // plain title. In both cases the tag grid is added below it.
                    if(item.hasExpand){
                        add(CustomCarouselModel_().apply {
                            id("filter_campaign_custom_carousel_title")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // Four spans in the header. The title overrides to 3 and the
                                    // expand control keeps the default 1, so 3 + 1 = 4 puts them
                                    // side by side on one row.
                                    return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            // padding_l on all four sides, and no gap between the title and the
                            // expand control.
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                            models(listOf(
                                    TitleViewModel_().apply {
                                        id("filter_campaign_custom_carousel_title_title")
                                        // The constant 3 ignores totalSpanCount. It depends on the
                                        // header grid having exactly 4 spans, which leaves the
                                        // last span for the expand control.
                                        spanSizeOverride { totalSpanCount, position, itemCount ->
                                            3
                                        }
                                        title(R.string.community_filter_spotlight)
                                        styleBuilder { builder ->
                                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                        }
                                    },
                                    ChainedTitleImageViewModel_().apply {
                                        id("filter_campaign_custom_carousel_title_expand")
                                        // Both the label and the arrow come from the item, so the
                                        // collapsed or expanded look is whatever the item was
                                        // built with.
                                        title(item.expandRes)
                                        imageResource(item.arrowRes)
                                        bias(0.5f)
                                        styleBuilder { builder ->
                                            builder
                                                    .titleStyle { titleStyleBuilder ->
                                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Small_Light)
                                                                .layoutMarginEndRes(R.dimen.padding_s)
                                                    }
                                                    .imageViewStyle { imageViewStyleBuilder ->
                                                        imageViewStyleBuilder.layoutWidthDp(12).layoutHeightDp(12)
                                                    }
                                        }

                                        // The listener is keyed on the section item. A tap sends
                                        // that same item to trackingSubjectClickRelay first and
                                        // then to expandClickRelay, so tracking always sees the
                                        // tap before the expand handler.
                                        keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                        {
                                            trackingSubjectClickRelay.accept(item)
                                            expandClickRelay.accept(item)
                                        }))
                                    }
                            ))
                        })
                    }else{
                        // Without an expand control the header is a single title model. Its
                        // padding_l start and end margins line it up with the side padding of the
                        // grid below.
                        add(TitleViewModel_().apply {
                            id("filter_campaign_title_title")
                            title(R.string.community_filter_spotlight)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder
                                            .add(R.style.TextAppearance_Title_Large)
                                }.layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                    // The grid's id is the same under both header variants, so changing hasExpand
                    // only changes the header rows in the diff.
                    add(CustomCarouselModel_().apply {
                        id("filter_campaign_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // Three columns for text tags. Collapsed to 8 tags, the grid fills
                                // rows of 3, 3 and 2.
                                return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                            }
                        })
                        // Top padding is none so the grid sits right under the header, and
                        // padding_m sets the gap between tags.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                        models(
                                // Top 8
                                (if(item.isExpanded) item.campaigns else item.campaigns.take(8)).map{
                                    TitleViewModel_().apply {
                                        // Each tag's id is built from tagId, so two tags with the
                                        // same tagId in this grid would produce duplicate ids.
                                        id("filter_campaign_custom_carousel_${it.tagId}")
                                        title(it.tagName)
                                        horizontalBias(0.5f)
                                        styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder
                                                        .add(R.style.TextAppearance_Content_Medium)
                                                        .layoutWidthDp(70)
                                                        .layoutHeightDp(28)
                                                        .gravity(Gravity.CENTER)
                                                // Only Text tags apply their own text color and
                                                // background. Any other TagItem keeps the base style
                                                // inside the fixed 70 by 28 dp box.
                                                if(it is CommunityFilterControllerItem.TagItem.Text){
                                                    titleStyleBuilder
                                                            .add(it.textColorRes)
                                                            .backgroundRes(it.backgroundRes)
                                                }
                                            }
                                        }
                                        // KeyedListener is keyed on the section item, while the
                                        // listener body uses the tag captured as it. The values
                                        // sent are therefore those of that tag at build time.
                                        keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                        { _ ->
                                            trackingSubjectClickRelay.accept(it)
                                            // Sends the selection flag as it stood when this model
                                            // was built. Until a new list is built, repeated taps
                                            // on the same tag send the same flag.
                                            campaignClickRelay.accept(Pair(it.tagId, it.isTagSelected))
                                        }))

                                        // Only VISIBLE and INVISIBLE are handled; any other state
                                        // Epoxy reports falls through the when with no effect.
                                        // Epoxy reports these states only when a visibility
                                        // tracker is attached to the RecyclerView that shows this
                                        // model.
                                        onVisibilityStateChanged { model, view, visibilityState ->
                                            when (visibilityState) {
                                                // Enter and leave events both carry the tag itself,
                                                // so tracking can match each enter with the leave
                                                // for the same tag.
                                                VisibilityState.VISIBLE ->
                                                {
                                                    trackingSubjectViewEnterRelay.accept(it)
                                                }
                                                VisibilityState.INVISIBLE ->{
                                                    trackingSubjectViewLeaveRelay.accept(it)
                                                }
                                            }

                                        }
                                    }
                                }
                        )
                    })
                }



            }else if(item is CommunityFilterControllerItem.JTBD){
                // Same rule as for campaigns: a hidden JTBD section adds neither its header nor
                // its grid.
                if(item.isVisible) {
                    if(item.hasExpand){
                        add(CustomCarouselModel_().apply {
                            id("filter_jtbd_custom_carousel_title")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            // Same header padding and the same 3 + 1 = 4 split as the campaign
                            // header, with JTBD ids and title.
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                            models(listOf(
                                    TitleViewModel_().apply {
                                        id("filter_jtbd_custom_carousel_title_title")
                                        spanSizeOverride { totalSpanCount, position, itemCount ->
                                            3
                                        }
                                        title(R.string.community_filter_beauty_need)
                                        styleBuilder { builder ->
                                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                        }
                                    },
                                    ChainedTitleImageViewModel_().apply {
                                        id("filter_jtbd_custom_carousel_title_expand")
                                        title(item.expandRes)
                                        imageResource(item.arrowRes)
                                        bias(0.5f)
                                        styleBuilder { builder ->
                                            builder
                                                    .titleStyle { titleStyleBuilder ->
                                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Small_Light)
                                                                .layoutMarginEndRes(R.dimen.padding_s)
                                                    }
                                                    .imageViewStyle { imageViewStyleBuilder ->
                                                        imageViewStyleBuilder.layoutWidthDp(12).layoutHeightDp(12)
                                                    }
                                        }

                                        // As with campaigns, tracking receives the section item
                                        // before expandClickRelay does.
                                        keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                        {
                                            trackingSubjectClickRelay.accept(item)
                                            expandClickRelay.accept(item)
                                        }))
                                    }
                            ))
                        })
                    }else{
                        // The plain-title variant differs from the campaign one only in its id and
                        // string.
                        add(TitleViewModel_().apply {
                            id("filter_jtbd_title_title")
                            title(R.string.community_filter_beauty_need)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder
                                            .add(R.style.TextAppearance_Title_Large)
                                }.layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                    add(CustomCarouselModel_().apply {
                        id("filter_jtbd_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // Four columns here instead of the three used for campaign text
                                // tags. Collapsed to 8 icons, that makes two full rows of 4.
                                return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                            }
                        })
                        // Same padding and gap as the campaign grid, so the two sections line up.
                        padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                        models(
                                // Top 8
                                (if(item.isExpanded) item.jtbds else item.jtbds.take(8)).mapNotNull {
                                    // Only Icon tags carry imageUrl, so only they become tiles.
                                    // Any other TagItem maps to null and is dropped.
                                    if(it is CommunityFilterControllerItem.TagItem.Icon) {
                                        TopicItemViewModel_().apply {
                                            id("filter_jtbd_custom_carousel_${it.tagId}")
                                            title(it.tagName)
                                            imageUrl(it.imageUrl)
                                            horizontalBias(0.5f)
                                            // Each icon is fixed at 50 by 50 dp with a centered
                                            // small caption below it.
                                            styleBuilder { builder ->
                                                builder
                                                        .titleStyle { titleStyleBuilder ->
                                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Small)
                                                                    .gravity(Gravity.CENTER)
                                                        }
                                                        .imageViewStyle { imageStyleBuilder ->
                                                            imageStyleBuilder.layoutWidthDp(50).layoutHeightDp(50)
                                                        }
                                            }
                                            // Sends to jtbdClickRelay rather than
                                            // campaignClickRelay. The key is again the section
                                            // item, and the flag is the tag's state at build time.
                                            keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                            { _ ->
                                                trackingSubjectClickRelay.accept(it)
                                                jtbdClickRelay.accept(Pair(it.tagId, it.isTagSelected))
                                            }))

                                            // Same per-tag enter and leave tracking as the
                                            // campaign tags.
                                            onVisibilityStateChanged { model, view, visibilityState ->
                                                when (visibilityState) {
                                                    VisibilityState.VISIBLE ->
                                                    {
                                                        trackingSubjectViewEnterRelay.accept(it)
                                                    }
                                                    VisibilityState.INVISIBLE ->{
                                                        trackingSubjectViewLeaveRelay.accept(it)
                                                    }
                                                }

                                            }
                                        }
                                    } else null
                                }
                        )
                    })
                }

            }else if(item is CommunityFilterControllerItem.Brand){
                // A hidden Brand section adds nothing, sub-grids included, whatever their own
                // visibility flags say.
                if(item.isVisible) {
                    // The brand header has the same two variants as the other sections; only the
                    // title string and ids differ.
                    if(item.hasExpand){
                        add(CustomCarouselModel_().apply {
                            id("filter_brand_custom_carousel_title")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                            models(listOf(
                                    TitleViewModel_().apply {
                                        id("filter_brand_custom_carousel_title_title")
                                        title(R.string.community_filter_brands)
                                        spanSizeOverride { totalSpanCount, position, itemCount ->
                                            3
                                        }
                                        styleBuilder { builder ->
                                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                                        }
                                    },
                                    ChainedTitleImageViewModel_().apply {
                                        id("filter_brand_custom_carousel_title_expand")
                                        title(item.expandRes)
                                        imageResource(item.arrowRes)
                                        bias(0.5f)
                                        styleBuilder { builder ->
                                            builder
                                                    .titleStyle { titleStyleBuilder ->
                                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Small_Light)
                                                                .layoutMarginEndRes(R.dimen.padding_s)
                                                    }
                                                    .imageViewStyle { imageViewStyleBuilder ->
                                                        imageViewStyleBuilder.layoutWidthDp(12).layoutHeightDp(12)
                                                    }
                                        }
                                        // Brand header taps, like the others, go to tracking first
                                        // and then to expandClickRelay with the whole Brand item.
                                        keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                        {
                                            trackingSubjectClickRelay.accept(item)
                                            expandClickRelay.accept(item)
                                        }))
                                    }
                            ))
                        })
                    }else{
                        add(TitleViewModel_().apply {
                            id("filter_brand_title_title")
                            title(R.string.community_filter_brands)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder
                                            .add(R.style.TextAppearance_Title_Large)
                                }.layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }

                    // Each of the three brand grids has its own flag, checked separately, so any
                    // mix of them can appear under the one header.
                    if(item.isBrandAllVisible) {
                        add(CustomCarouselModel_().apply {
                            id("filter_brand_all_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            // Same padding and gap as the other icon grids.
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                            models(
                                    item.brandAll.mapNotNull{
                                        if(it is CommunityFilterControllerItem.TagItem.Icon){
                                            TopicItemViewModel_().apply {
                                                // Ids carry a per-grid prefix, so the same tagId can
                                                // appear in brandAll, product and treatment without
                                                // clashing.
                                                id("filter_brand_all_custom_carousel_${it.tagId}")
                                                title(it.tagName)
                                                imageUrl(it.imageUrl)
                                                horizontalBias(0.5f)
                                                styleBuilder { builder ->
                                                    builder
                                                            .titleStyle { titleStyleBuilder ->
                                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Small)
                                                                        .gravity(Gravity.CENTER)
                                                            }
                                                            .imageViewStyle { imageStyleBuilder ->
                                                                imageStyleBuilder.layoutWidthDp(50).layoutHeightDp(50)
                                                            }
                                                }
                                                // Every brand grid keys its listener on the whole
                                                // Brand item and reports taps to brandClickRelay.
                                                keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                                { _ ->
                                                    trackingSubjectClickRelay.accept(it)
                                                    brandClickRelay.accept(Pair(it.tagId, it.isTagSelected))
                                                }))

                                                onVisibilityStateChanged { model, view, visibilityState ->
                                                    when (visibilityState) {
                                                        VisibilityState.VISIBLE ->
                                                        {
                                                            trackingSubjectViewEnterRelay.accept(it)
                                                        }
                                                        VisibilityState.INVISIBLE ->{
                                                            trackingSubjectViewLeaveRelay.accept(it)
                                                        }
                                                    }

                                                }
                                            }
                                        } else null
                                    }
                            )
                        })
                    }
                    // The product and treatment grids each get a medium subtitle above them;
                    // brandAll does not.
                    if(item.isBrandProductVisible) {
                        add(TitleViewModel_().apply {
                            id("filter_brand_product_title_title")
                            title(R.string.community_filter_brands_product)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder
                                            .add(R.style.TextAppearance_Title_Medium)
                                }.layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                        // Four columns, so the collapsed grid of at most 8 icons fills two rows.
                        add(CustomCarouselModel_().apply {
                            id("filter_brand_product_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                            models(
                                    // Top 8
                                    (if(item.isExpanded) item.brandProduct else item.brandProduct.take(8)).mapNotNull{
                                        if(it is CommunityFilterControllerItem.TagItem.Icon){
                                            TopicItemViewModel_().apply {
                                                id("filter_brand_product_custom_carousel_${it.tagId}")
                                                title(it.tagName)
                                                imageUrl(it.imageUrl)
                                                horizontalBias(0.5f)
                                                styleBuilder { builder ->
                                                    builder
                                                            .titleStyle { titleStyleBuilder ->
                                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Small)
                                                                        .gravity(Gravity.CENTER)
                                                            }
                                                            .imageViewStyle { imageStyleBuilder ->
                                                                imageStyleBuilder.layoutWidthDp(50).layoutHeightDp(50)
                                                            }
                                                }
                                                keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                                { _ ->
                                                    trackingSubjectClickRelay.accept(it)
                                                    // A product tap sends the same pair shape as
                                                    // brandAll and treatment taps, to the same relay.
                                                    brandClickRelay.accept(Pair(it.tagId, it.isTagSelected))
                                                }))

                                                // Enter and leave events for product icons go to the
                                                // same tracking relays as every other tag.
                                                onVisibilityStateChanged { model, view, visibilityState ->
                                                    when (visibilityState) {
                                                        VisibilityState.VISIBLE ->
                                                        {
                                                            trackingSubjectViewEnterRelay.accept(it)
                                                        }
                                                        VisibilityState.INVISIBLE ->{
                                                            trackingSubjectViewLeaveRelay.accept(it)
                                                        }
                                                    }

                                                }
                                            }
                                        } else null
                                    }
                            )
                        })
                    }
                    // Same layout, limit and relays as the product grid, but fed from
                    // brandTreatment and titled with the treatment string.
                    if(item.isBrandTreatmentVisible) {
                        add(TitleViewModel_().apply {
                            id("filter_brand_treatment_title_title")
                            title(R.string.community_filter_brands_treatment)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder
                                            .add(R.style.TextAppearance_Title_Medium)
                                }.layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                        add(CustomCarouselModel_().apply {
                            id("filter_brand_treatment_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                            models(
                                    // Top 8
                                    (if(item.isExpanded) item.brandTreatment else item.brandTreatment.take(8)).mapNotNull{
                                        if(it is CommunityFilterControllerItem.TagItem.Icon){
                                            TopicItemViewModel_().apply {
                                                id("filter_brand_treatment_custom_carousel_${it.tagId}")
                                                title(it.tagName)
                                                imageUrl(it.imageUrl)
                                                horizontalBias(0.5f)
                                                styleBuilder { builder ->
                                                    builder
                                                            .titleStyle { titleStyleBuilder ->
                                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Small)
                                                                        .gravity(Gravity.CENTER)
                                                            }
                                                            .imageViewStyle { imageStyleBuilder ->
                                                                imageStyleBuilder.layoutWidthDp(50).layoutHeightDp(50)
                                                            }
                                                }
                                                keyedOnClickListener(KeyedListener.create(item, View.OnClickListener
                                                { _ ->
                                                    trackingSubjectClickRelay.accept(it)
                                                    // Treatment taps reach brandClickRelay too, so only
                                                    // tagId tells them apart from other brand taps.
                                                    brandClickRelay.accept(Pair(it.tagId, it.isTagSelected))
                                                }))

                                                // The same enter and leave pairing, keyed by the
                                                // tag, applies to treatment icons.
                                                onVisibilityStateChanged { model, view, visibilityState ->
                                                    when (visibilityState) {
                                                        VisibilityState.VISIBLE ->
                                                        {
                                                            trackingSubjectViewEnterRelay.accept(it)
                                                        }
                                                        VisibilityState.INVISIBLE ->{
                                                            trackingSubjectViewLeaveRelay.accept(it)
                                                        }
                                                    }

                                                }
                                            }
                                        } else null
                                    }
                            )
                        })
                    }



                }


            }else if(item is CommunityFilterControllerItem.RetryItem){
                // The retry row is one model with the fixed id "retry", so the list is expected to
                // hold at most one RetryItem.
                add(RetryViewModel_().apply {
                    id("retry")

                    // The model, both views and the position are ignored; every tap emits Unit.
                    clickListener { model, parentView, clickedView, position ->
                        btnRetryClickRelay.accept(Unit)
                    }
                })
            }
        }



    }

}
