package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterTransferRequestFormResponse
import kotlinx.coroutines.CoroutineScope

// A suspend block that loads the data into a [GetContentsForReferralCenterTransferRequestFormResponse]
typealias ReferralContentsLoader = suspend CoroutineScope.() -> GetContentsForReferralCenterTransferRequestFormResponse

// Blocks on the first response that passed the API error filter
fun ReferralContentsLoader(viewModel: FpsWithdrawViewModel): ReferralContentsLoader = {
  viewModel.referralCenterRepository.getContentsForReferralCenterTransferRequestForm()
    .filterApiError()
    .blockingFirst()
}
