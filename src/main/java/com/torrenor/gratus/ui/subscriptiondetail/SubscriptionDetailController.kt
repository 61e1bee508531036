/*
 * Turns a typed list of SubscriptionDetailControllerItem into Epoxy models, one branch per item
 * subtype, and sends view interactions out through PublishRelay fields that callers subscribe to.
 * Data enters through the typed controller's data, reaches buildModels, and each branch adds its
 * models to the controller in list order. Events go the other way: view listeners push the clicked
 * item, a View or Unit into a relay. A PublishRelay delivers only to observers subscribed when it
 * emits, so earlier events are not replayed to later subscribers. Block-list items nest models
 * inside vertical containers, and image rows use a 20-span grid carousel.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PredefinedWebViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.ThreeTabsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_
import com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewModel_

class SubscriptionDetailController : TypedEpoxyController<List<SubscriptionDetailControllerItem>>() {

    /**
     * Each relay is created lazily on first access, whether that access comes from a subscriber or
     * from a listener firing; this one emits Unit because a retry click carries no data.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * The favourite and free-label relays emit the clicked View itself rather than the item.
     */
    val btnFavouriteClick: PublishRelay<View> by lazy { PublishRelay.create<View>() }
    val btnFreeLabelClick: PublishRelay<View> by lazy { PublishRelay.create<View>() }
    val btnFaqClick: PublishRelay<SubscriptionDetailControllerItem.FaqItem> by lazy {
        PublishRelay.create<SubscriptionDetailControllerItem.FaqItem>()
    }
    /**
     * Fed by visibility changes, not clicks, so it can emit the same ItemDetail again each time
     * the view becomes visible.
     */
    val itemViewRelay: PublishRelay<SubscriptionDetailControllerItem.ItemDetail> by lazy {
        PublishRelay.create<SubscriptionDetailControllerItem.ItemDetail>()
    }
    /**
     * Emits the single ThreeTabItem behind the clicked tab, not the index of the tab or the whole
     * ThreeTabsItem.
     */
    val threeTabsItemClickRelay:
            PublishRelay<SubscriptionDetailControllerItem.ThreeTabItem> by lazy {
        PublishRelay.create<SubscriptionDetailControllerItem.ThreeTabItem>()
    }

    val deepLinkClickRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * A null list builds no models. ItemDetail, RetryItem, FaqItem and ThreeTabsItem use fixed
     * ids, so this relies on each of them appearing at most once per list, since Epoxy tells
     * models apart by id.
     */
    override fun buildModels(data: List<SubscriptionDetailControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is SubscriptionDetailControllerItem.ItemDetail -> {
                    // The view gets the image URL from item.img and also the whole item through
                    // detail, so it can render the remaining fields itself.
                    SubscriptionItemDetailViewModel_()
                        .id("itemDetailView")
                        .imageUrl(item.img)
                        .detail(item)
                        .favouriteClickListener { view ->
                            btnFavouriteClick.accept(view)
                        }
                        .freeLabelClickListener { view ->
                            btnFreeLabelClick.accept(view)
                        }
                        .onVisibilityStateChanged { model, view, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                itemViewRelay.accept(item)
                            }
                        }
                        .addTo(this)
                }
                is SubscriptionDetailControllerItem.RetryItem -> {
                    // All four click-listener arguments are ignored; the relay only needs to know
                    // that a retry was requested.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                        .addTo(this)
                }
                is SubscriptionDetailControllerItem.FaqItem -> {
                    // The title text is a fixed string resource, so FaqItem adds no text of its
                    // own and serves only as the value emitted on click.
                    TitleViewModel_()
                        .id("faq")
                        .title(R.string.faq_common_question)
                        .underline(true)
                        .keyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener {
                                btnFaqClick.accept(item)
                            })
                        )
                        .styleBuilder {
                            // The title is aligned to the end, and the extra-large bottom padding
                            // separates it from whatever follows.
                            it.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder
                                    .add(R.style.TextAppearance_Content_Medium)
                                    .gravity(Gravity.END)
                            }
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_xxl)
                        }
                        .addTo(this)
                }
                is SubscriptionDetailControllerItem.ThreeTabsItem -> {
                    // Indexes 0, 1 and 2 require threeTabItems to hold at least three entries;
                    // fewer throws IndexOutOfBoundsException while building, and entries past the
                    // third are ignored.
                    ThreeTabsViewModel_()
                        .id("three_tabs")
                        .leftTabTitle(item.threeTabItems[0].text)
                        .middleTabTitle(item.threeTabItems[1].text)
                        .rightTabTitle(item.threeTabItems[2].text)
                        .isLeftTabSelected(item.threeTabItems[0].isSelected)
                        .isMiddleTabSelected(item.threeTabItems[1].isSelected)
                        .isRightTabSelected(item.threeTabItems[2].isSelected)
                        .styleBuilder {
                            // A second styleBuilder call further down sets the white background
                            // again, along with the size and padding.
                            it.backgroundRes(R.color.white)
                        }
                        .leftTabClickListener { _, _, _, _ ->
                            threeTabsItemClickRelay.accept(item.threeTabItems[0])
                        }
                        .middleTabClickListener { _, _, _, _ ->
                            threeTabsItemClickRelay.accept(item.threeTabItems[1])
                        }
                        .rightTabClickListener { _, _, _, _ ->
                            threeTabsItemClickRelay.accept(item.threeTabItems[2])
                        }
                        .styleBuilder {
                            // Full width with a fixed height of 80dp.
                            it
                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .layoutHeightDp(80)
                                .backgroundRes(R.color.white)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }

                is SubscriptionDetailControllerItem.TabItemCollection.BlockList -> {
                    // Each block becomes its own vertical container keyed by block.id, so block
                    // ids need to be unique among all models in the build.
                    for (block in item.items) {
                        VerticalContainerViewModel_()
                            .id(block.id)
                            .models(
                                block
                                    .items
                                    .mapIndexed { index, content ->
                                        val padTop =
                                            if (index == 0) R.dimen.padding_l
                                            else R.dimen.padding_none
                                        val padBottom =
                                            if (index == block.items.lastIndex) R.dimen.padding_l
                                            else R.dimen.padding_m
                                        // The when is the value of each mapIndexed entry, so every
                                        // content type must yield exactly one model for the
                                        // container.
                                        when (content) {
                                            is SubscriptionDetailControllerItem.TabItemCollection.BlockContent.Title -> {
                                                // Title and Remark are built the same way and differ
                                                // only in the text style applied.
                                                TitleViewModel_()
                                                    .id(content.id)
                                                    .title(content.text)
                                                    .styleBuilder {
                                                        it
                                                            .titleStyle(R.style.Subscription_Block_Title)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(padTop)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(padBottom)
                                                    }
                                            }

                                            is SubscriptionDetailControllerItem.TabItemCollection.BlockContent.Remark -> {
                                                TitleViewModel_()
                                                    .id(content.id)
                                                    .title(content.text)
                                                    .styleBuilder {
                                                        it
                                                            .titleStyle(R.style.Subscription_Block_Remark)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(padTop)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(padBottom)
                                                    }
                                            }

                                            is SubscriptionDetailControllerItem.TabItemCollection.BlockContent.ImageDesc -> {
                                                // A null or empty image URL falls back to a
                                                // text-only row that keeps the same computed
                                                // padding, so the spacing matches the image rows.
                                                if (content.img.isNullOrEmpty()) {
                                                    TitleViewModel_()
                                                        .id(content.id)
                                                        .title(content.text)
                                                        .styleBuilder {
                                                            it
                                                                .titleStyle(R.style.TextAppearance_Content_Medium)
                                                                .paddingStartRes(R.dimen.padding_l)
                                                                .paddingTopRes(padTop)
                                                                .paddingEndRes(R.dimen.padding_l)
                                                                .paddingBottomRes(padBottom)
                                                        }
                                                } else {
                                                    // The suffixes keep this carousel's id and its two
                                                    // children's ids distinct from one another and from
                                                    // content.id, which the text-only branch uses.
                                                    CustomCarouselModel_()
                                                        .id("${content.id}_custom_carousel")
                                                        .layoutManagerFactory(GridLayoutManagerFactory())
                                                        .padding(
                                                            Carousel.Padding.resource(
                                                                R.dimen.padding_l,
                                                                padTop,
                                                                R.dimen.padding_l,
                                                                padBottom,
                                                                R.dimen.padding_l,
                                                            ),
                                                        )
                                                        .models(
                                                            // Image and text share one row of the 20-span grid
                                                            listOf(
                                                                ImageMediaViewModel_()
                                                                    .id("${content.id}_image_media")
                                                                    .imageUrl(content.img)
                                                                    .spanSizeOverride { _, _, _ ->
                                                                        3
                                                                    },
                                                                TitleViewModel_()
                                                                    .id("${content.id}_title")
                                                                    .title(content.text)
                                                                    .spanSizeOverride { _, _, _ ->
                                                                        17
                                                                    }
                                                                    .styleBuilder {
                                                                        // No padding is set on this title; its spacing comes
                                                                        // from the carousel padding and item spacing above.
                                                                        it
                                                                            .titleStyle(R.style.TextAppearance_Content_Medium)
                                                                    },
                                                            ),
                                                        )
                                                }
                                            }
                                        }
                                    }
                                    .toList()
                            )
                            .styleBuilder {
                                // The inner recycler view gets the rounded-border drawable, and
                                // the container itself gets a white background with medium padding
                                // on three sides and none at the bottom, since the last row
                                // already adds padding_l below.
                                it
                                    .epoxyRecyclerViewStyle { style ->
                                        style.backgroundRes(R.drawable.shape_rectangle_rounded_border_red_8dp)
                                    }
                                    .backgroundRes(R.color.white)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingStartRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_m)
                                    .paddingBottomRes(R.dimen.padding_none)
                            }
                            .addTo(this)
                    }
                }
                is SubscriptionDetailControllerItem.TabItemCollection.WebContent -> {
                    // Web content is keyed by item.id and loads item.src, with large padding on
                    // all four sides.
                    PredefinedWebViewModel_()
                        .id(item.id)
                        .src(item.src)
                        .styleBuilder {
                            it.paddingTopRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
