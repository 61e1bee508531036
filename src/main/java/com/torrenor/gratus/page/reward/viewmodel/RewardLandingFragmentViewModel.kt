/*
 * Loads the reward landing page's media. It fetches the page's sections, then the contents of the
 * first section, and flattens every content item's multimedia into one list emitted on
 * multimediaModelsSubject. Loading is signalled before the chain starts and cleared on both
 * success and failure. Success hides the retry view and failure shows it. Each call to
 * onViewCreated starts a new request. The subjects only reach observers that are already
 * subscribed.
 */
package com.torrenor.gratus.page.reward.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.utils.CollectionUtils
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class RewardLandingFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager
) {

    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    val multimediaModelsSubject: PublishSubject<List<MultimediaResponseModel>>
        = PublishSubject.create()

    val isLoadingSubject get() = loadingSubject

    fun onViewCreated() {
        val appPgeSectionsForAppPage =
            apiManager.getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel()
                    .apply {
                        // App page of the reward landing screen
                        appPageId = 15003
                    }
            )

        isLoadingSubject.onNext(true)

        appPgeSectionsForAppPage
            .flatMap {
                sectionsResponse ->
                apiManager.getContentsForAppPageSection(
                    GetContentsForAppPageSectionRequestModel()
                        .apply {
                            // Only the first section is used. If the response has no sections, the
                            // content request is still sent with a null section id.
                            appPageSectionId =
                                sectionsResponse.appPageSection
                                    ?.firstOrNull()
                                    ?.appPageSectionId
                        }
                )
            }
            .flatMapIterable {
                contentsResponse ->
                contentsResponse.content
            }
            .filter {
                // Items whose multimedia is null or empty are dropped, so concatMapIterable never
                // receives a null list.
                content ->
                !CollectionUtils.isEmptyOrNull(content.multimedia)
            }
            .concatMapIterable {
                // concatMapIterable keeps the order of content items and of the media within each
                // item.
                content ->
                content.multimedia
            }
            .toList()
            .subscribe(
                { multimediaList ->
                    multimediaModelsSubject.onNext(multimediaList)
                    // toList emits one list only after the whole chain completes. If no content
                    // has media, the list is empty and the retry view is still hidden.
                    retryViewVisibilitySubject.onNext(View.GONE)
                    isLoadingSubject.onNext(false)
                },
                {
                    // Any failure in the chain, whether sections, contents or mapping, ends here.
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                    isLoadingSubject.onNext(false)
                }
            )
    }

}
