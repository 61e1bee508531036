package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every Voucher field is nullable because Gson leaves keys missing from the JSON as null. Redeem
 * dates stay raw strings. Voucher is Parcelable, so JSON names are fixed by SerializedName, not by
 * the Kotlin property names.
 */
class GetShoppingCartForProductResponse : BaseResponse() {

    // A voucher in the shopping cart response.
    @Parcelize
    data class Voucher(
            @SerializedName("item_code")
            val itemCode: String?,

            @SerializedName("item_id")
            val itemId: Int?,

            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,

            @SerializedName("item_type_display")
            val itemTypeDisplay: String?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            val itemTypeName: String?,

            @SerializedName("redeem_end_dt")
            val redeemEndDt: String?,

            @SerializedName("redeem_start_dt")
            val redeemStartDt: String?,

            @SerializedName("status_id")
            val statusId: Int?,

            @SerializedName("status_name")
            val statusName: String?
    ) : TrackingResponse(), Parcelable
}
