/*
 * Request body declaring no fields of its own, made parcelable through @Parcelize.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForBeforeAfterFilterRequestModel : BaseRequestModel()
