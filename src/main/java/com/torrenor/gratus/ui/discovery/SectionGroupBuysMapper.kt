/*
 * Pairs a fixed app page section with the group-buy items from a contents response, so later steps
 * still know which section the items belong to. The list is null when responseResult,
 * getContentsForHome or itemTypeGroupBuys is null.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse

internal class SectionGroupBuysMapper(
    private val section: GetAppPageSectionsForHomeResponse.AppPageSection
) : (GetContentsForHomeResponse) -> Pair<GetAppPageSectionsForHomeResponse.AppPageSection, List<GetContentsForHomeResponse.ItemTypeGroupBuy>?> {

    override fun invoke(response: GetContentsForHomeResponse): Pair<GetAppPageSectionsForHomeResponse.AppPageSection, List<GetContentsForHomeResponse.ItemTypeGroupBuy>?> {
        return section to response.responseResult?.getContentsForHome?.itemTypeGroupBuys
    }
}
