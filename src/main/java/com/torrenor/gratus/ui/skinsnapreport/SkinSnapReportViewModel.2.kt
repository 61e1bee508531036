package com.torrenor.gratus.ui.skinsnapreport

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.IndicatorCatIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.utils.toDate
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

@StabilityInferred(parameters = 0)
class SkinSnapReportViewModel(
        private val arguments: Bundle,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val currencyManager: CurrencyManager,
        private val indicatorCatIdManager: IndicatorCatIdManager,
        private val purchaseRepository: PurchaseRepository,
        private val regionManager: RegionManager,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val skinSnapRepository: SkinSnapRepository,
        private val homeRepository: HomeRepository,
        private val communityRepository: CommunityRepository,
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        private val apiManager: ApiManager,
        application: Application
) : GratusViewModel<SkinSnapReportViewState>(application) {

    //region Variables

    private val disposables: CompositeDisposable = CompositeDisposable()
    //endregion

    private val viewStateTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> =
            ObservableTransformer { viewStates -> viewStates.flatMap(StateUpdater(this)::invoke) }

    private val indicatorTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> =
        ObservableTransformer { viewStates -> createStateObservable(viewStates) }

    private val chartTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> =
        ObservableTransformer { viewStates -> createReorderObservable(viewStates) }

    init {
        // Set before loading starts, because the helpers below read the current state with !! and
        // would throw on a null value.
        viewState.value = SkinSnapReportViewState.initial()
        loadReport(getReportId2(), isNewReport, getDefaultIndicatorCatId(), isWithin)
    }

    // Whole days since the epoch for this date string, or for now if it can't be parsed.
    private fun String.daysSince(): Float {
        val reportDate: Date? = toDate()
        // Division happens on the Long before toFloat, so the fraction of a day is dropped:
        // 129_600_000 ms (1.5 days) gives 1.0.
        return ((reportDate?.time ?: System.currentTimeMillis()) / 1000 / 60 / 60 / 24).toFloat()
    }

    companion object {

        // Marks the items of the given indicator as selected in the report, tips and consultation sections.
        private fun selectIndicator(model: SkinSnapReportViewModel, indicator: SkinSnapReportViewState.Indicator): SkinSnapReportViewState {
            // Selecting the indicator that is already selected returns the current state
            // unchanged.
            if (model.viewStateLiveData().value!!.selectedIndicator != indicator) {
                val state = model.viewStateLiveData().value!!
                val indicatorValue = indicator.value
                // The current list is copied and edited, then set through state.copy, so the
                // previous state's list is never modified.
                val newControllerItems = model.viewStateLiveData().value!!.controllerItems.toMutableList()

                // Each section is optional, and a missing section (index -1) is skipped without
                // error.
                val reportDetailIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }
                if (reportDetailIndex != -1) {
                    val section = newControllerItems[reportDetailIndex] as SkinSnapReportControllerItem.ReportDetailSection
                    // Report detail items are matched by their own indicatorValue, so their order
                    // in the list does not matter.
                    newControllerItems[reportDetailIndex] = section.copy(
                        skinSnapIndicatorItems = section.skinSnapIndicatorItems.map { item ->
                            when (item) {
                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.FeatureCountItem ->
                                    item.copy(isSelected = item.indicatorValue == indicator.value)
                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.IndicatorLevelItem ->
                                    item.copy(isSelected = item.indicatorValue == indicator.value)
                                is SkinSnapReportControllerItem.SkinSnapIndicatorItem.TrendingChartItem ->
                                    item.copy(isSelected = item.indicatorValue == indicator.value)
                            }
                        }
                    )
                }

                val tipsIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.TipsSection }
                if (tipsIndex != -1) {
                    val section = newControllerItems[tipsIndex] as SkinSnapReportControllerItem.TipsSection
                    newControllerItems[tipsIndex] = section.copy(
                        tipsItems = section.tipsItems.mapIndexed { index, tipsItem ->
                            tipsItem.copy(isSelected = index == indicator.value)
                        }
                    )
                }

                val consultationIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ConsultationSection }
                if (consultationIndex != -1) {
                    val section = newControllerItems[consultationIndex] as SkinSnapReportControllerItem.ConsultationSection
                    newControllerItems[consultationIndex] = section.copy(
                        consultationItems = section.consultationItems.mapIndexed { index, consultationItem ->
                            consultationItem.copy(isSelected = index == indicator.value)
                        }
                    )
                }

                // selectedIndicator and selectedIndicatorValue are updated together, so both
                // always name the same indicator.
                return state.copy(
                    selectedIndicator = indicator,
                    controllerItems = newControllerItems,
                    selectedIndicatorValue = indicatorValue
                )
            }
            // Returned when the indicator is unchanged.
            return model.viewStateLiveData().value!!
        }

        // Copies the currently selected indicator items and their tracking object into the report section.
        private fun updateSelectedIndicatorItems(model: SkinSnapReportViewModel): SkinSnapReportViewState {
            val state = model.viewStateLiveData().value!!
            val newControllerItems = model.viewStateLiveData().value!!.controllerItems.toMutableList()

            // If there is no report detail section, the state is returned with an unchanged copy
            // of the items.
            val reportDetailIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }
            if (reportDetailIndex != -1) {
                val section = newControllerItems[reportDetailIndex] as SkinSnapReportControllerItem.ReportDetailSection
                val selectedSkinSnapIndicatorItems = model.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorItems()
                // The first selected item supplies the tracking object. If nothing is selected,
                // clickTrackingObject becomes null.
                val subject = model.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorItems().firstOrNull()
                newControllerItems[reportDetailIndex] = section.copy(
                    selectedSkinSnapIndicatorItems = selectedSkinSnapIndicatorItems,
                    clickTrackingObject = subject?.clickTrackingObject
                )
            }
            // Only controllerItems changes, and every other field is kept from the current state.
            return state.copy(controllerItems = newControllerItems)
        }
    }
}
