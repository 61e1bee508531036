/*
 * Defines the immutable data items as one closed, sealed family. Every concrete item must supply
 * an integer displaySeq. The nested sealed groups split into two kinds. The section types can
 * stand alone as entries. The inner content types are carried in lists by BorderedContentsItem and
 * NoBorderedContentsItem. Each item is a data class, so equality, hashCode and copy are derived
 * from its constructor properties. Android resource fields hold annotated integer ids that are
 * resolved elsewhere.
 */
package com.torrenor.gratus.ui.seedlanding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.JsonObject

/**
 * Because the hierarchy is sealed, a when over its subclasses in this module can be exhaustive
 * without an else branch. Adding a new subclass forces every such when to handle it.
 */
sealed class SeedLandingControllerItem {
    /**
     * This is abstract, so each data class overrides it as a constructor property, which makes it
     * part of equals and copy.
     */
    abstract val displaySeq: Int

    /**
     * This is the only item with a default displaySeq (1). RetryItem() can be built with no
     * arguments.
     */
    data class RetryItem(
        override val displaySeq: Int = 1
    ) : SeedLandingControllerItem()

    /**
     * These types are grouped for nesting. The mission section's BorderedContentsItem holds them
     * as a List of this base type.
     */
    sealed class BorderedContentItem : SeedLandingControllerItem() {

        data class MissionTitleItem(
            val id: String,
            val iconUrl: String,
            val value: String,
            val desc: CharSequence,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.BorderedContentItem()

        data class DividerItem(
            val id: String,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.BorderedContentItem()

        /**
         * The left and right buttons are described by parallel field sets: enabled flag, text,
         * url, alpha and action string. Only the right button has a separate visibility flag.
         * trackingObject may be null.
         */
        data class ActionButtonsItem(
            val id: Int,
            val isRightButtonVisible: Boolean,
            val isLeftButtonEnabled: Boolean,
            val leftButtonText: String,
            val leftButtonUrl: String,
            val leftButtonAlpha: Float,
            val leftButtonAction: String,
            val isRightButtonEnabled: Boolean,
            val rightButtonText: String,
            val rightButtonUrl: String,
            val rightButtonAlpha: Float,
            val rightButtonAction: String,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.BorderedContentItem()

        /**
         * Unlike its siblings with String ids, this id is an Int. Callers comparing ids across
         * item types cannot mix the two.
         */
        data class ImageTitleItem(
            val id: Int,
            val imageUrl: String,
            val description: CharSequence,
            val alpha: Float,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.BorderedContentItem()

        data class RemarkItem(
            val id: Int,
            val remark: String,
            val alpha: Float,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.BorderedContentItem()

        /**
         * imageResource and titleStringResource are resource ids checked by lint annotations, not
         * loaded values.
         */
        data class TaskCompletedItem(
            val id: String,
            @DrawableRes val imageResource: Int,
            @StringRes val titleStringResource: Int,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.BorderedContentItem()
    }

    /**
     * Its only subtype here is CouponRecordItem. The coupon section's NoBorderedContentsItem lists
     * items of this base type.
     */
    sealed class NoBorderedContentItem : SeedLandingControllerItem() {

        /**
         * isShowDivider is carried per record rather than as a separate DividerItem, unlike the
         * bordered group.
         */
        data class CouponRecordItem(
            val id: String,
            val itemTypeId: Int,
            val iconUrl: String,
            val value: String,
            val desc: CharSequence,
            val btnText: String,
            val isBtnEnable: Boolean,
            val endDt: String,
            val isShowDivider: Boolean,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.NoBorderedContentItem()
    }

    sealed class SeedLandingMissionTncSection : SeedLandingControllerItem() {

        data class TermsAndConditionsItem(
            @StringRes val stringResource: Int,
            val termsAndConditionsTypeId: Int,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingMissionTncSection()
    }

    sealed class SeedLandingMissionSection : SeedLandingControllerItem() {

        /**
         * This is a different class from SeedLandingCouponSection.TitleItem despite the same
         * fields. A when must use the qualified names to tell them apart.
         */
        data class TitleItem(
            val id: String,
            val title: String,
            @ColorRes val bgColorRes: Int,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingMissionSection()

        /**
         * The inner items carry their own displaySeq, separate from this wrapper's value.
         */
        data class BorderedContentsItem(
            val id: String,
            val borderedContentItems: List<SeedLandingControllerItem.BorderedContentItem>,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingMissionSection()

        data class DescriptionItem(
            val id: String,
            val description: CharSequence,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingMissionSection()

        data class ReminderCtaItem(
            val id: Int,
            val buttonText: String,
            val buttonUrl: String,
            val buttonAction: String,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingMissionSection()
    }

    sealed class SeedLandingCouponSection : SeedLandingControllerItem() {

        data class TitleItem(
            val id: String,
            val title: String,
            @ColorRes val bgColorRes: Int,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingCouponSection()

        /**
         * Being a data class, two wrappers compare equal only when their lists are equal element
         * by element.
         */
        data class NoBorderedContentsItem(
            val id: String,
            val contentItems: List<SeedLandingControllerItem.NoBorderedContentItem>,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingCouponSection()
    }

    sealed class SeedLandingRuleSection : SeedLandingControllerItem() {

        data class PopupToggleItem(
            val title: String,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingRuleSection()
    }

    sealed class SeedLandingBannerSection : SeedLandingControllerItem() {

        /**
         * imageUrls may hold any number of entries, including none. Nothing here enforces a count.
         */
        data class BannerItem(
            val id: String,
            val imageUrls: List<String>,
            override val displaySeq: Int
        ) : SeedLandingControllerItem.SeedLandingBannerSection()
    }
}
