/*
 * Turns a list of cart-confirmation items into Epoxy view models for a RecyclerView screen. The
 * list is passed in through the standard TypedEpoxyController setData call, which runs
 * buildModels. Each item type maps to one or more models, added in the order the items arrive.
 * Price and card-number rows are nested carousels laid out as three-column grids, where one cell
 * spans two columns. Retry taps are not handled here; they are pushed to a relay that the screen
 * subscribes to.
 */
package com.torrenor.gratus.ui.twostepcartconfirm

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TreatmentCartItemViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_

/**
 * Holds no screen state of its own: everything it draws comes from the item list, except the retry
 * relay.
 */
class TwoStepCartConfirmController : TypedEpoxyController<List<TwoStepCartConfirmControllerItem>>() {

    /**
     * Emits Unit once per retry tap. It is created on first access, by either a subscriber or the
     * first click. A PublishRelay delivers only to current subscribers and never terminates, so
     * taps made before anyone subscribes are dropped.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Null data adds no models, and an empty list gives an empty screen. The `when` covers the six
     * item subtypes handled below, so each item adds its own models in list order.
     */
    override fun buildModels(data: List<TwoStepCartConfirmControllerItem>?) {
        data?.forEach {
            when (it) {
                is TwoStepCartConfirmControllerItem.TwoStepsItem -> {
                    add(TwoStepsViewModel_().apply {
                        // A constant id lets Epoxy treat this row as the same view across
                        // rebuilds, so it rebinds in place when only the checked flags change.
                        id("two_steps")
                        step1Text(it.step1StringResource)
                        step2Text(it.step2StringResource)
                        isStep1Selected(it.isStep1Checked)
                        isStep2Selected(it.isStep2Checked)
                        styleBuilder { builder ->
                            builder
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // The "selected product" heading is added inside the TwoStepsItem branch, so
                    // it always appears directly below the step indicator and never on its own.
                    add(TitleViewModel_().apply {
                        id("you_selected")
                        title(R.string.payment_selected_product)
                        styleBuilder { builder ->
                            builder
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is TwoStepCartConfirmControllerItem.TreatmentItem -> {
                    add(TreatmentCartItemViewModel_().apply {
                        // The id is built from the item's own id, so each treatment row keeps its
                        // identity across rebuilds. For example, an item with id 42 gets
                        // "treatment_42".
                        id("treatment_${it.id}")
                        imageUrl(it.imageUrl)
                        name(it.name)
                        price(it.price)
                        remark(it.remark)
                        isEnabled(it.isEnabled)
                        styleBuilder { builder ->
                            builder
                                    .paddingTopRes(R.dimen.padding_xl)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                        }
                    })
                }

                is TwoStepCartConfirmControllerItem.DividerItem -> {
                    // The divider is an inner full-width bar, padding_s tall and black. It sits in
                    // a white container with padding_l at start and end, so the black line is
                    // inset from both edges.
                    add(DividerViewModel_().apply {
                        id("divider_${it.id}")
                        styleBuilder { builder ->
                            builder
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutHeightRes(R.dimen.padding_s)
                                                .backgroundRes(R.color.black)
                                    }
                                    .backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                        }
                    })
                }

                is TwoStepCartConfirmControllerItem.PriceItem -> {
                    add(CustomCarouselModel_().apply {
                        // The id is keyed on the label's string resource, so that different price
                        // rows, such as subtotal and total, get different ids.
                        id("summary_custom_carousel_${it.stringResource}")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // Three columns in a vertical grid: the label below spans 2
                                // columns and the value takes the remaining 1, so each pair fills
                                // exactly one grid row.
                                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                            }
                        })
                        // The arguments are start, top, end and bottom padding, then the spacing
                        // between items (none). Bottom padding here is padding_s, which keeps
                        // consecutive price rows close together.
                        padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none))
                        // The label spans columns 1–2 and the value sits in column 3. Both are
                        // end-aligned to the top, so the label text ends right where the value
                        // column starts.
                        models(listOf(
                                TitleViewModel_()
                                        .id("summary_title_1_${it.stringResource}")
                                        .title(it.stringResource)
                                        .spanSizeOverride { _, _, _ -> 2 }
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        },
                                TitleViewModel_()
                                        .id("summary_title_2_${it.stringResource}")
                                        .title(it.summary)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.TOP or Gravity.END)
                                            }
                                        }
                        ))
                    })
                }

                is TwoStepCartConfirmControllerItem.CreditCardNumberItem -> {
                    // Unlike price rows, this id is fixed, so the card-number row is diffed as a
                    // single row across rebuilds.
                    add(CustomCarouselModel_().apply {
                        id("credit_card_number_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                            }
                        })
                        // The bottom padding is padding_l rather than padding_s, which separates
                        // the card row from whatever follows more than price rows are separated
                        // from each other.
                        padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none))
                        // This mirrors the price layout: the label takes 1 column and the card
                        // number spans the other 2. Both are start-aligned, so the number reads
                        // left to right after the label.
                        models(listOf(
                                TitleViewModel_()
                                        .id("credit_card_number_title_1")
                                        .title(R.string.payment_credit_card_no)
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.TOP or Gravity.START)
                                            }
                                        },
                                TitleViewModel_()
                                        .id("credit_card_number_title_2")
                                        .title(it.cardNumber)
                                        .spanSizeOverride { _, _, _ -> 2 }
                                        .styleBuilder { builder ->
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.TOP or Gravity.START)
                                            }
                                        }
                        ))
                    })
                }

                is TwoStepCartConfirmControllerItem.RetryItem -> {
                    add(RetryViewModel_().apply {
                        id("retry")
                        // All four listener arguments are ignored. Each tap just pushes Unit to
                        // btnRetryClickRelay, leaving the retry action to its subscribers.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }
            }
        }
    }
}
