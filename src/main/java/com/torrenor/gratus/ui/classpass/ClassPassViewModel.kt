/*
 * Backs the class pass page: it loads the page contents, holds the user's plan and FAQ choices,
 * and turns the resulting state into a list of compose models for the UI. refresh() runs on
 * creation, fetches the contents on the IO dispatcher and stores them in pageState. Each new state
 * is handed to ClassPassSectionsCollector, whose output becomes listOfModel. User clicks arrive
 * through onFeedback, which either updates pageState, causing the list to be rebuilt, or emits
 * one-shot Event values for toasts and deep links. A set of lazily built tracking subjects ties
 * each page section to a section id taken from the current state.
 */
package com.torrenor.gratus.ui.classpass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ClassPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectFaqHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanButtonHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse.AppPageSections
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse.Popup
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse.ShareContent
import com.torrenor.gratus.tracking.SectionTrackedSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClassPassViewModel(
    internal val purchaseRepository: PurchaseRepository,
    internal val classPassRepository: ClassPassRepository,
    internal val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set to true while refresh() or a plan button request is running, and back to false once it
     * ends, whether it succeeded or failed.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val _toastMessage = MutableLiveData<Event<String>>()
    internal val _deepLink = MutableLiveData<Event<String>>()
    private val _shareContent = MutableLiveData<Event<ShareContent>>()
    internal val _referralShareContent = MutableLiveData<Event<ShareContent>>()
    internal val _popup = MutableLiveData<Event<Popup>>()
    /**
     * The single source of page state; every assignment here starts a rebuild of listOfModel.
     */
    internal val pageState = MutableLiveData<ClassPassItemState>()

    val isLoading: LiveData<Boolean> = _loading
    val toastMessage: LiveData<Event<String>> = _toastMessage
    val deepLink: LiveData<Event<String>> = _deepLink
    val shareContent: LiveData<Event<ShareContent>> = _shareContent
    val referralShareContent: LiveData<Event<ShareContent>> = _referralShareContent
    val popup: LiveData<Event<Popup>> = _popup

    /**
     * switchMap follows only the newest state, so only the list built from the latest pageState
     * reaches observers. The builder runs the collector on Dispatchers.IO and passes its own scope
     * so the collector can emit into it.
     */
    private val listOfModelSource: LiveData<List<ComposeModel>> = pageState.switchMap { state ->
        liveData(
            context = Dispatchers.IO
        ) {
            ClassPassSectionsCollector(
                itemState = state,
                viewModel = this@ClassPassViewModel,
                application = application
            ).collect(this)
        }
    }

    val listOfModel: LiveData<List<ComposeModel>> = listOfModelSource

    /**
     * Like the other subjects, the section id is read once, on first access, and later state
     * changes do not alter it. Unlike the others, this one has no fallback here, so it holds null
     * if accessed before any state has loaded.
     */
    internal val kvSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_KV",
            appPageSectionId = pageState.value?.kvSectionId(),
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    /**
     * Uses the id from the state when one is loaded and a fixed id otherwise, the same one
     * ClassPassItemState falls back to.
     */
    private val leadInSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_LEAD_IN_SECTION",
            appPageSectionId = pageState.value?.leadInSectionId() ?: 20776,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val treatmentIntroSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_TREATMENT_INTRO_SECTION",
            appPageSectionId = pageState.value?.treatmentIntroSectionId() ?: 20777,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val classPlanIntroSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_CLASS_PLAN_INTRO_SECTION",
            appPageSectionId = pageState.value?.classPlanIntroSectionId() ?: 20778,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val selectPlanSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_SELECT_PLAN_SECTION",
            appPageSectionId = pageState.value?.selectPlanSectionId() ?: 20779,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val referralSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_REFERRAL_SECTION",
            appPageSectionId = pageState.value?.referralSectionId() ?: 20780,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val faqSubject: SectionTrackedSubject by lazy {
        SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "CLASS_PASS_FAQ_SECTION",
            appPageSectionId = pageState.value?.faqSectionId() ?: 20781,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )
    }

    /**
     * Returns null until the first successful refresh() has set a state.
     */
    fun getKVSectionId(): Int? = pageState.value?.kvSectionId()

    val treatmentIntroSectionId: Int?
        get() = pageState.value?.treatmentIntroSectionId()

    fun classPlanIntroSubject(): SectionTrackedSubject = classPlanIntroSubject

    fun faqSubject(): SectionTrackedSubject = faqSubject

    fun kvSubject(): SectionTrackedSubject = kvSubject

    fun leadInSubject(): SectionTrackedSubject = leadInSubject

    fun referralSubject(): SectionTrackedSubject = referralSubject

    fun selectPlanSubject(): SectionTrackedSubject = selectPlanSubject

    fun treatmentIntroSubject(): SectionTrackedSubject = treatmentIntroSubject

    /**
     * Takes the first item type of the plan's button action, which may be null, and saves it as a
     * cart item on the IO dispatcher. The loading flag surrounds the request.
     */
    suspend fun handlePlanButtonClick(feedback: ClassPassSelectPlanButtonHandling.ClickActionFeedback) {
        kotlin.runCatching {
            viewModelScope.launch {
                _loading.value = true
                val itemType = feedback.plan.buttonAction?.itemTypes?.firstOrNull()
                kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        SaveCartItemRequest(this@ClassPassViewModel, itemType)
                    }
                }.let { result ->
                    result.onSuccess {
                        // Opens the button's URL only after the cart item is saved; a missing URL
                        // is sent as an empty string.
                        _deepLink.sendEvent(feedback.plan.buttonAction?.url ?: "")
                    }
                    result.onFailure {
                        handleError(it)
                    }
                }
                _loading.value = false
            }
        }
    }

    /**
     * Forwards the clicked URL unchanged as a one-shot deep link event.
     */
    suspend fun handleDeepLinkClick(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        kotlin.runCatching {
            _deepLink.sendEvent(feedback.url)
        }
    }

    /**
     * Toggles one FAQ index: with indexes [1], index 1 leaves [], while index 3 gives [1, 3]. Does
     * nothing when no state is loaded yet.
     */
    suspend fun toggleFaq(feedback: ClassPassSelectFaqHandling.ClickActionFeedback) {
        kotlin.runCatching {
            pageState.value?.apply {
                // The current list is updated in place before being set on a copy of the state
                selectedFaqIndexes.apply {
                    if (contains(feedback.index)) {
                        remove(feedback.index)
                    } else {
                        add(feedback.index)
                    }
                }.let { updatedSelectedFaqIndexes ->
                    copy(
                        selectedFaqIndexes = updatedSelectedFaqIndexes
                    ).let {
                        // Assigning the copy makes pageState notify its observers, which rebuilds
                        // the list with the new open FAQ entries.
                        pageState.value = it
                    }
                }
            } ?: return
        }
    }

    /**
     * Replaces only selectedPlanIndex, keeping the FAQ selection; for example index 2 yields a
     * copy with selectedPlanIndex 2. With no state loaded it returns without change.
     */
    suspend fun selectPlan(feedback: ClassPassSelectPlanHandling.ClickActionFeedback) {
        kotlin.runCatching {
            pageState.value?.copy(selectedPlanIndex = feedback.index)?.let {
                pageState.value = it
            } ?: return
        }
    }

    /**
     * Prefers the errorMessage of a NetworkException found as the direct cause, and otherwise uses
     * the throwable's own message. When the chosen message is null no toast is sent.
     */
    private suspend fun handleError(throwable: Throwable) {
        val errorMessage = throwable.run {
            if (cause is NetworkException) {
                (cause as NetworkException).errorMessage
            } else {
                message
            }
        }

        errorMessage?.apply { _toastMessage.sendEvent(this) }
    }

    /**
     * Routes each supported feedback type to its handler inside viewModelScope; any other feedback
     * type matches no branch and is ignored.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is ClassPassSelectPlanButtonHandling.ClickActionFeedback -> handlePlanButtonClick(feedback)
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> handleDeepLinkClick(feedback)
                is ClassPassSelectFaqHandling.ClickActionFeedback -> toggleFaq(feedback)
                is ClassPassSelectPlanHandling.ClickActionFeedback -> selectPlan(feedback)
            }
        }
    }

    /**
     * Loads the page contents and sets the loading flag for the duration. A thrown error goes
     * through handleError and leaves the state untouched.
     */
    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    classPassRepository.getContentsForClassPassMain()
                }
            }.onFailure {
                handleError(it)
            }.getOrNull()?.apply {
                // Three outcomes: an unsuccessful HTTP response toasts its message, a body whose
                // responseCode is not 200 toasts its responseMessage, and a 200 body becomes the
                // new state.
                if (this.isSuccessful) {
                    body()?.run {
                        if (responseCode == 200) {
                            // Building a fresh state resets the plan selection to -1 and clears
                            // the open FAQ indexes.
                            pageState.value = ClassPassItemState(this)

                            // Share content is emitted only when the response carries it.
                            this.responseResult?.getContentsForClassPassMain?.shareContent?.apply {
                                _shareContent.sendEvent(this)
                            }
                        } else {
                            responseMessage?.apply {
                                _toastMessage.sendEvent(this)
                            }
                        }
                    }
                } else {
                    _toastMessage.sendEvent(message())
                }
            }
            _loading.value = false
        }
    }

    /**
     * Starts loading as soon as the view model is created, so the page needs no explicit first
     * call.
     */
    init {
        refresh()
    }

    /**
     * Holds the last response together with the user's selections; selectedPlanIndex starts at -1,
     * which is outside any list index. Instances are replaced through copy rather than reassigned
     * field by field.
     */
    data class ClassPassItemState(
        val response: GetContentsForClassPassMainResponse?,
        val selectedPlanIndex: Int = -1,
        val selectedFaqIndexes: MutableList<Int> = mutableListOf()
    ) {
        /**
         * Null when any step of the response chain is missing, which makes every section id below
         * use its fallback.
         */
        val sections: AppPageSections?
            get() {
                return response
                    ?.responseResult
                    ?.getContentsForClassPassMain
                    ?.appPageSections
            }

        fun classPlanIntroSectionId() = sections?.classPlanIntroSection ?: 20778

        fun faqSectionId() = sections?.faqSection ?: 20781

        /**
         * Each of these returns the server's section id when present and a fixed id otherwise, so
         * none of them return null.
         */
        fun kvSectionId() = sections?.kv ?: 20775

        fun leadInSectionId() = sections?.leadInSection ?: 20776

        fun referralSectionId() = sections?.referralSection ?: 20780

        fun selectPlanSectionId() = sections?.selectPlanSection ?: 20779

        fun treatmentIntroSectionId() = sections?.treatmentIntroSection ?: 20777

        /**
         * Prints the state under the name DataSource, listing the response and both selections.
         */
        override fun toString(): String =
            "DataSource(response=" + response + ", selectedPlanIndex=" + selectedPlanIndex +
                ", selectedFaqIndexes=" + selectedFaqIndexes + ")"

    }
}
