/*
 * Turns a list of dialog items into Epoxy models for a dialog that shows a selected treatment
 * header, groups of options with minus/plus quantity steppers, and a retry row. buildModels walks
 * the list once, in order, and emits models in that same order. Each item kind maps to a fixed set
 * of models, and each group expands into a header, a divider and one stepper row plus divider per
 * option. The controller holds no quantity or selection state of its own. Button taps are only
 * forwarded into the public relays and into trackingSubjectClickRelay from GratusController, which
 * callers subscribe to.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog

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
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PersonalizedOfferSelectedTreatmentViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TreatmentPartOptionViewModel_

/**
 * Epoxy controller whose data is the full, ordered list of rows to show in the dialog.
 */
class PersonalizedOfferPartDialogController :
    GratusController<List<PersonalizedOfferPartDialogControllerItem>>() {

    /**
     * Lazily created on first access, so a subscriber and the click handlers share one instance. A
     * PublishRelay delivers only to current subscribers and drops taps made while no one is
     * subscribed. It emits the Option whose minus button was tapped.
     */
    val btnMinusClickRelay: PublishRelay<PersonalizedOfferPartDialogControllerItem.Option> by lazy { PublishRelay.create<PersonalizedOfferPartDialogControllerItem.Option>() }
    /**
     * Same as the minus relay, but it emits the Option whose plus button was tapped.
     */
    val btnPlusClickRelay: PublishRelay<PersonalizedOfferPartDialogControllerItem.Option> by lazy { PublishRelay.create<PersonalizedOfferPartDialogControllerItem.Option>() }
    /**
     * Emits Unit each time the retry row is clicked. It carries no payload because a retry needs
     * no extra data.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }


    /**
     * A null list builds no models. Model ids must be unique within one build. The header and
     * retry rows use fixed ids, so a list holds at most one of each. Group-based rows stay
     * distinct through the group id.
     */
    override fun buildModels(data: List<PersonalizedOfferPartDialogControllerItem>?) {
        data?.forEach { controllerItem ->
            when (controllerItem) {
                is PersonalizedOfferPartDialogControllerItem.ItemType -> {
                    // Header for the chosen treatment, showing its brand, item type, both prices
                    // and an image.
                    val viewModel = PersonalizedOfferSelectedTreatmentViewModel_()
                        .id("item_type_title")
                        .brandName(controllerItem.brandName)
                        .itemTypeName(controllerItem.itemTypeName)
                        .discountedPrice(controllerItem.discountedPrice)
                        .regularPrice(controllerItem.regularPrice)
                        .imageUrl(controllerItem.imageUrl)
                        .styleBuilder {
                            // Uses the same padding_l inset on all four sides.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                        }

                    add(viewModel)
                }
                is PersonalizedOfferPartDialogControllerItem.OptionsGroup -> {

                    // Each group gets its own carousel, keyed by the group id. Its two title
                    // models sit in a 2-column vertical grid, so they fill one row: the group name
                    // on the left (bias 0) and the min-choices text on the right (bias 1).
                    val optionsGroupCustomCarouselModel = CustomCarouselModel_()
                        .id("options_group_title_custom_carousel_${controllerItem.id}")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            // Two-column grid holding the group name and the min-choices text
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            }
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_m,
                                R.dimen.padding_l, R.dimen.padding_m,
                                R.dimen.padding_l
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("options_group_title_${controllerItem.id}")
                                    .title(controllerItem.itemTypeGroupName)
                                    .horizontalBias(0f)
                                    .styleBuilder { it.titleStyle(R.style.TextAppearance_Title_Medium) },
                                TitleViewModel_()
                                    .id("options_group_title_2_${controllerItem.id}")
                                    .title(controllerItem.optionsMinChoicesText)
                                    .horizontalBias(1f)
                                    .styleBuilder {
                                        // Wrap-content width leaves room inside the cell, which
                                        // lets horizontalBias 1 push the text to the end of its
                                        // column.
                                        it.titleStyle {
                                            it.add(R.style.TextAppearance_Title_Medium_Theme).layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT).layoutHeight(
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        }
                                    }
                            )
                        )

                    add(optionsGroupCustomCarouselModel)

                    // Separates the group header from its option rows. The inset comes from
                    // padding, so the 1dp line spans the padded width.
                    val optionGroupDividerViewModel = DividerViewModel_()
                        .id("options_group_divider_${controllerItem.id}")
                        .styleBuilder {
                            it.dividerStyle {
                                it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(1)
                                    .backgroundRes(R.color.base_separator)
                            }
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }

                    add(optionGroupDividerViewModel)


                    // One stepper row and one divider per option. An empty options list leaves
                    // only the header and the header divider.
                    controllerItem.options.forEach { option ->
                        val optionViewModel = TreatmentPartOptionViewModel_()
                            .id("options_group_part_option_${controllerItem.id}_${option.itemTypeId}")
                            .itemTypeName(option.itemTypeName)
                            .quantity(option.qty)
                            .minusEnable(option.isMinusEnable)
                            .plusEnable(option.isPlusEnable)
                            .btnMinusKeyedOnClickListener(
                                KeyedListener.create(controllerItem, View.OnClickListener {
                                    // PublishRelay.accept delivers synchronously. Tracking
                                    // subscribers therefore see the tap before the minus
                                    // subscribers act on it.
                                    trackingSubjectClickRelay.accept(option)
                                    btnMinusClickRelay.accept(option)
                                })
                            )
                            .btnPlusKeyedOnClickListener(
                                KeyedListener.create(controllerItem, View.OnClickListener {
                                    // Same order as the minus button: tracking first, then the
                                    // plus relay.
                                    trackingSubjectClickRelay.accept(option)
                                    btnPlusClickRelay.accept(option)
                                })
                            )
                            .styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                            }

                        add(optionViewModel)

                        // Unlike the group divider, this one is inset with layout margins, so the
                        // line itself is shortened by padding_l on each side.
                        val optionDividerViewModel = DividerViewModel_()
                            .id("options_group_divider_${controllerItem.id}_${option.itemTypeId}")
                            .styleBuilder {
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingBottomRes(R.dimen.padding_m)
                            }

                        add(optionDividerViewModel)
                    }
                }
                is PersonalizedOfferPartDialogControllerItem.RetryItem -> {
                    // Shown in place of content when loading failed. The four click-lambda
                    // arguments are ignored, because the tap only triggers a retry signal.
                    val retryViewModel = RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }

                    add(retryViewModel)
                }

            }
        }
    }
}
