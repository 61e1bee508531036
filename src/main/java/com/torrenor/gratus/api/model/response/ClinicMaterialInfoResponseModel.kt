/*
 * Holds the guid, name and URL of one account material read by Gson.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only constructor properties, so a new field must be added to this
 * constructor to survive parcelling.
 */
@Parcelize
class ClinicMaterialInfoResponseModel(
    @SerializedName("account_material_guid")
    var accountMaterialGuid: String? = null,
    @SerializedName("account_material_name")
    var accountMaterialName: String? = null,
    @SerializedName("account_material_url")
    var accountMaterialUrl: String? = null
) : Parcelable
