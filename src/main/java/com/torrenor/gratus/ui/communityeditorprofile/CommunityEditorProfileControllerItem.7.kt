package com.torrenor.gratus.ui.communityeditorprofile

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items shown on the community editor profile screen, with their tracking details.
sealed class CommunityEditorProfileControllerItem {

    /**
     * An editor entry with its click tracking details.
     */
    data class EditorItem(
        val avatarUrl: String,
        val editorName: String,
        val visibility: Int,
        val channelId: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The introduction section
     */
    data class IntroductionSection(
        val id: String,
        val editorName: String,
        val avatarUrl: String,
        val articleCount: String,
        val noOfFollower: String,
        val followButtonName: String,
        @ColorInt val followButtonTextColor: Int,
        @DrawableRes val followButtonBackgroundResId: Int,
        val actionButton: ActionButton,
        val contentItem: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CommunityEditorProfileControllerItem(), SectionTrackingSubject

}
