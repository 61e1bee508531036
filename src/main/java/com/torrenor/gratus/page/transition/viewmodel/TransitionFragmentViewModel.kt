/*
 * Drives the transition screen through three ApiManager requests and publishes their outcomes on
 * public PublishSubjects instead of returning values. onViewCreated loads the page section's
 * media, the save call reports success or an error message, and updateCreditCard yields a URL for
 * a web fragment. All three share isLoadingSubject, so overlapping requests interleave its true
 * and false values. PublishSubject keeps no last value, so the observer must subscribe before
 * these methods run or it misses the result.
 */
package com.torrenor.gratus.page.transition.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardUrlForAddCreditCardRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractForSubscriptionTransitionRequestModel
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardUrlForAddCreditCardResponseModel
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TransitionFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2
) {

    /**
     * Emits true when a request is subscribed and false when it terminates; the content and card
     * requests also emit false on disposal.
     */
    val isLoadingSubject = PublishSubject.create<Boolean>()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val changeToWebFragmentSubject = PublishSubject.create<String>()
    val transitionSubject = PublishSubject.create<List<MultimediaResponseModel>>()
    /**
     * The first value is whether saving succeeded; the second is empty on success and the helper's
     * error message on failure.
     */
    val transitionCompleteSubject = PublishSubject.create<androidx.core.util.Pair<Boolean, String>>()

    /**
     * Takes only the first content item of the section and publishes its multimedia list, so with
     * three items only item one's list is emitted. If the content list is empty, firstElement
     * completes without a value and neither handler runs: no media is published and the retry view
     * stays as it was.
     */
    fun onViewCreated() {
        apiManager.getContentsForAppPageSection(GetContentsForAppPageSectionRequestModel().apply {
            this.appPageSectionId =
                30129
        })
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .flatMapIterable(ContentListExtractor)
            .firstElement()
            .map(MultimediaListExtractor)
            .doOnSuccess { transitionSubject.onNext(it) }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE) // for retry button
            }, {
                // Any failure, including a null field hit by the extractors, makes the retry view
                // visible.
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }

    /**
     * Sends an empty request model; the outcome reaches the observer only as a pair on
     * transitionCompleteSubject.
     */
    fun saveMemberPlanRequestForNDBeautyToSuperAppBeautyBoxSubscriptionTransition() {
        apiManager.saveMemberContractForSubscriptionTransition(
            SaveMemberContractForSubscriptionTransitionRequestModel()
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe({
                transitionCompleteSubject.onNext(
                    androidx.core.util.Pair.create(
                        true,
                        ""
                    )
                )
            }, {
                transitionCompleteSubject.onNext(
                    androidx.core.util.Pair.create(
                        false,
                        apiExceptionHelperV2.getErrorMessage(it)
                    )
                )
            })
    }

    fun updateCreditCard() {
        apiManager.getCreditCardUrlForAddCreditCard(GetCreditCardUrlForAddCreditCardRequestModel().apply {
            this.formTypeId = 2
        })
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .map(CreditCardUrlExtractor)
            .subscribe({
                // Only successes reach the web fragment; on failure the observer sees just
                // isLoadingSubject drop to false.
                changeToWebFragmentSubject.onNext(it)
            }, {
                // errors are ignored
            })
    }

    /**
     * Each extractor is a stateless singleton function; its !! throws NullPointerException on a
     * missing field, which RxJava routes to the error handler.
     */
    private object ContentListExtractor : (GetContentsForAppPageSectionResponseModel) -> Iterable<ContentResponseModel> {
        override fun invoke(p1: GetContentsForAppPageSectionResponseModel): Iterable<ContentResponseModel> {
            return p1.content!!
        }
    }

    private object MultimediaListExtractor : (ContentResponseModel) -> List<MultimediaResponseModel> {
        override fun invoke(p1: ContentResponseModel): List<MultimediaResponseModel> {
            return p1.multimedia!!
        }
    }

    private object CreditCardUrlExtractor : (GetCreditCardUrlForAddCreditCardResponseModel) -> String {
        override fun invoke(p1: GetCreditCardUrlForAddCreditCardResponseModel): String {
            return p1.urlAddCreditCard!!
        }
    }
}
