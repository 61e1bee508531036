/*
 * Wraps an AddressModel with an action string, a default-address flag and a member address id for
 * saving a profile address.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel

import kotlinx.parcelize.Parcelize

/**
 * The nested AddressModel must be parcelable for Parcelize to write this class.
 */
@Parcelize
class SaveMemberAddressForProfileRequestModel (

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("address")
    var address: AddressModel? = null,

    @SerializedName("is_default_address")
    var isDefaultAddress: Boolean? = null,

    @SerializedName("member_address_id")
    var memberAddressId: Int? = null
) : BaseRequestModel()
