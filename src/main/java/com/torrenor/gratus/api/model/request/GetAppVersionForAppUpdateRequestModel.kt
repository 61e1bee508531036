/*
 * Declares no fields, so it carries only what BaseRequestModel defines.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetAppVersionForAppUpdateRequestModel : BaseRequestModel()
