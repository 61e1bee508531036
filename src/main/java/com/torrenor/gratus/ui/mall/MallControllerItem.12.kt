package com.torrenor.gratus.ui.mall

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentView
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can cover every case without an else branch.
 */
sealed class MallControllerItem {

    /**
     * The section and each entry in items report impressions separately, and only the entries
     * carry click tracking.
     */
    data class MedicalSection(
            val titleItem: TitleItem,
            val viewAllButtonItem: ButtonItem,
            val items: List<MedicalSectionItem>,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Not a MallControllerItem subtype, so it only appears inside a MedicalSection.
     * backgroundColor is a colour resource id that must be resolved, while both text colours are
     * already ARGB values.
     */
    data class MedicalSectionItem(
            val id: String,
            @ColorRes val backgroundColor: Int?,
            val image: String?,
            val title: String?,
            @ColorInt val titleTextColor: Int?,
            val listOfTag: List<MedicalChannelTreatmentView.TagModel>?,
            val description: String?,
            @ColorInt val descriptionTextColor: Int?,
            val url: String?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
