/*
 * Holds the two kinds of rows ReviewsController renders: a review with its display fields and the
 * ids sent on report, or a retry row.
 */
package com.torrenor.gratus.ui.reviews

sealed class ReviewsControllerItem {
    data class ReviewItem(
            val id: String,
            val comment: String,
            val commentDate: String,
            val memberName: String,
            val rating: Float,
            val itemTypeId: Int,
            val itemTypeMemberReviewId: Int,
            val memberId: Int) : ReviewsControllerItem()

    object RetryItem : ReviewsControllerItem()
}
