/*
 * Builds the home-contents request for one section as a function of a sub tag id, so it fits
 * wherever a mapping from an Int to an observable source is expected. Each call reads the app
 * version again and returns a source that filters API errors and subscribes on the view model's
 * scheduler.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Application
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import io.reactivex.ObservableSource

class ContentsLoader(
    private val viewModel: DiscoveryViewModel,
    private val pageNo: Int,
    private val tabId: Int,
    private val loadingMethodId: GetAppPageSectionsForHomeResponse.LoadingMethodId,
    private val name: String,
    private val tagId: Int?
) : Function1<Int, ObservableSource<out GetContentsForHomeResponse>> {

    /**
     * A subTagId of -1 sends no sub article tag filter, and any other value is sent as a
     * one-element list. The constructor's pageNo goes out as appPageId and name as
     * appPageSectionVersion.
     */
    override fun invoke(subTagId: Int): ObservableSource<GetContentsForHomeResponse> {
        // Only tabs 40094 and 40115 send pageNo = 1. A null tagId sends no tag filter.
        return viewModel.homeRepository.getContentsForHome(
            appPageId = pageNo,
            appPageSectionId = tabId,
            loadingMethodId = loadingMethodId,
            appPageSectionVersion = name,
            appVersionName = viewModel.getApplication<Application>().getVersionName(),
            pageNo = if (tabId == 40094 || tabId == 40115) 1 else null,
            tagIdsSubArticle = if (subTagId == -1) null else mutableListOf(subTagId),
            tagIdsArticle = tagId?.let { mutableListOf(it) }
        ).filterApiError().subscribeOn(viewModel.scheduler)
    }
}
