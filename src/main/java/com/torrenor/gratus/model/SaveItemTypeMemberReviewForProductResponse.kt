/*
 * Maps the JSON reply to saving a member's review of an item type through Gson, unwrapping three
 * nested objects down to the saved comment, rating and ids; the outer object carries the response
 * code and message, and only the nested levels are Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveItemTypeMemberReviewForProductResponse(

    @SerializedName("response_code")
    val responseCode: Int,

    @SerializedName("response_message")
    val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult
) {

    @Parcelize
    data class ResponseResult(

        @SerializedName("Save_Item_Type_Member_Review_For_Product")
        val saveItemTypeMemberReviewForProduct: SaveItemTypeMemberReviewForProduct
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class SaveItemTypeMemberReviewForProduct(

        @SerializedName("t_ITEM_TYPE_MEMBER_REVIEW")
        val itemTypeMemberReview: ItemTypeMemberReview
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Gson sets these fields by reflection, so a key missing from the reply leaves the field null
     * despite its non-null type.
     */
    @Parcelize
    data class ItemTypeMemberReview(

        @SerializedName("comment")
        val comment: String,

        @SerializedName("item_type_id")
        val itemTypeId: Int,

        @SerializedName("item_type_member_review_id")
        val itemTypeMemberReviewId: Int,

        @SerializedName("member_id")
        val memberId: Int,

        @SerializedName("rating")
        val rating: Float
    ) : BaseTrackingResponse(), Parcelable
}
