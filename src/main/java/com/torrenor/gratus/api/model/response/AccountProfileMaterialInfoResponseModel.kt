/*
 * Describes one profile material (guid, name, URL) from a Gson-parsed response. @Parcelize makes
 * it Parcelable so it can be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class AccountProfileMaterialInfoResponseModel(
        @SerializedName("account_material_guid") var accountMaterialGuid: String? = null,
        @SerializedName("account_material_name") var accountMaterialName: String? = null,
        @SerializedName("account_material_url") var accountMaterialUrl: String? = null
) : Parcelable {

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors, which
     * fits three String fields.
     */
    override fun describeContents(): Int {
        return 0
    }
}
