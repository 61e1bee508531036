/*
 * Turns an autocomplete response of item types into auto-suggestion list items, adding tracking
 * data to each. The tab in the state passed at construction picks the section id, screen name and
 * page id. The module comes from the view model.
 */
package com.torrenor.gratus.ui.searchcontent

import com.torrenor.gratus.model.GetItemTypesForAutoCompleteResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.searchcontent.SearchContentControllerItem.AutoSuggestionItem
import com.torrenor.gratus.ui.searchcontent.SearchContentViewState.Tab.COMMUNITY_POST
import com.torrenor.gratus.ui.searchcontent.SearchContentViewState.Tab.PRODUCT
import com.torrenor.gratus.ui.searchcontent.SearchContentViewState.Tab.TREATMENT

internal class AutoSuggestionItemsMapper(
        private val searchText: String,
        private val state: SearchContentViewState,
        private val model: SearchContentViewModel
) : (GetItemTypesForAutoCompleteResponse) -> List<SearchContentControllerItem> {

    override fun invoke(response: GetItemTypesForAutoCompleteResponse): List<SearchContentControllerItem> {
        // A null anywhere along this response chain falls through to the elvis at the end, so the
        // result is an empty list and never null.
        return response.responseResult?.getItemTypesForAutocomplete?.itemTypes?.mapNotNull {
            // Types with a null or empty name are dropped, so the output can be shorter than the
            // input; for example, three types where one name is empty give two items.
            if (it.itemTypeName.isNullOrEmpty()) {
                null
            } else {
                // Both id and text show the type name; the typed search text goes only into the
                // tracking object.
                AutoSuggestionItem(
                        id = it.itemTypeName,
                        text = it.itemTypeName,
                        clickAction = "search_criteria",
                        clickTrackingObject = TrackingObject(
                                "keywords",
                                searchText
                        ),
                        appPageSectionId = when (state.tab) {
                            // This when covers each tab with no else branch, so adding a Tab value
                            // makes this and the two whens below fail to compile until they handle
                            // it.
                            PRODUCT -> {
                                15546
                            }
                            TREATMENT -> {
                                15547
                            }
                            COMMUNITY_POST -> {
                                15588
                            }
                        },
                        trackingProperties = TrackingProperties(
                                screenNameKey = when (state.tab) {
                                    // The screen name follows the same tab as the section id, so
                                    // each tab yields one fixed set of tracking values.
                                    PRODUCT -> {
                                        "search_product"
                                    }
                                    TREATMENT -> {
                                        "search_treatment"
                                    }
                                    COMMUNITY_POST -> {
                                        "search_article"
                                    }
                                },
                                module = model.module,
                                appPageId = when (state.tab) {
                                    // The page id is picked per tab separately from the section
                                    // id; keep the three tab mappings in step when changing one.
                                    PRODUCT -> {
                                        15083
                                    }
                                    TREATMENT -> {
                                        15084
                                    }
                                    COMMUNITY_POST -> {
                                        15082
                                    }
                                },
                                trackingUuid = TrackingUuid()
                        )
                )
            }
        } ?: listOf()
    }

}
