/*
 * Reads form values back out of a registration item list. Each helper takes the first item of its
 * type and returns one field, so later duplicates are ignored.
 */
package com.torrenor.gratus.ui.semimemberregistration

fun List<SemiMemberRegistrationControllerItem>.getEmail(): String? {
    return filterIsInstance<SemiMemberRegistrationControllerItem.EmailItem>()
        .firstOrNull()
        ?.email
}

fun List<SemiMemberRegistrationControllerItem>.getSmsCode(): String? {
    return filterIsInstance<SemiMemberRegistrationControllerItem.SmsCodeItem>()
        .firstOrNull()
        ?.smsCode
}

/**
 * Returns 0 when the list has no resend button item.
 */
fun List<SemiMemberRegistrationControllerItem>.getDurationInSeconds(): Long {
    return filterIsInstance<SemiMemberRegistrationControllerItem.ResendMessageButtonItem>()
        .firstOrNull()
        ?.durationInSeconds
        ?: 0L
}

/**
 * A missing opt-in item counts as checked, giving false. Only an unchecked item gives true.
 */
fun List<SemiMemberRegistrationControllerItem>.isOptOut(): Boolean {
    return !(filterIsInstance<SemiMemberRegistrationControllerItem.OptInCheckBoxItem>()
        .firstOrNull()
        ?.isChecked
        ?: true)
}

/**
 * A missing terms item counts as accepted, so this returns true.
 */
fun List<SemiMemberRegistrationControllerItem>.isTncChecked(): Boolean {
    return filterIsInstance<SemiMemberRegistrationControllerItem.TermsAndConditionsCheckBoxItem>()
        .firstOrNull()
        ?.isChecked
        ?: true
}
