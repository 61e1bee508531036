package com.torrenor.gratus.ui.treatment

import androidx.annotation.StringRes
import com.google.gson.JsonObject

/**
 * Sealed, so a when over these items can be exhaustive; each subtype overrides the trackingObject
 * that BaseItem declares.
 */
sealed class TreatmentControllerItem : BaseItem {

    data class ItemTypeItems(
            val id: String,
            val title: CharSequence,
            val color: Int,
            val itemTypeItems: List<ItemTypeItem>,
            val isVisible: Boolean,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Not a TreatmentControllerItem, so it only appears inside KolsShare.kols.
     */
    data class KolShare(
            val id: String,
            val contentId: Int,
            val profileImg: String,
            val name: String,
            val title: String,
            val htmlOrigin: String,
            val htmlText: CharSequence,
            val dateStr: String,
            val trackingObject: JsonObject?
    )

    data class LearnMore(
            val id: String,
            val img: String,
            val descHtml: CharSequence,
            val moreBtnText: String,
            val moreBtnUrl: String,
            val moreBtnVisible: Boolean,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * The title is a string resource id, unlike the text title in ItemTypeItems.
     */
    data class KolsShare(
            val id: String,
            val color: Int,
            @StringRes val titleResId: Int,
            val isVisible: Boolean,
            val kols: List<KolShare>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()
}
