package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartByGuidResponse(
    override val responseCode: Int,
    override val responseMessage: String,
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {
    /**
     * Keys absent from the JSON leave the matching fields null, which is why every field is
     * nullable.
     */
    data class ResponseResult(
        @SerializedName("cart_item") val cartItem: List<CartItem?>?,
        @SerializedName("display_text") val displayText: String?,
        @SerializedName("member_point") val memberPoint: MemberPoint?,
        @SerializedName("member_point_club_point") val memberPointClubPoint: MemberPointClubPoint?,
        @SerializedName("payment_gateway") val paymentGateway: List<PaymentGateway?>?,
        @SerializedName("shop_currency") val shopCurrency: String?,
        @SerializedName("total_price") val totalPrice: Double?
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering or adding a
         * field on one side only shifts every later read onto the wrong value.
         */
        constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(CartItem.CREATOR),
            parcel.readString(),
            parcel.readParcelable(MemberPoint::class.java.classLoader),
            parcel.readParcelable(MemberPointClubPoint::class.java.classLoader),
            parcel.createTypedArrayList(PaymentGateway.CREATOR),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeTypedList also writes a null list, and createTypedArrayList reads it back as
            // null, so a missing cart_item stays null rather than empty.
            parcel.writeTypedList(cartItem)
            parcel.writeString(displayText)
            parcel.writeParcelable(memberPoint, flags)
            parcel.writeParcelable(memberPointClubPoint, flags)
            parcel.writeTypedList(paymentGateway)
            parcel.writeString(shopCurrency)
            // writeValue writes a type tag before the value, so a null totalPrice comes back as
            // null. writeDouble has no way to represent null.
            parcel.writeValue(totalPrice)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResponseResult> {
            override fun createFromParcel(parcel: Parcel): ResponseResult {
                return ResponseResult(parcel)
            }

            override fun newArray(size: Int): Array<ResponseResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Parcelize
    data class MemberPoint(
        @SerializedName("is_using_member_point") val isUsingMemberPoint: Boolean?,
        @SerializedName("member_point_remaining") val memberPointRemaining: Double?,
        @SerializedName("member_point_remarks") val memberPointRemarks: String?,
        @SerializedName("member_point_to_redeem_products") val memberPointToRedeemProducts: Double?
    ) : Parcelable

    @Parcelize
    data class MemberPointClubPoint(
        @SerializedName("is_using_member_point_club_point") val isUsingMemberPointClubPoint: Boolean?,
        @SerializedName(
            "member_point_club_point_balance"
        ) val memberPointClubPointBalance: Double?,
        @SerializedName(
            "member_point_club_point_exchange_rate"
        ) val memberPointClubPointExchangeRate: Double?,
        @SerializedName(
            "member_point_club_point_increment"
        ) val memberPointClubPointIncrement: Double?,
        @SerializedName("member_point_club_point_remarks") val memberPointClubPointRemarks: String?,
        @SerializedName(
            "member_point_club_point_to_redeem"
        ) val memberPointClubPointToRedeem: Double?
    ) : Parcelable

}
