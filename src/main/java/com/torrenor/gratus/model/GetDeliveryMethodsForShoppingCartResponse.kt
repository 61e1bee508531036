/*
 * Maps the JSON reply listing a shopping cart's delivery options onto Kotlin objects with Gson,
 * and lets the nested objects pass between Android components as Parcelables. Data nests top down:
 * the response holds ResponseResult, then DeliveryMethodsForShoppingCart, whose
 * DeliveryMethodGroup list fans out into methods, districts, provinces, addresses, pickup points
 * and smart lockers. Every nested field is nullable, so a missing key leaves null and readers must
 * check. Properties bind by their @SerializedName key, not their Kotlin name, so renaming a
 * property is harmless but the key strings must stay as sent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.common.SmartLockerLocation
import kotlinx.parcelize.Parcelize

data class GetDeliveryMethodsForShoppingCartResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * For example {"country_id": 1, "hidden_district_list": [{"district_id": 5}]} yields countryId
     * 1, one hidden District and availableDistricts null, because that key is absent.
     */
    @Parcelize
    data class Country(
        @SerializedName("available_district_list")
        val availableDistricts: List<District>?,
        @SerializedName("country_id")
        val countryId: Int?,
        @SerializedName("hidden_district_list")
        val hiddenDistricts: List<District>?
    ) : Parcelable

    /**
     * Entry of a group's m_DELIVERY_DISTRICT list; unlike PickUpDistrict it also carries a city
     * id.
     */
    @Parcelize
    data class DeliveryDistricts(
        @SerializedName("city_id")
        val cityId: Int?,
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : BaseTrackingResponse()

    /**
     * Dates stay raw strings, in expectedDeliveryDateExpress and the ExpectedDeliveryDate list, so
     * parsing happens in the code that reads them. formTypeId is decoded straight into FormTypeId,
     * so that type must be one Gson can build and Parcelize can write.
     */
    @Parcelize
    data class DeliveryMethod(
        @SerializedName("available_country_list")
        val availableCountries: List<Country>?,
        @SerializedName("delivery_method_desc")
        val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_id")
        val deliveryMethodId: Int?,
        @SerializedName("delivery_method_name")
        val deliveryMethodName: String?,
        @SerializedName("delivery_method_remark")
        val deliveryMethodRemark: String?,
        @SerializedName("expected_delivery_date_express")
        val expectedDeliveryDateExpress: String?,
        @SerializedName("expected_delivery_dates")
        val expectedDeliveryDates: List<ExpectedDeliveryDate>?,
        @SerializedName("form_type_id")
        val formTypeId: FormTypeId?,
        @SerializedName("gratus_pass_free_delivery_remark")
        val gratusPassFreeDeliveryRemark: String?,
        @SerializedName("gratus_pass_membership_remark")
        val gratusPassMembershipRemark: String?,
        @SerializedName("is_active")
        val isActive: Boolean?,
        @SerializedName("is_gratus_pass_free_delivery")
        val isGratusPassFreeDelivery: Boolean?,
        @SerializedName("sameday_delivery_error_message")
        val sameDayDeliveryErrorMessage: String?,
        @SerializedName("sameday_delivery_far_away_error_message")
        val sameDayDeliveryFarAwayErrorMessage: String?,
        @SerializedName("sameday_delivery_remark")
        val sameDayDeliveryRemark: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    ) : BaseTrackingResponse()

    /**
     * Besides its id, display sequence and three boolean kind flags, a group carries nine lists
     * under m_ keys; a list whose key is absent is null, not empty.
     */
    @Parcelize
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
        @SerializedName("m_DELIVERY_DISTRICT")
        val deliveryDistricts: List<DeliveryDistricts>?,
        @SerializedName("m_DELIVERY_METHOD")
        val deliveryMethods: List<DeliveryMethod>?,
        @SerializedName("m_DELIVERY_PROVINCE")
        val deliveryProvinces: List<DeliveryProvince>?,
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
        val smartLockerLocations: List<SmartLockerLocation>?,
        @SerializedName("normal_delivery_location_remark")
        val normalDeliveryLocationRemark: String?
    ) : BaseTrackingResponse()

    /**
     * Pairs cart-wide remarks with the DeliveryMethodGroup list kept in the order received.
     */
    @Parcelize
    data class DeliveryMethodsForShoppingCart(
        @SerializedName("delivery_remarks")
        val deliveryRemarks: DeliveryRemarks?,
        @SerializedName("m_DELIVERY_METHOD_GROUP")
        val deliveryMethodGroups: List<DeliveryMethodGroup>?
    ) : BaseTrackingResponse()

    /**
     * Entry of a group's m_DELIVERY_PROVINCE list.
     */
    @Parcelize
    data class DeliveryProvince(
        @SerializedName("province_id")
        val provinceId: Int?,
        @SerializedName("province_name")
        val provinceName: String?
    ) : BaseTrackingResponse()

    /**
     * Free-text remarks for the whole cart rather than one method, passed through as sent.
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
     * Element of Country's available and hidden lists; implements Parcelable directly instead of
     * extending BaseTrackingResponse.
     */
    @Parcelize
    data class District(
        @SerializedName("district_id")
        val districtId: Int?
    ) : Parcelable

    /**
     * Wrapper so that expected_delivery_dates arrives as a list of objects, each with an
     * expected_delivery_date key.
     */
    @Parcelize
    data class ExpectedDeliveryDate(
        @SerializedName("expected_delivery_date")
        val expectedDeliveryDate: String?
    ) : BaseTrackingResponse()

    @Parcelize
    data class PickUpDistrict(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : BaseTrackingResponse()

    /**
     * The address is split into block, building, flat, floor and street plus city and district ids
     * and names, each optional, so building one address line must skip nulls.
     */
    @Parcelize
    data class PickUpLocation(
        @SerializedName("block")
        val block: String?,
        @SerializedName("building")
        val building: String?,
        @SerializedName("city_id")
        val cityId: Int?,
        @SerializedName("city_name")
        val cityName: String?,
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?,
        @SerializedName("flat")
        val flat: String?,
        @SerializedName("floor")
        val floor: String?,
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
    ) : BaseTrackingResponse()

    /**
     * Its single property binds to the key Get_Delivery_Methods_For_Shopping_Cart, adding one
     * level between response_result and the payload.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Delivery_Methods_For_Shopping_Cart")
        val deliveryMethodsForShoppingCart: DeliveryMethodsForShoppingCart?
    ) : BaseTrackingResponse()

    /**
     * Holds its own districtId and a districtIdParent; implements Parcelable directly.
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
     * Entry of a group's m_SMART_LOCKER_DISTRICT list; like SmartLockerArea it implements
     * Parcelable directly.
     */
    @Parcelize
    data class SmartLockerDistrict(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable
}
