/*
 * Holds a filter group parsed from JSON by Gson, with its filters nested inside; @SerializedName
 * maps JSON keys such as m_TAG onto these properties, and @Parcelize lets both levels travel
 * between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterTypeModel(
    @SerializedName("tag_type_id")
    val tagTypeId: Int,
    @SerializedName("tag_type_desc")
    val tagTypeDesc: String,
    @SerializedName("display_seq")
    val displaySeq: Int,
    @SerializedName("m_TAG")
    val filters: List<FilterModel>
) : Parcelable {
    /**
     * isSelected is the only var, so a filter's selection can change in place while its other
     * fields stay fixed.
     */
    @Parcelize
    data class FilterModel(
        @SerializedName("tag_id")
        val tagId: Int,
        @SerializedName("tag_desc")
        val tagDesc: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("display_seq")
        val displaySeq: Int,
        @SerializedName("is_selected")
        var isSelected: Boolean,
        @SerializedName("tracking_object")
        val trackingString: String?
    ) : Parcelable
}
