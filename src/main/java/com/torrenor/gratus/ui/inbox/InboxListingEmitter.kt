/*
 * Builds the inbox screen's flat list of compose models from the DataSource and emits it to the
 * LiveData scope. The order is a tab bar, only for staff; then one model per message of the
 * channel picked by the selected tab, or a no-record title when that channel is empty; then a
 * bottom loading row while the channel is paging.
 */
package com.torrenor.gratus.ui.inbox

import android.app.Application
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomLoadingDelegate
import com.torrenor.gratus.compose.delegates.InboxListingTabDelegate
import com.torrenor.gratus.compose.delegates.toInboxModel
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.R

internal class InboxListingEmitter(
    private val state: InboxListingViewModel.DataSource,
    private val model: InboxListingViewModel
) {

    suspend operator fun invoke(liveDataScope: LiveDataScope<List<ComposeModel>>) {
        // Non-staff users get no tab model, so tabModels ends up empty.
        val inboxTabModel = if (state.isStaff) {
            InboxListingTabDelegate.Model(
                itemId = "inbox_tab",
                selectedPersonalUnreadTab = (state.tab == InboxListingViewModel.Tab.PERSONAL),
                personalUnreadCount = state.personalUnreadCount,
                workUnreadCount = state.workUnreadCount
            ).copy(onTabClick = TabClickHandler)
        } else {
            null
        }
        val tabModels = listOfNotNull(inboxTabModel)
        // Any tab other than PERSONAL shows the staff channel.
        val channel = if (state.tab == InboxListingViewModel.Tab.PERSONAL) {
            state.inboxChannel
        } else {
            state.staffChannel
        }
        val inboxModels = channel
            .inboxMessages.mapIndexed { index, inboxMessage ->
                inboxMessage.toInboxModel(
                    "inbox_$index" + "_${inboxMessage.inboxId}",
                    model.fragmentTracker.trackingProperties
                )
            }.toMutableList<ComposeModel>()
        // An empty channel shows a title from a string resource instead of a blank list.
        if (inboxModels.isEmpty()) {
            inboxModels.add(
                TitleDelegate.Model(
                    "title",
                    model.getApplication<Application>().getString(R.string.my_account_inbox_no_record)
                ).copy(rootViewDecorator = ContentMarginSetter)
            )
        }

        val loadingModel = if (channel.paging) {
            BottomLoadingDelegate.Model("medical_channel_loading").copy(rootViewDecorator = MarginSetter)
        } else {
            null
        }

        val viewModels: List<List<ComposeModel>> = listOfNotNull(
            tabModels,
            inboxModels,
            listOfNotNull(loadingModel)
        )
        // flatten joins the groups in order: tab, messages, loading.
        liveDataScope.emit(viewModels.flatten())
    }
}
