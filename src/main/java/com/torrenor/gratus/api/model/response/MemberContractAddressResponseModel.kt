package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The delivery address of a member contract. A pickup delivery has locationDesc; otherwise the
 * address is shown from its parts.
 */
@Parcelize
class MemberContractAddressResponseModel(

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("building")
    var building: String? = null,

    @SerializedName("contact_no")
    var contactNo: String? = null,

    @SerializedName("contact_person")
    var contactPerson: String? = null,

    @SerializedName("district_name")
    var districtName: String? = null,

    @SerializedName("flat")
    var flat: String? = null,

    @SerializedName("floor")
    var floor: String? = null,

    @SerializedName("location_desc")
    var locationDesc: String? = null,

    @SerializedName("street")
    var street: String? = null
) : Parcelable, BaseResponseModel()
