/*
 * Defines the closed set of item kinds for editing a member profile, so a when over
 * MemberEditProfileControllerItem can be exhaustive. Each data class holds the values one item
 * needs, and the clickable kinds, MobileNoItem and SaveButtonItem, also carry the fields
 * ClickTrackingSubject requires.
 */
package com.torrenor.gratus.ui.membereditprofile

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Calendar

sealed class MemberEditProfileControllerItem {

    /**
     * A single shared instance with no fields, so every RetryItem compares equal.
     */
    object RetryItem : MemberEditProfileControllerItem()

    data class NameItem(
            val hintText: String,
            val nameKey: Long,
            val name: String
    ) : MemberEditProfileControllerItem()

    data class EmailItem(
            val hintText: String,
            val emailKey: Long,
            val email: String
    ): MemberEditProfileControllerItem()

    data class MobileNoItem(
            val value: Int,
            @StringRes val hintText: Int,
            val mobileNoCountryCodes: List<String>,
            val mobileNoKey: Long,
            val mobileNo: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : MemberEditProfileControllerItem(), ClickTrackingSubject

    data class DateOfBirthItem(
            val dateOfBirth: String,
            val dateOfBirthCalendar: Calendar
    ) : MemberEditProfileControllerItem()

    data class GendersItem(
            val genderItems: List<GenderItem>,
            @StringRes val placeHolder: Int
    ) : MemberEditProfileControllerItem()

    data class SaveButtonItem(
            val id: String,
            @StringRes val stringResource: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : MemberEditProfileControllerItem(), ClickTrackingSubject

    /**
     * Nested but not a subclass, so it is not an item kind itself; it only appears inside
     * GendersItem.genderItems.
     */
    data class GenderItem(
            val id: Int,
            val isSelected: Boolean,
            val value: String,
            val gender: String
    )
}
