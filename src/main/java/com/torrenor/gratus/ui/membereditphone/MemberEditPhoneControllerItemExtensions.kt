/*
 * Extension functions that read form values from a list of phone-edit items, each taking the first
 * item of the matching subtype and ignoring later duplicates.
 */
package com.torrenor.gratus.ui.membereditphone

fun List<MemberEditPhoneControllerItem>.getSmsCode(): String? = this.filterIsInstance<MemberEditPhoneControllerItem.SmsCodeItem>()
        .firstOrNull()?.smsCode

fun List<MemberEditPhoneControllerItem>.getPassword(): String? = this.filterIsInstance<MemberEditPhoneControllerItem.PasswordItem>()
        .firstOrNull()?.password

fun List<MemberEditPhoneControllerItem>.getMobileNumber(): String? = this.filterIsInstance<MemberEditPhoneControllerItem.MobileNoItem>()
        .firstOrNull()?.mobileNo

/**
 * The item's value is an index into its country codes; with no item the index falls back to -1, so
 * getOrNull gives an empty string, as it does for any out-of-range index.
 */
fun List<MemberEditPhoneControllerItem>.getSelectedMobileNumberCountryCode(): String = this.filterIsInstance<MemberEditPhoneControllerItem.MobileNoItem>()
        .firstOrNull()?.mobileNoCountryCodes?.getOrNull(this.filterIsInstance<MemberEditPhoneControllerItem.MobileNoItem>().firstOrNull()?.value
        ?: -1) ?: ""

/**
 * Without a ResendMessageItem the duration defaults to zero rather than null.
 */
fun List<MemberEditPhoneControllerItem>.getDurationInSeconds(): Long = this.filterIsInstance<MemberEditPhoneControllerItem.ResendMessageItem>()
        .firstOrNull()?.durationInSeconds ?: 0
