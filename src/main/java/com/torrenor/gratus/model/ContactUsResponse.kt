/*
 * Models the contact-us JSON reply: one customer-service record plus a list of shops, each shop
 * holding a brand name and its locations.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming these classes and fields, so Gson reflection
 * still finds them.
 */
@Keep
@StabilityInferred(parameters = 0)
data class ContactUsResponse(
    @SerializedName("gratus_customer_service") val gratusCustomerService: GratusCustomerService?,
    @SerializedName("shops") val shops: List<Shop>?
) {
    @Keep
    @StabilityInferred(parameters = 0)
    data class GratusCustomerService(
        @SerializedName("email") val email: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("office_hour") val officeHour: String?,
        @SerializedName("phone") val phone: String?
    )

    /**
     * A shop without a locations key gets null, not an empty list.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Shop(
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("locations") val locations: List<Location>?
    )

    /**
     * Address and phone are kept as raw strings.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Location(
        @SerializedName("address") val address: String?,
        @SerializedName("phone") val phone: String?
    )
}
