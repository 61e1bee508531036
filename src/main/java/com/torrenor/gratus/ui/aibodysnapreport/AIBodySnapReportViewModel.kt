/*
 * Drives the AI body snap report screen: it loads the report contents, builds the list items and
 * tabs, then edits that single state as the user bookmarks articles, switches tabs, unlocks and
 * browses 3D image reports, loads part charts or adds campaign items to the cart. Each public
 * method reads the current view state, runs a repository call or a local edit as an RxJava stream,
 * and writes each emitted state back to viewState, often starting with a loading copy and ending
 * with a result or error copy. The controller items list is the shared state: an edit copies it,
 * finds the first item of the needed type, replaces it with a changed copy, and leaves the list as
 * it was when no such item exists. Among the shown methods only getContents replaces the whole
 * list, so the other edits act on the sections it put there. Subscriptions go into one
 * CompositeDisposable, which is cleared with the view model.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import android.app.Application
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.AiBodySnapRepository
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.Image3DManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.AuthException
import com.torrenor.gratus.epoxy.SkulptFile
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetAiBodySnapReportsFor3dImageResponse
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse
import com.torrenor.gratus.model.GetAuthGuidForAiBodySnap3dImageResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Repository results are subscribed on io and observed on the main thread before they reach
 * viewState. The purely local edits (selectTab, updatePassword, updateIsFront and the like) use
 * fromCallable with no scheduler, so they run on the calling thread and write the state before
 * they return.
 */
@Suppress("CheckResult")
class AIBodySnapReportViewModel @Inject constructor(
    internal val aiBodySnapRepository: AiBodySnapRepository,
    private val purchaseRepository: PurchaseRepository,
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    internal val currencyManager: CurrencyManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val userManager: UserManager,
    internal val gson: Gson,
    private val image3DManager: Image3DManager,
    application: Application
) : GratusViewModel<AIBodySnapReportViewState>(application) {
    /**
     * Holds every subscription made by the public methods, so clearing it in onCleared stops them
     * all at once.
     */
    private val disposables = CompositeDisposable()

    init {
        // Set before any method can run, so the first viewState() copy in any method starts from
        // this initial state.
        viewState.value = AIBodySnapReportViewState.initial()
    }

    /**
     * Turns each incoming state into one with the selected report's files and date filled in.
     * verifyPassword and select3DImageReport compose it after their own edit, so the shown files
     * follow the new auth GUID or selection.
     */
    private val image3DProcessor =
        ObservableTransformer<AIBodySnapReportViewState, AIBodySnapReportViewState> { viewStates ->
            viewStates.flatMap {
                it.load3dImageReport()
            }
        }

    // Shows the files and date of the selected 3D image report in the section
    private fun AIBodySnapReportViewState.load3dImageReport(): Observable<AIBodySnapReportViewState> {
        // Works on a mutable copy of the receiver's items, so the receiver stays unchanged and a
        // new state copy is returned.
        val tempControllerItems = controllerItems.toMutableList()
        val index =
            tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
        if (index != -1) {
            val section = tempControllerItems[index] as AIBodySnapReportControllerItem.Skulpt3DImageSection
            // Only the first report flagged as selected counts; with none selected the section
            // shows no files and an empty date.
            val selectedReport = section.list.firstOrNull { it.isSelected }
            tempControllerItems[index] = section.copy(
                selectedReportFiles = selectedReport?.files ?: emptyList(),
                selectedReportDate = selectedReport?.reportDate ?: ""
            )
        }
        // Wrapped in Observable.just to fit the flatMap in image3DProcessor; it emits exactly one
        // state.
        return Observable.just(copy(controllerItems = tempControllerItems))
    }

    /**
     * Maps a report response button to a list button, with checks in this order: a null or hidden
     * button gives None, a shown but not enabled one gives Disabled, an enabled add-to-cart one
     * gives AddToCampaignCart, and any other gives DeepLink. For example isShow true, isEnable
     * false and isAddToCart true gives Disabled, so the cart flag is not looked at. Arguments win
     * over the button's own values: itemTypeIdPacking 5 with itemTypeId 9 yields 5, and both null
     * yields -1.
     */
    internal fun GetAiBodySnapReportsFor3dImageResponse.Button?.toReportButton(
        action: String,
        appPageSectionId: Int,
        itemTypeIdPacking: Int? = null,
        priceTypeId: Int? = null,
        trackingObject: TrackingObject? = null
    ): AIBodySnapReportControllerItem.Button {
        return if (this == null || isShow != true) {
            AIBodySnapReportControllerItem.Button.None()
        } else if (isEnable != true) {
            // In this branch isEnable == true is always false and isShow == true is always true.
            AIBodySnapReportControllerItem.Button.Disabled(
                buttonName ?: "",
                isEnable == true,
                isShow == true
            )
        } else if (isAddToCart == true) {
            // This response's button supplies no member offer or campaign code here, so -1 and an
            // empty string take their places.
            AIBodySnapReportControllerItem.Button.AddToCampaignCart(
                isNewCart == true,
                itemTypeIdPacking ?: itemTypeId ?: -1,
                priceTypeId ?: this.priceTypeId ?: -1,
                -1,
                "",
                buttonName ?: "",
                isEnable == true,
                isShow == true,
                action,
                trackingObject ?: this.trackingObject,
                appPageSectionId,
                getTrackingProperties()
            )
        } else {
            // A missing url becomes an empty string, so the button is still built.
            AIBodySnapReportControllerItem.Button.DeepLink(
                url ?: "",
                buttonName ?: "",
                isEnable == true,
                isShow == true,
                action,
                trackingObject ?: this.trackingObject,
                appPageSectionId,
                getTrackingProperties()
            )
        }
    }

    /**
     * Same order of checks as toReportButton, for buttons of the contents response, which also
     * carry a member offer id and a campaign code. The campaignCode argument has no default and
     * wins over the button's own; both null gives an empty string, and a null memberOfferId gives
     * -1.
     */
    internal fun GetContentsForAiBodySnapSkulptReportResponse.Button?.toContentsButton(
        action: String,
        appPageSectionId: Int,
        itemTypeIdPacking: Int? = null,
        campaignCode: String?,
        priceTypeId: Int? = null,
        trackingObject: TrackingObject? = null
    ): AIBodySnapReportControllerItem.Button {
        return if (this == null || isShow != true) {
            AIBodySnapReportControllerItem.Button.None()
        } else if (isEnable != true) {
            AIBodySnapReportControllerItem.Button.Disabled(
                buttonName ?: "",
                isEnable == true,
                isShow == true
            )
        } else if (isAddToCart == true) {
            AIBodySnapReportControllerItem.Button.AddToCampaignCart(
                isNewCart == true,
                itemTypeIdPacking ?: itemTypeId ?: -1,
                priceTypeId ?: this.priceTypeId ?: -1,
                memberOfferId ?: -1,
                campaignCode ?: this.campaignCode ?: "",
                buttonName ?: "",
                isEnable == true,
                isShow == true,
                action,
                trackingObject ?: this.trackingObject,
                appPageSectionId,
                getTrackingProperties()
            )
        } else {
            AIBodySnapReportControllerItem.Button.DeepLink(
                url ?: "",
                buttonName ?: "",
                isEnable == true,
                isShow == true,
                action,
                trackingObject ?: this.trackingObject,
                appPageSectionId,
                getTrackingProperties()
            )
        }
    }

    /**
     * Saves the item with quantity 1 into the cart of type SKIN_SNAP_CAMPAIGN, passing isNewCart
     * as given. On success the state asks the screen to go to the campaign cart; on failure it
     * carries the message the exception helper gives.
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, memberOfferId: Int, isNewCart: Boolean) {
        purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = isNewCart,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1,
            memberOfferId = memberOfferId
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // viewState() is read when the response arrives on the main thread, so edits made
                // while the request was running are kept.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = AIBodySnapReportViewState.NavigationTarget.CampaignCart
                )
            }
            .onErrorReturn {
                // Errors become a state instead of ending the stream with an error, so the
                // subscriber still gets a state with isLoading cleared.
                it.mapAddToCampaignCartError()
            }
            .startWith(viewState().copy(isLoading = true, isTabChanged = false))
            .subscribe {
                // The first value received is the loading copy from startWith, built from the
                // state at the moment the chain was assembled; the result or error copy follows.
                it.acceptAddToCampaignCartState()
            }.also {
                disposables += it
            }
    }

    /**
     * Logs the error and keeps the current items, adding only the helper's message and clearing
     * isLoading.
     */
    private fun Throwable.mapAddToCampaignCartError(): AIBodySnapReportViewState {
        Timber.e(this)
        return viewState().copy(
            isLoading = false,
            errorMessage = apiExceptionHelper.getErrorMessage(this)
        )
    }

    private fun AIBodySnapReportViewState.acceptAddToCampaignCartState() {
        viewState.value = this
    }

    /**
     * Loads the whole screen: the member map status, requested with the two ids as given, goes
     * through ConsentFormMapper into a flag, a string and a term list, and mapContentsTriple then
     * either asks for the GN04 page or fetches and builds the report sections.
     */
    fun getContents() {
        commonRepository.getMemberForMemberMapStatus(15581, 17020)
            .filterApiError()
            .map(ConsentFormMapper)
            .flatMap {
                it.mapContentsTriple()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                // The loading copy is built while the chain is assembled, so it reflects the state
                // when getContents is called.
                map { mapContentsResult(it) }
                    .startWith(viewState().copy(isLoading = true, isTabChanged = false))
            }
            .run {
                // Placed after startWith, so an error anywhere in the chain, including either
                // zipped request, ends in mapContentsError.
                onErrorReturn {
                    mapContentsError(it)
                }
            }
            .subscribe {
                it.acceptContentsState()
            }.also {
                disposables += it
            }
    }

    /**
     * Loads chart data for one indicator and stores it with the isFat flag on the skulpt report
     * item. Unlike the other loaders, its loading copy does not reset isTabChanged.
     */
    fun getAiBodySnapSkulptReportForPart(iSkulptIndicatorId: Int, isFat: Boolean) {
        aiBodySnapRepository.getAiBodySnapSkulptReportForPart(iSkulptIndicatorId)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                map { it.mapSkulptReportResult(isFat) }
                    .startWith(viewState().copy(isLoading = true))
            }
            .onErrorReturn {
                // Errors keep the current items and show the exception's own message rather than
                // the helper's.
                it.mapSkulptReportError()
            }
            .subscribe {
                it.acceptSkulptReportState()
            }.also {
                disposables += it
            }
    }

    /**
     * Gives outside code the same transformer, so a state stream composed with it gets the
     * selected report's files and date filled in just as verifyPassword and select3DImageReport
     * do.
     */
    fun getGet3DImageProcessor(): ObservableTransformer<AIBodySnapReportViewState, AIBodySnapReportViewState> {
        return image3DProcessor
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every kept subscription; results still in flight are then not written to
        // viewState.
        disposables.clear()
    }

    /**
     * errorMessage is carried into every later copy of the state until cleared here, except where
     * getContents rebuilds the state.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * navigationTarget is likewise copied along with each later state until it is set back to null
     * here.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    // The first value tells whether the member has to go to the GN04 page first
    private fun Triple<Boolean, String, List<TermAndCondition>>.mapContentsTriple(
    ): Observable<Triple<List<AIBodySnapReportControllerItem>, AIBodySnapReportViewState.BtnShare, AIBodySnapReportViewState.NavigationTarget.GN04?>> {
        // On true no report requests are made: the list is emptied, sharing is off, and the target
        // carries the string and terms from the mapper.
        return if (first) {
            Observable.just(
                Triple(
                    emptyList(),
                    AIBodySnapReportViewState.BtnShare.None,
                    AIBodySnapReportViewState.NavigationTarget.GN04(second, third)
                )
            )
        } else {
            // Both requests run on io side by side; zip pairs a result from each and fails if
            // either one fails.
            Observables.zip(
                aiBodySnapRepository.getContentsForAiBodySnapSkulptReport()
                    .filterApiError()
                    .subscribeOn(Schedulers.io()),
                aiBodySnapRepository.getAiBodySnapReportsFor3dImage()
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
            ).map { (contentsForAiBodySnapSkulptReportResponse, aiBodySnapReportsFor3dImageResponse) ->
                mapReportContents(
                    contentsForAiBodySnapSkulptReportResponse,
                    aiBodySnapReportsFor3dImageResponse
                )
            }
        }
    }

    /**
     * ReportSectionsBuilder gets this view model and turns the two responses into the items, the
     * share button and an optional GN04 target.
     */
    private fun mapReportContents(
        contentsResponse: GetContentsForAiBodySnapSkulptReportResponse,
        reportsResponse: GetAiBodySnapReportsFor3dImageResponse
    ): Triple<List<AIBodySnapReportControllerItem>, AIBodySnapReportViewState.BtnShare, AIBodySnapReportViewState.NavigationTarget.GN04?> =
        ReportSectionsBuilder(this)(contentsResponse to reportsResponse)

    /**
     * Replaces the items wholesale and sets up the two tabs with the skulpt tab selected. The
     * triple's third value becomes the navigation target, so a GN04 target from the first branch
     * of mapContentsTriple arrives here too. Both tabs get the same number and the same tracking
     * properties.
     */
    private fun mapContentsResult(
        triple: Triple<List<AIBodySnapReportControllerItem>, AIBodySnapReportViewState.BtnShare, AIBodySnapReportViewState.NavigationTarget.GN04?>
    ): AIBodySnapReportViewState {
        val skulptTab = AIBodySnapReportViewState.Tab.Skulpt(
            "SKULPT",
            "skulpt_report",
            null,
            17020,
            getTrackingProperties()
        )
        val image3DTab = AIBodySnapReportViewState.Tab.Image3D(
            "IMAGE3D",
            "3d_image",
            null,
            17020,
            getTrackingProperties()
        )
        // errorMessage is set to null, so a successful reload drops any earlier error.
        return viewState().copy(
            isLoading = false,
            controllerItems = triple.first,
            errorMessage = null,
            navigationTarget = triple.third,
            btnShare = triple.second,
            tabs = listOf(skulptTab, image3DTab),
            tab = skulptTab
        )
    }

    /**
     * Unlike the other error mappers this starts from the initial state, so items, tabs and any
     * earlier result are dropped and only the raw exception message is kept.
     */
    private fun mapContentsError(
        throwable: Throwable
    ): AIBodySnapReportViewState {
        Timber.e(throwable)
        return AIBodySnapReportViewState.initial().copy(errorMessage = throwable.message)
    }

    private fun AIBodySnapReportViewState.acceptContentsState() {
        viewState.value = this
    }

    /**
     * isWishList is the article's current bookmark state, so the request asks for the opposite: an
     * article already saved (true) is sent with toAdd false. A logged-out user gets the Login
     * target and no request is sent.
     */
    fun saveBookmark(contentItemId: Int, isWishList: Boolean) {
        if (userManager.isLoggedIn()) {
            val toAdd = !isWishList
            communityRepository.saveMemberContentAssocsForWishList(contentItemId, toAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { mapBookmarkResult(contentItemId, toAdd) }
                .run {
                    onErrorReturn {
                        it.mapBookmarkError()
                    }
                }
                .startWith(viewState().copy(isLoading = true, isTabChanged = false))
                .subscribe {
                    it.acceptBookmarkState()
                }.also {
                    disposables += it
                }
        } else {
            viewState.value = viewState().copy(
                navigationTarget = AIBodySnapReportViewState.NavigationTarget.Login
            )
        }
    }

    /**
     * Flips the article with this content id in the first articles section to the new bookmark
     * state. If the article is not found, the section is still copied with its list unchanged, and
     * isLoading is cleared either way.
     */
    private fun mapBookmarkResult(contentItemId: Int, toAdd: Boolean): AIBodySnapReportViewState {
        val state = viewState()
        val tempControllerItems = state.controllerItems.toMutableList()
        val index =
            tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.ArticlesSection }
        if (index != -1) {
            val section = tempControllerItems[index] as AIBodySnapReportControllerItem.ArticlesSection
            val articles = section.list.toMutableList()
            val articleIndex = articles.indexOfFirst {
                it is AIBodySnapReportControllerItem.ArticlesItem && it.contentId == contentItemId
            }
            if (articleIndex != -1) {
                val item = articles[articleIndex] as AIBodySnapReportControllerItem.ArticlesItem
                // toAdd true gives the bookmarked icon and the saved text; false gives the plain
                // icon and the save text.
                articles[articleIndex] = item.copy(
                    bookmark = item.bookmark.copy(
                        isWishList = toAdd,
                        wishListRes = if (toAdd) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                        wishListText = if (toAdd) R.string.common_bookmark_saved else R.string.common_bookmark_save
                    )
                )
            }
            tempControllerItems[index] = section.copy(list = articles)
        }
        return state.copy(isLoading = false, controllerItems = tempControllerItems)
    }

    private fun Throwable.mapBookmarkError(): AIBodySnapReportViewState {
        Timber.e(this)
        return viewState().copy(
            isLoading = false,
            errorMessage = apiExceptionHelper.getErrorMessage(this)
        )
    }

    private fun AIBodySnapReportViewState.acceptBookmarkState() {
        viewState.value = this
    }

    /**
     * Because fromCallable runs on the calling thread, the new tab is in viewState before this
     * returns. isTabChanged true marks the switch; the loading copies in the other methods set it
     * back to false.
     */
    fun selectTab(selectedTab: AIBodySnapReportViewState.Tab) {
        Observable.fromCallable {
            viewState().copy(tab = selectedTab, isTabChanged = true)
        }.onErrorReturn {
            it.mapSelectTabError()
        }.subscribe {
            it.acceptSelectTabState()
        }.also {
            disposables += it
        }
    }

    /**
     * On failure the state is kept as it was, so the tab stays the same.
     */
    private fun Throwable.mapSelectTabError(): AIBodySnapReportViewState {
        Timber.e(this)
        return viewState()
    }

    private fun AIBodySnapReportViewState.acceptSelectTabState() {
        viewState.value = this
    }

    /**
     * Keeps the typed password in the 3D image section for verifyPassword to read later. Nothing
     * is checked here, and without the section the state is written back unchanged.
     */
    fun updatePassword(password: String) {
        Observable.fromCallable {
            val tempControllerItems = viewState().controllerItems.toMutableList()
            val index =
                tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
            if (index != -1) {
                (tempControllerItems[index] as AIBodySnapReportControllerItem.Skulpt3DImageSection).let {
                    tempControllerItems[index] = it.copy(password = password)
                }
            }
            viewState().copy(controllerItems = tempControllerItems)
        }.onErrorReturn {
            it.mapPasswordError()
        }.subscribe {
            it.acceptPasswordState()
        }.also {
            disposables += it
        }
    }

    private fun Throwable.mapPasswordError(): AIBodySnapReportViewState {
        Timber.e(this)
        return viewState()
    }

    private fun AIBodySnapReportViewState.acceptPasswordState() {
        viewState.value = this
    }

    /**
     * Reads the password from the first 3D image section and requests an auth GUID only when
     * isValidPassword accepts it. A missing section, a null password, or one that fails the check
     * all lead to the invalid-password message with no request.
     */
    fun verifyPassword() {
        val password =
            viewState().controllerItems.firstOrNull { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
                ?.let {
                    it as AIBodySnapReportControllerItem.Skulpt3DImageSection
                }
                ?.password
                ?.takeIf { it.isValidPassword() }
        password?.let {
            aiBodySnapRepository.getAuthGuidForAiBodySnap3dImage(it)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .run {
                    // The GUID is stored first, then image3DProcessor refreshes the selected
                    // report's files and date from the updated section.
                    map { it.mapAuthGuidResult() }
                        .compose(image3DProcessor)
                        .startWith(viewState().copy(isLoading = true, isTabChanged = false))
                }
                .onErrorReturn {
                    it.mapVerifyPasswordError()
                }
                .subscribe {
                    it.acceptVerifyPasswordState()
                }.also {
                    disposables += it
                }
        } ?: run {
            // Reached only when password is null, because the let branch yields the Disposable
            // returned by also, which is not null.
            viewState.value =
                viewState().copy(
                    errorMessage = getFormattedString(R.string.login_register_validation_error_password_invalid)
                )
        }
    }

    /**
     * Shares the 3D image error handling, so an auth failure here also drops the section.
     */
    private fun Throwable.mapVerifyPasswordError() = mapGet3dImageError()

    private fun AIBodySnapReportViewState.acceptVerifyPasswordState() {
        viewState.value = this
    }

    /**
     * Stores the GUID from the response in the section, or an empty string when any step of that
     * path is null; the other items are kept.
     */
    private fun GetAuthGuidForAiBodySnap3dImageResponse.mapAuthGuidResult(): AIBodySnapReportViewState {
        val tempControllerItems = viewState().controllerItems.toMutableList()
        val index =
            tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
        if (index != -1) {
            (tempControllerItems[index] as AIBodySnapReportControllerItem.Skulpt3DImageSection).let {
                tempControllerItems[index] = it.copy(
                    authGuid = responseResult?.getAuthGuidForAiBodySnap3dImage?.authGuid ?: ""
                )
            }
        }
        return viewState().copy(
            isLoading = false,
            controllerItems = tempControllerItems
        )
    }

    /**
     * Marks one report as selected and refreshes the shown files through image3DProcessor. The
     * state is taken once when the call is made; every step runs synchronously on the calling
     * thread, so the loading copy and then the result are written before this returns.
     */
    fun select3DImageReport(selectedIndex: Int) {
        Observable.just(viewState())
            .map { it.selectReport(selectedIndex) }
            .compose(image3DProcessor)
            .map { it.copy(isLoading = false) }
            .onErrorReturn {
                it.mapSelectError()
            }
            .startWith(viewState().copy(isLoading = true, isTabChanged = false))
            .subscribe { it.acceptSelectState() }.also { disposables += it }
    }

    /**
     * Each report's flag becomes whether its position equals selectedIndex: with three reports and
     * index 1 the flags are false, true, false. An index out of range leaves none selected, so
     * load3dImageReport then shows no files and an empty date.
     */
    private fun AIBodySnapReportViewState.selectReport(selectedIndex: Int): AIBodySnapReportViewState {
        val tempControllerItems = controllerItems.toMutableList()
        val index =
            tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
        if (index != -1) {
            val section = tempControllerItems[index] as AIBodySnapReportControllerItem.Skulpt3DImageSection
            tempControllerItems[index] = section.copy(
                list = section.list.mapIndexed { reportIndex, report ->
                    report.copy(isSelected = reportIndex == selectedIndex)
                }
            )
        }
        return copy(controllerItems = tempControllerItems)
    }

    private fun Throwable.mapSelectError() = mapGet3dImageError()

    private fun AIBodySnapReportViewState.acceptSelectState() {
        viewState.value = this
    }

    /**
     * Downloads one file of a 3D image report with the auth GUID, saves it through image3DManager,
     * and puts the resulting url on the matching video file in the report list.
     */
    fun get3dImageVideo(authGuid: String, reportGuid: String, fileGuid: String) {
        aiBodySnapRepository
            .getAiBodySnapFileFor3dImage(authGuid, reportGuid, fileGuid)
            .filterApiError()
            .map {
                // A missing base64 string becomes empty and is still saved. The saved file's url
                // then goes through mapGet3dImageResult.
                val base64String = it.responseResult?.getAiBodySnapFileFor3dImage?.file?.base64String ?: ""
                // save3dImageFile takes the file GUID along with the data and returns the string
                // that later becomes fileUrl.
                image3DManager.save3dImageFile(base64String, fileGuid)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.mapGet3dImageResult(reportGuid, fileGuid) }
            .onErrorReturn {
                // Errors other than AuthException keep the items and show the exception's raw
                // message.
                it.mapGet3dImageError()
            }
            .startWith(viewState().copy(isLoading = true, isTabChanged = false))
            .subscribe {
                it.acceptGet3dImageState()
            }.also {
                disposables += it
            }
    }

    /**
     * Sets the front flag on the first skulpt report item; the state is written before this
     * returns, since fromCallable runs on the calling thread.
     */
    fun updateIsFront(isFront: Boolean) {
        Observable.fromCallable {
            val tempControllerItems = viewState().controllerItems.toMutableList()
            val index =
                tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.AiBodySnapSkulptReport }
            if (index != -1) {
                (tempControllerItems[index] as AIBodySnapReportControllerItem.AiBodySnapSkulptReport).let {
                    tempControllerItems[index] = it.copy(isFront = isFront)
                }
            }
            viewState().copy(controllerItems = tempControllerItems)
        }.subscribe {
            it.acceptIsFrontState()
        }.also {
            disposables += it
        }
    }

    private fun AIBodySnapReportViewState.acceptIsFrontState() {
        viewState.value = this
    }

    /**
     * Same pattern as updateIsFront for the fat flag; getAiBodySnapSkulptReportForPart also sets
     * this flag when its data arrives.
     */
    fun updateIsFat(isFat: Boolean) {
        Observable.fromCallable {
            val tempControllerItems = viewState().controllerItems.toMutableList()
            val index =
                tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.AiBodySnapSkulptReport }
            if (index != -1) {
                (tempControllerItems[index] as AIBodySnapReportControllerItem.AiBodySnapSkulptReport).let {
                    tempControllerItems[index] = it.copy(isFat = isFat)
                }
            }
            viewState().copy(controllerItems = tempControllerItems)
        }.subscribe {
            it.acceptIsFatState()
        }.also {
            disposables += it
        }
    }

    private fun AIBodySnapReportViewState.acceptIsFatState() {
        viewState.value = this
    }

    /**
     * Drops the chart data from the skulpt report item and keeps its front and fat flags; a later
     * getAiBodySnapSkulptReportForPart fills it again.
     */
    fun clearChart() {
        Observable.fromCallable {
            val tempControllerItems = viewState().controllerItems.toMutableList()
            val index =
                tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.AiBodySnapSkulptReport }
            if (index != -1) {
                (tempControllerItems[index] as AIBodySnapReportControllerItem.AiBodySnapSkulptReport).let {
                    tempControllerItems[index] = it.copy(
                        mGetAiBodySnapSkulptReportForPart = null
                    )
                }
            }
            viewState().copy(controllerItems = tempControllerItems)
        }.subscribe {
            it.acceptClearChartState()
        }.also {
            disposables += it
        }
    }

    private fun AIBodySnapReportViewState.acceptClearChartState() {
        viewState.value = this
    }

    // An auth error drops the 3D image section so that the password has to be entered again
    private fun Throwable.mapGet3dImageError(): AIBodySnapReportViewState {
        // Timber.e returns Unit, so let here only makes the log come before the state is built.
        return Timber.e(this).let {
            val controllerItems =
                if (this is AuthException) {
                    viewState().controllerItems.clear3dImageSection()
                } else {
                    viewState().controllerItems
                }
            viewState().copy(isLoading = false, errorMessage = message, controllerItems = controllerItems)
        }
    }

    private fun AIBodySnapReportViewState.acceptGet3dImageState() {
        viewState.value = this
    }

    /**
     * Stores the whole response on the first skulpt report item together with isFat. The items
     * come from the state that is current on the main thread when the response arrives.
     */
    private fun GetAiBodySnapSkulptReportForPartResponse.mapSkulptReportResult(isFat: Boolean): AIBodySnapReportViewState {
        val state = viewState()
        val tempControllerItems = viewState().controllerItems.toMutableList()
        val index =
            tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.AiBodySnapSkulptReport }
        if (index != -1) {
            (tempControllerItems[index] as AIBodySnapReportControllerItem.AiBodySnapSkulptReport).let {
                tempControllerItems[index] = it.copy(
                    mGetAiBodySnapSkulptReportForPart = this,
                    isFat = isFat
                )
            }
        }
        return state.copy(isLoading = false, controllerItems = tempControllerItems)
    }

    private fun Throwable.mapSkulptReportError(): AIBodySnapReportViewState {
        Timber.e(this)
        return viewState().copy(isLoading = false, errorMessage = this.message)
    }

    private fun AIBodySnapReportViewState.acceptSkulptReportState() {
        viewState.value = this
    }

    // Sets the saved video url of the report and shows the files of the selected report
    private fun String.mapGet3dImageResult(reportGuid: String, fileGuid: String): AIBodySnapReportViewState {
        val state = viewState()
        val tempControllerItems = state.controllerItems.toMutableList()
        val index =
            tempControllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
        if (index != -1) {
            val section = tempControllerItems[index] as AIBodySnapReportControllerItem.Skulpt3DImageSection
            val reports = section.list.toMutableList()
            // Reports are matched by GUID, not by selection, so a file of a report that is no
            // longer selected still gets its url.
            val reportIndex = reports.indexOfFirst { it.reportGuid == reportGuid }
            if (reportIndex != -1) {
                val report = reports[reportIndex]
                val files = report.files.toMutableList()
                val fileIndex = files.indexOfFirst { it.fileGuid == fileGuid }
                if (fileIndex != -1) {
                    val file = files[fileIndex]
                    // Only a video file takes the url; any other file type with this GUID stays as
                    // it was.
                    files[fileIndex] = if (file is SkulptFile.SkulptVideoFile) {
                        // The file was already saved on the io thread, and this is its url.
                        file.copy(fileUrl = this)
                    } else {
                        file
                    }
                }
                reports[reportIndex] = report.copy(files = files)
            }
            // The shown files are recomputed from the updated list, as in load3dImageReport, so
            // they carry the new url when the changed report is the selected one.
            val selectedReport = reports.firstOrNull { it.isSelected }
            tempControllerItems[index] = section.copy(
                list = reports,
                selectedReportFiles = selectedReport?.files ?: emptyList(),
                selectedReportDate = selectedReport?.reportDate ?: ""
            )
        }
        return state.copy(isLoading = false, controllerItems = tempControllerItems)
    }
}
