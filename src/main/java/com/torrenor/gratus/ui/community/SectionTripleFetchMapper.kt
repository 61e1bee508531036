/*
 * Joins a community content response to its (displaySeq, section) pair, like the plain triple
 * mappers. It also fires the view model's pop-back event when the response carries no mcontent.
 */
package com.torrenor.gratus.ui.community

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import kotlinx.coroutines.launch

class SectionTripleFetchMapper(
    private val model: CommunityViewModel,
    private val pair: Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>
) :
    Function1<GetContentsForCommunityContentResponse, Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForCommunityContentResponse>> {
    override fun invoke(p1: GetContentsForCommunityContentResponse): Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForCommunityContentResponse> {
        // The triple is still returned when mcontent is missing; the pop-back event is sent
        // separately in a coroutine on the view model's scope.
        if (p1.responseResult?.getContentsForCommunityContent?.mcontent == null) {
            model.viewModelScope.launch {
                model.popBackEvents.sendEvent()
            }
        }

        return Triple(pair.first, pair.second, p1)
    }
}
