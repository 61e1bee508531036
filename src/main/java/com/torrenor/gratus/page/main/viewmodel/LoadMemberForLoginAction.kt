/*
 * Fetches the login member through the view model's API manager, and blocks the calling thread
 * inside this suspend function until the first response arrives.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel

internal class LoadMemberForLoginAction(
        private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke(): GetMemberForLoginResponseModel { 
        return viewModel.apiManager.getMemberForLogin(
                GetMemberForLoginRequestModel()
        ).blockingFirst()
    }


}
