/*
 * Holds one recommendation type from JSON: its id, name and sequence number plus two text fields,
 * with Gson matching each property to its serialized key and Parcelize generating the Parcel code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and mutable, so callers must handle keys the server omits; the
 * sequence number is only stored here and nothing in this class orders anything by it.
 */
@Parcelize
class RecommendTypeResponseModel(@SerializedName("recommend_type_absence_msg")
                                 var recommendTypeAbsenceMsg: String? = null,
                                 @SerializedName("recommend_type_id")
                                 var recommendTypeId: Int? = null,
                                 @SerializedName("recommend_type_name")
                                 var recommendTypeName: String? = null,
                                 @SerializedName("recommend_type_seq_no")
                                 var recommendTypeSeqNo: Int? = null,
                                 @SerializedName("remark_tackle_problem")
                                 var remarkTackleProblem: String? = null) : BaseResponseModel(), Parcelable
