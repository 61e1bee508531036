package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.MemberAddress
import kotlinx.parcelize.Parcelize

// DeliveryMethodGroup carries the delivery, pickup and smart locker options of a cart.
@Parcelize
class GetShoppingCartByGuidResponse(
    @SerializedName("ResponseCode")
    override val responseCode: Int,
    @SerializedName("ResponseMessage")
    override val responseMessage: String,
    @SerializedName("ResponseResult")
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    /**
     * Every field is nullable because Gson leaves any key missing from the JSON as null, so
     * callers must handle an absent list or flag. The SerializedName strings must match the server
     * keys exactly, while the Kotlin property names can be renamed freely. Parcelize writes every
     * constructor property to the parcel, so each nested type used here must also be Parcelable.
     */
    @Parcelize
    data class DeliveryMethodGroup(
        @SerializedName("available_country_list")
        val availableCountryList: List<AvailableCountry>?,
        @SerializedName("group_display_seq")
        val groupDisplaySeq: Int?,
        @SerializedName("group_id")
        val groupId: Int?,
        @SerializedName("group_is_delivery_address")
        val groupIsDeliveryAddress: Boolean?,
        @SerializedName("group_is_pickup")
        val groupIsPickup: Boolean?,
        @SerializedName("group_is_smart_locker")
        val groupIsSmartLocker: Boolean?,
        @SerializedName("group_name")
        val groupName: String?,
        @SerializedName("m_DELIVERY_METHOD")
        val deliveryMethods: List<DeliveryMethod>?,
        @SerializedName("m_MEMBER_ADDRESS")
        val memberAddresses: List<MemberAddress>?,
        @SerializedName("m_PICKUP_DISTRICT")
        val pickUpDistricts: List<PickUpDistrict>?,
        @SerializedName("m_PICKUP_LOCATION")
        val pickUpLocations: List<PickUpLocation>?,
        @SerializedName("m_SMART_LOCKER_AREA")
        val smartLockerAreas: List<SmartLockerArea>?,
        @SerializedName("m_SMART_LOCKER_DISTRICT")
        val smartLockerDistricts: List<SmartLockerDistrict>?,
        @SerializedName("m_SMART_LOCKER_LOCATION")
        val martLockerLocations: List<SmartLockerLocation>?,
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("member_type")
        val memberType: Int?,
        @SerializedName("normal_delivery_location_remark")
        val normalDeliveryLocationRemark: String?
    ) : Parcelable
}
