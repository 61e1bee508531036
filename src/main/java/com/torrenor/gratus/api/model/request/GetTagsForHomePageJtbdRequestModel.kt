/*
 * Request body with no properties of its own, parcelable via @Parcelize.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForHomePageJtbdRequestModel : BaseRequestModel()
