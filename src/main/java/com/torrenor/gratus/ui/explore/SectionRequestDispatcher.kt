/*
 * Turns one section triple into the request that loads that section's content, chosen by its
 * appPageSectionId, and tags each reply with the same display sequence and section. Each known id
 * calls the view model's commonRepository and wraps the reply through one of the response mappers.
 * The tag-filtered item list also reads tagIds from the view state given at construction. A
 * section whose id matches no branch still emits exactly one triple, holding an IgnoredResponse
 * with code 200, so it is not lost from the stream.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.config.FilterTagIdCat
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.IgnoredResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

class SectionRequestDispatcher(
    private val model: ExploreViewModel,
    private val state: ExploreViewState
) : (Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>) -> ObservableSource<out Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, BaseResponse>> {
    override fun invoke(
        pair: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>
    ): Observable<out Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, BaseResponse>> {
        // A null or unlisted appPageSectionId falls through to the else branch.
        return when (pair.second.appPageSectionId) {
            15269 -> model.commonRepository.getFiltersForFilterList(1)
                    .map(FiltersResponseMapper(pair))
            15451 -> model.commonRepository
                    .getContentsForExploreList(listOf(FilterTagIdCat.AESTHETIC_PRODUCTS.id, FilterTagIdCat.HEALTH_PRODUCTS.id))
                    .map(ExploreListResponseMapper(pair))
            10102 -> model.commonRepository
                    .getTagsForItemTypeFilter(listOf(FilterTagIdCat.AESTHETIC_PRODUCTS.id, FilterTagIdCat.HEALTH_PRODUCTS.id))
                    .map(TagsResponseMapper(pair))
            // Reads state.tagIds from the state captured when this dispatcher was built, not from
            // any later state.
            10103 -> model.commonRepository
                    .getContentsForItemTypeList(listOf(FilterTagIdCat.AESTHETIC_PRODUCTS.id, FilterTagIdCat.HEALTH_PRODUCTS.id), filterIdSorting = null, filterTagIds = state.tagIds)
                    .map(ItemTypeContentsResponseMapper(pair))
            // Only this branch runs the reply through filterApiError before mapping it.
            15085 -> model.commonRepository
                    .getContentsForAppPageSectionTopBar(10532, 18739)
                    .filterApiError()
                    .map(TopBarContentsResponseMapper(pair))
            else -> Observable.just(Triple(pair.first, pair.second, IgnoredResponse(200, "")))
        }
    }
}
