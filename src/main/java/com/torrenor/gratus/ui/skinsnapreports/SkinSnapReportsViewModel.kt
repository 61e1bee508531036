/*
 * Loads a user's SkinSnap reports with their photos and deletes single reports, publishing each
 * stage as a copied view state. getContents chains three network steps: the page section config,
 * then the report list, then one photo request per report. It emits a loading state first, then
 * the built list, then a new list each time a photo arrives. deleteReport drops the matching item
 * from the current list once the server confirms removal. Both methods add their subscriptions to
 * one CompositeDisposable that onCleared clears, and a failure in either becomes an errorMessage
 * that resetErrorMessage clears.
 */
package com.torrenor.gratus.ui.skinsnapreports

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.utils.formatDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SkinSnapReportsViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val skinSnapRepository: SkinSnapRepository,
    application: Application
) : GratusViewModel<SkinSnapReportsViewState>(application) {

    /**
     * Holds every subscription from both methods, so that a request still running when the
     * ViewModel is cleared is disposed instead of writing to a dead state.
     */
    private val disposables = CompositeDisposable()

    init {
        // Seeds the state so that the viewState() reads in the methods below start from the
        // initial values.
        viewState.value = SkinSnapReportsViewState.initial()
    }
        
    fun deleteReport(reportId: Int, systemId: Int) {
        val deleteRequest =
            skinSnapRepository.saveSkinSnapIndicatorForReportUpdate(
                true,
                reportId,
                systemId,
                sharedPreferencesManager.skinSnapMobile,
                sharedPreferencesManager.skinSnapCountryCode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // startWith pushes the loading state as soon as the chain is subscribed, before the
        // request returns; onErrorReturn turns a failure into one final state instead of an error,
        // so subscribe needs no error handler.
        val disposable = deleteRequest
            .map { response ->
                val controllerItems =
                    viewState().controllerItems.toMutableList().apply {
                        // The list changes only when the server reports isRemove as true;
                        // otherwise the same items come back with loading turned off. For example,
                        // deleting reportId 42 removes every ReportItem with reportId 42 and keeps
                        // the TitleItem.
                        if (response.responseResult?.saveSkinSnapIndicatorForReportUpdate?.isRemove == true)
                            removeAll { item ->
                                item is SkinSnapReportsControllerItem.ReportItem && item.reportId == reportId
                            }
                    }
                // viewState() is read here when the response arrives, so changes made to the state
                // while the request was running are kept.
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(throwable)
                )
            }
            .subscribe {
                viewState.value = it
            }

        disposables += disposable
    }

    fun getContents() {
        val savedSkinSnapReportFragment = commonRepository.getAppPageSectionsForAppPage(appPageId = 15134)
            .flatMap { response ->
                // Number of months of reports to load, taken from the page section config (default 6)
                val noOfMonth = response.responseResult?.getAppPageSectionsForAppPage
                    ?.appPageSection.orEmpty()
                    .find { it.appPageSectionId == 15386 }
                    ?.appPageSectionJson?.params?.noOfMonth ?: 6
                // noOfMonth falls back to 6 when the section with id 15386 or its params are
                // missing.
                skinSnapRepository.getSkinSnapIndicatorsForAllReportList(
                    1000,
                    sharedPreferencesManager.skinSnapMobile,
                    sharedPreferencesManager.skinSnapCountryCode,
                    noOfMonth
                )
            }
            .filterApiError()
            .flatMap { response ->
                val reportIdLists = response.responseResult?.getSkinSnapIndicatorsForAllReportList?.reportList
                    ?.mapIndexed { index, reportList ->
                        Septuple(
                            reportList.reportId ?: index,
                            sharedPreferencesManager.skinSnapMobile,
                            sharedPreferencesManager.skinSnapCountryCode,
                            reportList.photoSize,
                            reportList.photoViewId,
                            reportList.reportId,
                            reportList.skinAttrId
                        )
                    }.orEmpty()

                // The first element of each Septuple is the same key that ReportItem.id gets
                // below: the reportId, or the list index when it is null. That lets a photo find
                // its row, because flatMap runs the photo requests concurrently and the results
                // can arrive in any order. Missing photo parameters are sent as 0.
                val skinSnapImageResults =
                    io.reactivex.Observable.fromIterable(reportIdLists)
                        .flatMap {
                            skinSnapRepository.getSkinSnapIndicatorsForReportPhotoBase64(
                                it.second,
                                it.third,
                                it.fourth ?: 0,
                                it.fifth ?: 0,
                                it.sixth ?: 0,
                                it.seventh ?: 0
                            )
                                .map { result ->
                                    Pair(it.first, result)
                                }
                        }

                // A title row comes first, followed by one ReportItem per report, with -1 for a
                // missing reportId or systemId and an empty date when reportDt is null.
                val controllerItems = mutableListOf<SkinSnapReportsControllerItem>().apply {
                    add(SkinSnapReportsControllerItem.TitleItem(R.string.skinsnap_reportlist_title))
                    addAll(
                        response
                            .responseResult
                            ?.getSkinSnapIndicatorsForAllReportList
                            ?.reportList
                            .orEmpty()
                            .mapIndexed { index, report ->
                                SkinSnapReportsControllerItem.ReportItem(
                                    report.reportId ?: index,
                                    report.reportId ?: -1,
                                    report.systemId ?: -1,
                                    report.reportDt?.formatDate("yyyy-MM-dd") ?: "",
                                    "",
                                    SkinSnapReportsControllerItem.ButtonItem(
                                        "delete",
                                        report.trackingObject,
                                        15386,
                                        getTrackingProperties()
                                    ),
                                    "report",
                                    report.trackingObject,
                                    15386,
                                    getTrackingProperties(),
                                    "report",
                                    report.trackingObject
                                )
                            }
                    )
                }

                // scan emits the seed list first, so the rows appear before any photo. Each photo
                // then yields a new copy of the list with that row's imageBase64 set. An empty
                // report list gives only the title row. Given ids [7, null], the keys are 7 and 1,
                // so a photo keyed 1 updates list position 2, after the title.
                skinSnapImageResults
                    .scan(controllerItems) { oldItems, newItem ->
                        oldItems.toMutableList().apply {
                            // indexOfFirst updates only the first row with a matching id; a photo
                            // whose key matches no row leaves the list unchanged but is still
                            // emitted.
                            indexOfFirst {
                                it is SkinSnapReportsControllerItem.ReportItem && it.id == newItem.first
                            }
                                .takeIf { it != -1 }
                                ?.let {
                                    this[it] =
                                        (this[it] as SkinSnapReportsControllerItem.ReportItem)
                                            .copy(imageBase64 = newItem.second)
                                }
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { reportListResult ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = reportListResult
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // Any failure, including a single photo request, ends the whole stream. copy keeps
                // the controllerItems already shown and adds the message.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(throwable)
                )
            }

        val disposable = savedSkinSnapReportFragment
            .subscribe {
                // Runs on the main thread because of observeOn, so each emission replaces the
                // LiveData value directly.
                viewState.value = it
            }

        disposables += disposable
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending requests but leaves the container usable.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Every later copy of the state carries errorMessage forward, so it must be set to null
        // here or the same message would stay in each new state.
        viewState.value = viewState().copy(errorMessage = null)
    }
}
