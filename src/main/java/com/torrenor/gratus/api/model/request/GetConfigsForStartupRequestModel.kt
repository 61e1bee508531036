/*
 * Request that declares no fields of its own.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetConfigsForStartupRequestModel(
) : BaseRequestModel()
