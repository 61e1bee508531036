/*
 * Turns a filter-list response into a stream that first emits that response, then the result of
 * getArticles called with 1 and the default filter's type id.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import io.reactivex.ObservableSource

class FilterArticlesFetcher(private val model: MedicalChannelViewModel)
    : (GetFiltersForFilterListResponse) -> ObservableSource<out BaseResponse> {
    /**
     * Chooses the first filter flagged isDefaultFilter and falls back to -1 when the result, the
     * list or such a filter is missing. The cast lets both responses share one stream type, and
     * startWith emits the filter response before the articles.
     */
    override fun invoke(response: GetFiltersForFilterListResponse): ObservableSource<out BaseResponse> = model.medicalChannelRepository
            .getArticles(1, response.responseResult
                    ?.getFiltersForFilterList
                    ?.filters
                    ?.firstOrNull { it.isDefaultFilter == true }
                    ?.filterTypeId ?: -1
            )
            .cast(BaseResponse::class.java)
            .startWith(response)
}
