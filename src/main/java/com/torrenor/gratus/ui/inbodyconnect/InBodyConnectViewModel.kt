/*
 * Holds the state of the connection screen and rebuilds it from server content, connection updates
 * and uploads. getContents fetches the page's sections and requests content for three section ids,
 * and those requests may overlap. It folds each answer into one list of controller items plus a
 * top-bar button and publishes a new state at every step. updateConnectState and updatePairState
 * then patch the first ConnectionItem in whatever list the state holds, so they only change items
 * once getContents has produced one. Each update copies the current viewState(), so fields such as
 * navigationTarget and errorMessage persist until a reset method clears them.
 */
package com.torrenor.gratus.ui.inbodyconnect

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.InBodyRepository
import com.torrenor.gratus.api.model.request.SaveInbodyIndicatorForInbodyBandSleepDataRequestModel
import com.torrenor.gratus.api.model.response.SleepStringModel
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingResponse
import com.torrenor.gratus.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class InBodyConnectViewModel @Inject constructor(
    private val inBodyRepository: InBodyRepository,
    private val commonRepository: CommonRepository,
    private val apiManager: ApiManager,
    internal val inbodyDao: InbodyDao,
    application: Application
) : GratusViewModel<InBodyConnectViewState>(application) {

    /**
     * Gathers every subscription this model starts; onCleared clears it, which disposes pending
     * requests and state updates.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Sets a starting state before any method runs, because every update below reads
        // viewState() and copies it.
        viewState.value = InBodyConnectViewState.initial()
    }

    /**
     * Each call builds a new pipeline with a fresh accumulator, so items from an earlier call are
     * not merged in; each content state replaces controllerItems entirely.
     */
    fun getContents() {
        commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .flatMap(AppPageSectionsToSextuples)
            .flatMap { input ->
                val (appPageId , appPageSectionId , appPageSectionDesc , trackingObject , displaySeq , termAndConditionId) = input

                // Only these three sections have content fetched. flatMap lets their requests
                // overlap, so answers can reach the scan in any order, which is why each branch
                // sorts by displaySeq.
                if(appPageSectionId == 15950 || appPageSectionId == 15958 || appPageSectionId == 15960) {
                    // The new tuple drops appPageId and puts the section id first; the scan below
                    // destructures in exactly this order, so both must change together.
                    inBodyRepository.getContentsForAppPageSection(appPageSectionId)
                        .filterApiError()
                        .map { response ->
                            Sextuple(appPageSectionId , appPageSectionDesc , trackingObject , termAndConditionId , displaySeq , response)
                        }
                } else {
                    // Other sections still pass through with a placeholder response. The scan's
                    // else branch leaves the list unchanged for them, but a state is still
                    // emitted.
                    Observable.just(Sextuple(appPageSectionId , appPageSectionDesc , trackingObject , termAndConditionId , displaySeq , IgnoredResponse(200, "")))
                }
            }
            .scan(Pair<MutableList<InBodyConnectControllerItem>, InBodyConnectViewState.BtnTopBar>(mutableListOf(), InBodyConnectViewState.BtnTopBar.None)
            ) { (currentList, btnTopBar), (appPageSectionId , appPageSectionDesc , trackingObject , termAndConditionId , displaySeq , response) ->
                var btnTopBar = btnTopBar

                // The accumulator is a mutable list: a branch removes its own item kinds, adds
                // fresh ones, then returns a sorted copy as the next accumulator. scan emits its
                // seed first, so right after the loading state an empty list is published with
                // isInited true. btnTopBar keeps its previous value unless a branch reassigns it.
                when (appPageSectionId) {
                15958 -> { // Steps Item
                    // A response of any other type leaves the list as it was, though it is still
                    // re-sorted and republished.
                    if (response is GetContentsForAppPageSectionResponse) {
                        // Drops any earlier StepsItem, so a repeated section replaces the item
                        // rather than duplicating it.
                        currentList.removeAll(StepsItemFilter)

                        // Only the first content entry is read; if the chain is null, the
                        // StepsItem gets an empty step list.
                        val element = response.responseResult?.getContentsForAppPageSection?.content?.firstOrNull()
                        currentList.add(
                            InBodyConnectControllerItem.StepsItem(
                                element?.contentChild?.mapIndexed { index, contentChild ->
                                    val id = "step_${index}_${contentChild.contentId}"
                                    // Each child's multimedia entries are looked up by name. For
                                    // example, child 0 with contentId 42 gets id step_0_42 and,
                                    // lacking a title entry, the title "0".
                                    val title = contentChild.multimedia?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: index.toString()
                                    val desc = contentChild.multimedia?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc ?: ""
                                    val imgUrl = contentChild.multimedia?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: ""

                                    InBodyConnectControllerItem.StepItem(id, title, desc, imgUrl)
                                } ?: emptyList(),
                                displaySeq,
                                appPageSectionDesc,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        )
                    }
                    // This sorted copy becomes the next accumulator, so later steps mutate the new
                    // list, not the one they received.
                    currentList.sortedBy { it.displaySeq }.toMutableList() to btnTopBar
                }
                15960 -> { // Connection Item
                    if (response is GetContentsForAppPageSectionResponse) {
                        // InfoItemFilter also matches ConnectionItem, UpdateInfoItem and
                        // LearnMoreItem, so whichever of 15950 and 15960 arrives last supplies
                        // those items. The 15950 branch leaves this branch's band image and
                        // settings items in place.
                        currentList.removeAll(BandItemFilter)

                        // Only the first content entry is used; its main_media path feeds the band
                        // image and is empty when absent.
                        val element = response.responseResult?.getContentsForAppPageSection?.content?.firstOrNull()
                        // The pair button starts disabled at half alpha and the connect button
                        // enabled; updateConnectState and updatePairState later rewrite these
                        // fields. A missing termAndConditionId becomes -1.
                        currentList.addAll(listOf(
                            InBodyConnectControllerItem.ConnectionItem(
                                titleRes = R.string.inbody_band_connect_title,
                                pairBtn = InBodyConnectControllerItem.ButtonItem(
                                    textRes = R.string.inbody_unpair,
                                    isEnabled = false,
                                    alpha = 0.5f,
                                    clickAction = "none",
                                    trackingProperties = getTrackingProperties(),
                                    clickTrackingObject = null,
                                    appPageSectionId = appPageSectionId
                                ),
                                isPaired = false,
                                connectBtn = InBodyConnectControllerItem.ButtonItem(
                                    textRes = R.string.inbody_scale_connect_start,
                                    isEnabled = true,
                                    alpha = 1f,
                                    clickAction = "connect",
                                    trackingProperties = getTrackingProperties(),
                                    clickTrackingObject = null,
                                    appPageSectionId = appPageSectionId
                                ),
                                isConnected = false,
                                termAndConditionId = termAndConditionId ?: -1,
                                statusRes = R.string.inbody_scale_connect_wait,
                                displaySeq,
                                appPageSectionDesc,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            ),
                            InBodyConnectControllerItem.InBodyBandItem(element?.multimedia?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: "", displaySeq),
                            InBodyConnectControllerItem.UpdateInfoItem(termAndConditionId ?: -1, clickAction = "update_profile", clickTrackingObject = null, appPageSectionId = appPageSectionId, trackingProperties = getTrackingProperties()),
                            InBodyConnectControllerItem.BandSettingsItem(termAndConditionId ?: -1, clickAction = "band_setting", clickTrackingObject = null, appPageSectionId = appPageSectionId, trackingProperties = getTrackingProperties())
                        ))

                        // The learn-more item is added whenever multimedia exists, even without
                        // learn_more entries, in which case title, text and url are empty strings.
                        // clickTrackingObject is set only when the learn_more entry is a
                        // TrackingResponse.
                        if(element?.multimedia != null) {
                            currentList.add(InBodyConnectControllerItem.LearnMoreItem(
                                title = element.multimedia?.firstOrNull { it.multimediaName == "learn_more_title" }?.multimediaDesc ?: "",
                                buttonText =  element.multimedia?.firstOrNull { it.multimediaName == "learn_more" }?.multimediaDesc ?: "",
                                url = element.multimedia?.firstOrNull { it.multimediaName == "learn_more" }?.url ?: "",
                                clickAction = "learn_more",
                                clickTrackingObject = (element.multimedia?.firstOrNull { it.multimediaName == "learn_more" } as? TrackingResponse)?.trackingObject,
                                appPageSectionId = appPageSectionId,
                                trackingProperties = getTrackingProperties()
                            ))
                        }

                        // Reassigned on every answer for this section: a button_switch_report
                        // entry with a url gives BtnTop, and anything else gives None, which also
                        // clears a button set earlier by the 15950 branch.
                        btnTopBar = element?.multimedia?.firstOrNull { it.multimediaName == "button_switch_report" }?.let {
                            if (it.url != null) {
                                InBodyConnectViewState.BtnTopBar.BtnTop(it.url)
                            } else {
                                InBodyConnectViewState.BtnTopBar.None
                            }
                        } ?: InBodyConnectViewState.BtnTopBar.None
                    }
                    currentList.sortedBy { it.displaySeq }.toMutableList() to btnTopBar
                }
                15950 -> { // Info Items
                    if (response is GetContentsForAppPageSectionResponse) {
                        // Removes only the item kinds this branch adds, so a StepsItem already in
                        // the list survives.
                        currentList.removeAll(InfoItemFilter)

                        val element = response.responseResult?.getContentsForAppPageSection?.content?.firstOrNull()
                        // The connection item matches the 15960 branch except for its title
                        // resource, and it is followed by an update item; this branch adds no band
                        // image or settings item.
                        currentList.addAll(listOf(
                            InBodyConnectControllerItem.ConnectionItem(
                                titleRes = R.string.inbody_scale_connect_title,
                                pairBtn = InBodyConnectControllerItem.ButtonItem(
                                    textRes = R.string.inbody_unpair,
                                    isEnabled = false,
                                    alpha = 0.5f,
                                    clickAction = "none",
                                    trackingProperties = getTrackingProperties(),
                                    clickTrackingObject = null,
                                    appPageSectionId = appPageSectionId
                                ),
                                isPaired = false,
                                connectBtn = InBodyConnectControllerItem.ButtonItem(
                                    textRes = R.string.inbody_scale_connect_start,
                                    isEnabled = true,
                                    alpha = 1f,
                                    clickAction = "connect",
                                    trackingProperties = getTrackingProperties(),
                                    clickTrackingObject = null,
                                    appPageSectionId = appPageSectionId
                                ),
                                isConnected = false,
                                termAndConditionId = termAndConditionId ?: -1,
                                statusRes = R.string.inbody_scale_connect_wait,
                                displaySeq,
                                appPageSectionDesc,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            ),
                            InBodyConnectControllerItem.UpdateInfoItem(termAndConditionId ?: -1, clickAction = "update_profile", clickTrackingObject = null, appPageSectionId = appPageSectionId, trackingProperties = getTrackingProperties())
                        ))

                        if(element?.multimedia != null) {
                            currentList.add(InBodyConnectControllerItem.LearnMoreItem(
                                title = element.multimedia?.firstOrNull { it.multimediaName == "learn_more_title" }?.multimediaDesc ?: "",
                                buttonText =  element.multimedia?.firstOrNull { it.multimediaName == "learn_more" }?.multimediaDesc ?: "",
                                url = element.multimedia?.firstOrNull { it.multimediaName == "learn_more" }?.url ?: "",
                                clickAction = "learn_more",
                                clickTrackingObject = (element.multimedia?.firstOrNull { it.multimediaName == "learn_more" } as? TrackingResponse)?.trackingObject,
                                appPageSectionId = appPageSectionId,
                                trackingProperties = getTrackingProperties()
                            ))
                        }

                        // As in the 15960 branch, a missing url here overwrites a button set
                        // earlier with None.
                        btnTopBar = element?.multimedia?.firstOrNull { it.multimediaName == "button_switch_report" }?.let {
                            if (it.url != null) {
                                InBodyConnectViewState.BtnTopBar.BtnTop(it.url)
                            } else {
                                InBodyConnectViewState.BtnTopBar.None
                            }
                        } ?: InBodyConnectViewState.BtnTopBar.None
                    }
                    currentList.sortedBy { it.displaySeq }.toMutableList() to btnTopBar
                }
                else -> {
                    // Returned as is; it was already sorted by whichever branch last changed it.
                    currentList to btnTopBar
                }
                }
            }
            // The next section changes the accumulated list on this thread while the controller may
            // still be reading what was sent: send a copy.
            .map { (currentList, btnTopBar) -> currentList.toList() to btnTopBar }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (currentList, btnTopBar) ->
                viewState().copy(isLoading = false, controllerItems = currentList, errorMessage = null, btnTopBar = btnTopBar, isInited = true)
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn(ErrorToViewStateMapper)
            .subscribe {
                // The loading state is captured when getContents is called, while later states
                // copy viewState() at emission time. onErrorReturn turns any failure, including a
                // single section's request, into the error state and ends the stream.
                viewState.value = it
            }.let {
                compositeDisposable.plusAssign(it)
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending pipeline started by this model.
        compositeDisposable.clear()
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetInitState() {
        // getContents sets isInited back to true with its next content state.
        viewState.value = viewState().copy(isInited = false)
    }

    fun resetNavigationTarget() {
        // Every update copies the current state, so navigationTarget stays set until this is
        // called.
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun saveInBodyIndicatorsForInBodyScaleData(jsonObject: JsonObject) {
        // A null result from DateUtils becomes an empty string, which is then sent as the date.
        val currentDateFormatted = DateUtils.getFormattedString(Calendar.getInstance().time, "yyyy-MM-dd  HH:mm:ss.SSS") ?: ""

        // No loading state is emitted here. Success sets navigationTarget to Report, and failure
        // stores the throwable's message, which may be null.
        inBodyRepository.saveInBodyIndicatorsForInBodyScaleData(currentDateFormatted, jsonObject)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(isLoading = false,
                    navigationTarget = InBodyConnectViewState.NavigationTarget.Report)
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }.let {
                compositeDisposable.plusAssign(it)
            }
    }

    fun saveInBodySleepData(percent: String?, date: String?) {
        // Uploads all stored sleep rows in one request. With no rows there is nothing to upload,
        // so it goes straight on to the report. Only the first read is used: the query emits again
        // when the rows are deleted, and that must not navigate a second time.
        inbodyDao.loadAllSleep()
            .take(1)
            .toObservable()
            .subscribeOn(AndroidSchedulers.mainThread())
            .switchMap { inbodySleep ->
                if (inbodySleep.isNotEmpty()) {
                    // Each stored row becomes one SleepStringModel with 0 as its first value;
                    // percent and date from the caller go on the request itself.
                    apiManager.saveInbodyIndicatorForInbodyBandSleepData(SaveInbodyIndicatorForInbodyBandSleepDataRequestModel(percent, date, inbodySleep.map {
                        SleepStringModel(0, it.percent, it.sleep)
                    }.toMutableList())
                    )
                        .observeOn(Schedulers.io())
                        .doOnNext {
                            // Rows are deleted only after the upload emits, and on an io thread; a
                            // failed upload leaves them stored.
                            inbodyDao.deleteSleep()
                        }
                        .map { Unit }
                } else {
                    // Because of take(1) above, switchMap only ever receives one list, so exactly
                    // one of the two branches runs.
                    Observable.just(Unit)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Either branch ends in navigation to Report; errors from the read or the upload
                // instead keep the screen and show the message.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = InBodyConnectViewState.NavigationTarget.Report
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }.let {
                compositeDisposable.plusAssign(it)
            }
    }

    fun showLoading(isLoading: Boolean) {
        // Sets only the loading flag; other methods overwrite it with their next state.
        viewState.value = viewState().copy(isLoading = isLoading)
    }

    fun updateConnectState(isSuccess: Boolean, bandState: Int, stateMsg: Int, pair: Boolean?) {
        // Starts on io but observes on main, so the list patch below runs on the main thread,
        // where viewState is read and written.
        Observable.just(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val newViewState = viewState()
                // Works on a copy so the list held by the current state is not changed in place.
                val newListData: MutableList<InBodyConnectControllerItem> = viewState().controllerItems.toMutableList()
                val isPair = pair
                val stateData = stateMsg
                val idx = bandState
                // Only the first ConnectionItem is patched; if there is none, the list is
                // republished unchanged and only isLoading changes.
                val index = newListData.indexOfFirst { item -> item is InBodyConnectControllerItem.ConnectionItem }
                if (index != -1) {
                    val infoItem = newListData[index] as InBodyConnectControllerItem.ConnectionItem
                    // A null pair keeps the current pair button and isPaired; true enables the
                    // button at full alpha, and false disables it at 0.5.
                    val _pairBtn = isPair?.run {
                         infoItem.pairBtn.copy(isEnabled = isPair, alpha = if (isPair) 1f else 0.5f)
                    } ?: infoItem.pairBtn
                    val _isPaired = if(isPair == null) infoItem.isPaired else isPair
                    // Only stateMsg 2 marks the item connected and switches the connect button to
                    // the disconnect text; any other value restores the start text.
                    val _connectBtn = infoItem.connectBtn.copy(textRes = if(stateData == 2) R.string.inbody_scale_disconnect else R.string.inbody_scale_connect_start)
                    val _isConnected = stateData == 2
                    // -8 counts as connected; 0 and -6 fall back to the connection state, other codes are failures
                    val _statusTextRes = when (idx) {
                        -8 -> R.string.inbody_scale_connect_success
                        -6, 0 -> when (stateData) {
                            1, 3 -> R.string.inbody_scale_connecting
                            2 -> R.string.inbody_scale_connect_success
                            else -> R.string.inbody_scale_connect_wait
                        }
                        else -> R.string.inbody_scale_connect_fail
                    }

                    // The five connection fields are rewritten together; title, terms id and
                    // tracking data carry over from the old item.
                    newListData[index] = infoItem.copy(
                        pairBtn = _pairBtn,
                        isPaired = _isPaired,
                        connectBtn = _connectBtn,
                        isConnected = _isConnected,
                        statusRes = _statusTextRes
                    )
                }

                // isLoading is true for stateMsg 1 or 3 unless bandState is -8. For example,
                // bandState 0 with stateMsg 1 gives the connecting text and isLoading true,
                // bandState -8 with stateMsg 1 gives the success text and isLoading false, and
                // bandState 4 gives the fail text.
                newViewState.copy(isLoading = (stateData == 3 || stateData == 1) && idx != -8, controllerItems = newListData)
            }.subscribe {
                viewState.value = it
            }.let {
                compositeDisposable.plusAssign(it)
            }
    }

    /**
     * Applies only the pairing part of updateConnectState, with pair always given, and leaves
     * connection fields, status text and isLoading as they were.
     */
    fun updatePairState(pair: Boolean){
        Observable.just(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val newViewState = viewState()
                val newListData: MutableList<InBodyConnectControllerItem> = viewState().controllerItems.toMutableList()
                val isPair = pair

                // As above, without a ConnectionItem the state is republished unchanged.
                val index = newListData.indexOfFirst { item -> item is InBodyConnectControllerItem.ConnectionItem }
                if (index != -1) {
                    val infoItem = newListData[index] as InBodyConnectControllerItem.ConnectionItem
                    val _pairBtn = infoItem.pairBtn.copy(isEnabled = isPair, alpha = if (isPair) 1f else 0.5f)
                    val _isPaired = isPair

                    newListData[index] = infoItem.copy(
                        pairBtn = _pairBtn,
                        isPaired = _isPaired,
                    )
                }

                newViewState.copy(controllerItems = newListData)
            }.subscribe {
                viewState.value = it
            }.let {
                compositeDisposable.plusAssign(it)
            }
    }
}
