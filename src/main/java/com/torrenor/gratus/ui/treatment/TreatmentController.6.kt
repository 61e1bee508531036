package com.torrenor.gratus.ui.treatment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel.SnapHelperFactory
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ConsultationCardViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ItemTypeCardViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_
import com.torrenor.gratus.epoxy.YoutubeViewModel_
import com.torrenor.gratus.epoxy.bannerSliderView
import com.torrenor.gratus.epoxy.consultationCardView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.itemTypeCardView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.verticalContainerView
import com.torrenor.gratus.epoxy.youtubeView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderAdapter
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewModel_
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewModel_
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemViewModel_
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewModel_
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewModel_
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderAdapter
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewModel_
import com.torrenor.gratus.ui.treatment.view.beforeAfterSliderView
import com.torrenor.gratus.ui.treatment.view.beforeAfterView
import com.torrenor.gratus.ui.treatment.view.introductionView
import com.torrenor.gratus.ui.treatment.view.learnMoreView
import com.torrenor.gratus.ui.treatment.view.treatmentPartsView
import com.torrenor.gratus.utils.CommonDrawable

// Turns each treatment item into epoxy models, wiring click, swipe and visibility callbacks to the relays.
class TreatmentController : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * Maps each item to its models in list order. An item can give none (hidden, blank or without
     * a selection), one or several. A null list builds nothing.
     */
    override fun buildModels(data: List<TreatmentControllerItem>?) {
        data?.forEach {
            when (it) {
                is TreatmentControllerItem.Banners -> {
                    bannerSliderView {
                        id(it.id)
                        // The urls keep bannerItems order, so the click position below indexes
                        // back into bannerItems for the matching url.
                        imageUrls(it.bannerItems.map { it.imageUrl })
                        indicatorUnselectedColor(R.color.white)
                        onVisibilityStateChanged { model: BannerSliderViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // Banner events use the item's id and title, with the third
                                // argument left empty.
                                sendGtmTagItemsEvent(it.id, it.title)
                                sendFBEvent(it.id, it.title, "")
                            }
                        }
                        bannerClickListener(KeyedListener.create(it.bannerItems) { position: Int? ->
                            bannerClickRelay.accept(Triple(it.bannerItems[position!!].url, "banner", it.trackingObject))
                        })
                    }
                }
                is TreatmentControllerItem.IntroductionImages -> {
                    for ((imgIndex, img) in it.introductionImages.withIndex()) {
                        imageMediaView {
                            // The id combines the item id and the image index, so every image of
                            // every IntroductionImages item gets its own id.
                            id("introduction_images_${it.id}_$imgIndex")
                            imageUrl(img.imageUrl)
                            // Inside styleBuilder `it` is the style builder, not the item. The
                            // item's values are read outside it.
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                            onVisibilityStateChanged { model: ImageMediaViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    sendGtmTagPromotionEvent(model.id(), "", img.targetUrl)
                                    sendFBEvent(model.id(), "", img.targetUrl)
                                }
                            }
                            keyedOnClickListener(KeyedListener.create(img, View.OnClickListener { _ ->
                                bannerClickRelay.accept(Triple(img.targetUrl, "banner", it.trackingObject))
                            }))
                        }
                    }
                }
                is TreatmentControllerItem.Introduction -> {
                    titleView {
                        // The suffixes keep the title, divider and body ids of one item apart,
                        // since all three start from the same item id.
                        id(it.id + "_title")
                        title(it.title)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }
                    dividerView {
                        id(it.id + "_title_divider")
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingBottom(PAD_EXTRA_SMALL)

                        }
                    }
                    introductionView {
                        id(it.id + "_desc_divider")
                        imageUrl(it.bg)
                        desc(it.desc)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }
                }
                is TreatmentControllerItem.FeatureV2 -> {
                    // A blank title drops both the title and its divider; the detail list below is
                    // still built.
                    if (it.title.isNotBlank()) {
                        titleView {
                            id(it.id + "_title")
                            title(it.title)
                            styleBuilder { it.width(Style.MATCH_PARENT).padding(Style.BOTH, PAD_MEDIUM, PAD_EXTRA_SMALL, PAD_EXTRA_SMALL, PAD_EXTRA_SMALL, PAD_SMALL, PAD_SMALL, PAD_EXTRA_SMALL, PAD_MEDIUM) }
                            onVisibilityStateChanged { _: TitleViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    sendGtmTagPromotionEvent(it.id, it.title, "")
                                    sendFBEvent(it.id, it.title, "")
                                }
                            }
                        }

                        dividerView {
                            id(it.id + "_title_divider")
                            styleBuilder {
                                it.width(Style.MATCH_PARENT).paddingBottom(PAD_EXTRA_SMALL)


                            }
                        }
                    }
                    it.list.forEachIndexed { index, detail ->

                        imageMediaView {
                            id(detail.id + "_detail_img")
                            imageUrl(detail.img)
                            styleBuilder {
                                // The first image of the list gets the smaller top padding,
                                // PAD_EXTRA_SMALL. Every later image uses PAD_MEDIUM to separate
                                // it from the previous description.
                                val padTop = if (index == 0) {
                                    PAD_EXTRA_SMALL
                                } else {
                                    PAD_MEDIUM
                                }

                                it.width(Style.MATCH_PARENT).padding(Style.BOTH, PAD_MEDIUM, padTop, PAD_EXTRA_SMALL, PAD_MEDIUM, PAD_EXTRA_SMALL, PAD_SMALL, PAD_EXTRA_SMALL, PAD_MEDIUM)

                            }
                        }

                        titleView {
                            id(detail.id + "_detail_desc")
                            title(detail.descHtml)
                            styleBuilder { it.width(Style.MATCH_PARENT).padding(Style.BOTH, PAD_MEDIUM, PAD_EXTRA_SMALL, PAD_EXTRA_SMALL, PAD_EXTRA_SMALL, PAD_SMALL, PAD_SMALL, PAD_EXTRA_SMALL, PAD_MEDIUM) }
                        }


                    }
                }

                is TreatmentControllerItem.VideoContainer -> {
                    youtubeSliderView {
                        // Fixed id, so one VideoContainer per list.
                        id("youtube_video_container")
                        tabIndicatorDrawable(CommonDrawable.getTabLayoutIndicatorDrawable(8, it.color))
                        tabIndicatorSelectedDrawable(CommonDrawable.getTabLayoutIndicatorDrawableSelected(8, it.color))
                        items(it.list.map {
                            YoutubeSliderAdapter.Youtube(it.imageUrl, it.videoUrl)
                        })
                        // The lambda names its parameter, so `it` is still the VideoContainer
                        // here. position indexes it.list, the same list the slider items were
                        // mapped from in order, so the tapped thumbnail and the emitted URL match.
                        videoClickListener { position ->
                            btnPlayClickRelay.accept(Pair(it.list[position!!].videoUrl, it.trackingObject))
                        }
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        onVisibilityStateChanged { _: YoutubeSliderViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(it.id, it.trial)
                                sendFBEvent(it.id, it.trial, "")
                            }
                        }
                    }
                }

                is TreatmentControllerItem.BeforeAfterContainer -> {
                    beforeAfterSliderView {
                        // Fixed id, so one BeforeAfterContainer per list.
                        id("before_after_container")
                        tabIndicatorDrawable(CommonDrawable.getTabLayoutIndicatorDrawable(8, it.color))
                        tabIndicatorSelectedDrawable(CommonDrawable.getTabLayoutIndicatorDrawableSelected(8, it.color))
                        items(it.list.map {
                            BeforeAfterSliderAdapter.BeforeAfter(it.beforeImg, it.afterImg)
                        })
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                        }
                        // The percentage comes from the view, while the tracking object is the
                        // container item's, captured at build time.
                        swipeCallback { percentage ->
                            swipeBeforeAfter.accept(Pair(percentage, it.trackingObject))
                        }
                        onVisibilityStateChanged { model: BeforeAfterSliderViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // firstOrNull keeps an empty slider list from throwing, and the
                                // event label then falls back to "".
                                val firstBeforeAfter = it.list.firstOrNull()
                                sendGtmTagItemsEvent(model.id(), firstBeforeAfter?.trial ?: "")
                                sendFBEvent(model.id(), firstBeforeAfter?.trial ?: "", "")
                            }
                        }
                    }
                    titleView {
                        id("before_after_container_title")
                        title(it.remark)
                        horizontalBias(1f)
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingDp(PAD_SMALL)

                        }
                    }
                }

                is TreatmentControllerItem.Detail -> {
                    // A blank image or description drops only its own model, so a Detail with both
                    // blank adds nothing. The fixed ids allow one Detail item per list.
                    if (it.img.isNotBlank()) {
                        imageMediaView {
                            id("detail_img")
                            imageUrl(it.img)
                        }
                    }

                    if (it.descHtml.isNotBlank()) {
                        titleView {
                            id("detail_desc")
                            title(it.descHtml)
                            onVisibilityStateChanged { model: TitleViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    sendGtmTagItemsEvent(model.id(), model.title())
                                    sendFBEvent(model.id(), model.title(), "")
                                }
                            }
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                    }
                }

                is TreatmentControllerItem.LearnMore -> {
                    learnMoreView {
                        id("learn_more")
                        desc(it.descHtml)
                        imageUrl(it.img)
                        btnTitle(it.moreBtnText)
                        btnVisible(it.moreBtnVisible)
                        // The tap is reported to both trackers before the link goes to the href
                        // relay.
                        moreClickListener { _, _, _, _ ->
                            sendGtmTagItemsEvent(it.id, it.moreBtnText)
                            sendFBEvent(it.id, it.moreBtnText, "")
                            hrefClickRelay.accept(it.moreBtnUrl)
                        }
                    }
                }

                is TreatmentControllerItem.DMSFeature -> {
                    // Inside this forEach `it` is a list entry, so ids and urls come from the
                    // child. The dms_img_ and dms_desc_ prefixes keep the image and text of one
                    // child from sharing an id.
                    it.list.forEach {
                        imageMediaView {
                            id("dms_img_${it.id}")
                            imageUrl(it.img)
                            onVisibilityStateChanged { model: ImageMediaViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    sendGtmTagItemsEvent(model.id(), "")
                                    sendFBEvent(model.id(), "", "")
                                }
                            }
                        }
                        titleView {
                            id("dms_desc_${it.id}")
                            title(it.desc)
                            styleBuilder {
                                it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                            }
                        }
                    }
                }

                is TreatmentControllerItem.Feature -> {
                    titleView {
                        id("feature_desc_${it.id}")
                        title(it.descHtml)
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                        }
                    }

                    // Without icons a Feature shows only its description.
                    if (it.hasIcon) {
                        customCarousel {
                            id("feature_icons_${it.id}")
                            paddingRes(R.dimen.padding_none)
                            // Horizontal and not reversed, so the icons run from start to end in
                            // iconTextList order.
                            layoutManagerFactory(object : LayoutManagerFactory {
                                override fun createLayoutManager(): LayoutManager {
                                    return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                                }
                            })
                            models(it.iconTextList.map {
                                MainMediaViewModel_()
                                    .id(it.id)
                                    .imageUrl(it.img)
                                    .title(it.desc)
                                    .styleBuilder { it.width(PAD_EXTRA_LARGE) }
                            })
                            styleBuilder {
                                it.width(Style.MATCH_PARENT)
                            }
                            onVisibilityStateChanged { model: CustomCarouselModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    // One visibility event for the carousel reports every child
                                    // model in its list. Children are checked by type, and any
                                    // other model type is skipped.
                                    model.models().forEach {
                                        if (it is MainMediaViewModel_) {
                                            sendGtmTagItemsEvent(it.id(), it.title())
                                            sendFBEvent(it.id(), it.title(), "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is TreatmentControllerItem.StepsSlider -> {
                    titleView {
                        id("feature_desc_${it.id}")
                        title(it.title)
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                        }
                    }

                    bannerSliderView {
                        id("feature_icons_${it.id}")
                        imageUrls(it.imageList)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        onVisibilityStateChanged { model: BannerSliderViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), it.title)
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }
                }

                is TreatmentControllerItem.BeforeAfter -> {
                    beforeAfterView {
                        id("before_after")
                        beforeImage(it.beforeImg)
                        afterImage(it.afterImg)
                        trackingObject(it.trackingObject)
                        guideLine(0.5f)

                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                        }
                        // Here the tracking object is taken from the callback's second argument,
                        // not from the item captured in this build.
                        swipeCallback { percentage, trackingObject ->
                            swipeBeforeAfter.accept(Pair(percentage, trackingObject))
                        }
                        onVisibilityStateChanged { model: BeforeAfterViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), "")
                                sendFBEvent(model.id(), "", "")
                            }
                        }
                    }

                    titleView {
                        id("before_after_title")
                        title(it.remark)
                        horizontalBias(1f)
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingDp(PAD_SMALL)

                        }
                    }
                }

                is TreatmentControllerItem.TreatmentParts -> {
                    // Only the part flagged isSelected drives this section. If no part is flagged,
                    // the whole item is skipped, and return@forEach moves on to the next item
                    // rather than ending the build.
                    val selectedItem = it.parts.firstOrNull { it.isSelected } ?: return@forEach

                    // Without main media the header, description and parts selector are left out.
                    // The slider title, sample carousel and detail text below still show for the
                    // selected part.
                    if (selectedItem.mainMedia.isNotBlank()) {
                        titleView {
                            id("treatment_parts_title")
                            title(it.title)
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                        dividerView {
                            id("treatment_parts_title_divider")
                            styleBuilder {
                                it.width(Style.MATCH_PARENT).paddingTop(PAD_EXTRA_SMALL)

                            }
                        }

                        if (it.descHtml.isNotBlank()) {
                            titleView {
                                id("treatment_parts_desc")
                                title(it.descHtml)
                                styleBuilder {
                                    it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                                }
                            }
                        }

                        treatmentPartsView {
                            id("treatment_parts_main")
                            // One title model per part, in parts order, each carrying that part's
                            // own isSelected flag.
                            models(it.parts.map { partItem ->
                                TitleViewModel_()
                                    .id("title_${partItem.id}")
                                    .title(partItem.titleHtml)
                                    .isSelected(partItem.isSelected)
                                    .styleBuilder { s -> s.width(Style.WRAP_CONTENT).paddingDp(PAD_EXTRA_SMALL) }
                                    .keyedOnClickListener(KeyedListener.create(partItem, View.OnClickListener { _ ->
                                        sendGtmTagItemsEvent(partItem.id, partItem.titleHtml)
                                        sendFBEvent(partItem.id, partItem.titleHtml, "")
                                        // Selection is stored on the part objects themselves.
                                        // Clearing every flag and then setting the tapped one
                                        // leaves exactly one part selected. Inside this forEach
                                        // `it` is a part; outside it, `it` is the TreatmentParts
                                        // item, because the click lambda names its parameter `_`.
                                        it.parts.forEach {
                                            it.isSelected = false
                                        }
                                        partItem.isSelected = true
                                        // The rebuild runs buildModels again, which reads
                                        // isSelected again, so selectedItem, the main image, the
                                        // sample carousel and the detail text all follow the new
                                        // selection. Without it the flags change but the screen
                                        // does not.
                                        requestModelBuild()
                                    }))
                            })
                            // The large image always comes from the selected part, not from the
                            // first part in the list.
                            imageUrl(selectedItem.mainMedia)
                            styleBuilder {
                                it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                            }
                            onVisibilityStateChanged { model: TreatmentPartsViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    // selectedItem is captured when this model is built. After a
                                    // selection change, the rebuild attaches a new callback that
                                    // holds the new part.
                                    sendGtmTagItemsEvent(model.id(), selectedItem.id)
                                    sendFBEvent(model.id(), "", "")
                                }
                            }
                        }
                    }

                    // Only a null slider title drops the heading; an empty string still adds one.
                    if (selectedItem.sliderTitle != null) {
                        titleView {
                            id("treatment_parts_slider_title")
                            title(selectedItem.sliderTitle)
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                    }

                    customCarousel {
                        id("treatment_parts_sample_list")
                        // LinearSnapHelper settles the nearest sample at the center after a scroll
                        // or fling.
                        snapHelperFactory(object : SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context?): SnapHelper {
                                return LinearSnapHelper()
                            }
                        })
                        models(selectedItem.sliders.map { item ->
                            ImageMediaViewModel_()
                                .id(item.id)
                                .imageUrl(item.img)
                                .styleBuilder { it.width(Style.WRAP_CONTENT).paddingRight(PAD_EXTRA_SMALL / 2) }
                                .keyedOnClickListener(KeyedListener.create(item.img, View.OnClickListener {
                                    // The key joins the part id and the sample id, so the same
                                    // sample under two parts is reported separately.
                                    sendGtmTagItemsEvent("${selectedItem.id}_${item.id}", item.img)
                                    sendFBEvent("${selectedItem.id}_${item.id}", item.img, "")
                                }))
                        }.toList())
                        styleBuilder { it.width(Style.MATCH_PARENT) }
                        onVisibilityStateChanged { _: CustomCarouselModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // Carousel visibility is reported once for each selected part, as
                                // "<partId>_sample", with the part's detail text as the label.
                                sendGtmTagPromotionEvent("${selectedItem.id}_sample", selectedItem.detailHtml, "")
                                sendFBEvent("${selectedItem.id}_sample", selectedItem.detailHtml, "")
                            }
                        }
                    }

                    titleView {
                        id("treatment_parts_detail")
                        title(selectedItem.detailHtml)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }
                }

                is TreatmentControllerItem.DoctorMap -> {
                    // Each part of a DoctorMap shows only when its own flag is set, so all three
                    // can be absent.
                    if (it.isTitleVisible) {
                        titleView {
                            id("doctor_map_title_${it.id}")
                            title(it.title)
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                    }
                    if (it.isImgVisible) {
                        imageMediaView {
                            id("doctor_map_img_${it.id}")
                            imageUrl(it.img)
                            // Keyed on the same string as the id. A tap reports under that string,
                            // then opens viewUrl.
                            keyedOnClickListener(KeyedListener.create("doctor_map_img_${it.id}", View.OnClickListener { _ ->
                                sendGtmTagItemsEvent("doctor_map_img_${it.id}", "")
                                sendFBEvent("doctor_map_img_${it.id}", "", "")
                                hrefClickRelay.accept(it.viewUrl)
                            }))
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                    }
                    if (it.isDescHtmlVisible) {
                        titleView {
                            id("doctor_map_desc_${it.id}")
                            title(it.descHtml)
                            styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                    }
                }

                is TreatmentControllerItem.PaidTrialTheory -> {
                    imageMediaView {
                        id("paid_trial_img")
                        imageUrl(it.img)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }

                    titleView {
                        id("paid_trial_desc")
                        title(it.descHtml)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }
                }

                is TreatmentControllerItem.KolsShare -> {
                    // A hidden item returns from this item only; later items in data are still
                    // built.
                    if (!it.isVisible) return@forEach

                    titleView {
                        id("kols_item_title")
                        title(it.titleResId)
                        isSelected(true)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }

                    dividerView {
                        id("kols_item_title_divider")
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingLeftRight(PAD_MEDIUM)
                        }
                    }

                    customCarousel {
                        id("kols_carousel")
                        // A value of 1.2 shows one full card plus a fifth of the next.
                        numViewsToShowOnScreen(1.2f)
                        // Inside this map `it` is a kol entry, so the click opens that kol's
                        // viewUrl and the events use its itemId and feature.
                        models(it.kols.map {
                            TreatmentKolItemViewModel_()
                                .id(it.id)
                                .content(it)
                                .clickListener { _, _, _, _ ->
                                    sendGtmTagPromotionEvent(it.itemId, it.feature, it.viewUrl)
                                    sendFBEvent(it.itemId, it.feature, it.viewUrl)
                                    hrefClickRelay.accept(it.viewUrl)
                                }
                                .onVisibilityStateChanged { model: TreatmentKolItemViewModel_, _, visibilityState: Int ->
                                    if (visibilityState == VisibilityState.VISIBLE) {
                                        // Reads back the content set on the model, so the event
                                        // matches what the card was given.
                                        sendGtmTagPromotionEvent(model.content().itemId, model.content().feature, "")
                                        sendFBEvent(model.content().itemId, model.content().feature, "")
                                    }
                                }
                        })
                        onVisibilityStateChanged { model: CustomCarouselModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), "")
                                sendFBEvent(model.id(), "", "")
                            }
                        }
                        styleBuilder { it.width(Style.MATCH_PARENT) }
                    }
                }

                is TreatmentControllerItem.Video -> {
                    youtubeView {
                        id("youtube_video_${it.id}")
                        imageUrl(it.imageUrl)

                        btnPlayKeyedOnClickListener(KeyedListener.create(it.videoUrl, View.OnClickListener { _ ->
                            sendGtmTagItemsEvent("${it.id}_video", it.videoUrl)
                            sendFBEvent("${it.id}_video", it.videoUrl, "")
                            btnPlayClickRelay.accept(Pair(it.videoUrl, it.trackingObject))
                        }))

                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        onVisibilityStateChanged { model: YoutubeViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // The boolean is sent as the string "true" or "false" for the
                                // label.
                                sendGtmTagPromotionEvent(it.id, it.isNewVersion.toString(), "")
                                sendFBEvent(it.id, it.isNewVersion.toString(), "")
                            }
                        }
                    }
                }

                is TreatmentControllerItem.PriceItemList -> {
                    // Hidden lists skip only this item; the items after it still build.
                    if (!it.isVisible) return@forEach

                    titleView {
                        id("prices_item_title")
                        title(it.title)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }

                    dividerView {
                        id("prices_item_title_divider")
                        styleBuilder {
                            it.width(Style.MATCH_PARENT).paddingLeftRight(PAD_MEDIUM)
                        }
                    }

                    // A blank description skips only this model; the title and divider above still
                    // show.
                    if (it.desc.isNotBlank()) {
                        titleView {
                            id("prices_item_desc")
                            title(it.desc)
                            styleBuilder { s -> s.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        }
                    }

                    verticalContainerView {
                        id("price_item_list_container")
                        // Inside apply, `this` is the list being filled and `it` is still the
                        // PriceItemList, so it.items reads the item's rows.
                        models(mutableListOf<EpoxyModel<*>>().apply {
                            it.items.forEachIndexed { index, item ->
                                add(TreatmentPriceItemViewModel_()
                                    .id(item.id)
                                    .index(item.index)
                                    .content(item)
                                    .styleBuilder {
                                        // Here `it` is the row's style builder.
                                        it.paddingDp(PAD_EXTRA_SMALL)
                                    }
                                    .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                                        sendGtmTagItemsEvent(item.id, item.title)
                                        sendFBEvent(item.id, item.title, "")
                                        hrefClickRelay.accept(item.href)
                                    })))

                                // A divider goes only between consecutive items, never after the
                                // last. For example, 3 items give item0, divider_0, item1,
                                // divider_1, item2.
                                if (index < it.items.size - 1) {
                                    add(DividerViewModel_()
                                        .id("price_item_list_divider_$index")
                                        .styleBuilder {
                                            it.width(Style.MATCH_PARENT).paddingLeftRight(PAD_MEDIUM)
                                        })
                                }
                            }
                        })
                        styleBuilder { s ->
                            s.width(Style.MATCH_PARENT).paddingDp(PAD_EXTRA_SMALL)
                        }
                        onVisibilityStateChanged { model: VerticalContainerViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), it.title)
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }
                }

                is TreatmentControllerItem.BBLLeadIn -> {

                    imageMediaView {
                        id("bbl_lead_in_image_${it.id}")
                        imageUrl(it.imageUrl)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                        onVisibilityStateChanged { model: ImageMediaViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), it.title)
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }

                    titleView {
                        id("bbl_lead_in_title_${it.id}")
                        title(it.title)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }

                    customCarousel {
                        id("bbl_lead_in_carousel_${it.id}")
                        paddingRes(R.dimen.padding_none)
                        layoutManagerFactory(object : LayoutManagerFactory {
                            override fun createLayoutManager(): LayoutManager {
                                return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            }
                        })
                        models(it.iconTextList.map {
                            TitleViewModel_()
                                .id(it.id)
                                .drawableLeftUrl(it.img)
                                .title(it.desc)
                                .styleBuilder {
                                    s ->
                                    s.paddingLeftRight(PAD_TINY)
                                }
                        })
                        styleBuilder { it.width(Style.MATCH_PARENT) }
                        onVisibilityStateChanged { model: CustomCarouselModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                model.models().forEach {
                                    if (it is TitleViewModel_) {
                                        sendGtmTagItemsEvent(it.id(), it.title())
                                        sendFBEvent(it.id(), it.title(), "")
                                    }
                                }
                                // After the child loop `it` is the BBLLeadIn item again. The
                                // carousel itself is reported with the item title, after one event
                                // for each TitleViewModel_ child.
                                sendGtmTagItemsEvent(model.id(), it.title)
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }
                }

                is TreatmentControllerItem.BBLIntroduction -> {

                    titleView {
                        id("bbl_introduction_title_${it.id}")
                        title(it.title)
                        styleBuilder {
                            s ->
                            s.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM)
                        }
                        onVisibilityStateChanged { model: TitleViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagPromotionEvent(model.id(), it.title, "")
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }

                    it.iconTextList.forEachIndexed { index, item ->
                        titleView {
                            id("bbl_introduction_title_${item.id}")
                            title(item.desc)
                            styleBuilder {
                                s ->
                                s.width(Style.MATCH_PARENT).padding(Style.BOTH,
                                    PAD_TINY,
                                    PAD_EXTRA_TINY,
                                    PAD_EXTRA_TINY,
                                    PAD_TINY,
                                    PAD_MEDIUM,
                                    PAD_DEFAULT,
                                    PAD_EXTRA_TINY,
                                    PAD_MEDIUM)
                            }
                        }

                        imageMediaView {
                            id("bbl_introduction_image_${item.id}")
                            imageUrl(item.img)
                            styleBuilder {
                                s ->
                                s.width(Style.MATCH_PARENT)
                                        .paddingBottom(if (index == it.iconTextList.size - 1) {
                                            PAD_TINY
                                        } else {
                                            PAD_TINY
                                        })
                            }
                        }
                    }
                }

                is TreatmentControllerItem.BBLFeature -> {

                    titleView {
                        id("bbl_feature_title_${it.id}")
                        title(it.title)
                        styleBuilder {
                            s ->
                            s.width(Style.MATCH_PARENT)
                                    .paddingDp(PAD_MEDIUM)
                        }
                    }

                    customCarousel {
                        id("bbl_feature_customCarousel_${it.id}")
                        paddingRes(R.dimen.padding_none)
                        layoutManagerFactory(object : LayoutManagerFactory {
                            override fun createLayoutManager(): LayoutManager {
                                return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            }
                        })
                        models(it.iconTextList.map {
                            MainMediaViewModel_()
                                .id(it.id)
                                .imageUrl(it.img)
                                .title(it.desc)
                                .styleBuilder {
                                    s -> s.width(PAD_EXTRA_LARGE + PAD_MEDIUM)
                                }
                        })
                        onVisibilityStateChanged { model: CustomCarouselModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                model.models().forEach {
                                    if (it is MainMediaViewModel_) {
                                        sendGtmTagItemsEvent(it.id(), it.title())
                                        sendFBEvent(it.id(), it.title(), "")

                                    }
                                }
                            }
                        }
                    }
                }

                is TreatmentControllerItem.BBLTreatmentSelection -> {

                    titleView {
                        id("bbl_selection_title1_${it.id}")
                        title(it.title)
                        styleBuilder { it.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }
                }

                is TreatmentControllerItem.PriceItemGroupBy -> {
                    // When hidden, no group of this item is built, but later items still are.
                    if (!it.isVisible) return@forEach

                    it.groupItems.forEachIndexed { _, group ->
                        verticalContainerView {
                            id(group.id)
                            tag(group.id)
                            models(mutableListOf<EpoxyModel<*>>().also { list ->
                                list.add(TitleViewModel_()
                                    .id("${group.id}_title")
                                    .title(group.name)
                                    .styleBuilder { s -> s.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) })
                                // The group title is added first, so each container reads title,
                                // row, divider, row, and so on.
                                group.list.forEachIndexed { index, item ->
                                    list.add(TreatmentPriceItemViewModel_()
                                        .id(item.id)
                                        .index(item.index)
                                        .content(item)
                                        .styleBuilder { s -> s.width(Style.MATCH_PARENT).paddingDp(PAD_EXTRA_SMALL) }
                                        .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                                            sendGtmTagItemsEvent(item.id, item.title)
                                            sendFBEvent(item.id, item.title, "")
                                            hrefClickRelay.accept(item.href)
                                        })))
                                    // Same rule inside each group: a divider only between rows,
                                    // none after the group's last row.
                                    if (index < group.list.size - 1) {
                                        list.add(DividerViewModel_()
                                            .id("price_item_group_container_divider_${index}")
                                            .styleBuilder {
                                                s ->
                                                s.width(Style.MATCH_PARENT).paddingLeftRight(PAD_MEDIUM)
                                            })
                                    }
                                }
                            })
                            styleBuilder { s -> s.width(Style.MATCH_PARENT).paddingDp(PAD_EXTRA_SMALL) }
                            onVisibilityStateChanged { model: VerticalContainerViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    sendGtmTagItemsEvent(model.id(), it.title)
                                    sendFBEvent(model.id(), it.title, "")
                                }
                            }
                        }
                    }
                }

                is TreatmentControllerItem.FreeTrial -> {
                    // A hidden free trial adds nothing and the build continues with the next item.
                    if (!it.isVisible) return@forEach
                    verticalContainerView {
                        id("free_trail_container")
                        // Fixed order: title, then detail, then the action button. Only the button
                        // has a click listener.
                        models(listOf(TitleViewModel_()
                            .id("free_trial_title")
                            .title(it.titleHtml)
                            .styleBuilder { s -> s.width(Style.MATCH_PARENT).padding(Style.BOTH, PAD_MEDIUM) },
                        TitleViewModel_()
                            .id("free_trial_desc")
                            .title(it.detailHtml)
                            .styleBuilder { s ->
                                s.width(Style.MATCH_PARENT).padding(Style.BOTH,
                                        PAD_MEDIUM,
                                        0,
                                        0,
                                        PAD_MEDIUM)
                            },
                        TitleViewModel_()
                            .id("free_trial_btn")
                            .title(it.btnTextHtml)
                            .styleBuilder {
                                s ->
                                s.width(Style.MATCH_PARENT).paddingDp(PAD_SMALL).background(R.drawable.button_solid_background)
                            }
                            .keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                sendGtmTagItemsEvent("free_trial_btn", it.btnTextHtml)
                                // The button is keyed on the whole FreeTrial item; after tracking
                                // it sends hrefBtnHtml to the href relay.
                                sendFBEvent("free_trial_btn", it.btnTextHtml, "")
                                hrefClickRelay.accept(it.hrefBtnHtml)
                            }))))
                        styleBuilder { s -> s.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }
                }

                is TreatmentControllerItem.PurchaseStep -> {
                    titleView {
                        id("purchase_step_title")
                        title(it.title)
                        styleBuilder {
                            s ->
                            s.width(Style.MATCH_PARENT)
                                    .paddingDp(PAD_MEDIUM)
                        }
                    }

                    customCarousel {
                        id("purchase_step_icon_img")
                        paddingRes(R.dimen.padding_none)
                        layoutManagerFactory(object : LayoutManagerFactory {
                            override fun createLayoutManager(): LayoutManager {
                                return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            }
                        })
                        models(it.iconTextList.map {
                            MainMediaViewModel_()
                                .id(it.id)
                                .imageUrl(it.img)
                                .title(it.desc)
                                .styleBuilder {
                                    s -> s.width(PAD_EXTRA_LARGE + PAD_MEDIUM)
                                }
                        })
                        styleBuilder { it.width(Style.MATCH_PARENT) }
                        onVisibilityStateChanged { model: CustomCarouselModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                model.models().forEach {
                                    if (it is MainMediaViewModel_) {
                                        sendGtmTagItemsEvent(it.id(), it.title())
                                        sendFBEvent(it.id(), it.title(), "")
                                    }
                                }
                            }
                        }
                    }
                }

                is TreatmentControllerItem.Remarks -> {

                    titleView {
                        id("remarks")
                        title(it.text)
                        styleBuilder {
                            s ->
                            s.width(Style.MATCH_PARENT)
                                    .paddingDp(PAD_EXTRA_SMALL)
                        }
                    }
                }

                is TreatmentControllerItem.DeepLinkBanner -> {

                    imageMediaView {
                        id(it.id)
                        imageUrl(it.imgUrl)
                        keyedOnClickListener(KeyedListener.create(it.id, View.OnClickListener { _ ->
                            sendGtmTagItemsEvent(it.id, it.title)
                            sendFBEvent(it.id, it.title, "")
                            hrefClickRelay.accept(it.targetUrl)
                        }))

                        onVisibilityStateChanged { model: ImageMediaViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), it.title)
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }
                }

                is TreatmentControllerItem.FloatingBanner -> {
                    imageMediaView {
                        id(it.id)
                        imageUrl(it.imgUrl)

                        onVisibilityStateChanged { model: ImageMediaViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                sendGtmTagItemsEvent(model.id(), it.title)
                                sendFBEvent(model.id(), it.title, "")
                            }
                        }
                    }
                }


                is TreatmentControllerItem.ItemTypeItems -> {
                    // When hidden, neither the title, the divider nor any card is built for this
                    // item.
                    if (!it.isVisible) return@forEach

                    titleView {
                        id("item_types_item_types_price_title")
                        title(it.title)
                        isSelected(true)
                        styleBuilder { s -> s.width(Style.MATCH_PARENT).paddingDp(PAD_MEDIUM) }
                    }

                    dividerView {
                        id("item_types_item_types_price_title_divider")
                        styleBuilder {
                            s ->
                            s.width(Style.MATCH_PARENT).paddingLeftRight(PAD_MEDIUM)
                        }
                    }

                    it.itemTypeItems.forEach { item ->
                        itemTypeCardView {
                            id("item_type_item_type_card_${item.id}")
                            imageUrl(item.imageUrl)
                            brandName(item.brandName)
                            itemTypeName(item.itemTypeName)
                            tags(item.tags)
                            price(item.price)
                            originalPrice(item.originalPrice)
                            originalPriceVisibility(item.originalPriceVisibility)
                            btnActionText(item.btnActionText)
                            btnActionBackgroundResource(item.btnActionBackgroundResource)
                            remark(item.remark)
                            remarkVisibility(item.remarkVisibility)
                            html1(item.html1)
                            html1Visibility(item.html1Visibility)
                            html2(item.html2)
                            html2Visibility(item.html2Visibility)
                            // Every action of a card tracks under the same card id with a
                            // different label, then forwards its own link.
                            btnActionKeyedOnClickListener(KeyedListener.create(item.btnAction, View.OnClickListener {
                                sendGtmTagItemsEvent("item_type_item_type_card_${item.id}", item.btnActionText)
                                sendFBEvent("item_type_item_type_card_${item.id}", item.btnActionText, "")
                                hrefClickRelay.accept(item.btnAction)
                            }))
                            remarkKeyedOnClickListener(KeyedListener.create(item.remarkDetails, View.OnClickListener {
                                sendGtmTagItemsEvent("item_type_item_type_card_${item.id}", item.remark)
                                sendFBEvent("item_type_item_type_card_${item.id}", item.remark, "")
                                hrefClickRelay.accept(item.remarkDetails)
                            }))
                            // This listener receives the html2 string and sends it to the href
                            // relay without the tracking events the two buttons above send.
                            btnInfoKeyedOnClickListener(KeyedListener.create(item.html2) { html2: String ->
                                hrefClickRelay.accept(html2)
                            })
                            onVisibilityStateChanged { model: ItemTypeCardViewModel_, _, visibilityState: Int ->
                                if (visibilityState == VisibilityState.VISIBLE) {
                                    // The card's tags are the label for its visibility event.
                                    sendGtmTagItemsEvent(model.id(), item.tags)
                                    sendFBEvent(model.id(), item.tags, "")
                                }
                            }
                            styleBuilder { s -> s.width(Style.MATCH_PARENT) }
                        }
                    }
                }

                is TreatmentControllerItem.ConsultationItem -> {
                    consultationCardView {
                        id("consultation_consultation_card_${it.id}")
                        title(it.title)
                        description(it.description)
                        btnActionText(it.btnActionText)

                        btnActionKeyedOnClickListener(KeyedListener.create(it.btnAction, View.OnClickListener { _ ->
                            sendGtmTagItemsEvent("consultation_consultation_card_${it.id}", it.description)
                            sendFBEvent("consultation_consultation_card_${it.id}", it.description, "")

                            hrefClickRelay.accept(it.btnAction)
                        }))

                        onVisibilityStateChanged { model: ConsultationCardViewModel_, _, visibilityState: Int ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // The description is read back from the model, matching the one
                                // set above.
                                sendGtmTagItemsEvent(model.id(), model.description())
                                sendFBEvent(model.id(), model.description(), "")
                            }
                        }

                        styleBuilder { s -> s.width(Style.MATCH_PARENT) }
                    }
                }

                is TreatmentControllerItem.RetryItem -> {
                    retryView {
                        id("retry")
                        // The reload only runs while the model is visible, and never when
                        // viewModel is null.
                        clickListener { model: RetryViewModel_, _, _, _ ->
                            if (model.isVisible) {
                                viewModel?.loadContent()
                            }
                        }
                    }
                }

                // Share content has no model on the page.
                is TreatmentControllerItem.ShareContent -> Unit
            }
        }
    }
}
