/*
 * Builds the rows of a two-step checkout screen from a list of cart items and sends taps on those
 * rows back to the caller through relays. When data is set, buildModels walks the list in order
 * and maps each item variant to one Epoxy model, setting its id, content and padding. The
 * add-card, payment-method, credit-card and retry rows each push onto their own PublishRelay, and
 * callers subscribe to these relays. A PublishRelay keeps no value, so a tap made before anyone
 * subscribes is lost.
 */
package com.torrenor.gratus.ui.twostepcart

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CreditCardViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PaymentMethodViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_

/**
 * TypedEpoxyController passes the value given to setData into buildModels, so every new list
 * rebuilds all rows from scratch.
 */
class TwoStepCartController : TypedEpoxyController<List<TwoStepCartControllerItem>>() {

    /**
     * Each relay is made lazily on first access and then reused, so a subscription taken once
     * still receives clicks from rows built in later rebuilds.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val paymentMethodClickRelay: PublishRelay<TwoStepCartControllerItem.PaymentMethodItem> by lazy { PublishRelay.create<TwoStepCartControllerItem.PaymentMethodItem>() }

    val creditCardClickRelay: PublishRelay<TwoStepCartControllerItem.CreditCardItem> by lazy { PublishRelay.create<TwoStepCartControllerItem.CreditCardItem>() }

    val addCreditCardClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    protected override fun buildModels(data: List<TwoStepCartControllerItem>?) {

        // Null data builds no rows, as does an empty list, and rows appear in the same order as
        // the list.
        data?.forEach { item ->

            when (item) {
                is TwoStepCartControllerItem.TwoStepsItem -> {
                    // A constant id lets Epoxy match this row across rebuilds, but a second
                    // TwoStepsItem in the same list would repeat that id.
                    TwoStepsViewModel_()
                        .id("two_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .styleBuilder {
                            // Large padding goes on all four sides of the step indicator.
                            it.paddingTopRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }

                is TwoStepCartControllerItem.TitleItem -> {
                    TitleViewModel_()
                        .id("title")
                        .title(item.stringResource)
                        .styleBuilder {
                            // The title text uses the medium content appearance and is aligned to
                            // the start edge, with medium padding above and below.
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Content_Medium)
                                    .gravity(Gravity.START)
                            }
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                        .addTo(this)
                }

                is TwoStepCartControllerItem.AddCardItem -> {
                    ChainedImageTitleViewModel_()
                        .id("add_credit_card")
                        .title(item.stringResource)
                        .imageResource(item.drawableResource)
                        .horizontalBias(1.0f)
                        .apply {
                            // This listener's key is a constant, while the payment and card rows
                            // below pass their item as the key.
                            val create = KeyedListener.create("",
                                View.OnClickListener { addCreditCardClickRelay.accept(Unit) })
                            keyedOnClickListener(create)
                        }
                        .styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                .imageViewStyle {
                                    it.layoutMarginEndRes(R.dimen.padding_m)
                                }
                        }
                        .addTo(this)
                }

                is TwoStepCartControllerItem.PaymentMethodItem -> {
                    // The id carries the item's id, so each payment method gets its own row, for
                    // example "payment_method_3" for id 3.
                    PaymentMethodViewModel_()
                        .id("payment_method_${item.id}")
                        .drawableRes(item.drawableResource)
                        .isSelected(item.isSelected)
                        .styleBuilder {
                            it.paddingTopRes(R.dimen.padding_xs)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_xs)
                        }
                        .apply {
                            // The listener captures this build's item, so the relay emits that
                            // exact object, including the isSelected value it had when the list
                            // was set.
                            val create = KeyedListener.create(item,
                                View.OnClickListener { paymentMethodClickRelay.accept(item) })
                            keyedOnClickListener(create)
                        }
                        .addTo(this)
                }

                is TwoStepCartControllerItem.CreditCardItem -> {
                    // Cards are identified by token, so a card with token "abc" gets the id
                    // "credit_card_abc" and keeps its row across rebuilds.
                    CreditCardViewModel_()
                        .id("credit_card_${item.token}")
                        .markNumber(item.maskNumber)
                        .isSelected(item.isSelected)
                        .isEnabled(item.isEnabled)
                        .apply {
                            val create = KeyedListener.create(item,
                                View.OnClickListener { creditCardClickRelay.accept(item) })
                            keyedOnClickListener(create)
                        }
                        .styleBuilder {
                            // Cards are indented deeper at the start than payment methods, and a
                            // disabled card is drawn at 0.5 alpha instead of 1.0.
                            it.paddingTopRes(R.dimen.padding_xs)
                                .paddingStartRes(R.dimen.padding_xl)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_xs)
                                .alpha(if (item.isEnabled) 1.0f else 0.5f)
                        }
                        .addTo(this)
                }

                is TwoStepCartControllerItem.RetryItem -> {
                    // The retry row's click listener ignores its four arguments and only pushes
                    // Unit to the retry relay.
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
}
