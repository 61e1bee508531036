/*
 * Requests one page of home contents for a section and returns it for the caller to subscribe to.
 * The request can be narrowed by an item type, JTBD, brand or article tag, and by the sub-tag
 * passed to invoke. It goes through the view model's home repository, passes through
 * filterApiError and subscribes on the view model's work scheduler.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import io.reactivex.ObservableSource

class HomeContentsFetcher(
    private val model: CommunityPostListViewModel,
    private val appPageSectionId: Int,
    private val itemTypeId: Int?,
    private val jtbdTagId: Int?,
    private val brandId: Int?,
    private val articleTagId: Int?,
    private val pageNo: Int
) : (Int) -> ObservableSource<out GetContentsForHomeResponse> {
    /**
     * A subTagId of -1 sends no sub-tag filter, while any other value, such as 12, becomes the
     * list [12]. A null filter from the constructor is sent as null, not as an empty list.
     */
    override fun invoke(subTagId: Int): ObservableSource<out GetContentsForHomeResponse> {
        return model.homeRepository.getContentsForHome(
            model.getAppPageId(),
            appPageSectionId,
            GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            "EMPTY_APP_PAGE_SECTION_VERSION",
            model.getApplication<Application>().getVersionName(),
            itemTypeIds = itemTypeId?.let { mutableListOf(it) },
            pageNo = pageNo,
            tagIdsArticle = articleTagId?.let { mutableListOf(it) },
            tagIdsSubArticle = subTagId.takeIf { it != -1 }?.let { mutableListOf(it) },
            tagIdsBrand = brandId?.let { mutableListOf(it) },
            tagIdsJtbd = jtbdTagId?.let { mutableListOf(it) }
        ).filterApiError()
            .subscribeOn(model.workScheduler)
    }
}
