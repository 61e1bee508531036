/*
 * Reads form state out of a list of NewSkinSnapControllerItem by taking the first item of the
 * wanted subtype and returning one of its fields. Any later items of the same subtype are ignored.
 * A missing item yields null, 0L, false, an empty string or true, depending on the function. The
 * flow checks infer which screen is showing purely from which item subtypes are present.
 */
package com.torrenor.gratus.ui.newskinsnap

import java.util.Calendar

fun List<NewSkinSnapControllerItem>.getDateOfBirthCalendar(): Calendar? = filterIsInstance<NewSkinSnapControllerItem.DateOfBirthItem>()
    .firstOrNull()?.dateOfBirthCalendar

/**
 * Returns 0L when the list holds no resend button item.
 */
fun List<NewSkinSnapControllerItem>.getDurationInSeconds(): Long = filterIsInstance<NewSkinSnapControllerItem.ResendMessageButtonItem>()
    .firstOrNull()?.durationInSeconds ?: 0L

fun List<NewSkinSnapControllerItem>.getMobileNumber(): String? = filterIsInstance<NewSkinSnapControllerItem.MobileNoItem>()
    .firstOrNull()?.mobileNo

fun List<NewSkinSnapControllerItem>.getPassword(): String? = filterIsInstance<NewSkinSnapControllerItem.PasswordItem>()
    .firstOrNull()?.password

/**
 * Returns an empty string rather than null when there is no referral code item.
 */
fun List<NewSkinSnapControllerItem>.getReferralCode(): String = findReferralCodeItem()?.referralCode ?: ""

fun List<NewSkinSnapControllerItem>.getSelectedGenderItem(): NewSkinSnapControllerItem.GenderItem? = filterIsInstance<NewSkinSnapControllerItem.GendersItem>()
    .firstOrNull()?.genderItems?.firstOrNull { it.isSelected }

/**
 * The item's value is used as an index into its country code list, so an out-of-range index gives
 * null; e.g. value 2 with two codes returns null.
 */
fun List<NewSkinSnapControllerItem>.getSelectedMobileNumberCountryCode(): String? = filterIsInstance<NewSkinSnapControllerItem.MobileNoItem>()
    .firstOrNull()?.let { it.mobileNoCountryCodes.getOrNull(it.value) }

fun List<NewSkinSnapControllerItem>.getSmsCode(): String? = filterIsInstance<NewSkinSnapControllerItem.SmsCodeItem>()
    .firstOrNull()?.smsCode

fun List<NewSkinSnapControllerItem>.isCleaned(): Boolean = filterIsInstance<NewSkinSnapControllerItem.StatusItem>()
    .firstOrNull()?.cleanedStatusButton?.isSelected ?: false

/**
 * takeIf turns false into null, so this returns true or null and never false.
 */
fun List<NewSkinSnapControllerItem>.isLoginFlow(): Boolean? = (filterIsInstance<NewSkinSnapControllerItem.MobileNoItem>().isNotEmpty() && filterIsInstance<NewSkinSnapControllerItem.PasswordItem>().isNotEmpty()).takeIf { it }

fun List<NewSkinSnapControllerItem>.isMobileNumberEditable(): Boolean = filterIsInstance<NewSkinSnapControllerItem.MobileNoItem>()
    .firstOrNull()?.isEditable ?: false

/**
 * Negates the opt-in checkbox; null when no opt-in item exists.
 */
fun List<NewSkinSnapControllerItem>.isOptOut(): Boolean? = filterIsInstance<NewSkinSnapControllerItem.OptInCheckBoxItem>()
    .firstOrNull()?.isChecked?.not()

/**
 * True when either status button is selected, unlike isCleaned, which checks only the cleaned
 * button.
 */
fun List<NewSkinSnapControllerItem>.isSelectedCleanStatus(): Boolean = filterIsInstance<NewSkinSnapControllerItem.StatusItem>()
    .firstOrNull()?.let { statusItem ->
        statusItem.cleanedStatusButton.isSelected || statusItem.uncleanStatusButton.isSelected
    } ?: false

/**
 * Mobile number and forget-password items with no password item; like isLoginFlow, this returns
 * true or null.
 */
fun List<NewSkinSnapControllerItem>.isSemiLoginFlow(): Boolean? = (filterIsInstance<NewSkinSnapControllerItem.MobileNoItem>().isNotEmpty() && filterIsInstance<NewSkinSnapControllerItem.PasswordItem>().isEmpty() &&
    filterIsInstance<NewSkinSnapControllerItem.ForgetPasswordItem>().isNotEmpty()).takeIf { it }

fun List<NewSkinSnapControllerItem>.isSemiMemberRegistrationFlow(): Boolean = filterIsInstance<NewSkinSnapControllerItem.SmsCodeItem>().isNotEmpty()

/**
 * A list without a terms checkbox counts as accepted.
 */
fun List<NewSkinSnapControllerItem>.isTncChecked(): Boolean = filterIsInstance<NewSkinSnapControllerItem.TermsAndConditionsCheckBoxItem>()
    .firstOrNull()?.isChecked ?: true

private fun List<NewSkinSnapControllerItem>.findReferralCodeItem(): NewSkinSnapControllerItem.ReferralCodeItem? = filterIsInstance<NewSkinSnapControllerItem.ReferralCodeItem>().firstOrNull()
