/*
 * Turns a list of article screen items into Epoxy rows and reports user clicks and row visibility
 * through six relays. Epoxy calls buildModels with the data passed to setData, and each item kind
 * becomes one or more rows in list order. Click and visibility callbacks keep a reference to their
 * item and push it, or a pair built from it, into the matching relay. onViewAttachedToWindow runs
 * as rows attach and sets staggered-grid layout params so that community cards share columns while
 * every other row spans the full width. Each relay is created lazily on first read, and
 * PublishRelay delivers only to subscribers that are already present when an event is accepted.
 */
package com.torrenor.gratus.ui.article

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
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.bannerSliderView
import com.torrenor.gratus.epoxy.communityCardView
import com.torrenor.gratus.epoxy.communityDetailsView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.predefinedWebView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.utils.SizeUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The typed data is the full item list, and when buildModels receives null it adds no models.
 */
class ArticleController : TypedEpoxyController<List<ArticleControllerItem>>() {

    /**
     * Emits Unit when the bottom title row is clicked; the shared factory runs on first read and
     * gives this controller its own relay.
     */
    val btnBottomClickRelay: PublishRelay<Unit> by lazy(BottomClickRelayFactory.instance)

    /**
     * Emits the content id and tracking object when the message button on the comments row is
     * clicked.
     */
    val btnMessageClickRelay: PublishRelay<Pair<Int, JsonObject?>> by lazy(MessageClickRelayFactory.instance)

    /**
     * Emits Unit when the retry row is clicked.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(RetryClickRelayFactory.instance)

    /**
     * Emits the ArticleItem each time Epoxy reports its post title row as VISIBLE, so it can fire
     * more than once for the same item.
     */
    val articleVisibleRelay: PublishRelay<ArticleControllerItem.ArticleItem> by lazy(ArticleVisibleRelayFactory.instance)

    /**
     * Emits the url and tracking object of a clicked related article card.
     */
    val relatedArticleItemClickRelay: PublishRelay<Pair<String, JsonObject?>> by lazy(RelatedArticleItemClickRelayFactory.instance)

    /**
     * Emits a related item each time its card is reported as VISIBLE.
     */
    val relatedArticleVisibleRelay: PublishRelay<ArticleControllerItem.RelatedArticleItem> by lazy(RelatedArticleVisibleRelayFactory.instance)

    /**
     * The super call runs first so that Epoxy's own attach handling takes place before the layout
     * params are changed.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)

        // Cards get column-dependent margins; every other row spans the full width
        val layoutParams = holder.itemView.layoutParams
        // The margins depend on the column. With spanIndex 0, start is 4dp and end is 2dp. With
        // spanIndex 1, start is 2dp and end is 4dp. Two side-by-side cards therefore have a 2+2 =
        // 4dp gap between them and 4dp at the outer edges.
        if (holder.itemView is CommunityCardView && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            with(layoutParams) {
                if (spanIndex % 2 == 0) {
                    marginStart = SizeUtils.dpToPx(holder.itemView.context, 4f).toInt()
                    marginEnd = SizeUtils.dpToPx(holder.itemView.context, 2f).toInt()
                } else {
                    marginStart = SizeUtils.dpToPx(holder.itemView.context, 2f).toInt()
                    marginEnd = SizeUtils.dpToPx(holder.itemView.context, 4f).toInt()
                }
            }
        } else if (holder.itemView !is CommunityCardView && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // The row occupies every column instead of sharing one with a card.
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Row order on screen follows the order of the data list, and each item adds its rows at the
     * point where it appears.
     */
    override fun buildModels(data: List<ArticleControllerItem>?) {
        data?.let {
            // The loop runs over a copy taken once at the start, so changes made to the passed
            // list afterwards do not affect this build.
            for (item in CopyOnWriteArrayList(it)) {
                // Each branch adds models directly to this controller, and an item type with no
                // branch adds nothing.
                when (item) {
                    is ArticleControllerItem.BannerItem -> bannerSliderView {
                        // Including item.id keeps banner model ids distinct when the list holds
                        // several banners.
                        id("banner_image_slider_" + item.id)
                        imageUrls(item.imageUrls)
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    }

                    is ArticleControllerItem.ArticleItem -> {
                        titleView {
                            // The ids in this branch are fixed, so a second ArticleItem in the
                            // same list would produce duplicate model ids.
                            id("article_title_post_title")
                            title(item.postTitle)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            // The lambda holds on to item, so the relay receives the same
                            // ArticleItem whenever this row becomes visible again.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    articleVisibleRelay.accept(item)
                                }
                            }
                        }

                        dividerView {
                            id("article_divider")
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutHeightDp(2)
                                            .backgroundRes(R.color.black)
                                    }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }

                        // This horizontal row is laid out as a vertical 5-column grid. The avatar
                        // takes 1 span and the channel name takes 4, filling the row exactly (1 +
                        // 4 = 5), so the avatar gets one fifth of the width.
                        customCarousel {
                            id("article_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // The column count of 5 must match the sum of the
                                    // spanSizeOverride values below, or the two models wrap onto
                                    // separate lines.
                                    return GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            // The arguments are left, top, right and bottom padding followed by
                            // item spacing, so this gives no top padding and padding_m between the
                            // two models.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m
                                )
                            )
                            models(
                                listOf(
                                    ImageMediaViewModel_()
                                        .id("article_image_media")
                                        .imageUrl(item.profileImageUrl)
                                        .roundedImage(true)
                                        .spanSizeOverride { _, _, _ -> 1 },
                                    TitleViewModel_()
                                        .id("article_title_channel_name")
                                        .title(item.communityChannelName)
                                        .spanSizeOverride { _, _, _ -> 4 }
                                        .styleBuilder { builder -> builder.add(R.style.TextAppearance_Content_Medium) }
                                )
                            )
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                            }
                        }

                        titleView {
                            id("community_post_title_view_count")
                            // The view count is shown end-aligned by the gravity set in titleStyle
                            // below.
                            title(item.viewCount)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.END)
                                    }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                        predefinedWebView {
                            id("community_post_predefined_web")
                            // The post body is given to the web view as its source.
                            src(item.postDetail)
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    is ArticleControllerItem.CommentsView -> {
                        communityDetailsView {
                            id("comments_community_details")
                            // The save and share buttons are hidden, leaving only the message
                            // button active on this row.
                            btnSaveImageResource(0)
                            btnSaveVisibility(View.GONE)
                            btnShareVisibility(View.GONE)
                            // The listener is keyed on contentId, and a click sends the content id
                            // together with the item's tracking object.
                            btnMessageKeyedOnClickListener(KeyedListener.create(item.contentId, View.OnClickListener {
                                btnMessageClickRelay.accept(Pair(item.contentId, item.trackingObject))
                            }))
                            styleBuilder { builder ->
                                builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    is ArticleControllerItem.RelatedArticlesItem -> {
                        // The section header and divider have no white background, unlike the
                        // article rows above them.
                        titleView {
                            id("related_articles_title")
                            title(R.string.community_related_articles)
                            styleBuilder { builder ->
                                builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }
                        dividerView {
                            id("related_articles_divider")
                            styleBuilder { builder ->
                                builder.dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(2)
                                        .backgroundRes(R.color.black)
                                }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                            }
                        }
                        // Each related article becomes one card, and these cards are the only
                        // views that share the two columns in onViewAttachedToWindow.
                        item.relatedArticleItems.forEach { relatedItem ->
                            communityCardView {
                                // The card id comes from relatedItem.id, so two related items with
                                // the same id would collide.
                                id("related_articles_community_card_${relatedItem.id}")
                                contentId(relatedItem.id)
                                imageUrl(relatedItem.thumbnail)
                                title(relatedItem.postTitle)
                                videoIndicatorVisibility(relatedItem.videoIndicatorVisibility)
                                // The listener is keyed on the id and url pair, and a click sends
                                // the url and tracking object.
                                keyedOnClickListener(KeyedListener.create(Pair(relatedItem.id, relatedItem.url), View.OnClickListener {
                                    relatedArticleItemClickRelay.accept(Pair(relatedItem.url, relatedItem.trackingObject))
                                }))
                                // Only the bottom margin is styled here because the start and end
                                // margins are set per column when the card attaches.
                                styleBuilder { builder ->
                                    builder.layoutMarginBottomRes(R.dimen.padding_s)
                                }
                                // A card that scrolls out and back in is reported again.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    if (visibilityState == VisibilityState.VISIBLE) {
                                        relatedArticleVisibleRelay.accept(relatedItem)
                                    }
                                }
                            }
                        }
                    }

                    is ArticleControllerItem.BottomView -> titleView {
                        id("bottom_title")
                        // The text comes from a string resource id carried by the item.
                        title(item.textResId)
                        // The padding and gravity are set inside titleStyle, so they apply to the
                        // title text instead of the row.
                        styleBuilder { builder ->
                            builder.titleStyle { title ->
                                title.add(R.style.TextAppearance_Title_Large_Theme)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .gravity(Gravity.CENTER)
                            }
                        }
                        // A click emits Unit and carries no data from the item.
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            btnBottomClickRelay.accept(Unit)
                        }))
                    }

                    is ArticleControllerItem.RetryItem -> retryView {
                        id("retry")
                        // All four callback arguments are ignored, and only the fact of a click is
                        // reported.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
            }
        }
    }
}
