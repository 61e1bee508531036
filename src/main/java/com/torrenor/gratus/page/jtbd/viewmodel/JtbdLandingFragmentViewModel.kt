/*
 * Loads a landing page in two stages: onViewCreated fetches the page's sections, then getContent
 * sorts them by id into a header role and three list roles. Each header section triggers its own
 * request, whose first item goes to headerSubject. The three list sections are fetched one after
 * another, and their items are merged into a single list on itemListSubject. The inherited loading
 * and retry-visibility subjects report progress of the section fetch and the list fetch, and since
 * both outputs are PublishSubjects, observers must subscribe before onViewCreated to see results.
 */
package com.torrenor.gratus.page.jtbd.viewmodel

import android.view.View
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.response.AppPageSectionJsonResponseModel
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class JtbdLandingFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val gson: Gson) : BaseFragmentViewModel() {

    /**
     * Gets one item per header section loaded, so several header sections give several emissions.
     */
    private val headerSubject = PublishSubject.create<ContentResponseModel>()
    /**
     * Gets one list per successful list fetch, which is empty when no section returned content.
     */
    private val itemListSubject = PublishSubject.create<List<ContentResponseModel>>()

    fun getSetHeaderSubject(): PublishSubject<ContentResponseModel> {
        return headerSubject
    }

    fun getSetItemListSubject(): PublishSubject<List<ContentResponseModel>> {
        return itemListSubject
    }

    private fun loadContentsForSections(treatmentSolutionJson: AppPageSectionJsonResponseModel?,
                                        solutionJson: AppPageSectionJsonResponseModel?,
                                        healthSolutionJson: AppPageSectionJsonResponseModel?) {
        // Copies a section's params into a request by a Gson JSON round trip, matching fields by
        // JSON name; a missing section gives a default request.
        val request1 = if (treatmentSolutionJson == null) GetContentsForAppPageSectionRequestModel()
        else gson.fromJson<GetContentsForAppPageSectionRequestModel>(gson.toJson(treatmentSolutionJson.params),
                GetContentsForAppPageSectionRequestModel::class.java)

        val request2 = if (solutionJson == null) GetContentsForAppPageSectionRequestModel()
        else gson.fromJson<GetContentsForAppPageSectionRequestModel>(gson.toJson(solutionJson.params),
                GetContentsForAppPageSectionRequestModel::class.java)

        val request3 = if (healthSolutionJson == null) GetContentsForAppPageSectionRequestModel()
        else gson.fromJson<GetContentsForAppPageSectionRequestModel>(gson.toJson(healthSolutionJson.params),
                GetContentsForAppPageSectionRequestModel::class.java)

        // The ?: fallbacks cover Gson returning null when params was null and serialized as the
        // JSON literal null. concat subscribes to each request only after the previous one
        // completes, so items keep treatment, solution, health order, and an error in any request
        // stops the rest.
        val observable = Observable.concat(
                apiManager.getContentsForAppPageSection(request1 ?: GetContentsForAppPageSectionRequestModel()),
                apiManager.getContentsForAppPageSection(request2 ?: GetContentsForAppPageSectionRequestModel()),
                apiManager.getContentsForAppPageSection(request3 ?: GetContentsForAppPageSectionRequestModel()))

        // toList waits for all three requests to finish and emits once; any failure discards
        // everything and is only logged.
        observable
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .filter(ContentPresenceFilter)
                .flatMapIterable(ContentListExtractor)
                .toList()
                .subscribe(
                        { itemListSubject.onNext(it) },
                        ContentListErrorLogger)
    }

    private fun getContent(sectionToShowList: List<SectionResponseModel>) {
        var treatmentSolutionJson: AppPageSectionJsonResponseModel? = null
        var solutionJson: AppPageSectionJsonResponseModel? = null
        var healthSolutionJson: AppPageSectionJsonResponseModel? = null

        for (section in sectionToShowList) {
            // Each id group maps to one role, and ids in no group are skipped. A repeated list
            // role keeps the last section's JSON.
            when (section.appPageSectionId) {
                // Header loads start inside the loop, one per header section, before the list
                // request below.
                10465, 10435, 10468, 10470 -> // header
                    loadHeaderContent(section.appPageSectionJson)
                10467, 10436, 10469, 10471 -> // treatment solution
                    treatmentSolutionJson = section.appPageSectionJson
                10466, 10437, 10481, 10483 -> // solution
                    solutionJson = section.appPageSectionJson
                10480, 10479, 10482, 10484 -> // health solution
                    healthSolutionJson = section.appPageSectionJson
            }
        }

        // Runs even when no list section matched, in which case it sends three default requests.
        loadContentsForSections(treatmentSolutionJson, solutionJson, healthSolutionJson)
    }

    private fun loadHeaderContent(json: AppPageSectionJsonResponseModel?) {
        // A null json or null params serializes to the JSON null, which Gson reads back as null,
        // so the default request is used.
        val request = gson.fromJson<GetContentsForAppPageSectionRequestModel>(gson.toJson(json?.params),
                GetContentsForAppPageSectionRequestModel::class.java)

        // firstOrError emits only the first item; an empty content list becomes an error that is
        // logged, and no header is emitted. This request leaves the loading flag untouched.
        apiManager.getContentsForAppPageSection(request ?: GetContentsForAppPageSectionRequestModel())
                .flatMapIterable(HeaderContentExtractor)
                .firstOrError()
                .subscribe(
                        { headerSubject.onNext(it) },
                        ContentHeaderErrorLogger)
    }

    /**
     * appPageIds may be null and is passed through unchanged as the page id.
     */
    fun onViewCreated(appPageIds: Int?) {
        val req = GetAppPageSectionsForAppPageRequestModel()
        req.appPageId = appPageIds

        // doOnTerminate sits upstream of toList, so it sets loading false before the list is
        // emitted, and getContent then sets it true again for the list fetch.
        apiManager.getAppPageSectionsForAppPage(req)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .flatMapIterable(AppPageSectionsExtractor)
                .toList()
                .doOnSuccess { this.getContent(it!!) }
                .subscribe(
                        { retryViewVisibilitySubject.onNext(View.GONE) },
                        { retryViewVisibilitySubject.onNext(View.VISIBLE) })
    }
}
