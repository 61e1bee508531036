package com.torrenor.gratus.ui.cart

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Calendar

/**
 * Sealed, so a when over these items must handle every subtype declared here.
 */
sealed class CartControllerItem {

    data class CartRecommendationsSection(
        val title: String,
        val description: String,
        val cartRecommendationItems: List<CartRecommendationItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CartControllerItem(), SectionTrackingSubject

    data class GendersItem(
        val genderItems: List<GenderItem>,
        @StringRes val placeHolder: Int
    ) : CartControllerItem()

    /**
     * Not a CartControllerItem subtype, so it cannot stand alone in the list; it only appears
     * inside GendersItem.
     */
    data class GenderItem(val id: Int, val isSelected: Boolean, val value: String, val gender: String)

    data class DateOfBirthItem(val dateOfBirth: String, val dateOfBirthCalendar: Calendar) : CartControllerItem()

    data class ForgetPasswordItem(val isSetPassword: Boolean) : CartControllerItem()

    data class EmailItem(val email: String) : CartControllerItem()

    /**
     * StringRes targets both the constructor parameter and the backing field, so resource-type
     * checks cover callers and the stored value.
     */
    data class CenteredTitleItem(@param:StringRes
                                 @field:StringRes
                                 val stringResource: Int) : CartControllerItem()

    data class DividerItem(val id: String, val hasExtraTopPadding: Boolean) : CartControllerItem()

}
