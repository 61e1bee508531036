/*
 * Decodes a display flag and a tnc string from JSON.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Boolean? flag has three states: true, false, or null when the key is missing.
 */
@Parcelize
class OptionalTrConflictResponseModel(

    @SerializedName("is_display_tr_conflict_tnc")
    var isDisplayTrConflictTnc: Boolean? = null,

    @SerializedName("tnc")
    var tnc: String? = null

): BaseResponseModel(), Parcelable
