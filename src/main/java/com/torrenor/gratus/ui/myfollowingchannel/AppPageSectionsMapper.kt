/*
 * Turns a page-sections response into an Observable that emits one Quintuple per section, holding
 * displaySeq, description, appPageId, appPageSectionId and the tracking object. A section missing
 * any of the first four values is skipped. A response with no section list yields an Observable
 * that completes without items.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable

internal object AppPageSectionsMapper : (GetAppPageSectionsForAppPageResponse) -> Observable<out Quintuple<Int, String, Int, Int, TrackingObject?>> {
    override fun invoke(it: GetAppPageSectionsForAppPageResponse) = Observable
            .fromIterable(it.responseResult
                    ?.getAppPageSectionsForAppPage
                    ?.appPageSection
                    ?.mapNotNull {
                        Quintuple(
                                it.displaySeq ?: return@mapNotNull null,
                                it.appPageSectionDesc ?: return@mapNotNull null,
                                it.appPageId ?: return@mapNotNull null,
                                it.appPageSectionId ?: return@mapNotNull null,
                                it.trackingObject
                        )
                    } ?: listOf())
}
