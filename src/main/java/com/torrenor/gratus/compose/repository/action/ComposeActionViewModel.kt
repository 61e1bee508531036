/*
 * Routes user actions from compose-driven screens to a set of handler objects and reports their
 * outcome to the UI through LiveData. At construction, the init block creates one instance of each
 * handling class, passing in the collaborators it needs, and registers it with a single
 * ComposeActionHandler owned by this ViewModel. The UI then calls onComposeAction with a
 * ComposeContext and an IComposeAction. That call launches one coroutine in viewModelScope, which
 * gives the handler the context's references, the loading MutableLiveData and the action. Any
 * non-null result is emitted on feedbackLiveData. Only one action runs at a time: a call that
 * arrives while the previous job is still active is dropped, not queued.
 */
package com.torrenor.gratus.compose.repository.action

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.compose.ComposeContext
import com.torrenor.gratus.compose.repository.IComposeRepository
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.BottomRetryOnRetryHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTabHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTreatmentHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectFaqHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanButtonHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanHandling
import com.torrenor.gratus.compose.repository.action.handling.CommentExpandClickHanding
import com.torrenor.gratus.compose.repository.action.handling.CommentLikeClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommentReplyClickHanding
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ExternalLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnBackClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnDeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnGrabOrderClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnIMClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnPhoneClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnWhatsAppClickHandling
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassButtonClickHandling
import com.torrenor.gratus.compose.repository.action.handling.IConnectPassShareClickHandling
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnLongClickHandling
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxTabOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.JumpToExternalClickHandling
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTechnologySwitchSortByHandling
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTermsAndConditionClickUrlHandling
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTreatmentOnClickLearnMoreHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionDetailClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionMainClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTabsHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionTncClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTCollectionWalletClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailBatchTitleClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailFAQClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTFaqShowMoreClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTMainCollectionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTMainTncClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTMainWalletClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTRedemptionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesImageClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesMissionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesPackageItemClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesRedemptionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesUnlockClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTWalletCollectionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTWalletDetailClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTWalletMainClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NotificationGraciSettingListOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NotificationSettingListOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.OneClickPurchaseCollectionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectCountryCodeHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAccountNameHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAmountHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingEmailHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingFpsIdHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingMobilePhoneHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterShareClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletFpsOnClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletGiftOnRedeemClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterWalletRewardCashRecordOnDateClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ShowMoreClickHandling
import com.torrenor.gratus.compose.repository.action.handling.SubscriptionOptInOutOnClickHandling
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Takes the app's flow, tracking and package collaborators plus the Application; the handlers
 * built below keep the ones they are given for as long as this ViewModel lives. When obtained
 * through a ViewModelProvider, the instance survives configuration changes, so the registered
 * handlers and any running actionJob outlive an Activity recreation, while the Activity and
 * Fragment arrive only per call through ComposeContext.
 */
class ComposeActionViewModel(
    private val fragmentFlowManager: FragmentFlowManager,
    private val communityCoordinator: CommunityCoordinator,
    private val shareCoordinator: ShareCoordinator,
    private val userManager: UserManager,
    private val memberCoordinator: MemberCoordinator,
    private val communityRepository: CommunityRepository,
    private val fragmentTracker: FragmentTracker,
    private val packageHelper: PackageHelper,
    private val application: Application
) : ViewModel(),
    IComposeRepository {

    /**
     * This is the one dispatcher for every action. Kotlin runs property initializers and init
     * blocks in declaration order, so this is built before the init block below calls register on
     * it.
     */
    private val composeActionHandler: ComposeActionHandler = ComposeActionHandler()

    /**
     * Runs once per ViewModel instance. actionJob, loadingData and feedbackData are declared after
     * this block and are not yet initialized while it runs, so no handler construction here may
     * read them; loadingData reaches handlers only later, as an argument to handle.
     */
    init {
        composeActionHandler.run {
            // The three e-wallet reward history handlers each get fragmentFlowManager and
            // fragmentTracker, the same pair that most handlers in this list take.
            register(
                EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                BottomRetryOnRetryHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                MedicalChannelTechnologySwitchSortByHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                MedicalChannelTermsAndConditionClickUrlHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                MedicalChannelTreatmentOnClickLearnMoreHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                InboxesForInboxListOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                InboxesForInboxListOnLongClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                InboxesForInboxTabOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                BannerOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                GrabTicketOnBackClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            // Besides the common pair, this handler also takes application and packageHelper. It
            // is handed the Application rather than an Activity, so keeping it for the ViewModel's
            // lifetime does not hold a destroyed Activity in memory.
            register(
                GrabTicketOnWhatsAppClickHandling(
                    fragmentFlowManager,
                    fragmentTracker,
                    application,
                    packageHelper
                )
            )
            // Takes application as a third argument, like the phone handler below; of the handlers
            // here, only the WhatsApp one also gets packageHelper.
            register(
                GrabTicketOnDeepLinkClickHandling(
                    fragmentFlowManager,
                    fragmentTracker,
                    application
                )
            )
            register(
                GrabTicketOnGrabOrderClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                GrabTicketOnPhoneClickHandling(
                    fragmentFlowManager,
                    fragmentTracker,
                    application
                )
            )
            register(
                GrabTicketOnIMClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            // Both notification-setting handlers are built with fragmentTracker alone and receive
            // no fragmentFlowManager.
            register(
                NotificationSettingListOnClickHandling(
                    fragmentTracker
                )
            )

            register(NotificationGraciSettingListOnClickHandling(
                fragmentTracker
            ))

            register(SubscriptionOptInOutOnClickHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            // The NFT handlers from here through NFTFaqShowMoreClickHandling are each registered
            // once. A new action type needs its handler added to this list, because
            // onComposeAction reaches handlers only through composeActionHandler.
            register(
                NFTMainWalletClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTMainCollectionClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTMainTncClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTWalletMainClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTWalletCollectionClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTWalletDetailClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTCollectionMainClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTCollectionWalletClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTCollectionDetailClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                NFTCollectionTncClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(ShowMoreClickHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            register(NFTDetailFAQClickHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            register(NFTCollectionTabsHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            // This is a separate class from GrabTicketOnDeepLinkClickHandling registered above,
            // and it is built without the Application.
            register(
                DeepLinkClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                NFTSeriesImageClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(NFTDetailBatchTitleClickHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            register(
                NFTSeriesUnlockClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                NFTSeriesRedemptionClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(NFTRedemptionClickHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            register(
                NFTSeriesMissionClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                NFTSeriesPackageItemClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                NFTFaqClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                NFTFaqShowMoreClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                IConnectPassButtonClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                IConnectPassShareClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                CommentLikeClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                CommentExpandClickHanding(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                CommentReplyClickHanding(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                CommunityArticleTagClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                CommunityArticleSubTagClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                OneClickPurchaseCollectionClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(JumpToExternalClickHandling(
                fragmentFlowManager,
                fragmentTracker
            ))

            register(
                ReferralCenterWalletGiftOnRedeemClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterWalletRewardCashRecordOnDateClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterWalletFpsOnClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            // Each FPS selection and typing handler gets its own instance built from the common
            // pair. None of them is given loadingData here; they receive it per call from handle.
            register(
                ReferralCenterFpsOnSelectHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterFpsOnSelectCountryCodeHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterFpsTypingAccountNameHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterFpsTypingMobilePhoneHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterFpsTypingEmailHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterFpsTypingFpsIdHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterFpsTypingAmountHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ExternalLinkClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )

            register(
                ReferralCenterShareClickHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            // The class-pass handlers are the last registrations. Nothing else in this class calls
            // register, so after this block the handler set is fixed for the ViewModel's life.
            register(
                ClassPassSelectPlanHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                ClassPassSelectPlanButtonHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                ClassPassSelectFaqHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                ClassPassMembershipSelectTabHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
            register(
                ClassPassMembershipSelectTreatmentHandling(
                    fragmentFlowManager,
                    fragmentTracker
                )
            )
        }
    }

    /**
     * Holds the coroutine of the most recently started action and is null before the first call.
     * It is the only state onComposeAction checks to decide whether a new action may start.
     */
    private var actionJob: Job? = null

    /**
     * Handed to handlers on every call. It is created without an initial value, so isLoading
     * reports null until something sets it.
     */
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * A read-only view for observers; only the MutableLiveData behind it can be written, and that
     * happens only through what handle does with it.
     */
    val isLoading: LiveData<Boolean>
        get() = loadingData

    /**
     * Each non-null handler result goes out through sendEvent from core.livedata; nothing else in
     * this class writes to it.
     */
    private val feedbackData = MutableLiveData<Event<IComposeActionFeedback>>()
    val feedbackLiveData: LiveData<Event<IComposeActionFeedback>>
        get() = feedbackData

    /**
     * The entry point for every compose action. Example: the user taps twice quickly. The first
     * call finds actionJob null, launches a job, and that job suspends inside handle. The second
     * call sees isActive true and returns without doing anything, so that action is lost, not
     * deferred. Once the first job completes, the next call launches again.
     */
    fun onComposeAction(composeContext: ComposeContext, action: IComposeAction) {
        // A job is active while it runs or is suspended and inactive once completed or cancelled,
        // so only an action still in flight blocks a new one.
        if (actionJob?.isActive == true) {
            // NO-OP
        } else {
            // This line is reached only when actionJob is null or no longer active, so cancel
            // never stops work in progress. The field is then overwritten with the new job.
            actionJob?.cancel()
            // viewModelScope is cancelled when the ViewModel is cleared, which also cancels an
            // action still in flight. The scope dispatches on the main thread, and the coroutine
            // resumes there after handle returns, so sendEvent runs on the main thread. When this
            // is called from the main thread, the block starts immediately; if handle never
            // suspends, the action finishes before launch returns and actionJob gets a completed
            // job.
            actionJob = viewModelScope.launch {
                // Catching Throwable also catches CancellationException. So when the scope is
                // cancelled mid-action, the stack trace is printed and the exception is not
                // rethrown; a failing handler likewise produces no feedback event.
                try {
                    // The context's fragmentReference and activityReference are passed as they
                    // stand, along with loadingData, which is the only way handlers reach
                    // isLoading, and the action itself.
                    composeActionHandler.handle(
                        composeContext.fragmentReference,
                        composeContext.activityReference,
                        loadingData,
                        action
                    )?.let {
                        // Runs only when handle returns non-null. A null result emits nothing, so
                        // feedbackLiveData gets at most one event per action.
                        feedbackData.sendEvent(it)
                    }
                } catch (t: Throwable) {
                    // Printing is the only report of a failure here. Nothing in this class resets
                    // loadingData afterwards, so it keeps whatever value the handler last set.
                    t.printStackTrace()
                }
            }
        }
    }
}
