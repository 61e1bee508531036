package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields by the SerializedName keys; Parcelize generates Parcelable so the response can
 * travel in a Bundle. responseResult is nullable, so callers must handle a missing result.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(
    @SerializedName("ResponseCode") val responseCode: Int,
    @SerializedName("ResponseMessage") val responseMessage: String,
    @SerializedName("ResponseResult") val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    /**
     * Every field is nullable because Gson leaves absent JSON keys as null.
     */
    @Parcelize
    data class TreatmentCat(
        @SerializedName("cat_id") val catId: Int?,
        @SerializedName("cat_parts") val catParts: List<CatPart>?,
        @SerializedName("swap_qty") val swapQty: Int?,
        @SerializedName("swap_value") val swapValue: Double?
    ) : Parcelable

    /**
     * Redeem dates stay raw strings; no date parsing happens here.
     */
    @Parcelize
    data class Voucher(
        @SerializedName("item_code") val itemCode: String?,
        @SerializedName("item_id") val itemId: Int?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_display") val itemTypeDisplay: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("member_offer_id") val memberOfferId: Int?,
        @SerializedName("redeem_end_dt") val redeemEndDt: String?,
        @SerializedName("redeem_start_dt") val redeemStartDt: String?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_name") val statusName: String?
    ) : Parcelable
}
