/*
 * Attaches fetched home contents to a section's metadata septuple. The result is a Quintuple of
 * septuple elements one, two and four, then the contents, then element seven.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject

internal class ContentsCombiner(
        private val septuple: Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>
) : (GetContentsForHomeResponse) ->
Quintuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?> {
    /**
     * Elements three, five and six are dropped. In TabSectionsMapper's layout, those are
     * appPageId, loadingMethodId and appPageSectionVersion.
     */
    override fun invoke(contents: GetContentsForHomeResponse):
            Quintuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?> {
        return Quintuple(
                septuple.first, septuple.second, septuple.fourth, contents, septuple.seventh)
    }
}
