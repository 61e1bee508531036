/*
 * Loads reward transaction data for the point history screen and publishes it as view states.
 * getContents runs the repository call on the IO thread and emits a loading state first. It then
 * maps the response to a state that holds the whole response as a single controller item, together
 * with the requested tab; any error becomes a state carrying its message. While mapping, it also
 * updates the two remark strings that the fragment shows as empty-state text.
 */
package com.torrenor.gratus.ui.gratusclubhistory

import android.app.Application
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GratusClubHistoryViewModel @Inject constructor(private val gratusClubRepository: GratusClubRepository, application: Application) :
    GratusViewModel<GratusClubHistoryViewState>(application) {

    init {
        viewState.value = GratusClubHistoryViewState.initial()
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    var tabIndex: Int = 0

    /**
     * Both remarks start empty and keep their last value between fetches unless the response
     * replaces them.
     */
    var strRemarksRewardTransaction: String = ""
    var strRemarksRewardTransactionSummary: String = ""

    fun getContents(currentTabIndex: Int = 0) {
        // Set before the request, so renders during loading already pick the empty-state text for
        // the new tab.
        tabIndex = currentTabIndex
        disposables += gratusClubRepository
            .getRewardTransactionsForGamificationPointHistory()
            .filterApiError() // Handle api error here
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {

                it.responseResult?.getRewardTransactionsForGamificationPointHistory?.let { rewardTransactionsForGamificationPointHistory ->
                    if (rewardTransactionsForGamificationPointHistory.rewardTransactions != null) {
                        // When the transactions list is present, the remark is only replaced if
                        // the list is empty. Otherwise the earlier value is kept.
                        if (rewardTransactionsForGamificationPointHistory.rewardTransactions?.isEmpty() == true) {
                            strRemarksRewardTransaction = rewardTransactionsForGamificationPointHistory.remarksRewardTransaction ?: ""
                        }
                    } else {
                        strRemarksRewardTransaction = rewardTransactionsForGamificationPointHistory.remarksRewardTransaction ?: ""
                    }

                    // Same rule for the summary: a null summary or null rewards, or an empty
                    // rewards list, replaces the remark (for example, 0 rewards gives the summary
                    // remark, or "" if that is absent), while a non-empty list keeps the previous
                    // one.
                    if (rewardTransactionsForGamificationPointHistory.rewardTransactionSummary?.rewards != null) {
                        if (rewardTransactionsForGamificationPointHistory.rewardTransactionSummary?.rewards?.isEmpty()!!) {
                            strRemarksRewardTransactionSummary =
                                    rewardTransactionsForGamificationPointHistory.remarksRewardTransactionSummary ?: ""
                        }
                    } else {
                        strRemarksRewardTransactionSummary = rewardTransactionsForGamificationPointHistory.remarksRewardTransactionSummary ?: ""
                    }


                }

                // Copies the state current at mapping time, so an uncleared errorMessage is
                // carried over; both tabs get the same full response.
                viewState().copy(
                    isLoading = false,
                    controllerItems = listOf(GratusClubHistoryControllerItem.GratusClubHistory(it)),
                    tabIndex = currentTabIndex
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // The message may be null, and render then shows no toast.
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                // Runs on the main thread because of observeOn, so the state is assigned directly.
                viewState.value = it
            }
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    override fun onCleared() {
        super.onCleared()
        // clear drops pending fetches but leaves the container usable.
        disposables.clear()
    }
}
