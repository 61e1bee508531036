/*
 * Holds one member's review of an item type, as Gson maps it from JSON keys: the comment, its
 * date, the reviewer and a rating.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The rating is a Double and the date a raw string; nothing here parses or range-checks either.
 */
@Parcelize
class ItemTypeMemberReviewResponseModel(

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("comment_dt")
    var commentDt: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_member_review_id")
    var itemTypeMemberReviewId: Int? = null,

    @SerializedName("member_id")
    var memberId: Int? = null,

    @SerializedName("member_name")
    var memberName: String? = null,

    @SerializedName("rating")
    var rating: Double? = null

   ):BaseResponseModel(), Parcelable
