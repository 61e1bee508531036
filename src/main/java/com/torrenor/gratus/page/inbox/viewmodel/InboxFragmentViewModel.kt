/*
 * Runs three requests together, two inbox-list queries split by notification channel and a
 * page-section lookup, derives the staff flag from the sections, and publishes both lists, loading
 * state and retry-view visibility on subjects a fragment observes. Deleting is a separate call
 * that echoes the removed item once the server accepts it.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetInboxesForInboxListRequestModel
import com.torrenor.gratus.api.model.request.SaveInboxForDeleteInboxRequestModel
import com.torrenor.gratus.api.model.response.InboxResponseModel
import com.torrenor.gratus.api.model.response.NotificationChannelsModel
import com.torrenor.gratus.config.NotificationChannel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class InboxFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager
) {

    val isLoadingSubject = PublishSubject.create<Boolean>()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    /**
     * First holds the Inbox and Alert channel items, second the StaffInbox items; a null inbox
     * field in either response becomes an empty list.
     */
    val inboxListsSubject = PublishSubject.create<Pair<List<InboxResponseModel>, List<InboxResponseModel>>>()
    val inboxDeleteSubject = PublishSubject.create<InboxResponseModel>()

    var isStaff = false

    private fun loadInboxes() {
        // zip waits for all three responses and emits one Triple, so one failing request fails the
        // whole load and shows the retry view.
        Observables.zip(
            apiManager.getInboxesForInboxList(
                GetInboxesForInboxListRequestModel(
                    notificationChannels = mutableListOf(
                        NotificationChannelsModel(NotificationChannel.Inbox.channelId),
                        NotificationChannelsModel(NotificationChannel.Alert.channelId)
                    )
                )
            ),
            apiManager.getInboxesForInboxList(
                GetInboxesForInboxListRequestModel(
                    notificationChannels = mutableListOf(
                        NotificationChannelsModel(NotificationChannel.StaffInbox.channelId)
                    )
                )
            ),
            apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(10504))
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext {
                // The user counts as staff when section 10430 lists any staff notification channels
                val section = it.third.appPageSection?.find { it.appPageSectionId == 10430 }
                // Assigned before inboxListsSubject emits, so an observer reading isStaff when the
                // lists arrive sees the value for this load; it stays false until a load succeeds.
                isStaff =
                    section?.appPageSectionJson?.params?.staffNotificationChannels?.isNotEmpty() ?: false
                inboxListsSubject.onNext(
                    Pair(
                        it.first.inbox ?: arrayListOf(),
                        it.second.inbox ?: arrayListOf()
                    )
                )
            }
            .subscribe(
                { retryViewVisibilitySubject.onNext(GONE) },
                { retryViewVisibilitySubject.onNext(VISIBLE) }
            )
    }

    /**
     * Emits the item on inboxDeleteSubject only after the server call succeeds; an error is
     * ignored, so observers get no signal that the delete failed.
     */
    fun deleteInboxItem(inboxResponseModel: InboxResponseModel) {

        apiManager.saveInboxForDeleteInbox(
            SaveInboxForDeleteInboxRequestModel().apply {
                inboxId = inboxResponseModel.inboxId
                notificationChannelId = inboxResponseModel.notificationChannelId
            }
        ).subscribe({ inboxDeleteSubject.onNext(inboxResponseModel) }, {})
    }

    /**
     * Each call starts a fresh load of all three requests.
     */
    fun onViewCreated() {
        loadInboxes()
    }
}
