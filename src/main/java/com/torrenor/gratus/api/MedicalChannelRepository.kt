/*
 * Builds request bodies for the medical-channel endpoints and forwards them to
 * MedicalChannelService, returning the service's Observables unchanged apart from one side effect.
 * Most methods fill fixed ids and mode strings into the request and take only the varying values
 * from the caller, such as a page number, sort filter or content id. When a response arrives,
 * getRelatedArticles saves its content id and sort filter in articleParameters.
 * getMoreRelatedArticles reads those values back to load later pages, and resetArticleParameters
 * returns them to their starting values.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionRequest
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentRequest.ContentIdsDetail
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentRequest.ContentIdsIgnore
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelExperienceRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelExperienceResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse
import com.torrenor.gratus.model.GetFiltersForFilterListRequest
import com.torrenor.gratus.model.GetMenusForSiteMapRequest
import com.torrenor.gratus.model.GetMenusForSiteMapRequest.MenuType
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForConsultationRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForConsultationResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, one instance exists, so one articleParameters value is shared by every caller
 * that has this repository injected.
 */
@Singleton
class MedicalChannelRepository @Inject constructor(
    private val service: MedicalChannelService
) {
    /**
     * The single menu type is wrapped in a one-element list, and the request's other two fields
     * stay null.
     */
    fun getMenusForSiteMap(menuTypeId: Int): Observable<GetMenusForSiteMapResponse> {
        return service.getMenusForSiteMap(GetMenusForSiteMapRequest(listOf(MenuType(menuTypeId)), null, null))
    }

    fun getGetContentsForMedicalChannelTreatment(request: GetContentsForMedicalChannelTreatmentRequest): Observable<GetContentsForMedicalChannelTreatmentResponse> {
        return service.getGetContentsForMedicalChannelTreatment(request)
    }

    /**
     * Takes no arguments and the request id is a constant, so every call asks for the same
     * consultation contents.
     */
    fun getDoctorConsultation(): Observable<GetContentsForMedicalChannelConsultationResponse> {
        return service.getContentsForMedicalChannelConsultation(GetContentsForMedicalChannelConsultationRequest(15506))
    }

    /**
     * As in getDoctorConsultation, the request id is a constant rather than a parameter.
     */
    fun getExperience(): Observable<GetContentsForMedicalChannelExperienceResponse> {
        return service.getContentsForMedicalChannelExperience(GetContentsForMedicalChannelExperienceRequest(15508))
    }

    /**
     * Only the second of the eight constructor arguments is set, to appPageSectionId, and all the
     * others are sent as null.
     */
    fun getContentsForAppPageSection(appPageSectionId: Int): Observable<GetContentsForAppPageSectionResponse> {
        return service.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequest(
                null,
                appPageSectionId,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Passes the caller's request through untouched, so whatever the caller puts in it is exactly
     * what is sent.
     */
    fun getContentsForMedicalChannelLanding(request: BaseRequestModel): Observable<GetContentsForMedicalChannelLandingResponse> {
        return service.getContentsForMedicalChannelLanding(request)
    }

    /**
     * Both ids go into the request in the order given, and nothing is checked or defaulted here.
     */
    fun getSkinSnapIndicatorsForConsultation(appPageSectionId: Int, reportId: Int): Observable<GetSkinSnapIndicatorsForConsultationResponse> {
        return service.getSkinSnapIndicatorsForConsultation(
            GetSkinSnapIndicatorsForConsultationRequest(
                appPageSectionId,
                reportId
            )
        )
    }

    /**
     * In detail mode the content id is the only entry of the detail list, with no ignore list,
     * sort filter or page number.
     */
    fun getArticle(contentId: Int): Observable<GetContentsForMedicalChannelContentResponse> {
        return service.getContentsForMedicalChannelContent(
            GetContentsForMedicalChannelContentRequest(
                15175,
                15512,
                "CONTENT_DETAIL",
                listOf(ContentIdsDetail(contentId)),
                null,
                null,
                null
            )
        )
    }

    /**
     * Landing mode sends no content ids, so paging and ordering come only from the arguments; for
     * example, getArticles(2, s) asks for page 2 with filterIdSort s.
     */
    fun getArticles(pageNo: Int, filterIdSort: Int): Observable<GetContentsForMedicalChannelContentResponse> {
        return service.getContentsForMedicalChannelContent(
            GetContentsForMedicalChannelContentRequest(
                15174,
                15510,
                "LANDING",
                null,
                null,
                filterIdSort,
                pageNo
            )
        )
    }

    /**
     * Reuses the ids and sort filter saved by the last getRelatedArticles response, so it depends
     * on that call having emitted first. Before any such response, or after
     * resetArticleParameters, it sends an empty detail list and a null ignore list and sort
     * filter.
     */
    fun getMoreRelatedArticles(pageNo: Int): Observable<GetContentsForMedicalChannelContentResponse> {
        return service.getContentsForMedicalChannelContent(
            GetContentsForMedicalChannelContentRequest(
                15175,
                15515,
                "CONTENT_RELATED",
                articleParameters.contentIdsDetail,
                articleParameters.contentIdsIgnore,
                articleParameters.filterIdSort,
                pageNo
            )
        )
    }

    /**
     * Always requests page 1 and puts the same content id in both the detail and ignore lists. The
     * saved query changes inside doOnNext, which runs only when a response is emitted, so an error
     * or an Observable nobody subscribes to leaves the previous values in place.
     */
    fun getRelatedArticles(contentId: Int, filterIdSort: Int): Observable<GetContentsForMedicalChannelContentResponse> {
        return service.getContentsForMedicalChannelContent(
            GetContentsForMedicalChannelContentRequest(
                15175,
                15515,
                "CONTENT_RELATED",
                listOf(ContentIdsDetail(contentId)),
                listOf(ContentIdsIgnore(contentId)),
                filterIdSort,
                1
            )
        ).doOnNext {
            // Remember the query so getMoreRelatedArticles can load further pages
            articleParameters = articleParameters.copy(
                contentIdsDetail = listOf(ContentIdsDetail(contentId)),
                contentIdsIgnore = listOf(ContentIdsIgnore(contentId)),
                filterIdSort = filterIdSort
            )
        }
    }

    /**
     * The filter list request uses a fixed id and takes no caller input.
     */
    fun getFilters(): Observable<GetFiltersForFilterListResponse> {
        return service.getFiltersForFilterList(GetFiltersForFilterListRequest(16))
    }

    /**
     * Holds the last related-article query. It is written only by getRelatedArticles and
     * resetArticleParameters and read only by getMoreRelatedArticles.
     */
    private var articleParameters: ArticleParameters = ArticleParameters.initial()

    /**
     * After this call, getMoreRelatedArticles no longer carries the previous content id or sort
     * filter.
     */
    fun resetArticleParameters() {
        articleParameters = ArticleParameters.initial()
    }

    /**
     * Holds the fields that getMoreRelatedArticles copies into its request. Because it is a data
     * class, it is replaced through copy rather than mutated.
     */
    data class ArticleParameters(
        val contentIdsIgnore: List<ContentIdsIgnore>?,
        val contentIdsDetail: List<ContentIdsDetail>?,
        val filterIdSort: Int?
    ) {
        companion object {
            /**
             * In the starting state the detail list is empty rather than null, while the ignore
             * list and sort filter are null. Both the field initializer and resetArticleParameters
             * use this state.
             */
            fun initial() = ArticleParameters(null, emptyList(), null)
        }
    }
}
