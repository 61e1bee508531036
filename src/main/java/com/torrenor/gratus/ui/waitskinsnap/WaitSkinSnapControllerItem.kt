/*
 * Defines the closed set of rows the wait screen controller can draw: a trackable UIElement and a
 * RetryItem that carries no data. Because the class is sealed, the controller's when covers both
 * cases without an else branch.
 */
package com.torrenor.gratus.ui.waitskinsnap

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
sealed class WaitSkinSnapControllerItem {
    /**
     * Holds the banner and content strings given to imageUrl, plus the title. It implements
     * SectionTrackingSubject, so the controller can pass the whole item to its tracking relays.
     */
    @StabilityInferred(parameters = 0)
    data class UIElement(
        val banner: String,
        val title: CharSequence,
        val content: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : WaitSkinSnapControllerItem(), SectionTrackingSubject

    @StabilityInferred(parameters = 0)
    object RetryItem : WaitSkinSnapControllerItem()
}
