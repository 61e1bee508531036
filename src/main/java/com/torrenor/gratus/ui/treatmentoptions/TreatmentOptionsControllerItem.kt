/*
 * Defines the immutable row models for a treatment options list as one sealed hierarchy: banner,
 * treatment, group option rows, item type rows and a retry row. Tracking data is passed in through
 * constructor overrides, so the same instance that holds display fields also satisfies
 * ClickTrackingSubject, ImpressionTrackingSubject or both. Group option rows additionally share
 * selection and price state through Checkable. Because they are data classes, two rows with equal
 * fields compare equal.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The class is sealed, so a `when` over its direct subclasses (BannerItem, TreatmentItem,
 * GroupOptionsItem, ItemTypeItem, RetryItem) needs no else branch; ItemTypeId is nested here but
 * is not a subclass.
 */
sealed class TreatmentOptionsControllerItem {

    /**
     * The only top-level row that implements both click and impression tracking, so it is the only
     * one that carries both clickAction and impressionAction.
     */
    data class BannerItem(
            val id: String,
            val imageUrl: String,
            val shareUrl: String,
            val shareTitle: String,
            val shareDescription: String,
            val shareImageUrl: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : TreatmentOptionsControllerItem(), ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Tracks impressions only, with no click fields; price is display text, and currencyId is kept
     * beside it as a separate number.
     */
    data class TreatmentItem(
            val imageUrl: String,
            val price: String,
            val currencyId: Int,
            val itemTypeName: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : TreatmentOptionsControllerItem(), ImpressionTrackingSubject

    /**
     * Every subclass must supply title, so code holding any group option row can read it without
     * narrowing the type.
     */
    sealed class GroupOptionsItem : TreatmentOptionsControllerItem() {

        abstract val title: String

        /**
         * Implemented by ExpandableItem and FinalItem but not by ItemTypeItem, so code working
         * through Checkable reads selection and numeric price state of those two row types only;
         * priceValue and originalPriceValue are Doubles alongside the String price fields of the
         * rows.
         */
        interface Checkable {
            val id: String
            val parentId: String
            val isChecked: Boolean
            val isEditable: Boolean
            val alpha: Float
            val priceValue: Double
            val originalPriceValue: Double
            val currencyId: Int
        }

        /**
         * Four values; each ExpandableItem and FinalItem must be given exactly one.
         */
        enum class Background {
            TOP,
            MIDDLE,
            BOTTOM,
            WHOLE
        }

        /**
         * Carries no tracking and no Checkable state, only an id and the title.
         */
        data class TitleItem(
                val id: String,
                override val title: String
        ) : GroupOptionsItem()

        /**
         * The *Visibility fields are Int values stored beside the text they go with
         * (optionTypeName, originalPrice, remark), so text and visibility are set independently.
         */
        data class ExpandableItem(
                val level: Int,
                val spaceVisibility: Int,
                val background: Background,
                val optionTypeName: String,
                val optionTypeNameVisibility: Int,
                val itemTypeName: String,
                val price: String,
                val originalPrice: String,
                val originalPriceVisibility: Int,
                val imageUrl: String,
                val remark: String,
                val remarkVisibility: Int,
                override val title: String,
                override val id: String,
                override val parentId: String,
                override val isChecked: Boolean,
                override val isEditable: Boolean,
                override val alpha: Float,
                override val priceValue: Double,
                override val originalPriceValue: Double,
                override val currencyId: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : GroupOptionsItem(), Checkable, ClickTrackingSubject

        /**
         * Same fields as ExpandableItem plus isVisible, itemTypeId and a more-detail button; the
         * fully qualified types refer to the nested ItemTypeId and BtnMoreDetail declared in this
         * file.
         */
        data class FinalItem(
                val level: Int,
                val isVisible: Boolean,
                val spaceVisibility: Int,
                val background: Background,
                val itemTypeId: com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.ItemTypeId,
                val optionTypeName: String,
                val optionTypeNameVisibility: Int,
                val itemTypeName: String,
                val price: String,
                val originalPrice: String,
                val originalPriceVisibility: Int,
                val imageUrl: String,
                val remark: String,
                val remarkVisibility: Int,
                val btnMoreDetail: com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail,
                val btnMoreDetailVisibility: Int,
                override val title: String,
                override val id: String,
                override val parentId: String,
                override val isChecked: Boolean,
                override val isEditable: Boolean,
                override val alpha: Float,
                override val priceValue: Double,
                override val originalPriceValue: Double,
                override val currencyId: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : GroupOptionsItem(), Checkable, ClickTrackingSubject

        /**
         * Three cases; only Thumbnail and DeepLink implement ClickTrackingSubject, so a click on a
         * None button has no tracking data to send.
         */
        sealed class BtnMoreDetail {

            data class Thumbnail(
                    val imageUrl: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
            ) : BtnMoreDetail(), ClickTrackingSubject

            data class DeepLink(
                    val deepLink: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
            ) : BtnMoreDetail(), ClickTrackingSubject

            /**
             * A singleton, so every None is the same instance and compares equal by identity.
             */
            object None : BtnMoreDetail()
        }
    }

    /**
     * Has isChecked, isEditable, alpha and priceValue like Checkable rows but does not implement
     * Checkable, and has no originalPriceValue or currencyId.
     */
    data class ItemTypeItem(
            val id: String,
            val isNewCart: Boolean,
            val itemTypeId: com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.ItemTypeId,
            val isChecked: Boolean,
            val isEditable: Boolean,
            val alpha: Float,
            val imageUrl: String,
            val itemTypeName: String,
            val price: String,
            val priceValue: Double,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val remark: String,
            val remarkVisibility: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : TreatmentOptionsControllerItem(), ClickTrackingSubject

    /**
     * Value equality covers all five fields, so ids with the same itemTypeId but qty 1 and qty 2
     * are unequal; the nullable priceTypeId and memberOfferId also take part, with null equal only
     * to null.
     */
    data class ItemTypeId(
            val itemTypeGroupIdParent: Int,
            val itemTypeId: Int,
            val qty: Int,
            val priceTypeId: Int?,
            val memberOfferId: Int?
    )

    /**
     * A singleton with no fields, so every RetryItem row is the same instance.
     */
    object RetryItem : TreatmentOptionsControllerItem()
}
