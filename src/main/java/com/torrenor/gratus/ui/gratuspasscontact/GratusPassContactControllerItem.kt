/*
 * Models a contact screen as immutable values. Only RetryItem and ContactSection extend the sealed
 * base, so a when over it needs just those two branches. BannerItem and the buttons are nested
 * parts of ContactSection, not items of their own. Each trackable piece carries its own action
 * string, optional tracking object, optional page-section id and properties, so section, banner
 * and button events can be reported separately.
 */
package com.torrenor.gratus.ui.gratuspasscontact

import android.text.SpannableString

import androidx.annotation.DrawableRes

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class GratusPassContactControllerItem {

    /**
     * A singleton holding no data, so every RetryItem reference is the same instance and compares
     * equal.
     */
    object RetryItem: GratusPassContactControllerItem()

    /**
     * Equality as a data class covers every field, so a change to any text, flag or nested button
     * gives an unequal item. dutyOffDescription is stored whatever isDutyOffDescriptionVisible
     * says.
     */
    data class ContactSection(val id: String,
                              val bannerItem: BannerItem,
                              val title: String,
                              val description: SpannableString,
                              val isDutyOffDescriptionVisible: Boolean,
                              val dutyOffDescription: String,
                              val hotLineButton: BtnAction.HotLineButton,
                              val hotLineDescription: String,
                              val consultationButton: BtnAction.ConsultationButton,
                              override val sectionDescription: String?,
                              // action
                              override val impressionAction: String,
                              override val impressionTrackingObject: TrackingObject?,
                              override val appPageSectionId: Int?,
                              override val trackingProperties: TrackingProperties)
        : GratusPassContactControllerItem(),
            SectionTrackingSubject

    /**
     * Implements only ImpressionTrackingSubject, so it carries impression data but no click
     * action, unlike the buttons.
     */
    data class BannerItem(val imageUrl: String,
                          // action
                          override val impressionAction: String,
                          override val impressionTrackingObject: TrackingObject?,
                          override val appPageSectionId: Int?,
                          override val trackingProperties: TrackingProperties): ImpressionTrackingSubject

    /**
     * Sealed, so ConsultationButton and HotLineButton are the only BtnAction kinds.
     */
    sealed class BtnAction {
        data class ConsultationButton(val isShow: Boolean,
                                      val isEnabled: Boolean,
                                      @DrawableRes val imageResource: Int,
                                      @DrawableRes val backgroundImageResource: Int,
                                      val buttonText: String,
                                      // action
                                      override val clickAction: String,
                                      override val clickTrackingObject: TrackingObject?,
                                      override val appPageSectionId: Int?,
                                      override val trackingProperties: TrackingProperties)
            : BtnAction(), ClickTrackingSubject

        /**
         * hotLineNumber is a plain String with no format enforced here. Unlike ConsultationButton,
         * it has no isShow flag.
         */
        data class HotLineButton(val isEnabled: Boolean,
                                 @DrawableRes val imageResource: Int,
                                 @DrawableRes val backgroundImageResource: Int,
                                 val buttonText: String,
                                 val hotLineNumber: String,
                                 // action
                                 override val clickAction: String,
                                 override val clickTrackingObject: TrackingObject?,
                                 override val appPageSectionId: Int?,
                                 override val trackingProperties: TrackingProperties)
            : BtnAction(), ClickTrackingSubject
    }
}
