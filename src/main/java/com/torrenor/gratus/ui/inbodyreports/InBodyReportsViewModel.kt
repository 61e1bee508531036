/*
 * Holds the InBody reports screen state, loading one date range of reports and deleting single
 * reports through the repository. Each public call builds an Rx chain that emits a loading state
 * first, then either a result or an error state, and writes each emission to viewState on the main
 * thread. Both chains build their next state by copying the current viewState(), so the order of
 * emissions decides what the screen shows. All subscriptions share one CompositeDisposable that is
 * cleared when the view model is cleared.
 */
package com.torrenor.gratus.ui.inbodyreports

import android.app.Application
import com.torrenor.gratus.api.InBodyRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ReportsSection
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.startOfMonth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class InBodyReportsViewModel @Inject constructor(
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val inBodyRepository: InBodyRepository,
        application: Application
) : GratusViewModel<InBodyReportsViewState>(application) {

    /**
     * Collects the subscriptions from deleteReport and getContents so that pending requests can be
     * cancelled together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Gives viewState a starting value, because every later state is made by copying
        // viewState().
        viewState.value = InBodyReportsViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the current subscriptions, so no emission writes to viewState after the
        // view model is gone.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Clears only the message, leaving the loading flag and the items as they are.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun deleteReport(reportId: Int) {
        // A delete edits the shown list in place instead of reloading it from the server.
        disposables += inBodyRepository.deleteReport(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map runs after observeOn, so it reads the latest main-thread state when
                    // the response arrives.
                    val currentState = viewState()
                    val controllerItems = viewState().controllerItems.toMutableList()
                    // A null anywhere along this response path counts as not deleted, and the list
                    // is then left unchanged.
                    val isDelete = it
                            .responseResult
                            ?.saveInbodyIndicatorsForDeleteInbodyScaleReport
                            ?.deleteInBodyScaleReportResponse
                            ?.isDeleted ?: false
                    if (isDelete) {
                        // Only the first ReportsSection is edited. For example, if it holds
                        // reports 3, 7 and 9 and reportId is 7, it is replaced by a copy holding 3
                        // and 9 at the same list position.
                        val sectionIndex = controllerItems.indexOfFirst { it is ReportsSection }
                        if (sectionIndex != -1) {
                            val reportsSection = controllerItems[sectionIndex] as ReportsSection
                            val reportItems = reportsSection.reportItems.filter { it.reportId != reportId }
                            controllerItems[sectionIndex] = reportsSection.copy(reportItems = reportItems)
                        }
                    }
                    // The loading flag is reset even when nothing was removed.
                    currentState.copy(isLoading = false, controllerItems = controllerItems)
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    // On failure the current items stay and the message is shown through
                    // errorMessage until resetErrorMessage clears it.
                    viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
                }.subscribe { viewState.value = it }
    }

    /**
     * By default the range covers the current calendar month, from its start to its end.
     */
    fun getContents(
            startDate: Date = Calendar.getInstance().time.startOfMonth,
            endDate: Date = Calendar.getInstance().time.endOfMonth
    ) {
        // Both dates go to the repository as yyyy-MM-dd strings, and endDate also sets the month
        // label in the mapped list.
        disposables += inBodyRepository.getReports(startDate.format("yyyy-MM-dd"), endDate.format("yyyy-MM-dd"))
                .filterApiError()
                .map(ReportsListMapper(endDate, this@InBodyReportsViewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { viewState().copy(isLoading = false, controllerItems = it, errorMessage = null) }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn(ErrorStateMapper)
                .subscribe { viewState.value = it }
    }

}
