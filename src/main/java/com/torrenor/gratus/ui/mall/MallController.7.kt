package com.torrenor.gratus.ui.mall

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.FakeStickyHeaderViewModel_
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemViewModel_
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemViewModel_
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewModel_
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewModel_
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewModel_
import com.torrenor.gratus.epoxy.HomeLiveStreamViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.JTBDFilterBarViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TechnologyItemViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Turns a list of MallControllerItem sections into Epoxy models, in list order. A single section
 * may add several top-level models. Their ids are built from section and item ids, so those ids
 * must stay unique across the whole list, or two models will share an id.
 */
class MallController : GratusController<List<MallControllerItem>>() {

    /**
     * A null list builds nothing, and so does an empty one. The index i is the section's position
     * in the list. It is used only to drop the leading spacing of the first section.
     */
    override fun buildModels(data: List<MallControllerItem>?) {
        data?.let { items ->
            // Build from a snapshot so changes to the list during the build don't affect it
            CopyOnWriteArrayList(items).forEachIndexed { i, s ->
                when (s) {
                    is MallControllerItem.BannerSection -> {
                        // Banner slider for one BannersItem. The page-change and click callbacks
                        // both index bannerItems with the position they receive. So bannerItems
                        // must line up one to one with banners, and the position must be non-null.
                        // A null throws at the !!, and a position past the end of bannerItems
                        // throws IndexOutOfBoundsException.
                        BannerSliderViewModel_()
                            .id("banners_banner_slider_material_dots_${s.bannersItem.id}")
                            .banners(s.bannersItem.banners)
                            .indicatorAnimationType(AnimationType.WORM)
                            .indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                            .imageRadius(s.imageRadius)
                            .pageChangeListener(KeyedListener.create(s.bannersItem.banners) { bannerViewRelay.accept(s.bannersItem.bannerItems[it!!]) })
                            .bannerClickListener(KeyedListener.create(s.bannersItem.banners) {
                                trackingSubjectClickRelay.accept(s.bannersItem.bannerItems[it!!])
                                // The element at the clicked position is cast to BannerItem to
                                // read its url. Any other MallControllerItem subtype at that index
                                // makes the cast throw ClassCastException. The tracking relay on
                                // the line above fires first, then the url goes to
                                // btnCtaClickRelay.
                                btnCtaClickRelay.accept((s.bannersItem.bannerItems[it] as MallControllerItem.BannerItem).url)
                            })
                            .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                            .styleBuilder {
                                // The i == 0 test gives the first section in the list no top
                                // padding, so it sits flush. Every later section gets padding_m
                                // above it, and every section gets padding_m below.
                                it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_m)
                            }
                            .addTo(this)
                    }
                    is MallControllerItem.LiveStreamSection -> {
                        // This is the live stream header row: the section title and a view-all
                        // button, in a horizontally scrolling grid.
                        CustomCarouselModel_()
                            .id("live_streams_custom_carousel_title_${s.titleItem.id}")
                            .layoutManagerFactory {
                                // A horizontal grid with two spans lays items out in two rows. The
                                // layout is not reversed.
                                GridLayoutManager(
                                        context,
                                        2,
                                        RecyclerView.HORIZONTAL,
                                        false).apply {
                                    // The span lookup compares each item's view type with layout
                                    // resource ids, so it depends on the models reporting their
                                    // layout as their view type. On a horizontal two-span grid a
                                    // title or main media item fills both rows. Anything else,
                                    // including the view-all button, takes one row. When no view
                                    // type comes back, the when falls through to 1 as well.
                                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int {
                                            return when (adapter?.getItemViewType(position)) {
                                                R.layout.item_epoxy_title,
                                                R.layout.item_epoxy_main_media -> 2
                                                else -> 1
                                            }
                                        }
                                    }
                                }
                            }
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                    listOf(
                                            TitleViewModel_()
                                                    .id("live_streams_title_${s.titleItem.id}")
                                                    .title(s.titleItem.title)
                                                    .spanSizeOverride { _, _, _ -> 2 }
                                                    .styleBuilder { it.paddingDp(0, 4, 0, 0) },
                                            ChainedTitleImageViewModel_()
                                                    .id("live_streams_chained_title_image_${s.viewAllButtonItem.id}")
                                                    .title(s.viewAllButtonItem.text)
                                                    .imageResource(R.drawable.ic_arrow_right)
                                                    .bias(0.8f)
                                                    .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                    .styleBuilder {
                                                        it.paddingDp(8, 8, 8, 2)
                                                    }
                                    ))
                            .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                            .styleBuilder {
                                it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                            }
                            .addTo(this)
                        // One card is added per liveStreamItem, in list order. The carousel id
                        // uses sectionDescription, so two live stream sections with the same
                        // description would share one id.
                        CustomCarouselModel_()
                                .id("live_streams_custom_carousel_live_streams_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    // A new PagerSnapHelper is made on every call, because one
                                    // snap helper can be attached to only one RecyclerView at a
                                    // time. A shared instance could not serve several carousels.
                                    // PagerSnapHelper settles on one card per fling.
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(s.liveStreamItems.mapIndexed { ii, liveStreamItem ->
                                    HomeLiveStreamViewModel_()
                                            .id("live_streaming_home_live_streaming_${liveStreamItem.id}")
                                            .imageUrl(liveStreamItem.imageUrl)
                                            .status(liveStreamItem.statusTitle)
                                            .statusDrawable(liveStreamItem.statusImageResource)
                                            .statusVisibility(liveStreamItem.statusVisibility)
                                            .title(liveStreamItem.title)
                                            .name(liveStreamItem.name)
                                            .keyedOnClickListener(KeyedListener.create(Pair(s.appPageSectionId, liveStreamItem)) { onLiveStreamItemClick(liveStreamItem) })
                                            .onVisibilityStateChanged { model, _, state -> onLiveStreamItemVisibilityChange(model, liveStreamItem, state) }
                                            .styleBuilder {
                                                // The first card gets padding_l on its leading side
                                                // to line up with the page margin. The others get
                                                // padding_s, so adjacent cards end up padding_s +
                                                // padding_s apart.
                                                if (ii == 0) {
                                                    it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                } else {
                                                    it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                }
                                            }
                                })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }
                    is MallControllerItem.ProductsSection -> {
                        // With the view-all button, the title goes inside a grid header carousel.
                        // Without it, a plain title model is added instead. Only one of the two
                        // paths runs per section.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("products_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory {
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            // This uses the same span rule as the live stream
                                            // header: title and main media fill both rows,
                                            // everything else takes one.
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("products_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("products_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)

                        } else {
                            // When there is no view-all button, a plain title is added. It still
                            // drops its top padding when it is the first section.
                            TitleViewModel_()
                                    .id("products_title_${s.titleItem.id}")
                                    .title(s.titleItem.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)
                        }

                        // Products sections always get this subtitle, with padding_m below it to
                        // separate it from the cards.
                        TitleViewModel_()
                                .id("products_subtitle_${s.subtitleItem.id}")
                                .title(s.subtitleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m) }
                                .addTo(this)
                        // Product cards appear in list order. Their ids are prefixed with
                        // sectionDescription and keyed by each product's id.
                        CustomCarouselModel_()
                                .id("products_custom_carousel_products_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.productItems.mapIndexed { ii, productsHome ->
                                            HomeItemTypeItemViewModel_()
                                                    .id("${s.sectionDescription}_product_${productsHome.id}")
                                                    .imageUrl(productsHome.imageUrl)
                                                    .brandName(productsHome.brandName)
                                                    .itemTypeName(productsHome.itemTypeName)
                                                    .favouriteDrawable(productsHome.favouriteImageResource)
                                                    .favouriteVisibility(productsHome.favouriteVisibility)
                                                    .viewCount(productsHome.viewCount)
                                                    .viewCountVisibility(productsHome.viewCountVisibility)
                                                    .styleBuilder {
                                                        if (ii == 0) {
                                                            it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        } else {
                                                            it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        }
                                                    }
                                                    .keyedOnClickListener(KeyedListener.create(productsHome) { onProductsItemClick(productsHome) })
                                                    .onVisibilityStateChanged { model, _, state -> onProductsItemVisibilityChange(model, productsHome, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.MedicalSection -> {
                        // The medical header's inner title and button use the products_title_ and
                        // products_chained_title_image_ ids. Those only share a list with the
                        // other model in this carousel. Both top-level carousels here start with
                        // medical_section_. If titleItem.id equals sectionDescription, the two
                        // carousels get the same id.
                        CustomCarouselModel_()
                                .id("medical_section_${s.titleItem.id}")
                                .layoutManagerFactory {
                                    GridLayoutManager(
                                            context,
                                            2,
                                            RecyclerView.HORIZONTAL,
                                            false).apply {
                                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                return when (adapter?.getItemViewType(position)) {
                                                    R.layout.item_epoxy_title,
                                                    R.layout.item_epoxy_main_media -> 2
                                                    else -> 1
                                                }
                                            }
                                        }
                                    }
                                }
                                .paddingRes(R.dimen.padding_none)
                                .models(
                                        listOf(
                                                TitleViewModel_()
                                                        .id("products_title_${s.titleItem.id}")
                                                        .title(s.titleItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder {
                                                            it.paddingDp(0, 4, 0, 0)
                                                        },
                                                ChainedTitleImageViewModel_()
                                                        .id("products_chained_title_image_${s.viewAllButtonItem.id}")
                                                        .title(s.viewAllButtonItem.text)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(0.8f)
                                                        .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                        .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                        ))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                }
                                .addTo(this)
                        // Card ids combine the list index ii with item.id. The same item id may
                        // therefore appear twice in one section, and moving an item gives its
                        // model a new id.
                        CustomCarouselModel_()
                                .id("medical_section_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.items.mapIndexed { ii, item ->
                                            MedicalChannelTreatmentViewModel_()
                                                    .id("medical_section_${ii}_${item.id}")
                                                    .imageUrl(item.image)
                                                    .backgroundColor(item.backgroundColor)
                                                    .title(item.title)
                                                    .titleTextColor(item.titleTextColor)
                                                    .listOfTag(item.listOfTag)
                                                    .description(item.description)
                                                    .descriptionTextColor(item.descriptionTextColor)
                                                    .onItemClickListener(KeyedListener.create(item) {
                                                        onMedicalSectionItemClick(item)
                                                    })
                                                    .onVisibilityStateChanged { model, _, state -> onMedicalChannelVisibilityChange(model, item, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.CampaignOfferSection -> {
                        // The campaign header uses the same top-level ids as ProductsSection,
                        // built from titleItem.id and sectionDescription. A campaign section and a
                        // products section in one list must differ in both.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("products_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory {
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("products_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("products_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)
                        } else {
                            TitleViewModel_()
                                    .id("products_title_${s.titleItem.id}")
                                    .title(s.titleItem.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)
                        }

                        // Unlike products sections, this subtitle is added only when
                        // isSubtitleVisible is set.
                        if (s.isSubtitleVisible) {
                            TitleViewModel_()
                                    .id("products_subtitle_${s.subtitleItem.id}")
                                    .title(s.subtitleItem.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m) }
                                    .addTo(this)
                        }
                        // Campaign cards appear in list order, with ids prefixed by
                        // sectionDescription and keyed by each offer's id.
                        CustomCarouselModel_()
                                .id("products_custom_carousel_products_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.campaignOfferItems.mapIndexed { ii, campaignOffersHome ->
                                            HomeCampaignOfferItemViewModel_()
                                                    .id("${s.sectionDescription}_campaign_offer_${campaignOffersHome.id}")
                                                    .foreground(campaignOffersHome.imageUrl)
                                                    .title(campaignOffersHome.title)
                                                    .desc(campaignOffersHome.desc)
                                                    .styleBuilder {
                                                        if (ii == 0) {
                                                            it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        } else {
                                                            it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                        }
                                                    }
                                                    .keyedOnClickListener(KeyedListener.create(campaignOffersHome) { onCampaignOfferItemClick(campaignOffersHome) })
                                                    .onVisibilityStateChanged { model, _, state -> onCampaignOfferItemVisibilityChange(model, campaignOffersHome, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.TechnologySection -> {
                        // In the technology header, the inner title is keyed by
                        // sectionTitleItem.id but shows titleItem.title. The standalone title
                        // below shows titleItem.title under its own id, with the same span rule as
                        // the other headers.
                        CustomCarouselModel_()
                                .id("technology_custom_carousel_title_${s.titleItem.id}")
                                .layoutManagerFactory {
                                    GridLayoutManager(
                                            context,
                                            2,
                                            RecyclerView.HORIZONTAL,
                                            false).apply {
                                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                return when (adapter?.getItemViewType(position)) {
                                                    R.layout.item_epoxy_title,
                                                    R.layout.item_epoxy_main_media -> 2
                                                    else -> 1
                                                }
                                            }
                                        }
                                    }
                                }
                                .paddingRes(R.dimen.padding_none)
                                .models(
                                        listOf(
                                                TitleViewModel_()
                                                        .id("technology_section_title_${s.sectionTitleItem.id}")
                                                        .title(s.titleItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder { it.paddingDp(0, 4, 0, 0) },
                                                ChainedTitleImageViewModel_()
                                                        .id("technology_chained_title_image_${s.viewAllButtonItem.id}")
                                                        .title(s.viewAllButtonItem.text)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(0.8f)
                                                        .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                        .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                        ))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                }
                                .addTo(this)

                        // This standalone title has padding_m above it, whatever the section's
                        // position in the list.
                        TitleViewModel_()
                                .id("technology_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)

                        // The description has 16dp padding on every side and a -22dp top margin.
                        // Its text therefore starts 16 - 22 = 6dp above where the view would
                        // otherwise begin, which tucks it up under the title above.
                        TitleViewModel_()
                                .id("technology_description_${s.descriptionItem.id}")
                                .title(s.descriptionItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    it.paddingDp(16, 16, 16, 16)
                                    it.marginDp(0, -22, 0, 0)
                                }
                                .addTo(this)

                        // Unlike the other card carousels here, this one has no snap helper and
                        // scrolls freely. The enlarge listener sends tracking a copy of the item
                        // with pageAction "enlarge" for true and "narrow" for false. The item held
                        // in the section keeps its own pageAction, and a null value throws at the
                        // !!. The progress listener pairs the item with the reported progress. The
                        // deep link listener passes its value straight to btnCtaClickRelay.
                        CustomCarouselModel_()
                                .id("technology_custom_carousel_technologies_${s.sectionDescription}")
                                .models(s.technologyItems.mapIndexed { ii: Int, technologiesTech: MallControllerItem.TechnologyItem ->
                                    TechnologyItemViewModel_()
                                            .id("technology_${technologiesTech.id}")
                                            .title(technologiesTech.title)
                                            .pageNumString(technologiesTech.pageNum)
                                            .contentDesc(technologiesTech.contentDesc)
                                            .contentImage(technologiesTech.contentImageUrl)
                                            .foreground(technologiesTech.foregroundImageUrl)
                                            .enlargeProgress(technologiesTech.progress)
                                            .enlargeKeyedOnClickListener(KeyedListener.create(technologiesTech.id) { enlarged ->
                                                trackingSubjectClickRelay.accept(
                                                        technologiesTech.copy(
                                                                pageAction = if (enlarged!!) "enlarge" else "narrow"
                                                        )
                                                )
                                            })
                                            .progressKeyedOnClickListener(KeyedListener.create(technologiesTech.id) { progress ->
                                                technologyItemProgressChangeRelay.accept(technologiesTech to progress)
                                            })
                                            .deepLinkOnClickListener(KeyedListener.create(technologiesTech.id) { deeplink ->
                                                btnCtaClickRelay.accept(deeplink)
                                            })
                                            .onVisibilityStateChanged { model, _, state -> onTechnologyItemVisibilityChange(model, technologiesTech, state) }
                                            .styleBuilder {
                                                if (ii == 0) {
                                                    it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                } else {
                                                    it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                                }
                                            }
                                })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)

                        // The share and learn-more buttons sit in a horizontal linear carousel.
                        // Padding.resource takes left, top, right, bottom and item spacing. Item
                        // spacing is padding_none here, so the 12dp end margin on the share button
                        // is the only gap between the two.
                        CustomCarouselModel_()
                                .id("technology_custom_carousel_buttons_${s.sectionDescription}")
                                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none))
                                .layoutManagerFactory {
                                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {

                                    }
                                }
                                .models(
                                        listOf(
                                                ChainedImageTitleViewModel_()
                                                        .id("technology_share_button_${s.shareButtonItem.id}")
                                                        .title(s.shareButtonItem.text)
                                                        .imageResource(s.shareButtonItem.imageResource)
                                                        .horizontalBias(0f)
                                                        .keyedOnClickListener(KeyedListener.create(s.shareButtonItem.id) { shareSlideRelay.accept(s) })
                                                        .styleBuilder {
                                                            it.marginDp(0, 0, 12, 0)
                                                        },
                                                TitleViewModel_()
                                                        .id("technology_learn_more_button_${s.learnMoreButtonItem.id}")
                                                        .title(s.learnMoreButtonItem.text)
                                                        .isSelected(true)
                                                        .horizontalBias(1f)
                                                        .keyedOnClickListener(KeyedListener.create(s.learnMoreButtonItem.id) { technologyWidget1ClickRelay.accept(s) })
                                                        .styleBuilder { }
                                        ))
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.TechnologyBrandsSection -> {
                        // A technology brands section adds four models: a title, a logo carousel,
                        // a large brand logo, and a vertical list of brand details. Its top-level
                        // ids carry the same exclusive_brand(s)_ prefixes as
                        // ExclusiveBrandsSection. The two kinds must not share titleItem.id or
                        // sectionDescription in one list.
                        TitleViewModel_()
                                .id("exclusive_brand_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)
                        // The logo carousel uses pager snapping. Only the individual logos report
                        // visibility, not the carousel itself.
                        CustomCarouselModel_()
                                .id("exclusive_brands_custom_carousel_brands_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.brandItems.map { imageModel ->
                                            ImageMediaViewModel_()
                                                    .id("brand_${imageModel.id}")
                                                    .imageUrl(imageModel.logoUrl)
                                                    .keyedOnClickListener(KeyedListener.create(imageModel.id) { btnCtaClickRelay.accept(imageModel.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> onExclusiveBrandsItemVisibilityChange(model, imageModel, state) }
                                                    .styleBuilder {
                                                        it.width(Carousel.Padding.dp(80, 80, 20, 20, 0))
                                                    }
                                        })
                                .styleBuilder {
                                    it.margin(Carousel.Padding.dp(0, 0, 0, 20, 0))
                                }
                                .addTo(this)
                        // The logo's height comes from dimensionRatio 945:495 (width:height)
                        // rather than from the image, since adjustViewBounds is off. For a view
                        // 360dp wide the height is 360 × 495 / 945 ≈ 188.6dp.
                        ImageMediaViewModel_()
                                .id("exclusive_brands_brand_logo_${s.sectionDescription}")
                                .imageUrl(s.brandLogoItem.imageUrl)
                                .imageRadiusRes(R.dimen.corner_radius_s)
                                .adjustViewBounds(false)
                                .dimensionRatio("945:495")
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .keyedOnClickListener(KeyedListener.create(s.brandLogoItem.id) { btnCtaClickRelay.accept(s.brandLogoItem.redirectLink) })
                                .styleBuilder { it.margin(Carousel.Padding.dp(5, 10, 5, 10, 0)) }
                                .addTo(this)
                        // Brand details are stacked vertically inside a carousel. The id
                        // interpolates the whole brandDetailItems list through its string form.
                        // Whenever any element's string form changes, the carousel gets a new id.
                        CustomCarouselModel_()
                                .id("exclusive_brands_brand_details_${s.brandDetailItems}")
                                .paddingRes(R.dimen.padding_l)
                                .layoutManagerFactory {
                                    @Suppress("MagicNumber")
                                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                }
                                .models(
                                        s.brandDetailItems.map { brandItems ->
                                            MainMediaViewModel_()
                                                    .id("brand_details_${brandItems.id}")
                                                    .imageUrl(brandItems.imageUrl)
                                                    .title(brandItems.description)
                                                    .imageRadiusRes(R.dimen.corner_radius_s)
                                                    .keyedOnClickListener(KeyedListener.create(brandItems.id) { btnCtaClickRelay.accept(brandItems.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandItems, state) }
                                                    .styleBuilder { }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.ExclusiveBrandsSection -> {
                        // This has the same layout and top-level ids as TechnologyBrandsSection.
                        // The one difference is that detail titles are ellipsized at the end.
                        TitleViewModel_()
                                .id("exclusive_brand_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)
                        CustomCarouselModel_()
                                .id("exclusive_brands_custom_carousel_brands_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.brandItems.map { imageModel ->
                                            ImageMediaViewModel_()
                                                    .id("brand_${imageModel.id}")
                                                    .imageUrl(imageModel.logoUrl)
                                                    .keyedOnClickListener(KeyedListener.create(imageModel.id) { btnCtaClickRelay.accept(imageModel.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> onExclusiveBrandsItemVisibilityChange(model, imageModel, state) }
                                                    .styleBuilder {
                                                        it.width(Carousel.Padding.dp(80, 80, 20, 20, 0))
                                                    }
                                        })
                                .styleBuilder {
                                    it.margin(Carousel.Padding.dp(0, 0, 0, 20, 0))
                                }
                                .addTo(this)
                        ImageMediaViewModel_()
                                .id("exclusive_brands_brand_logo_${s.sectionDescription}")
                                .imageUrl(s.brandLogoItem.imageUrl)
                                .imageRadiusRes(R.dimen.corner_radius_s)
                                .adjustViewBounds(false)
                                .dimensionRatio("945:495")
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .keyedOnClickListener(KeyedListener.create(s.brandLogoItem.id) { btnCtaClickRelay.accept(s.brandLogoItem.redirectLink) })
                                .styleBuilder { it.margin(Carousel.Padding.dp(5, 10, 5, 10, 0)) }
                                .addTo(this)
                        CustomCarouselModel_()
                                .id("exclusive_brands_brand_details_${s.brandDetailItems}")
                                .paddingRes(R.dimen.padding_l)
                                .layoutManagerFactory {
                                    @Suppress("MagicNumber")
                                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                }
                                .models(
                                        s.brandDetailItems.map { brandItems ->
                                            MainMediaViewModel_()
                                                    .id("brand_details_${brandItems.id}")
                                                    .imageUrl(brandItems.imageUrl)
                                                    .title(brandItems.description)
                                                    .imageRadiusRes(R.dimen.corner_radius_s)
                                                    .titleEllipsize(TextUtils.TruncateAt.END)
                                                    .keyedOnClickListener(KeyedListener.create(brandItems.id) { btnCtaClickRelay.accept(brandItems.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandItems, state) }
                                                    .styleBuilder { }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.ProductBrandsSection -> {
                        // This has the same layout as the exclusive brands section, but with
                        // product_brand(s)_ prefixes, so its ids stay apart from those.
                        TitleViewModel_()
                                .id("product_brand_title_${s.titleItem.id}")
                                .title(s.titleItem.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)
                        CustomCarouselModel_()
                                .id("product_brands_custom_carousel_brands_${s.sectionDescription}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .models(
                                        s.brandItems.map { imageModel ->
                                            ImageMediaViewModel_()
                                                    .id("product_brand_${imageModel.id}")
                                                    .imageUrl(imageModel.logoUrl)
                                                    .keyedOnClickListener(KeyedListener.create(imageModel.id) { btnCtaClickRelay.accept(imageModel.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> onProductBrandsItemVisibilityChange(model, imageModel, state) }
                                                    .styleBuilder {
                                                        it.width(Carousel.Padding.dp(80, 80, 20, 20, 0))
                                                    }
                                        })
                                .styleBuilder {
                                    it.margin(Carousel.Padding.dp(0, 0, 0, 20, 0))
                                }
                                .addTo(this)
                        ImageMediaViewModel_()
                                .id("product_brands_brand_logo_${s.sectionDescription}")
                                .imageUrl(s.brandLogoItem.imageUrl)
                                .imageRadiusRes(R.dimen.corner_radius_s)
                                .adjustViewBounds(false)
                                .dimensionRatio("945:495")
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .keyedOnClickListener(KeyedListener.create(s.brandLogoItem.id) { btnCtaClickRelay.accept(s.brandLogoItem.redirectLink) })
                                .styleBuilder { it.margin(Carousel.Padding.dp(5, 10, 5, 10, 0)) }
                                .addTo(this)
                        CustomCarouselModel_()
                                .id("product_brands_brand_details_${s.brandDetailItems}")
                                .paddingRes(R.dimen.padding_l)
                                .layoutManagerFactory {
                                    @Suppress("MagicNumber")
                                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                }
                                .models(
                                        s.brandDetailItems.map { brandItems ->
                                            MainMediaViewModel_()
                                                    .id("product_brand_details_${brandItems.id}")
                                                    .imageUrl(brandItems.imageUrl)
                                                    .title(brandItems.description)
                                                    .imageRadiusRes(R.dimen.corner_radius_s)
                                                    .titleEllipsize(TextUtils.TruncateAt.END)
                                                    .keyedOnClickListener(KeyedListener.create(brandItems.id) { btnCtaClickRelay.accept(brandItems.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, brandItems, state) }
                                                    .styleBuilder { }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { }
                                .addTo(this)
                    }

                    is MallControllerItem.JtbdFiltersSection -> {
                        // The id is fixed, so at most one JtbdFiltersSection may appear in the
                        // list. All four taps are created from the whole section s.
                        JTBDFilterBarViewModel_()
                                .id("jtbd_filter_bar")
                                .allTextColor(s.allTextColor)
                                .treatmentTextColor(s.treatmentTextColor)
                                .productTextColor(s.productTextColor)
                                .imageResourceId(s.imageResId)
                                .keyedOnAllClickListener(KeyedListener.create(s) { btnFilterAllClickListener.invoke() })
                                .keyedOnTreatmentClickListener(KeyedListener.create(s) { btnTreatmentsClickListener.invoke() })
                                .keyedOnProductClickListener(KeyedListener.create(s) { btnProductsClickListener.invoke() })
                                .keyedOnJtbdClickListener(KeyedListener.create(s) { btnJTBDTabClickListener.invoke(s) })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder {
                                    it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_none)
                                }
                                .addTo(this)
                    }

                    is MallControllerItem.JtbdContentsSection -> {
                        // Each visible jtbdType adds a title and a card carousel, in list order.
                        // Hidden types add nothing. Both ids use tagId, so tagId must be unique
                        // among the types.
                        s.jtbdTypes.forEach { jtbdType ->
                            if (jtbdType.isVisible) {
                                val nameTag: String = jtbdType.tagName
                                TitleViewModel_()
                                        .id("jtbd_contents_${jtbdType.tagId}_title")
                                        .title(nameTag)
                                        .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                        .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                        .addTo(this)
                                // Hidden jtbds are dropped here. A type whose jtbds are all hidden
                                // still gets its title and an empty carousel.
                                val jtbdItems: List<MallControllerItem.JtbdItem> = jtbdType.jtbds.filter { it.isVisible }

                                CustomCarouselModel_()
                                        .id("jtbd_contents_${jtbdType.tagId}_custom_carousel")
                                        .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                            override fun buildSnapHelper(context: Context?): SnapHelper {
                                                return PagerSnapHelper()
                                            }
                                        })
                                        .models(
                                                jtbdItems.map { jtbdItem ->
                                                    MainMediaViewModel_()
                                                            .id("jtbd_contents_${jtbdType.tagId}_main_media_${jtbdItem.itemTypeId}")
                                                            .title(jtbdItem.offerTitle)
                                                            .imageUrl(jtbdItem.itemTypeImage)
                                                            .imageRadiusRes(R.dimen.corner_radius_s)
                                                            .titleEllipsize(TextUtils.TruncateAt.END)
                                                            .keyedOnClickListener(KeyedListener.create(jtbdItem) {
                                                                btnCtaClickRelay.accept(jtbdItem.redirectUrl)
                                                            })
                                                            .onVisibilityStateChanged { model, _, state ->
                                                                handleVisibilityChange(model, jtbdItem, state)
                                                            }
                                                            .styleBuilder { }
                                                })
                                        .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                        .addTo(this)
                            }
                        }
                        // The fake sticky header is added after all the types, even when none of
                        // them is visible.
                        FakeStickyHeaderViewModel_()
                                .id("fake_sticky_header_view_${s.id}")
                                .addTo(this)
                    }
                    is MallControllerItem.BrandPromotionSection -> {
                        TitleViewModel_()
                                .id("brand_promotion${s.id}")
                                .title(s.title)
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                .addTo(this)

                        // numViewsToShowOnScreen 1.1 sizes each card to about 1 / 1.1 ≈ 91% of the
                        // carousel width, so the next card peeks in. Card ids use the position ii,
                        // so they follow order, not content. BrandAppTreatmentSection and
                        // BrandAppProductSection build this same carousel id from their own s.id.
                        // These sections must therefore carry distinct ids within one list.
                        CustomCarouselModel_()
                                .id("brand_promotion_custom_carousel_brands_${s.id}")
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .numViewsToShowOnScreen(1.1f)
                                .models(
                                        s.brandPromotionItems.mapIndexed { ii, brandPromotionItem ->
                                            HomeBrandPromotionItemViewModel_()
                                                    .id("${s.sectionDescription}_brand_promotion_$ii")
                                                    .banner(brandPromotionItem.contentImage.value)
                                                    .title(brandPromotionItem.desc1)
                                                    .name(brandPromotionItem.brandName)
                                                    .desc(brandPromotionItem.desc2)
                                                    .keyedOnClickListener(KeyedListener.create(brandPromotionItem) { btnCtaClickRelay.accept(brandPromotionItem.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> onBrandPromotionItemVisibilityChange(model, brandPromotionItem, state) }
                                                    .styleBuilder {
                                                        // The first card gets padding_l on its leading side
                                                        // and later cards get padding_s. Every card has
                                                        // padding_m above and below.
                                                        if (ii == 0) {
                                                            it.paddingRes(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_m)
                                                        } else {
                                                            it.paddingRes(R.dimen.padding_s, R.dimen.padding_m, R.dimen.padding_s, R.dimen.padding_m)
                                                        }
                                                    }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .addTo(this)
                    }

                    is MallControllerItem.BrandAppTreatmentSection -> {
                        // With view-all, this builds the same grid header as the other sections.
                        // Otherwise it adds a plain title from s.title, keyed by s.id, with
                        // padding_m above even when it is the first section.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("brand_app_treatment_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory {
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("brand_app_treatment_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("brand_app_treatment_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)
                        } else {
                            TitleViewModel_()
                                    .id("brand_app_treatment_${s.id}")
                                    .title(s.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)

                        }

                        // This uses an explicit horizontal LinearLayoutManager with pager
                        // snapping. Padding.resource takes left, top, right, bottom and item
                        // spacing: padding_l at the sides and bottom, none on top, and padding_m
                        // between cards. numViewsToShowOnScreen 1.3 makes each card about 1 / 1.3
                        // ≈ 77% of the width. The id shares the
                        // brand_promotion_custom_carousel_brands_ scheme with
                        // BrandPromotionSection.
                        CustomCarouselModel_()
                                .id("brand_promotion_custom_carousel_brands_${s.id}")
                                .layoutManagerFactory {
                                    LinearLayoutManager(
                                            context,
                                            RecyclerView.HORIZONTAL,
                                            false
                                    )
                                }
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                                .numViewsToShowOnScreen(1.3f)
                                .models(
                                        s.brandAppTreatmentItem.mapIndexed { ii, brandAppTreatmentItem ->
                                            HomeBrandAppTreatmentItemViewModel_()
                                                    .id("${s.sectionDescription}_brand_app_treatment_$ii")
                                                    .brandIcon(brandAppTreatmentItem.brandLogoImage.value)
                                                    .name(brandAppTreatmentItem.brandName)
                                                    .desc(brandAppTreatmentItem.brandDesc)
                                                    .keyedOnClickListener(KeyedListener.create(brandAppTreatmentItem) { btnCtaClickRelay.accept(brandAppTreatmentItem.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> onBrandAppTreatmentItemVisibilityChange(model, brandAppTreatmentItem, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .addTo(this)
                    }

                    is MallControllerItem.BrandAppProductSection -> {
                        // This mirrors BrandAppTreatmentSection: a header or plain title, then
                        // brand cards built from brandAppProductItem.
                        if (s.isViewAllButtonItemVisible) {
                            CustomCarouselModel_()
                                    .id("brand_app_product_custom_carousel_title_${s.titleItem.id}")
                                    .layoutManagerFactory {
                                        GridLayoutManager(
                                                context,
                                                2,
                                                RecyclerView.HORIZONTAL,
                                                false).apply {
                                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                override fun getSpanSize(position: Int): Int {
                                                    return when (adapter?.getItemViewType(position)) {
                                                        R.layout.item_epoxy_title,
                                                        R.layout.item_epoxy_main_media -> 2
                                                        else -> 1
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    .paddingRes(R.dimen.padding_none)
                                    .models(
                                            listOf(
                                                    TitleViewModel_()
                                                            .id("brand_app_product_title_${s.titleItem.id}")
                                                            .title(s.titleItem.title)
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .styleBuilder {
                                                                it.paddingDp(0, 4, 0, 0)
                                                            },
                                                    ChainedTitleImageViewModel_()
                                                            .id("brand_app_product_chained_title_image_${s.viewAllButtonItem.id}")
                                                            .title(s.viewAllButtonItem.text)
                                                            .imageResource(R.drawable.ic_arrow_right)
                                                            .bias(0.8f)
                                                            .keyedOnClickListener(KeyedListener.create(s.viewAllButtonItem) { btnAllClickListener.invoke(s) })
                                                            .styleBuilder { it.paddingDp(8, 8, 8, 8) }
                                            ))
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder {
                                        it.paddingRes(R.dimen.padding_none, if (i == 0) R.dimen.padding_none else R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none)
                                    }
                                    .addTo(this)
                        } else {
                            TitleViewModel_()
                                    .id("brand_app_product_${s.id}")
                                    .title(s.title)
                                    .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                    .styleBuilder { it.paddingRes(R.dimen.padding_none, R.dimen.padding_m, R.dimen.padding_none, R.dimen.padding_none) }
                                    .addTo(this)

                        }

                        // This carries the same id as a BrandAppTreatmentSection or
                        // BrandPromotionSection with an equal s.id would. Otherwise it matches the
                        // treatment carousel: explicit horizontal layout, pager snapping,
                        // padding_m between cards, and each card about 77% of the width.
                        CustomCarouselModel_()
                                .id("brand_promotion_custom_carousel_brands_${s.id}")
                                .layoutManagerFactory {
                                    LinearLayoutManager(
                                            context,
                                            RecyclerView.HORIZONTAL,
                                            false
                                    )
                                }
                                .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context?): SnapHelper {
                                        return PagerSnapHelper()
                                    }
                                })
                                .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_m))
                                .numViewsToShowOnScreen(1.3f)
                                .models(
                                        s.brandAppProductItem.mapIndexed { ii, brandAppProductItem ->
                                            HomeBrandAppProductItemViewModel_()
                                                    .id("${s.sectionDescription}_brand_app_product_$ii")
                                                    .brandIcon(brandAppProductItem.brandLogoImage.value)
                                                    .name(brandAppProductItem.brandName)
                                                    .desc(brandAppProductItem.brandDesc)
                                                    .keyedOnClickListener(KeyedListener.create(brandAppProductItem) { btnCtaClickRelay.accept(brandAppProductItem.redirectLink) })
                                                    .onVisibilityStateChanged { model, _, state -> onBrandAppProductItemVisibilityChange(model, brandAppProductItem, state) }
                                        })
                                .onVisibilityStateChanged { model, _, state -> handleVisibilityChange(model, s, state) }
                                .addTo(this)
                    }

                    is MallControllerItem.RetryItem -> {
                        // The id is fixed, so at most one RetryItem may appear per list. Every
                        // click emits Unit on retryRelay; the error and position are ignored.
                        RetryViewModel_()
                                .id("retry")
                                .clickListener { model, _, error, itemPosition ->
                                    retryRelay.accept(Unit)
                                }
                                .addTo(this)
                    }

                    is MallControllerItem.ContentImage -> {
                    }
                }
            }
        }
    }
}
