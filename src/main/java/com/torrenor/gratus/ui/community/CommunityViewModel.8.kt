package com.torrenor.gratus.ui.community

import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

// Preview and post-submit flows: each runs an Rx chain and pushes the resulting
// CommunityViewState into the view state.
class CommunityViewModel(
        private val userContentRepository: UserContentRepository
) : GratusViewModel<CommunityViewState>() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun showPreview(
            names: List<String>, title: String, description: String,
            selectedProductName: String, selectedProductDescription: String,
            selectedProductImageUrl: String, selectedProductDiscountedPrice: String,
            selectedProductOriginalPrice: String, selectedProductOriginalPriceVisibility: Int
    ) {
        // No scheduler is applied, so the state is built and assigned synchronously on the thread
        // that calls this method.
        disposables += Observable.fromCallable {
            buildPreviewState(names, title, description,
                    selectedProductImageUrl, selectedProductDescription, selectedProductName,
                    selectedProductOriginalPrice, selectedProductOriginalPriceVisibility,
                    selectedProductDiscountedPrice)
        }
                .subscribe { state ->
                    viewState.value = state
                }
    }

    fun submit(names: List<String>, thumbnailName: String, title: String, desc: String,
               communityItemId: String?, communityItemMessage: String?) {

        // The null assertion below throws if the upload yields no URL, and onErrorReturn turns
        // that into an error state. subscribeOn moves the upload and save to the io scheduler.
        disposables += userContentRepository.uploadFiles(names)
                .switchMap(BannerUploadResolver(names, thumbnailName, this))
                .flatMap { (uploadedImageUrl, thumbnailName) ->
                    userContentRepository.savePost(
                            title,
                            desc,
                            uploadedImageUrl!!,
                            thumbnailName,
                            communityItemId,
                            communityItemMessage
                    ).filterApiError()
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<CommunityViewState> { response ->
                    viewState().copy(
                            isLoading = false,
                            // A missing success flag counts as success
                            isSuccess = response.responseResult?.saveContentsForUgcPost?.isSuccess ?: true,
                            errorMessage = response.responseResult?.saveContentsForUgcPost?.errorMessage,
                            navigationTarget = CommunityViewState.NavigationTarget.UserContentThankYou(response)
                    )
                }
                .onErrorReturn {
                    // Every error becomes an error state, so the subscriber always gets a state
                    // and never an error. isSuccess keeps its current value.
                    Timber.e(it)
                    // The state is read when the error arrives, while the startWith state was
                    // copied when submit was called.
                    viewState().copy(
                            isLoading = false,
                            errorMessage = it.message
                    )
                }
                .startWith(
                        viewState().copy(
                                isLoading = true
                        )
                )
                .subscribe {
                    // The loading state arrives on the calling thread and later states on the main
                    // thread.
                    viewState.value = it
                }
    }
}
