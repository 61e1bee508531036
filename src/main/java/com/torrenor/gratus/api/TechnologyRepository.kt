/*
 * Provides the technology screen's network data as RxJava streams over TechnologyService, and
 * holds no state beyond the injected service. The combined page load runs in two stages. First it
 * fetches an app page's sections and picks sections out of that response by name. Then it issues
 * three requests built from those sections and zips their results, with the extracted filter tag
 * type ids, into one ContentData. The other two methods only map their arguments into request
 * models and return the service's Observable unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.api.model.response.FilterTagIdsModel
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForTechnologyListRequest
import com.torrenor.gratus.model.GetContentsForTechnologyListResponse
import com.torrenor.gratus.model.GetFiltersForFilterListRequest
import com.torrenor.gratus.model.GetTagsForContentFilterRequest
import com.torrenor.gratus.model.GetTagsForContentFilterResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TechnologyRepository @Inject constructor(
        private val technologyService: TechnologyService
) {
    companion object {
        /**
         * Filter type id sent to getFiltersForFilterList during the combined page load;
         * getFiltersForFilterList callers pass their own id instead.
         */
        const val TECHNOLOGY_FILTER_TYPE_ID = 17
    }

    /**
     * Each sections response yields at most one ContentData, because Observable.just emits a
     * single item and zip stops at its shortest source; an error from any inner request fails the
     * whole stream.
     */
    fun getAppPageSectionsForAppPage(appPageId: Int): Observable<ContentData> {
        return technologyService.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId))
                .flatMap {
                    // A missing responseResult, no section named Technology_Item_List, or absent
                    // params all give an empty list rather than null, so the tag request and
                    // ContentData always receive a list.
                    val filterTagTypesId = it.responseResult?.getAppPageSectionsForAppPage?.appPageSection?.find { it.appPageSectionName == "Technology_Item_List" }?.appPageSectionJson?.params?.filterTagTypesId
                            ?: emptyList()

                    // If no section is named Technology_Content, appPageSectionId is sent as null;
                    // the four sources are paired in order, so the lambda's parameters must match
                    // the source order.
                    Observables.zip(
                            technologyService.getContentsForAppPageSection(GetContentsForAppPageSectionRequestModel(
                                    appPageSectionId = it.responseResult?.getAppPageSectionsForAppPage?.appPageSection?.find { it.appPageSectionName == "Technology_Content" }?.appPageSectionId
                            )),
                            technologyService.getFiltersForFilterList(GetFiltersForFilterListRequest(TECHNOLOGY_FILTER_TYPE_ID)),
                            technologyService.getTagsForContentFilter(GetTagsForContentFilterRequest(filterTagTypesId = it.responseResult?.getAppPageSectionsForAppPage?.appPageSection?.find { it.appPageSectionName == "Technology_Item_List" }?.appPageSectionJson?.params?.filterTagTypesId
                                    ?: emptyList())),
                            Observable.just(filterTagTypesId)
                    ) { contentsForAppPageSectionResponse, filtersForFilterListResponse, tagsForContentFilterResponse, filterTagTypesId ->
                        ContentData(
                                contentsForAppPageSection = contentsForAppPageSectionResponse,
                                filtersForFilterList = filtersForFilterListResponse,
                                tagsForContentFilter = tagsForContentFilterResponse,
                                filterTagTypesId = filterTagTypesId
                        )
                    }
                }
    }

    fun getContentsForTechnologyList(sortId: Int, typeIds: List<FilterTagTypesIdModel>, tagsIds: List<Int>?, contentId: Int?):
            Observable<GetContentsForTechnologyListResponse> {
        // A null tagsIds stays null, otherwise each id becomes a FilterTagIdsModel; a contentId of
        // 42 becomes the one-element list [ContentIdsIgnoreModel(42)] and null stays null, while
        // the last two request fields are always null.
        return technologyService.getContentsForTechnologyList(GetContentsForTechnologyListRequest(
                sortId,
                typeIds,
                tagsIds?.map { filterId -> FilterTagIdsModel(tagId = filterId) },
                contentId?.let { arrayListOf(ContentIdsIgnoreModel(it)) },
                null,
                null
        ))
    }

    fun getFiltersForFilterList(filterTypeId: Int): Observable<GetFiltersForFilterListResponse> {
        return technologyService.getFiltersForFilterList(GetFiltersForFilterListRequest(filterTypeId))
    }

    /**
     * Result of the combined load; filterTagTypesId repeats the ids that were sent in the tag
     * request.
     */
    data class ContentData(
            val contentsForAppPageSection: GetContentsForAppPageSectionResponse,
            val filtersForFilterList: GetFiltersForFilterListResponse,
            val tagsForContentFilter: GetTagsForContentFilterResponse,
            val filterTagTypesId: List<FilterTagTypesIdModel>
    )
}
