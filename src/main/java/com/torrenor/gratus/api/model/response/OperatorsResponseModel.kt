/*
 * Same operator fields as OperatorsInterestedResponseModel, but extending BaseResponseModel so it
 * fits wherever that base type is expected.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key missing from the JSON stays null rather than failing
 * the parse.
 */
@Parcelize
class OperatorsResponseModel(

    @SerializedName("account_guid")
    var accountGuid: String? = null,

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("account_name_display")
    var accountNameDisplay: String? = null,

    @SerializedName("account_type_id")
    var accountTypeId: Int? = null,

    @SerializedName("certificates")
    var certificates: List<CertificatesResponseModel>? = null

): BaseResponseModel(), Parcelable
