/*
 * Removes every occurrence of the host URL from a web URL and requests campaign member access for
 * what remains, returning that path paired with the response.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.request.GetCampaignForMemberAccessRequestModel
import com.torrenor.gratus.api.model.response.GetCampaignForMemberAccessResponseModel
import com.torrenor.gratus.utils.WebServiceUtils

suspend fun campaignAccessFetcher(
    domainWebUrl: String,
    viewModel: MainActivityViewModel
): Pair<String, GetCampaignForMemberAccessResponseModel> = domainWebUrl.replace(WebServiceUtils.hostWebUrl, "")
        .let { actualPath ->
            actualPath to viewModel.apiManager.getCampaignForMemberAccess(
                    GetCampaignForMemberAccessRequestModel(actualPath)
            ).blockingFirst()
        }
