package com.torrenor.gratus.ui.mall

import android.app.Application
import android.graphics.Color
import android.os.HandlerThread
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeRequest
import com.torrenor.gratus.ui.mall.MallControllerItem.ExclusiveBrandsSection
import com.torrenor.gratus.ui.mall.MallControllerItem.JtbdContentsSection
import com.torrenor.gratus.ui.mall.MallControllerItem.JtbdFiltersSection
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MallViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val liveStreamingRepository: LiveStreamingRepository,
    private val userManager: UserManager,
    application: Application
) : GratusViewModel<MallViewState>(application) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every state change below runs its callable on this one looper thread, so the changes run one
     * at a time, in the order they were requested, and each reads the state the previous one
     * produced.
     */
    private val handlerThread = HandlerThread("gratus_mall").apply { start() }
    private val scheduler: Scheduler = AndroidSchedulers.from(handlerThread.looper)

    val scrollToJtbdEvents = MutableLiveData<Event<Int>>()

    init {
        // The state is set before any action can run, because the actions read it with !!.
        viewState.value = MallViewState.initial()
        getContents()
    }

    fun selectBrand(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable.add(
            Observable.fromCallable<MallViewState> {
                val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
                // With no ExclusiveBrandsSection, the state is re-emitted unchanged.
                val index = controllerItems.indexOfFirst { it is ExclusiveBrandsSection }
                if (index != -1) {
                    val origin = controllerItems[index] as ExclusiveBrandsSection
                    // Exactly the brand whose id matches ends up selected with its selected logo.
                    // Every other brand gets its dimmed logo.
                    controllerItems[index] = origin.copy(
                        brandItems = origin.brandItems.map { it.copy(isSelected = it.id == selectedBrandItem.id, logoUrl = if (it.id == selectedBrandItem.id) it.selectedLogoUrl else it.dimmedLogoUrl) },
                        brandLogoItem = selectedBrandItem.brandLogoItem,
                        brandDetailItems = selectedBrandItem.brandDetailItems
                    )
                }
                viewStateLiveData().value!!.copy(controllerItems = controllerItems)
            }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
        )
    }

    fun selectJTBD(index: Int) {
        compositeDisposable.add(
            Observable.fromCallable<Triple<Int, MallViewState?, Long>> {
                val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                // reset JTBD filters section
                val filtersIndex = controllerItems.indexOfFirst { it is JtbdFiltersSection }
                if (filtersIndex != -1) {
                    val filtersSection = controllerItems[filtersIndex] as JtbdFiltersSection
                    controllerItems[filtersIndex] = filtersSection.copy(iconRes = R.drawable.down_arrow)
                }

                // refresh JTBD contents section
                val contentsIndex = controllerItems.indexOfFirst { it is JtbdContentsSection }
                if (contentsIndex != -1) {
                    val contentsSection = controllerItems[contentsIndex] as JtbdContentsSection
                    // A fresh timestamp makes the copied section differ from the previous one even
                    // when nothing else changed.
                    controllerItems[contentsIndex] = contentsSection.copy(displaySeq = System.currentTimeMillis())
                }

                // tag of the selected filter among the visible ones, -1 if there is none
                val filtersSection = controllerItems.find { it is JtbdFiltersSection } as JtbdFiltersSection?
                val contentsSection = controllerItems.find { it is JtbdContentsSection } as JtbdContentsSection?
                val selectedTagId = filtersSection?.jtbdFilters?.filter { it.isVisible }?.get(index)?.tagId ?: -1

                // contents of this tag are already present, no need to load them
                val isLoaded = contentsSection?.jtbdTypes?.any { it.tagId == selectedTagId } == true

                // The cached path keeps the current state with the reset arrow and new displaySeq,
                // and makes no network call.
                if (isLoaded) {
                    Triple(selectedTagId, viewStateLiveData().value!!.copy(controllerItems = controllerItems), 0L)
                } else {
                    // blockingFirst holds the looper thread until the network call finishes, so
                    // later brand, JTBD or filter requests wait behind it.
                    homeRepository.getContentsForHome(
                        11000,
                        42130,
                        GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                        "EMPTY_APP_PAGE_SECTION_VERSION",
                        getApplication<Application>().getVersionName(),
                        tags = listOf(GetContentsForHomeRequest.Tag(selectedTagId))
                    )
                        .map { jtbdPageSectionResponse ->
                            if (jtbdPageSectionResponse.appPage == null || jtbdPageSectionResponse.appPageSections == null || jtbdPageSectionResponse.appPageSections.isEmpty()) {
                                // A null state makes the subscriber skip the update. The arrow
                                // reset and the displaySeq refresh made above are then dropped as
                                // well.
                                return@map Triple(selectedTagId, null, System.currentTimeMillis())
                            }

                            // update jtbdTypes with jobs
                            val newControllerItems = controllerItems.map {
                                when (it) {
                                    is JtbdContentsSection -> {
                                        val types = it.jtbdTypes.toMutableList().map { type ->
                                            val filteredJobs = jtbdPageSectionResponse.appPageSections.first().asJtbdList(TagFilter.Default)
                                            val jobs = type.jtbds.map { job ->
                                                val jtbdFromServer = filteredJobs.firstOrNull { j -> j.tagId == job.tagId }
                                                jtbdFromServer?.let { j ->
                                                    job.copy(
                                                        course = j.course,
                                                        workSeq = j.workSeq,
                                                        contentTitle = j.contentTitle,
                                                        workPrice = j.workPrice,
                                                        workOriginPrice = j.workOriginPrice,
                                                        signNo = j.signNo,
                                                        symbolName = j.symbolName,
                                                        symbolUrl = j.symbolUrl,
                                                        bannerUrl = j.bannerUrl,
                                                        workUrl = j.workUrl
                                                    )
                                                } ?: job
                                            }
                                            type.copy(jtbds = jobs)
                                        }
                                        // After a load, displaySeq goes back to 0 and the contents
                                        // filter is forced to TREATMENT, whatever filter was
                                        // applied before.
                                        it.copy(displaySeq = 0, selectedFilterType = JTBDFilterType.TREATMENT, jtbdTypes = types)
                                    }
                                    else -> it
                                }
                            }
                            // This is built from initial(), not the current state, so every field
                            // except isLoading and controllerItems goes back to its initial value.
                            Triple(selectedTagId, MallViewState.initial().copy(isLoading = false, controllerItems = newControllerItems), System.currentTimeMillis())
                        }
                        .blockingFirst()
                }
            }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.second?.let { viewState.value = it }
                }, Throwable::printStackTrace)
        )
    }

    fun applyJtbdFilter(selectedFilterType: JTBDFilterType) {
        compositeDisposable.add(
            Observable.fromCallable<MallViewState> {
                val state = viewStateLiveData().value!!
                val controllerItems = state.controllerItems.toMutableList()
                val filtersIndex = controllerItems.indexOfFirst { it is JtbdFiltersSection }
                if (filtersIndex != -1) {
                    val filtersSection = controllerItems[filtersIndex] as JtbdFiltersSection
                    // Only the chosen filter button gets the highlight colour. The other two are
                    // light gray.
                    val allColor = when (selectedFilterType) {
                        JTBDFilterType.ALL -> Color.parseColor("#FF465C")
                        else -> Color.LTGRAY
                    }
                    val treatmentColor = when (selectedFilterType) {
                        JTBDFilterType.TREATMENT -> Color.parseColor("#FF465C")
                        else -> Color.LTGRAY
                    }
                    val productColor = when (selectedFilterType) {
                        JTBDFilterType.PRODUCT -> Color.parseColor("#FF465C")
                        else -> Color.LTGRAY
                    }
                    controllerItems[filtersIndex] = filtersSection.copy(
                        allColor = allColor,
                        treatmentColor = treatmentColor,
                        productColor = productColor,
                        jtbdFilters = filtersSection.jtbdFilters.toMutableList().map { item ->
                            item.copy(
                                isVisible = when (selectedFilterType) {
                                    // ALL shows every filter. TREATMENT and PRODUCT show a filter
                                    // only if it has that kind. This when covers every
                                    // JTBDFilterType, so a new type needs a branch here and below.
                                    JTBDFilterType.ALL -> true
                                    JTBDFilterType.TREATMENT -> item.isHasTreatment
                                    JTBDFilterType.PRODUCT -> item.isHasProduct
                                }
                            )
                        }
                    )
                }

                val contentsIndex = controllerItems.indexOfFirst { it is JtbdContentsSection }
                if (contentsIndex != -1) {
                    val contentsSection = controllerItems[contentsIndex] as JtbdContentsSection
                    controllerItems[contentsIndex] = contentsSection.copy(
                        selectedFilterType = selectedFilterType,
                        jtbdTypes = contentsSection.jtbdTypes.toMutableList().map { types ->
                            val jtbds = types.jtbds.toMutableList().map { jtbd ->
                                jtbd.copy(
                                    isVisible = when (selectedFilterType) {
                                        JTBDFilterType.ALL -> true
                                        JTBDFilterType.TREATMENT -> jtbd.isTreatment
                                        JTBDFilterType.PRODUCT -> jtbd.isProduct
                                    }
                                )
                            }
                            // A type is shown only if at least one of its jobs is visible, so a
                            // type with no jobs is always hidden.
                            types.copy(
                                jtbds = jtbds,
                                isVisible = jtbds.any { it.isVisible }
                            )
                        }
                    )
                }
                // The copy starts from the state read at the start of this callable, and only
                // controllerItems is replaced.
                state.copy(controllerItems = controllerItems)
            }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
        )
    }
}
