/*
 * Gson fills a list of item type member reviews and a separate count from two JSON keys; the count
 * is taken as sent and is never derived from the list size.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeMemberReviewsForProductResponseModel(@SerializedName("t_ITEM_TYPE_MEMBER_REVIEW")
                                                      var itemTypeMemberReview: List<ItemTypeMemberReviewResponseModel>? = null,
                                                      @SerializedName("t_ITEM_TYPE_MEMBER_REVIEW_COUNT")
                                                      var itemTypeMemberReviewCount: Int? = null) : BaseResponseModel()
