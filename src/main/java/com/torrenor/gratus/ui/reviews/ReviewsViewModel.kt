/*
 * Keeps a paged list of a product's member reviews in LiveData. getMoreReviews requests the next
 * page on the io scheduler and appends its rows to the reviews already held. It also records the
 * page number and whether more pages may follow. A failed response, or one without reviews,
 * replaces the list with a single retry row. onCleared drops any subscriptions still open.
 */
package com.torrenor.gratus.ui.reviews

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.api.model.request.GetItemTypeMemberReviewsForProductRequestModel
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * All member reviews of a product, loaded a page at a time.
 */
class ReviewsViewModel @Inject constructor(
    private val repository: ProductRepository,
    application: Application
) : AndroidViewModel(application) {

    private val viewState = MutableLiveData(ReviewsViewState.initial())

    private val disposables = CompositeDisposable()

    fun viewStateLiveData(): MutableLiveData<ReviewsViewState> = viewState

    /**
     * Loads the page after the last one shown. With useCache the list is loaded again from the
     * first page, as after a retry or after a review was reported.
     */
    fun getMoreReviews(itemTypeId: Int, useCache: Boolean = false) {
        // A null value falls back to the initial state. A load already in flight makes the call a
        // no-op, so overlapping calls fetch only one page.
        val current = viewState.value ?: ReviewsViewState.initial()
        if (current.isLoading) return
        // useCache restarts from the initial state, so earlier reviews are dropped and the initial
        // page number plus one is requested. For example, with the list at page 3 a plain call
        // asks for page 4.
        val start = if (useCache) ReviewsViewState.initial() else current
        val pageNumber = start.pageNumber + 1
        viewState.value = start.copy(isLoading = true)
        disposables += repository.getItemTypeMemberReviewsForProduct(
            GetItemTypeMemberReviewsForProductRequestModel(
                itemTypeId = itemTypeId,
                pageNoFetchNext = pageNumber,
                rowNoFetchNext = PAGE_SIZE
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // The repository answers a failure with an empty payload, shown as a retry row.
                val reviews = response.responseResult?.getItemTypeMemberReviewsForProduct?.memberReviews
                if (reviews == null) {
                    viewState.value = start.copy(isLoading = false, controllerItems = listOf(ReviewsControllerItem.RetryItem))
                    return@subscribe
                }
                val items = reviews.map {
                    ReviewsControllerItem.ReviewItem(
                        id = "review_${it.itemTypeMemberReviewId}",
                        comment = it.comment.orEmpty(),
                        commentDate = it.commentDt.orEmpty(),
                        memberName = it.memberName.orEmpty(),
                        rating = it.rating ?: 0f,
                        itemTypeId = it.itemTypeId ?: itemTypeId,
                        itemTypeMemberReviewId = it.itemTypeMemberReviewId ?: -1,
                        memberId = it.memberId ?: -1
                    )
                }
                // Retry rows are filtered out before the new page is appended, so a plain call
                // that succeeds after a failure shows only reviews. For example, 20 rows back sets
                // hasMorePage to true, and 7 rows sets it to false.
                viewState.value = ReviewsViewState(
                    isLoading = false,
                    controllerItems = start.controllerItems.filterIsInstance<ReviewsControllerItem.ReviewItem>() + items,
                    pageNumber = pageNumber,
                    // A full page means there may be more.
                    hasMorePage = items.size >= PAGE_SIZE
                )
            }, {
                // The page number stays as it was, so the next plain call asks for the same page
                // again.
                viewState.value = start.copy(isLoading = false, controllerItems = listOf(ReviewsControllerItem.RetryItem))
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still running, so it cannot write to viewState once the view model
        // is gone.
        disposables.clear()
    }

    companion object {
        /**
         * The number of rows requested per page, and also the threshold for hasMorePage.
         */
        private const val PAGE_SIZE = 20
    }
}
