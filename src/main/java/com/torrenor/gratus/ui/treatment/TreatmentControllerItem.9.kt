package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

/**
 * Sealed, so a when over these items must cover every subclass here.
 */
sealed class TreatmentControllerItem : BaseItem {

    data class StepsSlider(
        val id: String,
        val title: CharSequence,
        val imageList: List<String>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Not a TreatmentControllerItem subtype and has no trackingObject; it appears only inside
     * TreatmentParts.parts.
     */
    data class TreatmentPart(
        val id: String,
        val titleHtml: CharSequence,
        val isSelected: Boolean,
        val detailHtml: CharSequence,
        val detailBottomHtml: CharSequence,
        val mainMedia: String,
        val sliderTitle: String? = null,
        val sliders: List<SliderItem>
    )

    data class TreatmentParts(
        val id: String,
        val title: String,
        val descHtml: CharSequence,
        val parts: List<TreatmentPart>,
        val color: Int,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Video(
        val id: String,
        val imageUrl: String,
        val videoUrl: String,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Each nested Video keeps its own trackingObject, separate from this container's.
     */
    data class VideoContainer(
        val id: String,
        val color: Int,
        val list: List<Video>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()
}
