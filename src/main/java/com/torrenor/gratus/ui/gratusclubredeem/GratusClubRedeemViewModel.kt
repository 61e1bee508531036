/*
 * Runs the redeem sheet as a small state machine: each page reports its answer as a Bundle to its
 * onDelegateFrom method. That method decodes the answer and, except for the detail page, stores it
 * in response. It then emits exactly one navigation Event on a private MutableLiveData, read
 * through a read-only LiveData getter. The menu page is emitted in init, so the first observer
 * receives it at once. The loading page is shown and hidden through postValue, so those two
 * requests may come from any thread.
 */
package com.torrenor.gratus.ui.gratusclubredeem

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.gratusclubredeem.ack.GratusClubRedeemAckFragment
import com.torrenor.gratus.ui.gratusclubredeem.ack.toGratusClubRedeemAckFragmentResponse
import com.torrenor.gratus.ui.gratusclubredeem.confirm.GratusClubRedeemConfirmFragment
import com.torrenor.gratus.ui.gratusclubredeem.confirm.toGratusClubRedeemConfirmFragmentResponse
import com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment
import com.torrenor.gratus.ui.gratusclubredeem.detail.toGratusClubRedeemDetailFragmentResponse
import com.torrenor.gratus.ui.gratusclubredeem.loading.GratusClubRedeemLoadingFragment
import com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment
import com.torrenor.gratus.ui.gratusclubredeem.menu.toGratusClubRedeemMenuFragmentResponse

/**
 * Drives the pages of the redeem sheet: menu, then confirm (with a loading page while the reward
 * is redeemed) and acknowledgement, or the reward's details. The answers of the pages are
 * collected into the Response the sheet hands back to its opener.
 */
class GratusClubRedeemViewModel(
    private val request: GratusClubRedeemFragment.Request,
    fragmentFlowManager: FragmentFlowManager,
    trackingProperties: TrackingProperties
) : ViewModel() {

    /**
     * Replaced by copy on each stored answer, so getDataSource returns the answers gathered up to
     * that moment.
     */
    private var response = GratusClubRedeemFragment.Response()

    private val dismiss = MutableLiveData<Event<GratusClubRedeemFragment.Request>>()
    private val popBackStack = MutableLiveData<Event<GratusClubRedeemFragment.Request>>()
    private val showMenuPage = MutableLiveData<Event<GratusClubRedeemMenuFragment.Request>>()
    private val showConfirmPage = MutableLiveData<Event<GratusClubRedeemConfirmFragment.Request>>()
    private val showRedeemLoadingPage = MutableLiveData<Event<GratusClubRedeemLoadingFragment.Request>>()
    private val dismissRedeemLoadingPage = MutableLiveData<Event<Unit>>()
    private val showAckPage = MutableLiveData<Event<GratusClubRedeemAckFragment.Request>>()
    private val showRedeemDetailPage = MutableLiveData<Event<GratusClubRedeemDetailFragment.Request>>()

    val actionOfDismiss: LiveData<Event<GratusClubRedeemFragment.Request>> get() = dismiss
    val actionOfPopBackStack: LiveData<Event<GratusClubRedeemFragment.Request>> get() = popBackStack
    val actionOfShowMenuPage: LiveData<Event<GratusClubRedeemMenuFragment.Request>> get() = showMenuPage
    val actionOfShowConfirmPage: LiveData<Event<GratusClubRedeemConfirmFragment.Request>> get() = showConfirmPage
    val actionOfShowRedeemLoadingPage: LiveData<Event<GratusClubRedeemLoadingFragment.Request>> get() = showRedeemLoadingPage
    val actionOfDismissRedeemLoadingPage: LiveData<Event<Unit>> get() = dismissRedeemLoadingPage
    val actionOfShowAckPage: LiveData<Event<GratusClubRedeemAckFragment.Request>> get() = showAckPage
    val actionOfShowRedeemDetailPage: LiveData<Event<GratusClubRedeemDetailFragment.Request>> get() = showRedeemDetailPage

    init {
        // The sheet opens on the menu page.
        showMenuPage.value = Event(
            GratusClubRedeemMenuFragment.Request(
                screenNameKey = request.screenNameKey,
                module = request.module,
                appPageId = request.appPageId,
                appPageSectionId = request.appPageSectionId,
                model = request.model
            )
        )
    }

    /**
     * The opener's request and the answers collected so far.
     */
    fun getDataSource(): Pair<GratusClubRedeemFragment.Request, GratusClubRedeemFragment.Response> = request to response

    /**
     * A logged-out member asking to redeem is handed back to the opener, which asks to log in.
     */
    fun onDelegateFromMenuPage(bundle: Bundle) {
        // A bundle that does not decode ends the call with no stored answer and no navigation.
        val result = bundle.toGratusClubRedeemMenuFragmentResponse() ?: return
        // Stored before branching, so even a dismiss keeps the menu's answer.
        response = response.copy(responseOfMenuFragment = result)
        // Only the first matching branch runs. For example, both dismiss and redeem flags being
        // set gives a dismiss. If no flag is set, nothing is emitted.
        when {
            result.isRequestingDismiss -> dismiss.value = Event(request)
            result.isRequestingRedeem && !result.isLoggedIn -> dismiss.value = Event(request)
            // The confirm and detail page requests copy the same five fields from the opener's
            // request.
            result.isRequestingRedeem -> showConfirmPage.value = Event(
                GratusClubRedeemConfirmFragment.Request(
                    screenNameKey = request.screenNameKey,
                    module = request.module,
                    appPageId = request.appPageId,
                    appPageSectionId = request.appPageSectionId,
                    model = request.model
                )
            )
            result.isRequestingDetail -> showRedeemDetailPage.value = Event(
                GratusClubRedeemDetailFragment.Request(
                    screenNameKey = request.screenNameKey,
                    module = request.module,
                    appPageId = request.appPageId,
                    appPageSectionId = request.appPageSectionId,
                    model = request.model
                )
            )
        }
    }

    /**
     * A redeemed reward is acknowledged on the next page; a declined one goes back to the menu.
     */
    fun onDelegateFromConfirmPage(bundle: Bundle) {
        val result = bundle.toGratusClubRedeemConfirmFragmentResponse() ?: return
        response = response.copy(responseOfConfirmFragment = result)
        // Copied into a local so the null check below applies to it.
        val saved = result.model
        // A confirmed answer without a saved reward model is treated like a declined one and goes
        // back.
        if (result.isConfirmed && saved != null) {
            showAckPage.value = Event(
                GratusClubRedeemAckFragment.Request(
                    screenNameKey = request.screenNameKey,
                    module = request.module,
                    appPageId = request.appPageId,
                    appPageSectionId = request.appPageSectionId,
                    model = request.model,
                    modelOfSaveReward = saved
                )
            )
        } else {
            popBackStack.value = Event(request)
        }
    }

    /**
     * The acknowledgement ends the flow; its link is opened by the opener.
     */
    fun onDelegateFromAckPage(bundle: Bundle) {
        // Every decodable acknowledgement answer is stored and ends the sheet.
        val result = bundle.toGratusClubRedeemAckFragmentResponse() ?: return
        response = response.copy(responseOfAckFragment = result)
        dismiss.value = Event(request)
    }

    fun onDelegateFromRedeemDetailPage(bundle: Bundle) {
        // The detail answer is not stored in response. If both flags are set, dismiss wins, and if
        // neither is set, nothing is emitted.
        val result = bundle.toGratusClubRedeemDetailFragmentResponse() ?: return
        when {
            result.isDismiss -> dismiss.value = Event(request)
            result.isBack -> popBackStack.value = Event(request)
        }
    }

    /**
     * postValue can be called off the main thread, unlike the value assignments above. If several
     * posts arrive before the main thread runs, only the last one is delivered.
     */
    fun requestShowRedeemLoading() {
        showRedeemLoadingPage.postValue(Event(GratusClubRedeemLoadingFragment.Request()))
    }

    fun requestDismissRedeemLoading() {
        dismissRedeemLoadingPage.postValue(Event(Unit))
    }
}
