/*
 * Reads the same three account material keys as the certification image model, but as a separate
 * type. Gson leaves any missing field null, and @Parcelize supplies the parceling.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ActivitySpeakerProfileImageResponseModel(

        @SerializedName("account_material_guid")
        var accountMaterialGuid: String? = null,

        @SerializedName("account_material_name")
        var accountMaterialName: String? = null,

        @SerializedName("account_material_url")
        var accountMaterialUrl: String? = null

) : BaseResponseModel()
