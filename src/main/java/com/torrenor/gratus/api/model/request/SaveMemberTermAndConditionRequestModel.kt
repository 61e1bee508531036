/*
 * Carries one term-and-condition id, a list of id entries and a type id as a request body that
 * Gson serializes and Android can parcel.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import kotlinx.parcelize.Parcelize

/**
 * The single id and the list are separate properties, so a caller may set either or both; nothing
 * here checks one against the other.
 */
@Parcelize
class SaveMemberTermAndConditionRequestModel(@SerializedName("term_and_condition_id")
                                             var termAndConditionId: Int? = null,
                                             @SerializedName("term_and_condition_ids")
                                             var termAndConditionIds: List<TermAndConditionIdsModel>? = null,
                                             @SerializedName("term_and_condition_type_id")
                                             var termAndConditionTypeId: Int? = null) : BaseRequestModel(), Parcelable
