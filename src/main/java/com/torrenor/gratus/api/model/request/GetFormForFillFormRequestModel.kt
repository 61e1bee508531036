/*
 * Request model carrying one optional form id, serialized by Gson under the key form_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetFormForFillFormRequestModel(
    @SerializedName("form_id")
    var formId: Int? = null
) : BaseRequestModel(), Parcelable
