package com.torrenor.gratus.ui.personalizedoffer

import android.text.SpannableString
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subclass is known at compile time and a when over items can be exhaustive
 * without an else branch. AmountSection is the only case here; it carries both impression and
 * click tracking fields, and leaves stringResource at 0 and both spannable strings null unless
 * given.
 */
sealed class PersonalizedOfferControllerItem{


    // Holds the amount items, terms and conditions, privacy policy and tracking data.
    data class AmountSection(
        val amountItems: List<AmountItem>,
        val hasTreatmentDollarRemainingRemark: Boolean,
        val treatmentDollarRemainingRemark: String,
        val hasTermsAndConditionsDesc: Boolean,
        val id: String,
        val isTermsAndConditionsChecked: Boolean,
        @StringRes val stringResource: Int = 0,
        val termsAndConditionsSpannableString: SpannableString? = null,
        val termsAndConditionsDesc: String,
        val termsAndConditionsClickSubject: ClickTrackedSubject,
        val termsAndConditionsAgreeSubject: ClickTrackedSubject,
        val termsAndConditionsBackSubject: ClickTrackedSubject,
        val isPrivacyPolicyChecked: Boolean,
        val privacyPolicySpannableString: SpannableString? = null,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject, ClickTrackingSubject

}
