/*
 * Models each row of a payment-method selection list as an immutable value in one sealed
 * hierarchy, so code that consumes the rows can branch over every kind with an exhaustive `when`.
 * Plain rows (retry, step indicators, remarks, terms checkbox) sit beside the nested sealed
 * PaymentMethodItem family, whose five subclasses share an id, selection flag, discount, title and
 * image. InstallmentBankItem, InstallmentItem and CreditCardItem are not rows; they travel only as
 * lists inside InstallmentsItem and CreditCardsItem. Data classes compare by value, so changing
 * one flag yields a new, unequal row.
 */
package com.torrenor.gratus.ui.paymentmethods

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Being sealed, every row kind is declared here, so a `when` over it needs no else branch and
 * fails to compile if a kind is left unhandled.
 */
sealed class PaymentMethodsControllerItem {

    /**
     * Carries no data, so every retry row is the same single instance.
     */
    object RetryItem : PaymentMethodsControllerItem()

    /**
     * Steps pair with flags only by field position, and nothing enforces their order; step 2 may
     * be checked while step 1 is not.
     */
    data class ThreeStepsItem(
        @StringRes
        val step1StringResource: Int,

        @StringRes
        val step2StringResource: Int,

        @StringRes
        val step3StringResource: Int,

        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean
    ) : PaymentMethodsControllerItem()

    data class TwoStepsItem(
        @StringRes
        val step1StringResource: Int,

        @StringRes
        val step2StringResource: Int,

        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean
    ) : PaymentMethodsControllerItem()

    /**
     * addCreditCardUrl is held even when isAddCreditCardButtonVisible is false.
     */
    data class CompanyPayRemarksItem(
        val isAddCreditCardButtonVisible: Boolean,
        val addCreditCardUrl: String,
        val remarks: String
    ) : PaymentMethodsControllerItem()

    data class FourStepsItem(
        @StringRes
        val step1StringResource: Int,

        @StringRes
        val step2StringResource: Int,

        @StringRes
        val step3StringResource: Int,

        @StringRes
        val step4StringResource: Int,

        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean,
        val isStep4Checked: Boolean
    ) : PaymentMethodsControllerItem()

    /**
     * The terms text arrives as raw HTML, and paymentMethodId ties the checkbox to a method by
     * number, not by reference.
     */
    data class TermsAndConditionsCheckBoxItem(
        val isVisible: Boolean,
        val paymentMethodId: Int,
        val isChecked: Boolean,
        val html: String
    ) : PaymentMethodsControllerItem()

    /**
     * Code that needs only id, selection, discount, title or image can treat all five kinds alike
     * through these abstract members.
     */
    sealed class PaymentMethodItem : PaymentMethodsControllerItem() {
        abstract val id: Int
        abstract val isSelected: Boolean
        abstract val discount: String
        abstract val discountVisibility: Int
        abstract val title: String
        abstract val imageResource: Int

        // id and paymentMethodId are separate fields; nothing here requires them to hold the same
        // number.
        data class OtherPaymentMethodItem(
            val isEnabled: Boolean,
            val paymentMethodId: Int,
            val paymentAmount: Double,
            val remark: String,
            val remarkVisibility: Int,
            override val id: Int,
            override val isSelected: Boolean,
            override val discount: String,
            override val discountVisibility: Int,
            override val title: String,
            override val imageResource: Int
        ) : PaymentMethodItem()

        // Builds a two-level tree: this row holds banks, and each bank holds its installment
        // plans.
        data class InstallmentsItem(
            val remark: String,
            val remarkVisibility: Int,
            val installmentBanksTitle: String,
            val installmentBankItems: List<InstallmentBankItem>,
            override val id: Int,
            override val isSelected: Boolean,
            override val discount: String,
            override val discountVisibility: Int,
            override val title: String,
            override val imageResource: Int
        ) : PaymentMethodItem()

        // isNoCardsRemarksVisible is stored apart from creditCardItems, so an empty card list does
        // not by itself show noCardsRemarks.
        data class CreditCardsItem(
            val paymentMethodId: Int,
            val paymentAmount: Double,
            val remark: String,
            val remarkVisibility: Int,
            val creditCardItems: List<CreditCardItem>,
            val noCardsRemarks: String,
            val isNoCardsRemarksVisible: Boolean,
            val imageResource2: Int,
            val imageResource3: Int,
            override val id: Int,
            override val isSelected: Boolean,
            override val discount: String,
            override val discountVisibility: Int,
            override val title: String,
            override val imageResource: Int
        ) : PaymentMethodItem()

        // spannableString is nullable, so a row may lack formatted description text even when
        // isDescriptionVisible is true.
        data class PayAtBiodermaShopItem(
            val paymentMethodId: Int,
            val remark: String,
            val remarkVisibility: Int,
            val isDescriptionVisible: Boolean,
            val spannableString: SpannableString?,
            val paymentAmount: Double,
            override val id: Int,
            override val isSelected: Boolean,
            override val discount: String,
            override val discountVisibility: Int,
            override val title: String,
            override val imageResource: Int
        ) : PaymentMethodItem()

        // Has the same fields as the shop row; only the distinct type lets a `when` tell the two
        // apart.
        data class PayCenterItem(
            val paymentMethodId: Int,
            val remark: String,
            val remarkVisibility: Int,
            val isDescriptionVisible: Boolean,
            val spannableString: SpannableString?,
            val paymentAmount: Double,
            override val id: Int,
            override val isSelected: Boolean,
            override val discount: String,
            override val discountVisibility: Int,
            override val title: String,
            override val imageResource: Int
        ) : PaymentMethodItem()

        // textColor must be a color resource id, not an ARGB value.
        data class InstallmentBankItem(
            val id: Int,
            val isSelected: Boolean,

            @ColorRes
            val textColor: Int,

            val title: String,
            val installmentsTitle: String,
            val installmentItems: List<InstallmentItem>
        )

        // Each plan carries its own paymentAmount and paymentMethodId rather than inheriting them
        // from its bank.
        data class InstallmentItem(
            val id: Int,
            val paymentMethodId: Int,
            val isSelected: Boolean,

            @ColorRes
            val textColor: Int,

            val title: String,
            val html: String,
            val paymentAmount: Double
        )

        // Identified by token, not an Int id, unlike the other nested items.
        data class CreditCardItem(
            val token: String,
            val maskNumber: String,
            val remark: String,
            val isSelected: Boolean,
            val isEnabled: Boolean
        )
    }

}
