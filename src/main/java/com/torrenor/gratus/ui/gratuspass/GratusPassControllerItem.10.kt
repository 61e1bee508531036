package com.torrenor.gratus.ui.gratuspass

import android.text.SpannableString
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so adding a subtype makes every exhaustive `when` over these items fail to compile until
 * the new case is handled.
 */
sealed class GratusPassControllerItem {

    /**
     * The overridden fields implement SectionTrackingSubject, so this section carries its own
     * impression tracking data alongside its display content.
     */
    data class PrivilegesSection(
            val id: String,
            val privilegeImageUrl: String,
            val imageItems: List<ImageItem>,
            val questionItems: List<QuestionItem>,
            val termAndConditionSpannableString: SpannableString,
            override val appPageSectionId: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject
}
