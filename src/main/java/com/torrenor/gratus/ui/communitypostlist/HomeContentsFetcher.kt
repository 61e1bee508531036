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
    private val tagId: Int?,
    private val categoryId: Int?,
    private val filterId: Int?,
    private val sortId: Int?,
    private val pageNo: Int
) : (Int) -> ObservableSource<out GetContentsForHomeResponse> {
    override fun invoke(subTagId: Int): ObservableSource<out GetContentsForHomeResponse> {
        return model.homeRepository.getContentsForHome(
            pageNo,
            appPageSectionId,
            GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            "EMPTY_APP_PAGE_SECTION_VERSION",
            model.getApplication<Application>().getVersionName(),
            categoryIds = categoryId?.let { listOf(it) },
            articleTypeId = appPageSectionId.takeIf { it == 16546 }?.let { 1 },
            sortIds = listOf(sortId),
            subTagIds = subTagId.takeIf { it != -1 }?.let { listOf(it) },
            tagDetailIds = filterId?.let { listOf(it) },
            followedTagDetailIds = tagId?.let { listOf(it) }
        ).filterApiError()
            .subscribeOn(model.workScheduler)
    }
}
