/*
 * Builds the stream that reloads a skin snap report for the current indicator selection. It reads
 * the report id and the selected setting ids from the previous state, then chains loaders in a
 * fixed order: latest report, item types, gifts, articles, recommendations, chart contents. That
 * chain runs on the IO scheduler and switches to the main thread before each result is reduced
 * into a view state. Before any of this, it builds an interim state from the previous controller
 * items and puts it first in the stream.
 */
package com.torrenor.gratus.ui.skinsnapreport

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reloads the report for the currently selected indicators. Emits a trimmed copy of the
 * previous state first (report dependent sections removed, detail, tips and consultation
 * sections refreshed from the current selection), followed by the reloaded state.
 */
internal class StateUpdater(
    private val viewModel: SkinSnapReportViewModel
) : Function1<SkinSnapReportViewState, ObservableSource<out SkinSnapReportViewState>> {
    override fun invoke(previousState: SkinSnapReportViewState): ObservableSource<out SkinSnapReportViewState> {
        val reportId = previousState.reportId
        // The single selected id feeds only the articles loader, while the id list feeds the item
        // types loader, the gifts loader and the reducer.
        val selectedSkinSnapIndicatorSettingId =
            previousState.controllerItems.getSelectedSkinSnapIndicatorSettingId()
        val selectedSkinSnapIndicatorSettingIds =
            previousState.controllerItems.getSelectedSkinSnapIndicatorSettingIds()
        val start = Observable.just(Unit)
        val latestReportLoader = LatestReportLoader(previousState, viewModel)
        // The first two stages use switchMap, so if a loader emits again, the inner stream started
        // for its earlier value is cancelled.
        val withLatestReport = start.switchMap { latestReportLoader(it) }
        val itemTypesLoader = ItemTypesLoader(viewModel, reportId, selectedSkinSnapIndicatorSettingIds)
        val withItemTypes = withLatestReport.switchMap { itemTypesLoader(it) }
        val giftsLoader = GiftsLoader(viewModel, previousState, selectedSkinSnapIndicatorSettingIds)
        // From here on the stages use flatMap, so several upstream values each run to completion
        // and their results may interleave.
        val withGifts = withItemTypes.flatMap { giftsLoader(it) }
        val articlesLoader = ArticlesLoader(viewModel, selectedSkinSnapIndicatorSettingId)
        val withArticles = withGifts.flatMap { articlesLoader(it) }
        val recommendationFetcher = RecommendationFetcher(previousState, viewModel, reportId)
        val withRecommendations = withArticles.flatMap { recommendationFetcher(it) }
        val chartContentsFetcher = ChartContentsFetcher(viewModel)
        // subscribeOn moves the subscription to the whole chain above onto the IO scheduler, and
        // observeOn hands only the downstream map to the main thread.
        val withChartContents = withRecommendations.flatMap { chartContentsFetcher(it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val viewStateReducer = ViewStateReducer(viewModel, selectedSkinSnapIndicatorSettingIds)
        val viewStates = withChartContents.map { viewStateReducer(it) }
        val content = previousState.controllerItems
        // Drop the sections that are rebuilt from the reloaded report
        val filteredItems = content.filter {
            it !is SkinSnapReportControllerItem.FreeOfferSection &&
            it !is SkinSnapReportControllerItem.SkinSnapOffersSection &&
            it !is SkinSnapReportControllerItem.GiftsSection &&
            it !is SkinSnapReportControllerItem.ArticleSection &&
            it !is SkinSnapReportControllerItem.ArticleSectionV2 &&
            it !is SkinSnapReportControllerItem.ProductRecommendationSection &&
            it !is SkinSnapReportControllerItem.ReportChartSection &&
            it !is SkinSnapReportControllerItem.MissionsLockedSection &&
            it !is SkinSnapReportControllerItem.MissionsUnlockedSection
        }.toMutableList()
        // filter returned a new list, so the index writes below never touch the list held by
        // previousState.
        val controllerItems = filteredItems
        // Only the first matching section is updated. If there is none, indexOfFirst gives -1 and
        // the step is skipped.
        val reportDetailSectionIndex = controllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }
        if (reportDetailSectionIndex != -1) {
            // The cast cannot fail, because the index came from an is-check on this same list.
            val reportDetailSection = controllerItems[reportDetailSectionIndex] as SkinSnapReportControllerItem.ReportDetailSection
            // impressionTrackingObject becomes null when no indicator is selected.
            val updatedReportDetailSection = reportDetailSection.copy(
                selectedSkinSnapIndicatorItems = previousState.controllerItems.getSelectedSkinSnapIndicatorItems(),
                impressionTrackingObject = previousState.controllerItems.getSelectedSkinSnapIndicatorItems().firstOrNull()
                    .let { it?.clickTrackingObject }
            )
            controllerItems[reportDetailSectionIndex] = updatedReportDetailSection
        }
        val tipsSectionIndex = controllerItems.indexOfFirst { it is SkinSnapReportControllerItem.TipsSection }
        if (tipsSectionIndex != -1) {
            val tipsSection = controllerItems[tipsSectionIndex] as SkinSnapReportControllerItem.TipsSection
            // Unlike the detail section, the tracking object here is read straight off the
            // selected tips item, with no null check.
            val updatedTipsSection = tipsSection.copy(
                selectedTipsItem = previousState.controllerItems.getSelectedTipsItem(),
                impressionTrackingObject = previousState.controllerItems.getSelectedTipsItem().impressionTrackingObject
            )
            controllerItems[tipsSectionIndex] = updatedTipsSection
        }
        val consultationSectionIndex = controllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ConsultationSection }
        if (consultationSectionIndex != -1) {
            val consultationSection = controllerItems[consultationSectionIndex] as SkinSnapReportControllerItem.ConsultationSection
            // Same pattern as the tips section: the selected consultation item is swapped in and
            // its tracking object is copied with it.
            val updatedConsultationSection = consultationSection.copy(
                selectedConsultationItem = previousState.controllerItems.getSelectedConsultationItem(),
                impressionTrackingObject = previousState.controllerItems.getSelectedConsultationItem().impressionTrackingObject
            )
            controllerItems[consultationSectionIndex] = updatedConsultationSection
        }
        val updatedItems = controllerItems
        // Only controllerItems changes; reportId and all other fields carry over from the previous
        // state.
        val skinSnapReportViewState = previousState.copy(
            controllerItems = updatedItems
        )
        // startWith emits the interim state first, on the subscribing thread, before any loader
        // runs. The reloaded states follow on the main thread.
        return viewStates.startWith(skinSnapReportViewState)
    }
}
