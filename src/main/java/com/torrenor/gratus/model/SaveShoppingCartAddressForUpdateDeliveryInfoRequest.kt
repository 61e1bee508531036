/*
 * Describes a shopping cart's delivery details as an object that Gson can turn into JSON or read
 * back from it. Each property maps to the snake_case key in its @SerializedName, and the nested
 * Address appears as a JSON object under the "address" key.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a request can carry any subset of values. Renaming a Kotlin property
 * leaves the JSON unchanged, but editing an annotation string changes the key.
 */
@StabilityInferred(parameters = 0)
data class SaveShoppingCartAddressForUpdateDeliveryInfoRequest(

    @SerializedName("address")          val address: Address?,
    @SerializedName("address_type_id")  val addressTypeId:Int?,
    @SerializedName("contact_no")       val contactNo:String?,
    @SerializedName("contact_person")   val contactPerson:String?,
    @SerializedName("delivery_dt_preferred")    val deliveryDtPreferred:String?,
    @SerializedName("delivery_method_id")   val deliveryMethodId:Int?,
    @SerializedName("delivery_method_type_id")  val deliveryMethodTypeId:Int?,
    @SerializedName("location_id")      val locationId:Int?,
    @SerializedName("member_address_id") val memberAddressId:Int?,
    @SerializedName("shopping_cart_guid")   val shoppingCartGuid:String?,
    @SerializedName("shopping_cart_type_id")    val shoppingCartTypeId:Int?

){

    /**
     * The contact_no and contact_person keys appear both here and on the outer request, and the
     * two levels hold separate values.
     */
    @StabilityInferred(parameters = 0)
    data class Address (
        @SerializedName("block")        val block:String?,
        @SerializedName("building")     val building:String?,
        @SerializedName("city_id")      val cityId:Int?,
        @SerializedName("contact_no")   val contactNo:String?,
        @SerializedName("contact_person") val contactPerson:String?,
        @SerializedName("country_id")   val countryId:Int?,
        @SerializedName("district_id")  val districtId:Int?,
        @SerializedName("flat")         val flat:String?,
        @SerializedName("floor")        val floor:String?,
        @SerializedName("identity_no")  val identityNo:String?,
        @SerializedName("street")       val street:String?,
        @SerializedName("address_1")    val address1:String?,
        @SerializedName("address_2")    val address2:String?,
        @SerializedName("address_3")    val address3:String?,
        @SerializedName("province_id")  val provinceId:Int?,
        @SerializedName("province_name") val provinceName:String?,
    )
}
