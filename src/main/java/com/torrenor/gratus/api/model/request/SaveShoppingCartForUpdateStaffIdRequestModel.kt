/*
 * Request body that attaches a staff referral ID to the shopping cart of the given type.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Kotlin name staffId differs from its JSON key staff_id_referral, so search by the key when
 * matching server fields.
 */
@Parcelize
class SaveShoppingCartForUpdateStaffIdRequestModel(
    @SerializedName("staff_id_referral") var staffId: String? = null,
    @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
