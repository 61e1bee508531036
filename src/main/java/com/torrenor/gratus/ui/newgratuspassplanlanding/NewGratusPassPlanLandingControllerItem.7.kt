package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed: all item kinds are declared in this file, so a when over them can be exhaustive.
 */
sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * Equality covers every field, isSelected included; the overridden fields fulfil
     * ClickTrackingSubject.
     */
    data class PlanItem(
        val id: String,
        val title: String,
        val subTitlePrice: String,
        val subTitle: String,
        val price: String,
        val colorCode: String,
        val privileges: List<PlanPrivilegeItem>,
        val hasTreatmentPlan: Boolean,
        val treatmentPlans: List<TreatmentPlanItem>,
        val btnAction: NewGratusPassPlanLandingViewState.BtnAction,
        val isSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
