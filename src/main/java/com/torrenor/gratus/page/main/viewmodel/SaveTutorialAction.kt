/*
 * Calls the repository's home-grids tutorial save endpoint, passes the stream through
 * filterApiError, and blocks until its first response is returned.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveMemberOfferForHomeGridsTutorialResponse

internal class SaveTutorialAction(
        private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke(): SaveMemberOfferForHomeGridsTutorialResponse {
        return viewModel.commonRepository.saveMemberOfferForHomeGridsTutorial().filterApiError().blockingFirst()
    }
}
