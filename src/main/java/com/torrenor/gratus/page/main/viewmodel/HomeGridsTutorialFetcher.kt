/*
 * Fetches the home grids tutorial pop-up contents, blocking on the first emission that passes
 * filterApiError.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError

suspend fun homeGridsTutorialFetcher(viewModel: MainActivityViewModel) =
        viewModel.commonRepository.getContentsForHomeGridsTutorialPopUp().filterApiError().blockingFirst()
