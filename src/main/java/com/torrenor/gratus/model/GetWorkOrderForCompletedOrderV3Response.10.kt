package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    /**
     * Parcelize writes only the primary-constructor properties, so any state held in
     * TrackingResponse fields is not carried across a Parcel. This is a plain class, so equality
     * is by reference, unlike MemberGroupBuy. JSON keys come from SerializedName, so Kotlin
     * property names can change freely but the key strings must match the payload exactly.
     */
    @Parcelize
    class ItemTypeTreatment(
        @SerializedName("address_display") val addressDisplay: String?,
        @SerializedName("booking_date") val bookingDate: String?,
        @SerializedName("booking_date_end") val bookingDateEnd: String?,
        @SerializedName("booking_date_start") val bookingDateStart: String?,
        @SerializedName("brand_code") val brandCode: String?,
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("currency_id_price") val currencyIdPrice: Int?,
        @SerializedName("discounted_price") val discountedPrice: Double?,
        @SerializedName("discounted_price_type_id") val discountedPriceTypeId: Double?,
        @SerializedName("item_min_price") val itemMinPrice: Double?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_cat_name") val itemTypeCatName: String?,
        @SerializedName("item_type_desc") val itemTypeDesc: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("location_name") val locationName: String?,
        @SerializedName("location_tel") val locationTel: String?,
        @SerializedName("m_BRAND") val brand: Brand?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG") val tags: List<Tag>?,
        @SerializedName("m_TERM_AND_CONDITION") val termAndConditions: List<TermAndCondition>?,
        @SerializedName("min_price_item_type") val minPriceItemType: MinPriceItemType?,
        @SerializedName("regular_price") val regularPrice: Double?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_name") val statusName: String?,
        @SerializedName("booking_date_display") val bookingDateDisplay: String?,
        @SerializedName("booking_status_name") val bookingStatusName: String?,
        @SerializedName("centre_name") val centreName: String,
        @SerializedName("tel") val tel: String
    ) : TrackingResponse()

    /**
     * As a data class, equals and hashCode compare all three fields, so two entries with the same
     * member_id but different names are distinct.
     */
    @Parcelize
    data class MemberGroupBuy(
        @SerializedName("member_id") val memberId: Int?,
        @SerializedName("member_name") val memberName: String?,
        @SerializedName("profile_image_url") val profileImageUrl: String?
    ) : Parcelable
}
