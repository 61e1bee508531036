/*
 * Reads form values from a list of profile controller items by taking the first item of each kind.
 * The value getters return null when that item is missing or holds null. The isXRequired flags are
 * true whenever an item of that kind is in the list, so an item's presence marks its field as
 * required.
 */
package com.torrenor.gratus.ui.membereditprofile

import java.util.Calendar

val List<MemberEditProfileControllerItem>.selectedGenderItem: MemberEditProfileControllerItem.GenderItem?
    get() {
        // Only the first GendersItem counts, and within it the first selected gender wins; the
        // result is null if none is selected.
        return this.filterIsInstance<MemberEditProfileControllerItem.GendersItem>()
            .firstOrNull()
            ?.genderItems?.firstOrNull {
                it.isSelected
            }
    }

val List<MemberEditProfileControllerItem>.email: String?
    get() =
        this.filterIsInstance<MemberEditProfileControllerItem.EmailItem>()
            .firstOrNull()
            ?.email

val List<MemberEditProfileControllerItem>.name: String?
    get() =
        this.filterIsInstance<MemberEditProfileControllerItem.NameItem>()
            .firstOrNull()
            ?.name

val List<MemberEditProfileControllerItem>.dateOfBirthCalendar: Calendar?
    get() =
        this.filterIsInstance<MemberEditProfileControllerItem.DateOfBirthItem>()
            .firstOrNull()
            ?.dateOfBirthCalendar

val List<MemberEditProfileControllerItem>.isEmailRequired: Boolean
    get() =
        this.any { it is MemberEditProfileControllerItem.EmailItem }

val List<MemberEditProfileControllerItem>.isGenderRequired: Boolean
    get() =
        this.any { it is MemberEditProfileControllerItem.GendersItem }

val List<MemberEditProfileControllerItem>.isMemberNameRequired: Boolean
    get() =
        this.any { it is MemberEditProfileControllerItem.NameItem }
