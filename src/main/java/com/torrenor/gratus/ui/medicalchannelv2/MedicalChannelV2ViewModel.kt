/*
 * Drives a paged medical channel screen. It fetches the landing contents and the first page of
 * treatments, stores them in one DataSource held by a MutableLiveData, and turns each new
 * DataSource into a flat list of ComposeModel rows through switchMap. Loading more (loadMore),
 * retrying a failed page (reloadLastPage) and changing the sort (switchSortBy) each copy the
 * current DataSource and set it back, so every change re-renders the whole list. Pages are kept in
 * order as request-result pairs. The request of the last pair decides the next page number and
 * lets late responses for a replaced list be dropped.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomLoadingDelegate
import com.torrenor.gratus.compose.delegates.BottomRetryDelegate
import com.torrenor.gratus.compose.delegates.toMedicalChannelIntroductionDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelLeadInDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelTechnologyDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelTermsAndConditionDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelTreatmentDelegateModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.BottomRetryOnRetryActionActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTechnologySwitchSortByActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTreatmentOnClickLearnMoreActionFeedback
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.MedicalChannelRepository
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.model.buildGetContentsForMedicalChannelTreatmentRequest
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state is only written on the main thread from viewModelScope. Each blocking RxJava read
 * with blockingFirst is moved onto Dispatchers.IO with withContext.
 */
class MedicalChannelV2ViewModel(
    private val request: MedicalChannelV2Fragment.Request?,
    internal val repoOfMedicalChannel: MedicalChannelRepository,
    private val shareCoordinator: ShareCoordinator,
    internal val fragmentTracker: FragmentTracker
) : ViewModel() {
    /**
     * Wraps one blocking treatment fetch for its request in a Result. Any Throwable becomes a
     * failure value instead of escaping load.
     */
    class TreatmentResponseLoader(
        private val viewModel: MedicalChannelV2ViewModel,
        private val request: GetContentsForMedicalChannelTreatmentRequest
    ) {

        fun load(): Result<GetContentsForMedicalChannelTreatmentResponse> {
            return try {
                Result.success(
                    viewModel.repoOfMedicalChannel
                        .getGetContentsForMedicalChannelTreatment(request)
                        .blockingFirst()
                )
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    }

    /**
     * Turns one DataSource snapshot into the ordered rows: lead-in, introduction, technology, all
     * treatment rows, then one footer row. Landing sections that are missing are left out by
     * listOfNotNull rather than failing.
     */
    internal class LandingModelsProducer(
        private val dataSource: DataSource,
        private val viewModel: MedicalChannelV2ViewModel
    ) {

        suspend fun produce(scope: LiveDataScope<List<ComposeModel>>) {
            val landingResponse = dataSource.response

            val leadInModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.leadIn
                    ?.toMedicalChannelLeadInDelegateModel("medical_channel_lead_in", viewModel.fragmentTracker.trackingProperties)
            )

            val introductionModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.introduction
                    ?.toMedicalChannelIntroductionDelegateModel("medical_channel_introduction", viewModel.fragmentTracker.trackingProperties)
                    ?.copy(rootViewDecorator = LeftRightMargin20NoBottom)
            )

            // The technology row is given dataSource.sortBy. This is how the temporary selection
            // set in switchSortBy reaches the screen.
            val technologyModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.technology
                    ?.toMedicalChannelTechnologyDelegateModel("medical_channel_technology", viewModel.fragmentTracker.trackingProperties, dataSource.sortBy)
                    ?.copy(rootViewDecorator = TechnologyLeftRightMargin20NoBottom)
            )

            // A page whose Result is a failure, or whose treatments are null, gives null and is
            // dropped by filterNotNull. The rest are flattened in page order. The key index counts
            // within one page only, so it restarts at 0 on every page.
            val treatmentModels = dataSource.listOfTreatmentResponse.map { param ->
                param.second.getOrNull()?.responseResult?.getContentsForMedicalChannelTreatment?.treatments?.mapIndexed { index, treatment ->
                    treatment
                        .toMedicalChannelTreatmentDelegateModel("medical_channel_treatment_${index}_${treatment.contentId}", viewModel.fragmentTracker.trackingProperties)
                        .copy(rootViewDecorator = LeftRightMargin8)
                }
            }.filterNotNull().flatten()

            val termsModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.termsAndCondition
                    ?.toMedicalChannelTermsAndConditionDelegateModel("medical_channel_terms_and_condition", viewModel.fragmentTracker.trackingProperties)
                    ?.copy(rootViewDecorator = TermsAllMargins20)
            )

            // Worked case: with pages [1 ok with 10 items, 2 failed] and paging false, isError is
            // true and the footer is the retry row. Once page 2 is reloaded with zero treatments,
            // the footer becomes the terms row.
            val loadingModels = listOf(BottomLoadingDelegate.Model("medical_channel_loading").copy(rootViewDecorator = AllMargins20))
            val retryModels = listOf(BottomRetryDelegate.Model("medical_channel_retry").copy(rootViewDecorator = RetryAllMargins20))
            // Only the last page decides the retry footer. A failed page earlier in the list just
            // adds no rows.
            val isError = dataSource.listOfTreatmentResponse.lastOrNull()?.second?.isFailure == true

            // The footer is the loading row while paging or more can load, the retry row after a failed page, else the terms
            scope.emit(listOfNotNull(leadInModels, introductionModels, technologyModels, treatmentModels, if (dataSource.paging) loadingModels else if (isError) retryModels else if (!viewModel.isTreatmentListEmpty(dataSource)) loadingModels else termsModels).flatten())
        }

    }

    /**
     * Same blocking fetch-and-wrap as TreatmentResponseLoader. A success holds the first emitted
     * response, and any Throwable becomes a failure.
     */
    class TreatmentResponseFetcher(
        private val viewModel: MedicalChannelV2ViewModel,
        private val request: GetContentsForMedicalChannelTreatmentRequest
    ) {

        fun fetch(): Result<GetContentsForMedicalChannelTreatmentResponse> {
            return try {
                Result.success(
                    viewModel.repoOfMedicalChannel
                        .getGetContentsForMedicalChannelTreatment(request)
                        .blockingFirst()
                )
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    }

    /**
     * Routes a UI action to the matching ViewModel method. Any other feedback type matches no
     * branch of the when and does nothing.
     */
    class FeedbackActionHandler(
        private val feedback: IComposeActionFeedback,
        private val viewModel: MedicalChannelV2ViewModel
    ) {

        suspend fun handle() {
            when (feedback) {
                is BottomRetryOnRetryActionActionFeedback -> viewModel.reloadLastPage()
                is MedicalChannelTechnologySwitchSortByActionFeedback -> viewModel.switchSortBy(feedback)
                is MedicalChannelTreatmentOnClickLearnMoreActionFeedback -> viewModel.trackLearnMoreClick(feedback)
            }
        }

    }

    /**
     * Remembers the running loadMore coroutine, so a second call while it is active is ignored.
     */
    private var loadJob: Job? = null

    private val _isLoading = MutableLiveData<Boolean>()

    private val _toastMessage = MutableLiveData<Event<String>>()

    /**
     * Single source of screen state. It stays unset until the first load succeeds, so listOfModel
     * emits nothing before then or after a failed first load.
     */
    private val dataSource = MutableLiveData<DataSource>()

    /**
     * For every DataSource set, switchMap drops the previous liveData block and starts a new one
     * on Dispatchers.IO. Rows are therefore built off the main thread.
     */
    val listOfModel: LiveData<List<ComposeModel>> = dataSource.switchMap {
        liveData(Dispatchers.IO) {
            LandingModelsProducer(it, this@MedicalChannelV2ViewModel).produce(this)
        }
    }

    init {
        // load landing contents and the treatment contents of the default sortBy on creation
        viewModelScope.launch {
            _isLoading.value = true

            val result: Result<Pair<Pair<GetContentsForMedicalChannelLandingResponse.SortBy, GetContentsForMedicalChannelLandingResponse>, Pair<GetContentsForMedicalChannelTreatmentRequest, Result<GetContentsForMedicalChannelTreatmentResponse>>>>
                    = runCatching {
                val landingDataSource = withContext(Dispatchers.IO) {
                    LandingContentsFetcher(this@MedicalChannelV2ViewModel).invoke()
                }

                // The first sort option is the default. Without any, the IllegalArgumentException
                // fails the whole load and its message is shown as a toast.
                val defaultSortBy = landingDataSource.responseResult?.getContentsForMedicalChannelLanding?.technology?.sortBy?.firstOrNull()
                    ?: throw IllegalArgumentException("Missing default sortBy")
                val treatmentRequest = buildGetContentsForMedicalChannelTreatmentRequest(defaultSortBy.filterId)

                // Unlike in loadMore, a failed first page is rethrown here. init therefore never
                // stores a DataSource whose only page is a failure, and the outer runCatching
                // takes the failure branch.
                val treatmentResponse = withContext(Dispatchers.IO){
                    runCatching {
                        repoOfMedicalChannel.getGetContentsForMedicalChannelTreatment(treatmentRequest).blockingFirst()
                    }
                }.onFailure { throw it }
                (defaultSortBy to landingDataSource) to (treatmentRequest to treatmentResponse)
            }


            result
                .onSuccess {
                    val (sortByLandingDataSource, treatmentResponseResult) = it
                    // Starts with exactly one page, error null and paging false.
                    dataSource.value = DataSource(sortByLandingDataSource.second, null, listOf(treatmentResponseResult), sortByLandingDataSource.first, false)
                }
                .onFailure {
                    // An error without a message shows no toast, and dataSource stays unset.
                    it.message?.let { message -> _toastMessage.sendEvent(message) }
                }

            // Reached on both branches because runCatching catches the failures, so the spinner
            // always stops.
            _isLoading.value = false
        }
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            FeedbackActionHandler(feedback, this@MedicalChannelV2ViewModel).handle()
        }
    }

    /**
     * Does nothing until landing contents have loaded, or when they carry no share content. A
     * missing title, message or url is passed on as an empty string.
     */
    fun requestShare(activity: Activity) {
        viewModelScope.launch {
            val shareContent = dataSource.value
                ?.response
                ?.responseResult
                ?.getContentsForMedicalChannelLanding
                ?.shareContent
                ?: return@launch
            val shareTitle = shareContent.shareTitle ?: ""
            val shareMessage = shareContent.shareMessage ?: ""
            val shareUrl = shareContent.shareUrl ?: ""
            // The share and its click event both report section 42125 instead of the tracker's
            // default section.
            val trackingProperties = fragmentTracker.trackingProperties.copy(appPageSectionId = 42125)

            shareCoordinator.startShare(
                activity,
                shareUrl,
                shareTitle,
                shareMessage,
                "",
                "",
                -1,
                -1,
                trackingProperties.screenNameKey,
                trackingProperties.module,
                trackingProperties.appPageId,
                trackingProperties.appPageSectionId,
                shareContent.trackingObject?.asJsonObject()
            )

            // The click is tracked after startShare returns.
            ClickTrackedSubject(
                "share",
                shareContent.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            ).let(fragmentTracker::trackClick)
        }
    }

    /**
     * Fetches the page after the last stored one and appends it. Example: with pages 1 and 2
     * stored, the request of page 2 is copied with pageNo 3.
     */
    fun loadMore() {
        val job = loadJob
        // An active job means a page is already loading, so the call is dropped. A finished job is
        // replaced.
        if (job != null && job.isActive) {
            return
        }
        job?.cancel()
        loadJob = viewModelScope.launch {
            val dataSource = dataSource.value ?: return@launch
            // Stops when the last page had no treatments or had failed, since isTreatmentListEmpty
            // is true for both. A failed page is retried through reloadLastPage instead.
            if (isTreatmentListEmpty(dataSource)) {
                return@launch
            }

            val request = dataSource.listOfTreatmentResponse.lastOrNull()?.first ?: return@launch

            // Setting paging makes the footer the loading row while the request runs.
            this@MedicalChannelV2ViewModel.dataSource.value = this@MedicalChannelV2ViewModel.dataSource.value?.copy(paging = true)
            runCatching {
                // A null pageNo throws here and reaches onFailure as a toast, so nothing is
                // appended.
                val loadMoreRequest = request.copy(pageNo = request.pageNo!! + 1)
                loadMoreRequest to withContext(Dispatchers.IO) {
                    // The inner runCatching keeps a network failure as a Result inside the pair. A
                    // failed page is still appended, and the footer turns into the retry row.
                    runCatching {
                        repoOfMedicalChannel.getGetContentsForMedicalChannelTreatment(loadMoreRequest).blockingFirst()
                    }
                }
            }.onSuccess {
                this@MedicalChannelV2ViewModel.dataSource.value = this@MedicalChannelV2ViewModel.dataSource.value?.let { previousDataSource ->
                    // A page loaded for a list that switchSortBy has since replaced is dropped.
                    if (previousDataSource.listOfTreatmentResponse.lastOrNull()?.first != request) return@let previousDataSource
                    val previousList = previousDataSource.listOfTreatmentResponse.toMutableList()
                    // add new loaded page to the list
                    previousList.add(it)
                    previousDataSource.copy(
                        listOfTreatmentResponse = previousList
                    )
                }
            }
                .onFailure { it.message?.let { message -> _toastMessage.sendEvent(message) } }

            // Paging is cleared on every path, including dropped and failed responses.
            this@MedicalChannelV2ViewModel.dataSource.value = this@MedicalChannelV2ViewModel.dataSource.value?.copy(
                paging = false)
        }
    }

    // re-fetch the last loaded page and replace it in the list
    internal suspend fun reloadLastPage() {
        // Needs a page stored before the failed one. Example: pages [1 ok, 2 failed] become [1] in
        // this copy, and page 1's request yields pageNo 2, so page 2 is asked for again. With a
        // single stored page the copy empties and the method returns.
        val currentDataSource = dataSource.value ?: return
        val currentList = currentDataSource.listOfTreatmentResponse.toMutableList()
        currentList.removeLastOrNull()
        val request = currentList.lastOrNull()?.first ?: return

        dataSource.value = dataSource.value?.copy(paging = true)
        runCatching {
            // pageNo + 1 of the page before the last equals the number of the page being replaced.
            val reloadRequest = request.copy(pageNo = request.pageNo!! + 1)
            reloadRequest to withContext(Dispatchers.IO) {
                runCatching {
                    repoOfMedicalChannel.getGetContentsForMedicalChannelTreatment(reloadRequest).blockingFirst()
                }
            }
        }.onSuccess {
            dataSource.value = dataSource.value?.let { previousDataSource ->
                // A page reloaded for a list that switchSortBy has since replaced is dropped.
                if (previousDataSource.listOfTreatmentResponse.lastOrNull()?.first != it.first) return@let previousDataSource
                val previousList = previousDataSource.listOfTreatmentResponse.toMutableList()
                // The old last entry is swapped for the new result. If the retry fails again, the
                // new failure takes its place and the retry footer stays.
                previousList.removeLastOrNull()
                previousList.add(it)
                previousDataSource.copy(
                    listOfTreatmentResponse = previousList
                )
            }
        }
            .onFailure { it.message?.let { message -> _toastMessage.sendEvent(message) } }

        dataSource.value = dataSource.value?.copy(paging = false)
    }

    /**
     * Replaces the treatment list with page one of the chosen sort. On failure it keeps the old
     * list and only briefly shows the new choice.
     */
    internal suspend fun switchSortBy(feedback: MedicalChannelTechnologySwitchSortByActionFeedback) {
        _isLoading.value = true
        val result = runCatching {
            val sortBy = feedback.sortBy
            val request = buildGetContentsForMedicalChannelTreatmentRequest(sortBy.filterId)
            sortBy to (request to withContext(Dispatchers.IO){
                runCatching {
                    repoOfMedicalChannel.getGetContentsForMedicalChannelTreatment(request).blockingFirst()
                }
            }.onFailure { throw it })
        }
            .onSuccess {
                // catch tracking exception
                runCatching {
                    // The sorting click is tracked only after the new page has loaded. A tracking
                    // error is swallowed and leaves result unchanged.
                    val (sortBy, _) = it
                    val trackingProperties = fragmentTracker.trackingProperties.copy(appPageSectionId = 42127)
                    ClickTrackedSubject(
                        "sorting",
                        sortBy.trackingObject,
                        trackingProperties.appPageSectionId,
                        trackingProperties
                    ).let(fragmentTracker::trackClick)
                }
            }

        result.onSuccess {
            val (sortBy, requestAndResponseResult) = it
            // Dropping the old pages makes this page's request the new anchor. A loadMore or
            // reload still in flight for the old sort then finds a different last request, and its
            // result is discarded.
            dataSource.value = dataSource.value?.copy(sortBy = sortBy, listOfTreatmentResponse = listOf(requestAndResponseResult))
        }

        // The previous choice is read before the temporary change so it can be restored after the
        // delay.
        result.exceptionOrNull()?.let { error ->
            val previousSortBy = dataSource.value!!.sortBy

            // briefly show the new selection
            dataSource.value = dataSource.value?.copy(sortBy = feedback.sortBy)
            // delay suspends without blocking the main thread, and _isLoading stays true for this
            // second too.
            delay(1000)
            // restore previous selection
            dataSource.value = dataSource.value?.copy(sortBy = previousSortBy)

            error.message?.let { message -> _toastMessage.sendEvent(message) }
        }

        _isLoading.value = false
    }

    /**
     * Any tracking failure is swallowed, so a learn-more click never throws out of the feedback
     * coroutine.
     */
    internal fun trackLearnMoreClick(feedback: MedicalChannelTreatmentOnClickLearnMoreActionFeedback) {
        runCatching {
            val trackingProperties = fragmentTracker.trackingProperties.copy(appPageSectionId = 42127)
            ClickTrackedSubject(
                "learn_more",
                feedback.buttonLearnMore.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            ).let(fragmentTracker::trackClick)
        }
    }

    /**
     * True when no page is stored, the last page failed, or its treatments are null or empty; only
     * the last page counts. Both loadMore and the footer choice depend on it.
     */
    internal fun isTreatmentListEmpty(dataSource: DataSource) =
        dataSource.listOfTreatmentResponse.lastOrNull()?.let {
            it.second.getOrNull()?.responseResult?.getContentsForMedicalChannelTreatment?.treatments.isNullOrEmpty()
        } ?: true

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage

    /**
     * Immutable snapshot of the screen. Every change is made with copy and set again on the
     * LiveData, so switchMap sees a new value. Each pair links a page request to its outcome, in
     * load order.
     */
    internal data class DataSource(
        val response: GetContentsForMedicalChannelLandingResponse?,
        val error: Throwable?,
        val listOfTreatmentResponse: List<Pair<GetContentsForMedicalChannelTreatmentRequest, Result<GetContentsForMedicalChannelTreatmentResponse>>>,
        val sortBy: GetContentsForMedicalChannelLandingResponse.SortBy,
        val paging: Boolean
    )
}
