package com.torrenor.gratus.ui.skinsnapreport

import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.R
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.IndicatorCatIdManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.toDecimal
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

/**
 * Builds the skin snap report screen state from the report detail response and one chart response
 * per indicator setting.
 */
class SkinSnapReportViewModel(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val indicatorCatIdManager: IndicatorCatIdManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val skinSnapRepository: SkinSnapRepository
) : GratusViewModel<SkinSnapReportViewState>() {

    /**
     * Each loadReport call adds its subscription here without disposing earlier ones, so
     * overlapping loads each write their states.
     */
    private val disposables = CompositeDisposable()

    private val indicatorTransformer =
        ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> { upstream ->
            upstream
        }

    private val viewStateTransformer =
        ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> {
            // Only states from a successful load pass through here. The startWith loading state
            // and the onErrorReturn states are added after compose, so they are never reordered.
            it.map { viewState ->
                val displayedItems = ArrayList<SkinSnapReportControllerItem>(15)
                // 15 is only the starting capacity; the list grows for longer inputs.
                viewState.consultationList.forEachIndexed { index, consultationItem ->
                    if (consultationItem.isSelected) {
                        // Each selected item is inserted at position 0, so several selected items
                        // end up in reverse order. For example, [A*, B, C*] becomes [C, A, B].
                        displayedItems.add(0, viewState.consultationList[index])
                    } else {
                        displayedItems.add(viewState.consultationList[index])
                    }
                }
                // consultationList is left as is; the reordered copy goes to
                // consultationControllerItemList.
                viewState.copy(
                    consultationControllerItemList = displayedItems
                )
            }
        }
    private val chartTransformer =
        ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> { upstream ->
            upstream
        }


    // Loads the report detail and its charts, then maps them into the report view state.
    private fun loadReport(reportId: Int?, isFromLaunchProduct: Boolean, selectedIndicatorId: Int? = null, newReport: Boolean) {
        // The startWith state is built while the chain is assembled, so viewStateLiveData().value
        // must already be non-null when loadReport is called, or it throws before subscribing.
        // That first state is emitted on the calling thread. Every later state, including those
        // from onErrorReturn, arrives on the main thread.
        disposables += Observable.just(Unit)
            .switchMap {
                // This runs at subscription time on the io thread, so the fallback reads the
                // report id held in the view state at that moment.
                Observable.just(reportId ?: viewStateLiveData().value!!.reportId)
            }
            .flatMap { targetReportId ->
                skinSnapRepository.getSkinSnapIndicatorsForReportDetail(targetReportId)
                    .filterApiError()
                    .map { response ->
                        Pair(targetReportId, response)
                    }
            }
            .flatMap { (reportId, response) ->
                Observable.fromIterable(response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.skinSnaps?.mapNotNull { it.skinSnapIndicatorSettings })
                .flatMap {
                    // Issues one chart request per settings entry. flatMap merges the responses as
                    // they complete, so chartList order can differ from request order. Charts are
                    // later matched by indicator id, so that order does not matter. If skinSnaps
                    // is null, fromIterable rejects the null source and the chain goes straight to
                    // onErrorReturn.
                    skinSnapRepository.getSkinSnapIndicatorsForReportChart(
                        reportId,
                        it
                    )
                }
                .filterApiError()
                .reduce(ArrayList<GetSkinSnapIndicatorsForReportChartResponse>()) { t1: ArrayList<GetSkinSnapIndicatorsForReportChartResponse>, t2: GetSkinSnapIndicatorsForReportChartResponse ->
                    t1.apply {
                        // This reduce is built inside flatMap, so each detail response gets its
                        // own fresh ArrayList seed. With no settings the seed is still emitted, so
                        // an empty chart list reaches the mapping step.
                        add(
                            t2
                        )
                    }
                }
                .map {
                    Triple(reportId, response, it)
                }
                .toObservable()
            }
            // mapping to view state
            .map { (reportId, response, chartList) ->
                val skinSnaps =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.skinSnaps
                // indicator list

                val indicatorList = skinSnaps?.take(4)?.map { it.skinSnapIndicatorCatId ?: -1 }
                    ?: listOf()

                val currentSummarySelectedCatId = indicatorCatIdManager.get()
                // An id pending in indicatorCatIdManager wins over selectedIndicatorId, but only
                // when the screen was opened from a launched product.
                val indexOfCatId = if ((isFromLaunchProduct && currentSummarySelectedCatId != null)) {
                    // Cleared even when the id is not in the list, so a later reload falls back to
                    // selectedIndicatorId.
                    indicatorCatIdManager.reset()
                    // Looks the id up among the first four category ids only, so the index is
                    // always 0..3, and unknown ids give 0. With cat ids [7, 3, 9, 5], id 9 gives 2
                    // and id 4 gives 0.
                    if (indicatorList.contains(currentSummarySelectedCatId)) indicatorList.indexOf(
                        currentSummarySelectedCatId
                    ) else 0
                } else {
                    // selectedIndicatorId is compared with category ids, not indicator ids. A null
                    // or unknown id selects the first category.
                    if (selectedIndicatorId != null && indicatorList.contains(selectedIndicatorId)) indicatorList.indexOf(
                        selectedIndicatorId
                    ) else 0
                }

                val bannerList = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.bannerContents
                // Only the first floating content is used.
                val floatingContent =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.floatingContents?.firstOrNull()

                // report detail controller item list
                val reportDetailSectionIndicatorControllerItemList =
                    skinSnaps?.mapIndexed { index, it ->
                        val yourAge = it.calculatedAge ?: 0
                        // Missing ages count as 0. The colour is red only when the snap's
                        // calculated age exceeds the report age: 35 vs 30 gives red, 30 vs 30
                        // gives green.
                        val skinAge =
                            response.responseResult.getSkinSnapIndicatorsForReportDetailV3.reportDetail.age
                                ?: 0
                        // Each indicator becomes a FeatureCountItem when
                        // isDisplayFeatureCountComparison is true. When it is false or null, it
                        // becomes an IndicatorLevelItem.
                        val list =
                            it.skinSnapIndicators.mapIndexed { subindex, indicator ->
                                if (indicator.isDisplayFeatureCountComparison == true) {
                                    // A null normal value shows "0", but isNormal below hides that
                                    // view in the same case.
                                    val indicatorValue =
                                        indicator.indicatorValueNormal?.toInt() ?: 0
                                    // countTotalImage 0 means no drawable, used when
                                    // featureCountDiff is 0 or null. Only the first four
                                    // featureFigures are shown, and missing ones become empty
                                    // strings. Each banner uses reportId!!, which throws when the
                                    // id is null.
                                    SkinSnapReportControllerItem.SkinSnapIndicatorItem.FeatureCountItem(
                                        indicatorId = indicator.skinSnapIndicatorId ?: -1,
                                        skinSnapCatName = it.skinSnapIndicatorCatName ?: "",
                                        skinSnapIndicatorName = indicator.skinSnapIndicatorName
                                            ?: "",
                                        yourSkinAgeColor = if (yourAge > skinAge) Color.RED else Color.GREEN,
                                        yourSkinAge = "$yourAge",
                                        realSkinAge = "$skinAge",
                                        isFirstItem = subindex == 0,
                                        skinCondition = indicator.skinConditionsDesc ?: "",
                                        banners = indicator.photoViewIds?.map { image ->
                                            SkinSnapReportImageBanner(
                                                type = sharedPreferencesManager.skinSnapMobile,
                                                skinSnapKioskCode = sharedPreferencesManager.skinSnapCountryCode,
                                                isCircle = indicator.photoSizeDefault ?: 2,
                                                photoViewId = image.photoViewId ?: -1,
                                                reportId = reportId!!,
                                                skinAttrId = indicator.skinAttrId ?: -1,
                                                repository = skinSnapRepository)
                                        } ?: listOf(),
                                        bannerButton = SkinSnapReportControllerItem.BannersButton(
                                            "image",
                                            it.trackingObject,
                                            15613,
                                            getTrackingProperties()
                                        ),
                                        faceMappingComparisonFeature = indicator.faceMappingComparisonFeature
                                            ?: "",
                                        countTotal = indicator.featureCount.toDecimal(),
                                        countTotalImage = when {
                                            (indicator.featureCountDiff ?: 0) > 0 -> R.drawable.ic_indicator_red
                                            (indicator.featureCountDiff ?: 0) < 0 -> R.drawable.ic_indicator_green
                                            else -> 0
                                        },
                                        countNormal = indicatorValue.toString(),
                                        isNormal = if (indicator.indicatorValueNormal == null) View.GONE else View.VISIBLE,
                                        faceMappingComparisonDesc = indicator.faceMappingComparisonDesc
                                            ?: "",
                                        melasmaVascularDesc = indicator.melasmaVascularDesc ?: "",
                                        isShowVascularDesc = if (indicator.melasmaVascularDesc.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        firstType = indicator.featureFigures?.firstOrNull()?.display
                                            ?: "",
                                        firstValue = indicator.featureFigures?.firstOrNull()?.value
                                            ?: "",
                                        secondType = indicator.featureFigures?.getOrNull(1)
                                            ?.display ?: "",
                                        secondValue = indicator.featureFigures?.getOrNull(1)?.value
                                            ?: "",
                                        thirdType = indicator.featureFigures?.getOrNull(2)?.display
                                            ?: "",
                                        thirdValue = indicator.featureFigures?.getOrNull(2)?.value
                                            ?: "",
                                        forthType = indicator.featureFigures?.getOrNull(3)?.display
                                            ?: "",
                                        isShowForth = if (indicator.featureFigures?.getOrNull(3)?.display.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        forthValue = indicator.featureFigures?.getOrNull(3)?.value
                                            ?: "",
                                        isShowForthValue = if (indicator.featureFigures?.getOrNull(3)?.value.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        reportTitle = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        reportDetail = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "skin_snap_causes_desc" }?.multimediaDesc
                                            ?: "",
                                        isSelected = index == indexOfCatId,
                                        isShowIndicator = true,
                                        buttonChart = SkinSnapReportControllerItem.BtnAction.ChartButton(
                                            index = indicator.skinSnapIndicatorId ?: -1,
                                            title = indicator.buttonNameReport ?: "",
                                            btnName = "chart",
                                            trackingObject = indicator.trackingObject,
                                            screenId = 15613,
                                            attribute = getTrackingProperties()
                                        ),
                                        isShowChartButton = indicator.buttonNameReport.isNullOrEmpty()
                                            .not(),
                                        columnIndx = index,
                                        skinSnapIndicatorSettingId = indicator.skinSnapIndicatorSettingId
                                            ?: -1,
                                        skinSnaps = it.skinSnapIndicatorSettings?.mapNotNull { it.skinSnapIndicatorSettingId }
                                            ?: listOf(),
                                        itemPosition = subindex,
                                        itemType = "indicator",
                                        sectionTrackingObject = it.trackingObject,
                                        listingId = 15613,
                                        tracking = getTrackingProperties(),
                                        description = "indicator_detail",
                                        clickTrackingObject = indicator.trackingObject
                                    )
                                } else {
                                    // Only the first four group entries are shown. Missing ones
                                    // are INVISIBLE rather than GONE, so their slots keep their
                                    // space.
                                    val indicator1 =
                                        indicator.skinSnapIndicatorGroup?.firstOrNull()
                                    val indicator2 =
                                        indicator.skinSnapIndicatorGroup?.getOrNull(1)
                                    val indicator3 =
                                        indicator.skinSnapIndicatorGroup?.getOrNull(2)
                                    val indicator4 =
                                        indicator.skinSnapIndicatorGroup?.getOrNull(3)
                                    SkinSnapReportControllerItem.SkinSnapIndicatorItem.IndicatorLevelItem(
                                        indicatorId = indicator.skinSnapIndicatorId ?: -1,
                                        skinSnapCatName = it.skinSnapIndicatorCatName ?: "",
                                        skinSnapIndicatorName = indicator.skinSnapIndicatorName
                                            ?: "",
                                        yourSkinAgeColor = if (yourAge > skinAge) Color.RED else Color.GREEN,
                                        yourSkinAge = "$yourAge",
                                        realSkinAge = "$skinAge",
                                        isFirstItem = subindex == 0,
                                        skinCondition = indicator.skinConditionsDesc ?: "",
                                        banners = indicator.photoViewIds?.map { image ->
                                            SkinSnapReportImageBanner(
                                                type = sharedPreferencesManager.skinSnapMobile,
                                                skinSnapKioskCode = sharedPreferencesManager.skinSnapCountryCode,
                                                isCircle = indicator.photoSizeDefault ?: 2,
                                                photoViewId = image.photoViewId ?: -1,
                                                reportId = reportId!!,
                                                skinAttrId = indicator.skinAttrId ?: -1,
                                                repository = skinSnapRepository)
                                        } ?: listOf(),
                                        bannerButton = SkinSnapReportControllerItem.BannersButton(
                                            "image",
                                            it.trackingObject,
                                            15613,
                                            getTrackingProperties()
                                        ),
                                        skinSnapIndicatorGroup = it.skinSnapIndicatorGroupName
                                            ?: "",
                                        isShowFirstText = if (indicator1 != null) View.VISIBLE else View.INVISIBLE,
                                        firstText = indicator1?.skinSnapIndicatorName ?: "",
                                        firstLevel = indicator1?.skinSnapIndicatorLevelName ?: "",
                                        firstColorLevelText = if (indicator1?.isTheWorst == true) Color.RED else Color.BLACK,
                                        firstLevelLogo = if (indicator1?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        isShowSecondtext = if (indicator2 != null) View.VISIBLE else View.INVISIBLE,
                                        secondText = indicator2?.skinSnapIndicatorName ?: "",
                                        secondLevel = indicator2?.skinSnapIndicatorLevelName ?: "",
                                        secondColorLevelText = if (indicator2?.isTheWorst == true) Color.RED else Color.BLACK,
                                        secondLevelLogo = if (indicator2?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        isShowThirdText = if (indicator3 != null) View.VISIBLE else View.INVISIBLE,
                                        thirdText = indicator3?.skinSnapIndicatorName ?: "",
                                        thirdLevel = indicator3?.skinSnapIndicatorLevelName ?: "",
                                        thirdColorLevetText = if (indicator3?.isTheWorst == true) Color.RED else Color.BLACK,
                                        thirdLevelLogo = if (indicator3?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        isShowForthText = if (indicator4 != null) View.VISIBLE else View.INVISIBLE,
                                        forthText = indicator4?.skinSnapIndicatorName ?: "",
                                        forthLevel = indicator4?.skinSnapIndicatorLevelName ?: "",
                                        forthColorLevetText = if (indicator4?.isTheWorst == true) Color.RED else Color.BLACK,
                                        forthLevelLogo = if (indicator4?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        comparisonDesc = indicator.faceMappingComparisonDesc ?: "",
                                        reportTitle = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        reportDetail = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "skin_snap_causes_desc" }?.multimediaDesc
                                            ?: "",
                                        isSelected = index == indexOfCatId,
                                        isShowIndicator = true,
                                        buttonChart = SkinSnapReportControllerItem.BtnAction.ChartButton(
                                            index = indicator.skinSnapIndicatorId ?: -1,
                                            title = indicator.buttonNameReport ?: "",
                                            btnName = "chart",
                                            trackingObject = indicator.trackingObject,
                                            screenId = 15613,
                                            attribute = getTrackingProperties()
                                        ),
                                        isShowChartButton = indicator.buttonNameReport.isNullOrEmpty()
                                            .not(),
                                        columnIndx = index,
                                        skinSnapIndicatorSettingId = indicator.skinSnapIndicatorSettingId
                                            ?: -1,
                                        skinSnaps = it.skinSnapIndicatorSettings?.mapNotNull { it.skinSnapIndicatorSettingId }
                                            ?: listOf(),
                                        itemPosition = subindex,
                                        itemType = "indicator",
                                        sectionTrackingObject = it.trackingObject,
                                        listingId = 15613,
                                        tracking = getTrackingProperties(),
                                        description = "indicator_detail",
                                        clickTrackingObject = indicator.trackingObject
                                    )
                                }
                            }

                        // Pools chart data from every response, so a snap can find its charts
                        // regardless of which request returned them.
                        val reportChartList = chartList.map { chartList ->
                            chartList.responseResult?.getSkinSnapIndicatorsForReportChart?.chartData
                                ?: listOf()
                        }
                            .flatten()

                        // Indicators without an id are dropped here and never get a chart item.
                        val pairIndicator =
                            it.skinSnapIndicators.map { indicator ->
                                run {
                                    indicator.skinSnapIndicatorId?.let { indicatorId ->
                                        Pair(indicatorId, indicator.contentCauses)
                                    }
                                }
                            }
                                .filterNotNull()
                        val pairIndicator2 = pairIndicator.map { indicator ->
                            val indicatorId = indicator.first
                            val content = indicator.second
                            // If several charts share an indicator id, only the first one is used.
                            val chart = reportChartList.firstOrNull {
                                it.skinSnapIndicatorId == indicatorId
                            }
                            // Indicators without a matching chart become null and are dropped in
                            // the next step.
                            if (chart != null)
                                Pair(chart, content)
                            else
                                null
                        }
                        // mapIndexedNotNull counts the null entries as well, so subindex is the
                        // position among all indicators that have an id, not among the charts. If
                        // the first indicator has no chart, no TrendingChartItem gets isFirstItem
                        // true and itemPosition starts above 0.
                        val pairIndicator3 = pairIndicator2.mapIndexedNotNull { subindex, pair ->
                            return@mapIndexedNotNull run {
                                val chartData = pair?.first
                                val content = pair?.second
                                if (chartData != null) {
                                    val productTracking = chartData.productTracking
                                    val treatmentTracking = chartData.treatmentTracking

                                    SkinSnapReportControllerItem.SkinSnapIndicatorItem.TrendingChartItem(
                                        indicatorId = chartData.skinSnapIndicatorId ?: -1,
                                        isFirstItem = subindex == 0,
                                        reportTitle = chartData.overallTracking?.title ?: "",
                                        endDate = chartData.overallTracking?.dateEnd.daysSince(),
                                        startDate = chartData.overallTracking?.dateStart.daysSince(),
                                        recordEntryList = chartData.overallTracking?.values?.map { Entry(it.reportDate.daysSince(), it.value?.toFloat() ?: 0f) } ?: emptyList(),
                                        recommendImage = chartData.productTracking?.icon ?: "",
                                        recommendTitle = chartData.productTracking?.title ?: "",
                                        recommendSubTitle = chartData.productTracking?.desc ?: "",
                                        recommendButton = SkinSnapReportControllerItem.BtnAction.ScrollToFreeOfferSectionButton(
                                            title = chartData.productTracking?.buttonRight?.buttonName ?: "",
                                            visibility = if (chartData.productTracking?.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                                            btnName = "recommend",
                                            trackingObject = chartData.productTracking?.buttonRight?.trackingObject,
                                            screenId = 15613,
                                            attribute = getTrackingProperties()
                                        ),
                                        recommendList = toTrendingChartItems(chartData.productTracking),
                                        isShowProductTrend = (productTracking != null),
                                        isShowProductTrendLayout = (chartData.productTracking?.isShowChart == true),
                                        treatmentImage = chartData.treatmentTracking?.icon ?: "",
                                        treatmentTitle = chartData.treatmentTracking?.title ?: "",
                                        treatmentSubTitle = chartData.treatmentTracking?.desc ?: "",
                                        treatmentButton = SkinSnapReportControllerItem.BtnAction.ScrollToFreeOfferSectionButton(
                                            title = chartData.treatmentTracking?.buttonRight?.buttonName ?: "",
                                            visibility = if (chartData.treatmentTracking?.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                                            btnName = "recommend",
                                            trackingObject = chartData.treatmentTracking?.buttonRight?.trackingObject,
                                            screenId = 15613,
                                            attribute = getTrackingProperties()
                                        ),
                                        treatmentList = toTrendingChartItems(chartData.treatmentTracking),
                                        isShowTreatment = treatmentTracking != null,
                                        isShowTreatmentLayout = chartData.treatmentTracking?.isShowChart == true,
                                        reportTitle2 = content?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        reportDetail2 = content?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "skin_snap_causes_desc" }?.multimediaDesc
                                            ?: "",
                                        isNoTracking = productTracking == null && treatmentTracking == null,
                                        isSelected = index == indexOfCatId,
                                        isShowIndicator = false,
                                        report = SkinSnapReportControllerItem.BtnAction.ReportButton(
                                            index = chartData.skinSnapIndicatorId ?: -1,
                                            title = chartData.overallTracking?.reportLabel ?: "",
                                            btnName = "report",
                                            trackingObject = chartData.trackingObject,
                                            screenId = 15613,
                                            attribute = getTrackingProperties()
                                        ),
                                        isHavingReportButton = chartData.overallTracking?.reportLabel.isNullOrEmpty()
                                            .not(),
                                        columnIndx = index,
                                        skinSnapIndicatorSettingId = -1,
                                        skinSnaps = it.skinSnapIndicatorSettings?.mapNotNull { it.skinSnapIndicatorSettingId }
                                            ?: listOf(),
                                        itemPosition = subindex,
                                        itemType = "indicator",
                                        sectionTrackingObject = it.trackingObject,
                                        listingId = 15613,
                                        tracking = getTrackingProperties(),
                                        description = "indicator_chart",
                                        clickTrackingObject = chartData.trackingObject
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                        // Per snap, the detail items come first, then its chart items. The outer
                        // flatten keeps the snap order.
                        val list2 = list.plus(pairIndicator3)
                        list2

                    }?.flatten()

                // selected indicator items
                val getSkinSnapIndicatorsForReportDetailList =
                    reportDetailSectionIndicatorControllerItemList?.filter {
                        (it as? SkinSnapReportControllerItem.SkinSnapIndicatorItem)?.isSelected
                            ?: false
                    } ?: listOf()

                // Holds both the items of the selected category and the full list of items for all
                // categories.
                val reportDetailSection = listOf(
                    SkinSnapReportControllerItem.ReportDetailSection(
                        getSkinSnapIndicatorsForReportDetailList,
                        reportDetailSectionIndicatorControllerItemList.orEmpty(),
                        "report_detail",
                        "section_indicator_detail",
                        getSkinSnapIndicatorsForReportDetailList.firstOrNull()?.clickTrackingObject,
                        15613,
                        getTrackingProperties()
                    )
                )

                // consultation list
                val getSkinSnapIndicatorsForReportConsultationList = skinSnaps?.mapIndexed { index, indicatorItem ->
                    SkinSnapReportControllerItem.ConsultationItem(
                        isFirstItem = indicatorItem.contentOnlineConsultations != null,
                        isSelected = index == indexOfCatId,
                        title = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                        description = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc ?: "",
                        button = SkinSnapReportControllerItem.BtnAction.ConsultationButton(
                            link = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.url ?: "",
                            title = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.multimediaDesc ?: "",
                            btnName = "consultation",
                            trackingObject = indicatorItem.contentOnlineConsultations?.firstOrNull()?.trackingObject,
                            screenId = 15613,
                            attribute = getTrackingProperties()
                        ),
                        impressionTrackingObject = indicatorItem.contentOnlineConsultations?.firstOrNull()?.trackingObject
                    )
                } ?: listOf()
                // first throws NoSuchElementException when no consultation is selected.
                // indexOfCatId is 0 by default and always below min(4, skinSnaps size), so this
                // happens only when skinSnaps is null or empty. The error then ends in
                // onErrorReturn.
                val selectedConsultation =
                    getSkinSnapIndicatorsForReportConsultationList.first {
                        it.isSelected
                    }
                val consultationSection = listOf(
                    SkinSnapReportControllerItem.ConsultationSection(
                        selectedConsultation,
                        getSkinSnapIndicatorsForReportConsultationList,
                        "consultation",
                        "section_consultation",
                        trackingObject = selectedConsultation.impressionTrackingObject,
                        screenId = 15613,
                        attribute = getTrackingProperties()
                    )
                )

                // other concern
                val otherControllerItem = if (newReport) {
                    // The other-concerns section is added only for a new report.
                    listOf(
                        SkinSnapReportControllerItem.OtherConcernsSection(
                            "other_concerns", "other", trackingObject = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.trackingObject,
                            impressionTracking = 15613,
                            attribute = getTrackingProperties(),
                            screenId = "other_concerns",
                            sectionName = "section_whitin",
                            clickTrackingObject = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.trackingObject
                        )
                    )
                } else {
                    listOf()
                }

                // Section order on screen: report detail, then consultation, then other concerns.
                val controllerItems =
                    reportDetailSection + consultationSection + otherControllerItem
                // Always four buttons, whatever the number of snaps. A missing snap gives an empty
                // name and age 0. The age is appended to the label text, e.g. label + 35, or label
                // + 0 when missing.
                val indicatorButtonList = listOf(
                    SkinSnapReportViewState.Button.SkinSnapIndicator(
                        skinSnaps?.getOrNull(0)?.skinSnapIndicatorCatName
                            ?: "",
                        getFormattedString(R.string.skinsnap_skin_age) + (skinSnaps?.getOrNull(0)?.calculatedAge
                            ?: 0),
                        SkinSnapReportViewState.Indicator.INDICATOR_1,
                        "indicator",
                        skinSnaps?.getOrNull(0)?.trackingObject,
                        15613,
                        getTrackingProperties()
                    ),
                    SkinSnapReportViewState.Button.SkinSnapIndicator(
                        skinSnaps?.getOrNull(1)?.skinSnapIndicatorCatName
                            ?: "",
                        getFormattedString(R.string.skinsnap_skin_age) + (skinSnaps?.getOrNull(1)?.calculatedAge
                            ?: 0),
                        SkinSnapReportViewState.Indicator.INDICATOR_2,
                        "indicator",
                        skinSnaps?.getOrNull(1)?.trackingObject,
                        15613,
                        getTrackingProperties()
                    ),
                    SkinSnapReportViewState.Button.SkinSnapIndicator(
                        skinSnaps?.getOrNull(2)?.skinSnapIndicatorCatName
                            ?: "",
                        getFormattedString(R.string.skinsnap_skin_age) + (skinSnaps?.getOrNull(2)?.calculatedAge
                            ?: 0),
                        SkinSnapReportViewState.Indicator.INDICATOR_3,
                        "indicator",
                        skinSnaps?.getOrNull(2)?.trackingObject,
                        15613,
                        getTrackingProperties()
                    ),
                    SkinSnapReportViewState.Button.SkinSnapIndicator(
                        skinSnaps?.getOrNull(3)?.skinSnapIndicatorCatName
                            ?: "",
                        getFormattedString(R.string.skinsnap_skin_age) + (skinSnaps?.getOrNull(3)?.calculatedAge
                            ?: 0),
                        SkinSnapReportViewState.Indicator.INDICATOR_4,
                        "indicator",
                        skinSnaps?.getOrNull(3)?.trackingObject,
                        15613,
                        getTrackingProperties()
                    )
                )


                // banner
                val pairElement2 = bannerList?.map {
                    // Banners flagged as add-to-cart go to the campaign cart. Every other banner,
                    // including one with a null bannerAction, becomes a deep link, which may be
                    // empty.
                    if (it.bannerAction?.isAddToCart == true) {
                        SkinSnapReportViewState.Banner.AddToCampaignCart(
                            isLogin = it.bannerAction?.isNewCart == true,
                            itemId = it.bannerAction?.itemTypeId ?: -1,
                            priceType = it.bannerAction?.priceTypeId ?: -1,
                            cartUrl = it.bannerAction?.url ?: "",
                            banner = NetworkImageBanner(it.multiMedias?.firstOrNull { it.multimediaName == "banner" }?.filePath
                                ?: ""),
                            tracking = "floating_banner",
                            trackingObject = it.trackingObject,
                            screenId = 15613,
                            attribute = getTrackingProperties(),
                            clickTrackingObject = it.trackingObject,
                            sectionName = "floating_banner"
                        )
                    } else {
                        SkinSnapReportViewState.Banner.DeepLink(
                            deeplink = it.bannerAction?.url ?: "",
                            banner = NetworkImageBanner(it.multiMedias?.firstOrNull { it.multimediaName == "banner" }?.filePath
                                ?: ""),
                            tracking = "floating_banner",
                            trackingObject = it.trackingObject,
                            screenId = 15613,
                            attribute = getTrackingProperties(),
                            clickTrackingObject = it.trackingObject,
                            sectionName = "floating_banner"
                        )
                    }


                }
                //floating for consultation button
                val consultationButton = if (floatingContent != null) {
                    // The floating consultation button exists only when floating content was
                    // returned; otherwise floating is cleared to null.
                    SkinSnapReportViewState.Button.Floating(
                        floatingContent.multiMedias?.firstOrNull { it.multimediaName == "icon_oc" }?.filePath ?: "",
                        floatingContent.multiMedias?.firstOrNull { it.multimediaName == "icon_oc" }?.url ?: "",
                        "consultation",
                        floatingContent.trackingObject,
                        15613,
                        getTrackingProperties(),
                        "section_consultation",
                        floatingContent.trackingObject
                    )
                } else {
                    null
                }

                // Nested pairs carry eight values to the next step. The next flatMap destructures
                // them in exactly this shape, so both places must change together.
                Pair(
                    Pair(
                        Pair(reportId, response),
                        Pair(indicatorButtonList, controllerItems)
                    ),
                    Pair(Pair(indexOfCatId, pairElement2), consultationButton)
                )
            }
            .flatMap { (pair1, pair2) ->
                val (pair11, pair12) = pair1
                // Mirrors the nesting built in the previous map.
                val (reportId, response) = pair11
                val (indicatorButtonList, controllerItems) = pair12
                val (pair21, consultationButton) = pair2
                val (posSelector, banners) = pair21

                // The share button is shown only when isEnableShareReport is true; a null flag
                // counts as false.
                val isShareable =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.isEnableShareReport
                        ?: false

                val trackingObject = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.trackingObject
                // Formatted in the English locale; a missing report date gives an empty string.
                val reportDate =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.reportDt?.formatDate(
                        new = "yyyy-MM-dd  hh:mm aa",
                        local = Locale.ENGLISH
                    ) ?: ""

                // Reads the current state here rather than at the start, so fields changed while
                // loading are kept. A null reportId makes the `reportId!!` below throw, which
                // lands in onErrorReturn. posSelector is 0..3 and indicatorButtonList always has
                // four entries, so the indexing below stays in range.
                val currentViewState = viewStateLiveData().value!!
                Observable.just(
                    currentViewState
                        .copy(
                            isLoading = false,
                            showTab = true,
                            reportId = reportId!!,
                            share = if (isShareable) SkinSnapReportViewState.Button.Share("share", trackingObject, 15613, getTrackingProperties()) else null,
                            viewReports = SkinSnapReportViewState.Button.ViewReports("report_list", trackingObject, 15613, getTrackingProperties()),
                            snapNow = SkinSnapReportViewState.Button.SnapNow("photo_now", trackingObject, 15613, getTrackingProperties()),
                            reportDate = reportDate,
                            indicatorList = indicatorButtonList,
                            selectedIndicatorId = (indicatorButtonList[posSelector]).indicator,
                            reportDetailControllerItemList = controllerItems,
                            errorMessage = null,
                            floating = consultationButton,
                            reportResponse = response,
                            selectedIndicatorPos = posSelector,
                            banner = banners
                        )
                )
            }
            .compose(indicatorTransformer)
            .compose(viewStateTransformer)
            .compose(chartTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            //menghandle error
            .onErrorReturn {
                Timber.e(it)
                // PopUpMessageException shows the no-report popup, and any other error sets
                // errorMessage. Either way the stream then completes.
                when (it) {
                    is PopUpMessageException -> viewStateLiveData().value!!
                        .copy(
                            isLoading = false,
                            popUpMessage = getFormattedString(R.string.skinsnap_no_report)
                        )
                    else -> {
                        // This also covers failures thrown by the mapping itself, such as the `!!`
                        // checks and the consultation lookup.
                        viewStateLiveData().value!!
                            .copy(
                                isLoading = false,
                                errorMessage = apiExceptionHelper.getErrorMessage(it)
                            )
                    }
                }
            }
            .startWith(
                viewStateLiveData().value!!
                    .copy(
                        isLoading = true,
                        showTab = false,
                        isFirstInstall = newReport.not(),
                        reportId = reportId ?: viewStateLiveData().value!!.reportId,
                        null
                    )
            )
            .subscribe { viewState ->
                this.viewState.value = viewState
            }
    }

}
