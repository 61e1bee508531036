/*
 * Each call returns a new PublishRelay of triples that carry a View, a list of sorting items and
 * an Int. @JvmSuppressWildcards keeps these generic types free of wildcards when seen from Java.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object SortingViewRelayProvider :
        () -> PublishRelay<
                Triple<
                        View,
                        List<CommunityPostListControllerItem.CommunitySortingItem>,
                        Int
                        >
                > {
    override fun invoke()
            : PublishRelay<
            Triple
            <View, List<CommunityPostListControllerItem.CommunitySortingItem>, Int>> {
        // A new relay each time means two callers never share sorting events.
        return PublishRelay.create<Triple<View, List<CommunityPostListControllerItem.CommunitySortingItem>, Int>>()
    }
}
