/*
 * Holds one recommend type entry decoded by Gson, with group and ordering numbers and a
 * preselection flag, and passes it between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A JSON key that is absent leaves its field null, since each field defaults to null.
 */
@Parcelize
class RecommendTypesResponseModel(
        @SerializedName("in_group_seq_no")
        var inGroupSeqNo: Int? = null,

        @SerializedName("is_preselected")
        var isPreselected: Boolean? = null,

        @SerializedName("recommend_type_group_id")
        var recommendTypeGroupId: Int? = null,

        @SerializedName("recommend_type_group_seq_no")
        var recommendTypeGroupSeqNo: Int? = null,

        @SerializedName("recommend_type_id")
        var recommendTypeId: Int? = null

) : BaseResponseModel(), Parcelable
