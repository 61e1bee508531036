package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * responseResult is null when the JSON has no ResponseResult key.
 */
@Parcelize
class GetShoppingCartByGuidResponse(
    @SerializedName("ResponseCode")
    var responseCode: Int,
    @SerializedName("ResponseMessage")
    var responseMessage: String,
    @SerializedName("ResponseResult")
    var responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    /**
     * Every field and list element is nullable because Gson fills only the keys present in the
     * JSON and leaves missing ones null, so callers must check each value.
     */
    @Parcelize
    data class ResponseResult(

        @SerializedName("expired_date")
        val expiredDate: String?,
        @SerializedName("is_applyCoupon")
        val isApplyCoupon: Boolean?,
        @SerializedName("is_kgms_benefit")
        val isKgmsBenefit: Boolean?,
        @SerializedName("is_use_kgms")
        val isUseKgms: Boolean?,
        @SerializedName("KGMS_Tier_Saving")
        val kGMSTierSaving: Double?,
        @SerializedName("KGMS_Value")
        val kGMSValue: Double?,
        @SerializedName("SBU")
        val sBU: String?,
        @SerializedName("selected_cat_part")
        val selectedCatParts: List<CatPart?>?,

    ) : Parcelable

    /**
     * Any of the three values may be null when its key is absent.
     */
    @Parcelize
    data class CatPart(
        @SerializedName("part_id")
        val partId: Int?,
        @SerializedName("swap_qty")
        val swapQty: Int?,
        @SerializedName("swap_value")
        val swapValue: Double?
    ) : Parcelable
}
