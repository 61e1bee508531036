package com.torrenor.gratus.ui.skinsnapreport

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
class SkinSnapReportViewModel : GratusViewModel<SkinSnapReportViewState>() {

    /**
     * The call runs on the IO dispatcher inside viewModelScope, so it is cancelled with that
     * scope. runCatching also swallows the resulting CancellationException.
     */
    fun saveMemberAction(memberActionId: Int?) {
        viewModelScope.launch {
            // Failures are silently ignored
            runCatching {
                withContext(Dispatchers.IO) { SaveMemberActionCoroutine(this@SkinSnapReportViewModel, memberActionId).executeForResult() }
            }
        }
    }

    fun selectIndicator(selectedIndicator: SkinSnapReportViewState.Indicator) {
        // The transformers apply in the order indicator, view state, chart, and all run on the io
        // scheduler.
        disposables += Observable.fromCallable { selectIndicator2(this, selectedIndicator) }
            .compose(indicatorTransformer)
            .compose(viewStateTransformer)
            .compose(chartTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                // On any error from the callable or the transformers, the current state is emitted
                // again after logging, so the screen keeps its last state. This runs after
                // observeOn, so the LiveData is read on the main thread. It throws if no state was
                // ever set.
                viewStateLiveData().value!!
            }
            .subscribe { viewState.value = it }
    }

    fun toggleChart(skinSnapIndicatorId: Int) {
        // The startWith state is built eagerly when this method is called, so the current state is
        // read before anything is subscribed. It is emitted on the calling thread ahead of the io
        // result. In that first state, the feature-count and level items for this id are hidden
        // and its trending chart is shown. The state from updateSelectedItems then replaces it.
        disposables += Observable.fromCallable { updateSelectedItems(this) }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(
                viewStateLiveData().value!!.copy(
                    controllerItems = viewStateLiveData().value!!.controllerItems
                        .toMutableList()
                        .apply {
                            val reportDetailSection = filterIsInstance<SkinSnapReportControllerItem.ReportDetailSection>()
                                .firstOrNull()
                            // indexOf(null) gives -1 when there is no ReportDetailSection, so the
                            // list is left unchanged. Only the first such section is updated.
                            val reportDetailSectionIndex = indexOf(reportDetailSection)

                            if (reportDetailSectionIndex != -1) {
                                this[reportDetailSectionIndex] = reportDetailSection!!.copy(
                                    skinSnapIndicatorItems = reportDetailSection.skinSnapIndicatorItems
                                        .map {
                                            // This when is an expression, so it must cover every
                                            // SkinSnapIndicatorItem subtype. A new subtype needs a
                                            // branch here and in toggleReport.
                                            return@map when (it) {
                                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.FeatureCountItem -> {
                                                    it.copy(
                                                        isVisible = if (skinSnapIndicatorId == it.id) {
                                                            false
                                                        } else {
                                                            it.isVisible
                                                        }
                                                    )
                                                }
                                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.IndicatorLevelItem -> {
                                                    it.copy(
                                                        isVisible = if (skinSnapIndicatorId == it.id) {
                                                            false
                                                        } else {
                                                            it.isVisible
                                                        }
                                                    )
                                                }
                                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.TrendingChartItem -> {
                                                    it.copy(
                                                        isVisible = if (it.id == skinSnapIndicatorId) {
                                                            true
                                                        } else {
                                                            it.isVisible
                                                        }
                                                    )
                                                }
                                            }
                                        },
                                )
                            }
                        }
                )
            )
            .subscribe { viewState.value = it }
    }

    fun toggleReport(skinSnapIndicatorId: Int) {
        // This mirrors toggleChart with visibility inverted. The first state shows the
        // feature-count and level items for this id and hides its chart. The state from
        // updateReportDetailSection follows it.
        disposables += Observable.fromCallable { updateReportDetailSection(this) }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(
                viewStateLiveData().value!!.copy(
                    controllerItems = viewStateLiveData().value!!.controllerItems
                        .toMutableList()
                        .apply {
                            val reportDetailSection = filterIsInstance<SkinSnapReportControllerItem.ReportDetailSection>()
                                .firstOrNull()
                            val reportDetailSectionIndex = indexOf(reportDetailSection)

                            if (reportDetailSectionIndex != -1) {
                                this[reportDetailSectionIndex] = reportDetailSection!!.copy(
                                    skinSnapIndicatorItems = reportDetailSection.skinSnapIndicatorItems
                                        .map {
                                            return@map when (it) {
                                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.FeatureCountItem -> {
                                                    it.copy(
                                                        isVisible = if (skinSnapIndicatorId == it.id) {
                                                            true
                                                        } else {
                                                            it.isVisible
                                                        }
                                                    )
                                                }
                                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.IndicatorLevelItem -> {
                                                    it.copy(
                                                        isVisible = if (skinSnapIndicatorId == it.id) {
                                                            true
                                                        } else {
                                                            it.isVisible
                                                        }
                                                    )
                                                }
                                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.TrendingChartItem -> {
                                                    it.copy(
                                                        isVisible = if (it.id == skinSnapIndicatorId) {
                                                            false
                                                        } else {
                                                            it.isVisible
                                                        }
                                                    )
                                                }
                                            }
                                        },
                                )
                            }
                        }
                )
            )
            .subscribe { viewState.value = it }
    }

    fun viewOtherConcerns() {
        // No transformer is applied here, so the state returned by withoutOtherConcerns is set as
        // is. An error from it reaches subscribe with no error handler.
        disposables += Observable.fromCallable { withoutOtherConcerns(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }
}
