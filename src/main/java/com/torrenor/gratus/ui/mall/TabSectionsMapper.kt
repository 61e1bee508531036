/*
 * Turns a home tab into an RxJava stream of Septuples, one for each app page section that has
 * every required field, kept in list order. A tab whose appPageSections is null gives an empty
 * Observable that completes at once.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The Septuple order is displaySeq, appPageSectionDesc, appPageId, appPageSectionId,
 * loadingMethodId, appPageSectionVersion, trackingObject. For example, three sections where the
 * middle one lacks appPageSectionVersion give two Septuples, the first and the third.
 */
internal object TabSectionsMapper : (GetAppPageSectionsForHomeResponse.Tab)
-> ObservableSource<out Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> {
    // Sections missing any required field are skipped; the tracking object may be null.
    override fun invoke(tab: GetAppPageSectionsForHomeResponse.Tab): ObservableSource<out Septuple<Int, String, Int, Int, GetAppPageSectionsForHomeResponse.LoadingMethodId, String, TrackingObject?>> =
            Observable.fromIterable(
                    tab.appPageSections?.mapNotNull { appPageSection ->
                        Septuple(
                                appPageSection.displaySeq ?: return@mapNotNull null,
                                appPageSection.appPageSectionDesc ?: return@mapNotNull null,
                                appPageSection.appPageId ?: return@mapNotNull null,
                                appPageSection.appPageSectionId ?: return@mapNotNull null,
                                appPageSection.loadingMethodId ?: return@mapNotNull null,
                                appPageSection.appPageSectionVersion ?: return@mapNotNull null,
                                appPageSection.trackingObject)
                    } ?: emptyList())
}
