/*
 * Turns a list of review and retry entries into Epoxy models, so that each review shows as a
 * review row followed by a divider, and a retry entry shows as a retry row. Clicks are not handled
 * here. They are pushed into two relays that outside code subscribes to: a report click sends the
 * item type, member review and member ids, and a retry click sends Unit.
 */
package com.torrenor.gratus.ui.reviews

import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.ReviewViewModel_

class ReviewsController : TypedEpoxyController<List<ReviewsControllerItem>>() {

    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val reportRelay: PublishRelay<Triple<Int, Int, Int>> by lazy { PublishRelay.create<Triple<Int, Int, Int>>() }
    override fun buildModels(data: List<ReviewsControllerItem>?) {

        // With null data no models are added, so the list renders empty.
        data ?: return
        data.forEach { item ->
            when (item) {
                is ReviewsControllerItem.ReviewItem -> {
                    // Ids come from the item id, so an id of "42" gives "review_42" here and
                    // "divider_42" below, which keeps the review and its divider apart.
                    ReviewViewModel_()
                            .id("review_${item.id}")
                            .comment(item.comment)
                            .commentDate(item.commentDate)
                            .rating(item.rating)
                            .memberName(item.memberName)
                            .reportClickListener { _ ->
                                reportRelay.accept(Triple(item.itemTypeId, item.itemTypeMemberReviewId, item.memberId))
                            }
                            .addTo(this)

                    // divider
                    DividerViewModel_()
                            .id("divider_${item.id}")
                            .styleBuilder {
                                // The divider fills the width at 1dp high in the separator colour,
                                // and its padding_l start and end insets keep it off the edges.
                                it.dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.base_separator)
                                }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }

                is ReviewsControllerItem.RetryItem -> {
                    // A fixed id keeps the retry row the same model across rebuilds.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { model, parentView, clickedView, position ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
            }
        }
    }
}
