/*
 * Holds the guid, name and URL of one account material entry decoded by Gson. A missing key leaves
 * its field null, and @Parcelize makes the object parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ActivitySpeakerCertificationImageResponseModel(

        @SerializedName("account_material_guid")
        var accountMaterialGuid: String? = null,

        @SerializedName("account_material_name")
        var accountMaterialName: String? = null,

        @SerializedName("account_material_url")
        var accountMaterialUrl: String? = null

) : BaseResponseModel()
