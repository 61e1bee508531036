/*
 * Parses a new-lead reply into the shops list plus target start and finish values, which stay raw
 * nullable strings with no date parsing here.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentShopListForNewLeadResponseModel(
        @SerializedName("shops")
        var shops: List<ShopsResponseModel>? = null,

        @SerializedName("target_dt_finish")
        var targetDtFinish: String? = null,

        @SerializedName("target_dt_start")
        var targetDtStart: String? = null
) : Parcelable
