/*
 * Drives a skin-snap report screen. It loads a report and its chart data with RxJava, builds one
 * immutable SkinSnapReportViewState from them, and handles user actions by copying that state:
 * indicator tabs, chart and report toggles, preview mode, carts, bookmarks and member actions.
 * Most actions follow the same path: build a new state from the current LiveData value, often pass
 * it through the view-state transformers, switch to the main thread and assign it to viewState,
 * with any loading state emitted first through startWith. The companion functions are pure state
 * builders that read the current state and return a changed copy, and the instance methods
 * schedule them. Every Rx subscription goes into one CompositeDisposable, which onCleared empties.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.IndicatorCatIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForSkinSnapResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse
import com.torrenor.gratus.utils.add
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.get
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.toDecimal
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A single shared function object, reached through instance, that returns a copy of a view state
 * with isScrollToTop set to false and every other field unchanged. The private constructor keeps
 * instance the only one.
 */
internal class ResetViewStateLambda private constructor() : Function1<SkinSnapReportViewState, SkinSnapReportViewState> {

    override fun invoke(it: SkinSnapReportViewState): SkinSnapReportViewState {
        return it.copy(isScrollToTop = false)
    }

    companion object {
        val instance = ResetViewStateLambda()
    }
}

/**
 * Implements a suspending function type so it can be invoked with a scope, but invoke ignores that
 * scope. It sends the member action through the view model's apiManager and waits for the first
 * response with blockingFirst, which blocks whatever thread it runs on, so callers run it on an IO
 * dispatcher as saveMemberAction does. A null actionId is placed into the request as it is.
 */
internal class SaveMemberActionCoroutine internal constructor(private val viewModel: SkinSnapReportViewModel, private val actionId: Int?) : suspend (CoroutineScope) -> SaveMemberActionForMemberActionResponseModel? {

    override suspend fun invoke(scope: CoroutineScope): SaveMemberActionForMemberActionResponseModel? {
        return viewModel.apiManager
            .saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(actionId))
            .blockingFirst()
    }
}

/**
 * Takes the screen's arguments Bundle plus the repositories and managers that the actions call.
 * The Bundle is not parsed up front: reportId, isNewReport, defaultIndicatorCatId and isWithin are
 * read from it each time their getters run. Members marked internal, such as apiManager, can be
 * reached from other classes in this module; SaveMemberActionCoroutine reads apiManager this way.
 */
@StabilityInferred(parameters = 0)
class SkinSnapReportViewModel(
        private val arguments: Bundle,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        internal val currencyManager: CurrencyManager,
        private val indicatorCatIdManager: IndicatorCatIdManager,
        private val purchaseRepository: PurchaseRepository,
        internal val regionManager: RegionManager,
        internal val sharedPreferencesManager: SharedPreferencesManager,
        internal val skinSnapRepository: SkinSnapRepository,
        private val homeRepository: HomeRepository,
        private val communityRepository: CommunityRepository,
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        internal val apiManager: ApiManager,
        application: Application
) : GratusViewModel<SkinSnapReportViewState>(application) {

    //region Variables

    private val disposables: CompositeDisposable = CompositeDisposable()
    //endregion

    private val viewStateTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> =
            ObservableTransformer { viewStates -> viewStates.flatMap(StateUpdater(this)::invoke) }

    /**
     * Returns each state unchanged. The other transformer above, viewStateTransformer, sends each
     * state through a new StateUpdater bound to this view model. Only loadReport and
     * selectIndicator compose this transformer, first in the chain, so any change here affects
     * both of those paths before viewStateTransformer runs.
     */
    private val indicatorTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> =
        ObservableTransformer { viewStates -> viewStates }

    /**
     * Sends each state through a new ReorderViewStateMapper. It runs last, after
     * viewStateTransformer, and only in loadReport and selectIndicator; the cart, mode, bookmark
     * and toggle actions do not use it.
     */
    private val chartTransformer: ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> =
        ObservableTransformer { viewStates -> viewStates.map { ReorderViewStateMapper().invoke(it) } }

    /**
     * Property initializers run in declaration order, so disposables and the three transformers
     * above already exist when loadReport uses them here. The argument getters further down are
     * computed properties with no backing field, so they work here even though they are declared
     * below. The initial state is assigned first because loadReport copies the current state with
     * !! to build its loading emission.
     */
    init {
        viewState.value = SkinSnapReportViewState.initial()
        loadReport(reportId, isNewReport, defaultIndicatorCatId, isWithin)
    }

    // Whole days since the epoch for this date string, or for now if it can't be parsed.
    private fun String?.daysSince(): Float {
        val reportDate: Date? = toDate()
        // The division is done on whole milliseconds before the Float conversion, so the fraction
        // is cut off. A time 1.5 days after the epoch, 129,600,000 ms, gives 1.0. Day boundaries
        // fall at UTC midnight, because epoch milliseconds are divided directly.
        return ((reportDate?.time ?: System.currentTimeMillis()) / 1000 / 60 / 60 / 24).toFloat()
    }

    /**
     * Holds the state builders that the instance methods run inside fromCallable, plus the Bundle
     * keys that the argument getters read. The builders take the view model as a parameter and
     * read its current state with !!, so they throw a NullPointerException if they run before init
     * assigns the initial state.
     */
    companion object {

        // Marks the items of the given indicator as selected in the report, tips and consultation sections.
        private fun selectIndicator(model: SkinSnapReportViewModel, indicator: SkinSnapReportViewState.Indicator): SkinSnapReportViewState {
            // When the requested indicator is already selected, all three section updates are
            // skipped and the current state is returned as it is. refreshSelectedTabData passes
            // the current selection, so it always takes this path.
            if (model.viewStateLiveData().value!!.selectedIndicator != indicator) {
                val state = model.viewStateLiveData().value!!
                val indicatorValue = indicator.value
                // Works on a mutable copy, so the list held by the current state is never changed.
                // Each section found is replaced at its index by an updated copy.
                val newControllerItems = model.viewStateLiveData().value!!.controllerItems.toMutableList()

                // Only the first ReportDetailSection is updated, and the items stay as they are
                // when there is none. Items match on indicatorValue, which loadReport sets to the
                // category index, so all detail and chart items of one category become selected
                // together and every other item is cleared.
                val reportDetailIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }
                if (reportDetailIndex != -1) {
                    val section = newControllerItems[reportDetailIndex] as SkinSnapReportControllerItem.ReportDetailSection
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

                // Tips items match by list position, not by a stored value. With indicator.value
                // 2, only the third item is selected and every other item is cleared.
                val tipsIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.TipsSection }
                if (tipsIndex != -1) {
                    val section = newControllerItems[tipsIndex] as SkinSnapReportControllerItem.TipsSection
                    newControllerItems[tipsIndex] = section.copy(
                        tipsItems = section.tipsItems.mapIndexed { index, tipsItem ->
                            tipsItem.copy(isSelected = index == indicator.value)
                        }
                    )
                }

                // loadReport builds one consultation item per skinSnap, so a position here lines
                // up with the category index used for the report items above.
                val consultationIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ConsultationSection }
                if (consultationIndex != -1) {
                    val section = newControllerItems[consultationIndex] as SkinSnapReportControllerItem.ConsultationSection
                    newControllerItems[consultationIndex] = section.copy(
                        consultationItems = section.consultationItems.mapIndexed { index, consultationItem ->
                            consultationItem.copy(isSelected = index == indicator.value)
                        }
                    )
                }

                // selectedIndicator and indicatorIndex are updated together, so both
                // always name the same indicator.
                return state.copy(
                    selectedIndicator = indicator,
                    controllerItems = newControllerItems,
                    indicatorIndex = indicatorValue
                )
            }
            return model.viewStateLiveData().value!!
        }

        // Copies the currently selected indicator items and their tracking object into the report section.
        private fun updateSelectedIndicatorItems(model: SkinSnapReportViewModel): SkinSnapReportViewState {
            // The state and the item copy each read the LiveData value separately, as do the two
            // selection lookups below. When no ReportDetailSection exists, this returns a copy of
            // the state whose item list is an unchanged copy.
            val state = model.viewStateLiveData().value!!
            val newControllerItems = model.viewStateLiveData().value!!.controllerItems.toMutableList()

            val reportDetailIndex = newControllerItems.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }
            if (reportDetailIndex != -1) {
                val section = newControllerItems[reportDetailIndex] as SkinSnapReportControllerItem.ReportDetailSection
                // When toggleChart calls this, its startWith state with the swapped isVisible
                // flags has already been assigned. getSelectedSkinSnapIndicatorItems therefore
                // reads the items after the toggle.
                val selectedSkinSnapIndicatorItems = model.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorItems()
                // The first selected item supplies the tracking object. If nothing is selected,
                // impressionTrackingObject becomes null.
                val subject = model.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorItems().firstOrNull()
                newControllerItems[reportDetailIndex] = section.copy(
                    selectedSkinSnapIndicatorItems = selectedSkinSnapIndicatorItems,
                    impressionTrackingObject = subject?.clickTrackingObject
                )
            }
            return state.copy(controllerItems = newControllerItems)
        }

        // Refreshes the report detail section with the currently selected indicators.
        private fun updateReportDetailSection(viewModel: SkinSnapReportViewModel): SkinSnapReportViewState {
            // Builds the same result as updateSelectedIndicatorItems but is called from
            // toggleReport. It likewise runs after that method's startWith state has been
            // assigned, so the selection it reads already includes the toggle.
            val viewState = viewModel.viewStateLiveData().value!!
            val items = viewModel.viewStateLiveData().value!!.controllerItems.toMutableList()
            val index = items.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }

            if (index != -1) {
                val selectedSkinSnapIndicatorItems = viewModel.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorItems()
                val oldItem = items[index] as SkinSnapReportControllerItem.ReportDetailSection
                val selectedSkinSnapIndicatorsTrackingObject = viewModel.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorItems().firstOrNull()
                val newItem = oldItem.copy(
                    selectedSkinSnapIndicatorItems = selectedSkinSnapIndicatorItems,
                    impressionTrackingObject = selectedSkinSnapIndicatorsTrackingObject?.clickTrackingObject
                )

                items[index] = newItem
            }

            return viewState.copy(controllerItems = items)
        }

        /**
         * Drops every other-concerns item.
         */
        private fun withoutOtherConcerns(viewModel: SkinSnapReportViewModel): SkinSnapReportViewState {
            val viewState = viewModel.viewStateLiveData().value!!
            val items = viewModel.viewStateLiveData().value!!.controllerItems

            // filter returns a new list, so the current state's items are not changed. Calling
            // this again when no OtherConcernsSection remains returns an equal copy. Only a later
            // loadReport with newReport true adds the section back.
            return viewState.copy(
                controllerItems = items.filter {
                    it !is SkinSnapReportControllerItem.OtherConcernsSection
                }
            )
        }

        /**
         * These are the keys of the arguments Bundle read by the getters near the end of the
         * class. Whoever builds the Bundle must use these exact strings.
         */
        private const val ARG_REPORT_ID = "REPORT_ID"

        private const val ARG_IS_NEW_REPORT = "IS_NEW_REPORT"

        /**
         * The key is spelled IS_WHITIN. If the Bundle is filled under any other spelling, isWithin
         * reads false, because Bundle.getBoolean returns false for a missing key.
         */
        private const val ARG_IS_WHITIN = "IS_WHITIN"

        private const val ARG_DEFAULT_INDICATOR_CAT_ID = "DEFAULT_INDICATOR_CAT_ID"
    }

    /**
     * Turns each content of a skin-snap contents response into an ArticleItem, and returns an
     * empty list when mContents is null. Texts and images come from multimedia entries looked up
     * by name: thumbnail, post_title, post_short_description, and the first channel's
     * profile_image. Each falls back to an empty string. The position i is added to the id, so
     * repeated contentIds still get distinct ids, such as article_5_0 and article_5_1.
     */
    internal fun toArticleItems(it: GetContentsForSkinSnapResponse.GetContentsForSkinSnap): List<SkinSnapReportControllerItem.ArticleItem> {
        // Each tag becomes its name with # in front. A tag with a null name yields an empty string
        // instead of being dropped, so the tag list keeps one entry per tag. The view count falls
        // back to an empty string when viewCountTotal is null. The video marker shows only when
        // isContainVideo is true. A null isWishList counts as not bookmarked, both for the icon
        // and for the label.
        return it.mContents?.mapIndexed { i, it ->
            SkinSnapReportControllerItem.ArticleItem(
                id = "article_${it.contentId}_$i",
                contentId = it.contentId,
                img = it.multiMedias?.find { media -> media.multimediaName == "thumbnail" }?.filePath.orEmpty(),
                title = it.multiMedias?.find { media -> media.multimediaName == "post_title" }?.multimediaDesc.orEmpty(),
                content = it.multiMedias?.find { media -> media.multimediaName == "post_short_description" }?.multimediaDesc.orEmpty(),
                tags = it.tags?.map { it.tagName?.let { "#$it" }.orEmpty() }.orEmpty(),
                viewText = getFormattedString(R.string.community_view_count_total_format, it.viewCountTotal?.toString().orEmpty()),
                channelProfileUrl = it.communityChannels?.firstOrNull()?.multiMedias?.find { media -> media.multimediaName == "profile_image" }?.filePath.orEmpty(),
                channelName = it.communityChannels?.firstOrNull()?.communityChannelName.orEmpty(),
                videoIndicatorVisibility = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                articleId = it.contentId,
                bookmark = SkinSnapReportControllerItem.CommunityBookmarkItem(
                    contentId = it.contentId,
                    isWishList = it.isWishList == true,
                    wishListRes = if (it.isWishList == true) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                    wishListText = if (it.isWishList == true) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                    clickAction = "add_to_fav",
                    clickTrackingObject = it.trackingObject,
                    appPageSectionId = 15613,
                    trackingProperties = getTrackingProperties("community")
                ),
                clickAction = "post",
                clickTrackingObject = it.trackingObject,
                appPageSectionId = 15613,
                trackingProperties = getTrackingProperties(),
                impressionAction = "post",
                impressionTrackingObject = it.trackingObject
            )
        }.orEmpty()
    }

    // Builds one chart item per day, walking back from the end date to the start date.
    private fun toTrendingChartItems(tracking: GetSkinSnapIndicatorsForReportChartResponse.Tracking?): List<SkinSnapReportControllerItem.TrendingChartTrackingItem> {
        // A null tracking gives a null end date, so the loop below does not run and the list is
        // empty.
        val startDate = tracking?.dateStart?.toDate()
        var endDate = tracking?.dateEnd?.toDate()
        val items = arrayListOf<SkinSnapReportControllerItem.TrendingChartTrackingItem>()

        // Runs while the end date is not before the start date, so a null end date gives
        // an empty list, and the newest day is emitted first.
        while (endDate != null && !endDate.before(startDate)) {
            val date = endDate

            // Each day is matched against tracking.dates by calendar year, month and day of month,
            // and time of day is ignored. Only the first matching entry counts. A day with no
            // entry keeps day as null, so it gets no icon and the plain message.
            val day = tracking?.dates?.find {
                val itDate = it.date.toDate()
                itDate[Calendar.YEAR] == date[Calendar.YEAR] &&
                        itDate[Calendar.MONTH] == date[Calendar.MONTH] &&
                        itDate[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH]
            }

            // The first item added, which is the end date, hides its right divider. An item hides
            // its left divider only when its date equals startDate to the millisecond. For a
            // three-day range with matching times of day, the items are: end date with only a left
            // divider, middle day with both, start date with only a right divider.
            items.add(
                SkinSnapReportControllerItem.TrendingChartTrackingItem(
                    id = "${date.time}",
                    dividerLeftVisibility = if (date == startDate) View.GONE else View.VISIBLE,
                    dividerRightVisibility = if (items.isEmpty()) View.GONE else View.VISIBLE,
                    indicatorImageUrl = when {
                        // Missed wins over selected when a day has both flags set. A day with
                        // neither flag gets an empty image url.
                        day?.isMissed == true -> tracking?.iconMissed.orEmpty()
                        day?.isSelected == true -> tracking?.iconSelected.orEmpty()
                        else -> ""
                    },
                    message = when (day?.isMissed) {
                        true -> {
                            // A missed day is rendered as three HTML lines: the day of month, the
                            // incomplete text in red, and the English month abbreviation. Other
                            // days start with an empty line, so both variants take three lines.
                            val incomplete = getString(R.string.skin_snap_incomplete)
                            "${date[Calendar.DAY_OF_MONTH]}<br><font color=red>$incomplete</font><br>${date.format("MMM", Locale.ENGLISH)}"
                        }
                        else -> "<br>${date[Calendar.DAY_OF_MONTH]}<br>${date.format("MMM", Locale.ENGLISH)}"
                    }
                )
            )

            // endDate is reassigned with the result of add, moving one calendar day back on each
            // pass until it falls before the start date.
            endDate = endDate.add(Calendar.DAY_OF_MONTH, -1)
        }

        return items
    }

    // Loads the report detail and its charts, then maps them into the report view state.
    private fun loadReport(reportId: Int?, isFromLaunchProduct: Boolean, selectedIndicatorId: Int? = null, newReport: Boolean) {
        // The whole load is one subscription: the detail request, one chart request per skinSnap,
        // mapping into a state, the transformers, then assignment on the main thread. init and
        // retry pass arguments by position: isNewReport arrives as isFromLaunchProduct,
        // defaultIndicatorCatId as selectedIndicatorId, and isWithin as newReport. startWith emits
        // a loading state on the calling thread as soon as subscribe runs. That state hides the
        // indicator tabs, clears isLatestReport, sets isPageInitialized to the opposite of
        // newReport and stores the resolved report id.
        disposables += Observable.just(Unit)
            .switchMap {
                // The id is resolved when the chain is subscribed: the argument is used if
                // present, otherwise the reportId already stored in the current state.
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
                    // One chart request is made per skinSnap, each listing that skinSnap's
                    // non-null setting ids. flatMap does not keep request order, so responses are
                    // collected in arrival order. The mapping step therefore looks chart data up
                    // by indicator id, never by position.
                    skinSnapRepository.getSkinSnapIndicatorsForReportChart(
                        reportId,
                        it.mapNotNull { setting -> setting.skinSnapIndicatorSettingId }
                    )
                }
                .filterApiError()
                .reduce(ArrayList<GetSkinSnapIndicatorsForReportChartResponse>()) { t1: ArrayList<GetSkinSnapIndicatorsForReportChartResponse>, t2: GetSkinSnapIndicatorsForReportChartResponse ->
                    t1.apply {
                        add(
                            t2
                        )
                    }
                }
                .map {
                    // Carries the report id and the detail response alongside the chart list,
                    // because the mapping step needs all three.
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

                // Only the first four skinSnaps become indicator tabs, and a null category id is
                // stored as -1. When isFromLaunchProduct is true and indicatorCatIdManager holds a
                // category, that category picks the tab. The manager is then reset so the category
                // applies only once, even when it is not among the four. Otherwise
                // selectedIndicatorId is used. An unknown id falls back to index 0: with ids [7,
                // 3, 9, 5], asking for 9 gives index 2 and asking for 8 gives 0.
                val currentSummarySelectedCatId = indicatorCatIdManager.get()
                val indexOfCatId = if ((isFromLaunchProduct && currentSummarySelectedCatId != null)) {
                    indicatorCatIdManager.reset()
                    if (indicatorList.contains(currentSummarySelectedCatId)) indicatorList.indexOf(
                        currentSummarySelectedCatId
                    ) else 0
                } else {
                    if (selectedIndicatorId != null && indicatorList.contains(selectedIndicatorId)) indicatorList.indexOf(
                        selectedIndicatorId
                    ) else 0
                }

                // Banners and the first floating content are read straight from the detail
                // response here and turned into view-state objects near the end of this map.
                val bannerList = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.bannerContents
                val floatingContent =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.floatingContents?.firstOrNull()

                // report detail controller item list
                val reportDetailSectionIndicatorControllerItemList =
                    skinSnaps?.mapIndexed { index, it ->
                        val yourAge = it.calculatedAge ?: 0
                        // Every item of a category shows the same two ages: the category's
                        // calculatedAge (yourAge) and the report-wide age (skinAge), each 0 when
                        // missing. The age text is red when yourAge is higher, for example 34
                        // against 30. Otherwise it is green, and that includes equal ages.
                        val skinAge =
                            response.responseResult.getSkinSnapIndicatorsForReportDetailV3.reportDetail.age
                                ?: 0
                        // Each indicator of the category becomes a FeatureCountItem when
                        // isDisplayFeatureCountComparison is true, and an IndicatorLevelItem
                        // otherwise. Only the first indicator (subindex 0) shows the ages, and all
                        // of these items start visible. Every item carries indicatorValue equal to
                        // the category index, which selectIndicator compares with the chosen tab.
                        // isSelected marks every item of the category at indexOfCatId.
                        val list =
                            it.skinSnapIndicators.orEmpty().mapIndexed { subindex, indicator ->
                                if (indicator.isDisplayFeatureCountComparison == true) {
                                    // Shown as a whole number and as 0 when missing. Its row is
                                    // hidden only when the source value is null.
                                    val indicatorValue =
                                        indicator.indicatorValueNormal?.toInt() ?: 0
                                    // Banner photos use the skin-snap phone number and country
                                    // code from preferences, and a photo size of 2 when none is
                                    // given. reportId!! throws when neither the argument nor the
                                    // state had an id, and the load then ends in onErrorReturn.
                                    // The feature-count icon is red for a positive
                                    // featureCountDiff, green for a negative one, and 0 (no icon)
                                    // for zero or null. Up to four featureFigures fill the four
                                    // display and value slots by position, and missing slots get
                                    // empty strings. Only the fourth slot has visibility flags,
                                    // which hide it when its text is empty.
                                    SkinSnapReportControllerItem.SkinSnapIndicatorItem.FeatureCountItem(
                                        id = indicator.skinSnapIndicatorId ?: -1,
                                        indicatorCatName = it.skinSnapIndicatorCatName ?: "",
                                        indicatorName = indicator.skinSnapIndicatorName
                                            ?: "",
                                        calculatedAgeColor = if (yourAge > skinAge) Color.RED else Color.GREEN,
                                        calculatedAge = "$yourAge",
                                        age = "$skinAge",
                                        isAgeVisible = subindex == 0,
                                        skinConditionsDescription = indicator.skinConditionsDesc ?: "",
                                        banners = indicator.photoViewIds?.map { image ->
                                            SkinSnapReportImageBanner(
                                                mobileNo = sharedPreferencesManager.skinSnapMobile,
                                                mobileNoCountryCode = sharedPreferencesManager.skinSnapCountryCode,
                                                photoSize = indicator.photoSizeDefault ?: 2,
                                                photoViewId = image.photoViewId ?: -1,
                                                reportId = reportId!!,
                                                skinAttrId = indicator.skinAttrId ?: -1,
                                                skinSnapRepository = skinSnapRepository)
                                        } ?: listOf(),
                                        bannersButton = SkinSnapReportControllerItem.BannersButton(
                                            "image",
                                            it.trackingObject,
                                            15613,
                                            getTrackingProperties()
                                        ),
                                        comparisonFeature = indicator.faceMappingComparisonFeature
                                            ?: "",
                                        featureCount = indicator.featureCount.toDecimal(),
                                        featureCountIndicatorImageResource = when {
                                            (indicator.featureCountDiff ?: 0) > 0 -> R.drawable.ic_indicator_red
                                            (indicator.featureCountDiff ?: 0) < 0 -> R.drawable.ic_indicator_green
                                            else -> 0
                                        },
                                        indicatorValueNormal = indicatorValue.toString(),
                                        indicatorValueNormalVisibility = if (indicator.indicatorValueNormal == null) View.GONE else View.VISIBLE,
                                        comparisonDescription = indicator.faceMappingComparisonDesc
                                            ?: "",
                                        melasmaVascularDescription = indicator.melasmaVascularDesc ?: "",
                                        melasmaVascularDescriptionVisibility = if (indicator.melasmaVascularDesc.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        featureCount1Display = indicator.featureFigures?.firstOrNull()?.display
                                            ?: "",
                                        featureCount1 = indicator.featureFigures?.firstOrNull()?.value
                                            ?: "",
                                        featureCount2Display = indicator.featureFigures?.getOrNull(1)
                                            ?.display ?: "",
                                        featureCount2 = indicator.featureFigures?.getOrNull(1)?.value
                                            ?: "",
                                        featureCount3Display = indicator.featureFigures?.getOrNull(2)?.display
                                            ?: "",
                                        featureCount3 = indicator.featureFigures?.getOrNull(2)?.value
                                            ?: "",
                                        featureCount4Display = indicator.featureFigures?.getOrNull(3)?.display
                                            ?: "",
                                        featureCount4DisplayVisibility = if (indicator.featureFigures?.getOrNull(3)?.display.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        featureCount4 = indicator.featureFigures?.getOrNull(3)?.value
                                            ?: "",
                                        featureCount4Visibility = if (indicator.featureFigures?.getOrNull(3)?.value.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                        causesTitle = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        causesDescription = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "skin_snap_causes_desc" }?.multimediaDesc
                                            ?: "",
                                        isSelected = index == indexOfCatId,
                                        isVisible = true,
                                        button = SkinSnapReportControllerItem.BtnAction.ChartButton(
                                            skinSnapIndicatorId = indicator.skinSnapIndicatorId ?: -1,
                                            text = indicator.buttonNameReport ?: "",
                                            clickAction = "chart",
                                            clickTrackingObject = indicator.trackingObject,
                                            appPageSectionId = 15613,
                                            trackingProperties = getTrackingProperties()
                                        ),
                                        isButtonVisible = indicator.buttonNameReport.isNullOrEmpty()
                                            .not(),
                                        indicatorValue = index,
                                        settingId = indicator.skinSnapIndicatorSettingId
                                            ?: -1,
                                        settingIds = it.skinSnapIndicatorSettings?.mapNotNull { it.skinSnapIndicatorSettingId }
                                            ?: listOf(),
                                        displaySeq = subindex,
                                        clickAction = "indicator",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = 15613,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "indicator_detail",
                                        clickTrackingObject = indicator.trackingObject
                                    )
                                } else {
                                    // Up to four entries of skinSnapIndicatorGroup fill four level
                                    // slots by position. A missing slot is INVISIBLE rather than
                                    // GONE, so the row keeps its space. An entry marked isTheWorst
                                    // gets red text and the worst icon; any other entry gets black
                                    // text and no icon.
                                    val indicator1 =
                                        indicator.skinSnapIndicatorGroup?.firstOrNull()
                                    val indicator2 =
                                        indicator.skinSnapIndicatorGroup?.getOrNull(1)
                                    val indicator3 =
                                        indicator.skinSnapIndicatorGroup?.getOrNull(2)
                                    val indicator4 =
                                        indicator.skinSnapIndicatorGroup?.getOrNull(3)
                                    // Apart from the level slots, this item's age, banner, causes,
                                    // button, selection and tracking fields are built from the
                                    // same sources, and in the same way, as in the
                                    // FeatureCountItem branch above.
                                    SkinSnapReportControllerItem.SkinSnapIndicatorItem.IndicatorLevelItem(
                                        id = indicator.skinSnapIndicatorId ?: -1,
                                        indicatorCatName = it.skinSnapIndicatorCatName ?: "",
                                        indicatorName = indicator.skinSnapIndicatorName
                                            ?: "",
                                        calculatedAgeColor = if (yourAge > skinAge) Color.RED else Color.GREEN,
                                        calculatedAge = "$yourAge",
                                        age = "$skinAge",
                                        isAgeVisible = subindex == 0,
                                        skinConditionsDescription = indicator.skinConditionsDesc ?: "",
                                        banners = indicator.photoViewIds?.map { image ->
                                            SkinSnapReportImageBanner(
                                                mobileNo = sharedPreferencesManager.skinSnapMobile,
                                                mobileNoCountryCode = sharedPreferencesManager.skinSnapCountryCode,
                                                photoSize = indicator.photoSizeDefault ?: 2,
                                                photoViewId = image.photoViewId ?: -1,
                                                reportId = reportId!!,
                                                skinAttrId = indicator.skinAttrId ?: -1,
                                                skinSnapRepository = skinSnapRepository)
                                        } ?: listOf(),
                                        bannersButton = SkinSnapReportControllerItem.BannersButton(
                                            "image",
                                            it.trackingObject,
                                            15613,
                                            getTrackingProperties()
                                        ),
                                        indicatorLevelTitle = it.skinSnapIndicatorGroupName
                                            ?: "",
                                        indicator1Visibility = if (indicator1 != null) View.VISIBLE else View.INVISIBLE,
                                        comparisonFeature1 = indicator1?.skinSnapIndicatorName ?: "",
                                        indicatorLevel1 = indicator1?.skinSnapIndicatorLevelName ?: "",
                                        indicatorLevel1Color = if (indicator1?.isTheWorst == true) Color.RED else Color.BLACK,
                                        worstIndicator1 = if (indicator1?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        indicator2Visibility = if (indicator2 != null) View.VISIBLE else View.INVISIBLE,
                                        comparisonFeature2 = indicator2?.skinSnapIndicatorName ?: "",
                                        indicatorLevel2 = indicator2?.skinSnapIndicatorLevelName ?: "",
                                        indicatorLevel2Color = if (indicator2?.isTheWorst == true) Color.RED else Color.BLACK,
                                        worstIndicator2 = if (indicator2?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        indicator3Visibility = if (indicator3 != null) View.VISIBLE else View.INVISIBLE,
                                        comparisonFeature3 = indicator3?.skinSnapIndicatorName ?: "",
                                        indicatorLevel3 = indicator3?.skinSnapIndicatorLevelName ?: "",
                                        indicatorLevel3Color = if (indicator3?.isTheWorst == true) Color.RED else Color.BLACK,
                                        worstIndicator3 = if (indicator3?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        indicator4Visibility = if (indicator4 != null) View.VISIBLE else View.INVISIBLE,
                                        comparisonFeature4 = indicator4?.skinSnapIndicatorName ?: "",
                                        indicatorLevel4 = indicator4?.skinSnapIndicatorLevelName ?: "",
                                        indicatorLevel4Color = if (indicator4?.isTheWorst == true) Color.RED else Color.BLACK,
                                        worstIndicator4 = if (indicator4?.isTheWorst == true) R.drawable.ic_skin_snap_worst else 0,
                                        comparisonDescription = indicator.faceMappingComparisonDesc ?: "",
                                        causesTitle = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        causesDescription = indicator.contentCauses?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "skin_snap_causes_desc" }?.multimediaDesc
                                            ?: "",
                                        isSelected = index == indexOfCatId,
                                        isVisible = true,
                                        button = SkinSnapReportControllerItem.BtnAction.ChartButton(
                                            skinSnapIndicatorId = indicator.skinSnapIndicatorId ?: -1,
                                            text = indicator.buttonNameReport ?: "",
                                            clickAction = "chart",
                                            clickTrackingObject = indicator.trackingObject,
                                            appPageSectionId = 15613,
                                            trackingProperties = getTrackingProperties()
                                        ),
                                        isButtonVisible = indicator.buttonNameReport.isNullOrEmpty()
                                            .not(),
                                        indicatorValue = index,
                                        settingId = indicator.skinSnapIndicatorSettingId
                                            ?: -1,
                                        settingIds = it.skinSnapIndicatorSettings?.mapNotNull { it.skinSnapIndicatorSettingId }
                                            ?: listOf(),
                                        displaySeq = subindex,
                                        clickAction = "indicator",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = 15613,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "indicator_detail",
                                        clickTrackingObject = indicator.trackingObject
                                    )
                                }
                            }

                        // All chart data from every response, flattened into one list. It is the
                        // same for every category and is rebuilt on each pass of mapIndexed.
                        val reportChartList = chartList.map { chartList ->
                            chartList.responseResult?.getSkinSnapIndicatorsForReportChart?.chartData
                                ?: listOf()
                        }
                            .flatten()

                        // Pairs each indicator that has an id with its causes content. An
                        // indicator with a null id gets no chart item.
                        val pairIndicator =
                            it.skinSnapIndicators.orEmpty().map { indicator ->
                                run {
                                    indicator.skinSnapIndicatorId?.let { indicatorId ->
                                        Pair(indicatorId, indicator.contentCauses)
                                    }
                                }
                            }
                                .filterNotNull()
                        // Finds the first chart data with the same indicator id. An indicator with
                        // no chart data maps to null here and is dropped in the next step.
                        val pairIndicator2 = pairIndicator.map { indicator ->
                            val indicatorId = indicator.first
                            val content = indicator.second
                            val chart = reportChartList.firstOrNull {
                                it.skinSnapIndicatorId == indicatorId
                            }
                            if (chart != null)
                                Pair(chart, content)
                            else
                                null
                        }
                        // mapIndexedNotNull drops the nulls but still counts them in subindex. If
                        // a category's first indicator has no chart data, none of its chart items
                        // gets isAgeVisible, and displaySeq keeps the gap; for example, charts for
                        // the second and third indicators get 1 and 2.
                        val pairIndicator3 = pairIndicator2.mapIndexedNotNull { subindex, pair ->
                            return@mapIndexedNotNull run {
                                val chartData = pair?.first
                                val content = pair?.second
                                if (chartData != null) {
                                    val productTracking = chartData.productTracking
                                    val treatmentTracking = chartData.treatmentTracking

                                    // Chart items start hidden and are shown by toggleChart for
                                    // their id. That id equals the detail item's id, because both
                                    // come from skinSnapIndicatorId. The x range runs from the
                                    // tracking start date to the end date in whole days. Each
                                    // point is placed at its reportDate, and a missing value is
                                    // plotted as 0. The product and treatment blocks appear when
                                    // their tracking exists, and their charts when isShowChart is
                                    // true. Causes appear only when neither tracking exists.
                                    // settingId is fixed at -1.
                                    SkinSnapReportControllerItem.SkinSnapIndicatorItem.TrendingChartItem(
                                        id = chartData.skinSnapIndicatorId ?: -1,
                                        isAgeVisible = subindex == 0,
                                        title = chartData.overallTracking?.title ?: "",
                                        maxX = chartData.overallTracking?.dateEnd.daysSince(),
                                        minX = chartData.overallTracking?.dateStart.daysSince(),
                                        entries = chartData.overallTracking?.values?.map { Entry(it.reportDate.daysSince(), it.value?.toFloat() ?: 0f) } ?: emptyList(),
                                        productImageUrl = chartData.productTracking?.icon ?: "",
                                        productTitle = chartData.productTracking?.title ?: "",
                                        productDescription = chartData.productTracking?.desc ?: "",
                                        productButton = SkinSnapReportControllerItem.BtnAction.ScrollToFreeOfferSectionButton(
                                            text = chartData.productTracking?.buttonRight?.buttonName ?: "",
                                            visibility = if (chartData.productTracking?.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                                            clickAction = "recommend",
                                            clickTrackingObject = chartData.productTracking?.buttonRight?.trackingObject,
                                            appPageSectionId = 15613,
                                            trackingProperties = getTrackingProperties()
                                        ),
                                        productTrendingChartTrackingItems = toTrendingChartItems(chartData.productTracking),
                                        isProductViewsVisible = (productTracking != null),
                                        isProductChartVisible = (chartData.productTracking?.isShowChart == true),
                                        treatmentImageUrl = chartData.treatmentTracking?.icon ?: "",
                                        treatmentTitle = chartData.treatmentTracking?.title ?: "",
                                        treatmentDescription = chartData.treatmentTracking?.desc ?: "",
                                        treatmentButton = SkinSnapReportControllerItem.BtnAction.ScrollToFreeOfferSectionButton(
                                            text = chartData.treatmentTracking?.buttonRight?.buttonName ?: "",
                                            visibility = if (chartData.treatmentTracking?.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                                            clickAction = "recommend",
                                            clickTrackingObject = chartData.treatmentTracking?.buttonRight?.trackingObject,
                                            appPageSectionId = 15613,
                                            trackingProperties = getTrackingProperties()
                                        ),
                                        treatmentTrendingChartTrackingItems = toTrendingChartItems(chartData.treatmentTracking),
                                        isTreatmentViewsVisible = treatmentTracking != null,
                                        isTreatmentChartVisible = chartData.treatmentTracking?.isShowChart == true,
                                        causesTitle = content?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        causesDescription = content?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "skin_snap_causes_desc" }?.multimediaDesc
                                            ?: "",
                                        isCausesVisible = productTracking == null && treatmentTracking == null,
                                        isSelected = index == indexOfCatId,
                                        isVisible = false,
                                        button = SkinSnapReportControllerItem.BtnAction.ReportButton(
                                            skinSnapIndicatorId = chartData.skinSnapIndicatorId ?: -1,
                                            text = chartData.overallTracking?.reportLabel ?: "",
                                            clickAction = "report",
                                            clickTrackingObject = chartData.trackingObject,
                                            appPageSectionId = 15613,
                                            trackingProperties = getTrackingProperties()
                                        ),
                                        isButtonVisible = chartData.overallTracking?.reportLabel.isNullOrEmpty()
                                            .not(),
                                        indicatorValue = index,
                                        settingId = -1,
                                        settingIds = it.skinSnapIndicatorSettings?.mapNotNull { it.skinSnapIndicatorSettingId }
                                            ?: listOf(),
                                        displaySeq = subindex,
                                        clickAction = "indicator",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = 15613,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "indicator_chart",
                                        clickTrackingObject = chartData.trackingObject
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                        // Within a category, detail items come first and chart items after them.
                        // flatten then joins the categories in skinSnap order.
                        val list2 = list.plus(pairIndicator3)
                        list2

                    }?.flatten()

                // selected indicator items
                val getSkinSnapIndicatorsForReportDetailList =
                    reportDetailSectionIndicatorControllerItemList?.filter {
                        (it as? SkinSnapReportControllerItem.SkinSnapIndicatorItem)?.isSelected
                            ?: false
                    } ?: listOf()

                // The section holds both the selected items, which are every detail and chart item
                // of the chosen category, and the full list. The first selected item's click
                // tracking object becomes the section's impression tracking object, or null when
                // nothing is selected.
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
                        isVisible = indicatorItem.contentOnlineConsultations != null,
                        isSelected = index == indexOfCatId,
                        title = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                        description = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc ?: "",
                        consultationButton = SkinSnapReportControllerItem.BtnAction.ConsultationButton(
                            url = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.url ?: "",
                            text = indicatorItem.contentOnlineConsultations?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.multimediaDesc ?: "",
                            clickAction = "consultation",
                            clickTrackingObject = indicatorItem.contentOnlineConsultations?.firstOrNull()?.trackingObject,
                            appPageSectionId = 15613,
                            trackingProperties = getTrackingProperties()
                        ),
                        impressionTrackingObject = indicatorItem.contentOnlineConsultations?.firstOrNull()?.trackingObject
                    )
                } ?: listOf()
                // With at least one skinSnap, exactly one consultation is selected, because
                // indexOfCatId is below both four and the skinSnap count. When skinSnaps is null
                // or empty, first throws NoSuchElementException, and the load ends in
                // onErrorReturn with an error message.
                val selectedConsultation =
                    getSkinSnapIndicatorsForReportConsultationList.first {
                        it.isSelected
                    }
                // There is one consultation item per skinSnap, visible when that skinSnap has
                // online consultation content. Its title, description and button come from the
                // first consultation's multimedia entries named title, desc and button, with empty
                // strings as fallbacks.
                val consultationSection = listOf(
                    SkinSnapReportControllerItem.ConsultationSection(
                        selectedConsultation,
                        getSkinSnapIndicatorsForReportConsultationList,
                        "consultation",
                        "section_consultation",
                        impressionTrackingObject = selectedConsultation.impressionTrackingObject,
                        appPageSectionId = 15613,
                        trackingProperties = getTrackingProperties()
                    )
                )

                // other concern
                val otherControllerItem = if (newReport) {
                    // Added only when newReport is true, which init and retry fill from isWithin.
                    // viewOtherConcerns removes it again. Both the impression and the click
                    // tracking use the report's own tracking object.
                    listOf(
                        SkinSnapReportControllerItem.OtherConcernsSection(
                            "other_concerns", "other", impressionTrackingObject = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.trackingObject,
                            appPageSectionId = 15613,
                            trackingProperties = getTrackingProperties(),
                            sectionDescription = "other_concerns",
                            impressionAction = "section_whitin",
                            clickTrackingObject = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.trackingObject
                        )
                    )
                } else {
                    listOf()
                }

                // Sections appear on screen in this order: report detail, consultation, then other
                // concerns when present.
                val controllerItems =
                    reportDetailSection + consultationSection + otherControllerItem
                // There are always exactly four tab buttons, for positions 0 to 3, so
                // indicatorButtonList[posSelector] below stays in range. A missing skinSnap gives
                // a blank name and a label ending in 0. Each label is the getFormattedString
                // skin-age text with calculatedAge appended directly after it.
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
                    // A banner whose action has isAddToCart true becomes an AddToCampaignCart
                    // carrying the cart flag and the item and price type ids, which are -1 when
                    // missing. Any other banner, including one with no action, becomes a DeepLink
                    // to its url. Both kinds use the multimedia entry named banner as the image. A
                    // null banner list stays null.
                    if (it.bannerAction?.isAddToCart == true) {
                        SkinSnapReportViewState.Banner.AddToCampaignCart(
                            isNewCart = it.bannerAction?.isNewCart == true,
                            itemTypeId = it.bannerAction?.itemTypeId ?: -1,
                            priceTypeId = it.bannerAction?.priceTypeId ?: -1,
                            urlBuy = it.bannerAction?.url ?: "",
                            banner = NetworkImageBanner(it.multiMedias?.firstOrNull { it.multimediaName == "banner" }?.filePath
                                ?: ""),
                            clickAction = "floating_banner",
                            impressionTrackingObject = it.trackingObject,
                            appPageSectionId = 15613,
                            trackingProperties = getTrackingProperties(),
                            clickTrackingObject = it.trackingObject,
                            impressionAction = "floating_banner"
                        )
                    } else {
                        SkinSnapReportViewState.Banner.DeepLink(
                            url = it.bannerAction?.url ?: "",
                            banner = NetworkImageBanner(it.multiMedias?.firstOrNull { it.multimediaName == "banner" }?.filePath
                                ?: ""),
                            clickAction = "floating_banner",
                            impressionTrackingObject = it.trackingObject,
                            appPageSectionId = 15613,
                            trackingProperties = getTrackingProperties(),
                            clickTrackingObject = it.trackingObject,
                            impressionAction = "floating_banner"
                        )
                    }


                }
                //floating for consultation button
                val consultationButton = if (floatingContent != null) {
                    // Built only when floating content exists; otherwise the floating button is
                    // null. Both its icon and its target url come from the multimedia entry named
                    // icon_oc.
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

                // Nested pairs carry seven values into the next step, which destructures them in
                // exactly this shape. Any change to one side needs the same change on the other.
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
                val (reportId, response) = pair11
                val (indicatorButtonList, controllerItems) = pair12
                val (pair21, consultationButton) = pair2
                val (posSelector, banners) = pair21

                // Sharing stays off unless the report explicitly enables it. A missing flag counts
                // as disabled.
                val isShareable =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.isEnableShareReport
                        ?: false

                val trackingObject = response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.trackingObject
                // The report time as text, with a 12-hour clock, an English AM/PM marker and two
                // spaces between date and time. It is an empty string when reportDt is missing.
                val reportDate =
                    response.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.reportDt?.formatDate(
                        format = "yyyy-MM-dd  hh:mm aa",
                        locale = Locale.ENGLISH
                    ) ?: ""

                // Builds on the live state, which by now is the startWith loading state, so fields
                // not listed here keep their values. reportId!! throws when no id was found.
                // selectedIndicator is the tab at posSelector, which is always between 0 and 3.
                val currentViewState = viewStateLiveData().value!!
                Observable.just(
                    currentViewState
                        .copy(
                            isLoading = false,
                            isDisplayIndicatorTabs = true,
                            reportId = reportId!!,
                            shareButton = if (isShareable) SkinSnapReportViewState.Button.Share("share", trackingObject, 15613, getTrackingProperties()) else null,
                            viewReportsButton = SkinSnapReportViewState.Button.ViewReports("report_list", trackingObject, 15613, getTrackingProperties()),
                            snapNowButton = SkinSnapReportViewState.Button.SnapNow("photo_now", trackingObject, 15613, getTrackingProperties()),
                            reportDate = reportDate,
                            indicators = indicatorButtonList,
                            selectedIndicator = (indicatorButtonList[posSelector]).indicator,
                            controllerItems = controllerItems,
                            errorMessage = null,
                            floatingButton = consultationButton,
                            reportResponse = response,
                            indicatorIndex = posSelector,
                            floatingBanners = banners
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
                // A PopUpMessageException shows the no-report pop-up. Any other error becomes an
                // errorMessage from apiExceptionHelperV2. Both cases stop loading and keep the
                // rest of the current state. onErrorReturn comes after observeOn, so this fallback
                // state is built on the main thread, and the stream completes after emitting it.
                Timber.e(it)
                when (it) {
                    is PopUpMessageException -> viewStateLiveData().value!!
                        .copy(
                            isLoading = false,
                            popUpErrorMessage = getFormattedString(R.string.skinsnap_no_report)
                        )
                    else -> {
                        viewStateLiveData().value!!
                            .copy(
                                isLoading = false,
                                errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                            )
                    }
                }
            }
            .startWith(
                viewStateLiveData().value!!
                    .copy(
                        isLoading = true,
                        isDisplayIndicatorTabs = false,
                        isPageInitialized = newReport.not(),
                        reportId = reportId ?: viewStateLiveData().value!!.reportId,
                        isLatestReport = null
                    )
            )
            .subscribe { viewState ->
                this.viewState.value = viewState
            }
    }

    /**
     * Each of these getters reads the arguments Bundle on every access instead of storing the
     * value.
     */
    private val defaultIndicatorCatId: Int? get() = arguments.getIntOrNull(ARG_DEFAULT_INDICATOR_CAT_ID)

    private val reportId: Int? get() = arguments.getIntOrNull(ARG_REPORT_ID)

    /**
     * Bundle.getBoolean returns false when the key is absent, so both flags default to false.
     */
    private val isNewReport: Boolean get() = arguments.getBoolean(ARG_IS_NEW_REPORT)

    private val isWithin: Boolean get() = arguments.getBoolean(ARG_IS_WHITIN)

    // Intent

    fun addToCampaignCart(
        isNewCart: Boolean?,
        shoppingCartTypeId: ShoppingCartTypeId,
        itemTypeId: Int,
        priceTypeId: Int,
        navigationTarget: SkinSnapReportViewState.NavigationTarget,
        isSetQty: Boolean
    ) {

        // Adds one unit of the campaign item to the cart. Once the response passes filterApiError,
        // the state navigates to navigationTarget. A loading state is emitted first. On an error,
        // loading stops and apiExceptionHelperV2's message is shown, with no navigation.
        disposables += purchaseRepository
            .saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId,
                isNewCart = isNewCart,
                isSetQty = isSetQty,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                qty = 1
            )
            .filterApiError()
            .map {
                // Reads the live state when the response arrives, so changes made while the
                // request ran are kept.
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    navigationTarget = navigationTarget
                )
            }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun addToProductCart(itemTypeId: Int, priceTypeId: Int, url: String) {
        // Adds one unit of the product to the PRODUCT cart. After success, an empty url keeps the
        // user on the screen and shows the added-to-cart text through errorMessage. A non-empty
        // url becomes a DeepLink navigation target with no message.
        disposables += purchaseRepository
            .saveShoppingCartForItemUpdate(
                ShoppingCartTypeId.PRODUCT,
                itemTypeId,
                false,
                priceTypeId,
                1,
                null
            )
            .filterApiError()
            .map {
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    errorMessage = if (url.isEmpty()) getString(R.string.my_account_affiliate_msg_added_to_cart) else null,
                    navigationTarget = if (url.isEmpty()) null else SkinSnapReportViewState.NavigationTarget.DeepLink(
                        url
                    )
                )
            }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun onBackPressed() {
        // In preview mode, back returns to the report. In report mode, it sets the Back navigation
        // target for the screen to act on. The when covers both Mode subtypes without an else
        // branch.
        disposables += Observable.fromCallable {
            when (viewStateLiveData().value!!.mode) {
                is SkinSnapReportViewState.Mode.Preview -> {
                    viewStateLiveData().value!!.copy(
                        mode = SkinSnapReportViewState.Mode.Report
                    )
                }
                is SkinSnapReportViewState.Mode.Report -> {
                    viewStateLiveData().value!!.copy(
                        navigationTarget = SkinSnapReportViewState.NavigationTarget.Back
                    )
                }
            }
        }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    /**
     * Clearing the disposables stops every running load, cart, bookmark and mode stream, so no
     * state is assigned after the view model is gone. saveMemberAction is not in disposables,
     * because it runs in viewModelScope. The repository's image data cache is reset as well.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        skinSnapRepository.resetImageDataCache()
    }

    /**
     * Switches to preview mode over the given banners, starting at position currentItem.
     * onBackPressed and readReport switch back to report mode.
     */
    fun preview(banners: List<SkinSnapReportImageBanner>, currentItem: Int) {
        disposables += Observable.fromCallable {
            viewState().copy(
                mode = SkinSnapReportViewState.Mode.Preview(banners, currentItem)
            )
        }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Returns to report mode from preview. Like the back path, it goes through
     * viewStateTransformer.
     */
    fun readReport() {
        disposables += Observable.fromCallable {
            viewState().copy(mode = SkinSnapReportViewState.Mode.Report)
        }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Loads the pop-up contents, extracts the dialog content with PopUpContentExtractor and stores
     * it in contentDialog. resetContentDialog clears it after the dialog is shown. The state is
     * copied after observeOn, on the main thread. An error shows the throwable's own message,
     * which can be null, rather than a message from apiExceptionHelperV2.
     */
    fun refreshContentPopup() {
        disposables += commonRepository.getContentsForPopUp(15133)
            .filterApiError()
            .map(PopUpContentExtractor.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(contentDialog = it) }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun refreshSelectedTabData() {
        // Passes the tab that is already selected, so the companion builder returns the current
        // state unchanged. The only effect is that this state runs through the indicator,
        // view-state and chart transformers again.
        selectIndicator(viewState().selectedIndicator)
    }

    fun resetContentDialog() {
        // Called after the dialog has been shown, so that a later state does not show it again.
        viewState.value = viewState().copy(contentDialog = null)
    }

    fun resetErrorMessage() {
        // errorMessage also carries the added-to-cart notice from addToProductCart, so this clears
        // that notice too.
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        // Clears a navigation target after the screen has acted on it, so a later state does not
        // navigate again.
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    fun resetPopUpErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(popUpErrorMessage = null)
    }

    fun retry() {
        // Reloads with the same arguments as init. When the arguments carry no report id, the id
        // stored in the current state is used.
        loadReport(reportId, isNewReport, defaultIndicatorCatId, isWithin)
    }

    /**
     * For a logged-in user, this sends the opposite of isWishList. When the call emits, it flips
     * the bookmark on the matching article. A logged-out user is sent to Login and no request is
     * made.
     */
    fun saveBookmark(contentId: Int, isWishList: Boolean) {
        if (userManager.isLoggedIn()) {
            val temp = !isWishList
            disposables += communityRepository.saveMemberContentAssocsForWishList(contentId, temp)
                .map {
                    val newState = viewStateLiveData().value!!
                    // Both article sections are updated from the same copy of the items. In each
                    // one, only the first section of that type and the first article with the
                    // matching id change. A missing section or article leaves the list as it is.
                    val timeSpentCreateMutableControlViewModels = viewStateLiveData().value!!.controllerItems.toMutableList()
                    // Update the bookmark of the saved article in the article section, if present
                    val articleSectionIndex = timeSpentCreateMutableControlViewModels.indexOfFirst { it is SkinSnapReportControllerItem.ArticleSection }
                    if (articleSectionIndex != -1) {
                        val section = timeSpentCreateMutableControlViewModels[articleSectionIndex] as SkinSnapReportControllerItem.ArticleSection
                        val articleItems = section.articleItems.toMutableList()
                        // Here articles match on contentId. The V2 section below matches on
                        // articleId instead.
                        val articleIndex = articleItems.indexOfFirst { it is SkinSnapReportControllerItem.ArticleItem && it.contentId == contentId }
                        if (articleIndex != -1) {
                            val item = articleItems[articleIndex] as SkinSnapReportControllerItem.ArticleItem
                            // The icon and the label follow the new flag: temp true gives the
                            // bookmarked icon and the saved text, and false gives the plain icon
                            // and the save text.
                            articleItems[articleIndex] = item.copy(
                                bookmark = item.bookmark.copy(
                                    isWishList = temp,
                                    wishListRes = if (temp) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    wishListText = if (temp) R.string.common_bookmark_saved else R.string.common_bookmark_save
                                )
                            )
                        }
                        // The section is replaced even when no article matched; in that case the
                        // copy is equal to the old one.
                        timeSpentCreateMutableControlViewModels[articleSectionIndex] = section.copy(articleItems = articleItems)
                    }

                    // Same update for the V2 article section, if present
                    val articleSectionV2Index = timeSpentCreateMutableControlViewModels.indexOfFirst {
                        it is SkinSnapReportControllerItem.ArticleSectionV2
                    }
                    if (articleSectionV2Index != -1) {
                        val articleSectionV2Section = timeSpentCreateMutableControlViewModels[articleSectionV2Index] as SkinSnapReportControllerItem.ArticleSectionV2
                        val articleItemsV2 = articleSectionV2Section.articleItems.toMutableList()
                        val articleIndexV2 = articleItemsV2.indexOfFirst {
                            it is SkinSnapReportControllerItem.ArticleItemV2 &&
                                    it.articleId == contentId
                        }

                        if (articleIndexV2 != -1) {
                            val articleItem = articleItemsV2[articleIndexV2] as SkinSnapReportControllerItem.ArticleItemV2
                            articleItemsV2[articleIndexV2] = articleItem.copy(
                                bookmark = articleItem.bookmark.copy(
                                    isWishList = temp,
                                    wishListRes = if (temp) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    wishListText = if (temp) R.string.common_bookmark_saved else R.string.common_bookmark_save
                                )
                            )
                        }
                        timeSpentCreateMutableControlViewModels[articleSectionV2Index] = articleSectionV2Section.copy(articleItems = articleItemsV2)
                    }

                    // newState is the state read when the response arrived, so fields changed
                    // while the request ran keep those changes.
                    newState.copy(isLoading = false, controllerItems = timeSpentCreateMutableControlViewModels)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    // On failure only loading stops, and the bookmarks keep their previous look.
                    viewStateLiveData().value!!.copy(isLoading = false)
                }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribe { viewState.value = it }
        } else {
            viewState.value = viewStateLiveData().value!!.copy(
                navigationTarget = SkinSnapReportViewState.NavigationTarget.Login
            )
        }
    }

    fun saveMemberAction(memberActionId: Int?) {
        // Runs in viewModelScope rather than in disposables, and the response is not used.
        viewModelScope.launch {
            // Failures are silently ignored
            runCatching {
                // SaveMemberActionCoroutine blocks its thread with blockingFirst, so it runs on
                // Dispatchers.IO while the launched coroutine suspends and the main thread stays
                // free.
                withContext(Dispatchers.IO) { SaveMemberActionCoroutine(this@SkinSnapReportViewModel, memberActionId).invoke(this) }
            }
        }
    }

    fun selectIndicator(selectedIndicator: SkinSnapReportViewState.Indicator) {
        // Builds the new selection on an IO thread and passes it through all three transformers,
        // as loadReport does. On an error, the error is logged and the current state is kept.
        disposables += Observable.fromCallable { selectIndicator(this, selectedIndicator) }
            .compose(indicatorTransformer)
            .compose(viewStateTransformer)
            .compose(chartTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewStateLiveData().value!!
            }
            .subscribe { viewState.value = it }
    }

    fun toggleChart(skinSnapIndicatorId: Int) {
        // Swaps the detail item with id skinSnapIndicatorId for its chart item in two steps. The
        // startWith state is built at once on the calling thread. It hides the FeatureCountItem or
        // IndicatorLevelItem with that id and shows the TrendingChartItem with that id, and other
        // items keep their isVisible. After that state is assigned, updateSelectedIndicatorItems
        // refreshes the section's selected items on an IO thread. For id 42, detail item 42 is
        // hidden and chart 42 is shown.
        disposables += Observable.fromCallable { updateSelectedIndicatorItems(this) }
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
                            // indexOf finds the section by equality. Because the section is the
                            // first ReportDetailSection, the index found is that section's own.
                            val reportDetailSectionIndex = reportDetailSection?.let { indexOf(it) } ?: -1

                            if (reportDetailSectionIndex != -1) {
                                // !! holds here, because a non-negative index means the section
                                // was found.
                                this[reportDetailSectionIndex] = reportDetailSection!!.copy(
                                    skinSnapIndicatorItems = reportDetailSection.skinSnapIndicatorItems
                                        .map {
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
        // Does the reverse of toggleChart: the startWith state shows the detail item with this id
        // and hides its chart item. updateReportDetailSection then refreshes the selected items on
        // an IO thread.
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
                            val reportDetailSectionIndex = reportDetailSection?.let { indexOf(it) } ?: -1

                            if (reportDetailSectionIndex != -1) {
                                // !! holds here, because a non-negative index means the section
                                // was found.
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
        // Removes the other-concerns section. Unlike the other actions, the result does not pass
        // through viewStateTransformer, and no loading state is emitted.
        disposables += Observable.fromCallable { withoutOtherConcerns(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }
}
