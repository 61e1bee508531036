/*
 * Turns one app page into a stream of medical channel view states. The page's sections are
 * fetched, each section id picks the request that loads its contents, and
 * AppPageIdContentsProcessor folds every result into the state, starting from the current one, in
 * the order results arrive. Work runs on IO threads and states reach the main thread. An error
 * ends the stream with one last state: the current state sent HOME on an EmptyPageException, else
 * the error state.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.core.exception.EmptyPageException
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.IgnoredResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class AppPageSectionsProcessor(val viewModel: MedicalChannelViewModel) {

    operator fun invoke(appPageId: Int) =
        viewModel.apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(SectionToPairMapper)
            .flatMap {
                // Ids not listed, and 15516, get no request: they pass on as a Triple with an
                // IgnoredResponse built with 200.
                val appPageSectionId = it.second.appPageSectionId
                when (appPageSectionId) {
                    15518,
                    15519,
                    15520
                    -> {
                        // Ids 15518 to 15520 load their own section contents; 15511, 15505 and
                        // 15507 all load the site map menus for 17 instead.
                        viewModel.medicalChannelRepository.getContentsForAppPageSection(appPageSectionId)
                            .map(AppPageSectionContentsTripleMapper(it))
                    }
                    15511,
                    15505,
                    15507
                    -> {
                        viewModel.medicalChannelRepository.getMenusForSiteMap(17)
                            .map(SiteMapMenusTripleMapper(it))
                    }
                    15510
                    -> {
                        // 15510 merges two loads: the filters passed on to FilterArticlesFetcher,
                        // and the section's own contents. The scan can therefore get two results
                        // for this one section, in whichever order they come.
                        viewModel.medicalChannelRepository.getFilters().filterApiError()
                            .flatMap(FilterArticlesFetcher(viewModel))
                            .mergeWith(viewModel.medicalChannelRepository.getContentsForAppPageSection(15510))
                            .map(BaseResponseTripleMapper(it))
                    }
                    15506 -> { // doctor consultation
                        viewModel.medicalChannelRepository.getDoctorConsultation().filterApiError()
                            .map(ConsultationContentsTripleMapper(it))
                    }
                    15516 -> {
                        Observable.just(Triple(it.first, it.second, IgnoredResponse(200, "")))
                    }
                    15508 -> {   // experience
                        viewModel.medicalChannelRepository.getExperience().filterApiError()
                            .map(ExperienceContentsTripleMapper(it))
                    }
                    else -> {
                        Observable.just(Triple(it.first, it.second, IgnoredResponse(200, "")))
                    }
                }
            }
            .scan(
                viewModel.currentViewState(),
                BiFunction(AppPageIdContentsProcessor(viewModel, appPageId)::invoke)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                if (it is EmptyPageException) viewModel.currentViewState().copy(
                    navigationTarget = MedicalChannelViewState.NavigationTarget.HOME
                )
                else MedicalChannelViewState.error()
            }
}
