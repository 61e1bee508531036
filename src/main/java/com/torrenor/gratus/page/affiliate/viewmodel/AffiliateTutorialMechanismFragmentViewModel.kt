/*
 * Fetches the contents of one app page section and reports loading state, retry view visibility
 * and a text to the fragment through three subjects. onViewCreated starts the request. The
 * response is flattened into its contents, then their multimedia items, and only the first item's
 * description is emitted. onCleared clears the CompositeDisposable that holds the request.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@SubFragmentScope
class AffiliateTutorialMechanismFragmentViewModel @Inject constructor(private val apiManager: ApiManager,
                                                                      application: Application)
    : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()
    /**
     * PublishSubject does not replay, so observers must subscribe before onViewCreated runs or
     * they miss these values.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    val contentSubject: PublishSubject<String> = PublishSubject.create()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onViewCreated() {

        val request = GetContentsForAppPageSectionRequestModel()
        request.appPageSectionId = 105

        disposables += apiManager.getContentsForAppPageSection(
                model = request
        )
                .doOnSubscribe {
                    // Emitted when the chain is subscribed, before the request runs.
                    isLoadingSubject.onNext(true)
                }
                .flatMapIterable(ContentListExtractor)
                .flatMapIterable(MultimediaListExtractor)
                .firstElement()
                .map(MultimediaDescriptionExtractor)
                .doAfterTerminate {
                    // Runs after success, error or empty completion, but not when onCleared
                    // disposes the chain.
                    isLoadingSubject.onNext(false)
                }
                .doOnSuccess {
                    it?.let {
                        contentSubject.onNext(it)
                    }
                }
                .subscribe(
                        {
                            // If no multimedia item exists, the Maybe completes empty, neither
                            // callback runs, and retry visibility stays as it was.
                            retryViewVisibilitySubject.onNext(View.GONE)
                        },
                        {
                            // Any failure, including a null list in the extractors, shows the
                            // retry view.
                            retryViewVisibilitySubject.onNext(View.VISIBLE)
                        }
                )
    }

}
