/*
 * Defines the immutable row models for a personal-info form: weight and height fields, a gender
 * choice, a date of birth, a terms checkbox, an action button and a retry row. Each row is a
 * subtype of one sealed class, so a when over rows can be exhaustive.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Calendar

sealed class InBodyConnectPersonalInfoControllerItem {

    data class WeightItem(val weight: String,
                          @StringRes val placeHolder: Int) : InBodyConnectPersonalInfoControllerItem()

    data class HeightItem(val height: String,
                          @StringRes val placeHolder: Int) : InBodyConnectPersonalInfoControllerItem()

    data class GendersItem(val genderItems: List<GenderItem>,
                           val isEditable: Boolean,
                           val alpha: Float,
                           @StringRes val placeHolder: Int) : InBodyConnectPersonalInfoControllerItem()

    /**
     * Not a row itself: it does not extend the sealed class and appears only inside
     * GendersItem.genderItems.
     */
    data class GenderItem(val id: Int,
                          val isSelected: Boolean,
                          val value: String,
                          val gender: String)

    /**
     * Holds the display text and the Calendar side by side; nothing here ties them, so callers
     * must build both from the same date.
     */
    data class DateOfBirthItem(val dateOfBirth: String,
                               val dateOfBirthCalendar: Calendar,
                               val isEditable: Boolean,
                               val alpha: Float) : InBodyConnectPersonalInfoControllerItem()

    /**
     * Both text sources have defaults (0 and null), so a caller sets whichever one it uses.
     */
    data class TermsAndConditionsCheckBoxItem(val isChecked: Boolean,
                                              val isVisible: Boolean,
                                              @StringRes val stringResource: Int = 0,
                                              val spannableString: SpannableString? = null) : InBodyConnectPersonalInfoControllerItem()

    /**
     * The overridden properties satisfy ClickTrackingSubject, so a button row carries its own
     * click-tracking data.
     */
    data class ButtonItem(val isEnabled: Boolean,
                          val text: String,
                          @DrawableRes val backgroundResource: Int,
                          override val clickAction: String,
                          override val clickTrackingObject: TrackingObject?,
                          override val appPageSectionId: Int?,
                          override val trackingProperties: TrackingProperties) : InBodyConnectPersonalInfoControllerItem(), ClickTrackingSubject

    /**
     * A singleton with no fields, so every retry row is the same instance.
     */
    object RetryItem : InBodyConnectPersonalInfoControllerItem()
}
