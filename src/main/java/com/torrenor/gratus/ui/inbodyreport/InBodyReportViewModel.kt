/*
 * Builds the two-tab InBody report screen from four server responses and keeps its view state
 * current. getContents requests the page section, the report, the chart data and the consultation
 * contents together. From them it builds a Reports tab (report section plus consultation section)
 * and a Progress tab (line charts). selectTab only changes which tab is selected.
 * addToCampaignCart saves a one-item campaign cart and asks the view to navigate. Each method
 * writes a copy of the current state back to viewState, so fields such as errorMessage and
 * navigationTarget stay set until the matching reset method clears them.
 */
package com.torrenor.gratus.ui.inbodyreport

import android.app.Application
import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.InBodyRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportDetailResponse
import com.torrenor.gratus.model.GetInbodyIndicatorsForInbodyScaleReportChartResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.ui.inbodyreport.InBodyReportViewState.Tab
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads one InBody scale report with its chart and consultation contents. The Reports tab holds
 * the report (its indicators by category) and the consultation section, the Progress tab the
 * indicator charts.
 */
class InBodyReportViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val currencyManager: CurrencyManager,
    /** Passed to HrefParser by the html formatters. */
    val hrefContext: Gson,
    private val inBodyRepository: InBodyRepository,
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<InBodyReportViewState>(application) {

    /**
     * Holds the subscriptions from getContents and addToCampaignCart so that onCleared can drop
     * them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Every later method starts from a copy of viewState(), so a state has to exist before the
        // first call.
        viewState.value = InBodyReportViewState.initial()
    }

    /**
     * Emits a loading copy of the state first, then either the built tabs or an error state. The
     * loading copy is taken when this method is called, not when the subscription starts.
     */
    fun getContents(reportId: Int?) {
        // zip waits until all four sources have emitted and pairs their emissions by position. No
        // tab is built before the slowest response arrives, and an error from any one source ends
        // the whole stream.
        disposables += Observable.zip(
            inBodyRepository.getContentsForAppPageSection().filterApiError(),
            inBodyRepository.getReport(reportId).filterApiError(),
            inBodyRepository.getChartData(reportId).filterApiError(),
            inBodyRepository.getConsultationContents().filterApiError(),
            InBodyReportContentsZipper<GetContentsForAppPageSectionResponse, GetInBodyIndicatorsForInBodyScaleReportDetailResponse,
                    GetInbodyIndicatorsForInbodyScaleReportChartResponse, GetContentsForAppPageSectionResponse,
                    Quadruple<GetContentsForAppPageSectionResponse, GetInBodyIndicatorsForInBodyScaleReportDetailResponse,
                            GetInbodyIndicatorsForInbodyScaleReportChartResponse, GetContentsForAppPageSectionResponse>>()
        ).observeOn(AndroidSchedulers.mainThread()).map { (allContent, report, chart, consultation) ->
            val reportsTab = Tab.Reports(isSelected = true, clickAction = "reports", clickTrackingObject = null,
                appPageSectionId = allContent.responseResult?.getContentsForAppPageSection?.appPageSectionId,
                trackingProperties = getTrackingProperties())
            // The first response is used only for the appPageSectionId shared by both tabs.
            // Reports starts selected and Progress does not.
            val progressTab = Tab.Progress(isSelected = false, clickAction = "progress", clickTrackingObject = null,
                appPageSectionId = allContent.responseResult?.getContentsForAppPageSection?.appPageSectionId,
                trackingProperties = getTrackingProperties())
            // The Reports tab gets up to two sections because listOfNotNull drops a missing report
            // or consultation section. The Progress tab always gets exactly one section, even when
            // it holds no charts.
            SelectedTabItemsReducer(
                viewState().copy(
                    isLoading = false,
                    tabs = listOf(reportsTab, progressTab),
                    controllerItemsMap = mapOf(
                        reportsTab to listOfNotNull(buildReportSection(report), buildConsultationSection(consultation)),
                        progressTab to listOf(buildProgressSection(chart))
                    )
                )
            )
        }.onErrorReturn {
            Timber.e(it)
            // Starts from InBodyReportViewState.error() rather than the current state, so the tabs
            // and items loaded earlier are not kept.
            InBodyReportViewState.error().copy(errorMessage = apiExceptionHelper.getErrorMessage(it))
        }.startWith(viewState().copy(isLoading = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    /**
     * Matches on id, so the tab passed in only needs the same id as one in the state, not the same
     * object.
     */
    fun selectTab(tab: Tab) {
        val tabs = viewState().tabs.map {
            when (it) {
                is Tab.Progress -> it.copy(isSelected = it.id == tab.id)
                is Tab.Reports -> it.copy(isSelected = it.id == tab.id)
            }
        }
        // The state is passed through SelectedTabItemsReducer again, as in getContents, after the
        // selection changes.
        viewState.value = SelectedTabItemsReducer(viewState().copy(tabs = tabs))
    }

    /**
     * Saves a campaign cart with quantity 1, with isSetQty set. On success it keeps the current
     * state and sets navigationTarget to CAMPAIGN_CART.
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean) {
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.CAMPAIGN,
            isNewCart = isNewCart,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1
        ).filterApiError()
            .map { viewState().copy(isLoading = false, navigationTarget = InBodyReportViewState.NavigationTarget.CAMPAIGN_CART) }
            .onErrorReturn {
                Timber.e(it)
                // Unlike getContents, a failure here keeps the current state and only adds the
                // message, so the loaded report stays on screen.
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    fun resetErrorMessage() {
        // Every state after an error is a copy that still carries the message, until this call
        // clears it.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        // Until this call, each new state still carries the last navigation target.
        viewState.value = viewState().copy(navigationTarget = null)
    }

    override fun onCleared() {
        // Disposing here stops responses that arrive later from writing to viewState.
        disposables.clear()
        super.onCleared()
    }

    private fun buildReportSection(response: GetInBodyIndicatorsForInBodyScaleReportDetailResponse): InBodyReportControllerItem.ReportSection? {
        // Only the first report in the list is shown. A missing report gives null, and getContents
        // then leaves the section out.
        val report = response.responseResult?.getInbodyIndicatorsForInbodyScaleReportDetail?.inBodyScaleReports?.firstOrNull() ?: return null
        return InBodyReportControllerItem.ReportSection(
            id = report.reportId?.toString().orEmpty(),
            date = report.reportDt?.formatDate("yyyy-MM-dd  HH:mm:ss") ?: "",
            allReportButtonItem = InBodyReportControllerItem.ButtonItem(getString(R.string.inbody_scale_report_results),
                "reports", report.trackingObject, 15946, getTrackingProperties()),
            indicatorsItems = report.inBodyScaleReportDtls.orEmpty().map { category ->
                InBodyReportControllerItem.IndicatorsItem(
                    id = category.indicatorCatId?.toString().orEmpty(),
                    name = category.indicatorCatName.orEmpty(),
                    legendItems = category.legend.orEmpty().sortedBy { it.seqNoDisplay }.map { legend ->
                        InBodyReportControllerItem.LegendItem(legend.indicatorLevelId?.toString().orEmpty(),
                            parseColor(legend.indicatorLightColorCode), legend.indicatorLevelName.orEmpty())
                    },
                    indicatorItems = category.indicators.orEmpty().sortedBy { it.seqNoDisplay }.map { indicator ->
                        val min = indicator.indicatorValueMin ?: 0.0
                        // A missing bound counts as 0.0, so a missing max with a positive min
                        // makes max > min false and the progress 0.
                        val max = indicator.indicatorValueMax ?: 0.0
                        // A missing value falls back to min, which gives a progress of 0. The
                        // displayed value text is then empty, because it is built from the raw
                        // field.
                        val value = indicator.indicatorValue ?: min
                        // Progress is the value's position between min and max as a percentage,
                        // clamped to 0–100. For example, min 10, max 30 and value 25 give 15 / 20
                        // * 100 = 75, and value 35 gives 125, clamped to 100.
                        InBodyReportControllerItem.IndicatorItem(
                            id = indicator.indicatorId?.toString().orEmpty(),
                            indicatorName = indicator.indicatorNameDisplay.orEmpty(),
                            indicatorValue = indicator.indicatorValue?.toString().orEmpty(),
                            indicatorValueColor = parseColor(indicator.indicatorLightColorCode),
                            indicatorValueUnitDisplay = indicator.indicatorValueUnitDisplay.orEmpty(),
                            progress = if (max > min) ((value - min) / (max - min) * 100).coerceIn(0.0, 100.0).toFloat() else 0f,
                            progressColors = Pair(parseColor(indicator.indicatorLightGradientStartColorCode), parseColor(indicator.indicatorLightColorCode)),
                            meterImageUrl = indicator.meterImage.orEmpty(),
                            indicatorDescriptionVisibility = if (indicator.indicatorDesc.isNullOrBlank()) View.GONE else View.VISIBLE,
                            indicatorDescription = indicator.indicatorDesc.orEmpty()
                        )
                    }
                )
            },
            sectionDescription = "report",
            impressionAction = "section",
            impressionTrackingObject = null,
            appPageSectionId = 15946,
            trackingProperties = getTrackingProperties()
        )
    }

    /**
     * runCatching catches whatever Color.parseColor throws for a null or unrecognised code, so any
     * such code shows as gray.
     */
    private fun parseColor(code: String?) = runCatching { Color.parseColor(code) }.getOrDefault(Color.GRAY)

    private fun buildConsultationSection(response: GetContentsForAppPageSectionResponse): InBodyReportControllerItem.ConsultationSection? {
        // Returns null, dropping the section, when the section or its first content is missing.
        // Only the first content item is used.
        val section = response.responseResult?.getContentsForAppPageSection ?: return null
        val content = section.content?.firstOrNull() ?: return null
        // The content's own url wins over the section url. When both are null, the button is
        // disabled.
        val url = content.url ?: section.url
        return InBodyReportControllerItem.ConsultationSection(
            id = content.contentId?.toString().orEmpty(),
            title = content.contentName.orEmpty(),
            description = content.contentDesc.orEmpty(),
            btnActionText = section.appPageSectionName.orEmpty(),
            btnAction = url?.let { InBodyReportControllerItem.BtnAction.DeepLink(it) }
                ?: InBodyReportControllerItem.BtnAction.Disabled,
            clickAction = "consultation",
            clickTrackingObject = content.trackingObject,
            appPageSectionId = section.appPageSectionId,
            trackingProperties = getTrackingProperties(),
            sectionDescription = section.appPageSectionDesc,
            impressionAction = "section",
            impressionTrackingObject = null
        )
    }

    private fun buildProgressSection(response: GetInbodyIndicatorsForInbodyScaleReportChartResponse): InBodyReportControllerItem.ProgressSection {
        // Chart dates are parsed with DateUtils.FORMAT_HYPHEN in the default locale.
        val format = SimpleDateFormat(DateUtils.FORMAT_HYPHEN, Locale.getDefault())
        // Charts are ordered by seqNoDisplay. sortedBy puts null keys first.
        val charts = response.responseResult?.getInbodyIndicatorsForInbodyScaleReportChart?.inBodyScaleChartData.orEmpty()
            .sortedBy { it.seqNoDisplay }
            .map { chart ->
                val values = chart.values.orEmpty().filter { it.value != null }
                // Points with a null value are dropped before indexing, so entries and entryDates
                // stay the same length and aligned. For example, values [5, null, 7] give the
                // entries (0, 5) and (1, 7). A null or unparseable date becomes Date(0).
                InBodyReportControllerItem.LineChartItem(
                    id = chart.indicatorId?.toString().orEmpty(),
                    name = chart.indicatorNameDisplay.orEmpty(),
                    entries = values.mapIndexed { index, value -> Entry(index.toFloat(), value.value!!.toFloat()) },
                    entryDates = values.map { value -> value.date?.let { runCatching { format.parse(it) }.getOrNull() } ?: Date(0) }
                )
            }
        // Unlike the report section, this section has no appPageSectionId.
        return InBodyReportControllerItem.ProgressSection(
            lineChartItems = charts,
            sectionDescription = "progress",
            impressionAction = "section",
            impressionTrackingObject = null,
            appPageSectionId = null,
            trackingProperties = getTrackingProperties()
        )
    }
}
