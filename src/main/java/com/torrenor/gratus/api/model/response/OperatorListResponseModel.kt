/*
 * Describes one operator account decoded by Gson: GUID, numeric ID, display name, type ID and
 * certificates as nested CertificatesResponseModel objects.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All five properties are nullable; a missing certificates key leaves null, not an empty list.
 */
@Parcelize
class OperatorListResponseModel(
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
) : BaseResponseModel()
