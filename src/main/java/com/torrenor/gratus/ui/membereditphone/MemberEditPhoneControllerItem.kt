/*
 * Models each row of a phone-number edit screen as one sealed hierarchy, so a `when` over an item
 * can cover every case without an else branch. The two button rows also implement
 * ClickTrackingSubject, bundling click action and tracking fields with their label.
 */
package com.torrenor.gratus.ui.membereditphone

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class MemberEditPhoneControllerItem {

    data class PasswordItem(
        val password: String
    ) : MemberEditPhoneControllerItem()

    /**
     * hintText must be a string resource id, which the annotation lets lint check; isEditable and
     * alpha are separate fields, so neither is derived from the other here.
     */
    data class MobileNoItem(
        val value: Int,
        @StringRes
        val hintText: Int,
        val mobileNoCountryCodes: List<String>,
        val mobileNoKey: Long,
        val mobileNo: String,
        val isEditable: Boolean,
        val alpha: Float
    ) : MemberEditPhoneControllerItem()

    /**
     * A singleton object, since the retry row carries no data.
     */
    object RetryItem : MemberEditPhoneControllerItem()

    data class ResendMessageItem(
        val durationInSeconds: Long,
        val title: String,
        val isClickable: Boolean
    ) : MemberEditPhoneControllerItem()

    data class SmsCodeItem(
        val smsCode: String
    ) : MemberEditPhoneControllerItem()

    data class VerifyButtonItem(
        val id: String,
        val isClickable: Boolean,
        @StringRes
        val stringResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MemberEditPhoneControllerItem(), ClickTrackingSubject

    /**
     * Unlike VerifyButtonItem, it carries no isClickable flag.
     */
    data class SaveButtonItem(
        val id: String,
        @StringRes
        val stringResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MemberEditPhoneControllerItem(), ClickTrackingSubject
}
