/*
 * Produces the Explore view states for the selected tab, reusing the item list already held for
 * that tab or else loading the tab's page sections together with the member's referral code.
 */
package com.torrenor.gratus.ui.explore

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

internal class ContentProcessorStep(
        private val model: ExploreViewModel
) : (ExploreViewState) -> ObservableSource<out ExploreViewState> {

    override fun invoke(prevState: ExploreViewState): ObservableSource<out ExploreViewState> {
        val existingList = prevState.listAllControllerItemsMap[prevState.tab]

        // isNullOrEmpty treats a missing map entry and an empty list alike, so either case starts
        // a fresh load.
        val viewState = if (!existingList.isNullOrEmpty()) {
            Observable.just(prevState)
                    .map(ViewStateWithItems(prevState, existingList))
        } else {
            // zip pairs the first sections result with the referral code; scan then emits
            // prevState itself as its seed, followed by one accumulated state per dispatched
            // section result, all delivered on the main thread.
            Observables.zip(
                    model.commonRepository.getAppPageSectionsForAppPage(prevState.tab.appPageId),
                    model.seedRepository.currentMemberReferralCode)
                    .observeOn(Schedulers.io())
                    .flatMap(SectionTripleMapper)
                    .flatMap(SectionRequestDispatcher(model, prevState))
                    .scan(prevState, ExploreContentReducer(model, prevState))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ViewStateIdentity)
        }

        return viewState
    }

}
