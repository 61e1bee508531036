/*
 * Gathers delivery details for one member contract: a nested AddressModel, contact person and
 * number, delivery method, location and member address ids, and an is_new_address flag.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.AddressModel
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers set only what they need; Parcelize builds the Parcel
 * code from these constructor properties.
 */
@Parcelize
class SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequestModel (
    @SerializedName("address")
    var address: AddressModel? = null,
    @SerializedName("contact_no")
    var contactNo: String? = null,
    @SerializedName("contact_person")
    var contactPerson: String? = null,
    @SerializedName("delivery_method_id")
    var deliveryMethodId: Int? = null,
    @SerializedName("is_new_address")
    var isNewAddress: Boolean? = null,
    @SerializedName("location_id")
    var locationId: String? = null,
    @SerializedName("member_address_id")
    var memberAddressId: String? = null,
    @SerializedName("member_contract_id")
    var memberContractId: Int? = null

) : BaseRequestModel()
