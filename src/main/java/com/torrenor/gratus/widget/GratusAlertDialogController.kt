/*
 * Turns a list of dialog items into Epoxy models: a centred message text, a single full-width
 * button, or a pair of negative and positive buttons side by side. Callers pass the item list as
 * the controller's typed data, and buildModels walks it in order, so the models appear in the same
 * order as the items. Clicks go through two listener fields that the setters fill. Each button
 * model wraps a lambda that reads its field when clicked, so a listener set after the models were
 * built is still the one that runs.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_

class GratusAlertDialogController : TypedEpoxyController<List<GratusAlertDialogControllerItem>>() {

    /**
     * Both listeners start as no-ops, so a button clicked before any setter runs does nothing
     * instead of failing. The single ButtonItem button also calls the positive listener, because
     * it has no listener of its own.
     */
    private var positiveButtonListener: () -> Unit = {}
    private var negativeButtonListener: () -> Unit = {}

    /**
     * This only assigns the field and does not request a model rebuild. Models already built keep
     * the old lambda as their key until the next build, but their clicks already reach the new
     * listener.
     */
    fun setNegativeButtonListener(listener: () -> Unit) {
        negativeButtonListener = listener
    }

    /**
     * Like the negative setter, this only assigns and does not rebuild. It affects both the
     * ButtonItem button and the second button of a ButtonsItem pair.
     */
    fun setPositiveButtonListener(listener: () -> Unit) {
        positiveButtonListener = listener
    }

    override fun buildModels(data: List<GratusAlertDialogControllerItem>?) {
        // A null list builds no models at all, which leaves the dialog content empty.
        data?.forEach {
            // Padding sits on the view itself and the text is centred horizontally, so the message
            // is inset by padding_l on all four sides.
            if (it is GratusAlertDialogControllerItem.MessageItem) {
                HtmlTitleViewModel_()
                        .id("message_title")
                        .html(it.message)
                        .styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                        }
                        .addTo(this)
            } else if (it is GratusAlertDialogControllerItem.ButtonItem) {
                // Margins go on the outer view and padding on the title, so the background
                // drawable fills the space between the margins and the text is inset inside it. No
                // top margin is set, so any space above comes only from the row before it, such as
                // a message's bottom padding.
                TitleViewModel_()
                        .id("button_title")
                        .title(it.buttonText)
                        .keyedOnClickListener(KeyedListener.create(this.positiveButtonListener, View.OnClickListener {
                            // The field is read at click time rather than captured when the model
                            // is built, so clicks follow later calls to setPositiveButtonListener.
                            positiveButtonListener()
                        }))
                        .styleBuilder { builder ->
                            builder.backgroundRes(it.buttonBackgroundResource)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(it.buttonTextAppearance)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)

                                    }
                        }
                        .addTo(this)
            } else if (it is GratusAlertDialogControllerItem.ButtonsItem) {
                // Both button models are nested in one carousel. Carousel.Padding.resource takes
                // left, top, right, bottom and item spacing, so padding_l sets both the outer
                // inset and the gap between the two buttons.
                CustomCarouselModel_()
                        .id("buttons_custom_carousel")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // With two spans in vertical orientation and exactly two child
                                // models, the negative button fills the first column and the
                                // positive button the second, all in a single row that does not
                                // scroll.
                                return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            }
                        })
                        .padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                        ))
                        .models(listOf(
                                TitleViewModel_()
                                        .id("buttons_negative_button")
                                        .title(it.negativeButtonText)
                                        .keyedOnClickListener(
                                                KeyedListener.create(
                                                        this.negativeButtonListener,
                                                        View.OnClickListener {
                                                            // As with the positive button, the click runs
                                                            // whichever negative listener is set at that moment.
                                                            this.negativeButtonListener()
                                                        }))
                                        .styleBuilder { builder ->
                                            builder.backgroundRes(it.negativeButtonBackgroundResource)
                                                    .titleStyle { titleStyleBuilder ->
                                                        titleStyleBuilder.add(it.negativeButtonTextAppearance)
                                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                                .paddingStartRes(R.dimen.padding_l)
                                                                .paddingTopRes(R.dimen.padding_12)
                                                                .paddingEndRes(R.dimen.padding_l)
                                                                .paddingBottomRes(R.dimen.padding_12)
                                                    }
                                        },
                                TitleViewModel_()
                                        .id("buttons_positive_button")
                                        .title(it.positiveButtonText)
                                        .keyedOnClickListener(
                                                KeyedListener.create(
                                                        this.positiveButtonListener,
                                                        View.OnClickListener {
                                                            // Inside the carousel the buttons have no margins of
                                                            // their own, because the carousel padding spaces
                                                            // them. They use padding_12 top and bottom instead
                                                            // of the padding_l that the single ButtonItem uses.
                                                            this.positiveButtonListener()
                                                        }))
                                        .styleBuilder { builder ->
                                            builder.backgroundRes(it.positiveButtonBackgroundResource)
                                                    .titleStyle { titleStyleBuilder ->
                                                        titleStyleBuilder.add(it.positiveButtonTextAppearance)
                                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                                .paddingStartRes(R.dimen.padding_l)
                                                                .paddingTopRes(R.dimen.padding_12)
                                                                .paddingEndRes(R.dimen.padding_l)
                                                                .paddingBottomRes(R.dimen.padding_12)
                                                    }
                                        }
                        ))
                        .addTo(this)
            }
        }
    }
}
