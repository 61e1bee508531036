package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the response can travel in a Bundle or Intent; responseResult defaults to null, so
 * callers must handle a reply without one.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(
    override val responseCode: Int,
    override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult? = null
) : BaseResponse(), Parcelable {

    /**
     * Every field is nullable, so a missing JSON key yields null; SerializedName keys must match
     * exactly, including the mixed-case m_MULTIMEDIA.
     */
    @Parcelize
    data class ShoppingCartDtlVoucher(
          @SerializedName("discount_amt") val discountAmt: Double?,
          @SerializedName("is_hide_delete_button") val isHideDeleteButton: Boolean?,
          @SerializedName("item_code") val itemCode: String?,
          @SerializedName("item_id") val itemId: Int?,
          @SerializedName("item_type_display") val itemTypeDisplay: String?,
          @SerializedName("item_type_id") val itemTypeId: Int?,
          @SerializedName("item_type_name") val itemTypeName: String?,
          @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
          @SerializedName("redeem_end_dt") val redeemEndDt: String?
    ) : Parcelable
}
