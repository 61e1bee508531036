package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Sets the delivery of a shopping cart: a member address (memberAddressId, or the address fields
 * for a new one) for delivery, or a pickup location with a contact for self pickup.
 */
@Parcelize
class SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel(
    @SerializedName("address_type_id")
    var addressTypeId: Int? = null,
    @SerializedName("city_id")
    var cityId: Int? = null,
    @SerializedName("contact_no")
    var contactNo: String? = null,
    @SerializedName("contact_person")
    var contactPerson: String? = null,
    @SerializedName("delivery_dt_preferred")
    var deliveryDtPreferred: String? = null,
    @SerializedName("delivery_method_id")
    var deliveryMethodId: Int? = null,
    @SerializedName("delivery_method_group_id")
    var deliveryMethodGroupId: Int? = null,
    @SerializedName("district_id")
    var districtId: Int? = null,
    @SerializedName("location_id")
    var deliveryMethodLocationId: Int? = null,
    @SerializedName("member_address_id")
    var memberAddressId: Int? = null,
    @SerializedName("province_id")
    var provinceId: Int? = null,
    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null,
    @SerializedName("street")
    var street: String? = null
) : BaseRequestModel()
