/*
 * Builds and updates the skin-snap screen state held in the inherited viewState. getContents zips
 * two repository responses and turns the content list into typed controller sections, one AI tab,
 * a share button and the count and noOfMonth settings, then merges them into the current state.
 * getReportList separately fills the action button from the first report, using the count and
 * noOfMonth that getContents stored. selectTab and loadMore only rework the current state.
 * getContents, selectTab and loadMore all end in viewStateTransformer, and each Rx chain turns
 * errors into state through onErrorReturn.
 */
package com.torrenor.gratus.ui.skinsnap

import android.app.Application
import android.graphics.Paint
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.ContentForAppPageSection
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.tuples.Sextuple
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SkinSnapViewModel @Inject constructor(
    private val skinSnapRepository: SkinSnapRepository,
    private val commonRepository: CommonRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    application: Application
) : GratusViewModel<SkinSnapViewState>(application) {

    /**
     * Holds every subscription the public methods start, so onCleared can dispose them together.
     * Each chain adds itself with += right after subscribing.
     */
    private val disposables = CompositeDisposable()

    // Shows the controller items that belong to the currently selected tab
    private val viewStateTransformer: ObservableTransformer<SkinSnapViewState, SkinSnapViewState> = ObservableTransformer {
        // Applied last in getContents, selectTab and loadMore, so any controllerItems set by an
        // earlier step is replaced by the list filtered from controllerItemsMap and tabs.
        it.map(SelectedTabItemsFilter)
    }

    companion object {
        const val DEFAULT_ROW_NO_FETCH_NEXT = 10
    }

    init {
        // Seeds the state so viewState() has a value to copy before any response arrives. The
        // other methods copy from it.
        viewState.value = SkinSnapViewState.initial()
    }

    fun getContents(
        tabId: String,
        preSelectedSkinSnapIndicatorCatId: Int?
    ) {
        // Zip emits once, after both requests have answered, pairing the page-section settings
        // (first) with the section's contents (second). If either request fails, the mapping is
        // skipped and onErrorReturn runs. startWith emits a loading copy of the state, computed
        // when getContents is called, before any response and on the caller's thread. Parsing runs
        // on io, and only the merge into viewState runs on the main thread.
        Observables
            .zip(
                commonRepository.getAppPageSectionsForAppPage(15138)
                    .subscribeOn(Schedulers.io()),
                skinSnapRepository.getContentsForAppPageSection(15612)
                    .subscribeOn(Schedulers.io())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
            // Used both to find this section's params in the first response and as
            // appPageSectionId on every built item. It matches the id passed to
            // getContentsForAppPageSection.
            val pageSectionId: Int = 15612
                val params: GetAppPageSectionsForAppPageResponse.AppPageSectionJson.Params? =
                    it.first.responseResult?.getAppPageSectionsForAppPage?.appPageSection?.firstOrNull { it.appPageSectionId == pageSectionId }
                        ?.appPageSectionJson?.params

                // Without matching params the defaults apply: count 1 and noOfMonth 6.
                // termAndCondTypeId then stays null, so no terms item is added.
                val count: Int = params?.count ?: 1
                val noOfMonth: Int = params?.noOfMonth ?: 6
                val termAndCondTypeId: Int? = params?.termAndConditionTypeId

                val getContentsForAppPageSectionResponse: List<ContentForAppPageSection>? =
                    it.second.responseResult?.getContentsForAppPageSection?.content

                // The tab label comes from the first content of type 1, from its multimedia named
                // tab_ai. If any link in that chain is missing, the string resource is used
                // instead.
                val aiTabDesc: String = getContentsForAppPageSectionResponse
                    ?.firstOrNull { item -> item.contentTypeId == 1 }
                    ?.multimedia?.firstOrNull { it.multimediaName == "tab_ai" }
                    ?.multimediaDesc
                    ?: getFormattedString2(R.string.skin_snap_landing_tab_ai)
                val aiTabTrackingProperties = getTrackingProperties()

                // This is the only tab built. It is marked selected so SelectedTabItemsFilter
                // finds it and shows its list.
                val tabAi = SkinSnapViewState.Tab.AI(
                    name = aiTabDesc,
                    isSelected = true,
                    clickAction = "ai_tab",
                    clickTrackingObject = null,
                    appPageSectionId = pageSectionId,
                    trackingProperties = aiTabTrackingProperties
                )

                // Content of type 198 adds no section. It only feeds shareInfo below, and when it
                // is absent the share button becomes None.
                val shareContent: ContentForAppPageSection? =
                    getContentsForAppPageSectionResponse?.firstOrNull { it.contentTypeId == 198 }

                // Sections appear in the order the response lists them, followed by the optional
                // terms item. This same list instance is used both as controllerItems and as the
                // AI tab's map entry.
                val controllerItemList = mutableListOf<SkinSnapControllerItem>()

                getContentsForAppPageSectionResponse
                    ?.forEach {
                        // Content types outside these four branches add nothing, and a null
                        // content list leaves the list empty.
                        when (it.contentTypeId) {
                            189 -> { // Banners
                                // The section description is the content id as text, or "-1" when
                                // the id is null.
                                val title: String = (it.contentId ?: -1).toString()
                                // Both lists map the same multimedia in the same order, so
                                // banners[i] and bannerItems[i] describe one image. A missing
                                // filePath becomes an empty URL.
                                val listItem: List<NetworkImageBanner> =
                                    it.multimedia?.map { NetworkImageBanner(it.filePath ?: "") }
                                        ?: emptyList()
                                val subItems: List<SkinSnapControllerItem.BannerItem> =
                                    it.multimedia?.map {
                                        SkinSnapControllerItem.BannerItem(
                                            id = it.multimediaId ?: -1,
                                            imageUrl = it.filePath ?: "",
                                            url = it.url ?: "",
                                            impressionAction = "banner",
                                            impressionTrackingObject = it.trackingObject,
                                            appPageSectionId = pageSectionId,
                                            trackingProperties = getTrackingProperties()
                                        )
                                    } ?: emptyList()
                                val name: String = "skin_snap_banners_${it.contentId}"
                                controllerItemList.add(
                                    SkinSnapControllerItem.BannerSection(
                                        banners = listItem,
                                        bannerItems = subItems,
                                        sectionDescription = title,
                                        id = name,
                                        impressionAction = "section_banner",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = pageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                            190 -> { // Slides
                                val title: String =
                                    it.multimedia?.firstOrNull { it.multimediaName == "title" }
                                        ?.multimediaDesc ?: ""
                                val subTitle: String =
                                    it.multimedia?.firstOrNull { it.multimediaName == "sub_title" }
                                        ?.multimediaDesc ?: ""
                                // In this section the content id goes into id and the prefixed key
                                // into sectionDescription, the reverse of the banner section.
                                val id: String = (it.contentId ?: -1).toString()
                                // Blank counts as absent. For example, a title of only spaces
                                // gives hasTitle false but is still passed through as title.
                                val showTitle: Boolean = title.isNotBlank()
                                val showSubtitle: Boolean = subTitle.isNotBlank()
                                // Each child content becomes one slide, with its image taken from
                                // filePath and its text from multimediaDesc. With no children, the
                                // slider is empty.
                                val listItem: List<SkinSnapControllerItem.SlideItem> =
                                    it.contentChild?.map {
                                        val slideItemId: Int = it.contentId ?: -1
                                        val slideItemImage: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "image" }
                                                ?.filePath ?: ""
                                        val slideItemTitle: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "title" }
                                                ?.multimediaDesc ?: ""
                                        val slideItemDesc: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "desc" }
                                                ?.multimediaDesc ?: ""
                                        SkinSnapControllerItem.SlideItem(
                                            id = slideItemId,
                                            imageUrl = slideItemImage,
                                            title = slideItemTitle,
                                            description = slideItemDesc,
                                            impressionAction = "slide",
                                            impressionTrackingObject = it.trackingObject,
                                            appPageSectionId = pageSectionId,
                                            trackingProperties = getTrackingProperties()
                                        )
                                    }
                                        ?: emptyList()
                                val slideSectionId:String = "skin_snap_slides_${it.contentId}"
                                controllerItemList.add(
                                    SkinSnapControllerItem.SlideSection(
                                        id,
                                        title = title,
                                        hasTitle = showTitle,
                                        description = subTitle,
                                        hasDesc = showSubtitle,
                                        slideItems = listItem,
                                        sectionDescription = slideSectionId,
                                        impressionAction = "section_slider",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = pageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                            192 -> { // JTBD Section
                                // Despite its name, this holds the numeric content id, which
                                // becomes the section id. The visible heading is subTitle, read
                                // from the multimedia named title.
                                val title: Int = it.contentId ?: -1
                                val subTitle: String =
                                    it.multimedia?.firstOrNull { it.multimediaName == "title" }
                                        ?.multimediaDesc ?: ""
                                val listItem: List<SkinSnapControllerItem.JTBDItem> =
                                    it.contentChild?.map {
                                        val id: Int = it.contentId ?: -1
                                        val image: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "image" }
                                                ?.filePath ?: ""
                                        val title: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "title" }
                                                ?.multimediaDesc ?: ""
                                        val desc: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "desc" }
                                                ?.multimediaDesc ?: ""
                                        SkinSnapControllerItem.JTBDItem(
                                            id = id,
                                            imageUrl = image,
                                            title = title,
                                            description = desc,
                                            impressionAction = "jtbd",
                                            impressionTrackingObject = it.trackingObject,
                                            appPageSectionId = pageSectionId,
                                            trackingProperties = getTrackingProperties()
                                        )
                                    }
                                        ?: emptyList()
                                // This string key goes into sectionDescription, while the section
                                // id takes the numeric content id above.
                                val id: String = "skin_snap_jtbds_${it.contentId}"
                                controllerItemList.add(
                                    SkinSnapControllerItem.JTDBSection(
                                        title = subTitle,
                                        jtbdItems = listItem,
                                        sectionDescription = id,
                                        id = title,
                                        impressionAction = "section_box",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = pageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                            194 -> { // KOL Section
                                // A new Paint is made for each KOL section on the io thread, and
                                // no text size is set, so widths are compared at Paint's default
                                // size. When two descriptions have the same width the first is
                                // kept, and no children gives an empty string.
                                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                // Child description with the widest rendered text
                                val longestDesc: String =
                                    it.contentChild?.map {
                                        it.multimedia?.firstOrNull { it.multimediaName == "desc" }
                                            ?.multimediaDesc ?: ""
                                    }?.maxByOrNull { paint.measureText(it) }
                                        ?: ""
                                // As in the JTBD branch, the numeric content id becomes the
                                // section id and subTitle becomes the heading.
                                val title: Int = it.contentId ?: -1
                                val subTitle: String =
                                    it.multimedia?.firstOrNull { it.multimediaName == "title" }
                                        ?.multimediaDesc ?:""
                                val listItem: List<SkinSnapControllerItem.KolItem> =
                                    it.contentChild?.map {
                                        val id: Int = it.contentId ?: -1
                                        val image: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "image" }
                                                ?.filePath ?: ""
                                        val title: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "title" }
                                                ?.multimediaDesc ?: ""
                                        val desc: String =
                                            it.multimedia?.firstOrNull { it.multimediaName == "desc" }
                                                ?.multimediaDesc ?: ""
                                        // Every item in one section receives the same
                                        // longestDescription value.
                                        SkinSnapControllerItem.KolItem(
                                            id = id,
                                            imageUrl = image,
                                            name = title,
                                            description = desc,
                                            longestDescription = longestDesc,
                                            impressionAction = "kol",
                                            impressionTrackingObject = it.trackingObject,
                                            appPageSectionId = pageSectionId,
                                            trackingProperties = getTrackingProperties()
                                        )
                                    }
                                        ?: emptyList()
                                val id:String = "skin_snap_kols_${it.contentId}"
                                controllerItemList.add(
                                    SkinSnapControllerItem.KolSection(
                                        title = subTitle,
                                        kolItems = listItem,
                                        sectionDescription = id,
                                        id = title,
                                        impressionAction = "section_square_slider",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = pageSectionId,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )
                            }
                        }
                    }

                // Added after all content sections, so whenever params carry a type id the terms
                // item is the last entry.
                termAndCondTypeId?.let {
                    controllerItemList.add(
                        SkinSnapControllerItem.TermsAndConditionsItem(
                            termAndConditionTypeId = it,
                            clickAction = "term_and_condition",
                            clickTrackingObject = null,
                            appPageSectionId = pageSectionId,
                            trackingProperties = getTrackingProperties()
                        )
                    )
                }

                // The share URL is read from multimediaDesc, but the thumbnail from filePath. Each
                // missing entry becomes an empty string.
                val shareInfo: SkinSnapViewState.ShareInfo? =
                    shareContent?.let {
                        val shareTitle: String =
                            it.multimedia?.firstOrNull { it.multimediaName == "share_title" }
                                ?.multimediaDesc ?: ""
                        val shareMessage: String =
                            it.multimedia?.firstOrNull { it.multimediaName == "share_message" }
                                ?.multimediaDesc ?: ""
                        val shareUrl: String =
                            it.multimedia?.firstOrNull { it.multimediaName == "share_url" }
                                ?.multimediaDesc ?: ""
                        val shareThumbnail: String =
                            it.multimedia?.firstOrNull { it.multimediaName == "share_thumbnail_url" }
                                ?.filePath ?: ""
                        SkinSnapViewState.ShareInfo(
                            title = shareTitle,
                            description = shareMessage,
                            url = shareUrl,
                            imageUrl = shareThumbnail,
                            clickAction = "share",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = pageSectionId,
                            trackingProperties = getTrackingProperties()
                        )
                    }

                // This positional bundle is read back by index in the next map, in this order:
                // list, noOfMonth, count, shareInfo, tab-to-items map, tabs. Changing the order
                // here means changing those reads too.
                Sextuple(controllerItemList, noOfMonth, count, shareInfo, mapOf(tabAi to controllerItemList), listOf(tabAi))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val controllerItems: MutableList<SkinSnapControllerItem> = it.first
                val noOfMonth: Int = it.second
                val count: Int = it.third
                val shareInfo: SkinSnapViewState.ShareInfo? = it.fourth
                // Persisted before the state is emitted. The same value also goes into viewState,
                // where getReportList reads it.
                sharedPreferencesManager.setSkinSnapNoOfMonth(noOfMonth)
                // Copies the state as it is when the response arrives, so fields set in the
                // meantime, such as btnAction from getReportList, are kept. The controllerItems
                // set here is then recomputed by viewStateTransformer.
                viewState()
                    .copy(
                        isLoading = false,
                        controllerItems = controllerItems,
                        errorMessage = null,
                        noOfMonth = noOfMonth,
                        count = count,
                        btnShare = shareInfo?.let { SkinSnapViewState.BtnShare.Share(it) }
                            ?: SkinSnapViewState.BtnShare.None,
                        controllerItemsMap = it.fifth,
                        tabs = it.sixth
                    )
            }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                // Starts from SkinSnapViewState.error() instead of copying the current state, so
                // the current tabs and items are not carried into the error state. The chain
                // completes after this emission.
                SkinSnapViewState.error().copy(errorMessage =  apiExceptionHelperV2.getErrorMessage(it))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
            .let { disposables += it }

    }

    /**
     * Takes the ViewModel as a parameter but only reads its viewState. A tab is selected exactly
     * when its id equals selectedTab.id. For example, with AI id "a" (selected) and Witness id
     * "w", choosing "w" gives AI false and Witness true. If no id matches, every tab ends up
     * unselected.
     */
    private fun selectTabState(model: SkinSnapViewModel, selectedTab: SkinSnapViewState.Tab): SkinSnapViewState {
        val state = model.viewState()
        // The when is an expression over the Tab subtypes, so any new subtype needs its own branch
        // here before this compiles.
        val updatedTabs = state.tabs.map { tab ->
            when (tab) {
                is SkinSnapViewState.Tab.AI -> tab.copy(isSelected = tab.id == selectedTab.id)
                is SkinSnapViewState.Tab.Witness -> tab.copy(isSelected = tab.id == selectedTab.id)
            }
        }
        return state.copy(tabs = updatedTabs)
    }

    /**
     * Requests reports using the count and noOfMonth currently in the state. Before getContents
     * has stored the section params, the initial state's values are used.
     */
    fun getReportList() {
        // FirstReportExtractor throws when the response holds no report. That case, like any
        // request error, ends in onErrorReturn and sets btnAction to None.
        skinSnapRepository.getSkinSnapIndicatorsForReportList(
            count = viewState().count,
            mobileNo = null,
            mobileNoCountryCode = null,
            noOfMonth = viewState().noOfMonth
        )
            .filterApiError()
            .map(FirstReportExtractor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The copy is taken on the main thread when the report arrives, and only btnAction
                // changes. reportId falls back to -1 when null, and appPageSectionId repeats the
                // section id used in getContents.
                viewState()
                    .copy(btnAction = SkinSnapViewState.BtnAction.LatestReport(
                        SkinSnapViewState.Report(
                            reportId = it.reportId ?: -1,
                            clickAction = "report",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = 15612,
                            trackingProperties = getTrackingProperties()
                        ))
                    )
            }
            .onErrorReturn {
                // A failure only hides the action button. errorMessage is left unchanged, so a
                // failed report lookup shows no error.
                Timber.e(it)
                viewState().copy(btnAction = SkinSnapViewState.BtnAction.None)
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    /**
     * Makes no request. It re-runs the tab filter over the current state, so controllerItems is
     * rebuilt from controllerItemsMap.
     */
    fun loadMore() {
        // Does nothing while a getContents load is still in progress.
        if (viewState().isLoading) return
        // The state is captured when loadMore is called, not when the io scheduler later runs the
        // filter.
        Observable.just(viewState())
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = apiExceptionHelperV2.getErrorMessage(it))
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every tracked subscription, so no pending response writes to viewState after
        // the ViewModel is cleared.
        disposables.clear()
    }

    /**
     * Clears only errorMessage. Items, tabs and the loading flag stay as they are.
     */
    fun resetErrorMessage(){
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * No scheduler is set, so the callable, the filter and the state write all run synchronously
     * on the calling thread before selectTab returns.
     */
    fun selectTab(selectedTab: SkinSnapViewState.Tab) {
        // fromCallable routes any exception from selectTabState or the filter into onErrorReturn,
        // where it becomes an errorMessage on the current state.
        Observable
            .fromCallable { selectTabState(this, selectedTab) }
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = apiExceptionHelperV2.getErrorMessage(it))
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }
}
