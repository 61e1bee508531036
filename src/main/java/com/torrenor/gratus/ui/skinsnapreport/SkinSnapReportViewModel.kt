package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state, so one shared instance serves every call. It returns a copy with only
 * scrollToTop turned off.
 */
internal class ResetViewStateLambda private constructor() : Function1<SkinSnapReportViewState, SkinSnapReportViewState> {

    override fun invoke(it: SkinSnapReportViewState): SkinSnapReportViewState {
        return it.copy(scrollToTop = false)
    }

    companion object {
        val instance = ResetViewStateLambda()
    }
}

internal class SaveMemberActionCoroutine internal constructor(private val viewModel: SkinSnapReportViewModel, private val actionId: Int?) : suspend (CoroutineScope) -> SaveMemberActionForMemberActionResponseModel? {

    /**
     * Waits for the first emitted response. A null actionId is passed into the request as is.
     */
    override suspend fun invoke(scope: CoroutineScope): SaveMemberActionForMemberActionResponseModel? {
        return viewModel.apiManager
            .saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(actionId))
            .blockingFirst()
    }
}
