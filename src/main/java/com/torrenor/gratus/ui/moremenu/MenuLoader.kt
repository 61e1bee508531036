/*
 * Loads member permissions and the site map menus 587 and 588 together, stores the permissions,
 * waits 2000 ms, then builds the rows and copies them into the given state.
 */
package com.torrenor.gratus.ui.moremenu

import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

internal class MenuLoader(private val model: MoreMenuViewModel) :
    (MoreMenuViewState) -> ObservableSource<MoreMenuViewState> {

    override fun invoke(viewState: MoreMenuViewState): ObservableSource<MoreMenuViewState> {
        // zip emits only after both calls respond, and an error from either one fails the whole
        // load.
        return Observables
            .zip(
                model.commonRepository.getMemberForUserPermission(),
                model.commonRepository.getMenusForSiteMap(listOf(587, 588), null, true)
            )
            .doOnNext(MemberPermissionUpdater(model))
            .delay(
                2000,
                TimeUnit.MILLISECONDS
            )
            .map(MenuItemsBuilder(model))
            .map(MenuViewStateUpdater(viewState))
    }
}
