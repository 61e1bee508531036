/*
 * Builds the list of controller items that the mall screen renders and keeps it in a
 * MallViewState. getContents fetches the page's sections, requests each section's contents, and
 * merges every response into the item list according to its content type id. User actions each run
 * as a one-shot Observable that copies the current state with one section changed. These actions
 * include picking a brand, filtering or jumping to JTBD entries, moving a technology slider,
 * toggling the filter arrow and booking a live stream. Each chain is subscribed on one
 * HandlerThread scheduler and stores its result in latestState there before observeOn hands it to
 * viewState on the main thread, so the next action starts from the newest result.
 */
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
import android.view.View
import com.torrenor.gratus.extensions.getImageResource
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.RoomStatus
import io.reactivex.schedulers.Schedulers
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentView
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDeepLink
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes its data from two repositories: HomeRepository for page sections and contents, and
 * LiveStreamingRepository for chat room bookings. UserManager supplies the login check that
 * decides whether wish-list icons appear. The Application supplies strings, a corner-radius
 * dimension and the version name that every contents request sends.
 */
class MallViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val liveStreamingRepository: LiveStreamingRepository,
    private val userManager: UserManager,
    private val application: Application
) : GratusViewModel<MallViewState>(application) {

    /**
     * Holds every subscription the view model starts. onCleared clears it, which disposes all of
     * them, so a request still in flight cannot publish a state afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Started inside the initializer because the scheduler on the next line is built from its
     * looper. getLooper returns null for a thread that was never started.
     */
    private val handlerThread = HandlerThread("gratus_mall").apply { start() }
    /**
     * The scheduler has a single looper thread, so the callables of separate actions run one at a
     * time in the order they were posted. For the purely local edits, each callable and its
     * doOnNext run back to back on that thread, so the next queued edit reads the latestState the
     * previous one wrote.
     */
    private val scheduler: Scheduler = AndroidSchedulers.from(handlerThread.looper)

    // The newest state produced by any change, recorded before it is handed to the main thread.
    @Volatile
    private var latestState: MallViewState? = null

    /**
     * Prefers latestState, which the chains write on the scheduler thread before the main thread
     * sees the value. Before any chain has written it, this falls back to the LiveData value, and
     * the !! throws if that is also null. The startWith argument in follow and the scan seed in
     * getContents call this on the caller's thread while their chains are being built, not on the
     * scheduler.
     */
    private fun currentState(): MallViewState = latestState ?: viewStateLiveData().value!!

    /**
     * Carries the tag id that the list should scroll to. selectJTBD posts it from a viewModelScope
     * coroutine after the delay that selectJtbd returns. scrollToJtbd further down exposes this
     * same object read-only.
     */
    val scrollToJtbdEvents = MutableLiveData<Event<Int>>()

    /**
     * Construction starts the first load, so the screen gets content without calling getContents
     * itself.
     */
    init {
        // Must come before getContents. That method reads currentState() while building its chain,
        // and with no latestState yet, currentState() depends on a non-null LiveData value.
        viewState.value = MallViewState.initial()
        getContents()
    }

    /**
     * Marks the chosen brand inside the ExclusiveBrandsSection and shows that brand's logo item
     * and detail items. Brands are matched by id, so the argument may be an older copy of the
     * item. Example: brands 7, 8 and 9 with a tap on 8 become isSelected false, true, false, with
     * dimmed, selected and dimmed logo urls.
     */
    fun selectBrand(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable.add(
            Observable.fromCallable<MallViewState> {
                val controllerItems = currentState().controllerItems.toMutableList()
                // With no ExclusiveBrandsSection, the list is copied unchanged and the same
                // content is published again.
                val index = controllerItems.indexOfFirst { it is ExclusiveBrandsSection }
                if (index != -1) {
                    val origin = controllerItems[index] as ExclusiveBrandsSection
                    controllerItems[index] = origin.copy(
                        brandItems = origin.brandItems.map { it.copy(isSelected = it.id == selectedBrandItem.id, logoUrl = if (it.id == selectedBrandItem.id) it.selectedLogoUrl else it.dimmedLogoUrl) },
                        brandLogoItem = selectedBrandItem.brandLogoItem,
                        brandDetailItems = selectedBrandItem.brandDetailItems
                    )
                }
                // Only controllerItems is replaced; loading, error and scroll fields come from the
                // state as it is at this moment.
                currentState().copy(controllerItems = controllerItems)
            }
                .doOnNext { latestState = it }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
        )
    }

    /**
     * Turns a tapped filter position into a tag id, loads that JTBD type if it is not shown yet,
     * and publishes the resulting state. After the returned delay it emits a scroll event for the
     * tag. Any error, including a failed request inside selectJtbd, is only logged, and viewState
     * keeps its previous value.
     */
    fun selectJTBD(position: Int) {
        // selectJtbd can block on a network request. Because the scheduler has a single thread,
        // every edit queued after this one waits until that request returns.
        compositeDisposable += Observable.fromCallable { selectJtbd(position) }
                .doOnNext { triple ->
                    latestState = triple.second
                    // Launched from the scheduler thread, but viewModelScope dispatches on the
                    // main thread, so setting the LiveData value inside is allowed. The coroutine
                    // is cancelled when the view model is cleared, so a pending scroll event is
                    // dropped.
                    viewModelScope.launch {
                        // The delay is 0 ms when the type was already in the contents. Otherwise
                        // it is the third value that JtbdContentsMapper produced with the loaded
                        // data.
                        delay(triple.third)
                        scrollToJtbdEvents.value = Event(triple.first)
                    }
                }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.value = it.second }, { Timber.e(it) })
    }

    /**
     * Applies a filter type to both JTBD sections. The filter row recolours its three labels and
     * hides filters with no matching items. The contents hide items that do not match, and any
     * type left with none. Example: with PRODUCT, a filter whose isHasProduct is false and a type
     * whose items are all treatments both become invisible; switching back to ALL makes every item
     * visible again.
     */
    fun applyJtbdFilter(selectedFilterType: JTBDFilterType) {
        compositeDisposable.add(
            Observable.fromCallable<MallViewState> {
                // The state is read once, so both sections are rebuilt from the same snapshot and
                // the result is a copy of that snapshot.
                val state = currentState()
                val controllerItems = state.controllerItems.toMutableList()
                val filtersIndex = controllerItems.indexOfFirst { it is JtbdFiltersSection }
                if (filtersIndex != -1) {
                    val filtersSection = controllerItems[filtersIndex] as JtbdFiltersSection
                    // Exactly one of the three labels gets the colour parsed from the hex string
                    // and the other two get light grey. For ALL, this gives the same colours the
                    // 42129 branch of getContents starts the row with.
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
                        allTextColor = allColor,
                        treatmentTextColor = treatmentColor,
                        productTextColor = productColor,
                        jtbdFilters = filtersSection.jtbdFilters.toMutableList().map { item ->
                            item.copy(
                                isVisible = when (selectedFilterType) {
                                    // ALL sets every filter visible, which undoes what an earlier
                                    // TREATMENT or PRODUCT choice hid.
                                    JTBDFilterType.ALL -> true
                                    JTBDFilterType.TREATMENT -> item.isHasTreatment
                                    JTBDFilterType.PRODUCT -> item.isHasProduct
                                }
                            )
                        }
                    )
                }

                // The contents section is updated independently of the filter row. If either
                // section is missing, the other one is still changed.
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
                            // A type stays visible only while at least one of its items is
                            // visible. A type with no items is therefore hidden under every
                            // filter, ALL included.
                            types.copy(
                                jtbds = jtbds,
                                isVisible = jtbds.any { it.isVisible }
                            )
                        }
                    )
                }
                // Copies the snapshot read at the start rather than reading again, so the other
                // fields belong to the same state as the items.
                state.copy(controllerItems = controllerItems)
            }
                .doOnNext { latestState = it }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
        )
    }

    /**
     * Applies selectBrand's selection rule to the ProductBrandsSection. The brand with the
     * matching id becomes selected with its selected logo and all others are dimmed. The section
     * then shows the tapped item's logo item and detail items, taken from the argument rather than
     * from the list.
     */
    fun previewMainBrandSwitched(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = currentState().controllerItems.toMutableList()

                // Only the first ProductBrandsSection is changed. With none in the list, the state
                // is published again unchanged.
                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.ProductBrandsSection> { productBrandsSection ->
                    val productBrandItems = productBrandsSection.brandItems.map { productBrandItem ->
                        productBrandItem.copy(
                            isSelected = productBrandItem.id == selectedBrandItem.id,
                            logoUrl = if (productBrandItem.id == selectedBrandItem.id) {
                                productBrandItem.selectedLogoUrl
                            } else {
                                productBrandItem.dimmedLogoUrl
                            }
                        )
                    }

                    productBrandsSection.copy(
                        brandItems = productBrandItems,
                        brandLogoItem = selectedBrandItem.brandLogoItem,
                        brandDetailItems = selectedBrandItem.brandDetailItems
                    )
                }

                currentState().copy(controllerItems = mutableControllerItems)
            }
            .onErrorReturn {
                // An exception in the callable publishes an empty item list with the exception's
                // message instead of keeping the previous items. The stream then completes
                // normally.
                MallViewState(false, emptyList(), it.message, false)
            }
            .doOnNext { latestState = it }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Does for the TechnologyBrandsSection what previewMainBrandSwitched does for product brands.
     * The 40091 branch of getContents builds this section alongside the technology section, with
     * the first brand selected.
     */
    fun previewTechnologyBrandSwitched(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = currentState().controllerItems.toMutableList()

                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.TechnologyBrandsSection> { technologyBrandsSection ->
                    val technologyBrandItems = technologyBrandsSection.brandItems.map { technologyBrandItem ->
                        technologyBrandItem.copy(
                            isSelected = technologyBrandItem.id == selectedBrandItem.id,
                            logoUrl = if (technologyBrandItem.id == selectedBrandItem.id) {
                                technologyBrandItem.selectedLogoUrl
                            } else {
                                technologyBrandItem.dimmedLogoUrl
                            }
                        )
                    }

                    technologyBrandsSection.copy(
                        brandItems = technologyBrandItems,
                        brandLogoItem = selectedBrandItem.brandLogoItem,
                        brandDetailItems = selectedBrandItem.brandDetailItems
                    )
                }

                currentState().copy(controllerItems = mutableControllerItems)
            }
            .onErrorReturn {
                // On failure this also publishes an empty item list with the message, as the
                // product-brand variant does.
                MallViewState(false, emptyList(), it.message, false)
            }
            .doOnNext { latestState = it }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Stores the chosen index on the filter row and makes the contents section rebind. No
     * visibility or colour changes here; applyJtbdFilter handles those.
     */
    fun previewJtbdFilterClicked(selectedIndex: Int) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = currentState().controllerItems.toMutableList()

                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.JtbdFiltersSection> { jtbdFiltersSection ->
                    jtbdFiltersSection.copy(selectedIndex = selectedIndex)
                }

                // A new section id forces the contents section to be rebound
                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.JtbdContentsSection> { jtbdContentsSection ->
                    jtbdContentsSection.copy(id = System.currentTimeMillis())
                }

                currentState().copy(controllerItems = mutableControllerItems)
            }
            .doOnNext { latestState = it }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Sets the progress of one technology item, matched by id, and leaves the others as they are.
     * Ids are the position strings assigned in getContents. Example: items "0", "1" and "2" with
     * an update for "1" at 0.5f change only the middle item's progress.
     */
    fun previewTechnologyItemValueChanged(updatedTechnologyItem: MallControllerItem.TechnologyItem, value: Float) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = currentState().controllerItems.toMutableList()

                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.TechnologySection> { technologySection ->
                    val technologyItems = technologySection.technologyItems.map { technologyItem ->
                        if (technologyItem.id == updatedTechnologyItem.id) {
                            technologyItem.copy(progress = value)
                        } else {
                            technologyItem
                        }
                    }

                    // Only technologyItems is replaced, so titles, buttons and tracking of the
                    // section stay as they were.
                    technologySection.copy(technologyItems = technologyItems)
                }

                currentState().copy(controllerItems = mutableControllerItems)
            }
            .doOnNext { latestState = it }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Books the chat room through the live streaming repository. When the booking reports success,
     * it rewrites the matching live stream item's status, icon, title, visibility and booked flag.
     * Subscribers first see a loading copy of the state and then the updated one with loading
     * cleared.
     */
    fun follow(chatRoomGuid: String) {
        // startWith's argument is evaluated here, on the calling thread, when the chain is built.
        // The loading state therefore copies the state as it was at the moment of the tap.
        compositeDisposable += liveStreamingRepository.saveMemberChatRoomBookingForRegisterChatRoom(chatRoomGuid)
            .map { response ->
                response.responseResult?.saveMemberChatRoomBookingForRegisterChatRoom?.let { result ->
                    val isSuccess = result.booking?.isSuccess == true
                    // chatRoom may be null. The status then falls back to BOOK and statusTitle
                    // becomes an empty string.
                    val chatRoom = result.chatRoom

                    // Map the chat room status id to a room status
                    val status = when (result.chatRoom?.statusId) {
                        4301 -> RoomStatus.BOOK
                        4302 -> RoomStatus.STREAMING
                        4303 -> RoomStatus.PLAYBACK
                        else -> RoomStatus.BOOK
                    }

                    // The items are read when the response arrives, not at the tap. Edits made
                    // while the request was in flight are therefore kept.
                    val mutableControllerItems = currentState().controllerItems.toMutableList()

                    mutableControllerItems.updateFirstItemByFilter<MallControllerItem.LiveStreamSection> { liveStreamSection ->
                        val liveStreamItems = liveStreamSection.liveStreamItems.map { liveStreamItem ->
                            if (liveStreamItem.chatRoomGuid == chatRoomGuid && isSuccess) {
                                liveStreamItem.copy(
                                    status = status,
                                    statusImageResource = status.getImageResource(),
                                    statusTitle = chatRoom?.statusDisplayName ?: "",
                                    statusVisibility = if (status.getImageResource() == 0) View.INVISIBLE else View.VISIBLE,
                                    isBooked = isSuccess
                                )
                            } else {
                                liveStreamItem
                            }
                        }

                        liveStreamSection.copy(liveStreamItems = liveStreamItems)
                    }

                    mutableControllerItems
                }
            }
            .map { controllerItems: List<MallControllerItem> ->
                currentState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null,
                    isScrollToTop = false
                )
            }
            .startWith(currentState().copy(isLoading = true, isScrollToTop = false))
            .onErrorReturn {
                // A failed booking, or any exception in the maps above, publishes an empty item
                // list with the error message. The loading state has already been shown by then.
                MallViewState(false, emptyList(), it.message, false)
            }
            .doOnNext { latestState = it }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Replaces the first item of type T with block's result at the same index, so the section
     * keeps its place in the displaySeq order. Only the first match changes. With no match, block
     * is never called and the list is untouched. T is reified because the function is inline, so
     * the type check and cast use the real class at each call site.
     */
    inline fun <reified T : MallControllerItem> MutableList<MallControllerItem>.updateFirstItemByFilter(block: (controllerItem: T) -> T) {
        val index = indexOfFirst {
            it is T
        }

        if (index != -1) {
            // The cast cannot fail, because the index was found with the same is T check.
            val updateItem = block.invoke(get(index) as T)
            set(index, updateItem)
        }
    }

    /**
     * Starts from the controller items already in the view state, minus any RetryItem. A reload
     * therefore keeps the old sections on screen until each is replaced. Until a state has been
     * recorded, viewStateLiveData().value must be non-null, because the scan seed and the final map
     * fall back to it with !!.
     */
    fun getContents() {
        // Page sections are fetched first and mapped by TabSectionsMapper. Each section then
        // starts its own contents request, subscribed on the scheduler and turned by
        // ContentsCombiner into the quintuple read below. jtbdCount 8 is sent only when the fourth
        // element is 42130, the value selectJtbd passes in the same position. flatMap subscribes
        // to every request at once, so sections merge in arrival order. After scan, each list
        // becomes a state copy with a false first flag, a null message and a true last flag. Any
        // error ends the load with MallViewState.initial().
        compositeDisposable += homeRepository.getAppPageSectionsForMall(getAppPageId())
                .flatMap(TabSectionsMapper)
                .flatMap { septuple ->
                    homeRepository.getContentsForHome(
                            septuple.third, septuple.fourth, septuple.fifth, septuple.sixth, application.getVersionName(),
                            jtbdCount = if (septuple.fourth == 42130) 8 else null
                    )
                            .subscribeOn(scheduler)
                            .map(ContentsCombiner(septuple))
                }
                // Merges each loaded section into the controller items, replacing the section it had before
                .scan(currentState().controllerItems.filterNot { it is MallControllerItem.RetryItem }.toMutableList()) { accumulated, quintuple ->
                    val displaySeq = quintuple.first
                    // scan emits its seed before any response, so the first state published is the
                    // previous items without RetryItems. Each later emission is the list after one
                    // more section has been merged. Example: three sections give four states, the
                    // seed plus one per response.
                    val title = quintuple.second
                    val contentTypeId = quintuple.third
                    val response = quintuple.fourth
                    val sectionTracking = quintuple.fifth
                    // Most branches remove the previous section of their kind before adding the
                    // rebuilt one. Every branch except else returns a new list sorted by
                    // displaySeq. sortedBy is stable, so sections with equal displaySeq keep the
                    // order they were added in. An unknown content type id returns the accumulated
                    // list unchanged, and a new state is still emitted.
                    when (contentTypeId) {
                        40087 -> {
                            // Banners with a null or blank image value are dropped before anything
                            // is built. A response whose banners are all blank therefore just
                            // removes the section.
                            val banners = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                                    ?.banners
                                    ?.filter {
                                        !it.contentImage?.value.isNullOrBlank()
                                    }
                            // Only the first BannerSection is looked up. removeAll then drops
                            // items equal to it, and with no earlier section it matches nothing.
                            val existingBannersSection = accumulated.filterIsInstance<MallControllerItem.BannerSection>().firstOrNull()
                            accumulated.removeAll { it == existingBannersSection }
                            // When rebuilt, the section reuses the old section's
                            // trackingProperties if there was one, so a reload keeps the same
                            // section tracking. Each child item still gets a fresh value from
                            // getTrackingProperties().
                            if (!banners.isNullOrEmpty()) {
                                accumulated.add(
                                        MallControllerItem.BannerSection(
                                                MallControllerItem.BannersItem(
                                                        "banners",
                                                        banners.map {
                                                            // Both lists are mapped from the same filtered
                                                            // banners, so image i and item i always describe the
                                                            // same banner.
                                                            NetworkImageBanner(it.contentImage?.value.orEmpty(), "89:32")
                                                        },
                                                        banners.map {
                                                            // The item id is the content id as a string, or an
                                                            // empty string when that id is null.
                                                            MallControllerItem.BannerItem(
                                                                    it.contentId?.toString().orEmpty(),
                                                                    it.contentImage?.value.orEmpty(),
                                                                    it.url.orEmpty(),
                                                                    "banner",
                                                                    it.trackingObject,
                                                                    contentTypeId,
                                                                    getTrackingProperties(),
                                                                    "banner",
                                                                    it.trackingObject
                                                            )
                                                        }
                                                ),
                                                application.resources.getDimension(R.dimen.corner_radius_s),
                                                displaySeq,
                                                "banners",
                                                "section",
                                                sectionTracking,
                                                contentTypeId,
                                                existingBannersSection?.trackingProperties ?: getTrackingProperties()
                                        )
                                )
                            }
                            // A new sorted list is returned. The removal and add above changed the
                            // accumulated list in place.
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        40088 -> {
                            val content = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                            // Only the first content of the response is read. A missing content
                            // leaves the old live stream section removed and nothing added.
                            val existingLiveStreamSection = accumulated.filterIsInstance<MallControllerItem.LiveStreamSection>().firstOrNull()
                            accumulated.removeAll { it == existingLiveStreamSection }
                            if (!content?.liveStreams.isNullOrEmpty()) {
                                // Item ids are the stream's position in the response. The status
                                // is BOOK when statusId is null. As in follow, the visibility
                                // value depends on whether the status has an image resource.
                                accumulated.add(
                                        MallControllerItem.LiveStreamSection(
                                                MallControllerItem.TitleItem("live_streams", title),
                                                MallControllerItem.ButtonItem(
                                                        "live_streams",
                                                        application.getString(R.string.cm_live_all),
                                                        content?.url.orEmpty(),
                                                        "view_all",
                                                        content?.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties()
                                                ),
                                                content?.liveStreams?.mapIndexed { i, liveStream ->
                                                    MallControllerItem.LiveStreamItem(
                                                            i.toString(),
                                                            liveStream.chatRoomContent?.thumbnailBanner?.value.orEmpty(),
                                                            liveStream.statusId ?: RoomStatus.BOOK,
                                                            liveStream.statusId.getImageResource(),
                                                            liveStream.statusDisplayName.orEmpty(),
                                                            if (liveStream.statusId.getImageResource() == 0) 4 else 0,
                                                            liveStream.chatRoomContent?.title?.value.orEmpty(),
                                                            liveStream.communityChannel?.communityChannelName.orEmpty(),
                                                            liveStream.chatRoomGuid.orEmpty(),
                                                            liveStream.isBooked ?: false,
                                                            liveStream.isRequireLogin ?: false,
                                                            "live_stream",
                                                            liveStream.trackingObject,
                                                            contentTypeId,
                                                            getTrackingProperties(),
                                                            "live_stream",
                                                            liveStream.trackingObject
                                                    )
                                                } ?: emptyList(),
                                                displaySeq,
                                                "live_streams",
                                                "section",
                                                content?.trackingObject,
                                                contentTypeId,
                                                existingLiveStreamSection?.trackingProperties ?: getTrackingProperties()
                                        )
                                )
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        40089, 40090 -> {
                            val content = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                            // The two ids share one builder, and sectionDescription tells the
                            // resulting ProductsSections apart. Reloading one of them never
                            // removes the other.
                            val sectionDescription = if (contentTypeId == 40089) "whats_new" else "campaign_offer"
                            val existingProductsSection = accumulated.filterIsInstance<MallControllerItem.ProductsSection>()
                                    .firstOrNull { it.sectionDescription == sectionDescription }
                            accumulated.removeAll { it == existingProductsSection }
                            // Rebuilt only when the first content has item types. The Boolean
                            // passed after the button is whether that content has a non-empty url.
                            if (!content?.itemTypes.isNullOrEmpty()) {
                                val productsItem = MallControllerItem.ProductsSection(
                                        MallControllerItem.TitleItem("${sectionDescription}_title", title),
                                        MallControllerItem.TitleItem("${sectionDescription}_subtitle", content?.contentTitle.orEmpty()),
                                        MallControllerItem.ButtonItem(
                                                "${sectionDescription}_button",
                                                application.getString(R.string.cm_view_all),
                                                content?.url.orEmpty(),
                                                "view_all",
                                                content?.trackingObject,
                                                contentTypeId,
                                                getTrackingProperties()
                                        ),
                                        !content?.url.isNullOrEmpty(),
                                        content?.itemTypes?.mapIndexed { i, product ->
                                            // Wish list icon only for logged-in users and item categories 2, 4, 3 and 6
                                            val favouriteIcon = if (userManager.isLoggedIn()) {
                                                when (product.itemTypeCatId) {
                                                    2, 4, 3, 6 -> {
                                                        // A logged-in user with a listed category but a null
                                                        // isWishList gets 0, the same as having no icon.
                                                        // Example: logged in, category 3 and isWishList
                                                        // false give ic_favourite, while a logged-out user
                                                        // always gets 0.
                                                        when (product.isWishList) {
                                                            true -> R.drawable.ic_favourited
                                                            false -> R.drawable.ic_favourite
                                                            else -> 0
                                                        }
                                                    }
                                                    else -> 0
                                                }
                                            } else 0
                                            // An icon of 0 is paired with the value 8 and a real
                                            // icon with 0. The upvote text is formatted even when
                                            // viewCount is null, but its visibility value is then
                                            // 8.
                                            MallControllerItem.ProductItem(
                                                    i.toString(),
                                                    product.itemTypeImage?.value.orEmpty(),
                                                    product.brandName.orEmpty(),
                                                    product.itemTypeName.orEmpty(),
                                                    favouriteIcon,
                                                    if (favouriteIcon == 0) 8 else 0,
                                                    application.getString(R.string.home_trending_now_upvote_format, product.viewCount.toString()),
                                                    if (product.viewCount == null) 8 else 0,
                                                    product.url.orEmpty(),
                                                    "item",
                                                    product.trackingObject,
                                                    contentTypeId,
                                                    getTrackingProperties(),
                                                    "item",
                                                    product.trackingObject
                                            )
                                        } ?: emptyList(),
                                        displaySeq,
                                        sectionDescription,
                                        "section",
                                        content?.trackingObject,
                                        contentTypeId,
                                        existingProductsSection?.trackingProperties ?: getTrackingProperties()
                                )
                                accumulated.add(productsItem)
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        40091 -> {
                            // One response feeds two sections: a technology section from
                            // sectionTechnology and a TechnologyBrandsSection from
                            // sectionExclusiveBrand. Each is removed and rebuilt on its own, so
                            // either can be present without the other.
                            val sectionTechnology = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                                    ?.sectionTechnology
                            // Found by the description "technology", the same value given to the
                            // section built below, so a reload replaces the section built last
                            // time.
                            val existingTechnologySection = accumulated.filterIsInstance<MallControllerItem.TechnologySection>()
                                    .firstOrNull { it.sectionDescription == "technology" }
                            accumulated.removeAll { it == existingTechnologySection }
                            // Rebuilt only when sectionTechnology has content details.
                            // Descriptions pass through fromHtml, with an empty string when
                            // missing.
                            if (!sectionTechnology?.contentDetails.isNullOrEmpty()) {
                                // Each technology item gets its position as id and an "n/total"
                                // counter; three details give "1/3", "2/3" and "3/3". Progress
                                // starts at 0 and later changes only through
                                // previewTechnologyItemValueChanged.
                                val technologySection = MallControllerItem.TechnologySection(
                                        MallControllerItem.TitleItem("technology_section_title", sectionTechnology?.sectionTitle.orEmpty()),
                                        MallControllerItem.TitleItem("technology_title", sectionTechnology?.title.orEmpty()),
                                        MallControllerItem.TitleItem("technology_description", sectionTechnology?.desc?.fromHtml() ?: ""),
                                        MallControllerItem.ButtonItem(
                                                "technology_view_all",
                                                getFormattedString2(R.string.cm_view_all),
                                                sectionTechnology?.url.orEmpty(),
                                                "all",
                                                sectionTechnology?.trackingObject,
                                                contentTypeId,
                                                getTrackingProperties()
                                        ),
                                        sectionTechnology?.contentDetails?.let { contentDetails ->
                                            contentDetails.mapIndexed { i, contentDetail ->
                                                MallControllerItem.TechnologyItem(
                                                        i.toString(),
                                                        contentDetail.contentDetailImage?.value.orEmpty(),
                                                        contentDetail.contentDetailTitle.orEmpty(),
                                                        "${i + 1}/${contentDetails.size}",
                                                        contentDetail.contentDetailDesc?.fromHtml() ?: "",
                                                        contentDetail.contentDetailDescImage?.value.orEmpty(),
                                                        0.0f,
                                                        "content",
                                                        contentDetail.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties(),
                                                        "content",
                                                        contentDetail.trackingObject
                                                )
                                            }
                                        } ?: emptyList(),
                                        MallControllerItem.ShareButtonItem(
                                                "technology_share_button",
                                                getFormattedString2(R.string.common_button_share),
                                                R.drawable.ic_share_black_16,
                                                "",
                                                sectionTechnology?.shareContent?.shareUrl.orEmpty(),
                                                sectionTechnology?.shareContent?.shareTitle.orEmpty(),
                                                sectionTechnology?.shareContent?.shareMessage.orEmpty(),
                                                sectionTechnology?.shareContent?.shareThumbnailUrl.orEmpty(),
                                                "share",
                                                sectionTechnology?.trackingObject,
                                                contentTypeId,
                                                getTrackingProperties()
                                        ),
                                        MallControllerItem.ButtonItem(
                                                "technology_learn_more_button",
                                                getFormattedString2(R.string.common_learn_more),
                                                sectionTechnology?.learnMoreUrl.orEmpty(),
                                                "detail",
                                                sectionTechnology?.trackingObject,
                                                contentTypeId,
                                                getTrackingProperties()
                                        ),
                                        displaySeq,
                                        "technology",
                                        "section_technology",
                                        sectionTracking,
                                        contentTypeId,
                                        existingTechnologySection?.trackingProperties ?: getTrackingProperties()
                                )
                                accumulated.add(technologySection)
                            }
                            val sectionExclusiveBrand = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                                    ?.sectionExclusiveBrand
                            // Found by "exclusive_brand", the description given to the brands
                            // section built below.
                            val existingTechnologyBrandsSection = accumulated.filterIsInstance<MallControllerItem.TechnologyBrandsSection>()
                                    .firstOrNull { it.sectionDescription == "exclusive_brand" }
                            accumulated.removeAll { it == existingTechnologyBrandsSection }
                            if (!sectionExclusiveBrand?.brands.isNullOrEmpty()) {
                                // Brands are sorted by displaySeq, and the first after sorting is
                                // selected and shown with its full logo. The rest start with the
                                // dimmed logo, the same pattern previewTechnologyBrandSwitched
                                // produces later. Brand and detail urls pass through toDeepLink.
                                val brandItems = sectionExclusiveBrand?.brands?.sortedBy {
                                    it.displaySeq
                                }?.mapIndexed { i, brand ->
                                    MallControllerItem.BrandItem(
                                            brand.brandId.toString(),
                                            i == 0,
                                            if (i == 0) brand.brandLogoImage?.value.orEmpty() else brand.brandLogoImageDim?.value.orEmpty(),
                                            brand.brandLogoImage?.value.orEmpty(),
                                            brand.brandLogoImageDim?.value.orEmpty(),
                                            brand.contentImage?.value.orEmpty(),
                                            brand.url?.toDeepLink().orEmpty(),
                                            MallControllerItem.BrandLogoItem(
                                                    "brand_logo_${brand.brandId}",
                                                    brand.contentImage?.value.orEmpty(),
                                                    brand.url?.toDeepLink().orEmpty(),
                                                    "content",
                                                    brand.trackingObject,
                                                    contentTypeId,
                                                    getTrackingProperties()
                                            ),
                                            brand.contentDetails?.mapIndexed { j, contentDetail ->
                                                MallControllerItem.BrandDetailItem(
                                                        j.toString(),
                                                        contentDetail.contentDetailImage?.value.orEmpty(),
                                                        contentDetail.contentDetailTitle?.fromHtml() ?: "",
                                                        contentDetail.url?.toDeepLink().orEmpty(),
                                                        "content",
                                                        contentDetail.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties(),
                                                        "content",
                                                        contentDetail.trackingObject
                                                )
                                            } ?: emptyList(),
                                            "brand",
                                            brand.trackingObject,
                                            contentTypeId,
                                            getTrackingProperties(),
                                            "brand",
                                            brand.trackingObject
                                    )
                                } ?: emptyList()
                                // first cannot throw here: the list is non-empty after the check
                                // above, and index 0 is always marked selected.
                                val selectedBrandItem = brandItems.first { it.isSelected }
                                // The section opens with the selected brand's logo item and detail
                                // items, so it needs no extra lookup when first bound.
                                val brandExclusiveSection = MallControllerItem.TechnologyBrandsSection(
                                        MallControllerItem.TitleItem("exclusive_brand_title", sectionExclusiveBrand?.sectionTitle.orEmpty()),
                                        brandItems,
                                        selectedBrandItem.brandLogoItem,
                                        selectedBrandItem.brandDetailItems,
                                        displaySeq,
                                        "exclusive_brand",
                                        "section_brand",
                                        sectionTracking,
                                        contentTypeId,
                                        existingTechnologyBrandsSection?.trackingProperties ?: getTrackingProperties()
                                )
                                accumulated.add(brandExclusiveSection)
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        40092 -> {
                            // The old ExclusiveBrandsSection is removed before the response is
                            // read. A response without brands therefore leaves no such section.
                            val existingExclusiveBrandsSection = accumulated.filterIsInstance<MallControllerItem.ExclusiveBrandsSection>().firstOrNull()
                            accumulated.removeAll { it == existingExclusiveBrandsSection }
                            val brands = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                                    ?.brands
                            if (!brands.isNullOrEmpty()) {
                                // Same selection rule as the 40091 brands: sort by displaySeq and
                                // select index 0. Urls again pass through toDeepLink.
                                val brandItems = brands.sortedBy {
                                    it.displaySeq
                                }.mapIndexed { i, brand ->
                                    MallControllerItem.BrandItem(
                                            brand.brandId.toString(),
                                            i == 0,
                                            if (i == 0) brand.brandLogoImage?.value.orEmpty() else brand.brandLogoImageDim?.value.orEmpty(),
                                            brand.brandLogoImage?.value.orEmpty(),
                                            brand.brandLogoImageDim?.value.orEmpty(),
                                            brand.contentImage?.value.orEmpty(),
                                            brand.url?.toDeepLink().orEmpty(),
                                            MallControllerItem.BrandLogoItem(
                                                    "brand_logo_${brand.brandId}",
                                                    brand.contentImage?.value.orEmpty(),
                                                    brand.url?.toDeepLink().orEmpty(),
                                                    "content",
                                                    brand.trackingObject,
                                                    contentTypeId,
                                                    getTrackingProperties()
                                            ),
                                            brand.contentDetails?.mapIndexed { j, contentDetail ->
                                                MallControllerItem.BrandDetailItem(
                                                        j.toString(),
                                                        contentDetail.contentDetailImage?.value.orEmpty(),
                                                        contentDetail.contentDetailTitle?.fromHtml() ?: "",
                                                        contentDetail.url?.toDeepLink().orEmpty(),
                                                        "content",
                                                        contentDetail.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties(),
                                                        "content",
                                                        contentDetail.trackingObject
                                                )
                                            } ?: emptyList(),
                                            "brand",
                                            brand.trackingObject,
                                            contentTypeId,
                                            getTrackingProperties(),
                                            "brand",
                                            brand.trackingObject
                                    )
                                }
                                // Cannot throw, for the same reason as in the 40091 branch: the
                                // list is non-empty and index 0 is selected.
                                val selectedBrandItem = brandItems.first { it.isSelected }
                                // Unlike most rebuilt sections, this one always gets new tracking
                                // properties, and its description is the page section title.
                                // selectBrand finds it by type only.
                                val exclusiveBrandsSection = MallControllerItem.ExclusiveBrandsSection(
                                        MallControllerItem.TitleItem("home_trending_exclusive_brand_title", title),
                                        brandItems,
                                        selectedBrandItem.brandLogoItem,
                                        selectedBrandItem.brandDetailItems,
                                        displaySeq,
                                        title,
                                        "section",
                                        sectionTracking,
                                        contentTypeId,
                                        getTrackingProperties()
                                )
                                accumulated.add(exclusiveBrandsSection)
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        40093 -> {
                            // Produces one CampaignOfferSection per offer, described as
                            // campaign_offer_v2_ followed by the offer's index. Each replaces the
                            // section with the same description. All of them share the section's
                            // displaySeq, so the stable sort keeps them in offer order.
                            response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()?.let { content ->
                                        content
                                                .sectionCampaignOffer?.let { sectionCampaignOffer ->
                                                    sectionCampaignOffer.contents?.let { contents ->
                                                        contents.mapIndexed { i, offer ->
                                                            val sectionDescription = "campaign_offer_v2_$i"
                                                            // The old section for this index is removed inside
                                                            // the map. That happens before addAll, so the new
                                                            // sections never sit next to their predecessors.
                                                            val existingSection = accumulated.filterIsInstance<MallControllerItem.CampaignOfferSection>()
                                                                    .firstOrNull { it.sectionDescription == sectionDescription }
                                                            accumulated.removeAll { it == existingSection }
                                                            // The button text is the offer's learnMoreText, or
                                                            // the localised view-all string when that is null.
                                                            // The two flags are whether desc is non-blank and
                                                            // whether learnMoreUrl is non-empty.
                                                            MallControllerItem.CampaignOfferSection(
                                                                    MallControllerItem.TitleItem("${sectionDescription}_title", offer.title.orEmpty()),
                                                                    MallControllerItem.TitleItem("${sectionDescription}_subtitle", offer.desc.orEmpty()),
                                                                    !offer.desc.isNullOrBlank(),
                                                                    MallControllerItem.ButtonItem(
                                                                            "${sectionDescription}_button",
                                                                            offer.learnMoreText ?: getFormattedString2(R.string.cm_view_all),
                                                                            offer.learnMoreUrl.orEmpty(),
                                                                            "view_all",
                                                                            content.trackingObject,
                                                                            contentTypeId,
                                                                            getTrackingProperties()
                                                                    ),
                                                                    !offer.learnMoreUrl.isNullOrEmpty(),
                                                                    offer.contentAll?.mapIndexed { j, contentAll ->
                                                                        MallControllerItem.CampaignOfferItem(
                                                                                j.toString(),
                                                                                contentAll.contentImage?.value.orEmpty(),
                                                                                contentAll.title.orEmpty(),
                                                                                contentAll.desc.orEmpty(),
                                                                                contentAll.contentImage?.url.orEmpty(),
                                                                                "item",
                                                                                contentAll.trackingObject,
                                                                                contentTypeId,
                                                                                getTrackingProperties(),
                                                                                "item",
                                                                                contentAll.trackingObject
                                                                        )
                                                                    } ?: emptyList(),
                                                                    displaySeq,
                                                                    sectionDescription,
                                                                    "section",
                                                                    sectionTracking,
                                                                    contentTypeId,
                                                                    existingSection?.trackingProperties ?: getTrackingProperties()
                                                            )
                                                        }.let {
                                                            // Nothing is added when the first content, its
                                                            // sectionCampaignOffer or that offer's contents is
                                                            // null.
                                                            accumulated.addAll(it)
                                                        }
                                                    }
                                                }
                                    }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42129 -> {
                            // Filters come from the response's filter tags rather than its
                            // contents. A missing tag id or type id becomes -1, and every filter
                            // starts visible.
                            val jtbdFilters = response.responseResult
                                    ?.getContentsForHome
                                    ?.filter
                                    ?.jtbdTags
                                    ?.map {
                                        MallControllerItem.JtbdFilter(
                                                it.tagId ?: -1,
                                                it.tagName.orEmpty(),
                                                it.tagTypeId ?: -1,
                                                it.isHasProduct == true,
                                                it.isHasTreatment == true,
                                                true,
                                                "jtbd",
                                                it.trackingObject,
                                                contentTypeId,
                                                getTrackingProperties()
                                        )
                                    } ?: emptyList()
                            // The row starts with ALL highlighted and a down arrow;
                            // toggleFilterArrow later replaces that drawable. The row is added
                            // even when there are no tags, in which case its filter list is empty.
                            accumulated.add(
                                    MallControllerItem.JtbdFiltersSection(
                                            Color.parseColor("#FF465C"),
                                            Color.LTGRAY,
                                            Color.LTGRAY,
                                            R.drawable.down_arrow,
                                            jtbdFilters,
                                            "section",
                                            sectionTracking,
                                            title,
                                            contentTypeId,
                                            getTrackingProperties(),
                                            displaySeq
                                    )
                            )
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42130 -> {
                            // Every content in the response becomes one JtbdType holding its item
                            // types. The type's tag id and name come from the content, as -1 and
                            // an empty string when missing.
                            val jtbdTypes = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.map { content ->
                                        val jtbdItems = content
                                                .itemTypes.orEmpty()
                                                .map { itemType ->
                                                    val brandName = itemType.brandName.orEmpty()
                                                    val itemTypeName = itemType.itemTypeName.orEmpty()
                                                    MallControllerItem.JtbdItem(
                                                            itemType.brandId ?: -1,
                                                            brandName,
                                                            itemType.isProduct == true,
                                                            itemType.isTreatment == true,
                                                            true,
                                                            itemType.itemTypeCatId ?: -1,
                                                            itemType.itemTypeId ?: -1,
                                                            itemType.itemTypeImage?.value.orEmpty(),
                                                            itemTypeName,
                                                            itemType.recommendationGuid.orEmpty(),
                                                            itemType.url.orEmpty(),
                                                            buildString {
                                                                // The label joins brand and item name with a space
                                                                // and trims it. "B" and "N" give "B N"; a blank
                                                                // brand gives " N", which trim turns into "N".
                                                                if (brandName.isNotBlank()) {
                                                                    append(brandName)
                                                                }
                                                                if (itemTypeName.isNotBlank()) {
                                                                    append(" ")
                                                                    append(itemTypeName)
                                                                }
                                                            }.trim(),
                                                            "item",
                                                            itemType.trackingObject,
                                                            "item",
                                                            itemType.trackingObject,
                                                            contentTypeId,
                                                            getTrackingProperties()
                                                    )
                                                }
                                        // Every item starts visible, so a type starts visible
                                        // exactly when it has at least one item. applyJtbdFilter
                                        // later recomputes visibility with the same rule.
                                        MallControllerItem.JtbdType(
                                                content.tagId ?: -1,
                                                content.tagName.orEmpty(),
                                                jtbdItems,
                                                jtbdItems.any { jtbdItem -> jtbdItem.isVisible }
                                        )
                                    } ?: emptyList()
                            // The section id is the current time, the same value
                            // previewJtbdFilterClicked uses to force a rebind. The filter type
                            // starts at ALL.
                            accumulated.add(
                                    MallControllerItem.JtbdContentsSection(
                                            System.currentTimeMillis(),
                                            JTBDFilterType.ALL,
                                            jtbdTypes,
                                            "section",
                                            sectionTracking,
                                            title,
                                            contentTypeId,
                                            getTrackingProperties(),
                                            displaySeq
                                    )
                            )
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42134 -> {
                            // Uses every content in the response, not just the first. The section
                            // title comes from the first content, and each item is built from the
                            // first element of its content's contentAll, falling back to -1 and
                            // empty strings.
                            val contents = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                            val existingBrandPromotionSection = accumulated.filterIsInstance<MallControllerItem.BrandPromotionSection>()
                                    .firstOrNull { it.sectionDescription == "home_brand_promotion" }
                            accumulated.removeAll { it == existingBrandPromotionSection }
                            // Rebuilt only when contents is non-empty. Every item's ContentImage
                            // carries the section's displaySeq, not a per-item value.
                            if (!contents.isNullOrEmpty()) {
                                accumulated.add(
                                        MallControllerItem.BrandPromotionSection(
                                                "home_brand_promotion_section",
                                                contents.firstOrNull()?.title.orEmpty(),
                                                contents.mapIndexed { i, content ->
                                                    MallControllerItem.BrandPromotionItem(
                                                            "home_brand_promotion_item_$i",
                                                            content.contentAll?.firstOrNull()?.brandId ?: -1,
                                                            content.contentAll?.firstOrNull()?.brandName.orEmpty(),
                                                            content.contentAll?.firstOrNull()?.desc1.orEmpty(),
                                                            content.contentAll?.firstOrNull()?.desc2.orEmpty(),
                                                            MallControllerItem.ContentImage(
                                                                    content.contentAll?.firstOrNull()?.contentImage?.value.orEmpty(),
                                                                    content.contentAll?.firstOrNull()?.contentImage?.url.orEmpty(),
                                                                    displaySeq
                                                            ),
                                                            "banner",
                                                            content.contentAll?.firstOrNull()?.trackingObject,
                                                            contentTypeId,
                                                            getTrackingProperties(),
                                                            "banner",
                                                            content.contentAll?.firstOrNull()?.trackingObject
                                                    )
                                                },
                                                "section",
                                                null,
                                                "home_brand_promotion",
                                                contentTypeId,
                                                getTrackingProperties(),
                                                displaySeq
                                        )
                                )
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42135 -> {
                            // Unlike most branches, this section is added even without content.
                            // Its title and brand list are then empty.
                            val content = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                            val existingBrandAppTreatmentSection = accumulated.filterIsInstance<MallControllerItem.BrandAppTreatmentSection>()
                                    .firstOrNull { it.sectionDescription == "home_brand_app_treatment" }
                            accumulated.removeAll { it == existingBrandAppTreatmentSection }
                            // The button text falls back to the cm_live_all string, and the flag
                            // after the button is whether learnMoreUrl is non-empty. Brand images
                            // get an empty url and the brand's displaySeq, or 0 when that is
                            // missing.
                            accumulated.add(
                                    MallControllerItem.BrandAppTreatmentSection(
                                            MallControllerItem.TitleItem("brand_app_treatment", content?.title.orEmpty()),
                                            "home_brand_app_treatment_section",
                                            content?.title.orEmpty(),
                                            content?.brands?.mapIndexed { i, brand ->
                                                MallControllerItem.BrandAppTreatmentItem(
                                                        "home_brand_app_treatment_item_$i",
                                                        brand.brandId ?: -1,
                                                        brand.brandName.orEmpty(),
                                                        brand.brandDesc.orEmpty(),
                                                        MallControllerItem.ContentImage(
                                                                brand.brandLogoImage?.value.orEmpty(),
                                                                "",
                                                                brand.displaySeq ?: 0
                                                        ),
                                                        brand.url.orEmpty(),
                                                        "brand",
                                                        brand.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties(),
                                                        "brand",
                                                        brand.trackingObject
                                                )
                                            } ?: emptyList(),
                                            MallControllerItem.ButtonItem(
                                                    "brand_app_treatment_learn_more",
                                                    content?.learnMore ?: application.getString(R.string.cm_live_all),
                                                    content?.learnMoreUrl.orEmpty(),
                                                    "view_more",
                                                    null,
                                                    contentTypeId,
                                                    getTrackingProperties()
                                            ),
                                            !content?.learnMoreUrl.isNullOrEmpty(),
                                            "section",
                                            sectionTracking,
                                            "home_brand_app_treatment",
                                            contentTypeId,
                                            getTrackingProperties(),
                                            displaySeq
                                    )
                            )
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42136 -> {
                            // Same shape as the 42135 branch but for BrandAppProductSection, found
                            // and replaced by its own description. It is likewise added even when
                            // content is null.
                            val content = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                            val existingBrandAppProductSection = accumulated.filterIsInstance<MallControllerItem.BrandAppProductSection>()
                                    .firstOrNull { it.sectionDescription == "home_brand_app_product" }
                            accumulated.removeAll { it == existingBrandAppProductSection }
                            accumulated.add(
                                    MallControllerItem.BrandAppProductSection(
                                            MallControllerItem.TitleItem("brand_app_product", content?.title.orEmpty()),
                                            "home_brand_app_product_section",
                                            content?.title.orEmpty(),
                                            content?.brands?.mapIndexed { i, brand ->
                                                MallControllerItem.BrandAppProductItem(
                                                        "home_brand_app_product_item_$i",
                                                        brand.brandId ?: -1,
                                                        brand.brandName.orEmpty(),
                                                        brand.brandDesc.orEmpty(),
                                                        MallControllerItem.ContentImage(
                                                                brand.brandLogoImage?.value.orEmpty(),
                                                                "",
                                                                brand.displaySeq ?: 0
                                                        ),
                                                        brand.url.orEmpty(),
                                                        "brand",
                                                        brand.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties(),
                                                        "brand",
                                                        brand.trackingObject
                                                )
                                            } ?: emptyList(),
                                            MallControllerItem.ButtonItem(
                                                    "brand_app_product_learn_more",
                                                    content?.learnMore ?: application.getString(R.string.cm_live_all),
                                                    content?.learnMoreUrl.orEmpty(),
                                                    "view_more",
                                                    null,
                                                    contentTypeId,
                                                    getTrackingProperties()
                                            ),
                                            !content?.learnMoreUrl.isNullOrEmpty(),
                                            "section",
                                            sectionTracking,
                                            "home_brand_app_product",
                                            contentTypeId,
                                            getTrackingProperties(),
                                            displaySeq
                                    )
                            )
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42122 -> {
                            // Removed before the brands are read, so a response without brands
                            // leaves no product brands section.
                            val existingProductBrandsSection = accumulated.filterIsInstance<MallControllerItem.ProductBrandsSection>().firstOrNull()
                            accumulated.removeAll { it == existingProductBrandsSection }
                            val brands = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                                    ?.brands
                            if (!brands.isNullOrEmpty()) {
                                // Built like the 40092 brands with index 0 selected after sorting,
                                // but the urls are used as given, without toDeepLink.
                                val brandItems = brands.sortedBy {
                                    it.displaySeq
                                }.mapIndexed { i, brand ->
                                    MallControllerItem.BrandItem(
                                            brand.brandId.toString(),
                                            i == 0,
                                            if (i == 0) brand.brandLogoImage?.value.orEmpty() else brand.brandLogoImageDim?.value.orEmpty(),
                                            brand.brandLogoImage?.value.orEmpty(),
                                            brand.brandLogoImageDim?.value.orEmpty(),
                                            brand.contentImage?.value.orEmpty(),
                                            brand.url.orEmpty(),
                                            MallControllerItem.BrandLogoItem(
                                                    "brand_logo_${brand.brandId}",
                                                    brand.contentImage?.value.orEmpty(),
                                                    brand.url.orEmpty(),
                                                    "content",
                                                    brand.trackingObject,
                                                    contentTypeId,
                                                    getTrackingProperties()
                                            ),
                                            brand.contentDetails?.mapIndexed { j, contentDetail ->
                                                MallControllerItem.BrandDetailItem(
                                                        j.toString(),
                                                        contentDetail.contentDetailImage?.value.orEmpty(),
                                                        contentDetail.contentDetailTitle?.fromHtml() ?: "",
                                                        contentDetail.url.orEmpty(),
                                                        "content",
                                                        contentDetail.trackingObject,
                                                        contentTypeId,
                                                        getTrackingProperties(),
                                                        "content",
                                                        contentDetail.trackingObject
                                                )
                                            } ?: emptyList(),
                                            "brand",
                                            brand.trackingObject,
                                            contentTypeId,
                                            getTrackingProperties(),
                                            "brand",
                                            brand.trackingObject
                                    )
                                }
                                // Cannot throw: the list is non-empty and index 0 is selected.
                                val selectedBrandItem = brandItems.first { it.isSelected }
                                val productBrandsSection = MallControllerItem.ProductBrandsSection(
                                        MallControllerItem.TitleItem("home_trending_product_brand_title", title),
                                        brandItems,
                                        selectedBrandItem.brandLogoItem,
                                        selectedBrandItem.brandDetailItems,
                                        displaySeq,
                                        title,
                                        "section",
                                        sectionTracking,
                                        contentTypeId,
                                        getTrackingProperties()
                                )
                                accumulated.add(productBrandsSection)
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        42124 -> {
                            // The old MedicalSection is removed first, so a null sectionMedical or
                            // an empty contents list leaves none.
                            val existingMedicalSection = accumulated.filterIsInstance<MallControllerItem.MedicalSection>().firstOrNull()
                            accumulated.removeAll { it == existingMedicalSection }
                            val sectionMedical = response.responseResult
                                    ?.getContentsForHome
                                    ?.contents
                                    ?.firstOrNull()
                                    ?.sectionMedical
                            val medicalContents = sectionMedical?.contents
                            if (!medicalContents.isNullOrEmpty()) {
                                // Contents are sorted by displaySeq. Ids join the position and the
                                // content's hashCode. Background and font colours that fail to
                                // parse become null rather than throwing, so one bad colour string
                                // does not drop the item.
                                val medicalSectionItems = medicalContents.sortedBy { it.displaySeq }.mapIndexed { i, content ->
                                    MallControllerItem.MedicalSectionItem(
                                            "medical_section_${i}_${content.hashCode()}",
                                            runCatching { Color.parseColor(content.backgroundColor) }.getOrNull(),
                                            content.contentImage?.value,
                                            content.title,
                                            runCatching { Color.parseColor(content.fontColor) }.getOrNull(),
                                            content.jtbds?.map {
                                                // An unparseable or missing tag colour becomes
                                                // transparent. A null colour throws inside runCatching
                                                // and ends the same way. Section colours above and
                                                // below fall back to null instead.
                                                MedicalChannelTreatmentView.TagModel(
                                                        it.tagPrefix.orEmpty(),
                                                        it.tagName.orEmpty(),
                                                        runCatching { Color.parseColor(it.tagPrefixFontColor!!) }.getOrDefault(Color.TRANSPARENT),
                                                        runCatching { Color.parseColor(it.fontColor!!) }.getOrDefault(Color.TRANSPARENT)
                                                )
                                            },
                                            content.desc,
                                            runCatching { Color.parseColor(content.fontColor) }.getOrNull(),
                                            content.contentImage?.url,
                                            "item",
                                            content.trackingObject,
                                            contentTypeId,
                                            getTrackingProperties(),
                                            "item",
                                            content.trackingObject
                                    )
                                }
                                // The title item uses sectionMedical's title, while the section's
                                // description argument is the page section title.
                                val medicalSection = MallControllerItem.MedicalSection(
                                        MallControllerItem.TitleItem(
                                                "medical_section_title",
                                                sectionMedical?.title.orEmpty()
                                        ),
                                        MallControllerItem.ButtonItem(
                                                "medical_section_button",
                                                application.getString(R.string.cm_view_all),
                                                sectionMedical?.learnMoreUrl.orEmpty(),
                                                "learn_more",
                                                sectionMedical?.trackingObject,
                                                contentTypeId,
                                                getTrackingProperties()
                                        ),
                                        medicalSectionItems,
                                        displaySeq,
                                        title,
                                        "section",
                                        sectionTracking,
                                        contentTypeId,
                                        getTrackingProperties()
                                )
                                accumulated.add(medicalSection)
                            }
                            accumulated.sortedBy { it.displaySeq }.toMutableList()
                        }
                        else -> accumulated
                    }
                }
                .map { controllerItems ->
                    currentState().copy(false, controllerItems, null, true)
                }
                .onErrorReturn { MallViewState.initial() }
                .doOnNext { latestState = it }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    /**
     * Read-only view of scrollToJtbdEvents. Both names refer to the same LiveData, so values
     * posted by selectJTBD arrive here.
     */
    val scrollToJtbd: LiveData<Event<Int>> = scrollToJtbdEvents

    /**
     * Subscriptions are disposed first so no chain keeps working. quit then stops the looper, and
     * any messages still queued on it are discarded.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        scheduler.shutdown()
        handlerThread.quit()
    }

    /**
     * Forwards to selectBrand, which edits the ExclusiveBrandsSection. Product and technology
     * brand rows have their own wrappers further down.
     */
    fun selectBrandItem(selectedBrandItem: MallControllerItem.BrandItem) {
        selectBrand(selectedBrandItem)
    }

    /**
     * Forwards to applyJtbdFilter, which changes visibility and label colours, unlike
     * previewJtbdFilterClicked.
     */
    fun selectJTBDFilterType(selectedFilterType: JTBDFilterType) {
        applyJtbdFilter(selectedFilterType)
    }

    /**
     * Forwards to previewMainBrandSwitched. A failure there publishes an empty item list with the
     * message.
     */
    fun selectProductBrandItem(selectedBrandItem: MallControllerItem.BrandItem) {
        previewMainBrandSwitched(selectedBrandItem)
    }

    /**
     * Forwards to previewTechnologyBrandSwitched, which edits the brands row the 40091 branch
     * builds.
     */
    fun selectTechnologyBrandItem(selectedBrandItem: MallControllerItem.BrandItem) {
        previewTechnologyBrandSwitched(selectedBrandItem)
    }

    /**
     * Puts the arrow drawable on the filter row through updateJtbd, on the same scheduler and
     * publishing path as the other edits. With no filter row, the state is published again
     * unchanged.
     */
    fun toggleFilterArrow(@DrawableRes resId: Int) {
        compositeDisposable += Observable.fromCallable { updateJtbd(resId) }
                .doOnNext { latestState = it }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    /**
     * Forwards to previewTechnologyItemValueChanged. The item is matched by id, so a stale copy
     * still updates the current one.
     */
    fun updateTechnologyItemProgress(updatedTechnologyItem: MallControllerItem.TechnologyItem, updatedProgress: Float) {
        previewTechnologyItemValueChanged(updatedTechnologyItem, updatedProgress)
    }

    /**
     * Runs on the scheduler thread from toggleFilterArrow. Only the first JtbdFiltersSection's
     * imageResId changes, and the returned state is otherwise the current one.
     */
    private fun updateJtbd(@DrawableRes resId: Int): MallViewState {
        val controllerItems = currentState().controllerItems.toMutableList()
        controllerItems.updateFirstItemByFilter<JtbdFiltersSection> { it.copy(imageResId = resId) }
        return currentState().copy(controllerItems = controllerItems)
    }

    /**
     * position counts the visible filters only, as the popup menu lists them. A JTBD type already
     * shown is scrolled to at once; any other is loaded first and appended by JtbdContentsMapper.
     */
    private fun selectJtbd(position: Int): Triple<Int, MallViewState, Long> {
        // One snapshot serves both the lookup and, when no request is needed, the returned state.
        val state = currentState()
        // Example: filters tagged 5, 6 and 9 with 6 hidden; position 1 picks tag 9. A position
        // past the visible list, or a missing filter row, gives -1.
        val tagId = state.controllerItems.filterIsInstance<JtbdFiltersSection>().firstOrNull()
                ?.jtbdFilters?.filter { it.isVisible }?.getOrNull(position)?.tagId ?: -1
        // If any contents section already holds a type with this tag id, nothing is requested and
        // the scroll can happen at once, hence a delay of 0.
        if (state.controllerItems.filterIsInstance<JtbdContentsSection>().any { section -> section.jtbdTypes.any { it.tagId == tagId } }) {
            return Triple(tagId, state, 0L)
        }
        // Otherwise the contents for that one tag are requested with content type 42130, the HOT
        // loading method and "1". blockingFirst waits on the scheduler thread for the first
        // result. JtbdContentsMapper gets the tag, this view model and the snapshot items and
        // builds the triple. A request error is rethrown here and reaches selectJTBD's error
        // handler.
        return homeRepository.getContentsForHome(
                getAppPageId(), 42130, GetAppPageSectionsForHomeResponse.LoadingMethodId.HOT, "1", application.getVersionName(),
                tagIds = mutableListOf(GetContentsForHomeRequest.Tag(tagId))
        ).map(JtbdContentsMapper(tagId, this, state.controllerItems)).blockingFirst()
    }

    /**
     * Sets viewState directly rather than through the scheduler, so call it on the main thread,
     * where the chains also set it. viewStateLiveData().value must be non-null.
     */
    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
        // latestState is cleared too. Otherwise the next background edit would copy the recorded
        // state and bring the message back.
        latestState = latestState?.copy(errorMessage = null)
    }
}
