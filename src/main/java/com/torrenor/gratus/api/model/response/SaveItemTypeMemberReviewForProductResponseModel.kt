/*
 * Wraps the saved product review, which Gson parses as a nested ItemTypeMemberReviewResponseModel
 * from the t_ITEM_TYPE_MEMBER_REVIEW object, or null when missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberReviewForProductResponseModel(
    @SerializedName("t_ITEM_TYPE_MEMBER_REVIEW")
    var itemTypeMemberReview: ItemTypeMemberReviewResponseModel? = null
) : BaseResponseModel()
