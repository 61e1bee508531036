package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Declares no fields of its own; only the nested types add to what BaseResponse carries.
 */
class GetShoppingCartForCampaignResponse()
    : BaseResponse() {

    @Parcelize
    data class ShoppingCartOffer(

        @SerializedName("discount_amt")
        val discountAmt: Double?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,

        @SerializedName("offer_id")
        val offerId: Int?,

        @SerializedName("offer_name")
        val offerName: String?,

        @SerializedName("offer_type_id")
        val offerTypeId: Int?,

        @SerializedName("offer_type_name")
        val offerTypeName: String?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * Redeem dates stay raw strings, never parsed here. Like the offer, only constructor
     * properties survive parceling.
     */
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
