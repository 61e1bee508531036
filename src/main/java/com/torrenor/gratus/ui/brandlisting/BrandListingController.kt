/*
 * Turns a nullable list of brand listing items into Epoxy models and exposes user actions as
 * relays. A retry item becomes a retry button. Each section becomes a horizontal carousel of tab
 * titles, followed by one product row for every entry in every one of its tabs. Logo items add
 * nothing. Taps push a Unit, a tab's tagId or an entry's logo url onto the three public relays,
 * while taps and visibility changes also go to the tracking relays. Subscribers must attach before
 * rows are tapped, since a PublishRelay keeps no past values.
 */
package com.torrenor.gratus.ui.brandlisting

import android.view.View

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.homeBrandAppProductItemView
import com.torrenor.gratus.epoxy.retryView

class BrandListingController : GratusController<List<BrandListingControllerItem>?>() {

    /**
     * Created lazily on first access, it emits Unit each time the retry button is tapped.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    val tabClickRelay by lazy { PublishRelay.create<Int>() }

    val itemClickRelay by lazy { PublishRelay.create<String>() }

    /**
     * A null list builds no models, so the screen shows nothing rather than failing.
     */
    override fun buildModels(data: List<BrandListingControllerItem>?) {

        (data?.toList() ?: emptyList()).forEachIndexed { _, item ->
            when (item) {
                is BrandListingControllerItem.RetryItem -> {
                    retryView {
                        id("retry")
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    }
                }
                is BrandListingControllerItem.BrandListingSection -> {
                    customCarousel {
                        // NOTE: Always use a unique ID
                        id("community_filter_sorting_section_article_filter_custom_carousel_${item.id}")
                        // Each carousel builds its own GravitySnapHelper, so scrolling settles
                        // with an item aligned to the start edge.
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context): SnapHelper? {
                                return GravitySnapHelper(Gravity.START)
                            }
                        })
                        // The arguments are the left, top, right and bottom padding, followed by
                        // the spacing between items.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_20,
                                R.dimen.padding_none,
                                R.dimen.padding_20,
                                R.dimen.padding_l,
                                R.dimen.padding_m
                            )
                        )
                        // There is one title model per tab, and its id is built from the tagId
                        // alone.
                        models(
                            item.tabs.map { tab ->
                                TitleViewModel_()
                                    .id("community_filter_sorting_section_article_filter_tag_title_${tab.tagId}")
                                    .title(tab.tabName)
                                    .styleBuilder {
                                        it.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium).gravity(
                                                Gravity.CENTER
                                            )
                                                .paddingStartRes(R.dimen.padding_m).paddingEndRes(R.dimen.padding_m)
                                            // The selected text color is added after the base
                                            // appearance, so it applies on top of it.
                                            titleStyleBuilder.add(tab.tabSelectedTextColorRes)
                                        }.layoutWidthDp(-2).layoutHeightDp(40)
                                    }.keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(tab)
                                        tabClickRelay.accept(tab.tagId)
                                    }))
                            }
                        )
                        // Only VISIBLE and INVISIBLE are reported, and the section item itself is
                        // sent; other visibility states do nothing.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                    }
                    // Rows are added for every tab, not only one. The map results are unused, and
                    // only the models added as a side effect count. For section s1, tag 3 and
                    // brand b7 at index 0, the id is home_brand_app_item_s1_3_b7_0, so a brand
                    // listed twice in one tab still gets distinct ids.
                    item.tabs.map { tab ->
                        tab.tabContents.mapIndexed { index2, bridalShog ->
                            homeBrandAppProductItemView {
                                // Ids combine section id, tagId, brandId and the position inside its own tab.
                                id("home_brand_app_item_${item.id}_${tab.tagId}_${bridalShog.brandId}_${index2}")

                                // The icon takes the logo's value, while a tap on the row sends
                                // the logo's url.
                                brandIcon(bridalShog.brandLogoImage.value)
                                name(bridalShog.brandName)
                                desc(bridalShog.desc2)
                                styleBuilder {
                                    it.paddingTopRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .paddingStartRes(R.dimen.padding_20)
                                        .paddingEndRes(R.dimen.padding_20)
                                        .backgroundRes(R.color.white)
                                }

                                // Like the tab titles, this listener is keyed by the section item.
                                // A tap sends the entry's logo url, not its brandId, to
                                // itemClickRelay.
                                keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                    trackingSubjectClickRelay.accept(bridalShog)
                                    itemClickRelay.accept(bridalShog.brandLogoImage.url)
                                }))

                                // Enter and leave events carry the entry itself, so tracking sees
                                // each brand row apart from its section.
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(bridalShog)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(bridalShog)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is BrandListingControllerItem.BrandLogoImage -> { }
            }
        }
    }
}
