/*
 * Fetches pop-up contents from the common repository, passing isTutorial through, and blocks on
 * the first emission without filtering API errors.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.model.GetContentsForPopUpResponse

suspend fun popUpTutorialFetcher(viewModel: MainActivityViewModel, isTutorial: Boolean): GetContentsForPopUpResponse.GetContentsForPopUp = viewModel.commonRepository
            .getContentsForPopUpTutorial(isTutorial)
            .blockingFirst()
