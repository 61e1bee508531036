/*
 * Holds one delivery order as returned by the API. It carries the address parts, contact, charge,
 * expected and actual delivery times, tracking details, and two nested lists of order lines and
 * tracking entries. Gson fills it from JSON using the key named in each @SerializedName.
 * @Parcelize lets the parsed object be put into a Bundle or Intent and rebuilt on the receiving
 * side.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a null default, so Kotlin also emits a no-argument constructor
 * that Gson can build the object through. Any key absent from the JSON stays null, so readers must
 * null-check each field. Parcelize writes only these primary constructor properties, so fields
 * declared in BaseResponseModel are not carried across a parcel. The element types of both lists
 * must themselves be writable to a Parcel. Dates are kept as the raw strings the server sends.
 */
@Parcelize
class DeliveryOrderResponseModel(

        @SerializedName("address_type_id")
        var addressTypeId: Int? = null,

        @SerializedName("block")
        var block: String? = null,

        @SerializedName("building")
        var building: String? = null,

        @SerializedName("city_id")
        var cityId: Int? = null,

        @SerializedName("city_name")
        var cityName: String? = null,

        @SerializedName("contact_no")
        var contactNo: String? = null,

        @SerializedName("contact_person")
        var contactPerson: String? = null,

        @SerializedName("delivery_charge_amt")
        var deliveryChargeAmt: Double? = null,

        @SerializedName("delivery_company_name")
        var deliveryCompanyName: String? = null,

        @SerializedName("delivery_dt_actual")
        var deliveryDtActual: String? = null,

        @SerializedName("delivery_dt_expected_from")
        var deliveryDtExpectedFrom: String? = null,

        @SerializedName("delivery_dt_expected_to")
        var deliveryDtExpectedTo: String? = null,

        @SerializedName("delivery_method_desc")
        var deliveryMethodDesc: String? = null,

        @SerializedName("delivery_order_id")
        var deliveryOrderId: Int? = null,

        @SerializedName("delivery_order_no")
        var deliveryOrderNo: String? = null,

        @SerializedName("delivery_status_name")
        var deliveryStatusName: String? = null,

        @SerializedName("delivery_tracking_no")
        var deliveryTrackingNo: String? = null,

        @SerializedName("delivery_tracking_tel_no")
        var deliveryTrackingTelNo: String? = null,

        @SerializedName("delivery_tracking_url")
        var deliveryTrackingUrl: String? = null,

        @SerializedName("district_id")
        var districtId: Int? = null,

        @SerializedName("district_name")
        var districtName: String? = null,

        @SerializedName("flat")
        var flat: String? = null,

        @SerializedName("floor")
        var floor: String? = null,

        @SerializedName("full_address")
        var fullAddress: String? = null,

        @SerializedName("location_id")
        var locationId: Int? = null,

        @SerializedName("member_address_id")
        var memberAddressId: String? = null,

        @SerializedName("opening_hour")
        var openingHour: String? = null,

        @SerializedName("street")
        var street: String? = null,

        @SerializedName("t_DELIVERY_ORDER_DTL")
        var deliveryOrderDtl: List<DeliveryOrderDtlResponseModel>? = null,


        @SerializedName("t_DELIVERY_TRACKING")
        var deliveryTracking: List<DeliveryTrackingResponseModel>? = null,

        @SerializedName("tracking_no")
        var trackingNo: String? = null,

        @SerializedName("tracking_url")
        var trackingUrl: String? = null,

        @SerializedName("work_order_id")
        var workOrderId: Int? = null

) : BaseResponseModel(), Parcelable
