/*
 * Uses the same account keys as OperatorListResponseModel, but its certificates decode into
 * CertificatesModel entries instead.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A null certificates value means the key was absent or null in the JSON, not that the list was
 * empty.
 */
@Parcelize
class OperatorModel(
    @SerializedName("account_guid")
    var accountGuid: String? = null,
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("account_name_display")
    var accountNameDisplay: String? = null,
    @SerializedName("account_type_id")
    var accountTypeId: Int? = null,
    @SerializedName("certificates")
    var certificates: List<CertificatesModel>? = null
) : BaseResponseModel()
