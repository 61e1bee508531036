package com.torrenor.gratus.ui.medicalchannelv2

import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomLoadingDelegate
import com.torrenor.gratus.compose.delegates.BottomRetryDelegate
import com.torrenor.gratus.compose.delegates.toMedicalChannelIntroductionDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelLeadInDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelTechnologyDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelTermsAndConditionDelegateModel
import com.torrenor.gratus.compose.delegates.toMedicalChannelTreatmentDelegateModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.BottomRetryOnRetryActionActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTechnologySwitchSortByActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTreatmentOnClickLearnMoreActionFeedback
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse

class MedicalChannelV2ViewModel {
    class TreatmentResponseLoader(
        private val viewModel: MedicalChannelV2ViewModel,
        private val request: GetContentsForMedicalChannelTreatmentRequest
    ) {

        /**
         * Blocks the calling thread until the first item arrives. Any throwable is returned as a
         * failure instead of being thrown, so callers must check the result.
         */
        fun load(): Result<GetContentsForMedicalChannelTreatmentResponse> {
            return try {
                Result.success(
                    viewModel.repository
                        .getGetContentsForMedicalChannelTreatment(request)
                        .blockingFirst()
                )
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    }

    class LandingModelsProducer(
        private val dataSource: DataSource2,
        private val viewModel: MedicalChannelV2ViewModel
    ) {

        /**
         * Emits exactly one list per call. Each landing section is an empty list when any link in
         * its chain is null, so a missing section is left out rather than failing.
         */
        suspend fun produce(scope: LiveDataScope<List<ComposeModel>>) {
            val landingResponse = dataSource.response

            val leadInModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.leadIn
                    ?.toMedicalChannelLeadInDelegateModel("medical_channel_lead_in", viewModel.fragmentTracker.getTrackingProperties())
            )

            val introductionModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.introduction
                    ?.toMedicalChannelIntroductionDelegateModel("medical_channel_introduction", viewModel.fragmentTracker.getTrackingProperties())
                    ?.copy(rootViewDecorator = LeftRightMargin20NoBottom)
            )

            val technologyModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.technology
                    ?.toMedicalChannelTechnologyDelegateModel("medical_channel_technology", viewModel.fragmentTracker.getTrackingProperties(), dataSource.sortBy)
                    ?.copy(groupVisibilityChangeCallbackId = LeftRightMargin20NoBottomB)
            )

            // Each page contributes its treatments in order; a failed page, or one without a
            // treatment list, adds nothing. The index restarts at 0 on every page, so ids stay
            // distinct only through the contentId part.
            val treatmentModels = dataSource.listOfTreatmentResponse.map { param ->
                param.second.getOrNull()?.responseResult?.getContentsForMedicalChannelTreatment?.treatments?.mapIndexed { index, treatment ->
                    treatment
                        .toMedicalChannelTreatmentDelegateModel("medical_channel_treatment_${index}_${treatment.contentId}", viewModel.fragmentTracker.getTrackingProperties())
                        .copy(rootViewDecorator = LeftTopRightMargin8)
                }
            }.filterNotNull().flatten()

            val termsModels = listOfNotNull(
                landingResponse?.responseResult?.getContentsForMedicalChannelLanding?.termsAndCondition
                    ?.toMedicalChannelTermsAndConditionDelegateModel("medical_channel_terms_and_condition", viewModel.fragmentTracker.getTrackingProperties())
                    ?.copy(rootViewDecorator = AllMargins20C)
            )

            // These rows use fixed ids, so at most one of each is ever in the emitted list.
            val loadingModels = listOf(BottomLoadingDelegate.Model("medical_channel_loading").copy(rootViewDecorator = AllMargins20))
            val retryModels = listOf(BottomRetryDelegate.Model("medical_channel_retry").copy(rootViewDecorator = AllMargins20B))
            // Only the newest page decides the error state, so an earlier failed page followed by
            // a successful one shows no retry row.
            val isError = dataSource.listOfTreatmentResponse.lastOrNull()?.second?.isFailure == true

            // The footer is the loading row while paging or more can load, the retry row after a failed page, else the terms
            scope.emit(listOfNotNull(leadInModels, introductionModels, technologyModels, treatmentModels, if (dataSource.isPaging) loadingModels else if (isError) retryModels else if (!viewModel.isTreatmentListEmpty(dataSource)) loadingModels else termsModels).flatten())
        }

        object AllMargins20
        object AllMargins20B
        object LeftTopRightMargin8
        object AllMargins20C
        object LeftRightMargin20NoBottom
        object LeftRightMargin20NoBottomB
    }

    class TreatmentResponseFetcher(
        private val viewModel: MedicalChannelV2ViewModel,
        private val request: GetContentsForMedicalChannelTreatmentRequest
    ) {

        /**
         * Blocks the calling thread until the first item arrives. Any throwable is returned as a
         * failure instead of being thrown.
         */
        fun fetch(): Result<GetContentsForMedicalChannelTreatmentResponse> {
            return try {
                Result.success(
                    viewModel.repository
                        .getGetContentsForMedicalChannelTreatment(request)
                        .blockingFirst()
                )
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    }

    class FeedbackActionHandler(
        private val feedback: IComposeActionFeedback,
        private val viewModel: MedicalChannelV2ViewModel
    ) {

        /**
         * Feedback types not listed here are ignored, since the when has no else branch.
         */
        suspend fun handle() {
            when (feedback) {
                is BottomRetryOnRetryActionActionFeedback -> viewModel.loadNextPage()
                is MedicalChannelTechnologySwitchSortByActionFeedback -> viewModel.switchSortBy(feedback)
                is MedicalChannelTreatmentOnClickLearnMoreActionFeedback -> viewModel.trackLearnMoreClick(feedback)
            }
        }

    }
}
