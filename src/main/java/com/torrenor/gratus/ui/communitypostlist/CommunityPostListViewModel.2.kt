package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.R
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFilterSortingSection
import io.reactivex.Observable
import io.reactivex.ObservableSource
import timber.log.Timber

class CommunityPostListViewModel(private val deps: CommonItemViewModelDepsImpl) :
    CommonItemViewModelDepsHolder by deps,
    AutoDisposeViewModel<CommunityPostListEvent, CommunityPostListViewState> {

    /**
     * Logs the throwable and turns any failure into the generic error state, dropping its details.
     */
    object ErrorStateMapper : (Throwable) -> CommunityPostListViewState {
        override fun invoke(it: Throwable): CommunityPostListViewState {
            Timber.e(it)
            return CommunityPostListViewState.error()
        }
    }

    object RefreshErrorStateMapper : (Throwable) -> CommunityPostListViewState {
        override fun invoke(it: Throwable): CommunityPostListViewState {
            Timber.e(it)
            return CommunityPostListViewState.error()
        }
    }

    object PopUpContentMapper : (GetContentsForPopUpResponse) -> ContentDialog {
        override fun invoke(response: GetContentsForPopUpResponse): ContentDialog {
            // Only the first content is used. When there is none, null goes to toContentDialog.
            val content = response.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
            return content.toContentDialog()
        }
    }

    object AppPageSectionFilter : (GetAppPageSectionsForAppPageResponse) -> ObservableSource<out Quintuple<Int, String, Int, Int, TrackingObject?>> {
        override fun invoke(it: GetAppPageSectionsForAppPageResponse): ObservableSource<out Quintuple<Int, String, Int, Int, TrackingObject?>> {
            return it.responseResult
                ?.getAppPageSectionsForAppPage
                ?.appPageSection
                ?.filter { it.appPageSectionId in listOf(16545, 16546, 18149, 18150, 15853) }
                ?.map {
                    it.run {
                        // A section missing any of these four fields is dropped rather than
                        // failing the stream. trackingObject may still be null.
                        if (displaySeq != null &&
                            appPageSectionDesc != null &&
                            appPageId != null &&
                            appPageSectionId != null
                        ) {
                            Quintuple(
                                displaySeq!!,
                                appPageSectionDesc!!,
                                appPageId!!,
                                appPageSectionId!!,
                                trackingObject
                            )
                        } else {
                            null
                        }
                    }
                }
                ?.filterNotNull()
                ?.let { Observable.fromIterable(it) }
                ?: Observable.empty()
        }
    }

    class HomeContentsSextupleMapper(
        private val tagId: Int,
        private val tagName: String,
        private val sectionId: Int,
        private val trackingObject: TrackingObject
    ) : (GetContentsForHomeResponse) -> Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject, GetFiltersForFilterListResponse?> {
        override fun invoke(response: GetContentsForHomeResponse): Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject, GetFiltersForFilterListResponse?> {
            // The sixth element is always null because no filter response comes with this path.
            return Sextuple(tagId, tagName, sectionId, response, trackingObject, null)
        }
    }

    class HomeContentsSextupleAltMapper(
        private val tagId: Int,
        private val tagName: String,
        private val sectionId: Int,
        private val trackingObject: TrackingObject
    ) : (GetContentsForHomeResponse) -> Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject, GetFiltersForFilterListResponse?> {
        override fun invoke(response: GetContentsForHomeResponse): Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject, GetFiltersForFilterListResponse?> {
            return Sextuple(tagId, tagName, sectionId, response, trackingObject, null)
        }
    }

    class ContentsAndFiltersSextupleMapper(
        private val tagId: Int,
        private val tagName: String,
        private val sectionId: Int,
        private val trackingObject: TrackingObject
    ) : (Pair<GetContentsForHomeResponse, GetFiltersForFilterListResponse>) -> Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject, GetFiltersForFilterListResponse> {
        override fun invoke(pair: Pair<GetContentsForHomeResponse, GetFiltersForFilterListResponse>): Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject, GetFiltersForFilterListResponse> {
            return Sextuple(tagId, tagName, sectionId, pair.first, trackingObject, pair.second)
        }
    }

    class SubTagIdFinder(
        private val tagId: Int?,
        private val subTagId: Int?
    ) : (GetContentsForHomeResponse) -> Int {
        override fun invoke(response: GetContentsForHomeResponse): Int {
            // Gives -1 when there are no article tags or none matches tagId. HomeContentsFetcher
            // reads -1 as "no sub-tag filter".
            return response.responseResult
                ?.getContentsForHome
                ?.articleTags
                ?.firstOrNull { it.tagId == tagId }
                ?.let {
                    // Prefers the requested sub-tag, then the tag's first sub-tag, then -1 if the
                    // tag has none. For example, asking for 7 when the sub-tags are [3, 5] gives
                    // 3.
                    it.subTags?.firstOrNull { it.subTagId == subTagId }?.subTagId
                        ?: it.subTags?.firstOrNull()?.subTagId
                        ?: -1
                }
                ?: -1
        }
    }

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
                model.application.getVersionName(),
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

    object ViewStateErrorMapper : (Throwable) -> CommunityPostListViewState {
        override fun invoke(it: Throwable): CommunityPostListViewState {
            Timber.e(it)
            return CommunityPostListViewState.error()
        }
    }

    class PostTabStateUpdater(private val model: CommunityPostListViewModel) : (CommunityPostListViewState) -> CommunityPostListViewState {
        override fun invoke(previousState: CommunityPostListViewState): CommunityPostListViewState {
            // Counts are read from the items shown now. When another tab is selected, these are
            // not the post tab's own items.
            val section = previousState.controllerItems.getCommunityListingSection()
            val postCount = section?.postCount
            val criteriaCount = section?.criteriaCount
            // Edits a copy of the post tab's list. A missing post tab becomes an empty list.
            val postTab: List<CommunityPostListControllerItem> =
                previousState.controllerItemsMap[model.postTab]
                    ?.toMutableList()
                    ?.apply {
                        // Only the first CommunityFilterSortingSection is rewritten. A tab without
                        // one is kept unchanged.
                        indexOfFirst { it is CommunityFilterSortingSection }
                            .takeIf { it != -1 }
                            ?.let {
                                this[it] = (this[it] as CommunityFilterSortingSection).copy(
                                    accentSectionText = model.getFormattedString2(R.string.community_filter_gratus_media)
                                        .let { if ((postCount ?: 0) > 0) "$it ($postCount)" else it },
                                    filterText = model.getFormattedString2(R.string.common_gratus_filter)
                                        .let { if ((criteriaCount ?: 0) > 0) "$it ($criteriaCount)" else it },
                                    filterTextResId = (criteriaCount ?: 0)
                                        .takeIf { it > 0 }
                                        ?.let { R.style.TextAppearance_Title_Medium_Theme }
                                        ?: R.style.TextAppearance_Title_Medium
                                )
                            }
                    }
                    ?: emptyList()

            return previousState.copy(
                controllerItems = if (previousState.tabs.firstOrNull { it.isSelected }?.id == model.postTab.id) {
                    postTab
                } else {
                    previousState.controllerItems
                },
                controllerItemsMap = previousState.controllerItemsMap.toMutableMap()
                    .apply { put(model.postTab, postTab.toMutableList()) }
            )
        }
    }
}
