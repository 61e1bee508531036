/*
 * Describes the JSON reply that lists delivery methods for changing a subscription's delivery
 * address, as a tree of nullable data classes that Gson fills by matching each @SerializedName
 * key. The top level carries a response code and message, which override members of BaseResponse,
 * plus an optional result. The result holds delivery remarks and a list of method groups. Each
 * group pairs kind flags with lists of methods, member addresses, pickup places and smart locker
 * places. Several nested classes use @Parcelize so they can be written to a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.common.SmartLockerLocation

import kotlinx.parcelize.Parcelize

/**
 * Callers reach the groups through two nullable hops, responseResult and then its single inner
 * value, so both must be null-checked before reading any group.
 */
data class GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wraps the payload under one key; its value is nullable, so a reply without that key has to
     * be handled.
     */
    data class ResponseResult(
        @SerializedName("Get_Delivery_Methods_For_Change_Subscription_Delivery_Address")
        val getDeliveryMethodsForChangeSubscriptionDeliveryAddress: GetDeliveryMethodsForChangeSubscriptionDeliveryAddress?
    )

    /**
     * List order comes straight from the JSON, while each group also carries its own
     * group_display_seq, so sorting by that field is a separate step from reading the list.
     */
    data class GetDeliveryMethodsForChangeSubscriptionDeliveryAddress(
        @SerializedName("delivery_remarks")
        val deliveryRemarks: DeliveryRemarks?,
        @SerializedName("m_DELIVERY_METHOD_GROUP")
        val deliveryMethodGroups: List<DeliveryMethodGroup>?
    )

    /**
     * The four remark texts are independent and any of them may be null, so each needs its own
     * check before use.
     */
    @Parcelize
    data class DeliveryRemarks(
        @SerializedName("delivery_stock_take_remark")
        val deliveryStockTakeRemark: String?,
        @SerializedName("expected_delivery_time_remark")
        val expectedDeliveryTimeRemark: String?,
        @SerializedName("smart_locker_take_remark")
        val smartLockerTakeRemark: String?,
        @SerializedName("staff_non_quota_pickup_date_remark")
        val staffNonQuotaPickupDateRemark: String?
    ) : BaseTrackingResponse()

    /**
     * The three flags are Boolean?, so a missing flag reads as null rather than false; test them
     * with == true. Nothing here ties the flags to which lists are filled, so every list must be
     * null-checked on its own.
     */
    data class DeliveryMethodGroup(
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
        val smartLockerLocations: List<SmartLockerLocation>?
    )

    /**
     * Parcelize writes these three properties to the Parcel in declaration order and reads them
     * back the same way, so adding a property needs no hand-written parcel code.
     */
    @Parcelize
    data class SmartLockerArea(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_id_parent")
        val districtIdParent: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable

    /**
     * Uses the same district_id and district_name keys as SmartLockerArea, minus
     * district_id_parent, so which class an element becomes depends only on the list key it sits
     * under.
     */
    @Parcelize
    data class SmartLockerDistrict(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable

    /**
     * Availability nests from method to countries to districts, each a nullable list. For example,
     * to check district 5 in country 2, find the Country whose countryId is 2, then a District
     * with districtId 5 in its availableDistricts.
     */
    data class DeliveryMethod(
        @SerializedName("address_type_id")
        val addressTypeId: Int?,
        @SerializedName("available_country_list")
        val availableCountries: List<Country>?,
        @SerializedName("delivery_method_desc")
        val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_id")
        val deliveryMethodId: Int?,
        @SerializedName("delivery_method_name")
        val deliveryMethodName: String?
    )

    data class Country(
        @SerializedName("available_district_list")
        val availableDistricts: List<District>?,
        @SerializedName("country_id")
        val countryId: Int?
    )

    data class District(
        @SerializedName("district_id")
        val districtId: Int?
    )

    /**
     * Same keys as SmartLockerDistrict, but not Parcelable.
     */
    data class PickUpDistrict(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    )

    /**
     * As a data class, two locations compare equal when all ten fields match, and a null field
     * counts as equal to another null.
     */
    data class PickUpLocation(
        @SerializedName("city_id")
        val cityId: Int?,
        @SerializedName("city_name")
        val cityName: String?,
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?,
        @SerializedName("location_code")
        val locationCode: String?,
        @SerializedName("location_desc")
        val locationDesc: String?,
        @SerializedName("location_id")
        val locationId: Int?,
        @SerializedName("location_name")
        val locationName: String?,
        @SerializedName("opening_hour")
        val openingHour: String?,
        @SerializedName("street")
        val street: String?
    )
}
