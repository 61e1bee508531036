/*
 * Holds one operator record that Gson fills from JSON, binding each field to the key named in its
 * SerializedName annotation.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property, including the certificates list, so the object can
 * travel in a Bundle or Intent.
 */
@Parcelize
class OperatorsInterestedResponseModel(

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
): Parcelable
