/*
 * Gson maps a product's member-review response into nested Parcelize models that extend
 * BaseTrackingResponse. The outer object wraps ResponseResult, which holds one
 * GetItemTypeMemberReviewsForProduct carrying an average rating, a count and a list of
 * MemberReview entries. Every field is nullable, so callers must null-check each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The review data sits two levels down, under response_result and then
 * Get_Item_Type_Member_Reviews_For_Product.
 */
data class GetItemTypeMemberReviewsForProductResponse(
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Item_Type_Member_Reviews_For_Product")
            val getItemTypeMemberReviewsForProduct: GetItemTypeMemberReviewsForProduct?
    ) : BaseTrackingResponse()

    /**
     * reviewCount and memberReviews come from separate keys; nothing here makes the count equal
     * the list size.
     */
    @Parcelize
    data class GetItemTypeMemberReviewsForProduct(
            @SerializedName("t_ITEM_TYPE_MEMBER_REVIEW_AVG_RATING")
            val averageRating: Float?,
            @SerializedName("t_ITEM_TYPE_MEMBER_REVIEW")
            val memberReviews: List<MemberReview>?,
            @SerializedName("t_ITEM_TYPE_MEMBER_REVIEW_COUNT")
            val reviewCount: Int?
    ) : BaseTrackingResponse()

    /**
     * commentDt stays a raw string, with no date parsing.
     */
    @Parcelize
    data class MemberReview(
            @SerializedName("comment")
            val comment: String?,
            @SerializedName("comment_dt")
            val commentDt: String?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("member_id")
            val memberId: Int?,
            @SerializedName("member_name")
            val memberName: String?,
            @SerializedName("rating")
            val rating: Float?,
            @SerializedName("item_type_member_review_id")
            val itemTypeMemberReviewId: Int?
    ) : BaseTrackingResponse()
}
