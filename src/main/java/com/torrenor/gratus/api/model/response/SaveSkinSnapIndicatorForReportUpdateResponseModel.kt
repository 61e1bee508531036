/*
 * Gson reads is_remove and report_id into nullable fields, and @Parcelize generates the Parcelable
 * code so instances can travel in Bundles or Intents.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSkinSnapIndicatorForReportUpdateResponseModel(
        @SerializedName("is_remove")
        var isRemove: Boolean? = null,
        @SerializedName("report_id")
        var reportId: Int? = null
): BaseResponseModel(), Parcelable
