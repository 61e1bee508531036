package com.torrenor.gratus.ui.treatment

import androidx.annotation.DrawableRes
import com.google.gson.JsonObject

/**
 * Only IntroductionImages extends this class, so a `when` over it has one case; IntroductionImage
 * and ItemTypeItem are merely nested here.
 */
sealed class TreatmentControllerItem : BaseItem {

    data class IntroductionImage(
        val imageUrl: String,
        val url: String,
        val trackingObject: JsonObject?
    )

    /**
     * The trackingObject here comes from BaseItem, while each nested image carries its own.
     */
    data class IntroductionImages(
        val id: String,
        val introductionImages: List<IntroductionImage>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * treatmentZoneCTABtnAction may be null, unlike btnAction.
     */
    data class ItemTypeItem(
            val id: Int,
            val btnAction: BtnAction,
            @DrawableRes val btnActionBackgroundResource: Int,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val tags: String,
            val tagsVisibility: Int,
            val price: String,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val btnActionText: String,
            val remark: String,
            val remarkVisibility: Int,
            val remarkDetails: String,
            val html1: String,
            val html1Visibility: Int,
            val html2: String,
            val html2Visibility: Int,
            val trackingObject: JsonObject?,
            val treatmentZoneCTABtnAction: BtnAction?
    )
}
