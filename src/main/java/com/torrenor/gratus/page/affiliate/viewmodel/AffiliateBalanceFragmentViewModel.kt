/*
 * Drives the affiliate balance screen. onViewCreated first checks whether the member's term list
 * for id 127 is non-empty. If it is, the view model loads balances, histories, suggested gifts and
 * the header total; if not, it fetches the term text for the fragment to show.
 * saveTermAndConditionAccepted saves the acceptance and then runs the same load. Results reach the
 * fragment only through the public PublishSubjects, which replay nothing, so the fragment must
 * subscribe before calling onViewCreated; every subscription goes into one CompositeDisposable
 * that onCleared clears.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetMemberPointBalancesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberPointHistoriesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberTermAndConditionsRequestModel
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel
import com.torrenor.gratus.api.model.response.MemberPointBalancesResponseModel
import com.torrenor.gratus.api.model.response.MemberPointHistoryResponseModel
import com.torrenor.gratus.core.network.RepositoryManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@FragmentScope
class AffiliateBalanceFragmentViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    private val apiManager: ApiManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Pairs the total balance with the expiry date, and is emitted only when both header requests
     * succeed.
     */
    val headerSubject: PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> =
        PublishSubject.create()

    /**
     * Carries balances and histories, each limited to the first 1000 rows; a failed fetch yields
     * an empty list instead of an error.
     */
    val historiesSubject: PublishSubject<Pair<List<MemberPointBalancesResponseModel>, List<MemberPointHistoryResponseModel>>> =
        PublishSubject.create()

    /**
     * Carries the term description to show; only non-null descriptions are emitted.
     */
    val tncSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Carries View.VISIBLE or View.GONE: VISIBLE after a failed term check, term fetch or save,
     * and GONE after a successful check.
     */
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Set true when the check, balance or term request subscribes, and false when the balance or
     * term request ends or the check fails; a successful check leaves it true until the follow-up
     * request finishes.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Stays null until the gifts request succeeds; a gifts error leaves it unchanged.
     */
    var suggestedGifts: List<GiftResponseModel>? = null

    private val disposables: CompositeDisposable = CompositeDisposable()


    fun onViewCreated() {
        disposables += apiManager
            .getMemberTermAndConditions(GetMemberTermAndConditionsRequestModel().apply {
                // Uses the same id as fetchTermAndCondition and saveTermAndConditionAccepted; all
                // three must match so the check, the fetched text and the saved acceptance refer
                // to one term set.
                termAndConditionId = 127
            })
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnError { isLoadingSubject.onNext(false) }
            .map(TermsNotEmptyCheck)
            .subscribe(
                { termsNotEmpty ->
                    retryViewVisibilitySubject.onNext(View.GONE)
                    // A non-empty list goes straight to the data load; an empty one fetches the
                    // term text instead.
                    when (termsNotEmpty) {
                        true -> loadBalanceAndHistory()
                        false -> fetchTermAndCondition()
                    }
                },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    private fun loadBalanceAndHistory() {
        // Both fetches turn request errors into empty lists, so such errors do not fail the zip,
        // and doOnTerminate clears the loading flag when it ends.
        disposables += fetchMemberPointBalances()
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .zipWith(fetchMemberPointHistories())
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { historiesSubject.onNext(it.first.orEmpty() to it.second.orEmpty()) },
                BalanceErrorIgnorer
            )

        // Runs alongside the other two chains; no loading state or retry view is tied to it.
        disposables += repositoryManager
            .getSuggestedGifts()
            .subscribe(
                { suggestedGifts = it },
                GiftsErrorIgnorer
            )

        // A null total becomes a default model, but if either request fails, the header is not
        // emitted.
        disposables += repositoryManager
            .getMemberPointBalanceTotalForAffiliate()
            .map(BalanceTotalExtractor)
            .zipWith(repositoryManager.getMemberPointExpiryDate()) { totalBalance, expiryDate ->
                totalBalance to expiryDate
            }
            .subscribe(
                { headerSubject.onNext(it) },
                HeaderErrorIgnorer
            )
    }

    private fun fetchMemberPointBalances() =
        apiManager.getMemberPointBalancesForAffiliate(
            GetMemberPointBalancesForAffiliateRequestModel().apply {
                // Only the first 1000 rows are requested, and nothing pages beyond them.
                offsetRows = 0
                fetchRows = 1000
            }
        ).map(BalancesExtractor)
            .onErrorReturnItem(emptyList())

    private fun fetchMemberPointHistories() =
        apiManager.getMemberPointHistoriesForAffiliate(
            GetMemberPointHistoriesForAffiliateRequestModel().apply {
                offsetRows = 0
                fetchRows = 1000
            }
        ).map(HistoriesExtractor)
            .onErrorReturnItem(emptyList())

    /**
     * Only the first term in the response is used; an empty or null list fails and shows the retry
     * view. doOnDispose resets loading if onCleared cancels the request mid-flight, since
     * doOnTerminate does not run on dispose.
     */
    private fun fetchTermAndCondition() {
        disposables += apiManager
            .getTermAndConditionsForTermAndCondition(GetTermAndConditionsForTermAndConditionRequestModel().apply {
                termAndConditionId = 127
            })
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .flatMapIterable(TermsListExtractor)
            .firstOrError()
            .map(TermDescExtractor)
            .subscribe(
                {
                    // A null description emits nothing, leaving the fragment with neither text nor
                    // the retry view.
                    if (it != null) {
                        tncSubject.onNext(it)
                    }
                },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    /**
     * Shows no loading state of its own; on success it runs the same load as a non-empty check.
     */
    fun saveTermAndConditionAccepted() {
        disposables += apiManager
            .saveMemberTermAndCondition(SaveMemberTermAndConditionRequestModel().apply {
                termAndConditionId = 127
            })
            .subscribe(
                { loadBalanceAndHistory() },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request; the subjects are not completed, so fragment subscribers
        // get no terminal event.
        disposables.clear()
    }

}
