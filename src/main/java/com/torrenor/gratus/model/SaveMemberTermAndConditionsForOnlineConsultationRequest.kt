/*
 * Request body that Gson writes out as a term_and_condition_ids array. @Parcelize lets it be
 * passed through Android Parcels.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveMemberTermAndConditionsForOnlineConsultationRequest(

        @SerializedName("term_and_condition_ids")
        val termAndConditionIds: List<TermAndConditionId>?

) : BaseRequestModel() {
    /**
     * Wrapping each id in an object makes the JSON array hold {"term_and_condition_id": n} entries
     * rather than bare numbers.
     */
    @Parcelize
    data class TermAndConditionId(
            @SerializedName("term_and_condition_id")
            val termAndConditionId: Int?
    ) : Parcelable
}
