/*
 * Holds the member's picks for a flow that chooses between delivery to an address and pickup at a
 * location: the loaded address and district lists, the chosen district, location, address and
 * delivery method, the pickup contact name and phone, and a new-address flag. Every field is
 * nullable and starts as null. reset() clears them all back to null, and setDefaultMemberAddress
 * fills only selectedAddress.
 */
package com.torrenor.gratus.page.myaccount.model

import com.torrenor.gratus.api.model.response.DeliveryMethodResponseModel
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse

data class RetentionParams(
        var memberAddresses: List<MemberAddressResponseModel>? = null,
        var districts: List<PickupDistrictResponseModel>? = null,
        var selectedDistrict: PickupDistrictResponseModel? = null,
        var selectedLocation: PickupLocationResponseModel? = null,
        var selectedAddress: MemberAddressResponseModel? = null,
        var selectedDeliveryMethod: DeliveryMethodResponseModel? = null,

        var pickupName: String? = null,
        var pickupTel: String? = null,

        var isNewAddress: Boolean? = null
) {
    /**
     * Puts all nine properties back to null in place, so the same instance can be reused without
     * carrying old picks into a new pass.
     */
    fun reset() {
        memberAddresses = null
        districts = null
        selectedDistrict = null
        selectedLocation = null
        selectedAddress = null
        selectedDeliveryMethod = null

        pickupName = null
        pickupTel = null

        isNewAddress = null
    }

    /**
     * With a null address, locationId is also null, so there is no early return and
     * selectedAddress becomes a model whose fields are all null, not null itself.
     */
    fun setDefaultMemberAddress(address: GetMemberContractForRetentionZoneResponse.Address?) {

        // A pickup location address is not used as the member's delivery address
        if (address?.locationId != null) return

        // Replaces any earlier selectedAddress, copying the ten address fields across one to one.
        selectedAddress = MemberAddressResponseModel(
                block = address?.block,
                building = address?.building,
                cityName = address?.cityName,
                contactNo = address?.contactNo,
                contactPerson = address?.contactPerson,
                districtName = address?.districtName,
                flat = address?.flat,
                floor = address?.floor,
                memberAddressId = address?.memberAddressId,
                street = address?.street
        )
    }
}
