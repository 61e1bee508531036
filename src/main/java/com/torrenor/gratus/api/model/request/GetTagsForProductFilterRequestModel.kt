/*
 * Product filter tag request; @Parcelize makes it parcelable, and it declares no fields.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForProductFilterRequestModel : BaseRequestModel()
