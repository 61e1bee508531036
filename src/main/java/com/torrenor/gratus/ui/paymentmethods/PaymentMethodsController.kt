/*
 * Turns a list of PaymentMethodsControllerItem values into Epoxy models for a payment-method
 * selection screen, and sends the user's taps back out through RxRelay streams. Calling setData on
 * the controller leads Epoxy to call buildModels, which walks the list in order and adds zero, one
 * or several models per item, so the order of rows on screen follows the order of the list. No
 * selection state is kept here: each model reads isSelected, isChecked and similar flags from its
 * item, and a tap only pushes a value into one of the relays. For a tap to change what is shown, a
 * new item list with changed flags has to be passed to setData.
 */
package com.torrenor.gratus.ui.paymentmethods

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewModel_
import com.torrenor.gratus.epoxy.CreditCardViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.FourStepsViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PaymentMethodViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.ThreeStepsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_

/**
 * The data type is a list of items. buildModels receives the list last passed to setData, which
 * may be null.
 */
class PaymentMethodsController : TypedEpoxyController<List<PaymentMethodsControllerItem>>() {

    /**
     * Each relay below is created lazily on first access, so it can be read before the first
     * build. A PublishRelay delivers a value only to observers subscribed at the moment accept is
     * called, and it never ends with an error or completion. A tap made while nobody is subscribed
     * is dropped.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Emits the addCreditCardUrl captured from the CompanyPayRemarksItem when the add button in
     * the two-column carousel is tapped.
     */
    val btnAddCreditCardClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Receives a tap on any top-level payment method row, whatever PaymentMethodItem subtype it
     * is. PayCenterItem and PayAtBiodermaShopItem taps also fire savePaymentMethodIdClickRelay
     * right after this one.
     */
    val paymentMethodClickRelay: PublishRelay<PaymentMethodsControllerItem.PaymentMethodItem> by lazy { PublishRelay.create<PaymentMethodsControllerItem.PaymentMethodItem>() }

    /**
     * Emits the single card tapped under a selected CreditCardsItem, not the parent item.
     */
    val creditCardClickRelay: PublishRelay<PaymentMethodsControllerItem.PaymentMethodItem.CreditCardItem> by lazy { PublishRelay.create<PaymentMethodsControllerItem.PaymentMethodItem.CreditCardItem>() }

    /**
     * Emits the bank cell tapped in the bank grid of a selected InstallmentsItem.
     */
    val installmentBankClickRelay: PublishRelay<PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem> by lazy { PublishRelay.create<PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem>() }

    /**
     * Emits the installment cell tapped in the grid shown for the first selected bank.
     */
    val installmentClickRelay: PublishRelay<PaymentMethodsControllerItem.PaymentMethodItem.InstallmentItem> by lazy { PublishRelay.create<PaymentMethodsControllerItem.PaymentMethodItem.InstallmentItem>() }

    /**
     * Carries paymentMethodId only from PayCenterItem and PayAtBiodermaShopItem taps. Other method
     * types never emit here.
     */
    val savePaymentMethodIdClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Emits Unit on a tap of the terms row. The checked value is not sent with it.
     */
    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Emits the href of a link tapped inside the terms HTML.
     */
    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Builds one full pass of models from data. Epoxy diffs the pass against the previous one by
     * model id. A row keeps its place and updates in place only while its id stays the same across
     * rebuilds, so ids within one pass should be unique per row.
     */
    override fun buildModels(data: List<PaymentMethodsControllerItem>?) {
        // A null list and an empty list both build no models and leave the list empty. Items are
        // handled in list order, and an item type with no branch below adds nothing.
        data?.forEach { item ->
            when (item) {
                is PaymentMethodsControllerItem.RetryItem -> {
                    // The retry row has a fixed id. Its click listener ignores all four arguments
                    // and only signals a retry.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }.addTo(this)
                }
                is PaymentMethodsControllerItem.TwoStepsItem -> {
                    // Step indicator. Each step's text comes from a string resource id on the
                    // item, and each isStepNChecked flag maps to the matching isStepNSelected. The
                    // two-, three- and four-step variants differ only in how many steps they
                    // carry.
                    TwoStepsViewModel_()
                        .id("two_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .styleBuilder {
                            // The top padding is a literal 20 dp, while the other three sides use
                            // dimension resources and will follow changes to those resources.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopDp(20)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }.addTo(this)
                }
                is PaymentMethodsControllerItem.ThreeStepsItem -> {
                    // Same mapping as the two-step row, with a third text and a third flag.
                    ThreeStepsViewModel_()
                        .id("three_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .step3Text(item.step3StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .isStep3Selected(item.isStep3Checked)
                        .styleBuilder {
                            // The padding matches the two-step row exactly.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopDp(20)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }.addTo(this)
                }
                is PaymentMethodsControllerItem.FourStepsItem -> {
                    // Same mapping again, extended to four texts and four flags.
                    FourStepsViewModel_()
                        .id("four_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .step3Text(item.step3StringResource)
                        .step4Text(item.step4StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .isStep3Selected(item.isStep3Checked)
                        .isStep4Selected(item.isStep4Checked)
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopDp(20)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }.addTo(this)
                }
                is PaymentMethodsControllerItem.CompanyPayRemarksItem -> {
                    // When the add button is visible, the heading and the button share one row in
                    // a two-column grid. Otherwise only the heading is added as a plain row. Both
                    // branches show the same string under different ids, so flipping the flag
                    // replaces the row instead of updating it.
                    if (item.isAddCreditCardButtonVisible) {
                        // The carousel gets its children as a fixed list of two models. With two
                        // spans they sit side by side: the heading in the first cell, the button
                        // in the second.
                        CustomCarouselModel_()
                            .id("add_credit_card_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // Called with a Context to give the nested list its own layout
                                // manager.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // Two spans, vertical, not reversed. Children fill left to
                                    // right and then wrap, so n children take ceil(n / 2) rows.
                                    // For example, the two children here make exactly one row.
                                    return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                }
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    TitleViewModel_()
                                        .id("payment_method_title_title")
                                        .title(R.string.common_no_payment_method_selected)
                                        .styleBuilder {
                                            // Large title text with padding_l on all four sides.
                                            it.titleStyle(R.style.TextAppearance_Title_Large)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        },
                                    TitleViewModel_()
                                        .id("payment_method_title_add_credit_card")
                                        .title(R.string.product_common_payment_delivery_select_payment_btn_add)
                                        .horizontalBias(1f)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                item.addCreditCardUrl,
                                                View.OnClickListener {
                                                    // The URL comes from the item captured when this
                                                    // model was built. The same URL is also the
                                                    // listener's key.
                                                    btnAddCreditCardClickRelay.accept(item.addCreditCardUrl)
                                                }
                                            )
                                        )
                                        .styleBuilder { it ->
                                            it.titleStyle {
                                                // The style is composed from the selectable-item
                                                // style and the medium title appearance. It uses
                                                // wrap-content width and height, so the button cell
                                                // only takes the space its text needs.
                                                it.add(R.style.Base_Selectable_Item)
                                                    .add(R.style.TextAppearance_Title_Medium_Theme)
                                                    .layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                                                    .layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                            }
                                        }
                                )
                            ).addTo(this)
                    } else {
                        // Without the button, the heading stands alone as a full row with the same
                        // large style.
                        TitleViewModel_()
                            .id("add_credit_card_title_title")
                            .title(R.string.common_no_payment_method_selected)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Title_Large)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }.addTo(this)
                    }
                    // isNotBlank also skips remarks made only of spaces or line breaks, so such a
                    // value adds no row.
                    if (item.remarks.isNotBlank()) {
                        // The remarks are passed as HTML markup to the HTML title view. There is
                        // no top padding, so the text sits right under the heading.
                        HtmlTitleViewModel_()
                            .id("add_credit_card_html_title_remarks")
                            .html(item.remarks)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    }
                }
                is PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> {
                    // Of the rows built with PaymentMethodViewModel_, only this branch passes
                    // isEnabled. The id embeds item.id, so several such rows can exist in one
                    // pass.
                    PaymentMethodViewModel_()
                        .id("other_payment_method_payment_method_${item.id}")
                        .drawableRes(item.imageResource)
                        .isSelected(item.isSelected)
                        .isEnabled(item.isEnabled)
                        .paymentMethodTitle(item.title)
                        .discount(item.discount)
                        .discountVisibility(item.discountVisibility)
                        .remark(item.remark)
                        .remarkVisibility(item.remarkVisibility)
                        .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                            // A tap emits only the item. No method id is sent, unlike the
                            // pay-center branches.
                            paymentMethodClickRelay.accept(item)
                        }))
                        .styleBuilder {
                            // padding_l on every side, the same as each other payment method row.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }.addTo(this)
                }
                is PaymentMethodsControllerItem.PaymentMethodItem.PayCenterItem -> {
                    // Pay center row. It has the same fields as other methods but no isEnabled,
                    // and it is followed by an optional description row.
                    PaymentMethodViewModel_()
                        .id("pay_center_payment_method_${item.id}")
                        .drawableRes(item.imageResource)
                        .isSelected(item.isSelected)
                        .paymentMethodTitle(item.title)
                        .discount(item.discount)
                        .discountVisibility(item.discountVisibility)
                        .remark(item.remark)
                        .remarkVisibility(item.remarkVisibility)
                        .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                            // Two emissions in a fixed order: subscribers of
                            // paymentMethodClickRelay see the item before
                            // savePaymentMethodIdClickRelay receives its id.
                            paymentMethodClickRelay.accept(item)
                            // The value sent is the item's paymentMethodId, not the item.id used
                            // in model ids.
                            savePaymentMethodIdClickRelay.accept(item.paymentMethodId)
                        }))
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                    // The description is a spannableString taken from the item. It is added under
                    // the row only when the flag is set.
                    if (item.isDescriptionVisible) {
                        // The id uses item.id, which ties the description to its method row across
                        // rebuilds.
                        TitleViewModel_()
                            .id("pay_center_title_${item.id}")
                            .spannableString(item.spannableString)
                            .styleBuilder {
                                // Small content text with no top padding, so it reads as part of
                                // the row above.
                                it.titleStyle(R.style.TextAppearance_Content_Small)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    }
                }
                is PaymentMethodsControllerItem.PaymentMethodItem.PayAtBiodermaShopItem -> {
                    // Builds the same row, description and two-relay click as the pay-center
                    // branch, reading the same field names from this item type.
                    PaymentMethodViewModel_()
                        .id("pay_center_payment_method_${item.id}")
                        .drawableRes(item.imageResource)
                        .isSelected(item.isSelected)
                        .paymentMethodTitle(item.title)
                        .discount(item.discount)
                        .discountVisibility(item.discountVisibility)
                        .remark(item.remark)
                        .remarkVisibility(item.remarkVisibility)
                        .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                            paymentMethodClickRelay.accept(item)
                            savePaymentMethodIdClickRelay.accept(item.paymentMethodId)
                        }))
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }.addTo(this)
                    if (item.isDescriptionVisible) {
                        TitleViewModel_()
                            .id("pay_center_title_${item.id}")
                            .spannableString(item.spannableString)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Small)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    }
                }
                is PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem -> {
                    // A card method row can show up to three images, taken from imageResource,
                    // imageResource2 and imageResource3.
                    PaymentMethodViewModel_()
                        .id("credit_cards_payment_method_${item.id}")
                        .drawableRes(item.imageResource)
                        .drawableRes2(item.imageResource2)
                        .drawableRes3(item.imageResource3)
                        .isSelected(item.isSelected)
                        .paymentMethodTitle(item.title)
                        .discount(item.discount)
                        .discountVisibility(item.discountVisibility)
                        .remark(item.remark)
                        .remarkVisibility(item.remarkVisibility)
                        .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                            // Only the parent method is emitted. A tap on a single card goes
                            // through creditCardClickRelay instead.
                            paymentMethodClickRelay.accept(item)
                        }))
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }.addTo(this)
                    // Saved cards and the no-cards remark appear only while this method is
                    // selected. Data with isSelected false removes those rows on the next build.
                    if (item.isSelected) {
                        // One row per card, with the card's token in the id. The label is
                        // maskNumber followed directly by remark with no separator. For example,
                        // "**** 1234" and " expired" give "**** 1234 expired".
                        item.creditCardItems.forEach itemCreditCards@{ creditCardDetailItem ->
                            CreditCardViewModel_()
                                .id("credit_cards_credit_card_${creditCardDetailItem.token}")
                                .markNumber("${creditCardDetailItem.maskNumber}${creditCardDetailItem.remark}")
                                .isSelected(creditCardDetailItem.isSelected)
                                .isEnabled(creditCardDetailItem.isEnabled)
                                .styleBuilder {
                                    // Cards are indented with padding_56 under the parent row. A
                                    // disabled card is drawn at alpha 0.5 and an enabled one at
                                    // 1.0, and isEnabled is also passed to the model itself.
                                    it.paddingStartRes(R.dimen.padding_56)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .alpha(if (creditCardDetailItem.isEnabled) 1.0f else 0.5f)
                                }
                                .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                    // The listener is keyed by the parent item, but it emits the
                                    // card detail captured in this loop pass.
                                    creditCardClickRelay.accept(creditCardDetailItem)
                                }))
                                .addTo(this)
                        }

                        // Checked only inside the selected branch and apart from the card list, so
                        // the remark can appear together with cards if the flag is set.
                        if (item.isNoCardsRemarksVisible) {
                            // Uses the same padding_56 indent as the card rows, with medium title
                            // text.
                            TitleViewModel_()
                                .id("credit_cards_title")
                                .title(item.noCardsRemarks)
                                .styleBuilder {
                                    it.paddingStartRes(R.dimen.padding_56)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle(R.style.TextAppearance_Title_Medium)
                                }
                                .addTo(this)
                        }
                    }
                }
                is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem -> {
                    // Installment method row. When the data allows, it is followed by a bank
                    // heading and grid, then an installment heading and grid.
                    PaymentMethodViewModel_()
                        .id("installments_payment_method_${item.id}")
                        .drawableRes(item.imageResource)
                        .isSelected(item.isSelected)
                        .paymentMethodTitle(item.title)
                        .discount(item.discount)
                        .discountVisibility(item.discountVisibility)
                        .remark(item.remark)
                        .remarkVisibility(item.remarkVisibility)
                        .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                            // Only the parent method is emitted. Bank and installment cells use
                            // their own relays.
                            paymentMethodClickRelay.accept(item)
                        }))
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }.addTo(this)
                    // Both conditions are needed. A selected method with no banks shows only its
                    // row, and an unselected method shows nothing more.
                    if (item.isSelected && item.installmentBankItems.isNotEmpty()) {
                        // The heading id includes item.id, so each installments method has its own
                        // heading.
                        TitleViewModel_()
                            .id("installments_title_installment_banks_${item.id}")
                            .title(item.installmentBanksTitle)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                        // Padding.resource takes left, top, right, bottom and item spacing. The
                        // top is padding_none so the grid sits right under its heading, and
                        // padding_l separates the cells.
                        CustomCarouselModel_()
                            .id("installments_custom_carousel_installment_banks_${item.id}")
                            .padding(Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l
                            ))
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // Two columns, filled row by row. For example, 5 banks take 3
                                    // rows, with one cell in the last row.
                                    return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                }
                            })
                            .models(
                                item.installmentBankItems.map { itemInstallmentBanks ->
                                    TitleViewModel_()
                                        .id("installments_title_installment_bank_${itemInstallmentBanks.id}")
                                        .title(itemInstallmentBanks.title)
                                        .isSelected(itemInstallmentBanks.isSelected)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                itemInstallmentBanks.id,
                                                View.OnClickListener {
                                                    // Emits the bank item captured for this cell. The
                                                    // listener key is the bank id.
                                                    installmentBankClickRelay.accept(itemInstallmentBanks)
                                                }
                                            )
                                        )
                                        .styleBuilder {
                                            // Each cell gets a selectable background, centered
                                            // text and a text color resource from the bank item.
                                            // Together with isSelected, the item's data decides
                                            // how a selected bank looks.
                                            it.titleStyle {
                                                it.add(R.style.TextAppearance_Title_Medium)
                                                    .backgroundRes(R.drawable.bg_selectable_item)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                                    .textColorRes(itemInstallmentBanks.textColor)
                                            }
                                        }
                                }
                            ).addTo(this)

                        // find returns the first bank with isSelected set. If no bank is selected,
                        // the installments heading and grid are skipped. If several are selected,
                        // only the first one counts.
                        item.installmentBankItems
                            .find { installmentBankItem: PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem -> installmentBankItem.isSelected }
                            ?.let { installmentBankItem: PaymentMethodsControllerItem.PaymentMethodItem.InstallmentBankItem ->
                                TitleViewModel_()
                                    .id("installments_title_installment_bank_${installmentBankItem.id}")
                                    .title(installmentBankItem.installmentsTitle)
                                    .styleBuilder {
                                        // Medium title text with no top padding, placed just above
                                        // the installment grid.
                                        it.titleStyle(R.style.TextAppearance_Title_Medium)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                                // The grid id uses the parent method id, not the bank id.
                                // Switching banks therefore keeps the same carousel id and only
                                // changes its children.
                                CustomCarouselModel_()
                                    .id("installments_custom_carousel_installments_${item.id}")
                                    .padding(Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_l,
                                        R.dimen.padding_l
                                    ))
                                    .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                            // Same two-column vertical grid as the bank cells.
                                            return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                                        }
                                    })
                                    .models(
                                        installmentBankItem.installmentItems.map { itemInstallments ->
                                            TitleViewModel_()
                                                .id("installments_title_installment_${itemInstallments.id}")
                                                .title(itemInstallments.title)
                                                .isSelected(itemInstallments.isSelected)
                                                .keyedOnClickListener(
                                                    KeyedListener.create(itemInstallments.id, View.OnClickListener {
                                                        // Emits the installment item captured for this cell.
                                                        installmentClickRelay.accept(itemInstallments)
                                                    })
                                                )
                                                .styleBuilder {
                                                    // Styled like the bank cells, with the text color
                                                    // taken from each installment item.
                                                    it.titleStyle {
                                                        it.add(R.style.TextAppearance_Title_Medium)
                                                            .backgroundRes(R.drawable.bg_selectable_item)
                                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                                            .paddingStartRes(R.dimen.padding_l)
                                                            .paddingTopRes(R.dimen.padding_l)
                                                            .paddingEndRes(R.dimen.padding_l)
                                                            .paddingBottomRes(R.dimen.padding_l)
                                                            .textColorRes(itemInstallments.textColor)
                                                    }
                                                }
                                        }
                                    ).addTo(this)
                            }
                    }
                }
                is PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem -> {
                    // A terms item with isVisible false adds no row at all.
                    if (item.isVisible) {
                        // Two listeners. The row listener is keyed by the item. The link listener
                        // is keyed by the html string and receives the href of the tapped anchor.
                        CheckBoxHtmlTitleViewModel_()
                            .id("terms_and_conditions_check_box_check_box_html_title")
                            .html(item.html)
                            .checked(item.isChecked)
                            .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                // The checkbox state shown comes from item.isChecked. A tap does
                                // not flip it here; it only signals.
                                termsAndConditionsCheckBoxClickRelay.accept(Unit)
                            }))
                            .keyedATagCheckListener(KeyedListener.create(item.html) { href: String ->
                                hrefClickRelay.accept(href)
                            })
                            .styleBuilder {
                                // A medium top padding sets this row a little closer to the row
                                // above than the other sides.
                                it.paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }.addTo(this)
                    }
                }
            }
        }
    }
}
