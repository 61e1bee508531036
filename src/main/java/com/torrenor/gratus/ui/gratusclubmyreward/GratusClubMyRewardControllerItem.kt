/*
 * Models the entries of a rewards list screen as a closed set of immutable values: a section that
 * wraps reward rows, the rows themselves, and a retry entry. Sections and rows carry impression
 * tracking fields, and each row holds one of three button variants.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, a when over these items is exhaustive only by covering RewardListSection,
 * RewardItem and RetryItem.
 */
sealed class GratusClubMyRewardControllerItem {

    /**
     * Nothing here ties isShowEmptyText to rewards being empty, so the builder must set the two
     * consistently.
     */
    data class RewardListSection(val rewards: List<RewardItem>, val isShowEmptyText: Boolean, val emptyText: String,
                                 override val sectionDescription: String?,
                                 override val impressionAction: String,
                                 override val impressionTrackingObject: TrackingObject?,
                                 override val appPageSectionId: Int?,
                                 override val trackingProperties: TrackingProperties
                                 ) : GratusClubMyRewardControllerItem(), SectionTrackingSubject

    /**
     * buttonVisibility is a plain Int held apart from button, so a None button does not change it.
     */
    data class RewardItem(val id: String,
                          val imageUrl: String,
                          val itemTypeName: String,
                          val expDate: String,
                          val button: Button,
                          val buttonVisibility: Int,
                          override val impressionAction: String,
                          override val impressionTrackingObject: TrackingObject?,
                          override val appPageSectionId: Int?,
                          override val trackingProperties: TrackingProperties
                          ) : GratusClubMyRewardControllerItem(), ImpressionTrackingSubject

    /**
     * A when over Button needs cases for AddToCart, Redirect and None to be exhaustive without an
     * else branch.
     */
    sealed class Button {
        abstract val buttonName: String
        abstract val isEnabled: Boolean

        data class AddToCart(val itemTypeId: Int,
                             val memberOfferId: Int,
							 override val buttonName: String,
							 override val isEnabled: Boolean,
							 override val clickAction: String,
							 override val clickTrackingObject: TrackingObject?,
							 override val appPageSectionId: Int?,
							 override val trackingProperties: TrackingProperties
        ) : Button(), ClickTrackingSubject

        data class Redirect(val url: String,
							override val buttonName: String,
							override val isEnabled: Boolean,
							override val clickAction: String,
							override val clickTrackingObject: TrackingObject?,
							override val appPageSectionId: Int?,
							override val trackingProperties: TrackingProperties
        ) : Button(), ClickTrackingSubject
        /**
         * None() yields an empty name and a disabled state; unlike the other two variants it has
         * no click tracking fields.
         */
        data class None(override val buttonName: String = "", override val isEnabled: Boolean = false) : Button()
    }

    /**
     * As a singleton object with no fields, every RetryItem reference is the same instance and
     * compares equal.
     */
    object RetryItem : GratusClubMyRewardControllerItem()

}
