/*
 * Immutable data models for the rows of a form screen: phone number, referral code, password, SMS
 * code, checkboxes, buttons, title, date of birth, gender choice, resend timer, retry and status.
 * Each row type extends one sealed base class. Button rows also implement ClickTrackingSubject, so
 * each carries its click action and tracking data. GenderItem and CleanStatusButtonItem do not
 * extend the base class and only appear inside GendersItem and StatusItem.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Calendar

/**
 * Because the class is sealed, an exhaustive `when` over items must handle every subclass, so
 * adding a row type forces each such `when` to be updated.
 */
sealed class NewSkinSnapControllerItem {
    /**
     * As a data class, two instances are equal only when all seven fields match, including the
     * country-code list and alpha.
     */
    data class MobileNoItem(
        val value: Int,
        @StringRes val hintText: Int,
        val mobileNoCountryCodes: List<String>,
        val mobileNoKey: Long,
        val mobileNo: String,
        val isEditable: Boolean,
        val alpha: Float

    ) : NewSkinSnapControllerItem()

    data class ReferralCodeItem(
        @StringRes val hint: Int,
        val referralCodeKey: Long,
        val referralCode: String

    ) : NewSkinSnapControllerItem()

    data class PasswordItem(
        val password: String
    ) : NewSkinSnapControllerItem()

    data class SmsCodeItem(
        val smsCode: String
    ) : NewSkinSnapControllerItem()

    /**
     * Rows with no data are objects, so there is exactly one shared instance of each.
     */
    object PasswordRemarksItem : NewSkinSnapControllerItem()

    data class OptInCheckBoxItem(
        val isChecked: Boolean,
        @StringRes val stringResource: Int
    ) : NewSkinSnapControllerItem()

    /**
     * Both text sources have defaults, so a caller can pass either a string resource or a prebuilt
     * SpannableString; omitted ones stay 0 or null.
     */
    data class TermsAndConditionsCheckBoxItem(
        val isChecked: Boolean,
        @StringRes val stringResource: Int = 0,
        val spannableString: SpannableString? = null
    ) : NewSkinSnapControllerItem()

    /**
     * The four overridden properties satisfy ClickTrackingSubject; clickTrackingObject and
     * appPageSectionId may be null, but trackingProperties is always required.
     */
    data class SnapButtonItem(
        val id: String,
        @StringRes val stringResource: Int,
        @DrawableRes val drawableResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewSkinSnapControllerItem(), ClickTrackingSubject

    data class NextButtonItem(
        val id: String,
        @StringRes val stringResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewSkinSnapControllerItem(), ClickTrackingSubject

    data class TitleItem(val id: String, @StringRes val stringResource: Int) : NewSkinSnapControllerItem()

    data class DateOfBirthItem(
        val dateOfBirth: String,
        val dateOfBirthCalendar: Calendar
    ) : NewSkinSnapControllerItem()

    /**
     * Not a subclass of the sealed base, so it can never be a row on its own, only an entry in
     * GendersItem.genderItems.
     */
    data class GenderItem(
        val id: Int,
        val isSelected: Boolean,
        val value: String,
        val gender: String
    )

    data class GendersItem(
        val genderItems: List<GenderItem>,
        @StringRes val placeHolder: Int
    ) :
        NewSkinSnapControllerItem()

    data class ForgetPasswordItem(val isSetPassword: Boolean) : NewSkinSnapControllerItem()

    /**
     * durationInSeconds and isClickable are separate values, and nothing here ties clickability to
     * the remaining time.
     */
    data class ResendMessageButtonItem(
        val durationInSeconds: Long,
        val title: String,
        val isClickable: Boolean
    ) : NewSkinSnapControllerItem()

    object RetryItem : NewSkinSnapControllerItem()

    /**
     * Both buttons share the CleanStatusButtonItem type and are told apart only by their field
     * values, such as isCleaned.
     */
    data class StatusItem(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        val cleanedStatusButton: CleanStatusButtonItem,
        val uncleanStatusButton: CleanStatusButtonItem
    ) : NewSkinSnapControllerItem()

    data class CleanStatusButtonItem(
        val id: String,
        @StringRes val stringResource: Int,
        val isSelected: Boolean,
        val isCleaned: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
