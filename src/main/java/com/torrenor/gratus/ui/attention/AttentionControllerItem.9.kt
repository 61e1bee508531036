package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The private constructor means only classes nested in this body can extend it, so every attention
 * item kind has to be declared here. A new item type elsewhere cannot subclass this and will not
 * compile.
 */
abstract class AttentionControllerItem private constructor() {

    // Gamification shelf item: header, level, monthly point and mission details with their buttons.
    data class IBeautyShelfGamificationSection(
        val header: String,
        val isHeaderVisible: Boolean,
        val progress: Float,
        val imageUrl: String,
        val backgroundImageUrl: String,
        val levelTitle: String,
        val levelDesc: String,
        val levelName: String,
        val monthPoint: String,
        val monthPointEarned: String,
        val missionTitle: String,
        val missionDesc: String,
        val missionUrl: String,
        val titleButton: ButtonItem,
        val isRedeemButtonEnabled: Boolean,
        val redeemButton: ButtonItem,
        val missionButton: ButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

}
