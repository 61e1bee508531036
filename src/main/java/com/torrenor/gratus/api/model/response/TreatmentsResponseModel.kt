/*
 * Holds the three nullable ids of one treatment entry, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TreatmentsResponseModel(

    @SerializedName("item_type_id_tr")
    var itemTypeIdTr: Int? = null,

    @SerializedName("member_course_dtl_id")
    var memberCourseDtlId: Int? = null,

    @SerializedName("member_course_id")
    var memberCourseId: Int? = null

) : Parcelable
