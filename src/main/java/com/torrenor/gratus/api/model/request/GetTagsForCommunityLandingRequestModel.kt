/*
 * Community landing tag request; the body adds no properties, so @Parcelize writes none.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForCommunityLandingRequestModel : BaseRequestModel()
