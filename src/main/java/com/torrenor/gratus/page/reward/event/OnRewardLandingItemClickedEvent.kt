/*
 * Immutable event value carrying the multimedia model of one landing item.
 */
package com.torrenor.gratus.page.reward.event

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

data class OnRewardLandingItemClickedEvent(val multimediaModel: MultimediaResponseModel)
