/*
 * Holds the review screen's state in LiveData and runs the submit call. submitReview rejects
 * comments shorter than 20 characters with a local error. Otherwise it marks the state as loading,
 * zips the repository save with an access-log call on the io scheduler, and publishes a finished
 * or error state on the main thread. Every update copies currentState(), so fields not named in
 * copy keep their earlier values.
 */
package com.torrenor.gratus.ui.newreview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberReviewForProductRequestModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class NewReviewViewModel @Inject constructor(
        private val productRepository: ProductRepository,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val accessLogManager: AccessLogManager,
        application: Application
): AndroidViewModel(application) {

    /**
     * Cleared in onCleared, so a submit still in flight stops emitting once the view model is
     * discarded.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val viewStateData: MutableLiveData<NewReviewViewState> = MutableLiveData()

    /**
     * The fallback only matters if the value were null; init sets a value first.
     */
    private fun currentState(): NewReviewViewState = viewStateData.value ?: NewReviewViewState.initial()

    init {
        viewStateData.value = NewReviewViewState.initial()
    }

    /**
     * The cast hides the mutable setter from the fragment.
     */
    fun viewStateLiveData() = viewStateData as LiveData<NewReviewViewState>

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun resetErrorMessage() {
        viewStateData.value = currentState()
                .copy(errorMessage = null)
    }

    fun submitReview(comment: String
                     , rating: Float
                     , itemTypeId: Int) {

        // Counts raw characters, spaces included: 19 gives the error, 20 proceeds.
        if(comment.length < 20) {

            viewStateData.value = currentState()
                    .copy(errorMessage = getApplication<Application>().getString(R.string.product_common_member_review_not_long_enough))

        } else {

            viewStateData.value = currentState().copy(isLoading = true)

            // zip emits only after both sources emit, so success needs both the save response and
            // the access-log result; an error from either one reaches onErrorReturn.
            disposables +=  Observables.zip(
                    productRepository.saveItemTypeMemberReviewForProduct(SaveItemTypeMemberReviewForProductRequestModel(
                            comment
                            , itemTypeId
                            , rating.toDouble()
                    )),
                    Observable.fromCallable {
                        with(accessLogManager) {
                            saveAccessLogForUserClick(
                                    15099,
                                    "product_detail_comment_system",
                                    "submit_comment",
                                    itemTypeId
                            )
                        }
                    }
            )
                    .map {
                        // The zipped pair's contents are ignored; only the arrival of both results
                        // matters.
                        currentState().copy(isLoading = false, errorMessage = null, isFinished = true)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn {
                        Timber.e(it)
                        currentState().copy(isLoading = false, errorMessage = apiExceptionHelperV2.getErrorMessage(it), isFinished = false)
                    }
                    .subscribe {
                        viewStateData.value = it
                    }
        }

    }
}
