/*
 * Adds no fields of its own beyond what BaseRequestModel declares.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetSubscriptionStatusForNdbeautyTransitionRequestModel: BaseRequestModel()
