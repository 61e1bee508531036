/*
 * Loads an app page's sections, then handles each recognised section by publishing ids and, for
 * the share section, fetching its multimedia content, exposing every result through
 * PublishSubjects the fragment observes. onViewCreated starts the sections request, whose doOnNext
 * hands the section list to getContent, which may start one content request per matching section.
 * Loading and retry state go through isLoadingSubject and retryViewVisibilitySubject from
 * BaseFragmentViewModel. pendingContentRequests links the two request levels so the sections
 * request finishing does not hide loading while content is still in flight. Being PublishSubjects,
 * these streams only reach observers subscribed before the values are emitted.
 */
package com.torrenor.gratus.page.skinsnap.viewmodel

import android.view.View
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.api.model.response.SkinsnapTermAndConditionResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class SkinSnapReportShareFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val gson: Gson
) : BaseFragmentViewModel() {

    /**
     * Each subject emits once per matching section in a response, so a list holding the same
     * section twice emits twice.
     */
    val skinSnapTNCTypeIdSubject = PublishSubject.create<Int>()
    val actionIdFacebookSubject = PublishSubject.create<Int>()
    val actionIdWhatsappSubject = PublishSubject.create<Int>()
    val skinSnapContentSubject = PublishSubject.create<List<MultimediaResponseModel>>()

    /**
     * Incremented when a content request is subscribed and decremented when it terminates or is
     * disposed. Only hideLoadingAfterSections reads it. For example, two share sections give 2, so
     * the sections request ending leaves loading shown.
     */
    private var pendingContentRequests = 0

    /**
     * The returned Disposable is not kept, so the request runs until it terminates on its own.
     */
    fun onViewCreated(appPageId: Int?) {
        // Loading is cleared on termination once no content request is pending, and always on
        // disposal, so an early dispose never leaves the indicator showing.
        apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(
                appPageId
            )
        )
            .doOnSubscribe(::showLoadingForSections)
            .doOnTerminate(::hideLoadingAfterSections)
            .doOnDispose(::hideLoadingOnDisposeSections)
            .doOnNext(::emitSections)
            .subscribe(
                ::hideRetryAfterSections,
                ::showRetryAfterSectionsError
            )
    }

    private fun showLoadingForSections(disposable: Disposable) = isLoadingSubject.onNext(true)

    /**
     * Content requests are subscribed inside emitSections, which runs before this terminate
     * callback, so the counter already reflects them here.
     */
    private fun hideLoadingAfterSections() {
        if (pendingContentRequests == 0) isLoadingSubject.onNext(false)
    }

    private fun hideLoadingOnDisposeSections() {
        isLoadingSubject.onNext(false)
    }

    private fun emitSections(model: GetAppPageSectionsForAppPageResponseModel) {
        // A null section list starts no content request and emits nothing, but the success
        // callback still hides the retry view.
        model.appPageSection?.let { getContent(it) }
    }

    private fun hideRetryAfterSections(model: GetAppPageSectionsForAppPageResponseModel) {
        retryViewVisibilitySubject.onNext(View.GONE)
    }

    private fun showRetryAfterSectionsError(throwable: Throwable) {
        retryViewVisibilitySubject.onNext(View.VISIBLE)
    }

    /**
     * Sections whose id matches neither branch are skipped without any emission.
     */
    private fun getContent(sectionToShowList: List<SectionResponseModel>) {
        for (sectionToShow in sectionToShowList) {
            when (sectionToShow.appPageSectionId) {
                // Terms and conditions section
                15398 -> {
                    // Serialising params and parsing them again turns the untyped params into a
                    // typed model. With null params, Gson writes "null" and parses it back to
                    // null, which the safe call below absorbs.
                    val skinsnapTNC = gson.fromJson(
                        gson.toJson(sectionToShow.appPageSectionJson?.params),
                        SkinsnapTermAndConditionResponseModel::class.java
                    )
                    skinsnapTNC?.termAndConditionTypeId?.let {
                        skinSnapTNCTypeIdSubject.onNext(it)
                    }
                }
                // Share content section, also carrying the share action ids
                15391 -> {
                    val requestContent = gson.fromJson(
                        gson.toJson(sectionToShow.appPageSectionJson?.params),
                        GetContentsForAppPageSectionRequestModel::class.java
                    )

                    // The same params are parsed a second time, so one section supplies both the
                    // request model and the share action ids.
                    val term = gson.fromJson(
                        gson.toJson(sectionToShow.appPageSectionJson?.params),
                        SkinsnapTermAndConditionResponseModel::class.java
                    )
                    term?.let {
                        it.actionIdFacebook?.let { value ->
                            actionIdFacebookSubject.onNext(value)
                        }
                        it.actionIdWhatsapp?.let { value ->
                            actionIdWhatsappSubject.onNext(value)
                        }
                    }

                    // Falls back to a default request when parsing gives null. Only the first
                    // content item's multimedia is kept. An empty content list makes first()
                    // throw, which ends in showRetryAfterContentError.
                    apiManager.getContentsForAppPageSection(
                        requestContent ?: GetContentsForAppPageSectionRequestModel()
                    )
                        .doOnSubscribe(::showLoadingForContent)
                        .doOnTerminate(::hideLoadingAfterContent)
                        .doOnDispose(::hideLoadingOnDispose)
                        .map { model: GetContentsForAppPageSectionResponseModel ->
                            model.content?.first()?.multimedia
                        }
                        .doOnNext(::emitContent)
                        .subscribe(
                            ::hideRetryAfterContent,
                            ::showRetryAfterContentError
                        )
                }
            }
        }
    }

    private fun showLoadingForContent(disposable: Disposable) {
        pendingContentRequests++
        isLoadingSubject.onNext(true)
    }

    /**
     * Clears loading at once, even while other content requests counted in pendingContentRequests
     * are still running.
     */
    private fun hideLoadingAfterContent() {
        pendingContentRequests--
        isLoadingSubject.onNext(false)
    }

    private fun hideLoadingOnDispose() {
        pendingContentRequests--
        isLoadingSubject.onNext(false)
    }

    private fun emitContent(multimediaResponseModelList: List<MultimediaResponseModel>?) {
        skinSnapContentSubject.onNext(multimediaResponseModelList!!)
    }

    private fun hideRetryAfterContent(content: List<MultimediaResponseModel>?) {
        retryViewVisibilitySubject.onNext(View.GONE)
    }

    /**
     * Receives any error in the content chain, including ones thrown by the mapping step, not only
     * network failures.
     */
    private fun showRetryAfterContentError(throwable: Throwable?) {
        retryViewVisibilitySubject.onNext(View.VISIBLE)
    }
}
