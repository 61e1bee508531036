/*
 * Defines the closed set of rows a member registration screen can show. Each subtype holds the
 * immutable display data for one row kind: text fields with their hint string resources, editable
 * fields with an alpha value, a list of gender options, a date of birth, buttons and a retry row.
 * The two data-carrying button rows also implement ClickTrackingSubject, so each carries its own
 * click action and tracking data.
 */
package com.torrenor.gratus.ui.memberregistration

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Calendar

sealed class MemberRegistrationControllerItem {

    object BookButtonsItem : MemberRegistrationControllerItem()

    data class NameItem(
        val name: String,
        @StringRes val hint: Int
    ) : MemberRegistrationControllerItem()

    /**
     * This class, GendersItem and DateOfBirthItem each pair an isEditable flag with a Float alpha.
     */
    data class EmailItem(
        @StringRes val hint: Int,
        val isEditable: Boolean,
        val email: String,
        val alpha: Float
    ) : MemberRegistrationControllerItem()

    data class PasswordItem(
        val password: String,
        @StringRes val hint: Int
    ) : MemberRegistrationControllerItem()

    data class ConfirmPasswordItem(
        val confirmPassword: String,
        @StringRes val hint: Int
    ) : MemberRegistrationControllerItem()

    data class MobileNoItem(
        val mobileNoCountryCode: String,
        val mobileNo: String
    ) : MemberRegistrationControllerItem()

    data class TopTipsItem(
        val topTips: String
    ) : MemberRegistrationControllerItem()

    /**
     * isGravityEnd defaults to false, so callers pass it only to change that default.
     */
    data class TitleItem(
        @StringRes val stringResource: Int,
        val isGravityEnd: Boolean = false
    ) : MemberRegistrationControllerItem()

    data class DividerItem(
        @StringRes val stringResource: Int
    ) : MemberRegistrationControllerItem()

    /**
     * GenderItem does not extend MemberRegistrationControllerItem, so it cannot be a row alone; it
     * appears only inside GendersItem.genderItems.
     */
    data class GenderItem(
        val id: Int,
        val isSelected: Boolean,
        val value: String,
        val gender: String
    )

    data class GendersItem(
        val isEditable: Boolean,
        val genderItems: List<GenderItem>,
        @StringRes val placeHolder: Int,
        val alpha: Float
    ) : MemberRegistrationControllerItem()

    /**
     * Calendar is mutable, and the generated copy() shares the same Calendar instance rather than
     * cloning it.
     */
    data class DateOfBirthItem(
        val isEditable: Boolean,
        val dateOfBirth: String,
        val dateOfBirthCalendar: Calendar,
        val alpha: Float
    ) : MemberRegistrationControllerItem()

    /**
     * Submit and Proceed items have identical fields but are distinct types, so equals between
     * them is false even with equal values.
     */
    data class SubmitButtonItem(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MemberRegistrationControllerItem(), ClickTrackingSubject

    data class ProceedButtonItem(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MemberRegistrationControllerItem(), ClickTrackingSubject

    /**
     * Data-free rows are singletons, so every use refers to the same instance.
     */
    object FacebookButtonItem : MemberRegistrationControllerItem()

    object RetryItem : MemberRegistrationControllerItem()
}
