/*
 * Describes one group of delivery options: its display order, whether it ships to an address or
 * offers pickup, and the lists of cities, districts, methods, provinces, member addresses and
 * pickup places that Gson fills from the upper-case JSON keys. Parcelize makes the whole nested
 * tree parcelable, so every listed model type must also be Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both flags are nullable Booleans, so callers get null rather than false when the key is missing.
 */
@Parcelize
class DeliveryMethodGroupResponseModel(

    @SerializedName("group_display_seq")
	var groupDisplaySeq: Int? = null,

    @SerializedName("group_id")
	var groupId: Int? = null,

    @SerializedName("group_is_delivery_address")
	var groupIsDeliveryAddress: Boolean? = null,

    @SerializedName("group_is_pickup")
	var groupIsPickup: Boolean? = null,

    @SerializedName("group_name")
	var groupName: String? = null,

    @SerializedName("m_DELIVERY_CITY")
	var deliveryCity: List<DeliveryCityResponseModel>? = null,

    @SerializedName("m_DELIVERY_DISTRICT")
	var deliveryDistrict: List<DeliveryDistrictResponseModel>? = null,

    @SerializedName("m_DELIVERY_METHOD")
	var deliveryMethod: List<DeliveryMethodResponseModel>? = null,

    @SerializedName("m_DELIVERY_PROVINCE")
	var deliveryProvince: List<DeliveryProvinceResponseModel>? = null,

    @SerializedName("m_MEMBER_ADDRESS")
	var memberAddress: List<MemberAddressResponseModel>? = null,

    @SerializedName("m_PICKUP_DISTRICT")
	var pickupDistrict: List<PickupDistrictResponseModel>? = null,

    @SerializedName("m_PICKUP_LOCATION")
	var pickupLocation: List<PickupLocationResponseModel>? = null

) : BaseResponseModel(), Parcelable
