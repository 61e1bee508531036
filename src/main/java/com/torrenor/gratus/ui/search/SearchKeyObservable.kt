/*
 * Fetches auto-complete item types for a search key and maps each one to an AutoSuggestionItem
 * whose tracking data depends on the current tab and the kind of search. An empty key skips the
 * repository and emits a single empty list. Otherwise the repository's stream is mapped, so
 * emissions and errors follow whatever that call produces. The constructor supplies the key, the
 * model and the search parameters, and the previous state supplies only the tab.
 */
package com.torrenor.gratus.ui.search

import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SearchKeyObservable(
    private val searchKey: String,
    private val model: SearchViewModel,
    private val parameters: SearchFragment.SearchParameters
) : Function1<SearchViewState, ObservableSource<out List<SearchControllerItem>>> {
    override fun invoke(previousState: SearchViewState): ObservableSource<out List<SearchControllerItem>> {
        // Only the exact empty string skips the lookup; a key of spaces still queries the
        // repository, unlike the isNotBlank check in AutoSuggestionStateReducer.
        return if (searchKey.isEmpty()) {
            Observable.just(emptyList())
        } else {
            // Null is passed as the second argument, and a missing level anywhere in the response
            // (result, autocomplete block or itemTypes) yields an empty list instead of an error.
            model.userContentRepository.getItemTypesForAutoComplete(searchKey, null).map {
                it.responseResult?.getItemTypesForAutocomplete?.itemTypes?.mapNotNull {
                    // Item types with a null or empty name are dropped, so the list can be shorter
                    // than itemTypes; the name serves as both the id and the shown text.
                    if (it.itemTypeName.isNullOrEmpty()) {
                        null
                    } else SearchControllerItem.AutoSuggestionItem(
                        id = it.itemTypeName!!,
                        text = it.itemTypeName!!,
                        clickAction = "search_criteria",
                        clickTrackingObject = when (parameters) {
                            is SearchFragment.SearchParameters.GeneralSearch -> {
                                // General searches record the typed key under keywords, while
                                // user-content searches attach no click tracking object.
                                TrackingObject("keywords", searchKey)
                            }
                            is SearchFragment.SearchParameters.UserContentsSearch -> {
                                null
                            }
                        },
                        appPageSectionId = when (previousState.tab!!) {
                            // The section id, screen name and page id are each chosen by the pair
                            // of tab and parameters; for example, a PRODUCT tab in a general
                            // search gives 15546, search_product and 15083.
                            SearchViewState.Tab.PRODUCT -> when (parameters) {
                                SearchFragment.SearchParameters.GeneralSearch -> 15546
                                SearchFragment.SearchParameters.UserContentsSearch -> 15596
                            }
                            SearchViewState.Tab.TREATMENT -> when (parameters) {
                                SearchFragment.SearchParameters.GeneralSearch -> 15547
                                SearchFragment.SearchParameters.UserContentsSearch -> 15600
                            }
                            SearchViewState.Tab.COMMUNITY_POST -> when (parameters) {
                                SearchFragment.SearchParameters.GeneralSearch -> 15588
                                SearchFragment.SearchParameters.UserContentsSearch -> {
                                    TODO()
                                }
                            }
                        },
                        trackingProperties = TrackingProperties(
                            screenNameKey = when (previousState.tab!!) {
                                // Screen names line up with the section ids above, so TREATMENT in
                                // a user-content search gives composer_select_treatment alongside
                                // 15600 and page id 15231.
                                SearchViewState.Tab.PRODUCT -> when (parameters) {
                                    SearchFragment.SearchParameters.GeneralSearch -> "search_product"
                                    SearchFragment.SearchParameters.UserContentsSearch -> "composer_select_item"
                                }
                                SearchViewState.Tab.TREATMENT -> when (parameters) {
                                    SearchFragment.SearchParameters.GeneralSearch -> "search_treatment"
                                    SearchFragment.SearchParameters.UserContentsSearch -> "composer_select_treatment"
                                }
                                SearchViewState.Tab.COMMUNITY_POST -> when (parameters) {
                                    SearchFragment.SearchParameters.GeneralSearch -> "search_article"
                                    SearchFragment.SearchParameters.UserContentsSearch -> {
                                        TODO()
                                    }
                                }
                            },
                            module = model.module,
                            appPageId = when (previousState.tab!!) {
                                // Page ids follow the same split by tab and parameters as the
                                // section ids, so changing one tab's mapping means editing all
                                // three when blocks together.
                                SearchViewState.Tab.PRODUCT -> when (parameters) {
                                    SearchFragment.SearchParameters.GeneralSearch -> 15083
                                    SearchFragment.SearchParameters.UserContentsSearch -> 15227
                                }
                                SearchViewState.Tab.TREATMENT -> when (parameters) {
                                    SearchFragment.SearchParameters.GeneralSearch -> 15084
                                    SearchFragment.SearchParameters.UserContentsSearch -> 15231
                                }
                                SearchViewState.Tab.COMMUNITY_POST -> when (parameters) {
                                    SearchFragment.SearchParameters.GeneralSearch -> 15082
                                    SearchFragment.SearchParameters.UserContentsSearch -> {
                                        TODO()
                                    }
                                }
                            },
                            trackingUuid = TrackingUuid()
                        )
                    )
                }
                    ?: emptyList()
            }
        }
    }
}
