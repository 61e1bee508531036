package com.torrenor.gratus.page.setting.viewmodel

import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForUpdateProfileRequestModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.compose.repository.action.handling.SubscriptionOptInOutOnClickActionFeedback

class SubscriptionOptInWorker(
    private val viewModel: NotificationSettingFragmentViewModel,
    private val feedback: SubscriptionOptInOutOnClickActionFeedback
) {

    suspend operator fun invoke(): MemberResponseModel? {

        // Null when isOptOut is null, so isOptOut is then sent as null. Otherwise it is the
        // inverse of the opt-out flag.
        val enable = feedback.isOptOut?.not()

        return viewModel.apiManager.saveMemberForUpdateProfile(
            SaveMemberForUpdateProfileRequestModel(
                isOptOut = enable,
            )
        ).flatMap {
            viewModel.apiManager.getMemberForLogin(GetMemberForLoginRequestModel()).map {
                it.member
            }
        }.blockingFirst()
    }
}
