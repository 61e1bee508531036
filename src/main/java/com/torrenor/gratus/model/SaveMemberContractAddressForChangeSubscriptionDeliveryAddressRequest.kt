/*
 * Carries the fields sent when a member contract's subscription delivery address is changed. Gson
 * maps each property to its snake_case JSON key through @SerializedName. Every field is nullable,
 * and by default Gson leaves null fields out of the JSON.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequest(
    @SerializedName("address")
    val address: AddressModel?,
    @SerializedName("contact_no")
    val contactNo: String?,
    @SerializedName("contact_person")
    val contactPerson: String?,
    @SerializedName("delivery_method_id")
    val deliveryMethodId: Int?,
    @SerializedName("is_new_address")
    val isNewAddress: Boolean?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("member_address_id")
    val memberAddressId: Int?,
    @SerializedName("member_contract_id")
    val memberContractId: Int?
) : BaseRequestModel(), Parcelable
