package com.torrenor.gratus.ui.inbodyreport

import android.app.Application
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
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
 * the consultation section, the Progress tab the indicator charts.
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

    private val disposables = CompositeDisposable()

    init {
        viewState.value = InBodyReportViewState.initial()
    }

    fun getContents(reportId: Int?) {
        disposables += Observable.zip(
            inBodyRepository.getContentsForAppPageSection().filterApiError(),
            inBodyRepository.getReport(reportId).filterApiError(),
            inBodyRepository.getChartData(reportId).filterApiError(),
            inBodyRepository.getConsultationContents().filterApiError(),
            InBodyReportContentsZipper<GetContentsForAppPageSectionResponse, GetInBodyIndicatorsForInBodyScaleReportDetailResponse,
                    GetInbodyIndicatorsForInbodyScaleReportChartResponse, GetContentsForAppPageSectionResponse,
                    Quadruple<GetContentsForAppPageSectionResponse, GetInBodyIndicatorsForInBodyScaleReportDetailResponse,
                            GetInbodyIndicatorsForInbodyScaleReportChartResponse, GetContentsForAppPageSectionResponse>>()
        ).map { (allContent, _, chart, consultation) ->
            val reportsTab = Tab.Reports(isSelected = true, clickAction = "reports", clickTrackingObject = null,
                appPageSectionId = allContent.responseResult?.getContentsForAppPageSection?.appPageSectionId,
                trackingProperties = getTrackingProperties())
            val progressTab = Tab.Progress(isSelected = false, clickAction = "progress", clickTrackingObject = null,
                appPageSectionId = allContent.responseResult?.getContentsForAppPageSection?.appPageSectionId,
                trackingProperties = getTrackingProperties())
            SelectedTabItemsReducer(
                viewState().copy(
                    isLoading = false,
                    tabs = listOf(reportsTab, progressTab),
                    controllerItemsMap = mapOf(
                        reportsTab to listOfNotNull(buildConsultationSection(consultation)),
                        progressTab to listOf(buildProgressSection(chart))
                    )
                )
            )
        }.onErrorReturn {
            Timber.e(it)
            InBodyReportViewState.error().copy(errorMessage = apiExceptionHelper.getErrorMessage(it))
        }.startWith(viewState().copy(isLoading = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    fun selectTab(tab: Tab) {
        val tabs = viewState().tabs.map {
            when (it) {
                is Tab.Progress -> it.copy(isSelected = it.id == tab.id)
                is Tab.Reports -> it.copy(isSelected = it.id == tab.id)
            }
        }
        viewState.value = SelectedTabItemsReducer(viewState().copy(tabs = tabs))
    }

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
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun buildConsultationSection(response: GetContentsForAppPageSectionResponse): InBodyReportControllerItem.ConsultationSection? {
        val section = response.responseResult?.getContentsForAppPageSection ?: return null
        val content = section.content?.firstOrNull() ?: return null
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
        val format = SimpleDateFormat(DateUtils.FORMAT_HYPHEN, Locale.getDefault())
        val charts = response.responseResult?.getInbodyIndicatorsForInbodyScaleReportChart?.inBodyScaleChartData.orEmpty()
            .sortedBy { it.seqNoDisplay }
            .map { chart ->
                val values = chart.values.orEmpty().filter { it.value != null }
                InBodyReportControllerItem.LineChartItem(
                    id = chart.indicatorId?.toString().orEmpty(),
                    name = chart.indicatorNameDisplay.orEmpty(),
                    entries = values.mapIndexed { index, value -> Entry(index.toFloat(), value.value!!.toFloat()) },
                    entryDates = values.map { value -> value.date?.let { runCatching { format.parse(it) }.getOrNull() } ?: Date(0) }
                )
            }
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
