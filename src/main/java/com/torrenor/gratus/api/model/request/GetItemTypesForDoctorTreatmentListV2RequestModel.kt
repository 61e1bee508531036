/*
 * Wraps one optional account GUID, which Gson writes as "account_guid", in a Parcelable model
 * derived from BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForDoctorTreatmentListV2RequestModel(
    @SerializedName("account_guid")
    var accountGuid: String? = null

) : BaseRequestModel()
