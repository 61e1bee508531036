/*
 * Builds the cart state shown after an SMS verification code is requested for an unregistered
 * member. It locks the mobile number item. It then appends, in order, an SMS code field, a resend
 * button with a countdown, an email field, optional gender and date-of-birth sections, terms
 * checkboxes and an opt-in checkbox. The default terms checkbox gets a label with clickable spans
 * for the terms, privacy and, when a default entry exists, treatment terms parts.
 */
package com.torrenor.gratus.ui.cart

import android.text.Spannable
import android.text.SpannableString
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Response
import java.util.Calendar

internal class SmsVerificationCodeMapper(
    private val holder: CartProcessorHolder
) : Function1<GetSMSVerificationCodeForLoginV2Response, CartViewState> {

    override fun invoke(smsVerificationCodeResponse: GetSMSVerificationCodeForLoginV2Response): CartViewState {
        // copy some view elements
        val currentViewState = holder.cartViewModel.viewState() as CartViewState
        val currentControllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()
        // change mobile no item and insert dob and gender items
        val indexOfMobileNumber = currentControllerItems.indexOfFirst { it is CartControllerItem.MobileNoItem }
        // With no mobile number item nothing is replaced; otherwise the item becomes read-only,
        // half transparent, with the current time as a fresh key.
        if (indexOfMobileNumber != -1) {
            val mobileNoItem = currentControllerItems[indexOfMobileNumber] as CartControllerItem.MobileNoItem
            currentControllerItems[indexOfMobileNumber] = mobileNoItem.copy(isEditable = false, mobileNoKey = System.currentTimeMillis(), alpha = 0.5f)
        }
        currentControllerItems.add(CartControllerItem.SmsCodeItem(""))
        // Two minutes in seconds: 2 * 60 = 120, used as the button's countdown and, as the string
        // "120", inside its label.
        val countdown = 2 * 60L
        val countDownLabel = holder.application.getString(R.string.treatment_cart_semi_member_sms_count_down, countdown.toString())
        currentControllerItems.add(CartControllerItem.ResendMessageButtonItem(countdown, countDownLabel, false))
        currentControllerItems.add(CartControllerItem.EmailItem(""))
        if ((holder.cartViewModel.viewState() as CartViewState).controllerItems.isShowGender) {
            // Only the first two gender key entries are read: index 0 pairs with the male label
            // and id 0, and index 1 pairs with the female label and id 1. Both items start
            // unselected.
            val maleText = holder.application.resources.getStringArray(R.array.gender_key)[0]
            val maleLabel = holder.application.getString(R.string.common_gender_male)
            val femaleText = holder.application.resources.getStringArray(R.array.gender_key)[1]
            val femaleLabel = holder.application.getString(R.string.common_gender_female)
            val genderItems = listOf(
                CartControllerItem.GenderItem(0, false, maleText, maleLabel),
                CartControllerItem.GenderItem(1, false, femaleText, femaleLabel)
            )
            currentControllerItems.add(CartControllerItem.GendersItem(
                genderItems = genderItems,
                placeHolder = R.string.common_gender_title))
        }
        if ((holder.cartViewModel.viewState() as CartViewState).controllerItems.isShowDob) {
            currentControllerItems.add(CartControllerItem.TitleItem(stringResource = R.string.login_register_lbl_dob_section_title))
            // The picker's default keeps today's month and day with the year moved back by 18,
            // while the date text starts empty.
            val defaultToday = Calendar.getInstance()
            defaultToday.set(Calendar.YEAR, defaultToday.get(Calendar.YEAR) - 18)
            currentControllerItems.add(CartControllerItem.DateOfBirthItem(dateOfBirth = "", dateOfBirthCalendar = defaultToday))
        }
        val memberHint = holder.application.getString(R.string.treatment_cart_tnc_with_member)
        val termsAndConditions = (holder.cartViewModel.viewState() as CartViewState).controllerItems.campaignCartTermsAndConditions
        val spannableString = SpannableString(memberHint)
        // Each span covers the part's first occurrence in the hint. A missing part makes indexOf
        // return -1, which is clamped to 0, so the span starts at the hint's beginning with the
        // part's length. For example, a part found at 9 with length 5 spans 9 to 14, while a
        // missing one spans 0 to 5.
        spannableString.setSpan(TncPartClickableSpan(holder), memberHint.indexOf(holder.application.getString(R.string.treatment_cart_tnc_part_terms)).let { if (it < 0) 0 else it }, (memberHint.indexOf(holder.application.getString(R.string.treatment_cart_tnc_part_terms)).let { if (it < 0) 0 else it }) + holder.application.getString(R.string.treatment_cart_tnc_part_terms).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(PrivacyPartClickableSpan(holder), memberHint.indexOf(holder.application.getString(R.string.treatment_cart_tnc_part_privacy)).let { if (it < 0) 0 else it }, (memberHint.indexOf(holder.application.getString(R.string.treatment_cart_tnc_part_privacy)).let { if (it < 0) 0 else it }) + holder.application.getString(R.string.treatment_cart_tnc_part_privacy).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only the first entry with id "default" is used; without one, no treatment terms span is
        // added.
        val defaultTerms = termsAndConditions.find { it.id == "default" }
        defaultTerms?.let {
            spannableString.setSpan(TreatmentTncTermClickableSpan(holder, it), memberHint.indexOf(holder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms)).let { if (it < 0) 0 else it }, (memberHint.indexOf(holder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms)).let { if (it < 0) 0 else it }) + holder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Always added, even with no default entry, with an empty description.
        currentControllerItems.add(CartControllerItem.TermsAndConditionsCheckBoxItem(
            id = "default",
            isChecked = false,
            spannableString = spannableString,
            termsAndConditionsDesc = ""
        ))
        // The remaining entries follow in their original order, each unchecked.
        termsAndConditions.filter { it.id != "default" }
            .map {
                CartControllerItem.TermsAndConditionsCheckBoxItem(
                    id = it.id,
                    isChecked = false,
                    spannableString = it.spannableString,
                    termsAndConditionsDesc = it.termAndConditionDesc
                )
            }.run { currentControllerItems.addAll(this) }
        currentControllerItems.add(CartControllerItem.OptInCheckBoxItem(isChecked = false, stringResource = R.string.treatment_cart_is_opt_out))
        return currentViewState.copy(
            isLoading = false,
            isRenewViewElement = true,
            controllerItems = currentControllerItems)
    }

}
