/*
 * Turns an app-page sections response into a stream of view states for the group buy section. It
 * looks for the section with id 16341; if that is absent, or lacks any of four required fields, it
 * emits a single state with loading off and every GroupBuySection item removed. Otherwise it
 * fetches home contents for that section and maps them through GroupBuySectionMapper. That mapper
 * receives the state captured at construction, not the current LiveData value.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class GroupBuyRefreshMapper constructor(
        private val model: CommunityPostListViewModel,
        private val state: CommunityPostListViewState
) : (GetAppPageSectionsForAppPageResponse) -> ObservableSource<out CommunityPostListViewState> {

    override fun invoke(response: GetAppPageSectionsForAppPageResponse): Observable<out CommunityPostListViewState> {
        // Only the first matching section is used; a null result, list or response part all lead
        // to the removal branch.
        val groupBuySection = response.responseResult?.getAppPageSectionsForAppPage?.appPageSection?.firstOrNull { appPageSection ->
            appPageSection.appPageSectionId == 16341
        }

        return if (groupBuySection == null) {
            Observable.just(
                    state.copy(
                            isLoading = false,
                            controllerItems = state.controllerItems
                                    .toMutableList()
                                    .apply {
                                        // Both removal branches drop every GroupBuySection item
                                        // and keep the remaining items in their order.
                                        removeAll(GroupBuySectionFallbackFilter)
                                    }
                    )
            )
        } else if (groupBuySection.displaySeq == null || groupBuySection.appPageSectionDesc == null
                || groupBuySection.appPageId == null || groupBuySection.appPageSectionId == null) {
            // Incomplete section data: drop the group buy section
            Observable.just(
                    state.copy(
                            isLoading = false,
                            controllerItems = state.controllerItems
                                    .toMutableList()
                                    .apply {
                                        removeAll(GroupBuySectionRemovalFilter)
                                    }
                    )
            )
        } else {
            // The result depends on the fetch: the emitted state comes from the mapped
            // home-contents stream, and any error from that call reaches the subscriber unchanged.
            with(model) {
                homeRepository.getContentsForHome(
                        appPageId = 15010,
                        appPageSectionId = 16341,
                        loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                        appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                        appVersionName = getApplication<Application>().getVersionName()
                )
                        .map(GroupBuySectionMapper(state, model, groupBuySection)::invoke)
            }
        }
    }

}
