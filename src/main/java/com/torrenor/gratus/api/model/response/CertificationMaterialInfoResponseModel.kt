/*
 * Holds a material's guid, name and URL, mapped from snake_case JSON keys by Gson.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Implements Parcelable directly, not through BaseResponseModel, and all three fields stay null
 * when absent.
 */
@Parcelize
class CertificationMaterialInfoResponseModel(

    @field:SerializedName("account_material_guid")
    var accountMaterialGuid: String? = null,

    @field:SerializedName("account_material_name")
    var accountMaterialName: String? = null,

    @field:SerializedName("account_material_url")
    var accountMaterialUrl: String? = null
) : Parcelable
