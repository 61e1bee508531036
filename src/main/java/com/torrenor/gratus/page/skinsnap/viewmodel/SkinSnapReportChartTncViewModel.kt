/*
 * Shows a terms-and-conditions item from the fragment's request as display LiveData, and saves the
 * member's acceptance through the repository. The request is wrapped in a DataSource and set into
 * state from init. Title, description and the confirm button's label, enabled flag and visibility
 * are all mapped from that state. saveMemberTermAndCondition stores the outcome in response and
 * then fires a one-shot commit event, after which packResponse returns the request together with
 * that outcome.
 */
package com.torrenor.gratus.page.skinsnap.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkinSnapReportChartTncViewModel constructor(
        private val request: SkinSnapReportChartTncFragment.Request,
        private val repository: SkinSnapRepository
) : ViewModel() {

    private val state = MutableLiveData<DataSource>()

    init {
        viewModelScope.launch {
            state.value = DataSource(request)
        }
    }

    val title: LiveData<String?> = state.map {
        it.request.tncItem.termAndConditionName
    }

    val description: LiveData<String?> = state.map {
        it.request.tncItem.termAndConditionDesc
    }

    private val confirmButton: LiveData<String?> = state.map {
        it.request.tncItem.buttonConfirm?.buttonName
    }

    val confirmBtn: LiveData<String?>
        get() = confirmButton

    private val enabled: LiveData<Boolean?> = state.map {
        it.request.tncItem.buttonConfirm?.isEnabled
    }
    val isEnable: LiveData<Boolean?>
        get() = enabled

    private val showConfirm: LiveData<Int> = state.map {
        // Only an explicit true shows the button; a missing buttonConfirm or a null isShow both
        // give GONE.
        if (it.request.tncItem.buttonConfirm?.isShow == true) View.VISIBLE else View.GONE
    }
    val isShow: LiveData<Int>
        get() = showConfirm
    private val response = MutableLiveData<SkinSnapReportChartTncFragment.Response>()

    private val commitAction = MutableLiveData<Event<Unit>>()
    val actionOfCommit: LiveData<Event<Unit>>
        get() = commitAction

    /**
     * The response half stays null until a save has completed, since response is only set inside
     * saveMemberTermAndCondition.
     */
    fun packResponse(): Pair<SkinSnapReportChartTncFragment.Request, SkinSnapReportChartTncFragment.Response?> =
            request to response.value

    fun saveMemberTermAndCondition(termAndConditionIds: List<TermAndConditionIdsModel>) {
        viewModelScope.launch {
            try {
                // blockingFirst waits on the repository's stream, so it runs on the IO dispatcher
                // to keep the main thread free.
                val result = withContext(Dispatchers.IO) {
                    repository.saveMemberTermAndCondition(termAndConditionIds).filterApiError().blockingFirst()
                }

                // Success only requires a non-null saveMemberTermAndCondition in the result; its
                // content is not inspected.
                val isOk = result.responseResult?.saveMemberTermAndCondition != null

                response.value = SkinSnapReportChartTncFragment.Response(isOk)

            } catch (e: Throwable) {

                // Any thrown error, including one from the blocking call, becomes a failed
                // Response instead of propagating.
                response.value = SkinSnapReportChartTncFragment.Response(false)
            }
            // Sent after response is set on both paths, so a handler of this event can read the
            // outcome through packResponse.
            commitAction.sendEvent()
        }
    }

    private data class DataSource(
            val request: SkinSnapReportChartTncFragment.Request
    )
}
