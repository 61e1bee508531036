package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable because Gson fills them reflectively and leaves a field null when its
 * key is absent, despite Kotlin's types.
 */
@Keep
@StabilityInferred(parameters = 0)
class GetContentsForClassPassMembershipResponse {

    /**
     * Unlike the types below, this is not Parcelable, so a whole listing cannot go into a Bundle
     * as is.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class ItemListing(
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("jtbd_filter")
        val jtbdFilter: List<JtbdFilter>?,
        @SerializedName("sorting")
        val sorting: List<Sorting>?
    )

    /**
     * Parcelize writes only constructor properties; state inherited from TrackingResponse is not
     * parcelled.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ItemType(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?
    ) : TrackingResponse(), Parcelable

    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Jtbd(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("value")
        val value: Int?
    ) : TrackingResponse(), Parcelable

    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class JtbdFilter(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("display_seq_tag")
        val displaySeqTag: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("values")
        val values: List<Int>?
    ) : TrackingResponse(), Parcelable

}
