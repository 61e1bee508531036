/*
 * Reads form values out of a list of registration items by taking the first item of each subclass
 * and returning one of its fields. Every lookup scans the whole list, ignores later items of the
 * same type, and yields null when no matching item exists, so callers must handle absent fields.
 */
package com.torrenor.gratus.ui.memberregistration

import java.util.Calendar

fun List<MemberRegistrationControllerItem>.getName(): String? {
    return filterIsInstance<MemberRegistrationControllerItem.NameItem>().firstOrNull()?.name
}

fun List<MemberRegistrationControllerItem>.getEmail(): String? {
    return filterIsInstance<MemberRegistrationControllerItem.EmailItem>().firstOrNull()?.email
}

fun List<MemberRegistrationControllerItem>.getPassword(): String? {
    return filterIsInstance<MemberRegistrationControllerItem.PasswordItem>().firstOrNull()?.password
}

fun List<MemberRegistrationControllerItem>.getConfirmPassword(): String? {
    return filterIsInstance<MemberRegistrationControllerItem.ConfirmPasswordItem>().firstOrNull()?.confirmPassword
}

fun List<MemberRegistrationControllerItem>.getDateOfBirthCalendar(): Calendar? {
    return filterIsInstance<MemberRegistrationControllerItem.DateOfBirthItem>().firstOrNull()?.dateOfBirthCalendar
}

fun List<MemberRegistrationControllerItem>.getDateOfBirth(): String? {
    return filterIsInstance<MemberRegistrationControllerItem.DateOfBirthItem>().firstOrNull()?.dateOfBirth
}

/**
 * Only the first GendersItem is searched, and find returns its first selected entry; the result is
 * null if none is selected.
 */
fun List<MemberRegistrationControllerItem>.getSelectedGenderItem(): MemberRegistrationControllerItem.GenderItem? {
    return filterIsInstance<MemberRegistrationControllerItem.GendersItem>()
        .firstOrNull()
        ?.genderItems
        ?.find { it.isSelected }
}
