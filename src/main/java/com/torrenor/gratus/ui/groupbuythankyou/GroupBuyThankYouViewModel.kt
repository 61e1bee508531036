/*
 * Loads the group buy thank-you content from the repository on an IO thread and maps it into a
 * view state that holds three controller items, a share URL and description, and a button action,
 * published through a LiveData. getContent first marks the state as loading. It then replaces the
 * state with the mapped content, or with a single retry item when the content is absent or the
 * call fails. updateDurationInSeconds rewrites only the count down item of the current state, so
 * it has an effect only once content has loaded. Each subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.ui.groupbuythankyou

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForGroupBuyDetailResponse
import com.torrenor.gratus.utils.toDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The group buy thank-you page: the group's members in five slots, the time left to complete the
 * group and, while friends can still join, a share button.
 */
class GroupBuyThankYouViewModel @Inject constructor(
    private val groupBuyRepository: GroupBuyRepository
) : ViewModel() {

    /**
     * Seeded with the initial state so that observers receive a value before any load finishes.
     */
    private val viewState = MutableLiveData(GroupBuyThankYouViewState.initial())

    private val disposables = CompositeDisposable()

    fun viewStateLiveData(): LiveData<GroupBuyThankYouViewState> = viewState

    /**
     * Falls back to the initial state if the LiveData value is null, so every copy below has a
     * base to start from.
     */
    private fun state() = viewState.value ?: GroupBuyThankYouViewState.initial()

    /**
     * Records the visit to the thank-you page (app page 15162); the answer is not shown.
     */
    fun getAppPageSectionsForAppPage() {
        // There is no observeOn because neither the empty success handler nor the Timber error
        // handler touches the view state, so both may run on the IO thread.
        disposables += groupBuyRepository.getAppPageSectionsForAppPage(15162)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    fun getContent() {
        // This uses setValue, so getContent must be called on the main thread. Results are
        // delivered there too through observeOn.
        viewState.value = state().copy(isLoading = true)
        disposables += groupBuyRepository.getContentsForGroupBuyThankYou()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val content = response.responseResult?.contentsForGroupBuyDetail?.content
                // A response missing responseResult, the detail or the content takes the retry
                // path as a failure does, but this branch keeps the btnAction of the previous
                // state.
                viewState.value = content?.toState() ?: state().copy(
                    isLoading = false,
                    controllerItems = listOf(GroupBuyThankYouControllerItem.RetryItem)
                )
            }, {
                Timber.e(it)
                // On failure the button action is forced to NONE, so no share button appears next
                // to the retry item.
                viewState.value = state().copy(
                    isLoading = false,
                    controllerItems = listOf(GroupBuyThankYouControllerItem.RetryItem),
                    btnAction = GroupBuyThankYouViewState.BtnAction.NONE
                )
            })
    }

    /**
     * Called every second by the page; only the count down item changes.
     */
    fun updateDurationInSeconds(durationInSeconds: Long) {
        // Every item is mapped, so before loading or on the retry state, where there is no
        // CountDownItem, the list comes back unchanged.
        viewState.value = state().copy(controllerItems = state().controllerItems.map {
            if (it is GroupBuyThankYouControllerItem.CountDownItem) it.copy(durationInSeconds = durationInSeconds) else it
        })
    }

    /**
     * Builds the loaded state: members sorted into slots, the expiry turned into seconds left, the
     * first share media, and SHARE only for a joinable group.
     */
    private fun GetContentsForGroupBuyDetailResponse.Content.toState(): GroupBuyThankYouViewState {
        val group = campaignGroup
        // Members fill the slots in their display order; the slots left are shown empty.
        val members = group?.members.orEmpty().sortedBy { it.displaySeq ?: Int.MAX_VALUE }
            .map { GroupBuyThankYouControllerItem.UserItem(it.memberName.orEmpty(), R.drawable.profile_default) }
        // Uses the largest of 5, the group's minimum size and the member count, so no member is
        // ever dropped. Example: 3 members and a minimum of 6 give 6 slots, 3 filled and 3 dim.
        val slots = maxOf(USER_SLOTS, campaignGroupSizeMin ?: 0, members.size)
        val users = members + List(slots - members.size) {
            GroupBuyThankYouControllerItem.UserItem("", R.drawable.profile_default_dim)
        }
        val endTime = group?.campaignGroupExpDt.toDate()?.time
        // Computed once per load and clamped at zero. If toDate yields null, the value is 0.
        // Example: an expiry 90 500 ms ahead gives 90, because integer division truncates.
        val secondsLeft = endTime?.let { maxOf(0L, (it - System.currentTimeMillis()) / 1000) } ?: 0L
        val share = contentShares?.firstOrNull()
        val shareMedia = share?.multiMedias?.firstOrNull()
        // Only the first share and its first media are read. The description prefers the media's
        // text and falls back to the share's contentDesc.
        return GroupBuyThankYouViewState(
            isLoading = false,
            controllerItems = listOf(
                GroupBuyThankYouControllerItem.ThankYouMessageItem(R.string.common_thank_you),
                GroupBuyThankYouControllerItem.UsersItem(
                    title = group?.campaignGroupTitle.orEmpty(),
                    remark = group?.campaignGroupMemberRemark.orEmpty(),
                    userItems = users
                ),
                GroupBuyThankYouControllerItem.CountDownItem(secondsLeft)
            ),
            shareUrl = shareMedia?.url.orEmpty(),
            shareDescription = shareMedia?.multimediaDesc ?: share?.contentDesc.orEmpty(),
            // Friends can be invited only while the group still takes members.
            btnAction = if (group?.isCampaignGroupAllowJoin == true) {
                GroupBuyThankYouViewState.BtnAction.SHARE
            } else {
                GroupBuyThankYouViewState.BtnAction.NONE
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still running, so no callback writes to the state after the view
        // model is gone.
        disposables.clear()
    }

    companion object {
        /** The users row always shows five slots. */
        private const val USER_SLOTS = 5
    }
}
