package com.torrenor.gratus.ui.inbox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.InboxRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnLongClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxTabOnClickActionFeedback
import com.torrenor.gratus.config.NotificationChannel
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInboxesForInboxListResponse
import com.torrenor.gratus.model.GetInboxesForInboxListResponse.Inbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboxListingViewModel(
    private val request: InboxListingFragment.Request?,
    internal val inboxRepository: InboxRepository,
    private val commonRepository: CommonRepository,
    internal val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        /**
         * Page size for both the first page and loadMore. A page shorter than this ends paging for
         * that channel.
         */
        const val DEFAULT_ROW_NO_FETCH_NEXT = 20
    }

    private val loading = MutableLiveData<Boolean>()

    private val toastMessages = MutableLiveData<Event<String>>()

    private val deleteInboxEvents = MutableLiveData<Event<Pair<Int, Int>>>()

    private val listingState = MutableLiveData<DataSource>()

    /**
     * Each new DataSource rebuilds the compose models on the IO dispatcher. Both unread counts are
     * passed whichever tab is shown.
     */
    val listOfModel: LiveData<List<ComposeModel>> = listingState.switchMap { state ->
        liveData(Dispatchers.IO) {
            // The tab decides which channel's messages are rendered.
            InboxListingEmitter(state, this@InboxListingViewModel)(this)
        }
    }

    val deleteInbox: LiveData<Event<Pair<Int, Int>>>
        get() = deleteInboxEvents

    val toastMessage: LiveData<Event<String>>
        get() = toastMessages

    val isLoading: LiveData<Boolean>
        get() = loading

    private var loadMoreJob: Job? = null

    /**
     * Loads data as soon as the view model is created.
     */
    init {
        refresh()
    }

    internal suspend fun handleInboxLongClick(
        feedback: InboxesForInboxListOnLongClickActionFeedback
    ) {
        // Any exception is swallowed without a toast.
        runCatching {
            deleteInboxEvents.sendEvent(
                (feedback.response.inboxId ?: -1) to (feedback.response.notificationChannelId ?: -1)
            )
        }
    }

    internal suspend fun markInboxAsRead(
        feedback: InboxesForInboxListOnClickActionFeedback
    ) {
        runCatching {
            val currentState = listingState.value ?: return
            fun List<Inbox>.markRead() = map {
                // Matches on both ids and maps both channels, because the item may sit in either
                // list. Only the matching item gets isRead 1.
                if (it.inboxId == feedback.response.inboxId && it.notificationChannelId == feedback.response.notificationChannelId) {
                    it.copy(isRead = 1)
                } else {
                    it
                }
            }
            val newInbox = currentState.inboxChannel.inboxMessages.markRead()
            val newStaffInbox = currentState.staffChannel.inboxMessages.markRead()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            listingState.value = currentState.copy(
                inboxChannel = currentState.inboxChannel.copy(inboxMessages = newInbox),
                staffChannel = currentState.staffChannel.copy(inboxMessages = newStaffInbox)
            )
        }
    }

    internal suspend fun selectTab(
        feedback: InboxesForInboxTabOnClickActionFeedback
    ) {
        runCatching {
            // Tab clicks are ignored until refresh has produced a state.
            val currentState = listingState.value ?: return
            listingState.value = currentState.copy(
                tab = when (feedback.tabId) {
                    // tabId 0 selects PERSONAL, and any other value selects STAFF.
                    0 -> Tab.PERSONAL
                    else -> Tab.STAFF
                }
            )
        }
    }

    fun deleteInboxItem(inboxId: Int, notificationChannelId: Int) {
        viewModelScope.launch {
            // With no state yet, nothing is deleted and loading is never shown.
            var currentState = listingState.value ?: return@launch
            loading.value = true
            val channel = runCatching {
                withContext(Dispatchers.IO) {
                    DeleteInboxRequest(this@InboxListingViewModel, inboxId, notificationChannelId)()
                }
            }
            if (channel.isSuccess) {
                // After the server call succeeds, the item is removed locally from both lists by
                // inboxId, with no refetch.
                currentState = listingState.value ?: currentState
                val newInbox = currentState.inboxChannel.inboxMessages.filter {
                    it.inboxId != inboxId
                }
                val newStaffInbox = currentState.staffChannel.inboxMessages.filter {
                    it.inboxId != inboxId
                }
                listingState.value = currentState.copy(
                    inboxChannel = currentState.inboxChannel.copy(inboxMessages = newInbox),
                    staffChannel = currentState.staffChannel.copy(inboxMessages = newStaffInbox)
                )
            }
            // On failure the list stays unchanged and the message is shown. Loading is cleared in
            // both cases.
            channel.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            loading.value = false
        }
    }

    fun loadMore() {
        // Returns while an earlier load is still active, so only one page request runs at a time.
        // Calling cancel on a finished or null job does nothing.
        loadMoreJob.let {
            if (it == null || !it.isActive) {
                loadMoreJob?.cancel()
            } else {
                return
            }
        }
        loadMoreJob = viewModelScope.launch {
            val currentListingState = listingState.value ?: return@launch
            // Only the channel of the current tab is fetched, and only while its paging flag is
            // set. Otherwise it adds nothing.
            val fetchedPersonal = currentListingState.tab == Tab.PERSONAL && currentListingState.inboxChannel.paging
            val fetchedStaff = currentListingState.tab == Tab.STAFF && currentListingState.staffChannel.paging
            val personalChannel = runCatching {
                if (!fetchedPersonal) {
                    emptyList()
                } else {
                    (withContext(Dispatchers.IO) {
                        // The next page starts after the last inbox id already loaded.
                        FetchPersonalInboxes(this@InboxListingViewModel, currentListingState)()
                    }?.responseResult?.getInboxesForInboxList?.inboxes ?: emptyList())
                }
            }
            personalChannel.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val newPersonalInboxes = personalChannel.getOrNull() ?: emptyList()
            val staffChannel = runCatching {
                if (!fetchedStaff) {
                    emptyList()
                } else {
                    (withContext(Dispatchers.IO) {
                        FetchStaffInboxes(this@InboxListingViewModel, currentListingState)()
                    }?.responseResult?.getInboxesForInboxList?.inboxes ?: emptyList())
                }
            }
            staffChannel.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val newStaffInbox = staffChannel.getOrNull() ?: emptyList()

            // Built from the latest state. New rows are appended, and paging of the fetched
            // channel stays on only if a full page came back. For example, 20 rows keeps paging on
            // and 7 rows turns it off. If a refresh replaced the lists meanwhile, the page is dropped.
            val latestState = listingState.value ?: currentListingState
            if (latestState.inboxChannel.response !== currentListingState.inboxChannel.response ||
                latestState.staffChannel.response !== currentListingState.staffChannel.response
            ) return@launch
            listingState.value = latestState.copy(
                inboxChannel = latestState.inboxChannel.copy(
                    inboxMessages = latestState.inboxChannel.inboxMessages + newPersonalInboxes,
                    paging = if (fetchedPersonal) newPersonalInboxes.size >= DEFAULT_ROW_NO_FETCH_NEXT else latestState.inboxChannel.paging
                ),
                staffChannel = latestState.staffChannel.copy(
                    inboxMessages = latestState.staffChannel.inboxMessages + newStaffInbox,
                    paging = if (fetchedStaff) newStaffInbox.size >= DEFAULT_ROW_NO_FETCH_NEXT else latestState.staffChannel.paging
                )
            )
        }
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            // Feedback types not listed here are ignored.
            when (feedback) {
                is InboxesForInboxListOnLongClickActionFeedback -> handleInboxLongClick(feedback)
                is InboxesForInboxListOnClickActionFeedback -> markInboxAsRead(feedback)
                is InboxesForInboxTabOnClickActionFeedback -> selectTab(feedback)
                else -> Unit
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            val appPageSectionsRequest = runCatching {
                withContext(Dispatchers.IO) {
                    commonRepository.getAppPageSectionsForAppPage(10504).blockingFirst()
                }
            }
            appPageSectionsRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }

            // True only when the section with id 10430 is present and its
            // staffNotificationChannels list is non-empty. Any missing step gives false.
            val isStaff =
                appPageSectionsRequest.getOrNull()?.responseResult?.getAppPageSectionsForAppPage?.appPageSection
                    ?.firstOrNull { it.appPageSectionId == 10430 }
                    ?.appPageSectionJson?.params?.staffNotificationChannels?.isNotEmpty()
                    ?: false

            // The four requests run one after another. A failure shows a toast and falls back to
            // an empty list or a count of 0, so the other requests still run.
            val inboxAndAlertRequest = runCatching {
                withContext(Dispatchers.IO) {
                    inboxRepository.getInboxesForInboxList(listOf(NotificationChannel.Inbox.channelId, NotificationChannel.Alert.channelId), null, DEFAULT_ROW_NO_FETCH_NEXT)
                        .filterApiError().blockingFirst()
                }
            }
            inboxAndAlertRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val inboxAndAlertResponse = inboxAndAlertRequest.getOrNull()

            val staffInboxRequest = runCatching {
                withContext(Dispatchers.IO) {
                    inboxRepository.getInboxesForInboxList(listOf(NotificationChannel.StaffInbox.channelId), null, DEFAULT_ROW_NO_FETCH_NEXT)
                        .filterApiError().blockingFirst()
                }
            }
            staffInboxRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val staffInboxResponse = staffInboxRequest.getOrNull()

            val unreadInboxesRequest = runCatching {
                withContext(Dispatchers.IO) {
                    inboxRepository.getInboxForUnreadCount(listOf(NotificationChannel.Inbox.channelId, NotificationChannel.Alert.channelId))
                        .blockingFirst().getInboxForUnreadCount.inboxUnreadCount
                }
            }
            unreadInboxesRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val unreadInboxes = unreadInboxesRequest.getOrNull()

            val unreadStaffInboxesRequest = runCatching {
                withContext(Dispatchers.IO) {
                    inboxRepository.getInboxForUnreadCount(listOf(NotificationChannel.StaffInbox.channelId))
                        .blockingFirst().getInboxForUnreadCount.inboxUnreadCount
                }
            }
            unreadStaffInboxesRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val unreadStaffInbox = unreadStaffInboxesRequest.getOrNull()

            val personalInboxes = inboxAndAlertResponse?.responseResult?.getInboxesForInboxList?.inboxes
                ?: emptyList()
            val staffInboxes = staffInboxResponse?.responseResult?.getInboxesForInboxList?.inboxes
                ?: emptyList()

            // Replaces the whole state, so pagination restarts from the first page and earlier
            // appended rows are dropped. Staff users start on the STAFF tab.
            listingState.value = DataSource(
                inboxChannel = InboxChannel(
                    response = inboxAndAlertResponse,
                    inboxMessages = personalInboxes,
                    paging = personalInboxes.size >= DEFAULT_ROW_NO_FETCH_NEXT
                ),
                staffChannel = InboxChannel(
                    response = staffInboxResponse,
                    inboxMessages = staffInboxes,
                    paging = staffInboxes.size >= DEFAULT_ROW_NO_FETCH_NEXT
                ),
                isStaff = isStaff,
                personalUnreadCount = unreadInboxes ?: 0,
                workUnreadCount = unreadStaffInbox ?: 0,
                tab = if (isStaff) Tab.STAFF else Tab.PERSONAL
            )
            loading.value = false
        }
    }

    // Reload unread counts
    fun refreshUnreadCount() {
        viewModelScope.launch {
            // Does nothing before the first refresh. Lists and tab are kept, only the counts are
            // replaced, and a failed count becomes 0.
            val currentState = listingState.value ?: return@launch
            loading.value = true

            val unreadInboxesRequest = runCatching {
                withContext(Dispatchers.IO) {
                    inboxRepository.getInboxForUnreadCount(listOf(NotificationChannel.Inbox.channelId, NotificationChannel.Alert.channelId))
                        .blockingFirst().getInboxForUnreadCount.inboxUnreadCount
                }
            }
            unreadInboxesRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val unreadInboxes = unreadInboxesRequest.getOrNull()

            val unreadStaffInboxesRequest = runCatching {
                withContext(Dispatchers.IO) {
                    inboxRepository.getInboxForUnreadCount(listOf(NotificationChannel.StaffInbox.channelId))
                        .blockingFirst().getInboxForUnreadCount.inboxUnreadCount
                }
            }
            unreadStaffInboxesRequest.exceptionOrNull()?.message?.let {
                toastMessages.sendEvent(it)
            }
            val unreadStaffInbox = unreadStaffInboxesRequest.getOrNull()

            listingState.value = (listingState.value ?: currentState).copy(
                personalUnreadCount = unreadInboxes ?: 0,
                workUnreadCount = unreadStaffInbox ?: 0
            )
            loading.value = false
        }
    }

    enum class Tab {
        PERSONAL, STAFF
    }

    /**
     * Holds both channels at once, so switching tabs re-renders without another request.
     */
    internal data class DataSource(
        val inboxChannel: InboxChannel,
        val staffChannel: InboxChannel,
        val isStaff: Boolean,
        val personalUnreadCount: Int,
        val workUnreadCount: Int,
        val tab: Tab
    )

    internal data class InboxChannel(
        val response: GetInboxesForInboxListResponse?,
        val inboxMessages: List<Inbox>,
        val paging: Boolean
    )
}
