/*
 * Renders an ordered list of pay-center items as Epoxy models, one branch per item subtype, and
 * turns clicks into relay events. Titles, remarks, opening hours, the locations toggle and
 * pay-center entries become styled text, HTML or carousel rows. The retry item becomes a retry
 * button. Only the item at index 0 gets a large top padding, and later rows rely on the bottom
 * padding of the row above. The toggle and retry clicks are pushed to the two public relays for
 * subscribers outside this class.
 */
package com.torrenor.gratus.ui.paycenters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class PayCentersController : GratusController<List<PayCentersControllerItem>>() {

    /**
     * Created on first access, so a subscriber and the retry click handler get the same relay
     * instance.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(BtnRetryRelaySupplier)

    val locationsToggleClickRelay: PublishRelay<Unit> by lazy(LocationsToggleRelaySupplier)

    /**
     * A named Function0 object used as the lazy initializer. It builds a fresh PublishRelay, which
     * keeps no past values, so only current subscribers receive clicks.
     */
    private object BtnRetryRelaySupplier : Function0<PublishRelay<Unit>> {
        override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
    }

    private object LocationsToggleRelaySupplier : Function0<PublishRelay<Unit>> {
        override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
    }


    /**
     * Epoxy calls this with the current list. Models are added in list order, and subtypes not
     * listed below produce no row.
     */
    override fun buildModels(data: List<PayCentersControllerItem>?) {
        // A null list builds no models, which leaves the screen empty. The index only decides top
        // padding.
        data?.forEachIndexed { index, item ->
            if (item is PayCentersControllerItem.TitleItem) {
                // The id includes item.id, so several title items stay distinct.
                TitleViewModel_()
                    .id("title_${item.id}")
                    .title(item.text)
                    .styleBuilder {
                        it
                            .titleStyle(R.style.TextAppearance_Title_Large)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(
                                if (index == 0) {
                                    // For example, with the list [TitleItem, PayCenterItem], the
                                    // title is at index 0 and gets padding_l on top. The
                                    // pay-center name at index 1 gets padding_none.
                                    R.dimen.padding_l
                                } else {
                                    R.dimen.padding_none
                                }
                            )
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)
            } else if (item is PayCentersControllerItem.RemarksItem) {
                // The fixed id assumes at most one remarks item per list, so that Epoxy ids stay
                // unique.
                TitleViewModel_()
                    .id("remarks_title")
                    .title(item.remarks)
                    .styleBuilder {
                        it
                            .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(
                                if (index == 0) {
                                    R.dimen.padding_l
                                } else {
                                    R.dimen.padding_none
                                }
                            )
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)

            } else if (item is PayCentersControllerItem.OpeningHoursItem) {
                // The text goes through html(), not title(), so markup in openingHours is
                // rendered. The fixed id again means one such item per list.
                HtmlTitleViewModel_()
                    .id("opening_hours_title")
                    .html(item.openingHours)
                    .styleBuilder {
                        it
                            .titleStyle(R.style.TextAppearance_Content_Medium)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(
                                if (index == 0) {
                                    R.dimen.padding_l
                                } else {
                                    R.dimen.padding_none
                                }
                            )
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)

            } else if (item is PayCentersControllerItem.LocationsToggleItem) {
                // Renders the label and icon as a nested grid inside one carousel row, not as two
                // separate rows.
                CustomCarouselModel_()
                    .id("locations_toggle_custom_carousel")
                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                            // A vertical grid with three spans, in which the title below takes two
                            // of them.
                            return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                        }
                    })
                    .padding(
                        Carousel.Padding.resource(
                            R.dimen.padding_l,
                            if (index == 0) {
                                // The carousel padding uses the same first-row rule as the text
                                // rows: start, top, end, bottom, then the spacing between items.
                                R.dimen.padding_l
                            } else {
                                R.dimen.padding_none
                            },
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_l
                        )
                    )
                    .models(
                        listOf(
                            TitleViewModel_()
                                .id("locations_toggle_title")
                                .title(item.text)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { it.titleStyle(R.style.TextAppearance_Title_Large) },
                            ImageMediaViewModel_()
                                .id("locations_toggle_image_media")
                                .imageResourceId(item.drawableResource)
                                .horizontalBias(1.0f)
                                .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                    // The item is emitted to the tracking relay before the toggle
                                    // relay fires. Subscribers of the tracking relay therefore see
                                    // the click first.
                                    trackingSubjectClickRelay.accept(item)
                                    // Carries no data. Subscribers decide what toggling means.
                                    locationsToggleClickRelay.accept(Unit)
                                }))
                                .styleBuilder {
                                    it
                                        .imageViewStyle {
                                            it
                                                .layoutHeightRes(R.dimen.padding_none)
                                                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        }

                                }
                        )
                    )
                    .addTo(this)

            } else if (item is PayCentersControllerItem.PayCenterItem) {
                // A pay center produces two rows that share item.id in their ids. The name row has
                // top padding and no bottom padding, so it sits directly above its phone number.
                TitleViewModel_()
                    .id("pay_center_title_name_${item.id}")
                    .title(item.name)
                    .styleBuilder {
                        it
                            .titleStyle(R.style.TextAppearance_Title_Medium)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(
                                if (index == 0) {
                                    R.dimen.padding_l
                                } else {
                                    R.dimen.padding_none
                                }
                            )
                            .paddingEndRes(R.dimen.padding_l)
                    }
                    .addTo(this)

                TitleViewModel_()
                    .id("pay_center_title_phone_number_${item.id}")
                    .title(item.phoneNumber)
                    .styleBuilder {
                        // It has no top padding but gets a bottom padding of padding_l, which
                        // separates this entry from the next one.
                        it
                            .titleStyle(R.style.TextAppearance_Content_Medium)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                    }
                    .addTo(this)
            } else if (item is PayCentersControllerItem.RetryItem) {
                // All four listener arguments are ignored, and each tap emits one Unit on
                // btnRetryClickRelay. The fixed id means one retry row per list.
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
