/*
 * Models every row of the medical channel screen as a sealed tree of immutable data classes,
 * grouped into a fixed header section, treatment experiences, articles, consultation details and a
 * standalone retry row. Each class that extends the root must supply displaySeq, an integer that
 * this code only stores and never compares. MenuItem and ArticleItem do not extend the root; they
 * appear only inside the lists of MenusItem and ArticlesItem. Prices, labels and URLs are held as
 * ready-made strings, so no formatting happens here.
 */
package com.torrenor.gratus.ui.medicalchannel

import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.epoxy.SortSpinnerView

/**
 * Because the root and its section classes are sealed, all subclasses live in this file, so a when
 * over an item can cover every case without an else branch.
 */
sealed class MedicalChannelControllerItem {

    sealed class FixedSection : MedicalChannelControllerItem() {

        /**
         * BannerItem and ConsultationSection.BannersItem have the same fields, but data class
         * equality also compares the class, so the two are never equal even with identical values.
         */
        data class BannerItem(
            val id: Int,
            val imageUrls: List<String>,
            override val displaySeq: Int
        ) : FixedSection()

        /**
         * MenuItem has no displaySeq and is not a MedicalChannelControllerItem, so it cannot be a
         * row by itself; each entry keeps its own isSelected flag inside MenusItem.menuItems.
         */
        data class MenuItem(
            val id: Int,
            val description: String,
            val url: String,
            val isSelected: Boolean,
            val trackingObject: JsonObject?
        )

        data class MenusItem(
            val menuItems: List<MenuItem>,
            override val displaySeq: Int
        ) : FixedSection()

        data class DisclaimerItem(
            val id: Int,
            val disclaimer: String,
            override val displaySeq: Int
        ) : FixedSection()

        data class FiltersItem(
            @StringRes val titleStringRes: Int,
            val items: SortSpinnerView.Items,
            override val displaySeq: Int
        ) : FixedSection()
    }

    sealed class ExperienceSection : MedicalChannelControllerItem() {

        /**
         * Both prices are plain strings, so any currency or number formatting must already be done
         * before construction.
         */
        data class TreatmentItem(
            val id: Int,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val imageUrl: String,
            val title: String,
            val subtitle: String,
            val discountedPrice: String,
            val regularPrice: String,
            val regularPriceVisibility: Int,
            val desc: String,
            val tags: String,
            val ctaTitle: String,
            val ctaUrl: String,
            val purchaseText: String,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : ExperienceSection()
    }

    /**
     * RetryItem needs no arguments; by default its displaySeq is 1.
     */
    data class RetryItem(
        override val displaySeq: Int = 1
    ) : MedicalChannelControllerItem()

    sealed class ArticleSection : MedicalChannelControllerItem() {

        data class ArticlesItem(
            val articleItems: List<ArticleItem>,
            override val displaySeq: Int
        ) : ArticleSection()

        /**
         * ArticleItem, like MenuItem, exists only as an element of ArticlesItem.articleItems and
         * carries no displaySeq.
         */
        data class ArticleItem(
            val id: Int,
            val thumbnail: String,
            val postTitle: String,
            val url: String,
            val videoIndicatorVisibility: Int,
            val trackingObject: JsonObject?
        )

        /**
         * The default displaySeq is Int.MAX_VALUE, the largest possible value, so no other row can
         * have a higher one, though another row could share it.
         */
        data class BottomView(
            @StringRes val textResId: Int,
            override val displaySeq: Int = Int.MAX_VALUE
        ) : ArticleSection()
    }

    sealed class ConsultationSection : MedicalChannelControllerItem() {

        data class BannersItem(
            val id: Int,
            val imageUrls: List<String>,
            override val displaySeq: Int
        ) : ConsultationSection()

        data class TitleItem(
            val id: Int,
            val title: String,
            override val displaySeq: Int
        ) : ConsultationSection()

        /**
         * PriceItem carries an alpha Float next to the price strings and the visibility int, and
         * all are passed through unchanged.
         */
        data class PriceItem(
                val title: String,
                val discountedPrice: String,
                val regularPrice: String,
                val regularPriceVisibility: Int,
                val alpha: Float,
                override val displaySeq: Int
        ) : ConsultationSection()

        data class DescriptionItem(
            val id: Int,
            val title: String,
            val desc: String,
            override val displaySeq: Int
        ) : ConsultationSection()

        data class FlowItem(
            val id: Int,
            val title: String,
            val step1ImageUrl: String,
            val step2ImageUrl: String,
            val step3ImageUrl: String,
            val step1Title: String,
            val step2Title: String,
            val step3Title: String,
            override val displaySeq: Int
        ) : ConsultationSection()

        /**
         * Only the left button has a URL; the right button has text and an isRightButtonDisabled
         * flag.
         */
        data class ButtonsItem(
            val itemTypeId: Int,
            val priceTypeId: Int,
            val leftButtonText: String,
            val rightButtonText: String,
            val leftButtonUrl: String,
            val isRightButtonDisabled: Boolean,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : ConsultationSection()

        data class TermAndConditionItem(
            @StringRes val stringResource: Int,
            val termAndConditionId: Int,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
        ) : ConsultationSection()

        data class RemarksTitleItem(
            val id: Int,
            val title: String,
            override val displaySeq: Int
        ) : ConsultationSection()

        data class RemarksItem(
            val id: Int,
            val description: String,
            override val displaySeq: Int
        ) : ConsultationSection()
    }

    /**
     * Each concrete row overrides this through its constructor, so displaySeq is part of equals,
     * hashCode and copy for every row.
     */
    abstract val displaySeq: Int
}
