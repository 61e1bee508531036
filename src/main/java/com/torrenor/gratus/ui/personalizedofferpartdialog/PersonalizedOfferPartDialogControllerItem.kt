/*
 * Models the rows that the personalized offer part dialog controller can show: an item type,
 * groups of selectable options, and a retry row. Because the class is sealed, a when over
 * ItemType, OptionsGroup and RetryItem can be exhaustive.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class PersonalizedOfferPartDialogControllerItem {
    /**
     * Option does not extend the sealed class, so it is never a row on its own. It appears only
     * inside OptionsGroup.options and carries the click action and tracking data that
     * ClickTrackingSubject requires.
     */
    data class Option(
            val itemTypeId: Int,
            val itemTypeGroupIdParent: Int,
            val itemTypeName: String,
            val currencyId: Int,
            val priceTypeId: Int,
            val qty: Int,
            val isMinusEnable: Boolean,
            val isPlusEnable: Boolean,
            val discountedPrice: String,
            val regularPrice: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * optionsMinChoices and optionsMaxChoices are stored as given, and nothing here checks them
     * against each other or against options.size.
     */
    data class OptionsGroup(
            val id: String,
            val itemTypeGroupId: Int,
            val itemTypeGroupName: String,
            val optionsMaxChoices: Int,
            val optionsMinChoices: Int,
            val optionsMinChoicesText: String,
            val options: List<Option>
    ) : PersonalizedOfferPartDialogControllerItem()

    data class ItemType(
            val brandName: String,
            val itemTypeId: Int,
            val itemTypeIdParent: Int,
            val itemTypeCatId: Int,
            val itemTypeName: String,
            val itemTypeDesc: String,
            val imageUrl: String,
            val priceTypeId: Int,
            val discountedPrice: String,
            val regularPrice: String
    ) : PersonalizedOfferPartDialogControllerItem()

    object RetryItem : PersonalizedOfferPartDialogControllerItem()
}
